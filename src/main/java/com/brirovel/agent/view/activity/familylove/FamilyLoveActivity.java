/*
 * Lists family members fetched by the presenter. For a tapped member it opens a menu whose choices
 * open the report, data, alert or map screen for that member, or ask the presenter to delete them.
 * The list is fetched again in onResume, so returning from the add screen or any menu target shows
 * current data, and delSuccess fetches it once more after a delete. setDatas refills the single
 * list the ArrayAdapter holds and switches the empty-state view on or off.
 */
package com.brirovel.agent.view.activity.familylove;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.familylove.FamilyPerson;
import com.brirovel.agent.presenter.contract.familylove.FamilyLoveContract;
import com.brirovel.agent.presenter.imp.familylove.FamilyLovePresenter;
import com.brirovel.agent.view.activity.alarm.AlarmInfoActivity;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 亲情关爱：家人列表，点击家人查看其报告、数据、预警、位置或删除
 */
public class FamilyLoveActivity extends BaseActivity implements FamilyLoveContract.View {

    /**
     * Item order matters: showMenu picks the action by index, where 0 to 3 open screens and any
     * other index deletes.
     */
    private static final String[] MENUS = {"健康报告", "健康数据", "数据预警", "所在位置", "删除家人"};

    private ArrayAdapter<FamilyPerson> adapter;
    /**
     * The adapter wraps this very list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<FamilyPerson> lists = new ArrayList<>();
    private FamilyLoveContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_love);
        initTitileView();
        initNoDataView();
        setStatusbar(true);
        title_content_tv.setText("亲情关爱");
        title_right_but.setText("添加");
        title_left_img.setOnClickListener(v -> finish());
        title_right_but.setOnClickListener(v -> startActivity(new Intent(this, AddFamilyPersonActivity.class)));
        ListView listView = findViewById(R.id.family_listview);
        // simple_list_item_1 shows each item's toString, so what a row displays depends on
        // FamilyPerson.toString.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lists);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> showMenu(lists.get(position)));
        mPresenter = new FamilyLovePresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getData();
    }

    private void showMenu(FamilyPerson person) {
        new AlertDialog.Builder(this)
                .setTitle(person.getReal_name())
                .setItems(MENUS, (dialog, which) -> {
                    // Each target screen gets the member id under its own key: id, personId, id
                    // and userid respectively.
                    Intent intent = new Intent();
                    if (which == 0) {
                        intent.setClass(this, FamilyReportActivity.class);
                        intent.putExtra("id", person.getUser_id());
                    } else if (which == 1) {
                        intent.setClass(this, FamilyDataActivity.class);
                        intent.putExtra("personId", person.getUser_id());
                    } else if (which == 2) {
                        intent.setClass(this, AlarmInfoActivity.class);
                        intent.putExtra("id", person.getUser_id());
                    } else if (which == 3) {
                        intent.setClass(this, MapActivity.class);
                        intent.putExtra("userid", person.getUser_id());
                    } else {
                        // Delete returns before startActivity because no class is set on the
                        // intent in this branch.
                        mPresenter.delPerson(person.getUser_id());
                        return;
                    }
                    startActivity(intent);
                })
                .show();
    }

    @Override
    public void setDatas(List<FamilyPerson> datas) {
        lists.clear();
        if (datas != null) {
            lists.addAll(datas);
        }
        // Checked after the null guard, so both a null and an empty response show the empty
        // message.
        if (lists.size() == 0) {
            showNoDada("暂无家人");
        } else {
            dismissNoDada();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void delSuccess() {
        ToastUtil.toastShortMessage("删除成功");
        mPresenter.getData();
    }

    @Override
    public void setPresenter(FamilyLoveContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
