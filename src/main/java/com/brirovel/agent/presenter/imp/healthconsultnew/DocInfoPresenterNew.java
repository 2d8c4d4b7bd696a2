/*
 * Drives a doctor detail screen: it loads the doctor's profile, adds, removes and checks a
 * favourite mark, and supplies comments. Each network method wraps one HttpGetService call in a
 * GetApi and runs it through HttpCall bound to the view's context. It then reports to the view
 * from onNext according to the result code. For those calls the view's context must be an
 * RxAppCompatActivity, or the cast throws.
 */
package com.brirovel.agent.presenter.imp.healthconsultnew;

import com.brirovel.agent.entity.healthconsult.CommentBean;
import com.brirovel.agent.entity.healthconsult.DoctorInfoBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.healthconsultnew.DocInfoContractNew;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class DocInfoPresenterNew implements DocInfoContractNew.Presenter {
    private final DocInfoContractNew.View view;

    /**
     * Registers itself with the view before the empty start hook runs, so the view holds the
     * presenter from construction on.
     */
    public DocInfoPresenterNew(DocInfoContractNew.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void getDocInfo(String agentId) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getDoctorInfo(agentId);
            }
        };
        HttpCall.getInstance()
                .call((RxAppCompatActivity) view.getContext(), getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        // A failed parse and a non-200 code both call setDocInfo with null and
                        // show the same toast, so the view must cope with a null bean. Only a
                        // parsed bean is passed on.
                        if (result.getCode() == 200) {
                            DoctorInfoBean bean = Utils.parseObjectToEntry(result.getData(), DoctorInfoBean.class);
                            if (bean != null) {
                                view.setDocInfo(bean);
                            } else {
                                view.setDocInfo(null);
                                ToastUtil.toastShortMessage("出错了，请稍候再试");
                            }
                        } else {
                            view.setDocInfo(null);
                            ToastUtil.toastShortMessage("出错了，请稍候再试");
                        }
                    }
                });
    }

    @Override
    public void getComments(int pageIndex, int pageSize, String currentDoc, boolean isFresh) {
        // Builds sample comments locally instead of requesting them
        List<CommentBean> commentBeans = new ArrayList<>();
        // i runs from 1 to 5, giving five beans whose fields are built from i; for example, i=3
        // gives an id of "3," and a name ending in 3.
        for (int i = 1; i < 6; i++) {
            CommentBean bean = new CommentBean(i + ",", "张三" + i, "医生非常认真", "2019-10-0" + i, "" + i);
            commentBeans.add(bean);
        }
        // The total handed to the view is the literal 6, whatever the page arguments are.
        view.setComments(commentBeans, 6);
    }

    @Override
    public void start() {

    }

    @Override
    public void addCollect(String enId) {
        // No local state records whether the mark exists, so the view must track it from
        // setCollect, addSuccess and delSuccess.
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.addDocCollect(enId);
            }
        };
        HttpCall.getInstance()
                .call((RxAppCompatActivity) view.getContext(), getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        // On code 200 the view is told the mark was added. Otherwise the server's
                        // message is shown and the view is not called.
                        if (200 == result.getCode()) {
                            view.addSuccess();
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void delCollect(String enId) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.delDocCollect(enId);
            }
        };
        HttpCall.getInstance()
                .call((RxAppCompatActivity) view.getContext(), getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        // Mirrors addCollect: delSuccess on 200, the server message otherwise.
                        if (200 == result.getCode()) {
                            view.delSuccess();
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getCollect(String enId) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.checkDocCollect(enId);
            }
        };
        HttpCall.getInstance()
                .call((RxAppCompatActivity) view.getContext(), getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (200 == result.getCode()) {
                            // The data is cast to Double, so the check endpoint's payload must be
                            // numeric; any other type makes the cast throw inside onNext.
                            view.setCollect((Double) result.getData());
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void finish() {

    }
}
