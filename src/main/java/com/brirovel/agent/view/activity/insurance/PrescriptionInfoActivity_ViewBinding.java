/*
 * Binds PrescriptionInfoActivity's nineteen view fields to its layout and attaches click listeners
 * to five of them, all forwarding to onViewClicked. Each lookup is by resource id in the source
 * view. A missing id or a view of the wrong type throws during binding, so the layout must contain
 * every bound id. unbind nulls every field, removes the five listeners and clears target, after
 * which a second call throws.
 */
package com.brirovel.agent.view.activity.insurance;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.MyListView;

public class PrescriptionInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; it also marks whether the bindings are still live.
   */
  private PrescriptionInfoActivity target;

  /**
   * One field per clicked view, kept only so unbind can detach its listener.
   */
  private View view7f0906d6;

  private View view7f0906d5;

  private View view7f09022c;

  private View view7f090175;

  private View view7f090113;

  @UiThread
  public PrescriptionInfoActivity_ViewBinding(PrescriptionInfoActivity target) {
    // Searches the activity's decor view, which covers the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrescriptionInfoActivity_ViewBinding(final PrescriptionInfoActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views take two steps: findRequiredView fetches the view for the listener, then
    // castView assigns the typed field.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    view7f0906d6 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "field 'titleLeftBut' and method 'onViewClicked'");
    target.titleLeftBut = Utils.castView(view, R.id.title_left_but, "field 'titleLeftBut'", Button.class);
    view7f0906d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one call and get no listener.
    target.docImg = Utils.findRequiredViewAsType(source, R.id.doc_img, "field 'docImg'", ImageView.class);
    target.docName = Utils.findRequiredViewAsType(source, R.id.doc_name, "field 'docName'", TextView.class);
    target.docType = Utils.findRequiredViewAsType(source, R.id.doc_type, "field 'docType'", TextView.class);
    target.docLayout = Utils.findRequiredViewAsType(source, R.id.doc_layout, "field 'docLayout'", LinearLayout.class);
    target.hosName = Utils.findRequiredViewAsType(source, R.id.hos_name, "field 'hosName'", TextView.class);
    target.askContent = Utils.findRequiredViewAsType(source, R.id.ask_content, "field 'askContent'", TextView.class);
    target.toSubLayout = Utils.findRequiredViewAsType(source, R.id.to_sub_layout, "field 'toSubLayout'", LinearLayout.class);
    // desRel is wired to the same onViewClicked as the back controls, and its click reaches that
    // switch carrying its own id.
    view = Utils.findRequiredView(source, R.id.des_rel, "field 'desRel' and method 'onViewClicked'");
    target.desRel = Utils.castView(view, R.id.des_rel, "field 'desRel'", RelativeLayout.class);
    view7f09022c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.resultDes = Utils.findRequiredViewAsType(source, R.id.result_des, "field 'resultDes'", TextView.class);
    // The list is cast to MyListView, so the layout must declare that widget class for this id.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.chat_record_rel, "field 'chatRecordRel' and method 'onViewClicked'");
    target.chatRecordRel = Utils.castView(view, R.id.chat_record_rel, "field 'chatRecordRel'", RelativeLayout.class);
    view7f090175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.docNameTv = Utils.findRequiredViewAsType(source, R.id.doc_name_tv, "field 'docNameTv'", TextView.class);
    target.checkDocName = Utils.findRequiredViewAsType(source, R.id.check_doc_name, "field 'checkDocName'", TextView.class);
    target.agentName = Utils.findRequiredViewAsType(source, R.id.agent_name, "field 'agentName'", TextView.class);
    target.scroLayout = Utils.findRequiredViewAsType(source, R.id.scro_layout, "field 'scroLayout'", ScrollView.class);
    // Last clickable view; it is the fifth one stored for unbind.
    view = Utils.findRequiredView(source, R.id.bottom_txt, "field 'bottomTxt' and method 'onViewClicked'");
    target.bottomTxt = Utils.castView(view, R.id.bottom_txt, "field 'bottomTxt'", TextView.class);
    view7f090113 = view;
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
    PrescriptionInfoActivity target = this.target;
    // Copying target to a local first lets the fields be nulled after this.target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.docImg = null;
    target.docName = null;
    target.docType = null;
    target.docLayout = null;
    target.hosName = null;
    target.askContent = null;
    target.toSubLayout = null;
    target.desRel = null;
    target.resultDes = null;
    target.listview = null;
    target.chatRecordRel = null;
    target.timeTv = null;
    target.docNameTv = null;
    target.checkDocName = null;
    target.agentName = null;
    target.scroLayout = null;
    target.bottomTxt = null;

    // Each listener is removed before its reference is dropped; the order across the five views
    // does not matter.
    view7f0906d6.setOnClickListener(null);
    view7f0906d6 = null;
    view7f0906d5.setOnClickListener(null);
    view7f0906d5 = null;
    view7f09022c.setOnClickListener(null);
    view7f09022c = null;
    view7f090175.setOnClickListener(null);
    view7f090175 = null;
    view7f090113.setOnClickListener(null);
    view7f090113 = null;
  }
}
