/*
 * Lets the user pick a consultation time. onCreate inflates the layout, binds views, sets up a
 * week-paged calendar and a grid of time slots, then creates the presenter and asks it for data.
 * The presenter answers through setDatas, which swaps in the new slot list and refreshes the grid
 * adapter. The calendar listener only shows toasts, after comparing the tapped date with the
 * current moment through DateUtils.compareDate. The next button closes a set of activities through
 * ActivityUtils, while the title-bar back controls finish only this one.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.DoctorTimeBean;
import com.brirovel.agent.presenter.contract.HealthConsult.ChooseTimeContract;
import com.brirovel.agent.presenter.imp.HealthConsult.ChooseTimePresenter;
import com.brirovel.agent.util.ActivityUtils;
import com.brirovel.agent.util.DateUtils;
import com.brirovel.agent.view.adapter.HealthConsult.MyWeekAdapter;
import com.brirovel.agent.view.adapter.HealthConsult.SelectTimeAdapter;
import com.im.BaseActivity;
import com.woong.calendar.listener.CalendarListener;
import com.woong.calendar.view.CalendarViewPager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChooseTimeActivity extends BaseActivity implements ChooseTimeContract.View {

    @BindView(R.id.default_calendar_viewpager)
    CalendarViewPager mCustomCalendarViewPager;
    @BindView(R.id.time_gv)
    GridView timeGv;
    @BindView(R.id.next)
    TextView next;
    private ChooseTimeContract.Presenter mPresenter;
    /**
     * Starts empty so the adapter built in initView has a list before the presenter replies;
     * setDatas later replaces this reference.
     */
    private List<DoctorTimeBean> times = new ArrayList<>();
    private SelectTimeAdapter adapter;
    MyWeekAdapter weekAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_time_activity);
        ButterKnife.bind(this);
        initTitileView();
        initView();
        setStatusbar(true);
        // The presenter is created after initView, so any reply arriving through setDatas finds
        // the adapter already built.
        mPresenter = new ChooseTimePresenter(this);
        // Stores the same non-null presenter again through the contract method, so the null check
        // below always passes here.
        setPresenter(mPresenter);
        if (mPresenter != null) {
            mPresenter.getData("");
        }
    }

    private void initView() {
        weekAdapter = new MyWeekAdapter(this);
        mCustomCalendarViewPager.setItemAdapter(weekAdapter);
        mCustomCalendarViewPager.setTotalWeeks(-1, 5);
        mCustomCalendarViewPager.setCalendarListener(new CalendarListener() {
            @Override
            public void onDateSelected(Date date) {
                // When compareDate returns true, the tapped date is echoed in a toast; otherwise
                // the user is told to pick a date after today.
                if (DateUtils.compareDate(new Date(), date) ){
                    Toast.makeText(ChooseTimeActivity.this, "custom calendar" + date.toString(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ChooseTimeActivity.this, "请选择今天以后的日期" , Toast.LENGTH_SHORT).show();
                }
            }
        });
        adapter = new SelectTimeAdapter(this,times);
        timeGv.setAdapter(adapter);
        timeGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Refreshes the grid with the current times field, which after setDatas is the
                // list the presenter delivered.
                adapter.refreshData(times);
            }
        });
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("选择时间");
    }



    @OnClick({R.id.next, R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next:
                // Hands ActivityUtils.finishActivity the listed activity classes, this one among
                // them, rather than calling finish on this activity alone.
                ActivityUtils.finishActivity(new Class[]{NetAskActivity.class,
                        SelectHospticalActivity.class, PayActivity.class,
                        SelectDoctorActivity.class, DocInfoActivity.class,
                        ChooseTimeActivity.class});
                break;
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
        }
    }

    @Override
    public void setDatas(List<DoctorTimeBean> times) {
        // The list is kept by reference, so the item-click refresh above uses the same list the
        // presenter delivered.
        this.times = times;
        adapter.refreshData(this.times);
    }

    @Override
    public void setPresenter(ChooseTimeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }


}
