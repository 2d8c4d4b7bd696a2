/*
 * Runs a medicine shop screen with a banner, a horizontal strip of hot categories, a paged list of
 * hot goods inside a pull-to-refresh layout, and a paged menu grid. At startup the screen asks
 * RxMedicinePresenter for hot categories. When setHotShopCatroy is called, it picks the first
 * category and requests page one of its goods, which come back through setHotGoods. The category
 * tap, pull-to-refresh and load-more callbacks all share pageIndex, pageSize, totalCount and
 * cateId. Each of them sets pageIndex before calling getHotGoods, and setHotGoods reads pageIndex
 * to decide whether to replace or append the list.
 */
package com.brirovel.agent.view.activity.shop.medicineshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.AppMenusBean;
import com.brirovel.agent.entity.shop.HotCatoryBean;
import com.brirovel.agent.entity.shop.medicineshop.MedGoodBean;
import com.brirovel.agent.presenter.contract.shop.medicineshop.RxMedicineContract;
import com.brirovel.agent.presenter.imp.shop.medicineshop.RxMedicinePresenter;
import com.brirovel.agent.util.ResourceUtil;
import com.brirovel.agent.util.ScreenUtils;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.activity.home.SearchHistoryActivity;
import com.brirovel.agent.view.activity.shop.CartActivity;
import com.brirovel.agent.view.adapter.shop.HotCatoryAdapter;
import com.brirovel.agent.view.adapter.shop.medicineshop.HotMedGoodsAdapter;
import com.brirovel.agent.view.wighet.IndicatorView;
import com.brirovel.agent.view.wighet.MyListView;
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
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class RxMedicineActivity extends BaseActivity implements RxMedicineContract.View {
    @BindView(R.id.home_fragment_search)
    TextView homeFragmentSearch;//搜索框
    @BindView(R.id.pagemenu)
    PageMenuLayout mPageMenuLayout;//分类入口
    @BindView(R.id.health_recycleview)
    MyListView listView;//热门商品
    @BindView(R.id.main_home_entrance_indicator)
    IndicatorView entranceIndicatorView;
    @BindView(R.id.home_scrollview)
    MyScrollView homeScrollview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.to_top)
    ImageView toTop;//返回顶部
    @BindView(R.id.msg_btn)
    ImageView msgBtn;//消息点击
    @BindView(R.id.cart_btn)
    RelativeLayout cartBtn;//购物车点击
    @BindView(R.id.hot_cate_listview)
    RecyclerView hotCateListview;//热门分类
    @BindView(R.id.cart_num_text)
    TextView cartNumTxt;//购物车数量
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.banner_img)
    ImageView banner_img;
    private RxMedicineContract.Presenter mPresenter;
    private HotMedGoodsAdapter adapter;
    private HotCatoryAdapter hotCatoryAdapter;
    /**
     * Page number starting at 1. Category taps and pull-to-refresh reset it to 1, and load-more
     * raises it by one before each request.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Total goods count from the latest result. The last page is reached once pageIndex * pageSize
     * >= totalCount.
     */
    private int totalCount = 0;
    private List<MedGoodBean.GoodBean> hotGoods = new ArrayList<MedGoodBean.GoodBean>();
    private List<HotCatoryBean> hotCates = new ArrayList<HotCatoryBean>();
    /**
     * Category sent with every goods request. It stays null until a category is tapped or
     * setHotShopCatroy gets a non-empty list, and a null value is still passed to the presenter.
     */
    private String cateId;
    private ClassicsHeader mClassicsHeader;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rx_medicine_shop_layout);
        // Binding must come after setContentView and before initView, because initView uses the
        // bound view fields.
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
    }

    private void initView() {
        mPresenter = new RxMedicinePresenter(this);
        // Pads the header by the status bar height so its content sits below the status bar.
        top.setPadding(0, ScreenUtil.getStatusBarHeight(), 0, 0);
        //----------banner---------
        LinearLayout.LayoutParams imgLayoutParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth() * 1 / 5);
        // Makes the banner full width and one fifth as tall, using integer division; for example,
        // a width of 1080 gives a height of 216.
        banner_img.setLayoutParams(imgLayoutParams);
        //----------热门分类-----------
        hotCatoryAdapter = new HotCatoryAdapter(RxMedicineActivity.this, hotCates);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hotCateListview.setLayoutManager(linearLayoutManager);
        hotCateListview.setAdapter(hotCatoryAdapter);
        //热门分类点击事件
        hotCatoryAdapter.setListener(new HotCatoryAdapter.onClickLister() {
            @Override
            public void onClick(int position) {
                // Page is reset so that setHotGoods replaces the list instead of appending to it.
                // The id is read from the current hotCates field, which setHotShopCatroy may have
                // swapped for a new list.
                pageIndex = 1;
                cateId = hotCates.get(position).getId();
                if (mPresenter != null) {
                    mPresenter.getHotGoods(cateId, pageIndex, pageSize);
                }
            }
        });

        //-------------热门商品------------
        adapter = new HotMedGoodsAdapter(RxMedicineActivity.this, hotGoods);
        listView.setAdapter(adapter);
//-------------加载刷新-----------------
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        // Hides the header's last-refresh time text.
        mClassicsHeader.setEnableLastTime(false);
        ClassicsFooter classicsFooter = (ClassicsFooter) refreshLayout.getRefreshFooter();
        // A finish duration of 0 lets the footer go away as soon as loading finishes.
        classicsFooter.setFinishDuration(0);
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always reloads page 1 of the current cateId, so the result replaces the
                // shown goods.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getHotGoods(cateId, pageIndex, pageSize);
                }

            }
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with pageIndex 3, pageSize 10 and totalCount 25, 30 >= 25, so nothing
                // is requested. Otherwise the page is raised before the request so that
                // setHotGoods appends the result.
                if (pageIndex * pageSize >= totalCount) {//已到最后一页
                } else {
                    pageIndex = pageIndex + 1;
                    if (mPresenter != null) {
                        mPresenter.getHotGoods(cateId, pageIndex, pageSize);
                    }

                }
            }

        });
//----------滚动监听-----------
        homeScrollview.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // The icon hides only at 0 and shows only above 400. Between those values its
                // visibility is left as it was, so it stays visible while scrolling back up until
                // the top is reached.
                if (scrollY == 0) {
                    ViewUtil.setGone(toTop);
                } else if (scrollY > 400) {//返回顶部图标显示
                    ViewUtil.setVisible(toTop);
                }
            }
        });
        if (mPresenter != null) {
            // Starts the load chain: the category result leads to the first goods request in
            // setHotShopCatroy.
            mPresenter.getHotCatetory();
        }
    }

    @OnClick({R.id.back_img, R.id.to_top, R.id.msg_btn, R.id.cart_btn, R.id.home_fragment_search, R.id.more_hot_cate_layout, R.id.family_love_layout})
    public void onViewClicked(View view) {
        // One Intent per click, used only by the cases that open another screen.
        Intent intent = new Intent();
        switch (view.getId()) {
            //返回
            case R.id.back_img:
                finish();
                break;
            //返回顶部
            case R.id.to_top:
                // Scrolling to 0 also makes the scroll listener hide toTop.
                homeScrollview.smoothScrollTo(0, 0);
                break;
            //跳转购物车
            case R.id.cart_btn:
                intent.setClass(this, CartActivity.class);
                startActivity(intent);
                break;
            //搜索框点击
            case R.id.home_fragment_search:
                intent.setClass(this, SearchHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.family_love_layout:
                intent.setClass(this, SearchMedicineActivity.class);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void setHotGoods(MedGoodBean bean) {
        // Both loading indicators are stopped before the null check, so the spinner ends even when
        // the result is null.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        if (bean == null) {
            return;
        }
        this.totalCount = bean.getCount();
        // Page 1 takes the result list itself as the backing list. Later pages add to that same
        // list, so it must accept addAll.
        if (pageIndex == 1) {
            hotGoods = bean.getList();
        } else {
            hotGoods.addAll(bean.getList());
        }
        adapter.refreshData(hotGoods);
        // Example: pageIndex 2, pageSize 10 and totalCount 25 give 20 < 25, so load-more stays on.
        // Page 3 gives 30 >= 25, so it turns off.
        if (pageIndex * pageSize >= totalCount) {//已到最后一页
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }


    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * The presenter is built directly in initView, so the argument is ignored.
     */
    @Override
    public void setPresenter(RxMedicineContract.Presenter presenter) {
    }

    @Override
    public void setHotShopCatroy(List<HotCatoryBean> hotList) {
        // Replaces the list that the category tap handler reads from. hotList must not be null
        // because isEmpty is called on it. An empty list keeps the earlier cateId and still
        // triggers a goods request with the current pageIndex.
        this.hotCates = hotList;
        hotCatoryAdapter.setData(hotCates);
        if (!hotList.isEmpty()) {
            cateId = hotList.get(0).getId();
        }
        if (mPresenter != null) {
            mPresenter.getHotGoods(cateId, pageIndex, pageSize);
        }
    }

    @Override
    public void setShopCatroy(List<AppMenusBean> appMenus) {
        // Builds one holder per menu item. Each holder finds its icon and name views once in
        // initView, gives the item 25 px top and bottom margins, and fills the views in bindView.
        mPageMenuLayout.setPageDatas(appMenus, new PageMenuViewHolderCreator() {
            @Override
            public AbstractHolder createHolder(View itemView) {
                return new AbstractHolder<AppMenusBean>(itemView) {
                    private ImageView entranceIconImageView;
                    private TextView entranceNameTextView;

                    @Override
                    protected void initView(View view) {
                        entranceIconImageView = view.findViewById(R.id.entrance_image);
                        entranceNameTextView = view.findViewById(R.id.entrance_name);
                        //这里是LayoutParams
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        //这里填写4个值，分别表示距离左、上、右、下四边的距离（单位：像素）
                        layoutParams.setMargins(0, 25, 0, 25);
                        view.setLayoutParams(layoutParams); //使设置好的布局参数应用到控件
                    }

                    @Override
                    public void bindView(RecyclerView.ViewHolder holder, AppMenusBean bean, int position) {
                        entranceNameTextView.setText(bean.getName());
                        // The icon drawable is looked up from the item's resKey through
                        // ResourceUtil.
                        entranceIconImageView.setImageResource(ResourceUtil.getResource(bean.getResKey()));
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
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
        // With one page or fewer, the indicator is hidden. Otherwise it is given one dot per page
        // and follows the selected page through the page listener.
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


}
