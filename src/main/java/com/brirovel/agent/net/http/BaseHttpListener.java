/*
 * Base subscriber for HTTP calls that shows an optional loading dialog while a request runs and
 * closes it on completion or error. Subclasses supply onNext. Before showing the dialog, onStart
 * checks the network; when it is unavailable, the class shows a toast and runs onCompleted
 * instead. On error, only ApiException messages are shown to the user, and only when the error
 * flag is set.
 */
package com.brirovel.agent.net.http;

import android.app.Activity;
import android.content.Context;

import com.brirovel.agent.net.exception.ApiException;
import com.brirovel.agent.util.NetworkUtil;
import com.brirovel.agent.view.wighet.CustomProgress;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import rx.Subscriber;

/**
 * Subscriber 的子类可以带一些额外的功能，例如UNSUBSCRIBE 订阅状态。
 * 如果你使用了Subscriber,最后必须使用 unsubscribe 方法,开始取消一个订阅。在成功取消一个订阅之后，只有极少数情况下仍然会收到新的发射事件数据。
 * 当你使用Subscriber 时,需要清除对象，这种情况是很有必要的，你应当调用它 unsubscribe 方法。
 * 之后，当没有其它对订阅者的引用存在时，JVM才可以回收该对象。
 */

public abstract class BaseHttpListener<T> extends Subscriber<T> {
    private Context mContext;
    /**
     * False unless a constructor sets it: the two-argument context/msg constructor sets it only
     * when msg is not "-1", and the three-argument constructor always sets it.
     */
    private boolean showProgress;//控制是否显示ProgressDialog
    /**
     * Controls whether ApiException messages are toasted in onError; defaults to true, so the
     * no-argument constructor shows them.
     */
    private boolean isErro = true;
    private String msg = "请稍后,正在加载数据";

    public BaseHttpListener(){

    }

    /**
     * @param mContext
     * @param msg "-1"表示不显示 custom progressbar
     */
    public BaseHttpListener(Context  mContext, String msg) {
        this.mContext = mContext;
        showProgress = !"-1".equals(msg);
        this.msg = msg;

    }
    /**
     * @param mContext
     * @param msg 加载提示文字
     * @param isShowTast
     * */
    public BaseHttpListener(Context  mContext, String msg, boolean isShowTast)
    {
        this.mContext = mContext;
        showProgress = true;
        this.msg = msg;
        this.isErro = isShowTast;
    }
    public BaseHttpListener(Context  mContext, boolean isShowTast) {
        this.mContext = mContext;
        this.isErro = isShowTast;
    }

    public BaseHttpListener(boolean isShowTast) {
        this.isErro = isShowTast;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!NetworkUtil.isNetworkAvailable()){
            ToastUtil.toastShortMessage("当前网络不可用，请检查网络情况");
            // Runs onCompleted so that any dialog state is closed through the same path as a
            // finished request, then returns before the dialog is shown.
            onCompleted();
            return;
        }
        if (showProgress)
            showLoadingProgress();
    }

    @Override
    public void onCompleted() {
        if (showProgress)
            closeLoadingProgress();
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException)
        {
            if (this.isErro) {
                ToastUtil.toastShortMessage(((ApiException) e).getDisplayMessage());
            }
        }
        // Runs even when showProgress is false; closeLoadingProgress tolerates a null dialog, so
        // this is harmless when none was opened.
        closeLoadingProgress();
    }

    public CustomProgress waitDlg;

    public void showLoadingProgress() {
        try {
            // A context that is null or not an Activity leaves waitDlg null, so nothing is shown
            // and the later close does nothing.
            if (mContext != null && mContext instanceof Activity) {
                waitDlg = new CustomProgress(mContext);
                waitDlg.setMessage(msg);
                waitDlg.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void closeLoadingProgress() {
        try {
            if (waitDlg != null)
                waitDlg.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
