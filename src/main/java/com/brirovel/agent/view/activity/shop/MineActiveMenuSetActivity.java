/*
 * Lets the user choose up to seven "active" menu modules out of grouped idle menus, reorder them
 * by dragging, and return the result to the caller. The presenter fills the two lists through
 * updateActiveModules and updateIdleModules. The adapters report add and remove taps, and
 * calActiveAdd and calActiveRemove move entries between the lists while flipping each entry's
 * active flag. The edit button turns on edit mode for every entry and reveals the save button.
 * Saving hands the active list to the presenter, and onSaveOk sends the returned menus back as
 * JSON.
 */
package com.brirovel.agent.view.activity.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.ActiveMenuSetBean;
import com.brirovel.agent.entity.shop.AllMenuSetBean;
import com.brirovel.agent.entity.shop.AppMenusBean;
import com.brirovel.agent.presenter.contract.shop.MineActiveMenuContract;
import com.brirovel.agent.presenter.imp.shop.MineActiveMenuPresenter;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.adapter.shop.AllMenuAdapter;
import com.brirovel.agent.view.adapter.shop.MineActiveMenuSetAdapter;
import com.brirovel.agent.view.wighet.drag.DragGridView;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of the contract: the presenter drives data in, and this class drives user
 * actions out.
 */
public class MineActiveMenuSetActivity extends BaseActivity implements MineActiveMenuContract.View {
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.active_grid_view)
    DragGridView activeGridView;
    @BindView(R.id.all_menu_listview)
    ListView allGridView;
    @BindView(R.id.edit_btn)
    TextView editBtn;
    @BindView(R.id.notice_txt)
    TextView noticeTxt;
    /**
     * Ordered list that backs the drag grid. Entries here are the same objects as in the idle
     * groups, so flag changes show in both adapters.
     */
    private List<ActiveMenuSetBean> mAllActiveMenus = new ArrayList<>();
    /**
     * Each group holds its own list of entries. Membership in the active list is tracked by each
     * entry's active flag, not by moving the entry out of its group.
     */
    private List<AllMenuSetBean> mAllIdleMenus = new ArrayList<>();
    private AllMenuAdapter mIdleAdapter;
    private MineActiveMenuSetAdapter mActiveAdapter;
    /**
     * Assigned only through setPresenter; save uses it without a null check.
     */
    public MineActiveMenuContract.Presenter mPresenter;

    @Override
    public void setPresenter(MineActiveMenuContract.Presenter presenter) {
        mPresenter=presenter;

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.active_menu_set_layout);
        // Binds the @BindView fields; it must run after setContentView so the ids exist.
        ButterKnife.bind(this);
        initTitileView();
        initView();
    }

    private void initView() {
        // Both adapters start with the empty lists created at field declaration. The presenter's
        // lists replace them later through refreshData.
        mActiveAdapter = new MineActiveMenuSetAdapter(this, mAllActiveMenus);
        mIdleAdapter=new AllMenuAdapter(this,mAllIdleMenus);
        activeGridView.setAdapter(mActiveAdapter);
        allGridView.setAdapter(mIdleAdapter);
        mActiveAdapter.setOperateListener(new MineActiveMenuSetAdapter.OperateListener() {
            @Override
            public void onRemove(ActiveMenuSetBean bean) {
                calActiveRemove(bean);
            }

            @Override
            public void onAdd(ActiveMenuSetBean bean) {

            }
        });

        mIdleAdapter.setOperateListener(new AllMenuAdapter.ClickListener() {
            @Override
            public void addClick(ActiveMenuSetBean bean) {
                calActiveAdd(bean);
            }

            @Override
            public void delClick(ActiveMenuSetBean bean) {

            }

        });

        // The presenter is created only after both adapters exist, because its callbacks refresh
        // them.
        new MineActiveMenuPresenter(this);

        // Long press starts a drag only in edit mode. Returning false leaves the event unconsumed.
        activeGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                boolean edit = mAllActiveMenus.get(position).isEdit();
                if(edit){
                    activeGridView.startDrag(position);
                }
                return false;
            }
        });

    }

    /**
     * Finds the active entry with the same menu id, removes it, and clears the active flag on
     * every idle entry with that id. For example, removing id "A" drops it from the grid, and
     * every group entry "A" becomes addable again.
     */
    private void calActiveRemove(ActiveMenuSetBean bean) {
        AppMenusBean menu = bean.getMenusBean();
        for (ActiveMenuSetBean menuSet:mAllActiveMenus) {
            // An empty id never matches, so an entry without an id cannot be removed this way.
            if (!TextUtils.isEmpty(menu.getId()) && menu.getId().equals(menuSet.getMenusBean().getId())) {
                // Removing inside the for-each loop is only allowed because the loop breaks right
                // after this match.
                mAllActiveMenus.remove(menuSet);
                menuSet.setActive(false);
                mActiveAdapter.refreshData(mAllActiveMenus);
                for (int j=0;j<mAllIdleMenus.size();j++) {
                    List<ActiveMenuSetBean> allMenus= mAllIdleMenus.get(j).getMenusBean();
                    for (ActiveMenuSetBean allMenuSet:allMenus) {
                        if(menuSet.getMenusBean().getId().equals(allMenuSet.getMenusBean().getId())){
                            allMenuSet.setActive(false);
                        }
                    }
                    mAllIdleMenus.get(j).setMenusBean(allMenus);
                }
                mIdleAdapter.refreshData(mAllIdleMenus);
                break;
            }
        }
    }

    /**
     * Appends the first idle entry whose id matches, marks it active, and refreshes both views.
     */
    private void calActiveAdd(ActiveMenuSetBean bean) {
        AppMenusBean appMenu = bean.getMenusBean();
        // With seven active entries, the add is refused with a toast and nothing changes.
        if(mAllActiveMenus.size()>=7){
            ToastUtil.toastShortMessage("最多只能添加7个常用模块");
            return;
        }
        for (int j=0;j<mAllIdleMenus.size();j++){
            List<ActiveMenuSetBean> allMenus= mAllIdleMenus.get(j).getMenusBean();
            for (ActiveMenuSetBean menuSet:allMenus) {
                if (!TextUtils.isEmpty(appMenu.getId()) && appMenu.getId().equals(menuSet.getMenusBean().getId())) {
                    menuSet.setActive(true);
                    mAllActiveMenus.add(menuSet);
                    mActiveAdapter.refreshData(mAllActiveMenus);
                    mIdleAdapter.refreshData(mAllIdleMenus);
                    // This break leaves only the inner loop, so the outer loop still goes on
                    // through the remaining groups.
                    break;
                }
            }
        }
    }


    @Override
    public void updateActiveModules(List<ActiveMenuSetBean> modules) {
        // The presenter's list replaces the field, so later adds and removes work on that list
        // object.
        mAllActiveMenus = modules;
        mActiveAdapter.refreshData(mAllActiveMenus);
    }

    @Override
    public void updateIdleModules(List<AllMenuSetBean> modules) {
        mAllIdleMenus = modules;
        mIdleAdapter.refreshData(mAllIdleMenus);
    }

    @Override
    public void onSaveOk(List<AppMenusBean> list) {
        Intent intent = getIntent();
        // The result reuses the launching intent, with the saved menus as a JSON string under
        // "data".
        intent.putExtra("data", JSON.toJSONString(list));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("更多服务");
        // The save button is hidden at first and appears only after the edit button is pressed.
        ViewUtil.setGone(title_right_but);
        title_right_but.setText("保存");
    }


    @OnClick({R.id.title_left_but, R.id.title_left_img,R.id.edit_btn,R.id.title_right_but, R.id.title_right_img})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            // Edit mode is one-way here: every active and idle entry is flagged editable, the
            // notice shows, the edit button hides, and save becomes visible.
            case R.id.edit_btn:
                for (int i=0;i<mAllActiveMenus.size();i++){
                    mAllActiveMenus.get(i).setEdit(true);
                }
                mActiveAdapter.refreshData(mAllActiveMenus);
                for(int j=0;j<mAllIdleMenus.size();j++){
                    List<ActiveMenuSetBean> allMenuSet = mAllIdleMenus.get(j).getMenusBean();
                    for (int k=0;k<allMenuSet.size();k++){
                        allMenuSet.get(k).setEdit(true);
                    }
                    mAllIdleMenus.get(j).setMenusBean(allMenuSet);
                }
                mIdleAdapter.refreshData(mAllIdleMenus);
                ViewUtil.setVisible(noticeTxt);
                ViewUtil.setGone(editBtn);
                ViewUtil.setVisible(title_right_but);
                break;
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
            case R.id.title_right_but:
            case R.id.title_right_img:
                // Skips the save when the presenter has set a null active list.
                if(mAllActiveMenus==null){
                    return;
                }
                // On success the presenter is expected to call onSaveOk, which returns the result
                // and closes the screen.
                mPresenter.saveMenus(mAllActiveMenus);
                break;

        }
    }
}
