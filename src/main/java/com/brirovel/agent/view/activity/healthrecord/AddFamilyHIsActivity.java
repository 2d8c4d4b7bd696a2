/*
 * Lets the user pick a relative and a disease, then returns the pair to the caller as JSON. The
 * disease and relation lists arrive as JSON strings in the "data" and "from" extras. They are
 * copied into sicks and relations, and their names feed a spinner and a single-choice list whose
 * positions index straight back into those lists. A name typed in the search box goes to the
 * presenter, and its success callback appends the new disease and checks it. sure() packs the
 * chosen disease and relation under "data" and "relationship" and finishes with RESULT_OK.
 */
package com.brirovel.agent.view.activity.healthrecord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.SelectItemBean;
import com.brirovel.agent.entity.selectIntItemBean;
import com.brirovel.agent.presenter.contract.healthrecord.AddFamilyHisContract;
import com.brirovel.agent.presenter.imp.healthrecord.AddFamilyHisPresenter;
import com.brirovel.agent.util.Utils;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加家族史：选亲属关系和疾病（列表中没有可新建），返回一条 HealthRecordBean.FamilyDisBean
 */
public class AddFamilyHIsActivity extends BaseActivity implements AddFamilyHisContract.View {

    private Spinner relationSpinner;
    private ListView listView;
    private EditText searchEd;
    /**
     * Kept index-aligned with sickNames: row i of the list view is sicks.get(i), so both must
     * always be appended together.
     */
    private List<SelectItemBean> sicks = new ArrayList<>();
    /**
     * Same order as the spinner entries built in onCreate, so the spinner's selected position
     * indexes this list.
     */
    private List<selectIntItemBean> relations = new ArrayList<>();
    private List<String> sickNames = new ArrayList<>();
    private ArrayAdapter<String> sickAdapter;
    private AddFamilyHisContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_family_his);
        initTitileView();
        setStatusbar(true);
        title_content_tv.setText("添加家族史");
        title_left_img.setOnClickListener(v -> finish());
        // Either parse may yield null; the checks below then leave that list empty instead of
        // failing.
        List<SelectItemBean> data = Utils.parseObjectToListEntry(getIntent().getStringExtra("data"), SelectItemBean.class);
        List<selectIntItemBean> from = Utils.parseObjectToListEntry(getIntent().getStringExtra("from"), selectIntItemBean.class);
        if (data != null) {
            sicks.addAll(data);
        }
        if (from != null) {
            relations.addAll(from);
        }
        List<String> relationNames = new ArrayList<>();
        for (selectIntItemBean bean : relations) {
            relationNames.add(bean.getName());
        }
        for (SelectItemBean bean : sicks) {
            sickNames.add(bean.getName());
        }
        relationSpinner = findViewById(R.id.relation_spinner);
        // The spinner gets its own name list, built once here; relations is not changed
        // afterwards, so spinner positions stay aligned with it.
        relationSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, relationNames));
        listView = findViewById(R.id.sick_listview);
        searchEd = findViewById(R.id.search_ed);
        sickAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, sickNames);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(sickAdapter);
        findViewById(R.id.add_txt).setOnClickListener(v -> {
            String name = searchEd.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.toastShortMessage("请输入疾病名称");
            } else {
                // mPresenter is assigned at the end of onCreate, and clicks are only handled after
                // onCreate returns, so it is set by then.
                mPresenter.submit(name);
            }
        });
        findViewById(R.id.sure_btn).setOnClickListener(v -> sure());
        mPresenter = new AddFamilyHisPresenter(this);
    }

    private void sure() {
        int relation = relationSpinner.getSelectedItemPosition();
        int sick = listView.getCheckedItemPosition();
        // An empty relations list gives the spinner no selection, so it reports INVALID_POSITION;
        // this also guards relations.get below.
        if (relation == Spinner.INVALID_POSITION) {
            ToastUtil.toastShortMessage("请选择亲属关系");
        } else if (sick == ListView.INVALID_POSITION) {
            ToastUtil.toastShortMessage("请选择疾病");
        } else {
            JSONObject bean = new JSONObject();
            // The beans are stored as objects and serialised by fastjson in toJSONString, giving
            // {"data":{...disease},"relationship":{...relation}}.
            bean.put("data", sicks.get(sick));
            bean.put("relationship", relations.get(relation));
            Intent intent = new Intent();
            intent.putExtra("data", bean.toJSONString());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void success(SelectItemBean bean) {
        if (bean == null) {
            return;
        }
        sicks.add(bean);
        sickNames.add(bean.getName());
        sickAdapter.notifyDataSetChanged();
        // The new disease is the last row; with 3 diseases already shown it lands at index 3 and
        // is checked, so sure() can use it at once.
        listView.setItemChecked(sickNames.size() - 1, true);
        searchEd.setText("");
    }

    @Override
    public void setPresenter(AddFamilyHisContract.Presenter presenter) {
        // Lets a presenter attach itself; whichever presenter was assigned last handles submit().
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
