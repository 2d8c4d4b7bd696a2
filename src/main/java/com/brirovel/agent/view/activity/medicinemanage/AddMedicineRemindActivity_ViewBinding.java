/*
 * Connects AddMedicineRemindActivity to its layout. The constructor finds each required view under
 * the given root and casts it into the matching field. It routes clicks on the time row, the
 * submit button, the add-row button and both back controls to onViewClicked. The one-argument
 * constructor uses the window's decor view as that root. unbind reverses this work by nulling the
 * fields and detaching the listeners it kept references to, and it may run only once.
 */
package com.brirovel.agent.view.activity.medicinemanage;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.MyListView;
import com.suke.widget.SwitchButton;

public class AddMedicineRemindActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is how a second unbind call is detected.
   */
  private AddMedicineRemindActivity target;

  private View viewRemindLayout;

  private View viewSubmit;

  private View viewAddNewRemind;

  /**
   * title_left_img and title_left_but have no field on the activity, so these references exist
   * only so that unbind can remove their listeners.
   */
  private View viewTitleLeftImg;

  private View viewTitleLeftBut;

  @UiThread
  public AddMedicineRemindActivity_ViewBinding(AddMedicineRemindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMedicineRemindActivity_ViewBinding(final AddMedicineRemindActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field when the id is missing or the
    // view has another type, so a layout change fails at bind time instead of leaving a null
    // field.
    target.remindName = Utils.findRequiredViewAsType(source, R.id.remind_name, "field 'remindName'", EditText.class);
    target.remindTime = Utils.findRequiredViewAsType(source, R.id.remind_time, "field 'remindTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.remind_layout, "field 'remindLayout' and method 'onViewClicked'");
    target.remindLayout = Utils.castView(view, R.id.remind_layout, "field 'remindLayout'", LinearLayout.class);
    viewRemindLayout = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a fast double tap on a button runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.medicineListview = Utils.findRequiredViewAsType(source, R.id.medicine_listview, "field 'medicineListview'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_new_remind, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add_new_remind, "field 'add'", TextView.class);
    viewAddNewRemind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    // The back controls get only a click listener here; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    viewTitleLeftImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    viewTitleLeftBut = view;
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
    AddMedicineRemindActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remindName = null;
    target.remindTime = null;
    target.remindLayout = null;
    target.medicineListview = null;
    target.submit = null;
    target.add = null;
    target.switchButton = null;
    target.scrollview = null;

    // Listeners are detached so these views no longer hold references to the activity after
    // unbinding.
    viewRemindLayout.setOnClickListener(null);
    viewRemindLayout = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewAddNewRemind.setOnClickListener(null);
    viewAddNewRemind = null;
    viewTitleLeftImg.setOnClickListener(null);
    viewTitleLeftImg = null;
    viewTitleLeftBut.setOnClickListener(null);
    viewTitleLeftBut = null;
  }
}
