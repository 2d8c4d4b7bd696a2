/*
 * Binds the views of a HomeFragment's inflated layout to the fragment's fields and sends clicks on
 * eleven of them to the fragment's single onViewClicked handler. The constructor finds each view
 * by id in the source view, casts it to the field's declared type and stores it on the target. It
 * also keeps each clickable view in a field of this object so that unbind can later detach its
 * listener. unbind may run only once: it clears the target's fields and these references, and a
 * second call throws.
 */
package com.brirovel.agent.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.IndicatorView;
import com.brirovel.agent.view.wighet.MyListView;
import com.brirovel.agent.view.wighet.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;
import com.youth.banner.Banner;

/**
 * Holds the bound fragment and one reference per clickable view. target becomes null after unbind,
 * which is how a repeated unbind is detected.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept only so unbind can remove this view's click listener. The other view fields below do the
   * same for the remaining ten clickable views.
   */
  private View view7f090096;

  private View view7f090350;

  private View view7f090329;

  private View view7f090297;

  private View view7f090420;

  private View view7f090557;

  private View view7f0902c1;

  private View view7f090330;

  private View view7f090282;

  private View view7f090333;

  private View view7f0906eb;

  /**
   * Must run on the UI thread with a source view that contains every id looked up here.
   * findRequiredView fails on a missing id, and the description string names the field and method
   * in its message.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // view is reused as a scratch variable for each clickable lookup, so the cast field, the
    // stored reference and the listener all point to the same object.
    View view;
    view = Utils.findRequiredView(source, R.id.alarm_txt, "field 'alarmTxt' and method 'onViewClicked'");
    target.alarmTxt = Utils.castView(view, R.id.alarm_txt, "field 'alarmTxt'", TextView.class);
    view7f090096 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not call onViewClicked twice. Each handler passes on the tapped view so onViewClicked can
    // tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_fragment_search, "field 'homeFragmentSearch' and method 'onViewClicked'");
    target.homeFragmentSearch = Utils.castView(view, R.id.home_fragment_search, "field 'homeFragmentSearch'", TextView.class);
    view7f090350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_consult_layout, "field 'healthConsultLayout' and method 'onViewClicked'");
    target.healthConsultLayout = Utils.castView(view, R.id.health_consult_layout, "field 'healthConsultLayout'", LinearLayout.class);
    view7f090329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.family_love_layout, "field 'familyLoveLayout' and method 'onViewClicked'");
    target.familyLoveLayout = Utils.castView(view, R.id.family_love_layout, "field 'familyLoveLayout'", LinearLayout.class);
    view7f090297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.medicine_manage_layout, "field 'medicineManageLayout' and method 'onViewClicked'");
    target.medicineManageLayout = Utils.castView(view, R.id.medicine_manage_layout, "field 'medicineManageLayout'", LinearLayout.class);
    view7f090420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.questionnaire_layout, "field 'questionnaireLayout' and method 'onViewClicked'");
    target.questionnaireLayout = Utils.castView(view, R.id.questionnaire_layout, "field 'questionnaireLayout'", LinearLayout.class);
    view7f090557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_manage_layout, "field 'followManageLayout' and method 'onViewClicked'");
    target.followManageLayout = Utils.castView(view, R.id.follow_manage_layout, "field 'followManageLayout'", LinearLayout.class);
    view7f0902c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_record_layout, "field 'healthRecordLayout' and method 'onViewClicked'");
    target.healthRecordLayout = Utils.castView(view, R.id.health_record_layout, "field 'healthRecordLayout'", LinearLayout.class);
    view7f090330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.equiment_manage_layout, "field 'equimentManageLayout' and method 'onViewClicked'");
    target.equimentManageLayout = Utils.castView(view, R.id.equiment_manage_layout, "field 'equimentManageLayout'", LinearLayout.class);
    view7f090282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are only assigned and get no listener, so no reference is kept for unbind.
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerLayout'", Banner.class);
    target.bannerTopLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerTopLayout'", LinearLayout.class);
    target.mPageMenuLayout = Utils.findRequiredViewAsType(source, R.id.pagemenu, "field 'mPageMenuLayout'", PageMenuLayout.class);
    view = Utils.findRequiredView(source, R.id.health_report_txt, "field 'healthReportTxt' and method 'onViewClicked'");
    target.healthReportTxt = Utils.castView(view, R.id.health_report_txt, "field 'healthReportTxt'", TextView.class);
    view7f090333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the banner views, these three are plain assignments with nothing to detach later.
    target.entranceIndicatorView = Utils.findRequiredViewAsType(source, R.id.main_home_entrance_indicator, "field 'entranceIndicatorView'", IndicatorView.class);
    target.healthRecycleview = Utils.findRequiredViewAsType(source, R.id.health_recycleview, "field 'healthRecycleview'", MyListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.to_top, "field 'toTop' and method 'onViewClicked'");
    target.toTop = Utils.castView(view, R.id.to_top, "field 'toTop'", ImageView.class);
    view7f0906eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three lookups are listener-free too, so unbind only nulls the matching fragment
    // fields.
    target.homeScrollview = Utils.findRequiredViewAsType(source, R.id.home_scrollview, "field 'homeScrollview'", MyScrollView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.alarmLayout = Utils.findRequiredViewAsType(source, R.id.alarm_layout, "field 'alarmLayout'", LinearLayout.class);
  }

  /**
   * Clears this.target before anything else, so a second call hits the null check and throws
   * instead of touching references that are already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the views be released while the fragment object may still
    // live. HomeFragment code that reads these fields after unbind will see null.
    target.alarmTxt = null;
    target.homeFragmentSearch = null;
    target.healthConsultLayout = null;
    target.familyLoveLayout = null;
    target.medicineManageLayout = null;
    target.questionnaireLayout = null;
    target.followManageLayout = null;
    target.healthRecordLayout = null;
    target.equimentManageLayout = null;
    target.bannerLayout = null;
    target.bannerTopLayout = null;
    target.mPageMenuLayout = null;
    target.healthReportTxt = null;
    target.entranceIndicatorView = null;
    target.healthRecycleview = null;
    target.refreshLayout = null;
    target.toTop = null;
    target.homeScrollview = null;
    target.top = null;
    target.alarmLayout = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // the fragment, and the views would otherwise keep it reachable.
    view7f090096.setOnClickListener(null);
    view7f090096 = null;
    view7f090350.setOnClickListener(null);
    view7f090350 = null;
    view7f090329.setOnClickListener(null);
    view7f090329 = null;
    view7f090297.setOnClickListener(null);
    view7f090297 = null;
    view7f090420.setOnClickListener(null);
    view7f090420 = null;
    view7f090557.setOnClickListener(null);
    view7f090557 = null;
    view7f0902c1.setOnClickListener(null);
    view7f0902c1 = null;
    view7f090330.setOnClickListener(null);
    view7f090330 = null;
    view7f090282.setOnClickListener(null);
    view7f090282 = null;
    view7f090333.setOnClickListener(null);
    view7f090333 = null;
    view7f0906eb.setOnClickListener(null);
    view7f0906eb = null;
  }
}
