/*
 * Shows the user's saved signatures in a paged grid and lets them add, delete or set a default
 * one. When launched with the boolean extra "select", it instead lets the user pick one and
 * returns its URL. Every action goes to a SignPresenter, and results come back through the
 * SignContract.View callbacks: setData fills the grid, while signSuccess, delSuccess and
 * setSuccess each reset to page 1 and reload. Pull-to-refresh and load-more on the
 * SmartRefreshLayout move pageIndex, and setData turns load-more off once pageSize times pageIndex
 * reaches totalCount. Adding a signature needs the storage permission, then opens PaintActivity
 * for a result whose path is handed to the presenter.
 */
package com.brirovel.agent.view.activity.mine.sign;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.king.signature.PaintActivity;
import android.king.signature.config.PenConfig;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.sign.SignBean;
import com.brirovel.agent.presenter.contract.mine.sign.SignContract;
import com.brirovel.agent.presenter.imp.mine.sign.SignPresenter;
import com.brirovel.agent.view.adapter.mine.sign.SignAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SignListsActivity extends BaseActivity implements SignContract.View {


    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.health_recycleview)
    GridView healthRecycleview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ClassicsHeader mClassicsHeader;

    /**
     * Backing list for the grid; setData replaces the reference on page 1 and appends on later
     * pages, then passes it to the adapter.
     */
    private List<SignBean> lists = new ArrayList<>();
    private SignAdapter adapter;
    /**
     * 1-based page number; reset to 1 by refresh and by every successful add, delete or default
     * change, and advanced only by load-more.
     */
    private int pageIndex = 1;
    private int pageSize = 14;
    /**
     * Total item count last reported to setData; both the load-more listener and setData compare
     * pageSize * pageIndex against it.
     */
    private int totalCount = 0;
    private SignContract.Presenter mPresenter;
    /**
     * Set by the initial permission check and by onRequestPermissionsResult; while false the add
     * button does nothing.
     */
    private boolean isPermissionOk = false;
    /**
     * True when the caller passed "select"; grid taps then return the tapped signature instead of
     * being ignored.
     */
    private boolean isSelect=false;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_sign_list_layout);
        if(getIntent()!=null){
            isSelect=getIntent().getBooleanExtra("select",false);
        }
        // The title and empty-state views belong to BaseActivity, so they are set up before
        // ButterKnife binds this class's own fields; initView must run after bind because it uses
        // healthRecycleview and refreshLayout.
        initTitileView();
        initNoDataView();
        ButterKnife.bind(this);
        setStatusbar(true);
        initView();

    }
    @Override
    public void initNoDataView(){
        super.initNoDataView();

        nodataIMG.setImageResource(R.mipmap.no_data_img_new);
    }
    private void initView() {

        // Request code 100 is matched in onRequestPermissionsResult; the same number is reused for
        // the PaintActivity launch, whose result arrives through onActivityResult instead, so the
        // two never collide.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            isPermissionOk=false;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    100);
        }else {
            isPermissionOk=true;
        }
        adapter = new SignAdapter(this, lists);
        healthRecycleview.setAdapter(adapter);
        // Delete and set-default taps inside a grid cell go straight to the presenter; the null
        // checks cover any tap before mPresenter is assigned below.
        adapter.setLisenter(new SignAdapter.onLickLisenter() {
            @Override
            public void ondel(String id) {
                if(mPresenter!=null){
                    mPresenter.del(id);
                }
            }

            @Override
            public void setDefault(String id) {
                if(mPresenter!=null){
                    mPresenter.setDefault(id);
                }
            }
        });
        mPresenter = new SignPresenter(this);
        // Loads the first page at once; the grid stays empty until setData arrives.
        mPresenter.getData(pageIndex, pageSize);

        // The casts assume the layout declares a ClassicsHeader and a ClassicsFooter; any other
        // header or footer type would throw ClassCastException here.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        ClassicsFooter classicsFooter = (ClassicsFooter) refreshLayout.getRefreshFooter();
        classicsFooter.setFinishDuration(0);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                if(mPresenter!=null){
                    mPresenter.getData(pageIndex, pageSize);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests another page only while items remain, e.g. pageSize 14, pageIndex 2,
                // totalCount 30: 28 < 30, so page 3 is fetched.
                if (pageSize * pageIndex < totalCount) {
                    pageIndex = pageIndex + 1;
                    if(mPresenter!=null){
                        mPresenter.getData(pageIndex, pageSize);
                    }
                } else {
                    refreshlayout.finishLoadMore();
                }
            }
        });
        healthRecycleview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Outside select mode a tap has no effect.
                if(isSelect){
                    // Reuses the launching intent, so the result carries the caller's own extras
                    // plus "url".
                    Intent i=getIntent();
                    i.putExtra("url",lists.get(position).getUrl());
                    setResult(RESULT_OK,i);
                    finish();
                }
            }
        });
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("维护签名");
    }

    @Override
    public void setPresenter(SignContract.Presenter presenter) {

    }

    @Override
    public void signSuccess() {
        ToastUtil.toastShortMessage("保存成功");
        pageIndex = 1;
        if(mPresenter!=null){
            mPresenter.getData(pageIndex, pageSize);
        }
    }

    @Override
    public void delSuccess() {
        ToastUtil.toastShortMessage("删除成功");
        pageIndex = 1;
        if(mPresenter!=null){
            mPresenter.getData(pageIndex, pageSize);
        }
    }

    @Override
    public void setSuccess() {
        ToastUtil.toastShortMessage("设置成功");
        pageIndex = 1;
        if(mPresenter!=null){
            mPresenter.getData(pageIndex, pageSize);
        }
    }


    @Override
    public void setData(List<SignBean> list, int totalCount) {
        // Both indicators are stopped first so the spinner ends even when the list is null.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null list leaves lists, totalCount and the load-more state unchanged.
        if (list == null) {
            //判断数据为空
            if (pageIndex > 1) {
                pageIndex = pageIndex - 1;
            }
            return;
        }
        this.totalCount = totalCount;
        // Page 1 replaces the contents, so refreshes and post-action reloads never duplicate
        // items; later pages are appended.
        if (pageIndex == 1) {
            this.lists = list;
        } else {
            this.lists.addAll(list);
        }
        adapter.refreshData(this.lists);
        if (lists.size() > 0) {
            dismissNoDada();
        } else {
            showNoDada("暂无签名");
        }

        // Continuing the example, after page 3 with totalCount 30: 14 * 3 = 42 >= 30, so load-more
        // is switched off; a later setData with a larger totalCount turns it back on.
        if(pageSize*pageIndex>=totalCount){
            refreshLayout.setEnableLoadMore(false);
        }else{
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result of the PaintActivity started from the add button; the presenter saves the
        // returned "path", and signSuccess then reloads page 1.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                String path = data.getStringExtra("path");
                if (mPresenter != null) {
                    mPresenter.addSign(path);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any outcome other than a granted storage permission keeps the add button disabled and
        // shows a warning toast.
        if (requestCode == 100) {

            // empty results mean the request was interrupted
            if (permissions.length > 0 && grantResults.length > 0
                    && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                isPermissionOk=true;
            } else {
                isPermissionOk=false;
                ToastUtil.toastShortMessage("未同意权限，签字功能将不能正常使用");
            }
        }
    }

    @OnClick({R.id.add_btn, R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_btn:
                // Ignored without the storage permission; the user is warned only when the request
                // is denied.
                if (!isPermissionOk) return;
                // THEME_COLOR is a static field, so this colour also applies to any later
                // PaintActivity launch.
                PenConfig.THEME_COLOR = Color.parseColor("#0EDAA5");
                Intent intent = new Intent(SignListsActivity.this, PaintActivity.class);
                // These extras tell PaintActivity to draw on white, crop the result and save it as
                // PNG; the saved path comes back in onActivityResult.
                intent.putExtra("background", Color.WHITE);
                intent.putExtra("crop", true);
                intent.putExtra("format", "PNG");
                startActivityForResult(intent, 100);
                break;
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
        }
    }
}
