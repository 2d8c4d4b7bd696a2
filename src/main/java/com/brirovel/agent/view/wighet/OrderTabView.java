/*
 * Shows a row of five tabs (no_pay, no_send, no_receive, finish, all) and keeps one of them
 * highlighted. A tap reaches onViewClicked through the ButterKnife binding. That method restyles
 * the tabs and then reports an order-status and pay-status pair to the optional
 * onTabClickListener. setTabSelect goes the other way: it turns such a pair back into a highlight
 * and notifies nobody. Both paths use the same status constants, so the pair a tab reports is also
 * the pair that reselects it.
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

public class OrderTabView extends LinearLayout {

    /**
     * Status codes shared by the tab callbacks and setTabSelect. Only 01 to 04 map to a tab;
     * setTabSelect matches none of 05, 06 or 07.
     */
    public static final String ORDER_STATUS_WAIT_PAY = "01";
    public static final String ORDER_STATUS_WAIT_SEND = "02";
    public static final String ORDER_STATUS_WAIT_RECEIVE = "03";
    public static final String ORDER_STATUS_FINISH = "04";
    public static final String ORDER_STATUS_CLOSE = "05";
    public static final String ORDER_STATUS_ERROR = "06";
    public static final String ORDER_STATUS_CANCEL = "07";

    /**
     * Each tab has three views: a layout that takes the click, a TextView that is recoloured when
     * selected, and a line shown under it only while selected. ButterKnife fills all of these
     * during initView.
     */
    @BindView(R.id.no_pay_tv)
    TextView noPayTv;
    @BindView(R.id.no_pay_line)
    View noPayLine;
    @BindView(R.id.no_pay_layout)
    LinearLayout noPayLayout;
    @BindView(R.id.no_send_tv)
    TextView noSendTv;
    @BindView(R.id.no_send_line)
    View noSendLine;
    @BindView(R.id.no_send_layout)
    LinearLayout noSendLayout;
    @BindView(R.id.no_receive_tv)
    TextView noReceiveTv;
    @BindView(R.id.no_receive_line)
    View noReceiveLine;
    @BindView(R.id.no_receive_layout)
    LinearLayout noReceiveLayout;
    @BindView(R.id.finish_tv)
    TextView finishTv;
    @BindView(R.id.finish_line)
    View finishLine;
    @BindView(R.id.finish_layout)
    LinearLayout finishLayout;
    @BindView(R.id.all_tv)
    TextView allTv;
    @BindView(R.id.all_line)
    View allLine;
    @BindView(R.id.all_layout)
    LinearLayout allLayout;
    LinearLayout centerLayout;

    private Context context;
    /**
     * Optional. When null, taps still move the highlight but nobody is told.
     */
    private onTabClickListener listener;


    public OrderTabView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public OrderTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public void setTabClickListener(onTabClickListener listener) {
        this.listener = listener;
    }


    /**
     * Inflates the tab layout into this LinearLayout itself and then binds the annotated fields.
     * Both constructors call it, and it must finish before setTabSelect or any click, because
     * every restyling method dereferences the bound views.
     */
    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.order_center_tab_layout, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Selects a tab from a status pair without calling the listener. A null or empty status
     * selects all; 01, 02 and 03 select their tabs whatever payStatus is. 04 selects finish only
     * when payStatus is 01, which is the pair the finish tab itself reports. Any other pair, such
     * as ("04", "") or ("05", "01"), falls through and leaves the current highlight unchanged.
     */
    public void setTabSelect(String status, String payStatus) {
        if (TextUtils.isEmpty(status)) {
            allCheck();
        } else if (ORDER_STATUS_WAIT_PAY.equals(status)) {
            nopayCheck();
        } else if (ORDER_STATUS_WAIT_SEND.equals(status)) {
            nosendCheck();
        } else if (ORDER_STATUS_WAIT_RECEIVE.equals(status)) {
            noreceiveCheck();
        } else if (ORDER_STATUS_FINISH.equals(status) && ORDER_STATUS_WAIT_PAY.equals(payStatus)) {
            finishCheck();
        }
    }

    /**
     * One handler serves all five tab layouts and is wired up by the binding class. Each case
     * restyles first and then notifies, so the listener sees the view already showing the new tab.
     * The all tab reports two empty strings, which setTabSelect maps back to allCheck.
     */
    @OnClick({R.id.no_pay_layout, R.id.no_send_layout, R.id.no_receive_layout, R.id.finish_layout,
            R.id.all_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.no_pay_layout:
                nopayCheck();
                if (listener != null) {
                    listener.onTabClick(ORDER_STATUS_WAIT_PAY, "");
                }
                break;
            case R.id.no_send_layout:
                nosendCheck();
                if (listener != null) {
                    listener.onTabClick(ORDER_STATUS_WAIT_SEND, "");
                }
                break;
            case R.id.no_receive_layout:
                noreceiveCheck();
                if (listener != null) {
                    listener.onTabClick(ORDER_STATUS_WAIT_RECEIVE, "");
                }
                break;
            case R.id.finish_layout:
                finishCheck();
                if (listener != null) {
                    listener.onTabClick(ORDER_STATUS_FINISH, ORDER_STATUS_WAIT_PAY);
                }
                break;
            case R.id.all_layout:
                allCheck();
                if (listener != null) {
                    listener.onTabClick("", "");
                }
                break;
        }
    }

    /**
     * Each of the five check methods writes every tab. The chosen tab gets green text and a
     * VISIBLE line; the other four get black_text1 text and INVISIBLE lines, which hides the lines
     * but keeps their space so the row does not shift. Because all tabs are rewritten each time,
     * the result does not depend on the previous selection.
     */
    private void nopayCheck() {
        noPayTv.setTextColor(getResources().getColor(R.color.green));
        noPayLine.setVisibility(VISIBLE);

        noSendTv.setTextColor(getResources().getColor(R.color.black_text1));
        noSendLine.setVisibility(INVISIBLE);

        noReceiveTv.setTextColor(getResources().getColor(R.color.black_text1));
        noReceiveLine.setVisibility(INVISIBLE);

        finishTv.setTextColor(getResources().getColor(R.color.black_text1));
        finishLine.setVisibility(INVISIBLE);

        allTv.setTextColor(getResources().getColor(R.color.black_text1));
        allLine.setVisibility(INVISIBLE);
    }

    private void nosendCheck() {
        noPayTv.setTextColor(getResources().getColor(R.color.black_text1));
        noPayLine.setVisibility(INVISIBLE);

        noSendTv.setTextColor(getResources().getColor(R.color.green));
        noSendLine.setVisibility(VISIBLE);

        noReceiveTv.setTextColor(getResources().getColor(R.color.black_text1));
        noReceiveLine.setVisibility(INVISIBLE);

        finishTv.setTextColor(getResources().getColor(R.color.black_text1));
        finishLine.setVisibility(INVISIBLE);

        allTv.setTextColor(getResources().getColor(R.color.black_text1));
        allLine.setVisibility(INVISIBLE);
    }

    private void noreceiveCheck() {
        noPayTv.setTextColor(getResources().getColor(R.color.black_text1));
        noPayLine.setVisibility(INVISIBLE);

        noSendTv.setTextColor(getResources().getColor(R.color.black_text1));
        noSendLine.setVisibility(INVISIBLE);

        noReceiveTv.setTextColor(getResources().getColor(R.color.green));
        noReceiveLine.setVisibility(VISIBLE);

        finishTv.setTextColor(getResources().getColor(R.color.black_text1));
        finishLine.setVisibility(INVISIBLE);

        allTv.setTextColor(getResources().getColor(R.color.black_text1));
        allLine.setVisibility(INVISIBLE);
    }

    private void finishCheck() {
        noPayTv.setTextColor(getResources().getColor(R.color.black_text1));
        noPayLine.setVisibility(INVISIBLE);

        noSendTv.setTextColor(getResources().getColor(R.color.black_text1));
        noSendLine.setVisibility(INVISIBLE);

        noReceiveTv.setTextColor(getResources().getColor(R.color.black_text1));
        noReceiveLine.setVisibility(INVISIBLE);

        finishTv.setTextColor(getResources().getColor(R.color.green));
        finishLine.setVisibility(VISIBLE);

        allTv.setTextColor(getResources().getColor(R.color.black_text1));
        allLine.setVisibility(INVISIBLE);
    }

    private void allCheck() {
        noPayTv.setTextColor(getResources().getColor(R.color.black_text1));
        noPayLine.setVisibility(INVISIBLE);

        noSendTv.setTextColor(getResources().getColor(R.color.black_text1));
        noSendLine.setVisibility(INVISIBLE);

        noReceiveTv.setTextColor(getResources().getColor(R.color.black_text1));
        noReceiveLine.setVisibility(INVISIBLE);

        finishTv.setTextColor(getResources().getColor(R.color.black_text1));
        finishLine.setVisibility(INVISIBLE);

        allTv.setTextColor(getResources().getColor(R.color.green));
        allLine.setVisibility(VISIBLE);
    }

    /**
     * Receives the pair for the tapped tab, in the same form that setTabSelect accepts.
     */
    public interface onTabClickListener {
        void onTabClick(String orderStatus, String payStatus);
    }

}
