/*
 * Shows the details of one shop order. onCreate reads an order id and a village flag from the
 * launching intent, and initView builds the presenter and the goods list adapter. Each onResume
 * asks the presenter for the order, and the presenter answers through setInfo. setInfo fills the
 * text fields and uses the order's status and comment status to decide which action buttons and
 * detail rows are visible. Cancel and confirm-receipt go through a dialog and then back to the
 * presenter, whose success callbacks close the screen; the pay, review and return buttons open
 * other screens with data from the last OrderInfoBean received.
 */
package com.brirovel.agent.view.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.OrderBean;
import com.brirovel.agent.entity.mine.OrderInfoBean;
import com.brirovel.agent.presenter.contract.mine.OrderInfoContract;
import com.brirovel.agent.presenter.imp.shop.orderInfoPresenter;
import com.brirovel.agent.util.TimeUtil;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.activity.mine.RebackGoodActivity;
import com.brirovel.agent.view.activity.mine.RebackInfoActivity;
import com.brirovel.agent.view.adapter.mine.OrderInfoGoodAdapter;
import com.brirovel.agent.view.wighet.MyListView;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoActivity extends BaseActivity implements OrderInfoContract.View {

    @BindView(R.id.order_phone)
    TextView orderPhone;
    @BindView(R.id.operat_money)
    TextView operatMoney;
    @BindView(R.id.order_name)
    TextView orderName;
    @BindView(R.id.order_shop_name)
    TextView orderShopName;
    @BindView(R.id.check_in_list)
    MyListView checkInList;
    @BindView(R.id.cancle_tv)
    TextView cancleTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.appraise_tv)
    TextView appraiseTv;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.all_money_tv)
    TextView allMoneyTv;
    @BindView(R.id.order_time_txt)
    TextView orderTimeTxt;
    @BindView(R.id.order_no_txt)
    TextView orderNoTxt;
    @BindView(R.id.order_note_txt)
    TextView orderNoteTxt;
    @BindView(R.id.order_status_txt)
    TextView orderStatusTxt;
    @BindView(R.id.order_delivery_money_txt)
    TextView orderDeliveryMoneyTxt;
    @BindView(R.id.order_realmoney_tv)
    TextView orderRealmoneyTv;
    private OrderInfoContract.Presenter mPresenter;
    private OrderInfoGoodAdapter adapter;
    /**
     * Order id from the "id" extra; -1 is the default for a missing extra, and onCreate closes the
     * screen when it sees it.
     */
    private long orderId;
    /**
     * Starts empty and is handed to the adapter when it is built; goods appear once setInfo passes
     * the order's items to refreshData.
     */
    private List<OrderBean.OrderGoodBean> lists = new ArrayList<>();
    /**
     * The last order received in setInfo; the review, follow-up review and pay buttons all read
     * from it.
     */
    private OrderInfoBean infoBean;
    @BindView(R.id.order_pay_time_txt)
    TextView orderPayTimeTxt;
    @BindView(R.id.order_pay_time_layout)
    LinearLayout orderPayTimeLayout;
    @BindView(R.id.shop_reduce_txt)
    TextView shopReduceTxt;
    @BindView(R.id.delivery_name_txt)
    TextView deliveryNameTxt;
    @BindView(R.id.delivery_no_txt)
    TextView deliveryNoTxt;
    @BindView(R.id.delivery_name_layout)
    LinearLayout deliveryNameLayout;
    @BindView(R.id.delivery_no_layout)
    LinearLayout deliveryNoLayout;
    @BindView(R.id.appraise_more_tv)
    TextView appraiseMoreTv;
    @BindView(R.id.deliviey_money_layout)
    LinearLayout delivieyMoneyLayout;
    @BindView(R.id.pay_tv)
    TextView payTv;
    @BindView(R.id.addr_layout)
    LinearLayout addrLayout;
    @BindView(R.id.order_type_txt)
    TextView orderTypeTxt;
    @BindView(R.id.order_type_layout)
    LinearLayout orderTypeLayout;
    /**
     * Set from the "village" extra. In initView it switches the address block and the order type
     * label, and in setInfo it hides the delivery rows for orders awaiting receipt or review.
     */
    private boolean fromVillage = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind, because bind looks up the annotated
        // views inside it.
        setContentView(R.layout.order_info_layout);
        initTitileView();
        ButterKnife.bind(this);
        // Any failure to get a usable id shows an error toast and finishes before initView, so
        // mPresenter stays null on this path.
        if (getIntent() == null) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        // A missing "id" extra gives the -1 default checked next; an order whose real id is -1
        // would be rejected the same way.
        orderId = getIntent().getLongExtra("id", -1);
        if (orderId == -1) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        fromVillage = getIntent().getBooleanExtra("village", false);
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("订单详情");
    }

    public void initView() {
        // Village orders hide the address block and get the community order label; all other
        // orders show the address and the ordinary order label.
        if (fromVillage) {
            ViewUtil.setGone(addrLayout);
            orderTypeTxt.setText("社区订单");
        } else {
            ViewUtil.setVisible(addrLayout);
            orderTypeTxt.setText("普通订单");
        }


        // The presenter gets this activity as its view, which is why setPresenter below can stay
        // empty.
        mPresenter = new orderInfoPresenter(this);
        adapter = new OrderInfoGoodAdapter(this, lists);
        checkInList.setAdapter(adapter);
        // Both per-item return actions pass the goods bean to the next screen as a JSON string in
        // the "order" extra.
        adapter.setCLickListener(new OrderInfoGoodAdapter.operateClick() {
            @Override
            public void rebackBean(OrderBean.OrderGoodBean bean) {
                Intent intent = new Intent(OrderInfoActivity.this, RebackGoodActivity.class);
                intent.putExtra("order", JSON.toJSONString(bean));
                startActivity(intent);
            }

            @Override
            public void rebackInfo(OrderBean.OrderGoodBean bean) {
                Intent intent = new Intent(OrderInfoActivity.this, RebackInfoActivity.class);
                intent.putExtra("order", JSON.toJSONString(bean));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate fetches the order again each time the screen comes
        // back to the foreground, so status and buttons can change after the pay, review or return
        // screens. The null check covers the early-finish path in onCreate.
        if (mPresenter != null) {
            mPresenter.getOrder(orderId);
        }
    }


    @Override
    public Context getContext() {
        return this;
    }


    @Override
    public void setPresenter(OrderInfoContract.Presenter presenter) {

    }


    @Override
    public void setInfo(OrderInfoBean bean) {
        infoBean = bean;
        orderName.setText(TextUtils.isEmpty(infoBean.getReceiver_name()) ? "" : infoBean.getReceiver_name());
        orderPhone.setText(TextUtils.isEmpty(infoBean.getReceiver_phone()) ? "" : infoBean.getReceiver_phone());
        // The address line is built only when the province is non-empty, so an empty province
        // blanks the whole line even if city or street are set. Otherwise empty parts are simply
        // skipped: province A, empty city, region B and street C give "ABC".
        operatMoney.setText(TextUtils.isEmpty(infoBean.getReceiver_province()) ? "" :
                infoBean.getReceiver_province()
                        + (TextUtils.isEmpty(infoBean.getReceiver_city()) ? "" : infoBean.getReceiver_city())
                        + (TextUtils.isEmpty(infoBean.getReceiver_region()) ? "" : infoBean.getReceiver_region())
                        + (TextUtils.isEmpty(infoBean.getReceiver_detail_address()) ? "" : infoBean.getReceiver_detail_address()));

        orderName.setText(bean.getReceiver_name());
        orderShopName.setText(bean.getStore_name());
        orderTimeTxt.setText(TimeUtil.formatTime(bean.getCreate_at(), "yyyy-MM-dd HH:mm:ss"));
        orderNoTxt.setText(bean.getOrder_sn());
        orderNoteTxt.setText(TextUtils.isEmpty(bean.getNote()) ? "" : bean.getNote());
        // The total, freight and paid amounts go through Utils.cent2Yuan and get a yuan sign in
        // front.
        allMoneyTv.setText("￥" + Utils.cent2Yuan(bean.getTotal_amount()));
        orderDeliveryMoneyTxt.setText("￥" + Utils.cent2Yuan(bean.getFreight_amount()));
        orderRealmoneyTv.setText("￥" + Utils.cent2Yuan(bean.getPay_amount()));
        orderPayTimeTxt.setText(TimeUtil.formatTime(bean.getPayment_time(), "yyyy-MM-dd HH:mm:ss"));
        adapter.refreshData(bean.getItems());
        // A coupon amount of zero leaves the discount text blank instead of showing a zero amount.
        shopReduceTxt.setText(bean.getCoupon_amount() == 0 ? "" : "￥" + Utils.cent2Yuan(bean.getCoupon_amount()));
        // Only the first delivery record is shown; a null or empty delivery list leaves both the
        // courier name and the tracking number blank.
        deliveryNameTxt.setText(bean.getDelivery() != null && bean.getDelivery().size() > 0 ? bean.getDelivery().get(0).getDelivery_company() : "");
        deliveryNoTxt.setText(bean.getDelivery() != null && bean.getDelivery().size() > 0 ? bean.getDelivery().get(0).getDelivery_sn() : "");
        adapter.setOrderStatus(bean.getStatus());
        // Status and comment status are compared as strings with the constant first, so a null
        // status matches no code and falls through to the final branch.
        if ("01".equals(bean.getStatus())) {
            //未付款
            ViewUtil.setVisible(bottomLayout);
            // Unpaid orders are the only ones that show cancel and pay together; the payment time
            // and delivery rows are hidden.
            ViewUtil.setVisible(cancleTv);
            ViewUtil.setVisible(payTv);
            ViewUtil.setGone(confirmTv);
            ViewUtil.setGone(appraiseTv);
            ViewUtil.setGone(orderPayTimeLayout);
            orderStatusTxt.setText("待付款");
            ViewUtil.setGone(deliveryNameLayout);
            ViewUtil.setGone(appraiseMoreTv);
            ViewUtil.setGone(deliveryNoLayout);
        } else if ("02".equals(bean.getStatus())) {
            //待发货
            ViewUtil.setGone(bottomLayout);
            // Orders awaiting shipment offer no action, so the whole bottom bar is hidden, but the
            // payment time row is shown.
            ViewUtil.setGone(cancleTv);
            ViewUtil.setGone(payTv);
            ViewUtil.setVisible(orderPayTimeLayout);
            ViewUtil.setGone(confirmTv);
            ViewUtil.setGone(appraiseTv);
            orderStatusTxt.setText("待发货");
            ViewUtil.setGone(deliveryNameLayout);
            ViewUtil.setGone(deliveryNoLayout);
            ViewUtil.setGone(appraiseMoreTv);
        } else if ("03".equals(bean.getStatus())) {
            //待收货
            ViewUtil.setVisible(bottomLayout);
            // Orders awaiting receipt offer only the confirm-receipt button.
            ViewUtil.setGone(cancleTv);
            ViewUtil.setGone(payTv);
            ViewUtil.setVisible(confirmTv);
            ViewUtil.setGone(appraiseTv);
            ViewUtil.setVisible(orderPayTimeLayout);
            orderStatusTxt.setText("待收货");
            // Delivery company and number are shown only for non-village orders, here and in the
            // review branch.
            if (!fromVillage) {
                ViewUtil.setVisible(deliveryNameLayout);
                ViewUtil.setVisible(deliveryNoLayout);
            } else {
                ViewUtil.setGone(deliveryNameLayout);
                ViewUtil.setGone(deliveryNoLayout);
            }
            ViewUtil.setGone(appraiseMoreTv);
        } else if ("04".equals(bean.getStatus()) && "01".equals(bean.getComment_status())) {
            //待评价
            ViewUtil.setVisible(bottomLayout);
            ViewUtil.setGone(cancleTv);
            ViewUtil.setGone(payTv);
            ViewUtil.setVisible(orderPayTimeLayout);
            ViewUtil.setGone(confirmTv);
            ViewUtil.setVisible(appraiseTv);
            if (!fromVillage) {
                ViewUtil.setVisible(deliveryNameLayout);
                ViewUtil.setVisible(deliveryNoLayout);
            } else {
                ViewUtil.setGone(deliveryNameLayout);
                ViewUtil.setGone(deliveryNoLayout);
            }
            orderStatusTxt.setText("待评价");
            ViewUtil.setGone(appraiseMoreTv);
        } else if ("05".equals(bean.getStatus())) {
            //关闭
            ViewUtil.setGone(bottomLayout);
            // Closed, invalid and cancelled orders share one layout, with no actions, no payment
            // time and no delivery rows; only the status text differs.
            ViewUtil.setGone(cancleTv);
            ViewUtil.setGone(payTv);
            ViewUtil.setGone(orderPayTimeLayout);
            ViewUtil.setGone(confirmTv);
            ViewUtil.setGone(appraiseTv);
            orderStatusTxt.setText("已关闭");
            ViewUtil.setGone(deliveryNameLayout);
            ViewUtil.setGone(deliveryNoLayout);
            ViewUtil.setGone(appraiseMoreTv);
        } else if ("06".equals(bean.getStatus())) {
            //无效订单
            ViewUtil.setGone(bottomLayout);
            ViewUtil.setGone(cancleTv);
            ViewUtil.setGone(payTv);
            ViewUtil.setGone(orderPayTimeLayout);
            ViewUtil.setGone(confirmTv);
            ViewUtil.setGone(appraiseTv);
            orderStatusTxt.setText("无效订单");
            ViewUtil.setGone(deliveryNameLayout);
            ViewUtil.setGone(deliveryNoLayout);
            ViewUtil.setGone(appraiseMoreTv);
        } else if ("07".equals(bean.getStatus())) {
            //已取消
            ViewUtil.setGone(bottomLayout);
            ViewUtil.setGone(cancleTv);
            ViewUtil.setGone(payTv);
            ViewUtil.setGone(orderPayTimeLayout);
            ViewUtil.setGone(confirmTv);
            ViewUtil.setGone(appraiseTv);
            orderStatusTxt.setText("已取消");
            ViewUtil.setGone(deliveryNameLayout);
            ViewUtil.setGone(appraiseMoreTv);
            ViewUtil.setGone(deliveryNoLayout);
        } else if ("04".equals(bean.getStatus())) {
            //已完成
            ViewUtil.setGone(cancleTv);
            // Completed orders show the delivery rows whatever fromVillage is. The bottom bar
            // appears only when comment status "02" makes the follow-up review button available.
            ViewUtil.setGone(payTv);
            ViewUtil.setVisible(orderPayTimeLayout);
            ViewUtil.setGone(confirmTv);
            ViewUtil.setGone(appraiseTv);
            orderStatusTxt.setText("已完成");
            ViewUtil.setVisible(deliveryNameLayout);
            ViewUtil.setVisible(deliveryNoLayout);
            if ("02".equals(bean.getComment_status())) {
                //可继续追评
                ViewUtil.setVisible(appraiseMoreTv);
                ViewUtil.setVisible(bottomLayout);
            } else {
                ViewUtil.setGone(bottomLayout);
                ViewUtil.setGone(appraiseMoreTv);
            }
        } else {
            // An unknown status hides every action and the payment time row, but leaves the status
            // text and delivery rows as the layout or the previous call left them.
            ViewUtil.setGone(bottomLayout);
            ViewUtil.setGone(cancleTv);
            ViewUtil.setGone(orderPayTimeLayout);
            ViewUtil.setGone(payTv);
            ViewUtil.setGone(confirmTv);
            ViewUtil.setGone(appraiseTv);
            ViewUtil.setGone(appraiseMoreTv);
        }

    }

    @Override
    public void receiveSuccess() {
        // Success closes the screen instead of reloading the order.
        ToastUtil.toastShortMessage("收货成功");
        finish();
    }

    @Override
    public void cancleSuccess() {
        ToastUtil.toastShortMessage("取消成功");
        finish();
    }

    /**
     * A single handler serves all the listed controls and chooses what to do by view id.
     */
    @OnClick({R.id.cancle_tv, R.id.confirm_tv, R.id.appraise_tv, R.id.title_left_img, R.id.title_left_but, R.id.appraise_more_tv, R.id.pay_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancle_tv:
                // Cancel and confirm-receipt both ask for confirmation first. The presenter is
                // called only from the positive button, and the empty negative handler does
                // nothing by itself.
                new TUIKitDialog(this)
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("您确定要取消订单？")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mPresenter != null) {
                                    mPresenter.cancleOrder(orderId);
                                }
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .show();
                break;
            case R.id.confirm_tv:
                //确定收货
                new TUIKitDialog(this)
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("您确定收货？")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mPresenter != null) {
                                    mPresenter.receiveOrder(orderId);
                                }
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .show();
                break;
            case R.id.appraise_tv:
                //添加评价
                OrderBean bean = new OrderBean();
                // The review screen takes an OrderBean, so the id, order number and items are
                // copied out of the detailed OrderInfoBean and sent as JSON in the "order" extra;
                // the follow-up review case below does the same.
                bean.setId(infoBean.getId());
                bean.setOrder_sn(infoBean.getOrder_sn());
                bean.setItems(infoBean.getItems());
                Intent appraiseItent = new Intent(this, AddCommentActivity.class);
                appraiseItent.putExtra("order", JSON.toJSONString(bean));
                startActivity(appraiseItent);
                break;
            // Both back controls in the title bar just close the screen.
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.appraise_more_tv:
                //追加评价
                OrderBean moreBean = new OrderBean();
                moreBean.setId(infoBean.getId());
                moreBean.setOrder_sn(infoBean.getOrder_sn());
                moreBean.setItems(infoBean.getItems());
                Intent moreAppraiseIntent = new Intent(this, AddMoreCommentActivity.class);
                moreAppraiseIntent.putExtra("order", JSON.toJSONString(moreBean));
                startActivity(moreAppraiseIntent);
                break;
            case R.id.pay_tv:
                //去支付
                Intent payIntent = new Intent(this, PayGoodActivity.class);
                // The payment screen gets the order number under "order_id", not the numeric
                // orderId, together with the paid amount already formatted with the yuan sign.
                payIntent.putExtra("order_id", infoBean.getOrder_sn());
                payIntent.putExtra("total_money", "￥" + Utils.cent2Yuan(infoBean.getPay_amount()));
                startActivity(payIntent);
                break;
        }
    }
}
