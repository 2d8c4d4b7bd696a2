/*
 * Lists followed items in an ExpandableListView whose groups stay open, with a no-data placeholder
 * shown when the list is empty. initView inflates the layout into this view, binds its fields,
 * attaches an adapter over an initially empty list and blocks group clicks. setDatas then hands
 * new data to the adapter, toggles the placeholder and expands every group again.
 */
package com.brirovel.agent.view.wighet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.follow.FollowTitleBean;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.adapter.follow.MyFollowWightAdapter;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class MyFollowWighetView extends LinearLayout {
    @BindView(R.id.expandable_listview)
    ExpandableListView expandableListview;
    private Context context;
    private MyFollowWightAdapter adapter;
    private List<FollowTitleBean> lists = new ArrayList<>();
    @BindView(R.id.no_data_layout)
    View no_data_layout;

    @BindView(R.id.no_data_img)
    GifImageView noDataImg;
    @BindView(R.id.no_data_txt)
    TextView noDataTxt;

    public MyFollowWighetView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MyFollowWighetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initNoDataView();
    }

    private void initNoDataView(){
        noDataTxt.setText("暂无数据");
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.my_follow_wight_layout, this);
       // inflate with this view as root returns this view, so the binding fills this view's
       // annotated fields; they stay null until this line runs.
       ButterKnife.bind(view);
        adapter = new MyFollowWightAdapter(context, lists);
        expandableListview.setAdapter(adapter);

        expandableListview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click, so a tap never collapses or toggles a group.
                return true;
            }
        });
        // With the list still empty there are no groups to expand yet; setDatas repeats this once
        // data arrives.
        int groupCount = expandableListview.getCount();
        for(int i = 0 ; i < groupCount;i++){
            expandableListview.expandGroup(i);
        }
    }

    public void setDatas(List<FollowTitleBean> list) {
        // Null is turned into an empty list, which then shows the placeholder.
        lists = list;
        if(this.lists == null){
            this.lists = new ArrayList<FollowTitleBean>();
        }
        adapter.refreshData(lists);
        if(lists.size()==0){
            ViewUtil.setVisible(no_data_layout);}else{
            ViewUtil.setGone(no_data_layout);
        }
        int groupCount = expandableListview.getCount();
        for(int i = 0 ; i < groupCount;i++){
            expandableListview.expandGroup(i);
        }
    }
}
