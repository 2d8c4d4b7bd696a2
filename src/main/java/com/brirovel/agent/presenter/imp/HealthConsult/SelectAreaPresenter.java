/*
 * Loads the city list from the server as soon as the presenter is built and turns it into
 * selectable entries for the view, with the first city marked selected. It then loads that first
 * city's areas at once. getFatherData stores the parsed cities in cityLists, and getChirldData
 * reads from that same list by index. Because of this, asking for areas before a successful fetch
 * gives the view an empty list.
 */
package com.brirovel.agent.presenter.imp.HealthConsult;

import com.brirovel.agent.entity.healthconsult.CityListBean;
import com.brirovel.agent.entity.healthconsult.SelectBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.HealthConsult.SelectAreaContract;
import com.brirovel.agent.util.Utils;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class SelectAreaPresenter implements SelectAreaContract.Presenter {

    private final SelectAreaContract.View view;

    /**
     * Replaced, not appended to, on each successful fetch; getChirldData reads cities from it by
     * position.
     */
    private List<CityListBean> cityLists = new ArrayList<>();


    /**
     * The presenter registers with the view before start runs, so the view already holds its
     * presenter when the city request is sent.
     */
    public SelectAreaPresenter(SelectAreaContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }

    @Override
    public void start() {

        getFatherData();

    }

    @Override
    public void getTopDetail() {

    }

    @Override
    public void getFatherData() {
        // The request goes through HttpCall with the view's context cast to RxAppCompatActivity,
        // so that context must be such an activity.
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getCityList();
            }
        };
        HttpCall
                .getInstance()
                .call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        // Only code 200 counts as success; any other code gives the view an empty
                        // list, and cityLists keeps its earlier contents.
                        if (httpResult.getCode() == 200) {
                            cityLists = Utils.parseObjectToListEntry(httpResult.getData(), CityListBean.class);
                            List<SelectBean> selectBeans = new ArrayList<>();
                            for (int i = 0; i < cityLists.size(); i++) {
                                CityListBean bean = cityLists.get(i);
                                SelectBean selectBean = new SelectBean();
                                // The first city is preselected to match the getChirldData("0")
                                // call below.
                                if (i == 0) {
                                    selectBean.setSelect(true);
                                } else {
                                    selectBean.setSelect(false);
                                }
                                selectBean.setName(bean.getCity().getName());
                                // The entry id holds the city's value, but getChirldData expects
                                // the city's index in cityLists as a string.
                                selectBean.setId(bean.getCity().getValue());
                                selectBeans.add(selectBean);
                            }
                            view.setFatherData(selectBeans);
                            // Loads the areas of the preselected first city; with no cities this
                            // sends the view an empty list.
                            getChirldData("0");
                        } else {
                            view.setFatherData(new ArrayList<>());
                        }

                    }
                });
    }

    /**
     * The id is parsed as an index; for cities [A: x, y] and [B: z], id "1" yields [B with id "",
     * z].
     */
    @Override
    public void getChirldData(String id) {

        List<SelectBean> selectBeans = new ArrayList<>();

        int position = Utils.toInteger(id);
        // An index past the end, or a city with no areas, gives null, which the next lines turn
        // into an empty list.
        List<CityListBean.AreasBean> areas = position < cityLists.size() ? cityLists.get(position).getAreas() : null;
        if (areas == null) {
            areas = new ArrayList<>();
        }

        // the first entry stands for the whole city
        if (position < cityLists.size()) {
            SelectBean selectBean2 = new SelectBean();
            // An empty id marks the whole-city choice, as opposed to area entries, which carry the
            // area's value.
            selectBean2.setId("");
            selectBean2.setName(cityLists.get(position).getCity().getName());
            selectBeans.add(selectBean2);
        }
        for (int i = 0; i < areas.size(); i++) {
            CityListBean.AreasBean bean = areas.get(i);
            SelectBean selectBean = new SelectBean();
            selectBean.setName(bean.getName());
            selectBean.setId(bean.getValue());
            selectBeans.add(selectBean);
        }

        view.setChirldData(selectBeans);
    }

    @Override
    public void finish() {

    }
}
