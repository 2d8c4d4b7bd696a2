/*
 * Binds a two-level shopping cart list: each CartBean is a store group and its CartShopgoodBean
 * goods are the child rows. Group and child rows are inflated once and then reused through holder
 * tags, and every bind reattaches click handlers for the row's current positions. Selection lives
 * on the beans in the shared items list. Toggling a store sets all of its goods, and toggling a
 * good recomputes its store's flag; both then report through setCheck whether every store is
 * selected. Quantity taps do not change the beans; they send the new count to ChangeNum. GetSelect
 * totals the selected goods and pushes the sum through setMoney; it runs on every child bind and
 * every quantity tap.
 */
package com.brirovel.agent.view.adapter.shop;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.CartBean;
import com.brirovel.agent.entity.shop.CartShopBean;
import com.brirovel.agent.entity.shop.CartShopgoodBean;
import com.brirovel.agent.util.DecimalUtil;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class CartAdapter extends BaseExpandableListAdapter {

    /**
     * Holds the store groups; the select flags and counts on these beans are the only selection
     * and quantity state the adapter keeps.
     */
    List<CartBean> items = new ArrayList<>();
    Context context;


    /**
     * Must be set before any child row is bound, because binding calls GetSelect, which calls
     * setMoney on it.
     */
    private cbCheckListenr listenr;

    public void setListenr(cbCheckListenr listenr) {
        this.listenr = listenr;
    }

    /**
     * Keeps the caller's list reference, so selection changes made here are written into the
     * caller's beans.
     */
    public CartAdapter(Context context, List<CartBean> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // A group with no goods gives null instead of an index error; otherwise childPosition must
        // be in range.
        if (items.get(groupPosition) != null && items.get(groupPosition).getItems().size() > 0) {
            return items.get(groupPosition).getItems().get(childPosition);
        }
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewChirldHolder holder;
        final CartShopgoodBean chirld = (CartShopgoodBean) items.get(groupPosition).getItems().get(childPosition);
        // Views are looked up only for a new row; the holder stored as the tag lets recycled rows
        // skip findViewById.
        if (convertView == null) {
            holder = new ViewChirldHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.cart_list_item_good, null);
            holder.child_good_name_tv = convertView.findViewById(R.id.cart_good_name);
            holder.child_good_des_tv = convertView.findViewById(R.id.cart_good_des);
            holder.child_good_price_tv = convertView.findViewById(R.id.cart_good_price);
            holder.child_good_count_tv = convertView.findViewById(R.id.cart_good_count);
            holder.child_good_img = convertView.findViewById(R.id.collect_shop_img);
            holder.child_good_add_img = convertView.findViewById(R.id.cart_good_jia);
            holder.child_good_reduce_img = convertView.findViewById(R.id.cart_good_jian);
            holder.child_good_cb = convertView.findViewById(R.id.cart_good_cb);
            holder.child_fenge = convertView.findViewById(R.id.cart_bottom_layout);
            holder.child_old_price = convertView.findViewById(R.id.cart_good_old_price);
            holder.bottom_layout = convertView.findViewById(R.id.bottom_activities_layout);
            holder.activity_add = convertView.findViewById(R.id.shop_activities_add);
            holder.activity_content = convertView.findViewById(R.id.shop_activities_content);
            holder.activity_title = convertView.findViewById(R.id.shop_activities_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewChirldHolder) convertView.getTag();
        }

        // A count of 0 is shown as 1.
        if (chirld.getCount() == 0) {
            holder.child_good_count_tv.setText("1");
        } else {
            holder.child_good_count_tv.setText(chirld.getCount() + "");
        }
        // The bottom layout is shown only under the last good of a store, so it separates stores.
        if (isLastChild) {
            holder.child_fenge.setVisibility(View.VISIBLE);
        } else {
            holder.child_fenge.setVisibility(View.GONE);
        }
        holder.child_good_name_tv.setText(chirld.getItem_name());
        // The spec row is cleared when attr is the literal text "null" or the attribute list is
        // empty. Otherwise the values are joined: "Red" and "XL" build "Red,XL,", and the trailing
        // comma is cut to give "Red,XL".
        if ("null".equals(chirld.getAttr()) || chirld.getAttr_list().size() <= 0) {
            ViewUtil.setInVisible(holder.child_good_des_tv);
            holder.child_good_des_tv.setText("");//商品规格
        } else {
            String att = "";
            for (int i = 0; i < chirld.getAttr_list().size(); i++) {
                att = att + chirld.getAttr_list().get(i).getValue() + ",";
            }
            if (att.endsWith(",")) {
                att = att.substring(0, att.length() - 1);
            }
            holder.child_good_des_tv.setText(att);//商品规格
            ViewUtil.setVisible(holder.child_good_des_tv);
        }
        // Long.valueOf requires the sell price to be a numeric string; it is passed through
        // Utils.cent2Yuan and prefixed with the yuan sign.
        holder.child_good_price_tv.setText("¥" + Utils.cent2Yuan(Long.valueOf(chirld.getSell_price())));//商品价格
        holder.child_good_count_tv.setText(chirld.getCount() == 0 ? "1" : chirld.getCount() + "");
        // The thumbnail is center-cropped with rounded corners of radius 8, and the gray color
        // shows until the image loads.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        options.transform(new CenterCrop(), new RoundedCorners(8));
        //加载网络图片
        Glide.with(context).load(chirld.getThumb()).placeholder(R.color.gray).dontAnimate().apply(options).into(holder.child_good_img);
        // This empty listener replaces any earlier one on a recycled row, so the setChecked call
        // further down triggers nothing; checkChildSelect handles taps with a click listener
        // instead.
        holder.child_good_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        holder.activity_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenr != null) {
                    // The activity "add" tap carries no position; the listener gets only the
                    // event.
                    listenr.toAdd();
                }
            }
        });
        //商品规格选择
        holder.child_good_des_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenr != null) {
                    // Tapping the spec text asks for a sku chooser with the good's item id and an
                    // empty sku id.
                    listenr.showSku(chirld.getItem_id(), "");
                }
            }
        });

        //加减号变化
        changeCount(holder.child_good_add_img, holder.child_good_reduce_img, holder.child_good_count_tv, groupPosition, childPosition);

        //选择子项
        checkChildSelect(holder.child_good_cb, groupPosition, childPosition);
        //刷新选中状态
        holder.child_good_cb.setChecked(chirld.isSelect());
        //get选中项
        GetSelect();
        // By this point GetSelect has totalled the whole cart again, so drawing each good row
        // sends a fresh total to setMoney.
        return convertView;
    }

    //选择子项
    private void checkChildSelect(CheckBox child_good_cb, final int groupposition, final int childposition) {
        // The tap flips the bean rather than relying on the checkbox's own state; refreshData then
        // redraws every row from the beans.
        child_good_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isSelect = items.get(groupposition).getItems().get(childposition).isSelect();
                items.get(groupposition).getItems().get(childposition).setSelect(!isSelect);
                // A store counts as selected only when all of its goods are. With three goods and
                // two selected, the store flag becomes false.
                boolean all = true;
                for (int i = 0; i < items.get(groupposition).getItems().size(); i++) {
                    if (!items.get(groupposition).getItems().get(i).isSelect()) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    items.get(groupposition).setSelect(true);
                } else {
                    items.get(groupposition).setSelect(false);
                }
                // This is the cart-wide flag sent to setCheck; an empty list leaves it true.
                boolean check = true;
                for (int i = 0; i < items.size(); i++) {
                    if (!items.get(i).isSelect()) {
                        check = false;
                        break;
                    }
                }
                if (check) {
                    listenr.setCheck(true);
                } else {
                    listenr.setCheck(false);
                }
                // Passing the same list only triggers notifyDataSetChanged, so every row rebinds
                // with the new flags.
                refreshData(items);
            }
        });
    }

    /**
     * The current count is read from the row's text view, not the bean. The new count goes only to
     * ChangeNum; nothing here writes it into the bean.
     */
    private void changeCount(TextView add, TextView minus, final TextView child_good_count_tv, final int group, final int child) {
        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty count shows a toast, resets the text to 1 and calls no listener.
                if (TextUtils.isEmpty(child_good_count_tv.getText().toString())) {
                    Toast.makeText(context, "数量不能为空", Toast.LENGTH_SHORT).show();
                    child_good_count_tv.setText("1");
                } else {
                    int count = Integer.parseInt(child_good_count_tv.getText().toString());
                    // Counts of 1 or less only show a toast. A count of 2 sends ChangeNum(id, 1,
                    // group, child).
                    if (count <= 1) {
                        Toast.makeText(context, "数量不能小于1", Toast.LENGTH_SHORT).show();
                    } else {
                        count = count - 1;
                        listenr.ChangeNum(items.get(group).getItems().get(child).getId(), count, group, child);
                    }
                    // The total is recomputed from the bean counts, which this tap has not
                    // changed.
                    GetSelect();
                }
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no upper limit here; text "3" sends 4 to ChangeNum. Integer.parseInt
                // throws on empty or non-numeric text.
                int count = Integer.parseInt(child_good_count_tv.getText().toString());
                count = count + 1;
                listenr.ChangeNum(items.get(group).getItems().get(child).getId(), count, group, child);
                GetSelect();
            }
        });
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A negative position, a null or empty store list, or a store with a null or empty goods
        // list all give 0.
        if (groupPosition > -1) {
            if (items != null && items.size() > 0) {
                if (items.get(groupPosition).getItems() != null && items.get(groupPosition).getItems().size() > 0) {
                    return items.get(groupPosition).getItems().size();
                } else {
                    return 0;
                }
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }


    @Override
    public Object getGroup(int groupPosition) {
        // An empty list gives null; otherwise the position must be valid.
        if (items != null && items.size() > 0) {
            return items.get(groupPosition);
        }
        return null;
    }

    @Override
    public int getGroupCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupposition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewGroupHolder holder;
        // The group bean is read before the row is built, so groupposition must be within items.
        final CartBean group = items.get(groupposition);
        if (convertView == null) {
            holder = new ViewGroupHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.cart_list_item_shop, null);
            holder.shop_name_txt = convertView.findViewById(R.id.cart_item_shop_name);
            holder.shop_cb = convertView.findViewById(R.id.cart_item_shop_cb);
            holder.getTicketTxt = convertView.findViewById(R.id.get_ticket);
            convertView.setTag(holder);
        } else {
            holder = (ViewGroupHolder) convertView.getTag();
        }
        holder.shop_name_txt.setText(group.getStore_name());
        // The coupon tap passes only the store's position to the listener.
        holder.getTicketTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenr != null) {
                    listenr.getTicket(groupposition);
                }
            }
        });


        // The click handler is reattached with this row's position; the checkbox then shows the
        // bean's flag.
        checkSelect(holder.shop_cb, groupposition);
        holder.shop_cb.setChecked(group.isSelect());
        return convertView;
    }

    private void checkSelect(final CheckBox shop_cb, final int position) {
        shop_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store flag is flipped and copied to every good. An unselected store with one
                // of three goods selected ends with all three selected.
                items.get(position).setSelect(!items.get(position).isSelect());
                shop_cb.setChecked(items.get(position).isSelect());
                for (int j = 0; j < items.get(position).getItems().size(); j++) {
                    items.get(position).getItems().get(j).setSelect(items.get(position).isSelect());
                }
                refreshData(items);

                // The cart-wide flag is recomputed after the refresh and sent to setCheck.
                boolean check = true;
                for (int i = 0; i < items.size(); i++) {
                    if (!items.get(i).isSelect()) {
                        check = false;
                        break;
                    }
                }
                if (check) {
                    listenr.setCheck(true);
                } else {
                    listenr.setCheck(false);
                }
            }
        });
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }


    /**
     * Replaces the list reference, so later toggles and totals use the new list.
     */
    public void refreshData(List<CartBean> list) {
        items = list;
        notifyDataSetChanged();
    }

    /**
     * Subtracts num from the stored count: a count of 5 with num 2 becomes 3.
     */
    public void setNum(int groupPosition, int childPosition, int num) {
        int old = items.get(groupPosition).getItems().get(childPosition).getCount();
        items.get(groupPosition).getItems().get(childPosition).setCount(old - num);
        notifyDataSetChanged();
    }

    class ViewChirldHolder {
        TextView child_good_name_tv;
        TextView child_good_des_tv;
        TextView child_good_price_tv, child_old_price;
        TextView child_good_count_tv;
        ImageView child_good_img;
        TextView child_good_add_img;
        TextView child_good_reduce_img;
        CheckBox child_good_cb;
        View child_fenge;
        RelativeLayout bottom_layout;
        TextView activity_add;
        TextView activity_content;
        TextView activity_title;
    }

    class ViewGroupHolder {
        TextView shop_name_txt;
        CheckBox shop_cb;
        TextView getTicketTxt;
    }

    /**
     * Callbacks for selection, quantity changes, the add action, the money total, spec choice and
     * coupons.
     */
    public interface cbCheckListenr {
        void setCheck(boolean check);

        void ChangeNum(String cart_id, int num, int groupposition, int childposition);

        void toAdd();

        void setMoney(String money);

        void showSku(String item_id, String item_sku_id);

        void getTicket(int groupposition);
    }

    //获得购物车总数量
    public int getCartNum() {
        // Sums the stored counts of every good, selected or not; a count of 0 adds nothing even
        // though its row shows 1.
        int num = 0;
        for (int i = 0; i < items.size(); i++) {
            for (int j = 0; j < items.get(i).getItems().size(); j++) {
                int goodnum = items.get(i).getItems().get(j).getCount();
                num = num + goodnum;
            }
        }
        return num;
    }

    //获取选中项
    public ArrayList<String> GetSelect() {
        // Builds a new CartBean per store with only its selected goods; stores with nothing
        // selected are skipped.
        List<CartBean> selectlist = new ArrayList<>();
        ArrayList<String> idlist = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            List<CartShopgoodBean> childlist = new ArrayList<>();
            for (int j = 0; j < items.get(i).getItems().size(); j++) {
                if (items.get(i).getItems().get(j).isSelect()) {
                    childlist.add(items.get(i).getItems().get(j));
                }
            }
            if (childlist.size() > 0) {
                CartBean shopbeans = new CartBean();
                CartShopBean shopcar = new CartShopBean();
                shopbeans.setStore_name(items.get(i).getStore_name());
                shopbeans.setStore_id(items.get(i).getStore_id());
                shopbeans.setItems(childlist);
                selectlist.add(shopbeans);
            }
        }
        // The total is kept as a decimal string starting at "0". Each selected good adds its yuan
        // price times its count, rounded to 2 places, through DecimalUtil. Ids are collected in
        // store order, then good order.
        String monnymun = "0";
        for (int i = 0; i < selectlist.size(); i++) {
            CartBean bean = selectlist.get(i);
            for (int j = 0; j < bean.getItems().size(); j++) {
                idlist.add(bean.getItems().get(j).getId());
                monnymun = DecimalUtil.add(monnymun, DecimalUtil.multiplyWithScale(Utils.cent2Yuan(selectlist.get(i).getItems().get(j).getSell_price()), selectlist.get(i).getItems().get(j).getCount() + "", 2));
            }
        }
        // setMoney is called even when nothing is selected, and then it receives "0".
        listenr.setMoney(monnymun);
        return idlist;
    }
}
