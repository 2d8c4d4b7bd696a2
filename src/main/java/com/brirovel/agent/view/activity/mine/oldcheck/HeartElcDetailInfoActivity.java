/*
 * Shows the detail of one check record. It parses the record from the intent's data extra, asks a
 * HeartElcDetailPresenter for the items and image of that record's id, and fills a list, an image
 * and an empty-state view from setDatas. Pulling down or up on the refresh layout does not reload;
 * it replaces this screen with BioChemstryDetailInfoActivity or SupperSoundDetailInfoActivity for
 * the same record. Tapping the image opens a full-screen preview of the last loaded URL.
 */
package com.brirovel.agent.view.activity.mine.oldcheck;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.oldcheck.HeartElcBean;
import com.brirovel.agent.entity.mine.oldcheck.OldCheckListBean;
import com.brirovel.agent.presenter.contract.mine.oldcheck.HeartEleDetailInfoContract;
import com.brirovel.agent.presenter.imp.mine.oldcheck.HeartElcDetailPresenter;
import com.brirovel.agent.util.MyGlideEngine;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.adapter.mine.oldcheck.HeartElcInfoAdapter;
import com.brirovel.agent.view.wighet.MyListView;
import com.im.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HeartElcDetailInfoActivity extends BaseActivity implements HeartEleDetailInfoContract.View {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.ecg_img)
    ImageView ecgImg;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.data_view)
    LinearLayout dataView;
    private OldCheckListBean data;
    /**
     * Empty until onCreate copies the parsed record's id into it; this is the key sent to the
     * presenter.
     */
    private String id = "";
    private HeartEleDetailInfoContract.Presenter mPresenter;
    /**
     * Set by setDatas and reused by the image tap, so the preview always opens whatever URL was
     * loaded last.
     */
    private String picUrl;

    private HeartElcInfoAdapter adapter;
    /**
     * One list reused for every preview and cleared on each tap, so it holds exactly one item.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<HeartElcBean> lists = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.heart_elc_record_info_activity);

        // A missing extra and a string that does not parse into a record both close the screen
        // before any view is bound or any request is sent.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        data = Utils.parseObjectToEntry(getIntent().getStringExtra("data"), OldCheckListBean.class);
        if(data == null){
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        } else {
            id = data.getRecord_id();
        }
        initTitileView();
        // Binding comes after the checks, so the early returns above leave the fields unbound;
        // initView below needs them bound.
        ButterKnife.bind(this);
        initView();
        initNoDataView();
        setStatusbar(true);
        // The navigation bar color call exists only from API 21, so older devices keep their
        // default color.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("心电检查");
    }

    private void initView() {
        // The adapter is attached before getData so a setDatas callback can refresh it at once.
        adapter = new HeartElcInfoAdapter(this, lists);
        listview.setAdapter(adapter);
        mPresenter = new HeartElcDetailPresenter(this);
        mPresenter.getData(id);
        // pulling down switches to the biochemistry report of the same record
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header is reset first so the layout is not left in its refreshing state when
                // this screen closes.
                refreshLayout.finishRefresh();
                Intent it = new Intent(HeartElcDetailInfoActivity.this, BioChemstryDetailInfoActivity.class);
                // The record is written back as JSON under the same data key this screen reads in
                // onCreate, so the next screen gets the same record in the same form.
                it.putExtra("data", JSON.toJSONString(data));
                startActivity(it);
                // Finishing keeps these sibling screens from piling up as the user pulls back and
                // forth; the transition override after it picks the vertical animation pair for
                // this switch.
                finish();
                overridePendingTransition(R.anim.y_in1, R.anim.y_out1);
            }
        });
        // pulling up switches to the ultrasound report of the same record
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                Intent it = new Intent(HeartElcDetailInfoActivity.this, SupperSoundDetailInfoActivity.class);
                it.putExtra("data", JSON.toJSONString(data));
                startActivity(it);
                finish();
                overridePendingTransition(R.anim.y_in, R.anim.y_out);
            }
        });
    }

    @Override
    public void setPresenter(HeartEleDetailInfoContract.Presenter presenter) {

    }

    @Override
    public void setDatas(List<HeartElcBean> data, String url) {
        // A null list becomes empty, so the size check below counts it as no data: null gives size
        // 0, which shows the empty text and hides dataView.
        lists = data == null ? new ArrayList<>() : data;
        picUrl = url;
        adapter.refreshData(lists);
        // Gray fills the image while it loads and if loading fails; the image is requested even
        // when the list is empty.
        Glide.with(this).load(picUrl)
                .placeholder(R.color.gray)
                .error(R.color.gray)
                .dontAnimate()
                .into(ecgImg);
        // With three items, for example, the else branch removes the empty text and shows
        // dataView.
        if(lists.size() == 0){
            showNoDada("暂无数据");
            ViewUtil.setGone(dataView);
        }else {
            dismissNoDada();
            ViewUtil.setVisible(dataView);
        }
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.ecg_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.ecg_img:
                // The preview takes a list of media, so the single URL is wrapped in one entry and
                // opened at index 0.
                LocalMedia media = new LocalMedia();
                media.setPath(picUrl);
                selectList.clear();
                selectList.add(media);
                PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style) // xml设置主题
                        .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                        .loadImageEngine(MyGlideEngine.createGlideEngine())// 外部传入图片加载引擎
                        .openExternalPreview(0, selectList);

                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
