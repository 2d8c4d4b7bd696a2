/*
 * Shows the shopping cart as an expandable list of stores (groups) holding their goods (children),
 * loaded through a CartPresenter each time the screen resumes. The presenter reports back through
 * the View methods here (setCartData, delOK, updataOK, setTickets, getTicketSuccess). CartAdapter
 * reports check changes, totals, quantity edits and coupon requests through cbCheckListenr. The
 * lists field is the shared state: setCartData replaces it whole, while the select-all handler and
 * updataOK change it in place, and each change is followed by adapter.refreshData. The title-bar
 * button switches the bottom bar between a checkout mode and a delete mode.
 */
package com.brirovel.agent.view.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.CartBean;
import com.brirovel.agent.entity.shop.CartShopgoodBean;
import com.brirovel.agent.entity.shop.TicketBean;
import com.brirovel.agent.presenter.contract.shop.CartContract;
import com.brirovel.agent.presenter.imp.shop.CartPresenter;
import com.brirovel.agent.view.adapter.shop.CartAdapter;
import com.brirovel.agent.view.wighet.ChooseTicketDialog;
import com.brirovel.agent.view.wighet.ProductSkuDialog;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CartActivity extends BaseActivity implements CartAdapter.cbCheckListenr, CartContract.View {
    @BindView(R.id.cart_listview)
    ExpandableListView listview;
    @BindView(R.id.cart_cb_all)
    CheckBox checkAll;
    @BindView(R.id.cart_total_money)
    TextView moneyTxt;
    @BindView(R.id.cart_submit_btn)
    TextView subBtn;
    @BindView(R.id.cart_collect_btn)
    Button cartCollectBtn;
    @BindView(R.id.cart_del_btn)
    TextView delBtn;
    @BindView(R.id.cart_bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.title_right_but)
    TextView titleRightBut;

    @BindView(R.id.cart_bottom_fenge)
    View cart_bottom_fenge;
    /**
     * Cart groups in display order. Group and child positions from the list view and the adapter
     * index straight into this list, so it must match what the adapter last received.
     */
    private List<CartBean> lists = new ArrayList<>();

    private CartAdapter adapter;
    private ProductSkuDialog dialog;

    /**
     * Created at the end of initView. The null checks before each call cover any callback that
     * arrives before that point.
     */
    private CartContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cart_activity_layout);
        // Fills the @BindView fields and wires the @OnClick handler; initView reads checkAll and
        // listview, so it has to run after this.
        ButterKnife.bind(this);
        initTitileView();
        initNoDataView();
        initView();
        setStatusbar(true);
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("购物车");
    }

    public void initView() {
        checkAll.setChecked(false);

        checkAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(checkAll.isChecked())
                    checkAll.setChecked(true);
                else
                    checkAll.setChecked(false);
                // Copies the select-all state to every store and every item under it, so one tap
                // checks both groups and children; an empty cart leaves nothing to change.
                for (int i=0;i<lists.size();i++){
                    lists.get(i).setSelect(checkAll.isChecked());
                    for (int j=0;j<lists.get(i).getItems().size();j++){
                        lists.get(i).getItems().get(j).setSelect(checkAll.isChecked());
                    }
                }
                adapter.refreshData(lists);
            }
        });

        // The adapter keeps the list it is given. A later reassignment of lists reaches it only
        // through refreshData.
        adapter=new CartAdapter(this,lists);
        adapter.setListenr(this);
        listview.setAdapter(adapter);
        listview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                //点击商店
                Intent intent=new Intent(CartActivity.this,StoreInfoActivity.class);
                // The store id is turned into a String by joining it to an empty literal, because
                // the extra is read as text.
                intent.putExtra("id",""+lists.get(i).getStore_id());
                startActivity(intent);
                // Returning true consumes the click, so tapping a store header opens its store
                // page instead of collapsing or expanding the group.
                return true;
            }

        });
        listview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
                //商品详情
                Intent intent=new Intent (CartActivity.this,GoodInfoActivity.class);
                intent.putExtra("goodid",""+lists.get(i).getItems().get(i1).getItem_id());
                intent.putExtra("cart",true);
                startActivity(intent);
                // Returning false leaves the click to the list view's default handling after the
                // goods page has been started.
                return false;
            }
        });

        mPresenter=new CartPresenter(this);
    }
    /**
     * Deletes the checked goods after a confirmation dialog. An empty selection shows a toast and
     * sends nothing.
     */
    private void DelCart(){
        // Captured as final so the positive button sends exactly this selection.
        final List selects=adapter.GetSelect();
        if (selects.size()==0){
            Toast.makeText(this,"请选择需要删除的商品",Toast.LENGTH_SHORT).show();
            return;
        }
        new TUIKitDialog(this).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要删除该商品么？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //删除购物车
                        if (mPresenter!=null){
                            // On success the presenter calls delOK, which reloads the whole cart.
                            mPresenter.delCart(selects);
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    @OnClick({R.id.title_left_but, R.id.cart_del_btn, R.id.cart_submit_btn,R.id.title_right_but,R.id.title_left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.title_right_but:
                // The button's own label picks the mode. "管理" switches to delete mode (delete
                // button shown, total and checkout hidden), and "完成" switches back; any other
                // label changes nothing.
                if ("管理".equals(title_right_but.getText().toString())){
                    title_right_but.setText("完成");
                    delBtn.setVisibility(View.VISIBLE);
                    moneyTxt.setVisibility(View.GONE);
                    subBtn.setVisibility(View.GONE);
                }else if ("完成".equals(title_right_but.getText().toString())){
                    title_right_but.setText("管理");
                    delBtn.setVisibility(View.GONE);
                    moneyTxt.setVisibility(View.VISIBLE);
                    subBtn.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.cart_del_btn:
                DelCart();
                break;
            case R.id.cart_submit_btn:
                //提交
                if (adapter.GetSelect().size()>0){
                    Intent intent=new Intent(CartActivity.this,ToOrderActivity.class);
                    intent.putExtra("ids", JSON.toJSONString(adapter.GetSelect()));
                    startActivity(intent);
                }else
                    Toast.makeText(this,"请选择要结算的商品",Toast.LENGTH_SHORT).show();
                break;

            default:
                break;
        }
    }

    @Override
    public void setCheck(boolean isChecked) {
        checkAll.setChecked(isChecked);
    }

    @Override
    public void setMoney(String money) {
        // Only the exact string "0" shows the bare label. Any other value is formatted, e.g.
        // "12.50" becomes "合计:¥12.50", and "0.00" also shows as "合计:¥0.00".
        if ("0".equals(money))
            moneyTxt.setText("合计:");
        else
            moneyTxt.setText(String.format("合计:¥%s",money));
    }

    @Override
    public void ChangeNum(String money,int num,int groupPosition, int childPosition) {
        if (mPresenter!=null){
            mPresenter.changeCartNum(lists.get(groupPosition).getItems().get(childPosition).getId(),num,groupPosition, childPosition);
        }
    }

    @Override
    public void toAdd() {
        ToastUtil.toastShortMessage("我要凑单");
    }
    private ChooseTicketDialog ticketDialog;
    @Override
    public void getTicket(int storeid) {
        HashMap<String,String> params=new HashMap<>();
        CartBean bean=lists.get(storeid);
        if (mPresenter!=null){
            mPresenter.getShopTickets(""+bean.getStore_id());
        }
    }


    @Override
    public void setCartData(List<CartBean> datas) {
        if (datas==null)
            lists=new ArrayList<>();
        else
            lists=datas;
        adapter.refreshData(lists);
        if (lists.size()>0){
            for (int i=0;i<adapter.getGroupCount();i++)
                listview.expandGroup(i);
            title_right_but.setText("管理");
            title_right_but.setVisibility(View.VISIBLE);
            title_right_but.setTextSize(14);
            bottomLayout.setVisibility(View.VISIBLE);
            cart_bottom_fenge.setVisibility(View.VISIBLE);
            delBtn.setVisibility(View.GONE);
            moneyTxt.setVisibility(View.VISIBLE);
            subBtn.setVisibility(View.VISIBLE);
            checkAll.setChecked(false);
            dismissNoDada();
        }else {
            delBtn.setVisibility(View.GONE);
            checkAll.setChecked(false);
            title_right_but.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            cart_bottom_fenge.setVisibility(View.GONE);
            showNoDada("购物车内无任何商品");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //重新加载
        if (mPresenter!=null)
            mPresenter.getCartList();
    }

    @Override
    public void delOK() {//删除商品
        mPresenter.getCartList();
    }

    @Override
    public void updataOK(int groupPosition, int childPosition,int num) {
        lists.get(groupPosition).getItems().get(childPosition).setCount(num);
        adapter.refreshData(lists);
    }

    @Override
    public void submitOK() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(CartContract.Presenter presenter) {

    }

    @Override
    public void setTickets(List<TicketBean> lists) {
        if(lists==null)
            lists=new ArrayList<>();
        if (lists.size()==0){
            ToastUtil.toastShortMessage("暂无优惠券信息");
            return;
        }
        //弹弹窗
        ticketDialog = new ChooseTicketDialog(CartActivity.this);
        ticketDialog.setDatas(lists);
        ticketDialog.setChooseLisenter(new ChooseTicketDialog.onChooseListener() {
            @Override
            public void onClick(TicketBean data) {
                if (mPresenter!=null)
                    mPresenter.getTicket(data.getId());
            }
        });
        ticketDialog.show();
    }

    @Override
    public void getTicketSuccess() {
        ToastUtil.toastShortMessage("领取成功");
        // Checks both null and isShowing, because a success can arrive when no dialog was opened
        // or after the user closed it.
        if(ticketDialog!=null && ticketDialog.isShowing())ticketDialog.dismiss();
    }

    @Override
    public void setSKU(String itemid, CartShopgoodBean data) {

    }

    @Override
    public void showSku(String id, String type) {

    }
}
