/*
 * Loads the home screen. Construction registers the presenter with the view, and start triggers
 * five loads: banner images, fixed health tiles, the first page of articles, the version check and
 * the splash image. Each network load wraps one HttpGetService call in an anonymous GetApi, runs
 * it through HttpCall tied to the view's activity, and on code 200 parses the data into an entity
 * for the view. The splash image is not shown here; it is downloaded in the background, and its
 * version and file name are kept in SPUtils. getAlarmData is not called by start and must be
 * called separately.
 */
package com.brirovel.agent.presenter.imp.home;

import android.os.Environment;
import android.text.TextUtils;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.VersionBean;
import com.brirovel.agent.entity.familylove.MedicineRemind;
import com.brirovel.agent.entity.healthconsult.HomeHealthDataBean;
import com.brirovel.agent.entity.healthconsult.PreachBean;
import com.brirovel.agent.entity.home.BannerBean;
import com.brirovel.agent.entity.home.SplashBean;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.home.HomeContract;
import com.brirovel.agent.sharepref.SPUtils;
import com.brirovel.agent.util.ScreenUtils;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.DownloadUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class HomePresenter implements HomeContract.Presenter {

    private final HomeContract.View view;

    public HomePresenter(HomeContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void start() {
        // None of these calls uses another's result, so their order only sets the order in which
        // the requests are issued.
        getBanner();
        getHealthPreach();
        getHealthData(1, 6);
        checkVersion();
        getSplashImg();
    }

    /**
     * Asks for a splash image sized to the screen. It downloads the photo only when the returned
     * version_code is greater than the stored splashversion, which defaults to 0. For example,
     * stored 3 and server 4 downloads; server 3 does nothing. A non-200 code, a null bean or an
     * empty photo URL also skips the download.
     */
    private void getSplashImg() {
        BaseApi baseApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService apiService) {
                return apiService.getSplashIMg(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
            }
        };
        baseApi.setNeedSession(true);
        HttpCall.getInstance()
                .call((RxAppCompatActivity) view.getContext(), baseApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode() == 200) {
                            SplashBean splashBean = Utils.parseObjectToEntry(httpResult.getData(), SplashBean.class);
                            if (splashBean != null && !TextUtils.isEmpty(splashBean.getPhoto())) {
                                // The stored value is read as an object, turned into a string and
                                // parsed as an int. On the first run the default "0" means any
                                // positive version_code triggers a download.
                                if (Integer.parseInt(SPUtils.get("splashversion", "0").toString()) < splashBean.getVersion_code()) {
                                    //更新并下载
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String fileName = splashBean.getPhoto();
                                            // The current time in milliseconds gives each download
                                            // a new file name. It is captured so that
                                            // onDownloadSuccess stores the same name that was
                                            // written.
                                            String mName = System.currentTimeMillis() + "";
                                            DownloadUtil.get().download(fileName, Environment.getExternalStorageDirectory().getAbsolutePath() + "/gkxw/", mName, new DownloadUtil.OnDownloadListener() {
                                                @Override
                                                public void onDownloadSuccess(File file) {
                                                    String path = file.getAbsolutePath();
                                                    // Version and name are saved only after a successful
                                                    // download. A failed download leaves the old
                                                    // version, so the next run tries again.
                                                    SPUtils.put("splashversion", splashBean.getVersion_code());
                                                    SPUtils.put("splashname", mName);
                                                }

                                                @Override
                                                public void onDownloading(int progress) {
                                                }

                                                @Override
                                                public void onDownloadFailed(Exception e) {
                                                }
                                            });
                                        }
                                    }).start();
                                }
                            }

                        }
                    }
                });
    }

    /**
     * Requests banners sized to the screen width with one third of it as height. Each of the three
     * outcomes calls setBanner, so the view never gets null: photo URLs on code 200, and an empty
     * list for any other code or on error.
     */
    @Override
    public void getBanner() {
        BaseApi oldData = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                // Integer math multiplies first, then divides with truncation: width 1080 gives
                // 360, and width 1081 also gives 360.
                return service.getHomeBanner(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth() * 1 / 3);
            }
        };
        oldData.setNeedSession(true);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), oldData, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 200) {
                    List<BannerBean> bannerBeanList = Utils.parseObjectToListEntry(httpResult.getData(), BannerBean.class);
                    List<String> pics = new ArrayList<>();
                    // A null or empty parse result still reaches the view, as an empty list.
                    if (bannerBeanList != null && bannerBeanList.size() > 0) {
                        for (int i = 0; i < bannerBeanList.size(); i++) {
                            pics.add(bannerBeanList.get(i).getPhoto());
                        }
                    }
                    view.setBanner(pics);
                } else {
                    view.setBanner(new ArrayList<>());
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                List<String> pics = new ArrayList<>();
                view.setBanner(pics);
            }
        });
    }

    /**
     * Makes no request: it builds five fixed tiles locally, each with a label, an icon resource, a
     * numeric type and a key, and passes them to setHealthData right away.
     */
    @Override
    public void getHealthPreach() {
        List<HomeHealthDataBean> list = new ArrayList<>();
        list.add(new HomeHealthDataBean("血压数据", R.mipmap.blood_press_data_icon, 1, "bloodpress"));
        list.add(new HomeHealthDataBean("血糖数据", R.mipmap.blood_sugar_data_icon, 2, "bloodsugar"));
        list.add(new HomeHealthDataBean("心率数据", R.mipmap.heart_rate_data_icon, 3, "heartrate"));
        list.add(new HomeHealthDataBean("体重体脂", R.mipmap.body_weight_data_icon, 7, "bodybmi"));
        list.add(new HomeHealthDataBean("数据预警", R.mipmap.home_alarm_icon, 8, "alarm"));

        view.setHealthData(list);
    }

    /**
     * Loads one page of articles, where pg is the page and row the page size; start asks for page
     * 1 with 6 rows. On code 200 the parsed PreachBean goes to the view. Any other code or an
     * error passes null and shows a toast, so the view must handle null.
     */
    @Override
    public void getHealthData(int pg, int row) {
        BaseApi oldData = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getNewList(pg, row);
            }
        };
        oldData.setNeedSession(false);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), oldData, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 200) {
                    PreachBean preachBean = Utils.parseObjectToEntry(httpResult.getData(), PreachBean.class);
                    view.setHealthPreachs(preachBean);
                } else {
                    view.setHealthPreachs(null);
                    ToastUtil.toastShortMessage("获取文章失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.setHealthPreachs(null);
                ToastUtil.toastShortMessage("获取文章失败");
            }
        });
    }

    /**
     * Builds one text from the medicine reminders. Each reminder gets a prefix, then its remark,
     * its time and a numbered list of its drugs. The prefix is a Chinese numeral for the first
     * nine reminders and the zero-based index as digits after that: with eleven reminders the last
     * two get "9" and "10".
     */
    @Override
    public void getAlarmData() {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getWarnList();
            }
        };
        // setNeedSession is not called, so whatever GetApi uses by default applies.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), getApi, HttpResult.class).subscribe(

                new BaseHttpListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (200 == httpResult.getCode()) {
                            List<MedicineRemind> medicineReminds = Utils.parseObjectToListEntry(httpResult.getData(), MedicineRemind.class);
                            // A null list gives the view an empty string instead of text.
                            if (medicineReminds == null || medicineReminds.size() < 0) {
                                view.setAlarmData("");
                                return;
                            }
                            String medStr = "";

                            String[] caredata = {"一", "二", "三", "四", "五", "六", "七", "八", "九"};
                            for (int i = 0; i < medicineReminds.size(); i++) {
                                String caretitle = i + "";
                                if (i < caredata.length)
                                    caretitle = caredata[i];

                                MedicineRemind remind = medicineReminds.get(i);
                                medStr += caretitle + "、用药提醒：" + remind.getRemark() + ",用药时间：" + remind.getTake_drug_time() + "，药名明细：";
                                // Drugs are numbered from 1 within each reminder. getDrug() must
                                // return a non-null list, or this loop throws.
                                for (int j = 0; j < remind.getDrug().size(); j++) {
                                    MedicineRemind.DrugBean drugBean = remind.getDrug().get(j);
                                    medStr += (j + 1) + "、药品名称：" + drugBean.getDrug_name() + ",药品用量：" + drugBean.getContent() + "。";
                                }
                                // A run of spaces separates reminders and also trails after the
                                // last one.
                                medStr += "         ";
                            }
                            view.setAlarmData(medStr);
                        } else {
                            // Any non-200 code gives an empty string. There is no onError
                            // override, so failures go only to BaseHttpListener's own handling.
                            view.setAlarmData("");
                        }
                    }

                }
        );
    }

    /**
     * setVersion is called only for code 200. Other codes leave the view untouched, and errors go
     * only to BaseHttpListener's default handling.
     */
    @Override
    public void checkVersion() {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.checkVersion();
            }
        };

        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), getApi, HttpResult.class).subscribe(

                new BaseHttpListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (200 == httpResult.getCode()) {
                            VersionBean versionBean = Utils.parseObjectToEntry(httpResult.getData(), VersionBean.class);
                            view.setVersion(versionBean);
                        }
                    }

                }
        );
    }

    /**
     * The presenter keeps no subscriptions or threads of its own, so nothing is released here.
     */
    @Override
    public void finish() {

    }
}
