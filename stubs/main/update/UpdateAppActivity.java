// Stand-in for UpdateAppUtils 2.x's UpdateAppActivity: the update dialog and the apk download.
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import model.UpdateConfig;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class UpdateAppActivity extends Activity {

    private final Handler main = new Handler(Looper.getMainLooper());
    private UpdateAppUtils utils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        utils = UpdateAppUtils.getInstance();
        new AlertDialog.Builder(this)
                .setTitle(utils.updateTitle)
                .setMessage(utils.updateContent)
                .setCancelable(false)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        confirmNetwork();
                    }
                })
                .setNegativeButton("暂不更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }

    private void confirmNetwork() {
        if (!utils.updateConfig.isCheckWifi() || onWifi()) {
            download();
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage("当前不是WiFi网络，确定要下载吗？")
                .setCancelable(false)
                .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }

    private boolean onWifi() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
            return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        } catch (RuntimeException e) {
            return false;
        }
    }

    private File target() {
        UpdateConfig config = utils.updateConfig;
        File dir = config.getApkSavePath() == null ? null : new File(config.getApkSavePath());
        if (dir == null || !(dir.isDirectory() || dir.mkdirs()) || !dir.canWrite()) {
            dir = getExternalFilesDir(null);
            if (dir == null) {
                dir = getFilesDir();
            }
        }
        String name = config.getApkSaveName() == null || config.getApkSaveName().isEmpty()
                ? "update_" + System.currentTimeMillis() : config.getApkSaveName();
        return new File(dir, name.endsWith(".apk") ? name : name + ".apk");
    }

    private void download() {
        if (utils.apkUrl == null || utils.apkUrl.isEmpty()) {
            Toast.makeText(this, "下载地址为空", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        final Context app = getApplicationContext();
        final File file = target();
        final Dialog progressDialog;
        final ProgressBar bar;
        if (utils.updateConfig.isAlwaysShowDownLoadDialog()) {
            bar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            bar.setPadding(48, 48, 48, 48);
            progressDialog = new AlertDialog.Builder(this).setTitle("正在下载").setView(bar).setCancelable(false).show();
        } else {
            bar = null;
            progressDialog = null;
            Toast.makeText(app, "开始下载", Toast.LENGTH_SHORT).show();
            finish();
        }
        Request request;
        try {
            request = new Request.Builder().url(utils.apkUrl).build();
        } catch (IllegalArgumentException e) {
            Toast.makeText(app, "下载地址有误", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                done(app, progressDialog, null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    done(app, progressDialog, null);
                    return;
                }
                long total = body.contentLength();
                try {
                    InputStream in = body.byteStream();
                    OutputStream out = new FileOutputStream(file);
                    try {
                        byte[] buffer = new byte[8192];
                        long read = 0;
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                            read += n;
                            if (bar != null && total > 0) {
                                final int percent = (int) (read * 100 / total);
                                main.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        bar.setProgress(percent);
                                    }
                                });
                            }
                        }
                    } finally {
                        out.close();
                        response.close();
                    }
                    done(app, progressDialog, file);
                } catch (IOException e) {
                    file.delete();
                    done(app, progressDialog, null);
                }
            }
        });
    }

    private void done(final Context app, final Dialog progressDialog, final File apk) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (apk == null) {
                    Toast.makeText(app, "下载失败", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(app, "下载完成：" + apk.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                    install(app, apk);
                }
                if (!isFinishing()) {
                    finish();
                }
            }
        });
    }

    /**
     * Hands the apk to the system installer; where the platform refuses a file Uri the toast above
     * has already told where the apk is.
     */
    private static void install(Context app, File apk) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            app.startActivity(intent);
        } catch (RuntimeException e) {
            // no installer will take it
        }
    }
}
