/*
 * Shows one hospital's details and a paged list of its doctors, with a favourite toggle in the
 * title bar. onCreate needs a non-empty "id" string extra and otherwise toasts and closes. With an
 * id, it asks the presenter for the hospital data, its collect state and the first doctor page,
 * and the presenter answers through setData, setCollect and setDocs. pageIndex, pageSize and
 * totalCount are shared by the refresh and load-more listeners and by setDocs, which decides
 * whether more pages remain. A scroll listener moves the hospital title block between two parents
 * once the scroll passes topHeight, which onWindowFocusChanged measures.
 */
package com.brirovel.agent.view.activity.healthconsultnew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.DoctorBean;
import com.brirovel.agent.entity.healthconsult.HospitalListBean;
import com.brirovel.agent.presenter.contract.healthconsultnew.HosInfoContractNew;
import com.brirovel.agent.presenter.imp.healthconsultnew.HosInfoPresenterNew;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.adapter.healthconsultnew.AllDocListAdapter;
import com.brirovel.agent.view.wighet.FullScreenDialog;
import com.brirovel.agent.view.wighet.MyListView;
import com.brirovel.agent.view.wighet.MyScrollView;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 医院详情
 */
public class HospitalInfoNewActivity extends BaseActivity implements HosInfoContractNew.View {
    @BindView(R.id.scrollview)
    MyScrollView scrollview;
    @BindView(R.id.hos_name)
    TextView hosName;
    @BindView(R.id.doc_name)
    TextView docName;
    @BindView(R.id.doc_type)
    TextView docType;
    @BindView(R.id.doc_grade)
    TextView docGrade;
    @BindView(R.id.hos_more_info_layout)
    LinearLayout hosMoreInfoLayout;
    @BindView(R.id.doc_img)
    ImageView docImg;
    @BindView(R.id.hos_addr)
    TextView hosAddr;
    @BindView(R.id.hos_office_tv)
    TextView hosOfficeTv;
    @BindView(R.id.hos_ask_count)
    TextView hosAskCount;
    @BindView(R.id.hos_paper_count)
    TextView hosPaperCount;
    @BindView(R.id.hos_des)
    TextView hosDes;
    @BindView(R.id.ask_doc_title)
    TextView askDocTitle;
    @BindView(R.id.service_sort_tv)
    TextView serviceSortTv;
    @BindView(R.id.service_sort_layout)
    LinearLayout serviceSortLayout;
    @BindView(R.id.office_sort_tv)
    TextView officeSortTv;
    @BindView(R.id.office_sort_layout)
    LinearLayout officeSortLayout;
    @BindView(R.id.more_sort_txt)
    TextView moreSortTxt;
    @BindView(R.id.more_sort_layout)
    LinearLayout moreSortLayout;
    @BindView(R.id.ask_record_recycleview)
    MyListView docListview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.hos_title_layout)
    LinearLayout hosTitleLayout;
    @BindView(R.id.title_parent)
    LinearLayout titleParent;
    @BindView(R.id.title_parent_inner)
    LinearLayout titleParentInner;
    @BindView(R.id.goMap)
    TextView goMap;
    @BindView(R.id.num1)
    TextView num1;
    @BindView(R.id.num2)
    TextView num2;
    private HosInfoContractNew.Presenter mPresenter;
    private String hosId;
    private ClassicsHeader mClassicsHeader;
    /**
     * Null until the presenter calls setData; the collect toggle reads the organization id from
     * it.
     */
    private HospitalListBean.ListBean hospiticalBean;
    /**
     * Scroll offset at which the title block moves under titleParent; stays 0 until the window
     * first gains or loses focus.
     */
    private int topHeight;
    /**
     * Never reassigned in this class, so every doctor request sends the same office id.
     */
    private String officeId = "";//科室ID
    /**
     * Zero means not collected; setCollect treats any other value as collected.
     */
    private double collectState = 0L;
    private AllDocListAdapter docAdapter;
    /**
     * Pages are counted from 1; setDocs compares pageIndex times pageSize with totalCount to
     * decide whether load-more stays on.
     */
    private int pageIndex = 1;
    private int pageSize = 5;
    private int totalCount = 0;
    /**
     * The list the adapter shows and the item click indexes; setDocs replaces it on page 1,
     * including an empty first page, and appends to it otherwise.
     */
    private List<DoctorBean> doctors = new ArrayList<>();

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Takes the on-screen y of askDocTitle plus the current scroll offset and subtracts the
        // status bar and 15dp. For example, unscrolled,
        // y 600px, a 60px status bar and 15dp as 45px at density 3 give topHeight 495. It is
        // recomputed on every focus change.
        int[] location = new int[2];
        askDocTitle.getLocationOnScreen(location);
        int y = location[1];
        topHeight = y + scrollview.getScrollY() - ScreenUtil.getStatusBarHeight() - ScreenUtil.getPxByDp(15);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, otherwise bind cannot find the annotated
        // views.
        setContentView(R.layout.hospital_info_activity_new);
        ButterKnife.bind(this);
        initTitileView();
        mPresenter = new HosInfoPresenterNew(this);
        // Without an id there is nothing to load, so the activity finishes and returns before
        // initView sends any request.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            ToastUtil.toastShortMessage("获取医院详情失败");
            finish();
            return;
        }
        hosId = getIntent().getStringExtra("id");
        setPresenter(mPresenter);
        initView();
        setStatusbar(true);
        scrollview.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {

                // At or past topHeight the title block belongs under titleParent, and below it
                // under titleParentInner. The parent checks stop it being moved on every scroll
                // event. Removing it before addView is required because a view cannot be added
                // while it still has a parent.
                if (scrollY >= topHeight) {
                    if (hosTitleLayout.getParent() != titleParent) {
                        titleParentInner.removeView(hosTitleLayout);
                        titleParent.addView(hosTitleLayout);
                    }
                } else {
                    if (hosTitleLayout.getParent() != titleParentInner) {
                        titleParent.removeView(hosTitleLayout);
                        titleParentInner.addView(hosTitleLayout);
                    }
                }
            }
        });

    }

    private void initView() {
        // The adapter is attached before the requests go out so setDocs always has one to refresh.
        docAdapter = new AllDocListAdapter(this, doctors);
        docListview.setAdapter(docAdapter);
        if (mPresenter != null) {
            mPresenter.getData(hosId);
            mPresenter.getCollect(hosId);
            // The first doctor request is the only one that passes true as its last argument;
            // refresh and load-more pass false.
            mPresenter.getDoctors(pageIndex, pageSize, officeId,hosId,true);
        }

        // The casts assume the SmartRefreshLayout was given a ClassicsHeader and ClassicsFooter,
        // and throw ClassCastException otherwise.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        ClassicsFooter mClassicsFooter = (ClassicsFooter) refreshLayout.getRefreshFooter();
        mClassicsFooter.setFinishDuration(0);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getDoctors(pageIndex, pageSize, officeId,hosId,false);
                }
            }
        });
        //上拉加载
        refreshLayout.setEnableLoadMore(false);
        // Load-more starts disabled, and setDocs turns it on only while pages remain. This
        // listener stops the footer at once and advances pageIndex before asking for that page.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                refreshLayout.finishLoadMore();
                pageIndex++;
                if (mPresenter == null) {
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.getDoctors(pageIndex, pageSize, officeId,hosId,false);
                }
            }
        });
        docListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
           // position indexes doctors, the same list the adapter was last given through
           // refreshData.
           DoctorBean docListInfo = doctors.get(position);
                Intent intent = new Intent(HospitalInfoNewActivity.this, DocInfoNewActivity.class);
                intent.putExtra("id", docListInfo.getUser_id());
                intent.putExtra("hosinfo", true);
                startActivity(intent);
            }
        });
    }

    private void setData() {
        docName.setText(hospiticalBean.getOrganization_name());
        docType.setText(hospiticalBean.getHospital_type().getName());
        docGrade.setText(hospiticalBean.getHospital_level().getName());

        // Glide applies CenterCrop and then an 8-pixel RoundedCorners, so the photo fills the
        // image view before its corners are rounded.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        options.transform(new CenterCrop(), new RoundedCorners(8));
        Glide.with(this)
                .load(hospiticalBean.getPhoto())
                .placeholder(R.color.gray)
                .apply(options)
                .dontAnimate()
                .into(docImg);
        // An empty or null address shows a not-provided text instead, and the description always
        // shows it.
        hosAddr.setText(TextUtils.isEmpty(hospiticalBean.getAddress()) ? "暂未提供" : hospiticalBean.getAddress());
        hosDes.setText("暂未提供");
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("医院主页");
        title_right_img.setImageResource(R.mipmap.no_collect_img);
        ViewUtil.setVisible(title_right_img);
    }

    @OnClick({R.id.goMap,R.id.hos_more_info_layout, R.id.title_right_img, R.id.title_left_but, R.id.title_left_img, R.id.service_sort_layout, R.id.office_sort_layout, R.id.more_sort_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goMap:
                ToastUtil.toastShortMessage("暂未开放");
                break;
            case R.id.hos_more_info_layout:
                showMoreDialog();
                break;
            case R.id.title_right_img:
                if (mPresenter == null) {
                    return;
                }
                // A zero state adds the hospital to the collection and anything else removes it.
                // The presenter then calls addSuccess or delSuccess, which flip the state and the
                // icon.
                if (collectState == 0L) {
                    mPresenter.addCollect(hosId);
                } else {
                    mPresenter.delCollect(hosId);
                }
                break;
            // No break, so the title button falls through and finishes like the title image.
            case R.id.title_left_but:

            case R.id.title_left_img:
                finish();
                break;
        }
    }

    @Override
    public void setData(HospitalListBean.ListBean data) {
        // Stores the bean first because the collect toggle later needs its organization id; the
        // type and level lines read nested objects from it.
        hospiticalBean = data;
              docName.setText(hospiticalBean.getOrganization_name());
        docType.setText(hospiticalBean.getHospital_type().getName());
        docGrade.setText(hospiticalBean.getHospital_level().getName());
        Glide.with(this)
                .load(hospiticalBean.getPhoto())
                .placeholder(R.color.gray)
                .dontAnimate()
                .into(docImg);
        hosAddr.setText(TextUtils.isEmpty(hospiticalBean.getAddress()) ? "暂未提供" : hospiticalBean.getAddress());
        hosDes.setText("暂未提供");
    }

    @Override
    public void addSuccess() {
        ToastUtil.toastShortMessage("收藏成功");
        // Sets the state to 1 so the next tap on the icon takes the delete branch.
        collectState = 1L;
        title_right_img.setImageResource(R.mipmap.collect_img);
    }

    @Override
    public void delSuccess() {
        ToastUtil.toastShortMessage("取消收藏成功");
        collectState = 0L;
        title_right_img.setImageResource(R.mipmap.no_collect_img);
    }

    @Override
    public void setCollect(double scDesc) {
        // Any non-zero value counts as collected; for example 1.0 shows collect_img and 0.0 shows
        // no_collect_img.
        collectState = scDesc;
        if (collectState == 0L) {
            title_right_img.setImageResource(R.mipmap.no_collect_img);
        } else {
            title_right_img.setImageResource(R.mipmap.collect_img);
        }
    }

    @Override
    public void setDocs(List<DoctorBean> res, int total) {
        // Both finish calls run first so the header or footer stops, whichever of refresh or
        // load-more triggered the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null or empty first page swaps in a new empty list; a later one keeps the list and
        // steps pageIndex back. Both leave totalCount and the load-more switch as they were.
        if (res == null || res.size() == 0) {
            if (pageIndex == 1) {
                doctors = new ArrayList<>();
            } else {
                pageIndex--;
            }
        } else {
            totalCount = total;
            if (pageIndex == 1) {
                // Page 1 takes the returned list itself; later pages are appended to it.
                doctors = res;
            } else {
                doctors.addAll(res);
            }
        // For example, with 12 doctors and pageSize 5, page 2 gives 10, below 12, so load-more is
        // enabled; page 3 gives 15, at least 12, so it is disabled.
        if (pageIndex * pageSize >= totalCount) {
            //没有更多数据了
            refreshLayout.setEnableLoadMore(false);
        } else {
            //可以加载更多
            refreshLayout.setEnableLoadMore(true);
        }
        }
        // Runs for every outcome, so the adapter and the item click always index the same list.
        docAdapter.refreshData(doctors);
    }

    @Override
    public void setPresenter(HosInfoContractNew.Presenter presenter) {
        mPresenter = presenter;
    }

    private void showMoreDialog() {
        FullScreenDialog dialog = new FullScreenDialog(this, R.style.FullScreenDialog1);
        // The dialog shows fixed not-filled text for the introduction and directions, and both the
        // choose_doc_layout and close views only dismiss it.
        View layout = getLayoutInflater().inflate(R.layout.alert_hos_info_more_layout, null, false);
        TextView introduce = layout.findViewById(R.id.introduce);
        TextView direction = layout.findViewById(R.id.direction);
        direction.setText("暂未填写");
        RelativeLayout choose_doc_layout = layout.findViewById(R.id.choose_doc_layout);
        introduce.setText("暂未填写");
        choose_doc_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        layout.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.setCancelable(true);
        dialog.setContentView(layout);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
