/*
 * Footer for a SmartRefreshLayout that shows one line of text following the load-more gesture.
 * onStateChanged sets the pull, release and loading messages, and onFinish sets the success or
 * failure message and holds the footer briefly before it springs back. States other than the three
 * handled leave the last text showing.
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

public class MyFoodView extends InternalAbstract {
    private TextView mTitleText;
    /**
     * Public, static and not final, so these texts are shared by every instance and reassigning
     * one changes all footers at once.
     */
    public static String REFRESH_HEADER_PULLING = "下拉加载下一项";
    public static String REFRESH_HEADER_RELEASE = "释放立即加载下一项";
    public static String REFRESH_HEADER_LOADING = "正在加载下一项...";
    public static String REFRESH_HEADER_FINISH = "加载成功";
    public static String REFRESH_HEADER_FAILED = "加载失败";

    public MyFoodView(Context context) {
        this(context, null);
    }

    public MyFoodView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyFoodView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reuses the header layout; the single TextView found here is the only thing this footer
        // updates.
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
        // Text is set before delegating, so the result message stays visible during the delay
        // returned below.
        super.onFinish(layout, success);
        return 500;//延迟500毫秒之后再弹回
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {

            case PullUpToLoad:
                mTitleText.setText(REFRESH_HEADER_PULLING);
                break;
            case ReleaseToLoad:
                mTitleText.setText(REFRESH_HEADER_RELEASE);
                break;
            case Loading:
                mTitleText.setText(REFRESH_HEADER_LOADING);
                break;
        }
    }

}
