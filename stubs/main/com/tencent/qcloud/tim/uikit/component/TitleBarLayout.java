// Stand-in for Tencent's TUIKit (can't be had here): a title bar (back, title, right icon) built in code.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

public class TitleBarLayout extends LinearLayout {
    private TextView mLeftTitle;
    private TextView mCenterTitle;
    private ImageView mRightIcon;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        setMinimumHeight(ScreenUtil.getPxByDp(48));
        int pad = ScreenUtil.getPxByDp(12);

        mLeftTitle = new TextView(context);
        mLeftTitle.setText("返回");
        mLeftTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mLeftTitle.setPadding(pad, pad, pad, pad);
        addView(mLeftTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mCenterTitle = new TextView(context);
        mCenterTitle.setGravity(Gravity.CENTER);
        mCenterTitle.setSingleLine(true);
        mCenterTitle.setTextColor(Color.BLACK);
        mCenterTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        addView(mCenterTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mRightIcon = new ImageView(context);
        mRightIcon.setImageResource(android.R.drawable.ic_menu_more);
        mRightIcon.setPadding(pad, pad, pad, pad);
        addView(mRightIcon, new LayoutParams(ScreenUtil.getPxByDp(48), ScreenUtil.getPxByDp(48)));
    }

    /**
     * Sets only the centre text, unlike TUIKit, whose setTitle also takes a position that picks
     * the left, middle or right title.
     */
    public void setTitle(String title) {
        mCenterTitle.setText(title);
    }

    public ImageView getRightIcon() {
        return mRightIcon;
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        mLeftTitle.setOnClickListener(listener);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        mRightIcon.setOnClickListener(listener);
    }
}
