// Stand-in for Tencent's IM SDK (can't be had here): in-process conversations and messages.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
