/*
 * Shows a string either collapsed to mCollapsedLines lines with a coloured suffix, or in full with
 * a different suffix. mText holds the full string. After a layout that yields more lines than
 * mCollapsedLines, onLayout calls applyState once, which trims mText and posts the spanned result
 * to setText. A click on the whole view toggles the state, or, when mSuffixTrigger is set, only a
 * click on the suffix span does. mShouldInitLayout gates both the first trim and whole-view
 * toggling, and the setters that replace the text or the line count set it again.
 */
package com.brirovel.agent.view.wighet;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.brirovel.agent.R;

public class CollapsibleTextView extends AppCompatTextView {
    /**
     * Opaque blue in ARGB, used when the suffix_color attribute is absent.
     */
    private int mSuffixColor = 0xff0000ff;
    private int mCollapsedLines = 1;
    private boolean mSuffixTrigger = false;
    /**
     * Stays true while the text fits in mCollapsedLines, so a short text never gets a suffix and
     * whole-view clicks never toggle it.
     */
    private boolean mShouldInitLayout = true;
    private boolean mExpanded = false;
    private String mCollapsedText = " Show All";
    private String mExpandedText = " Hide";
    /**
     * Full untrimmed text; the displayed text is always derived from it and may be shorter.
     */
    private String mText;
    /**
     * Holds the listener passed to setOnClickListener, because the view's real listener is always
     * mClickListener.
     */
    private OnClickListener mCustomClickListener;

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public CollapsibleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CollapsibleTextView, defStyleAttr, 0);
        mSuffixColor = a.getColor(R.styleable.CollapsibleTextView_suffix_color, 0xff0000ff);
        mCollapsedLines = a.getInt(R.styleable.CollapsibleTextView_collapsed_lines, 1);
        mCollapsedText = a.getString(R.styleable.CollapsibleTextView_collapsed_text);
        if (TextUtils.isEmpty(mCollapsedText)) {
            mCollapsedText = " 展开";
        }
        mExpandedText = a.getString(R.styleable.CollapsibleTextView_expanded_text);
        if (TextUtils.isEmpty(mExpandedText)) {
            mExpandedText = " 隐藏";
        }
        mSuffixTrigger = a.getBoolean(R.styleable.CollapsibleTextView_suffix_trigger, false);

        // Text given in XML becomes the full string before any trimming.
        mText = getText() == null ? null : getText().toString();

        // Without a movement method the ClickableSpan on the suffix would not receive touches.
        setMovementMethod(LinkMovementMethod.getInstance());

        // Calls super directly, because the override below only stores the listener.
        super.setOnClickListener(mClickListener);
    }

    private OnClickListener mClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Whole-view toggling applies only in non-suffix mode and after the first trim; the
            // custom listener runs in every case.
            if(!mSuffixTrigger && !mShouldInitLayout){
                mExpanded = !mExpanded;
                applyState(mExpanded);
            }

            if(mCustomClickListener != null){
                mCustomClickListener.onClick(v);
            }
        }
    };

    private ClickableSpan mClickSpanListener = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            if(mSuffixTrigger){
                mExpanded = !mExpanded;
                applyState(mExpanded);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // The suffix keeps its colour span but is drawn without the default link underline.
            ds.setUnderlineText(false);
        }
    };


    /**
     * 设定显示的状态
     */
    private void applyState(final boolean expanded){
        // Returns with the display unchanged when the full string is null or empty.
        if (TextUtils.isEmpty(mText)) {
            return;
        }

        String text = mText;
        String suffix;
        if(expanded){
            suffix = mExpandedText;
        }else{
            if (mCollapsedLines - 1 < 0) {
                throw new RuntimeException("CollapsedLines must equal or greater than 1");
            }

            // end of the last collapsed line, moved back to leave room for the suffix
            int endIndex = getLayout().getLineEnd(mCollapsedLines - 1);
            suffix = mCollapsedText;
            // Backs off by suffix length plus one, e.g. line end 40 with a 3-char suffix gives 36;
            // a result of 0 or less keeps the line end.
            int shortenedIndex = endIndex - suffix.length() - 1;
            if (shortenedIndex > 0) {
                endIndex = shortenedIndex;
            }

            // cut characters until text and suffix fit into the collapsed lines
            TextPaint paint = getPaint();
            // Treats the collapsed lines as one run of width, e.g. 2 lines in a 500px view with
            // 20px padding each side gives 920px.
            int requiredWidth = mCollapsedLines * (getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
            while (paint.measureText(mText.substring(0, endIndex) + suffix) > requiredWidth) {
                endIndex--;
            }
            text = mText.substring(0, endIndex);
        }

        final SpannableString spannable = new SpannableString(text + suffix);
        // Only suffix-trigger mode makes the suffix clickable; the colour span is added in both
        // modes.
        if(mSuffixTrigger){
            spannable.setSpan(mClickSpanListener, text.length(), text.length() + suffix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spannable.setSpan(new ForegroundColorSpan(mSuffixColor), text.length(), text.length() + suffix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // setText runs on a later turn of the message loop, so the shown text changes only after
        // this call returns, including when called from onLayout.
        post(new Runnable() {
            @Override
            public void run() {
                setText(spannable);
            }
        });
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // getLineCount here measures the untrimmed text that setFullString or setCollapsedLines
        // put back.
        if(mShouldInitLayout && getLineCount() > mCollapsedLines){
            mShouldInitLayout = false;

            applyState(mExpanded);
        }
    }



    /**
     * Shows the new string untrimmed and keeps mExpanded, so the next layout trims or expands it
     * according to the current state.
     */
    public void setFullString(String str){
        mText = str;

        mShouldInitLayout = true;
        setText(mText);
    }

    /**
     * Stores rather than installs the listener; mClickListener calls it after any toggle.
     */
    @Override
    public void setOnClickListener(OnClickListener clickListener) {
        mCustomClickListener = clickListener;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    /**
     * Applies only a real change; applyState needs a finished layout when collapsing, because it
     * reads getLayout.
     */
    public void setExpanded(boolean expanded) {
        if (mExpanded != expanded) {
            mExpanded = expanded;
            applyState(expanded);
        }
    }

    public int getSuffixColor() {
        return mSuffixColor;
    }

    public void setSuffixColor(int suffixColor) {
        mSuffixColor = suffixColor;
        // Suffix setters re-render at once with the current state.
        applyState(mExpanded);
    }

    public int getCollapsedLines() {
        return mCollapsedLines;
    }

    /**
     * Restores the full text and re-arms the first trim so the next layout counts lines against
     * the new limit.
     */
    public void setCollapsedLines(int collapsedLines) {
        mCollapsedLines = collapsedLines;
        mShouldInitLayout = true;
        setText(mText);
    }

    public boolean isSuffixTrigger() {
        return mSuffixTrigger;
    }

    public void setSuffixTrigger(boolean suffixTrigger) {
        mSuffixTrigger = suffixTrigger;
        applyState(mExpanded);
    }

    public String getCollapsedText() {
        return mCollapsedText;
    }

    public void setCollapsedText(String collapsedText) {
        mCollapsedText = collapsedText;
        applyState(mExpanded);
    }

    public String getExpandedText() {
        return mExpandedText;
    }

    public void setExpandedText(String expandedText) {
        mExpandedText = expandedText;
        applyState(mExpanded);
    }
}
