/*
 * Shows the shop home screen: a top image carousel, a paged category menu, one center banner
 * image, a cart count badge and a paged hot-goods grid, all in a scroll view with pull-to-refresh.
 * The fragment is the view side of ShopContract: initView creates the presenter and asks for data,
 * and the presenter answers through the set* callbacks, which fill the widgets. The paging fields
 * are shared by the refresh and load-more listeners and by setHotGoods, which uses pageIndex to
 * choose between replacing and appending. Banner taps go to the presenter's click counter first,
 * and clickSuccess then opens the goods page. isFromMenu decides whether setType only stores the
 * community or also opens the community shop.
 */
package com.brirovel.agent.view.fragment;

import android.content.Intent;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.shop.CateBean;
import com.brirovel.agent.entity.shop.CommunityBean;
import com.brirovel.agent.entity.shop.HotGoodListBean;
import com.brirovel.agent.entity.shop.ShopBannerBean;
import com.brirovel.agent.presenter.contract.shop.community.ShopContract;
import com.brirovel.agent.presenter.imp.shop.community.ShopPresenter;
import com.brirovel.agent.sharepref.SPUtils;
import com.brirovel.agent.util.ScreenUtils;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.activity.home.SearchHistoryActivity;
import com.brirovel.agent.view.activity.shop.CartActivity;
import com.brirovel.agent.view.activity.shop.CateListActivity;
import com.brirovel.agent.view.activity.shop.GoodInfoActivity;
import com.brirovel.agent.view.activity.shop.SecondCateListActivity;
import com.brirovel.agent.view.activity.shop.ShopMsgListActivity;
import com.brirovel.agent.view.activity.shop.community.VillageShopActivity;
import com.brirovel.agent.view.adapter.shop.HotGoodsAdapter;
import com.brirovel.agent.view.wighet.IndicatorView;
import com.brirovel.agent.view.wighet.MyGridView;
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
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopFragment extends BaseFragment implements ShopContract.View {
    private static final int CHOOSE_HOT_CATE = 10010;


    @BindView(R.id.home_fragment_search)
    TextView homeFragmentSearch;
    @BindView(R.id.banner)
    Banner bannerLayout;
    @BindView(R.id.banner_layout)
    LinearLayout bannerTopLayout;
    @BindView(R.id.pagemenu)
    PageMenuLayout mPageMenuLayout;
    @BindView(R.id.main_home_entrance_indicator)
    IndicatorView entranceIndicatorView;
    @BindView(R.id.health_recycleview)
    MyGridView listView;
    @BindView(R.id.home_scrollview)
    MyScrollView homeScrollview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.to_top)
    ImageView toTop;
    @BindView(R.id.msg_btn)
    ImageView msgBtn;
    @BindView(R.id.to_cart)
    ImageView cartBtn;
    @BindView(R.id.cart_num_text)
    TextView cartNumTxt;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.banner_img)
    ImageView banner_img;
    @BindView(R.id.hot_title)
    TextView hotTitle;
    @BindView(R.id.hot_title_layout)
    LinearLayout hotTitleLayout;
    /**
     * Created in initView rather than handed in through setPresenter. Every call is null-checked,
     * so clicks or callbacks that arrive before initView are ignored.
     */
    private ShopContract.Presenter mPresenter;

    /**
     * Page numbers start at 1. Pull-to-refresh sets this back to 1, so the next setHotGoods
     * replaces the list instead of appending to it.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Item total reported by the last hot-goods response. It is compared with pageIndex * pageSize
     * to decide whether another page exists.
     */
    private int totalCount = 0;
    private boolean isFromMenu = false;//来自于首页分类

    private ClassicsHeader mClassicsHeader;
    private HotGoodsAdapter adapter;
    /**
     * Shared by the grid adapter and the item click handler, so position i always means the same
     * goods in both. setHotGoods swaps in the first page's list object and appends later pages to
     * it.
     */
    private List<HotGoodListBean.ListBean> hotGoods = new ArrayList<>();
    /**
     * Latest value given to setCenterBanner, stored even when null. It is read when banner_img is
     * tapped.
     */
    ShopBannerBean centerBannerBean;
    private View home_view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to the container here because the fragment manager adds the
        // returned view itself.
        home_view = inflater.inflate(R.layout.fragment_shop, container, false);
        // Binding has to happen before initView, because initView uses the bound fields right
        // away.
        ButterKnife.bind(this, home_view);
        initView();
        return home_view;
    }

    private void initView() {
        mPresenter = new ShopPresenter(this);
        // Top padding equal to the status bar height keeps the top bar's content below the status
        // bar.
        top.setPadding(0, ScreenUtil.getStatusBarHeight(), 0, 0);
        // The height is the screen width divided by 2.5. For example, a 1080 px wide screen gives
        // a 432 px tall banner area.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), (int) (ScreenUtils.getScreenWidth() * 1 / 2.5));
        bannerTopLayout.setLayoutParams(params);
        // Width is the screen minus 30 dp, and height is a third of that width. At density 3, 30
        // dp is 90 px, so a 1080 px screen gives 990 x 330.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth() - ScreenUtil.getPxByDp(30), (ScreenUtils.getScreenWidth() - ScreenUtil.getPxByDp(30)) * 1 / 3);
        banner_img.setLayoutParams(params1);
        adapter = new HotGoodsAdapter(getActivity(), hotGoods);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), GoodInfoActivity.class);
                intent.putExtra("goodid", hotGoods.get(i).getId());
                startActivity(intent);
            }
        });
        // These casts assume the layout sets up Classics header and footer types. Any other type
        // would throw ClassCastException here.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        ClassicsFooter classicsFooter = (ClassicsFooter) refreshLayout.getRefreshFooter();
        // A zero finish duration makes the footer go away at once when finishLoadMore is called.
        classicsFooter.setFinishDuration(0);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes setHotGoods replace the list. The banner, center
                // banner and category requests reload the rest of the screen with it.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getHotGoods(pageIndex, pageSize);
                    mPresenter.getBanner();
                    mPresenter.getCenterBanner();
                    mPresenter.getShopCategory();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // More pages exist only while pageIndex * pageSize < totalCount. With pageSize 10
                // and totalCount 25, pages 2 and 3 load, and then 3 * 10 = 30 stops the loading.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex++;
                    if (mPresenter != null) {
                        mPresenter.getHotGoods(pageIndex, pageSize);
                    }
                }
            }
        });

        homeScrollview.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // The button hides only at the very top and shows only past 400. Between 1 and 400
                // it keeps whatever state it already had.
                if (scrollY == 0) {
                    ViewUtil.setGone(toTop);
                } else if (scrollY > 400) {
                    ViewUtil.setVisible(toTop);
                }
            }
        });
        // First load is page 1 of hot goods plus the community type. isFromMenu is false at this
        // point, so setType only stores the result.
        if (mPresenter != null) {
            mPresenter.getHotGoods(pageIndex, pageSize);
            mPresenter.getType();
        }

    }

    @Override
    public void refreshView() {
        try {
            // Clearing the flag stops a later setType from navigating because of an old menu tap.
            isFromMenu = false;
            if (mPresenter != null) {
                mPresenter.getCartNumber();
            }
            // Any stored community string, as written by setType, sends the user straight to the
            // community shop.
            if (!TextUtils.isEmpty(SPUtils.get(SelfConfig.COMMUNITY, "").toString())) {
                Intent intent = new Intent(getContext(), VillageShopActivity.class);
                getContext().startActivity(intent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.home_fragment_search, R.id.to_top, R.id.msg_btn, R.id.to_cart, R.id.banner_img})
    public void onViewClicked(View view) {
        // The intent is created up front but used only by the cases that start an activity.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.home_fragment_search:
                intent.setClass(getActivity(), SearchHistoryActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.to_top:
                homeScrollview.smoothScrollTo(0, 0);
                break;
            case R.id.msg_btn:
                intent.setClass(getActivity(), ShopMsgListActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.to_cart:
                intent.setClass(getActivity(), CartActivity.class);
                getActivity().startActivity(intent);
                break;

            case R.id.banner_img:
                // The center banner is counted only when it exists and its refer type is not "99".
                // For other types, navigation waits for the presenter to call clickSuccess.
                if (centerBannerBean != null && !"99".equals(centerBannerBean.getRefer_type())) {
                    if (mPresenter != null) {
                        mPresenter.addClickCount(centerBannerBean);
                    }
                }
                break;
        }
    }

    @Override
    public void setBanner(List<ShopBannerBean> mImageBeanList) {
        // A null or empty list hides the whole carousel area rather than showing an empty banner.
        if (mImageBeanList == null || mImageBeanList.size() == 0) {
            ViewUtil.setGone(bannerTopLayout);
            return;
        }
        ViewUtil.setVisible(bannerTopLayout);
        bannerLayout.setAdapter(new BannerImageAdapter<ShopBannerBean>(mImageBeanList) {
                                    @Override
                                    public void onBindView(BannerImageHolder holder, ShopBannerBean data, int position, int size) {
                                        // Each slide is center-cropped and given 10 px rounded
                                        // corners, with a gray placeholder shown until the image
                                        // loads.
                                        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
                                        options.transform(new CenterCrop(), new RoundedCorners(10));
                                        Glide.with(getActivity())
                                                .load(data.getPhoto())
                                                .placeholder(R.color.gray)//占位图
                                                .dontAnimate()
                                                .apply(options)
                                                .into(holder.imageView);
                                    }
                                }).addBannerLifecycleObserver(this).setIndicator(new RectangleIndicator(getActivity()))
                .setIndicatorSelectedWidth((int) BannerUtils.dp2px(12))
                .setIndicatorSpace((int) BannerUtils.dp2px(4));
        bannerLayout.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The banner passes the bound ShopBannerBean as data. It uses the same refer-type
                // check as banner_img, so both routes end in clickSuccess.
                ShopBannerBean bean = (ShopBannerBean) data;
                if (bean != null && !"99".equals(bean.getRefer_type())) {
                    if (mPresenter != null) {
                        mPresenter.addClickCount(bean);
                    }
                }
            }
        });
    }

    @Override
    public void setCenterBanner(ShopBannerBean bean) {
        centerBannerBean = bean;
        // A null bean or an empty photo hides the image. centerBannerBean has already been
        // updated, so a tap on the hidden view does nothing.
        if (bean == null || TextUtils.isEmpty(bean.getPhoto())) {
            ViewUtil.setGone(banner_img);
            return;
        } else {
            ViewUtil.setVisible(banner_img);
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
            options.transform(new CenterCrop(), new RoundedCorners(10));
            Glide.with(getActivity())
                    .load(bean.getPhoto())
                    .placeholder(R.color.gray)//占位图
                    .dontAnimate()
                    .apply(options)
                    .into(banner_img);
        }

    }

    @Override
    public void setHotGoods(HotGoodListBean bean) {
        // Both spinners are stopped because this one callback answers both pull-to-refresh and
        // load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null response becomes an empty bean, so the code below still runs on default values.
        if (null == bean) {
            bean = new HotGoodListBean();
        }
        ViewUtil.setVisible(hotTitle);
        ViewUtil.setVisible(hotTitleLayout);
        totalCount = bean.getTotalCount();
        // Page 1 replaces the list, and later pages append to it. An error page 1 during load-more
        // would therefore wipe the grid.
        if (pageIndex == 1) {
            hotGoods = bean.getList();
        } else {
            hotGoods.addAll(bean.getList());
        }
        adapter.refreshData(hotGoods);
        // Load-more turns on only while items remain. For example, totalCount 25 with page 2 gives
        // 20 < 25, so it stays on, and page 3 turns it off.
        if (pageIndex * pageSize >= totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void setShopCatroy(List<CateBean> mIconBeanList, List<CateBean> mOtherBeanList) {
        // Only the icon list is shown in the menu. The second list is not used in this method.
        mPageMenuLayout.setPageDatas(mIconBeanList, new PageMenuViewHolderCreator() {
            @Override
            public AbstractHolder createHolder(View itemView) {
                return new AbstractHolder<CateBean>(itemView) {

                    private ImageView entranceIconImageView;
                    private TextView entranceNameTextView;

                    @Override
                    protected void initView(View itemView) {
                        entranceIconImageView = itemView.findViewById(R.id.entrance_image);
                        entranceNameTextView = itemView.findViewById(R.id.entrance_name);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // The margins are raw pixels, 25 above and 25 below each entry, not dp.
                        params.setMargins(0, 25, 0, 25);
                        itemView.setLayoutParams(params);
                    }

                    @Override
                    public void bindView(RecyclerView.ViewHolder holder, CateBean data, int position) {
                        entranceNameTextView.setText(data.getName());
                        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
                        options.transform(new CenterCrop(), new RoundedCorners(8));
                        // An id of -1 marks a local entry whose photo string holds a decimal
                        // drawable resource id. A non-numeric value would throw
                        // NumberFormatException.
                        if (-1 == data.getId()) {
                            Glide.with(getActivity())
                                    .load(Integer.parseInt(data.getPhoto()))
                                    .placeholder(R.color.gray)//占位图
                                    .dontAnimate()
                                    .apply(options)
                                    .into(entranceIconImageView);
                        } else {
                            Glide.with(getActivity())
                                    .load(data.getPhoto())
                                    .placeholder(R.color.gray)//占位图
                                    .dontAnimate()
                                    .apply(options)
                                    .into(entranceIconImageView);
                        }
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Tap routing: the -1 entry opens the full category list. The
                                // entry named by that literal fetches the community type with
                                // isFromMenu set. Any other entry opens its second-level list by
                                // id and name.
                                if (-1 == data.getId()) {
                                    Intent intent = new Intent(getActivity(), CateListActivity.class);
                                    getActivity().startActivity(intent);
                                } else if ("社区生活".equals(data.getName())) {
                                    if (mPresenter != null) {
                                        isFromMenu = true;
                                        mPresenter.getType();
                                    }
                                } else {
                                    Intent intent = new Intent(getActivity(), SecondCateListActivity.class);
                                    intent.putExtra("cate_id", data.getId());
                                    intent.putExtra("cate_name", data.getName());
                                    getActivity().startActivity(intent);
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

        // With one page or none there is nothing to page through, so the indicator is hidden.
        // Otherwise it gets one dot per page and follows page changes.
        if (mPageMenuLayout.getPageCount() <= 1) {
            ViewUtil.setGone(entranceIndicatorView);
        } else {
            ViewUtil.setVisible(entranceIndicatorView);
            entranceIndicatorView.setIndicatorCount(mPageMenuLayout.getPageCount());
            mPageMenuLayout.setOnPageListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int page) {
                    entranceIndicatorView.setCurrentIndicator(page);
                }
            });
        }
    }

    @Override
    public void setCount(int count) {
        // Zero or less hides the badge, 1 to 98 shows the number, and 99 or more shows an
        // ellipsis. For example, 98 shows "98" and 120 shows "…".
        if (count <= 0) {
            ViewUtil.setGone(cartNumTxt);
        } else if (count < 99) {
            ViewUtil.setVisible(cartNumTxt);
            cartNumTxt.setText(count + "");
        } else {
            ViewUtil.setVisible(cartNumTxt);
            cartNumTxt.setText("…");
        }
    }

    @Override
    public void clickSuccess(ShopBannerBean bean) {
        // This is the presenter's answer to addClickCount. The bean's refer id is passed as the
        // goods id to the detail page.
        if (null == bean) {
            return;
        }
        Intent intent = new Intent(getActivity(), GoodInfoActivity.class);
        intent.putExtra("goodid", bean.getRefer_id());
        startActivity(intent);
    }

    @Override
    public void setType(CommunityBean bean) {
        // The community is always written, as JSON or as an empty string. refreshView and the
        // check below read this stored value.
        if (bean != null) {
            SPUtils.put(SelfConfig.COMMUNITY, JSON.toJSONString(bean));
        } else {
            SPUtils.put(SelfConfig.COMMUNITY, "");
        }
        // Navigation happens only for a menu tap. The initial load in initView just stores the
        // value.
        if (isFromMenu) {
            if (!TextUtils.isEmpty(SPUtils.get(SelfConfig.COMMUNITY, "").toString())) {
                Intent intent = new Intent(getActivity(), VillageShopActivity.class);
                getActivity().startActivity(intent);
            } else {
                ToastUtil.toastShortMessage("暂无社区");
            }
        }
    }


    /**
     * Left empty because initView builds the presenter itself.
     */
    @Override
    public void setPresenter(ShopContract.Presenter presenter) {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads the cart count, so the badge shows changes made in
        // other screens.
        if (mPresenter != null) {
            mPresenter.getCartNumber();
        }
    }

}
