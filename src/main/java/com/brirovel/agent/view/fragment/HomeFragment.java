/*
 * Builds the app's home screen: a banner carousel, a paged grid of health-data entrances, a
 * medication-reminder line, shortcut tiles that open other screens, and a paged list of health
 * articles with pull-to-refresh and load-more. onCreateView binds the views and wires the
 * listeners. HomePresenter then pushes data back through the HomeContract.View callbacks
 * setBanner, setHealthData, setHealthPreachs, setAlarmData and setVersion. The paging fields
 * pageIndex, pageSize and totalCount are shared between the refresh and load-more listeners, which
 * send requests, and setHealthPreachs, which consumes the replies. The isRefreshWarning flag is
 * shared between onResume and setAlarmData so that onResume does not start a second reminder
 * request before the first reply arrives.
 */
package com.brirovel.agent.view.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.VersionBean;
import com.brirovel.agent.entity.healthconsult.HomeHealthDataBean;
import com.brirovel.agent.entity.healthconsult.PreachBean;
import com.brirovel.agent.presenter.contract.home.HomeContract;
import com.brirovel.agent.presenter.imp.home.HomePresenter;
import com.brirovel.agent.util.PhoneUtil;
import com.brirovel.agent.util.ScreenUtils;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.activity.alarm.AlarmInfoActivity;
import com.brirovel.agent.view.activity.equipment.ChooseEquipmentActivity;
import com.brirovel.agent.view.activity.familylove.FamilyDataActivity;
import com.brirovel.agent.view.activity.familylove.FamilyLoveActivity;
import com.brirovel.agent.view.activity.familylove.FamilyReportDataActivity;
import com.brirovel.agent.view.activity.famous.FamousDoctorListActivity;
import com.brirovel.agent.view.activity.healthconsult.HealthConsultActivity;
import com.brirovel.agent.view.activity.home.ArticleInfoActivity;
import com.brirovel.agent.view.activity.home.SearchArticleActivity;
import com.brirovel.agent.view.activity.medicinemanage.MedicineManageActivity;
import com.brirovel.agent.view.activity.medicinemanage.MedicineRemindActivity;
import com.brirovel.agent.view.adapter.HomeArticleAdapter;
import com.brirovel.agent.view.data.UserData;
import com.brirovel.agent.view.wighet.IndicatorView;
import com.brirovel.agent.view.wighet.MyListView;
import com.brirovel.agent.view.wighet.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;
import com.stx.xhb.pagemenulibrary.holder.AbstractHolder;
import com.stx.xhb.pagemenulibrary.holder.PageMenuViewHolderCreator;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import model.UiConfig;
import model.UpdateConfig;

import update.UpdateAppUtils;

public class HomeFragment extends BaseFragment implements HomeContract.View {


    @BindView(R.id.home_fragment_search)
    TextView homeFragmentSearch;
    @BindView(R.id.alarm_txt)
    TextView alarmTxt;

    @BindView(R.id.alarm_layout)
    LinearLayout alarmLayout;


    @BindView(R.id.banner)
    Banner bannerLayout;
    @BindView(R.id.banner_layout)
    LinearLayout bannerTopLayout;

    @BindView(R.id.health_record_layout)
    LinearLayout healthRecordLayout;
    @BindView(R.id.questionnaire_layout)
    LinearLayout questionnaireLayout;
    @BindView(R.id.follow_manage_layout)
    LinearLayout followManageLayout;
    @BindView(R.id.health_consult_layout)
    LinearLayout healthConsultLayout;
    @BindView(R.id.medicine_manage_layout)
    LinearLayout medicineManageLayout;
    @BindView(R.id.family_love_layout)
    LinearLayout familyLoveLayout;
    @BindView(R.id.equiment_manage_layout)
    LinearLayout equimentManageLayout;

    @BindView(R.id.home_scrollview)
    MyScrollView homeScrollview;
    @BindView(R.id.to_top)
    ImageView toTop;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.health_recycleview)
    MyListView healthRecycleview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.health_report_txt)
    TextView healthReportTxt;

    @BindView(R.id.pagemenu)
    PageMenuLayout mPageMenuLayout;
    @BindView(R.id.main_home_entrance_indicator)
    IndicatorView entranceIndicatorView;

    private View home_view;
    HomeArticleAdapter adapter;
    /**
     * One-based page number of the article list. It is reset to 1 on pull-to-refresh and advanced
     * by load-more before each request, so it names the page whose reply setHealthPreachs handles
     * next.
     */
    private int pageIndex = 1;
    private int pageSize = 6;
    /**
     * Total article count reported by the last reply, compared with pageIndex * pageSize to decide
     * whether another page exists. It starts at 0, so before any reply arrives load-more only
     * finishes its animation (1 * 6 < 0 is false).
     */
    private int totalCount = 0;
    /**
     * Backing list for both the article adapter and the item click handler. It is replaced on page
     * 1 and appended to on later pages, so the click handler reads the field rather than a
     * captured copy.
     */
    private List<PreachBean.NewsBean> articleLists = new ArrayList<>();
    private ClassicsHeader mClassicsHeader;
    /**
     * Set true in onResume when a reminder request goes out and cleared in setAlarmData when the
     * reply arrives, which blocks duplicate requests on repeated resumes.
     */
    private boolean isRefreshWarning = false; //是否刷新过 用药提醒

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        home_view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must come before initView, which dereferences the bound views.
        ButterKnife.bind(this, home_view);
        initView();
        return home_view;
    }

    /**
     * Sets the banner container to full width and a third of the screen width in height, e.g. a
     * 1080 px wide screen gives 360 px, with a 20 px top margin. The top bar is padded by the
     * status-bar height so its content sits below the status bar.
     */
    private void initView() {
        //获取手机状态栏高度后重新设置top距离
        top.setPadding(0, ScreenUtil.getStatusBarHeight(), 0, 0);
        // The adapter receives the current list; after setHealthPreachs replaces the field, the
        // new list is handed over through refreshData.
        adapter = new HomeArticleAdapter(getActivity(), articleLists);
        healthRecycleview.setAdapter(adapter);
        healthRecycleview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ArticleInfoActivity.class);
                // position indexes articleLists directly, which lines up with the rows because the
                // adapter is fed the same list.
                intent.putExtra("id", articleLists.get(position).getPropaganda_id());
                intent.putExtra("title", "详情");
                startActivity(intent);
            }
        });
        // The presenter is given this fragment as its view, and setPresenter stores it in
        // mPresenter, through which every later request goes.
        mPresenter = new HomePresenter(this);
        if (mPresenter != null) {
            setPresenter(mPresenter);
        }
        alarmTxt.setSelected(true);
        //设置轮播图区域的宽高
        LinearLayout.LayoutParams parameters = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, 1 * ScreenUtils.getScreenWidth() / 3);
        //设置顶部的外边距
        parameters.setMargins(0, 20, 0, 0);
        //设置参数
        bannerTopLayout.setLayoutParams(parameters);
        // The casts assume the layout declares a ClassicsHeader and a ClassicsFooter; any other
        // header or footer type throws ClassCastException here.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        ClassicsFooter mClassicsFooter = (ClassicsFooter) refreshLayout.getRefreshFooter();
        // A zero finish duration makes the footer vanish as soon as a page finishes loading.
        mClassicsFooter.setFinishDuration(0);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts paging at page 1 so that setHealthPreachs replaces the list
                // instead of appending to it, and the banner is requested again alongside.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getBanner();
                    mPresenter.getHealthData(pageIndex, pageSize);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Another page exists only while the pages loaded so far cover fewer items than
                // totalCount. With totalCount 14 and pageSize 6, pages 2 and 3 are requested (6 <
                // 14, 12 < 14); at 18 >= 14 the footer just finishes.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex = pageIndex + 1;
                    if (mPresenter != null) {
                        mPresenter.getHealthData(pageIndex, pageSize);
                    }
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
        homeScrollview.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // Between 1 and 400 px the button keeps its previous state, so it appears only
                // after scrolling past 400 and hides only on returning to the very top.
                if (scrollY == 0) {
                    ViewUtil.setGone(toTop);
                } else if (scrollY > 400) {
                    ViewUtil.setVisible(toTop);
                }
            }
        });
    }


    @Override
    public void refreshView() {
    }


    @Override
    public void setPresenter(HomeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Assigned in initView through setPresenter; all data requests in this fragment go through it.
     */
    HomeContract.Presenter mPresenter;

    @OnClick({R.id.alarm_txt, R.id.family_love_layout, R.id.follow_manage_layout, R.id.health_consult_layout,
            R.id.medicine_manage_layout, R.id.equiment_manage_layout, R.id.health_record_layout,
            R.id.questionnaire_layout, R.id.to_top, R.id.home_fragment_search, R.id.health_report_txt})
    public void onViewClicked(View view) {
        // One Intent is reused: each case sets its target class and extras before starting it, and
        // the to_top case never starts it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.home_fragment_search:
                intent.setClass(getActivity(), SearchArticleActivity.class);
                startActivity(intent);
                break;
            case R.id.alarm_txt:
                intent.setClass(getActivity(), MedicineRemindActivity.class);
                startActivity(intent);
                break;
            case R.id.health_record_layout:
                intent.setClass(getActivity(), FamilyDataActivity.class);
                // The current user's id from the token info is passed as personId, so the record
                // screen opens on the user's own data.
                intent.putExtra("personId", UserData.getInstance().getTokenInfo().getUser_id());
                startActivity(intent);
                break;
            case R.id.questionnaire_layout:
                // This tile opens the same screen as an "alarm" entrance in setHealthData, keyed
                // by the user id under "id".
                intent.setClass(getActivity(), AlarmInfoActivity.class); //问卷调查
                intent.putExtra("id", UserData.getInstance().getTokenInfo().getUser_id());
                startActivity(intent);
                break;
            case R.id.family_love_layout:
                intent.setClass(getActivity(), FamilyLoveActivity.class);
                startActivity(intent);
                break;
            case R.id.follow_manage_layout:
                intent.setClass(getActivity(), FamousDoctorListActivity.class);
                startActivity(intent);
                break;
            case R.id.health_consult_layout:
                intent.setClass(getActivity(), HealthConsultActivity.class);
                startActivity(intent);
                break;
            case R.id.medicine_manage_layout:
                intent.setClass(getActivity(), MedicineManageActivity.class);
                startActivity(intent);
                break;
            case R.id.equiment_manage_layout:
                intent.setClass(getActivity(), ChooseEquipmentActivity.class);
                startActivity(intent);
                break;
            case R.id.to_top:
                // Scrolls back to the top; once the scroll listener reports 0, the button is
                // hidden.
                homeScrollview.smoothScrollTo(0, 0);
                break;

        }
    }

    /**
     * 轮播图
     *
     * @param list
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setBanner(List<String> list) {
        // A null or empty list hides the whole banner container rather than showing an empty
        // carousel.
        if (list == null || list.size() == 0) {
            ViewUtil.setGone(bannerTopLayout);
        } else {
            ViewUtil.setVisible(bannerTopLayout);
            bannerLayout.setAdapter(new BannerImageAdapter<String>(list) {
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    //圆角
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
                    //圆角
                    options.transform(new CenterCrop(), new RoundedCorners(10));

                    // Each slide is loaded by URL with a gray placeholder, animations disabled,
                    // and the rounded-corner options built above with a 10 px radius.
                    Glide.with(getActivity())
                            .load(data)
                            .placeholder(R.color.gray)
                            .dontAnimate()
                            .apply(options)
                            .into(holder.imageView);
                }
            })
                    .addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setIndicator(new CircleIndicator(getActivity()));
        }
    }


    /**
     * 设置健康科普
     *
     * @param newsBean
     */
    @Override
    public void setHealthPreachs(PreachBean newsBean) {
        // Both animations are finished before the null check, so the spinner stops even when the
        // reply carries no data.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (newsBean == null) {
            return;
        }

        totalCount = newsBean.getCount();
        // Page 1, from the first load or a refresh, replaces the list; later pages append to it.
        if (pageIndex == 1) {
            articleLists = newsBean.getList();
        } else {
            articleLists.addAll(newsBean.getList());
        }
        adapter.refreshData(articleLists);

        // Load-more is switched off once the loaded pages reach the total. For example, totalCount
        // 6 on page 1 gives 6 >= 6, so the footer is disabled, while totalCount 7 keeps it on.
        if (pageIndex * pageSize >= totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void setHealthData(List<HomeHealthDataBean> homeFilterEntityList) {
        // The page-menu layout splits the entries into pages and creates one holder per item from
        // item_home_entrance.
        mPageMenuLayout.setPageDatas(homeFilterEntityList, new PageMenuViewHolderCreator() {
            @Override
            public AbstractHolder createHolder(View itemView) {
                return new AbstractHolder<HomeHealthDataBean>(itemView) {
                    private ImageView entranceIconImageView;
                    private TextView entranceNameTextView;

                    @Override
                    protected void initView(View itemView) {
                        // Views are looked up once per holder here and reused by bindView. Each
                        // item also gets full width and a 25 px top margin.
                        entranceIconImageView = (ImageView) itemView.findViewById(R.id.entrance_image);
                        entranceNameTextView = (TextView) itemView.findViewById(R.id.entrance_name);
                        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParam.setMargins(0, 25, 0, 0);
                        itemView.setLayoutParams(layoutParam);
                    }

                    @Override
                    public void bindView(RecyclerView.ViewHolder holder, HomeHealthDataBean data, int pos) {
                        entranceNameTextView.setText(data.getName());
                        entranceIconImageView.setImageResource(data.getImage());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The tag picks the target: "alarm" opens the reminder screen for
                                // the current user, and any other tag is passed as "charttype" to
                                // the chart screen.
                                if ("alarm".equals(data.getTag())) {
                                    Intent intent = new Intent(getActivity(), AlarmInfoActivity.class);//用药提醒
                                    intent.putExtra("id", UserData.getInstance().getTokenInfo().getUser_id());
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(getActivity(), FamilyReportDataActivity.class);//图表
                                    intent.putExtra("charttype", data.getTag());
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                };
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_home_entrance;
            }
        });
        // With one page or none, the indicator is hidden. Otherwise it gets one dot per page and
        // follows page swipes through the listener.
        if (mPageMenuLayout.getPageCount() <= 1) {
            ViewUtil.setGone(entranceIndicatorView);
        } else {
            ViewUtil.setVisible(entranceIndicatorView);
            entranceIndicatorView.setIndicatorCount(mPageMenuLayout.getPageCount());
            mPageMenuLayout.setOnPageListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    entranceIndicatorView.setCurrentIndicator(position);
                }
            });
        }
    }

    /**
     * 设置用药数据
     *
     * @param data
     */
    @Override
    public void setAlarmData(String data) {
        // Cleared on every reply, empty or not, so the next onResume fetches the reminder again.
        isRefreshWarning = false; //重置当前页面刷新状态
        // TextUtils.isEmpty treats null and "" alike, and both hide the reminder row.
        if (TextUtils.isEmpty(data)) {
            ViewUtil.setGone(alarmLayout);
            alarmTxt.setText("暂无用药提醒");
        } else {
            ViewUtil.setVisible(alarmLayout);
            alarmTxt.setText(data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set before the request, so resuming again before setAlarmData runs sends no
        // second request. The first resume after creation fetches because the flag starts false.
        if (mPresenter != null && !isRefreshWarning) {
            isRefreshWarning = true;
            mPresenter.getAlarmData();
        }
    }

    /**
     * 检查版本更新
     *
     * @param versionBean
     */
    @Override
    public void setVersion(VersionBean versionBean) {
        // An update is offered only when the reply has a download URL and a non-zero version code
        // greater than the installed one. With installed 12, a server value of 13 shows the
        // dialog, while 12 or 0 does nothing.
        if (versionBean != null && !TextUtils.isEmpty(versionBean.getDownload_url()) &&
                versionBean.getVersion_code() != 0 && versionBean.getVersion_code() > PhoneUtil.getAppVersionCode(getActivity())) {
            UpdateConfig config = new UpdateConfig();
            // Download settings: a Wi-Fi check, MD5 verification, the notification icon, and the
            // save directory taken from SelfConfig.
            config.setCheckWifi(true);
            config.setNeedCheckMd5(true);
            config.setNotifyImgRes(R.mipmap.my_logo);
            config.setApkSavePath(SelfConfig.LogSavePath);//文件下载保存的路径
            // Naming the file after the current time in milliseconds gives each download its own
            // file name.
            config.setApkSaveName(System.currentTimeMillis() + "");//文件下载保存的名字
            config.setAlwaysShowDownLoadDialog(true); //始终显示进度条

            //自定义选择ui
            UiConfig uiConfig = new UiConfig();
            uiConfig.setUiType("SIMPLE");
            // The library receives the URL, a title, the server changelog as body and the simple
            // UI style, and update() starts the flow.
            UpdateAppUtils
                    .getInstance()
                    .apkUrl(versionBean.getDownload_url())
                    .updateTitle("版本更新")
                    .updateContent(versionBean.getChangelog())
                    .uiConfig(uiConfig)
                    .updateConfig(config)
                    .update();
        }
    }

}
