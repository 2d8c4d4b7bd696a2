/*
 * Lists the hospitals the user has collected, one page at a time, with pull-to-refresh, load-more
 * and a multi-select mode for removing collected hospitals. A CollectHosPresenter serves pages
 * through getLists and reports back through setDatas; delSuccess reloads the list after a removal.
 * The page counters pageIndex, pageSize and totalCount are shared between the gesture listeners,
 * onResume and setDatas. The text of the title's right button records whether selection mode is
 * active.
 */
package com.brirovel.agent.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.HospitalListBean;
import com.brirovel.agent.presenter.contract.mine.CollectHosContract;
import com.brirovel.agent.presenter.imp.mine.CollectHosPresenter;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.activity.healthconsult.HospitalInfoActivity;
import com.brirovel.agent.view.adapter.mine.HosCollectAdapter;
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

public class CollectHosActivity extends BaseActivity implements CollectHosContract.View {
    private ClassicsHeader mClassicsHeader;

    @BindView(R.id.del_btn)
    TextView delBtn;
    @BindView(R.id.listview)
    ListView mListview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Built over the initial lists object; setDatas later passes it the current list, which may be
     * a different object after a page-1 result.
     */
    HosCollectAdapter adapter;
    private List<HospitalListBean.ListBean> lists = new ArrayList<>();
    private CollectHosContract.Presenter mPresenter;
    /**
     * 1-based page number of the last request; setDatas replaces the list when this is 1 and
     * appends for any higher value.
     */
    private int pageIndex = 1;
    private int pageSize = 15;
    private int totalCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collect_hos_layout);
        initTitileView();
        initNoDataView();
        // initView reads the bound refreshLayout and mListview, so binding must come first.
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
        nodataIMG.setImageResource(R.mipmap.no_collect);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("医院收藏");
    }

    public void initView() {
        // These casts only succeed if the layout's refresh header and footer are ClassicsHeader
        // and ClassicsFooter.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        ClassicsFooter classicsFooter = (ClassicsFooter) refreshLayout.getRefreshFooter();
        classicsFooter.setFinishDuration(0);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pulling down always asks for page 1, so the result replaces the whole list.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getLists(pageIndex, pageSize, false);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With pageSize 15 and totalCount 30, after page 2 the check is 30 >= 30, so the
                // gesture returns without incrementing pageIndex or requesting page 3.
                if (pageIndex * pageSize >= totalCount) {
                    return;
                }
                pageIndex++;
                if (mPresenter != null) {
                    mPresenter.getLists(pageIndex, pageSize, false);
                }
            }
        });
        adapter = new HosCollectAdapter(this, lists);
        mListview.setAdapter(adapter);
        // The presenter is assigned after both listeners exist, which is why they test it for null
        // before use.
        mPresenter = new CollectHosPresenter(this);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(CollectHosActivity.this, HospitalInfoActivity.class);
                // The detail screen receives the whole item, serialized to a JSON string with
                // fastjson, under the key "bean".
                intent.putExtra("bean", JSON.toJSONString(lists.get(position)));
                startActivity(intent);

                // Navigating away always drops selection mode and hides the delete button.
                title_right_but.setText("编辑");
                ViewUtil.setGone(delBtn);
                adapter.showSelect(false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            pageIndex = 1;
            mPresenter.getLists(pageIndex, pageSize, true);
        }
    }

    @Override
    public void setDatas(List<HospitalListBean.ListBean> lists, int totalCount) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (lists == null) {
            lists = new ArrayList<>();
        }
        // On page 1 the field takes the incoming list object itself; later pages are appended into
        // that same object.
        if (pageIndex == 1) {
            this.lists = lists;
        } else {
            this.lists.addAll(lists);
        }
        this.totalCount = totalCount;
        // For example, page 1 with totalCount 20 gives 15 < 20, which keeps load-more enabled for
        // page 2.
        if (pageIndex * pageSize >= this.totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }

        // With no items the edit button is hidden, so selection mode can only be entered while
        // there is something to select.
        if (this.lists.size() == 0) {
            showNoDada("暂无数据");
            ViewUtil.setGone(title_right_but);
        } else {
            dismissNoDada();
            if (!"完成".equals(title_right_but.getText())) {
                title_right_but.setText("编辑");//调用该方法代表了有数据
            }
            ViewUtil.setVisible(title_right_but);
        }
        adapter.refreshData(this.lists);
    }

    @Override
    public void delSuccess() {
        ToastUtil.toastShortMessage("取消收藏成功");

        title_right_but.setText("编辑");
        ViewUtil.setGone(delBtn);
        adapter.showSelect(false);
        adapter.showSelect(false);
        if (mPresenter != null) {
            pageIndex = 1;
            mPresenter.getLists(pageIndex, pageSize, true);
        }
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.title_right_but, R.id.del_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.del_btn:
                List<String> select = adapter.getSelect();
                // getSelect gives the strings handed to delCollect; if nothing is selected, the
                // user sees a prompt and no request is made.
                if (select.size() == 0) {
                    ToastUtil.toastShortMessage("请选择需要取消收藏的医院");
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.delCollect(select);
                }
                break;
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.title_right_but:
                // The button text doubles as the mode flag: "编辑" switches to "完成" and shows the
                // delete button, and anything else switches back.
                if ("编辑".equals(title_right_but.getText())) {
                    title_right_but.setText("完成");
                    ViewUtil.setVisible(delBtn);
                    adapter.showSelect(true);
                } else {
                    title_right_but.setText("编辑");
                    ViewUtil.setGone(delBtn);
                    // Resets every item's selected flag, so entering selection mode again starts
                    // with nothing chosen.
                    for (int i = 0; i < lists.size(); i++) {
                        lists.get(i).setSelect(false);
                        adapter.refreshData(lists);
                    }
                    adapter.showSelect(false);
                }
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(CollectHosContract.Presenter presenter) {

    }
}
