// Stand-in for Umeng push's PushAgent: the served SDK's classes carry no stack map frames, so they
// can't load on the JVM that runs Robolectric; here there is no push service to register with.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /**
     * Counts the app's start for the push statistics; nothing to count here.
     */
    public void onAppStart() {
    }

    /**
     * Unbinds the alias of the given type from this device and reports the result.
     */
    public void deleteAlias(String alias, String type, UTrack.ICallBack callBack) {
        if (callBack != null) {
            callBack.onMessage(true, "");
        }
    }
}
