/*
 * Shows one doctor's profile, consultation types, patient comments and a favourite toggle.
 * onCreate needs a non-empty id extra or it finishes at once; it then sends three presenter
 * requests, and the answers come back separately through the set callbacks. Favourite state lives
 * in collectState, which decides whether the title-bar icon adds or removes the favourite and is
 * updated on each add or delete success. Tapping a consultation type goes through toAsk, which
 * stores the type in SelfConfig.ASK_TYPE, read later by PayActivity, before opening the online-ask
 * or time-choice screen.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.healthconsult.CommentBean;
import com.brirovel.agent.entity.healthconsult.DocWorBean;
import com.brirovel.agent.entity.healthconsult.DoctorInfoBean;
import com.brirovel.agent.presenter.contract.HealthConsult.DocInfoContract;
import com.brirovel.agent.presenter.imp.HealthConsult.DocInfoPresenter;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.adapter.HealthConsult.DocWorkAdapter;
import com.brirovel.agent.view.adapter.healthconsultnew.DocCommentAdapter;
import com.brirovel.agent.view.wighet.MyListView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生信息：简介、问诊方式（点击预约，"type"为"noclick"时只看不点）、患者评价、收藏
 */
public class DocInfoActivity extends BaseActivity implements DocInfoContract.View {

    private ImageView docImg;
    private TextView docName, docGrade, docOffice, docHos, docGood, docDesc, commentCountTv;
    private DocWorkAdapter workAdapter;
    private DocCommentAdapter commentAdapter;
    private List<DocWorBean> works = new ArrayList<>();
    private DocInfoContract.Presenter mPresenter;
    private String docId;
    /**
     * False only when the type extra is exactly noclick; a missing extra leaves the types
     * clickable.
     */
    private boolean canClick;
    /**
     * 0 未收藏，其他为已收藏
     */
    private double collectState = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_info);
        docId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(docId)) {
            ToastUtil.toastShortMessage("出错了，请稍候再试");
            finish();
            // Returning right after finish stops the rest of onCreate, so without an id no views
            // are bound and no requests are sent.
            return;
        }
        canClick = !"noclick".equals(getIntent().getStringExtra("type"));
        initTitileView();
        setStatusbar(true);
        title_content_tv.setText("医生详情");
        title_right_img.setImageResource(R.mipmap.no_collect_img);
        ViewUtil.setVisible(title_right_img);
        title_left_img.setOnClickListener(v -> finish());
        // Which request is sent depends on collectState at tap time; the icon changes only in the
        // success callbacks, not on the tap itself.
        title_right_img.setOnClickListener(v -> {
            if (collectState == 0) {
                mPresenter.addCollect(docId);
            } else {
                mPresenter.delCollect(docId);
            }
        });
        docImg = findViewById(R.id.doc_img);
        docName = findViewById(R.id.doc_name);
        docGrade = findViewById(R.id.doc_grade);
        docOffice = findViewById(R.id.doc_office);
        docHos = findViewById(R.id.doc_hos);
        docGood = findViewById(R.id.doc_good);
        docDesc = findViewById(R.id.doc_desc);
        commentCountTv = findViewById(R.id.comment_count_tv);
        MyListView workListview = findViewById(R.id.work_listview);
        workAdapter = new DocWorkAdapter(this, works);
        workListview.setAdapter(workAdapter);
        // The listener reads the works field at tap time, so it sees the list last passed to
        // setWorkType.
        workListview.setOnItemClickListener((parent, view, position, id) -> toAsk(works.get(position)));
        MyListView commentListview = findViewById(R.id.comment_listview);
        commentAdapter = new DocCommentAdapter(this, new ArrayList<>());
        commentListview.setAdapter(commentAdapter);
        mPresenter = new DocInfoPresenter(this);
        mPresenter.getDocInfo(docId);
        mPresenter.getCollect(docId);
        mPresenter.getComments(1, 10, docId);
    }

    private void toAsk(DocWorBean bean) {
        if (!canClick) {
            return;
        }
        // A price of the string -1 marks a type the doctor has not enabled. The check runs before
        // ASK_TYPE is written, so a refused tap leaves the previous type in place.
        if ("-1".equals(bean.getPrice())) {
            ToastUtil.toastShortMessage("医生未开通该服务");
            return;
        }
        SelfConfig.ASK_TYPE = bean.getType();
        Intent intent = new Intent();
        // Type 99 goes to the online-ask screen under the extra doctorid. Every other type goes to
        // time selection under a different key, docid, with choosetime set to true.
        if (bean.getType() == 99) {
            intent.setClass(this, NetAskActivity.class);
            intent.putExtra("doctorid", docId);
        } else {
            intent.setClass(this, ChooseTimeNewActivity.class);
            intent.putExtra("docid", docId);
            intent.putExtra("choosetime", true);
        }
        startActivity(intent);
    }

    @Override
    public void setDocInfo(DoctorInfoBean data) {
        // A null profile closes the screen instead of showing blank fields.
        if (data == null) {
            finish();
            return;
        }
        Glide.with(this).load(data.getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .dontAnimate()
                .into(docImg);
        docName.setText(data.getName());
        docGrade.setText(data.getJobLevel());
        docOffice.setText(data.getDepartment());
        docHos.setText(data.getOrganization());
        // Empty or null fields show a placeholder after the label rather than a bare label.
        docGood.setText("擅长：" + (TextUtils.isEmpty(data.getSomething()) ? "暂未填写" : data.getSomething()));
        docDesc.setText("简介：" + (TextUtils.isEmpty(data.getDesc()) ? "暂未填写" : data.getDesc()));
    }

    @Override
    public void setWorkType(List<DocWorBean> data) {
        works = data;
        workAdapter.refreshData(works);
    }

    @Override
    public void setComments(List<CommentBean> data) {
        // The number shown is the size of the received list, which comes from the single request
        // for page 1 with size 10.
        commentCountTv.setText("患者评价(" + data.size() + ")");
        commentAdapter.refreshData(data);
    }

    @Override
    public void setCollect(double count) {
        collectState = count;
        // Any non-zero count, such as 1 or 3.0, shows the collected icon.
        title_right_img.setImageResource(count == 0 ? R.mipmap.no_collect_img : R.mipmap.collect_img);
    }

    @Override
    public void addSuccess() {
        ToastUtil.toastShortMessage("收藏成功");
        setCollect(1);
    }

    @Override
    public void delSuccess() {
        ToastUtil.toastShortMessage("取消收藏成功");
        setCollect(0);
    }

    @Override
    public void setPresenter(DocInfoContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
