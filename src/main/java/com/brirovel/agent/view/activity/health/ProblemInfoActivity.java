/*
 * Shows one question passed in as a JSON "item" extra, lists its answers page by page, and lets
 * the user post a reply. onCreate parses the question, and initView fills the header and photo
 * grid and starts a page-1 load through the presenter. The presenter calls back setDatas with each
 * page, or anserSuccess after a reply is sent. pageIndex, pageSize and totalCount are shared by
 * the pull-to-refresh, load-more and result handlers, and together they decide whether more pages
 * can be requested.
 */
package com.brirovel.agent.view.activity.health;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.health.QuestionEntity;
import com.brirovel.agent.presenter.contract.health.ProblemInfoContract;
import com.brirovel.agent.presenter.imp.health.ProblemInfoPresenter;
import com.brirovel.agent.util.MyGlideEngine;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.view.adapter.GridShowImageAdapter;
import com.brirovel.agent.view.adapter.health.AnswerItemAdapter;
import com.brirovel.agent.view.wighet.MyGridView;
import com.brirovel.agent.view.wighet.MyListView;
import com.im.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ProblemInfoActivity extends BaseActivity implements ProblemInfoContract.View {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.name_txt)
    TextView nameTxt;
    @BindView(R.id.des_txt)
    TextView desTxt;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.count_txt)
    TextView countTxt;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.publish_txt)
    EditText searchET;

    /**
     * Built in initView; every use checks it for null before calling it.
     */
    private ProblemInfoContract.Presenter mPresenter;
    /**
     * Photo URLs of the question; both the grid adapter and selectList are built from this list.
     */
    private List<String> picUrls = new ArrayList<>();
    /**
     * Holds the same paths as picUrls in the same order, so a grid position is also a valid index
     * for the full-screen preview.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridShowImageAdapter adapter;
    AnswerItemAdapter anserAdapter;
    private List<String> lists = new ArrayList<>();
    /**
     * Pages are counted from 1; pageIndex * pageSize is compared with totalCount to see if
     * everything has been loaded.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private int totalCount=0;
    private ClassicsHeader mClassicsHeader;
    /**
     * Replaced by the parsed extra in onCreate; the default instance is only in use until that
     * point.
     */
    private QuestionEntity questionEntity=new QuestionEntity();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_info_layout);
        // Sets the base activity's title text; the bound fields are filled only by the
        // ButterKnife.bind call that follows setContentView.
        initTitileView();
        ButterKnife.bind(this);
        Intent intent=getIntent();
        // A missing or empty extra ends the activity before any view is filled, so initView never
        // runs without a question.
        if (intent==null || TextUtils.isEmpty(intent.getStringExtra("item"))){
            ToastUtil.toastShortMessage("出错了，请稍候再试");
            finish();
            return;
        }
        // A JSON string that fails to parse comes back as null and gets the same error toast and
        // finish.
        questionEntity= Utils.parseObjectToEntry(intent.getStringExtra("item"), QuestionEntity.class);
        if (questionEntity==null){
            ToastUtil.toastShortMessage("出错了，请稍候再试");
            finish();
            return;
        }
        // A question with no photos yields an empty list, so the loop and the grid adapter in
        // initView never receive null.
        picUrls=questionEntity.getPhotos();
        if (picUrls==null){
            picUrls=new ArrayList<>();
        }
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("详情");
    }

    private void initView() {

        nameTxt.setText(questionEntity.getUser_name());
        // The description wins over the head; with an empty description and head "Cough", the text
        // is the prefix plus "Cough", and if both are empty only the prefix is shown.
        String des=TextUtils.isEmpty(questionEntity.getTitle_describe())?"问题描述："+(TextUtils.isEmpty(questionEntity.getTitle_head())?"":questionEntity.getTitle_head()):"问题描述："+questionEntity.getTitle_describe();
        desTxt.setText(des);
        Glide.with(this).load(questionEntity.getUser_photo())
                .placeholder(R.mipmap.user_img_default)
                .dontAnimate()
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(img);

        // Wraps each URL in a LocalMedia so that PictureSelector can preview the remote photos.
        for (int i = 0; i < picUrls.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(picUrls.get(i));
            selectList.add(localMedia);
        }
        adapter = new GridShowImageAdapter(this, picUrls);
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens a full-screen preview at the tapped position inside selectList, which
                // lines up with the grid because both lists come from picUrls.
                PictureSelector.create(ProblemInfoActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(false)
                        .loadImageEngine(MyGlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });

        // Starts out empty; setDatas fills it once the first page arrives.
        anserAdapter = new AnswerItemAdapter(this, lists);
        listview.setAdapter(anserAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        // Requests the first page right away, before the refresh listeners below are attached.
        mPresenter = new ProblemInfoPresenter(this);
        if (mPresenter!=null) {
            mPresenter.getDetail(questionEntity.getTitle_id(), pageIndex, pageSize);
        }

        //经典刷新头
      mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        // Hides the last-refresh time on the pull-down header.
        mClassicsHeader.setEnableLastTime(false);

        ClassicsFooter mClassicsFooter = (ClassicsFooter) refreshLayout.getRefreshFooter();
        // A zero finish duration makes the footer go away at once when loading ends.
        mClassicsFooter.setFinishDuration(0);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down always reloads from page 1, and setDatas then replaces the list
                // rather than adding to it.
                pageIndex = 1;
                if (mPresenter!=null)
                mPresenter.getDetail(questionEntity.getTitle_id(), pageIndex, pageSize);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops once the pages loaded so far cover the total: with size 10 and total 20,
                // page 2 gives 20 >= 20, so no page 3 is asked for.
                if (pageIndex * pageSize >= totalCount){

                    return;
                }
                pageIndex++;
                if (mPresenter!=null)
                mPresenter.getDetail(questionEntity.getTitle_id(), pageIndex, pageSize);
            }
        });

        searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires for the keyboard's Send action, and also for a hardware Enter key event,
                // which comes with a key event.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    ((InputMethodManager) searchET.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(ProblemInfoActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // Empty text only shows a toast; the field keeps its focus and nothing is
                    // sent.
                    if (TextUtils.isEmpty(searchET.getText().toString())){
                        Toast.makeText(ProblemInfoActivity.this, "回复内容不能为空", Toast.LENGTH_SHORT).show();
                    }else {
                          if (mPresenter!=null)
                          mPresenter.answerQuestion(questionEntity.getTitle_id(),searchET.getText().toString());
                        // The field is cleared as soon as the request is started, not after the
                        // server answers.
                        searchET.setText("");
                    }
                    // Returning true consumes the action so the editor does not handle it any
                    // further.
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void setDatas(List<String> datas,int total) {

        // Both indicators are stopped whichever gesture started this load, because the same
        // callback serves refresh and load more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null or empty page is treated as an empty list, so the code below always has a list to
        // work on.
        if (datas == null || datas.size() == 0) {
            datas = new ArrayList<>();
        }
        totalCount=total;
        countTxt.setText(totalCount+"");
        // Page 1 replaces the whole list and later pages are appended; refresh and a new reply
        // both reset pageIndex to 1 before loading.
        if (pageIndex == 1) {
            lists = datas;
        } else {
            lists.addAll(datas);
        }
        anserAdapter.refreshData(lists);

        // With total 25 and size 10, page 2 gives 20 < 25 and keeps load-more on, while page 3
        // gives 30 >= 25 and turns it off.
        if (pageIndex * pageSize >= totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void anserSuccess(){
        ToastUtil.toastShortMessage("发表成功");
        if (mPresenter!=null){
            // After a reply, the list is reloaded from page 1 so the new answer and the updated
            // count both show.
            pageIndex = 1;
            mPresenter.getDetail(questionEntity.getTitle_id(), pageIndex, pageSize);
        }
    }

    @Override
    public void setPresenter(ProblemInfoContract.Presenter presenter) {
        // Lets the presenter register itself; this replaces the instance stored by initView.
        this.mPresenter = presenter;
    }


    @OnClick({R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        // Both title controls close the screen; clicks from any other id are ignored.
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
