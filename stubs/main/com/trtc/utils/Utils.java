// Stand-in for the TRTC call module (can't be had here): time formatting.
package com.trtc.utils;

public class Utils {

    /**
     * 秒数格式化为 HH:mm:ss
     */
    public static String formatTime(int sec) {
        return String.format("%02d:%02d:%02d", sec / 3600, sec % 3600 / 60, sec % 60);
    }
}
