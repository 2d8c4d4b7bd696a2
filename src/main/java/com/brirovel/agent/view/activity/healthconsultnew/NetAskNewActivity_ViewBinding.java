/*
 * Connects NetAskNewActivity's annotated fields to the views in its layout and routes six
 * clickable views to the single onViewClicked(View) handler. The constructor looks up each view by
 * id, casts it to the field's type and assigns it, and for clickable views also installs a
 * debounced listener and keeps the view. unbind() reverses this: it drops the activity reference,
 * nulls every bound field and detaches every listener. The constructor must run after the
 * activity's content view is set, and unbind() may run only once.
 */
package com.brirovel.agent.view.activity.healthconsultnew;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daasuu.bl.BubbleLayout;
import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.OutpatientItemView;

/**
 * Keeps the target activity and each view that received a listener, so that unbind() can find them
 * again.
 */
public class NetAskNewActivity_ViewBinding implements Unbinder {
  private NetAskNewActivity target;

  /**
   * Each of these view fields exists only so unbind() can remove the click listener it installed.
   */
  private View selectPicLayoutView;

  private View subBtnView;

  private View importDesView;

  private View selectChufangLayoutView;

  private View titleLeftImgView;

  private View titleLeftButView;

  @UiThread
  public NetAskNewActivity_ViewBinding(NetAskNewActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's hierarchy can
    // be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetAskNewActivity_ViewBinding(final NetAskNewActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup throws if the id is absent or the view has the wrong type,
    // with the quoted description naming the field in the message. A layout missing any of these
    // ids therefore fails here, not later with a NullPointerException.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'imgBanner'", ImageView.class);
    target.fiv = Utils.findRequiredViewAsType(source, R.id.fiv, "field 'fiv'", ImageView.class);
    // Clickable views are looked up untyped first because the same View object is needed both for
    // the typed field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.select_pic_layout, "field 'selectPicLayout' and method 'onViewClicked'");
    target.selectPicLayout = Utils.castView(view, R.id.select_pic_layout, "field 'selectPicLayout'", LinearLayout.class);
    selectPicLayoutView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
    // finished posting. This keeps quick double taps from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every bound click passes its View to the same handler, which must tell them apart by
        // view id.
        target.onViewClicked(clicked);
      }
    });
    // Passing the submit button through the debouncer keeps a double tap from calling
    // onViewClicked twice.
    view = Utils.findRequiredView(source, R.id.sub_btn, "field 'subBtn' and method 'onViewClicked'");
    target.subBtn = Utils.castView(view, R.id.sub_btn, "field 'subBtn'", Button.class);
    subBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.desTxt = Utils.findRequiredViewAsType(source, R.id.des_txt, "field 'desTxt'", EditText.class);
    target.noticeTitle = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'noticeTitle'", TextView.class);
    target.noticeTv = Utils.findRequiredViewAsType(source, R.id.notice_tv, "field 'noticeTv'", TextView.class);
    target.moreInfoLayout = Utils.findRequiredViewAsType(source, R.id.more_info_layout, "field 'moreInfoLayout'", BubbleLayout.class);
    view = Utils.findRequiredView(source, R.id.import_des, "field 'importDes' and method 'onViewClicked'");
    target.importDes = Utils.castView(view, R.id.import_des, "field 'importDes'", TextView.class);
    importDesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.selectNameTv = Utils.findRequiredViewAsType(source, R.id.select_name_tv, "field 'selectNameTv'", TextView.class);
    target.selectSexTv = Utils.findRequiredViewAsType(source, R.id.select_sex_tv, "field 'selectSexTv'", TextView.class);
    target.selectAgeTv = Utils.findRequiredViewAsType(source, R.id.select_age_tv, "field 'selectAgeTv'", TextView.class);
    target.selectPhoneTv = Utils.findRequiredViewAsType(source, R.id.select_phone_tv, "field 'selectPhoneTv'", TextView.class);
    target.importPeopleTv = Utils.findRequiredViewAsType(source, R.id.import_people_tv, "field 'importPeopleTv'", TextView.class);
    target.siAskDoc = Utils.findRequiredViewAsType(source, R.id.si_ask_doc, "field 'siAskDoc'", OutpatientItemView.class);
    target.siMedicineDoc = Utils.findRequiredViewAsType(source, R.id.si_medicine_doc, "field 'siMedicineDoc'", OutpatientItemView.class);
    target.chufangFiv = Utils.findRequiredViewAsType(source, R.id.chufang_fiv, "field 'chufangFiv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_chufang_layout, "field 'selectChufangLayout' and method 'onViewClicked'");
    target.selectChufangLayout = Utils.castView(view, R.id.select_chufang_layout, "field 'selectChufangLayout'", LinearLayout.class);
    selectChufangLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.chufangRecycler = Utils.findRequiredViewAsType(source, R.id.chufang_recycler, "field 'chufangRecycler'", RecyclerView.class);
    target.showChufangLayout = Utils.findRequiredViewAsType(source, R.id.show_chufang_layout, "field 'showChufangLayout'", LinearLayout.class);
    target.desNoticeTv = Utils.findRequiredViewAsType(source, R.id.des_notice_tv, "field 'desNoticeTv'", TextView.class);
    // The title's back image and button get only a listener and no field, so their lookup
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    titleLeftButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NetAskNewActivity target = this.target;
    // A second unbind() finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a failure partway through the rest still counts as
    // unbound.
    this.target = null;

    target.recyclerView = null;
    target.imgBanner = null;
    target.fiv = null;
    target.selectPicLayout = null;
    target.subBtn = null;
    target.desTxt = null;
    target.noticeTitle = null;
    target.noticeTv = null;
    target.moreInfoLayout = null;
    target.importDes = null;
    target.selectNameTv = null;
    target.selectSexTv = null;
    target.selectAgeTv = null;
    target.selectPhoneTv = null;
    target.importPeopleTv = null;
    target.siAskDoc = null;
    target.siMedicineDoc = null;
    target.chufangFiv = null;
    target.selectChufangLayout = null;
    target.chufangRecycler = null;
    target.showChufangLayout = null;
    target.desNoticeTv = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity,
    // along with the views themselves.
    selectPicLayoutView.setOnClickListener(null);
    selectPicLayoutView = null;
    subBtnView.setOnClickListener(null);
    subBtnView = null;
    importDesView.setOnClickListener(null);
    importDesView = null;
    selectChufangLayoutView.setOnClickListener(null);
    selectChufangLayoutView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
