/*
 * Two-tab bar in which either the left or the right half can be highlighted. A tap on either half,
 * or a call to setCheck, recolours both labels and swaps both icons so exactly one side looks
 * selected, and the registered listener is told which side. Nothing here sets a starting selection
 * beyond what the layout defines, and a repeat tap on the side already selected notifies the
 * listener again.
 */
package com.brirovel.agent.view.wighet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirovel.agent.R;

public class MyBottomTabView extends LinearLayout {
    TextView leftTab;
    ImageView leftImg;
    TextView rightTab;
    ImageView rightImg;
    private Context context;
    LinearLayout leftLayout;
    LinearLayout rightLayout;
    private onTabClickListener listener;

    public MyBottomTabView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MyBottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Only changes label text; the highlight state is untouched.
     */
    public void setTitle(String left, String right) {
        leftTab.setText(left);
        rightTab.setText(right);
    }

    public void setTabClickListener(onTabClickListener listener) {
        this.listener = listener;
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.widget_two_bottom_tab_layout, this);
        leftTab = (TextView) view.findViewById(R.id.left_tab);
        leftImg = (ImageView) view.findViewById(R.id.left_img);
        rightTab = (TextView) view.findViewById(R.id.right_tab);
        rightImg = (ImageView) view.findViewById(R.id.right_img);

        leftLayout = (LinearLayout) view.findViewById(R.id.left_layout);
        rightLayout = (LinearLayout) view.findViewById(R.id.right_layout);
        leftLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setLeftCheck();
            }
        });
        rightLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setRightCheck();
            }
        });
    }
    /**
     * Notifies the listener before restyling, while setLeftCheck restyles first, so a listener
     * reading the tab colours sees the old look on this path and the new look on the other.
     */
    private void setRightCheck(){
        if (listener != null) {
            listener.onRightClick();
        }
        leftTab.setTextColor(getResources().getColor(R.color.black_text));
        leftImg.setImageResource(R.mipmap.store_good_unselect);
        rightTab.setTextColor(getResources().getColor(R.color.green));
        rightImg.setImageResource(R.mipmap.store_select);
    }

    private void setLeftCheck() {
        leftTab.setTextColor(getResources().getColor(R.color.green));
        leftImg.setImageResource(R.mipmap.store_good_select);
        rightTab.setTextColor(getResources().getColor(R.color.black_text));
        rightImg.setImageResource(R.mipmap.store_unselect);
        if (listener != null) {
            listener.onLeftClick();
        }
    }

    /**
     * Programmatic selection runs the same paths as a tap, so it also fires the listener; null or
     * any other value does nothing.
     */
    public void setCheck(TypeEnum type) {
        if (type == TypeEnum.LEFT) {
            setLeftCheck();
        } else if (type == TypeEnum.RIGHT) {
            setRightCheck();
        }
    }

    public enum TypeEnum{
        LEFT,RIGHT
    }

    public interface onTabClickListener {
        void onLeftClick();

        void onRightClick();
    }

}
