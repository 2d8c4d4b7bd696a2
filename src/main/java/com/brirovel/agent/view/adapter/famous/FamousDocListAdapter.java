/*
 * Shows doctor entries in a list view, one recycled row per FamousDoctorBean. getView takes a row
 * from convertView or inflates a new one, and finds its widgets through a ViewHolder kept in the
 * row's tag. It then writes the doctor's name, job type name, hospital, introduction and price,
 * and loads the avatar with Glide. refreshData swaps in a new list and redraws the rows.
 */
package com.brirovel.agent.view.adapter.famous;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.famousdoctor.FamousDoctorBean;

import java.util.ArrayList;
import java.util.List;

public class FamousDocListAdapter extends BaseAdapter {


    private Context context ;
    /**
     * This initial list is replaced by the constructor argument, so the adapter works directly on
     * the caller's list. A null list gives a count of 0.
     */
    private List<FamousDoctorBean> lists =new ArrayList<>();

    public FamousDocListAdapter(Context context, List<FamousDoctorBean> lists) {
        this.context = context;
        this.lists = lists ;
    }

    private onClickListener listener ;

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return lists==null?0:lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists==null?0:lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder ;
        // A holder is created once per inflated row and reused from the tag afterwards, which
        // avoids repeating the id lookups.
        if (convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.famous_doc_list_item,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        FamousDoctorBean bean = lists.get(position) ;
        viewHolder.docName.setText(bean.getReal_name());
        // getJob_type() is dereferenced directly, so every bean must carry a job type object.
        viewHolder.docGrade.setText(bean.getJob_type().getName());
        viewHolder.docHos.setText(bean.getHospital_name());
        // The introduction and the price are prefixed with fixed label text. Because of string
        // concatenation, a null value would appear as the word "null" after the prefix.
        viewHolder.subject.setText("简介："+bean.getIntroduction());
        viewHolder.moneyTxt.setText("￥"+bean.getPrice());

        // Glide loads the avatar circle-cropped and shows the gray color until it loads. Loading
        // into a reused ImageView replaces any earlier request for that view, so a recycled row
        // does not end up showing the previous doctor's picture. dontAnimate lets the swapped
        // image appear without a fade.
        Glide.with(context)
                .load(bean.getAvatar())
                .placeholder(R.color.gray)
                .apply(RequestOptions.bitmapTransform( new CircleCrop()))
                .dontAnimate()
                .into(viewHolder.docImg);

        return convertView;
    }


    /**
     * Swaps the list reference and triggers a rebind of all visible rows.
     */
    public void refreshData(List<FamousDoctorBean> lists){
        this.lists = lists ;
        notifyDataSetChanged();
    }




    static class ViewHolder{

        @BindView(R.id.doc_img)
        ImageView docImg;
        @BindView(R.id.doc_name)
        TextView docName;
        @BindView(R.id.doc_grade)
        TextView docGrade;
        @BindView(R.id.doc_hos)
        TextView docHos;
        @BindView(R.id.money_title)
        TextView moneyTitle;
        @BindView(R.id.money_txt)
        TextView moneyTxt;
        @BindView(R.id.sub_content)
        TextView subContent;
        @BindView(R.id.to_sub_layout)
        LinearLayout toSubLayout;
        @BindView(R.id.subject)
        TextView subject;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Callback that receives the doctor of a row; it is stored through setListener.
     */
    public interface onClickListener{
        void toSub(FamousDoctorBean doctorBean);
    }
}
