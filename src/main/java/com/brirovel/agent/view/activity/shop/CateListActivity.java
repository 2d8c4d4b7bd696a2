/*
 * Shows a two-pane category browser: first-level categories on the left, and on the right the
 * second-level categories of the selected one with their third-level children. The presenter
 * delivers one flat list to setData, which sorts it into level buckets, sorts the first level,
 * selects its first entry and fills the right pane through getSecondCateLists. Tapping a left
 * entry repeats that for its id. Choosing a category in the right pane opens CateGoodActivity with
 * that category's id in the "cate" extra.
 */
package com.brirovel.agent.view.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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
import com.brirovel.agent.view.adapter.shop.FirstCateAdapter;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 全部分类
 */
public class CateListActivity extends BaseActivity implements CateListContract.View{


    @BindView(R.id.first_menu_listview)
    ListView firstMenuListview;
    @BindView(R.id.all_menu_listview)
    ListView secondListview;
    private AllCateAdapter secondAdapter;
    private FirstCateAdapter firstCateAdapter;
    /**
     * The flat list as received; setData splits it into the level buckets below.
     */
    private List<CateBean> allMenus = new ArrayList<>();
    /**
     * Shared with secondAdapter and cleared and refilled in place by getSecondCateLists, never
     * replaced.
     */
    private List<CateBean> secondMenus = new ArrayList<>();
    /**
     * allSecondMenus and allThirdMenus hold every level-2 and level-3 entry, filled by setData and
     * filtered per selection.
     */
    private List<CateBean> allSecondMenus = new ArrayList<>();
    private List<CateBean> firstMenus = new ArrayList<>();
    private List<CateBean> allThirdMenus = new ArrayList<>();
    private CateListContract.Presenter mPrsenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_cate_list_layout);
        ButterKnife.bind(this);
        setStatusbar(true);
        initTitileView();
        initView();
        initNoDataView();
    }

    private void initView() {
        secondAdapter = new AllCateAdapter(this,secondMenus);
        secondListview.setAdapter(secondAdapter);
        firstCateAdapter = new FirstCateAdapter(this,firstMenus);
        firstMenuListview.setAdapter(firstCateAdapter);
        // Any category picked in the right pane opens its goods list by id.
        secondAdapter.setOperateListener(new AllCateAdapter.ClickListener() {
            @Override
            public void addClick(CateBean bean) {
                Intent intent = new Intent(CateListActivity.this,CateGoodActivity.class);
                intent.putExtra("cate",bean.getId());
                startActivity(intent);
            }
        });

        firstMenuListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks only the tapped entry as selected and rebuilds the right pane for its id.
                for(int i = 0; i < firstMenus.size(); i++){
                    if(i == position){
                        firstMenus.get(i).setSelect(true);
                        getSecondCateLists(firstMenus.get(i).getId());
                    }else{
                        firstMenus.get(i).setSelect(false);
                    }
                    firstCateAdapter.refreshData(firstMenus);
                }
            }
        });

        // The presenter's reply arrives in setData.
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
        // Overrides the title set by the base class and hides its right-hand button.
        title_content_tv.setText("更多分类");
        ViewUtil.setGone(title_right_but);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Left empty because initView constructs the presenter directly.
     */
    @Override
    public void setPresenter(CateListContract.Presenter presenter) {

    }

    @Override
    public void setData(List<CateBean> lists) {
        // With no categories the screen shows a toast and closes instead of showing empty panes.
        if(lists == null || lists.size() == 0){
            ToastUtil.toastShortMessage("暂无更多分类");
            finish();
            return;
        }
        allMenus = lists;
        // Entries whose level is not 1, 2 or 3 are ignored.
        for(CateBean bean : allMenus){
            if(bean.getLevel() == 1){
                firstMenus.add(bean);
            }
            if(bean.getLevel() == 2){
                allSecondMenus.add(bean);
            }
            if(bean.getLevel() == 3){
                allThirdMenus.add(bean);
            }
        }
        // Sorting uses CateBean's own ordering, and the first sorted entry becomes the default
        // selection.
        Collections.sort(firstMenus);
        firstMenus.get(0).setSelect(true);
        firstCateAdapter.refreshData(firstMenus);
        getSecondCateLists(firstMenus.get(0).getId());


    }

    /**
     * Keeps the level-2 entries whose pid equals the given id and attaches to each its level-3
     * entries whose pid equals its id. Example: pid 5 keeps a level-2 entry with pid 5 and id 12,
     * which gets every level-3 entry with pid 12.
     */
    private void getSecondCateLists(Long pid){
        secondMenus.clear();
        for(CateBean bean : allSecondMenus){
            if(pid.longValue() == bean.getPid()){
                List<CateBean> lists = new ArrayList<>();
                for(CateBean subBean : allThirdMenus){
                    if(bean.getId() == subBean.getPid()){
                        lists.add(subBean);
                    }
                }
                // Children are sorted by the same CateBean ordering before being attached.
                Collections.sort(lists);
                bean.setChirlds(lists);
                secondMenus.add(bean);
            }

        }
        Collections.sort(secondMenus);
        secondAdapter.refreshData(secondMenus);
        // The no-data view appears when the selected first-level category has no second-level
        // entries.
        if(secondMenus.size() == 0){
            showNoDada("暂无分类");
        }else{
            dismissNoDada();
        }
    }

    @OnClick({R.id.title_left_but,R.id.title_left_img})
    public void onViewClicked(View view){
        switch (view.getId()){
            // Both back controls simply close the screen.
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
        }
    }
}
