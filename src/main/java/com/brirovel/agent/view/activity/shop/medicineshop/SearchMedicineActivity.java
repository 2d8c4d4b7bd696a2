/*
 * Lets the user enter a medicine search and shows search history in a list. The presenter fetches
 * the history at start and delivers it through setData. A search started from the keyboard or the
 * search text opens CateGoodActivity with the entered text.
 */
package com.brirovel.agent.view.activity.shop.medicineshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.medicineshop.MedicineHisBean;
import com.brirovel.agent.presenter.contract.shop.medicineshop.SearchMedicineContract;
import com.brirovel.agent.presenter.imp.shop.medicineshop.SearchMedicinePresenter;
import com.brirovel.agent.view.activity.shop.CateGoodActivity;
import com.brirovel.agent.view.adapter.shop.medicineshop.SearchMedicineAdapter;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 药品搜索：搜索框与搜索历史，搜索进入商品列表
 */
public class SearchMedicineActivity extends BaseActivity implements SearchMedicineContract.View {

    private EditText searchEd;
    private SearchMedicineAdapter adapter;
    private SearchMedicineContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_medicine);
        setStatusbar(true);
        findViewById(R.id.back_img).setOnClickListener(v -> finish());
        searchEd = findViewById(R.id.search_ed);
        // Only the keyboard's search action starts a search and is consumed; any other action
        // returns false so the system handles it as usual.
        searchEd.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        findViewById(R.id.search_txt).setOnClickListener(v -> search());
        ListView listView = findViewById(R.id.his_listview);
        // The list begins empty until the history arrives.
        adapter = new SearchMedicineAdapter(this, new ArrayList<>());
        listView.setAdapter(adapter);
        mPresenter = new SearchMedicinePresenter(this);
        mPresenter.getData();
    }

    private void search() {
        // Trimming makes input of only spaces count as empty, so it gets the prompt instead of
        // starting a search.
        String text = searchEd.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtil.toastShortMessage("请输入搜索内容");
            return;
        }
        Intent intent = new Intent(this, CateGoodActivity.class);
        // The target screen receives the term in the "search" extra; this screen stays open
        // beneath it.
        intent.putExtra("search", text);
        startActivity(intent);
    }

    @Override
    public void setData(List<MedicineHisBean> data) {
        adapter.refreshData(data);
    }

    @Override
    public void setPresenter(SearchMedicineContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
