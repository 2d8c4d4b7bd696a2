/*
 * Renders one day cell of a week strip for a calendar library adapter. getView inflates the cell
 * layout, and bindView fills it for a given date. The upper text gets the weekday from
 * DateUtils.dayForWeek and the lower text gets the month and day. The type argument picks the text
 * color. bindView builds a fresh CustomViewHolder on every call, and the holder looks up the three
 * children through the library's ViewFactory.
 */
package com.brirovel.agent.view.adapter.HealthConsult;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirovel.agent.R;
import com.brirovel.agent.util.DateUtils;
import com.woong.calendar.adapter.BaseItemAdapter;
import com.woong.calendar.utils.ViewFactory;

import java.util.Date;

public class MyWeekAdapter extends BaseItemAdapter {

    private Context mContext;
    /**
     * Pattern for the lower text: the fifth day of the third month is shown as 03.05.
     */
    private String formatDay = "MM.dd";
    private String formatMonth = "MMM";

    public MyWeekAdapter(Context context){
        super(context);
         mContext = context;
    }

    @Override
    public void bindView(Date date, View view, int type) {
        CustomViewHolder holder = new CustomViewHolder(view);
        holder.tvMonth.setText(DateUtils.dayForWeek(date));
        holder.tvDay.setText(DateFormat.format(formatDay,date).toString());
        // Types 2 and 1 both color the texts green; any other type, for example 0, falls through
        // to black.
        if (type==2){
            holder.tvMonth.setTextColor(mContext.getResources().getColor(R.color.green));
            holder.tvDay.setTextColor(mContext.getResources().getColor(R.color.green));
        } else if (type == 1){
            //表示选中
            holder.tvMonth.setTextColor(mContext.getResources().getColor(R.color.green));
            holder.tvDay.setTextColor(mContext.getResources().getColor(R.color.green));
        }else {
            holder.tvMonth.setTextColor(mContext.getResources().getColor(R.color.black_text));
            holder.tvDay.setTextColor(mContext.getResources().getColor(R.color.black_text));
        }
    }

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        // Each call inflates a new view; the parent is used only for layout parameters, and the
        // view is not attached to it.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_my_week,viewGroup,false);
        return view;
    }
    public class CustomViewHolder {
        private ViewFactory mViewFactory;

        LinearLayout llCustomItem;
        TextView  tvMonth;
        TextView  tvDay;

        /**
         * A null view is rejected up front with IllegalArgumentException. tvMonth holds the view
         * with id tv_week, which bindView fills with the weekday text.
         */
        CustomViewHolder(View  customView) {
            if (customView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            mViewFactory = ViewFactory.getInstance(mContext);

            llCustomItem = (LinearLayout) mViewFactory.getView(customView, R.id.ll_custom_item);
            tvMonth = (TextView) mViewFactory.getView(customView, R.id.tv_week);
            tvDay = (TextView) mViewFactory.getView(customView, R.id.tv_day);
        }
    }
}
