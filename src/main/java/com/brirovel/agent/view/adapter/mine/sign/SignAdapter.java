/*
 * Backs a grid of signatures. getView reuses cells through a ViewHolder tag, loads each signature
 * image with Glide and sets the default-action text, colour and click from is_default. Delete and
 * set-default taps do not change the list here; they pass the bean's id to the registered
 * onLickLisenter. The cell therefore changes only after a new list arrives through refreshData.
 */
package com.brirovel.agent.view.adapter.mine.sign;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.sign.SignBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of saved signatures. Each cell shows the signature picture with a delete action and a
 * default action; the default signature is marked instead of offering the action.
 */
public class SignAdapter extends BaseAdapter {
    private Context context;
    private List<SignBean> lists = new ArrayList<>();
    /**
     * Read at tap time, so it can be set after cells are bound; when it is null, taps do nothing.
     */
    private onLickLisenter lisenter;

    public SignAdapter(Context context, List<SignBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setLisenter(onLickLisenter lisenter) {
        this.lisenter = lisenter;
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists == null ? 0 : lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sign, parent, false);
            holder = new ViewHolder();
            holder.signImg = convertView.findViewById(R.id.sign_img);
            holder.defaultTv = convertView.findViewById(R.id.default_tv);
            holder.delTv = convertView.findViewById(R.id.del_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final SignBean bean = lists.get(position);
        // No transform is applied, so the signature keeps its own shape, with the gray placeholder
        // in the cell until it loads.
        Glide.with(context).load(bean.getUrl())
                .placeholder(R.color.gray)
                .dontAnimate()
                .into(holder.signImg);
        // Only is_default equal to 1 counts as default; any other value, such as 0, offers the
        // set-default action.
        if (bean.getIs_default() == 1) {
            holder.defaultTv.setText("默认签名");
            holder.defaultTv.setTextColor(context.getResources().getColor(R.color.green));
            // Clearing the listener matters because the cell may be recycled from a non-default
            // signature whose listener would otherwise still fire.
            holder.defaultTv.setOnClickListener(null);
        } else {
            holder.defaultTv.setText("设为默认");
            holder.defaultTv.setTextColor(context.getResources().getColor(R.color.black_text2));
            // The final bean is captured, so the tap reports the id of the signature bound to this
            // cell.
            holder.defaultTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lisenter != null) {
                        lisenter.setDefault(bean.getId());
                    }
                }
            });
        }
        // Delete is offered for every signature, the default one included, and replaces any
        // listener left on a recycled cell.
        holder.delTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisenter != null) {
                    lisenter.ondel(bean.getId());
                }
            }
        });
        return convertView;
    }

    public void refreshData(List<SignBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    /**
     * 删除签名和设为默认签名的回调
     */
    public interface onLickLisenter {
        /**
         * Both callbacks receive the id from SignBean.getId, not the position, so the caller can
         * act without knowing the grid order.
         */
        void ondel(String id);

        void setDefault(String id);
    }

    static class ViewHolder {
        ImageView signImg;
        TextView defaultTv;
        TextView delTv;
    }
}
