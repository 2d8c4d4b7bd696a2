/*
 * Manages the user's uploaded signatures: loading a paged list, deleting one, marking one as
 * default and uploading a new image. Every request sets the session flag, and each action reports
 * back through its own view callback (delSuccess, setSuccess, setData, signSuccess), while a
 * non-200 code shows the server message as a toast. del, setDefault and getData go through
 * HttpCall.call with the view's context cast to RxAppCompatActivity, whereas addSign uses
 * callWithoutContext. Apart from the view, the only state is the upload task field that each
 * addSign call replaces.
 */
package com.brirovel.agent.presenter.imp.mine.sign;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.entity.FileUploadBean;
import com.brirovel.agent.entity.mine.sign.SignBean;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.api.UploadApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.http.upload.ProgressRequestBody;
import com.brirovel.agent.net.http.upload.UploadListener;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.net.service.HttpUploadService;
import com.brirovel.agent.presenter.contract.mine.sign.SignContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public class SignPresenter implements SignContract.Presenter {

    private final SignContract.View view;

    public SignPresenter(SignContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void del(String id) {

        // The id is captured by the anonymous api and read only when HttpCall asks it for the
        // observable.
        BaseApi api = new PostApi() {

            @Override
            public Observable getObservable(HttpPostService service) {
                return service.delUserSign(id);
            }
        };
        api.setNeedSession(true);
        // The view's context must be an RxAppCompatActivity, or this cast throws
        // ClassCastException before any request is sent; setDefault and getData carry the same
        // requirement.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult t) {
                        if (t.getCode() == 200) {
                            // Only the success signal reaches the view; the response data is not
                            // read.
                            view.delSuccess();
                        } else {
                            ToastUtil.toastShortMessage(t.getMsg());
                        }
                    }
                });

    }

    @Override
    public void setDefault(String id) {

        BaseApi api = new PostApi() {

            @Override
            public Observable getObservable(HttpPostService service) {
                return service.setSignDefault(id);
            }
        };
        api.setNeedSession(true);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult t) {
                        if (t.getCode() == 200) {
                            view.setSuccess();
                        } else {
                            ToastUtil.toastShortMessage(t.getMsg());
                        }
                    }
                });

    }


    @Override
    public void getData(int pageIndex, int pageSize) {

        BaseApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                // pageIndex and pageSize are forwarded unchanged, with no range check.
                return service.getUserSignLists(pageIndex, pageSize);
            }
        };
        api.setNeedSession(true);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult t) {
                        if (t.getCode() == 200) {
                            // The payload must be an object holding "list" and "count"; a missing
                            // payload reaches the view as a null list.
                            JSONObject object = Utils.parseObjectToEntry(t.getData(), JSONObject.class);
                            if (object == null) {
                                // The zero count goes with the null list, and the return skips the
                                // parsing that would otherwise read from the null object.
                                view.setData(null, 0);
                                return;
                            }

                            List<SignBean> datas = Utils.parseObjectToListEntry(object.get("list"), SignBean.class);
                            // Example: {"list":[a,b],"count":25} gives a two-bean list and 25 as
                            // the count, so count is passed as read and does not depend on the
                            // list length.
                            view.setData(datas, object.getInteger("count"));
                        } else {
                            ToastUtil.toastShortMessage(t.getMsg());
                        }
                    }
                });

    }

    @Override
    public void addSign(String path) {
        FileUploadBean files = new FileUploadBean();
        files.setPath(path);


        final File file = new File(path);
        // A missing file stops here with a "file does not exist" toast, before any task is built
        // or any request is sent.
        if (!file.exists()) {
            ToastUtil.toastShortMessage("文件不存在");
            return;
        }

        /**
         * 建立UploadApi任务并执行上传
         */
        uploadApi = new UploadApi() {
            @Override
            public Observable getObservable(HttpUploadService service) {
                //获取Http请求需要的RequestBody
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                //通过原有的RequestBody 和 进度监听监听建立新的ProgressRequestBody
                ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, new UploadListener() {
                    @Override
                    public void onRequestProgress(long bytesWritten, long contentLength) { }
                });
                //获取上传需要的MultipartBody.Part，http请求需要的参数是由MultipartBody.Part和RequestBody组成
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), progressRequestBody);
                // The image is sent as the form field "file", under its on-disk file name, and is
                // the only part in the request.
                return service.uploadSignic(part);
            }
        };

        if (null == uploadApi) {
            return;
        }

        uploadApi.setNeedSession(true);
        // This request runs without the activity context, so unlike the other three, uploads do
        // not need the view's context to be an RxAppCompatActivity.
        HttpCall.getInstance().callWithoutContext(uploadApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult t) {
                        // The early return on failure means signSuccess runs only for a 200
                        // response.
                        if (t.getCode() != 200) {
                            ToastUtil.toastShortMessage(t.getMsg());
                            return;
                        }
                        view.signSuccess();

                    }
                });


    }


    @Override
    public void finish() {

    }

    /**
     * Replaced on each addSign call, so only the latest upload task stays referenced.
     */
    private UploadApi uploadApi;

    @Override
    public void start() {

    }
}
