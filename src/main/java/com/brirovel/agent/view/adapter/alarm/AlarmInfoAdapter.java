/*
 * Shows alarm records (AlarmInfoEntity.ListBean.ObjectBean) in a list widget. Each row has a time
 * and up to three title and value pairs. The type set through setType controls which readings
 * appear: type 1 shows systolic pressure, diastolic pressure and heart rate; types 2, 3 and 4 show
 * only a centre value for blood glucose, heart rate or body temperature. An alarm flag turns a
 * value red, and blue otherwise. The last row can show a "more" link that sends the current type
 * to the OnClicker.
 */
package com.brirovel.agent.view.adapter.alarm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.alarm.AlarmInfoEntity;
import com.brirovel.agent.util.TimeUtil;
import com.brirovel.agent.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class AlarmInfoAdapter extends BaseAdapter {

    private List<AlarmInfoEntity.ListBean.ObjectBean> lists = new ArrayList<>();
    private Context context;
    /**
     * Defaults to 0, which matches none of the branches in getView. Set it to 1–4 before rows are
     * drawn.
     */
    private int type;
    private OnClicker listener;
    /**
     * True by default, so the last row shows the "more" link unless this is turned off.
     */
    private boolean isShowBottomTxt = true;


    public AlarmInfoAdapter(Context context, List<AlarmInfoEntity.ListBean.ObjectBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Like setType, this does not notify the widget, so it only affects rows bound afterward.
     */
    public void setShowBottomTxt(boolean showBottomTxt) {
        isShowBottomTxt = showBottomTxt;
    }

    public void setToMoreListener(OnClicker listener) {
        this.listener = listener;
    }

    public interface OnClicker {
        public void toMore(int type);
    }


    @Override
    public int getCount() {
        // A null list gives zero rows, so getView never reads it.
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.alarm_info_item, null);
            holder = new ViewHolder(convertView);
            // The holder kept in the tag lets reused views skip the eight id lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AlarmInfoEntity.ListBean.ObjectBean bean = lists.get(position);

        // The pattern " HH:mm" keeps its leading space, so the text starts with a space before the
        // hour and minute.
        holder.alarmTime.setText(TimeUtil.formatTime(bean.getCreate_at(), " HH:mm"));

        // Every branch sets all six title and value views and the colors it uses, because rows are
        // reused. For a type outside 1–4 nothing is set, and a reused row keeps what it showed
        // before.
        if (type == 1) {
            holder.leftTitle.setText("收缩压");
            // Appending "" turns the reading into a String, so setText shows it as text. With an
            // int argument, setText would treat it as a resource id instead.
            holder.leftValue.setText(bean.getSbp() + "");
            holder.centerTitle.setText("舒张压");
            holder.centerValue.setText(bean.getDbp() + "");
            holder.rightTitle.setText("心率");
            holder.rightValue.setText(bean.getHeartPate() + "");

            // Each of the three values has its own flag: isSBPAlarm colors the left systolic
            // value, isDBPAlarm the centre diastolic value, and isAlarm the right heart-rate
            // value.
            if (bean.isDBPAlarm()) {
                holder.centerValue.setTextColor(context.getResources().getColor(R.color.red_text));
            } else {
                holder.centerValue.setTextColor(context.getResources().getColor(R.color.blue_text));
            }

            if (bean.isSBPAlarm()) {
                holder.leftValue.setTextColor(context.getResources().getColor(R.color.red_text));
            } else {
                holder.leftValue.setTextColor(context.getResources().getColor(R.color.blue_text));
            }

            if (bean.isAlarm()) {
                holder.rightValue.setTextColor(context.getResources().getColor(R.color.red_text));
            } else {
                holder.rightValue.setTextColor(context.getResources().getColor(R.color.blue_text));
            }


        } else if (type == 2) {
            // Single-value types blank the side columns so that numbers left over from a reused
            // type-1 row do not show.
            holder.leftTitle.setText("");
            holder.leftValue.setText("");
            holder.centerTitle.setText("血糖");
            holder.centerValue.setText(bean.getValue() + "");
            holder.rightTitle.setText("");
            holder.rightValue.setText("");

            if (bean.isAlarm()) {
                holder.centerValue.setTextColor(context.getResources().getColor(R.color.red_text));
            } else {
                holder.centerValue.setTextColor(context.getResources().getColor(R.color.blue_text));
            }


        } else if (type == 3) {
            // Heart rate uses getHeartPate, as in type 1, but shows it in the centre column and
            // colors it by the general isAlarm flag.
            holder.leftTitle.setText("");
            holder.leftValue.setText("");
            holder.centerTitle.setText("心率");
            holder.centerValue.setText(bean.getHeartPate() + "");
            holder.rightTitle.setText("");
            holder.rightValue.setText("");

            if (bean.isAlarm()) {
                holder.centerValue.setTextColor(context.getResources().getColor(R.color.red_text));
            } else {
                holder.centerValue.setTextColor(context.getResources().getColor(R.color.blue_text));
            }

        } else if (type == 4) {
            // Temperature reads getValue, as blood glucose does in type 2; only the centre title
            // differs.
            holder.leftTitle.setText("");
            holder.leftValue.setText("");
            holder.centerTitle.setText("体温");
            holder.centerValue.setText(bean.getValue() + "");
            holder.rightTitle.setText("");
            holder.rightValue.setText("");

            if (bean.isAlarm()) {
                holder.centerValue.setTextColor(context.getResources().getColor(R.color.red_text));
            } else {
                holder.centerValue.setTextColor(context.getResources().getColor(R.color.blue_text));
            }
        }


        // The link shows only on the final row: with 5 items, position 4 shows it while positions
        // 0–3 hide it. Turning off isShowBottomTxt hides it on every row.
        if ((position == lists.size() - 1) && isShowBottomTxt) {
            ViewUtil.setVisible(holder.toMoreData);
        } else {
            ViewUtil.setGone(holder.toMoreData);
        }

        // The click sends the adapter's current type, not the row position. That lets the receiver
        // open more records of the same kind.
        holder.toMoreData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.toMore(type);
                }
            }
        });


        return convertView;
    }

    /**
     * Replaces the list by reference and redraws every row, including moving the "more" link to
     * the new last row.
     */
    public void refreshData(List<AlarmInfoEntity.ListBean.ObjectBean> lists) {

        this.lists = lists;
        notifyDataSetChanged();
    }


    static class ViewHolder {
        @BindView(R.id.alarm_time)
        TextView alarmTime;
        @BindView(R.id.left_value)
        TextView leftValue;
        @BindView(R.id.center_value)
        TextView centerValue;
        @BindView(R.id.right_value)
        TextView rightValue;
        @BindView(R.id.left_title)
        TextView leftTitle;
        @BindView(R.id.center_title)
        TextView centerTitle;
        @BindView(R.id.right_title)
        TextView rightTitle;
        @BindView(R.id.to_more_data)
        TextView toMoreData;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
