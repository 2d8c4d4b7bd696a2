/*
 * Binds MyFollowWighetView's four annotated fields by looking up each id in a source view and
 * storing the result in the target's package-visible fields; unbind clears them again.
 */
package com.brirovel.agent.view.wighet;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

import pl.droidsonroids.gif.GifImageView;

public class MyFollowWighetView_ViewBinding implements Unbinder {
  private MyFollowWighetView target;

  @UiThread
  public MyFollowWighetView_ViewBinding(MyFollowWighetView target) {
    // The view searches its own children for the ids.
    this(target, target);
  }

  @UiThread
  public MyFollowWighetView_ViewBinding(MyFollowWighetView target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here with a message naming the field, instead
    // of leaving a null.
    target.expandableListview = Utils.findRequiredViewAsType(source, R.id.expandable_listview, "field 'expandableListview'", ExpandableListView.class);
    target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", GifImageView.class);
    target.noDataTxt = Utils.findRequiredViewAsType(source, R.id.no_data_txt, "field 'noDataTxt'", TextView.class);
    target.no_data_layout = Utils.findRequiredView(source, R.id.no_data_layout, "field 'no_data_layout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowWighetView target = this.target;
    // Unbinding twice throws; the target reference is dropped first so the binding no longer holds
    // the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListview = null;
    target.noDataImg = null;
    target.noDataTxt = null;
    target.no_data_layout = null;
  }
}
