/*
 * Shows one comment, and optionally the goods it belongs to, both passed in as string extras and
 * turned into beans; the comment is handed to a single-row list adapter. When the screen is opened
 * with isEdit, the title's right button asks the presenter to delete the comment, and on
 * delSuccess the screen closes with RESULT_OK.
 */
package com.brirovel.agent.view.activity.shop;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.CommentBean;
import com.brirovel.agent.entity.shop.GoodInfoBean;
import com.brirovel.agent.presenter.contract.shop.CommentInfoContract;
import com.brirovel.agent.presenter.imp.shop.CommentInfoPresenter;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.adapter.shop.CommentAdapter;
import com.bumptech.glide.Glide;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Collections;

/**
 * 评价详情：商品与一条评价（含追评、商家回复）；从"我的评价"进入（isEdit）时可删除
 */
public class CommentInfoActivity extends BaseActivity implements CommentInfoContract.View {

    private CommentAdapter adapter;
    private CommentBean comment;
    private CommentInfoContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_info);
        // Without a readable "comment" extra the screen has nothing to show, so it reports an
        // error and closes; the return stops the remaining setup from running against a null
        // comment.
        comment = Utils.parseObjectToEntry(getIntent().getStringExtra("comment"), CommentBean.class);
        if (comment == null) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        initTitileView();
        setStatusbar(true);
        title_content_tv.setText("评价详情");
        title_left_img.setOnClickListener(v -> finish());
        if (getIntent().getBooleanExtra("isEdit", false)) {
            title_right_but.setText("删除");
            // The id is sent as a string; mPresenter is only assigned further down, but the lambda
            // reads it at tap time, after onCreate has finished.
            title_right_but.setOnClickListener(v -> mPresenter.delComment(comment.getId() + ""));
        } else {
            ViewUtil.setGone(title_right_but);
        }
        // The goods header is filled only when a "good" extra parses; otherwise the layout's name
        // and image stay as inflated.
        GoodInfoBean good = Utils.parseObjectToEntry(getIntent().getStringExtra("good"), GoodInfoBean.class);
        if (good != null) {
            TextView goodName = findViewById(R.id.good_name);
            goodName.setText(good.getGoods_name());
            Glide.with(this).load(good.getThumb()).dontAnimate().into((ImageView) findViewById(R.id.good_img));
        }
        ListView listView = findViewById(R.id.comment_listview);
        // Starts empty and is filled through setData right after the presenter exists.
        adapter = new CommentAdapter(this, Collections.emptyList());
        listView.setAdapter(adapter);
        mPresenter = new CommentInfoPresenter(this);
        setData(comment);
    }

    @Override
    public void setData(CommentBean data) {
        if (data != null) {
            // A null comment leaves the current rows unchanged.
            adapter.refreshData(Collections.singletonList(data));
        }
    }

    @Override
    public void delSuccess() {
        ToastUtil.toastShortMessage("删除成功");
        // RESULT_OK lets the screen that opened this one know the comment is gone.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setPresenter(CommentInfoContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
