/*
 * Feeds a list of medicine reminders into a list view, one row per reminder, with an optional
 * selection mode. getView reuses rows through a ViewHolder stored in each row's tag. It fills in
 * the reminder's time, remark, enabled label and a pair of label rows per drug, then shows or
 * hides widgets according to isShowCb. Tapping a row's check icon flips that item's check flag in
 * the shared list and redraws, and getChooseItem later reads those flags to collect the ids of the
 * checked reminders.
 */
package com.brirovel.agent.view.adapter.familylove;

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

import com.brirovel.agent.R;
import com.brirovel.agent.entity.familylove.MedicineRemind;
import com.brirovel.agent.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class MedicineRemindAdapter extends BaseAdapter {


    private Context context ;
    private List<MedicineRemind> lists =new ArrayList<>();
    /**
     * Selection mode flag: when true, every row shows the check icon and hides the detail arrow
     * and the state text.
     */
    private boolean isShowCb = false ;

    /**
     * The list is kept by reference, not copied, so check flags toggled by this adapter are
     * written into the caller's own MedicineRemind objects.
     */
    public MedicineRemindAdapter(Context context, List<MedicineRemind> lists) {
        this.context = context;
        this.lists = lists ;
    }


    /**
     * notifyDataSetChanged makes the visible rows rebind, so the mode switch shows at once.
     */
    public void showCB(boolean show){
        isShowCb = show ;
        notifyDataSetChanged();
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder ;
        // A null convertView means no recycled row is available. The new row stores its holder as
        // its tag, so later reuse skips the id lookups.
        if (convertView==null){
            convertView =
                    LayoutInflater.from(context).inflate(R.layout.medicine_remind_item,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }


        MedicineRemind medicineRemind =  lists.get(position) ;
        viewHolder.title.setText(medicineRemind.getRemark());
        viewHolder.time.setText(medicineRemind.getTake_drug_time());

        // A recycled row still holds the drug rows of the reminder it showed before. Clearing
        // first stops the rows from piling up on each rebind.
        viewHolder.medicineContent.removeAllViews();
        // Each drug adds two medicine_item rows, a name row and then a usage row, so a reminder
        // with 3 drugs ends up with 6 child rows.
        for (int i=0;i<medicineRemind.getDrug().size();i++){
            MedicineRemind.DrugBean drugBean  = medicineRemind.getDrug().get(i);

            View medicineView = LayoutInflater.from(context).inflate(R.layout.medicine_item,null);
            TextView title = medicineView.findViewById(R.id.title);
            TextView content = medicineView.findViewById(R.id.content);
            title.setText("药品名称：");
            content.setText(drugBean.getDrug_name());
            viewHolder.medicineContent.addView(medicineView);

            View useView = LayoutInflater.from(context).inflate(R.layout.medicine_item,null);
            TextView useTitle = useView.findViewById(R.id.title);
            TextView useContent = useView.findViewById(R.id.content);
            useTitle.setText("用法用量：");
            useContent.setText(drugBean.getContent());
            viewHolder.medicineContent.addView(useView);
        }


        // Both branches set all three widgets, because a recycled row may have been laid out in
        // the other mode.
        if (isShowCb){
            ViewUtil.setGone(viewHolder.toDetail);
            ViewUtil.setVisible(viewHolder.chooseCb);
            ViewUtil.setGone(viewHolder.state);
        }else{
            ViewUtil.setVisible(viewHolder.toDetail);
            ViewUtil.setGone(viewHolder.chooseCb);
            ViewUtil.setVisible(viewHolder.state);
        }

        // The state text is set in both cases, so a recycled row never keeps the enabled label of
        // a previous reminder.
        if (medicineRemind.isIs_open()){
            viewHolder.state.setText("已启用");
        }else{
            viewHolder.state.setText("");
        }

        // The listener is replaced on every bind so that it targets the position now shown rather
        // than the one the recycled row held before. The item is looked up in lists at click time.
        viewHolder.chooseCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lists.get(position).setCheck(
                        !lists.get(position).isCheck()
                );
                notifyDataSetChanged();
            }
        });

        // The icon is derived from the flag on every bind, so the redraw triggered by a click
        // shows the new state.
        if (medicineRemind.isCheck()){
            viewHolder.chooseCb.setImageResource(R.mipmap.check_true);
        }else{
            viewHolder.chooseCb.setImageResource(R.mipmap.check_false);
        }
        return convertView;

    }



    /**
     * Replaces the list reference. Check flags live in the items, so the new list's own flags
     * decide which rows are checked.
     */
    public void refreshData(List<MedicineRemind> lists){
        this.lists = lists ;
        notifyDataSetChanged();
    }

    /**
     * Walks the list in order and returns the drug_warning_id of each checked reminder. With
     * nothing checked, it returns an empty list.
     */
    public List<String> getChooseItem(){
        List<String> ids =new ArrayList<>() ;

        for (int i=0;i<lists.size();i++){
            MedicineRemind medicineRemind = lists.get(i);
            if (medicineRemind.isCheck()){
                ids.add(medicineRemind.getDrug_warning_id());
            }
        }
        return  ids ;
    }


    static class ViewHolder{

        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.medicine_content)
        LinearLayout medicineContent;
        @BindView(R.id.choose_cb)
        ImageView chooseCb;
        @BindView(R.id.to_detail)
        ImageView toDetail;
        @BindView(R.id.state)
        TextView state;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
