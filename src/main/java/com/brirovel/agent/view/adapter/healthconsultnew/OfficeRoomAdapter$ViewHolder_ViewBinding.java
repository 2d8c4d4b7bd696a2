/*
 * Binds OfficeRoomAdapter's holder to the department tile's image and name views by id, and
 * unbind() nulls them. ButterKnife.bind in the holder's constructor triggers this binding, and
 * unbind is allowed only once.
 */
package com.brirovel.agent.view.adapter.healthconsultnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class OfficeRoomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OfficeRoomAdapter.ViewHolder target;

  @UiThread
  public OfficeRoomAdapter$ViewHolder_ViewBinding(OfficeRoomAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups throw when the id is missing or the view type differs.
    target.entranceImage = Utils.findRequiredViewAsType(source, R.id.entrance_image, "field 'entranceImage'", ImageView.class);
    target.entranceName = Utils.findRequiredViewAsType(source, R.id.entrance_name, "field 'entranceName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficeRoomAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.entranceImage = null;
    target.entranceName = null;
  }
}
