/*
 * Builds a two-tab header by inflating a left and a right text tab, each with an underline, into
 * this LinearLayout. A tap calls the optional listener first. It then makes that tab's underline
 * visible and the other underline invisible through ViewUtil. setCheck does the marking alone,
 * without calling the listener. Selection exists only as underline visibility.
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

public class TwoBlackTabView extends LinearLayout {

    private Context context;
    TextView leftTab,rightTab;
    View leftLine,rightLine;
    private onTabClickListener listener;
    public interface onTabClickListener{
        void onLeftClick();
        void onRightClick();

    }
    public TwoBlackTabView(Context context) {
        super(context);
        // Must be assigned before initView, which inflates with this context.
        this.context=context;
        initView();
    }

    public TwoBlackTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initView();
    }

    public void setTitle(String leftTxt, String rightTxt){
        leftTab.setText(leftTxt);
        rightTab.setText(rightTxt);
    }
    /**
     * Replaces any earlier listener. Passing null silences the callbacks, but the tabs still
     * switch.
     */
    public void setTabClickListener(onTabClickListener listener){
        this.listener=listener;
    }
    private void initView(){
        // Inflating with this as the root lets the ids below resolve among the new children.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_two_center_tab_layout, this);
        leftTab=view.findViewById(R.id.left_tab);
        leftLine=view.findViewById(R.id.left_tab_line);
        rightTab=view.findViewById(R.id.right_tab);
        rightLine=view.findViewById(R.id.right_tab_line);
        leftTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; the underline still moves when none is set.
                if(listener!=null){
                    listener.onLeftClick();
                }
                setLeftCheck();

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
        ViewUtil.setVisible(rightLine);

    }

    private void setCenterCheck() {

    }

    private void setLeftCheck() {
        ViewUtil.setVisible(leftLine);
        ViewUtil.setInVisible(rightLine);
    }
    public enum TypeEnum{
        LEFT,RIGHT
    }
    /**
     * Only LEFT and RIGHT exist, and a null pos changes nothing.
     */
    public void setCheck(TypeEnum pos){
        if(pos==TypeEnum.LEFT){
            setLeftCheck();
        }else if(pos==TypeEnum.RIGHT){
            setRightCheck();
        }
    }
}
