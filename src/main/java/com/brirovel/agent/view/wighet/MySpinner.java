/*
 * A Spinner that also calls its item-selected listener when the same position is set again, since
 * a plain Spinner reports only changes.
 */
package com.brirovel.agent.view.wighet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

@SuppressLint("AppCompatCustomView")
public class MySpinner extends Spinner {
    /**
     * This starts at 0, so a first setSelection(0) counts as a repeat and calls the listener
     * directly.
     */
    private int lastPosition =0;
    public MySpinner(Context context, int mode) {
        super(context, mode);
    }

    public MySpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
        super(context, attrs, defStyleAttr, mode);
    }

    public MySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelection(int position, boolean animate) {
        super.setSelection(position, animate);
        if (position == lastPosition && getOnItemSelectedListener() != null) {//重复选中同一项时也触发回调
             // The direct call passes a null view and id 0, so the listener must not depend on
             // either.
             getOnItemSelectedListener().onItemSelected(this, null, position, 0);
        }
        lastPosition = position;
    }
    /**
     * This overload repeats the same repeat check as the two-argument version.
     */
    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        if (position == lastPosition && getOnItemSelectedListener() != null) {
            getOnItemSelectedListener().onItemSelected(this, null, position, 0);
        }
        lastPosition = position;
    }
}
