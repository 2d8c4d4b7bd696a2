/*
 * Shared base for the app's activities. Each instance registers itself with ActivityUtils, adds
 * one static IM event listener to TUIKit, and starts the location and message-listener services
 * when it is created. When it starts, it reads the stored auto_login flag and signs out if that
 * flag is off while a user id is still held. The static logout method is the common exit path for
 * both onStart and the forced-offline callback: it ends the IM session, closes every tracked
 * activity and opens the login screen. Subclasses also get status-bar helpers, title-bar and
 * empty-state views that must be bound before use, and a sound queue handed to PlayerService.
 */
package com.im;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brirovel.agent.AgentApplication;
import com.brirovel.agent.R;
import com.brirovel.agent.util.ActivityUtils;
import com.brirovel.agent.util.statusbar.StatusBarUtil;
import com.brirovel.agent.view.activity.LoginActivity;
import com.brirovel.agent.view.data.UserData;
import com.brirovel.agent.view.service.LocationService;
import com.brirovel.agent.view.service.TimMessageLisenterService;
import com.im.utils.DemoLog;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.trtc.Service.PlayerService;

import java.util.ArrayList;

public class BaseActivity extends RxAppCompatActivity {

    private static final String TAG = BaseActivity.class.getSimpleName();

    /**
     * Read only in onCreate, so a subclass has to set it before super.onCreate runs for it to stop
     * the location service from starting.
     */
    protected boolean isStopLocation = false; // 为true则不进行位置上报

    /**
     * These title-bar views stay null until initTitileView binds them from the current content
     * view.
     */
    public TextView title_content_tv;
    public ImageView title_left_img;
    public Button title_left_but;
    public TextView title_right_but;
    public ImageView title_right_img;
    public ImageView title_content_img;
    public RelativeLayout topLayout;
    /**
     * These empty-state views stay null until initNoDataView runs, and showNoDada and
     * dismissNoDada use nodataLayout without a null check.
     */
    public ImageView nodataIMG;
    public View nodataLayout;
    public TextView nodataTextView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        DemoLog.i(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        // The same static listener object is passed on every onCreate, whichever subclass is being
        // created.
        TUIKit.addIMEventListener(mIMEventListener);
        mMusicList = new ArrayList<>();
        // Registering here is what lets logout close this activity through
        // ActivityUtils.finishAllActivity.
        ActivityUtils.addActivity(this);

        // Location reporting starts only for a logged-in user, judged by a non-empty user id in
        // the token info.
        if (!isStopLocation && !TextUtils.isEmpty(UserData.getInstance().getTokenInfo().getUser_id())) {
            Intent locationService = new Intent(this, LocationService.class);
            startService(locationService);
        }

        // 开启消息监听服务
        startService(new Intent(this, TimMessageLisenterService.class));
    }

    @Override
    protected void onStart() {
        DemoLog.i(TAG, "onStart");
        super.onStart();

        // 未开启自动登录且仍有登录用户时退出登录
        boolean autoLogin, isManualLogin = false;
        SharedPreferences pref = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        autoLogin = pref.getBoolean("auto_login", false);
        // Trace: with auto_login false and user id "abc", isManualLogin stays false and logout
        // runs. With an empty user id, isManualLogin becomes true and nothing happens, so a screen
        // shown before login is left alone.
        if (TextUtils.isEmpty(UserData.getInstance().getTokenInfo().getUser_id())) {
            isManualLogin = true;
        }
        if (!autoLogin && !isManualLogin) {
            // Passing false also stores auto_login as false, so the same check still applies on
            // later starts.
            BaseActivity.logout(AgentApplication.getInstance(), false);
        }
    }

    /**
     * 状态栏设置
     * @param isDark true：黑色字体图标，设置失败时使用半透明黑色背景色
     */
    protected void setStatusbar(boolean isDark) {
        // Defaults setHeigh to true, so the root view fits the system windows.
        setStatusbar(isDark, true);
    }

    protected void setStatusbar(boolean isDark, boolean setHeigh) {
        //设置根布局是否适应系统窗口
        StatusBarUtil.setRootViewFitsSystemWindows(this, setHeigh);
        //状态栏颜色为透明色
        StatusBarUtil.setTranslucentStatus(this);

        // Only the dark variant changes anything beyond translucency. If dark icons can't be
        // applied, the semi-transparent black background keeps the default light icons readable.
        if (isDark) {
            if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
                StatusBarUtil.setStatusBarColor(this, 0x55000000);
            }
        }
    }

    @Override
    protected void onResume() {
        // These lifecycle overrides only log through DemoLog and defer to the superclass.
        DemoLog.i(TAG, "onResume");
        super.onResume();
    }

    @Override
    protected void onPause() {
        DemoLog.i(TAG, "onPause");
        super.onPause();
    }

    @Override
    protected void onStop() {
        DemoLog.i(TAG, "onStop");
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        DemoLog.i(TAG, "onDestroy");
        super.onDestroy();
    }

    //======================音乐播放=====================================//

    private ArrayList<Integer> mMusicList = new ArrayList<>();


    /**
     * 增加要播放的音乐
     *
     * @param srcid 音乐资源id
     */
    protected void addMusic(Integer srcid) {
        // startPlayMusic never clears the queue, so appended ids pile up until addOneMusic
        // replaces them.
        mMusicList.add(srcid);
    }

    /**
     * 添加一条音乐播放
     *
     * @param srcid 音乐资源id
     */
    protected void addOneMusic(Integer srcid) {
        // Clearing first means the next startPlayMusic sends exactly this one resource.
        mMusicList.clear();
        mMusicList.add(srcid);
    }

    protected void addMusicByIndex(int index, Integer srcid) {
        // ArrayList.add(index, ...) requires 0 <= index <= size and throws
        // IndexOutOfBoundsException otherwise.
        mMusicList.add(index, srcid);
    }

    protected void startPlayMusic() {
        // An empty queue sends nothing. Otherwise cmd 1 carries the whole list to PlayerService,
        // while stopPlayMusic sends cmd 0 with no list.
        if (mMusicList != null && mMusicList.size() > 0) {
            Intent i = new Intent();
            i.putExtra("cmd", 1);
            i.putIntegerArrayListExtra("musiclist", mMusicList);
            i.setClass(this, PlayerService.class);
            startService(i);
        }
    }

    protected void stopPlayMusic() {
        Intent i = new Intent();
        i.putExtra("cmd", 0);
        i.setClass(this, PlayerService.class);
        // The stop command is also delivered via startService, so it starts PlayerService if it is
        // not already running.
        startService(i);
    }

    //========================= 公共属性 ==============================//

    public void initTitileView() {
        // Must be called after setContentView with a layout that has these ids. If title_right_img
        // is absent, the final setVisibility call throws a NullPointerException.
        title_content_tv = (TextView) findViewById(R.id.title_content_tv);
        title_left_img = (ImageView) findViewById(R.id.title_left_img);
        title_right_img = (ImageView) findViewById(R.id.title_right_img);
        title_left_but = (Button) findViewById(R.id.title_left_but);
        title_right_but = (TextView) findViewById(R.id.title_right_but);
        title_content_img = (ImageView) findViewById(R.id.title_content_img);
        topLayout = (RelativeLayout) findViewById(R.id.top_rel_layout);
        title_right_img.setVisibility(View.GONE);
    }

    public void initNoDataView() {
        // Call after setContentView before using the empty-state helpers, since they need
        // nodataLayout and nodataTextView.
        nodataTextView = (TextView) findViewById(R.id.no_data_txt);
        nodataLayout = findViewById(R.id.layout_no_data);
        nodataIMG = (ImageView) findViewById(R.id.no_data_img);
    }

    protected void showNoDada(String message) {
        nodataLayout.setVisibility(View.VISIBLE);
        // A null or empty message falls back to a fixed placeholder text.
        nodataTextView.setText(TextUtils.isEmpty(message) ? "对不起。暂时没有内容" : message);
    }

    protected void dismissNoDada() {
        nodataLayout.setVisibility(View.GONE);
    }

    @Override
    public Resources getResources() {//禁止app字体大小跟随系统字体大小调节
        // Every call resets the Resources to a default Configuration, whose font scale is 1, so
        // text size ignores the system font setting. This runs on each lookup, such as the
        // getColor calls in subclasses.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();//设置默认
        resources.updateConfiguration(configuration,resources.getDisplayMetrics());
        return resources;
    }

    //=======================IM逻辑======================================//
    private static IMEventListener mIMEventListener = new IMEventListener() {
        @Override
        public void onForceOffline() {
            // The user is told why before logout runs with reLogin false, which also turns
            // auto-login off.
            ToastUtil.toastLongMessage("您的帐号已在其它终端登录");
            logout(AgentApplication.getInstance(), false);
        }
    };

    public static void logout(Context context, boolean reLogin) {
        // Passing null means the IM logout result is not observed, and the local cleanup below
        // goes ahead at once.
        TIMManager.getInstance().logout(null);
        DemoLog.i(TAG, "logout");
        SharedPreferences pref = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // The reLogin argument becomes the stored auto_login flag that onStart reads next time.
        editor.putBoolean("auto_login", reLogin);
        // commit writes synchronously, so the flag is stored before the activities are finished.
        editor.commit();

        ActivityUtils.finishAllActivity();//关闭所有页面

        // The token is cleared only after the tracked activities have been told to finish.
        UserData.getInstance().setTokenInfo(null);
        TUIKit.unInit();
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK is needed because the context may be the application rather than an activity,
        // as both callers in this class pass AgentApplication.getInstance().
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("logout", true);
        context.startActivity(intent);
    }
}
