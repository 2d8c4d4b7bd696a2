/*
 * Lets the user pick one appointment slot for a doctor, whose id comes from the "docid" intent
 * extra, and passes that slot on to NetAskActivity. When the "choosetime" extra is true, a week
 * strip is shown and the presenter first fetches the selectable days through getTimes; setTimes
 * then takes the first day and asks for that day's slots. Otherwise the strip is hidden and slots
 * are requested straight away for the "date" extra. Slots arrive through setDatas, which swaps the
 * times list into the grid adapter, and grid taps keep exactly one slot selected.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.familylove.TimeBean;
import com.brirovel.agent.entity.healthconsult.DoctorTimeBean;
import com.brirovel.agent.presenter.contract.HealthConsult.ChooseTimeNewContract;
import com.brirovel.agent.presenter.imp.HealthConsult.ChooseTimeNewPresenter;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.adapter.HealthConsult.MyWeekAdapter;
import com.brirovel.agent.view.adapter.HealthConsult.SelectTimeNewAdapter;
import com.brirovel.agent.view.wighet.MyWeekView;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseTimeNewActivity extends BaseActivity implements ChooseTimeNewContract.View {

    @BindView(R.id.time_gv)
    GridView timeGv;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.my_week)
    MyWeekView myWeek;
    private ChooseTimeNewContract.Presenter mPresenter;
    private List<DoctorTimeBean> times = new ArrayList<>();
    private SelectTimeNewAdapter adapter;
    MyWeekAdapter weekAdapter;
    private String docId ;
    private String date ;
    private boolean hasChooseTime = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_time_new_activity);
        ButterKnife.bind(this);
        initTitileView();
        initNoDataView();
        // A missing intent or an empty doctor id shows an error toast and finishes the activity.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("docid"))){
            ToastUtil.toastShortMessage("出错了，请稍候再试");
            finish();
            return;
        }
        hasChooseTime = getIntent().getBooleanExtra("choosetime",false);//是否选择时间
        // The date extra is required only when the week strip will not supply a date itself.
        if (!hasChooseTime && TextUtils.isEmpty(getIntent().getStringExtra("date"))){
            ToastUtil.toastShortMessage("出错了，请稍候再试");
            finish();
            return;
        }
        docId = getIntent().getStringExtra("docid");
        date = getIntent().getStringExtra("date");
        initView();
        setStatusbar(true);
        // The presenter is created after initView, so its replies find the adapter and the week
        // view listener already in place.
        mPresenter = new ChooseTimeNewPresenter(this);
        setPresenter(mPresenter);
        if (hasChooseTime){
            ViewUtil.setVisible(myWeek);
            if (mPresenter != null) {
                mPresenter.getTimes();
            }
        }else{
            ViewUtil.setGone(myWeek);
            if (mPresenter != null) {
                mPresenter.getData(docId,date);
            }
        }

    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    private void initView() {
        weekAdapter = new MyWeekAdapter(this);
        adapter = new SelectTimeNewAdapter(this,times);
        timeGv.setAdapter(adapter);
        // Tapping a day in the week strip replaces date with that day's name and reloads the slots
        // for that day.
        myWeek.setClickListener(new MyWeekView.onClickListener() {
            @Override
            public void onClick(TimeBean bean) {
                date = bean.getName();
                if (mPresenter != null)
                    mPresenter.getData(docId,date);
            }
        });
        timeGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the slot that is already selected does nothing. Otherwise every flag is
                // rewritten so only the tapped slot is set: with three slots and position 1, the
                // flags become false, true, false.
                if (!times.get(position).isSelect()){//选择的时间不是同一个
                    for (int  i = 0 ; i < times.size(); i++ ){
                        if (i != position){
                            times.get(i).setSelect(false);
                        }else{
                            times.get(i).setSelect(true);
                        }
                    }
                    adapter.refreshData(times);
                }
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
                // The adapter's getSelectTime yields the slot to send; a null result keeps the
                // user on this screen with a prompt to choose a time.
                DoctorTimeBean bean = adapter.getSelectTime();
                if (bean == null){
                    ToastUtil.toastShortMessage("请选择时间");
                }else{
                    Intent intent = new Intent(this,NetAskActivity.class);
                    // The chosen slot travels as a fastjson string under "time", together with the
                    // doctor id under "doctorid".
                    intent.putExtra("time", JSON.toJSONString(bean));
                    intent.putExtra("doctorid", docId);
                    startActivity(intent);
                }

                break;
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
        }
    }

    @Override
    public void setDatas(List<DoctorTimeBean> times) {
        // A null reply is treated like an empty one, so the grid never receives a null list.
        if (times == null){
            times = new ArrayList<>();
        }
        // With no slots, the no-data message is shown and next is hidden, so the user can't
        // continue without a slot.
        if (times.size() == 0 ){
            showNoDada("暂无排班");
            ViewUtil.setGone(next);
        }else{
            dismissNoDada();
            ViewUtil.setVisible(next);
        }
        // The field is replaced along with the adapter data, so grid-tap positions index into the
        // list the grid shows.
        this.times = times;
        adapter.refreshData(this.times);
    }

    @Override
    public void setTimes(List<TimeBean> times) {
        // A null day list closes the screen with an error toast and returns before touching the
        // week view.
        if (times == null){
            finish();
            ToastUtil.toastShortMessage("获取出错了，请稍候再试");
            return;
        }
        // An empty list also finishes the activity, yet the week view still receives it; no slot
        // request is made, because the branch below needs at least one day.
        if (times.size() == 0){
            finish();
        }
        myWeek.setTimeData(times);
        if (times.size() > 0 ){
            // The first day becomes the current date, so its slots load without a tap.
            date = times.get(0).getName();
            if (mPresenter != null) {
                mPresenter.getData(docId,date);
            }
        }

    }

    @Override
    public void setPresenter(ChooseTimeNewContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }


}
