/*
 * Hyperglycemia follow-up list built on the shared list screen: it supplies
 * SugarFollowListPresenter and, for a tapped row, opens either the signing screen or the detail
 * screen.
 */
package com.brirovel.agent.view.activity.follow;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.entity.follow.DiabetesTwoVisitBean;
import com.brirovel.agent.presenter.imp.follow.SugarFollowListPresenter;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

/**
 * 高血糖随访列表
 */
public class SugarFollowListActivity extends BaseFollowListActivity {


    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("高血糖随访");
    }

    /**
     * 获取presenter
     */
    protected void getPresenter() {
        mPresenter = new SugarFollowListPresenter(this);
        super.getPresenter();
    }

    /**
     * 跳转：type为0时去签名，否则去详情
     */
    @Override
    protected void toNext(int type, String json, int position) {
        // The JSON is parsed into DiabetesTwoVisitBean items on every tap and indexed by position;
        // a null or empty result stops with a toast.
        List<DiabetesTwoVisitBean> lists = Utils.parseObjectToListEntry(json, DiabetesTwoVisitBean.class);
        if (lists == null || lists.size() == 0) {
            ToastUtil.toastShortMessage("出错了，请稍候再试");
            return;
        }
        Intent intent = new Intent();
        // Type 0 passes only the record id to signing; any other type passes the full record as
        // JSON under "data".
        if (type == 0) {
            intent.setClass(SugarFollowListActivity.this, SugarFollowSignActivity.class);
            intent.putExtra("record_id", lists.get(position).getRecord_id());
            startActivity(intent);
        } else {
            intent.setClass(SugarFollowListActivity.this, SugarFollowInfoActivity.class);
            intent.putExtra("data", JSON.toJSONString(lists.get(position)));
            startActivity(intent);
        }
        // The base toNext is called after navigating.
        super.toNext(type, json, position);
    }

}
