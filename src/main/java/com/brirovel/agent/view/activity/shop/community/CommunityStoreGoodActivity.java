/*
 * Lists a community store's goods, optionally limited to one category, with search, three sort
 * modes, paging and a switch between one- and two-column layout. Every request goes through the
 * presenter's getData with the current community id, store id, page, search text, sort field, sort
 * direction and category, so these fields form the shared query state; each path that reloads from
 * the start sets pageIndex to 1 first. The presenter answers through setData, which replaces the
 * list on page 1, appends on later pages and turns load-more on or off from totalCount. Tapping an
 * item opens the goods detail screen.
 */
package com.brirovel.agent.view.activity.shop.community;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.StoreGoodBean;
import com.brirovel.agent.presenter.contract.shop.community.CommunityStoreGoodContract;
import com.brirovel.agent.presenter.imp.shop.community.CommunityStoreGoodPresenter;
import com.brirovel.agent.view.activity.shop.GoodInfoActivity;
import com.brirovel.agent.view.adapter.shop.StoreGoodListAdapter;
import com.brirovel.agent.view.wighet.ClearEditText;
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
 * 社区商店商品列表
 */
public class CommunityStoreGoodActivity extends BaseActivity implements CommunityStoreGoodContract.View {


    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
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
    @BindView(R.id.search_ed)
    ClearEditText searchET;//搜索
    @BindView(R.id.listview)
    RecyclerView listview;//商品列表
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_img)
    ImageView noDataImg;
    @BindView(R.id.no_data_txt)
    TextView noDataTxt;
    @BindView(R.id.show_type_icon)
    ImageView showTypeIcon;   //商品展示形式
    /**
     * Held by the adapter from initView; setData swaps in the page-1 list and appends later pages
     * to it.
     */
    private List<StoreGoodBean> lists = new ArrayList<>(); //商品列表
    StoreGoodListAdapter adapter;//列表适配器
    /**
     * 1-based page number; setData reads it to choose between replace and append, so it must be
     * set before each request.
     */
    private int pageIndex = 1;//分页页码
    private int pageSize = 10;//分页大小
    /**
     * Total reported by the last response; together with pageIndex and pageSize it decides whether
     * more pages exist.
     */
    private int totalCount = 0;//总条数
    private boolean isGridShow = false;  //商品展示形式是否为2列
    private ClassicsHeader mClassicsHeader;
    /**
     * Empty means no direction; the price button toggles between "asc" and "desc".
     */
    private String sortType = "";//价格排序方式,正序asc,倒序desc
    private String sort = "";//排序商品字段,综合为空,价格price,销量sell
    private String cateId;//分类ID
    private String shopId;//商店ID
    private String community_id;
    private CommunityStoreGoodContract.Presenter mPresenter;//presenter

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.store_good_layout);
        // Store id and community id go into every request, so the screen closes if either extra is
        // empty; cateId may be absent.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("id")) || TextUtils.isEmpty(getIntent().getStringExtra("community_id"))) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }

        shopId = getIntent().getStringExtra("id");
        community_id = getIntent().getStringExtra("community_id");
        // Null when opened without a category, which changes which id is sent to the detail screen
        // below.
        cateId = getIntent().getStringExtra("cateId");
        initNoDataView();
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    /**
     * 初始化控件
     */
    public void initView() {
        adapter = new StoreGoodListAdapter(this, lists);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        listview.setLayoutManager(manager);
        listview.setAdapter(adapter);
        adapter.setListener(new StoreGoodListAdapter.onClickLister() {
            @Override
            public void onClick(int pos) {
                Intent intent = new Intent(CommunityStoreGoodActivity.this, GoodInfoActivity.class);

                // Without a category the item's getId is passed as the goods id; with a category
                // its getGoods_id is passed. The position indexes this.lists, which setData keeps
                // in step with the adapter.
                if (TextUtils.isEmpty(cateId)) {
                    intent.putExtra("goodid", lists.get(pos).getId());
                } else {
                    intent.putExtra("goodid", lists.get(pos).getGoods_id());
                }

                intent.putExtra("village", true);
                startActivity(intent);
            }
        });
        //搜索输入框内容改变监听--为空后刷新列表
        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs only when the box becomes empty, such as after clearing, and reloads page 1
                // with an empty search so the unfiltered list returns.
                if (TextUtils.isEmpty(s.toString())) {
                    pageIndex = 1;
                    mPresenter.getData(community_id, shopId, pageIndex, pageSize, searchET.getText().toString(), sort, sortType, cateId, true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        searchET.setClearListener(new ClearEditText.clearListener() {
            @Override
            public void clear() {
                // Only hides the keyboard; the reload after clearing comes from the text watcher
                // above.
                if (searchET.hasFocus()) {
                    // 隐藏键盘
                    InputMethodManager imm = (InputMethodManager) searchET.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
        //监听搜索框键盘事件
        searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the keyboard search action or a hardware search key; any other action
                // returns false so default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && KeyEvent.KEYCODE_SEARCH == event.getKeyCode())) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) searchET.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // An empty query is refused with a toast and no request is sent; the event is
                    // still consumed by returning true.
                    if (TextUtils.isEmpty(searchET.getText().toString())) {
                        Toast.makeText(CommunityStoreGoodActivity.this, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        if (mPresenter != null) {
                            pageIndex = 1;
                            mPresenter.getData(community_id, shopId, pageIndex, pageSize, searchET.getText().toString(), sort, sortType, cateId, true);
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        // Hides the last-refresh time on the pull header; the footer's zero finish duration closes
        // load-more without delay.
        mClassicsHeader.setEnableLastTime(false);
        ClassicsFooter mClassicsFooter = (ClassicsFooter) refreshLayout.getRefreshFooter();
        mClassicsFooter.setFinishDuration(0);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 with the current search and sort, passing
                // false as the last argument, whereas the initial load, search and sort reloads
                // pass true.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(community_id, shopId, pageIndex, pageSize, searchET.getText().toString(), sort, sortType, cateId, false);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page only while items remain: on page 2 with 10 per page and
                // totalCount 25, 20 < 25 so page 3 is requested; on page 3, 30 is not below 25 and
                // nothing is sent.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex += 1;
                    if (mPresenter != null) {
                        mPresenter.getData(community_id, shopId, pageIndex, pageSize, searchET.getText().toString(), sort, sortType, cateId, false);
                    }
                }
            }
        });
        // Created last so the first request runs after the adapter, listeners and refresh settings
        // are in place, with empty search and sort.
        mPresenter = new CommunityStoreGoodPresenter(this);
        mPresenter.getData(community_id, shopId, pageIndex, pageSize, searchET.getText().toString(), sort, sortType, cateId, true);
    }

    @Override
    public void setData(List<StoreGoodBean> lists, int totalCount) {
        // Both finish calls are made because the response does not say whether a pull-refresh or a
        // load-more started it.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        lists = (lists == null) ? new ArrayList<StoreGoodBean>() : lists;
        // The choice uses pageIndex as it is when the response arrives, so after a reset to 1 the
        // next response replaces the list instead of appending.
        if (pageIndex == 1) {
            this.lists = lists;
        } else {
            this.lists.addAll(lists);
        }
        if (this.lists.size() == 0) {
            showNoDada("暂无数据");
        } else {
            dismissNoDada();
        }
        adapter.setData(this.lists);
        this.totalCount = totalCount;
        // Same test as in onLoadMore: with 10 per page and totalCount 10, page 1 gives 10, which
        // is not below 10, so load-more is switched off.
        if (pageIndex * pageSize < this.totalCount) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @OnClick({R.id.title_left_img, R.id.all_good_txt, R.id.sale_count_good_txt, R.id.price_sort_layout, R.id.show_type_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.title_left_img:
                finish();
                break;
            // Default ordering clears both sort field and direction and resets the price arrows
            // before reloading page 1.
            case R.id.all_good_txt:
                allGoodTxt.setTextColor(getResources().getColor(R.color.green));
                saleCountGoodTxt.setTextColor(getResources().getColor(R.color.black_text1));
                priceSortTxt.setTextColor(getResources().getColor(R.color.black_text1));
                upIcon.setImageResource(R.mipmap.up_unselect);
                downIcon.setImageResource(R.mipmap.down_unselect);
                sort = "";
                sortType = "";
                if (mPresenter != null) {
                    pageIndex = 1;
                    mPresenter.getData(community_id, shopId, pageIndex, pageSize, searchET.getText().toString(), sort, sortType, cateId, true);
                }
                break;
            // Sales ordering is always descending; the price arrows are reset because price is no
            // longer the active sort.
            case R.id.sale_count_good_txt:
                saleCountGoodTxt.setTextColor(getResources().getColor(R.color.green));
                allGoodTxt.setTextColor(getResources().getColor(R.color.black_text1));
                priceSortTxt.setTextColor(getResources().getColor(R.color.black_text1));
                upIcon.setImageResource(R.mipmap.up_unselect);
                downIcon.setImageResource(R.mipmap.down_unselect);
                sortType = "desc";
                sort = "sell";
                if (mPresenter != null) {
                    pageIndex = 1;
                    mPresenter.getData(community_id, shopId, pageIndex, pageSize, searchET.getText().toString(), sort, sortType, cateId, true);
                }
                break;
            case R.id.price_sort_layout:
                priceSortTxt.setTextColor(getResources().getColor(R.color.green));
                saleCountGoodTxt.setTextColor(getResources().getColor(R.color.black_text1));
                allGoodTxt.setTextColor(getResources().getColor(R.color.black_text1));
                // Price toggles direction: from no sort or from descending, including after a
                // sales sort which leaves "desc", it goes ascending with the up arrow lit; from
                // ascending it goes descending with the down arrow lit.
                if (TextUtils.isEmpty(sortType) || "desc".equals(sortType)) {
                    upIcon.setImageResource(R.mipmap.up_select);
                    downIcon.setImageResource(R.mipmap.down_unselect);
                    sortType = "asc";
                } else {
                    upIcon.setImageResource(R.mipmap.up_unselect);
                    downIcon.setImageResource(R.mipmap.down_select);
                    sortType = "desc";
                }
                sort = "price";
                if (mPresenter != null) {
                    pageIndex = 1;
                    mPresenter.getData(community_id, shopId, pageIndex, pageSize, searchET.getText().toString(), sort, sortType, cateId, true);
                }
                break;
            case R.id.show_type_icon:
                // Changes the layout manager, adapter type (0 for two columns, 1 for one column)
                // and icon without reloading data; isGridShow remembers the current form for the
                // next tap.
                if (isGridShow == false) {
                    listview.setLayoutManager(new GridLayoutManager(this, 2));
                    adapter.setType(0);
                    isGridShow = true;
                    showTypeIcon.setImageResource(R.mipmap.show_type_list_icon);
                } else {
                    listview.setLayoutManager(new LinearLayoutManager(this));
                    adapter.setType(1);
                    isGridShow = false;
                    showTypeIcon.setImageResource(R.mipmap.show_type_icon);
                }
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(CommunityStoreGoodContract.Presenter presenter) {

    }
}
