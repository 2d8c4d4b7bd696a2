/*
 * Binds DocInfoNewActivity's annotated fields to views in its window and sends clicks on nine
 * views to onViewClicked through debouncing listeners. The constructor stores each clicked view so
 * that unbind can later remove its listener. unbind nulls every field and listener, and it clears
 * target, so a second call throws. findRequiredView fails when an id is missing from the layout,
 * which makes a mismatched layout fail at bind time.
 */
package com.brirovel.agent.view.activity.healthconsultnew;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.MyListView;
import com.brirovel.agent.view.wighet.MyScrollView;
import com.brirovel.agent.view.wighet.MySelecAskTypeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DocInfoNewActivity_ViewBinding implements Unbinder {
  /**
   * This reference is non-null from construction until unbind, and unbind uses null to detect a
   * repeated call.
   */
  private DocInfoNewActivity target;

  /**
   * These views are kept only so that unbind can detach their click listeners.
   */
  private View titleLeftImgView;
  private View titleLeftButView;
  private View hosInfoLayoutView;
  private View hosMoreInfoLayoutView;
  private View signDoctorLayoutView;
  private View moreCommentLayoutView;
  private View toTopView;
  private View commitBtnView;
  private View titleRightImgView;

  @UiThread
  public DocInfoNewActivity_ViewBinding(DocInfoNewActivity target) {
    // The decor view is used as the search root, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocInfoNewActivity_ViewBinding(final DocInfoNewActivity target, View source) {
    this.target = target;

    View view;
    // For views that also take clicks, the view is found first, then cast and checked against the
    // field type. The description string names the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    titleLeftImgView = view;
    // DebouncingOnClickListener drops rapid repeat clicks and passes the rest to doClick, which
    // forwards them to the activity's single handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "field 'titleLeftBut' and method 'onViewClicked'");
    target.titleLeftBut = Utils.castView(view, R.id.title_left_but, "field 'titleLeftBut'", Button.class);
    titleLeftButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and type-checked in one step.
    target.docName = Utils.findRequiredViewAsType(source, R.id.doc_name, "field 'docName'", TextView.class);
    target.docGrade = Utils.findRequiredViewAsType(source, R.id.doc_grade, "field 'docGrade'", TextView.class);
    target.docAgentOffice = Utils.findRequiredViewAsType(source, R.id.doc_agent_office, "field 'docAgentOffice'", TextView.class);
    target.docImg = Utils.findRequiredViewAsType(source, R.id.doc_img, "field 'docImg'", ImageView.class);
    target.docHosName = Utils.findRequiredViewAsType(source, R.id.doc_hos_name, "field 'docHosName'", TextView.class);
    target.docHosGrade = Utils.findRequiredViewAsType(source, R.id.doc_hos_grade, "field 'docHosGrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hos_info_layout, "field 'hosInfoLayout' and method 'onViewClicked'");
    target.hosInfoLayout = Utils.castView(view, R.id.hos_info_layout, "field 'hosInfoLayout'", LinearLayout.class);
    hosInfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.docPoint = Utils.findRequiredViewAsType(source, R.id.doc_point, "field 'docPoint'", TextView.class);
    target.docMonthNum = Utils.findRequiredViewAsType(source, R.id.doc_month_num, "field 'docMonthNum'", TextView.class);
    target.docMonthPaper = Utils.findRequiredViewAsType(source, R.id.doc_month_paper, "field 'docMonthPaper'", TextView.class);
    target.docIntroduce = Utils.findRequiredViewAsType(source, R.id.doc_introduce, "field 'docIntroduce'", TextView.class);
    target.docDirection = Utils.findRequiredViewAsType(source, R.id.doc_direction, "field 'docDirection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hos_more_info_layout, "field 'hosMoreInfoLayout' and method 'onViewClicked'");
    target.hosMoreInfoLayout = Utils.castView(view, R.id.hos_more_info_layout, "field 'hosMoreInfoLayout'", LinearLayout.class);
    hosMoreInfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_doctor_layout, "field 'signDoctorLayout' and method 'onViewClicked'");
    target.signDoctorLayout = Utils.castView(view, R.id.sign_doctor_layout, "field 'signDoctorLayout'", LinearLayout.class);
    signDoctorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chooseAskTypeView = Utils.findRequiredViewAsType(source, R.id.choose_ask_type_view, "field 'chooseAskTypeView'", MySelecAskTypeView.class);
    target.moreCommentTv = Utils.findRequiredViewAsType(source, R.id.more_comment_tv, "field 'moreCommentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_comment_layout, "field 'moreCommentLayout' and method 'onViewClicked'");
    target.moreCommentLayout = Utils.castView(view, R.id.more_comment_layout, "field 'moreCommentLayout'", LinearLayout.class);
    moreCommentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commentListview = Utils.findRequiredViewAsType(source, R.id.appraise_recycleview, "field 'commentListview'", MyListView.class);
    target.homeScrollview = Utils.findRequiredViewAsType(source, R.id.home_scrollview, "field 'homeScrollview'", MyScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.to_top, "field 'toTop' and method 'onViewClicked'");
    target.toTop = Utils.castView(view, R.id.to_top, "field 'toTop'", ImageView.class);
    toTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onViewClicked'");
    target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", TextView.class);
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_right_img has no field of its own in this class; the activity reaches it through its
    // inherited title_right_img, so only a listener is attached here.
    view = Utils.findRequiredView(source, R.id.title_right_img, "method 'onViewClicked'");
    titleRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target and then clearing it means that a second unbind sees null and throws
    // IllegalStateException.
    DocInfoNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.docName = null;
    target.docGrade = null;
    target.docAgentOffice = null;
    target.docImg = null;
    target.docHosName = null;
    target.docHosGrade = null;
    target.hosInfoLayout = null;
    target.docPoint = null;
    target.docMonthNum = null;
    target.docMonthPaper = null;
    target.docIntroduce = null;
    target.docDirection = null;
    target.hosMoreInfoLayout = null;
    target.signDoctorLayout = null;
    target.chooseAskTypeView = null;
    target.moreCommentTv = null;
    target.moreCommentLayout = null;
    target.commentListview = null;
    target.homeScrollview = null;
    target.refreshLayout = null;
    target.toTop = null;
    target.commitBtn = null;

    // The listeners are removed because each anonymous listener holds the activity, and a view
    // that outlives the binding would otherwise keep it alive.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
    hosInfoLayoutView.setOnClickListener(null);
    hosInfoLayoutView = null;
    hosMoreInfoLayoutView.setOnClickListener(null);
    hosMoreInfoLayoutView = null;
    signDoctorLayoutView.setOnClickListener(null);
    signDoctorLayoutView = null;
    moreCommentLayoutView.setOnClickListener(null);
    moreCommentLayoutView = null;
    toTopView.setOnClickListener(null);
    toTopView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
    titleRightImgView.setOnClickListener(null);
    titleRightImgView = null;
  }
}
