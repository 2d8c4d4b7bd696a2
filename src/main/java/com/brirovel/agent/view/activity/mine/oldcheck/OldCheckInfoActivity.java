/*
 * Shows one exam record's summary screen. It reads the record as JSON from the "data" intent extra
 * and fills the header from it. It then asks the presenter for the record's details, its abnormal
 * items and the list of exam categories. The presenter answers through setTypes and setAbnormal,
 * which swap in new lists and refresh the two adapters; the click handlers read those same fields,
 * so they always index the latest data. Tapping a category opens its detail screen with the same
 * record JSON, tapping an abnormal item opens GuidInfoActivity, and tapping the abnormal header
 * expands or collapses the abnormal list.
 */
package com.brirovel.agent.view.activity.mine.oldcheck;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.oldcheck.AbnormalBean;
import com.brirovel.agent.entity.mine.oldcheck.OldCheckListBean;
import com.brirovel.agent.entity.mine.oldcheck.OldCheckTypeBean;
import com.brirovel.agent.presenter.contract.mine.oldcheck.OldCheckInfoContract;
import com.brirovel.agent.presenter.imp.mine.oldcheck.OldCheckInfoPresenter;
import com.brirovel.agent.util.TimeUtil;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.view.adapter.mine.oldcheck.CheckAbnormalAdapter;
import com.brirovel.agent.view.adapter.mine.oldcheck.CheckTypeAdapter;
import com.brirovel.agent.view.data.UserData;
import com.brirovel.agent.view.wighet.MyListView;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class OldCheckInfoActivity extends BaseActivity implements OldCheckInfoContract.View {

    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.agent_tv)
    TextView agentTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.abnormal_count)
    TextView abnormalCount;
    @BindView(R.id.abnormal_rel)
    RelativeLayout abnormalRel;
    @BindView(R.id.abnormal_listview)
    MyListView abnormalListview;
    @BindView(R.id.listview)
    MyListView listview;

    @BindView(R.id.abnormal_img)
    ImageView abnormalImg;

    /**
     * Record parsed from the launch intent. It is non-null once onCreate gets past its checks, and
     * it is serialized again into every category screen's intent.
     */
    private OldCheckListBean entity;

    /**
     * Category rows shown in listview. setTypes replaces the whole list rather than editing it, so
     * the adapter is handed the new reference each time.
     */
    private List<OldCheckTypeBean> lists = new ArrayList<>();


    private OldCheckInfoContract.Presenter mPresenter;

    private CheckTypeAdapter adapter;

    private CheckAbnormalAdapter abnormalAdapter;

    /**
     * Abnormal items shown in abnormalListview. Its size drives the abnormalCount text and decides
     * whether the header toggle does anything.
     */
    private List<AbnormalBean> abnormalLists = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.old_check_info_layout);
        // A missing or empty extra ends with a short error toast and finish(). The return comes
        // before any view is bound, so initView never runs.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        entity = Utils.parseObjectToEntry(getIntent().getStringExtra("data"), OldCheckListBean.class);
        // JSON that fails to parse into a record takes the same exit, so initView never sees a
        // null entity.
        if(entity == null){
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        initTitileView();
        ButterKnife.bind(this);
        // The presenter is created before initView because initView sends the requests through it.
        mPresenter = new OldCheckInfoPresenter(this);
        setStatusbar(true);
        initView();
    }

    /**
     * Left empty; results arrive through setTypes and setAbnormal instead.
     */
    @Override
    public void setData() {

    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("体检报告");
    }

    private void initView() {

        nameTv.setText(entity.getReal_name());
        agentTv.setText("体检机构：" + entity.getOrganization_name());
        // create_at is parsed with Long.valueOf, so it must be a numeric string or this throws
        // NumberFormatException. The number is then formatted with a year-month-day pattern.
        timeTv.setText("体检时间：" + TimeUtil.formatTime(Long.valueOf(entity.getCreate_at()), "yyyy年MM月dd"));

        // The avatar comes from the current token info, not from the record. Glide shows the
        // default image until the picture loads, then crops it to a circle.
        Glide.with(this).load(UserData.getInstance().getTokenInfo().getAvatar())
                .placeholder(R.mipmap.user_img_default)
                .dontAnimate()
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(userImg);

        // Adapters are attached to the initially empty lists so the screen renders before any
        // response arrives. setTypes and setAbnormal later hand them the loaded lists.
        adapter = new CheckTypeAdapter(this,lists);
        listview.setAdapter(adapter);

        abnormalAdapter = new CheckAbnormalAdapter(this,abnormalLists);
        abnormalListview.setAdapter(abnormalAdapter);


        if (mPresenter != null) {
            // getData and getAbnormal are keyed by the record id; getTypes takes no argument.
            mPresenter.getData(entity.getRecord_id());
            mPresenter.getAbnormal(entity.getRecord_id());
            mPresenter.getTypes();
        }

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Routing is by the category's display name. Each known name opens its matching
                // detail activity with the whole record as JSON under "data". A name that matches
                // no branch does nothing, so a new category needs a new branch here.
                OldCheckTypeBean bean = lists.get(position);
                if("医生问诊".equals(bean.getName())){
                    intent.setClass(OldCheckInfoActivity.this, AllDocAskActivity.class);
                    intent.putExtra("data", JSON.toJSONString(entity));
                    startActivity(intent);
                }else if("辅助检查".equals(bean.getName())){
                    intent.setClass(OldCheckInfoActivity.this, AllAssistCheckActivity.class);
                    intent.putExtra("data", JSON.toJSONString(entity));
                    startActivity(intent);
                }else if("血液检查".equals(bean.getName())){
                    intent.setClass(OldCheckInfoActivity.this, BloodDetailInfoActivity.class);
                    intent.putExtra("data", JSON.toJSONString(entity));
                    startActivity(intent);
                }else if("尿液检查".equals(bean.getName())){
                    intent.setClass(OldCheckInfoActivity.this, UrineDetailInfoActivity.class);
                    intent.putExtra("data", JSON.toJSONString(entity));
                    startActivity(intent);
                }else if("生化检查".equals(bean.getName())){
                    intent.setClass(OldCheckInfoActivity.this, BioChemstryDetailInfoActivity.class);
                    intent.putExtra("data", JSON.toJSONString(entity));
                    startActivity(intent);
                }else if("心电检查".equals(bean.getName())){
                    intent.setClass(OldCheckInfoActivity.this, HeartElcDetailInfoActivity.class);
                    intent.putExtra("data", JSON.toJSONString(entity));
                    startActivity(intent);
                }else if("超声检查".equals(bean.getName())){
                    intent.setClass(OldCheckInfoActivity.this, SupperSoundDetailInfoActivity.class);
                    intent.putExtra("data", JSON.toJSONString(entity));
                    startActivity(intent);
                }else if("中医体质辨识".equals(bean.getName())){
                    intent.setClass(OldCheckInfoActivity.this, ChinaExamInfoActivity.class);
                    intent.putExtra("data", JSON.toJSONString(entity));
                    startActivity(intent);
                }
            }
        });

        abnormalListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(OldCheckInfoActivity.this,GuidInfoActivity.class);
                intent.putExtra("code",abnormalLists.get(position).getCode());
                // The detail screen gets the item's code plus a "label:value" string; for example,
                // label "X" and value "5" give "X:5".
                intent.putExtra("data",abnormalLists.get(position).getLabel() + ":" + abnormalLists.get(position).getValue());
                startActivity(intent);
            }
        });

    }

    @Override
    public void setTypes(List<OldCheckTypeBean> list) {
        // A null list is treated as empty, so the adapter and later clicks never see null.
        if(list == null){
            list = new ArrayList<>();
        }
        lists = list;
        adapter.refreshData(lists);
    }

    @Override
    public void setAbnormal(List<AbnormalBean> list) {
        if(list == null){
            list = new ArrayList<>();
        }
        abnormalLists = list;
        abnormalAdapter.refreshData(abnormalLists);
        // The count is shown as a plain number: three items show "3", and an empty result shows
        // "0".
        abnormalCount.setText("" + abnormalLists.size());
    }


    @OnClick({R.id.abnormal_rel, R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.abnormal_rel:
                // With no abnormal items the header does nothing, so an empty list cannot be
                // expanded.
                if(abnormalLists.size() <= 0){
                    return;
                }
                // Toggles between GONE and VISIBLE and swaps the arrow icon to match. Any state
                // other than GONE, including INVISIBLE, counts as open and collapses.
                if(abnormalListview.getVisibility() == View.GONE){
                    abnormalListview.setVisibility(View.VISIBLE);
                    abnormalImg.setImageResource(R.mipmap.item_right_down_img);
                }else{
                    abnormalListview.setVisibility(View.GONE);
                    abnormalImg.setImageResource(R.mipmap.item_right_sign_img);
                }
                break;
            // Both back controls in the title bar share this case and simply finish.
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

    /**
     * Ignored; the presenter is created in onCreate.
     */
    @Override
    public void setPresenter(OldCheckInfoContract.Presenter presenter) {

    }
}
