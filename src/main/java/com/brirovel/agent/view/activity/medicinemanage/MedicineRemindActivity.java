/*
 * Shows the current user's medicine reminders and lets them be opened, added or deleted in bulk.
 * The list reloads in onResume through the presenter, which calls setDatas, so returning from the
 * editor shows fresh data. The title button toggles edit mode, which shows the delete button and
 * the adapter's check boxes; row taps open the editor only outside edit mode. Deleting sends the
 * checked ids to the presenter, and delSuccess leaves edit mode and reloads.
 */
package com.brirovel.agent.view.activity.medicinemanage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.familylove.MedicineRemind;
import com.brirovel.agent.presenter.contract.familylove.MedicineRemindContract;
import com.brirovel.agent.presenter.imp.familylove.MedicineRemindPresenter;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.adapter.familylove.MedicineRemindAdapter;
import com.brirovel.agent.view.data.UserData;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 用药提醒列表：点击编辑提醒，"编辑"后可勾选删除
 */
public class MedicineRemindActivity extends BaseActivity implements MedicineRemindContract.View {

    private MedicineRemindAdapter adapter;
    /**
     * setDatas replaces this list rather than changing it; the row click reads the field, so it
     * always sees the latest data.
     */
    private List<MedicineRemind> lists = new ArrayList<>();
    private MedicineRemindContract.Presenter mPresenter;
    private TextView delBtn;
    /**
     * While true, row taps are ignored and rows show check boxes for deletion.
     */
    private boolean isEdit = false;
    private String userId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medicine_remind);
        initTitileView();
        initNoDataView();
        setStatusbar(true);
        // Read once; the same id is used for loading, for reloading after a delete and for the
        // editor.
        userId = UserData.getInstance().getTokenInfo().getUser_id();
        title_content_tv.setText("用药提醒");
        title_right_but.setText("编辑");
        title_left_img.setOnClickListener(v -> finish());
        title_right_but.setOnClickListener(v -> setEdit(!isEdit));
        ListView listView = findViewById(R.id.remind_listview);
        adapter = new MedicineRemindAdapter(this, lists);
        listView.setAdapter(adapter);
        // position is used as an index into lists, the same list last passed to refreshData.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (!isEdit) {
                toEdit(JSON.toJSONString(lists.get(position)));
            }
        });
        delBtn = findViewById(R.id.del_btn);
        delBtn.setOnClickListener(v -> {
            List<String> ids = adapter.getChooseItem();
            // An empty selection shows a hint instead of calling the presenter.
            if (ids.size() == 0) {
                ToastUtil.toastShortMessage("请选择要删除的提醒");
            } else {
                mPresenter.delDRemind(ids.toArray(new String[0]));
            }
        });
        findViewById(R.id.add_btn).setOnClickListener(v -> toEdit(null));
        mPresenter = new MedicineRemindPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on first display, since onResume follows onCreate, and again each time the
        // editor closes.
        mPresenter.getData(userId);
    }

    private void toEdit(String bean) {
        Intent intent = new Intent(this, AddMedicineRemindActivity.class);
        intent.putExtra("selectUserId", userId);
        // A null bean starts a new reminder; otherwise the editor receives this reminder as JSON.
        intent.putExtra("selectBean", bean);
        startActivity(intent);
    }

    private void setEdit(boolean edit) {
        isEdit = edit;
        // Title text, delete button and check boxes all follow the one flag, so they cannot drift
        // apart.
        title_right_but.setText(edit ? "完成" : "编辑");
        if (edit) {
            ViewUtil.setVisible(delBtn);
        } else {
            ViewUtil.setGone(delBtn);
        }
        adapter.showCB(edit);
    }

    @Override
    public void setDatas(List<MedicineRemind> data) {
        // A null result from the presenter becomes an empty list, which shows the empty-state
        // text.
        lists = data == null ? new ArrayList<>() : data;
        if (lists.size() == 0) {
            showNoDada("暂无用药提醒");
        } else {
            dismissNoDada();
        }
        adapter.refreshData(lists);
    }

    @Override
    public void delSuccess() {
        ToastUtil.toastShortMessage("删除成功");
        setEdit(false);
        mPresenter.getData(userId);
    }

    @Override
    public void setPresenter(MedicineRemindContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
