/*
 * Shows the second-level categories under one first-level category, each carrying its third-level
 * children, in a four-column list. onCreate reads the parent id and name from the intent and asks
 * a CateListPresenter for the flat category list. The presenter answers through setData, which
 * splits the list by level and then calls getSecondCateLists to attach children to parents and
 * refresh the adapter. Tapping a category opens CateGoodActivity with that category's id. A
 * missing intent id or an empty answer shows a toast and closes the screen.
 */
package com.brirovel.agent.view.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.CateBean;
import com.brirovel.agent.presenter.contract.shop.CateListContract;
import com.brirovel.agent.presenter.imp.shop.CateListPresenter;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.adapter.shop.AllCateAdapter;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SecondCateListActivity extends BaseActivity implements CateListContract.View {
    @BindView(R.id.all_menu_listview)
    ListView secondListview;

    private AllCateAdapter secondAdapter;
    private CateListContract.Presenter mPrsenter;
    /**
     * The list the adapter was built with. getSecondCateLists clears and refills it in place.
     */
    private List<CateBean> secondMenus = new ArrayList<>();
    private List<CateBean> allMenus = new ArrayList<>();
    /**
     * Boxed id of the parent category, set only when the intent carries a value other than -1.
     */
    private Long firstId;
    private List<CateBean> allSecondMenus = new ArrayList<>();
    private List<CateBean> firstMenus = new ArrayList<>();
    private String firstName = "";
    private List<CateBean> allThirdMenus = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_cate_list_layout);
        ButterKnife.bind(this);
        // getLongExtra returns the default -1 when the extra is absent, so a real id of -1 is
        // treated as missing too.
        if (getIntent() != null && getIntent().getLongExtra("cate_id", -1) != -1) {
            firstId = getIntent().getLongExtra("cate_id", -1);
            firstName = getIntent().getStringExtra("cate_name");

            // Setup runs only on the valid-id branch. The else branch finishes before any view or
            // presenter is touched.
            setStatusbar(true);
            initTitileView();
            initView();
            initNoDataView();
        } else {
            ToastUtil.toastShortMessage("暂无分类");
            finish();
        }
    }

    private void initView() {
        secondAdapter = new AllCateAdapter(SecondCateListActivity.this, secondMenus);
        secondAdapter.setColCount(4);

        secondListview.setAdapter(secondAdapter);
        secondAdapter.setOperateListener(new AllCateAdapter.ClickListener() {
            @Override
            public void addClick(CateBean entity) {
                Intent intent = new Intent(SecondCateListActivity.this, CateGoodActivity.class);
                // Passes only the tapped category's id, under the key "cate".
                intent.putExtra("cate", entity.getId());
                startActivity(intent);
            }
        });

        //获取数据
        mPrsenter = new CateListPresenter(this);
        mPrsenter.getData();

    }


    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        // Falls back to the default title when the intent had no name, or an empty one.
        title_content_tv.setText(TextUtils.isEmpty(firstName) ? "分类" : firstName);
        ViewUtil.setGone(title_right_but);
    }


    @OnClick({R.id.title_left_but, R.id.title_left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
        }
    }

    @Override
    public void setData(List<CateBean> cateBeans) {

        // A null or empty answer closes the screen, the same as a missing intent id.
        if (cateBeans == null || cateBeans.size() == 0) {
            ToastUtil.toastShortMessage("暂无分类");
            finish();
            return;
        }

        allMenus = cateBeans;

        // Buckets the flat list by level. Items with any level other than 1, 2 or 3 are dropped.
        for (CateBean cateBean : allMenus) {
            if (cateBean.getLevel() == 1) {
                firstMenus.add(cateBean);
            } else if (cateBean.getLevel() == 2) {
                allSecondMenus.add(cateBean);
            } else if (cateBean.getLevel() == 3) {
                allThirdMenus.add(cateBean);
            }
        }

        // Sorting relies on CateBean's natural ordering.
        Collections.sort(firstMenus);
        getSecondCateLists(firstId);

    }

    /**
     * Keeps second-level items whose pid equals the parent id, and gives each a sorted list of the
     * third-level items whose pid equals its id. For example, with parent 5, a level-2 item with
     * id 12 and pid 5 is kept with all level-3 items of pid 12. Cost grows as seconds times
     * thirds.
     */
    private void getSecondCateLists(Long fistId) {
        // Cleared first so a repeat call does not duplicate entries.
        secondMenus.clear();

        for (CateBean cateBean : allSecondMenus) {
            if (fistId == cateBean.getPid()) {
                List<CateBean> list = new ArrayList<>();
                for (CateBean thirdCate : allThirdMenus) {
                    if (cateBean.getId() == thirdCate.getPid()) {
                        list.add(thirdCate);
                    }
                }
                Collections.sort(list);
                cateBean.setChirlds(list);
                secondMenus.add(cateBean);
            }
        }


        Collections.sort(secondMenus);
        secondAdapter.refreshData(secondMenus);
        // An empty child list shows the no-data view and keeps the screen open, unlike an empty
        // answer in setData.
        if (secondMenus.size() == 0) {
            showNoDada("暂无分类");
        } else {
            dismissNoDada();
        }
    }

    /**
     * The presenter is created directly in initView, and this callback ignores the one it is
     * given.
     */
    @Override
    public void setPresenter(CateListContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
