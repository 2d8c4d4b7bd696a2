/*
 * Supplies rows for a list widget from hospital entries, each row showing a name, a type, a level
 * and a rounded photo, plus an optional selection checkbox. showSelect switches that checkbox on
 * or off for every row. Tapping a checkbox flips the select flag of that entry inside the shared
 * list and redraws the rows. getSelect later collects the organization ids of the flagged entries,
 * and refreshData swaps in a new list. Row views are recycled through a ViewHolder kept in each
 * view's tag.
 */
package com.brirovel.agent.view.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.HospitalListBean;
import com.brirovel.agent.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class HosCollectAdapter extends BaseAdapter {
    private Context context;
    /**
     * The constructor and refreshData replace this with the caller's own list reference, so
     * toggling writes the select flags into the caller's entries.
     */
    private List<HospitalListBean.ListBean> lists = new ArrayList<>();
    /**
     * Whether every row shows its selection icon. It stays false until showSelect(true) is called,
     * and each call redraws all rows.
     */
    private boolean showSelect=false;

    public HosCollectAdapter(Context context, List<HospitalListBean.ListBean> list) {
        this.context = context;
        this.lists = list;
    }

    public void showSelect(boolean showSelect){
        this.showSelect=showSelect;
        notifyDataSetChanged();

    }
    @Override
    public int getCount() {
        // A null list yields zero rows instead of an exception.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no view to recycle, a new row is inflated and its holder is stored in the tag.
        // Otherwise the holder saved earlier in the tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.collect_hosptical_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HospitalListBean.ListBean model=lists.get(position);
        holder.docName.setText(model.getOrganization_name());
        holder.docSubject.setText(model.getHospital_type().getName());
        holder.docType.setText(model.getHospital_level().getName());
        // The photo is center-cropped first and then given corners rounded by 8 pixels. The gray
        // placeholder shows while it loads.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        options.transform(new CenterCrop(), new RoundedCorners(8));
        Glide.with(context)
                .load(model.getPhoto()).placeholder(R.color.gray)
                .dontAnimate()
                .apply(options)
                .into(holder.docImg);


        // Both visibility and the icon image are set on every bind, because a recycled row still
        // carries the state of the entry it showed last.
        if(showSelect){
            ViewUtil.setVisible(holder.selectIcon);
        }else{
            ViewUtil.setGone(holder.selectIcon);
        }
        if(model.isSelect()){
            holder.selectIcon.setImageResource(R.mipmap.check_true);
        }else{
            holder.selectIcon.setImageResource(R.mipmap.check_false);
        }
        // A new listener is attached on each bind so that it captures this bind's position. After
        // the flag flips, notifyDataSetChanged redraws the icon from the updated value.
        holder.selectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lists.get(position).setSelect(!lists.get(position).isSelect());
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * Walks the list in order. For example, if the first and third of three entries are selected,
     * it returns those two organization ids in that order.
     */
    public List<String> getSelect(){
        List<String> ids=new ArrayList<>();
        for (HospitalListBean.ListBean l:lists) {
            if(l.isSelect()){
                ids.add(l.getOrganization_id());
            }
        }
        return ids;
    }
    public void refreshData(List<HospitalListBean.ListBean> list) {
        this.lists = list;
        notifyDataSetChanged();

    }

    static class ViewHolder {
        @BindView(R.id.doc_img)
        ImageView docImg;
        @BindView(R.id.doc_name)
        TextView docName;
        @BindView(R.id.doc_subject)
        TextView docSubject;
        @BindView(R.id.doc_type)
        TextView docType;
        @BindView(R.id.top_layout)
        RelativeLayout topLayout;
        @BindView(R.id.select_icon)
        ImageView selectIcon;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
