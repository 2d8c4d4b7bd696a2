/*
 * Lets the user pick an address item from a list the presenter loads for a level and an id, both
 * read from the starting intent. The presenter hands the items to setAddrs, which refreshes the
 * adapter. Tapping a row returns that item as JSON in the result intent with RESULT_OK and closes
 * the screen. Without a level extra, the screen closes with a toast before anything loads.
 */
package com.brirovel.agent.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.AddrItemBean;
import com.brirovel.agent.presenter.contract.mine.AddrItemContract;
import com.brirovel.agent.presenter.imp.mine.AddrItemPresenter;
import com.brirovel.agent.view.adapter.mine.AddrItemAdapter;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchAddrActivity extends BaseActivity implements AddrItemContract.View {


    AddrItemAdapter adapter;
    @BindView(R.id.listview)
    ListView listview;

    /**
     * The items currently shown. setAddrs replaces this list rather than appending, and the row
     * click reads it by position.
     */
    private List<AddrItemBean> articleLists = new ArrayList<>();
    private AddrItemContract.Presenter mPresenter;

    /**
     * Passed unchanged to getAddrLists together with id.
     */
    private String level;
    private long id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_addr_layout);

        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("level"))) {
            ToastUtil.toastShortMessage("\u51fa\u9519\u4e86");
            finish();
            return;
        }

        level = getIntent().getStringExtra("level");
        if (TextUtils.isEmpty(level)) {
            ToastUtil.toastShortMessage("\u51fa\u9519\u4e86");
            finish();
            return;
        }

        setStatusbar(true);
        // id is -1 when the caller gave no "id" extra, and it is still passed to the presenter.
        id = getIntent().getLongExtra("id", -1);
        initTitileView();
        ButterKnife.bind(this);

        initView();
    }


    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("\u9009\u62e9\u5730\u5740");
    }


    public void initView() {
        adapter = new AddrItemAdapter(this, articleLists);
        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The starting intent is reused as the result, so the caller gets back its own
                // extras plus "data".
                Intent intent = getIntent();
                // The position indexes articleLists, which setAddrs keeps the same as the list
                // handed to the adapter.
                intent.putExtra("data", JSON.toJSONString(articleLists.get(position)));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        mPresenter = new AddrItemPresenter(this);
        mPresenter.getAddrLists(level,id);
    }


    @Override
    public Context getContext() {
        return this;
    }


    @Override
    public void setAddrs(List<AddrItemBean> articleList) {
        // A null list becomes an empty one, so neither the adapter nor the row click ever sees
        // null.
        articleLists = articleList == null ? new ArrayList<AddrItemBean>() : articleList;
        adapter.refreshData(articleLists);
    }

    @Override
    public void setPresenter(AddrItemContract.Presenter presenter) {

    }

    /**
     * Both title-bar back controls close the screen without setting a result.
     */
    @OnClick({R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
        }
    }
}
