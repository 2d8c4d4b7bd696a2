/*
 * Backs a doctor detail screen. Each call builds a GetApi that picks one HttpGetService endpoint,
 * runs it through the shared HttpCall bound to the view's RxAppCompatActivity, and gives the
 * parsed result to the view on success or shows a toast on failure. Loading a doctor also builds
 * the list of consultation kinds from the same response. The favourite (collect) calls add, remove
 * and check the favourite state separately. The view is the only shared state, and its context
 * must be an RxAppCompatActivity for the cast in every request to succeed.
 */
package com.brirovel.agent.presenter.imp.HealthConsult;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.CommentBean;
import com.brirovel.agent.entity.healthconsult.DocWorBean;
import com.brirovel.agent.entity.healthconsult.DoctorInfoBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.HealthConsult.DocInfoContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class DocInfoPresenter implements DocInfoContract.Presenter {
    private final DocInfoContract.View view;


    /**
     * Registers itself with the view before start() runs, so the view holds this presenter before
     * any request can report back.
     */
    public DocInfoPresenter(DocInfoContract.View view) {
        this.view = view;
        this.view.setPresenter(this);

        start();
    }

    @Override
    public void start() {
    }

    /**
     * Only a 200 code with a body that parses counts as success. A non-200 code and a body that
     * parses to null both give setDocInfo(null) and the same error toast.
     */
    @Override
    public void getDocInfo(String id) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpGetService) {
                return httpGetService.getDoctorInfo(id);
            }
        };

        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult bean) {
                if (bean.getCode() == 200) {
                    DoctorInfoBean result = Utils.parseObjectToEntry(bean.getData(), DoctorInfoBean.class);
                    if (result != null) {
                        // Runs before setDocInfo, so the view gets the consultation list built
                        // from this doctor before the doctor details themselves.
                        getWorkType(result);
                        view.setDocInfo(result);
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


    /**
     * Builds exactly three entries in fixed order: network, video, phone. An open service gets the
     * doctor's price and its own code (99, 2, 1). A closed one gets price "-1" and code -1. For
     * example, a doctor with only video open yields codes -1, 2, -1, and only the middle entry
     * carries a real price.
     */
    @Override
    public void getWorkType(DoctorInfoBean bean) {
        List<DocWorBean> beans = new ArrayList<>();
        // Each closed fallback is built every time but used only when the matching open flag is
        // false.
        DocWorBean b1 = new DocWorBean("网络问诊", "使用图文、语音与医生进行沟通", "-1", R.mipmap.pic_ask_icon, -1);
        DocWorBean docWorBean = bean.isOpen_consultation() ? new DocWorBean("网络问诊", "使用图文、语音与医生进行沟通", bean.getConsultation_price(), R.mipmap.pic_ask_icon, 99) : b1;

        DocWorBean b2 = new DocWorBean("视频问诊", "预约时间与医生进行视频问诊", "-1", R.mipmap.video_ask_icon, -1);
        DocWorBean docWorBean2 = bean.isOpen_video() ? new DocWorBean("视频问诊", "预约时间与医生进行视频问诊", bean.getVideo_price(), R.mipmap.video_ask_icon, 2) : b2;

        DocWorBean b3 = new DocWorBean("电话问诊", "预约时间与医生进行电话问诊", "-1", R.mipmap.phone_ask_icon, -1);
        DocWorBean docWorBean3 = bean.isOpen_voice() ? new DocWorBean("电话问诊", "预约时间与医生进行电话问诊", bean.getVoice_price(), R.mipmap.phone_ask_icon, 1) : b3;


        beans.add(docWorBean);
        beans.add(docWorBean2);
        beans.add(docWorBean3);

        view.setWorkType(beans);
    }

    /**
     * Ignores its paging and id arguments and always hands the view an empty comment list, without
     * making a request.
     */
    @Override
    public void getComments(final int pageIndex, final int pageSize, String id) {
        List<CommentBean> beans = new ArrayList<>();
        view.setComments(beans);
    }

    /**
     * On a 200 code the view is told the favourite was added. Otherwise the server's own message
     * is toasted and the view is not notified, so it keeps its previous state.
     */
    @Override
    public void addCollect(String doctorId) {
        final String id = doctorId;
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpGetService) {
                return httpGetService.addDocCollect(id);
            }
        };

        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult bean) {
                if (200 == bean.getCode()) {
                    view.addSuccess();
                } else {
                    ToastUtil.toastShortMessage(bean.getMsg());
                }
            }
        });
    }

    /**
     * Mirrors addCollect against the remove endpoint: a 200 code calls delSuccess, and any other
     * code only toasts the server's message.
     */
    @Override
    public void delCollect(String doctorId) {
        final String id = doctorId;
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpGetService) {
                return httpGetService.delDocCollect(id);
            }
        };

        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult bean) {
                if (200 == bean.getCode()) {
                    view.delSuccess();
                } else {
                    ToastUtil.toastShortMessage(bean.getMsg());
                }
            }
        });
    }

    /**
     * On success the response data is cast to Double and passed on as the favourite state, so this
     * endpoint's body must deserialize as a number. Other codes only toast the server message.
     */
    @Override
    public void getCollect(String doctorId) {
        final String id = doctorId;
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpGetService) {
                return httpGetService.checkDocCollect(id);
            }
        };

        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult bean) {
                if (200 == bean.getCode()) {
                    view.setCollect((Double) bean.getData());
                } else {
                    ToastUtil.toastShortMessage(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void finish() {
    }
}
