/*
 * Drives the health consultation home screen. It loads a department's doctor list, picks a hot
 * department when asked, and fetches consultation records and the detail of one consultation.
 * Every request takes the same path: a GetApi chooses an HttpGetService call, HttpCall runs it
 * against the view's RxAppCompatActivity, and onNext turns a 200 response into a parsed bean for
 * the view. The chosen hot department is kept in SPUtils under select_hot_depart_id and
 * select_hot_depart_name, which ties getHotDepart to the next start().
 */
package com.brirovel.agent.presenter.imp.HealthConsult;

import com.brirovel.agent.entity.healthconsult.AskRecordListBean;
import com.brirovel.agent.entity.healthconsult.DoctorBean;
import com.brirovel.agent.entity.healthconsult.LightMedicalBean;
import com.brirovel.agent.entity.healthconsult.OfficeBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.HealthConsult.HealthConsultContract;
import com.brirovel.agent.sharepref.SPUtils;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 健康问诊的presenter
 */
public class HealthConsultPresenter implements HealthConsultContract.Presenter {
    private final HealthConsultContract.View view;


    /**
     * start() runs inside the constructor, so creating the presenter fires a doctor request at
     * once. setPresenter is called first so the view is wired before that.
     */
    public HealthConsultPresenter(HealthConsultContract.View view) {
        this.view = view;
        this.view.setPresenter(this);

        start();

    }

    /**
     * Reads the last stored department id, falling back to an empty string when none has been
     * saved, and loads doctors for it.
     */
    @Override
    public void start() {
        String hot_depart_id = SPUtils.get("select_hot_depart_id", "").toString();
        getDoctors(hot_depart_id);
    }

    /**
     * Uses the first department in the returned list. An empty list leaves both the doctor list
     * and the stored choice untouched. A non-200 code toasts the server message and clears the
     * record list with setMedicineLists(null).
     */
    @Override
    public void getHotDepart() {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpGetService) {
                return httpGetService.getHotDepart();
            }
        };

        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult bean) {
                if (bean.getCode() == 200) {
                    List<OfficeBean.OfficeRoomBean> list= Utils.parseObjectToListEntry(bean.getData(),OfficeBean.OfficeRoomBean.class);
                    if (list.size()>0){
                        getDoctors(list.get(0).getDepartment_id());
                        // Storing the id and name lets the next start() reload this department
                        // without asking for the hot list again.
                        SPUtils.put("select_hot_depart_id",list.get(0).getDepartment_id());
                        SPUtils.put("select_hot_depart_name",list.get(0).getDepartment_name());
                    }

                } else {
                    ToastUtil.toastShortMessage(bean.getMsg());
                    view.setMedicineLists(null);

                }
            }
        });
    }

    /**
     * Always asks for the first page of 20 doctors in the given department. The other filters are
     * sent as empty strings and 0.
     */
    @Override
    public void getDoctors(String department_id) {

        final String id = department_id;
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpGetService) {
                return httpGetService.getDoctorLists(1,20,id,"","","","",0);
            }
        };

        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult bean) {
                if (bean.getCode() == 200) {

                    // Any exception while unpacking data, such as a missing "list" key or a shape
                    // that does not parse, is printed and becomes setDocs(null). A non-200 code
                    // gives the same result.
                    try{
                        //最外层map,data
                        Map<String, Object> maps =  Utils.parseObjectToMapString(bean.getData());
                        // The doctors sit under a "list" key inside the data object, so data is
                        // first read as a map and only that entry is turned into DoctorBean items.
                        List<DoctorBean> list= Utils.parseObjectToListEntry(maps.get("list"),DoctorBean.class);
                        view.setDocs(list);



                    }catch (Exception e){
                        e.printStackTrace();
                        view.setDocs(null);
                    }


                } else {
                    view.setDocs(null);
                }
            }
        });

    }

    /**
     * offset, limit and type go to the endpoint unchanged. A 200 response is parsed into one
     * AskRecordListBean; any other code toasts the message and passes null to the view.
     */
    @Override
    public void getRecords(final int offset, final int limit, int type) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpGetService) {
                return httpGetService.getConsultLists(offset, limit, type);
            }
        };

        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult bean) {
                if (bean.getCode() == 200) {
                    AskRecordListBean result = Utils.parseObjectToEntry(bean.getData(), AskRecordListBean.class);
                    view.setMedicineLists(result);

                } else {
                    ToastUtil.toastShortMessage(bean.getMsg());
                    view.setMedicineLists(null);

                }
            }
        });
    }

    /**
     * The ids string is passed through as given. On success the parsed LightMedicalBean goes to
     * setChatData; otherwise the view gets null after a toast.
     */
    @Override
    public void getLightMedicalDetail(final String consultation_ids) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpGetService) {
                return httpGetService.getLightMedicalDetail(consultation_ids);
            }
        };

        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult bean) {
                if (bean.getCode() == 200) {
                    view.setChatData(Utils.parseObjectToEntry(bean.getData(), LightMedicalBean.class));
                } else {
                    ToastUtil.toastShortMessage(bean.getMsg());
                    view.setChatData(null);

                }
            }
        });

    }

    @Override
    public void finish() {
    }
}
