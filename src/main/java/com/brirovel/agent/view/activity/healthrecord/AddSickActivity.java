/*
 * Lets the user pick a disease from a list, or add one by name through the presenter, plus a
 * diagnosis date, then returns both as a selectTimeItemBean. Only the names from the "data" extra
 * are kept, in names, which backs a single-choice list. success() appends and checks a newly
 * created disease, and the date picker sets time. sure() needs a checked row and a non-zero time
 * before it finishes with RESULT_OK and the bean as JSON under "data".
 */
package com.brirovel.agent.view.activity.healthrecord;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.SelectItemBean;
import com.brirovel.agent.entity.selectTimeItemBean;
import com.brirovel.agent.presenter.contract.healthrecord.AddSickContract;
import com.brirovel.agent.presenter.imp.healthrecord.AddSickPresenter;
import com.brirovel.agent.util.TimeUtil;
import com.brirovel.agent.util.Utils;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加疾病史：从疾病列表中选一项（或新建），选确诊时间，返回一条 selectTimeItemBean
 */
public class AddSickActivity extends BaseActivity implements AddSickContract.View {

    private ListView listView;
    private EditText searchEd;
    private TextView timeTxt;
    /**
     * Backing list of the adapter; sure() looks rows up here by position, so only the name, not
     * the parsed bean, travels back.
     */
    private List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * Diagnosis date in epoch milliseconds; stays 0 until the picker fires.
     */
    private long time;
    private AddSickContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_sick);
        initTitileView();
        setStatusbar(true);
        title_content_tv.setText(getIntent().getStringExtra("title"));
        title_left_img.setOnClickListener(v -> finish());
        // May yield null; the list then starts empty and can still be filled with the add button.
        List<SelectItemBean> data = Utils.parseObjectToListEntry(getIntent().getStringExtra("data"), SelectItemBean.class);
        if (data != null) {
            for (SelectItemBean bean : data) {
                names.add(bean.getName());
            }
        }
        listView = findViewById(R.id.sick_listview);
        searchEd = findViewById(R.id.search_ed);
        timeTxt = findViewById(R.id.time_txt);
        // The adapter wraps this same list, so appending to names and calling
        // notifyDataSetChanged() shows the new rows.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(adapter);
        findViewById(R.id.add_txt).setOnClickListener(v -> {
            String name = searchEd.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.toastShortMessage("请输入疾病名称");
            } else {
                // The presenter answers through success(); mPresenter is set by the time any click
                // is handled.
                mPresenter.submit(name);
            }
        });
        // Same date-only picker as the other screens: the value is stored in time and shown as
        // yyyy-MM-dd.
        timeTxt.setOnClickListener(v -> new TimePickerBuilder(this, (date, view) -> {
            time = date.getTime();
            timeTxt.setText(TimeUtil.formatTime(time, "yyyy-MM-dd"));
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setCancelColor(Color.parseColor("#0EDAA5"))
                .setSubmitColor(Color.parseColor("#0EDAA5"))
                .build()
                .show());
        findViewById(R.id.sure_btn).setOnClickListener(v -> sure());
        mPresenter = new AddSickPresenter(this);
    }

    private void sure() {
        int position = listView.getCheckedItemPosition();
        // In CHOICE_MODE_SINGLE, having no row checked yields INVALID_POSITION.
        if (position == ListView.INVALID_POSITION) {
            ToastUtil.toastShortMessage("请选择疾病");
        } else if (time == 0) {
            ToastUtil.toastShortMessage("请选择确诊时间");
        } else {
            selectTimeItemBean bean = new selectTimeItemBean();
            // The position maps directly into names, which stays valid because entries are only
            // ever appended.
            bean.setName(names.get(position));
            bean.setTime(time);
            Intent intent = new Intent();
            intent.putExtra("data", JSON.toJSONString(bean));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void success(SelectItemBean bean) {
        // A null bean is ignored and the list stays as it was.
        if (bean == null) {
            return;
        }
        names.add(bean.getName());
        adapter.notifyDataSetChanged();
        // With 5 names before the add, the new one sits at index 5 and is checked, so confirm
        // works right away.
        listView.setItemChecked(names.size() - 1, true);
        searchEd.setText("");
    }

    @Override
    public void setPresenter(AddSickContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
