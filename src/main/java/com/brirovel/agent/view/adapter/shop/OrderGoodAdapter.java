/*
 * Shows an order's goods grouped by store in an expandable list, lets the user change quantities,
 * add a per-store note and open coupon choice, and keeps a running order total. The items list of
 * stores, each holding goods, is the shared state: getGroupView and getChildView read it, while
 * the minus and plus handlers and the note dialog write counts and notes back into it, and
 * refreshData replaces it. After any change GetSelect walks every store, sums price times count,
 * subtracts each store's coupon price and pushes the total to the listener through setMoney.
 * Callers set the listener with setListenr to receive coupon taps, quantity changes and the total.
 */
package com.brirovel.agent.view.adapter.shop;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.CartShopgoodBean;
import com.brirovel.agent.entity.shop.UseTicketBean;
import com.brirovel.agent.entity.shop.cart.OrderCartPreOrderDTO;
import com.brirovel.agent.entity.shop.cart.OrderPrepareItempListVO;
import com.brirovel.agent.util.DecimalUtil;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.wighet.MyInputDialog;

import java.util.ArrayList;
import java.util.List;

public class OrderGoodAdapter extends BaseExpandableListAdapter {
    /**
     * Stores in display order, each with its goods; the constructor and refreshData keep the
     * caller's list itself rather than a copy, so the adapter and the caller share it.
     */
    List<OrderPrepareItempListVO> items = new ArrayList<>();
    Context context;
    /**
     * Optional callback; every use is null-checked, so without it the adapter still draws rows but
     * reports no totals, coupon taps or quantity changes.
     */
    private cbCheckListenr listenr;

    /**
     * Set this before the list is drawn, since getChildView calls GetSelect on each bind and
     * totals computed while no listener is set are dropped.
     */
    public  void setListenr(cbCheckListenr listenr){
        this.listenr  = listenr;
    }

    /**
     * A null list is tolerated by getGroupCount and getChildrenCount, but the binding and total
     * methods index it directly.
     */
    public OrderGoodAdapter(Context context, List<OrderPrepareItempListVO> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getGroupCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns zero for a negative position, a null or empty store list, or a store whose goods
        // list is null or empty.
        if (groupPosition > -1 && items != null && items.size() > 0 && items.get(groupPosition).getItems() != null && items.get(groupPosition).getItems().size() > 0) {
            return items.get(groupPosition).getItems().size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns null when the store list is null or empty; otherwise the position must be in
        // range.
        return items != null && items.size() > 0 ? items.get(groupPosition) : null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null when the store's goods list is empty; the store list and the goods list
        // themselves are expected to be non-null here.
        if (items.get(groupPosition) != null && items.get(groupPosition).getItems().size() > 0) {
            return items.get(groupPosition).getItems().get(childPosition);
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which matches hasStableIds returning false: they shift whenever
        // the list changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        OrderPrepareItempListVO group = items.get(groupPosition);
        ViewGroupHolder viewHolder;
        // Rows are recycled: a view is inflated and its holder stored in the tag only the first
        // time, and later binds reuse that holder.
        if (convertView == null) {
            viewHolder = new ViewGroupHolder();
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.to_order_list_item_shop, null);
            viewHolder.shop_name_txt = convertView.findViewById(R.id.cart_item_shop_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewGroupHolder) convertView.getTag();
        }
        viewHolder.shop_name_txt.setText(group.getStore_name());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewChirldHolder viewHolder;
        // The good at this position fills the good fields of the row, while the note, freight and
        // coupon below come from its store.
        OrderCartPreOrderDTO childs = (OrderCartPreOrderDTO) items.get(groupPosition).getItems().get(childPosition);
        if (convertView == null) {
            viewHolder = new ViewChirldHolder();
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.to_order_list_item_good, null);
            viewHolder.child_good_name_tv = convertView.findViewById(R.id.good_name);
            viewHolder.child_good_des_tv = convertView.findViewById(R.id.good_des);
            viewHolder.child_good_price_tv = convertView.findViewById(R.id.good_price);
            viewHolder.child_good_count_tv = convertView.findViewById(R.id.good_count);
            viewHolder.delivery_money_tv = convertView.findViewById(R.id.delivery_money_tv);
            viewHolder.favourable_layout = convertView.findViewById(R.id.favourable_layout);
            viewHolder.favourable_money_tv = convertView.findViewById(R.id.favourable_money);
            viewHolder.bottom_layout = convertView.findViewById(R.id.bottom_layout);
            viewHolder.note_tv = convertView.findViewById(R.id.note_tv);
            viewHolder.child_good_img = convertView.findViewById(R.id.good_img);
            viewHolder.child_good_add_img =  convertView.findViewById(R.id.good_jia);
            viewHolder.child_good_reduce_img =  convertView.findViewById(R.id.good_jian);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewChirldHolder) convertView.getTag();
        }
        // A stored count of 0 is shown as "X 1"; refreshData already stores such a count as 1.
        if (childs.getCount() == 0) {
            viewHolder.child_good_count_tv.setText("X "+ "1");
        } else {
            viewHolder.child_good_count_tv.setText("X "+childs.getCount());
        }

        // Note, freight and coupon are per store, so their bottom section shows only under the
        // store's last good; for example, with three goods only childPosition 2 shows it.
        if (childPosition == items.get(groupPosition).getItems().size() - 1){
            ViewUtil.setVisible(viewHolder.bottom_layout);
        }else {
            ViewUtil.setGone(viewHolder.bottom_layout);
        }
        // The note belongs to the store, so every good row of that store reads the same text.
        viewHolder.note_tv.setText(items.get(groupPosition).getNote());
        ViewChirldHolder finalViewHolder = viewHolder;
        viewHolder.note_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog asks for a note; confirming writes the text to the visible view and
                // to the store, and notifyDataSetChanged rebinds the rows so each one reads the
                // stored note.
                new MyInputDialog(context)
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setInputType(InputType.TYPE_CLASS_TEXT)
                        .setTitle("请输入备注")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new MyInputDialog.onConfirmClickLister() {
                            @Override
                            public void sub(String text) {
                                finalViewHolder.note_tv.setText(text);
                                items.get(groupPosition).setNote(text);
                                notifyDataSetChanged();
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();
            }
        });

        // Freight is parsed as a long and passed through Utils.cent2Yuan for display.
        viewHolder.delivery_money_tv.setText(""+ Utils.cent2Yuan(Long.valueOf(items.get(groupPosition).getFreight())));
        UseTicketBean ticketBean = items.get(groupPosition).getCoupon();
        // With no coupon the row invites the user to pick one. For types 1 to 4 it shows the
        // coupon's threshold and discount as "spend X, take off Y", both through cent2Yuan. Any
        // other type leaves the text empty.
        if (ticketBean == null){
            viewHolder.favourable_money_tv.setText("选择优惠券");
        }else if ("1".equals(ticketBean.getCoupon_type())){
            viewHolder.favourable_money_tv.setText("满"+ Utils.cent2Yuan(Long.valueOf(ticketBean.getLimit_order())) +"减"+ Utils.cent2Yuan(Long.valueOf(ticketBean.getPrice())));
        }else if ("2".equals(ticketBean.getCoupon_type())){
            viewHolder.favourable_money_tv.setText("满"+ Utils.cent2Yuan(Long.valueOf(ticketBean.getLimit_order())) +"减"+ Utils.cent2Yuan(Long.valueOf(ticketBean.getPrice())));
        }else if ("3".equals(ticketBean.getCoupon_type())){
            viewHolder.favourable_money_tv.setText("满"+ Utils.cent2Yuan(Long.valueOf(ticketBean.getLimit_order())) +"减"+ Utils.cent2Yuan(Long.valueOf(ticketBean.getPrice())));
        }else if ("4".equals(ticketBean.getCoupon_type())){
            viewHolder.favourable_money_tv.setText("满"+ Utils.cent2Yuan(Long.valueOf(ticketBean.getLimit_order())) +"减"+ Utils.cent2Yuan(Long.valueOf(ticketBean.getPrice())));
        }else {
            viewHolder.favourable_money_tv.setText("");
        }

        viewHolder.child_good_name_tv.setText(childs.getItem_name());
        viewHolder.child_good_price_tv.setText("¥" +Utils.cent2Yuan(Long.valueOf(childs.getSell_price())));

        // A tap only reports the positions to the listener; the adapter itself never changes
        // getCoupon, and it reads whatever coupon the group holds on the next bind and in
        // GetSelect.
        viewHolder.favourable_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenr != null){
                    listenr.getTicket(groupPosition,childPosition);
                }

            }
        });

        // An empty attribute string or the literal text "null" hides the description. Otherwise
        // the string is parsed as a list of attributes whose values are joined with commas; for
        // example, values red and XL give "red,XL," and the trailing comma is then cut to leave
        // "red,XL".
        if (!"null".equals(childs.getAttr())&&!TextUtils.isEmpty(childs.getAttr())) {
            List<CartShopgoodBean.AttrBean> list = Utils.parseObjectToListEntry(childs.getAttr(), CartShopgoodBean.AttrBean.class);
            if (list != null && list.size() != 0) {
                String desc = "";
                for (int i = 0; i < list.size(); i++) {
                    desc += list.get(i).getValue() + ",";
                }
                if (desc.endsWith(",")) {
                    desc = desc.substring(0, desc.length() - 1);
                }
                viewHolder.child_good_des_tv.setText(desc);
                ViewUtil.setVisible(viewHolder.child_good_des_tv);
            }else {
                ViewUtil.setInVisible(viewHolder.child_good_des_tv);
                viewHolder.child_good_des_tv.setText("");
            }
        }else {
            ViewUtil.setInVisible(viewHolder.child_good_des_tv);
            viewHolder.child_good_des_tv.setText("");
        }

        // The options ask for a center crop followed by corners rounded with radius 8, and a gray
        // placeholder shows while the image loads.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        options.transform(new CenterCrop(), new RoundedCorners(8));
        Glide.with(context)
                .load(childs.getThumb())
                .placeholder(R.color.gray)
                .dontAnimate()
                .apply(options)
                .into(viewHolder.child_good_img);
        // Handlers are reattached on every bind, so a recycled row acts on its current group and
        // child positions rather than on those it was first created for.
        changeCount(viewHolder.child_good_add_img,viewHolder.child_good_reduce_img,viewHolder.child_good_count_tv, groupPosition, childPosition);
        // Recomputing here means the listener gets a fresh total each time a row is drawn, not
        // only after an edit.
        GetSelect();
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable as list items; all interaction goes through the click
        // handlers on views inside the row.
        return false;
    }

    /**
     * Both handlers read the current number from the count view rather than from the item, then
     * write the new count back to the view and the item and recompute the total.
     */
    private void changeCount(TextView add, TextView reduce, TextView countTv, int groupPosition, int childPosition) {
        reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num;
                // An empty count is reset to 1 and nothing else happens: the item, the listener
                // and the total are left untouched.
                if (TextUtils.isEmpty(countTv.getText().toString())){
                    Toast.makeText(context, "数量不能为空", Toast.LENGTH_SHORT).show();
                    countTv.setText("1");
                }else {
                    num = Integer.parseInt(countTv.getText().toString().replace("X ", ""));
                    // At 1 or below, the count is held at 1 with a "cannot be less than 1" message
                    // and the listener is not called. Above 1 it drops by one (3 becomes 2, for
                    // example), and the listener gets -1 as the operation.
                    if (num <= 1) {
                        Toast.makeText(context, "数量不能小于1", Toast.LENGTH_SHORT).show();
                        num = 1;
                    } else {
                        --num;
                        if (listenr != null){
                            listenr.ChangeNum(items.get(groupPosition).getItems().get(childPosition).getId(), -1, groupPosition, childPosition);
                        }
                    }
                    countTv.setText(num + "");
                    items.get(groupPosition).getItems().get(childPosition).setCount(num);
                    GetSelect();
                }
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count text is read without the label's "X " prefix; the empty check only
                // exists on the minus path.
                int num = Integer.parseInt(countTv.getText().toString().replace("X ", ""));
                ++num;
                countTv.setText(num + "");
                items.get(groupPosition).getItems().get(childPosition).setCount(num);
                if (listenr != null){
                    // Unlike the minus path, which passes -1, this passes the new count itself as
                    // the operation; for example, it passes 2 after going from 1 to 2.
                    listenr.ChangeNum(items.get(groupPosition).getItems().get(childPosition).getId(),num,groupPosition,childPosition);
                }
                GetSelect();
            }
        });
    }


    /**
     * Both the list and each store's goods list must be non-null, since the loop below walks them
     * without checks.
     */
    public void refreshData(List<OrderPrepareItempListVO> items) {
        this.items = items;
        // A good that arrives with count 0 is ordered and priced as one, as its row shows.
        for (OrderPrepareItempListVO store : items) {
            for (OrderCartPreOrderDTO good : store.getItems()) {
                if (good.getCount() == 0) good.setCount(1);
            }
        }
        // notifyDataSetChanged redraws the rows, and GetSelect pushes the total for the new data.
        notifyDataSetChanged();
        GetSelect();
    }

    /**
     * Subtracts checkNum from the stored count; for example, count 5 with checkNum 2 leaves 3. No
     * bounds are applied, and the total is recomputed only when rows rebind and call GetSelect.
     */
    public void setNum(int groupPosition, int childPosition,int checkNum) {

        int num = items.get(groupPosition).getItems().get(childPosition).getCount();
        items.get(groupPosition).getItems().get(childPosition).setCount(num-checkNum);
        notifyDataSetChanged();
    }

    /**
     * Sums the counts of all goods across all stores; for example, stores holding counts 2 and 1,
     * and 3, give 6.
     */
    public int getCartNum(){
        int num = 0;
        for (int i=0;i<items.size();i++){
            for (int j=0;j<items.get(i).getItems().size();j++){
                num+=items.get(i).getItems().get(j).getCount();
            }
        }
        return num;
    }

    /**
     * Returns the ids of every good in store order and, as a side effect, sends the order total to
     * the listener.
     */
    public ArrayList<String> GetSelect(){
        ArrayList<String> list = new ArrayList<>();
        String money = "0";
        List<OrderPrepareItempListVO> shopList = new ArrayList<>();
        // Builds new store objects carrying the name, id, coupon and the same good objects, and
        // skips stores with no goods, so their coupons are never subtracted.
        for (int i=0;i<items.size();i++){
            List<OrderCartPreOrderDTO> shopgoodLists = new ArrayList<>();
            for (int j=0;j<items.get(i).getItems().size();j++){
                OrderCartPreOrderDTO orderCartPreOrderDTO = items.get(i).getItems().get(j);
                shopgoodLists.add(orderCartPreOrderDTO);
            }
            if (shopgoodLists.size()>0){
                OrderPrepareItempListVO shop = new OrderPrepareItempListVO();

                shop.setStore_name(items.get(i).getStore_name());
                shop.setStore_id(items.get(i).getStore_id());
                shop.setCoupon(items.get(i).getCoupon());
                shop.setItems(shopgoodLists);
                shopList.add(shop);
            }
        }

        for (int i=0;i<shopList.size();i++){

            for (int j=0;j<shopList.get(i).getItems().size();j++){

                list.add(shopList.get(i).getItems().get(j).getId());

                // Adds sell price times count, multiplied with scale 2, to a running total kept as
                // a decimal string in the raw units of sell_price, with no cent2Yuan step. For
                // example, 1500 x 2 plus 300 x 1 gives 3300, and a store coupon price of 500 then
                // leaves 2800.
                money = DecimalUtil.add(money,DecimalUtil.multiplyWithScale(""+shopList.get(i).getItems().get(j).getSell_price(),""+shopList.get(i).getItems().get(j).getCount(),2));
            }
            // Each store that has a coupon subtracts its own coupon price from the grand total.
            if (shopList.get(i).getCoupon() != null){
                money = DecimalUtil.subtract(money,""+shopList.get(i).getCoupon().getPrice());
            }
        }

        if (listenr != null){
            listenr.setMoney(money);
        }
        return list;
    }

    class ViewGroupHolder {
        TextView shop_name_txt;
    }

    /**
     * Views of one good row, looked up once per inflated row and reused through the tag.
     */
    class ViewChirldHolder {
        TextView child_good_name_tv;
        TextView child_good_des_tv;
        TextView child_good_price_tv;
        TextView child_good_reduce_img;
        TextView child_good_add_img;
        TextView child_good_count_tv;
        ImageView child_good_img;
        TextView delivery_money_tv;
        RelativeLayout favourable_layout;
        TextView favourable_money_tv;
        LinearLayout bottom_layout;
        TextView note_tv;
    }

    /**
     * Callbacks to the screen: getTicket on a coupon tap, ChangeNum after a count change with -1
     * from minus or the new count from plus, and setMoney with the total from GetSelect.
     */
    public interface cbCheckListenr{
        void getTicket(int groupPosition, int childPosition);
        void ChangeNum(String goodId, int operationType, int groupPosition, int childPosition);
        void setMoney(String money);
    }
}
