/*
 * A row of five tabs, each a text with an underline, inflated into this LinearLayout. A click on a
 * tab's layout colours that tab's text green and shows its line, resets the other four to the
 * normal colour with hidden lines, then reports the tab's 1-based number to the listener.
 * ButterKnife binds the view fields in initView, so they are null until then. Tabs three to five
 * can be disabled, which hides their text and line and makes their clicks do nothing.
 */
package com.brirovel.agent.view.wighet;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;

public class FiveTabView extends LinearLayout {
    /**
     * Package-private so FiveTabView_ViewBinding can assign it during ButterKnife.bind.
     */
    @BindView(R.id.top_tv1)
    TextView topTv1;
    @BindView(R.id.top_line1)
    View topLine1;
    @BindView(R.id.top_layout1)
    LinearLayout topLayout1;
    @BindView(R.id.top_tv2)
    TextView topTv2;
    @BindView(R.id.top_line2)
    View topLine2;
    @BindView(R.id.top_layout2)
    LinearLayout topLayout2;
    @BindView(R.id.top_tv3)
    TextView topTv3;
    @BindView(R.id.top_line3)
    View topLine3;
    @BindView(R.id.top_layout3)
    LinearLayout topLayout3;
    @BindView(R.id.top_tv4)
    TextView topTv4;
    @BindView(R.id.top_line4)
    View topLine4;
    @BindView(R.id.top_layout4)
    LinearLayout topLayout4;
    @BindView(R.id.top_tv5)
    TextView topTv5;
    @BindView(R.id.top_line5)
    View topLine5;
    @BindView(R.id.top_layout5)
    LinearLayout topLayout5;
    private Context context;
    /**
     * May be null; clicks then still restyle the tabs.
     */
    private onTabClickListener listener;
    /**
     * Set to true by the matching disAble method and checked before any restyling.
     */
    private boolean isDisableThree=false;
    private boolean isDisableFour=false;
    private boolean isDisableFive=false;

    public FiveTabView(Context context) {
        super(context);
        this.context = context;
        // Each constructor inflates and binds at once, so the bound fields are ready when
        // construction returns.
        initView();
    }

    public FiveTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Reached through the debouncing listeners that FiveTabView_ViewBinding installs on the five
     * tab layouts.
     */
    @OnClick({R.id.top_layout1, R.id.top_layout2, R.id.top_layout3, R.id.top_layout4, R.id.top_layout5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tabs one and two have no disable flag and always respond.
            case R.id.top_layout1:
                layoutClick1();
                if (listener != null) {
                    listener.onTabClick(1);
                }
                break;
            case R.id.top_layout2:
                layoutClick2();
                if (listener != null) {
                    listener.onTabClick(2);
                }
                break;
            case R.id.top_layout3:
                // Returns before restyling, so both the highlighted tab and the listener stay
                // untouched.
                if(isDisableThree){
                    return;
                }
                layoutClick3();
                if (listener != null) {
                    listener.onTabClick(3);
                }
                break;
            case R.id.top_layout4:
                if(isDisableFour){
                    return;
                }
                layoutClick4();
                if (listener != null) {
                    listener.onTabClick(4);
                }
                break;
            case R.id.top_layout5:
                if(isDisableFive){
                    return;
                }
                layoutClick5();
                if (listener != null) {
                    listener.onTabClick(5);
                }
                break;
        }
    }

    public void setTabClickListener(onTabClickListener listener) {
        this.listener = listener;
    }

    private void initView() {
        // With this view as root the layout's children attach directly to it, and inflate returns
        // this view, which then serves as the bind source.
        View inflate = LayoutInflater.from(context).inflate(R.layout.five_tab_layout, this);
        ButterKnife.bind(this, inflate);
    }

    /**
     * Every layoutClick method sets all five tabs, so exactly one tab is left green with a visible
     * line; the selection itself is not stored anywhere else.
     */
    private void layoutClick1() {
        topTv1.setTextColor(getResources().getColor(R.color.green));
        topLine1.setVisibility(VISIBLE);
        topTv2.setTextColor(getResources().getColor(R.color.black_text1));
        topLine2.setVisibility(INVISIBLE);
        topTv3.setTextColor(getResources().getColor(R.color.black_text1));
        topLine3.setVisibility(INVISIBLE);
        topTv4.setTextColor(getResources().getColor(R.color.black_text1));
        topLine4.setVisibility(INVISIBLE);
        topTv5.setTextColor(getResources().getColor(R.color.black_text1));
        topLine5.setVisibility(INVISIBLE);
    }

    private void layoutClick2() {
        topTv1.setTextColor(getResources().getColor(R.color.black_text1));
        topLine1.setVisibility(INVISIBLE);
        topTv2.setTextColor(getResources().getColor(R.color.green));
        topLine2.setVisibility(VISIBLE);
        topTv3.setTextColor(getResources().getColor(R.color.black_text1));
        topLine3.setVisibility(INVISIBLE);
        topTv4.setTextColor(getResources().getColor(R.color.black_text1));
        topLine4.setVisibility(INVISIBLE);
        topTv5.setTextColor(getResources().getColor(R.color.black_text1));
        topLine5.setVisibility(INVISIBLE);
    }

    private void layoutClick3() {
        topTv1.setTextColor(getResources().getColor(R.color.black_text1));
        topLine1.setVisibility(INVISIBLE);
        topTv2.setTextColor(getResources().getColor(R.color.black_text1));
        topLine2.setVisibility(INVISIBLE);
        topTv3.setTextColor(getResources().getColor(R.color.green));
        topLine3.setVisibility(VISIBLE);
        topTv4.setTextColor(getResources().getColor(R.color.black_text1));
        topLine4.setVisibility(INVISIBLE);
        topTv5.setTextColor(getResources().getColor(R.color.black_text1));
        topLine5.setVisibility(INVISIBLE);
    }

    private void layoutClick4() {
        topTv1.setTextColor(getResources().getColor(R.color.black_text1));
        topLine1.setVisibility(INVISIBLE);
        topTv2.setTextColor(getResources().getColor(R.color.black_text1));
        topLine2.setVisibility(INVISIBLE);
        topTv3.setTextColor(getResources().getColor(R.color.black_text1));
        topLine3.setVisibility(INVISIBLE);
        topTv4.setTextColor(getResources().getColor(R.color.green));
        topLine4.setVisibility(VISIBLE);
        topTv5.setTextColor(getResources().getColor(R.color.black_text1));
        topLine5.setVisibility(INVISIBLE);
    }

    private void layoutClick5() {
        topTv1.setTextColor(getResources().getColor(R.color.black_text1));
        topLine1.setVisibility(INVISIBLE);
        topTv2.setTextColor(getResources().getColor(R.color.black_text1));
        topLine2.setVisibility(INVISIBLE);
        topTv3.setTextColor(getResources().getColor(R.color.black_text1));
        topLine3.setVisibility(INVISIBLE);
        topTv4.setTextColor(getResources().getColor(R.color.black_text1));
        topLine4.setVisibility(INVISIBLE);
        topTv5.setTextColor(getResources().getColor(R.color.green));
        topLine5.setVisibility(VISIBLE);
    }

    /**
     * Receives 1 to 5, matching the tab's position in the row.
     */
    public interface onTabClickListener {
        void onTabClick(int i);
    }

    /**
     * INVISIBLE keeps the tab's space in the row; the layout stays clickable but onViewClicked
     * ignores it.
     */
    public void disAbleThree(){
        isDisableThree=true;
        topTv3.setVisibility(INVISIBLE);
        topLine3.setVisibility(INVISIBLE);
    }

    public void disAbleFour(){
        isDisableFour=true;
        topTv4.setVisibility(INVISIBLE);
        topLine4.setVisibility(INVISIBLE);
    }

    public void disAbleFive(){
        isDisableFive=true;
        topTv5.setVisibility(INVISIBLE);
        topLine5.setVisibility(INVISIBLE);
    }

    /**
     * Null or empty becomes "", so the tab is blanked rather than keeping its old text.
     */
    public void setOne(String one){
        one= TextUtils.isEmpty(one)?"":one;
        topTv1.setText(one);
    }

    public void setTwo(String two){
        two= TextUtils.isEmpty(two)?"":two;
        topTv2.setText(two);
    }
}
