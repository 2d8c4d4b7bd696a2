/*
 * Shows one shop's goods for one category as a paged list that can be searched, sorted and
 * switched between one column and a two-column grid. onCreate needs both the "id" and "cateId"
 * extras, binds the views and then calls initView, which wires the search box, the pull-to-refresh
 * layout and the sort tabs. Every query resets or advances pageIndex and calls mPresenter.getData
 * with the current search text, sort field, sort order and category. The presenter answers through
 * setData, which replaces the list on page 1 or appends to it otherwise, shows or hides the empty
 * view, and enables load-more only while pages remain. pageIndex, sort, sortType and totalCount
 * are state shared by all these callbacks.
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
import com.brirovel.agent.presenter.contract.shop.StoreGoodContract;
import com.brirovel.agent.presenter.imp.shop.StoreGoodPresenter;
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
 * 店铺商品列表
 */
public class StoreGoodActivity extends BaseActivity implements StoreGoodContract.View {

    @BindView(R.id.search_ed)
    ClearEditText searchET;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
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
    @BindView(R.id.show_type_icon)
    ImageView showTypeIcon;
    @BindView(R.id.no_data_img)
    ImageView noDataImg;
    @BindView(R.id.no_data_txt)
    TextView noDataTxt;
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    /**
     * Taken from refreshLayout in initView; the cast assumes the layout's header is a
     * ClassicsHeader.
     */
    private ClassicsHeader mClassicsHeader;
    /**
     * Created at the end of initView, so listeners that might fire before then check it for null.
     */
    private StoreGoodContract.Presenter mPresenter;

    StoreGoodListAdapter adapter;
    /**
     * Backing list shared with the adapter and the item click handler; setData swaps it out on
     * page 1 and appends to it on later pages.
     */
    private List<StoreGoodBean> lists=new ArrayList<>();
    /**
     * One-based page number; new queries reset it to 1 and load-more increments it before
     * requesting.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Item total last reported by the presenter; together with pageIndex and pageSize it decides
     * whether another page exists.
     */
    private int totalCount = 0;
    /**
     * false means a one-column list and true a two-column grid; only the show_type_icon click
     * flips it.
     */
    private boolean isGridShow = false;
    /**
     * An empty value here and in sort means unsorted; the sales tab always sets descending, while
     * the price tab alternates.
     */
    private String sortType = "";//排序方式
    private String sort = "";//排序字段sell,price
    private String shopId;
    private String cateId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.store_good_layout);
        // Both extras must be non-empty; otherwise a short error toast is shown and the activity
        // finishes without binding views, so initView and the presenter never run.
        if (getIntent()!=null&&!TextUtils.isEmpty(getIntent().getStringExtra("id"))&&!TextUtils.isEmpty(getIntent().getStringExtra("cateId"))) {
            shopId = getIntent().getStringExtra("id");
            cateId = getIntent().getStringExtra("cateId");
            initNoDataView();
            // Binding must come before initView, which dereferences the bound view fields.
            ButterKnife.bind(this);
            initView();
            setStatusbar(true);
        }else {
            ToastUtil.toastShortMessage("出错了");
            finish();
        }
    }
    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    /**
     * Adapter and listeners are set up first and the presenter last; the first request then loads
     * page 1 with empty search text and no sort.
     */
    public void initView() {
        adapter=new StoreGoodListAdapter(this,lists);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        listview.setLayoutManager(manager);
        listview.setAdapter(adapter);
        adapter.setListener(new StoreGoodListAdapter.onClickLister() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(StoreGoodActivity.this, GoodInfoActivity.class);
                // position indexes the current lists field, which setData keeps in step with the
                // adapter's data.
                intent.putExtra("goodid", lists.get(position).getGoods_id());
                startActivity(intent);
            }
        });
        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reacts only when the box becomes empty, for example after clearing it, by
                // reloading page 1 with no search term; typing text queries nothing until the
                // search key is pressed.
                if (TextUtils.isEmpty(s.toString())) {
                    pageIndex = 1;
                    mPresenter.getData(shopId, pageIndex, pageSize, searchET.getText().toString(), sort, sortType,cateId, true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchET.setClearListener(new ClearEditText.clearListener() {
            @Override
            public void clear() {
                // Hides the keyboard only while the field has focus, since getCurrentFocus
                // supplies the window token.
                if (searchET.hasFocus()) {
                    InputMethodManager imm = (InputMethodManager) searchET.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
        searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the keyboard's search action or a hardware search key; returning
                // true consumes the event, while false leaves other actions to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                    InputMethodManager imm = (InputMethodManager) searchET.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // An empty search is refused with a toast; a non-empty one restarts at page 1.
                    if (TextUtils.isEmpty(searchET.getText().toString())) {
                        Toast.makeText(StoreGoodActivity.this, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                    } else if (mPresenter != null) {
                        pageIndex = 1;
                        mPresenter.getData(shopId, pageIndex, pageSize, searchET.getText().toString(), sort, sortType,cateId, true);
                    }
                    return true;
                }
                return false;
            }
        });
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        ClassicsFooter mClassicsFooter = (ClassicsFooter) refreshLayout.getRefreshFooter();
        // A zero finish duration makes the footer close at once when setData calls finishLoadMore.
        mClassicsFooter.setFinishDuration(0);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                if (mPresenter != null) {
                    // Pull-to-refresh passes false as the last flag, while search and sort
                    // requests pass true.
                    mPresenter.getData(shopId, pageIndex, pageSize, searchET.getText().toString(), sort, sortType,cateId, false);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with pageSize 10, pageIndex 2 and totalCount 25, 20 < 25, so page 3 is
                // requested; with totalCount 20 nothing is requested.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex++;
                    if (mPresenter != null) {
                        mPresenter.getData(shopId, pageIndex, pageSize, searchET.getText().toString(), sort, sortType,cateId, false);
                    }
                }
            }
        });
        mPresenter = new StoreGoodPresenter(this);
        mPresenter.getData(shopId, pageIndex, pageSize, searchET.getText().toString(), sort, sortType,cateId, true);

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(StoreGoodContract.Presenter presenter) {

    }

    @Override
    public void setData(List<StoreGoodBean> list, int count) {
        // Both finish calls run on every response, so whichever indicator started the request
        // stops.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null result is treated as empty, so page 1 shows the empty view and later pages append
        // nothing.
        if (list==null)
        {
            list=new ArrayList<>();
        }
        // Page 1 makes the received list itself the backing list rather than copying it; later
        // pages append to it.
        if(pageIndex==1)
            this.lists=list;
        else
            this.lists.addAll(list);
        if(this.lists.size()==0)
        {
            showNoDada("暂无数据");
        }
        else
        {
            dismissNoDada();
        }
        adapter.setData(lists);
        // Example: pageIndex 3, pageSize 10 and count 25 give 30 >= 25, so load-more is disabled;
        // a count of 40 keeps it enabled.
        totalCount = count;
        if((pageIndex*pageSize)>=totalCount)
            refreshLayout.setEnableLoadMore(false);
        else
            refreshLayout.setEnableLoadMore(true);
    }

    /**
     * Each sort tab turns itself green, greys the other two and reloads from page 1 with its sort;
     * the layout toggle and the back button send no query.
     */
    @OnClick({R.id.all_good_txt, R.id.sale_count_good_txt, R.id.title_left_img,R.id.price_sort_layout, R.id.show_type_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_good_txt:
                allGoodTxt.setTextColor(getResources().getColor(R.color.green));
                saleCountGoodTxt.setTextColor(getResources().getColor(R.color.black_text1));
                priceSortTxt.setTextColor(getResources().getColor(R.color.black_text1));
                upIcon.setImageResource(R.mipmap.up_unselect);
                downIcon.setImageResource(R.mipmap.down_unselect);
                sort = "";//不排序
                sortType = "";
                if (mPresenter != null) {
                    pageIndex = 1;
                    mPresenter.getData(shopId, pageIndex, pageSize, searchET.getText().toString(), sort, sortType,cateId, true);
                }
                break;
            case R.id.sale_count_good_txt:
                saleCountGoodTxt.setTextColor(getResources().getColor(R.color.green));
                allGoodTxt.setTextColor(getResources().getColor(R.color.black_text1));
                priceSortTxt.setTextColor(getResources().getColor(R.color.black_text1));
                upIcon.setImageResource(R.mipmap.up_unselect);
                downIcon.setImageResource(R.mipmap.down_unselect);
                sortType = "desc";//降序排序
                sort = "sell";
                if (mPresenter != null) {
                    pageIndex = 1;
                    mPresenter.getData(shopId, pageIndex, pageSize, searchET.getText().toString(), sort, sortType,cateId, true);
                }
                break;
            case R.id.price_sort_layout:
                priceSortTxt.setTextColor(getResources().getColor(R.color.green));
                saleCountGoodTxt.setTextColor(getResources().getColor(R.color.black_text1));
                allGoodTxt.setTextColor(getResources().getColor(R.color.black_text1));
                // Unsorted or descending turns into ascending, and ascending into descending.
                // Example: after the sales tab (desc), the first price click gives asc, and the
                // next gives desc.
                if (TextUtils.isEmpty(sortType) || "desc".equals(sortType)) {
                    upIcon.setImageResource(R.mipmap.up_select);
                    downIcon.setImageResource(R.mipmap.down_unselect);
                    sortType = "asc";//升序排序
                } else {
                    upIcon.setImageResource(R.mipmap.up_unselect);
                    downIcon.setImageResource(R.mipmap.down_select);
                    sortType = "desc";//降序排序
                }
                sort = "price";
                if (mPresenter != null) {
                    pageIndex = 1;
                    mPresenter.getData(shopId, pageIndex, pageSize, searchET.getText().toString(), sort, sortType,cateId, true);
                }
                break;
            case R.id.show_type_icon:
                if (!isGridShow) {//当前是list样式
                    // Only the layout manager and the adapter's type change, while the same
                    // adapter and data are kept; type 0 is used for the grid and type 1 for the
                    // list.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
                    listview.setLayoutManager(gridLayoutManager);
                    adapter.setType(0);
                    isGridShow = true;
                    showTypeIcon.setImageResource(R.mipmap.show_type_list_icon);
                } else {
                    LinearLayoutManager manager = new LinearLayoutManager(this);
                    listview.setLayoutManager(manager);
                    adapter.setType(1);
                    isGridShow = false;
                    showTypeIcon.setImageResource(R.mipmap.show_type_icon);
                }
                break;
            case R.id.title_left_img:
                finish();
                break;
        }
    }

}
