/*
 * Hosts a ChatFragment for one conversation. It requires a serializable "chatInfo" entry in the
 * launching intent's extras and passes the whole extras bundle on as the fragment's arguments. If
 * the bundle or that entry is missing, it opens the login screen and finishes instead. On destroy
 * it clears the shared current-record id in SelfConfig.
 */
package com.im.chat;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.util.statusbar.StatusBarUtil;
import com.brirovel.agent.view.activity.LoginActivity;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class ChatActivity extends BaseActivity {

    private ChatInfo mChatInfo;
    private ChatFragment mChatFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity);
        setStatusbar(true);
        // Applied only from API 23, where it replaces whatever colour setStatusbar has set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.main_bg_color));
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            startSplashActivity();
            return;
        }

        // The fragment reads "chatInfo" again itself, along with "chatType" and "message" from the
        // same bundle.
        mChatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        if (mChatInfo == null) {
            startSplashActivity();
            return;
        }

        mChatFragment = new ChatFragment();
        mChatFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the replace go through even after state was saved, at the
        // cost of losing it if the activity is later restored.
        getFragmentManager().beginTransaction().replace(R.id.empty_view, mChatFragment).commitAllowingStateLoss();
    }

    private void startSplashActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cleared before super so the shared id no longer refers to this chat once the screen is
        // gone.
        SelfConfig.currentChatRecordid = "";
        super.onDestroy();
    }
}
