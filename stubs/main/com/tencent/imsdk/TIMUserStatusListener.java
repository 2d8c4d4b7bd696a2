// Stand-in for Tencent's IM SDK (can't be had here): told when the session is taken over elsewhere.
package com.tencent.imsdk;

public interface TIMUserStatusListener {
    void onForceOffline();
}
