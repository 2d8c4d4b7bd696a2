/*
 * Shows one kind of chart data for a person over three ranges picked from a tab bar: the latest
 * entries, the last week and the last month. The "charttype" extra picks both the title and the
 * fragment through FragMap. Each range builds a parameter map, serialises it to JSON and passes it
 * to that fragment under "data". goToFrag adds the fragment the first time and swaps it after
 * that, recording the shown tag in selectTag. If the chart type or its fragment is missing, the
 * screen shows a toast and closes.
 */
package com.brirovel.agent.view.activity.familylove;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.FragMap;
import com.brirovel.agent.R;
import com.brirovel.agent.util.DateUtils;
import com.brirovel.agent.util.statusbar.StatusBarUtil;
import com.brirovel.agent.view.fragment.FragmentUtils;
import com.brirovel.agent.view.wighet.CenterTabView;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 3种形式（最近、周、月）
 */
public class FamilyReportDataActivity extends BaseActivity {

    @BindView(R.id.frmelayout_container)
    FrameLayout frmelayout;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.first_title)
    TextView firstTitle;
    @BindView(R.id.center_tab)
    CenterTabView centerTab;

    /**
     * The chart type key from the intent, used to look up both the title and the fragment.
     */
    private String currentTag;
    /**
     * Tag of the fragment now on screen. It stays empty until the first goToFrag, and goToFrag
     * uses that to tell a first display from a switch.
     */
    private String selectTag;
    private String personId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.family_report_data_activity);
        ButterKnife.bind(this);
        initTitileView();
        Intent intent = getIntent();
        if (null != intent) {
            currentTag = intent.getStringExtra("charttype");
            // When this extra is empty, every parameter map below leaves out user_id.
            personId = getIntent().getStringExtra("personId");
            firstTitle.setText(FragMap.getFragmentTitle(currentTag));
        } else {
            ToastUtil.toastShortMessage("暂无数据");
            finish();
        }
        initView();
        setStatusbar(true);
        // The status bar colour is set only on API 23 (M) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBarColor(this, Color.parseColor("#EFF1F0"));
        }
    }

    private void initView() {
        if (TextUtils.isEmpty(currentTag) || FragMap.getFragmentData(currentTag) == null) {
            ToastUtil.toastShortMessage("暂无数据");
            finish();
        } else {
            //首次进入默认显示最近的记录
            Map<String, Object> datas = new HashMap<>();
            // The default view and the left tab ask for a count of 8 entries, not a time range.
            datas.put("limit", 8);
            if (!TextUtils.isEmpty(personId)) {
                datas.put("user_id", personId);
            }
            goToFrag(datas, "seven");
        }
        centerTab.setTabClickListener(new CenterTabView.onTabClickListener() {
            @Override
            public void onLeftClick() {
                Map<String, Object> datas = new HashMap<>();
                if (!TextUtils.isEmpty(personId)) {
                    datas.put("user_id", personId);
                }
                datas.put("limit", 8);
                goToFrag(datas, "seven");
            }

            @Override
            public void onCenterClick() {
                Map<String, Object> datas = new HashMap<>();
                if (!TextUtils.isEmpty(personId)) {
                    datas.put("user_id", personId);
                }
                // The week range runs from DateUtils.getLastSevenDay to the current time in epoch
                // milliseconds. The month tab uses the same shape with getLastMonthDay.
                datas.put("start_time", DateUtils.getLastSevenDay());
                datas.put("end_time", System.currentTimeMillis());
                goToFrag(datas, "week");
            }

            @Override
            public void onRightClick() {
                Map<String, Object> datas = new HashMap<>();
                if (!TextUtils.isEmpty(personId)) {
                    datas.put("user_id", personId);
                }
                datas.put("start_time", DateUtils.getLastMonthDay());
                datas.put("end_time", System.currentTimeMillis());
                goToFrag(datas, "month");
            }
        });
    }


    private void goToFrag(Map<String, Object> datas, String fragTag) {
        Fragment fragment = FragMap.getFragmentData(currentTag);
        Bundle bundle = new Bundle();
        // fastjson turns the map into a JSON object, for example one holding limit 8 and user_id.
        // The fragment reads it under the "data" key.
        bundle.putString("data", JSON.toJSONString(datas));
        if (TextUtils.isEmpty(selectTag)) {
            // On first display the arguments go straight onto the fragment before it is added to
            // the container.
            fragment.setArguments(bundle);
            FragmentUtils.addNewFragment(this, fragment, fragTag, R.id.frmelayout_container);
        } else {
            // On later switches, changeFragment gets the previous tag and the new bundle so the
            // new range replaces the old one.
            FragmentUtils.changeFragment(this, selectTag, fragment, fragTag, R.id.frmelayout_container, bundle);
        }
        // Updated after either branch, so every later tab click goes through changeFragment.
        selectTag = fragTag;
    }


    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("健康数据");
        topLayout.setBackgroundColor(Color.parseColor("#EFF1F0"));
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen. Only the back key is reported as handled; other keys go
        // to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
