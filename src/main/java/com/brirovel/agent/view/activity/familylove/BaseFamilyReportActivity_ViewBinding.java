/*
 * Binds the views of a family health report screen to fields of a BaseFamilyReportActivity and
 * routes clicks on thirteen of those views to the activity's single onViewClicked(View) method.
 * The constructor looks up every view by resource id under a root view and writes each one into
 * the activity's fields. Views that take clicks are also stored here, so that unbind can detach
 * their listeners later. Call unbind exactly once, when the activity no longer needs its views. It
 * clears every activity field and listener this class set, and it throws on a second call.
 */
package com.brirovel.agent.view.activity.familylove;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the bound activity plus the thirteen clickable views. The bound activity is the only state
 * that marks whether the binding is still live. Each View field below exists so unbind can remove
 * the listener it attached; the activity itself holds no reference to the five title and ask
 * views.
 */
public class BaseFamilyReportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call; unbind uses null here as its "already
   * cleared" signal.
   */
  private BaseFamilyReportActivity target;

  /**
   * Same object as target.bloodPressLayout, kept separately so its listener can be removed after
   * the activity field has been nulled.
   */
  private View bloodPressLayoutView;

  private View bloodSugarLayoutView;

  private View heartRateLayoutView;

  private View bodyBmiLayoutView;

  private View sleepLayoutView;

  private View walkLayoutView;

  private View tempLayoutView;

  /**
   * Click host for the to_exam TextView, also stored on the activity as toExam.
   */
  private View toExamView;

  /**
   * The four title views and the ask view from here down are bound only for clicks; the activity
   * gets no field for them, so this class holds the sole reference it uses to detach their
   * listeners.
   */
  private View titleLeftImgView;

  private View titleLeftButView;

  private View titleRightImgView;

  private View titleRightButView;

  private View askTxtView;

  /**
   * Convenience entry that searches the whole activity window.
   */
  @UiThread
  public BaseFamilyReportActivity_ViewBinding(BaseFamilyReportActivity target) {
    // Uses the decor view as the search root, so the activity's content must already be set;
    // otherwise the first required lookup fails and the constructor throws before any listener is
    // attached.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs all lookups against source in a fixed sequence; if any id is absent or has the wrong
   * view type, an IllegalStateException stops construction midway, leaving earlier fields assigned
   * and later ones untouched.
   */
  @UiThread
  public BaseFamilyReportActivity_ViewBinding(final BaseFamilyReportActivity target, View source) {
    this.target = target;

    // Scratch holder reused for each clickable view between lookup, cast, storage and listener
    // registration; it carries no meaning once the next lookup overwrites it.
    View view;
    // findRequiredViewAsType both finds and type-checks; the quoted text names the field so a
    // missing or mistyped view reports which binding failed.
    target.gifBg = Utils.findRequiredViewAsType(source, R.id.gif_bg, "field 'gifBg'", GifImageView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.resultLayout = Utils.findRequiredViewAsType(source, R.id.result_layout, "field 'resultLayout'", LinearLayout.class);
    // The declared type must match the layout's real class for the cast to succeed; a plain
    // LinearLayout under this id would make construction throw.
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.llCustomItem = Utils.findRequiredViewAsType(source, R.id.ll_custom_item, "field 'llCustomItem'", LinearLayout.class);
    target.horizontallistview = Utils.findRequiredViewAsType(source, R.id.horizontallistview, "field 'horizontallistview'", RecyclerView.class);
    target.selectDateLayout = Utils.findRequiredViewAsType(source, R.id.select_date_layout, "field 'selectDateLayout'", LinearLayout.class);
    target.selectMonth = Utils.findRequiredViewAsType(source, R.id.select_month, "field 'selectMonth'", TextView.class);
    target.selectDay = Utils.findRequiredViewAsType(source, R.id.select_day, "field 'selectDay'", TextView.class);
    target.bloodPressResult = Utils.findRequiredViewAsType(source, R.id.blood_press_result, "field 'bloodPressResult'", TextView.class);
    target.bloodPressStand = Utils.findRequiredViewAsType(source, R.id.blood_press_stand, "field 'bloodPressStand'", TextView.class);
    target.highBloodPressTxt = Utils.findRequiredViewAsType(source, R.id.high_blood_press_txt, "field 'highBloodPressTxt'", TextView.class);
    target.lowBloodPressTxt = Utils.findRequiredViewAsType(source, R.id.low_blood_press_txt, "field 'lowBloodPressTxt'", TextView.class);
    target.bloodPressFrom = Utils.findRequiredViewAsType(source, R.id.blood_press_from, "field 'bloodPressFrom'", TextView.class);
    target.bloodPressTime = Utils.findRequiredViewAsType(source, R.id.blood_press_time, "field 'bloodPressTime'", TextView.class);
    // Clickable views are fetched untyped first because the same View instance serves as the
    // activity field, the stored click host and the listener owner; the description mentions both
    // field and method so a lookup failure names both uses.
    view = Utils.findRequiredView(source, R.id.blood_press_layout, "field 'bloodPressLayout' and method 'onViewClicked'");
    // castView checks the type of the already-found view without a second search, so
    // target.bloodPressLayout and bloodPressLayoutView refer to one object.
    target.bloodPressLayout = Utils.castView(view, R.id.blood_press_layout, "field 'bloodPressLayout'", LinearLayout.class);
    // Must be stored before the constructor ends; unbind calls setOnClickListener on it without a
    // null check.
    bloodPressLayoutView = view;
    // The debouncing listener collapses a rapid burst of clicks into one doClick call, so a double
    // tap does not run the activity's handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click listener in this class forwards to this same method with the clicked view,
        // so the handler gets no other hint of which of the thirteen sources fired.
        target.onViewClicked(v);
      }
    });
    // The blood sugar group repeats the blood pressure pattern: five TextViews, then a clickable
    // container wired to the shared handler.
    target.bloodSugarResult = Utils.findRequiredViewAsType(source, R.id.blood_sugar_result, "field 'bloodSugarResult'", TextView.class);
    target.bloodSugarStand = Utils.findRequiredViewAsType(source, R.id.blood_sugar_stand, "field 'bloodSugarStand'", TextView.class);
    target.bloodSugarTxt = Utils.findRequiredViewAsType(source, R.id.blood_sugar_txt, "field 'bloodSugarTxt'", TextView.class);
    target.bloodSugarFrom = Utils.findRequiredViewAsType(source, R.id.blood_sugar_from, "field 'bloodSugarFrom'", TextView.class);
    target.bloodSugarTime = Utils.findRequiredViewAsType(source, R.id.blood_sugar_time, "field 'bloodSugarTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.blood_sugar_layout, "field 'bloodSugarLayout' and method 'onViewClicked'");
    target.bloodSugarLayout = Utils.castView(view, R.id.blood_sugar_layout, "field 'bloodSugarLayout'", LinearLayout.class);
    bloodSugarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.heartRateResult = Utils.findRequiredViewAsType(source, R.id.heart_rate_result, "field 'heartRateResult'", TextView.class);
    target.heartRateStand = Utils.findRequiredViewAsType(source, R.id.heart_rate_stand, "field 'heartRateStand'", TextView.class);
    target.heartRateTxt = Utils.findRequiredViewAsType(source, R.id.heart_rate_txt, "field 'heartRateTxt'", TextView.class);
    target.heartRateFrom = Utils.findRequiredViewAsType(source, R.id.heart_rate_from, "field 'heartRateFrom'", TextView.class);
    target.heartRateTime = Utils.findRequiredViewAsType(source, R.id.heart_rate_time, "field 'heartRateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.heart_rate_layout, "field 'heartRateLayout' and method 'onViewClicked'");
    target.heartRateLayout = Utils.castView(view, R.id.heart_rate_layout, "field 'heartRateLayout'", LinearLayout.class);
    heartRateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This group binds six TextViews rather than five before its container, with separate views
    // for bodyBmiWeightTxt and bodyBMITxt.
    target.bodyBmiResult = Utils.findRequiredViewAsType(source, R.id.body_bmi_result, "field 'bodyBmiResult'", TextView.class);
    target.bodyBmiStand = Utils.findRequiredViewAsType(source, R.id.body_bmi_stand, "field 'bodyBmiStand'", TextView.class);
    target.bodyBmiWeightTxt = Utils.findRequiredViewAsType(source, R.id.body_bmi_weight_txt, "field 'bodyBmiWeightTxt'", TextView.class);
    target.bodyBMITxt = Utils.findRequiredViewAsType(source, R.id.body_BMI_txt, "field 'bodyBMITxt'", TextView.class);
    target.bodyBmiFrom = Utils.findRequiredViewAsType(source, R.id.body_bmi_from, "field 'bodyBmiFrom'", TextView.class);
    target.bodyBmiTime = Utils.findRequiredViewAsType(source, R.id.body_bmi_time, "field 'bodyBmiTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.body_bmi_layout, "field 'bodyBmiLayout' and method 'onViewClicked'");
    target.bodyBmiLayout = Utils.castView(view, R.id.body_bmi_layout, "field 'bodyBmiLayout'", LinearLayout.class);
    bodyBmiLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The sleep and walk groups use sleepCreateTime and walkCreateTime where the other groups use
    // a field ending in Time; each field still follows the id given beside it.
    target.sleepResult = Utils.findRequiredViewAsType(source, R.id.sleep_result, "field 'sleepResult'", TextView.class);
    target.sleepStand = Utils.findRequiredViewAsType(source, R.id.sleep_stand, "field 'sleepStand'", TextView.class);
    target.sleepHourTxt = Utils.findRequiredViewAsType(source, R.id.sleep_hour_txt, "field 'sleepHourTxt'", TextView.class);
    target.sleepMinuteTxt = Utils.findRequiredViewAsType(source, R.id.sleep_minute_txt, "field 'sleepMinuteTxt'", TextView.class);
    target.sleepFrom = Utils.findRequiredViewAsType(source, R.id.sleep_from, "field 'sleepFrom'", TextView.class);
    target.sleepCreateTime = Utils.findRequiredViewAsType(source, R.id.sleep_create_time, "field 'sleepCreateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sleep_layout, "field 'sleepLayout' and method 'onViewClicked'");
    target.sleepLayout = Utils.castView(view, R.id.sleep_layout, "field 'sleepLayout'", LinearLayout.class);
    sleepLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.walkResult = Utils.findRequiredViewAsType(source, R.id.walk_result, "field 'walkResult'", TextView.class);
    target.walkStand = Utils.findRequiredViewAsType(source, R.id.walk_stand, "field 'walkStand'", TextView.class);
    target.walkStepTxt = Utils.findRequiredViewAsType(source, R.id.walk_step_txt, "field 'walkStepTxt'", TextView.class);
    target.walkFrom = Utils.findRequiredViewAsType(source, R.id.walk_from, "field 'walkFrom'", TextView.class);
    target.walkCreateTime = Utils.findRequiredViewAsType(source, R.id.walk_create_time, "field 'walkCreateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.walk_layout, "field 'walkLayout' and method 'onViewClicked'");
    target.walkLayout = Utils.castView(view, R.id.walk_layout, "field 'walkLayout'", LinearLayout.class);
    walkLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tempResult = Utils.findRequiredViewAsType(source, R.id.temp_result, "field 'tempResult'", TextView.class);
    target.tempStand = Utils.findRequiredViewAsType(source, R.id.temp_stand, "field 'tempStand'", TextView.class);
    target.tempTxt = Utils.findRequiredViewAsType(source, R.id.temp_txt, "field 'tempTxt'", TextView.class);
    target.tempFrom = Utils.findRequiredViewAsType(source, R.id.temp_from, "field 'tempFrom'", TextView.class);
    target.tempTime = Utils.findRequiredViewAsType(source, R.id.temp_time, "field 'tempTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.temp_layout, "field 'tempLayout' and method 'onViewClicked'");
    target.tempLayout = Utils.castView(view, R.id.temp_layout, "field 'tempLayout'", LinearLayout.class);
    tempLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here through the remaining plain lookups, views are bound only as fields with no click
    // handling; after unbind, any read of them returns null.
    target.hipLineTxt1 = Utils.findRequiredViewAsType(source, R.id.hip_line_txt1, "field 'hipLineTxt1'", TextView.class);
    target.hipLineTxt2 = Utils.findRequiredViewAsType(source, R.id.hip_line_txt2, "field 'hipLineTxt2'", TextView.class);
    target.hipLineLayout = Utils.findRequiredViewAsType(source, R.id.hip_line_layout, "field 'hipLineLayout'", LinearLayout.class);
    // These nine TextViews are bound by ids spelled the same as their fields; they are looked up
    // one by one with no grouping or listener.
    target.yangxun = Utils.findRequiredViewAsType(source, R.id.yangxun, "field 'yangxun'", TextView.class);
    target.yinxu = Utils.findRequiredViewAsType(source, R.id.yinxu, "field 'yinxu'", TextView.class);
    target.tanshi = Utils.findRequiredViewAsType(source, R.id.tanshi, "field 'tanshi'", TextView.class);
    target.shire = Utils.findRequiredViewAsType(source, R.id.shire, "field 'shire'", TextView.class);
    target.xueyu = Utils.findRequiredViewAsType(source, R.id.xueyu, "field 'xueyu'", TextView.class);
    target.tebing = Utils.findRequiredViewAsType(source, R.id.tebing, "field 'tebing'", TextView.class);
    target.qiyu = Utils.findRequiredViewAsType(source, R.id.qiyu, "field 'qiyu'", TextView.class);
    target.qixu = Utils.findRequiredViewAsType(source, R.id.qixu, "field 'qixu'", TextView.class);
    target.pinghe = Utils.findRequiredViewAsType(source, R.id.pinghe, "field 'pinghe'", TextView.class);
    target.topImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'topImg'", LinearLayout.class);
    target.identifyLayout = Utils.findRequiredViewAsType(source, R.id.identify_layout, "field 'identifyLayout'", LinearLayout.class);
    // toExam is the only clickable TextView among the field-backed bindings; the cast therefore
    // checks for TextView, not LinearLayout.
    view = Utils.findRequiredView(source, R.id.to_exam, "field 'toExam' and method 'onViewClicked'");
    target.toExam = Utils.castView(view, R.id.to_exam, "field 'toExam'", TextView.class);
    toExamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.conclusionLayout = Utils.findRequiredViewAsType(source, R.id.conclusion_layout, "field 'conclusionLayout'", LinearLayout.class);
    target.bottomText = Utils.findRequiredViewAsType(source, R.id.bottom_text, "field 'bottomText'", TextView.class);
    target.hipLineResult = Utils.findRequiredViewAsType(source, R.id.hip_line_result, "field 'hipLineResult'", TextView.class);
    // Field name and id differ here (guidInfoTxt is bound from guid_info); binding goes by the id,
    // so renaming the field needs no layout change.
    target.guidInfoTxt = Utils.findRequiredViewAsType(source, R.id.guid_info, "field 'guidInfoTxt'", TextView.class);
    target.bloodPressNoticeTxt = Utils.findRequiredViewAsType(source, R.id.blood_press_notice_txt, "field 'bloodPressNoticeTxt'", TextView.class);
    target.bloodPressNoticeLayout = Utils.findRequiredViewAsType(source, R.id.blood_press_notice_layout, "field 'bloodPressNoticeLayout'", LinearLayout.class);
    target.bloodSugarNoticeTxt = Utils.findRequiredViewAsType(source, R.id.blood_sugar_notice_txt, "field 'bloodSugarNoticeTxt'", TextView.class);
    target.bloodSugarNoticeLayout = Utils.findRequiredViewAsType(source, R.id.blood_sugar_notice_layout, "field 'bloodSugarNoticeLayout'", LinearLayout.class);
    target.bloodRateNoticeTxt = Utils.findRequiredViewAsType(source, R.id.blood_rate_notice_txt, "field 'bloodRateNoticeTxt'", TextView.class);
    target.bloodRateNoticeLayout = Utils.findRequiredViewAsType(source, R.id.blood_rate_notice_layout, "field 'bloodRateNoticeLayout'", LinearLayout.class);
    target.bmiNoticeTxt = Utils.findRequiredViewAsType(source, R.id.bmi_notice_txt, "field 'bmiNoticeTxt'", TextView.class);
    target.bmiNoticeLayout = Utils.findRequiredViewAsType(source, R.id.bmi_notice_layout, "field 'bmiNoticeLayout'", LinearLayout.class);
    target.tempNoticeTxt = Utils.findRequiredViewAsType(source, R.id.temp_notice_txt, "field 'tempNoticeTxt'", TextView.class);
    target.tempNoticeLayout = Utils.findRequiredViewAsType(source, R.id.temp_notice_layout, "field 'tempNoticeLayout'", LinearLayout.class);
    target.hipLineRateStand = Utils.findRequiredViewAsType(source, R.id.hip_line_rate_stand, "field 'hipLineRateStand'", TextView.class);
    // hiplineSugarNoticeTxt is bound from hipline_sugar_notice_txt; the id follows the field name
    // exactly, so both must change together.
    target.hiplineSugarNoticeTxt = Utils.findRequiredViewAsType(source, R.id.hipline_sugar_notice_txt, "field 'hiplineSugarNoticeTxt'", TextView.class);
    target.hiplineNoticeLayout = Utils.findRequiredViewAsType(source, R.id.hipline_notice_layout, "field 'hiplineNoticeLayout'", LinearLayout.class);
    // Description names only the method, since no activity field receives this view; a missing
    // title_left_img still aborts construction.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    titleLeftButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_img, "method 'onViewClicked'");
    titleRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_but, "method 'onViewClicked'");
    titleRightButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup; only once this succeeds are all thirteen click-host fields non-null, which
    // unbind relies on.
    view = Utils.findRequiredView(source, R.id.ask_txt, "method 'onViewClicked'");
    askTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases everything the constructor attached. Subclasses that override it must call through,
   * as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local so the activity can still be cleared after the field itself is
    // nulled.
    BaseFamilyReportActivity target = this.target;
    // Guards against a second call; for example, the first unbind sets target to null, so a repeat
    // call reads null here and throws instead of re-clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other clearing so that, even if a later step threw, the binding would
    // already count as cleared.
    this.target = null;

    // Nulls every view field the constructor assigned on the activity, in the same order, so code
    // that runs after unbind sees null rather than views of a torn-down layout.
    target.gifBg = null;
    target.scrollview = null;
    target.resultLayout = null;
    target.mFlowLayout = null;
    target.llCustomItem = null;
    target.horizontallistview = null;
    target.selectDateLayout = null;
    target.selectMonth = null;
    target.selectDay = null;
    target.bloodPressResult = null;
    target.bloodPressStand = null;
    target.highBloodPressTxt = null;
    target.lowBloodPressTxt = null;
    target.bloodPressFrom = null;
    target.bloodPressTime = null;
    // The container fields are nulled on the activity here, but the same objects remain reachable
    // through this class's View fields until the listener block below.
    target.bloodPressLayout = null;
    target.bloodSugarResult = null;
    target.bloodSugarStand = null;
    target.bloodSugarTxt = null;
    target.bloodSugarFrom = null;
    target.bloodSugarTime = null;
    target.bloodSugarLayout = null;
    target.heartRateResult = null;
    target.heartRateStand = null;
    target.heartRateTxt = null;
    target.heartRateFrom = null;
    target.heartRateTime = null;
    target.heartRateLayout = null;
    target.bodyBmiResult = null;
    target.bodyBmiStand = null;
    target.bodyBmiWeightTxt = null;
    target.bodyBMITxt = null;
    target.bodyBmiFrom = null;
    target.bodyBmiTime = null;
    target.bodyBmiLayout = null;
    target.sleepResult = null;
    target.sleepStand = null;
    target.sleepHourTxt = null;
    target.sleepMinuteTxt = null;
    target.sleepFrom = null;
    target.sleepCreateTime = null;
    target.sleepLayout = null;
    target.walkResult = null;
    target.walkStand = null;
    target.walkStepTxt = null;
    target.walkFrom = null;
    target.walkCreateTime = null;
    target.walkLayout = null;
    target.tempResult = null;
    target.tempStand = null;
    target.tempTxt = null;
    target.tempFrom = null;
    target.tempTime = null;
    target.tempLayout = null;
    target.hipLineTxt1 = null;
    target.hipLineTxt2 = null;
    target.hipLineLayout = null;
    target.yangxun = null;
    target.yinxu = null;
    target.tanshi = null;
    target.shire = null;
    target.xueyu = null;
    target.tebing = null;
    target.qiyu = null;
    target.qixu = null;
    target.pinghe = null;
    target.topImg = null;
    target.identifyLayout = null;
    target.toExam = null;
    target.conclusionLayout = null;
    target.bottomText = null;
    target.hipLineResult = null;
    target.guidInfoTxt = null;
    target.bloodPressNoticeTxt = null;
    target.bloodPressNoticeLayout = null;
    target.bloodSugarNoticeTxt = null;
    target.bloodSugarNoticeLayout = null;
    target.bloodRateNoticeTxt = null;
    target.bloodRateNoticeLayout = null;
    target.bmiNoticeTxt = null;
    target.bmiNoticeLayout = null;
    target.tempNoticeTxt = null;
    target.tempNoticeLayout = null;
    target.hipLineRateStand = null;
    target.hiplineSugarNoticeTxt = null;
    target.hiplineNoticeLayout = null;

    // Each listener captures target, so leaving it on the view would keep the activity reachable
    // through the view; removing it first, then dropping the view reference, breaks that chain.
    bloodPressLayoutView.setOnClickListener(null);
    bloodPressLayoutView = null;
    bloodSugarLayoutView.setOnClickListener(null);
    bloodSugarLayoutView = null;
    heartRateLayoutView.setOnClickListener(null);
    heartRateLayoutView = null;
    bodyBmiLayoutView.setOnClickListener(null);
    bodyBmiLayoutView = null;
    sleepLayoutView.setOnClickListener(null);
    sleepLayoutView = null;
    walkLayoutView.setOnClickListener(null);
    walkLayoutView = null;
    tempLayoutView.setOnClickListener(null);
    tempLayoutView = null;
    // Same detach-then-drop step for the exam view; the activity's own toExam field was already
    // nulled above.
    toExamView.setOnClickListener(null);
    toExamView = null;
    // The title and ask views had no activity field, so this block is the only place their
    // references are released.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
    titleRightImgView.setOnClickListener(null);
    titleRightImgView = null;
    titleRightButView.setOnClickListener(null);
    titleRightButView = null;
    // Final release; after this the binding holds no views or activity, and any further unbind
    // call fails at the guard above.
    askTxtView.setOnClickListener(null);
    askTxtView = null;
  }
}
