// Stand-in for Tencent's IM SDK (can't be had here): one element of an in-process message.
package com.tencent.imsdk;

public abstract class TIMElem {
}
