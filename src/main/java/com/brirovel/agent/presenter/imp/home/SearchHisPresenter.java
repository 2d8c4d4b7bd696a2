/*
 * Keeps search history as one comma-delimited string in SPUtils under searchhistory. addData and
 * delData change that string and then call getData, which splits it, drops empty pieces and hands
 * the words to the view. getHotHis builds its list locally and does not touch storage.
 */
package com.brirovel.agent.presenter.imp.home;

import android.text.TextUtils;

import com.brirovel.agent.presenter.contract.home.SearchHisContract;
import com.brirovel.agent.sharepref.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchHisPresenter implements SearchHisContract.Presenter {

    private final SearchHisContract.View view;

    public SearchHisPresenter(SearchHisContract.View view) {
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

    @Override
    public void getData() {
        List<String> data = new ArrayList<>();
        try {
            // The read and split are inside the try, so a failure still gives the view the words
            // collected so far.
            String str = SPUtils.get("searchhistory", "").toString();
            if (!TextUtils.isEmpty(str)) {
                // Leading commas produce empty pieces, which are skipped below: ",tea,rice," gives
                // tea and rice.
                String[] sSs = str.split(",");
                for (int i = 0; i < sSs.length; i++) {
                    if (TextUtils.isEmpty(sSs[i]))
                        continue;
                    data.add(sSs[i]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        view.setData(data);
    }

    @Override
    public void getHotHis() {
        List<String> data = new ArrayList<>();
        // i runs from 5 to 11, so the view always gets seven fixed entries.
        for (int i = 5; i < 12; i++) {
            data.add("测试" + i);
        }
        view.setHotData(data);
    }

    @Override
    public void delData() {
        // After clearing, getData sends an empty list before onSuccess is called.
        SPUtils.put("searchhistory", "");
        getData();
        view.onSuccess();
    }

    @Override
    public void addData(String msg) {
        String str = SPUtils.get("searchhistory", "").toString();

        // Each word is stored wrapped in commas. An empty history plus "tea" becomes ",tea,", then
        // adding "rice" gives ",tea,rice,".
        if (TextUtils.isEmpty(str))
            str = "," + msg + ",";
        String putStr = str;
        // Because of the surrounding commas, only a whole stored word counts as a match, so adding
        // "tea" again leaves the string unchanged.
        if (!str.contains("," + msg + ",")) {
            putStr = str + msg + ",";
        }
        SPUtils.put("searchhistory", putStr);
        getData();
    }

}
