/*
 * A loading dialog with a centred, lightly dimmed window, an animated spinner and an optional
 * message line. initView builds the content during construction; setMessage and setCancelbale
 * change it afterwards.
 */
package com.brirovel.agent.view.wighet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirovel.agent.R;

public class CustomProgress extends Dialog {
    private boolean cancelable = false;
    private View view;
    private String msg;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every focus change, gained or lost; the spinner's background must be an
        // AnimationDrawable or the cast fails.
        final ImageView loadingImageView = (ImageView) findViewById(R.id.spinnerImageView);
        AnimationDrawable animationDrawable = (AnimationDrawable) loadingImageView.getBackground();
        animationDrawable.start();
    }

    public CustomProgress(Context context, int theme) {
        super(context, theme);
        initView();
    }

    public CustomProgress(Context context) {
        super(context, R.style.Custom_Progress);
        initView();
    }

    private void initView() {
        setTitle("");

        view = View.inflate(this.getContext(), R.layout.widget_custom_progress, null);
        setContentView(view);

        // msg is still null when the constructors call initView, so the message view starts hidden
        // until setMessage shows it.
        if (msg == null || msg.length() == 0)
            view.findViewById(R.id.message).setVisibility(View.GONE);
        else
            ((TextView) view.findViewById(R.id.message)).setText(this.msg);

        this.setCancelable(cancelable);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // Both gravity and dimAmount change the same attributes object, and setAttributes then
        // applies them to the window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.dimAmount = 0.2f;
        getWindow().setAttributes(lp);
    }

    /**
     * Keeps the field and the dialog's own cancelable flag in step.
     */
    public void setCancelbale(boolean cancelable) {
        this.cancelable = cancelable;
        this.setCancelable(this.cancelable);
    }


    public void setMessage(CharSequence message) {
        // A null or empty message leaves the previous text and visibility as they were.
        if (message != null && message.length() > 0) {
            view.findViewById(R.id.message).setVisibility(View.VISIBLE);
            TextView txt = (TextView) view.findViewById(R.id.message);
            txt.setText(message);
            txt.invalidate();
        }
    }
}
