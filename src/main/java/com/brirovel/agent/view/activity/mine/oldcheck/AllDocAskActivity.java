/*
 * Displays the doctor-consultation part of one health-check record. onCreate parses the record
 * from the "data" intent extra and binds the views. Each onResume asks the presenter for the
 * display settings. When setConfig receives them, it first requests the record's answers and then
 * shows or hides sections and rows. setData fills the fields through the static helpers text,
 * setQuadrants and hospitalRows and through setList. The call order is therefore getConfig →
 * setConfig → getData → setData, repeated on every resume. Pulling up past the end hands the same
 * record to the blood-check screen and closes this one.
 */
package com.brirovel.agent.view.activity.mine.oldcheck;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.oldcheck.DocAskBean;
import com.brirovel.agent.entity.mine.oldcheck.OldCheckListBean;
import com.brirovel.agent.entity.mine.oldcheck.docask.CheckBodyBean;
import com.brirovel.agent.entity.mine.oldcheck.docask.CheckBodyFemailBean;
import com.brirovel.agent.entity.mine.oldcheck.docask.HealthProblemBean;
import com.brirovel.agent.entity.mine.oldcheck.docask.HeparFunBean;
import com.brirovel.agent.entity.mine.oldcheck.docask.HospitalHisBean;
import com.brirovel.agent.entity.mine.oldcheck.docask.ImmueMedicineBean;
import com.brirovel.agent.entity.mine.oldcheck.docask.ImmuneBean;
import com.brirovel.agent.entity.mine.oldcheck.docask.LifeMethodBean;
import com.brirovel.agent.entity.mine.oldcheck.docask.MedicineBean;
import com.brirovel.agent.entity.mine.oldcheck.docask.NormalStateBean;
import com.brirovel.agent.entity.mine.oldcheck.docask.SettingEntity;
import com.brirovel.agent.presenter.contract.mine.oldcheck.DocAskAllContract;
import com.brirovel.agent.presenter.imp.mine.oldcheck.DocAskAllPresenter;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.view.wighet.MyListView;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 体检报告-医生问诊：症状、一般状况、生活方式、脏器功能、查体、健康问题、用药及接种。
 * 各项显示与否由机构设置（SettingEntity）决定；上拉进入血液检查。
 */
public class AllDocAskActivity extends BaseActivity implements DocAskAllContract.View {

    /**
     * These views are bound by ButterKnife.bind in onCreate, which runs only after the record
     * extra has parsed. The text fields are filled by setData, and section, row and title
     * containers are shown or hidden by setConfig.
     */
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    TextView titleLeftBut;
    @BindView(R.id.symptom_result_ed)
    EditText symptomResultEd;
    @BindView(R.id.symptom_layout)
    LinearLayout symptomLayout;
    @BindView(R.id.life_method_layout)
    LinearLayout lifeMethodLayout;
    @BindView(R.id.heap_fun_layout)
    LinearLayout heapFunLayout;
    @BindView(R.id.checkboy_layout)
    LinearLayout checkbodyLayout;
    @BindView(R.id.health_problem_layout)
    LinearLayout healthProblemLayout;
    @BindView(R.id.immune_his_layout)
    LinearLayout immuneHisLayout;
    @BindView(R.id.shengao_ed)
    EditText shengaoEd;
    @BindView(R.id.tizhong_ed)
    EditText tizhongEd;
    @BindView(R.id.bmi_ed)
    EditText bmiEd;
    @BindView(R.id.tiwen_ed)
    EditText tiwenEd;
    @BindView(R.id.yaowei_ed)
    EditText yaoweiEd;
    @BindView(R.id.huxi_ed)
    EditText huxiEd;
    @BindView(R.id.maibo_ed)
    EditText maiboEd;
    @BindView(R.id.zuoshousuo_ed)
    EditText zuoshousuoEd;
    @BindView(R.id.zuoshuzhang_ed)
    EditText zuoshuzhangEd;
    @BindView(R.id.zuo_yuanyin_ed)
    EditText zuoYuanyinEd;
    @BindView(R.id.you_shousuo_ed)
    EditText youShousuoEd;
    @BindView(R.id.you_shuzhang_ed)
    EditText youShuzhangEd;
    @BindView(R.id.you_yuanyin)
    EditText youYuanyin;
    @BindView(R.id.ziwopinggu_ed)
    EditText ziwopingguEd;
    @BindView(R.id.zilinengli_ed)
    EditText zilinengliEd;
    @BindView(R.id.renzhinengli_ed)
    EditText renzhinengliEd;
    @BindView(R.id.qinggan_ed)
    EditText qingganEd;
    @BindView(R.id.duanlian_ed)
    EditText duanlianEd;
    @BindView(R.id.duanlian_shijian_ed)
    EditText duanlianShijianEd;
    @BindView(R.id.duanlian_year_ed)
    EditText duanlianYearEd;
    @BindView(R.id.danlianfangshi_ed)
    EditText danlianfangshiEd;
    @BindView(R.id.yinshi_ed)
    EditText yinshiEd;
    @BindView(R.id.xiyan_ed)
    EditText xiyanEd;
    @BindView(R.id.rixiyan_ed)
    EditText rixiyanEd;
    @BindView(R.id.kaishixiyan_ed)
    EditText kaishixiyanEd;
    @BindView(R.id.jieyan_nianling_ed)
    EditText jieyanNianlingEd;
    @BindView(R.id.yinjiu_ed)
    EditText yinjiuEd;
    @BindView(R.id.riyinjiu_ed)
    EditText riyinjiuEd;
    @BindView(R.id.jiejiu_ed)
    EditText jiejiuEd;
    @BindView(R.id.jiejiunianling_ed)
    EditText jiejiunianlingEd;
    @BindView(R.id.kaishiyinjiu_ed)
    EditText kaishiyinjiuEd;
    @BindView(R.id.zuijiu_ed)
    EditText zuijiuEd;
    @BindView(R.id.yinjiu_zhonglei_ed)
    EditText yinjiuZhongleiEd;
    @BindView(R.id.zhiyebing_ed)
    EditText zhiyebingEd;
    @BindView(R.id.gongzhong_ed)
    EditText gongzhongEd;
    @BindView(R.id.congyeshijian_ed)
    EditText congyeshijianEd;
    @BindView(R.id.fenchen_ed)
    EditText fenchenEd;
    @BindView(R.id.fenchen_you_ed)
    EditText fenchenYouEd;
    @BindView(R.id.fangshe_ed)
    EditText fangsheEd;
    @BindView(R.id.fangshe_you_ed)
    EditText fangsheYouEd;
    @BindView(R.id.wuli_fanghu_txt)
    EditText wuliFanghuTxt;
    @BindView(R.id.wuli_you_ed)
    EditText wuliYouEd;
    @BindView(R.id.huaxue_ed)
    EditText huaxueEd;
    @BindView(R.id.huaxueyou_ed)
    EditText huaxueyouEd;
    @BindView(R.id.duwu_qita_ed)
    EditText duwuQitaEd;
    @BindView(R.id.duwu_qita_you_ed)
    EditText duwuQitaYouEd;
    @BindView(R.id.kouqiang_chun_ed)
    EditText kouqiangChunEd;
    @BindView(R.id.yanbu_ed)
    EditText yanbuEd;
    @BindView(R.id.chilie_ed)
    EditText chilieEd;
    /**
     * The four quechi fields receive, in order, the entries of enumerate_hypodontia through
     * setQuadrants. The quchi and yichi groups get enumerate_decay and enumerate_false in the same
     * way.
     */
    @BindView(R.id.quechi_ed1)
    EditText quechiEd1;
    @BindView(R.id.quechi_ed2)
    EditText quechiEd2;
    @BindView(R.id.quchi_ed1)
    EditText quchiEd1;
    @BindView(R.id.quchi_ed2)
    EditText quchiEd2;
    @BindView(R.id.quechi_ed3)
    EditText quechiEd3;
    @BindView(R.id.quechi_ed4)
    EditText quechiEd4;
    @BindView(R.id.quchi_ed3)
    EditText quchiEd3;
    @BindView(R.id.quchi_ed4)
    EditText quchiEd4;
    @BindView(R.id.yichi_ed1)
    EditText yichiEd1;
    @BindView(R.id.yichi_ed2)
    EditText yichiEd2;
    @BindView(R.id.qita_txt)
    TextView qitaTxt;
    @BindView(R.id.qita_ed1)
    EditText qitaEd1;
    @BindView(R.id.yichi_ed3)
    EditText yichiEd3;
    @BindView(R.id.yichi_ed4)
    EditText yichiEd4;
    @BindView(R.id.zuoyan_ed)
    EditText zuoyanEd;
    @BindView(R.id.youyan_ed)
    EditText youyanEd;
    @BindView(R.id.jiaozheng_zuoyan_ed)
    EditText jiaozhengZuoyanEd;
    @BindView(R.id.jiaozheng_youyan_ed)
    EditText jiaozhengYouyanEd;
    @BindView(R.id.tingli_ed)
    EditText tingliEd;
    @BindView(R.id.ynudong_ed)
    EditText ynudongEd;
    @BindView(R.id.check_body_eye_ed)
    EditText checkBodyEyeEd;
    @BindView(R.id.pifu_qita_ed)
    EditText pifuQitaEd;
    @BindView(R.id.gongmo_qita_ed)
    EditText gongmoQitaEd;
    @BindView(R.id.linba_qita_ed)
    EditText linbaQitaEd;
    @BindView(R.id.tongzhuang_ed)
    EditText tongzhuangEd;
    @BindView(R.id.huxiyin_ed)
    EditText huxiyinEd;
    @BindView(R.id.luoyin_ed)
    EditText luoyinEd;
    @BindView(R.id.xinlv_ed)
    EditText xinlvEd;
    @BindView(R.id.xinzangxinlv_ed)
    EditText xinzangxinlvEd;
    @BindView(R.id.zayin_ed)
    EditText zayinEd;
    @BindView(R.id.yatong_you_ed)
    EditText yatongYouEd;
    @BindView(R.id.baokuai_you_ed)
    EditText baokuaiYouEd;
    @BindView(R.id.ganda_you_ed)
    EditText gandaYouEd;
    @BindView(R.id.pida_you_ed)
    EditText pidaYouEd;
    @BindView(R.id.yidong_you_ed)
    EditText yidongYouEd;
    @BindView(R.id.xiazhi_shuizong_ed)
    EditText xiazhiShuizongEd;
    @BindView(R.id.zubei_bodong_ed)
    EditText zubeiBodongEd;
    @BindView(R.id.check_body_anus_ed)
    EditText checkBodyAnusEd;
    @BindView(R.id.normal_stae_layout)
    LinearLayout normalStateLayout;
    @BindView(R.id.check_body_breast_ed)
    EditText checkBodyBreastEd;
    @BindView(R.id.waiyin_yichang_ed)
    EditText waiyinYichangEd;
    @BindView(R.id.yindao_yichang_ed)
    EditText yindaoYichangEd;
    @BindView(R.id.gongjing_yichang_ed)
    EditText gongjingYichangEd;
    @BindView(R.id.gongti_yichang_ed)
    EditText gongtiYichangEd;
    @BindView(R.id.fujian_yichang_ed)
    EditText fujianYichangEd;
    @BindView(R.id.check_body_other_ed)
    EditText checkBodyOtherEd;
    @BindView(R.id.naoxueguan_qita_ed)
    EditText naoxueguanQitaEd;
    @BindView(R.id.shenzang_qita_ed)
    EditText shenzangQitaEd;
    @BindView(R.id.xinxue_qita_ed)
    EditText xinxueQitaEd;
    @BindView(R.id.yanbu_qita_ed)
    EditText yanbuQitaEd;
    @BindView(R.id.jingshen_qita_ed)
    EditText jingshenQitaEd;
    @BindView(R.id.main_health_qita_ed)
    EditText mainHealthQitaEd;
    @BindView(R.id.zhuyuanshi_ed)
    EditText zhuyuanshiEd;
    /**
     * Filled by setList with one row per hospital_history entry built by hospitalRows;
     * bingchuangListview is filled the same way from family_history.
     */
    @BindView(R.id.hospital_listview)
    MyListView hospitalListview;
    @BindView(R.id.jiazubingchuan_ed)
    EditText jiazubingchuanEd;
    @BindView(R.id.bingchuang_listview)
    MyListView bingchuangListview;
    @BindView(R.id.yongyaoqingkuang_ed)
    EditText yongyaoqingkuangEd;
    @BindView(R.id.yongyao_listview)
    MyListView yongyaoListview;
    @BindView(R.id.mianyi_ed)
    EditText mianyiEd;
    @BindView(R.id.mianyi_listview)
    MyListView mianyiListview;
    @BindView(R.id.all_doc_fuke)
    LinearLayout allDocFuke;
    @BindView(R.id.yachi_quechi_layout)
    LinearLayout quechiLayout;
    @BindView(R.id.yachi_quchi_layout)
    LinearLayout quchiLayout;
    @BindView(R.id.yachi_yichi_layout)
    LinearLayout yichiLayout;
    @BindView(R.id.yachi_qita_layout)
    LinearLayout qitaLayout;
    @BindView(R.id.symptom_title)
    LinearLayout symptomTitle;
    @BindView(R.id.normal_stae_title)
    LinearLayout normalStaeTitle;
    @BindView(R.id.life_title)
    LinearLayout lifeTitle;
    @BindView(R.id.heap_fun_title)
    LinearLayout heapFunTitle;
    @BindView(R.id.checkboy_title)
    LinearLayout checkboyTitle;
    @BindView(R.id.health_problem_title)
    LinearLayout healthProblemTitle;
    @BindView(R.id.immune_his_title)
    LinearLayout immuneHisTitle;
    @BindView(R.id.shengao_layout)
    LinearLayout shengaoLayout;
    @BindView(R.id.tizhong_layout)
    LinearLayout tizhongLayout;
    @BindView(R.id.bmi_layout)
    LinearLayout bmiLayout;
    @BindView(R.id.tiwen_layout)
    LinearLayout tiwenLayout;
    @BindView(R.id.huxipinlv_layout)
    LinearLayout huxipinlvLayout;
    @BindView(R.id.mailv_layout)
    LinearLayout mailvLayout;
    @BindView(R.id.yaowei_layout)
    LinearLayout yaoweiLayout;
    @BindView(R.id.xueya_zuo_title)
    TextView xueyaZuoTitle;
    @BindView(R.id.xueya_zuo_layout)
    LinearLayout xueyaZuoLayout;
    @BindView(R.id.xueya_yuo_title)
    TextView xueyaYuoTitle;
    @BindView(R.id.xueya_yuo_layout)
    LinearLayout xueyaYuoLayout;
    @BindView(R.id.jiankangpinggu_layout)
    LinearLayout jiankangpingguLayout;
    @BindView(R.id.zilinengli_layout)
    LinearLayout zilinengliLayout;
    @BindView(R.id.renzhinengli_layout)
    LinearLayout renzhinengliLayout;
    @BindView(R.id.qingganzhuangtai_layout)
    LinearLayout qingganzhuangtaiLayout;
    @BindView(R.id.check_body_anus_txt)
    TextView checkBodyAnusTxt;
    @BindView(R.id.check_body_breast_txt)
    TextView checkBodyBreastTxt;
    @BindView(R.id.duanlianpinlv_layout)
    LinearLayout duanlianpinlvLayout;
    @BindView(R.id.yinshixiguan_layout)
    LinearLayout yinshixiguanLayout;
    @BindView(R.id.xiyan_layout)
    LinearLayout xiyanLayout;
    @BindView(R.id.yinjiupinlv_layout)
    LinearLayout yinjiupinlvLayout;
    @BindView(R.id.zhiyebing_layout)
    LinearLayout zhiyebingLayout;
    @BindView(R.id.check_body_other_txt)
    TextView checkBodyOtherTxt;
    @BindView(R.id.lips_layout)
    LinearLayout lipsLayout;
    @BindView(R.id.pharyngeal_layout)
    LinearLayout pharyngealLayout;
    @BindView(R.id.enumerate_layout)
    LinearLayout enumerateLayout;
    @BindView(R.id.vision_layout)
    LinearLayout visionLayout;
    @BindView(R.id.vision_jz_layout)
    LinearLayout visionJzLayout;
    @BindView(R.id.hearing_layout)
    LinearLayout hearingLayout;
    @BindView(R.id.fugl_meyer_layout)
    LinearLayout fuglMeyerLayout;
    @BindView(R.id.check_body_eye_txt)
    TextView checkBodyEyeTxt;
    @BindView(R.id.yandi_rel)
    LinearLayout yandiRel;
    @BindView(R.id.pifu_gongmu_rel)
    LinearLayout pifuGongmuRel;
    @BindView(R.id.gangmen_rel)
    LinearLayout gangmenRel;
    @BindView(R.id.yuxian_rel)
    LinearLayout yuxianRel;
    @BindView(R.id.qita_check_rel)
    LinearLayout qitaCheckRel;
    @BindView(R.id.skins_layout)
    LinearLayout skinsLayout;
    @BindView(R.id.sclera_layout)
    LinearLayout scleraLayout;
    @BindView(R.id.lymph_layout)
    LinearLayout lymphLayout;
    @BindView(R.id.barrel_chest_layout)
    LinearLayout barrelChestLayout;
    @BindView(R.id.breath_sound_layout)
    LinearLayout breathSoundLayout;
    @BindView(R.id.rale_layout)
    LinearLayout raleLayout;
    @BindView(R.id.hr_layout)
    LinearLayout hrLayout;
    @BindView(R.id.rhythm_layout)
    LinearLayout rhythmLayout;
    @BindView(R.id.noise_layout)
    LinearLayout noiseLayout;
    @BindView(R.id.pressure_pain_layout)
    LinearLayout pressurePainLayout;
    @BindView(R.id.mass_layout)
    LinearLayout massLayout;
    @BindView(R.id.hepatomegaly_layout)
    LinearLayout hepatomegalyLayout;
    @BindView(R.id.splenomegaly_layout)
    LinearLayout splenomegalyLayout;
    @BindView(R.id.shifting_dullness_layout)
    LinearLayout shiftingDullnessLayout;
    @BindView(R.id.lower_edema_layout)
    LinearLayout lowerEdemaLayout;
    @BindView(R.id.podpa_layout)
    LinearLayout podpaLayout;
    @BindView(R.id.fei_title)
    TextView feiTitle;
    @BindView(R.id.fei_line)
    View feiLine;
    @BindView(R.id.xinzang_title)
    TextView xinzangTitle;
    @BindView(R.id.xinzang_line)
    View xinzangLine;
    /**
     * Used only as a page-turn gesture: refresh does nothing, and load-more moves on to the
     * blood-check screen.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fubu_title)
    TextView fubuTitle;
    @BindView(R.id.fubu_line)
    View fubu_line;
    @BindView(R.id.vulva_layout)
    LinearLayout vulvaLayout;
    @BindView(R.id.vagina_layout)
    LinearLayout vaginaLayout;
    @BindView(R.id.cervical_layout)
    LinearLayout cervicalLayout;
    @BindView(R.id.corpus_layout)
    LinearLayout corpusLayout;
    @BindView(R.id.enclosure_layout)
    LinearLayout enclosureLayout;
    @BindView(R.id.cvd_layout)
    LinearLayout cvdLayout;
    @BindView(R.id.shenzang_title)
    TextView shenzangTitle;
    @BindView(R.id.xinxueguan_title)
    TextView xinxueguanTitle;
    @BindView(R.id.yanbu_title)
    TextView yanbuTitle;
    @BindView(R.id.jingshen_title)
    TextView jingshenTitle;
    @BindView(R.id.main_health_qita_title)
    TextView mainHealthQitaTitle;
    @BindView(R.id.zhuyuan_title)
    TextView zhuyuanTitle;
    @BindView(R.id.jiating_title)
    TextView jiatingTitle;
    @BindView(R.id.vaccination_title)
    TextView vaccinationTitle;
    @BindView(R.id.medical_title)
    TextView medicalTitle;
    @BindView(R.id.hospital_title)
    LinearLayout hospitalTitle;
    @BindView(R.id.bingchuang_title)
    LinearLayout bingchuangTitle;
    @BindView(R.id.if_medical_layout)
    LinearLayout ifMedicalLayout;
    @BindView(R.id.if_vaccination_layout)
    LinearLayout ifVaccinationLayout;
    @BindView(R.id.zhengzhuang_top_layout)
    LinearLayout zhengzhuangTopLayout;
    @BindView(R.id.zuoyan_layout)
    TextView zuoyanLayout;
    @BindView(R.id.youyan_layout)
    TextView youyanLayout;
    @BindView(R.id.jiaozheng_zuoyan_title)
    TextView jiaozhengZuoyanTitle;
    @BindView(R.id.jiaozheng_youyan_title)
    TextView jiaozhengYouyanTitle;
    @BindView(R.id.vision_title)
    TextView visionTitle;
    @BindView(R.id.duanlian_layout)
    LinearLayout duanlian_layout;
    @BindView(R.id.xiyan_you_layout)
    LinearLayout xiyan_you_layout;
    @BindView(R.id.yinjiu_you_layout)
    LinearLayout yinjiu_you_layout;
    @BindView(R.id.jiejiu_layout)
    LinearLayout jiejiu_layout;
    @BindView(R.id.zhiye_layout)
    LinearLayout zhiye_layout;
    @BindView(R.id.life_method_checker)
    TextView lifeMethodChecker;
    @BindView(R.id.fenchen_miaoshu_ed)
    EditText fenchenMiaoshuEd;
    @BindView(R.id.fangshe_miaoshu_ed)
    EditText fangsheMiaoshuEd;
    @BindView(R.id.wuli_miaoshu_ed)
    EditText wuliMiaoshuEd;
    @BindView(R.id.huaxue_miaoshu_ed)
    EditText huaxueMiaoshuEd;
    @BindView(R.id.qita_miaoshu_ed)
    EditText qitaMiaoshuEd;
    @BindView(R.id.heap_fun_checker)
    TextView heapFunChecker;
    @BindView(R.id.month_layout)
    LinearLayout monthLayout;
    @BindView(R.id.checkboy_checker)
    TextView checkboyChecker;
    @BindView(R.id.health_problem_checker)
    TextView healthProblemChecker;
    @BindView(R.id.immune_his_checker)
    TextView immuneHisChecker;
    @BindView(R.id.jiaozheng_youyan_layout)
    LinearLayout jiaozheng_youyan_layout;
    @BindView(R.id.jiaozheng_zuoyan_layout)
    LinearLayout jiaozheng_zuoyan_layout;

    /**
     * Stays null when onCreate stops early because there is no record, which is why onResume
     * checks it.
     */
    private DocAskAllContract.Presenter mPresenter;
    /**
     * The record being shown. Its user_id and record_id are the keys for both presenter requests,
     * and it is forwarded unchanged to BloodDetailInfoActivity.
     */
    private OldCheckListBean data;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_doc_ask);
        data = Utils.parseObjectToEntry(getIntent().getStringExtra("data"), OldCheckListBean.class);
        // When parsing yields null, the screen ends before views are bound or a presenter exists,
        // so nothing below runs with a null record.
        if (data == null) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        ButterKnife.bind(this);
        initTitileView();
        title_content_tv.setText("医生问诊");
        setStatusbar(true);
        // Refresh only closes the header; the data is already refetched on every onResume.
        refreshLayout.setOnRefreshListener(layout -> layout.finishRefresh());
        // Pulling up past the end acts as "next page". The same record is sent as JSON to
        // BloodDetailInfoActivity, and this screen finishes so it leaves the back stack. The
        // y_in/y_out animations then replace the default transition; they follow startActivity and
        // finish, as overridePendingTransition requires.
        refreshLayout.setOnLoadMoreListener(layout -> {
            layout.finishLoadMore();
            Intent intent = new Intent(AllDocAskActivity.this, BloodDetailInfoActivity.class);
            intent.putExtra("data", JSON.toJSONString(data));
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.y_in, R.anim.y_out);
        });
        // Assigned only after the record check, so a non-null mPresenter implies that data is
        // non-null.
        mPresenter = new DocAskAllPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return, so settings and answers are fetched again
        // each time; after an early exit from onCreate, nothing is requested.
        if (mPresenter != null) {
            mPresenter.getConfig(data.getRecord_id());
        }
    }

    @Override
    public void setConfig(SettingEntity entity) {
        // The answers are requested before the null check, so the fields are still filled when the
        // settings come back null; in that case every view keeps the visibility set in the layout.
        mPresenter.getData(data.getUser_id(), data.getRecord_id());
        if (entity == null) {
            return;
        }
        // Each hcN_show flag controls one section. show treats null as visible, so only an
        // explicit false hides anything.
        show(entity.hc1_show, symptomTitle, symptomLayout);
        show(entity.hc2_show, normalStaeTitle, normalStateLayout);
        show(entity.hc3_show, lifeTitle, lifeMethodLayout);
        show(entity.hc4_show, heapFunTitle, heapFunLayout);
        show(entity.hc5_show, yandiRel);
        show(entity.hc6_show, pifuGongmuRel);
        show(entity.hc7_show, gangmenRel);
        show(entity.hc8_show, yuxianRel);
        show(entity.hc9_show, allDocFuke);
        show(entity.hc10_show, qitaCheckRel);
        // The check-body title and container stay visible if any of hc5_show to hc10_show would
        // show its part. For example, all six false hides them, but a single null among them keeps
        // them visible.
        show(isTrue(entity.hc5_show) || isTrue(entity.hc6_show) || isTrue(entity.hc7_show) || isTrue(entity.hc8_show)
                || isTrue(entity.hc9_show) || isTrue(entity.hc10_show), checkboyTitle, checkbodyLayout);
        show(entity.hc20_show, healthProblemTitle, healthProblemLayout);
        show(entity.hc21_show, immuneHisTitle, immuneHisLayout);
        // Row-level settings inside a section apply only when that section's settings object
        // exists; otherwise its rows keep their current visibility.
        if (entity.hc1 != null) {
            show(entity.hc1.symptoms, zhengzhuangTopLayout);
        }
        if (entity.hc2 != null) {
            show(entity.hc2.temperature, tiwenLayout);
            show(entity.hc2.pulse, mailvLayout);
            show(entity.hc2.respiratory_rate, huxipinlvLayout);
            // A blood-pressure side is shown when either of its two flags
            // (bp_left_ssy/bp_left_szy, or the right-side pair) is true or null; both false hides
            // it.
            show(isTrue(entity.hc2.bp_left_ssy) || isTrue(entity.hc2.bp_left_szy), xueyaZuoLayout);
            show(isTrue(entity.hc2.bp_right_ssy) || isTrue(entity.hc2.bp_right_szy), xueyaYuoLayout);
            show(entity.hc2.height, shengaoLayout);
            show(entity.hc2.weight, tizhongLayout);
            show(entity.hc2.waistline, yaoweiLayout);
            show(entity.hc2.bmi, bmiLayout);
            show(entity.hc2.health_self_rating, jiankangpingguLayout);
            show(entity.hc2.care_self_rating, zilinengliLayout);
            show(entity.hc2.cognitive_skills, renzhinengliLayout);
            show(entity.hc2.emotional_status, qingganzhuangtaiLayout);
        }
        if (entity.hc3 != null) {
            // Four of these lifestyle flags each toggle two views at once: the row and a second
            // layout named after it, so the two appear or vanish together.
            show(entity.hc3.exercise_frequency, duanlianpinlvLayout, duanlian_layout);
            show(entity.hc3.eating_habits, yinshixiguanLayout);
            show(entity.hc3.smoke_status, xiyanLayout, xiyan_you_layout);
            show(entity.hc3.drink_frequency, yinjiupinlvLayout, yinjiu_you_layout);
            show(entity.hc3.if_danger_history, zhiyebingLayout, zhiye_layout);
        }
        if (entity.hc4 != null) {
            show(entity.hc4.lips, lipsLayout);
            show(entity.hc4.pharyngeal, pharyngealLayout);
            show(entity.hc4.enumerate, enumerateLayout);
            // Each vision row combines its left and right flags; it is hidden only when both are
            // explicitly false.
            show(isTrue(entity.hc4.vision_left) || isTrue(entity.hc4.vision_right), visionLayout);
            show(isTrue(entity.hc4.vision_jz_left) || isTrue(entity.hc4.vision_jz_right), visionJzLayout);
            show(entity.hc4.hearing, hearingLayout);
            show(entity.hc4.fugl_meyer, fuglMeyerLayout);
        }
        if (entity.hc6 != null) {
            show(entity.hc6.skins, skinsLayout);
            show(entity.hc6.sclera, scleraLayout);
            show(entity.hc6.lymph, lymphLayout);
            show(entity.hc6.barrel_chest, barrelChestLayout);
            show(entity.hc6.breath_sound, breathSoundLayout);
            show(entity.hc6.rale, raleLayout);
            show(entity.hc6.hr, hrLayout);
            show(entity.hc6.rhythm, rhythmLayout);
            show(entity.hc6.noise, noiseLayout);
            show(entity.hc6.pressure_pain, pressurePainLayout);
            show(entity.hc6.mass, massLayout);
            show(entity.hc6.hepatomegaly, hepatomegalyLayout);
            show(entity.hc6.splenomegaly, splenomegalyLayout);
            show(entity.hc6.shifting_dullness, shiftingDullnessLayout);
            show(entity.hc6.lower_edema, lowerEdemaLayout);
            show(entity.hc6.podpa, podpaLayout);
        }
        if (entity.hc9 != null) {
            show(entity.hc9.vulva, vulvaLayout);
            show(entity.hc9.vagina, vaginaLayout);
            show(entity.hc9.cervical, cervicalLayout);
            show(entity.hc9.corpus, corpusLayout);
            show(entity.hc9.enclosure, enclosureLayout);
        }
        if (entity.hc20 != null) {
            // In the health-problem and immunisation settings, only the title rows of the
            // hospital, family-bed, medication and vaccination parts are toggled; their lists stay
            // as laid out.
            show(entity.hc20.if_hospital, hospitalTitle);
            show(entity.hc20.if_family_hospital, bingchuangTitle);
        }
        if (entity.hc21 != null) {
            show(entity.hc21.if_medical, ifMedicalLayout);
            show(entity.hc21.if_vaccination, ifVaccinationLayout);
        }
    }

    @Override
    public void setData(DocAskBean bean) {
        // A null response leaves every field as it was. Sections whose object is null are skipped
        // the same way, so on a repeated load their earlier text stays.
        if (bean == null) {
            return;
        }
        if (bean.getHc1() != null) {
            // The symptoms value (each entry, if it is a list) is followed by symptoms_qt, all
            // joined with "，".
            symptomResultEd.setText(text(bean.getHc1().getSymptoms(), bean.getHc1().getSymptoms_qt()));
        }
        NormalStateBean hc2 = bean.getHc2();
        if (hc2 != null) {
            tiwenEd.setText(text(hc2.getTemperature()));
            maiboEd.setText(text(hc2.getPulse()));
            huxiEd.setText(text(hc2.getRespiratory_rate()));
            // The blood-pressure values sit in nested objects that may be absent. The reasons are
            // read from hc2 itself, so they are set even when bp_left or bp_right is null.
            if (hc2.getBp_left() != null) {
                zuoshousuoEd.setText(text(hc2.getBp_left().getSbp()));
                zuoshuzhangEd.setText(text(hc2.getBp_left().getDbp()));
            }
            zuoYuanyinEd.setText(text(hc2.getBp_left_reason()));
            if (hc2.getBp_right() != null) {
                youShousuoEd.setText(text(hc2.getBp_right().getSbp()));
                youShuzhangEd.setText(text(hc2.getBp_right().getDbp()));
            }
            youYuanyin.setText(text(hc2.getBp_right_reason()));
            shengaoEd.setText(text(hc2.getHeight()));
            tizhongEd.setText(text(hc2.getWeight()));
            yaoweiEd.setText(text(hc2.getWaistline()));
            bmiEd.setText(text(hc2.getBmi()));
            ziwopingguEd.setText(text(hc2.getHealth_self_rating()));
            zilinengliEd.setText(text(hc2.getCare_self_rating()));
            // Cognitive and emotional answers get their score appended; for example, answer "A"
            // with score "12" shows as "A，12".
            renzhinengliEd.setText(text(hc2.getCognitive_skills(), hc2.getIntelligence_score()));
            qingganEd.setText(text(hc2.getEmotional_status(), hc2.getDepressed_score()));
        }
        LifeMethodBean hc3 = bean.getHc3();
        if (hc3 != null) {
            // Lifestyle values fill one field each through text, so whole-number Doubles show
            // without ".0" and missing values show as empty.
            duanlianEd.setText(text(hc3.getExercise_frequency()));
            duanlianShijianEd.setText(text(hc3.getExercise_time()));
            duanlianYearEd.setText(text(hc3.getExercise_years()));
            danlianfangshiEd.setText(text(hc3.getExercise_style()));
            yinshiEd.setText(text(hc3.getEating_habits()));
            xiyanEd.setText(text(hc3.getSmoke_status()));
            rixiyanEd.setText(text(hc3.getDaily_smoke()));
            kaishixiyanEd.setText(text(hc3.getSmoke_start_age()));
            jieyanNianlingEd.setText(text(hc3.getSmoke_quit_age()));
            yinjiuEd.setText(text(hc3.getDrink_frequency()));
            riyinjiuEd.setText(text(hc3.getDaily_drinking()));
            jiejiuEd.setText(text(hc3.getIf_quit_drink()));
            jiejiunianlingEd.setText(text(hc3.getDrink_quit_age()));
            kaishiyinjiuEd.setText(text(hc3.getDrink_start_age()));
            zuijiuEd.setText(text(hc3.getIf_drunk()));
            yinjiuZhongleiEd.setText(text(hc3.getDrinking_type(), hc3.getDrinking_type_qt()));
            zhiyebingEd.setText(text(hc3.getIf_danger_history()));
            gongzhongEd.setText(text(hc3.getWork_type()));
            congyeshijianEd.setText(text(hc3.getWork_time()));
            // Each exposure (dust, radiation, physical, chemicals, other) fills three fields: the
            // exposure value, its protect value and the protect description.
            fenchenEd.setText(text(hc3.getDust()));
            fenchenYouEd.setText(text(hc3.getDust_protect()));
            fenchenMiaoshuEd.setText(text(hc3.getDust_protect_describe()));
            fangsheEd.setText(text(hc3.getRadiation()));
            fangsheYouEd.setText(text(hc3.getRadiation_protect()));
            fangsheMiaoshuEd.setText(text(hc3.getRadiation_protect_describe()));
            wuliFanghuTxt.setText(text(hc3.getPhysical()));
            wuliYouEd.setText(text(hc3.getPhysical_protect()));
            wuliMiaoshuEd.setText(text(hc3.getPhysical_protect_describe()));
            huaxueEd.setText(text(hc3.getChemicals()));
            huaxueyouEd.setText(text(hc3.getChemicals_protect()));
            huaxueMiaoshuEd.setText(text(hc3.getChemicals_protect_describe()));
            duwuQitaEd.setText(text(hc3.getOther_danger()));
            duwuQitaYouEd.setText(text(hc3.getOther_danger_protect()));
            qitaMiaoshuEd.setText(text(hc3.getOther_danger_protect_describe()));
        }
        HeparFunBean hc4 = bean.getHc4();
        if (hc4 != null) {
            kouqiangChunEd.setText(text(hc4.getLips(), hc4.getLips_qt()));
            chilieEd.setText(text(hc4.getEnumerate_normal()));
            // Each tooth group fills its four quadrant fields and clears any field the list does
            // not reach.
            setQuadrants(hc4.getEnumerate_hypodontia(), quechiEd1, quechiEd2, quechiEd3, quechiEd4);
            setQuadrants(hc4.getEnumerate_decay(), quchiEd1, quchiEd2, quchiEd3, quchiEd4);
            setQuadrants(hc4.getEnumerate_false(), yichiEd1, yichiEd2, yichiEd3, yichiEd4);
            // The enumerate_qt value is followed by the enumerate_other text.
            qitaEd1.setText(text(hc4.getEnumerate_qt(), hc4.getEnumerate_other()));
            yanbuEd.setText(text(hc4.getPharyngeal(), hc4.getPharyngeal_qt()));
            // Uncorrected and corrected vision come from separate nested objects. Each is guarded,
            // so a missing one leaves its two fields unchanged.
            if (hc4.getVision() != null) {
                zuoyanEd.setText(text(hc4.getVision().getVision_left()));
                youyanEd.setText(text(hc4.getVision().getVision_right()));
            }
            if (hc4.getVision_jz() != null) {
                jiaozhengZuoyanEd.setText(text(hc4.getVision_jz().getVision_left()));
                jiaozhengYouyanEd.setText(text(hc4.getVision_jz().getVision_right()));
            }
            tingliEd.setText(text(hc4.getHearing()));
            ynudongEd.setText(text(hc4.getFugl_meyer()));
        }
        if (bean.getHc5() != null) {
            // hc5, hc7, hc8 and hc10 each fill a single field; the first three combine a value
            // with its describe or qt text.
            checkBodyEyeEd.setText(text(bean.getHc5().getFundus(), bean.getHc5().getFundus_describe()));
        }
        CheckBodyBean hc6 = bean.getHc6();
        if (hc6 != null) {
            // Most check-body fields pair a finding with its follow-up text (qt, yc or describe).
            // Barrel chest, heart rate, rhythm, lower edema and podpa show the value alone.
            pifuQitaEd.setText(text(hc6.getSkins(), hc6.getSkins_qt()));
            gongmoQitaEd.setText(text(hc6.getSclera(), hc6.getSclera_qt()));
            linbaQitaEd.setText(text(hc6.getLymph(), hc6.getLymph_qt()));
            tongzhuangEd.setText(text(hc6.getBarrel_chest()));
            huxiyinEd.setText(text(hc6.getBreath_sound(), hc6.getBreath_soud_yc()));
            luoyinEd.setText(text(hc6.getRale(), hc6.getRale_qt()));
            xinlvEd.setText(text(hc6.getHr()));
            xinzangxinlvEd.setText(text(hc6.getRhythm()));
            zayinEd.setText(text(hc6.getNoise(), hc6.getNoise_describe()));
            yatongYouEd.setText(text(hc6.getPressure_pain(), hc6.getPressure_pain_describe()));
            baokuaiYouEd.setText(text(hc6.getMass(), hc6.getMass_describe()));
            gandaYouEd.setText(text(hc6.getHepatomegaly(), hc6.getHepatomegaly_describe()));
            pidaYouEd.setText(text(hc6.getSplenomegaly(), hc6.getSplenomegaly_describe()));
            yidongYouEd.setText(text(hc6.getShifting_dullness(), hc6.getShifting_dullness_describe()));
            xiazhiShuizongEd.setText(text(hc6.getLower_edema()));
            zubeiBodongEd.setText(text(hc6.getPodpa()));
        }
        if (bean.getHc7() != null) {
            checkBodyAnusEd.setText(text(bean.getHc7().getDigtal_exam(), bean.getHc7().getDigtal_exam_qt()));
        }
        if (bean.getHc8() != null) {
            checkBodyBreastEd.setText(text(bean.getHc8().getBreast(), bean.getHc8().getBreast_qt()));
        }
        CheckBodyFemailBean hc9 = bean.getHc9();
        if (hc9 != null) {
            // Each gynaecological finding is followed by its _abnormal text, which is dropped when
            // empty.
            waiyinYichangEd.setText(text(hc9.getVulva(), hc9.getVulva_abnormal()));
            yindaoYichangEd.setText(text(hc9.getVagina(), hc9.getVagina_abnormal()));
            gongjingYichangEd.setText(text(hc9.getCervical(), hc9.getCervical_abnormal()));
            gongtiYichangEd.setText(text(hc9.getCorpus(), hc9.getCorpus_abnormal()));
            fujianYichangEd.setText(text(hc9.getEnclosure(), hc9.getEnclosure_abnormal()));
        }
        if (bean.getHc10() != null) {
            checkBodyOtherEd.setText(text(bean.getHc10().getBody_other()));
        }
        HealthProblemBean hc20 = bean.getHc20();
        if (hc20 != null) {
            // Each health-problem category shows its value followed by its qt text.
            naoxueguanQitaEd.setText(text(hc20.getCvd(), hc20.getCvd_qt()));
            shenzangQitaEd.setText(text(hc20.getCkd(), hc20.getCkd_qt()));
            xinxueQitaEd.setText(text(hc20.getCdd(), hc20.getCdd_qt()));
            yanbuQitaEd.setText(text(hc20.getEyed(), hc20.getEyed_qt()));
            jingshenQitaEd.setText(text(hc20.getOnd(), hc20.getOnd_qt()));
            mainHealthQitaEd.setText(text(hc20.getOxd(), hc20.getOxd_qt()));
            zhuyuanshiEd.setText(text(hc20.getIf_hospital()));
            jiazubingchuanEd.setText(text(hc20.getIf_family_hospital()));
            // A null history list produces an empty adapter, which clears rows shown by an earlier
            // load.
            setList(hospitalListview, hospitalRows(hc20.getHospital_history()));
            setList(bingchuangListview, hospitalRows(hc20.getFamily_history()));
        }
        ImmueMedicineBean hc21 = bean.getHc21();
        if (hc21 != null) {
            yongyaoqingkuangEd.setText(text(hc21.getIf_medical()));
            mianyiEd.setText(text(hc21.getIf_vaccination()));
            // The medication and vaccination rows are rebuilt from scratch. A null list still
            // produces an empty adapter, so earlier rows disappear.
            List<String> medicines = new ArrayList<>();
            if (hc21.getMedical_list() != null) {
                for (MedicineBean item : hc21.getMedical_list()) {
                    // One line per medicine, in the order name, usage, dosage, time, compliance,
                    // with empty parts dropped.
                    medicines.add(text(item.getMedical_name(), item.getMedical_usage(), item.getMedical_dosage(),
                            item.getMedical_time(), item.getMedical_compliance()));
                }
            }
            setList(yongyaoListview, medicines);
            List<String> immunes = new ArrayList<>();
            if (hc21.getVaccination_list() != null) {
                for (ImmuneBean item : hc21.getVaccination_list()) {
                    // One line per vaccination, in the order name, time, origan.
                    immunes.add(text(item.getVaccination_name(), item.getVaccination_time(), item.getVaccination_origan()));
                }
            }
            setList(mianyiListview, immunes);
        }
    }

    /**
     * Null counts as true, so a setting absent from the response shows its view; only
     * Boolean.FALSE returns false.
     */
    private static boolean isTrue(Boolean flag) {
        return flag == null || flag;
    }

    /**
     * 设置项为 null 时按显示处理
     */
    private static void show(Boolean flag, View... views) {
        // Every view in the argument list gets the same visibility, so a title and its body are
        // hidden or shown together; GONE also frees their layout space.
        for (View view : views) {
            view.setVisibility(isTrue(flag) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 把值（列表则逐项）与补充说明用"，"连接；整数值的小数不显示
     */
    private static String text(Object value, String... extras) {
        List<String> parts = new ArrayList<>();
        // A list is formatted item by item through recursive calls without extras, so its items
        // become separate parts.
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                parts.add(text(item));
            }
        } else if (value instanceof Double && (Double) value % 1 == 0) {
            // A Double with no fractional part is printed through longValue, so 36.0 becomes "36"
            // while 36.5 stays "36.5".
            parts.add(String.valueOf(((Double) value).longValue()));
        } else if (value != null && !"".equals(value)) {
            // Null and "" add no part, so a missing value leaves no stray separator.
            parts.add(String.valueOf(value));
        }
        // Blank extras are skipped as well: text(37.0, "", "note") gives "37，note", and text(null)
        // gives "".
        for (String extra : extras) {
            if (!TextUtils.isEmpty(extra)) {
                parts.add(extra);
            }
        }
        // Parts are joined with the full-width comma; a single part is returned as is.
        return TextUtils.join("，", parts);
    }

    /**
     * 牙位四个象限：左上、右上、左下、右下
     */
    private static void setQuadrants(List<String> list, EditText... eds) {
        // The loop runs over the fields, not the list, so entries beyond the fourth are ignored
        // and a short or null list clears the remaining fields; for example, ["1","2"] leaves the
        // third and fourth fields empty.
        for (int i = 0; i < eds.length; i++) {
            eds[i].setText(list != null && i < list.size() ? list.get(i) : "");
        }
    }

    /**
     * 住院史/家庭病床史：起止日期、原因、机构、病案号
     */
    private static List<String> hospitalRows(List<HospitalHisBean> list) {
        List<String> rows = new ArrayList<>();
        if (list != null) {
            for (HospitalHisBean item : list) {
                // start_time goes through text's value formatting. The other four are extras, so
                // empty ones are dropped instead of leaving gaps between commas.
                rows.add(text(item.getStart_time(), item.getEnd_time(), item.getReason(), item.getHospital_name(), item.getRecord_no()));
            }
        }
        return rows;
    }

    private void setList(MyListView listView, List<String> rows) {
        // A new ArrayAdapter on each call replaces earlier rows; simple_list_item_1 shows each
        // string as a single text row.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        // Both the back image and the back text close the screen.
        finish();
    }

    @Override
    public void setPresenter(DocAskAllContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
