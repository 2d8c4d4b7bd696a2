/*
 * Shows a user's alarm readings in four tabbed types. onCreate needs the user id from the "id"
 * extra and closes without it. It wires up the tab view and the list, then asks the presenter for
 * data. onSuccess stores the four lists in order, turns each tab's dot on or off, and redraws the
 * selected tab. showType points the adapter at one list, or at an empty list with the no-data
 * view. The adapter's more link opens AlarmListActivity with the same id.
 */
package com.brirovel.agent.view.activity.alarm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.alarm.AlarmInfoEntity;
import com.brirovel.agent.presenter.contract.alarm.AlarmInfoContract;
import com.brirovel.agent.presenter.imp.alarm.AlarmInfoPresenter;
import com.brirovel.agent.view.adapter.alarm.AlarmInfoAdapter;
import com.brirovel.agent.view.wighet.AlarmTopTabView;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 数据预警：今日的血压、血糖、心率、体温预警，按标签切换；"查看更多"进入该类型的历史预警
 */
public class AlarmInfoActivity extends BaseActivity implements AlarmInfoContract.View {

    private AlarmTopTabView tabView;
    private AlarmInfoAdapter adapter;
    /**
     * 下标 0-3 对应类型 1 血压、2 血糖、3 心率、4 体温
     */
    private List<List<AlarmInfoEntity.ListBean.ObjectBean>> datas = new ArrayList<>();
    /**
     * 1-based type of the tab being shown; onSuccess redraws with it, so a reload keeps the user's
     * tab.
     */
    private int selectType = 1;
    private String userId;
    private AlarmInfoContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_info);
        userId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.toastShortMessage("获取数据出错了");
            finish();
            return;
        }
        initTitileView();
        initNoDataView();
        setStatusbar(true);
        title_content_tv.setText("数据预警");
        title_left_img.setOnClickListener(v -> finish());
        tabView = findViewById(R.id.alarm_tab);
        tabView.setTabValue("血压", "血糖", "心率");
        tabView.setTabClickListener(new AlarmTopTabView.onTabClickListener() {
            @Override
            public void onLeftClick() {
                showType(1);
            }

            @Override
            public void onCenterClick() {
                showType(2);
            }

            @Override
            public void onRightClick() {
                showType(3);
            }

            @Override
            public void onFourClick() {
                showType(4);
            }
        });
        ListView listView = findViewById(R.id.alarm_listview);
        adapter = new AlarmInfoAdapter(this, new ArrayList<>());
        // The type comes from the adapter and is passed, together with the same user id, to the
        // history list.
        adapter.setToMoreListener(type -> {
            Intent intent = new Intent(AlarmInfoActivity.this, AlarmListActivity.class);
            intent.putExtra("id", userId);
            intent.putExtra("type", type);
            startActivity(intent);
        });
        listView.setAdapter(adapter);
        // Assigned here as well as in setPresenter, so mPresenter is set whether or not the
        // presenter calls back.
        mPresenter = new AlarmInfoPresenter(this);
        mPresenter.getData(userId, true);
    }

    private void showType(int type) {
        selectType = type;
        // Until data arrives datas is empty, so any tab shows the no-data view. After onSuccess it
        // has four entries and type 1 to 4 maps to index 0 to 3; e.g. type 3 reads the third list.
        // A null list also counts as no data.
        List<AlarmInfoEntity.ListBean.ObjectBean> list = datas.size() == 4 ? datas.get(type - 1) : null;
        if (list == null || list.size() == 0) {
            showNoDada("暂无预警");
            // An empty list still goes to the adapter, so rows from the previous tab are cleared.
            list = new ArrayList<>();
        } else {
            dismissNoDada();
        }
        adapter.setType(type);
        adapter.refreshData(list);
    }

    @Override
    public void onSuccess(List<AlarmInfoEntity.ListBean.ObjectBean> bloodP,
                          List<AlarmInfoEntity.ListBean.ObjectBean> bloodS,
                          List<AlarmInfoEntity.ListBean.ObjectBean> plus,
                          List<AlarmInfoEntity.ListBean.ObjectBean> temp) {
        // Arrays.asList keeps the parameter order that showType's index relies on, and it allows
        // null lists.
        datas = Arrays.asList(bloodP, bloodS, plus, temp);
        if (bloodP != null && bloodP.size() > 0) {
            tabView.showLeftIdot();
        } else {
            tabView.hideLeftIdot();
        }
        if (bloodS != null && bloodS.size() > 0) {
            tabView.showCenterIdot();
        } else {
            tabView.hideCenterIdot();
        }
        if (plus != null && plus.size() > 0) {
            tabView.showRightIdot();
        } else {
            tabView.hideRightIdot();
        }
        if (temp != null && temp.size() > 0) {
            tabView.showFourIdot();
        } else {
            tabView.hideFourIdot();
        }
        // Redraws the selected tab with the new data; on the first load this is type 1.
        showType(selectType);
    }

    @Override
    public void setPresenter(AlarmInfoContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
