/*
 * Supplies list rows for address entries, each showing a recipient name, a phone number and a
 * joined address. Edit mode controls whether a default marker and an edit button are shown.
 * Tapping the edit button passes that row's entry to the listener registered through setListener.
 * refreshData swaps in a new list and redraws.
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

import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.MineAddrBean;

import java.util.List;

public class MineAddressAdapter extends BaseAdapter {
    private Context context;
    /**
     * Edit mode starts on. setEdit does not call notifyDataSetChanged, so rows already drawn
     * change only when they are bound again.
     */
    private boolean isEdit=true;
    private List<MineAddrBean> address_list;
    /**
     * This may be null, so the edit click checks it before calling.
     */
    private onEditClickListener listener;

    public void setListener(onEditClickListener listener) {
        this.listener = listener;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public MineAddressAdapter(Context context, List<MineAddrBean> address_list) {
        this.context = context;
        this.address_list=address_list;
    }
    @Override
    public int getCount() {
        // A null list yields zero rows.
        return address_list==null?0:address_list.size();
    }

    @Override
    public Object getItem(int position) {
        return  address_list==null?null:address_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Inflates a new row only when there is none to recycle. Otherwise it reuses the holder
        // stored in the view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_address_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MineAddrBean item=address_list.get(position);
        holder.addressItemName.setText(item.getReceive_name());
        holder.addressItemPhone.setText(item.getReceive_mobile());
        // Province, city, area and street address are concatenated with no separator between them.
        holder.addressItemAddr.setText(item.getProvince()+item.getCity()+item.getArea()+item.getAddress());

        // In edit mode, a non-default entry hides its marker with INVISIBLE, so the marker keeps
        // its layout space. Outside edit mode, both the marker and the edit button are GONE.
        if(isEdit){
            if(item.getIs_default()==1){
                holder.isDefault.setVisibility(View.VISIBLE);
            }else {
                holder.isDefault.setVisibility(View.INVISIBLE);
            }
            holder.edit.setVisibility(View.VISIBLE);

        }else{
            holder.isDefault.setVisibility(View.GONE);
            holder.edit.setVisibility(View.GONE);

        }

        // The listener is set on every bind and captures this row's item, so a recycled view
        // reports the entry it currently shows.
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.edit(item);
                }
            }
        });
        return convertView;
    }
    public void refreshData(List<MineAddrBean> address_list) {
        this.address_list=address_list;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.address_item_name)
        TextView addressItemName;
        @BindView(R.id.address_item_phone)
        TextView addressItemPhone;
        @BindView(R.id.is_default)
        TextView isDefault;
        @BindView(R.id.type_tv)
        TextView typeTv;
        @BindView(R.id.address_item_addr)
        TextView addressItemAddr;
        @BindView(R.id.edit)
        ImageView edit;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for the edit button. It receives the entry of the tapped row.
     */
    public interface onEditClickListener{
        void edit(MineAddrBean item);
    }
}
