/*
 * Shows the storefront of the community saved in shared preferences: a banner carousel, a paged
 * category menu, a horizontal list of timed goods with a countdown, and a paged grid of hot goods.
 * onCreate parses the saved community and stops if it can't. Then initView wires the lists and
 * refresh gestures and asks VillageShopPresenter for data, which answers through setBanner,
 * setHotGoods, setTimeGoods and setShopCatroy. The paging state pageIndex, pageSize and totalCount
 * is shared between the load-more listener and setHotGoods. The countdown runs on a Timer started
 * in onResume and cancelled in onPause, with ticks handed to a main-thread Handler.
 */
package com.brirovel.agent.view.activity.shop.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.brirovel.agent.entity.shop.AppMenusBean;
import com.brirovel.agent.entity.shop.CommunityBean;
import com.brirovel.agent.entity.shop.ShopBannerBean;
import com.brirovel.agent.entity.shop.community.CommunityHotGoodBean;
import com.brirovel.agent.entity.shop.community.CommunityTimeGoodBean;
import com.brirovel.agent.presenter.contract.shop.community.VillageShopContract;
import com.brirovel.agent.presenter.imp.shop.community.VillageShopPresenter;
import com.brirovel.agent.sharepref.SPUtils;
import com.brirovel.agent.util.ResourceUtil;
import com.brirovel.agent.util.ScreenUtils;
import com.brirovel.agent.util.TimeUtil;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.activity.shop.GoodInfoActivity;
import com.brirovel.agent.view.adapter.shop.TimeGoodAdapter;
import com.brirovel.agent.view.adapter.shop.community.CommunityHotGoodsAdapter;
import com.brirovel.agent.view.wighet.IndicatorView;
import com.brirovel.agent.view.wighet.MyGridView;
import com.brirovel.agent.view.wighet.MyScrollView;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;
import com.stx.xhb.pagemenulibrary.holder.AbstractHolder;
import com.stx.xhb.pagemenulibrary.holder.PageMenuViewHolderCreator;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

// 乡镇门店

public class VillageShopActivity extends BaseActivity implements VillageShopContract.View {
    private static final int CHOOSE_HOT_CATE = 10010;

    private VillageShopContract.Presenter mPresenter;

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.banner_layout)
    LinearLayout bannerTopLayout;
    @BindView(R.id.pagemenu)
    PageMenuLayout mPageMenuLayout;
    @BindView(R.id.main_home_entrance_indicator)
    IndicatorView entranceIndicatorView;
    @BindView(R.id.banner)
    Banner bannerLayout;
    @BindView(R.id.home_scrollview)
    MyScrollView homeScrollview;
    @BindView(R.id.to_top)
    ImageView toTop;
    @BindView(R.id.time_good_layout)
    LinearLayout timeGoodLayout;
    @BindView(R.id.health_recycleview)
    MyGridView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.main_bg)
    ImageView mainBg;

    @BindView(R.id.village_name)
    TextView villageName;

    @BindView(R.id.time_hour)
    TextView timeHour;
    @BindView(R.id.time_min)
    TextView timeMin;
    @BindView(R.id.time_sec)
    TextView timeSec;
    @BindView(R.id.time_layout)
    LinearLayout timeLayout;

    @BindView(R.id.time_recylerview)
    RecyclerView timeRecylerview;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    private ClassicsHeader mClassicsHeader;

    private CommunityHotGoodsAdapter adapter;
    /**
     * 1-based page of hot goods last requested; reset to 1 on pull-to-refresh so setHotGoods
     * replaces the grid contents rather than appending to them.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Total hot goods reported by the last setHotGoods call; compared with pageIndex * pageSize to
     * decide whether another page exists.
     */
    private int totalCount = 0;
    /**
     * Backing list for the hot goods grid; item clicks index into it, so it must hold the same
     * items the adapter shows.
     */
    private List<CommunityHotGoodBean> hotGoods = new ArrayList<>();

    private List<CommunityTimeGoodBean> timeGoods = new ArrayList<>();

    /**
     * Seconds left in the countdown, decremented once per timer tick and never taken below 0.
     */
    private int recLen;

    private CommunityBean communityBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.village_shop_layout);
        ButterKnife.bind(this);
        setStatusbar(true, false);

        // The community is stored as a serialized string; a null parse result ends the screen
        // here, before initView, which dereferences communityBean throughout.
        communityBean = Utils.parseObjectToEntry(SPUtils.get(SelfConfig.COMMUNITY, "").toString(), CommunityBean.class);
        if (communityBean == null){
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        initView();
    }

    private void initView() {
        villageName.setText(communityBean.getCommunity_name());

        timeAdapter = new TimeGoodAdapter(this,timeGoods);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        timeRecylerview.setLayoutManager(layoutManager);
        timeRecylerview.setAdapter(timeAdapter);
        // Clicks index into timeGoods, which setTimeGoods keeps identical to the list given to
        // timeAdapter.
        timeAdapter.setListener(new TimeGoodAdapter.onClickLister() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(VillageShopActivity.this,GoodInfoActivity.class);
                intent.putExtra("goodid",timeGoods.get(position).getId());

                intent.putExtra("village",true);
                startActivity(intent);
            }
        });

        mPresenter = new VillageShopPresenter(this);
        // The banner container spans the screen width and is 2.5 times wider than tall, e.g. a
        // 1080 px wide screen gives a 432 px high banner.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ScreenUtils.getScreenWidth(),
                (int) (ScreenUtils.getScreenWidth() * 1 / 2.5));
        bannerTopLayout.setLayoutParams(params);

        adapter = new CommunityHotGoodsAdapter(this, hotGoods);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(VillageShopActivity.this,GoodInfoActivity.class);
                intent.putExtra("goodid",hotGoods.get(i).getId());
                intent.putExtra("village",true);
                startActivity(intent);
            }
        });

        // These casts hold only if the layout gives refreshLayout a ClassicsHeader and a
        // ClassicsFooter; any other header or footer type would throw ClassCastException here.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        ClassicsFooter classicsFooter = (ClassicsFooter) refreshLayout.getRefreshFooter();
        classicsFooter.setFinishDuration(0);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1 so the reply replaces the grid; the banner, the category menu and
                // the first ten timed goods are reloaded along with it.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getHotGoods(pageIndex,pageSize,communityBean.getCommunity_id(),communityBean.getStore_id());
                    mPresenter.getBanner(communityBean.getCommunity_id());
                    mPresenter.getShopCategory();

                    mPresenter.getTimeGoods(1,10,communityBean.getCommunity_id(), communityBean.getStore_id());
                }

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Loads the next page only while earlier pages don't cover totalCount: with 25
                // items, page 1 (10 < 25) leads to page 2, page 2 (20 < 25) leads to page 3, and
                // after page 3 nothing more is requested since 30 is not below 25.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex++;
                    if (mPresenter != null) {
                        mPresenter.getHotGoods(pageIndex,pageSize,communityBean.getCommunity_id(),communityBean.getStore_id());
                    }
                }
            }
        });
        homeScrollview.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // Hidden at the very top and shown past 400 px; between 1 and 400 the button keeps
                // whatever state it had, so small scrolls don't toggle it.
                if (scrollY == 0) {
                    ViewUtil.setGone(toTop);
                } else if (scrollY > 400) {
                    ViewUtil.setVisible(toTop);
                }
            }
        });

        //初始化数据
        if (mPresenter!=null) {
            // Initial load requests the banner, page 1 of hot goods and the first ten timed goods;
            // each reply arrives through one of the View callbacks below.
            mPresenter.getBanner(communityBean.getCommunity_id());
            mPresenter.getHotGoods(pageIndex,pageSize,communityBean.getCommunity_id(),communityBean.getStore_id());

            mPresenter.getTimeGoods(1,10,communityBean.getCommunity_id(), communityBean.getStore_id());
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Recomputed on every resume so the countdown is correct after time spent paused; dividing
        // by 1000 gives whole seconds, e.g. 3,600,500 becomes 3600. onPause cancelled the previous
        // timer, so only one timer ticks at a time.
        recLen = (int) (TimeUtil.getDayLeftTime() / 1000);
        startTime();

    }

    @OnClick({R.id.back_img, R.id.to_top,R.id.time_layout})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.back_img:
                // Clears the saved community that onCreate reads; the back key in onKeyDown does
                // the same, so both ways out drop the selection.
                SPUtils.put(SelfConfig.COMMUNITY,"");
                finish();
                break;
            case R.id.to_top:
                homeScrollview.smoothScrollTo(0, 0);
                break;
            case R.id.time_layout:
                intent.setClass(this, CommunityTimeGoodActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handled like the back icon and consumed by returning true, so the default back handling
        // does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            SPUtils.put(SelfConfig.COMMUNITY,"");
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    // 加载轮播图
    @Override
    public void setBanner(List<ShopBannerBean> bannerBeanList) {
        // A null or empty list hides the whole banner area instead of showing an empty carousel.
        if (bannerBeanList == null || bannerBeanList.size() == 0) {
            ViewUtil.setGone(bannerTopLayout);
            return;
        } else {
            ViewUtil.setVisible(bannerTopLayout);
        }
        //设置banner的数据
        bannerLayout.setAdapter(new BannerImageAdapter<ShopBannerBean>(bannerBeanList) {
            @Override
            public void onBindView(BannerImageHolder holder, ShopBannerBean data, int position, int size) {
                // Images are center-cropped and then given 10 px rounded corners; the gray
                // placeholder shows until Glide has loaded the photo.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
                options.transform(new CenterCrop(), new RoundedCorners(10));
                Glide.with(VillageShopActivity.this)
                        .load(data.getPhoto())
                        .placeholder(R.color.gray)
                        .dontAnimate()
                        .apply(options)
                        .into(holder.imageView);
            }
        })
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new RectangleIndicator(this))
                .setIndicatorSelectedWidth((int) BannerUtils.dp2px(12))
                .setIndicatorSpace((int) BannerUtils.dp2px(4));
        bannerLayout.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position0) {
                ShopBannerBean bannerBean = (ShopBannerBean) data;

                if (bannerBean == null) return;
                if ("99".equals(bannerBean.getRefer_type())) {
                }
            }

        });

    }

    @Override
    public void setHotGoods(List<CommunityHotGoodBean> dataBeanList, int totalCount) {
        // Both spinners are stopped because this reply may answer either a pull-to-refresh or a
        // load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        // A null page is treated as empty so the paging bookkeeping below still runs.
        if (dataBeanList == null) {
            dataBeanList = new ArrayList<>();
        }
        this.totalCount = totalCount;
        // Page 1 replaces the list reference and later pages append to it; the adapter is handed
        // the current list either way.
        if (pageIndex == 1) {
            hotGoods = dataBeanList;
        } else {
            hotGoods.addAll(dataBeanList);
        }
        adapter.refreshData(hotGoods);

        // Same test as the load-more listener: with totalCount 25 and pageSize 10, pages 1 and 2
        // keep load-more enabled and page 3 turns it off; a totalCount of 0 disables it right
        // after page 1.
        if (pageIndex * pageSize >= totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }

    }

    @Override
    public void setTimeGoods(List<CommunityTimeGoodBean> goods) {
        if (goods == null) {
            goods = new ArrayList<>();
        }
        // The field and the adapter share one list so timed-good clicks resolve against the shown
        // items; an empty list hides the whole section.
        timeGoods = goods;
        timeAdapter.setData(timeGoods);

        if (timeGoods.size() == 0){
            ViewUtil.setGone(timeGoodLayout);
        }else {
            ViewUtil.setVisible(timeGoodLayout);
        }

    }
    @Override
    public void setShopCatroy(List<AppMenusBean> appMenusBeans){
        // Each menu item binds its name and an icon looked up by resource key; taps dispatch on
        // the item id, opening the category, ranking or store-goods screen, or showing a toast for
        // any other id.
        mPageMenuLayout.setPageDatas(appMenusBeans, new PageMenuViewHolderCreator() {
            @Override
            public AbstractHolder createHolder(View itemView) {
                return new AbstractHolder<AppMenusBean>(itemView) {
                    private TextView entranceNameTextView;
                    private ImageView entranceIconImageView;
                    @Override
                    protected void initView(View rootView) {
                        entranceNameTextView = rootView.findViewById(R.id.entrance_name);
                        entranceIconImageView = rootView.findViewById(R.id.entrance_image);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // Runs once per item view, giving each entry 25 px margins above and
                        // below.
                        params.setMargins(0, 25,0,25);
                        rootView.setLayoutParams(params);
                    }

                    @Override
                    public void bindView(RecyclerView.ViewHolder holder, AppMenusBean data, int position) {
                        entranceNameTextView.setText(data.getName());
                        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
                        options.transform(new CenterCrop(), new RoundedCorners(8));

                        Glide.with(VillageShopActivity.this)
                                .load(ResourceUtil.getResource(data.getResKey()))
                                .placeholder(R.color.gray)
                                .dontAnimate()
                                .apply(options)
                                .into(entranceIconImageView);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // data.getId() must be non-null here, since equals is called on
                                // it.
                                if (data.getId().equals("-99")) {
                                    Intent intent = new Intent(VillageShopActivity.this, CommunityStoreCateActivity.class);
                                    startActivity(intent);
                                }else if (data.getId().equals("1")){
                                    //跳排行榜
                                    Intent intent = new Intent(VillageShopActivity.this, RankingListActivity.class);
                                    startActivity(intent);
                                }else if (data.getId().equals("2")){
                                    ToastUtil.toastShortMessage("敬请期待");
                                }else if (data.getId().equals("3")){
                                    Intent intent = new Intent(VillageShopActivity.this, CommunityStoreGoodActivity.class);
                                    // The store-goods screen receives both the store id and the
                                    // community id of the saved community.
                                    intent.putExtra("id", communityBean.getStore_id());
                                    intent.putExtra("community_id", communityBean.getCommunity_id());
                                    startActivity(intent);
                                }else {
                                    ToastUtil.toastShortMessage("敬请期待");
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

        // The page indicator appears only when the menu spans more than one page; its count
        // follows getPageCount and it tracks page swipes.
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

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(VillageShopContract.Presenter presenter) {
    }
    private Timer timer;
    private TimerTask timertask;

    private void startTime(){
        // The task runs on the Timer's own thread, so it only posts a message and leaves the view
        // update to timerHandler on the main thread.
        timertask = new TimerTask() {
            @Override
            public void run() {

                Message message = new Message();
                message.what = 1;
                timerHandler.sendMessage(message);

            }
        };

        timer = new Timer();
        // First tick after one second, then once every second.
        timer.schedule(timertask,1000,1000);
    }

    /**
     * Created with the activity on the main thread, so handleMessage may update views.
     */
    Handler timerHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {

            if (msg.what == 1){
                // Counts down to 0 and then cancels the task and the timer; setTime still runs on
                // that last tick, so the display shows zero.
                if (recLen > 0) {
                    recLen --;
                } else {
                    if (timer != null && timertask != null){
                        timertask.cancel();
                        timer.cancel();
                    }
                }

                setTime(recLen);
            }

            super.handleMessage(msg);
        }
    };
    private TimeGoodAdapter timeAdapter;
    /**
     * Expects TimeUtil.getTimeFromSec to return at least three colon-separated parts, in the order
     * hours, minutes, seconds; fewer parts would throw ArrayIndexOutOfBoundsException.
     */
    private void setTime(int sec) {

        String[] times = TimeUtil.getTimeFromSec(sec).split(":");

        timeHour.setText(times[0]);
        timeMin.setText(times[1]);
        timeSec.setText(times[2]);

    }
    @Override
    public void onPause() {
        super.onPause();
        // Stops ticking while the screen is not visible; onResume recomputes recLen and starts a
        // fresh Timer, since a cancelled Timer can't be scheduled again.
        if (timertask!=null) {
            timertask.cancel();
            timer.cancel();
        }
    }

}
