/*
 * Shows an order-confirmation screen for one SKU bought from the community store saved in shared
 * preferences. onCreate reads that store and the intent's count and sku_id, then initView asks the
 * presenter for a pre-order. The presenter answers through setPreOrderInfo, setTickets and
 * submitOK. The adapter's listener recomputes the shown totals, requests coupons for one store
 * group, and writes quantity changes into infoBean. The submit button turns infoBean into nested
 * maps of stores and items for the presenter. On success the screen opens the payment screen and
 * closes itself and the product screen.
 */
package com.brirovel.agent.view.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.shop.CommunityBean;
import com.brirovel.agent.entity.shop.TicketBean;
import com.brirovel.agent.entity.shop.UseTicketBean;
import com.brirovel.agent.entity.shop.cart.OrderCartPreOrderDTO;
import com.brirovel.agent.entity.shop.cart.OrderPrepareItempListVO;
import com.brirovel.agent.entity.shop.cart.PreOrderInfoBean;
import com.brirovel.agent.presenter.contract.shop.community.ToVillageOrderContract;
import com.brirovel.agent.presenter.imp.shop.community.ToVillageOrderPresenter;
import com.brirovel.agent.sharepref.SPUtils;
import com.brirovel.agent.util.ActivityUtils;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.view.adapter.shop.OrderGoodAdapter;
import com.brirovel.agent.view.wighet.MyExpandListView;
import com.brirovel.agent.view.wighet.UseTicketDialog;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ToVillageOrderActivity extends BaseActivity implements ToVillageOrderContract.View {


    @BindView(R.id.check_in_list)
    MyExpandListView goodListView;
    @BindView(R.id.delivery_type_tv)
            TextView deliveryTypeTv;
    @BindView(R.id.select_shop_tv)
    ImageView selectShopTv;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.deliver_type_layout)
    RelativeLayout deliverTypeLayout;
    @BindView(R.id.good_money_tv)
    TextView goodMoneyTv;
    @BindView(R.id.all_money_tv)
    TextView allMoneyTv;
    @BindView(R.id.cart_total_money)
    TextView cartTotalMoney;
    @BindView(R.id.cart_submit_btn)
    TextView cartSubmitBtn; //提交
    private OrderGoodAdapter adapter;
    private ToVillageOrderContract.Presenter mPresenter;
    /**
     * Starts empty so the adapter can be built before the pre-order arrives. After setPreOrderInfo
     * it is the same list object as infoBean.getItems(), so a coupon stored through lists is also
     * seen by the submit code, which reads infoBean.
     */
    private List<OrderPrepareItempListVO> lists = new ArrayList<>();
    /**
     * Stays null until setPreOrderInfo runs. setMoney, ChangeNum and the submit branch all read
     * it, so they rely on the pre-order having arrived first.
     */
    private PreOrderInfoBean infoBean;
    private UseTicketDialog ticketDialog;
    /**
     * Group index saved by getTicket, so the coupon picked later in setTickets' dialog lands on
     * the store group that asked for it.
     */
    private int selectStorePosition;
    private List<TicketBean> selectTickets = new ArrayList<>();
    /**
     * Defaults to 1, the same fallback used when the intent has no "count" extra.
     */
    private int count = 1;
    private String skuId;
    CommunityBean communityBean;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.to_village_order_layout);
        // Closes the screen when there is no intent. The return stops onCreate from reading extras
        // or binding views.
        if (getIntent() == null) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        // Reads the community store saved under SelfConfig.COMMUNITY, with an empty string as the
        // default. If that parses to null the screen closes, because initView needs the store id
        // for the pre-order request.
        communityBean = Utils.parseObjectToEntry(SPUtils.get(SelfConfig.COMMUNITY, "").toString(), CommunityBean.class);
        if (communityBean == null) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        count = getIntent().getIntExtra("count", 1);
        skuId = getIntent().getStringExtra("sku_id");
        // setContentView has already run, so both the BaseActivity title views and the ButterKnife
        // bindings can find their views in the layout.
        initTitileView();
        ButterKnife.bind(this);
        initView();
        //实现沉浸式状态栏
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("确认订单");
    }

    public void initView() {
        // The adapter wraps the still-empty lists; setPreOrderInfo fills it when the presenter
        // answers the request made just below.
        adapter = new OrderGoodAdapter(ToVillageOrderActivity.this, lists);
        goodListView.setAdapter(adapter);
        mPresenter = new ToVillageOrderPresenter(this);
        mPresenter.getGoodPreOrder(count, skuId, communityBean.getStore_id());

        adapter.setListenr(new OrderGoodAdapter.cbCheckListenr() {
            @Override
            public void setMoney(String money) {
                // money is handled as cents. "0" blanks all three totals. Otherwise the goods
                // total shows money converted by cent2Yuan, and both order totals add infoBean's
                // freight before converting. For example, money "1500" with freight 500 passes
                // 2000.0 to cent2Yuan.
                if ("0".equals(money)) {
                    cartTotalMoney.setText("");
                    goodMoneyTv.setText("");
                    allMoneyTv.setText("");
                } else {
                    goodMoneyTv.setText(String.format("¥%s", Utils.cent2Yuan(money)));
                    cartTotalMoney.setText(String.format("¥%s", Utils.cent2Yuan(Double.valueOf(Double.parseDouble(money) + infoBean.getFreight_amount()))));
                    allMoneyTv.setText(String.format("¥%s", Utils.cent2Yuan(Double.valueOf(Double.parseDouble(money) + infoBean.getFreight_amount()))));
                }

            }

            @Override
            public void getTicket(int group_position, int child_position) {
                selectStorePosition = group_position;
                Map<String, Object> map = new HashMap<>();
                // Builds the coupon query for this group only: its store_id, plus item_id, price
                // (the sell price) and count for each item in it.
                OrderPrepareItempListVO list = lists.get(group_position);
                map.put("store_id", list.getStore_id());
                List<Map<String, Object>> items = new ArrayList<>();
                for (int i = 0; i < list.getItems().size(); i++) {
                    OrderCartPreOrderDTO item = list.getItems().get(i);
                    Map<String, Object> map1 = new HashMap<>();
                    map1.put("item_id", item.getItem_id());
                    map1.put("price", item.getSell_price());
                    map1.put("count", item.getCount());
                    items.add(map1);
                }
                map.put("items", items);
                if (mPresenter != null) {
                    mPresenter.getTicketLists(map);
                }
            }

            @Override
            public void ChangeNum(String type, int num, int position, int posititon_child) {
                // position picks the store group and posititon_child the item. The new quantity is
                // written into infoBean's item, so the submit request carries it.
                OrderCartPreOrderDTO orderCartPreOrderDTO = infoBean.getItems().get(position).getItems().get(posititon_child);
                orderCartPreOrderDTO.setCount(num);
            }
        });

        // Returning true consumes group clicks, so the groups expanded in setPreOrderInfo cannot
        // be collapsed.
        goodListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
    }

    @Override
    public void submitOK(String orderId) {
        // Passes the displayed total text, including its ¥ prefix, along with the order id to the
        // payment screen.
        ToastUtil.toastShortMessage("提交成功");
        Intent intent = new Intent(ToVillageOrderActivity.this, PayGoodActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("total_money", cartTotalMoney.getText().toString());
        intent.putExtra("is_cart", true);
        startActivity(intent);
        // Closes any open GoodInfoActivity and ToVillageOrderActivity through ActivityUtils;
        // finish below also ends this instance.
        ActivityUtils.finishActivity(new Class[]{GoodInfoActivity.class, ToVillageOrderActivity.class});
        finish();
    }

    @Override
    public void setPreOrderInfo(PreOrderInfoBean infoBean) {
        // A null pre-order leaves nothing to show or submit, so the screen closes.
        if (infoBean == null) {
            ToastUtil.toastShortMessage("提交出错了");
            finish();
        } else {
            this.infoBean = infoBean;
            // From here on, lists is infoBean's own list, not a copy, which is what lets coupon
            // choices reach submit.
            lists = infoBean.getItems();
            adapter.refreshData(lists);
            // Expands every group so all items show without tapping; the group click listener
            // keeps them expanded.
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                goodListView.expandGroup(i);
            }
        }
    }

    @Override
    public void setTickets(List<UseTicketBean> coupons) {
        // Builds a fresh dialog for every coupon response, listing the coupons the presenter
        // returned.
        ticketDialog = new UseTicketDialog(ToVillageOrderActivity.this);
        ticketDialog.setDatas(coupons);
        ticketDialog.setChooseLisenter(new UseTicketDialog.onChooseListener() {
            @Override
            public void onClick(UseTicketBean useTicketBean) {
                // Stores the chosen coupon on the group saved in getTicket and redraws the list;
                // submit then sends its id as user_coupon_id.
                lists.get(selectStorePosition).setCoupon(useTicketBean);
                adapter.refreshData(lists);
                ticketDialog.dismiss();
            }
        });
        ticketDialog.show();
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.cart_submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.cart_submit_btn:
//                提交单子
                if (infoBean == null) {
                    break;
                }
                Map<String, Object> map = new HashMap<>();
                List<Map<String, Object>> items = new ArrayList<>();
                for (int i = 0; i < infoBean.getItems().size(); i++) {
                    Map<String, Object> map1 = new HashMap<>();
                    OrderPrepareItempListVO listVO = infoBean.getItems().get(i);
                    map1.put("store_id", listVO.getStore_id());
                    map1.put("note", listVO.getNote());
                    // The key is left out entirely, rather than set to null, when the group has no
                    // coupon.
                    if (listVO.getCoupon() != null)
                        map1.put("user_coupon_id", listVO.getCoupon().getId());
                    List<Map<String, Object>> cartBean = new ArrayList<>();
                    for (int j = 0; j < listVO.getItems().size(); j++) {
                        OrderCartPreOrderDTO cart = listVO.getItems().get(j);
                        Map<String, Object> map2 = new HashMap<>();
                        map2.put("cost_template_id", cart.getCost_template_id());
                        map2.put("count", cart.getCount());
                        map2.put("item_id", cart.getItem_id());
                        map2.put("item_sku_id", cart.getItem_sku_id());
                        map2.put("sell_price", cart.getSell_price());
                        map2.put("id", cart.getId());
                        cartBean.add(map2);
                    }
                    map1.put("items", cartBean);
                    items.add(map1);
                }
                map.put("items", items);
                if (mPresenter != null) {
                    mPresenter.submitOrder(map);
                }

        }
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the Context the contract asks for.
        return this;
    }

    @Override
    public void setPresenter(ToVillageOrderContract.Presenter presenter) {

    }
}
