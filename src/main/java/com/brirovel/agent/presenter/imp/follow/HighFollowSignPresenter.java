/*
 * Handles the signing step for one kind of follow-up record: it posts the signing data, uploads a
 * compressed photo, and fetches the default signature, then reports each result to the view. Each
 * call builds an anonymous API object whose getObservable picks the service endpoint. It hands
 * that object to the HttpCall singleton and subscribes a BaseHttpListener. Each listener treats
 * code 200 as success and otherwise shows the server message as a short toast. The view is the
 * only shared state, and the presenter registers itself on it during construction.
 */
package com.brirovel.agent.presenter.imp.follow;

import com.brirovel.agent.entity.FileUploadBean;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.api.UploadApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.http.upload.ProgressRequestBody;
import com.brirovel.agent.net.http.upload.UploadListener;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.net.service.HttpUploadService;
import com.brirovel.agent.presenter.contract.follow.FollowSignContract;
import com.brirovel.agent.util.Utils;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public class HighFollowSignPresenter implements FollowSignContract.Presenter {
    private final FollowSignContract.View view;

    /**
     * The view must already accept setPresenter here, because registration happens before start,
     * whose body is empty.
     */
    public HighFollowSignPresenter(FollowSignContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }

    /**
     * 签字
     *
     * @param par
     */
    @Override
    public void submit(Map<String, Object> par) {
        // The map par goes to saveHighFollowSignAndPic exactly as given; no key or value is
        // checked here.
        PostApi postApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.saveHighFollowSignAndPic(par);
            }
        };
        // callWithoutContext does not bind the request to an activity, though view.getContext() is
        // still given to the listener.
        HttpCall.getInstance().callWithoutContext(postApi, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 200) {
                    view.success();
                } else {
                    ToastUtil.toastShortMessage(httpResult.getMsg());
                }
            }
        });

    }

    /**
     * 上传图片
     *
     * @param media
     */
    @Override
    public void updataImgInfo(LocalMedia media) {
        FileUploadBean fileUploadBean = new FileUploadBean();
        fileUploadBean.setPath(media.getCompressPath());
        // A missing compressed file makes the method return quietly, so the view gets neither
        // photoSuccess nor a toast.
        final File file = new File(media.getCompressPath());
        if (!file.exists()) {
            return;
        }

        UploadApi mUploadApi = new UploadApi() {
            @Override
            public Observable getObservable(HttpUploadService service) {
                // The body is labelled image/jpeg whatever the file really holds, and it is
                // wrapped in a ProgressRequestBody whose progress callback does nothing.
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), new ProgressRequestBody(requestBody, new UploadListener() {
                    @Override
                    public void onRequestProgress(long bytesWritten, long contentLength) {
                    }
                }));
                return service.uploadFollowPic(body);
            }
        };
        HttpCall.getInstance().callWithoutContext(mUploadApi, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() != 200) {
                    ToastUtil.toastShortMessage(httpResult.getMsg());
                    return;
                }
                fileUploadBean.setPath(media.getCompressPath());
                // The server's data field is converted to a string with Utils.toString and passed
                // to photoSuccess; the view decides what to do with it.
                view.photoSuccess(Utils.toString(httpResult.getData()));
            }
        });
    }

    @Override
    public void getDefaultSign() {
        BaseApi baseApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.getDefaultSign();
            }
        };
        // Marks the default-signature request as needing a session.
        baseApi.setNeedSession(true);
        // view.getContext() must be an RxAppCompatActivity, or this cast throws
        // ClassCastException; the request is tied to that activity.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), baseApi, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 200) {
                    view.signSuccess(Utils.toString(httpResult.getData()));
                } else {
                    ToastUtil.toastShortMessage(httpResult.getMsg());
                }
            }
        });
    }
}
