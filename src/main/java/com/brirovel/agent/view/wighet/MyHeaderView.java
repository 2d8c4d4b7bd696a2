/*
 * Refresh header for a SmartRefreshLayout and the pull-down counterpart of MyFoodView. It inflates
 * the same layout and updates one TextView as the gesture moves: pull, release and refreshing
 * texts come from onStateChanged, and a success or failure text comes from onFinish. Other states
 * keep whatever text was last set.
 */
package com.brirovel.agent.view.wighet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brirovel.agent.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class MyHeaderView extends InternalAbstract {
    private TextView mTitleText;
    /**
     * Public, static and not final, so these texts are shared by every header instance and can be
     * reassigned at runtime for all of them together.
     */
    public static String REFRESH_HEADER_PULLING = "下拉加载上一项";
    public static String REFRESH_HEADER_RELEASE = "释放立即加载上一项";
    public static String REFRESH_HEADER_LOADING = "正在加载上一项...";
    public static String REFRESH_HEADER_FINISH = "加载成功";
    public static String REFRESH_HEADER_FAILED = "加载失败";

    public MyHeaderView(Context context) {
        this(context, null);
    }

    public MyHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.my_header, this);
        mTitleText = (TextView) view.findViewById(R.id.my_title);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        if (success) {
            mTitleText.setText(REFRESH_HEADER_FINISH);
        } else {
            mTitleText.setText(REFRESH_HEADER_FAILED);
        }
            // Text is written before delegating, so the result message is on screen for the whole
            // delay returned below.
            super.onFinish(layout, success);
        return 500;//延迟500毫秒之后再弹回
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Only the three pull-down states change the text; the load-more states and every other
        // state leave it as it was.
        switch (newState) {

            case PullDownToRefresh:
                mTitleText.setText(REFRESH_HEADER_PULLING);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(REFRESH_HEADER_RELEASE);
                break;
            case Refreshing:
                mTitleText.setText(REFRESH_HEADER_LOADING);
                break;
        }
    }

}
