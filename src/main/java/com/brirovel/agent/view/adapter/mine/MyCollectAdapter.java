/*
 * Backs a list of collected goods. getView fills each recycled row with the name, the price passed
 * through Utils.cent2Yuan and a thumbnail loaded by Glide, and shows or hides the select icon from
 * the shared showSelect flag. Tapping a row's icon flips that bean's select flag in place, redraws
 * the list and re-checks whether every row is selected, as refreshData also does; the result goes
 * to the registered cbCheckListenr. getSelect reads the same flags back so the caller can act on
 * the chosen goods.
 */
package com.brirovel.agent.view.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.CollectBean;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for collected goods that can show a per-row select icon and reports whether every
 * row is selected; the goods counterpart of MyStoreCollectAdapter.
 */
public class MyCollectAdapter extends BaseAdapter {
    private Context context;
    /**
     * The adapter keeps the caller's list by reference, not a copy, so select flags toggled here
     * are seen by the list's owner.
     */
    private List<CollectBean> lists = new ArrayList<>();
    /**
     * Governs only whether select icons are visible; the icon image follows each bean's own flag.
     */
    private boolean showSelect = false;
    private cbCheckListenr listenr;

    public MyCollectAdapter(Context context, List<CollectBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    /**
     * Toggles select mode for every row and redraws; bean flags are not cleared, so choices made
     * earlier survive hiding and showing the icons.
     */
    public void showSelect(boolean show) {
        showSelect = show;
        notifyDataSetChanged();
    }

    /**
     * Receives the all-selected state; with no listener set, the state is simply not reported.
     */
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
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_my_collect_good, viewGroup, false);
            holder = new ViewHolder();
            holder.goodImg = view.findViewById(R.id.good_img);
            holder.name = view.findViewById(R.id.name);
            holder.price = view.findViewById(R.id.price);
            holder.selectIcon = view.findViewById(R.id.select_icon);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        CollectBean bean = lists.get(position);
        holder.name.setText(bean.getGoods_name());
        holder.price.setText("￥" + Utils.cent2Yuan(bean.getPrice()));
        // The thumbnail is centre-cropped to fill the view and then given corners of radius 8
        // pixels.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(8));
        requestOptions.transform(new CenterCrop(), new RoundedCorners(8));
        // The application context ties the load to the application rather than to the screen that
        // owns this adapter.
        Glide.with(context.getApplicationContext())
                .load(bean.getThumb())
                .placeholder(R.color.gray)
                .dontAnimate()
                .apply(requestOptions)
                .into(holder.goodImg);
        // Visibility is set in both branches because a recycled row may come from the other mode.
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
        // The listener reads the position captured at bind time. After the toggle,
        // notifyDataSetChanged redraws the visible rows so the icon image follows the new flag.
        // isAllCheck then reports the new state: with 3 rows, 2 already selected, tapping the
        // third gives count 3 == size 3 and sends true.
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

    public void refreshData(List<CollectBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
        isAllCheck();
    }

    /**
     * Goods ids of selected rows as strings, in list order; empty when nothing is selected.
     */
    public List<String> getSelect() {
        // Ids are turned into strings by concatenation with an empty string, so goods id 15
        // becomes "15".
        List<String> selects = new ArrayList<>();
        for (CollectBean bean : lists) {
            if (bean.isSelect()) {
                selects.add(bean.getGoods_id() + "");
            }
        }
        return selects;
    }

    /**
     * 判断是否全选了
     */
    private void isAllCheck() {
        // Counts selected beans. The size check makes an empty list report false, not true, since
        // 0 == 0 would otherwise pass.
        int count = 0;
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).isSelect()) {
                count++;
            }
        }
        if (listenr != null) {
            listenr.setCheck(lists.size() > 0 && count == lists.size());
        }
    }

    /**
     * 是否全选的接口
     */
    public interface cbCheckListenr {
        /**
         * Called with true only when the list is non-empty and every bean is selected, otherwise
         * false; it runs after each icon tap and after refreshData.
         */
        void setCheck(boolean flag);
    }

    static class ViewHolder {
        ImageView goodImg;
        TextView name;
        TextView price;
        ImageView selectIcon;
    }
}
