/*
 * Connects ChangeInformationActivity's fields and click handling to the views of its layout, and
 * undoes that in unbind(). The constructor looks up each view by id and casts it to the field's
 * type. For clickable views it attaches a debouncing listener that forwards to
 * target.onViewClicked, so that one method must tell the views apart by their id. Views with
 * listeners are also kept here so unbind() can detach them. Binding must run after the layout is
 * set, and unbind() may run only once.
 */
package com.brirovel.agent.view.activity.mine;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.MySpinner;

public class ChangeInformationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind(); null afterwards marks the bindings as
   * cleared.
   */
  private ChangeInformationActivity target;

  /**
   * Clickable views kept only so unbind() can remove their listeners. Four of them (title left
   * button, title left image, city row and district row) are not stored on the activity at all.
   */
  private View titleLeftButView;
  private View photoImgView;
  private View nationRelView;
  private View titleLeftImgView;
  private View sexRelView;
  private View marryRelView;
  private View birthRelView;
  private View provinceRelView;
  private View cityRelView;
  private View distinctRelView;
  private View submitBtnView;

  @UiThread
  public ChangeInformationActivity_ViewBinding(ChangeInformationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeInformationActivity_ViewBinding(final ChangeInformationActivity target, View source) {
    // source is the root searched for every id; a missing required view makes the lookup throw,
    // naming the field and method in its message.
    this.target = target;

    View view;
    // The description string only feeds error messages; castView then checks the found view
    // against ImageView.
    view = Utils.findRequiredView(source, R.id.photo_img, "field 'photoImg' and method 'onViewClicked'");
    target.photoImg = Utils.castView(view, R.id.photo_img, "field 'photoImg'", ImageView.class);
    photoImgView = view;
    // The debouncing base class ignores further clicks until it re-enables itself on a later
    // frame, so a quick double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in a single call.
    target.nameEd = Utils.findRequiredViewAsType(source, R.id.name_ed, "field 'nameEd'", EditText.class);
    target.nationTv = Utils.findRequiredViewAsType(source, R.id.nation_tv, "field 'nationTv'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTv'", TextView.class);
    target.marryTv = Utils.findRequiredViewAsType(source, R.id.marry_tv, "field 'marryTv'", TextView.class);
    // Submit is routed to the same onViewClicked as the selection rows, so the handler must branch
    // on the view id.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.birthTv = Utils.findRequiredViewAsType(source, R.id.birth_tv, "field 'birthTv'", TextView.class);
    target.addrEd = Utils.findRequiredViewAsType(source, R.id.addr_ed, "field 'addrEd'", EditText.class);
    target.distinctTv = Utils.findRequiredViewAsType(source, R.id.distinct_tv, "field 'distinctTv'", TextView.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    target.phoneEd = Utils.findRequiredViewAsType(source, R.id.phone_ed, "field 'phoneEd'", EditText.class);
    target.officeRightImg = Utils.findRequiredViewAsType(source, R.id.office_right_img, "field 'officeRightImg'", ImageView.class);
    // The nation, sex, marriage, birth and province rows are bound both as fields and as click
    // sources.
    view = Utils.findRequiredView(source, R.id.nation_rel, "field 'nationRel' and method 'onViewClicked'");
    target.nationRel = Utils.castView(view, R.id.nation_rel, "field 'nationRel'", RelativeLayout.class);
    nationRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_rel, "field 'sexRel' and method 'onViewClicked'");
    target.sexRel = Utils.castView(view, R.id.sex_rel, "field 'sexRel'", RelativeLayout.class);
    sexRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.marry_rel, "field 'marryRel' and method 'onViewClicked'");
    target.marryRel = Utils.castView(view, R.id.marry_rel, "field 'marryRel'", RelativeLayout.class);
    marryRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.birth_rel, "field 'birthRel' and method 'onViewClicked'");
    target.birthRel = Utils.castView(view, R.id.birth_rel, "field 'birthRel'", RelativeLayout.class);
    birthRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.province_rel, "field 'provinceRel' and method 'onViewClicked'");
    target.provinceRel = Utils.castView(view, R.id.province_rel, "field 'provinceRel'", RelativeLayout.class);
    provinceRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All six spinner fields expect MySpinner; a view of another type at these ids makes the cast
    // throw.
    target.nationSpinner = Utils.findRequiredViewAsType(source, R.id.nation_spinner, "field 'nationSpinner'", MySpinner.class);
    target.sexSpinner = Utils.findRequiredViewAsType(source, R.id.sex_spinner, "field 'sexSpinner'", MySpinner.class);
    target.marrySpinner = Utils.findRequiredViewAsType(source, R.id.marry_spinner, "field 'marrySpinner'", MySpinner.class);
    target.provinceSpinner = Utils.findRequiredViewAsType(source, R.id.province_spinner, "field 'provinceSpinner'", MySpinner.class);
    target.citySpinner = Utils.findRequiredViewAsType(source, R.id.city_spinner, "field 'citySpinner'", MySpinner.class);
    target.distnictSpinner = Utils.findRequiredViewAsType(source, R.id.distnict_spinner, "field 'distnictSpinner'", MySpinner.class);
    // Bound only for its click, with no activity field; the title image and the city and district
    // rows below follow the same pattern.
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    titleLeftButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_rel, "method 'onViewClicked'");
    cityRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.distinct_rel, "method 'onViewClicked'");
    distinctRelView = view;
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
    ChangeInformationActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so this object stops referencing the activity even if a later step
    // fails.
    this.target = null;

    // Drops each of the activity's view references that this constructor filled in.
    target.photoImg = null;
    target.nameEd = null;
    target.nationTv = null;
    target.sexTv = null;
    target.marryTv = null;
    target.submitBtn = null;
    target.birthTv = null;
    target.addrEd = null;
    target.distinctTv = null;
    target.cityTv = null;
    target.provinceTv = null;
    target.phoneEd = null;
    target.officeRightImg = null;
    target.nationRel = null;
    target.sexRel = null;
    target.marryRel = null;
    target.birthRel = null;
    target.provinceRel = null;
    target.nationSpinner = null;
    target.sexSpinner = null;
    target.marrySpinner = null;
    target.provinceSpinner = null;
    target.citySpinner = null;
    target.distnictSpinner = null;

    // Detaching the listeners stops clicks from reaching onViewClicked after unbinding; the holder
    // fields are cleared right after.
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
    photoImgView.setOnClickListener(null);
    photoImgView = null;
    nationRelView.setOnClickListener(null);
    nationRelView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    sexRelView.setOnClickListener(null);
    sexRelView = null;
    marryRelView.setOnClickListener(null);
    marryRelView = null;
    birthRelView.setOnClickListener(null);
    birthRelView = null;
    provinceRelView.setOnClickListener(null);
    provinceRelView = null;
    cityRelView.setOnClickListener(null);
    cityRelView = null;
    distinctRelView.setOnClickListener(null);
    distinctRelView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
