// Stand-in for Tencent's TUIKit (can't be had here): IM session events.
package com.tencent.qcloud.tim.uikit.base;

public abstract class IMEventListener {
    /**
     * 被踢下线
     */
    public void onForceOffline() {
    }
}
