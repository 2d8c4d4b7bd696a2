/*
 * RecyclerView adapter for a single-choice list of category names. Each bean carries its own
 * select flag. Binding shows the selected name in green with its marker visible, and the others in
 * black with the marker hidden. A tap moves the flag to that position in the shared list, redraws,
 * and then passes the position to the optional listener. Selection lives only in the beans, so a
 * list passed to setData brings its own flags.
 */
package com.brirovel.agent.view.adapter.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.HotCatoryBean;
import com.brirovel.agent.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门分类或者类似的适配器
 */
public class HotCatoryAdapter extends RecyclerView.Adapter<HotCatoryAdapter.ViewHolder> {
    private Context context;
    private List<HotCatoryBean> datas = new ArrayList<>();
    private onClickLister onClickLister;


    public HotCatoryAdapter(Context context, List<HotCatoryBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setListener(onClickLister onClickLister) {
        this.onClickLister = onClickLister;
    }

    @NonNull
    @Override
    public HotCatoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View inflate =
                LayoutInflater.from(context).
                        inflate(R.layout.hot_cate_item_layout, parent,false);
        ViewHolder holder = new ViewHolder(inflate);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HotCatoryAdapter.ViewHolder holder, int position) {
        HotCatoryBean bean = datas.get(position);
        holder.cateName.setText(bean.getName());
        // The colour and the marker are set in both branches, because a recycled row may have last
        // shown the selected item.
        if (bean.isSelect()) {
            holder.cateName.setTextColor(context.getResources().getColor(R.color.green));
            ViewUtil.setVisible(holder.selectFlag);
        } else {
            holder.cateName.setTextColor(context.getResources().getColor(R.color.black_text1));
            // INVISIBLE keeps the marker's space, so the row does not change size when selection
            // moves.
            ViewUtil.setInVisible(holder.selectFlag);
        }

        // A new listener is set on each bind, replacing the one from this view's previous item, so
        // a tap acts on the position now shown.
        holder.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every flag is rewritten, so exactly one item stays selected. With three items
                // and a tap on position 1, the flags become false, true, false.
                for (int i = 0; i < datas.size(); i++) {
                    if (i == position) {
                        datas.get(i).setSelect(true);
                    } else {
                        datas.get(i).setSelect(false);
                    }
                    notifyDataSetChanged();
                }
                // The callback runs after the flags change, so the listener already sees the new
                // selection in the list.
                if (onClickLister != null) {
                    onClickLister.onClick(position);
                }
            }
        });
    }

    public void setData(List<HotCatoryBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default value, so every row shares one view type and one layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return datas.size();
    }

    /**
     * Its fields are filled by ButterKnife through the matching binding class when the holder is
     * created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView cateName;
        @BindView(R.id.select_flag)
        View selectFlag;
        @BindView(R.id.top_layout)
        LinearLayout topLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onClickLister {
        void onClick(int position);
    }
}
