/*
 * Shows an order confirmation screen for goods that come either from the cart (a JSON list of ids)
 * or from an immediate purchase (one sku_id and a count), and then submits the order. The
 * presenter loads a PreOrderInfoBean whose store groups and items fill OrderGoodAdapter and are
 * later turned into request maps. infoBean is shared state that every later step reads, so
 * setPreOrderInfo must deliver it before the money, address, item count or submit paths run.
 * Choosing an address asks for freight again, and the answer rewrites item and store freight.
 * Choosing a coupon sets it on the store group, and submit sends it as user_coupon_id.
 */
package com.brirovel.agent.view.activity.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.brirovel.agent.entity.mine.MineAddrBean;
import com.brirovel.agent.entity.shop.DeliveryMoneyBean;
import com.brirovel.agent.entity.shop.TicketBean;
import com.brirovel.agent.entity.shop.UseTicketBean;
import com.brirovel.agent.entity.shop.cart.OrderCartPreOrderDTO;
import com.brirovel.agent.entity.shop.cart.OrderPrepareItempListVO;
import com.brirovel.agent.entity.shop.cart.PreOrderInfoBean;
import com.brirovel.agent.presenter.contract.shop.ToOrderContract;
import com.brirovel.agent.presenter.imp.shop.ToorderPresenter;
import com.brirovel.agent.util.ActivityUtils;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.view.activity.mine.MineAddressActivity;
import com.brirovel.agent.view.adapter.shop.OrderGoodAdapter;
import com.brirovel.agent.view.wighet.MyExpandListView;
import com.brirovel.agent.view.wighet.UseTicketDialog;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车或立即购买进入此页面，需要区分
 */

public class ToOrderActivity extends BaseActivity implements ToOrderContract.View{

    @BindView(R.id.address_item_name)
    TextView addressItemName;
    @BindView(R.id.address_item_phone)
    TextView addressItemPhone;
    @BindView(R.id.address_item_addr)
    TextView addressItemAddr;
    @BindView(R.id.addr_rel)
    RelativeLayout addrRel;
    @BindView(R.id.select_shop_tv)
    ImageView selectShopTv;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.deliver_type_layout)
    RelativeLayout deliverTypeLayout;
    @BindView(R.id.delivery_money_tv)
    TextView deliveryMoneyTv;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.check_in_list)
    MyExpandListView goodListView;
    private OrderGoodAdapter adapter;
    /**
     * The store groups the adapter shows. setPreOrderInfo replaces this with infoBean.getItems(),
     * so after loading it is the same list infoBean holds, and a coupon set through it reaches the
     * submit map.
     */
    private List<OrderPrepareItempListVO> lists = new ArrayList<>();
    @BindView(R.id.delivery_type_tv)
    TextView deliveryTypeTv;
    @BindView(R.id.good_money_tv)
    TextView goodMoneyTv;
    @BindView(R.id.all_money_tv)
    TextView allMoneyTv;
    @BindView(R.id.cart_total_money)
    TextView cartTotalMoney;
    @BindView(R.id.cart_submit_btn)
    TextView cartSubmitBtn;
    /**
     * Cart ids parsed from the "ids" extra; they are used only when no sku_id was given.
     */
    List<String> ids = new ArrayList<>();
    private ToOrderContract.Presenter mPresenter;
    private String skuId;
    /**
     * Quantity for an immediate purchase; it stays 1 when the extra is absent.
     */
    private int count = 1;
    private UseTicketDialog ticketDialog;
    /**
     * Index of the store group that last asked for coupons. The dialog opened by setTickets writes
     * the chosen coupon into this group.
     */
    private int selectStorePosition ;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.to_order_layout);
        Intent i = getIntent();
        // Without an intent there is nothing to order, so the screen reports an error and closes.
        if (i == null) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        ids = Utils.parseObjectToListEntry(getIntent().getStringExtra("ids"), String.class);
        count = getIntent().getIntExtra("count", 1);
        skuId = getIntent().getStringExtra("sku_id");
        // The title is set before binding because it uses BaseActivity's title view.
        // ButterKnife.bind must run before initView, which uses goodListView.
        initTitileView();
        ButterKnife.bind(this);
        initView();

        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("确认订单");
    }

    public void initView() {
        adapter = new OrderGoodAdapter(this, lists);
        goodListView.setAdapter(adapter);


        mPresenter = new ToorderPresenter(this);
        // An empty or null sku_id means cart mode and loads the pre-order from ids. Otherwise a
        // single sku is loaded with its count; for example sku_id "A" with count 2 calls
        // getGoodPreOrder(2, "A").
        if(TextUtils.isEmpty(skuId) ){
            mPresenter.getPreOrder(ids);
        }else{
            mPresenter.getGoodPreOrder(count, skuId);
        }

        adapter.setListenr(new OrderGoodAdapter.cbCheckListenr() {
            @Override
            public void setMoney(String all) {
                // all is an amount in cents as a string. "0" blanks all three totals. Otherwise
                // the goods line shows all, and both totals add infoBean's freight_amount; for
                // example all "1500" with freight 300 gives 1800.0, and each amount goes through
                // Utils.cent2Yuan.
                if("0".equals(all)){
                    cartTotalMoney.setText("");
                    goodMoneyTv.setText("");
                    allMoneyTv.setText("");
                }else{
                    goodMoneyTv.setText(String.format("¥%s", Utils.cent2Yuan(all)));
                    cartTotalMoney.setText(String.format("¥%s", Utils.cent2Yuan( Double.parseDouble(all) + infoBean.getFreight_amount())));
                    allMoneyTv.setText(String.format("¥%s", Utils.cent2Yuan(Double.parseDouble(all) + infoBean.getFreight_amount())));

                }
            }

            @Override
            public void getTicket(final int position, final int money) {
                // Builds a coupon query for one store group from its store_id and each item's
                // item_id, price and count. The presenter's answer arrives in setTickets.
                selectStorePosition = position;
                Map<String, Object> ticketMap = new HashMap<>();
                OrderPrepareItempListVO temp = lists.get(position);
                ticketMap.put("store_id", temp.getStore_id());
                List<Map<String, Object>> itemLists = new ArrayList<>();
                for (int j = 0; j <  temp.getItems().size(); j++) {
                    OrderCartPreOrderDTO orderDTO = ( temp.getItems().get(j));
                    Map<String, Object> itemMap = new HashMap<>();
                    itemMap.put("item_id", orderDTO.getItem_id());
                    itemMap.put("price", orderDTO.getSell_price());
                    itemMap.put("count", orderDTO.getCount());
                    itemLists.add(itemMap);
                }

                ticketMap.put("items", itemLists);
                if (mPresenter != null)
                    mPresenter.getTicketLists(ticketMap);
            }

            @Override
            public void ChangeNum(String goodNum, int count, int sPosition, int cPosition) {
                // Writes the new count into the item in infoBean so that submit sends it. This
                // step does not recompute the totals.
                OrderPrepareItempListVO storeInfo  = infoBean.getItems().get(sPosition);
                OrderCartPreOrderDTO temp = storeInfo.getItems().get(cPosition);
                temp.setCount(count);
            }
        });
        goodListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes group taps, so the groups stay expanded as
                // setPreOrderInfo left them.
                return true;
            }
        });
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.addr_rel, R.id.deliver_type_layout, R.id.cart_submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.addr_rel:
                Intent intent = new Intent(this, MineAddressActivity.class);
                intent.putExtra("type", 1);
                // 10086 is the request code that onActivityResult matches. The type extra is
                // passed to the address screen as 1.
                startActivityForResult(intent, 10086);
                break;
            case R.id.deliver_type_layout:
                // Tapping the delivery row opens the spinner's dropdown.
                spinner.performClick();

                break;
            case R.id.cart_submit_btn:
                // Nothing can be submitted before the pre-order has loaded.
                if (infoBean == null) {
                    return;
                }
                // Submitting needs an address; without one it stops with a toast and sends
                // nothing.
                if (infoBean.getAddress() == null) {
                    ToastUtil.toastShortMessage("请选择收货地址");
                    return;
                }
                // Request shape: address_id, plus items as a list of stores. Each store has
                // store_id, note, an optional user_coupon_id and its items, and each item has
                // cost_template_id, count, item_id, item_sku_id, sell_price and id.
                Map<String, Object> submitMap = new HashMap<>(); // 整个订单的数据
                submitMap.put("address_id", infoBean.getAddress().getId());
                List<Map<String, Object>> storeLists = new ArrayList<>(); // 所有门店列表
                for (int i = 0; i < infoBean.getItems().size(); i++) {
                    //遍历门店
                    Map<String, Object> storeMap = new HashMap<>();
                    OrderPrepareItempListVO temp = infoBean.getItems().get(i);
                    storeMap.put("store_id", temp.getStore_id());
                    storeMap.put("note", temp.getNote());
                    // With no coupon the key is left out instead of being sent as null.
                    if (temp.getCoupon() != null)
                        storeMap.put("user_coupon_id", temp.getCoupon().getId());
                    List<Map<String, Object>> itemLists = new ArrayList<>();
                    for (int j = 0; j < temp.getItems().size(); j++) {
                        //遍历门店内商品
                        OrderCartPreOrderDTO orderDTO = temp.getItems().get(j);
                        Map<String, Object> itemMap = new HashMap<>();
                        itemMap.put("cost_template_id", orderDTO.getCost_template_id());
                        itemMap.put("count", orderDTO.getCount());
                        itemMap.put("item_id", orderDTO.getItem_id());
                        itemMap.put("item_sku_id", orderDTO.getItem_sku_id());
                        itemMap.put("sell_price", orderDTO.getSell_price());
                        itemMap.put("id", orderDTO.getId());
                        itemLists.add(itemMap);
                    }
                    storeMap.put("items", itemLists);
                    storeLists.add(storeMap);
                }
                submitMap.put("items", storeLists);
                if (mPresenter != null)
                    mPresenter.submitOrder(submitMap);
                break;
        }
    }

    private List<TicketBean> selectTickets = new ArrayList<>();
    @Override
    public void submitOK(String orderIds) {
        ToastUtil.toastShortMessage("提交成功");
        // total_money is passed as the text on screen, with the ¥ prefix, not as a number.
        Intent intent = new Intent(ToOrderActivity.this, PayGoodActivity.class);
        intent.putExtra("order_id",  orderIds);
        intent.putExtra("total_money", cartTotalMoney.getText().toString());
        intent.putExtra("is_cart",true);
        startActivity(intent);
        // Closes the cart, goods detail and order screens, so going back from payment does not
        // return to them.
        ActivityUtils.finishActivity(new Class[]{CartActivity.class, GoodInfoActivity.class, ToOrderActivity.class});
        finish();
    }

    @Override
    public void setPreOrderInfo(PreOrderInfoBean infoBean) {
        // A null pre-order cannot be shown, so the screen closes.
        if (infoBean == null) {
            ToastUtil.toastShortMessage("提交出错了");
            finish();
            return;
        }
        this.infoBean = infoBean;
        deliveryMoneyTv.setText("" + Utils.cent2Yuan(infoBean.getFreight_amount()));
        if (infoBean.getAddress() != null) {
            addressItemName.setText(infoBean.getAddress().getReceive_name());
            addressItemPhone.setText(infoBean.getAddress().getReceive_mobile());
            addressItemAddr.setText(infoBean.getAddress().getProvince() + infoBean.getAddress().getCity() + infoBean.getAddress().getArea() + infoBean.getAddress().getAddress());
        }
        // From here on lists and infoBean share the same store groups.
        lists = infoBean.getItems();
        adapter.refreshData(lists);
        // Every group is expanded in code because group taps are consumed and users cannot expand
        // them.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            goodListView.expandGroup(i);
        }
    }

    private PreOrderInfoBean infoBean;

    @Override
    public void setMoney(DeliveryMoneyBean moneyBean) {
        // A null answer leaves every freight value as it was.
        if(moneyBean == null)
            return;
        // The total freight is stored in infoBean, where the setMoney listener adds it to the
        // totals.
        infoBean.setFreight_amount(moneyBean.getFreight_amount());
        deliveryMoneyTv.setText("" + Utils.cent2Yuan(infoBean.getFreight_amount()));
        //设置每个商品运费
        for (int i = 0; i < infoBean.getItems().size(); i++) {
            OrderPrepareItempListVO storeItem = infoBean.getItems().get(i);
            // For each store, every item whose item_id matches a freight entry takes that freight,
            // and the item freights are summed into the store's freight. For example, items at 200
            // and 100 give a store freight of 300. Items with no match keep their old freight, and
            // if several entries match, the last one wins.
            long freight = 0;
            for (int j=0; j< storeItem.getItems().size(); j++){
                OrderCartPreOrderDTO goodItem = storeItem.getItems().get(j);
                //和moneyBean 中匹配，同id
                for (int k= 0; k < moneyBean.getItems().size(); k++){
                    DeliveryMoneyBean.ItemsBean item = moneyBean.getItems().get(k);
                    if(goodItem.getItem_id().equals(item.getItem_id())){
                        //修改freight
                        infoBean.getItems().get(i).getItems().get(j).setFreight(item.getFreight());
                    }
                }
                freight +=  infoBean.getItems().get(i).getItems().get(j).getFreight();
            }
            //设置门店的运费
            infoBean.getItems().get(i).setFreight(freight);
        }
        adapter.refreshData(infoBean.getItems());
    }

    @Override
    public void setTickets(List<UseTicketBean> datas) {
        // A new dialog is built for each coupon list, and its choice is tied to
        // selectStorePosition.
        ticketDialog = new UseTicketDialog(this);
        ticketDialog.setDatas(datas);
        ticketDialog.setChooseLisenter(new UseTicketDialog.onChooseListener() {
            @Override
            public void onClick(UseTicketBean tickets) {
                // The coupon goes to the group that asked for it, and the adapter redraws.
                lists.get(selectStorePosition).setCoupon(tickets);
                adapter.refreshData(lists);
                ticketDialog.dismiss();
            }
        });
        ticketDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty address extra keeps the current address, and nothing is
        // kept before the pre-order has loaded.
        if (resultCode != Activity.RESULT_OK || infoBean == null) {
            return;
        } else if (data == null || TextUtils.isEmpty(data.getStringExtra("address"))) {
            return;
        }
        if (requestCode == 10086) {
            MineAddrBean bean = Utils.parseObjectToEntry(data.getStringExtra("address"), MineAddrBean.class);
            // infoBean's address is replaced even when parsing yields null. In that case the
            // fields are not updated and submit asks for an address again.
            infoBean.setAddress(bean);
            if (bean != null) {
                addressItemName.setText(bean.getReceive_name());
                addressItemPhone.setText(bean.getReceive_mobile());
                addressItemAddr.setText(bean.getProvince() + bean.getCity() + bean.getArea() + bean.getAddress());

                // Asks for freight for the new address, sending item_id, item_sku_id and count for
                // every item in every store. The answer arrives in setMoney.
                Map<String, Object> addrMap = new HashMap<>();
                addrMap.put("address_id", bean.getId());
                List<Map<String, Object>> itemLists = new ArrayList<>();
                for (OrderPrepareItempListVO temp : lists) {
                    for (int j = 0; j < temp.getItems().size(); j++) {
                        OrderCartPreOrderDTO orderDTO = temp.getItems().get(j);
                        Map<String, Object> itemMap = new HashMap<>();
                        itemMap.put("item_id", orderDTO.getItem_id());
                        itemMap.put("item_sku_id", orderDTO.getItem_sku_id());
                        itemMap.put("count", orderDTO.getCount());
                        itemLists.add(itemMap);
                    }
                }
                addrMap.put("items", itemLists);
                if (mPresenter != null)
                    mPresenter.getDeliverMoney(addrMap);
            }
        }
    }

    @Override
    public void setPresenter(ToOrderContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        // The activity itself is the Context the presenter receives.
        return this;
    }

}
