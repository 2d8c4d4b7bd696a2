/*
 * Runs the medicine shop home screen: a sideways strip of hot categories, a banner area, and a
 * paged list of hot goods inside a pull-to-refresh scroll view. initView sets up the layout and
 * listeners, then asks the presenter for categories. setHotShopCatroy picks the first category and
 * requests its goods, and setHotGoods either replaces or extends the list. pageIndex, pageSize,
 * totalCount and cateId are shared by the category click, refresh, load-more and result callbacks,
 * so any new query must set pageIndex back to 1 before requesting, or setHotGoods appends instead
 * of replacing.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.HotCatoryBean;
import com.brirovel.agent.entity.shop.medicineshop.MedGoodBean;
import com.brirovel.agent.presenter.contract.shop.medicineshop.MedicineHomeContract;
import com.brirovel.agent.presenter.imp.shop.medicineshop.MedicineHomePresenter;
import com.brirovel.agent.util.ScreenUtils;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.activity.home.SearchHistoryActivity;
import com.brirovel.agent.view.activity.shop.CartActivity;
import com.brirovel.agent.view.adapter.shop.HotCatoryAdapter;
import com.brirovel.agent.view.adapter.shop.medicineshop.HotMedGoodsAdapter;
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
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view side of MedicineHomeContract: the presenter answers requests by calling
 * setBanner, setHotGoods and setHotShopCatroy.
 */
public class MedicineHomeActivity extends BaseActivity implements MedicineHomeContract.View {
    @BindView(R.id.home_fragment_search)
    TextView homeFragmentSearch;
    @BindView(R.id.medicine_layout)
    LinearLayout medicineLayout;
    /**
     * Despite its name, this is the rx_medicine_layout row; clicking it opens
     * RxMedicineNoticeActivity.
     */
    @BindView(R.id.rx_medicine_layout)
    LinearLayout foodLayout;
    @BindView(R.id.home_deport_layout)
    LinearLayout homeDeportLayout;
    @BindView(R.id.life_sevice_layout)
    LinearLayout lifeSeviceLayout;
    @BindView(R.id.banner)
    Banner bannerLayout;
    @BindView(R.id.banner_layout)
    LinearLayout bannerTopLayout;
    @BindView(R.id.health_recycleview)
    MyListView listView;
    @BindView(R.id.home_scrollview)
    MyScrollView homeScrollview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.to_top)
    ImageView toTop;
    @BindView(R.id.msg_btn)
    ImageView msgBtn;
    @BindView(R.id.cart_btn)
    RelativeLayout cartBtn;
    @BindView(R.id.hot_cate_listview)
    RecyclerView hotCateListview;
    @BindView(R.id.cart_num_text)
    TextView cartNumTxt;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.banner_img)
    ImageView banner_img;

    private ClassicsHeader mClassicsHeader;
    private MedicineHomeContract.Presenter mPresenter;
    /**
     * Page number starting at 1. A category click, a refresh or the first category load start from
     * page 1, and only load-more raises it.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Goods total from the last result; compared with pageIndex * pageSize to decide whether
     * another page exists.
     */
    private int totalCount = 0;
    private HotMedGoodsAdapter adapter;
    private List<MedGoodBean.GoodBean> hotGoods = new ArrayList<>();
    private List<HotCatoryBean> hotCates = new ArrayList<>();
    private HotCatoryAdapter hotCatoryAdapter;
    /**
     * Stays null until categories arrive; if the category list comes back empty, the goods request
     * is still made with a null id.
     */
    private String cateId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.medicine_shop_layout);
        // Binding must happen before initView, because initView reads the bound views.
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
    }

    private void initView() {
        // Created first because the listeners and the final category request below all go through
        // it.
        mPresenter = new MedicineHomePresenter(this);
        top.setPadding(0, ScreenUtil.getStatusBarHeight(), 0, 0);
        // Banner area height is derived from the screen width
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ScreenUtils.getScreenWidth(),
                (int) (ScreenUtils.getScreenWidth() * 1 / 2.7));
        // With a 1080-pixel-wide screen the area is 1080 / 2.7 = 400 pixels tall; the cast drops
        // any fraction.
        bannerTopLayout.setLayoutParams(layoutParams);

        // Integer arithmetic: a 1080-pixel width gives 1080 * 1 / 5 = 216 pixels, with any
        // remainder dropped.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                ScreenUtils.getScreenWidth(),
                ScreenUtils.getScreenWidth() * 1 / 5);
        banner_img.setLayoutParams(layoutParams2);

        hotCatoryAdapter = new HotCatoryAdapter(this, hotCates);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hotCateListview.setLayoutManager(manager);
        hotCateListview.setAdapter(hotCatoryAdapter);
        hotCatoryAdapter.setListener(new HotCatoryAdapter.onClickLister() {
            @Override
            public void onClick(int position) {
                // Going back to page 1 makes setHotGoods replace the list with the new category's
                // goods instead of appending them.
                pageIndex = 1;
                cateId = hotCates.get(position).getId();
                if (mPresenter != null) {
                    mPresenter.getBanner();
                    mPresenter.getHotGoods(cateId, pageIndex, pageSize);
                }
            }
        });
        adapter = new HotMedGoodsAdapter(this, hotGoods);
        listView.setAdapter(adapter);

        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        ClassicsFooter classicsFooter = (ClassicsFooter) refreshLayout.getRefreshFooter();
        // A zero finish duration closes the footer with no delay once loading ends.
        classicsFooter.setFinishDuration(0);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getHotGoods(cateId, pageIndex, pageSize);
                    mPresenter.getBanner();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for another page only while pages already requested cover fewer than the
                // total. Example: page 2 of size 10 with 25 goods gives 20 < 25, so page 3 is
                // fetched.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex++;
                    if (mPresenter != null) {
                        mPresenter.getHotGoods(cateId, pageIndex, pageSize);
                    }
                }
            }
        });


        homeScrollview.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // The button hides only at the very top and shows only past 400. Between 1 and 400
                // it keeps its current state, so small scrolls don't make it flicker.
                if (scrollY == 0) {
                    ViewUtil.setGone(toTop);
                } else if (scrollY > 400) {
                    ViewUtil.setVisible(toTop);
                }
            }
        });
        if (mPresenter != null) {
            // Starts the chain: setHotShopCatroy receives the categories and then requests the
            // first page of goods.
            mPresenter.getHotCatetory();
        }

    }


    @OnClick({R.id.back_img, R.id.home_fragment_search, R.id.medicine_layout, R.id.cart_btn, R.id.rx_medicine_layout, R.id.home_deport_layout, R.id.life_sevice_layout, R.id.to_top, R.id.msg_btn, R.id.more_hot_cate_layout})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        // Only back, search, cart, medicine, prescription and to-top do anything here; the other
        // bound ids fall to default and nothing happens.
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.home_fragment_search:
                intent.setClass(this, SearchHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.cart_btn:
                intent.setClass(this, CartActivity.class);
                startActivity(intent);
                break;
            case R.id.medicine_layout:
                intent.setClass(this, SearchMedicineActivity.class);
                startActivity(intent);
                break;
            case R.id.rx_medicine_layout:
                intent.setClass(this, RxMedicineNoticeActivity.class);
                startActivity(intent);
                break;
            case R.id.to_top:
                homeScrollview.smoothScrollTo(0, 0);
                break;
            default:
                break;
        }
    }


    @Override
    public void setBanner(List<String> banners) {
        // Only the banner area's visibility depends on the list: a null or empty list hides it,
        // anything else shows it.
        if (banners == null || banners.size() == 0) {
            ViewUtil.setGone(bannerTopLayout);
        } else {
            ViewUtil.setVisible(bannerTopLayout);
        }
    }

    @Override
    public void setHotGoods(MedGoodBean hotGoodBean) {
        // Both indicators are stopped before the null check, so a failed or empty result still
        // ends the spinner.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (hotGoodBean == null) {
            return;
        }
        // Page 1 takes the result list as the new list; later pages append to it. This works only
        // because every fresh query resets pageIndex first.
        if (pageIndex == 1) {
            hotGoods = hotGoodBean.getList();
        } else {
            hotGoods.addAll(hotGoodBean.getList());
        }
        adapter.refreshData(hotGoods);
        totalCount = hotGoodBean.getCount();
        // Example: after page 3 of size 10 with 25 goods, 30 >= 25, so load-more is turned off
        // until a result shows more pages.
        if (pageIndex * pageSize >= totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void setHotShopCatroy(List<HotCatoryBean> hotCatories) {
        // The field now refers to the presenter's list, so later category clicks index into the
        // same list the adapter shows.
        hotCates = hotCatories;
        hotCatoryAdapter.setData(hotCates);
        if (hotCates.size() > 0) {
            // The first category is chosen by default, and its goods are requested at the current
            // pageIndex (1 on first load).
            cateId = hotCates.get(0).getId();
        }
        if (mPresenter != null) {
            mPresenter.getHotGoods(cateId, pageIndex, pageSize);
        }
    }

    @Override
    public void setPresenter(MedicineHomeContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
