/*
 * Settings screen that shows the app version and cache size, and sends each row tap through one
 * click handler to another screen, a call dialog, a version check, cache clearing or logout. A
 * SettingPresenter, created in initview, answers checkVersion by calling back setVersion.
 * setVersion either starts an update download or reports that the app is already current. Dialing
 * goes through call, which dials only when the CALL_PHONE permission is already held; otherwise it
 * asks for it, and onRequestPermissionsResult retries the call once the permission is granted. The
 * bound view fields can be used only after ButterKnife.bind runs in onCreate.
 */
package com.brirovel.agent.view.activity.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.VersionBean;
import com.brirovel.agent.presenter.contract.mine.SettingContract;
import com.brirovel.agent.presenter.imp.mine.SettingPresenter;
import com.brirovel.agent.sharepref.SPUtils;
import com.brirovel.agent.util.ActivityUtils;
import com.brirovel.agent.util.DataCleanManager;
import com.brirovel.agent.util.PhoneUtil;
import com.brirovel.agent.view.activity.LoginActivity;
import com.brirovel.agent.view.activity.WebViewActivity;
import com.brirovel.agent.view.data.UserData;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import model.UiConfig;
import model.UpdateConfig;

import update.UpdateAppUtils;

public class SettingActivity extends BaseActivity implements SettingContract.View {

    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.chane_pwd_rel)
    RelativeLayout chanePwdRel;
    @BindView(R.id.fankui_rel)
    RelativeLayout fankuiRel;
    @BindView(R.id.yinsi_rel)
    RelativeLayout yinsiRel;
    @BindView(R.id.kefu_rel)
    RelativeLayout kefuRel;
    @BindView(R.id.yonghu_rel)
    RelativeLayout yonghuRel;
    @BindView(R.id.version_name)
    TextView versionName;
    @BindView(R.id.update_rel)
    RelativeLayout updateRel;
    @BindView(R.id.cache_size_tv)
    TextView cacheSizeTv;
    @BindView(R.id.clear_cach_rel)
    RelativeLayout clearCachRel;
    @BindView(R.id.setting_logout_but)
    TextView settingLogoutBut;
    /**
     * Created in initview; onViewClicked null-checks it before asking for a version check, and
     * setPresenter does not assign it.
     */
    private SettingContract.Presenter mPresenter;
    /**
     * Obtained in initview and used again at logout to remove the current user's push alias.
     */
    private PushAgent mPushAgent;

    /**
     * Links the permission request made in checkReadPermission to the branch in
     * onRequestPermissionsResult; results carrying any other code are ignored there.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_layout);
        initTitileView();
        // Binding must come before initview, which writes to versionName and cacheSizeTv; until
        // this call those fields are still null.
        ButterKnife.bind(this);
        setStatusbar(true);
        initview();
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("设置");
    }

    private void initview() {
        // Prefixes the version name with V, so 1.2.0 shows as V1.2.0; an empty or null name shows
        // nothing rather than a lone V.
        versionName.setText(TextUtils.isEmpty(PhoneUtil.getAppVersionName(this)) ? "" : "V" + PhoneUtil.getAppVersionName(this));
        // Reading the cache size may throw; the failure is only logged, and the label keeps the
        // text it has from the layout.
        try {
            cacheSizeTv.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPresenter = new SettingPresenter(this);
        mPushAgent = PushAgent.getInstance(this);
        mPushAgent.onAppStart();
    }

    @Override
    public void setPresenter(SettingContract.Presenter presenter) {

    }

    @OnClick({R.id.title_left_but, R.id.title_left_img, R.id.chane_pwd_rel, R.id.fankui_rel, R.id.yinsi_rel,
            R.id.kefu_rel, R.id.yonghu_rel, R.id.update_rel, R.id.clear_cach_rel, R.id.setting_logout_but})
    public void onViewClicked(View view) {
        // One Intent is built per click and reused by whichever branch starts an activity,
        // including the logout dialog's confirm handler, which captures it.
        Intent mIntent = new Intent();
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
            case R.id.chane_pwd_rel:
                mIntent.setClass(this, ChangePwdActivity.class);
                startActivity(mIntent);
                break;
            // The feedback and customer-service rows both open a cancelable confirm dialog at
            // three quarters of the width; its positive button dials through call, and its
            // negative button only closes the dialog.
            case R.id.fankui_rel:
                new TUIKitDialog(this).builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("请拔打0000-5550100电话进行反馈")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                call("tel:00005550100");
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();
                break;
            case R.id.kefu_rel:
                new TUIKitDialog(this).builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("是否拔打0000-5550100?")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                call("tel:00005550100");
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();
                break;
            // The privacy and user-agreement rows both open WebViewActivity, passing the page
            // address and title under the url and title extras.
            case R.id.yinsi_rel:
                mIntent.setClass(this, WebViewActivity.class);
                mIntent.putExtra("url", "http://www.company.example/000/hy.html");
                mIntent.putExtra("title", "隐私政策");
                startActivity(mIntent);
                break;
            case R.id.yonghu_rel:
                mIntent.setClass(this, WebViewActivity.class);
                mIntent.putExtra("url", "http://www.company.example/000/xy.html");
                mIntent.putExtra("title", "用户协议");
                startActivity(mIntent);
                break;
            case R.id.update_rel:
                // The check's result comes back through setVersion; the tap does nothing if the
                // presenter was never created.
                if (mPresenter != null) {
                    mPresenter.checkVersion();
                }
                break;
            case R.id.clear_cach_rel:
                // After clearing, the size is read again so the label shows what remains.
                DataCleanManager.clearAllCache(this);
                ToastUtil.toastShortMessage("清除成功");
                try {
                    cacheSizeTv.setText(DataCleanManager.getTotalCacheSize(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.setting_logout_but:
                new TUIKitDialog(this).builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("您确认退出?")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Logout runs in this order: close every tracked activity, drop
                                // the push alias for the current user id under the agent type,
                                // turn off auto-login, clear the stored token, then open the login
                                // screen using the captured Intent.
                                ActivityUtils.finishAllActivity();
                                mPushAgent.deleteAlias(UserData.getInstance().getTokenInfo().getUser_id(), "agent", new UTrack.ICallBack() {
                                    @Override
                                    public void onMessage(boolean isSuccess, String message) {
                                    }
                                });
                                SPUtils.put("autoLogin", false);
                                UserData.getInstance().setTokenInfo(null);
                                mIntent.setClass(SettingActivity.this, LoginActivity.class);
                                startActivity(mIntent);
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();

                break;
        }
    }

    @Override
    public void setVersion(VersionBean body) {
        // An update is offered only when the reply has a download URL and a nonzero version code
        // above the installed one. For example, server 12 against installed 11 starts the update,
        // while 11 against 11, or a null body, shows the already-latest toast.
        if (body != null &&
                !TextUtils.isEmpty(body.getDownload_url()) &&
                body.getVersion_code() != 0 &&
                body.getVersion_code() > PhoneUtil.getAppVersionCode(this)) {
            //先配置参数(非必须)
            UpdateConfig updateConfig = new UpdateConfig();
            //检查wifi状态(wify状态下才下载apk)
            updateConfig.setCheckWifi(true);
            //是否读取apk的md5值与后台对比，不一致重新下载（设置为true的话需要结合后台字段才有用）
            updateConfig.setNeedCheckMd5(false);
            updateConfig.setNotifyImgRes(R.mipmap.my_logo);//通知栏图标
            updateConfig.setApkSavePath(SelfConfig.LogSavePath);//下载路径
            // The current time in milliseconds is used as the file name, so each download gets its
            // own name.
            updateConfig.setApkSaveName(System.currentTimeMillis() + "");//文件名

            updateConfig.setAlwaysShowDownLoadDialog(true);

            //ui自定义,非必须
            UiConfig uiConfig = new UiConfig();
            // The simple built-in dialog style is used, with the title fixed here and the body
            // taken from the server changelog.
            uiConfig.setUiType("SIMPLE");
            UpdateAppUtils
                    .getInstance()
                    .apkUrl(body.getDownload_url())
                    .updateTitle("版本更新")
                    .updateContent(body.getChangelog())
                    .uiConfig(uiConfig)
                    .updateConfig(updateConfig)
                    .update();
        } else {
            ToastUtil.toastShortMessage("已是最新版本");
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * phoneNum must be a full tel: URI, because it is parsed as it stands. When the permission is
     * missing, this returns without dialing, and the retry happens in onRequestPermissionsResult.
     */
    public void call(String phoneNum) {
        boolean is = checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION);
        if (is) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(phoneNum));
            startActivity(intent);
        }
    }

    /**
     * 检查权限
     */
    private boolean checkReadPermission(String permission, int requestCode) {
        // Returns true only when the permission is already granted. Otherwise it starts the system
        // request with requestCode and returns false at once, without waiting for the user's
        // answer.
        boolean flag = true;
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            flag = false;
        }
        return flag;
    }

    /**
     * requestPermissions的回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CALL_PERMISSION) {
            // An empty grantResults array means the request was cancelled; that case and a denial
            // both show a toast instead of dialing.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
            } else {
                // On grant the call is retried; this time it passes the permission check and
                // dials.
                call("tel:00005550100");
            }

        }
    }
}
