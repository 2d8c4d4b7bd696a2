/*
 * A three-segment selector that inflates three label views into itself. A click on one fires the
 * matching callback and then restyles all three so that only that label has white text on its
 * selected background drawable, while the other two get black_text1 text and their _normal
 * drawable. setCheck selects a segment from code without a click, and in that case no callback
 * fires.
 */
package com.brirovel.agent.view.wighet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brirovel.agent.R;

public class CenterTabView extends LinearLayout{

    TextView centerTab,leftTab,rightTab;

    /**
     * Optional; with no listener, clicks still change the selection.
     */
    private onTabClickListener listener;

    public void setTabClickListener(onTabClickListener listener){
        this.listener = listener;
    }

    public interface onTabClickListener{
        void onLeftClick();
        void onCenterClick();
        void onRightClick();
    }

    Fragment fragment;

    private Context context;

    public CenterTabView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CenterTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView(){
        // Inflating with this as the root adds the children to this LinearLayout; the click
        // listeners go directly on the three TextViews.
        View v = LayoutInflater.from(context).inflate(R.layout.widget_center_tab_layout,this);
        centerTab = v.findViewById(R.id.middle_tab);
        leftTab = v.findViewById(R.id.left_tab);
        rightTab = v.findViewById(R.id.right_tab);
        // Listener first, restyle second: the callback runs while the old segment still looks
        // selected.
        leftTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onLeftClick();
                }
                setLeftCheck();
            }
        });
        centerTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onCenterClick();
                }
                setCenterCheck();
            }
        });
        rightTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onRightClick();
                }
                setRightCheck();
            }
        });
    }


    /**
     * Every check method sets both the colour and the background of all three tabs, and each
     * position has its own selected and _normal drawable pair.
     */
    private void setRightCheck(){
        leftTab.setTextColor(getResources().getColor(R.color.black_text1));
        leftTab.setBackground(getResources().getDrawable(R.drawable.left_tab_bg_normal));
        centerTab.setTextColor(getResources().getColor(R.color.black_text1));
        centerTab.setBackground(getResources().getDrawable(R.drawable.center_tab_bg_normal));
        rightTab.setTextColor(getResources().getColor(R.color.white));
        rightTab.setBackground(getResources().getDrawable(R.drawable.right_tab_bg));
    }

    private void setCenterCheck(){
        leftTab.setTextColor(getResources().getColor(R.color.black_text1));
        leftTab.setBackground(getResources().getDrawable(R.drawable.left_tab_bg_normal));
        centerTab.setTextColor(getResources().getColor(R.color.white));
        centerTab.setBackground(getResources().getDrawable(R.drawable.center_tab_bg));
        rightTab.setTextColor(getResources().getColor(R.color.black_text1));
        rightTab.setBackground(getResources().getDrawable(R.drawable.right_tab_bg_normal));
    }

    private void setLeftCheck(){
        leftTab.setTextColor(getResources().getColor(R.color.white));
        leftTab.setBackground(getResources().getDrawable(R.drawable.left_tab_bg));
        centerTab.setTextColor(getResources().getColor(R.color.black_text1));
        centerTab.setBackground(getResources().getDrawable(R.drawable.center_tab_bg_normal));
        rightTab.setTextColor(getResources().getColor(R.color.black_text1));
        rightTab.setBackground(getResources().getDrawable(R.drawable.right_tab_bg_normal));
    }

    public enum TypeEnum{
        LEFT,RIGHT,CENTER
    }

    /**
     * A null argument matches none of the branches and leaves the styling unchanged. The listener
     * is never called from here: setCheck(TypeEnum.CENTER) only runs setCenterCheck.
     */
    public void setCheck(TypeEnum typeEnum){
        if(typeEnum==TypeEnum.LEFT){
            setLeftCheck();
        } else if(typeEnum==TypeEnum.CENTER){
            setCenterCheck();
        } else if(typeEnum==TypeEnum.RIGHT){
            setRightCheck();
        }
    }

}
