/*
 * Builds a three-tab header by inflating a layout of three text tabs, each paired with an
 * underline view, into this LinearLayout. Tapping a tab first notifies the registered listener. It
 * then marks that tab by making its underline visible and the other two invisible through
 * ViewUtil. setCheck marks a tab from code without calling the listener. No selected index is
 * stored, so underline visibility is the only selection state.
 */
package com.brirovel.agent.view.wighet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirovel.agent.R;
import com.brirovel.agent.util.ViewUtil;

public class ThreeBlackTabView extends LinearLayout {

    /**
     * Each constructor sets this before initView runs, because initView inflates the layout with
     * it.
     */
    private Context context;
    TextView leftTab,centerTab,rightTab;
    View leftLine,centerLine,rightLine;
    /**
     * May stay null; every click handler checks it before calling.
     */
    private onTabClickListener listener;
    public interface onTabClickListener{
        void onLeftClick();
        void onRightClick();
        void onCenterClick();
    }
    public ThreeBlackTabView(Context context) {
        super(context);
        this.context=context;
        initView();
    }

    public ThreeBlackTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initView();
    }

    /**
     * Relies on initView having run, which both constructors guarantee. The texts go to left,
     * center and right in argument order.
     */
    public void setTitle(String leftTxt, String centerTxt, String rightTxt){
        leftTab.setText(leftTxt);
        centerTab.setText(centerTxt);
        rightTab.setText(rightTxt);
    }
    public void setTabClickListener(onTabClickListener listener){
        this.listener=listener;
    }
    private void initView(){
        // Inflating with this as the root puts the new children inside this view, so the
        // findViewById calls below find them.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_three_center_tab_layout, this);
        leftTab=view.findViewById(R.id.left_tab);
        leftLine=view.findViewById(R.id.left_tab_line);
        centerTab=view.findViewById(R.id.center_tab);
        centerLine=view.findViewById(R.id.center_tab_line);
        rightTab=view.findViewById(R.id.right_tab);
        rightLine=view.findViewById(R.id.right_tab_line);
        leftTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the underline moves, so inside onLeftClick the
                // previously marked tab still shows its underline.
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

    private void setRightCheck() {
        ViewUtil.setInVisible(leftLine);
        ViewUtil.setInVisible(centerLine);
        ViewUtil.setVisible(rightLine);
    }

    private void setCenterCheck() {
        ViewUtil.setInVisible(leftLine);
        ViewUtil.setInVisible(rightLine);
        ViewUtil.setVisible(centerLine);
    }

    private void setLeftCheck() {
        ViewUtil.setVisible(leftLine);
        ViewUtil.setInVisible(rightLine);
        ViewUtil.setInVisible(centerLine);
    }
    public enum TypeEnum{
        LEFT,RIGHT,CENTER
    }
    /**
     * A null pos matches no branch and leaves the underlines unchanged.
     */
    public void setCheck(TypeEnum pos){
        if(pos==TypeEnum.LEFT){
            setLeftCheck();
        }else if(pos==TypeEnum.RIGHT){
            setRightCheck();
        }else if(pos==TypeEnum.CENTER){
            setCenterCheck();
        }
    }
}
