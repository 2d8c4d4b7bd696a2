/*
 * At process start, stores itself in a static field and initializes the TUIKit chat library with
 * the application context.
 */
package com.brirovel.agent;

import android.app.Application;

import com.tencent.qcloud.tim.uikit.TUIKit;

public class AgentApplication extends Application {

    private static AgentApplication instance;

    /**
     * Returns null until onCreate has run.
     */
    public static AgentApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        TUIKit.init(this);
    }
}
