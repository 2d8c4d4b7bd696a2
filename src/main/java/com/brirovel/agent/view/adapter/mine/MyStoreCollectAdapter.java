/*
 * Shows collected stores in an AdapterView, one row per CollectStoreBean with its logo, name,
 * description, mobile number and a check icon for multi-select. The selection lives on the beans
 * themselves. Tapping a row's icon flips that bean's flag, redraws the list and reports through
 * cbCheckListenr whether every row is now selected. showSelect toggles the icons for all rows at
 * once, refreshData swaps in a new list, and getSelect gathers the store ids of the flagged beans.
 */
package com.brirovel.agent.view.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.CollectStoreBean;
import com.brirovel.agent.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class MyStoreCollectAdapter extends BaseAdapter {
    private Context context;
    /**
     * The constructor replaces this initial list with its argument, so it can end up null.
     * getCount then reports 0 rows, but getSelect and isAllCheck expect a non-null list.
     */
    private List<CollectStoreBean> lists = new ArrayList<>();
    /**
     * Shared by every row. When false, the check icons are hidden, but each bean keeps its
     * selection flag.
     */
    private boolean showSelect = false;
    private cbCheckListenr listenr;

    public MyStoreCollectAdapter(Context context, List<CollectStoreBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    /**
     * Redraws all rows so the new icon visibility shows at once, not only on rows bound later.
     */
    public void showSelect(boolean show) {
        showSelect = show;
        notifyDataSetChanged();
    }

    public void setListenr(cbCheckListenr listenr) {
        this.listenr = listenr;
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public Object getItem(int i) {
        return lists == null ? 0 : lists.get(i);
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Rows are recycled. A view is inflated only when none is offered, and its holder is
        // stored in the view's tag so recycled rows skip the id lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.my_collect_shop_list_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        CollectStoreBean bean = lists.get(position);
        holder.name.setText(bean.getName());
        holder.des.setText(bean.getContent());
        holder.phone.setText(bean.getMobile());
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(8));
        requestOptions.transform(new CenterCrop(), new RoundedCorners(8));
        // Loading through the application context ties the request to the application rather than
        // to a screen's lifecycle.
        Glide.with(context.getApplicationContext())
                .load(bean.getLogo())
                .placeholder(R.color.gray)
                .dontAnimate()
                .apply(requestOptions)
                .into(holder.goodImg);
        // Visibility and icon image are both set on every bind, because a recycled row may still
        // show the previous bean's state.
        if (showSelect) {
            ViewUtil.setVisible(holder.selectIcon);
        } else {
            ViewUtil.setGone(holder.selectIcon);
        }
        if (bean.isSelect()) {
            holder.selectIcon.setImageResource(R.mipmap.check_true);
        } else {
            holder.selectIcon.setImageResource(R.mipmap.check_false);
        }
        // A fresh listener is set on each bind so a recycled icon toggles the bean at this row's
        // current position. The redraw updates every icon, and isAllCheck then tells the listener
        // whether all rows are checked.
        holder.selectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lists.get(position).setSelect(!lists.get(position).isSelect());
                notifyDataSetChanged();
                isAllCheck();
            }
        });


        return view;
    }

    /**
     * The new list is used by reference. The select-all state is recomputed from flags already on
     * its beans, so a list whose beans are all flagged reports true at once.
     */
    public void refreshData(List<CollectStoreBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
        isAllCheck();
    }

    /**
     * Store ids become strings by concatenation, in list order. For example, flagged beans with
     * ids 5 and 9 give ["5", "9"]; with nothing flagged the result is an empty list.
     */
    public List<String> getSelect() {
        List<String> selects = new ArrayList<>();
        for (CollectStoreBean bean : lists) {
            if (bean.isSelect()) {
                selects.add(bean.getStore_id() + "");
            }
        }
        return selects;
    }

    /**
     * 判断是否全选了
     */
    private void isAllCheck() {
        // Counts flagged beans and compares the count with the list size. For example, 3 rows with
        // 3 flagged report true, and 3 rows with 2 flagged report false. With no listener set, the
        // count is still taken but nothing is reported.
        int count = 0;
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).isSelect()) {
                count++;
            }
        }
        // An empty list reports false, since there is no row to be selected.
        if (count == lists.size() && !lists.isEmpty()) {
            if (listenr != null) {
                listenr.setCheck(true);
            }

        } else {
            if (listenr != null) {
                listenr.setCheck(false);
            }
        }
    }

    /**
     * 是否全选的接口
     */
    public interface cbCheckListenr {
        void setCheck(boolean flag);
    }


    /**
     * Keeps the row's widget references so getView can rebind a recycled row without searching the
     * view tree again.
     */
    static class ViewHolder {
        @BindView(R.id.good_img)
        ImageView goodImg;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.des)
        TextView des;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.select_icon)
        ImageView selectIcon;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
