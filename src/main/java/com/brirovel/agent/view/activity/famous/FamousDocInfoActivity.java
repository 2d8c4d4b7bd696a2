/*
 * Shows a read-only profile of one doctor passed in through the intent. onCreate parses the info
 * extra into a FamousDoctorBean and leaves with an error toast if that fails. Otherwise initView
 * fills the avatar, name, grade, hospital, department, direction and introduction from the bean.
 * It also hooks up a scroll listener that drives a back-to-top button. The presenter is created
 * and stored, but this class never calls it, and the submit button only shows a toast asking the
 * user to contact customer service.
 */
package com.brirovel.agent.view.activity.famous;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.famousdoctor.FamousDoctorBean;
import com.brirovel.agent.presenter.contract.famous.FamousDoctorInfoContract;
import com.brirovel.agent.presenter.imp.famous.FamousDoctorInfoPresenter;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.wighet.MyScrollView;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class FamousDocInfoActivity extends BaseActivity implements FamousDoctorInfoContract.View {
@BindView(R.id.doc_img)
  ImageView docImg;
@BindView(R.id.doc_name)
  TextView docName;
@BindView(R.id.doc_grade)
  TextView docGrade;
@BindView(R.id.doc_agent_office)
  TextView docAgentOffice;
@BindView(R.id.doc_direction)
  TextView docDirection;
@BindView(R.id.doc_introduce)
  TextView docIntroduce;
@BindView(R.id.home_scrollview)
  MyScrollView homeScrollview;
@BindView(R.id.to_top)
  ImageView toTop;
@BindView(R.id.submit)
  TextView submit;

  private FamousDoctorInfoContract.Presenter mPresenter;
  private FamousDoctorBean bean;
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.famous_doctor_info_activity);
    // title_content_tv is not bound by this class, so it comes from BaseActivity's own title
    // setup, which lets this run before ButterKnife.bind.
    initTitileView();
    ButterKnife.bind(this);
    // Both a missing info extra and one that does not parse end the screen before initView, which
    // relies on bean being non-null.
    if (getIntent() ==null || TextUtils.isEmpty(getIntent().getStringExtra("info"))){
      finish();
      ToastUtil.toastShortMessage("出错了，请稍候再试");
      return;
    }
    bean = Utils.parseObjectToEntry(getIntent().getStringExtra("info"),FamousDoctorBean.class);
    if (bean ==null){
      finish();
      ToastUtil.toastShortMessage("出错了，请稍候再试");
      return;
    }
    initView();
    setStatusbar(true);
    mPresenter = new FamousDoctorInfoPresenter(this);
    setPresenter(mPresenter);
  }


  @Override
  public void initTitileView() {
    super.initTitileView();
    title_content_tv.setText("详情");
  }
  private void initView() {
    // Avatar is loaded cropped to a circle, with a gray placeholder until it arrives and no
    // fade-in animation.
    Glide.with(this).load(bean.getAvatar()).placeholder(R.color.gray).apply(RequestOptions.bitmapTransform(new CircleCrop())).dontAnimate()
            .into(docImg);
    docName.setText(bean.getReal_name());
    docGrade.setText(bean.getJob_type().getName());
    // Hospital and department are joined with a spaced bar, giving text such as "A  |  B".
    docAgentOffice.setText(bean.getHospital_name()+"  |  "+bean.getDepartment_name());
    // An empty direction or introduction falls back to a fixed "not filled in yet" text instead of
    // leaving the field blank.
    docDirection.setText(TextUtils.isEmpty(bean.getRemark())?"暂未填写":bean.getRemark());
    docIntroduce.setText(!TextUtils.isEmpty(bean.getIntroduction())?bean.getIntroduction():"暂未填写");
    homeScrollview.setOnScrollListener(new MyScrollView.OnScrollListener() {

      @Override
      public void onScroll(int scrollY) {//scrollY 为滑动距离
        // Two thresholds leave a band where nothing changes. Scrolling to 500 shows the button,
        // scrolling back to 200 keeps it shown, and only reaching 0 hides it again.
        if (scrollY == 0) {
          ViewUtil.setGone(toTop);
        }else if (scrollY > 400){
          ViewUtil.setVisible(toTop);
        }
      }
    });

  }

  @Override
  public void setPresenter(FamousDoctorInfoContract.Presenter presenter) {
    mPresenter = presenter;
  }



  @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.submit, R.id.to_top})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.title_left_img:
      case R.id.title_left_but:
        finish();
        break;
      case R.id.submit:
        // No booking request is made here; the button just tells the user to contact customer
        // service.
        ToastUtil.toastShortMessage("请联系客服进行预约");
        break;
      case R.id.to_top:
        // 滑动到顶部
        homeScrollview.smoothScrollTo(0, 0);
        break;
    }
  }

  @Override
  public void success() {

  }

  @Override
  public Context getContext() {
    return this;
  }
}
