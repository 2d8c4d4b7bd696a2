/*
 * Connects the six view fields of a SuggestDocAdapter.ViewHolder (photo, name, job title,
 * hospital, rating and clickable top bar) to their ids in a doctor row, and nulls them again on
 * unbind. Each lookup is required, so a row layout that lacks any of these ids fails at bind time
 * instead of later.
 */
package com.brirovel.agent.view.adapter.HealthConsult;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class SuggestDocAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SuggestDocAdapter.ViewHolder target;

  @UiThread
  public SuggestDocAdapter$ViewHolder_ViewBinding(SuggestDocAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.docImg = Utils.findRequiredViewAsType(source, R.id.doc_img, "field 'docImg'", ImageView.class);
    target.docName = Utils.findRequiredViewAsType(source, R.id.doc_name, "field 'docName'", TextView.class);
    target.docGrade = Utils.findRequiredViewAsType(source, R.id.doc_grade, "field 'docGrade'", TextView.class);
    target.docAgent = Utils.findRequiredViewAsType(source, R.id.doc_agent, "field 'docAgent'", TextView.class);
    target.docRat = Utils.findRequiredViewAsType(source, R.id.doc_rat, "field 'docRat'", RatingBar.class);
    // The clickable row area is looked up under the trtc_rl_bar id but stored as topLayout.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.trtc_rl_bar, "field 'topLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestDocAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.docImg = null;
    target.docName = null;
    target.docGrade = null;
    target.docAgent = null;
    target.docRat = null;
    target.topLayout = null;
  }
}
