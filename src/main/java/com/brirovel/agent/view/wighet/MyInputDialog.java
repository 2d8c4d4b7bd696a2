/*
 * Builds a plain dialog from an inflated layout with a title, an input field and two buttons. Both
 * buttons start hidden and appear only when their setter runs, and each button runs its listener,
 * if any, then dismisses. The width is applied in show, after the window exists, as a fraction of
 * the screen width.
 */
package com.brirovel.agent.view.wighet;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.brirovel.agent.R;
import com.brirovel.agent.util.ViewUtil;

/**
 * Input dialog built in the chained style: builder() first, then the setters, then show(). The
 * positive button hands the typed text to its listener and closes the dialog.
 */
public class MyInputDialog {
    private Context context;
    /**
     * Created by builder; the setters and show all use it and the views below, so calling them
     * before builder throws NullPointerException.
     */
    private Dialog dialog;
    private TextView titleTxt;
    private EditText inputEd;
    private TextView negativeBtn;
    private TextView positiveBtn;
    /**
     * Share of the screen width, default 0.8, stored until show applies it.
     */
    private float widthRatio = 0.8f;

    public MyInputDialog(Context context) {
        this.context = context;
    }

    public MyInputDialog builder() {
        // Inflated with a null parent, so the root's own layout size attributes are dropped and
        // the width set in show sizes the dialog.
        View view = LayoutInflater.from(context).inflate(R.layout.my_input_dialog_layout, null);
        titleTxt = view.findViewById(R.id.title_txt);
        inputEd = view.findViewById(R.id.input_ed);
        negativeBtn = view.findViewById(R.id.negative_btn);
        positiveBtn = view.findViewById(R.id.positive_btn);
        // Both buttons stay gone until their setter runs, so an unset button takes no space.
        ViewUtil.setGone(negativeBtn);
        ViewUtil.setGone(positiveBtn);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        return this;
    }

    public MyInputDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public MyInputDialog setCancelOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public MyInputDialog setInputType(int type) {
        inputEd.setInputType(type);
        return this;
    }

    public MyInputDialog setTitle(String title) {
        titleTxt.setText(title);
        return this;
    }

    /**
     * @param ratio 对话框宽度占屏幕宽度的比例
     */
    public MyInputDialog setDialogWidth(float ratio) {
        widthRatio = ratio;
        return this;
    }

    public MyInputDialog setPositiveButton(String text, final onConfirmClickLister listener) {
        positiveBtn.setText(text);
        positiveBtn.setVisibility(View.VISIBLE);
        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The text is read at tap time; an empty field gives an empty string.
                    listener.sub(inputEd.getText().toString());
                }
                // Dismissal follows the listener, so the listener runs while the dialog is still
                // showing.
                dialog.dismiss();
            }
        });
        return this;
    }

    public MyInputDialog setNegativeButton(String text, final View.OnClickListener listener) {
        negativeBtn.setText(text);
        negativeBtn.setVisibility(View.VISIBLE);
        negativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // E.g. a 1080 px wide screen at ratio 0.8 gives 864 px; the height keeps the window's
            // own value.
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthRatio);
            window.setAttributes(lp);
        }
    }

    /**
     * 确定按钮的回调，返回输入的内容
     */
    public interface onConfirmClickLister {
        void sub(String text);
    }
}
