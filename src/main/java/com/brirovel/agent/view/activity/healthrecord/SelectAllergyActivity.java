/*
 * Lets the user pick one entry from a list handed in by the caller, or type a new one, and returns
 * the updated selection to the caller. onCreate reads the options ("alldata"), the current
 * selection ("data") and "title" from the launching intent as JSON and text, then sets up the
 * header, hint and list. A row tap adds that option to the selection unless an entry with the same
 * value is already there, then finishes. A typed name goes to the presenter, whose success
 * callback appends the returned entry and finishes the same way. Both paths write the whole
 * selection back as JSON under "data" with RESULT_OK.
 */
package com.brirovel.agent.view.activity.healthrecord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.SelectItemBean;
import com.brirovel.agent.presenter.contract.healthrecord.HealthRecordAllergyContract;
import com.brirovel.agent.presenter.imp.healthrecord.HealthRecordAllergyPresenter;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.adapter.HealthRecord.AllerageMedicineAdapter;
import com.brirovel.agent.view.wighet.ClearEditText;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectAllergyActivity extends BaseActivity implements HealthRecordAllergyContract.View {
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.search_rel)
    RelativeLayout searchRel;
    @BindView(R.id.search_ed)
    ClearEditText searchEd;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.listview)
    ListView listview;

    /**
     * Options shown in the list. The adapter is built over this same list, so the position of a
     * tapped row indexes straight into it.
     */
    private List<SelectItemBean> medicines = new ArrayList<>();
    /**
     * Selection built so far. It is sent back in full, not just the newest item.
     */
    private List<SelectItemBean> selects = new ArrayList<>();
    private AllerageMedicineAdapter adapter;
    private String title;
    /**
     * Hint for the search field. initTitileView replaces it based on the title.
     */
    private String searchEditTxt = "输入药品名称直接添加";
    private HealthRecordAllergyContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_health_record_allergy_layout);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            // Both lists come from JSON strings in the extras and are parsed into SelectItemBean
            // lists.
            medicines = Utils.parseObjectToListEntry(getIntent().getStringExtra("alldata"), SelectItemBean.class);
            selects = Utils.parseObjectToListEntry(getIntent().getStringExtra("data"), SelectItemBean.class);
            title = getIntent().getStringExtra("title");
        }
        // Parsing can yield null, for example when an extra is absent. Empty lists let the
        // duplicate scan and the appends below run without null checks.
        if (selects == null) selects = new ArrayList<>();
        if (medicines == null) medicines = new ArrayList<>();
        // The order matters: the title is read before the header is built, and the lists are
        // parsed before initview builds the adapter over medicines.
        initTitileView();
        initview();
        setStatusbar(true);
    }

    private void initview() {
        // The presenter gets this view so it can report back through success.
        mPresenter = new HealthRecordAllergyPresenter(this);
        adapter = new AllerageMedicineAdapter(SelectAllergyActivity.this, medicines);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Linear scan that compares the tapped option's value with each selected entry.
                // For example, if selects already holds value "A" and the user taps a row with
                // value "A", nothing is added.
                boolean isClick = false;
                for (int i = 0; i < selects.size(); i++) {
                    SelectItemBean entry = selects.get(i);
                    if (medicines.get(position).getValue().equals(entry.getValue())) {
                        isClick = true;
                        break;
                    }
                }
                if (!isClick) {
                    selects.add(medicines.get(position));
                }
                // The success toast and the return happen even when the tap was a duplicate.
                ToastUtil.toastShortMessage("添加成功");
                // Reusing the launching intent as the result sends the other extras back as well;
                // only "data" is overwritten.
                Intent intent = SelectAllergyActivity.this.getIntent();
                intent.putExtra("data", JSON.toJSONString(selects));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        // With no title, a default header and hint are used. Otherwise the hint is built from the
        // title, e.g. title "X" gives "输入X直接添加".
        if (TextUtils.isEmpty(title)) {
            title_content_tv.setText("选择");
            searchEditTxt = "输入药品名称直接添加";
        } else {
            title_content_tv.setText(title);
            searchEditTxt = "输入" + title + "直接添加";
        }
        searchEd.setHint(searchEditTxt);
        // For this one title the search bar is hidden, so only list picks are possible.
        if ("残疾情况".equals(title)){
            ViewUtil.setGone(searchRel);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setPresenter(HealthRecordAllergyContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void success(SelectItemBean entry) {
        ToastUtil.toastShortMessage("添加成功");
        selects.add(entry);
        Intent intent = SelectAllergyActivity.this.getIntent();
        intent.putExtra("data", JSON.toJSONString(selects));
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.title_left_but, R.id.title_left_img, R.id.search_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
            case R.id.search_tv:
                // Empty input only shows a prompt built from the title and submits nothing.
                if (TextUtils.isEmpty(searchEd.getText().toString())) {
                    ToastUtil.toastShortMessage("请输入" + title);
                    return;
                }
                // The soft keyboard is hidden before the request is sent.
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                if (mPresenter != null) {
                    // The presenter receives the typed text and the title. Its result comes back
                    // through success.
                    mPresenter.submit(searchEd.getText().toString(), title);
                }
                break;
        }
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the context, for example for the input method service
        // above.
        return this;
    }
}
