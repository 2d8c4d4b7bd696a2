/*
 * Shows a doctor's profile page with the comments patients left for that doctor. onCreate reads
 * the doctor id from the launching Intent and asks the presenter for three things: the profile,
 * the collect state and the first page of comments. The presenter answers through setDocInfo,
 * setCollect and setComments, which fill the bound views. The collectState field is written by
 * setCollect, addSuccess and delSuccess, and the title-bar click handler reads it to choose
 * between adding and deleting. pageIndex and pageSize drive comment paging, and pull-to-refresh
 * resets paging to page 1.
 */
package com.brirovel.agent.view.activity.healthconsultnew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.healthconsult.CommentBean;
import com.brirovel.agent.entity.healthconsult.DoctorInfoBean;
import com.brirovel.agent.presenter.contract.healthconsultnew.DocInfoContractNew;
import com.brirovel.agent.presenter.imp.healthconsultnew.DocInfoPresenterNew;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.adapter.healthconsultnew.DocCommentAdapter;
import com.brirovel.agent.view.wighet.FullScreenDialog;
import com.brirovel.agent.view.wighet.MyListView;
import com.brirovel.agent.view.wighet.MyScrollView;
import com.brirovel.agent.view.wighet.MySelecAskTypeView;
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

/**
 * 医生信息界面
 */
public class DocInfoNewActivity extends BaseActivity implements DocInfoContractNew.View{


    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.doc_name)
    TextView docName;
    @BindView(R.id.doc_grade)
    TextView docGrade;
    @BindView(R.id.doc_agent_office)
    TextView docAgentOffice;
    @BindView(R.id.doc_img)
    ImageView docImg;
    @BindView(R.id.doc_hos_name)
    TextView docHosName;
    @BindView(R.id.doc_hos_grade)
    TextView docHosGrade;
    @BindView(R.id.hos_info_layout) // 机构
    LinearLayout hosInfoLayout;
    @BindView(R.id.doc_point)
    TextView docPoint;
    @BindView(R.id.doc_month_num)
    TextView docMonthNum;
    @BindView(R.id.doc_month_paper)
    TextView docMonthPaper;
    @BindView(R.id.doc_introduce)
    TextView docIntroduce;
    @BindView(R.id.doc_direction)
    TextView docDirection;
    @BindView(R.id.hos_more_info_layout)//更多信息
    LinearLayout hosMoreInfoLayout;
    @BindView(R.id.sign_doctor_layout)// 签约医生
    LinearLayout signDoctorLayout;
    @BindView(R.id.choose_ask_type_view)
    MySelecAskTypeView chooseAskTypeView;
    @BindView(R.id.more_comment_tv)
    TextView moreCommentTv;
    @BindView(R.id.more_comment_layout)//更多评论
    LinearLayout moreCommentLayout;
    @BindView(R.id.appraise_recycleview)
    MyListView commentListview;
    @BindView(R.id.home_scrollview)
    MyScrollView homeScrollview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.to_top)
    ImageView toTop;
    @BindView(R.id.commit_btn)
    TextView commitBtn;


    private DocCommentAdapter commentAdapter;
    /**
     * Starts as an empty list handed to the adapter in initView. setComments replaces it on page 1
     * and appends to it on later pages, then pushes it to the adapter with refreshData.
     */
    private List<CommentBean> comments = new ArrayList<>();
    private ClassicsHeader mClassicsHeader;
    private DocInfoContractNew.Presenter mPresenter;
    private String docId;
    /**
     * setComments reads this value to decide between replacing and appending, so it must equal 1
     * whenever a fresh first page arrives.
     */
    private int pageIndex = 1;
    private int pageSize = 5;
    /**
     * A value of 0 means not collected, and any other value counts as collected. It is a double
     * because setCollect receives a double; addSuccess sets it to 1 and delSuccess sets it to 0.
     */
    private double collectState = 0;
    private DoctorInfoBean infoBean;

    private boolean isHosInfo = false;// 是否从机构跳转过来 true时点击机构关闭当前页，false跳转到机构

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, which looks the annotated views up
        // in it. initTitileView and initView then use those bound fields, so both must run after
        // the bind.
        setContentView(R.layout.doctor_info_activity_new);
        ButterKnife.bind(this);

        initTitileView();
        initView();

        setStatusbar(true);
        // The presenter is built with this activity as its view, so its callbacks land in
        // setDocInfo, setComments, setCollect, addSuccess and delSuccess.
        mPresenter = new DocInfoPresenterNew(this);
        // An Intent without a non-empty "id" extra closes the page and shows a short error toast.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            finish();
            ToastUtil.toastShortMessage("出错了，请稍候再试");
            return;
        }

        docId = getIntent().getStringExtra("id");
        // The "hosinfo" extra defaults to false when it is absent, so the institution row then
        // opens HospitalInfoNewActivity instead of closing this page.
        isHosInfo = getIntent().getBooleanExtra("hosinfo",false);
        setPresenter(mPresenter);
        if (mPresenter != null) {
            // All three requests use the same docId. The initial comment request passes true as
            // its last argument, while pull-to-refresh passes false.
            mPresenter.getDocInfo(docId);
            mPresenter.getCollect(docId);
            mPresenter.getComments(pageIndex, pageSize, docId, true);
        }
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("详情");
        // The title-right image starts with the not-collected icon and stays that way until
        // setCollect reports the stored state.
        title_right_img.setImageResource(R.mipmap.no_collect_img);
        ViewUtil.setVisible(title_right_img);

    }

    private void initView() {
        commentAdapter = new DocCommentAdapter(this,comments);
        commentListview.setAdapter(commentAdapter);

        // The casts assume the layout declares a ClassicsHeader and a ClassicsFooter; any other
        // header or footer type would throw ClassCastException here.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);

        ClassicsFooter classicsFooter = (ClassicsFooter) refreshLayout.getRefreshFooter();
        // A finish duration of 0 makes the footer close at once when finishLoadMore is called.
        classicsFooter.setFinishDuration(0);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes the next setComments replace the whole list instead of
                // appending to it.
                pageIndex = 1;
                if (mPresenter != null){
                    mPresenter.getComments(pageIndex,pageSize,docId,false);
                }

            }
        });
        // Load-more is disabled, and the listener only closes the footer if a load-more gesture is
        // ever triggered.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshLayout.finishLoadMore();
            }
        });

        homeScrollview.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // The to-top button hides at 0 and shows above 400. Values from 1 to 400 leave it
                // as it was, so scrolling from 500 back up to 200 keeps it visible until the view
                // reaches 0.
                if (scrollY == 0) {

                    ViewUtil.setGone(toTop);
                } else if (scrollY > 400) {

                    ViewUtil.setVisible(toTop);
                }
            }
        });

        chooseAskTypeView.setSelectListener(new MySelecAskTypeView.selectListener() {
            @Override
            public void onSelect(String ask_type) {
                // Picking an ask type replaces the submit button label with that type's text.
                commitBtn.setText(ask_type);
            }
        });
    }

    @Override
    public void setDocInfo(final DoctorInfoBean infoBean) {

        // A null bean shows a toast and closes the page. Otherwise the bean is kept because
        // showMoreDialog reads it later.
        if (infoBean == null){
            ToastUtil.toastShortMessage("获取医生信息出错");
            this.finish();
            return;
        }
        this.infoBean = infoBean;
        // Glide loads the avatar with a gray placeholder, crops it to a circle and skips the
        // fade-in animation.
        Glide.with(this).load(infoBean.getAvatar())
                .placeholder(R.color.gray)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .dontAnimate()
                .into(docImg);
        docName.setText(infoBean.getName());
        docGrade.setText(infoBean.getJobLevel());
        docAgentOffice.setText(infoBean.getDepartment());
        docHosName.setText(infoBean.getOrganization());
        // The score text is always "5.0" and does not come from the bean.
        docPoint.setText("5.0");
        // A null or empty field falls back to the same placeholder text that showMoreDialog uses.
        docDirection.setText(TextUtils.isEmpty(infoBean.getSomething()) ? "暂未填写" : infoBean.getSomething());
        docIntroduce.setText(!TextUtils.isEmpty(infoBean.getDesc()) ? infoBean.getDesc() : "暂未填写");
        chooseAskTypeView.setTimeData(infoBean);

        // The price is written into the button only when consultation is open. Otherwise the
        // button keeps its layout text or the last selected ask type.
        if (infoBean.isOpen_consultation()) {
            commitBtn.setText("图文问诊   ￥" + infoBean.getConsultation_price());
        }
    }

    @Override
    public void setComments(List<CommentBean> comments,int all) {
        // The header shows the server total `all`, not the size of the loaded list. For example, 5
        // loaded comments out of 37 shows 37.
        moreCommentTv.setText("患者评价("+all+")");

        // Both indicators are finished so that whichever one started this request stops spinning.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (pageIndex == 1) {
            this.comments = comments;
        } else {
            this.comments.addAll(comments);
        }
        commentAdapter.refreshData(this.comments);
    }

    @Override
    public void addSuccess() {
        ToastUtil.toastShortMessage("收藏成功");
        // Setting 1 here makes the next tap on the title icon call delCollect.
        collectState = 1;
        title_right_img.setImageResource(R.mipmap.collect_img);
    }

    @Override
    public void delSuccess() {
        ToastUtil.toastShortMessage("取消收藏成功");
        collectState = 0;
        title_right_img.setImageResource(R.mipmap.no_collect_img);
    }

    @Override
    public void setCollect(double data) {
        // The server value is stored as is: 0 shows the not-collected icon and any other value
        // shows the collected icon.
        collectState = data;
        if (data == 0){
            title_right_img.setImageResource(R.mipmap.no_collect_img);
        }else {
            title_right_img.setImageResource(R.mipmap.collect_img);
        }
    }

    @Override
    public void setPresenter(DocInfoContractNew.Presenter presenter) {
        mPresenter = presenter;
    }


    /**
     * A single handler serves every view bound in the binding class. The Intent is created up
     * front but only the institution and submit branches use it.
     */
    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.hos_more_info_layout,
            R.id.hos_info_layout, R.id.sign_doctor_layout, R.id.commit_btn,R.id.title_right_img,
            R.id.to_top, R.id.more_comment_layout})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                this.finish();
                break;
            case R.id.hos_more_info_layout: //更多信息
                if (infoBean != null) {
                    showMoreDialog();
                }
                break;
            case R.id.hos_info_layout://机构
                // When the page was opened from an institution page, closing it returns there
                // instead of stacking another institution page.
                if (isHosInfo){
                    finish();
                }else {
                    intent.setClass(this, HospitalInfoNewActivity.class);
                    intent.putExtra("id", "370703002000_9999");
                    startActivity(intent);
                }
                break;
            case R.id.sign_doctor_layout: // 签约医生

                ToastUtil.toastShortMessage("暂未开通");
                break;
            case R.id.commit_btn:
                // An ask type of 0 shows the not-open toast and returns before any activity
                // starts.
                if (chooseAskTypeView.getAskType() == 0){
                    ToastUtil.toastShortMessage("暂未开通");
                    return;
                }

                SelfConfig.ASK_TYPE = chooseAskTypeView.getAskType();
                intent.setClass(this, NetAskNewActivity.class);
                intent.putExtra("doctorid", docId);
                startActivity(intent);

                break;
            case R.id.title_right_img: // 收藏
                if (mPresenter == null) {
                    return;
                }
                // The choice between add and delete comes from collectState. The icon changes only
                // when the presenter later calls addSuccess or delSuccess.
                if (collectState == 0) {
                    mPresenter.addCollect(docId);

                } else {
                    mPresenter.delCollect(docId);
                }
                break;
                case R.id.to_top:
                    // Once the scroll reaches 0, the scroll listener hides the to-top button.
                    homeScrollview.smoothScrollTo(0,0);
                    break;
        }
    }

    /**
     * Builds a full-screen dialog showing the introduction and direction texts, with the same
     * empty-text fallback as setDocInfo. It reads infoBean, so setDocInfo must already have stored
     * a bean.
     */
    private void showMoreDialog() {
        {
            final FullScreenDialog dialog = new FullScreenDialog(this, R.style.FullScreenDialog1);
            View view = getLayoutInflater().inflate(R.layout.alert_doc_info_more_layout,null);
            TextView introduce = view.findViewById(R.id.introduce);
            TextView direction = view.findViewById(R.id.direction);

            direction.setText(TextUtils.isEmpty(infoBean.getSomething()) ? "暂未填写" : infoBean.getSomething());
            introduce.setText(!TextUtils.isEmpty(infoBean.getDesc()) ? infoBean.getDesc() : "暂未填写");

            RelativeLayout layout = view.findViewById(R.id.choose_doc_layout);
            // Tapping either the choose_doc_layout area or the close view dismisses the dialog.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            dialog.setCancelable(true);
            dialog.setContentView(view);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
