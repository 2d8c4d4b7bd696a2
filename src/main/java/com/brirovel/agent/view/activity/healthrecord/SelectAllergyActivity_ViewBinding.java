/*
 * Connects SelectAllergyActivity's annotated fields to views found under a root view and sends
 * clicks on the back image, back button and search text to its onViewClicked. The constructor
 * looks up each id, casts it to the field type and stores it on the target. The three clickable
 * views are also kept in the view… fields so unbind can detach their listeners. unbind clears
 * every field and listener, and a second call throws.
 */
package com.brirovel.agent.view.activity.healthrecord;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.ClearEditText;

public class SelectAllergyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, which is how a repeated unbind is detected.
   */
  private SelectAllergyActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131298006;

  private View view2131298005;

  private View view2131297765;

  @UiThread
  public SelectAllergyActivity_ViewBinding(SelectAllergyActivity target) {
    // With no root given, the window's decor view is searched, so the whole activity layout is
    // covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAllergyActivity_ViewBinding(final SelectAllergyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    view2131298006 = view;
    // DebouncingOnClickListener forwards to doClick, which passes the clicked view on so
    // onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "field 'titleLeftBut' and method 'onViewClicked'");
    target.titleLeftBut = Utils.castView(view, R.id.title_left_but, "field 'titleLeftBut'", Button.class);
    view2131298005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views take no clicks, so they are only looked up and assigned.
    target.searchRel = Utils.findRequiredViewAsType(source, R.id.search_rel, "field 'searchRel'", RelativeLayout.class);
    target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    view2131297765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAllergyActivity target = this.target;
    // Each binding can be undone only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from using views after unbinding.
    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.searchRel = null;
    target.searchEd = null;
    target.searchTv = null;
    target.listview = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131298006.setOnClickListener(null);
    view2131298006 = null;
    view2131298005.setOnClickListener(null);
    view2131298005 = null;
    view2131297765.setOnClickListener(null);
    view2131297765 = null;
  }
}
