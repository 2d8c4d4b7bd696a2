/*
 * A four-tab header bar that inflates four clickable areas into itself, each holding a label, an
 * underline view and an Idot text view. A click on an area first notifies the optional
 * onTabClickListener, then recolours every label and toggles every underline so that only the
 * clicked tab shows green text and a visible line. The selection is held only in these view
 * states, not in a field, and the private check methods are the only code here that changes it.
 * Callers can set three of the labels and show or hide each Idot independently of the selection.
 */
package com.brirovel.agent.view.wighet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirovel.agent.R;

public class AlarmTopTabView extends LinearLayout{

    /**
     * Bound once in initView from the inflated layout; the methods below assume every id was
     * found, since a missing one leaves a null that fails on first use.
     */
    TextView centerTab,leftTab,rightTab,fourTab,centerIdot,leftIdot,rightIdot,fourIdot;
    View centerTabLine,leftTabLine,rightTabLine,fourTabLine;
    RelativeLayout centerLayout,leftLayout,rightLayout,fourLayout;

    /**
     * May stay null; clicks still move the highlight, and only the callback is skipped.
     */
    private onTabClickListener listener;

    public void setTabClickListener(onTabClickListener listener){
        this.listener = listener;
    }

    public interface onTabClickListener{
        void onLeftClick();
        void onCenterClick();
        void onRightClick();
        void onFourClick();
    }

    private Context context;

    public AlarmTopTabView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * Used when the view is declared in XML; like the one-argument constructor it inflates the
     * children at once, so all fields are ready when construction returns.
     */
    public AlarmTopTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView(){
        // Passing this as the root attaches the layout's children to this LinearLayout and returns
        // this view, so the lookups below search the new children.
        View v = LayoutInflater.from(context).inflate(R.layout.widget_left_tab_layout,this);
        centerTab = v.findViewById(R.id.center_tab);
        leftTab = v.findViewById(R.id.left_tab);
        rightTab = v.findViewById(R.id.right_tab);
        fourTab = v.findViewById(R.id.four_tab);

        centerTabLine = v.findViewById(R.id.center_tab_line);
        leftTabLine = v.findViewById(R.id.left_tab_line);
        rightTabLine = v.findViewById(R.id.right_tab_line);
        fourTabLine = v.findViewById(R.id.four_tab_line);

        centerLayout = v.findViewById(R.id.center_layout);
        leftLayout = v.findViewById(R.id.left_layout);
        rightLayout = v.findViewById(R.id.right_layout);
        fourLayout = v.findViewById(R.id.four_layout);

        centerIdot = v.findViewById(R.id.center_idot);
        leftIdot = v.findViewById(R.id.left_idot);
        rightIdot = v.findViewById(R.id.right_idot);
        fourIdot = v.findViewById(R.id.four_idot);

        // Click handlers sit on each tab's whole RelativeLayout rather than only its label. The
        // callback runs before the highlight changes, so a listener that reads the colours still
        // sees the previous tab as selected.
        leftLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onLeftClick();
                }
                setLeftCheck();
            }
        });
        centerLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onCenterClick();
                }
                setCenterCheck();
            }
        });
        rightLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onRightClick();
                }
                setRightCheck();
            }
        });
        fourLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onFourClick();
                }
                setFourCheck();
            }
        });
    }


    /**
     * Each of the four check methods sets all four tabs, making exactly one green with a VISIBLE
     * line and the rest black_text1 with INVISIBLE lines, so the result never depends on the
     * earlier selection; INVISIBLE keeps each line's space, so the row does not shift.
     */
    private void setRightCheck(){
        leftTab.setTextColor(getResources().getColor(R.color.black_text1));
        leftTabLine.setVisibility(INVISIBLE);

        centerTab.setTextColor(getResources().getColor(R.color.black_text1));
        centerTabLine.setVisibility(INVISIBLE);

        rightTab.setTextColor(getResources().getColor(R.color.green));
        rightTabLine.setVisibility(VISIBLE);

        fourTab.setTextColor(getResources().getColor(R.color.black_text1));
        fourTabLine.setVisibility(INVISIBLE);
    }

    private void setCenterCheck(){
        leftTab.setTextColor(getResources().getColor(R.color.black_text1));
        leftTabLine.setVisibility(INVISIBLE);

        centerTab.setTextColor(getResources().getColor(R.color.green));
        centerTabLine.setVisibility(VISIBLE);

        rightTab.setTextColor(getResources().getColor(R.color.black_text1));
        rightTabLine.setVisibility(INVISIBLE);

        fourTab.setTextColor(getResources().getColor(R.color.black_text1));
        fourTabLine.setVisibility(INVISIBLE);
    }

    private void setFourCheck(){
        leftTab.setTextColor(getResources().getColor(R.color.black_text1));
        leftTabLine.setVisibility(INVISIBLE);

        centerTab.setTextColor(getResources().getColor(R.color.black_text1));
        centerTabLine.setVisibility(INVISIBLE);

        rightTab.setTextColor(getResources().getColor(R.color.black_text1));
        rightTabLine.setVisibility(INVISIBLE);

        fourTab.setTextColor(getResources().getColor(R.color.green));
        fourTabLine.setVisibility(VISIBLE);
    }

    private void setLeftCheck(){
        leftTab.setTextColor(getResources().getColor(R.color.green));
        leftTabLine.setVisibility(VISIBLE);

        centerTab.setTextColor(getResources().getColor(R.color.black_text1));
        centerTabLine.setVisibility(INVISIBLE);

        rightTab.setTextColor(getResources().getColor(R.color.black_text1));
        rightTabLine.setVisibility(INVISIBLE);

        fourTab.setTextColor(getResources().getColor(R.color.black_text1));
        fourTabLine.setVisibility(INVISIBLE);
    }

    /**
     * Only the left, center and right labels are written; the fourth tab's text is left as it is.
     */
    public void setTabValue(String left,String center,String right){
        leftTab.setText(left);
        centerTab.setText(center);
        rightTab.setText(right);
    }

    /**
     * Idot visibility does not follow the selection; hiding uses INVISIBLE, so the tab keeps its
     * size.
     */
    public void showLeftIdot(){
        leftIdot.setVisibility(VISIBLE);
    }

    public void hideLeftIdot(){
        leftIdot.setVisibility(INVISIBLE);
    }

    public void showCenterIdot(){
        centerIdot.setVisibility(VISIBLE);
    }

    public void hideCenterIdot(){
        centerIdot.setVisibility(INVISIBLE);
    }

    public void showRightIdot(){
        rightIdot.setVisibility(VISIBLE);
    }

    public void hideRightIdot(){
        rightIdot.setVisibility(INVISIBLE);
    }

    public void hideFourIdot(){
        fourIdot.setVisibility(INVISIBLE);
    }

    public void showFourIdot(){
        fourIdot.setVisibility(VISIBLE);
    }


}
