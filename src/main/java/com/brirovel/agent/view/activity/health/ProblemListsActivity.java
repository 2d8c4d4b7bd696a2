/*
 * Shows a paged list of question entries, loaded five at a time through ProblemListPresenter and
 * drawn by QuestListAdapter. onCreate binds the views and runs initView, which builds the adapter,
 * the presenter and the pull-to-refresh and load-more listeners. Because the presenter exists by
 * then, the first page is requested in onResume, and again each time the screen returns. The
 * presenter answers through setDatas, which replaces or extends lists depending on pageIndex and
 * turns load-more on or off against totalCount. Tapping a row opens ProblemInfoActivity, and
 * next_btn opens HealthAskActivity.
 */
package com.brirovel.agent.view.activity.health;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.health.QuestionEntity;
import com.brirovel.agent.presenter.contract.health.ProblemListContract;
import com.brirovel.agent.presenter.imp.health.ProblemListPresenter;
import com.brirovel.agent.util.ScreenUtils;
import com.brirovel.agent.view.adapter.health.QuestListAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ProblemListsActivity  extends BaseActivity implements ProblemListContract.View {
    @BindView(R.id.banner)
    ImageView bannerImg;
    @BindView(R.id.listview)
    ListView  listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.back_img)
    ImageView  backImg;
    @BindView(R.id.next_btn)
    TextView nextBtn;

    /**
     * Every row currently shown; setDatas replaces it when pageIndex is 1 and appends to it on
     * later pages.
     */
    private List<QuestionEntity> lists=new ArrayList<>();

    private  ProblemListContract.Presenter mPresenter;

    /**
     * 1-based page number sent to the presenter; refresh resets it to 1 and load-more raises it.
     */
    private   int pageIndex=1;
    private  int  pageSize=5;
    /**
     * Total row count reported with the latest page, compared against pageIndex*pageSize to decide
     * whether more pages exist.
     */
    private  int totalCount=0;

    private ClassicsHeader mClassicsHeader;
    QuestListAdapter docAdapter;
    @Override
    protected void onCreate(@Nullable Bundle  savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_list_layout);
        ButterKnife.bind(this);
        // Runs before initView so the empty-state view already shows the no_question image when
        // setDatas first calls showNoDada.
        ProblemListsActivity.this.initNoDataView();
        initView();
        setStatusbar(true,false);
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
        nodataIMG.setImageResource(R.mipmap.no_question);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(mPresenter!=null){
            // Reloads from page 1 on every return to this screen, so setDatas replaces the list.
            pageIndex=1;
            mPresenter.getDetail(pageIndex,pageSize);
        }
    }

    private void initView(){
        docAdapter=new QuestListAdapter(ProblemListsActivity.this,lists);
        listview.setAdapter(docAdapter);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ScreenUtils.getScreenWidth(),
                ScreenUtils.getScreenWidth()*1/2);
        // The height is computed as width * 1 / 2, so a 1080 px wide screen gives a 540 px tall
        // banner.
        bannerImg.setLayoutParams(params);//宽高比是2：1
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i,long l) {
                Intent intent=new Intent(ProblemListsActivity.this,ProblemInfoActivity.class);
                // The entry goes across as a JSON string under the key item, so
                // ProblemInfoActivity has to parse it back into a QuestionEntity.
                intent.putExtra("item", JSON.toJSONString(lists.get(i)));
                startActivity(intent);
            }
        });
        // Must be set before onResume runs, because both onResume and the refresh listeners skip
        // their request while mPresenter is null.
        mPresenter=new ProblemListPresenter(this);
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        ClassicsFooter footer =(ClassicsFooter) refreshLayout.getRefreshFooter();
        // A zero finish duration makes the footer close at once when setDatas calls
        // finishLoadMore.
        footer.setFinishDuration(0);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes setDatas replace lists instead of appending the
                // refreshed rows.
                pageIndex=1;
                if(mPresenter!=null){
                    mPresenter.getDetail(pageIndex,pageSize);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Only advances while rows remain. With pageSize 5 and totalCount 12, pages 2 and
                // 3 load (5<12, 10<12), then 15<12 fails and nothing is requested.
                if(pageIndex*pageSize<totalCount){
                    pageIndex++;
                    if(mPresenter!=null){
                        mPresenter.getDetail(pageIndex,pageSize);
                    }
                }
            }
        });
    }

    @Override
    public void setDatas(List<QuestionEntity> rows, int total) {
        // Both indicators are closed because the same callback serves refresh and load-more, and
        // either one may be running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null page counts as empty. An empty first page, or an empty page while nothing is
        // loaded, shows the empty-state view and clears the list before the page handling below.
        if(rows==null){
            rows=new ArrayList<QuestionEntity>();
        }
        if(rows.size()==0&&(pageIndex==1||lists.size()==0)){
            showNoDada("暂无问题");
            lists=new ArrayList<QuestionEntity>();
        }else {
            dismissNoDada();
        }
        totalCount=total;
        if(pageIndex==1){
            // Page 1 takes the presenter's list object itself, so later appends go into that same
            // list.
            lists=rows;
        }else {
            lists.addAll(rows);
        }
        docAdapter.refreshData(lists);
        // Load-more stays off once the loaded pages cover the total; with total 12, page 2 (10)
        // keeps it on and page 3 (15) turns it off.
        if(pageIndex*pageSize>=totalCount){
            refreshLayout.setEnableLoadMore(false);
        }else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void setPresenter(ProblemListContract.Presenter presenter) {
        // Lets the contract swap in a different presenter, which then serves later refresh,
        // load-more and onResume requests.
        mPresenter=presenter;
    }

    @OnClick({R.id.back_img,R.id.next_btn})
    public void onViewClicked(View   view ){
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.next_btn:
                startActivity(new Intent(ProblemListsActivity.this,HealthAskActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public Context getContext() {
        return ProblemListsActivity.this;
    }
}
