/*
 * Shows one hospital's detail page, built from a list item passed as a JSON string in the
 * launching intent, and lets the user add or remove it as a favourite. onCreate parses that extra
 * and closes the screen if it is missing or cannot be parsed. initView then fills the header,
 * address and tag area and asks the presenter for the current favourite state. The presenter
 * answers through setCollect, addSuccess and delSuccess, which all write collectState and swap the
 * title-bar icon. The click handler reads that same field to choose between adding and removing.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.HospitalListBean;
import com.brirovel.agent.presenter.contract.HealthConsult.HosInfoContract;
import com.brirovel.agent.presenter.imp.HealthConsult.HosInfoPresenter;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class HospitalInfoActivity extends BaseActivity implements HosInfoContract.View{

    @BindView(R.id.doc_img)
    ImageView docImg;
    @BindView(R.id.doc_name)
    TextView docName;
    @BindView(R.id.doc_type)
    TextView docType;
    @BindView(R.id.doc_grade)
    TextView docGrade;
    @BindView(R.id.num1)
    TextView num1;
    @BindView(R.id.num2)
    TextView num2;
    @BindView(R.id.go_ask)
    LinearLayout askImg;
    @BindView(R.id.hos_addr)
    TextView hosAddr;
    @BindView(R.id.goMap)
    TextView goMap;
    @BindView(R.id.hos_des)
    TextView hosDes;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.piont_txt)
    TextView piontTxt;
    /**
     * Parsed item from the intent. Every later read of name, type, level, photo and address comes
     * from here, and its organization id keys all favourite calls.
     */
    private HospitalListBean.ListBean hospiticalBean;

    private HosInfoContract.Presenter mPresenter;
    /**
     * Favourite state as the presenter reports it: 0 means not favourited and any other value
     * means favourited. It stays 0 until getCollect answers, so a tap before then always tries to
     * add.
     */
    private double collectState=0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hospital_info_activity);
        // Binding must come before initTitileView and initView, since both write to bound views.
        ButterKnife.bind(this);
        initTitileView();
        mPresenter = new HosInfoPresenter(this);
        // A missing intent or an empty "bean" extra ends the screen. finish() does not stop this
        // method, so the return is what keeps the parse from running.
        if(getIntent()==null||TextUtils.isEmpty(getIntent().getStringExtra("bean"))){
            finish();
            ToastUtil.toastShortMessage("获取医院详情失败");
            return;
        }
        hospiticalBean = Utils.parseObjectToEntry(getIntent().getStringExtra("bean"), HospitalListBean.ListBean.class);
        // A null parse result ends the screen the same way, before any view reads the bean.
        if(hospiticalBean==null){
            finish();
            ToastUtil.toastShortMessage("获取医院详情失败");
            return;
        }
        initTitileView();
        setPresenter(mPresenter);
        initView();
        setStatusbar(true);
    }



    private void initView() {
        // The favourite lookup is started first. Until it answers, the title icon keeps the
        // not-favourited image set in initTitileView.
        if(mPresenter!=null){
            mPresenter.getCollect(hospiticalBean.getOrganization_id());
        }
        docName.setText(hospiticalBean.getOrganization_name());
        docType.setText(hospiticalBean.getHospital_type().getName());
        docGrade.setText(hospiticalBean.getHospital_level().getName());
        // Centre crop runs before the 8-pixel rounded corners, so the photo fills the view before
        // its corners are clipped.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        options.transform(new CenterCrop(), new RoundedCorners(8));
        Glide.with(this)
                .load(hospiticalBean.getPhoto()).placeholder(R.color.gray).apply(options).dontAnimate()
                .into(docImg);
        // A null or empty address shows the "not provided" text instead of a blank line.
        hosAddr.setText(TextUtils.isEmpty(hospiticalBean.getAddress())?"暂未提供":hospiticalBean.getAddress());
        hosDes.setText("暂未提供");
        List<String> mVals= new ArrayList<>();
        // With no tags the hint text piontTxt is shown; with any tags it is hidden.
        if(mVals.size()==0 ){
            ViewUtil.setVisible(piontTxt);
        }else{
            ViewUtil.setGone(piontTxt);
        }
        mFlowLayout.setAdapter(new TagAdapter<String>(mVals)
        {

            @Override
            public View getView(FlowLayout parent, int position, String s)
            {
                // Each tag inflates flow_item_layout with no parent and puts the string at that
                // position into flow_txt.
                View view =  LayoutInflater.from(HospitalInfoActivity.this).inflate(R.layout.flow_item_layout,null);
                TextView mTagTv =  view.findViewById(R.id.flow_txt);
                mTagTv.setText(mVals.get(position));
                return view;
            }
        });

    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        // The right icon starts as the not-favourited image and is made visible. Later presenter
        // callbacks swap it.
        title_content_tv.setText("医院主页");
        title_right_img.setImageResource(R.mipmap.no_collect_img);
        ViewUtil.setVisible(title_right_img);
    }

    /**
     * One handler serves the back buttons, the favourite toggle, ask and map. These ids must match
     * the listeners set in the ViewBinding class.
     */
    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.go_ask, R.id.goMap,R.id.title_right_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.title_right_img:
                // Without a presenter the favourite tap does nothing.
                if(mPresenter==null){
                    return;
                }
                // Example: collectState 0 calls addCollect, and addSuccess then sets it to 1, so
                // the next tap calls delCollect.
                if(collectState==0){
                    mPresenter.addCollect(hospiticalBean.getOrganization_id());
                }else{
                    mPresenter.delCollect(hospiticalBean.getOrganization_id());
                }
                break;
            case R.id.go_ask:
                // Opens office selection and closes this screen, so going back from there does not
                // return here.
                startActivity(new Intent(HospitalInfoActivity.this, SelectOfficeActivity.class).putExtra("data", JSON.toJSONString(hospiticalBean)));
                finish();
                break;
            case R.id.goMap:
                ToastUtil.toastShortMessage("暂未开放");
                break;

        }
    }

    @Override
    public void setData(HospitalListBean.ListBean hospitical) {
        docName.setText(hospiticalBean.getOrganization_name());
        docType.setText(hospiticalBean.getHospital_type().getName());
        docGrade.setText(hospiticalBean.getHospital_level().getName());
        Glide.with(this)
                .load(hospiticalBean.getPhoto()).placeholder(R.color.gray)
                .dontAnimate()
                .into(docImg);
        hosAddr.setText(TextUtils.isEmpty(hospiticalBean.getAddress())?"暂未提供":hospiticalBean.getAddress());
        hosDes.setText("暂未提供");
        List<String> mVals= new ArrayList<>();
        if(mVals.size()==0 ){
            ViewUtil.setVisible(piontTxt);
        }else{
            ViewUtil.setGone(piontTxt);
        }
        mFlowLayout.setAdapter(new TagAdapter<String>(mVals)
        {

            @Override
            public View getView(FlowLayout parent, int position, String s)
            {
                View view =  LayoutInflater.from(HospitalInfoActivity.this).inflate(R.layout.flow_item_layout,null);
                TextView mTagTv =  view.findViewById(R.id.flow_txt);
                mTagTv.setText(mVals.get(position));
                return view;
            }
        });
    }

    @Override
    public void addSuccess() {
        ToastUtil.toastShortMessage("收藏成功");
        // Recording 1 makes the next tap on the icon remove the favourite.
        collectState=1;
        title_right_img.setImageResource(R.mipmap.collect_img);
    }

    @Override
    public void delSuccess() {
        ToastUtil.toastShortMessage("取消收藏成功");
        // Back to 0, so the next tap adds the favourite again.
        collectState=0;
        title_right_img.setImageResource(R.mipmap.no_collect_img);
    }

    @Override
    public void setCollect(double s) {
        // Any nonzero value counts as favourited. For example, 1.0 and 2.0 both show the filled
        // icon.
        collectState=s;
        if(s == 0){
            title_right_img.setImageResource(R.mipmap.no_collect_img);
        }else{
            title_right_img.setImageResource(R.mipmap.collect_img);
        }
    }

    @Override
    public void setPresenter(HosInfoContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
