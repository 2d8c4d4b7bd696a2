/*
 * Shows the ultrasound (超声检查) result of one yearly check record. onCreate parses the "data" extra
 * into an OldCheckListBean, keeps its examination year id, binds the views and asks
 * SuperSoundDetailPresenter for the record, which comes back through setDatas. setDatas fills the
 * two text views and loads up to two photos into img and img1. It also records each photo path in
 * selectList, so a tap on an image opens a full-screen preview at that image's index. The refresh
 * layout works as page navigation: pulling down opens HeartElcDetailInfoActivity and pulling up
 * opens AllAssistCheckActivity, each passing on the same record and closing this page.
 */
package com.brirovel.agent.view.activity.mine.oldcheck;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.brirovel.agent.entity.mine.oldcheck.OldCheckListBean;
import com.brirovel.agent.entity.mine.oldcheck.SuperSoundBean;
import com.brirovel.agent.presenter.contract.mine.oldcheck.SuperSoundDetailInfoContract;
import com.brirovel.agent.presenter.imp.mine.oldcheck.SuperSoundDetailPresenter;
import com.brirovel.agent.util.MyGlideEngine;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;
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

/**
 * Implements the contract's View so the presenter can call setDatas and getContext back on this
 * activity.
 */
public class SupperSoundDetailInfoActivity extends BaseActivity implements SuperSoundDetailInfoContract.View {


    /**
     * The bound views stay null until ButterKnife.bind runs in onCreate, so nothing may touch them
     * earlier.
     */
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.result)
    TextView result;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.data_view)
    LinearLayout dataView;

    /**
     * The record parsed from the launching intent; it is serialized again and handed unchanged to
     * the neighbouring check pages.
     */
    private OldCheckListBean data;
    private SuperSoundDetailInfoContract.Presenter mPresenter;

    /**
     * Preview list for PictureSelector: entry 0 holds the first photo and entry 1 the second,
     * matching the indexes the image click handlers open.
     */
    List<LocalMedia> selectList = new ArrayList<>();


    private SuperSoundBean bean;

    /**
     * Starts empty and is replaced in onCreate, before initView sends it to the presenter.
     */
    private String id = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.super_sound_record_info_activity);
        // A missing or empty extra, or one that does not parse into a bean, shows a short error
        // toast and finishes before any view is bound, so the presenter is never created.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
            data = Utils.parseObjectToEntry(getIntent().getStringExtra("data"), OldCheckListBean.class);
            if (data == null) {
                ToastUtil.toastShortMessage("出错了");
                finish();
                return;
            } else {
                id = data.getExamination_year_id();
            }
        } else {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }

        // ButterKnife.bind must come before initView, because initView installs listeners on
        // refreshLayout and would meet a null field otherwise.
        initTitileView();
        ButterKnife.bind(this);
        initView();

        initNoDataView();


        setStatusbar(true);

        // setNavigationBarColor exists only from API 21 (Lollipop), hence the version check.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));

        }
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("超声检查");
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    private void initView() {

        // The presenter is created directly here, which is why setPresenter can stay empty.
        mPresenter = new SuperSoundDetailPresenter(this);

        // The request uses the id taken from the intent, and the result arrives later in setDatas.
        mPresenter.getData(id);

        // Pulling down opens the previous check page, pulling up the next one.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh is closed at once, because the pull only serves as a gesture to
                // switch pages and loads nothing here.
                refreshLayout.finishRefresh();
                Intent intent = new Intent(SupperSoundDetailInfoActivity.this, HeartElcDetailInfoActivity.class);
                intent.putExtra("data", JSON.toJSONString(data));
                startActivity(intent);
                // Finishing this page means each switch replaces the current check page instead of
                // stacking a new one on top of it.
                finish();
                // Called after startActivity and finish so the downward swap uses the y_in1/y_out1
                // pair, while the load-more path uses y_in/y_out.
                overridePendingTransition(R.anim.y_in1, R.anim.y_out1);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                Intent intent = new Intent(SupperSoundDetailInfoActivity.this, AllAssistCheckActivity.class);
                intent.putExtra("data", JSON.toJSONString(data));
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.y_in, R.anim.y_out);
            }
        });

    }


    /**
     * The image cases open the preview at position 0 or 1 of selectList, so img1 maps to the
     * second photo that setDatas appended.
     */
    @OnClick({R.id.img, R.id.img1, R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img:
                PictureSelector.create(this).themeStyle(R.style.picture_default_style).isNotPreviewDownload(true).loadImageEngine(MyGlideEngine.createGlideEngine()).openExternalPreview(0, selectList);
                break;
            case R.id.img1:

                PictureSelector.create(this).themeStyle(R.style.picture_default_style).isNotPreviewDownload(true).loadImageEngine(MyGlideEngine.createGlideEngine()).openExternalPreview(1, selectList);
                break;
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();

                break;

        }
    }

    /**
     * Left empty because initView assigns mPresenter itself.
     */
    @Override
    public void setPresenter(SuperSoundDetailInfoContract.Presenter presenter) {

    }


    /**
     * A null bean shows the "暂无数据" message and hides dataView. Otherwise tips gets the bean's
     * result and the result view gets its description. Photos are taken only from the first two
     * list positions: with three URLs, the third is ignored and selectList gains two entries in
     * order. With an empty or null list, both images are left unchanged.
     */
    @Override
    public void setDatas(SuperSoundBean bean) {
        if (bean == null) {
            showNoDada("暂无数据");
            ViewUtil.setGone(dataView);
        } else {
            dismissNoDada();
            ViewUtil.setVisible(dataView);
            this.bean = bean;
            tips.setText(bean.getResult());
            result.setText(bean.getDescription());
            if (bean.getPhotoList() != null) {
                if (bean.getPhotoList().size() > 0) {
                    Glide.with(this)
                            .load(bean.getPhotoList().get(0))
                            .placeholder(R.color.gray)
                            .error(R.color.gray)
                            .dontAnimate()
                            .into(img);
                    ViewUtil.setVisible(img);
                    LocalMedia media = new LocalMedia();
                    media.setPath(bean.getPhotoList().get(0));
                    selectList.add(media);
                }
                // A second photo is handled only when the list has more than one entry, so
                // whenever index 1 is added, index 0 was added before it.
                if (bean.getPhotoList().size() > 1) {
                    Glide.with(this)
                            .load(bean.getPhotoList().get(1))
                            .placeholder(R.color.gray)
                            .error(R.color.gray)
                            .dontAnimate()
                            .into(img1);
                    ViewUtil.setVisible(img1);
                    LocalMedia media = new LocalMedia();
                    media.setPath(bean.getPhotoList().get(1));
                    selectList.add(media);
                }
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
