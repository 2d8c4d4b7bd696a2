/*
 * Shows the goods of one category, or of a search term, as a paged list that can switch between
 * one column and a two-column grid. The intent supplies a search string and a category id, and
 * every query goes through CateGoodContract.Presenter.getData with the page, the page size, the
 * search box text, the sort field, the sort direction and the category id; the presenter answers
 * through setData. The listeners share pageIndex, sort and sortType. A new search, a sort change
 * or a pull-to-refresh resets pageIndex to 1 so that setData replaces the list, while load-more
 * increments it so that results are appended. totalCount from the last reply decides whether
 * another page may be requested.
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
import com.brirovel.agent.presenter.contract.shop.CateGoodContract;
import com.brirovel.agent.presenter.imp.shop.CateGoodPresenter;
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
 * 商品分类的商品
 */
public class CateGoodActivity extends BaseActivity implements CateGoodContract.View{

    @BindView(R.id.search_ed)
    ClearEditText searchET;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Taken from refreshLayout in initView, so the layout's header must be a ClassicsHeader or the
     * cast fails.
     */
    private ClassicsHeader mClassicsHeader;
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

    /**
     * Backing list for the adapter: replaced by the reply on page 1 and appended to on later
     * pages. The item click listener reads this field, so positions always follow the latest
     * replacement.
     */
    private List<StoreGoodBean> lists = new ArrayList<>();
    /**
     * One-based page number sent with each query.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Total reported by the last reply; compared with pageIndex * pageSize to decide if more pages
     * exist.
     */
    private int totalCount = 0;
    StoreGoodListAdapter adapter;
    /**
     * Created at the end of initView, so listeners check it for null before querying.
     */
    private CateGoodContract.Presenter mPresenter;
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    private boolean isGridShow = false;
    /**
     * sortType is "", "asc" or "desc"; sort is "", "sell" or "price"; both are sent unchanged with
     * every query.
     */
    private String sortType = "";
    private String sort = "";
    /**
     * Holds -1 when the intent carries no "cate" extra.
     */
    private long cateId;
    private String search;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.store_good_layout);
        if(getIntent() == null) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        search = getIntent().getStringExtra("search");
        // A caller that sends only "search" leaves cateId at -1, and that value is passed to every
        // query.
        cateId = getIntent().getLongExtra("cate",-1);
        initNoDataView();
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Left empty because initView constructs the presenter directly.
     */
    @Override
    public void setPresenter(CateGoodContract.Presenter presenter) {

    }

    /**
     * Order matters: the adapter and listeners are attached before the presenter exists, and the
     * first page is requested last with whatever text the search box then holds, prefilled from
     * the "search" extra.
     */
    public void initView() {
        // A non-empty prefill does not trigger the empty-text branch of onTextChanged, so no query
        // starts before mPresenter is assigned.
        if(!TextUtils.isEmpty(search)){
            searchET.setText(search);
        }
        adapter = new StoreGoodListAdapter(this,lists);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);//创建布局管理
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listview.setLayoutManager(layoutManager);
        listview.setAdapter(adapter);
        adapter.setListener(new StoreGoodListAdapter.onClickLister() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(CateGoodActivity.this, GoodInfoActivity.class);
                // The position indexes the current lists, which matches what the adapter was last
                // given in setData.
                intent.putExtra("goodid", lists.get(position).getId());
                startActivity(intent);

            }
        });
        searchET.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing alone never queries; only when the box becomes empty is the first page
                // reloaded without a filter. A search term runs only through the editor action
                // below.
                if(TextUtils.isEmpty(s.toString())){
                    pageIndex = 1;
                    mPresenter.getData(pageIndex,pageSize,searchET.getText().toString(),sort,sortType,cateId,true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        searchET.setClearListener(new ClearEditText.clearListener() {
            @Override
            public void clear() {
                // Hides the keyboard on clear only if the box has focus, since getCurrentFocus
                // supplies the window token.
                if (searchET.hasFocus() == true) {
                    InputMethodManager imm =
                            (InputMethodManager) searchET.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
        searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Accepts both the soft keyboard's search action and a hardware search key.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                    // 先隐藏键盘

                    ((InputMethodManager) searchET.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(
                                    getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);

                    // An empty term is refused with a toast; clearing the box already reloads
                    // through onTextChanged.
                    if(TextUtils.isEmpty(searchET.getText().toString())){
                        Toast.makeText(CateGoodActivity.this, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                    }else{
                        if(mPresenter != null) {
                            pageIndex = 1;
                            mPresenter.getData(pageIndex,pageSize,searchET.getText().toString(),sort,sortType,cateId,true);
                        }
                    }
                    // Returning true consumes the action so the editor does not handle it again.
                    return true;
                }

                return false;
            }

        });
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        // Hides the last-updated time in the pull-down header.
        mClassicsHeader.setEnableLastTime(false);
        ClassicsFooter mClassicsFooter = (ClassicsFooter) refreshLayout.getRefreshFooter();
        // Zero finish duration makes the footer disappear as soon as loading ends.
        mClassicsFooter.setFinishDuration(0);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                if(mPresenter != null) {

                    // Refresh passes false as the last argument, whereas queries started by search
                    // or sort buttons pass true.
                    mPresenter.getData(pageIndex,pageSize,searchET.getText().toString(),sort,sortType,cateId,false);
                }

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: pageSize 10, pageIndex 2, totalCount 25 gives 20 < 25, so page 3 is
                // requested; with totalCount 20 nothing is requested.
                if(pageIndex * pageSize < totalCount){
                    pageIndex++;
                    if(mPresenter != null) {
                        mPresenter.getData(pageIndex,pageSize,searchET.getText().toString(),sort,sortType,cateId,false);
                    }
                }

            }
        });
        mPresenter = new CateGoodPresenter(this);
        mPresenter.getData(pageIndex,pageSize,searchET.getText().toString(),sort,sortType,cateId,true);

    }

    /**
     * Both indicators are stopped first so the spinner ends even when the reply is empty.
     */
    @Override
    public void setData(List<StoreGoodBean> datas, int totalCount) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null reply is treated as an empty page.
        if(datas == null) {
            datas = new ArrayList<>();
        }
        // Page 1 replaces the list object, so the adapter and click listener both move to the new
        // reply.
        if(pageIndex == 1) {
            lists = datas;
        }else{
            lists.addAll(datas);
        }

        if(lists.size() == 0){
            showNoDada("暂无数据");
        }else{
            dismissNoDada();
        }
        adapter.setData(lists);
        // After a fresh first page the list scrolls back to the top.
        if(pageIndex == 1){
            listview.smoothScrollToPosition(0);
        }
        this.totalCount = totalCount;
        // Example: pageIndex 3, pageSize 10, totalCount 25 gives 30 >= 25 and load-more is turned
        // off; on page 2, 20 < 25 keeps it on.
        if(pageIndex * pageSize >= this.totalCount){
            refreshLayout.setEnableLoadMore(false);
        }else{
            refreshLayout.setEnableLoadMore(true);
        }
    }


    /**
     * Each sort button recolours the three labels, sets sort and sortType, resets to page 1 and
     * queries again.
     */
    @OnClick({R.id.all_good_txt,R.id.sale_count_good_txt,R.id.price_sort_layout,R.id.show_type_icon,R.id.title_left_img})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.all_good_txt:
                allGoodTxt.setTextColor(getResources().getColor(R.color.green));
                saleCountGoodTxt.setTextColor(getResources().getColor(R.color.black_text1));
                priceSortTxt.setTextColor(getResources().getColor(R.color.black_text1));
                upIcon.setImageResource(R.mipmap.up_unselect);
                downIcon.setImageResource(R.mipmap.down_unselect);
                // Empty sort values ask the presenter for the default order.
                sort = "";
                sortType = "";
                pageIndex = 1;
                if(mPresenter != null) {
                    mPresenter.getData(pageIndex,pageSize,searchET.getText().toString(),sort,sortType,cateId,true);
                }
                break;
            case R.id.sale_count_good_txt:
                saleCountGoodTxt.setTextColor(getResources().getColor(R.color.green));
                allGoodTxt.setTextColor(getResources().getColor(R.color.black_text1));
                priceSortTxt.setTextColor(getResources().getColor(R.color.black_text1));
                upIcon.setImageResource(R.mipmap.up_unselect);
                downIcon.setImageResource(R.mipmap.down_unselect);
                // Sales order is always descending.
                sortType = "desc";
                sort = "sell";
                pageIndex = 1;
                if(mPresenter != null) {
                    mPresenter.getData(pageIndex,pageSize,searchET.getText().toString(),sort,sortType,cateId,true);
                }
                break;
            case R.id.price_sort_layout:
                priceSortTxt.setTextColor(getResources().getColor(R.color.green));
                saleCountGoodTxt.setTextColor(getResources().getColor(R.color.black_text1));
                allGoodTxt.setTextColor(getResources().getColor(R.color.black_text1));
                // Price toggles direction: empty or "desc" becomes "asc", otherwise "desc". Coming
                // from the sales sort, whose sortType is "desc", the first price tap is therefore
                // ascending.
                if(TextUtils.isEmpty(sortType) || "desc".equals(sortType)){
                    upIcon.setImageResource(R.mipmap.up_select);
                    downIcon.setImageResource(R.mipmap.down_unselect);
                    sortType = "asc";
                }else{
                    upIcon.setImageResource(R.mipmap.up_unselect);
                    downIcon.setImageResource(R.mipmap.down_select);
                    sortType = "desc";
                }
                sort = "price";
                pageIndex = 1;
                if(mPresenter != null) {
                    mPresenter.getData(pageIndex,pageSize,searchET.getText().toString(),sort,sortType,cateId,true);
                }
                break;
            case R.id.show_type_icon:
                // Switching view keeps the data and only swaps the layout manager; the adapter is
                // told 0 for grid and 1 for list, and the icon is swapped to match.
                if(!isGridShow){
                    listview.setLayoutManager(new GridLayoutManager(this,2));
                    adapter.setType(0);
                    isGridShow = true;
                    showTypeIcon.setImageResource(R.mipmap.show_type_list_icon);
                }else {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);//创建布局管理
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    listview.setLayoutManager(layoutManager);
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
