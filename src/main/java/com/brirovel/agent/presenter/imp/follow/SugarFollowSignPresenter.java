/*
 * Handles the signing step for the second kind of follow-up record: it submits signing data,
 * uploads a compressed photo and fetches the default signature. Every request is built as an
 * anonymous API object and run through the HttpCall singleton. A BaseHttpListener subscriber calls
 * back into the view on code 200 and otherwise shows the server's message as a toast. Only the
 * submit endpoint differs from HighFollowSignPresenter; the photo upload and default-signature
 * endpoints are the same.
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

public class SugarFollowSignPresenter implements FollowSignContract.Presenter {
    private final FollowSignContract.View view;

    /**
     * Registers itself with the view before calling start, whose body is empty, so the view must
     * accept setPresenter during construction.
     */
    public SugarFollowSignPresenter(FollowSignContract.View view) {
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
        PostApi postApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                // Sends par unchanged to saveSugarFollowSignAndPic; any required keys are left to
                // the caller.
                return service.saveSugarFollowSignAndPic(par);
            }
        };
        // Runs without an activity binding, but the listener still receives the view's context.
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
        // If the compressed file does not exist, the method returns with no callback and no toast.
        final File file = new File(media.getCompressPath());
        if (!file.exists()) {
            return;
        }

        UploadApi mUploadApi = new UploadApi() {
            @Override
            public Observable getObservable(HttpUploadService service) {
                // The part is always sent as image/jpeg under form field "file" with the file's
                // own name. Its progress listener does nothing.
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
                // Passes the data field, converted with Utils.toString, to photoSuccess after a
                // 200 reply.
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
        // The default-signature request is flagged as needing a session.
        baseApi.setNeedSession(true);
        // Casting the context requires the view to live in an RxAppCompatActivity; otherwise
        // ClassCastException is thrown before any request is made.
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
