/*
 * Turns a TextView into a 60-second countdown. startTimer disables the view and starts a single
 * shared CountDownTimer, and each one-second tick writes the remaining seconds as the text. When
 * the countdown finishes, the view is enabled again and the listener passed to startTimer is
 * called.
 */
package com.brirovel.agent.view.wighet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class TimerTextView extends TextView {

    private CountDownTimer timer;
    private boolean isTiming = false;
    private TimerListener timerListener;

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTimer();
    }

    private void initTimer() {
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 45999 ms left shows (45秒).
                setText("("+millisUntilFinished/1000+"秒)");
            }

            @Override
            public void onFinish() {
                isTiming = false;
                setEnabled(true);
                timerListener.onFinish();
            }
        };
    }

    public void startTimer(TimerListener timerListener) {
        // Starting again while running cancels the current countdown and restarts from the full 60
        // seconds with the new listener.
        if(isTiming){
            timer.cancel();
        }
        isTiming = true;
        setEnabled(false);
        this.timerListener = timerListener;
        timer.start();

    }

    public boolean isTiming(){
        return this.isTiming;
    }

    /**
     * Stops ticking without re-enabling the view or calling the listener, and the text keeps the
     * last tick.
     */
    public void cancel(){
        timer.cancel();
        isTiming =false;
    }

    public interface TimerListener {
        void onFinish();
    }
}
