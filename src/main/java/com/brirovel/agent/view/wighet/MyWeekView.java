/*
 * Shows TimeBean dates in a horizontal list. Tapping an item marks it as the only selected one,
 * pushes the flags back to the adapter and hands that item to the listener.
 */
package com.brirovel.agent.view.wighet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.familylove.TimeBean;
import com.brirovel.agent.view.adapter.familylove.ChooseWeekAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 选择日期
 */

public class MyWeekView extends LinearLayout {

    RecyclerView horizontallistview;
    private Context context;
    private ChooseWeekAdapter weekAdapter;
    /**
     * The adapter starts with this empty list, and setTimeData swaps in real data later.
     */
    private List<TimeBean> times = new ArrayList<>();
    private onClickListener listener;

    public MyWeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public MyWeekView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public void setClickListener(onClickListener listener) {
        this.listener = listener;
    }

    /**
     * The list is stored by reference, so the select flags set on taps change the caller's own
     * beans.
     */
    public void setTimeData(List<TimeBean> list) {
        times = list;
        weekAdapter.setData(times);
    }

    private void initView() {
        View layout = LayoutInflater.from(context).inflate(R.layout.my_week_view_layout, this);
        horizontallistview = layout.findViewById(R.id.horizontallistview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        horizontallistview.setLayoutManager(linearLayoutManager);
        weekAdapter = new ChooseWeekAdapter(context, times);
        horizontallistview.setAdapter(weekAdapter);
        weekAdapter.setListener(new ChooseWeekAdapter.onClickLister() {
            @Override
            public void onClick(int position) {
                //选中的时间变色
                for (int i = 0; i < times.size(); i++) {
                    if (i == position) {
                        times.get(i).setSelect(true);
                    } else {
                        times.get(i).setSelect(false);
                    }
                    weekAdapter.setData(times);
                }
                //返回选中item内容
                TimeBean timeBean = times.get(position);
                if (listener != null) {
                    listener.onClick(timeBean);
                }
            }
        });

    }


    public interface onClickListener {
        void onClick(TimeBean timeBean);
    }
}
