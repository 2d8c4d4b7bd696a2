// Stand-in for the TRTC call screen (the video call can't be had here): answer, hang up and time the call, built in code.
package com.trtc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.trtc.utils.Utils;

public class TRTCMainActivity extends Activity {
    public static TRTCMainActivity instance;
    private static operatVideoListener listener;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mVideoType;
    private long mStartTime;
    private TextView mStateText;
    private Button mAcceptButton;

    public interface operatVideoListener {
        void hangUpVideo(int type);

        void VideoOver(int sec, int type);

        void refuseVideo(int type);

        void enterRoom(int type);
    }

    public static void setListner(operatVideoListener l) {
        listener = l;
    }

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mStateText.setText("通话中 " + Utils.formatTime(getCallSeconds()));
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        Intent intent = getIntent();
        // 2 视频，4 语音
        mVideoType = intent.getIntExtra("videotype", 2);
        String fromUser = intent.getStringExtra("fromUser");
        String fromUserImg = intent.getStringExtra("fromUserImg");
        int roomId = intent.getIntExtra("room_id", 0);

        int pad = ScreenUtil.getPxByDp(24);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(0xFF333333);
        root.setPadding(pad, pad * 3, pad, pad * 2);

        ImageView avatar = new ImageView(this);
        avatar.setBackgroundColor(Color.GRAY);
        root.addView(avatar, new LinearLayout.LayoutParams(ScreenUtil.getPxByDp(80), ScreenUtil.getPxByDp(80)));
        if (!TextUtils.isEmpty(fromUserImg)) {
            Glide.with(this).load(fromUserImg).into(avatar);
        }

        TextView name = new TextView(this);
        name.setTextColor(Color.WHITE);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        name.setPadding(0, pad, 0, 0);
        name.setText(TextUtils.isEmpty(fromUser) ? "" : fromUser);
        root.addView(name);

        mStateText = new TextView(this);
        mStateText.setTextColor(Color.LTGRAY);
        mStateText.setPadding(0, pad / 2, 0, 0);
        mStateText.setText((isVideo() ? "邀请你视频通话" : "邀请你语音通话") + "（房间 " + roomId + "）");
        root.addView(mStateText);

        root.addView(new View(this), new LinearLayout.LayoutParams(1, 0, 1));

        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        hangUp.setTextColor(Color.WHITE);
        hangUp.setBackgroundColor(Color.RED);
        hangUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hangUp();
            }
        });
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        lp.setMargins(pad / 2, 0, pad / 2, 0);
        buttons.addView(hangUp, lp);
        mAcceptButton = new Button(this);
        mAcceptButton.setText("接听");
        mAcceptButton.setTextColor(Color.WHITE);
        mAcceptButton.setBackgroundColor(0xFF2DC15F);
        mAcceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accept();
            }
        });
        buttons.addView(mAcceptButton, new LinearLayout.LayoutParams(lp));
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private boolean isVideo() {
        return mVideoType == 2;
    }

    private int getCallSeconds() {
        return mStartTime == 0 ? 0 : (int) ((SystemClock.elapsedRealtime() - mStartTime) / 1000);
    }

    private void accept() {
        mStartTime = SystemClock.elapsedRealtime();
        mAcceptButton.setVisibility(View.GONE);
        if (listener != null) {
            listener.enterRoom(mVideoType);
        }
        mTick.run();
    }

    /**
     * Before answering this refuses the call; after it, it ends the call with its length. Either
     * way the caller gets RESULT_OK with action 5 (video) or 6 (voice).
     */
    private void hangUp() {
        mHandler.removeCallbacks(mTick);
        if (listener != null) {
            if (mStartTime == 0) {
                listener.refuseVideo(mVideoType);
            } else {
                listener.hangUpVideo(mVideoType);
                listener.VideoOver(getCallSeconds(), mVideoType);
            }
        }
        Intent data = new Intent();
        data.putExtra("action", isVideo() ? 5 : 6);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        hangUp();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(mTick);
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
