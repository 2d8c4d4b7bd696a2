/*
 * Adds a tap-to-clear icon in the right compound drawable slot of an EditText. The view listens to
 * its own focus and text changes: the icon shows only while the field is focused and not empty,
 * and it hides on focus loss. A touch released over the icon empties the text and calls the
 * optional clearListener, and the event still reaches EditText's normal handling.
 */
package com.brirovel.agent.view.wighet;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * EditText with a clear icon at the right end, shown while it has focus and holds text; tapping
 * the icon empties the text and tells the clear listener.
 */
public class ClearEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {
    /**
     * Kept even while hidden, because hiding removes it from the compound drawables; it comes from
     * a right drawable set in XML, or else the platform clear icon.
     */
    private Drawable mClearDrawable;
    /**
     * Last focus state seen by onFocusChange; text changes toggle the icon only while it is true.
     */
    private boolean hasFoucs;
    private clearListener listener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Index 2 of getCompoundDrawables is the right drawable.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        // Sized to 1.2 times the text size, e.g. 40 px text gives a 48 px square;
        // setCompoundDrawables draws with the bounds already set, so they must be set here.
        int size = (int) (getTextSize() * 1.2f);
        mClearDrawable.setBounds(0, 0, size, size);
        setClearIconVisible(false);
        // The view is its own focus listener, so a focus listener set later by a caller replaces
        // it and the icon stops following focus.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    public void setClearListener(clearListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A hidden icon is absent from the drawables, so no clear can happen while it is hidden.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The touch counts only when it lands on the icon at the right end.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && (event.getX() < ((getWidth() - getPaddingRight())));
            // E.g. width 300, total right padding 68 (icon, drawable padding and padding) and
            // plain right padding 10: only x between 232 and 290 clears.
            if (touchable) {
                this.setText("");
                if (listener != null) {
                    listener.clear();
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFoucs = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        // The other three drawables are passed back unchanged, so only the right slot changes.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // Before the field gains focus, e.g. when text is set from code, changes leave the icon
        // hidden.
        if (hasFoucs) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * 清空输入内容的回调
     */
    public interface clearListener {
        void clear();
    }
}
