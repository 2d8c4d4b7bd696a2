// Stand-in for SmartRefreshLayout 1.x's RefreshInternal: what the layout asks of a header or footer.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {

    @NonNull
    View getView();

    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);

    /**
     * @return how long, in milliseconds, the finished header or footer stays before it springs back
     */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
