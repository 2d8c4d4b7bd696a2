/*
 * Shows a confirm-order screen for buying medicine. It reads a JSON list of ids from the launching
 * intent, asks the presenter for a pre-order, and fills in the address, the per-store goods list
 * and the freight from the returned PreOrderInfoBean. The presenter answers through
 * setPreOrderInfo, setTickets and submitOK, while the goods adapter calls back through
 * cbCheckListenr to update totals, fetch coupons and change counts. infoBean and lists are shared
 * state: lists becomes infoBean's own item list, so a change made through either one is seen by
 * both. Choosing an address in MineAddressActivity replaces infoBean's address and requests the
 * delivery fee again.
 */
package com.brirovel.agent.view.activity.shop.medicineshop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.brirovel.agent.entity.shop.UseTicketBean;
import com.brirovel.agent.entity.shop.cart.OrderCartPreOrderDTO;
import com.brirovel.agent.entity.shop.cart.OrderPrepareItempListVO;
import com.brirovel.agent.entity.shop.cart.PreOrderInfoBean;
import com.brirovel.agent.presenter.contract.shop.medicineshop.ToMedicineOrderContract;
import com.brirovel.agent.presenter.imp.shop.medicineshop.ToMedicineOrderPresenter;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.view.activity.mine.MineAddressActivity;
import com.brirovel.agent.view.adapter.shop.medicineshop.MedicineOrderGoodAdapter;
import com.brirovel.agent.view.wighet.MyExpandListView;
import com.brirovel.agent.view.wighet.UseTicketDialog;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//去购买的订单页面
public class ToMedicineOrderActivity extends BaseActivity implements ToMedicineOrderContract.View {
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.address_item_name)
    TextView addressItemName;
    @BindView(R.id.address_item_phone)
    TextView addressItemPhone;
    @BindView(R.id.address_item_addr)
    TextView addressItemAddr;
    @BindView(R.id.addr_rel)
    RelativeLayout addrRel;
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
    @BindView(R.id.delivery_money_tv)
    TextView deliveryMoneyTv;
    @BindView(R.id.all_money_tv)
    TextView allMoneyTv;
    @BindView(R.id.cart_total_money)
    TextView cartTotalMoney;
    @BindView(R.id.cart_submit_btn)
    TextView cartSubmitBtn;
    /**
     * Holds one group of goods per store. It starts empty so the adapter can be built before the
     * pre-order arrives, and setPreOrderInfo later swaps in infoBean's item list.
     */
    private List<OrderPrepareItempListVO> lists = new ArrayList<>();
    private MedicineOrderGoodAdapter adapter;
    private ToMedicineOrderContract.Presenter mPresenter;
    /**
     * Stays null until setPreOrderInfo runs. The money callback, ChangeNum and the address result
     * all read it, so they assume the pre-order has already been delivered.
     */
    private PreOrderInfoBean infoBean;
    /**
     * The parsed "ids" extra, sent both for the pre-order and for each delivery fee request.
     */
    List<String> ids=new ArrayList<>();
    private UseTicketDialog ticketDialog;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.to_medicine_order_layout);
        // Launching requires a non-empty "ids" string extra. Without it an error toast shows and
        // the activity closes before any view is bound.
        if(getIntent()==null||TextUtils.isEmpty(getIntent().getStringExtra("ids"))){
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        // The ids must be parsed before initView runs, because initView sends them straight to the
        // presenter.
        ids= Utils.parseObjectToListEntry(getIntent().getStringExtra("ids"),String.class);
        initTitileView();
        // Binding has to happen before initView, which uses goodListView and spinner.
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
        adapter = new MedicineOrderGoodAdapter(this, lists);
        goodListView.setAdapter(adapter);
        mPresenter = new ToMedicineOrderPresenter(this);
        // The answer arrives in setPreOrderInfo, which replaces lists and refreshes this same
        // adapter.
        mPresenter.getPreOrder(ids);
        adapter.setListenr(new MedicineOrderGoodAdapter.cbCheckListenr() {
            @Override
            public void setMoney(String money) {
                // A money value of "0" blanks the three labels rather than showing ¥0. Any other
                // value shows the goods amount and adds freight to the totals. For example, "12.5"
                // with freight 3.0 shows ¥12.5 for goods and ¥15.5 for both totals, and Double's
                // string form turns a whole sum like 15 into "15.0".
                if("0".equals(money)){
                    cartTotalMoney.setText("");
                    goodMoneyTv.setText("");
                    allMoneyTv.setText("");
                }else {
                    goodMoneyTv.setText(String.format("¥%s", money));
                    cartTotalMoney.setText(String.format("¥%s", Double.parseDouble((money)) + infoBean.getFreight_amount()));
                    allMoneyTv.setText(String.format("¥%s", Double.parseDouble((money)) + infoBean.getFreight_amount()));
                }
            }

            @Override
            public void getTicket(int i, int i2) {
                // Builds the coupon query for store group i: the store_id plus an items list
                // holding item_id, item_sku_id and count for every item in that group. The second
                // index is not used.
                Map<String, Object> map = new HashMap<>();
                OrderPrepareItempListVO vo = lists.get(i);
                map.put("store_id", vo.getStore_id());
                List<Map<String, Object>> list = new ArrayList<>();
                for (int j=0;j<vo.getItems().size();j++){
                    OrderCartPreOrderDTO dto=vo.getItems().get(j);
                    Map<String, Object> objectMap = new HashMap<>();
                    objectMap.put("item_id", dto.getItem_id());
                    objectMap.put("item_sku_id", dto.getItem_sku_id());
                    objectMap.put("count", dto.getCount());
                    list.add(objectMap);
                  }
                map.put("items", list);
                if (mPresenter != null)
                    mPresenter.getTicketLists(map);
            }

            @Override
            public void ChangeNum(String objId, int goodsNum, int groupPosition, int childPosition) {
                // Writes the new count into infoBean's item. Since lists is the same list, the
                // adapter sees the change too. objId is not used.
                infoBean.getItems().get(groupPosition).getItems().get(childPosition).setCount(goodsNum);
            }
        });
        goodListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                ToastUtil.toastShortMessage("点击了" + lists.get(i).getStore_name());
                return true;
            }
        });
        // The delivery options come from R.array.solution, and whichever is picked is copied into
        // deliveryTypeTv.
        String[] delverTypes = getResources().getStringArray(R.array.solution);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, delverTypes);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setSelection(0, true);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String st = delverTypes[i];
                deliveryTypeTv.setText(st);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    @Override
    public void submitOK() {
        ToastUtil.toastShortMessage("提交成功");
    }

    @Override
    public void setPreOrderInfo(PreOrderInfoBean bean) {
        if (bean == null) {
            ToastUtil.toastShortMessage("提交出错了");
            finish();
            return;
        }
        infoBean = bean;
        // The fee label is only written when freight is non-zero, so free delivery keeps the
        // layout's own text.
        if (bean.getFreight_amount() != 0)
            deliveryMoneyTv.setText(bean.getFreight_amount() + "");
        if (bean.getAddress() != null) {
            addressItemName.setText(bean.getAddress().getReceive_name());
            addressItemPhone.setText(bean.getAddress().getReceive_mobile());
            // Province, city, area and street detail are joined with no separators.
            addressItemAddr.setText(bean.getAddress().getProvince() + bean.getAddress().getCity() + bean.getAddress().getArea() + bean.getAddress().getAddress());
        }
        lists = bean.getItems();
        adapter.refreshData(lists);
        // Every store group is expanded so that all goods stay visible.
        for (int i = 0; i < adapter.getGroupCount(); i++)
            goodListView.expandGroup(i);
    }

    @Override
    public void setTickets(List<UseTicketBean> runs, List<UseTicketBean> tickets) {
        // A new dialog is built on each call, and only the runs list is handed to it.
        ticketDialog = new UseTicketDialog(this);
        ticketDialog.setDatas(runs);
        ticketDialog.setChooseLisenter(new UseTicketDialog.onChooseListener() {
            @Override
            public void onClick(UseTicketBean bean) {
            }

        });
        ticketDialog.show();
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.cart_submit_btn, R.id.deliver_type_layout, R.id.addr_rel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.deliver_type_layout:
                // Tapping the whole delivery row opens the spinner's dropdown.
                spinner.performClick();
                break;
            case R.id.addr_rel:
                Intent intent = new Intent(ToMedicineOrderActivity.this, MineAddressActivity.class);
                intent.putExtra("type", 1);
                // The request code 10086 is matched again in onActivityResult. The "type" extra is
                // read by MineAddressActivity.
                startActivityForResult(intent, 10086);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries a non-empty "address" JSON string is handled. That string
        // is parsed into a MineAddrBean, shown, and its id is sent with ids to get a new delivery
        // fee.
        if (resultCode == Activity.RESULT_OK && data != null && !TextUtils.isEmpty(data.getStringExtra("address"))) {
            switch (requestCode) {
                case 10086:
                    MineAddrBean bean = Utils.parseObjectToEntry(data.getStringExtra("address"), MineAddrBean.class);
                    infoBean.setAddress(bean);
                    if (infoBean.getAddress() != null) {
                        addressItemName.setText(infoBean.getAddress().getReceive_name());
                        addressItemPhone.setText(infoBean.getAddress().getReceive_mobile());
                        addressItemAddr.setText(infoBean.getAddress().getProvince() + infoBean.getAddress().getCity() + infoBean.getAddress().getArea() + infoBean.getAddress().getAddress());
                        if (mPresenter != null)
                            mPresenter.getDeliverMoney(ids, infoBean.getAddress().getId() + "");
                    }
                    break;
            }

        }

    }

    /**
     * Intentionally empty, because initView creates the presenter directly.
     */
    @Override
    public void setPresenter(ToMedicineOrderContract.Presenter presenter) {

    }

    @Override
    public void setMoney(String money) {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
