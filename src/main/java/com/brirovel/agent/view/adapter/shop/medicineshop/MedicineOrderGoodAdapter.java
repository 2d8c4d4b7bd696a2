/*
 * Shows a checkout list grouped by store: each group row shows the store name, and each child row
 * shows one goods entry with its count, price, freight, thumbnail and the store's note. The plus
 * and minus buttons on a child row change the entry's count directly in the shared items list and
 * report the change through cbCheckListenr. GetSelect then walks every group again, totals price
 * times count, and pushes that total out through setMoney. GetSelect also runs on every child bind
 * and on refreshData, so the listener hears the total whenever rows are drawn. Notes entered in
 * the dialog and changed counts are written straight into the objects the caller passed in.
 */
package com.brirovel.agent.view.adapter.shop.medicineshop;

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
import com.brirovel.agent.entity.shop.CartShopBean;
import com.brirovel.agent.entity.shop.cart.OrderCartPreOrderDTO;
import com.brirovel.agent.entity.shop.cart.OrderPrepareItempListVO;
import com.brirovel.agent.util.DecimalUtil;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.wighet.MyInputDialog;

import java.util.ArrayList;
import java.util.List;

public class MedicineOrderGoodAdapter extends BaseExpandableListAdapter {

    /**
     * Used to inflate rows, show toasts and the note dialog, and load thumbnails.
     */
    Context context;
    /**
     * Holds the caller's own list after the constructor or refreshData, so every count and note
     * change lands in the caller's group and entry objects.
     */
    List<OrderPrepareItempListVO> items = new ArrayList<>();
    /**
     * Optional callback; every use is null-checked, so with none set the counts and notes still
     * change locally but nothing is reported.
     */
    private cbCheckListenr listenr;

    public MedicineOrderGoodAdapter(Context context, List<OrderPrepareItempListVO> items) {
        this.context = context;
        this.items = items;
    }

    public void setListenr(cbCheckListenr listenr) {
        this.listenr = listenr;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // A null group or a group with no entries gives null instead of indexing into its list.
        if (items.get(groupPosition) != null && items.get(groupPosition).getItems().size() > 0) {
            return items.get(groupPosition).getItems().get(childPosition);
        }
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A negative position, an empty adapter or a group without entries reports zero children,
        // so the list view asks for no rows there.
        if (groupPosition > -1 && items != null && items.size() > 0 && items.get(groupPosition).getItems() != null && items.get(groupPosition).getItems().size() > 0) {
            return items.get(groupPosition).getItems().size();
        }
        return 0;
    }

    @Override
    public View getChildView(int groupposition, int childposition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewChirldHolder viewHolder = null;
        View view;
        final int groupPosition = groupposition;
        final int childPosition = childposition;

        // The entry is read without null checks, relying on getChildrenCount having reported this
        // child.
        final OrderCartPreOrderDTO good = (OrderCartPreOrderDTO) items.get(groupPosition).getItems().get(childposition);

        // A new row is inflated and its views looked up once, while a recycled row gets its holder
        // back through the tag, so the binding below must reset every view it shows.
        if (convertView == null) {
            viewHolder = new ViewChirldHolder();
            LayoutInflater inflate = LayoutInflater.from(context);
            view = inflate.inflate(R.layout.to_order_list_item_good,
                    null);

            viewHolder.child_good_name_tv = view.findViewById(R.id.good_name);
            viewHolder.child_good_des_tv = view.findViewById(R.id.good_des);
            viewHolder.child_good_price_tv = view.findViewById(R.id.good_price);
            viewHolder.child_good_count_tv = view.findViewById(R.id.good_count);
            viewHolder.delivery_money_tv = view.findViewById(R.id.delivery_money_tv);
            viewHolder.favourable_layout = view.findViewById(R.id.favourable_layout);
            viewHolder.bottom_layout = view.findViewById(R.id.bottom_layout);
            viewHolder.note_tv = view.findViewById(R.id.note_tv);

            viewHolder.child_good_img = view.findViewById(R.id.good_img);

            viewHolder.child_good_add_img = view.findViewById(R.id.good_jia);
            viewHolder.child_good_reduce_img = view.findViewById(R.id.good_jian);

            view.setTag(viewHolder);

        } else {
            viewHolder = (ViewChirldHolder) convertView.getTag();
            view = convertView;
        }
        // A count of 0 is displayed as X 1 while the entry keeps 0; the plus button then parses 1
        // from this label and stores 2.
        if (good.getCount() == 0) {
            viewHolder.child_good_count_tv.setText("X " + 1);
        } else {
            viewHolder.child_good_count_tv.setText("X " + good.getCount());
        }
        // Only the last entry of a store shows the bottom layout, so each store gets one; with
        // three entries only childposition 2 shows it.
        if (childposition == items.get(groupPosition).getItems().size() - 1) {
            ViewUtil.setVisible(viewHolder.bottom_layout);
        } else {
            ViewUtil.setGone(viewHolder.bottom_layout);
        }

        // The note lives on the group, so all entries of one store show the same note.
        viewHolder.note_tv.setText(items.get(groupPosition).getNote());
        // Copied into an effectively final local so the dialog callback can reach this row's
        // holder.
        ViewChirldHolder finalViewHolder = viewHolder;
        viewHolder.note_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entered text is kept on the store group, so a rebound row shows it again.
                new MyInputDialog(context).builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setInputType(InputType.TYPE_CLASS_TEXT)
                        .setTitle("请输入备注")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new MyInputDialog.onConfirmClickLister() {
                            @Override
                            public void sub(String content) {
                                // Updates the visible label and stores the text on the group; the
                                // adapter is not notified, so other rows of this store show it on
                                // their next bind.
                                finalViewHolder.note_tv.setText(content);
                                items.get(groupPosition).setNote(content);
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
        // Freight is shown as its plain string form with no currency sign, unlike the price below.
        viewHolder.delivery_money_tv.setText(good.getFreight() + "");
        viewHolder.child_good_name_tv.setText(good.getItem_name());
        viewHolder.child_good_price_tv.setText("¥" + good.getSell_price());

        // Passes this row's group and child positions to getTicket; the adapter itself changes
        // nothing here.
        viewHolder.favourable_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenr != null) {
                    listenr.getTicket(groupposition, childposition);
                }
            }
        });

        // The thumbnail is center-cropped with rounded corners of radius 8, and a gray color shows
        // until it loads.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        options.transform(new CenterCrop(), new RoundedCorners(8));
        Glide.with(context).load(good.getThumb()).placeholder(R.color.gray)
                .dontAnimate().apply(options).into(viewHolder.child_good_img);

        // The button listeners are set again on every bind, so a recycled row's buttons act on the
        // entry it now shows.
        changeCount(viewHolder.child_good_add_img, viewHolder.child_good_reduce_img,
                viewHolder.child_good_count_tv, groupPosition, childPosition);

        // Recomputes the total on each child bind, so setMoney runs once for every child row
        // drawn.
        GetSelect();

        return view;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // An empty or null list gives null instead of an index error.
        return items != null && items.size() > 0 ? items.get(groupPosition) : null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getGroupCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        ViewGroupHolder viewHolder = null;
        // Group rows show only the store name; isExpanded does not change the layout.
        OrderPrepareItempListVO good = items.get(groupPosition);

        if (convertView == null) {
            viewHolder = new ViewGroupHolder();
            LayoutInflater inflate = LayoutInflater.from(context);
            convertView = inflate.inflate(R.layout.to_order_list_item_shop,
                    null);

            viewHolder.shop_name_txt = convertView
                    .findViewById(R.id.cart_item_shop_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewGroupHolder) convertView.getTag();
        }

        viewHolder.shop_name_txt.setText(good.getStore_name());

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they are not stable across data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        // Rows never take selection; taps are handled by the buttons and layouts inside a child
        // row.
        return false;
    }


    /**
     * Swaps in the new list, redraws, and reports the new total at once, even before any child row
     * is bound.
     */
    public void refreshData(List<OrderPrepareItempListVO> items) {
        this.items = items;
        this.notifyDataSetChanged();
        GetSelect();
    }

    /**
     * Both buttons read the current count back from the label, strip any X and parse it, so the
     * label text is the working value.
     */
    private void changeCount(final TextView add, final TextView reduce, final TextView child_good_count_tv, int group, int child) {

        reduce.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int good_count = 0;
                // An empty label is reset to 1 with a toast and the entry is left untouched.
                if (TextUtils.isEmpty(child_good_count_tv.getText().toString())) {
                    Toast.makeText(context, "数量不能为空", Toast.LENGTH_SHORT).show();
                    child_good_count_tv.setText("1");
                } else {
                    // The "X" prefix of the label is removed before the count is parsed.
                    int count = Integer.parseInt(child_good_count_tv.getText()
                            .toString().replace("X", "").trim());
                    // Counts of 1 or less stay at 1 with a toast and no ChangeNum call; above 1
                    // the count drops by one and ChangeNum gets -1. For example, label X 3 becomes
                    // 2 and ChangeNum(id, -1, ...) is called.
                    if (count <= 1L) {
                        Toast.makeText(context, "数量不能小于1", Toast.LENGTH_SHORT).show();
                        good_count = 1;
                    } else {
                        good_count = count - 1;
                        if (listenr != null) {
                            listenr.ChangeNum(items.get(group).getItems().get(child).getId(), -1, group, child);
                        }
                    }
                    // The label is rewritten without the X prefix, and the count is saved on the
                    // entry before the total is recomputed.
                    child_good_count_tv.setText("" + good_count);
                    items.get(group).getItems().get(child).setCount(good_count);
                    GetSelect();
                }

            }
        });
        // Adds one and passes the new absolute count to ChangeNum: label 2 becomes 3 and
        // ChangeNum(id, 3, ...) is called, whereas the minus path passes -1.
        add.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int count = Integer.parseInt(child_good_count_tv.getText()
                        .toString().replace("X", "").trim());
                count = count + 1;
                child_good_count_tv.setText("" + count);
                items.get(group).getItems().get(child).setCount(count);
                if (listenr != null) {
                    listenr.ChangeNum(items.get(group).getItems().get(child).getId(), count, group, child);
                }
                GetSelect();
            }
        });
    }

    /**
     * Caches the child row's views, looked up once per inflated row.
     */
    class ViewChirldHolder {
        TextView note_tv;
        TextView delivery_money_tv;
        TextView child_good_name_tv, child_good_des_tv,
                child_good_price_tv, child_good_count_tv;
        TextView child_good_add_img, child_good_reduce_img;
        ImageView child_good_img;
        RelativeLayout favourable_layout;
        LinearLayout bottom_layout;
    }

    class ViewGroupHolder {
        TextView shop_name_txt;
    }

    /**
     * Subtracts c from the stored count instead of setting it, so a count of 5 with c of 2 leaves
     * 3; the total follows when the redrawn rows call GetSelect.
     */
    public void setNum(int groupPosition, int childPosition, int c) {
        int oldCount = items.get(groupPosition).getItems().get(childPosition).getCount();
        int newCount = oldCount - c;

        items.get(groupPosition).getItems().get(childPosition).setCount(newCount);
        this.notifyDataSetChanged();

    }

    /**
     * Sums the counts of all entries in all groups; an entry with count 0 adds 0 even though its
     * row shows X 1.
     */
    public int getCartNum() {
        int num = 0;
        for (int i = 0; i < items.size(); i++) {
            for (int j = 0; j < items.get(i).getItems().size(); j++) {
                num = num + items.get(i).getItems().get(j).getCount();
            }
        }
        return num;
    }

    /**
     * Copies each non-empty group into a new group holding store name, id and entries. It then
     * collects every entry id and adds sell price times count, each product at scale 2, starting
     * from "0". Entries of 12.50 x 2 and 3.00 x 1 give a total of 28. Every entry counts, with no
     * selection check.
     */
    public ArrayList<String> GetSelect() {
        ArrayList<String> list = new ArrayList<>();
        List<OrderPrepareItempListVO> listSelected = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            List<OrderCartPreOrderDTO> goodlist = new ArrayList<>();
            OrderCartPreOrderDTO cartGood;
            for (int j = 0; j < items.get(i).getItems().size(); j++) {
                cartGood = items.get(i).getItems().get(j);
                goodlist.add(cartGood);
            }

            // Groups with no entries are skipped, so they add neither ids nor money.
            if (goodlist.size() > 0) {
                OrderPrepareItempListVO cartShopBean = new OrderPrepareItempListVO();
                CartShopBean cartShopBean1 = new CartShopBean();
                cartShopBean.setStore_name(items.get(i).getStore_name());
                cartShopBean.setStore_id(items.get(i).getStore_id());
                cartShopBean.setItems(goodlist);

                listSelected.add(cartShopBean);
            }
        }
        String s_money = "0";
        for (int i = 0; i < listSelected.size(); i++) {
            OrderPrepareItempListVO good = listSelected.get(i);
            for (int j = 0; j < good.getItems().size(); j++) {
                list.add(good.getItems().get(j).getId());
                s_money = DecimalUtil.add(s_money, DecimalUtil.multiplyWithScale("" + listSelected.get(i).getItems().get(j).getSell_price(), "" + listSelected.get(i).getItems().get(j).getCount(), 2));
            }
        }
        // The total goes to the listener as a decimal string; the returned ids keep
        // group-then-entry order.
        if (listenr != null) {
            listenr.setMoney(s_money);
        }
        return list;
    }


    /**
     * Host callbacks: getTicket on a tap of a row's favourable layout, ChangeNum after a count
     * change, and setMoney with each recomputed total.
     */
    public interface cbCheckListenr {
        void getTicket(int groupPosition, int childPosition);

        void ChangeNum(String cart_id, int count, int groupPosition, int childPosition);

        void setMoney(String money);
    }


}
