/*
 * Connects a HealthRecordListItemView to its title, yes and no text views, its add_rel
 * RelativeLayout, a MyListView and the have_layout RelativeLayout, all found by id under a source
 * view. Clicks on yes, no and add_rel are routed to target.onViewClicked, which tells them apart
 * by view id. The binding keeps the target and the three clickable views so that unbind can null
 * the target's fields and remove the listeners. A second unbind throws IllegalStateException.
 */
package com.brirovel.agent.view.wighet.HealthRecord;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.MyListView;

public class HealthRecordListItemView_ViewBinding implements Unbinder {
  private HealthRecordListItemView target;

  private View yesView;

  private View noView;

  private View addRelView;

  @UiThread
  public HealthRecordListItemView_ViewBinding(HealthRecordListItemView target) {
    // With the target as the source, lookups search only the target's own inflated children.
    this(target, target);
  }

  @UiThread
  public HealthRecordListItemView_ViewBinding(final HealthRecordListItemView target, View source) {
    this.target = target;

    target.titleTV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTV'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.yes, "field 'yesTV' and method 'onViewClicked'");
    // castView throws if the view with this id is not a TextView, so the layout and the field
    // types must agree.
    target.yesTV = Utils.castView(view, R.id.yes, "field 'yesTV'", TextView.class);
    yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no, "field 'noTV' and method 'onViewClicked'");
    target.noTV = Utils.castView(view, R.id.no, "field 'noTV'", TextView.class);
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_rel, "field 'addRel' and method 'onViewClicked'");
    target.addRel = Utils.castView(view, R.id.add_rel, "field 'addRel'", RelativeLayout.class);
    // Kept only so unbind can clear this view's listener later.
    addRelView = view;
    // Debouncing stops a rapid double tap on the add row from notifying the listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MyListView.class);
    // have_layout must be a RelativeLayout here, matching the field type in the view class.
    target.haveLayout = Utils.findRequiredViewAsType(source, R.id.have_layout, "field 'haveLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthRecordListItemView target = this.target;
    // Guards against a repeated unbind, which would dereference the nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTV = null;
    target.yesTV = null;
    target.noTV = null;
    target.addRel = null;
    target.listView = null;
    target.haveLayout = null;

    // Detaching listeners keeps late clicks from calling onViewClicked on fields that are now
    // null.
    yesView.setOnClickListener(null);
    yesView = null;
    noView.setOnClickListener(null);
    noView = null;
    addRelView.setOnClickListener(null);
    addRelView = null;
  }
}
