/*
 * Shows one person's health report for a date picked from a horizontal date strip. It covers
 * measured values (waist and hip, temperature, steps, sleep, heart rate, blood sugar, BMI, blood
 * pressure), constitution scores, and HTML advice text. onCreate binds the views, reads the person
 * id and sex from the intent, and fills two in-memory tables: noticeMap holds advice per
 * out-of-range measure, and guidInfo/guidInfoTitle hold guidance per constitution. onResume calls
 * the subclass hook getData. The presenter answers through setTime, which fills the date strip and
 * asks getHisData for the first date, and through setDatas. setDatas first runs checkAbNormalData
 * to judge each value against threshol and then writes the numbers and the constitution guide.
 */
package com.brirovel.agent.view.activity.familylove;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.exam.ZYExamBean;
import com.brirovel.agent.entity.familylove.FamilyReportBean;
import com.brirovel.agent.entity.familylove.ThresholdBean;
import com.brirovel.agent.entity.familylove.TimeBean;
import com.brirovel.agent.presenter.contract.familylove.FamilyReportContract;
import com.brirovel.agent.util.ScreenUtils;
import com.brirovel.agent.util.TimeUtil;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.activity.exam.ChinaMedicineExamActivity;
import com.brirovel.agent.view.activity.healthconsult.HealthConsultActivity;
import com.brirovel.agent.view.adapter.familylove.ChooseWeekAdapter;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

/**
 * Base screen that implements the report view contract. Subclasses override getData, setShowItem
 * and checkData to decide what is loaded, which items are visible and how raw data is adjusted.
 * This class renders whatever FamilyReportBean arrives and routes taps to detail screens, the
 * consult screen or the exam flow.
 */
public class BaseFamilyReportActivity extends BaseActivity implements FamilyReportContract.View{
    /**
     * Hidden when the intent carried a person id and shown otherwise (see initView). Tapping it
     * asks the presenter for exam data instead of opening a chart.
     */
    @BindView(R.id.to_exam)
    TextView toExam;
    @BindView(R.id.top_img)
    LinearLayout topImg;
    @BindView(R.id.guid_info)
    TextView guidInfoTxt;
    @BindView(R.id.conclusion_layout)
    LinearLayout conclusionLayout;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.select_month)
    TextView selectMonth;
    @BindView(R.id.select_day)
    TextView selectDay;
    @BindView(R.id.select_date_layout)
    LinearLayout selectDateLayout;
    /**
     * Horizontal date strip backed by ChooseWeekAdapter over times. Tapping an entry selects it,
     * updates the month/day labels and requests that date's report.
     */
    @BindView(R.id.horizontallistview)
    RecyclerView horizontallistview;
    /**
     * Given a minimum height in initView so the report area fills most of the screen even when few
     * sections are visible.
     */
    @BindView(R.id.result_layout)
    LinearLayout resultLayout;
    @BindView(R.id.body_bmi_layout)
    LinearLayout bodyBmiLayout;
    @BindView(R.id.temp_layout)
    LinearLayout tempLayout;
    @BindView(R.id.walk_layout)
    LinearLayout walkLayout;
    @BindView(R.id.sleep_layout)
    LinearLayout sleepLayout;
    @BindView(R.id.heart_rate_layout)
    LinearLayout heartRateLayout;
    @BindView(R.id.blood_sugar_layout)
    LinearLayout bloodSugarLayout;
    @BindView(R.id.blood_press_layout)
    LinearLayout bloodPressLayout;
    @BindView(R.id.identify_layout)
    LinearLayout identifyLayout;
    @BindView(R.id.hip_line_layout)
    LinearLayout hipLineLayout;
    @BindView(R.id.gif_bg)
    GifImageView gifBg;
    @BindView(R.id.hip_line_txt2)
    TextView hipLineTxt2;
    @BindView(R.id.hip_line_txt1)
    TextView hipLineTxt1;
    /**
     * Result labels such as this one get either the normal or the abnormal text from
     * checkAbNormalData, together with a green, orange or red colour.
     */
    @BindView(R.id.hip_line_result)
    TextView hipLineResult;
    /**
     * Each notice layout is made visible with an advice text from noticeMap when its value is out
     * of range, and hidden when the value is within range.
     */
    @BindView(R.id.hipline_notice_layout)
    LinearLayout hiplineNoticeLayout;
    @BindView(R.id.hipline_sugar_notice_txt)
    TextView hiplineSugarNoticeTxt;
    @BindView(R.id.hip_line_rate_stand)
    TextView hipLineRateStand;
    @BindView(R.id.temp_txt)
    TextView tempTxt;
    @BindView(R.id.temp_time)
    TextView tempTime;
    @BindView(R.id.temp_from)
    TextView tempFrom;
    @BindView(R.id.temp_stand)
    TextView tempStand;
    @BindView(R.id.temp_result)
    TextView tempResult;
    @BindView(R.id.walk_step_txt)
    TextView walkStepTxt;
    @BindView(R.id.walk_result)
    TextView walkResult;
    @BindView(R.id.walk_stand)
    TextView walkStand;
    @BindView(R.id.walk_create_time)
    TextView walkCreateTime;
    @BindView(R.id.walk_from)
    TextView walkFrom;
    @BindView(R.id.sleep_hour_txt)
    TextView sleepHourTxt;
    @BindView(R.id.sleep_minute_txt)
    TextView sleepMinuteTxt;
    @BindView(R.id.sleep_result)
    TextView sleepResult;
    @BindView(R.id.sleep_create_time)
    TextView sleepCreateTime;
    @BindView(R.id.sleep_from)
    TextView sleepFrom;
    @BindView(R.id.sleep_stand)
    TextView sleepStand;
    @BindView(R.id.heart_rate_txt)
    TextView heartRateTxt;
    @BindView(R.id.heart_rate_result)
    TextView heartRateResult;
    @BindView(R.id.heart_rate_time)
    TextView heartRateTime;
    @BindView(R.id.heart_rate_from)
    TextView heartRateFrom;
    @BindView(R.id.heart_rate_stand)
    TextView heartRateStand;
    @BindView(R.id.blood_sugar_txt)
    TextView bloodSugarTxt;
    @BindView(R.id.blood_sugar_result)
    TextView bloodSugarResult;
    @BindView(R.id.blood_sugar_time)
    TextView bloodSugarTime;
    @BindView(R.id.blood_sugar_from)
    TextView bloodSugarFrom;
    @BindView(R.id.blood_sugar_stand)
    TextView bloodSugarStand;
    @BindView(R.id.temp_notice_txt)
    TextView tempNoticeTxt;
    @BindView(R.id.blood_rate_notice_txt)
    TextView bloodRateNoticeTxt;
    @BindView(R.id.blood_sugar_notice_txt)
    TextView bloodSugarNoticeTxt;
    /**
     * The views named with stand show the range text built from threshol after the SelfConfig
     * defaults have replaced any zero limits. The range shown therefore always equals the limits
     * actually used.
     */
    @BindView(R.id.body_bmi_stand)
    TextView bodyBmiStand;
    @BindView(R.id.body_bmi_result)
    TextView bodyBmiResult;
    @BindView(R.id.body_bmi_weight_txt)
    TextView bodyBmiWeightTxt;
    @BindView(R.id.body_bmi_time)
    TextView bodyBmiTime;
    @BindView(R.id.body_bmi_from)
    TextView bodyBmiFrom;
    @BindView(R.id.body_BMI_txt)
    TextView bodyBMITxt;
    @BindView(R.id.low_blood_press_txt)
    TextView lowBloodPressTxt;
    @BindView(R.id.high_blood_press_txt)
    TextView highBloodPressTxt;
    @BindView(R.id.blood_press_stand)
    TextView bloodPressStand;
    @BindView(R.id.blood_press_result)
    TextView bloodPressResult;
    @BindView(R.id.blood_press_time)
    TextView bloodPressTime;
    @BindView(R.id.blood_press_from)
    TextView bloodPressFrom;
    /**
     * The nine views from pinghe to qiyu each take the value of the zyqzbsData entry whose name
     * matches exactly. Entries with any other name leave all of them untouched.
     */
    @BindView(R.id.pinghe)
    TextView pinghe;
    @BindView(R.id.xueyu)
    TextView xueyu;
    @BindView(R.id.tebing)
    TextView tebing;
    @BindView(R.id.yinxu)
    TextView yinxu;
    @BindView(R.id.yangxun)
    TextView yangxun;
    @BindView(R.id.qixu)
    TextView qixu;
    @BindView(R.id.shire)
    TextView shire;
    @BindView(R.id.tanshi)
    TextView tanshi;
    @BindView(R.id.qiyu)
    TextView qiyu;
    /**
     * Tag list holding every name from getZyqzbs, one inflated item_family_love_flow_tag view per
     * name, including names that add no guide text.
     */
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.bmi_notice_layout)
    LinearLayout bmiNoticeLayout;
    @BindView(R.id.bmi_notice_txt)
    TextView bmiNoticeTxt;
    @BindView(R.id.temp_notice_layout)
    LinearLayout tempNoticeLayout;
    @BindView(R.id.blood_rate_notice_layout)
    LinearLayout bloodRateNoticeLayout;
    @BindView(R.id.blood_sugar_notice_layout)
    LinearLayout bloodSugarNoticeLayout;
    @BindView(R.id.blood_press_notice_txt)
    TextView bloodPressNoticeTxt;
    @BindView(R.id.blood_press_notice_layout)
    LinearLayout bloodPressNoticeLayout;
    @BindView(R.id.ll_custom_item)
    LinearLayout llCustomItem;
    @BindView(R.id.bottom_text)
    TextView bottomText;




    /**
     * Set through setPresenter. Every call through it is null-checked, so date taps and the exam
     * button do nothing until a presenter has been attached.
     */
    protected FamilyReportContract.Presenter mPresenter;
    /**
     * Created in initView, which onCreate runs before any presenter callback can reach setTime.
     * setTime calls adapter.setData and needs it to exist.
     */
    private ChooseWeekAdapter adapter;
    /**
     * Replaced as a whole by setTime. The click listener reads this field at tap time, so
     * positions always refer to the list last passed in.
     */
    private List<TimeBean> times = new ArrayList<>();
    private List<FamilyReportBean> reports = new ArrayList<>();
    /**
     * Report last passed to setDatas. checkAbNormalData reads it without a null check and relies
     * on setDatas returning early when it is null.
     */
    FamilyReportBean resultData;
    /**
     * Limits supplied with the report. checkAbNormalData replaces a null with a new ThresholdBean
     * and writes SelfConfig defaults into any limit that reads as zero, so this object is modified
     * in place.
     */
    ThresholdBean threshol;
    /**
     * Intent extra id. When empty, the report is the user's own and the exam button shows. When
     * set, it goes to getHisData and to the detail screen under personId.
     */
    protected String personId;
    /**
     * Intent extra sex. It is compared only with the literal used for the waist limit: that value
     * selects 85, and anything else, including null, selects 90.
     */
    protected String personGender;
    protected ZYExamBean zyExamBean;
    /**
     * Advice texts keyed by measure plus _h or _l, matching the high and low branches of
     * checkAbNormalData. Values are typed Object and turned into text by concatenation with "".
     */
    private Map<String, Object> noticeMap = new HashMap<>();
    /**
     * Maps a constitution name to a map from section key "1".."5" to advice text.
     * getGuidInfoByName walks those five keys in order.
     */
    private Map<String, Map<String, String>> guidInfo = new HashMap<>();
    /**
     * Maps section key "1".."5" to its heading. It shares keys with each inner guidInfo map, so
     * both must use the same five strings.
     */
    private Map<String, String> guidInfoTitle = new HashMap<>();

    /**
     * Order matters here. ButterKnife.bind must come before initView, which touches bound views
     * and creates the adapter. Both text tables are filled before onResume runs getData, so a
     * report that arrives afterwards finds them ready.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.family_report_activity);
        ButterKnife.bind(this);
        // Either extra may be absent. personId and personGender then stay null, which isEmpty and
        // the waist check treat as the user's own report and the non-matching sex respectively.
        if(getIntent() != null) {
            personId = getIntent().getStringExtra("id");
            personGender = getIntent().getStringExtra("sex");
        }
        initTitileView();
        initNoDataView();
        initView();
        // Subclass hook, called after initView so an override can hide or show bound layouts on
        // top of the default setup.
        setShowItem();
        initNoticeData();
        setStatusbar(true);
        initGuidData();
    }

    /**
     * Builds noticeMap afresh with thirteen advice entries. Each key pairs a measure with _h (at
     * or above the upper limit) or _l (at or below the lower limit); waist has only a high entry
     * because it has a single limit.
     */
    private void initNoticeData() {
        noticeMap.clear();
        noticeMap = new HashMap<>();
        //体温过低
        noticeMap.put("temp_l",
                "    \u4f53\u6e29\u8fc7\u4f4e\uff0c\u6307\u5404\u79cd\u539f\u56e0\u5f15\u8d77\u7684\u4ea7\u70ed\u51cf\u5c11\u6216\u6563\u70ed\u589e\u52a0\u5bfc\u81f4\u4f53\u6e29\u4f4e\u4e8e\u6b63\u5e38\u8303\u56f4\u79f0\u4f53\u6e29\u8fc7\u4f4e\u3002\u5f53\u4f53\u6e29\u4f4e\u4e8e35\u00a0\u2103\u65f6\u79f0\u4f53\u6e29\u4e0d\u5347\u3002\u4fdd\u6696\uff1a\u7ed9\u4e88\u6bdb\u6bef\u6216\u52a0\u76d6\u88ab\uff0c\u533b|\u5b66\u6559\u80b2\u7f51\u641c\u96c6\u6574\u7406\u8db3\u90e8\u653e\u70ed\u6c34\u888b\uff0c\u7ed9\u70ed\u996e\u6599\u7b49\uff0c\u4f46\u8981\u6ce8\u610f\u9632\u6b62\u70eb\u4f24\u3002\u5e94\u8bbe\u6cd5\u7ef4\u6301\u5ba4\u6e29\u572824\uff5e26\u2103\u4e3a\u5b9c\u3002\u5bd2\u4ece\u811a\u8d77\uff0c\u8981\u7a7f\u5177\u6709\u4fdd\u6696\u4e14\u901a\u6c14\u6027\u6bd4\u8f83\u597d\u7684\u978b\u5b50\uff0c\u4f8b\u5982\u5e06\u5e03\u978b\u3001\u76ae\u9769\u978b\uff0c\u4e0d\u8981\u7a7f\u6a61\u80f6\u978b\u548c\u5851\u6599\u978b\u3002");
        //体温过高
        noticeMap.put("temp_h",
                "    \u4f53\u6e29\u8fc7\u9ad8\u662f\u6307\u7531\u4e8e\u5404\u79cd\u539f\u56e0\u4f7f\u4f53\u6e29\u8c03\u8282\u4e2d\u67a2\u7684\u8c03\u5b9a\u70b9\u4e0a\u79fb\u800c\u5bfc\u81f4\u4f53\u6e29\u5347\u9ad8\u8d85\u8fc7\u6b63\u5e38\u8303\u56f4\u3002\u964d\u6e29\uff1a\u4f53\u6e29\u8d85\u8fc739.0\u2103\uff0c\u53ef\u7528\u51b0\u888b\u51b7\u6577\u5934\u90e8\uff1b\u4f53\u6e29\u8d85\u8fc739.5\u2103\u65f6\uff0c\u53ef\u7528\u4e59\u9187\u62ed\u6d74\u3001\u6e29\u6c34\u62ed\u6d74\u6216\u4f5c\u5927\u52a8\u8109\u51b7\u6577\u3002\u836f\u7269\u6216\u7269\u7406\u964d\u6e29\u534a\u5c0f\u65f6\u540e\uff0c\u5e94\u6d4b\u91cf\u4f53\u6e29\uff0c\u5e76\u4f5c\u597d\u8bb0\u5f55\u3002\u8865\u5145\u8425\u517b\u548c\u6c34\u5206\uff0c\u9ad8\u70ed\u60a3\u8005\u6d88\u5316\u5438\u6536\u80fd\u529b\u4e0b\u964d\uff0c\u8eab\u4f53\u5206\u89e3\u4ee3\u8c22\u589e\u52a0\u3002\u5728\u89e3\u70ed\u671f\u95f4\uff0c\u75c5\u4eba\u7ecf\u5e38\u51fa\u6c57\u3002\u5e94\u52e4\u6362\u8863\u670d\u548c\u5e8a\u5355\uff0c\u9632\u6b62\u611f\u5192\uff0c\u4fdd\u6301\u76ae\u80a4\u6e05\u6d01\u5e72\u71e5\u3002\u9ad8\u70e7\u8005\u7edd\u5bf9\u5728\u5e8a\u4e0a\u4f11\u606f\uff0c\u4f4e\u70e7\u8005\u53ef\u914c\u60c5\u51cf\u5c11\u6d3b\u52a8\uff0c\u9002\u5f53\u4f11\u606f\uff0c\u4ee5\u51cf\u5c11\u80fd\u91cf\u6d88\u8017\uff0c\u6709\u5229\u4e8e\u8eab\u4f53\u6062\u590d\uff0c\u540c\u65f6\u63d0\u4f9b\u9002\u5b9c\u7684\u5ba4\u6e29\uff0c\u4f7f\u7a7a\u6c14\u6d41\u52a8\u548c\u73af\u5883\u4fdd\u6301\u5b89\u9759\u3002");
        //异常心率偏高
        noticeMap.put("rate_h",
                "    \u79ef\u6781\u7ea0\u6b63\u5fc3\u52a8\u8fc7\u901f\u8bf1\u56e0\u3001\u6cbb\u7597\u539f\u53d1\u75c5\u662f\u5173\u952e\u3002\u5fc3\u52a8\u8fc7\u901f\u7684\u6cbb\u7597\u4ee5\u836f\u7269\u6cbb\u7597\u548c\u624b\u672f\u6cbb\u7597\u4e3a\u4e3b\uff0c\u4e14\u9700\u5728\u533b\u751f\u6307\u5bfc\u4e0b\u8fdb\u884c\uff0c\u5efa\u8bae\u5c31\u533b\u540e\u8fdb\u884c\u7cfb\u7edf\u8bca\u6cbb\u3002\u5e94\u907f\u514d\u7cbe\u795e\u7d27\u5f20\u548c\u60c5\u7eea\u6fc0\u52a8\uff0c\u907f\u514d\u8fc7\u5ea6\u70df\u9152\u3001\u6d53\u8336\u6216\u5496\u5561\u7b49\u3002\u6cbb\u7597\u5fc3\u52a8\u8fc7\u901f\u7684\u836f\u7269\u79cd\u7c7b\u591a\u6837\u4e14\u4f5c\u7528\u590d\u6742\uff0c\u9700\u5728\u533b\u751f\u7684\u6307\u5bfc\u4e0b\u4f7f\u7528\uff0c\u4e0d\u540c\u7c7b\u578b\u7684\u5fc3\u52a8\u8fc7\u901f\u53ef\u80fd\u9700\u8981\u4f7f\u7528\u4e0d\u540c\u7684\u836f\u7269\u6cbb\u7597\uff0c\u8fdb\u884c\u836f\u7269\u6cbb\u7597\u7684\u60a3\u8005\u9700\u8981\u5b9a\u671f\u590d\u67e5\u3002");
        //异常心率偏低
        noticeMap.put("rate_l",
                "    \u5bf9\u4e8e\u5fc3\u810f\u6709\u4e0d\u8212\u670d\u7684\u4eba\uff0c\u6ce8\u610f\u6570\u5e73\u65f6\u5e73\u9759\u65f6\u7684\u8109\u640f\u6570\uff0c\u518d\u6570\u5fc3\u810f\u4e0d\u8212\u670d\u65f6\u7684\u8109\u640f\u6570\uff0c\u5982\u679c\u6bcf\u6b21\u4e0d\u8212\u670d\u65f6\u8109\u640f\u6570\u90fd\u6bd4\u5e73\u65f6\u6709\u51cf\u5c11\uff0c\u5c31\u8bf4\u660e\u4f60\u7684\u4e0d\u8212\u670d\u662f\u5fc3\u52a8\u8fc7\u7f13\u5f15\u8d77\uff0c\u9700\u8981\u6cbb\u7597\uff0c\u4e25\u91cd\u8005\u8981\u5b89\u88c5\u5fc3\u810f\u8d77\u640f\u5668\u6765\u52a0\u5feb\u5fc3\u7387\u3002\u4f60\u4e5f\u53ef\u4ee5\u5148\u68c0\u67e524\u5c0f\u65f6\u5fc3\u7535\u56fe\uff0c\u770b\u770b\u5fc3\u7387\u6700\u6162\u6709\u591a\u5c11\u3002\u5982\u679c\u5fc3\u810f\u7684\u5feb\u6162\u6709\u5fc3\u810f\u4e0d\u8212\u670d\u6ca1\u6709\u5173\u7cfb\uff0c\u8109\u640f\u572850\uff5e60\u6b21/\u5206\uff0c\u5219\u8bf4\u660e\u4e0d\u7528\u6cbb\u7597\u5fc3\u52a8\u8fc7\u7f13\uff0c\u4f46\u9700\u8981\u505a\u5176\u5b83\u68c0\u67e5\uff0c\u6765\u786e\u8bca\u4f60\u662f\u4e0d\u662f\u6709\u5fc3\u810f\u75c5\u3002");
        //异常  高血压
        noticeMap.put("blood_press_h",
                "    \u4f60\u5728\u521a\u51fa\u73b0\u9ad8\u8840\u538b\u75c7\u72b6\u7684\u65f6\u5019\u5c31\u5e94\u8be5\u79ef\u6781\u7684\u8fdb\u884c\u6cbb\u7597\uff0c\u8fd9\u6837\u624d\u4f1a\u9632\u6b62\u5176\u53d1\u751f\u75c5\u53d8\uff0c\u4ece\u800c\u5f71\u54cd\u8eab\u4f53\u7684\u5065\u5eb7\uff0c\u751a\u81f3\u5371\u53ca\u751f\u547d\uff0c\u4f4e\u76d0\u996e\u98df\uff0c\u52a0\u5f3a\u953b\u70bc\uff0c\u5408\u7406\u7528\u836f\u3002");
        //异常  低血压
        noticeMap.put("blood_press_l",
                "    \u8840\u538b\u504f\u4f4e\u5efa\u8bae\u53ca\u65f6\u53bb\u533b\u9662\u8fdb\u884c\u590d\u8bca\uff0c\u505a\u76f8\u5173\u8f85\u52a9\u68c0\u67e5\uff0c\u5982\u5fc3\u7535\u56fe\u3001\u8d85\u58f0\u5fc3\u7535\u56fe\u6216\u5fc3\u810f\u9020\u5f71\u68c0\u67e5\uff0c\u660e\u786e\u662f\u5426\u60a3\u6709\u5916\u5468\u5fc3\u8840\u7ba1\u75be\u75c5\uff0c\u5982\u78c1\u5171\u632f\u6210\u50cf\u68c0\u67e5\u4e86\u89e3\u6709\u65e0\u810a\u9ad3\u7a7a\u6d1e\u7b49\u810a\u9ad3\u75c5\u53d8\uff0c\u5982\u8840\u5e38\u89c4\u3001\u8840\u7cd6\u3001\u5c3f\u7cd6\u3001\u7532\u72b6\u817a\u529f\u80fd\u68c0\u6d4b\uff0c\u4ee5\u53ca\u5176\u4ed6\u5185\u5206\u6ccc\u68c0\u67e5\uff0c\u6392\u9664\u8d2b\u8840\u3001\u7cd6\u5c3f\u75c5\u53ca\u7532\u72b6\u817a\u75be\u75c5\u7b49\u3002\u9075\u7167\u533b\u5631\u3002\u5728\u65e5\u5e38\u751f\u6d3b\u4e2d\uff0c\u884c\u4e3a\u4e60\u60ef\u65b9\u9762\u5e94\u907f\u514d\u8170\u90e8\u5f2f\u66f2\u548c\u76f4\u63a5\u8d77\u8eab\uff0c\u9002\u5f53\u52a0\u5f3a\u953b\u70bc\uff0c\u4ee5\u4fbf\u6539\u5584\u8840\u7ba1\u7684\u8c03\u8282\u529f\u80fd\uff0c\u907f\u514d\u6d17\u6fa1\u6c34\u8fc7\u70ed\u6216\u6d17\u6fa1\u65f6\u95f4\u8fc7\u957f\uff1b\u996e\u98df\u65b9\u9762\u8981\u6ce8\u610f\u5c11\u98df\u591a\u9910\uff0c\u51cf\u5c11\u78b3\u6c34\u5316\u5408\u7269\u7684\u6444\u5165\uff0c\u6bcf\u9910\u4e0d\u5b9c\u5403\u5f97\u8fc7\u9971\uff0c\u4fdd\u8bc1\u8425\u517b\u5747\u8861\uff0c\u591a\u98df\u6613\u6d88\u5316\u5bcc\u542b\u86cb\u767d\u8d28\u7684\u98df\u7269\uff0c\u5982\u9e21\u86cb\u3001\u9c7c\u8089\u3001\u5976\u916a\u3001\u725b\u5976\u7b49\uff0c\u591a\u559d\u6c64\u591a\u996e\u6c34\uff0c\u9002\u5f53\u589e\u52a0\u76d0\u5206\u7684\u6444\u5165\uff0c\u4e5f\u53ef\u6bcf\u65e5\u6e05\u6668\u559d\u4e00\u676f\u6de1\u76d0\u6c34\uff0c\u540c\u65f6\u8981\u6ce8\u610f\u8865\u5145\u94c1\u5242\u548c\u7ef4\u751f\u7d20\uff0c\u9632\u6b62\u8d2b\u8840\uff0c\u53e6\u5916\u8981\u6ce8\u610f\u9002\u5ea6\u996e\u9152\u3002");
        //异常  BMI
        noticeMap.put("bmi_h",
                "    \u4f53\u91cd\u80a5\u80d6\u53ef\u5f15\u8d77\u9ad8\u8840\u538b\u3001\u00a0\u9ad8\u8840\u8102\u3001\u7cd6\u5c3f\u75c5\u3001\u51a0\u5fc3\u75c5\u53ca\u514d\u75ab\u529f\u80fd\u964d\u4f4e\u7b49\u5e76\u53d1\u75c7\u3002\u00a0\u6392\u9664\u75be\u75c5\u56e0\u7d20\uff0c\u53ef\u4ee5\u901a\u8fc7\u65e5\u5e38\u751f\u6d3b\u4e2d\u7684\u884c\u4e3a\u4e60\u60ef\u6765\u6539\u5584\uff0c\u5efa\u8bae\uff1a(1)\u5408\u7406\u63a7\u5236\u996e\u98df\uff0c\u4f4e\u76d0\u3001\u4f4e\u8102\u548c\u4f4e\u7cd6\u7c7b\u996e\u98df\uff0c\u6539\u53d8\u4e0d\u826f\u7684\u996e\u98df\u4e60\u60ef\uff0c\u5982\u66b4\u996e\u66b4\u98df\u3001\u8ff7\u604b\u96f6\u98df\u3001\u504f\u98df\u7b49\u3002(2)\u7981\u5496\u5561\u3001\u6212\u70df\u3001\u6212\u9152\u3001\u52a0\u5f3a\u4f53\u80b2\u953b\u70bc\uff0c\u5efa\u8bae\u957f\u671f\u4f4e\u5f3a\u5ea6\u4f53\u529b\u6d3b\u52a8\uff0c\u5982\u6563\u6b65\u3001\u9a91\u81ea\u884c\u8f66\u7b49\u4e3a\u9996\u9009\uff0c\u6301\u4e4b\u4ee5\u6052\uff0c\u51cf\u8f7b\u4f53\u91cd\u3002(3)\u00a0\u5b9a\u671f\u68c0\u67e5\u8840\u7cd6\u3001\u8840\u8102\u3001\u809d\u529f\u3001\u809d\u810fB\u8d85\u7b49\u3002");
        //异常  BMI
        noticeMap.put("bmi_l",
                "    \u82e5\u56e0\u75be\u75c5\u5bfc\u81f4\u4f53\u91cd\u8fc7\u8f7b\uff0c\u5efa\u8bae\u53ca\u65f6\u5230\u533b\u9662\u590d\u8bca\uff0c\u9075\u7167\u533b\u5631\u3002\u5728\u6392\u9664\u75be\u75c5\u56e0\u7d20\u540e\uff0c\u4f53\u91cd\u8fc7\u8f7b\u4e5f\u4f1a\u589e\u52a0\u75be\u75c5\u7684\u5371\u9669\uff0c\u5e94\u8ba9\u4f53\u91cd\u4fdd\u6301\u5728\u6807\u51c6\u8303\u56f4\u5185\u3002\u4e00\u822c\u4f53\u91cd\u8fc7\u8f7b\u7684\u4eba\u80a0\u80c3\u6d88\u5316\u529f\u80fd\u6bd4\u8f83\u5f31\uff0c\u5efa\u8bae\u5c11\u98df\u591a\u9910\uff0c\u8364\u7d20\u642d\u914d\uff0c\u800c\u4e14\u8981\u591a\u5403\u7eff\u8272\u852c\u83dc\uff0c\u98df\u7269\u4ee5\u9ad8\u86cb\u767d\u3001\u9ad8\u70ed\u91cf\u3001\u6613\u6d88\u5316\u4e3a\u4e3b\u3002\u9178\u5976\u4fc3\u8fdb\u6d88\u5316\u800c\u4e14\u53ef\u4ee5\u589e\u52a0\u98df\u6b32\uff0c\u53ef\u4ee5\u65e9\u9910\u52a0\u4e00\u676f\u9178\u5976\uff0c\u7761\u89c9\u524d\u559d\u4e00\u676f\u725b\u5976\uff0c\u6709\u52a9\u4e8e\u7761\u7720\uff0c\u6c34\u679c\u66f4\u662f\u542b\u6709\u4e30\u5bcc\u7684\u7ef4\u751f\u7d20\uff0c\u6240\u4ee5\u5e73\u65f6\u591a\u5403\u4e9b\u6c34\u679c\u548c\u5976\u5236\u54c1\u6765\u52a0\u5f3a\u81ea\u5df1\u7684\u8eab\u4f53\u673a\u5236\u3002\u5783\u573e\u98df\u54c1\u7c7b\u7684\u5c3d\u91cf\u4e0d\u8981\u5403\uff0c\u6212\u70df\u3001\u9002\u91cf\u996e\u9152\u3002\u53ef\u4ee5\u901a\u8fc7\u8fd0\u52a8\u65b9\u5f0f\u953b\u70bc\u8eab\u4f53\uff0c\u5728\u589e\u5f3a\u8eab\u4f53\u7684\u65f6\u5019\u4f1a\u5f62\u6210\u808c\u8089\uff0c\u589e\u52a0\u81ea\u5df1\u7684\u4f53\u91cd\u3002\u628a\u8eab\u4f53\u953b\u70bc\u597d\u4e86\uff0c\u624d\u4f1a\u6709\u5065\u5eb7\u7684\u8eab\u8eaf\uff0c\u6700\u597d\u4ee5\u6709\u6c27\u8fd0\u52a8\u4e3a\u4e3b\uff0c\u517b\u6210\u8fd0\u52a8\u7684\u597d\u4e60\u60ef\u3002\u751f\u6d3b\u538b\u529b\u5927\u3001\u8282\u594f\u5feb\uff0c\u4e5f\u4f1a\u5bfc\u81f4\u4f53\u91cd\u4e0b\u964d\uff0c\u8c03\u8282\u597d\u81ea\u5df1\u7684\u60c5\u7eea\uff0c\u4fdd\u6301\u8eab\u5fc3\u6109\u60a6\uff0c\u4f53\u91cd\u81ea\u7136\u4e5f\u4f1a\u6162\u6162\u589e\u52a0\uff0c\u4f46\u8981\u63a7\u5236\u597d\u996e\u98df\uff0c\u4e0d\u8981\u66b4\u996e\u66b4\u98df\u3002");
        //异常  体重  heavy
        noticeMap.put("weight_h",
                "    \u996e\u98df\u4e60\u60ef\u8981\u6ce8\u610f\uff0c\u5c11\u5403\u5bb9\u6613\u5f15\u8d77\u80a5\u80d6\u7684\u98df\u7269\uff0c\u8fd9\u4e9b\u98df\u7269\u5305\u62ec\u8089\u7c7b\u3001\u6cb9\u70b8\u7c7b\u3001\u542b\u7cd6\u91cf\u8f83\u9ad8\u7684\u98df\u54c1\u3002\u5c11\u5403\u76d0\u548c\u8fa3\uff0c\u56e0\u4e3a\u76d0\u548c\u8fa3\u4e5f\u662f\u80fd\u5f15\u8d77\u98df\u6b32\u7684\u4e1c\u897f\u3002\u8fd8\u6709\u4e00\u4e9b\u9ad8\u70ed\u91cf\u7684\u98df\u7269\u4e5f\u8981\u5c11\u5403\uff0c\u4f8b\u5982\u5de7\u514b\u529b\u3001\u9762\u5305\u3001\u53ef\u4e50\u7b49\u3002\u53ef\u4ee5\u5728\u996e\u98df\u4e2d\u98df\u7528\u4e9b\u4e94\u8c37\u6742\u7cae\u3001\u852c\u83dc\u6c34\u679c\u6765\u4ee3\u66ff\u8fc7\u591a\u7684\u8089\u7c7b\u7b49\u3002\u5efa\u8bae\u5236\u5b9a\u4e00\u4e2a\u79d1\u5b66\u5408\u7406\u7684\u65b9\u6cd5\u6765\u51cf\u8f7b\u4f53\u91cd\uff0c\u6bcf\u5929\u65e9\u4e0a\u591a\u559d\u4e9b\u6e29\u5f00\u6c34\u6216\u6de1\u76d0\u6c34\uff0c\u53ef\u4ee5\u5e2e\u52a9\u80a0\u80c3\u6d88\u5316\uff0c\u4fc3\u8fdb\u8840\u6db2\u5faa\u73af\u3001\u65b0\u9648\u4ee3\u8c22\uff0c\u8fd8\u80fd\u6392\u51fa\u4f53\u5185\u7684\u6bd2\u7d20\uff0c\u9884\u9632\u8102\u80aa\u5806\u79ef\u5728\u4f53\u5185\u3002\u5728\u51cf\u91cd\u7684\u8fc7\u7a0b\u4e2d\u8981\u6ce8\u610f\uff0c\u6700\u597d\u6839\u636e\u81ea\u5df1\u7684\u4f53\u8d28\u5236\u5b9a\u5408\u7406\u7684\u51cf\u80a5\u8ba1\u5212\uff0c\u5982\u5bd2\u6027\u4f53\u8d28\u8005\u4e0d\u5b9c\u5403\u51b0\u51bb\u3001\u751f\u51b7\u7684\u98df\u7269\uff0c\u5426\u5219\u4f1a\u5bfc\u81f4\u4f53\u91cd\u53d8\u5f97\u66f4\u91cd\uff0c\u4f53\u5185\u7684\u4e00\u4e9b\u5783\u573e\u65e0\u6cd5\u6392\u51fa\u53bb\uff0c\u65b0\u9648\u4ee3\u8c22\u7d0a\u4e71\u3002\u80a5\u80d6\u7684\u4e00\u4e2a\u91cd\u8981\u539f\u56e0\u662f\u996d\u540e\u4e0d\u52a8\uff0c\u4e45\u5750\u6216\u7acb\u5373\u7761\u89c9\u90fd\u5bb9\u6613\u5f15\u8d77\u80fd\u91cf\u5806\u79ef\uff0c\u5f15\u53d1\u80a5\u80d6\u3002\u6240\u4ee5\u996d\u540e\u4e00\u5b9a\u8981\u9002\u91cf\u8fd0\u52a8\uff0c\u6563\u6b65\u662f\u4e2a\u4e0d\u9519\u7684\u9009\u62e9\u3002\u5e73\u65f6\u8981\u591a\u8fdb\u884c\u4f53\u80b2\u8fd0\u52a8\uff0c\u8dd1\u6b65\uff0c\u8df3\u7ef3\uff0c\u6253\u7bee\u7403\uff0c\u8e22\u8db3\u7403\u7b49\u90fd\u662f\u9700\u8981\u6d88\u8017\u5927\u91cf\u4f53\u80fd\u7684\u8fd0\u52a8\uff0c\u901a\u8fc7\u8fd0\u52a8\uff0c\u4e0d\u4ec5\u6d88\u8017\u6389\u4e86\u4f53\u5185\u591a\u4f59\u7684\u80fd\u91cf\uff0c\u8fd8\u53ef\u4ee5\u589e\u52a0\u808c\u8089\u529b\u91cf\uff0c\u51cf\u5c11\u8102\u80aa\u7684\u5806\u79ef\uff0c\u4f7f\u6574\u4e2a\u4eba\u5145\u6ee1\u7cbe\u6c14\u795e\uff0c\u8fbe\u5230\u5065\u5eb7\u7684\u6807\u51c6\u3002");
        //异常  体重  lower
        noticeMap.put("weight_l",
                "    \u82e5\u56e0\u75be\u75c5\u5bfc\u81f4\u4f53\u91cd\u8fc7\u8f7b\uff0c\u5efa\u8bae\u53ca\u65f6\u5230\u533b\u9662\u590d\u8bca\uff0c\u9075\u7167\u533b\u5631\u3002\u5728\u6392\u9664\u75be\u75c5\u56e0\u7d20\u540e\uff0c\u4f53\u91cd\u8fc7\u8f7b\u4e5f\u4f1a\u589e\u52a0\u75be\u75c5\u7684\u5371\u9669\uff0c\u5e94\u8ba9\u4f53\u91cd\u4fdd\u6301\u5728\u6807\u51c6\u8303\u56f4\u5185\u3002\u4e00\u822c\u4f53\u91cd\u8fc7\u8f7b\u7684\u4eba\u80a0\u80c3\u6d88\u5316\u529f\u80fd\u6bd4\u8f83\u5f31\uff0c\u5efa\u8bae\u5c11\u98df\u591a\u9910\uff0c\u8364\u7d20\u642d\u914d\uff0c\u800c\u4e14\u8981\u591a\u5403\u7eff\u8272\u852c\u83dc\uff0c\u98df\u7269\u4ee5\u9ad8\u86cb\u767d\u3001\u9ad8\u70ed\u91cf\u3001\u6613\u6d88\u5316\u4e3a\u4e3b\u3002\u9178\u5976\u4fc3\u8fdb\u6d88\u5316\u800c\u4e14\u53ef\u4ee5\u589e\u52a0\u98df\u6b32\uff0c\u53ef\u4ee5\u65e9\u9910\u52a0\u4e00\u676f\u9178\u5976\uff0c\u7761\u89c9\u524d\u559d\u4e00\u676f\u725b\u5976\uff0c\u6709\u52a9\u4e8e\u7761\u7720\uff0c\u6c34\u679c\u66f4\u662f\u542b\u6709\u4e30\u5bcc\u7684\u7ef4\u751f\u7d20\uff0c\u6240\u4ee5\u5e73\u65f6\u591a\u5403\u4e9b\u6c34\u679c\u548c\u5976\u5236\u54c1\u6765\u52a0\u5f3a\u81ea\u5df1\u7684\u8eab\u4f53\u673a\u5236\u3002\u5783\u573e\u98df\u54c1\u7c7b\u7684\u5c3d\u91cf\u4e0d\u8981\u5403\uff0c\u6212\u70df\u3001\u9002\u91cf\u996e\u9152\u3002\u53ef\u4ee5\u901a\u8fc7\u8fd0\u52a8\u65b9\u5f0f\u953b\u70bc\u8eab\u4f53\uff0c\u5728\u589e\u5f3a\u8eab\u4f53\u7684\u65f6\u5019\u4f1a\u5f62\u6210\u808c\u8089\uff0c\u589e\u52a0\u81ea\u5df1\u7684\u4f53\u91cd\u3002\u628a\u8eab\u4f53\u953b\u70bc\u597d\u4e86\uff0c\u624d\u4f1a\u6709\u5065\u5eb7\u7684\u8eab\u8eaf\uff0c\u6700\u597d\u4ee5\u6709\u6c27\u8fd0\u52a8\u4e3a\u4e3b\uff0c\u517b\u6210\u8fd0\u52a8\u7684\u597d\u4e60\u60ef\u3002\u751f\u6d3b\u538b\u529b\u5927\u3001\u8282\u594f\u5feb\uff0c\u4e5f\u4f1a\u5bfc\u81f4\u4f53\u91cd\u4e0b\u964d\uff0c\u8c03\u8282\u597d\u81ea\u5df1\u7684\u60c5\u7eea\uff0c\u4fdd\u6301\u8eab\u5fc3\u6109\u60a6\uff0c\u4f53\u91cd\u81ea\u7136\u4e5f\u4f1a\u6162\u6162\u589e\u52a0\uff0c\u4f46\u8981\u63a7\u5236\u597d\u996e\u98df\uff0c\u4e0d\u8981\u66b4\u996e\u66b4\u98df\u3002");
        //异常  血糖  高
        noticeMap.put("blood_sugar_h",
                "    \u5efa\u8bae\u53ca\u65f6\u53bb\u533b\u9662\u8fdb\u884c\u590d\u8bca\uff0c\u53d1\u73b0\u786e\u5b9a\u8840\u7cd6\u504f\u9ad8\u7684\u539f\u56e0\uff0c\u5982\u786e\u6709\u7cd6\u5c3f\u75c5\uff0c\u5e94\u5728\u533b\u751f\u7684\u6307\u5bfc\u4e0b\u5408\u7406\u7528\u836f\uff0c\u63a7\u5236\u996e\u98df\u3002\u5982\u679c\u6ca1\u6709\u5176\u5b83\u4e0d\u9002\u75c7\u72b6\uff0c\u53ef\u4ee5\u4e0d\u4e88\u7279\u6b8a\u5904\u7406\uff0c\u5b9a\u671f\u5230\u533b\u9662\u590d\u67e5\u5373\u53ef\u3002\u5728\u65e5\u5e38\u751f\u6d3b\u4e2d\uff0c\u53ef\u4ee5\u4ee5\u7c97\u6742\u7cae\u4e3a\u4e3b\uff0c\u56e0\u4e3a\u8fd9\u4e9b\u98df\u7269\u4e2d\u6709\u8f83\u591a\u7684\u65e0\u673a\u76d0\u548c\u7ef4\u751f\u7d20\uff0c\u53c8\u5bcc\u542b\u81b3\u98df\u7ea4\u7ef4\uff0c\u81b3\u98df\u7ea4\u7ef4\u5177\u6709\u51cf\u4f4e\u8840\u7cd6\u4f5c\u7528\uff1b\u86cb\u767d\u8d28\u6765\u6e90\u53ef\u4ee5\u901a\u8fc7\u5927\u8c46\u53ca\u8c46\u5236\u54c1\u6765\u4ee3\u66ff\u52a8\u7269\u6027\u98df\u54c1\uff0c\u5176\u6240\u542b\u86cb\u767d\u8d28\u91cf\u591a\u8d28\u597d\uff0c\u8fd8\u4e0d\u542b\u80c6\u56fa\u9187\uff0c\u5177\u6709\u964d\u8102\u7684\u4f5c\u7528\uff1b\u7981\u98df\u767d\u7cd6\u3001\u7ea2\u7cd6\u3001\u8461\u8404\u7cd6\u53ca\u7cd6\u5236\u751c\u98df\uff0c\u5982\u7cd6\u679c\u3001\u7cd5\u70b9\u3001\u679c\u9171\u3001\u871c\u996f\u3001\u51b0\u6fc0\u51cc\u3001\u751c\u996e\u6599\u7b49\uff0c\u53e6\u5916\u542b\u78b3\u6c34\u5316\u5408\u7269\u8f83\u591a\u7684\u571f\u8c46\u3001\u5c71\u836f\u3001\u828b\u827f\u3001\u85d5\u3001\u849c\u82d7\u3001\u80e1\u841d\u535c\u7b49\u5c11\u7528\u6216\u98df\u7528\u540e\u51cf\u5c11\u76f8\u5e94\u7684\u4e3b\u98df\u91cf\uff1b\u5bcc\u542b\u9971\u548c\u8102\u80aa\u9178\u7684\u732a\u6cb9\u3001\u725b\u6cb9\u3001\u7f8a\u6cb9\u3001\u5976\u6cb9\u3001\u9ec4\u6cb9\u7b49\u5c11\u7528\u6216\u6700\u597d\u4e0d\u7528\uff0c\u53ef\u7528\u690d\u7269\u6cb9\u4ee3\u66ff\u90e8\u5206\u52a8\u7269\u6cb9\uff0c\u82b1\u751f\u3001\u6838\u6843\u3001\u829d\u9ebb\u3001\u74dc\u5b50\u4e2d\u542b\u8102\u80aa\u4e5f\u76f8\u5f53\u591a\uff0c\u5c3d\u91cf\u4e0d\u5403\u6216\u5c11\u5403\u6216\u51cf\u5c11\u6cb9\u7c7b\u6444\u5165\uff1b\u5bf9\u4e8e\u5408\u5e76\u80be\u810f\u529f\u80fd\u4e0d\u5168\u7684\u7cd6\u5c3f\u75c5\u60a3\u8005\uff0c\u9664\u63a7\u5236\u603b\u70ed\u91cf\u5916\uff0c\u5e94\u6839\u636e\u75c5\u60c5\u6ce8\u610f\u5c11\u76d0\u3001\u65e0\u76d0\u6216\u5c11\u94a0\u53ca\u86cb\u767d\u8d28\u7684\u6444\u5165\u91cf\u4e0d\u5b9c\u8fc7\u9ad8\uff0c\u5e76\u4e14\u5fcc\u98df\u8c46\u5236\u54c1\u7b49\u3002");
        //异常  血糖  低
        noticeMap.put("blood_sugar_l",
                "    \u5efa\u8bae\u53ca\u65f6\u53bb\u533b\u9662\u8fdb\u884c\u590d\u8bca\uff0c\u53d1\u73b0\u786e\u5b9a\u8840\u7cd6\u504f\u4f4e\u7684\u539f\u56e0\uff0c\u518d\u7ed9\u4e88\u836f\u7269\u6cbb\u7597\u3002\u5982\u679c\u6ca1\u6709\u5176\u5b83\u4e0d\u9002\u75c7\u72b6\uff0c\u4e5f\u53ef\u80fd\u662f\u996e\u98df\u4e0d\u5f53\u5f15\u8d77\u7684\uff0c\u53ef\u4ee5\u4e0d\u4e88\u7279\u6b8a\u5904\u7406\uff0c\u5b9a\u671f\u5230\u533b\u9662\u590d\u67e5\u5373\u53ef\u3002\u5728\u65e5\u5e38\u751f\u6d3b\u4e2d\uff0c\u8981\u5408\u7406\u996e\u98df\uff0c\u591a\u9002\u5f53\u8fdb\u98df\u9ad8\u86cb\u767d\u3001\u9ad8\u8102\u80aa\u3001\u4f4e\u78b3\u6c34\u5316\u5408\u7269\u7684\u98df\u7269\uff0c\u5e76\u4ee5\u5c11\u91cf\u591a\u9910\u4e3a\u4e3b\uff0c\u4ee5\u51cf\u5c11\u523a\u6fc0\u5bf9\u80f0\u5c9b\u7d20\u5206\u6ccc\u7684\u4f5c\u7528\u3002");
        //异常  腰围
        noticeMap.put("waist_h",
                "    \u51cf\u80a5\u65b9\u6cd5\u6709\u5f88\u591a\u79cd\uff0c\u953b\u70bc\u51cf\u80a5\u3001\u8282\u98df\u51cf\u80a5\u3001\u836f\u7269\u51cf\u80a5\u3001\u5668\u68b0\u51cf\u80a5\u3001\u5fc3\u7406\u51cf\u80a5\u7b49\u3002");
    }

    /**
     * getData runs on every resume, before super.onResume. Returning from a chart or exam screen
     * therefore requests the report again.
     */
    @Override
    protected void onResume() {
        getData();
        super.onResume();
    }

    /**
     * Empty here. Subclasses override it to start loading, for example by asking the presenter for
     * the list of dates, whose answer goes through setTime.
     */
    protected void getData() {

    }

    /**
     * Wires the exam button and the date strip. It must run after ButterKnife.bind and before any
     * setTime call, since setTime relies on adapter.
     */
    private void initView() {
        // The exam entry is offered only for the user's own report. Viewing someone else's
        // (personId present) hides it.
        if(!TextUtils.isEmpty(personId)) {
            ViewUtil.setGone(toExam);
        }else {
            ViewUtil.setVisible(toExam);
        }
        // Minimum height equals screen height minus 400dp in pixels. For example, if
        // getPxByDp(400) returns 1200 on a 2000 px tall screen, the result area is at least 800 px
        // tall.
        resultLayout.setMinimumHeight(ScreenUtils.getScreenHeight()- ScreenUtil.getPxByDp(400));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        horizontallistview.setLayoutManager(manager);
        // The adapter starts on the empty list from the field initialiser. setTime later swaps in
        // real dates with setData.
        adapter = new ChooseWeekAdapter(this,times);
        horizontallistview.setAdapter(adapter);
        adapter.setListener(new ChooseWeekAdapter.onClickLister() {
            @Override
            public void onClick(int pos) {
                // Marks only the tapped position as selected and clears every other entry, so at
                // most one date is highlighted after a tap.
                for (int i=0,length=times.size();i<length;i++){
                    if(i == pos) {
                        times.get(i).setSelect(true);
                    }else {
                        times.get(i).setSelect(false);

                    }
                    adapter.setData(times);
                }
                // The short date is split at its first '-': the part before goes to the month
                // label and the rest to the day label. For example, "03-15" shows "03" and "15".
                // The string must contain a '-', since indexOf would otherwise return -1 and
                // substring(0, -1) throws.
                String date = times.get(pos).getShortDate();
                selectMonth.setText(date.substring(0,date.indexOf("-")));
                selectDay.setText(date.substring(date.indexOf("-")+1,date.length()));
                // Requests the report for this person (null or empty for the user's own) and the
                // tapped entry's value. Nothing is requested while no presenter is set.
                if(mPresenter != null) {
                    mPresenter.getHisData(personId,times.get(pos).getValue());
                }
            }
        });
    }


    protected void setShowItem() {
        //子类重写
    }

    /**
     * Called by the presenter side to attach itself. Until then, date taps and the exam button
     * have no effect.
     */
    @Override
    public void setPresenter(FamilyReportContract.Presenter o) {
        this.mPresenter = o;
    }

    /**
     * Needs API N only because it calls getGuidInfoByName, which carries the same annotation. It
     * judges values first, then writes numbers, constitution scores, guide HTML and tags, in that
     * order.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void setDatas(FamilyReportBean data, ThresholdBean thresholdBean) {
        // checkData sees the incoming report before it is stored, even when it is null, so
        // subclasses can inspect or adjust it first.
        checkData(data);
        this.threshol = thresholdBean;
        resultData = data;
        // A null report changes nothing on screen: every section keeps whatever values and
        // visibility it had from the previous report.
        if(resultData == null) {
            return;
        }
        // Runs before the numbers are written. It sets result labels, colours and notice panels,
        // and flags step and sleep beans as normal, which the blocks below then read.
        checkAbNormalData();
        //腰臀比
        FamilyReportBean.BodyDataBean bodyData = resultData.getBodyData();
        // Each section is shown only when its bean is present, and a null bean hides the whole
        // layout. A partial report therefore shows only the items it contains.
        if(bodyData != null) {
            ViewUtil.setVisible(hipLineLayout);
            //            腰臀比数值
            hipLineTxt2.setText(Utils.formatFloat(bodyData.getHipline(),"0"));
            // Waist is written here while checkAbNormalData has already coloured this view.
            // Setting the text keeps that colour.
            hipLineTxt1.setText(Utils.formatFloat(bodyData.getWaist(),"0"));

        }else {
            ViewUtil.setGone(hipLineLayout);
        }
        //体温
        FamilyReportBean.TemperatureDataBean temperatureData = resultData.getTemperatureData();
        if(temperatureData != null) {
            ViewUtil.setVisible(tempLayout);
//            体温
            tempTxt.setText(temperatureData.getValue() == 0d?"0":Utils.formatFloat(temperatureData.getValue(),".0"));
            //时间
            tempTime.setText(TimeUtil.formatTime(Long.valueOf(temperatureData.getCreate_at()),"yyyy-MM-dd HH:mm"));
            // Only this section checks the device name. An empty name shows no source at all,
            // while a non-empty one gets the fixed suffix appended. getDevice itself must not
            // return null.
            tempFrom.setText(TextUtils.isEmpty(temperatureData.getDevice().getName())?"":temperatureData.getDevice().getName()+"体温计");

        }else {
            ViewUtil.setGone(tempLayout);
        }
        //步数
        FamilyReportBean.StepDataBean stepData = resultData.getStepData();
        // Steps and sleep have no limits here. Their label comes from the isNormal flag, which
        // checkAbNormalData has just set to true on the bean returned by getStepData.
        if(stepData != null) {
            ViewUtil.setVisible(walkLayout);
            if(stepData.isNormal()) {
                walkResult.setText("正常");
                walkResult.setTextColor(getResources().getColor(R.color.green));
            }else {
                walkResult.setText("异常");
                walkResult.setTextColor(getResources().getColor(R.color.orange_text));
            }
            // Concatenating with "" makes the value text. A bare int passed to setText would be
            // taken as a string resource id.
            walkStepTxt.setText(""+stepData.getValue());
            // Long.valueOf needs create_at to hold a whole number. If it is text with non-digits,
            // a NumberFormatException is thrown and the rest of the report is not drawn.
            walkCreateTime.setText(TimeUtil.formatTime(Long.valueOf(stepData.getCreate_at()),"yyyy-MM-dd HH:mm"));

        }else {
            ViewUtil.setGone(walkLayout);
        }
        //睡眠
        FamilyReportBean.SleepDataBean sleepData = resultData.getSleepData();
        if(sleepData != null) {
            ViewUtil.setVisible(sleepLayout);
            if(sleepData.isNormal()) {
                sleepResult.setText("正常");
                sleepResult.setTextColor(getResources().getColor(R.color.green));
            }else {
                sleepResult.setText("异常");
                sleepResult.setTextColor(getResources().getColor(R.color.orange_text));
            }
            sleepHourTxt.setText(sleepData.getData()+"");
            sleepCreateTime.setText(TimeUtil.formatTime(Long.valueOf(sleepData.getCreate_at()),"yyyy-MM-dd HH:mm"));

        }else {
            ViewUtil.setGone(sleepLayout);
        }
        //心率
        FamilyReportBean.PressureDataBean pressureData = resultData.getPressureData();
        // Heart rate is read from the pressure bean, the same one that feeds the blood pressure
        // section below. The two sections therefore always appear or hide together.
        if(pressureData != null) {
            ViewUtil.setVisible(heartRateLayout);
//            数值
            heartRateTxt.setText(Utils.formatFloat(pressureData.getHeartPate(), "0"));
            heartRateTime.setText(TimeUtil.formatTime(Long.valueOf(pressureData.getCreate_at()), "yyyy-MM-dd HH:mm"));
            heartRateFrom.setText(pressureData.getDevice().getName()+"血压计");
        }else {
            ViewUtil.setGone(heartRateLayout);
        }
        //血糖
        FamilyReportBean.SugarDataBean sugarData = resultData.getSugarData();
        // Blood sugar shows "0" for an exact zero and otherwise the value formatted with the ".0"
        // pattern. Its time and device follow the same rules as the other sections.
        if(sugarData != null) {
            ViewUtil.setVisible(bloodSugarLayout);
//            数值
            bloodSugarTxt.setText(sugarData.getValue() == 0d?"0":Utils.formatFloat(sugarData.getValue(),".0"));
            //时间
            bloodSugarTime.setText(TimeUtil.formatTime(Long.valueOf(sugarData.getCreate_at()),"yyyy-MM-dd HH:mm"));
            bloodSugarFrom.setText(sugarData.getDevice().getName()+"血糖计");


        }else {
            ViewUtil.setGone(bloodSugarLayout);
        }
        //BMI
        FamilyReportBean.BalanceDataBean balanceData = resultData.getBalanceData();
        // The weight and BMI figures, colour-coded earlier from BMI alone, are filled here
        // together with the scale's source and the measurement time.
        if(balanceData != null) {
            ViewUtil.setVisible(bodyBmiLayout);
//            体重
            bodyBmiWeightTxt.setText(balanceData.getBody_weight() == 0d?"0":Utils.formatFloat(balanceData.getBody_weight(),".0"));
            //BMI
            bodyBMITxt.setText(balanceData.getBmi() == 0f?"0":Utils.formatFloat(balanceData.getBmi(),".0"));
            //来源
            bodyBmiFrom.setText(balanceData.getDevice().getName()+"身高体重称");
            //时间
            bodyBmiTime.setText(TimeUtil.formatTime(Long.valueOf(balanceData.getCreate_at()),"yyyy-MM-dd HH:mm"));

        }else {
            ViewUtil.setGone(bodyBmiLayout);
        }
        //血压
        FamilyReportBean.PressureDataBean pressureData1 = resultData.getPressureData();
        if(pressureData1 != null) {
            ViewUtil.setVisible(bloodPressLayout);
//            数值-收缩压-高压
            highBloodPressTxt.setText(Utils.formatFloat(pressureData1.getSbp(), "0"));
            //舒张压-低压
            lowBloodPressTxt.setText(Utils.formatFloat(pressureData1.getDbp(), "0"));
            //时间
            bloodPressTime.setText(TimeUtil.formatTime(Long.valueOf(pressureData1.getCreate_at()),"yyyy-MM-dd HH:mm"));
            //来源
            bloodPressFrom.setText(pressureData1.getDevice().getName()+"血压计");
        }else {
            ViewUtil.setGone(bloodPressLayout);
        }

        // Scores are matched by exact name to the nine views. The list is iterated without a null
        // check, so getZyqzbsData must return a list, possibly empty.
        List<FamilyReportBean.ZyqzbsDataBean> zyqzbsData = resultData.getZyqzbsData();
        for(int i=0;i<zyqzbsData.size();i++) {
            FamilyReportBean.ZyqzbsDataBean data1 = zyqzbsData.get(i);
            if("气虚质".equals(data1.getName())){
                qixu.setText(data1.getValue());
            }else if("阳虚质".equals(data1.getName())){
                yangxun.setText(data1.getValue());
            }else if("阴虚质".equals(data1.getName())){
                yinxu.setText(data1.getValue());
            }else if("痰湿质".equals(data1.getName())){
                tanshi.setText(data1.getValue());
            }else if("湿热质".equals(data1.getName())){
                shire.setText(data1.getValue());
            }else if("血瘀质".equals(data1.getName())){
                xueyu.setText(data1.getValue());
            }else if("气郁质".equals(data1.getName())){
                qiyu.setText(data1.getValue());
            }else if("特禀质".equals(data1.getName())){
                tebing.setText(data1.getValue());
            }else if("平和质".equals(data1.getName())){
                pinghe.setText(data1.getValue());
            }
        }

        // Collects every constitution name for the tag list, including names that match none of
        // the branches below and so add no guide text.
        List<String> names = new ArrayList<>();
        // HTML built entry by entry: a bold title, the five guide sections from getGuidInfoByName,
        // then a line break. Html.fromHtml renders it below.
        String guideInfoTopString = "";
        // A null or empty list leaves the guide text empty and the tag list with no tags,
        // replacing whatever the previous report showed.
        if(resultData.getZyqzbs() != null && resultData.getZyqzbs().size() > 0) {
            for(int i=0;i<resultData.getZyqzbs().size();i++) {
                // The cast assumes every element of getZyqzbs is a ZyqzbsBean. The name must also
                // be non-null, because the final branch calls contains on it.
                FamilyReportBean.ZyqzbsBean data2 = (FamilyReportBean.ZyqzbsBean) resultData.getZyqzbs().get(i);
                names.add(data2.getName());
                // Exact base names look up their own guide. The prefixed variants further down
                // reuse the base name's guide under their own bold title, so both forms of a
                // result show the same five sections.
                if("气虚质".equals(data2.getName())){
                    guideInfoTopString += "<strong>气虚质</strong><br/>" + getGuidInfoByName("气虚质") + "<br/>";
                }else if("阳虚质".equals(data2.getName())){
                    guideInfoTopString += "<strong>阳虚质</strong><br/>" + getGuidInfoByName("阳虚质") + "<br/>";
                }else if("阴虚质".equals(data2.getName())){
                    guideInfoTopString += "<strong>阴虚质</strong><br/>" + getGuidInfoByName("阴虚质") + "<br/>";
                }else if("痰湿质".equals(data2.getName())){
                    guideInfoTopString += "<strong>痰湿质</strong><br/>" + getGuidInfoByName("痰湿质") + "<br/>";
                }else if("湿热质".equals(data2.getName())){
                    guideInfoTopString += "<strong>湿热质</strong><br/>" + getGuidInfoByName("湿热质") + "<br/>";
                }else if("血瘀质".equals(data2.getName())){
                    guideInfoTopString += "<strong>血瘀质</strong><br/>" + getGuidInfoByName("血瘀质") + "<br/>";
                }else if("气郁质".equals(data2.getName())){
                    guideInfoTopString += "<strong>气郁质</strong><br/>" + getGuidInfoByName("气郁质") + "<br/>";
                }else if("特禀质".equals(data2.getName())){
                    guideInfoTopString += "<strong>特禀质</strong><br/>" + getGuidInfoByName("特禀质") + "<br/>";
                }else if("平和质".equals(data2.getName())){
                    guideInfoTopString += "<strong>平和质</strong><br/>" + getGuidInfoByName("平和质") + "<br/>";
                }else if("倾向是气虚质".equals(data2.getName())){
                    guideInfoTopString += " <strong>倾向是气虚质 </strong><br/>" + getGuidInfoByName("气虚质") + "<br/>";
                }else if("倾向是阳虚质".equals(data2.getName())){
                    guideInfoTopString += "<strong>倾向是阳虚质</strong><br/>" + getGuidInfoByName("阳虚质") + "<br/>";
                }else if("倾向是阴虚质".equals(data2.getName())){
                    guideInfoTopString += "<strong>倾向是阴虚质</strong><br/>" + getGuidInfoByName("阴虚质") + "<br/>";
                }else if("倾向是痰湿质".equals(data2.getName())){
                    guideInfoTopString += "<strong>倾向是痰湿质</strong><br/>" + getGuidInfoByName("痰湿质") + "<br/>";
                }else if("倾向是湿热质".equals(data2.getName())){
                    guideInfoTopString += "<strong>倾向是湿热质</strong><br/>" + getGuidInfoByName("湿热质") + "<br/>";
                }else if("倾向是血瘀质".equals(data2.getName())){
                    guideInfoTopString += "<strong>倾向是血瘀质</strong><br/>" + getGuidInfoByName("血瘀质") + "<br/>";
                }else if("倾向是气郁质".equals(data2.getName())){
                    guideInfoTopString += "<strong>倾向是气郁质</strong><br/>" + getGuidInfoByName("气郁质") + "<br/>";
                }else if("倾向是特禀质".equals(data2.getName())){
                    guideInfoTopString += "<strong>倾向是特禀质</strong><br/>" + getGuidInfoByName("特禀质") + "<br/>";
                }else if("基本是平和质".equals(data2.getName())){
                    guideInfoTopString += "<strong>基本是平和质</strong><br/>" + getGuidInfoByName("平和质") + "<br/>";
                }else if(data2.getName().contains("非常健康")){
                    guideInfoTopString += "<strong>您不属于任何体制，非常健康</strong><br/>";
                }

            }

        }

        // fromHtml turns the strong and br tags into styling and line breaks. The &nbsp; entities
        // from getGuidInfoByName become the indent before each section text.
        guidInfoTxt.setText(Html.fromHtml(guideInfoTopString));
        // A new adapter is set for every report, so the tags are replaced rather than appended to
        // the previous report's tags.
        mFlowLayout.setAdapter(new TagAdapter<String>(names) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated with attachToRoot false and returned, because the flow layout adds the
                // returned view itself.
                TextView textView = (TextView) LayoutInflater.from(BaseFamilyReportActivity.this).inflate(R.layout.item_family_love_flow_tag,
                        parent, false);
                textView.setText(s);
                return textView;
            }
        });


    }

    /**
     * Hook for subclasses, empty here. It receives the report, possibly null, before setDatas
     * stores it.
     */
    protected void checkData(FamilyReportBean data){

    }

    /**
     * Judges each present measurement against threshol and sets labels, colours and notice panels.
     * Limits are inclusive: a value at or above the high limit is abnormal high, at or below the
     * low limit abnormal low, and only values strictly between are normal. Waist is the exception,
     * with a single strict greater-than test.
     */
    private void checkAbNormalData() {
        // Refills the advice texts if the map is empty, so the lookups below find their keys. A
        // missing key would be shown as the word null after the "" concatenation.
        if(noticeMap== null || noticeMap.size() == 0) {
            initNoticeData();
        }
        // Missing limits become a new bean. Its limits that read as zero are then filled from
        // SelfConfig in each section below.
        if(threshol == null) {
            threshol = new ThresholdBean();
        }

//        判断腰围
        FamilyReportBean.BodyDataBean bodyData = resultData.getBodyData();
        if(bodyData != null) {
            float stand;
            // The waist limit depends only on the sex extra: 85 for the matching value, 90 for
            // anything else including null.
            if("女".equals(personGender)){
                stand = 85f;
            }else {
                stand = 90f;
            }
            float hipLineF = bodyData.getWaist();
            // Strictly greater is abnormal. For example, a waist of 88 is abnormal with the limit
            // of 85 and normal with the limit of 90, and a waist of exactly 90 is normal.
            if(hipLineF > stand) {
                hipLineResult.setText("异常");
                hipLineResult.setTextColor(getResources().getColor(R.color.red_text));
                hipLineTxt1.setTextColor(getResources().getColor(R.color.red_text));
                ViewUtil.setVisible(hiplineNoticeLayout);
                // Notice values are Objects, so concatenating with "" makes them text for setText.
                hiplineSugarNoticeTxt.setText(noticeMap.get("waist_h")+"");
            }
            else {
                hipLineResult.setText("正常");
                hipLineResult.setTextColor(getResources().getColor(R.color.green));
                hipLineTxt1.setTextColor(getResources().getColor(R.color.green));
                ViewUtil.setGone(hiplineNoticeLayout);
            }
        }
        //体温
        FamilyReportBean.TemperatureDataBean temperatureData = resultData.getTemperatureData();
        // Zero means unset here. Each temperature limit falls back to its SelfConfig default
        // independently, and the default is written back into threshol, so a real limit of 0 can
        // never be used.
        if(temperatureData != null) {
//            阈值为空时取默认值
            if(threshol.getTemperature_l() == 0f) {
                threshol.setTemperature_l(SelfConfig.temperature_l);
            }
            if(threshol.getTemperature_h() == 0f) {
                threshol.setTemperature_h(SelfConfig.temperature_h);
            }
            // The range text is built after defaults are applied, so it always shows the limits
            // used in the comparison that follows.
            tempStand.setText("体温" + "  " + threshol.getTemperature_l() + "-" + threshol.getTemperature_h() + "℃");

            float temperatureF = temperatureData.getValue();
            // High is tested first. With limits of 36.0 and 37.3, a reading of 37.3 counts as
            // high, 36.0 as low and 36.5 as normal. If the limits were inverted, a value meeting
            // both tests would be reported high.
            if(temperatureF >= threshol.getTemperature_h()) {
                tempResult.setText("异常");
                tempResult.setTextColor(getResources().getColor(R.color.red_text));
                tempTxt.setTextColor(getResources().getColor(R.color.red_text));
                ViewUtil.setVisible(tempNoticeLayout);
                tempNoticeTxt.setText(noticeMap.get("temp_h")+"");
            }else if(temperatureF <= threshol.getTemperature_l()) {
                tempResult.setText("异常");
                tempResult.setTextColor(getResources().getColor(R.color.red_text));
                tempTxt.setTextColor(getResources().getColor(R.color.red_text));
                ViewUtil.setVisible(tempNoticeLayout);
                tempNoticeTxt.setText(noticeMap.get("temp_l")+"");
            }else {
                tempResult.setText("正常");
                tempResult.setTextColor(getResources().getColor(R.color.green));
                tempTxt.setTextColor(getResources().getColor(R.color.green));
                ViewUtil.setGone(tempNoticeLayout);
            }
        }

        //步数
        FamilyReportBean.StepDataBean stepData = resultData.getStepData();
        // No limits apply to steps or sleep. Both are flagged normal whenever present, and
        // setDatas picks the label from this flag.
        if(stepData != null) {
            stepData.setNormal(true);
        }
        //睡眠
        FamilyReportBean.SleepDataBean sleepData = resultData.getSleepData();
        if(sleepData != null) {
            sleepData.setNormal(true);
        }
//        心率
        FamilyReportBean.PressureDataBean pressureData = resultData.getPressureData();
        // Heart rate comes from the pressure bean and uses its own pair of limits, with the same
        // zero-means-default rule as temperature.
        if(pressureData != null) {
//           心率
            if(threshol.getTheshold_heartrate_h() == 0f) {
                threshol.setTheshold_heartrate_h(SelfConfig.theshold_heartrate_h);
            }
            if(threshol.getTheshold_heartrate_l() == 0f) {
                threshol.setTheshold_heartrate_l(SelfConfig.theshold_heartrate_l);
            }
            heartRateStand.setText("心率" + "  " + threshol.getTheshold_heartrate_l() + "-" + threshol.getTheshold_heartrate_h() + "次/分");

            float heartPateF = pressureData.getHeartPate();
            // With limits of 60 and 100, a rate of 100 is high, 60 is low and 75 is normal,
            // because both bounds count as abnormal.
            if(heartPateF >= threshol.getTheshold_heartrate_h()) {
                heartRateResult.setText("异常");
                heartRateResult.setTextColor(getResources().getColor(R.color.red_text));
                heartRateTxt.setTextColor(getResources().getColor(R.color.red_text));
                ViewUtil.setVisible(bloodRateNoticeLayout);
                bloodRateNoticeTxt.setText(noticeMap.get("rate_h")+"");
            }else if(heartPateF <= threshol.getTheshold_heartrate_l()) {
                heartRateResult.setText("异常");
                heartRateResult.setTextColor(getResources().getColor(R.color.red_text));
                heartRateTxt.setTextColor(getResources().getColor(R.color.red_text));
                ViewUtil.setVisible(bloodRateNoticeLayout);
                bloodRateNoticeTxt.setText(noticeMap.get("rate_l")+"");
            }else {
                heartRateResult.setText("正常");
                heartRateResult.setTextColor(getResources().getColor(R.color.green));
                heartRateTxt.setTextColor(getResources().getColor(R.color.green));
                ViewUtil.setGone(bloodRateNoticeLayout);
            }
        }

        //血糖
        FamilyReportBean.SugarDataBean sugarData = resultData.getSugarData();
        // Blood sugar limits follow the same zero-means-default rule. Their range text also
        // carries a fixed after-meal range that is never compared.
        if(sugarData != null) {

            if(threshol.getSugar_h() == 0f) {
                threshol.setSugar_h(SelfConfig.sugar_h);
            }
            if(threshol.getSugar_l() == 0f) {
                threshol.setSugar_l(SelfConfig.sugar_l);
            }
            bloodSugarStand.setText("血糖值" + "  " + threshol.getSugar_l() + "-" + threshol.getSugar_h() + "mmol/L"
            + "   \u00a0餐后:5.1-7.0\u00a0mmol/L");

            // The reading is cast to float before comparison. With limits of 3.9 and 6.1, a
            // reading of 6.1 counts as high, 3.9 as low and 5.0 as normal.
            double sugarF = (float) sugarData.getValue();
            if(sugarF >= threshol.getSugar_h()) {
                bloodSugarResult.setText("异常");
                bloodSugarResult.setTextColor(getResources().getColor(R.color.orange_text));
                bloodSugarTxt.setTextColor(getResources().getColor(R.color.red_text));
                ViewUtil.setVisible(bloodSugarNoticeLayout);
                bloodSugarNoticeTxt.setText(noticeMap.get("blood_sugar_h")+"");
            }
            else if(sugarF <= threshol.getSugar_l()) {
                bloodSugarResult.setText("异常");
                bloodSugarResult.setTextColor(getResources().getColor(R.color.orange_text));
                bloodSugarTxt.setTextColor(getResources().getColor(R.color.red_text));
                ViewUtil.setVisible(bloodSugarNoticeLayout);
                bloodSugarNoticeTxt.setText(noticeMap.get("blood_sugar_l")+"");
            }else {
                bloodSugarResult.setText("正常");
                bloodSugarResult.setTextColor(getResources().getColor(R.color.green));
                bloodSugarTxt.setTextColor(getResources().getColor(R.color.green));
                ViewUtil.setGone(bloodSugarNoticeLayout);
            }
        }

        //BMI
        FamilyReportBean.BalanceDataBean balanceData = resultData.getBalanceData();
        // BMI alone decides this section. Weight is only coloured to match and is never compared
        // with anything.
        if(balanceData != null) {

            if(threshol.getBmi_h() == 0f) {
                threshol.setBmi_h(SelfConfig.bmi_h);
            }
            if(threshol.getBmi_l() == 0f) {
                threshol.setBmi_l(SelfConfig.bmi_l);
            }

            bodyBmiStand.setText("正常" + "  " + threshol.getBmi_l() + "-" + threshol.getBmi_h());

            // With limits of 18.5 and 24, a BMI of 24.0 is high, 18.5 is low and 22 is normal.
            double bmiF =  balanceData.getBmi();
            if(bmiF >= threshol.getBmi_h()) {
                bodyBmiResult.setText("异常");
                bodyBmiResult.setTextColor(getResources().getColor(R.color.red_text));
                bodyBMITxt.setTextColor(getResources().getColor(R.color.red_text));
                bodyBmiWeightTxt.setTextColor(getResources().getColor(R.color.red_text));
                ViewUtil.setVisible(bmiNoticeLayout);
                bmiNoticeTxt.setText(noticeMap.get("bmi_h")+"");
            }
            else if(bmiF <= threshol.getBmi_l()) {
                bodyBmiResult.setText("异常");
                bodyBmiResult.setTextColor(getResources().getColor(R.color.red_text));
                bodyBMITxt.setTextColor(getResources().getColor(R.color.red_text));
                bodyBmiWeightTxt.setTextColor(getResources().getColor(R.color.red_text));
                ViewUtil.setVisible(bmiNoticeLayout);
                bmiNoticeTxt.setText(noticeMap.get("bmi_l")+"");
            }else {
                bodyBmiResult.setText("正常");
                bodyBmiResult.setTextColor(getResources().getColor(R.color.green));
                bodyBMITxt.setTextColor(getResources().getColor(R.color.green));
                bodyBmiWeightTxt.setTextColor(getResources().getColor(R.color.green));
                ViewUtil.setGone(bmiNoticeLayout);
            }
        }

//        血压
        FamilyReportBean.PressureDataBean pressureData1 = resultData.getPressureData();
        // Systolic and diastolic values are judged separately against four limits, each defaulted
        // from SelfConfig when zero. The section counts as normal only if both pass.
        if(pressureData1 != null) {
//            高压
            if(threshol.getSystolic_pressure_h() == 0f) {
                threshol.setSystolic_pressure_h(SelfConfig.systolic_pressure_h);
            }
            if(threshol.getSystolic_pressure_l() == 0f) {
                threshol.setSystolic_pressure_l(SelfConfig.systolic_pressure_l);
            }
            if(threshol.getDiastolic_pressure_h() == 0f) {
                threshol.setDiastolic_pressure_h(SelfConfig.diastolic_pressure_h);
            }
            if(threshol.getDiastolic_pressure_l() == 0f) {
                threshol.setDiastolic_pressure_l(SelfConfig.diastolic_pressure_l);
            }
            bloodPressStand.setText(threshol.getSystolic_pressure_l() + "-" +
                    threshol.getSystolic_pressure_h() + "mmHg"
                    + "  /  " + threshol.getDiastolic_pressure_l() + "-" + threshol.getDiastolic_pressure_h() + "mmHg");
            float lowF = pressureData1.getDbp();
            float highF = pressureData1.getSbp();
            boolean highNormal;
            // Each failing value rewrites the single shared notice text, and the diastolic check
            // runs second. If both are abnormal, the diastolic direction decides the text:
            // systolic high with diastolic low shows the low-pressure advice.
            if(highF >= threshol.getSystolic_pressure_h()) {
                highNormal = false;
                highBloodPressTxt.setTextColor(getResources().getColor(R.color.red_text));
                ViewUtil.setVisible(bloodPressNoticeLayout);
                bloodPressNoticeTxt.setText(noticeMap.get("blood_press_h")+"");
            }
            else if(highF <= threshol.getSystolic_pressure_l()) {
                highNormal = false;
                highBloodPressTxt.setTextColor(getResources().getColor(R.color.red_text));
                ViewUtil.setVisible(bloodPressNoticeLayout);
                bloodPressNoticeTxt.setText(noticeMap.get("blood_press_l")+"");
            }else {
                highNormal = true;
                highBloodPressTxt.setTextColor(getResources().getColor(R.color.green));
            }
            boolean lowNormal;
            // Diastolic uses the same inclusive rule. With limits of 60 and 90, a reading of 90 is
            // high and 60 is low.
            if(lowF >= threshol.getDiastolic_pressure_h()) {
                lowBloodPressTxt.setTextColor(getResources().getColor(R.color.red_text));
                lowNormal = false;
                ViewUtil.setVisible(bloodPressNoticeLayout);
                bloodPressNoticeTxt.setText(noticeMap.get("blood_press_h")+"");
            }
            else if(lowF <= threshol.getDiastolic_pressure_l()) {
                lowBloodPressTxt.setTextColor(getResources().getColor(R.color.red_text));
                lowNormal = false;
                ViewUtil.setVisible(bloodPressNoticeLayout);
                bloodPressNoticeTxt.setText(noticeMap.get("blood_press_l")+"");
            }else {
                lowNormal = true;
                lowBloodPressTxt.setTextColor(getResources().getColor(R.color.green));
            }
            // The notice panel is hidden only here, when both values pass. The per-value branches
            // never hide it, so one abnormal value keeps it visible.
            if(highNormal && lowNormal) {
                bloodPressResult.setText("正常");
                bloodPressResult.setTextColor(getResources().getColor(R.color.green));
                ViewUtil.setGone(bloodPressNoticeLayout);

            }else {
                bloodPressResult.setText("异常");
                bloodPressResult.setTextColor(getResources().getColor(R.color.red_text));
            }

        }
    }

    /**
     * Receives the dates for which reports exist. A null list closes the screen with an error
     * toast and returns. An empty list also calls finish and shows a different toast, then still
     * passes the empty list to the adapter, and no report is requested.
     */
    @Override
    public void setTime(List<TimeBean> list) {
        times = list;
        if(times == null ) {
            finish();
            ToastUtil.toastShortMessage("获取出错了，请稍候再试");
            return;
        }
        if(times.size() == 0) {
            finish();
            ToastUtil.toastShortMessage("暂无历史报告");
        }
        // The adapter gets the new list object. The tap listener reads the same field, so
        // positions line up with what is displayed.
        adapter.setData(times);
        // The first date is loaded by default and its labels are split at '-' as in the tap
        // handler. Its selected flag is left as received.
        if(times.size() > 0) {
            TimeBean timeBean = times.get(0);
            String date = timeBean.getShortDate();
            selectMonth.setText(date.substring(0,date.indexOf("-")));
            selectDay.setText(date.substring(date.indexOf("-")+1,date.length()));
            if(mPresenter != null) {
                mPresenter.getHisData(personId,timeBean.getValue());
            }
        }
    }

    /**
     * Stores the exam data and opens ChinaMedicineExamActivity with the bean serialised by
     * fastjson into a JSON string under the extra exam.
     */
    @Override
    public void setExamData(ZYExamBean data) {
        zyExamBean = data;
        Intent intent = new Intent(this, ChinaMedicineExamActivity.class);
        intent.putExtra("exam", JSON.toJSONString(zyExamBean));
        startActivity(intent);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * One handler for every tappable view. The detail intent is prepared up front, and each
     * measurement layout adds a charttype value naming the chart to open on
     * FamilyReportDataActivity.
     */
    @OnClick({R.id.title_left_but, R.id.title_left_img, R.id.walk_layout,
            R.id.sleep_layout, R.id.heart_rate_layout, R.id.blood_sugar_layout,
            R.id.blood_press_layout, R.id.body_bmi_layout, R.id.temp_layout,
            R.id.to_exam, R.id.ask_txt})
    public void onViewClicked(View view) {
        Intent intent = new Intent(this, FamilyReportDataActivity.class);
        // Without a person id the extra is left out entirely rather than sent empty.
        if(!TextUtils.isEmpty(personId)) {
            intent.putExtra("personId", personId);
        }

        switch (view.getId()) {
            // The consult entry opens its own screen and ignores the prepared detail intent and
            // person id.
            case R.id.ask_txt:
                startActivity(new Intent(this, HealthConsultActivity.class));
                break;
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
            case R.id.walk_layout:
                intent.putExtra("charttype", "walkstep");
                startActivity(intent);
                break;
            case R.id.sleep_layout:
                intent.putExtra("charttype", "sleep");
                startActivity(intent);
                break;
            case R.id.heart_rate_layout:
                intent.putExtra("charttype", "heartrate");
                startActivity(intent);
                break;
            case R.id.blood_sugar_layout:
                intent.putExtra("charttype", "bloodsugar");
                startActivity(intent);
                break;
            case R.id.body_bmi_layout:
                intent.putExtra("charttype", "bodybmi");
                startActivity(intent);
                break;
            case R.id.temp_layout:
                intent.putExtra("charttype", "bodytemp");
                startActivity(intent);
                break;
            case R.id.blood_press_layout:
                intent.putExtra("charttype", "bloodpress");
                startActivity(intent);
                break;
            // The exam button only asks the presenter for the newest exam list. Opening the exam
            // screen is left to setExamData.
            case R.id.to_exam:
                if(mPresenter != null) {
                    mPresenter.getNewExamList();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fills the five section headings under keys "1" to "5" and one guide map per constitution
     * name. getGuidInfoByName needs every inner map to hold all five keys.
     */
    private void initGuidData() {
        guidInfoTitle.clear();
        guidInfoTitle = new HashMap<>();
        guidInfoTitle.put("1", "情志调摄");
        guidInfoTitle.put("2", "饮食调养");
        guidInfoTitle.put("3", "起居调摄");
        guidInfoTitle.put("4", "运动保健");
        guidInfoTitle.put("5", "穴位保健");
        guidInfo.clear();
        guidInfo = new HashMap<>();
        Map<String, String> infos1 = new HashMap<>();
        infos1.put("1", "\u5b9c\u4fdd\u6301\u5e73\u548c\u7684\u5fc3\u6001\u3002\u53ef\u6839\u636e\u4e2a\u4eba\u7231\u597d\uff0c\u9009\u62e9\u5f39\u7434\u3001\u4e0b\u68cb\u3001\u4e66\u6cd5\u3001\u7ed8\u753b\u3001\u542c\u97f3\u4e50\u3001\u9605\u8bfb\u3001\u65c5\u6e38\u3001\u79cd\u690d\u82b1\u8349\u7b49\u653e\u677e\u5fc3\u60c5\u3002");
        infos1.put("2", "\u996e\u98df\u5b9c\u7c97\u7ec6\u7cae\u98df\u5408\u7406\u642d\u914d\uff0c\u591a\u5403\u4e94\u8c37\u6742\u7cae\u3001\u852c\u83dc\u74dc\u679c\uff0c\u5c11\u98df\u8fc7\u4e8e\u6cb9\u817b\u53ca\u8f9b\u8fa3\u98df\u54c1\uff1b\u4e0d\u8981\u8fc7\u9965\u8fc7\u9971\uff0c\u4e5f\u4e0d\u8981\u8fdb\u98df\u8fc7\u51b7\u8fc7\u70eb\u6216\u4e0d\u5e72\u51c0\u98df\u7269\uff1b\u6ce8\u610f\u6212\u70df\u9650\u9152\u3002\u2002\u56db\u65f6\u996e\u98df\u8c03\u517b\uff1a\u2002\uff081\uff09\u6625\u5b9c\u591a\u98df\u852c\u83dc\uff0c\u5982\u83e0\u83dc\u3001\u82b9\u83dc\u3001\u6625\u7b0b\u3001\u8360\u83dc\u7b49\u3002\u2002\uff082\uff09\u590f\u5b9c\u591a\u98df\u65b0\u9c9c\u6c34\u679c\uff0c\u5982\u897f\u74dc\u3001\u756a\u8304\u3001\u83e0\u841d\u7b49\uff0c\u5176\u4ed6\u6e05\u51c9\u751f\u6d25\u98df\u54c1\uff0c\u5982\u91d1\u94f6\u82b1\u3001\u83ca\u82b1\u3001\u9c9c\u82a6\u6839\u3001\u7eff\u8c46\u3001\u51ac\u74dc\u3001\u82e6\u74dc\u3001\u9ec4\u74dc\u3001\u751f\u83dc\u3001\u8c46\u82bd\u7b49\u5747\u53ef\u914c\u60c5\u98df\u7528\uff0c\u4ee5\u6e05\u70ed\u795b\u6691\u3002\u2002\uff083\uff09\u957f\u590f\u5b9c\u9009\u7528\u832f\u82d3\u3001\u85ff\u9999\u3001\u5c71\u836f\u3001\u83b2\u5b50\u3001\u858f\u82e1\u4ec1\u3001\u6241\u8c46\u3001\u4e1d\u74dc\u7b49\u5229\u6e7f\u5065\u813e\u4e4b\u54c1\uff0c\u4e0d\u5b9c\u8fdb\u98df\u6ecb\u817b\u788d\u80c3\u7684\u98df\u7269\u3002\u2002\uff084\uff09\u79cb\u5b9c\u9009\u7528\u5bd2\u6e29\u504f\u6027\u4e0d\u660e\u663e\u7684\u5e73\u6027\u836f\u98df\u3002\u540c\u65f6\uff0c\u5b9c\u98df\u7528\u6fe1\u6da6\u6ecb\u9634\u4e4b\u54c1\u4ee5\u4fdd\u62a4\u9634\u6d25\uff0c\u5982\u6c99\u53c2\u3001\u9ea6\u51ac\u3001\u963f\u80f6\u3001\u7518\u8349\u7b49\u3002\u2002\uff085\uff09\u51ac\u5b9c\u9009\u7528\u6e29\u8865\u4e4b\u54c1\uff0c\u5982\u751f\u59dc\u3001\u8089\u6842\u3001\u7f8a\u8089\u7b49\u6e29\u8865\u4e4b\u54c1\u3002");
        infos1.put("3", "\u8d77\u5c45\u5b9c\u89c4\u5f8b\uff0c\u7761\u7720\u8981\u5145\u8db3\uff0c\u52b3\u9038\u76f8\u7ed3\u5408\uff0c\u7a7f\u6234\u6c42\u81ea\u7136\u3002");
        infos1.put("4", "\u5f62\u6210\u826f\u597d\u7684\u8fd0\u52a8\u5065\u8eab\u4e60\u60ef\u3002\u53ef\u6839\u636e\u4e2a\u4eba\u7231\u597d\u548c\u8010\u53d7\u7a0b\u5ea6\uff0c\u9009\u62e9\u8fd0\u52a8\u5065\u8eab\u9879\u76ee\u3002");
        infos1.put("5", "\uff081\uff09\u9009\u7a74\uff1a\u6d8c\u6cc9\u3001\u8db3\u4e09\u91cc\u3002\u2002\uff082\uff09\u5b9a\u4f4d\uff1a\u6d8c\u6cc9\u4f4d\u4e8e\u8db3\u5e95\u90e8\uff0c\u5377\u8db3\u65f6\u8db3\u524d\u90e8\u51f9\u9677\u5904\uff0c\u7ea6\u5f53\u8db3\u5e952\u30013\u8dbe\u8dbe\u7f1d\u7eb9\u5934\u7aef\u4e0e\u8db3\u8ddf\u8fde\u7ebf\u7684\u524d\u4e09\u5206\u4e4b\u4e00\u4e0e\u540e\u4e09\u5206\u4e4b\u4e8c\u4ea4\u70b9\u4e0a\u3002\u8db3\u4e09\u91cc\u4f4d\u4e8e\u5c0f\u817f\u524d\u5916\u4fa7\uff0c\u5f53\u728a\u9f3b\u4e0b3\u5bf8\uff0c\u8ddd\u80eb\u9aa8\u524d\u7f18\u4e00\u6a2a\u6307\u5904\u3002\u2002\uff083\uff09\u64cd\u4f5c\uff1a\u7528\u5927\u62c7\u6307\u6216\u4e2d\u6307\u6307\u8179\u6309\u538b\u7a74\u4f4d\uff0c\u505a\u8f7b\u67d4\u7f13\u548c\u7684\u73af\u65cb\u6d3b\u52a8\uff0c\u4ee5\u7a74\u4f4d\u611f\u5230\u9178\u80c0\u4e3a\u5ea6\uff0c\u6309\u63c92\uff5e3\u5206\u949f\u3002\u6bcf\u5929\u64cd\u4f5c1\uff5e2\u6b21\u3002");
        // Keyed by the base names that setDatas passes to getGuidInfoByName. The prefixed result
        // names are mapped to these same keys before the lookup.
        guidInfo.put("平和质", infos1);

        // Every map built here, like this one, must hold keys "1" through "5". A missing text
        // would make getGuidInfoByName throw when it calls toString.
        Map<String, String> infos2 = new HashMap<>();
        infos2.put("1", "\u5b9c\u4fdd\u6301\u7a33\u5b9a\u4e50\u89c2\u7684\u5fc3\u6001\uff0c\u4e0d\u53ef\u8fc7\u5ea6\u52b3\u795e\u3002\u2002\u5b9c\u6b23\u8d4f\u8282\u594f\u660e\u5feb\u7684\u97f3\u4e50\uff0c\u5982\u7b1b\u5b50\u66f2\u300a\u559c\u76f8\u9022\u300b\u7b49\u3002");
        infos2.put("2", "\u5b9c\u9009\u7528\u6027\u5e73\u504f\u6e29\u3001\u5065\u813e\u76ca\u6c14\u7684\u98df\u7269\uff0c\u5982\u5927\u7c73\u3001\u5c0f\u7c73\u3001\u5357\u74dc\u3001\u80e1\u841d\u535c\u3001\u5c71\u836f\u3001\u5927\u67a3\u3001\u9999\u83c7\u3001\u83b2\u5b50\u3001\u767d\u6241\u8c46\u3001\u9ec4\u8c46\u3001\u8c46\u8150\u3001\u9e21\u8089\u3001\u9e21\u86cb\u3001\u9e4c\u9e51\uff08\u86cb\uff09\u3001\u725b\u8089\u7b49\u3002\u5c3d\u91cf\u5c11\u5403\u6216\u4e0d\u5403\u69df\u6994\u3001\u751f\u841d\u535c\u7b49\u8017\u6c14\u7684\u98df\u7269\u3002\u4e0d\u5b9c\u591a\u98df\u751f\u51b7\u82e6\u5bd2\u3001\u8f9b\u8fa3\u71e5\u70ed\u7684\u98df\u7269\u3002\u2002\u53c2\u8003\u98df\u7597\u65b9\uff1a\u2002\uff081\uff09\u5c71\u836f\u7ca5\uff1a\u5c71\u836f\u3001\u7cb3\u7c73\uff0c\u5177\u6709\u8865\u4e2d\u76ca\u6c14\u529f\u6548\uff0c\u9002\u5408\u6c14\u865a\u4f53\u8d28\u8005\u98df\u7528\u3002\u2002\uff082\uff09\u9ec4\u82aa\u7ae5\u5b50\u9e21\uff1a\u7ae5\u5b50\u9e21\u3001\u751f\u9ec4\u82aa\uff0c\u5177\u6709\u76ca\u6c14\u8865\u865a\u529f\u6548\uff0c\u9002\u5408\u6c14\u865a\u4f53\u8d28\u6613\u81ea\u6c57\u8005\u98df\u7528\u3002\u672c\u65b9\u8865\u6c14\u529b\u91cf\u8f83\u5f3a\uff0c\u5bf9\u6c14\u865a\u8868\u73b0\u6bd4\u8f83\u660e\u663e\u8005\uff0c\u53ef\u6bcf\u9694\u534a\u4e2a\u6708\u98df\u7528\u4e00\u6b21\uff0c\u4e0d\u5b9c\u957f\u671f\u8fde\u7eed\u670d\u7528\u3002");
        infos2.put("3", "\u63d0\u5021\u52b3\u9038\u7ed3\u5408\uff0c\u4e0d\u8981\u8fc7\u4e8e\u52b3\u4f5c\uff0c\u4ee5\u514d\u635f\u4f24\u6b63\u6c14\u3002\u5e73\u65f6\u5e94\u907f\u514d\u6c57\u51fa\u53d7\u98ce\u3002\u5c45\u5ba4\u73af\u5883\u5e94\u91c7\u7528\u660e\u4eae\u7684\u6696\u8272\u8c03\u3002");
        infos2.put("4", "\u5b9c\u9009\u62e9\u6bd4\u8f83\u67d4\u548c\u7684\u4f20\u7edf\u5065\u8eab\u9879\u76ee\uff0c\u5982\u516b\u6bb5\u9526\u3002\u5728\u505a\u5b8c\u5168\u5957\u516b\u6bb5\u9526\u52a8\u4f5c\u540e\uff0c\u5c06\u201c\u4e24\u624b\u6500\u8db3\u56fa\u80be\u8170\u201d\u548c\u201c\u6512\u62f3\u6012\u76ee\u589e\u529b\u6c14\u201d\u5404\u52a0\u505a1\uff5e3\u904d\u3002\u907f\u514d\u5267\u70c8\u8fd0\u52a8\u3002\u2002\u2002\u2002\u8fd8\u53ef\u91c7\u7528\u63d0\u809b\u6cd5\u9632\u6b62\u810f\u5668\u4e0b\u5782\uff0c\u63d0\u809b\u6cd5\uff1a\u5168\u8eab\u653e\u677e\uff0c\u6ce8\u610f\u529b\u96c6\u4e2d\u5728\u4f1a\u9634\u809b\u95e8\u90e8\u3002\u9996\u5148\u5438\u6c14\u6536\u8179\uff0c\u6536\u7f29\u5e76\u63d0\u5347\u809b\u95e8\uff0c\u505c\u987f2\uff5e3\u79d2\u4e4b\u540e\uff0c\u518d\u7f13\u6162\u653e\u677e\u547c\u6c14\uff0c\u5982\u6b64\u53cd\u590d10\uff5e\u200215\u6b21\u3002");
        infos2.put("5", "\uff081\uff09\u9009\u7a74\uff1a\u6c14\u6d77\u3001\u5173\u5143\u3002\u2002\uff082\uff09\u5b9a\u4f4d\uff1a\u6c14\u6d77\u4f4d\u4e8e\u4e0b\u8179\u90e8\uff0c\u524d\u6b63\u4e2d\u7ebf\u4e0a\uff0c\u5f53\u8110\u4e2d\u4e0b1.5\u5bf8\uff1b\u5173\u5143\u4f4d\u4e8e\u4e0b\u8179\u90e8\uff0c\u524d\u6b63\u4e2d\u7ebf\u4e0a\uff0c\u5f53\u8110\u4e0b3\u5bf8\u3002\u2002\uff083\uff09\u64cd\u4f5c\uff1a\u7528\u638c\u6839\u7740\u529b\u4e8e\u7a74\u4f4d\uff0c\u505a\u8f7b\u67d4\u7f13\u548c\u7684\u73af\u65cb\u6d3b\u52a8\uff0c\u6bcf\u4e2a\u7a74\u4f4d\u6309\u63c92\uff5e3\u2002\u5206\u949f\uff0c\u6bcf\u5929\u64cd\u4f5c1\uff5e2\u6b21\u3002\u2002\u8fd8\u53ef\u4ee5\u91c7\u7528\u827e\u6761\u6e29\u548c\u7078\uff0c\u589e\u52a0\u6e29\u9633\u76ca\u6c14\u7684\u4f5c\u7528\u3002\u70b9\u71c3\u827e\u6761\u6216\u501f\u52a9\u6e29\u7078\u76d2\uff0c\u5bf9\u7a74\u4f4d\u8fdb\u884c\u6e29\u7078\uff0c\u6bcf\u6b2110\u5206\u949f\u3002\u827e\u6761\u6e29\u548c\u7078\u70b9\u71c3\u7aef\u8981\u4e0e\u76ae\u80a4\u4fdd\u63012\uff5e3\u5398\u7c73\u7684\u8ddd\u79bb\uff0c\u4e0d\u8981\u70eb\u4f24\u76ae\u80a4\u3002\u6e29\u548c\u7078\u53ef\u6bcf\u5468\u64cd\u4f5c1\u6b21\u3002");
        guidInfo.put("气虚质", infos2);

        Map<String, String> infos3 = new HashMap<>();
        infos3.put("1", "\u5b9c\u4e50\u89c2\u5f00\u6717\uff0c\u591a\u4e0e\u4ed6\u4eba\u76f8\u5904\uff0c\u4e0d\u82db\u6c42\u81ea\u5df1\u4e5f\u4e0d\u82db\u6c42\u4ed6\u4eba\u3002\u5982\u5fc3\u5883\u6291\u90c1\u4e0d\u80fd\u6392\u89e3\u65f6\uff0c\u8981\u79ef\u6781\u5bfb\u627e\u539f\u56e0\uff0c\u53ca\u65f6\u5411\u670b\u53cb\u503e\u8bc9\u3002\u2002\u5b9c\u6b23\u8d4f\u8282\u594f\u6b22\u5feb\u3001\u65cb\u5f8b\u4f18\u7f8e\u7684\u4e50\u66f2\u5982\u300a\u91d1\u86c7\u72c2\u821e\u300b\u7b49\uff0c\u8fd8\u9002\u5b9c\u770b\u559c\u5267\u3001\u52b1\u5fd7\u5267\uff0c\u4ee5\u53ca\u8f7b\u677e\u6109\u60a6\u7684\u76f8\u58f0\u8868\u6f14\u3002");
        infos3.put("2", "\u5b9c\u9009\u7528\u5177\u6709\u7406\u6c14\u89e3\u90c1\u4f5c\u7528\u7684\u98df\u7269\uff0c\u5982\u9ec4\u82b1\u83dc\u3001\u83ca\u82b1\u3001\u73ab\u7470\u82b1\u3001\u8309\u8389\u82b1\u3001\u5927\u9ea6\u3001\u91d1\u6a58\u3001\u67d1\u6a58\u3001\u67da\u5b50\u7b49\u3002\u5c11\u98df\u6536\u655b\u9178\u6da9\u7684\u98df\u7269\uff0c\u5982\u77f3\u69b4\u3001\u4e4c\u6885\u3001\u9752\u6885\u3001\u6768\u6885\u3001\u8349\u8393\u3001\u6768\u6843\u3001\u9178\u67a3\u3001\u674e\u5b50\u3001\u67e0\u6aac\u3001\u5357\u74dc\u3001\u6ce1\u83dc\u7b49\u3002\u2002\u53c2\u8003\u98df\u7597\u65b9\uff1a\u2002\uff081\uff09\u4e09\u82b1\u8336\uff1a\u8309\u8389\u82b1\u3001\u83ca\u82b1\u3001\u73ab\u7470\u82b1\uff0c\u5177\u6709\u884c\u6c14\u89e3\u90c1\u529f\u6548\uff0c\u9002\u5408\u6c14\u90c1\u4f53\u8d28\u8005\u996e\u7528\u3002\u2002\uff082\uff09\u9ec4\u82b1\u83dc\u7626\u8089\u6c64\uff1a\u9ec4\u82b1\u83dc\uff08\u6c34\u712f\uff09\u3001\u732a\u7626\u8089\u3001\u751f\u59dc\uff0c\u9002\u91cf\u6cb9\u76d0\u3002\u5177\u6709\u758f\u809d\u89e3\u90c1\u529f\u6548\uff0c\u9002\u5408\u6c14\u90c1\u4f53\u8d28\u8005\u98df\u7528\u3002");
        infos3.put("3", "\u5c3d\u91cf\u589e\u52a0\u6237\u5916\u6d3b\u52a8\u548c\u793e\u4ea4\uff0c\u9632\u6b62\u4e00\u4eba\u72ec\u5904\u65f6\u5fc3\u751f\u51c4\u51c9\u3002\u5c45\u5ba4\u4fdd\u6301\u5b89\u9759\uff0c\u5b9c\u5bbd\u655e\u3001\u660e\u4eae\u3002\u5e73\u65e5\u4fdd\u6301\u6709\u89c4\u5f8b\u7684\u7761\u7720\uff0c\u7761\u524d\u907f\u514d\u996e\u7528\u8336\u3001\u5496\u5561\u548c\u53ef\u53ef\u7b49\u996e\u6599\u3002\u8863\u7740\u5b9c\u67d4\u8f6f\u3001\u900f\u6c14\u3001\u8212\u9002\u3002");
        infos3.put("4", "\u5b9c\u591a\u53c2\u52a0\u7fa4\u4f53\u6027\u4f53\u80b2\u8fd0\u52a8\u9879\u76ee\uff0c\u575a\u6301\u505a\u8f83\u5927\u5f3a\u5ea6\u3001\u8f83\u5927\u8d1f\u8377\u7684\u201c\u53d1\u6cc4\u5f0f\u201d\u953b\u70bc\uff0c\u5982\u8dd1\u6b65\u3001\u767b\u5c71\u3001\u6e38\u6cf3\u3002\u4e5f\u53ef\u53c2\u4e0e\u4e0b\u68cb\u3001\u6253\u724c\u7b49\u5a31\u4e50\u6d3b\u52a8\uff0c\u5206\u6563\u6ce8\u610f\u529b\u3002");
        infos3.put("5", "\uff081\uff09\u9009\u7a74\uff1a\u5408\u8c37\u3001\u592a\u51b2\u7a74\u3002\u2002\uff082\uff09\u5b9a\u4f4d\uff1a\u5408\u8c37\u4f4d\u4e8e\u624b\u80cc\uff0c\u7b2c1\u30012\u638c\u9aa8\u95f4\uff0c\u5f53\u7b2c2\u638c\u9aa8\u6861\u4fa7\u7684\u4e2d\u70b9\u5904\u3002\u592a\u51b2\u4f4d\u4e8e\u8db3\u80cc\u4fa7\uff0c\u5f53\u7b2c1\u8dd6\u9aa8\u95f4\u9699\u7684\u540e\u65b9\u51f9\u9677\u5904\u3002\u2002\uff083\uff09\u64cd\u4f5c\uff1a\u91c7\u7528\u6307\u63c9\u7684\u65b9\u6cd5\uff0c\u7528\u5927\u62c7\u6307\u6216\u4e2d\u6307\u6307\u8179\u6309\u538b\u7a74\u4f4d\uff0c\u505a\u8f7b\u67d4\u7f13\u548c\u7684\u73af\u65cb\u6d3b\u52a8\uff0c\u4ee5\u7a74\u4f4d\u611f\u5230\u9178\u80c0\u4e3a\u5ea6\uff0c\u6309\u63c92\uff5e3\u5206\u949f\u3002\u6bcf\u5929\u64cd\u4f5c1\uff5e2\u6b21\u3002");
        guidInfo.put("气郁质", infos3);

        Map<String, String> infos4 = new HashMap<>();
        infos4.put("1", "\u5b9c\u7a33\u5b9a\u60c5\u7eea\uff0c\u5c3d\u91cf\u907f\u514d\u70e6\u607c\uff0c\u53ef\u9009\u62e9\u4e0d\u540c\u5f62\u5f0f\u7684\u5174\u8da3\u7231\u597d\u3002\u2002\u5b9c\u6b23\u8d4f\u66f2\u8c03\u60a0\u626c\u7684\u4e50\u66f2\uff0c\u5982\u53e4\u7b5d\u300a\u9ad8\u5c71\u6d41\u6c34\u300b\u7b49\u3002");
        infos4.put("2", "\u5b9c\u9009\u7528\u7518\u5bd2\u6216\u82e6\u5bd2\u7684\u6e05\u5229\u5316\u6e7f\u98df\u7269\uff0c\u5982\u7eff\u8c46\uff08\u82bd\uff09\u3001\u7eff\u8c46\u7cd5\u3001\u7eff\u8336\u3001\u82b9\u83dc\u3001\u9ec4\u74dc\u3001\u82e6\u74dc\u3001\u897f\u74dc\u3001\u51ac\u74dc\u3001\u858f\u82e1\u4ec1\u3001\u8d64\u5c0f\u8c46\u3001\u9a6c\u9f7f\u82cb\u3001\u85d5\u7b49\u3002\u5c11\u98df\u7f8a\u8089\u3001\u52a8\u7269\u5185\u810f\u7b49\u80a5\u539a\u6cb9\u817b\u4e4b\u54c1\uff0c\u4ee5\u53ca\u97ed\u83dc\u3001\u751f\u59dc\u3001\u8fa3\u6912\u3001\u80e1\u6912\u3001\u82b1\u6912\u53ca\u706b\u9505\u3001\u70f9\u70b8\u3001\u70e7\u70e4\u7b49\u8f9b\u6e29\u52a9\u70ed\u7684\u98df\u7269\u3002\u2002\u53c2\u8003\u98df\u7597\u65b9\uff1a\u2002\uff081\uff09\u8001\u9ec4\u74dc\u8d64\u5c0f\u8c46\u7172\u732a\u8089\u6c64\uff1a\u8001\u9ec4\u74dc\u3001\u8d64\u5c0f\u8c46\u3001\u7626\u732a\u8089\uff08\u5c11\u91cf\uff09\u3001\u9648\u76ae\u3001\u751f\u59dc\uff0c\u5177\u6709\u6e05\u70ed\u5229\u6e7f\u3001\u7406\u6c14\u548c\u4e2d\u7684\u529f\u6548\uff0c\u9002\u5408\u6e7f\u70ed\u4f53\u8d28\u8005\u98df\u7528\u3002\u2002\uff082\uff09\u7eff\u8c46\u858f\u7c73\u7ca5\uff1a\u751f\u858f\u82e1\u4ec1\u3001\u7eff\u8c46\uff0c\u5177\u6709\u6e05\u70ed\u5229\u6e7f\u89e3\u6bd2\u7684\u529f\u6548\uff0c\u9002\u5408\u6e7f\u70ed\u4f53\u8d28\u6613\u957f\u75ae\u7596\u8005\u98df\u7528\u3002\u2002");
        infos4.put("3", "\u5c45\u5ba4\u5b9c\u5e72\u71e5\u3001\u901a\u98ce\u826f\u597d\uff0c\u907f\u514d\u5c45\u5904\u6f6e\u70ed\uff0c\u53ef\u5728\u5ba4\u5185\u7528\u9664\u6e7f\u5668\u6216\u7a7a\u8c03\u6539\u5584\u6e7f\u3001\u70ed\u7684\u73af\u5883\u3002\u9009\u62e9\u6b3e\u5f0f\u5bbd\u677e\uff0c\u900f\u6c14\u6027\u597d\u7684\u5929\u7136\u68c9\u3001\u9ebb\u3001\u4e1d\u8d28\u670d\u88c5\u3002\u6ce8\u610f\u4e2a\u4eba\u536b\u751f\uff0c\u9884\u9632\u76ae\u80a4\u75c5\u53d8\u3002\u2002\u4fdd\u6301\u5145\u8db3\u800c\u6709\u89c4\u5f8b\u7684\u7761\u7720\uff0c\u7761\u524d\u534a\u5c0f\u65f6\u4e0d\u5b9c\u601d\u8003\u95ee\u9898\u3001\u770b\u4e66\u3001\u770b\u60c5\u8282\u7d27\u5f20\u7684\u7535\u89c6\u8282\u76ee\uff0c\u907f\u514d\u670d\u7528\u5174\u594b\u996e\u6599\uff0c\u4e0d\u5b9c\u5438\u70df\u996e\u9152\u3002\u4fdd\u6301\u4e8c\u4fbf\u901a\u7545\uff0c\u9632\u6b62\u6e7f\u70ed\u79ef\u805a\u3002");
        infos4.put("4", "\u5b9c\u505a\u4e2d\u957f\u8dd1\u3001\u6e38\u6cf3\u3001\u5404\u79cd\u7403\u7c7b\u3001\u6b66\u672f\u7b49\u5f3a\u5ea6\u8f83\u5927\u7684\u953b\u70bc\u3002\u590f\u5b63\u5e94\u907f\u514d\u5728\u70c8\u65e5\u4e0b\u957f\u65f6\u95f4\u6d3b\u52a8\uff0c\u5728\u79cb\u9ad8\u6c14\u723d\u7684\u5b63\u8282\uff0c\u7ecf\u5e38\u9009\u62e9\u722c\u5c71\u767b\u9ad8\uff0c\u66f4\u6709\u52a9\u4e8e\u795b\u9664\u6e7f\u70ed\u3002\u4e5f\u53ef\u505a\u516b\u6bb5\u9526\uff0c\u5728\u5b8c\u6210\u6574\u5957\u52a8\u4f5c\u540e\u5c06\u201c\u53cc\u624b\u6258\u5929\u7406\u4e09\u7126\u201d\u548c\u201c\u8c03\u7406\u813e\u80c3\u987b\u5355\u4e3e\u201d\u52a0\u505a1\uff5e3\u904d\uff0c\u6bcf\u65e51\u904d\u3002");
        infos4.put("5", "1\uff09\u9009\u7a74\uff1a\u652f\u6c9f\u3001\u9634\u9675\u6cc9\u3002\u2002\uff082\uff09\u5b9a\u4f4d\uff1a\u652f\u6c9f\u7a74\u4f4d\u4e8e\u524d\u81c2\u80cc\u4fa7\uff0c\u5f53\u9633\u6c60\u4e0e\u8098\u5c16\u7684\u8fde\u7ebf\u4e0a\uff0c\u8155\u80cc\u6a2a\u7eb9\u4e0a3\u5bf8\uff0c\u5c3a\u9aa8\u4e0e\u6861\u9aa8\u4e4b\u95f4\u3002\u9634\u9675\u6cc9\u4f4d\u4e8e\u5c0f\u817f\u5185\u4fa7\uff0c\u5f53\u80eb\u9aa8\u5185\u4fa7\u8e1d\u540e\u4e0b\u51f9\u9677\u5904\u3002\u2002\uff083\uff09\u64cd\u4f5c\uff1a\u91c7\u7528\u6307\u63c9\u6cd5\u3002\u9634\u9675\u6cc9\u8fd8\u53ef\u4ee5\u9009\u62e9\u522e\u75e7\uff0c\u5148\u6d82\u522e\u75e7\u6cb9\uff0c\u7528\u522e\u75e7\u677f\u4e0e\u76ae\u80a4\u544845\u00b0\u89d2\u5728\u7a74\u4f4d\u533a\u57df\u4ece\u4e0a\u5f80\u4e0b\u522e\uff0c\u4ee5\u76ae\u80a4\u6f6e\u7ea2\u6216\u51fa\u75e7\u70b9\u4e3a\u5ea6\u3002");
        // Outer keys must equal, character for character, the names in the branches of setDatas. A
        // name without an entry yields an empty guide.
        guidInfo.put("湿热质", infos4);

        Map<String, String> infos5 = new HashMap<>();
        infos5.put("1", "\u5b9c\u591a\u53c2\u52a0\u793e\u4f1a\u6d3b\u52a8\uff0c\u57f9\u517b\u5e7f\u6cdb\u7684\u5174\u8da3\u7231\u597d\u3002\u2002\u5b9c\u6b23\u8d4f\u6fc0\u8fdb\u3001\u632f\u594b\u7684\u97f3\u4e50\uff0c\u5982\u4e8c\u80e1\u300a\u8d5b\u9a6c\u300b\u7b49\u3002");
        infos5.put("2", "\u5b9c\u9009\u7528\u5065\u813e\u52a9\u8fd0\u3001\u795b\u6e7f\u5316\u75f0\u7684\u98df\u7269\uff0c\u5982\u51ac\u74dc\u3001\u767d\u841d\u535c\u3001\u858f\u82e1\u4ec1\u3001\u8d64\u5c0f\u8c46\u3001\u8377\u53f6\u3001\u5c71\u6942\u3001\u751f\u59dc\u3001\u8360\u83dc\u3001\u7d2b\u83dc\u3001\u6d77\u5e26\u3001\u9cab\u9c7c\u3001\u9ca4\u9c7c\u3001\u9c88\u9c7c\u3001\u6587\u86e4\u7b49\u3002\u5c11\u98df\u80a5\u3001\u751c\u3001\u6cb9\u3001\u9ecf\uff08\u817b\uff09\u7684\u98df\u7269\u3002\u2002\u53c2\u8003\u98df\u7597\u65b9\uff1a\u2002\uff081\uff09\u8377\u53f6\u7ca5\uff1a\u5e72\u8377\u3001\u5927\u7c73\uff0c\u5177\u6709\u795b\u6e7f\u964d\u6d4a\u7684\u529f\u6548\uff0c\u9002\u5408\u75f0\u6e7f\u4f53\u8d28\u8005\u98df\u7528\u3002\u2002\uff082\uff09\u51ac\u74dc\u6d77\u5e26\u858f\u7c73\u6392\u9aa8\u6c64\uff1a\u51ac\u74dc\u3001\u6d77\u5e26\u3001\u858f\u7c73\u3001\u732a\u6392\u9aa8\uff08\u5c11\u91cf\uff09\u3001\u751f\u59dc\uff0c\u5177\u6709\u5065\u813e\u795b\u6e7f\u3001\u5316\u75f0\u6d88\u6d4a\u7684\u529f\u6548\uff0c\u9002\u5408\u75f0\u6e7f\u4f53\u8d28\u8179\u90e8\u80a5\u6ee1\u7684\u8001\u5e74\u4eba\u98df\u7528\u3002");
        infos5.put("3", "\u2002\u5c45\u4f4f\u73af\u5883\u5b9c\u5e72\u71e5\uff0c\u4e0d\u5b9c\u6f6e\u6e7f\uff0c\u7a7f\u8863\u9762\u6599\u4ee5\u68c9\u3001\u9ebb\u3001\u4e1d\u7b49\u900f\u6c14\u6563\u6e7f\u7684\u5929\u7136\u7ea4\u7ef4\u4e3a\u4f73\uff0c\u5c3d\u91cf\u4fdd\u6301\u5bbd\u677e\uff0c\u6709\u5229\u4e8e\u6c57\u6db2\u84b8\u53d1\uff0c\u795b\u9664\u4f53\u5185\u6e7f\u6c14\u3002\u2002\u665a\u4e0a\u7761\u89c9\u6795\u5934\u4e0d\u5b9c\u8fc7\u9ad8\uff0c\u9632\u6b62\u6253\u9f3e\u52a0\u91cd\uff1b\u65e9\u7761\u65e9\u8d77\uff0c\u4e0d\u8981\u8fc7\u4e8e\u5b89\u9038\uff0c\u52ff\u8d2a\u604b\u6c99\u53d1\u548c\u5e8a\u69bb\u3002");
        infos5.put("4", "\u575a\u6301\u957f\u671f\u8fd0\u52a8\u953b\u70bc\uff0c\u5f3a\u5ea6\u5e94\u6839\u636e\u81ea\u8eab\u7684\u72b6\u51b5\u5faa\u5e8f\u6e10\u8fdb\u3002\u4e0d\u5b9c\u5728\u9634\u96e8\u5b63\u8282\u3001\u5929\u6c14\u6e7f\u51b7\u7684\u6c14\u5019\u6761\u4ef6\u4e0b\u8fd0\u52a8\u3002\u2002\u53ef\u9009\u62e9\u5feb\u8d70\u3001\u6b66\u672f\u4ee5\u53ca\u6253\u7fbd\u6bdb\u7403\u7b49\uff0c\u4f7f\u677e\u5f1b\u7684\u808c\u8089\u9010\u6e10\u53d8\u5f97\u7ed3\u5b9e\u3001\u81f4\u5bc6\u3002\u5982\u679c\u4f53\u91cd\u8fc7\u91cd\u3001\u819d\u76d6\u53d7\u635f\uff0c\u53ef\u9009\u62e9\u6e38\u6cf3\u3002");
        infos5.put("5", "\uff081\uff09\u9009\u7a74\uff1a\u4e30\u9686\u3001\u8db3\u4e09\u91cc\u3002\u2002\uff082\uff09\u5b9a\u4f4d\uff1a\u8db3\u4e09\u91cc\u4f4d\u4e8e\u5c0f\u817f\u524d\u5916\u4fa7\uff0c\u5f53\u728a\u9f3b\u4e0b3\u5bf8\uff0c\u8ddd\u80eb\u9aa8\u524d\u7f18\u4e00\u6a2a\u6307\u5904\u3002\u2002\u4e30\u9686\u4f4d\u4e8e\u5c0f\u817f\u524d\u5916\u4fa7\uff0c\u5f53\u5916\u8e1d\u5c16\u4e0a8\u5bf8\uff0c\u6761\u53e3\u5916\uff0c\u8ddd\u80eb\u9aa8\u524d\u7f18\u4e8c\u6a2a\u6307\u5904\u3002\u2002\uff083\uff09\u64cd\u4f5c\uff1a\u91c7\u7528\u6307\u63c9\u6cd5\u7528\u5927\u62c7\u6307\u6216\u4e2d\u6307\u6307\u8179\u6309\u538b\u7a74\u4f4d\uff0c\u505a\u8f7b\u67d4\u7f13\u548c\u7684\u73af\u65cb\u6d3b\u52a8\uff0c\u4ee5\u7a74\u4f4d\u611f\u5230\u9178\u80c0\u4e3a\u5ea6\uff0c\u6309\u63c92\uff5e3\u5206\u949f\u3002\u6bcf\u5929\u64cd\u4f5c1\uff5e2\u6b21\u3002\u2002");
        guidInfo.put("痰湿质", infos5);

        Map<String, String> infos6 = new HashMap<>();
        infos6.put("1", "\u8fc7\u654f\u4f53\u8d28\u7684\u4eba\u56e0\u5bf9\u8fc7\u654f\u539f\u654f\u611f\uff0c\u5bb9\u6613\u4ea7\u751f\u7d27\u5f20\u3001\u7126\u8651\u7b49\u60c5\u7eea\uff0c\u56e0\u6b64\u8981\u5728\u5c3d\u91cf\u907f\u514d\u8fc7\u654f\u539f\u7684\u540c\u65f6\uff0c\u8fd8\u5e94\u907f\u514d\u7d27\u5f20\u60c5\u7eea\u3002");
        infos6.put("2", "\u996e\u98df\u5b9c\u5747\u8861\u3001\u7c97\u7ec6\u7cae\u98df\u642d\u914d\u9002\u5f53\u3001\u8364\u7d20\u914d\u4f0d\u5408\u7406\uff0c\u5b9c\u591a\u98df\u76ca\u6c14\u56fa\u8868\u7684\u98df\u7269\uff0c\u5c3d\u91cf\u5c11\u98df\u8f9b\u8fa3\u3001\u8165\u53d1\u98df\u7269\uff0c\u4e0d\u98df\u542b\u81f4\u654f\u7269\u8d28\u7684\u98df\u54c1\uff0c\u5982\u8695\u8c46\u3001\u767d\u6241\u8c46\u3001\u7f8a\u8089\u3001\u9e45\u8089\u3001\u9ca4\u9c7c\u3001\u867e\u3001\u87f9\u3001\u8304\u5b50\u3001\u8fa3\u6912\u3001\u6d53\u8336\u3001\u5496\u5561\u7b49\u3002\u2002\u53c2\u8003\u98df\u7597\u65b9\uff1a\u2002\uff081\uff09\u56fa\u8868\u7ca5\uff1a\u4e4c\u6885\u3001\u9ec4\u82aa\u3001\u5f53\u5f52\u3001\u7cb3\u7c73\uff0c\u5177\u6709\u76ca\u6c14\u517b\u8840\u8131\u654f\u529f\u6548\uff0c\u9002\u5408\u8fc7\u654f\u4f53\u8d28\u6613\u53d1\u76ae\u80a4\u8fc7\u654f\u8005\u98df\u7528\u3002\u2002\uff082\uff09\u9ec4\u82aa\u9996\u4e4c\u85e4\u7096\u732a\u7626\u8089\uff1a\u9ec4\u82aa\u3001\u9996\u4e4c\u85e4\u3001\u732a\u7626\u8089\u3001\u98df\u76d0\u3001\u8471\u3001\u751f\u59dc\u3001\u6599\u9152\u3001\u5473\u7cbe\u5404\u9002\u91cf\uff0c\u5177\u6709\u76ca\u6c14\u517b\u8840\u3001\u795b\u98ce\u8131\u654f\u529f\u6548\uff0c\u9002\u5408\u8fc7\u654f\u4f53\u8d28\u8005\u98df\u7528\u3002");
        infos6.put("3", "\u8d77\u5c45\u8981\u6709\u89c4\u5f8b\uff0c\u4fdd\u6301\u5145\u8db3\u7684\u7761\u7720\u65f6\u95f4\u3002\u5c45\u5ba4\u5b9c\u901a\u98ce\u826f\u597d\u3002\u751f\u6d3b\u73af\u5883\u4e2d\u63a5\u89e6\u7684\u7269\u54c1\u5982\u6795\u5934\u3001\u68c9\u88ab\u3001\u5e8a\u57ab\u3001\u5730\u6bef\u3001\u7a97\u5e18\u3001\u8863\u6a71\u6613\u9644\u6709\u5c18\u87a8\uff0c\u53ef\u5f15\u8d77\u8fc7\u654f\uff0c\u5e94\u7ecf\u5e38\u6e05\u6d17\u3001\u65e5\u6652\u3002\u5916\u51fa\u4e5f\u8981\u907f\u514d\u5904\u5728\u82b1\u7c89\u53ca\u7c89\u5237\u6cb9\u6f06\u7684\u7a7a\u6c14\u4e2d\uff0c\u4ee5\u514d\u523a\u6fc0\u800c\u8bf1\u53d1\u8fc7\u654f\u75c5\u75c7\u3002");
        infos6.put("4", "\u5b9c\u8fdb\u884c\u6162\u8dd1\u3001\u6563\u6b65\u7b49\u6237\u5916\u6d3b\u52a8\uff0c\u4e5f\u53ef\u9009\u62e9\u4e0b\u68cb\u3001\u745c\u73c8\u7b49\u5ba4\u5185\u6d3b\u52a8\u3002\u4e0d\u5b9c\u9009\u62e9\u5927\u8fd0\u52a8\u91cf\u7684\u6d3b\u52a8\uff0c\u907f\u514d\u6625\u5929\u6216\u5b63\u8282\u4ea4\u66ff\u65f6\u957f\u65f6\u95f4\u5728\u91ce\u5916\u953b\u70bc\u3002\u8fd0\u52a8\u65f6\u6ce8\u610f\u907f\u98ce\u5bd2\uff0c\u5982\u51fa\u73b0\u54ee\u5598\u3001\u618b\u95f7\u7684\u73b0\u8c61\u5e94\u53ca\u65f6\u505c\u6b62\u8fd0\u52a8\u3002");
        infos6.put("5", "\uff081\uff09\u9009\u7a74\uff1a\u795e\u9619\u3001\u66f2\u6c60\u3002\u2002\uff082\uff09\u5b9a\u4f4d\uff1a\u795e\u9619\u4f4d\u4e8e\u8179\u4e2d\u90e8\uff0c\u8110\u4e2d\u592e\u3002\u66f2\u6c60\u4f4d\u4e8e\u8098\u6a2a\u7eb9\u5916\u4fa7\u7aef\uff0c\u5c48\u8098\uff0c\u5f53\u5c3a\u6cfd\u4e0e\u5728\u8098\u6a2a\u7eb9\u5916\u4fa7\u7aef\u4e0e\u80b1\u9aa8\u5916\u4e0a\u9ac1\u8fde\u7ebf\u4e2d\u70b9\u3002\u2002\uff083\uff09\u64cd\u4f5c\uff1a\u795e\u9619\u91c7\u7528\u6e29\u548c\u7078\uff0c\u70b9\u71c3\u827e\u6761\u6216\u501f\u52a9\u6e29\u7078\u76d2\uff0c\u5bf9\u7a74\u4f4d\u8fdb\u884c\u6e29\u7078\uff0c\u6bcf\u6b2110\u5206\u949f\u3002\u827e\u6761\u6e29\u548c\u7078\u70b9\u71c3\u7aef\u8981\u4e0e\u76ae\u80a4\u4fdd\u63012\uff5e3\u5398\u7c73\u7684\u8ddd\u79bb\uff0c\u4e0d\u8981\u70eb\u4f24\u76ae\u80a4\u3002\u6e29\u548c\u7078\u53ef\u6bcf\u5468\u64cd\u4f5c1\u6b21\u3002\u66f2\u6c60\u91c7\u7528\u6307\u63c9\u6cd5\uff0c\u7528\u5927\u62c7\u6307\u6216\u4e2d\u6307\u6307\u8179\u6309\u538b\u7a74\u4f4d\uff0c\u505a\u8f7b\u67d4\u7f13\u548c\u7684\u73af\u65cb\u6d3b\u52a8\uff0c\u4ee5\u7a74\u4f4d\u611f\u5230\u9178\u80c0\u4e3a\u5ea6\uff0c\u6309\u63c92\uff5e3\u5206\u949f\u3002\u6bcf\u5929\u64cd\u4f5c1\uff5e2\u6b21\u3002\u2002");
        guidInfo.put("特禀质", infos6);

        Map<String, String> infos7 = new HashMap<>();
        infos7.put("1", "\u9047\u4e8b\u5b9c\u6c89\u7a33\uff0c\u52aa\u529b\u514b\u670d\u6d6e\u8e81\u60c5\u7eea\u3002\u2002\u5b9c\u6b23\u8d4f\u6d41\u7545\u6292\u60c5\u7684\u97f3\u4e50\uff0c\u5982\u300a\u6625\u6c5f\u82b1\u6708\u591c\u300b\u7b49\u3002");
        infos7.put("2", "\u5b9c\u9009\u7528\u5177\u6709\u8c03\u7545\u6c14\u8840\u4f5c\u7528\u7684\u98df\u7269\uff0c\u5982\u751f\u5c71\u6942\u3001\u918b\u3001\u73ab\u7470\u82b1\u3001\u6843\u4ec1\uff08\u82b1\uff09\u3001\u9ed1\u8c46\u3001\u6cb9\u83dc\u7b49\u3002\u5c11\u98df\u6536\u6da9\u3001\u5bd2\u51c9\u3001\u51b0\u51bb\u4e4b\u7269\uff0c\u5982\u4e4c\u6885\u3001\u67ff\u5b50\u3001\u77f3\u69b4\u3001\u82e6\u74dc\u3001\u82b1\u751f\u7c73\uff0c\u4ee5\u53ca\u9ad8\u8102\u80aa\u3001\u9ad8\u80c6\u56fa\u9187\u3001\u6cb9\u817b\u98df\u7269\uff0c\u5982\u86cb\u9ec4\u3001\u867e\u3001\u732a\u5934\u8089\u3001\u732a\u8111\u3001\u5976\u916a\u7b49\u3002\u8fd8\u53ef\u5c11\u91cf\u996e\u7528\u8461\u8404\u9152\u3001\u7cef\u7c73\u751c\u9152\uff0c\u6709\u52a9\u4e8e\u4fc3\u8fdb\u8840\u6db2\u8fd0\u884c\uff0c\u4f46\u9ad8\u8840\u538b\u548c\u51a0\u5fc3\u75c5\u7b49\u60a3\u8005\u4e0d\u5b9c\u996e\u7528\u3002\u5973\u6027\u6708\u7ecf\u671f\u95f4\u614e\u7528\u6d3b\u8840\u7c7b\u98df\u7269\u3002\u2002\u2002\u2002\u53c2\u8003\u98df\u7597\u65b9\uff1a\u2002\uff081\uff09\u9ed1\u8c46\u5ddd\u828e\u7ca5\uff1a\u5ddd\u828e\u3001\u9ed1\u8c46\u3001\u5927\u7c73\uff0c\u5177\u6709\u6d3b\u8840\u795b\u7600\u529f\u6548\uff0c\u9002\u5408\u8840\u7600\u4f53\u8d28\u8005\u98df\u7528\u3002\u2002\uff082\uff09\u7ea2\u82b1\u4e09\u4e03\u84b8\u8001\u6bcd\u9e21\uff1a\u8001\u6bcd\u9e21\u3001\u53c2\u4e09\u4e03\u3001\u7ea2\u82b1\u3001\u9648\u76ae\uff0c\u5177\u6709\u6d3b\u8840\u884c\u6c14\u529f\u6548\uff0c\u9002\u5408\u8840\u7600\u4f53\u8d28\u60a3\u6709\u80f8\u75f9\u3001\u75db\u8bc1\u8005\u98df\u7528\u3002");
        infos7.put("3", "\u5c45\u5ba4\u5b9c\u6e29\u6696\u8212\u9002\uff0c\u4e0d\u5b9c\u5728\u9634\u6697\u3001\u5bd2\u51b7\u7684\u73af\u5883\u4e2d\u957f\u671f\u5de5\u4f5c\u548c\u751f\u6d3b\u3002\u8863\u7740\u5b9c\u5bbd\u677e\uff0c\u6ce8\u610f\u4fdd\u6696\uff0c\u4fdd\u6301\u5927\u4fbf\u901a\u7545\u3002\u4e0d\u5b9c\u8d2a\u56fe\u5b89\u9038\uff0c\u5b9c\u5728\u9633\u5149\u5145\u8db3\u7684\u65f6\u5019\u8fdb\u884c\u6237\u5916\u6d3b\u52a8\u3002\u907f\u514d\u957f\u65f6\u95f4\u6253\u9ebb\u5c06\u3001\u4e45\u5750\u3001\u770b\u7535\u89c6\u7b49\u3002");
        infos7.put("4", "\u5b9c\u8fdb\u884c\u6709\u52a9\u4e8e\u4fc3\u8fdb\u6c14\u8840\u8fd0\u884c\u7684\u8fd0\u52a8\u9879\u76ee\uff0c\u6301\u4e4b\u4ee5\u6052\u3002\u5982\u6b65\u884c\u5065\u8eab\u6cd5\uff0c\u6216\u8005\u516b\u6bb5\u9526\uff0c\u5728\u5b8c\u6210\u6574\u5957\u52a8\u4f5c\u540e\u5c06\u201c\u5de6\u53f3\u5f00\u5f13\u4f3c\u5c04\u96d5\u201d\u548c\u201c\u80cc\u540e\u4e03\u98a0\u767e\u75c5\u6d88\u201d\u52a0\u505a1\uff5e3\u904d\u3002\u907f\u514d\u5728\u5c01\u95ed\u73af\u5883\u4e2d\u8fdb\u884c\u953b\u70bc\u3002\u953b\u70bc\u5f3a\u5ea6\u89c6\u8eab\u4f53\u60c5\u51b5\u800c\u5b9a\uff0c\u4e0d\u5b9c\u8fdb\u884c\u5927\u5f3a\u5ea6\u3001\u5927\u8d1f\u8377\u8fd0\u52a8\uff0c\u4ee5\u9632\u610f\u5916\u3002\u2002");
        infos7.put("5", "\uff081\uff09\u9009\u7a74\uff1a\u671f\u95e8\u3001\u8840\u6d77\u3002\u2002\uff082\uff09\u5b9a\u4f4d\uff1a\u671f\u95e8\u4f4d\u4e8e\u80f8\u90e8\uff0c\u5f53\u4e73\u5934\u76f4\u4e0b\uff0c\u7b2c6\u808b\u95f4\u9699\uff0c\u524d\u6b63\u4e2d\u7ebf\u65c1\u5f004\u5bf8\u3002\u8840\u6d77\uff1a\u5c48\u819d\uff0c\u5728\u5927\u817f\u5185\u4fa7\uff0c\u9acc\u5e95\u5185\u4fa7\u7aef\u4e0a\u20022\u2002\u5bf8\uff0c\u5f53\u80a1\u56db\u5934\u808c\u5185\u4fa7\u5934\u7684\u9686\u8d77\u5904\u2002\u3002\u2002\u2002\u2002\uff083\uff09\u64cd\u4f5c\uff1a\u91c7\u7528\u6307\u63c9\u6cd5\u3002\u2002");
        guidInfo.put("血瘀质", infos7);

        Map<String, String> infos8 = new HashMap<>();
        infos8.put("1", "\u5b9c\u4fdd\u6301\u79ef\u6781\u5411\u4e0a\u7684\u5fc3\u6001\uff0c\u6b63\u786e\u5bf9\u5f85\u751f\u6d3b\u4e2d\u7684\u4e0d\u5229\u4e8b\u4ef6\uff0c\u53ca\u65f6\u8c03\u8282\u81ea\u5df1\u7684\u6d88\u6781\u60c5\u7eea\u3002\u2002\u5b9c\u6b23\u8d4f\u6fc0\u6602\u3001\u9ad8\u4ea2\u3001\u8c6a\u8fc8\u7684\u97f3\u4e50\uff0c\u5982\u300a\u9ec4\u6cb3\u5927\u5408\u5531\u300b\u7b49\u3002");
        infos8.put("2", "\u5b9c\u9009\u7528\u7518\u6e29\u8865\u813e\u9633\u3001\u6e29\u80be\u9633\u4e3a\u4e3b\u7684\u98df\u7269\uff0c\u5982\u7f8a\u8089\u3001\u9e21\u8089\u3001\u5e26\u9c7c\u3001\u9ec4\u9cdd\u3001\u867e\u3001\u5200\u8c46\u3001\u97ed\u83dc\u3001\u8334\u9999\u3001\u6838\u6843\u3001\u6817\u5b50\u3001\u8170\u679c\u3001\u677e\u5b50\u3001\u7ea2\u8336\u3001\u751f\u59dc\u7b49\u3002\u5c11\u98df\u751f\u51b7\u3001\u82e6\u5bd2\u3001\u9ecf\u817b\u98df\u7269\uff0c\u5982\u7530\u87ba\u3001\u8783\u87f9\u3001\u6d77\u5e26\u3001\u7d2b\u83dc\u3001\u82b9\u83dc\u3001\u82e6\u74dc\u3001\u51ac\u74dc\u3001\u897f\u74dc\u3001\u9999\u8549\u3001\u67ff\u5b50\u3001\u7518\u8517\u3001\u68a8\u3001\u7eff\u8c46\u3001\u8695\u8c46\u3001\u7eff\u8336\u3001\u51b7\u51bb\u996e\u6599\u7b49\u3002\u5373\u4f7f\u5728\u76db\u590f\u4e5f\u4e0d\u8981\u8fc7\u98df\u5bd2\u51c9\u4e4b\u54c1\u3002\u2002\u53c2\u8003\u98df\u7597\u65b9\uff1a\u2002\uff081\uff09\u5f53\u5f52\u751f\u59dc\u7f8a\u8089\u6c64\uff1a\u5f53\u5f52\u3001\u751f\u59dc\u3001\u7f8a\u8089\uff0c\u5177\u6709\u6e29\u9633\u8865\u8840\u3001\u795b\u5bd2\u6b62\u75db\u529f\u6548\uff0c\u9002\u5408\u9633\u865a\u4f53\u8d28\u8005\u98df\u7528\u3002\u2002\uff082\uff09\u97ed\u83dc\u7092\u80e1\u6843\u4ec1\uff1a\u751f\u80e1\u6843\u4ec1\u3001\u97ed\u83dc\uff0c\u5177\u6709\u6e29\u80be\u52a9\u9633\u529f\u6548\uff0c\u9002\u5408\u9633\u865a\u4f53\u8d28\u8170\u819d\u51b7\u75db\u8005\u3002");
        infos8.put("3", "\u5c45\u4f4f\u73af\u5883\u4ee5\u6e29\u548c\u7684\u6696\u8272\u8c03\u4e3a\u5b9c\uff0c\u4e0d\u5b9c\u5728\u9634\u6697\u3001\u6f6e\u6e7f\u3001\u5bd2\u51b7\u7684\u73af\u5883\u4e0b\u957f\u671f\u5de5\u4f5c\u548c\u751f\u6d3b\u3002\u5e73\u65f6\u8981\u6ce8\u610f\u8170\u90e8\u3001\u80cc\u90e8\u548c\u4e0b\u80a2\u4fdd\u6696\u3002\u2002\u767d\u5929\u4fdd\u6301\u4e00\u5b9a\u6d3b\u52a8\u91cf\uff0c\u907f\u514d\u6253\u76f9\u778c\u7761\u3002\u7761\u89c9\u524d\u5c3d\u91cf\u4e0d\u8981\u996e\u6c34\uff0c\u7761\u524d\u5c06\u5c0f\u4fbf\u6392\u51c0\u3002\u2002");
        infos8.put("4", "\u5b9c\u5728\u9633\u5149\u5145\u8db3\u7684\u73af\u5883\u4e0b\u9002\u5f53\u8fdb\u884c\u8212\u7f13\u67d4\u548c\u7684\u6237\u5916\u6d3b\u52a8\uff0c\u5c3d\u91cf\u907f\u514d\u5728\u5927\u98ce\u3001\u5927\u5bd2\u3001\u5927\u96ea\u7684\u73af\u5883\u4e2d\u953b\u70bc\u3002\u2002\u65e5\u5149\u6d74\u3001\u7a7a\u6c14\u6d74\u662f\u8f83\u597d\u7684\u5f3a\u8eab\u58ee\u9633\u4e4b\u6cd5\u3002\u4e5f\u53ef\u9009\u62e9\u516b\u6bb5\u9526\uff0c\u5728\u5b8c\u6210\u6574\u5957\u52a8\u4f5c\u540e\u5c06\u201c\u4e94\u52b3\u4e03\u4f24\u5f80\u540e\u77a7\u201d\u548c\u201c\u4e24\u624b\u6500\u8db3\u56fa\u80be\u8170\u201d\u52a0\u505a1\uff5e3\u904d\u3002");
        infos8.put("5", "\uff081\uff09\u9009\u7a74\uff1a\u5173\u5143\u3001\u547d\u95e8\u3002\u2002\uff082\uff09\u5b9a\u4f4d\uff1a\u5173\u5143\u4f4d\u4e8e\u4e0b\u8179\u90e8\uff0c\u524d\u6b63\u4e2d\u7ebf\u4e0a\uff0c\u5f53\u8110\u4e0b3\u5bf8\u3002\u547d\u95e8\u4f4d\u4e8e\u8170\u90e8\uff0c\u5f53\u540e\u6b63\u4e2d\u7ebf\u4e0a,\u7b2c2\u8170\u690e\u68d8\u7a81\u4e0b\u51f9\u9677\u4e2d\u3002\u2002\uff083\uff09\u64cd\u4f5c\uff1a\u4e24\u7a74\u5747\u53ef\u91c7\u7528\u6e29\u548c\u7078\u7684\u65b9\u6cd5\uff0c\u70b9\u71c3\u827e\u6761\u6216\u501f\u52a9\u6e29\u7078\u76d2\uff0c\u5bf9\u7a74\u4f4d\u8fdb\u884c\u6e29\u7078\uff0c\u6bcf\u6b2110\u5206\u949f\u3002\u827e\u6761\u6e29\u548c\u7078\u70b9\u71c3\u7aef\u8981\u4e0e\u76ae\u80a4\u4fdd\u63012\uff5e3\u5398\u7c73\u7684\u8ddd\u79bb\uff0c\u4e0d\u8981\u70eb\u4f24\u76ae\u80a4\u3002\u6e29\u548c\u7078\u53ef\u6bcf\u5468\u64cd\u4f5c1\u6b21\u3002\u5173\u5143\u7a74\u8fd8\u53ef\u91c7\u7528\u638c\u6839\u63c9\u6cd5\uff0c\u7528\u638c\u6839\u7740\u529b\u4e8e\u7a74\u4f4d\uff0c\u505a\u8f7b\u67d4\u7f13\u548c\u7684\u73af\u65cb\u6d3b\u52a8\uff0c\u6bcf\u4e2a\u7a74\u4f4d\u6309\u63c92\uff5e3\u2002\u5206\u949f\uff0c\u6bcf\u5929\u64cd\u4f5c1\uff5e2\u6b21\u3002\u6309\u63c9\u6bcf\u7a742\uff5e3\u5206\u949f\uff0c\u6bcf\u59291\uff5e2\u6b21\u3002\u4e5f\u53ef\u914d\u5408\u6469\u64e6\u8170\u80be\u6cd5\u6e29\u80be\u52a9\u9633\uff0c\u4ee5\u624b\u638c\u9c7c\u9645\u3001\u638c\u6839\u6216\u62f3\u80cc\u6469\u64e6\u4e24\u4fa7\u8170\u9ab6\u90e8\uff0c\u6bcf\u6b21\u64cd\u4f5c\u7ea610\u5206\u949f\uff0c\u4ee5\u6469\u81f3\u76ae\u80a4\u6e29\u70ed\u4e3a\u5ea6\uff0c\u6bcf\u59291\u6b21\u3002");
        guidInfo.put("阳虚质", infos8);

        Map<String, String> infos9 = new HashMap<>();
        infos9.put("1", "\u5b9c\u52a0\u5f3a\u81ea\u6211\u4fee\u517b\u3001\u57f9\u517b\u81ea\u5df1\u7684\u8010\u6027\uff0c\u5c3d\u91cf\u51cf\u5c11\u4e0e\u4eba\u4e89\u6267\u3001\u52a8\u6012\uff0c\u4e0d\u5b9c\u53c2\u52a0\u7ade\u4e89\u80dc\u8d1f\u7684\u6d3b\u52a8\uff0c\u53ef\u5728\u5b89\u9759\u3001\u4f18\u96c5\u73af\u5883\u4e2d\u7ec3\u4e60\u4e66\u6cd5\u3001\u7ed8\u753b\u7b49\u3002\u6709\u6761\u4ef6\u8005\u53ef\u4ee5\u9009\u62e9\u5728\u73af\u5883\u6e05\u65b0\u51c9\u723d\u7684\u6d77\u8fb9\u3001\u5c71\u6797\u65c5\u6e38\u4f11\u5047\u3002\u5b9c\u6b23\u8d4f\u66f2\u8c03\u8f7b\u67d4\u3001\u8212\u7f13\u7684\u97f3\u4e50\uff0c\u5982\u8212\u4f2f\u7279\u300a\u5c0f\u591c\u66f2\u300b\u7b49\u3002");
        infos9.put("2", "\u5b9c\u9009\u7528\u7518\u51c9\u6ecb\u6da6\u7684\u98df\u7269\uff0c\u5982\u9e2d\u8089\u3001\u732a\u7626\u8089\u3001\u767e\u5408\u3001\u9ed1\u829d\u9ebb\u3001\u8702\u871c\u3001\u8378\u8360\u3001\u9cd6\u3001\u6d77\u8707\u3001\u6d77\u53c2\u3001\u7518\u8517\u3001\u94f6\u8033\u3001\u71d5\u7a9d\u7b49\u3002\u5c11\u98df\u6e29\u71e5\u3001\u8f9b\u8fa3\u3001\u9999\u6d53\u7684\u98df\u7269\uff0c\u5982\u7f8a\u8089\u3001\u97ed\u83dc\u3001\u8334\u9999\u3001\u8fa3\u6912\u3001\u8471\u3001\u849c\u3001\u8475\u82b1\u5b50\u3001\u9152\u3001\u5496\u5561\u3001\u6d53\u8336\uff0c\u4ee5\u53ca\u8354\u679d\u3001\u9f99\u773c\u3001\u6a31\u6843\u3001\u674f\u3001\u5927\u67a3\u3001\u6838\u6843\u3001\u6817\u5b50\u7b49\u3002");
        infos9.put("3", "\u5c45\u4f4f\u73af\u5883\u5b9c\u5b89\u9759\uff0c\u7761\u597d\u201c\u5b50\u5348\u89c9\u201d\u3002\u907f\u514d\u71ac\u591c\u53ca\u5728\u9ad8\u6e29\u9177\u6691\u4e0b\u5de5\u4f5c\uff0c\u4e0d\u5b9c\u6d17\u6851\u62ff\u3001\u6ce1\u6e29\u6cc9\u3002\u8282\u5236\u623f\u4e8b\uff0c\u52ff\u5438\u70df\u3002\u6ce8\u610f\u9632\u6652\uff0c\u4fdd\u6301\u76ae\u80a4\u6e7f\u6da6\uff0c\u5b9c\u9009\u62e9\u9009\u62e9\u8695\u4e1d\u7b49\u6e05\u51c9\u67d4\u548c\u7684\u8863\u7269\u3002");
        infos9.put("4", "\u5b9c\u505a\u4e2d\u5c0f\u5f3a\u5ea6\u7684\u8fd0\u52a8\u9879\u76ee\uff0c\u63a7\u5236\u51fa\u6c57\u91cf\uff0c\u53ca\u65f6\u8865\u5145\u6c34\u5206\u3002\u4e0d\u5b9c\u8fdb\u884c\u5927\u5f3a\u5ea6\u3001\u5927\u8fd0\u52a8\u91cf\u7684\u953b\u70bc\uff0c\u907f\u514d\u5728\u708e\u70ed\u7684\u590f\u5929\u6216\u95f7\u70ed\u7684\u73af\u5883\u4e2d\u8fd0\u52a8\u3002\u53ef\u9009\u62e9\u516b\u6bb5\u9526\uff0c\u5728\u505a\u5b8c\u516b\u6bb5\u9526\u6574\u5957\u52a8\u4f5c\u540e\u5c06\u201c\u6447\u5934\u6446\u5c3e\u53bb\u5fc3\u706b\u201d\u548c\u201c\u4e24\u624b\u6500\u8db3\u56fa\u80be\u8170\u201d\u52a0\u505a1\uff5e3\u904d\u3002\u4e5f\u53ef\u9009\u62e9\u592a\u6781\u62f3\u3001\u592a\u6781\u5251\u7b49\u3002");
        infos9.put("5", "\u592a\u6eaa\u7a74\uff1a\u592a\u6eaa\u4f4d\u4e8e\u8db3\u5185\u4fa7\uff0c\u5185\u8e1d\u540e\u65b9\uff0c\u5f53\u5185\u8e1d\u5c16\u4e0e\u8ddf\u8171\u4e4b\u95f4\u7684\u51f9\u9677\u5904\u2002\uff1b\u2002\u4e09\u9634\u4ea4\u7a74\uff1a\u4f4d\u4e8e\u5c0f\u817f\u5185\u4fa7\uff0c\u5f53\u8db3\u5185\u8e1d\u5c16\u4e0a3\u5bf8\uff0c\u80eb\u9aa8\u5185\u4fa7\u7f18\u540e\u65b9\u2002\u2002\u53ef\u91c7\u7528\u6307\u63c9\u7684\u65b9\u6cd5\uff0c\u6bcf\u4e2a\u7a74\u4f4d\u6309\u63c92\uff5e3\u5206\u949f\uff0c\u6bcf\u5929\u64cd\u4f5c1\uff5e2\u6b21\u3002");
        // Last of nine entries. After this, each name tested in setDatas except the "very healthy"
        // case has a guide map.
        guidInfo.put("阴虚质", infos9);
    }

    //加一个方法处理 guidinfo 的title
    @RequiresApi(api = Build.VERSION_CODES.N)
    private String getGuidInfoByName(String body_name) {
        // Produces the HTML body of one constitution's guide: five numbered sections, each with a
        // heading line and an indented text line. It returns an empty string when the name has no
        // entry.
        String result = "";
        // Rebuilds both tables if either is empty, so a lookup still works if it runs before
        // onCreate has filled them.
        if(guidInfo == null || guidInfo.size() == 0 || guidInfoTitle == null || guidInfoTitle.size() == 0) {
            initGuidData();
        }

        Map<String, String> mapInfo = guidInfo.get(body_name);
        // An unknown name gives an empty string. setDatas then shows only the bold title for that
        // entry.
        if(mapInfo == null || mapInfo.size() == 0) {
           return "";
        }
        // Walks keys 1 to 5 in order. For each it appends the number, a '、' separator, the
        // heading, a break, four &nbsp; of indent, the section text and another break. For
        // example, i=2 yields "2、" plus the heading stored under "2".
        for(int i=1;i<6;i++){
            result +=i+"、"+ guidInfoTitle.get(i+"") + "<br/>&nbsp;&nbsp;&nbsp;&nbsp;"
                    + mapInfo.get(i+"").toString() + "<br/>";
        }
        return result;
    }
}
