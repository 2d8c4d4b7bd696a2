/*
 * Shows a community store's limited-time goods in a pull-to-refresh list, loaded page by page
 * through a presenter that reports back to setDatas. onCreate reads the saved community from
 * shared preferences and closes the screen if it cannot be parsed; otherwise the community and
 * store ids go into every request. Search, sort taps, pull-down and load-more each reset or
 * advance pageIndex before calling getTimeGoods. setDatas reads that same pageIndex to decide
 * whether to replace or append the list, and whether more pages remain. Tapping a row opens the
 * goods detail screen for that row's id.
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.shop.CommunityBean;
import com.brirovel.agent.entity.shop.community.CommunityTimeGoodBean;
import com.brirovel.agent.presenter.contract.shop.community.CommunityTimeGoodContract;
import com.brirovel.agent.presenter.imp.shop.community.CommunityTimeGoodPresenter;
import com.brirovel.agent.sharepref.SPUtils;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.view.activity.shop.GoodInfoActivity;
import com.brirovel.agent.view.adapter.shop.community.CommunityTimeListAdapter;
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

public class CommunityTimeGoodActivity extends BaseActivity implements CommunityTimeGoodContract.View {
    @BindView(R.id.search_ed)
    ClearEditText searchET;
    @BindView(R.id.listview)
    ListView listview;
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
     * Parsed from the stored community JSON; onCreate finishes the activity when it is null, so
     * the two ids below are set only for a parsed community.
     */
    private CommunityBean communityBean;

    private CommunityTimeGoodContract.Presenter mPresenter;
    /**
     * Backing list for both the adapter and the row clicks; on page 1, setDatas swaps in a new
     * reference and then hands the current list to the adapter.
     */
    private List<CommunityTimeGoodBean> lists=new ArrayList<>();
    /**
     * Page number starting at 1. Each request reads it, and setDatas reads it again when the reply
     * arrives, so it must not change between the two.
     */
    private int pageIndex=1;
    private int pageSize=10;
    /**
     * Total row count from the last reply; load-more compares it with pageIndex*pageSize.
     */
    private int totalCount=0;
    private String communityId;
    private String storeId;
    CommunityTimeListAdapter adapter;
    private boolean isGridShow=false;//当前列表展示形式，是单列还是双列
    private String sortType="";//排序方式,正序升序 asc   降序：desc
    private String sort="";//排序字段 price 价格 sell 销量
    private ClassicsHeader mClassicsHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.community_time_good_layout);
        communityBean = Utils.parseObjectToEntry(SPUtils.get(SelfConfig.COMMUNITY,"").toString(), CommunityBean.class);
        // Returning here skips ButterKnife.bind and initView, so no views are bound and no request
        // is sent for an activity that is finishing.
        if (communityBean == null) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        communityId=communityBean.getCommunity_id();
        storeId=communityBean.getStore_id();
        // Both init calls run before ButterKnife.bind; initTitileView sets text on
        // title_content_tv, which comes from the base class and is not one of this class's bound
        // fields.
        initNoDataView();
        initTitileView();
        ButterKnife.bind(this);
        // initView uses the bound fields, so it has to come after ButterKnife.bind.
        initView();
        setStatusbar(true);
    }
    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("限时抢购");
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }
    public void initView() {
        // The adapter starts with the same list object; once a page-1 reply replaces lists,
        // adapter.refreshData passes it the new one.
        adapter = new CommunityTimeListAdapter(this, lists);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //去商品详情
                Intent intent = new Intent(CommunityTimeGoodActivity.this, GoodInfoActivity.class);
                // Reads from lists rather than the adapter, using position as a direct index, so
                // lists must hold exactly the rows on screen.
                intent.putExtra("goodid", lists.get(position).getId());
                intent.putExtra("village", true);
                startActivity(intent);
            }
        });
        //搜索
        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit, but only a field that has become empty reloads page 1, with
                // the same arguments as the first load.
                if (TextUtils.isEmpty(s.toString())){
                    pageIndex=1;
                    mPresenter.getTimeGoods(communityId,storeId, pageIndex, pageSize,true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //设置点击清除按钮事件
        searchET.setClearListener(new ClearEditText.clearListener() {
            @Override
            public void clear() {
                // Hides the keyboard only while the search field has focus, using the focused
                // view's window token.
                if(searchET.hasFocus()){
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) searchET.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
        //设置软键盘搜索按钮点击事件
        searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            /**
             * @param v v.getText().toString()即为输入框内搜索内容
             */
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles both the keyboard's search action and a hardware search key; event is
                // null for many editor actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                    // 隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) searchET.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // An empty query only shows a toast; a non-empty one starts again at page 1.
                    if (TextUtils.isEmpty(searchET.getText().toString())) {
                        Toast.makeText(CommunityTimeGoodActivity.this, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        if(mPresenter!=null){
                            pageIndex=1;
                            mPresenter.getTimeGoods(communityId,storeId, pageIndex, pageSize,true);
                        }
                    }
                    // Returning true consumes the search action; any other action returns false
                    // and keeps its default handling.
                    return true;
                }
                return false;
            }
        });
        //上拉加载
        mClassicsHeader = (ClassicsHeader)refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        ClassicsFooter footer = (ClassicsFooter)refreshLayout.getRefreshFooter();
        footer.setFinishDuration(0);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down always returns to page 1 and passes false as the last argument,
                // whereas the first load, search and sort taps pass true.
                pageIndex=1;
                if(mPresenter!=null){
                    mPresenter.getTimeGoods(communityId,storeId, pageIndex, pageSize,false);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for the next page only while rows remain. With pageSize 10 and totalCount
                // 25, on page 2 the check is 20<25, so page 3 is requested; on page 3 it is 30<25,
                // which fails, so nothing is sent.
                if (pageIndex*pageSize<totalCount){
                    pageIndex++;
                    if(mPresenter!=null){
                        mPresenter.getTimeGoods(communityId,storeId, pageIndex, pageSize,false);
                    }
                }
            }
        });
        // The presenter is created after every listener is set, so the null checks inside them
        // cover callbacks that fire before this line. The first request loads page 1.
        mPresenter=new CommunityTimeGoodPresenter(this);
        mPresenter.getTimeGoods(communityId,storeId, pageIndex, pageSize,true);
    }

    @Override
    public void setDatas(List<CommunityTimeGoodBean> datas,int totalCount) {
        // Ends both the refresh and the load-more indicator, whichever of them started this
        // request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null reply counts as an empty page, so on page 1 it brings up the no-data view.
        if(datas==null){
            datas=new ArrayList<>();
        }
        // Page 1 (first load, search, sort or pull-down) replaces the list; later pages are
        // appended. For example, if page 1 held 10 rows, a page 2 of 10 rows makes 20.
        if (pageIndex==1){
            lists=datas;
        }else {
            lists.addAll(datas);
        }
        if (lists.size()==0){
            showNoDada("暂无数据");
        }else {
            dismissNoDada();
        }
        adapter.refreshData(lists);
        this.totalCount=totalCount;
        // Turns load-more off once the pages fetched cover the total. With size 10 and totalCount
        // 25, page 3 gives 30>=25, so it is disabled; page 2 gives 20<25, so it stays on.
        if (pageIndex*pageSize>=this.totalCount){
            refreshLayout.setEnableLoadMore(false);
        }else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void setPresenter(CommunityTimeGoodContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        // Returns the activity itself as the Context that the contract asks for.
        return this;
    }

    @OnClick({R.id.title_left_but, R.id.title_left_img,
            R.id.all_good_txt, R.id.sale_count_good_txt,R.id.price_sort_layout, R.id.show_type_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both back controls close the activity.
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
            case R.id.all_good_txt://全部商品
                // Marks "all goods" green, greys the other two labels and both arrows, and clears
                // both sort fields before reloading.
                allGoodTxt.setTextColor(getResources().getColor(R.color.green));
                saleCountGoodTxt.setTextColor(getResources().getColor(R.color.black_text1));
                priceSortTxt.setTextColor(getResources().getColor(R.color.black_text1));
                upIcon.setImageResource(R.mipmap.up_unselect);
                downIcon.setImageResource(R.mipmap.down_unselect);
                sort="";
                sortType = "";
                if (mPresenter != null) {
                    // The sort buttons reset pageIndex to 1 so setDatas replaces the list.
                    // setDatas appends whenever pageIndex is above 1, and sort and sortType are
                    // not sent to the presenter.
                    pageIndex=1;
                    mPresenter.getTimeGoods(communityId,storeId, pageIndex, pageSize,true);
                }
                break;
            case R.id.sale_count_good_txt://销量排序
                saleCountGoodTxt.setTextColor(getResources().getColor(R.color.green));
                allGoodTxt.setTextColor(getResources().getColor(R.color.black_text1));
                priceSortTxt.setTextColor(getResources().getColor(R.color.black_text1));
                upIcon.setImageResource(R.mipmap.up_unselect);
                downIcon.setImageResource(R.mipmap.down_unselect);
                // Sales sort sets sortType to desc, so a price tap right after it switches to
                // ascending.
                sortType = "desc";
                sort = "sell";
                if (mPresenter != null) {
                    pageIndex=1;
                    mPresenter.getTimeGoods(communityId,storeId, pageIndex, pageSize,true);
                }
                break;
            case R.id.price_sort_layout://价格排序
                priceSortTxt.setTextColor(getResources().getColor(R.color.green));
                saleCountGoodTxt.setTextColor(getResources().getColor(R.color.black_text1));
                allGoodTxt.setTextColor(getResources().getColor(R.color.black_text1));
                // Toggles the price order. An empty or desc value becomes asc with the up arrow
                // lit; asc becomes desc with the down arrow lit. From a fresh screen, taps run
                // asc, desc, asc.
                if (TextUtils.isEmpty(sortType) || "desc".equals(sortType)) {
                    //升序
                    upIcon.setImageResource(R.mipmap.up_select);
                    downIcon.setImageResource(R.mipmap.down_unselect);
                    sortType = "asc";
                } else {//降序
                    upIcon.setImageResource(R.mipmap.up_unselect);
                    downIcon.setImageResource(R.mipmap.down_select);
                    sortType = "desc";
                }
                sort = "price";
                if (mPresenter != null) {
                    pageIndex=1;
                    mPresenter.getTimeGoods(communityId,storeId, pageIndex, pageSize,true);
                }
                break;

        }
    }
}
