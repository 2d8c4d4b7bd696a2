package com.brirovel.agent;

import androidx.fragment.app.Fragment;

import com.brirovel.agent.view.fragment.familylove.BloodPressChartFragment;
import com.brirovel.agent.view.fragment.familylove.BloodSugarChartFragment;
import com.brirovel.agent.view.fragment.familylove.BodyBMIChartFragment;
import com.brirovel.agent.view.fragment.familylove.BodyTempChartFragment;

/**
 * Maps a chart type key ("charttype") to the title and the chart fragment of the health data
 * screen. Keys without a chart give null.
 */
public class FragMap {

    public static String getFragmentTitle(String tag) {
        if (tag == null) {
            return null;
        }
        switch (tag) {
            case "bloodpress":
                return "血压数据";
            case "bloodsugar":
                return "血糖数据";
            case "heartrate":
                return "心率数据";
            case "hearteletric":
                return "心电数据";
            case "walkstep":
                return "运动步数";
            case "bodytemp":
                return "体温数据";
            case "bodybmi":
                return "体重体脂";
            case "sleep":
                return "睡眠数据";
            default:
                return null;
        }
    }

    /**
     * A new fragment on every call, since the caller adds the returned one to its container.
     */
    public static Fragment getFragmentData(String tag) {
        if (tag == null) {
            return null;
        }
        switch (tag) {
            case "bloodpress":
                return new BloodPressChartFragment();
            case "bloodsugar":
                return new BloodSugarChartFragment();
            case "bodytemp":
                return new BodyTempChartFragment();
            case "bodybmi":
                return new BodyBMIChartFragment();
            default:
                return null;
        }
    }
}
