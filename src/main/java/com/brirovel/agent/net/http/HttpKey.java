/*
 * Constants for fixed user IDs and endpoint addresses.
 */
package com.brirovel.agent.net.http;

public class HttpKey {

    public static final String MIND_PRESS_ID = ""+20000000;//身心治疗大厅养生推荐用户ID
    public static final String A666G_ID = "06316f8499c2480ca0a4db06fad28f97";//视频直播页用户ID

    public static final String USERAGREEMENT_URL = "http://www.agent-app.example/000/xy.html";//用户协议
    public static final String SECRET_NOTICE_URL = "http://www.agent-app.example/000/hy.html";//私密协议

    /**
     * Relative path; SessionValidInterceptor appends it to BASE_URL to build the re-login request.
     */
    public static final String LOGIN_URL ="api/v1/user/login";

    /**
     * Not final, so it can be reassigned at runtime, and later requests then use the new value.
     */
    public static  String BASE_URL = "https://api.agent-app.example/";

    public static String SHOP_BASE_URL = "https://api.agent-app.example/";

    public static String BASE_IMG_URL = "https://api.agent-app.example/";
}
