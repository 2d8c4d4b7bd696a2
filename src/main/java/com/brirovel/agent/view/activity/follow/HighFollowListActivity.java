/*
 * Hypertension follow-up list built on the shared list screen: it supplies HighFollowListPresenter
 * and, for a tapped row, opens either the signing screen or the detail screen.
 */
package com.brirovel.agent.view.activity.follow;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.entity.follow.HighBloodVisitBean;
import com.brirovel.agent.presenter.imp.follow.HighFollowListPresenter;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

/**
 * 高血压随访列表
 */
public class HighFollowListActivity extends BaseFollowListActivity {


    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("高血压随访");
    }

    /**
     * 获取presenter
     */
    protected void getPresenter() {
        mPresenter = new HighFollowListPresenter(this);
        super.getPresenter();
    }

    /**
     * 跳转：type为0时去签名，否则去详情
     */
    @Override
    protected void toNext(int type, String json, int position) {
        // The whole JSON list is parsed on every tap and indexed by position, so position 2 opens
        // the third record; a null or empty result stops with a toast.
        List<HighBloodVisitBean> lists = Utils.parseObjectToListEntry(json, HighBloodVisitBean.class);
        if (lists == null || lists.size() == 0) {
            ToastUtil.toastShortMessage("出错了，请稍候再试");
            return;
        }
        Intent intent = new Intent();
        // Type 0 passes only the record id to signing; any other type passes the full record as
        // JSON under "data".
        if (type == 0) {
            intent.setClass(HighFollowListActivity.this, HighFollowSignActivity.class);
            intent.putExtra("record_id", lists.get(position).getRecord_id());
            startActivity(intent);
        } else {
            intent.setClass(HighFollowListActivity.this, HighFollowInfoActivity.class);
            intent.putExtra("data", JSON.toJSONString(lists.get(position)));
            startActivity(intent);
        }
        // The base toNext is called after navigating.
        super.toNext(type, json, position);
    }

}
