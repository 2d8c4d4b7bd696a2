/*
 * Shows one shop's page: a header with logo, name, star rating and collected state, and below it
 * either a paged, sortable, searchable goods list or a category list, chosen by the bottom tab.
 * The shop id comes from the "id" intent extra and is passed to every request made through the
 * StoreInfoPresenter created in initView. The presenter answers through setData, setInfo,
 * setCates, addCollectSuccess, delCollectSuccess and setShopCollect. The paging fields, sort,
 * sortType and the search text are read on every getData call, so each filter change sets
 * pageIndex to 1 before requesting, and setData uses pageIndex to choose between replacing and
 * appending.
 */
package com.brirovel.agent.view.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.ShopCateFahterBean;
import com.brirovel.agent.entity.shop.StoreGoodBean;
import com.brirovel.agent.entity.shop.StroeInfoBean;
import com.brirovel.agent.presenter.contract.shop.StoreInfoContract;
import com.brirovel.agent.presenter.imp.shop.StoreInfoPresenter;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.adapter.shop.StoreCateAdapter;
import com.brirovel.agent.view.adapter.shop.StoreGoodListAdapter;
import com.brirovel.agent.view.wighet.ClearEditText;
import com.brirovel.agent.view.wighet.MyBottomTabView;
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
 * 店铺详情页
 */
public class StoreInfoActivity extends BaseActivity implements StoreInfoContract.View {
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.shop_tv)
    TextView shopTv;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_img)
    ImageView noDataImg;
    @BindView(R.id.no_data_txt)
    TextView noDataTxt;
    @BindView(R.id.catorgy_listview)
    ListView catorgyListview;
    @BindView(R.id.collect_txt)
    TextView collectTxt;
    @BindView(R.id.search_ed)
    ClearEditText searchET;
    @BindView(R.id.msg_btn)
    ImageView msgBtn;
    @BindView(R.id.good_layout)
    LinearLayout goodLayout;
    @BindView(R.id.bottom_view)
    MyBottomTabView bottomView;
    @BindView(R.id.all_good_txt)
    TextView allGoodTxt;
    @BindView(R.id.sale_count_good_txt)
    TextView saleCountGoodTxt;
    @BindView(R.id.price_sort_txt)
    TextView priceSortTxt;
    @BindView(R.id.up_icon)
    ImageView upIcon;
    @BindView(R.id.down_icon)
    ImageView downIcon;
    @BindView(R.id.rat)
    RatingBar rat;

    @BindView(R.id.show_type_icon)
    ImageView showTypeIcon;
    private StroeInfoBean infoBean;
    private StoreInfoContract.Presenter mPresenter;
    private ClassicsHeader mClassicsHeader;
    StoreGoodListAdapter adapter;
    /**
     * Goods shown in the list. setData replaces it on page 1 and appends to it on later pages, and
     * the item click handler indexes it by adapter position.
     */
    private List<StoreGoodBean> lists = new ArrayList<>();
    /**
     * 1-based page of the latest getData request. setData reads it when the response arrives to
     * decide replace versus append.
     */
    private int pageIndex = 1;
    /**
     * totalCount is the server total from the last setData. With pageSize 10 and totalCount 25,
     * load-more is allowed from pages 1 and 2 (10 < 25, 20 < 25) but not from page 3 (30 >= 25).
     */
    private int pageSize = 10, totalCount = 0;
    private boolean isGridShow = false;//第二个icon按钮 是否点击
    /**
     * sort holds the field ("sell", "price", or empty for the default order) and sortType the
     * direction ("asc", "desc" or empty). Both are sent with every goods request, including
     * refresh, paging and search.
     */
    private String sortType = "", sort = "";
    private StoreCateAdapter cateAdapter;
    private List<ShopCateFahterBean> cates = new ArrayList<>();
    private String shopId;
    /**
     * Chooses whether a tap on the collect label adds or removes the collection. It changes only
     * in setInfo, setShopCollect and the two collect success callbacks.
     */
    private boolean isSelect=false;//是否收藏

    /**
     * Without a non-empty "id" extra nothing can be loaded, so the page toasts and closes.
     * Otherwise ButterKnife must bind before initView, which uses the bound views and issues the
     * first requests.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.store_info_layout);
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            shopId = getIntent().getStringExtra("id");
            initNoDataView();
            ButterKnife.bind(this);
            initView();
            setStatusbar(true);
        } else {
            ToastUtil.toastShortMessage("出错了");
            finish();
        }

    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    /**
     * Wires both adapters and all listeners, then creates the presenter last and requests page 1
     * of goods and the shop info. The refresh, load-more and tab listeners are registered before
     * the presenter exists, which is why they check it for null.
     */
    public void initView() {
        cateAdapter = new StoreCateAdapter(this, cates);
        catorgyListview.setAdapter(cateAdapter);
        // A category tap opens StoreGoodActivity with this shop's id and the chosen category id.
        cateAdapter.setOperateListener(new StoreCateAdapter.ClickListener() {
            @Override
            public void doClick(ShopCateFahterBean bean) {
                Intent intent = new Intent(StoreInfoActivity.this, StoreGoodActivity.class);
                intent.putExtra("id", shopId);
                intent.putExtra("cateId", bean.getId());
                startActivity(intent);
            }
        });

        adapter = new StoreGoodListAdapter(this, lists);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        listview.setLayoutManager(manager);
        listview.setAdapter(adapter);
        // position indexes lists, which setData keeps as the same list it hands to the adapter.
        adapter.setListener(new StoreGoodListAdapter.onClickLister() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(StoreInfoActivity.this, GoodInfoActivity.class);
                intent.putExtra("goodid", lists.get(position).getId());
                intent.putExtra("store", true);
                startActivity(intent);
            }
        });

        searchET.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Reloads page 1 whenever the box becomes empty, for example after the clear button,
            // so the list returns to unfiltered goods. Non-empty text requests nothing until the
            // search key is pressed.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当搜索框内容为空时
                if (TextUtils.isEmpty(s.toString())) {
                    pageIndex = 1;
                    mPresenter.getData(shopId, pageIndex, pageSize, searchET.getText().toString(), sort, sortType, true);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The clear button only hides the keyboard, and only when the field has focus. Reloading
        // is left to the empty-text check in onTextChanged.
        searchET.setClearListener(new ClearEditText.clearListener() {
            @Override
            public void clear() {
                if (searchET.hasFocus()) {
                    InputMethodManager imm1 = (InputMethodManager) searchET.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm1.hideSoftInputFromWindow(StoreInfoActivity.this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
        searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Accepts both the keyboard's search action and a hardware search key. It returns
                // true for either, even when it only shows the empty-text toast, so the event is
                // consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                    if (searchET.hasFocus()) {
                        InputMethodManager imm1 = (InputMethodManager) searchET.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm1.hideSoftInputFromWindow(StoreInfoActivity.this.getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    //搜索
                    if (TextUtils.isEmpty(searchET.getText().toString())) {
                        Toast.makeText(StoreInfoActivity.this, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        if (null != mPresenter) {
                            pageIndex = 1;
                            mPresenter.getData(shopId, pageIndex, pageSize, searchET.getText().toString(), sort, sortType, true);
                        }
                        // Selects the goods side of the bottom tab so results are in view if the
                        // category list was showing.
                        bottomView.setCheck(MyBottomTabView.TypeEnum.LEFT);
                    }
                    return true;
                }
                return false;
            }
        });

        // These casts expect the layout to declare the classic header and footer; any other type
        // throws ClassCastException. A finish duration of 0 ends the footer animation at once.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        ClassicsFooter mClassicsFooter = (ClassicsFooter) refreshLayout.getRefreshFooter();
        mClassicsFooter.setFinishDuration(0);
        // Pull-to-refresh reloads page 1 with the current search and sort. Like load-more, it
        // passes false as the last argument, while search, sort and tab changes pass true.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(shopId, pageIndex, pageSize, searchET.getText().toString(), sort, sortType, false);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page only while the pages loaded so far cover fewer than
                // totalCount items. For example, pageIndex 2, pageSize 10 and totalCount 15 gives
                // 20 < 15, which is false, so no request is made.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex++;
                    if (mPresenter != null) {
                        mPresenter.getData(shopId, pageIndex, pageSize, searchET.getText().toString(), sort, sortType, false);
                    }
                }

            }
        });
        mPresenter = new StoreInfoPresenter(this);
        mPresenter.getData(shopId, pageIndex, pageSize, searchET.getText().toString(), sort, sortType, true);
        mPresenter.getInfo(shopId);
        // The left tab shows the goods area and reloads page 1. The right tab shows the category
        // list and fetches categories again on every tap.
        bottomView.setTabClickListener(new MyBottomTabView.onTabClickListener() {
            @Override
            public void onLeftClick() {
                ViewUtil.setVisible(goodLayout);
                ViewUtil.setGone(catorgyListview);
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(shopId, pageIndex, pageSize, searchET.getText().toString(), sort, sortType, true);

                }
            }

            @Override
            public void onRightClick() {
                ViewUtil.setGone(goodLayout);
                ViewUtil.setVisible(catorgyListview);
                if (mPresenter != null) {
                    mPresenter.getCates(shopId);

                }
            }
        });
    }

    /**
     * Stops both refresh animations and treats a null list as empty. It then replaces lists on
     * page 1 or appends to it on later pages, and toggles the empty view by the combined size.
     */
    @Override
    public void setData(List<StoreGoodBean> beans, int totalCount) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (beans == null) {
            beans = new ArrayList<>();
        }
        if (pageIndex == 1) {
            lists = beans;
        } else {
            lists.addAll(beans);
        }
        if (lists.size() == 0) {
            showNoDada("暂无数据");
        } else {
            dismissNoDada();
        }
        adapter.setData(lists);
        // Scrolls to the top only on a first page, so appending a later page keeps the current
        // scroll position.
        if (pageIndex == 1) {
            listview.smoothScrollToPosition(0);
        }
        this.totalCount = totalCount;

        // Uses the same coverage test as onLoadMore. With page 1 of size 10 and totalCount 10, 10
        // >= 10 disables load-more, while totalCount 11 keeps it enabled.
        if (pageIndex * pageSize >= totalCount) {
            refreshLayout.setEnableLoadMore(false);

        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    /**
     * One handler for the header and sort-bar taps. Each sort option highlights its own label,
     * resets the other two, and requests page 1 with the new sort values.
     */
    @OnClick({R.id.collect_txt, R.id.sale_count_good_txt, R.id.price_sort_layout, R.id.show_type_icon,
            R.id.title_left_img, R.id.all_good_txt, 2131297358})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            // Sends add or delete depending on isSelect. The label and isSelect change only in the
            // success callbacks, so a request without a success callback leaves both as they were.
            case R.id.collect_txt:
                //是否收藏，是 则取消收藏 ，否 收藏
                if (!isSelect) {
                    //收藏
                    if (mPresenter != null) {
                        mPresenter.addCollect(shopId);
                    }
                } else {
                    //取消收藏
                    if (mPresenter != null) {
                        mPresenter.delCollect(shopId);
                    }
                }
                break;
            // Default order: it clears both sort values and greys out both price arrows.
            case R.id.all_good_txt:
                allGoodTxt.setTextColor(getResources().getColor(R.color.green));
                saleCountGoodTxt.setTextColor(getResources().getColor(R.color.black_text1));
                priceSortTxt.setTextColor(getResources().getColor(R.color.black_text1));
                upIcon.setImageResource(R.mipmap.up_unselect);
                downIcon.setImageResource(R.mipmap.down_unselect);
                sort = "";
                sortType = "";
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(shopId, pageIndex, pageSize, searchET.getText().toString(), sort, sortType, true);
                }
                break;
            // Sales order is always descending, and it resets the price arrows.
            case R.id.sale_count_good_txt:
                saleCountGoodTxt.setTextColor(getResources().getColor(R.color.green));
                allGoodTxt.setTextColor(getResources().getColor(R.color.black_text1));
                priceSortTxt.setTextColor(getResources().getColor(R.color.black_text1));
                upIcon.setImageResource(R.mipmap.up_unselect);
                downIcon.setImageResource(R.mipmap.down_unselect);
                sortType = "desc";
                sort = "sell";
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(shopId, pageIndex, pageSize, searchET.getText().toString(), sort, sortType, true);
                }
                break;
            // An empty or "desc" sortType becomes "asc", anything else becomes "desc". So after
            // the sales sort (sortType "desc"), the first price tap sorts ascending, and each
            // later tap flips the direction.
            case R.id.price_sort_layout:
                priceSortTxt.setTextColor(getResources().getColor(R.color.green));
                saleCountGoodTxt.setTextColor(getResources().getColor(R.color.black_text1));
                allGoodTxt.setTextColor(getResources().getColor(R.color.black_text1));
                // sortType -> asc 升序 desc 降序
                if (TextUtils.isEmpty(sortType) || "desc".equals(sortType)) {
                    upIcon.setImageResource(R.mipmap.up_select);
                    downIcon.setImageResource(R.mipmap.down_unselect);
                    sortType = "asc";
                } else {
                    upIcon.setImageResource(R.mipmap.up_unselect);
                    downIcon.setImageResource(R.mipmap.down_select);
                    sortType = "desc";
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                sort = "price";
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(shopId, pageIndex, pageSize, searchET.getText().toString(), sort, sortType, true);
                }
                break;
            // Swaps the layout manager between a 2-column grid and a vertical list. It passes the
            // adapter type 0 for grid and 1 for list, and isGridShow records which is active.
            case R.id.show_type_icon:
                if (!isGridShow) {
                    //点击,当前为平铺
                    listview.setLayoutManager(new GridLayoutManager(this, 2));
                    adapter.setType(0);
                    isGridShow = true;
                    showTypeIcon.setImageResource(R.mipmap.show_type_list_icon);
                } else {
                    //没点击，当前为表格
                    listview.setLayoutManager(new LinearLayoutManager(this));
                    adapter.setType(1);
                    isGridShow = false;
                    showTypeIcon.setImageResource(R.mipmap.show_type_icon);

                }
                break;
        }
    }

    /**
     * Runs after a successful add, so the label and state now read as collected.
     */
    @Override
    public void addCollectSuccess() {
        ToastUtil.toastShortMessage("收藏成功");
        isSelect = true;
        collectTxt.setText("已收藏");
    }

    @Override
    public void delCollectSuccess() {
        ToastUtil.toastShortMessage("取消收藏成功");
        isSelect = false;
        collectTxt.setText("收藏");
    }

    /**
     * A null bean means the shop could not be loaded, so the page toasts and closes instead of
     * showing an empty header.
     */
    @Override
    public void setInfo(StroeInfoBean bean) {
        if (bean == null) {
            ToastUtil.toastShortMessage("获取店铺信息失败");
            finish();
            return;
        }
        infoBean = bean;
        rat.setRating(bean.getStar());
        shopTv.setText(bean.getName());
        // Only an is_collect value of 1 counts as collected; any other value shows the uncollected
        // label.
        isSelect = bean.getIs_collect() == 1;
        if (!isSelect) {
            collectTxt.setText("收藏");
        } else {
            collectTxt.setText("已收藏");
        }
        //设置店铺logo 圆角
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        // The logo is center-cropped and then given 8-pixel rounded corners, with a gray
        // placeholder and no fade-in animation.
        options.transform(new CenterCrop(),new RoundedCorners(8));
        ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(bean.getLogo()).placeholder(R.color.gray))
                .dontAnimate()).apply(options).into(userImg);
    }

    /**
     * Handles categories like setData handles goods: it stops both animations, treats null as
     * empty, and toggles the shared empty view by the list size.
     */
    @Override
    public void setCates(List<ShopCateFahterBean> beans) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        cates = beans == null ? new ArrayList<ShopCateFahterBean>() : beans;
        if (cates.size() == 0) {
            showNoDada("暂无数据");
        } else {
            dismissNoDada();
        }
        cateAdapter.refreshData(cates);
    }

    /**
     * Lets the presenter set the collected state directly, with the same label mapping as setInfo.
     */
    @Override
    public void setShopCollect(boolean isSelect) {
        this.isSelect = isSelect;
        if (!this.isSelect) {
            collectTxt.setText("收藏");
        } else {
            collectTxt.setText("已收藏");
        }
    }

    /**
     * Returns the activity itself for the presenter, which is created with this activity as its
     * view.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(StoreInfoContract.Presenter presenter) {

    }
}
