/*
 * Horizontal strip of alarm dates with single selection, plus a day picker that jumps to a
 * matching date. initView inflates the layout and gives the RecyclerView a horizontal
 * LinearLayoutManager and an AlarmDateAdapter over the shared times list. It then wires two click
 * paths. Tapping a row flags only that bean as selected and reports it through onClick. Tapping
 * the custom-date area opens a year-month-day picker; the chosen day is matched against each
 * bean's day and, on a match, reported through chooseTime, scrolled into view and selected, while
 * no match brings up a toast.
 */
package com.brirovel.agent.view.wighet;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.alarm.AlarmDateBean;
import com.brirovel.agent.util.TimeUtil;
import com.brirovel.agent.view.adapter.alarm.AlarmDateAdapter;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyAlarmDataView extends LinearLayout {
    private onClickListener listener;
    private AlarmDateAdapter weekAdapter;
    RecyclerView horizontallistview;
    private Context context;
    LinearLayout chooseDateLayout;
    /**
     * Shared by the adapter and both click handlers; the handlers read this field at click time,
     * so after setTimeData they act on the new list.
     */
    private List<AlarmDateBean> times = new ArrayList<>();

    public MyAlarmDataView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MyAlarmDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public void setClickListener(onClickListener listener) {
        this.listener = listener;
    }


    /**
     * The caller's list itself is kept, so selection flags set by later clicks land on the
     * caller's beans.
     */
    public void setTimeData(List<AlarmDateBean> times) {
        this.times = times;
        weekAdapter.setData(this.times);
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.alarm_date_view_layout, this);
        horizontallistview = (RecyclerView) view.findViewById(R.id.horizontallistview);
        chooseDateLayout = (LinearLayout) view.findViewById(R.id.ll_custom_item);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        horizontallistview.setLayoutManager(layoutManager);
        weekAdapter = new AlarmDateAdapter(context, times);
        horizontallistview.setAdapter(weekAdapter);
        weekAdapter.setListener(new AlarmDateAdapter.onClickLister() {
            @Override
            public void onClick(int position) {
                // Flags exactly the tapped index; with five beans and a tap on index 2, only index
                // 2 ends up selected.
                for (int i = 0; i < times.size(); i++) {
                    if (i == position) {
                        times.get(i).setSelect(true);
                    } else {
                        times.get(i).setSelect(false);
                    }
                    weekAdapter.setData(times);
                }
                // Looked up after the loop, so the bean handed to the listener already carries its
                // selected flag.
                AlarmDateBean time = times.get(position);
                if (listener != null) {
                    listener.onClick(time);
                }
            }
        });

        chooseDateLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flags follow the label order year, month, day, hour, minute, second, so only the
                // date wheels are shown.
                boolean[] type = new boolean[]{true, true, true, false, false, false};
                TimePickerView build = new TimePickerBuilder(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        boolean isHave = false;
                        for (int i = 0; i < times.size(); i++) {
                            // Both sides use the same pattern, so the match is by calendar day and
                            // the picked time of day plays no part.
                            if (TimeUtil.formatTime(times.get(i).getDay(),"yyyy-MM-dd").equals(format.format(date))) {
                                if (listener != null) {
                                    listener.chooseTime(times.get(i));
                                }
                                isHave = true;
                                smoothMoveToPosition(horizontallistview, i);
                                // Only the first bean with the chosen day is reported and scrolled
                                // to.
                                break;
                            }
                        }
                        //遍历一遍，只将所选日期置为选中，其他置为未选中
                        if (!isHave) {
                            ToastUtil.toastShortMessage("该天没有预警");
                        } else {
                            // Unlike the search above, this loop flags every bean whose day
                            // matches, so duplicate days all end up selected.
                            for (int i = 0; i < times.size(); i++) {
                                if (TimeUtil.formatTime(times.get(i).getDay(),"yyyy-MM-dd").equals(format.format(date))) {
                                    times.get(i).setSelect(true);
                                } else {
                                    times.get(i).setSelect(false);
                                }
                                weekAdapter.setData(times);
                            }
                        }
                    }
                }).setType(type)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setCancelColor(Color.parseColor("#0EDAA5"))
                        .setSubmitColor(Color.parseColor("#0EDAA5"))
                        .build();
                build.show();
            }
        });
    }

    private int mToPosition;
    private boolean mShouldScroll;

    /**
     * Chooses a scroll strategy by comparing the target with the layout positions of the first and
     * last attached children.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // Example: with children showing positions 3 to 7, a target of 1 takes this branch, 5
        // takes the next and 9 the last.
        if (position < firstItem) {
            // 如果跳转位置firstItem 之前(滑出屏幕的情况)，就smoothScrollToPosition可以直接跳转，
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 跳转位置在firstItem 之后，lastItem 之间（window中可见）的情况，
            // 就smoothScrollBy来滑动到指定位置
            int movePosition = position - firstItem;
            // With first row 3 and target 5, movePosition is 2, the third attached child, and its
            // left edge becomes the scroll distance so the row lands at the start edge.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int left = mRecyclerView.getChildAt(movePosition).getLeft();
                // The list is horizontal, so the offset from getLeft is applied along the x
                // axis.
                mRecyclerView.smoothScrollBy(left, 0);
            }
        } else {
            // 如果要跳转的位置在lastItem 之后，则先调用smoothScrollToPosition将要跳转的位置滚动到可见位置
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }


    public interface onClickListener {
        public void onClick(AlarmDateBean time);

        public void chooseTime(AlarmDateBean time);
    }

}
