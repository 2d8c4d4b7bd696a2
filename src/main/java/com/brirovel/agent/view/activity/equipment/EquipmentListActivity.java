/*
 * Lists the devices the presenter returns for one measurement type and opens a per-device screen
 * for the tapped row. The "type" extra picks the title, goes into every presenter fetch and is
 * forwarded to the next screen. Data arrives through setData, which swaps the list that both the
 * adapter and the row click handler read.
 */
package com.brirovel.agent.view.activity.equipment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.equipment.EquipmentBean;
import com.brirovel.agent.presenter.contract.equipment.EquipmentListContract;
import com.brirovel.agent.presenter.imp.equipment.EquipmentListPresenter;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.adapter.quipment.EquipmentListAdapter;
import com.im.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class EquipmentListActivity extends BaseActivity implements EquipmentListContract.View {

    @BindView(R.id.bottom_text)
    TextView bottomText;
    private EquipmentListContract.Presenter mPresenter;
    @BindView(R.id.listview)
    ListView listview;
    Intent intent;
    /**
     * Overwritten in onCreate; when the intent carries no "type" extra the value becomes 1, not 0.
     */
    private int type = 0;
    EquipmentListAdapter docAdapter;
    /**
     * Shared by the adapter and the row click handler; setData replaces this reference, and rows
     * are looked up here by position.
     */
    private List<EquipmentBean> lists = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_listview_activity_no_fresh);
        ButterKnife.bind(this);

        intent = getIntent();
        type = intent.getIntExtra("type", 1);
        initTitileView();
        initView();
        initNoDataView();
        setStatusbar(true);
        docAdapter = new EquipmentListAdapter(this, lists);
        listview.setAdapter(docAdapter);

        mPresenter = new EquipmentListPresenter(this);
        setStatusbar(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.getData(type);
        }
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        // Only the blood-pressure and blood-sugar types set a title here; any other type leaves
        // whatever title the base class set.
        if (type == SelfConfig.BLOOD_PRESS_FROM) {
            title_content_tv.setText("选择血压计");
        } else if (type == SelfConfig.BLOOD_SUGAR_FROM) {
            title_content_tv.setText("选择血糖仪");
        }
    }

    private void initView() {
        ViewUtil.setVisible(bottomText);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(EquipmentListActivity.this, EquipmentBindStatActivity.class);
                intent.putExtra("type", type);
                // Position i indexes lists, which lines up with the adapter because setData hands
                // this same list to refreshData.
                intent.putExtra("id", lists.get(i).getDevice_id());
                intent.putExtra("sn", lists.get(i).getSn());
                intent.putExtra("title", lists.get(i).getDevice_name());
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
        }
    }

    @Override
    public void setPresenter(EquipmentListContract.Presenter presenter) {
        this.mPresenter = presenter;

    }

    @Override
    public void setData(List<EquipmentBean> data) {
        // Null and empty both show the no-device placeholder, hide the bottom text and empty the
        // adapter.
        if (data == null || data.size() == 0) {
            showNoDada("暂无设备");
            ViewUtil.setGone(bottomText);
            this.lists = new ArrayList<>();
            docAdapter.refreshData(this.lists);
        } else {
            dismissNoDada();
            ViewUtil.setVisible(bottomText);
            this.lists = data;
            docAdapter.refreshData(this.lists);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
