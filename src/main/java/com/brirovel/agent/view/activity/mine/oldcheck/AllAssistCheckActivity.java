/*
 * Shows one examination record's auxiliary check results as read-only sections, with each section
 * and row shown or hidden according to a SettingEntity supplied by the presenter. onCreate parses
 * the record from the "data" intent extra, and every onResume asks the presenter for the
 * configuration. setConfig then requests the record's values and applies initConfig, while setData
 * fills each section through the setHC11 to setHC19 helpers and finally runs initOutliers to
 * colour values that fall outside the configured ranges. Pulling down or loading more replaces
 * this screen with a neighbouring detail screen and passes the same record along. The entity, the
 * loaded bean and the "sex" value in SPUtils are the state these steps share.
 */
package com.brirovel.agent.view.activity.mine.oldcheck;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.oldcheck.OldCheckListBean;
import com.brirovel.agent.entity.mine.oldcheck.assistcheck.AssistCheckBean;
import com.brirovel.agent.entity.mine.oldcheck.assistcheck.AssistOtherBean;
import com.brirovel.agent.entity.mine.oldcheck.assistcheck.BellyBean;
import com.brirovel.agent.entity.mine.oldcheck.assistcheck.BloodOtherBean;
import com.brirovel.agent.entity.mine.oldcheck.assistcheck.HeartElectorBean;
import com.brirovel.agent.entity.mine.oldcheck.assistcheck.NeckBean;
import com.brirovel.agent.entity.mine.oldcheck.assistcheck.OtherBBean;
import com.brirovel.agent.entity.mine.oldcheck.assistcheck.ShitOtherBean;
import com.brirovel.agent.entity.mine.oldcheck.assistcheck.UrineBean;
import com.brirovel.agent.entity.mine.oldcheck.assistcheck.XLineBean;
import com.brirovel.agent.entity.mine.oldcheck.docask.SettingEntity;
import com.brirovel.agent.presenter.contract.mine.oldcheck.AllAssistCheckContract;
import com.brirovel.agent.presenter.imp.mine.oldcheck.AllAssistCheckPresenter;
import com.brirovel.agent.sharepref.SPUtils;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

/**
 * Implements AllAssistCheckContract.View, so the presenter reports results back only through
 * setConfig and setData. The activity never edits or saves anything: every EditText is filled from
 * the loaded bean and then recoloured, and none of them is read back.
 */
public class AllAssistCheckActivity extends BaseActivity implements AllAssistCheckContract.View {
    /**
     * Its refresh and load-more gestures are used only to move to other screens, never to reload
     * this one; initView installs both listeners.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * This title and the layout below it form the hc11 section pair, and initConfig shows or hides
     * both together from entity.hc11_show.
     */
    @BindView(R.id.xuechanggui_title)
    TextView xuechanggui_title;
    @BindView(R.id.xuechanggui_layout)
    View xuechangguiLayout;
    /**
     * The blood type and Rh rows are the only rows whose visibility setHC11 changes in both
     * directions, so their final state follows the data rather than the config flags.
     */
    @BindView(R.id.blood_type_layout)
    LinearLayout bloodTypeLayout;
    @BindView(R.id.rh_layout)
    LinearLayout rhLayout;
    @BindView(R.id.hemoglobin_describe_layout)
    LinearLayout hemoglobinDescribeLayout;
    @BindView(R.id.leukocyte_describe_layout)
    LinearLayout leukocyteDescribeLayout;
    @BindView(R.id.platelet_describe_layout)
    LinearLayout plateletDescribeLayout;
    /**
     * Group container for the haemoglobin, leukocyte and platelet rows; initConfig hides it only
     * when all three of those flags are false.
     */
    @BindView(R.id.blood_layout)
    LinearLayout bloodLayout;
    @BindView(R.id.urine_protein_describe_layout)
    LinearLayout urineProteinDescribeLayout;
    @BindView(R.id.urine_sugar_describe_layout)
    LinearLayout urineSugarDescribeLayout;
    @BindView(R.id.ketone_describe_layout)
    LinearLayout ketoneDescribeLayout;
    @BindView(R.id.bld_describe_layout)
    LinearLayout bldDescribeLayout;
    /**
     * Group container for the four urine rows, visible when at least one of their hc11 flags is
     * true.
     */
    @BindView(R.id.urine_layout)
    LinearLayout urineLayout;
    @BindView(R.id.fbs_value_layout)
    LinearLayout fbsValueLayout;
    @BindView(R.id.homocysteine_layout)
    LinearLayout homocysteineLayout;
    /**
     * The hc12 section title and layout, toggled together from entity.hc12_show.
     */
    @BindView(R.id.niaochanggui_title)
    TextView niaochangguiTitle;
    @BindView(R.id.niaochanggui_layout)
    View niaochangguiLayout;
    /**
     * initConfig changes dabianLayout from hc13_show but never touches dabianTitle, so the title
     * keeps whatever visibility the layout file gives it.
     */
    @BindView(R.id.dabian_title)
    TextView dabianTitle;
    @BindView(R.id.dabian_layout)
    View dabianLayout;
    @BindView(R.id.occult_bloo_layout)
    LinearLayout occultBlooLayout;
    @BindView(R.id.glycosylated_hemoglobin_layout)
    LinearLayout glycosylatedHemoglobinLayout;
    @BindView(R.id.hbsag_layout)
    LinearLayout hbsagLayout;
    @BindView(R.id.gpt_describe_layout)
    LinearLayout gptDescribeLayout;
    @BindView(R.id.ast_describe_layout)
    LinearLayout astDescribeLayout;
    @BindView(R.id.albumin_describe_layout)
    LinearLayout albuminDescribeLayout;
    @BindView(R.id.tbil_describe_layout)
    LinearLayout tbilDescribeLayout;
    @BindView(R.id.dbil_layout)
    LinearLayout dbilLayout;
    /**
     * Liver group container; initConfig makes it visible when any of the five hc13 liver flags is
     * set, and each child row has its own flag.
     */
    @BindView(R.id.gangong_layout)
    LinearLayout gangongLayout;
    @BindView(R.id.scr_describe)
    LinearLayout scrDescribe;
    @BindView(R.id.dun_describe)
    LinearLayout dunDescribe;
    @BindView(R.id.potassium_concentration)
    LinearLayout potassiumConcentration;
    @BindView(R.id.sodium_concentration)
    LinearLayout sodiumConcentration;
    /**
     * Kidney group container, visible when any of the scr, dun, potassium or sodium flags is set.
     */
    @BindView(R.id.shengong_layout)
    LinearLayout shengongLayout;
    /**
     * Blood lipid group container, visible when any of the four cholesterol and triglyceride flags
     * is set.
     */
    @BindView(R.id.xuezhi_layout)
    LinearLayout xuezhiLayout;
    @BindView(R.id.total_cholesterol)
    LinearLayout totalCholesterol;
    @BindView(R.id.triglyceride)
    LinearLayout triglyceride;
    @BindView(R.id.ldl_cholesterol)
    LinearLayout ldlCholesterol;
    @BindView(R.id.high_cholesterol)
    LinearLayout highCholesterol;
    /**
     * The hc14 title and layout, toggled together from entity.hc14_show.
     */
    @BindView(R.id.xindian_title)
    TextView xindian_title;
    @BindView(R.id.xindian_layout)
    View xindianLayout;
    /**
     * The hc15 title and layout, toggled together from entity.hc15_show.
     */
    @BindView(R.id.xling_title)
    TextView xling_title;
    @BindView(R.id.xling_layout)
    View xlingLayout;
    /**
     * Only bchaoLayout is switched, visible when either hc16_show or hc17_show is true;
     * bchao_title is left as inflated.
     */
    @BindView(R.id.bchao_title)
    TextView bchao_title;
    @BindView(R.id.bchao_layout)
    View bchaoLayout;
    @BindView(R.id.trans_ultrasound_layout)
    LinearLayout transUltrasoundLayout;
    @BindView(R.id.ultrasound_other_layout)
    LinearLayout ultrasoundOtherLayout;
    /**
     * Although hc18_show sets this pair first, the sex check at the end of initConfig runs later
     * and decides their final visibility, and setHC18 can hide the layout once more.
     */
    @BindView(R.id.tupian_title)
    TextView tupian_title;
    @BindView(R.id.tupian_layout)
    View tupianLayout;
    /**
     * The hc19 title and layout, toggled together from entity.hc19_show; setHC19 also hides the
     * layout when there is no text.
     */
    @BindView(R.id.qita_check_title)
    TextView qita_check_title;
    @BindView(R.id.qita_check_layout)
    View qitaCheckLayout;
    /**
     * Value fields start here. Numeric values go through Utils.double2string, text values are
     * shown as given, and initOutliers later sets the red or black colour of the checked ones.
     */
    @BindView(R.id.abo_ed)
    EditText aboEd;
    @BindView(R.id.rh_ed)
    EditText rhEd;
    @BindView(R.id.xuechanggui_qita_ed)
    EditText xuechangguiQitaEd;
    @BindView(R.id.xuehong_you_ed)
    EditText xuehongYouEd;
    @BindView(R.id.baixibao_you_ed)
    EditText baixibaoYouEd;
    @BindView(R.id.xuexiaoban_you_ed)
    EditText xuexiaobanYouEd;
    @BindView(R.id.danbai_you_ed)
    EditText danbaiYouEd;
    @BindView(R.id.niaotang_you_ed)
    EditText niaotangYouEd;
    @BindView(R.id.tongti_you_ed)
    EditText tongtiYouEd;
    @BindView(R.id.qianxie_you_ed)
    EditText qianxieYouEd;
    @BindView(R.id.niaochanggui_qita_ed)
    EditText niaochangguiQitaEd;
    @BindView(R.id.xuetang_you_ed)
    EditText xuetangYouEd;
    @BindView(R.id.xuetang_2h_ed)
    EditText xuetang2hEd;
    @BindView(R.id.tongxing_ed)
    EditText tongxingEd;
    @BindView(R.id.niaoweiliangbaidanbai_ed)
    EditText niaoweiliangbaidanbaiEd;
    @BindView(R.id.dabianqianxue_result_ed)
    EditText dabianqianxueResultEd;
    @BindView(R.id.tanghuaxuehongdaibai_result_ed)
    EditText tanghuaxuehongdaibaiResultEd;
    @BindView(R.id.yixingganyan_result_ed)
    EditText yixingganyanResultEd;
    @BindView(R.id.gangong_result_ed)
    EditText gangongResultEd;
    @BindView(R.id.bing_you_ed)
    EditText bingYouEd;
    @BindView(R.id.cao_you_ed)
    EditText caoYouEd;
    @BindView(R.id.baidanbai_you_ed)
    EditText baidanbaiYouEd;
    @BindView(R.id.danhong_you_ed)
    EditText danhongYouEd;
    @BindView(R.id.zongdanhong_ed)
    EditText zongdanhongEd;
    @BindView(R.id.shengong_result_ed)
    EditText shengongResultEd;
    @BindView(R.id.xueqing_you_ed)
    EditText xueqingYouEd;
    @BindView(R.id.xieniao_you_ed)
    EditText xieniaoYouEd;
    @BindView(R.id.xiejia_ed)
    EditText xiejiaEd;
    @BindView(R.id.xiena_ed)
    EditText xienaEd;
    @BindView(R.id.xuezhi_result_ed)
    EditText xuezhiResultEd;
    @BindView(R.id.danguchun_you_ed)
    EditText danguchunYouEd;
    @BindView(R.id.ganyou_you_ed)
    EditText ganyouYouEd;
    @BindView(R.id.xueqingdi_you_ed)
    EditText xueqingdiYouEd;
    @BindView(R.id.xueqinggao_you_ed)
    EditText xueqinggaoYouEd;
    /**
     * Declared as a TextView and bound to R.id.xindian_qt_ed; setHC14 writes the joined
     * electrocardiogram text into it.
     */
    @BindView(R.id.xindian_qt_ed)
    TextView xxianpianResultEd;
    /**
     * Receives the x-ray result text that setHC15 builds.
     */
    @BindView(R.id.xxianpian_qt_ed)
    EditText xxianpianQtEd;
    @BindView(R.id.xiongbu_you_ed)
    EditText xiongbuYouEd;
    @BindView(R.id.bchao_qita_you_ed)
    EditText bchaoQitaYouEd;
    @BindView(R.id.gongjing_qt_ed)
    EditText gongjingQtEd;
    @BindView(R.id.check_qita_ed)
    EditText checkQitaEd;
    /**
     * Filled from data.getRecord_id() in onCreate; the presenter calls read data.getRecord_id()
     * directly instead.
     */
    private String id = "";
    /**
     * The parsed record. onCreate guarantees it is non-null before initView runs, and the
     * navigation listeners send it on to the next screen as JSON.
     */
    private OldCheckListBean data;
    /**
     * Filled from data.getUser_id() in onCreate and passed to the presenter's getData together
     * with the record id.
     */
    private String userId = "";
    /**
     * Filled from data.getExamination_year_id() in onCreate.
     */
    private String examination_register_id = "";
    /**
     * Stays null until setConfig receives a non-null entity, which is then kept; initConfig and
     * initOutliers read their flags and ranges from it.
     */
    private SettingEntity entity;
    /**
     * Created in initView, so it is null only when onCreate returned early; onResume and setConfig
     * check for that before calling it.
     */
    private AllAssistCheckContract.Presenter mPresenter;
    /**
     * The latest bean passed to setData, stored before the section helpers run so that
     * initOutliers can compare its values with the ranges.
     */
    private AssistCheckBean assistCheckBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, or none of the @BindView fields
        // could be resolved.
        setContentView(R.layout.all_assist_check_activity_layout);
        initTitileView();
        ButterKnife.bind(this);
        // A missing intent or an empty "data" extra ends the screen with a short toast; the return
        // stops onCreate before data is dereferenced.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        // A null parse result is handled the same way as a missing extra, so everything after this
        // point can rely on data being non-null.
        data = Utils.parseObjectToEntry(getIntent().getStringExtra("data"), OldCheckListBean.class);
        if (data == null) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        // Copies the identifiers out of the record once; later code reads userId and the record id
        // from here.
        id = data.getRecord_id();
        userId = data.getUser_id();
        examination_register_id = data.getExamination_year_id();
        // initView must run after data is assigned, because its listeners serialise data and
        // onResume, which runs after onCreate, uses the presenter it creates.
        initView();
        setStatusbar(true);
        // setNavigationBarColor exists only from API 21, which is why the call is guarded by the
        // SDK check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        }

    }

    /**
     * Called from initTitileView to put the fixed section title into the base activity's title
     * TextView.
     */
    protected void getTitleName() {
        title_content_tv.setText("辅助检查");
    }

    /**
     * Creates the presenter and wires the refresh gestures as page navigation: pulling down opens
     * SupperSoundDetailInfoActivity and loading more opens ChinaExamInfoActivity, both carrying
     * the same record.
     */
    public void initView() {
        mPresenter = new AllAssistCheckPresenter(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh animation is closed first, so the indicator is not left spinning
                // while the next activity starts.
                refreshLayout.finishRefresh();
                Intent intent = new Intent(AllAssistCheckActivity.this, SupperSoundDetailInfoActivity.class);
                intent.putExtra("data", JSON.toJSONString(data));
                startActivity(intent);
                // Finishing here replaces this screen instead of stacking it, so moving back and
                // forth between detail screens does not build up a back stack.
                finish();
                // overridePendingTransition has to follow startActivity or finish directly to
                // affect the transition; this direction uses the y_in1 and y_out1 animations.
                overridePendingTransition(R.anim.y_in1, R.anim.y_out1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The load-more counterpart of the refresh handler: it closes the footer
                // animation, opens the other screen with the same record, finishes, and uses the
                // y_in and y_out animations.
                refreshLayout.finishLoadMore();
                Intent intent = new Intent(AllAssistCheckActivity.this, ChinaExamInfoActivity.class);
                intent.putExtra("data", JSON.toJSONString(data));
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.y_in, R.anim.y_out);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.getConfig(data.getRecord_id());

        }
    }


    @Override
    public void initTitileView() {
        super.initTitileView();

        getTitleName();

    }

    /**
     * Both back controls in the title bar simply close the screen.
     */
    @OnClick({R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:

                finish();
                break;
        }
    }


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(AllAssistCheckContract.Presenter presenter) {

    }

    @Override
    public void setConfig(SettingEntity entity) {
        if (mPresenter != null) {
            mPresenter.getData(userId, data.getRecord_id());
        }
        if (entity == null) {
            return;
        }
        this.entity = entity;
        initConfig();


    }

    /**
     * Maps each boolean in entity to one row or section, and a group container becomes visible
     * when at least one of its rows is enabled. For example, hemoglobin_describe false,
     * leukocyte_describe true and platelet_describe false shows bloodLayout with only the
     * leukocyte row inside it.
     */
    private void initConfig() {
        if (entity == null) {
            return;
        }
        if (entity.hc11_show) {
            ViewUtil.setVisible(xuechanggui_title);
            ViewUtil.setVisible(xuechangguiLayout);
        } else {
            ViewUtil.setGone(xuechanggui_title);
            ViewUtil.setGone(xuechangguiLayout);
        }
        if (entity.hc11.blood_type) {
            ViewUtil.setVisible(bloodTypeLayout);
        } else {
            ViewUtil.setGone(bloodTypeLayout);
        }
        if (entity.hc11.rh) {
            ViewUtil.setVisible(rhLayout);
        } else {
            ViewUtil.setGone(rhLayout);
        }
        if (entity.hc11.hemoglobin_describe) {
            ViewUtil.setVisible(hemoglobinDescribeLayout);
        } else {
            ViewUtil.setGone(hemoglobinDescribeLayout);
        }
        if (entity.hc11.leukocyte_describe) {
            ViewUtil.setVisible(leukocyteDescribeLayout);
        } else {
            ViewUtil.setGone(leukocyteDescribeLayout);
        }
        if (entity.hc11.platelet_describe) {
            ViewUtil.setVisible(plateletDescribeLayout);
        } else {
            ViewUtil.setGone(plateletDescribeLayout);
        }
        // The group is hidden only when all three flags are false; a single enabled row keeps the
        // container visible.
        if (!entity.hc11.hemoglobin_describe && !entity.hc11.leukocyte_describe && !entity.hc11.platelet_describe) {
            ViewUtil.setGone(bloodLayout);
        } else {
            ViewUtil.setVisible(bloodLayout);
        }
        if (entity.hc11.urine_protein_describe) {
            ViewUtil.setVisible(urineProteinDescribeLayout);
        } else {
            ViewUtil.setGone(urineProteinDescribeLayout);
        }
        if (entity.hc11.urine_sugar_describe) {
            ViewUtil.setVisible(urineSugarDescribeLayout);
        } else {
            ViewUtil.setGone(urineSugarDescribeLayout);
        }
        if (entity.hc11.ketone_describe) {
            ViewUtil.setVisible(ketoneDescribeLayout);
        } else {
            ViewUtil.setGone(ketoneDescribeLayout);
        }
        if (entity.hc11.bld_describe) {
            ViewUtil.setVisible(bldDescribeLayout);
        } else {
            ViewUtil.setGone(bldDescribeLayout);
        }
        // These urine row flags belong to entity.hc11, not hc12, so they are independent of
        // hc12_show, which controls only the niaochanggui pair.
        if (entity.hc11.urine_protein_describe || entity.hc11.urine_sugar_describe || entity.hc11.ketone_describe || entity.hc11.bld_describe) {
            ViewUtil.setVisible(urineLayout);
        } else {
            ViewUtil.setGone(urineLayout);
        }
        if (entity.hc11.fbs_value) {
            ViewUtil.setVisible(fbsValueLayout);
        } else {
            ViewUtil.setGone(fbsValueLayout);
        }
        if (entity.hc11.homocysteine) {
            ViewUtil.setVisible(homocysteineLayout);
        } else {
            ViewUtil.setGone(homocysteineLayout);
        }
        if (entity.hc12_show) {
            ViewUtil.setVisible(niaochangguiTitle);
            ViewUtil.setVisible(niaochangguiLayout);
        } else {
            ViewUtil.setGone(niaochangguiTitle);
            ViewUtil.setGone(niaochangguiLayout);
        }
        // Only the layout is switched here. The rows inside it are still handled one by one below,
        // so hiding this section does not clear their own visibility state.
        if (entity.hc13_show) {
            ViewUtil.setVisible(dabianLayout);
        } else {
            ViewUtil.setGone(dabianLayout);
        }
        if (entity.hc13.occult_blood) {
            ViewUtil.setVisible(occultBlooLayout);
        } else {
            ViewUtil.setGone(occultBlooLayout);
        }
        if (entity.hc13.glycosylated_hemoglobin) {
            ViewUtil.setVisible(glycosylatedHemoglobinLayout);
        } else {
            ViewUtil.setGone(glycosylatedHemoglobinLayout);
        }
        if (entity.hc13.hbsag) {
            ViewUtil.setVisible(hbsagLayout);
        } else {
            ViewUtil.setGone(hbsagLayout);
        }
        // The liver container's visibility is decided from the OR of its row flags before the rows
        // themselves are set; because the checks are independent, the order does not change the
        // result.
        if (entity.hc13.gpt_describe || entity.hc13.ast_describe || entity.hc13.albumin_describe || entity.hc13.tbil_describe || entity.hc13.dbil) {
            ViewUtil.setVisible(gangongLayout);
        } else {
            ViewUtil.setGone(gangongLayout);
        }
        if (entity.hc13.gpt_describe) {
            ViewUtil.setVisible(gptDescribeLayout);
        } else {
            ViewUtil.setGone(gptDescribeLayout);
        }
        if (entity.hc13.ast_describe) {
            ViewUtil.setVisible(astDescribeLayout);
        } else {
            ViewUtil.setGone(astDescribeLayout);
        }
        if (entity.hc13.albumin_describe) {
            ViewUtil.setVisible(albuminDescribeLayout);
        } else {
            ViewUtil.setGone(albuminDescribeLayout);
        }
        if (entity.hc13.tbil_describe) {
            ViewUtil.setVisible(tbilDescribeLayout);
        } else {
            ViewUtil.setGone(tbilDescribeLayout);
        }
        if (entity.hc13.dbil) {
            ViewUtil.setVisible(dbilLayout);
        } else {
            ViewUtil.setGone(dbilLayout);
        }
        if (entity.hc13.scr_describe || entity.hc13.dun_describe || entity.hc13.potassium_concentration || entity.hc13.sodium_concentration) {
            ViewUtil.setVisible(shengongLayout);
        } else {
            ViewUtil.setGone(shengongLayout);
        }
        if (entity.hc13.scr_describe) {
            ViewUtil.setVisible(scrDescribe);
        } else {
            ViewUtil.setGone(scrDescribe);
        }
        if (entity.hc13.dun_describe) {
            ViewUtil.setVisible(dunDescribe);
        } else {
            ViewUtil.setGone(dunDescribe);
        }
        if (entity.hc13.potassium_concentration) {
            ViewUtil.setVisible(potassiumConcentration);
        } else {
            ViewUtil.setGone(potassiumConcentration);
        }
        if (entity.hc13.sodium_concentration) {
            ViewUtil.setVisible(sodiumConcentration);
        } else {
            ViewUtil.setGone(sodiumConcentration);

        }
        if (entity.hc13.total_cholesterol_describe || entity.hc13.triglyceride_describe || entity.hc13.ldl_cholesterol_describe || entity.hc13.high_cholesterol_describe) {
            ViewUtil.setVisible(xuezhiLayout);
        } else {
            ViewUtil.setGone(xuezhiLayout);
        }
        if (entity.hc13.total_cholesterol_describe) {
            ViewUtil.setVisible(totalCholesterol);
        } else {
            ViewUtil.setGone(totalCholesterol);
        }
        if (entity.hc13.triglyceride_describe) {
            ViewUtil.setVisible(triglyceride);
        } else {
            ViewUtil.setGone(triglyceride);
        }
        if (entity.hc13.ldl_cholesterol_describe) {
            ViewUtil.setVisible(ldlCholesterol);
        } else {
            ViewUtil.setGone(ldlCholesterol);
        }
        if (entity.hc13.high_cholesterol_describe) {
            ViewUtil.setVisible(highCholesterol);
        } else {
            ViewUtil.setGone(highCholesterol);
        }
        if (entity.hc14_show) {
            ViewUtil.setVisible(xindian_title);
            ViewUtil.setVisible(xindianLayout);
        } else {
            ViewUtil.setGone(xindian_title);
            ViewUtil.setGone(xindianLayout);
        }
        if (entity.hc15_show) {
            ViewUtil.setVisible(xlingLayout);
            ViewUtil.setVisible(xling_title);
        } else {
            ViewUtil.setGone(xlingLayout);
            ViewUtil.setGone(xling_title);
        }
        // The shared ultrasound section stays visible when either of its two sources is enabled,
        // and each of the two rows is then toggled by hc16.trans_ultrasound or
        // hc17.ultrasound_other.
        if (entity.hc17_show || entity.hc16_show) {
            ViewUtil.setVisible(bchaoLayout);
        } else {
            ViewUtil.setGone(bchaoLayout);
        }
        if (entity.hc16.trans_ultrasound) {
            ViewUtil.setVisible(transUltrasoundLayout);
        } else {
            ViewUtil.setGone(transUltrasoundLayout);

        }
        if (entity.hc17.ultrasound_other) {
            ViewUtil.setVisible(ultrasoundOtherLayout);
        } else {
            ViewUtil.setGone(ultrasoundOtherLayout);
        }
        if (entity.hc18_show) {
            ViewUtil.setVisible(tupianLayout);
            ViewUtil.setVisible(tupian_title);
        } else {
            ViewUtil.setGone(tupianLayout);
            ViewUtil.setGone(tupian_title);
        }
        if (entity.hc19_show) {
            ViewUtil.setVisible(qitaCheckLayout);
            ViewUtil.setVisible(qita_check_title);
        } else {
            ViewUtil.setGone(qitaCheckLayout);
            ViewUtil.setGone(qita_check_title);
        }
        // This runs last and overrides the hc18_show result above. A stored "sex" equal to "女"
        // shows the pair, and any other value hides it, including the default "" used when the key
        // is absent.
        if ("女".equals(SPUtils.get("sex", "").toString())) {
            ViewUtil.setVisible(tupianLayout);
            ViewUtil.setVisible(tupian_title);
        } else {
            ViewUtil.setGone(tupian_title);
            ViewUtil.setGone(tupianLayout);
        }

    }

    @Override
    public void setData(AssistCheckBean assistCheckBean) {
        if (assistCheckBean == null) {
            return;
        }
        this.assistCheckBean = assistCheckBean;
        setHC11(assistCheckBean.getHc11());
        setHC12(assistCheckBean.getHc12());
        setHC13(assistCheckBean.getHc13());
        setHC14(assistCheckBean.getHc14());
        setHC15(assistCheckBean.getHc15());
        setHC16(assistCheckBean.getHc16());
        setHC17(assistCheckBean.getHc17());
        setHC18(assistCheckBean.getHc18());
        setHC19(assistCheckBean.getHc19());
        initOutliers();
    }

    /**
     * Each numeric check runs only when the low bound, the high bound and the value are all
     * non-null. When it runs, a value above high or below low turns red and anything else turns
     * black, so the bounds themselves count as normal. With a range of 4.0 to 10.0, a value of
     * 10.0 is black and 10.5 is red. When any of the three is null the check is skipped, and the
     * field keeps its earlier colour.
     */
    private void initOutliers() {
        if (assistCheckBean == null || entity == null) {
            return;
        }
        if (assistCheckBean.getHc11() != null) {
        // Haemoglobin uses the range_low_nv and range_high_nv bounds when the stored sex equals
        // "女", and range_low and range_high otherwise. The same choice is made again for scr and
        // cholesterol further down.
        if ("女".equals(SPUtils.get("sex", "").toString())) {
            if (entity.hc11.hemoglobin_range.range_low_nv != null &&
                    entity.hc11.hemoglobin_range.range_high_nv != null &&
                    assistCheckBean.getHc11().getHemoglobin_describe() != null) {
                // The non-short-circuit | evaluates both comparisons, which gives the same boolean
                // as || here because neither side has side effects.
                if (assistCheckBean.getHc11().getHemoglobin_describe() > entity.hc11.hemoglobin_range.range_high_nv |
                        assistCheckBean.getHc11().getHemoglobin_describe() < entity.hc11.hemoglobin_range.range_low_nv) {
                    xuehongYouEd.setTextColor(getResources().getColor(R.color.red_text));
                } else {
                    xuehongYouEd.setTextColor(getResources().getColor(R.color.black_text));

                }
            }

        } else {
            if (entity.hc11.hemoglobin_range.range_low != null &&
                    entity.hc11.hemoglobin_range.range_high != null &&
                    assistCheckBean.getHc11().getHemoglobin_describe() != null) {
                if (assistCheckBean.getHc11().getHemoglobin_describe() > entity.hc11.hemoglobin_range.range_high |
                        assistCheckBean.getHc11().getHemoglobin_describe() < entity.hc11.hemoglobin_range.range_low) {
                    xuehongYouEd.setTextColor(getResources().getColor(R.color.red_text));
                } else {
                    xuehongYouEd.setTextColor(getResources().getColor(R.color.black_text));

                }
            }
        }
        // Leukocyte and platelet share one range each for both sexes.
        if (entity.hc11.leukocyte_describe_range.range_low != null &&
                entity.hc11.leukocyte_describe_range.range_high != null &&
                assistCheckBean.getHc11().getLeukocyte_describe() != null) {
            if (assistCheckBean.getHc11().getLeukocyte_describe() > entity.hc11.leukocyte_describe_range.range_high |
                    assistCheckBean.getHc11().getLeukocyte_describe() < entity.hc11.leukocyte_describe_range.range_low) {
                baixibaoYouEd.setTextColor(getResources().getColor(R.color.red_text));
            } else {
                baixibaoYouEd.setTextColor(getResources().getColor(R.color.black_text));

            }
        }
        if (entity.hc11.platelet_describe_range.range_low != null &&
                entity.hc11.platelet_describe_range.range_high != null &&
                assistCheckBean.getHc11().getPlatelet_describe() != null) {
            if (assistCheckBean.getHc11().getPlatelet_describe() > entity.hc11.platelet_describe_range.range_high |
                    assistCheckBean.getHc11().getPlatelet_describe() < entity.hc11.platelet_describe_range.range_low) {
                xuexiaobanYouEd.setTextColor(getResources().getColor(R.color.red_text));
            } else {
                xuexiaobanYouEd.setTextColor(getResources().getColor(R.color.black_text));

            }
        }


        // Qualitative urine results are strings, and any occurrence of "+" marks them abnormal:
        // "1+" or "++" becomes red, while "-" or an empty value becomes black. Unlike the numeric
        // checks, this branch always sets one of the two colours.
        if (!TextUtils.isEmpty(assistCheckBean.getHc11().getUrine_protein_describe()) &&
                assistCheckBean.getHc11().getUrine_protein_describe().contains("+")) {
            danbaiYouEd.setTextColor(getResources().getColor(R.color.red_text));
        } else {
            danbaiYouEd.setTextColor(getResources().getColor(R.color.black_text));

        }

        if (!TextUtils.isEmpty(assistCheckBean.getHc11().getUrine_sugar_describe()) &&
                assistCheckBean.getHc11().getUrine_sugar_describe().contains("+")) {
            niaotangYouEd.setTextColor(getResources().getColor(R.color.red_text));
        } else {
            niaotangYouEd.setTextColor(getResources().getColor(R.color.black_text));

        }

        if (!TextUtils.isEmpty(assistCheckBean.getHc11().getKetone_describe()) &&
                assistCheckBean.getHc11().getKetone_describe().contains("+")) {
            tongtiYouEd.setTextColor(getResources().getColor(R.color.red_text));
        } else {
            tongtiYouEd.setTextColor(getResources().getColor(R.color.black_text));

        }

        if (!TextUtils.isEmpty(assistCheckBean.getHc11().getBld_describe()) &&
                assistCheckBean.getHc11().getBld_describe().contains("+")) {
            qianxieYouEd.setTextColor(getResources().getColor(R.color.red_text));
        } else {
            qianxieYouEd.setTextColor(getResources().getColor(R.color.black_text));

        }
        // homocysteine is stored as text; unparsable values leave the color unchanged
        try {
            if (entity.hc11.homocysteine_range.range_low != null &&
                    entity.hc11.homocysteine_range.range_high != null &&
                    assistCheckBean.getHc11().getHomocysteine() != null) {
                if (Double.parseDouble(assistCheckBean.getHc11().getHomocysteine()) > entity.hc11.homocysteine_range.range_high |
                        Double.parseDouble(assistCheckBean.getHc11().getHomocysteine()) < entity.hc11.homocysteine_range.range_low) {
                    tongxingEd.setTextColor(getResources().getColor(R.color.red_text));
                } else {
                    tongxingEd.setTextColor(getResources().getColor(R.color.black_text));

                }
            }
        } catch (Exception e) {

        }
        // Fasting blood sugar is compared with fbs_value_range. The 2-hour value in xuetang2hEd
        // has no check, so its colour is never changed.
        if (entity.hc11.fbs_value_range.range_low != null &&
                entity.hc11.fbs_value_range.range_high != null && assistCheckBean.getHc11().getFbs_value() != null) {
            if (assistCheckBean.getHc11().getFbs_value() > entity.hc11.fbs_value_range.range_high |
                    assistCheckBean.getHc11().getFbs_value() < entity.hc11.fbs_value_range.range_low) {
                xuetangYouEd.setTextColor(getResources().getColor(R.color.red_text));
            } else {
                xuetangYouEd.setTextColor(getResources().getColor(R.color.black_text));

            }
        }


        }

        // The only hc12 check compares microalbuminuria against its configured range.
        if (assistCheckBean.getHc12() != null && entity.hc12.microalbuminuria_range.range_low != null &&
                entity.hc12.microalbuminuria_range.range_high != null && assistCheckBean.getHc12().getMicroalbuminuria() != null) {
            if (assistCheckBean.getHc12().getMicroalbuminuria() > entity.hc12.microalbuminuria_range.range_high |
                    assistCheckBean.getHc12().getMicroalbuminuria() < entity.hc12.microalbuminuria_range.range_low) {
                niaoweiliangbaidanbaiEd.setTextColor(getResources().getColor(R.color.red_text));
            } else {
                niaoweiliangbaidanbaiEd.setTextColor(getResources().getColor(R.color.black_text));

            }
        }

        if (assistCheckBean.getHc13() != null) {
        // From here on the values come from the hc13 bean and the ranges from entity.hc13,
        // following the same null-guard and red or black rule as above.
        if (entity.hc13.glycosylated_hemoglobin_range.range_low != null &&
                entity.hc13.glycosylated_hemoglobin_range.range_high != null && assistCheckBean.getHc13().getGlycosylated_hemoglobin() != null) {
            if (assistCheckBean.getHc13().getGlycosylated_hemoglobin() > entity.hc13.glycosylated_hemoglobin_range.range_high |
                    assistCheckBean.getHc13().getGlycosylated_hemoglobin() < entity.hc13.glycosylated_hemoglobin_range.range_low) {
                tanghuaxuehongdaibaiResultEd.setTextColor(getResources().getColor(R.color.red_text));
            } else {
                tanghuaxuehongdaibaiResultEd.setTextColor(getResources().getColor(R.color.black_text));

            }
        }
        if (entity.hc13.gpt_describe_range.range_low != null &&
                entity.hc13.gpt_describe_range.range_high != null && assistCheckBean.getHc13().getGpt_describe() != null) {
            if (assistCheckBean.getHc13().getGpt_describe() > entity.hc13.gpt_describe_range.range_high |
                    assistCheckBean.getHc13().getGpt_describe() < entity.hc13.gpt_describe_range.range_low) {
                bingYouEd.setTextColor(getResources().getColor(R.color.red_text));
            } else {
                bingYouEd.setTextColor(getResources().getColor(R.color.black_text));

            }
        }
        if (entity.hc13.ast_describe_range.range_low != null &&
                entity.hc13.ast_describe_range.range_high != null && assistCheckBean.getHc13().getAst_describe() != null) {
            if (assistCheckBean.getHc13().getAst_describe() > entity.hc13.ast_describe_range.range_high |
                    assistCheckBean.getHc13().getAst_describe() < entity.hc13.ast_describe_range.range_low) {
                caoYouEd.setTextColor(getResources().getColor(R.color.red_text));
            } else {
                caoYouEd.setTextColor(getResources().getColor(R.color.black_text));

            }
        }
        if (entity.hc13.albumin_describe_range.range_low != null &&
                entity.hc13.albumin_describe_range.range_high != null && assistCheckBean.getHc13().getAlbumin_describe() != null) {
            if (assistCheckBean.getHc13().getAlbumin_describe() > entity.hc13.albumin_describe_range.range_high |
                    assistCheckBean.getHc13().getAlbumin_describe() < entity.hc13.albumin_describe_range.range_low) {
                baidanbaiYouEd.setTextColor(getResources().getColor(R.color.red_text));
            } else {
                baidanbaiYouEd.setTextColor(getResources().getColor(R.color.black_text));

            }
        }
        if (entity.hc13.tbil_describe_range.range_low != null &&
                entity.hc13.tbil_describe_range.range_high != null && assistCheckBean.getHc13().getTbil_describe() != null) {
            if (assistCheckBean.getHc13().getTbil_describe() > entity.hc13.tbil_describe_range.range_high |
                    assistCheckBean.getHc13().getTbil_describe() < entity.hc13.tbil_describe_range.range_low) {
                danhongYouEd.setTextColor(getResources().getColor(R.color.red_text));
            } else {
                danhongYouEd.setTextColor(getResources().getColor(R.color.black_text));

            }
        }
        if (entity.hc13.dbil_range.range_low != null &&
                entity.hc13.dbil_range.range_high != null && assistCheckBean.getHc13().getDbil() != null) {
            if (assistCheckBean.getHc13().getDbil() > entity.hc13.dbil_range.range_high |
                    assistCheckBean.getHc13().getDbil() < entity.hc13.dbil_range.range_low) {
                zongdanhongEd.setTextColor(getResources().getColor(R.color.red_text));
            } else {
                zongdanhongEd.setTextColor(getResources().getColor(R.color.black_text));

            }
        }
        // Serum creatinine picks its bounds by sex in the same way as haemoglobin.
        if ("女".equals(SPUtils.get("sex", "").toString())) {
            if (entity.hc13.scr_range.range_low_nv != null &&
                    entity.hc13.scr_range.range_high_nv != null && assistCheckBean.getHc13().getScr_describe() != null) {
                if (assistCheckBean.getHc13().getScr_describe() > entity.hc13.scr_range.range_high_nv |
                        assistCheckBean.getHc13().getScr_describe() < entity.hc13.scr_range.range_low_nv) {
                    xueqingYouEd.setTextColor(getResources().getColor(R.color.red_text));
                } else {
                    xueqingYouEd.setTextColor(getResources().getColor(R.color.black_text));

                }
            }
        } else {
            if (entity.hc13.scr_range.range_low != null &&
                    entity.hc13.scr_range.range_high != null && assistCheckBean.getHc13().getScr_describe() != null) {
                if (assistCheckBean.getHc13().getScr_describe() > entity.hc13.scr_range.range_high |
                        assistCheckBean.getHc13().getScr_describe() < entity.hc13.scr_range.range_low) {
                    xueqingYouEd.setTextColor(getResources().getColor(R.color.red_text));
                } else {
                    xueqingYouEd.setTextColor(getResources().getColor(R.color.black_text));

                }
            }
        }
        if (entity.hc13.dun_range.range_low != null &&
                entity.hc13.dun_range.range_high != null && assistCheckBean.getHc13().getDun_describe() != null) {
            if (assistCheckBean.getHc13().getDun_describe() > entity.hc13.dun_range.range_high |
                    assistCheckBean.getHc13().getDun_describe() < entity.hc13.dun_range.range_low) {
                xieniaoYouEd.setTextColor(getResources().getColor(R.color.red_text));
            } else {
                xieniaoYouEd.setTextColor(getResources().getColor(R.color.black_text));

            }
        }
        if (entity.hc13.potassium_concentration_range.range_low != null &&
                entity.hc13.potassium_concentration_range.range_high != null && assistCheckBean.getHc13().getPotassium_concentration() != null) {
            if (assistCheckBean.getHc13().getPotassium_concentration() > entity.hc13.potassium_concentration_range.range_high |
                    assistCheckBean.getHc13().getPotassium_concentration() < entity.hc13.potassium_concentration_range.range_low) {
                xiejiaEd.setTextColor(getResources().getColor(R.color.red_text));
            } else {
                xiejiaEd.setTextColor(getResources().getColor(R.color.black_text));

            }
        }
        if (entity.hc13.sodium_concentration_range.range_low != null &&
                entity.hc13.sodium_concentration_range.range_high != null && assistCheckBean.getHc13().getSodium_concentration() != null) {
            if (assistCheckBean.getHc13().getSodium_concentration() > entity.hc13.sodium_concentration_range.range_high |
                    assistCheckBean.getHc13().getSodium_concentration() < entity.hc13.sodium_concentration_range.range_low) {
                xienaEd.setTextColor(getResources().getColor(R.color.red_text));
            } else {
                xienaEd.setTextColor(getResources().getColor(R.color.black_text));

            }
        }
        if (entity.hc13.total_cholesterol_range.range_low != null &&
                entity.hc13.total_cholesterol_range.range_high != null && assistCheckBean.getHc13().getTotal_cholesterol_describe() != null) {
            if (assistCheckBean.getHc13().getTotal_cholesterol_describe() > entity.hc13.total_cholesterol_range.range_high |
                    assistCheckBean.getHc13().getTotal_cholesterol_describe() < entity.hc13.total_cholesterol_range.range_low) {
                danguchunYouEd.setTextColor(getResources().getColor(R.color.red_text));
            } else {
                danguchunYouEd.setTextColor(getResources().getColor(R.color.black_text));

            }
        }
        if (entity.hc13.triglyceride_range.range_low != null &&
                entity.hc13.triglyceride_range.range_high != null && assistCheckBean.getHc13().getTriglyceride_describe() != null) {
            if (assistCheckBean.getHc13().getTriglyceride_describe() > entity.hc13.triglyceride_range.range_high |
                    assistCheckBean.getHc13().getTriglyceride_describe() < entity.hc13.triglyceride_range.range_low) {
                ganyouYouEd.setTextColor(getResources().getColor(R.color.red_text));
            } else {
                ganyouYouEd.setTextColor(getResources().getColor(R.color.black_text));

            }
        }
        // LDL uses a single range for both sexes.
        if (entity.hc13.ldl_cholesterol_range.range_low != null &&
                entity.hc13.ldl_cholesterol_range.range_high != null &&
                assistCheckBean.getHc13().getLdl_cholesterol_describe() != null) {
            if (assistCheckBean.getHc13().getLdl_cholesterol_describe() > entity.hc13.ldl_cholesterol_range.range_high |
                    assistCheckBean.getHc13().getLdl_cholesterol_describe() < entity.hc13.ldl_cholesterol_range.range_low) {
                xueqingdiYouEd.setTextColor(getResources().getColor(R.color.red_text));
            } else {
                xueqingdiYouEd.setTextColor(getResources().getColor(R.color.black_text));

            }
        }
        // The high_cholesterol value is checked against cholesterol_range, with the _nv bounds
        // used when the stored sex equals "女".
        if ("女".equals(SPUtils.get("sex", "").toString())) {
            if (entity.hc13.cholesterol_range.range_low_nv != null &&
                    entity.hc13.cholesterol_range.range_high_nv != null &&
                    assistCheckBean.getHc13().getHigh_cholesterol_describe() != null) {
                if (assistCheckBean.getHc13().getHigh_cholesterol_describe() > entity.hc13.cholesterol_range.range_high_nv |
                        assistCheckBean.getHc13().getHigh_cholesterol_describe() < entity.hc13.cholesterol_range.range_low_nv) {
                    xueqinggaoYouEd.setTextColor(getResources().getColor(R.color.red_text));
                } else {
                    xueqinggaoYouEd.setTextColor(getResources().getColor(R.color.black_text));

                }
            }
        } else {
            if (entity.hc13.cholesterol_range.range_low != null &&
                    entity.hc13.cholesterol_range.range_high != null &&
                    assistCheckBean.getHc13().getHigh_cholesterol_describe() != null) {
                if (assistCheckBean.getHc13().getHigh_cholesterol_describe() > entity.hc13.cholesterol_range.range_high |
                        assistCheckBean.getHc13().getHigh_cholesterol_describe() < entity.hc13.cholesterol_range.range_low) {
                    xueqinggaoYouEd.setTextColor(getResources().getColor(R.color.red_text));
                } else {
                    xueqinggaoYouEd.setTextColor(getResources().getColor(R.color.black_text));

                }
            }
        }


        }
    }

    /**
     * Puts the other-check text in place, using "" for null, and hides the section layout when the
     * text is null or empty. Nothing here shows the layout again, so only initConfig can bring it
     * back.
     */
    private void setHC19(AssistOtherBean assistOtherBean) {
        if (assistOtherBean == null) {
            return;
        }
        checkQitaEd.setText(assistOtherBean.getAssis_check() == null ? "" : assistOtherBean.getAssis_check());
        if (TextUtils.isEmpty(assistOtherBean.getAssis_check())) {
            ViewUtil.setGone(qitaCheckLayout);
        }
        if (assistOtherBean.getSign19() != null) {
            assistOtherBean.getSign19();
        }
    }

    /**
     * Builds "smear(description)", so "A" with description "B" gives "A(B)". An empty smear value
     * hides tupianLayout but not tupian_title, and a description alone still produces "(B)" in the
     * field.
     */
    private void setHC18(NeckBean neckBean) {
        if (neckBean == null) {
            return;
        }
        String string = "";
        if (!TextUtils.isEmpty(neckBean.getCervical_smear())) {
            string += neckBean.getCervical_smear();
        } else {
            ViewUtil.setGone(tupianLayout);
        }
        if (!TextUtils.isEmpty(neckBean.getCervical_smear_describe())) {
            string += "(" + neckBean.getCervical_smear_describe() + ")";
        }
        gongjingQtEd.setText(string);
        if (neckBean.getSign18() != null) {
            neckBean.getSign18();
        }
    }

    /**
     * Joins the value and description with a colon, so "A" and "B" give "A:B". An empty value
     * hides ultrasoundOtherLayout, and the description alone gives ":B".
     */
    private void setHC17(OtherBBean otherBBean) {
        if (otherBBean == null) {
            return;
        }
        String string = "";
        if (!TextUtils.isEmpty(otherBBean.getUltrasound_other())) {
            string += otherBBean.getUltrasound_other();
        } else {
            ViewUtil.setGone(ultrasoundOtherLayout);
        }
        if (!TextUtils.isEmpty(otherBBean.getUltrasound_other_describe())) {
            string += ":" + otherBBean.getUltrasound_other_describe();
        }
        bchaoQitaYouEd.setText(string + "");
        if (otherBBean.getSign17() != null) {
            otherBBean.getSign17();
        }
    }

    /**
     * Builds "value(description)" for the trans-ultrasound row and hides that row when the value
     * is empty.
     */
    private void setHC16(BellyBean bellyBean) {
        if (bellyBean == null) {
            return;
        }
        String string = "";

        if (!TextUtils.isEmpty(bellyBean.getTrans_ultrasound())) {
            string += bellyBean.getTrans_ultrasound();
        } else {
            ViewUtil.setGone(transUltrasoundLayout);
        }
        if (!TextUtils.isEmpty(bellyBean.getTrans_ultrasound_describe())) {
            string += "(" + bellyBean.getTrans_ultrasound_describe() + ")";
        }
        xiongbuYouEd.setText(string);
        if (bellyBean.getSign16() != null) {
            bellyBean.getSign16();
        }
    }

    /**
     * Only a null x-ray value is skipped, so an empty string still counts as a value; this helper
     * never hides any row.
     */
    private void setHC15(XLineBean xLineBean) {
        if (xLineBean == null) {
            return;
        }
        String string = "";

        if (xLineBean.getX_ray() != null) {
            string += xLineBean.getX_ray();
        }
        if (!TextUtils.isEmpty(xLineBean.getX_ray_describe())) {
            string += "(" + xLineBean.getX_ray_describe() + ")";
        }
        xxianpianQtEd.setText(string);
        if (xLineBean.getSign15() != null) {
            xLineBean.getSign15();
        }
    }

    /**
     * Joins the electrocardiogram list with commas and appends the extra text in parentheses, so
     * ["A","B"] with "C" gives "A,B(C)". A null or empty list leaves just "(C)", or an empty
     * string when there is no extra text either.
     */
    private void setHC14(HeartElectorBean heartElectorBean) {
        if (heartElectorBean == null) {
            return;
        }

        String string = "";
        if (heartElectorBean.getElectrocardiogram() != null) {
            List<String> array = heartElectorBean.getElectrocardiogram();
            if (array != null && array.size() > 0) {
                for (int i = 0; i < array.size(); i++) {
                    string += array.get(i) + ",";
                }
            }
            // Only the single trailing comma added by the loop is removed, so "A,B," becomes
            // "A,B"; commas inside an item are left alone.
            if (string.endsWith(",")) {
                string = string.substring(0, string.length() - 1);
            }
        }
        if (!TextUtils.isEmpty(heartElectorBean.getElectrocardiogram_qt())) {
            string += "(" + heartElectorBean.getElectrocardiogram_qt() + ")";
        }
        xxianpianResultEd.setText(string);
    }

    /**
     * Fills the hc13 section. A null occult blood, glycosylated haemoglobin or HBsAg value hides
     * its row, and numeric results are formatted through Utils.double2string with "" for null.
     */
    private void setHC13(ShitOtherBean shitOtherBean) {
        if (shitOtherBean == null) {
            return;
        }
        if (shitOtherBean.getOccult_blood() != null) {
            String string = shitOtherBean.getOccult_blood();
            dabianqianxueResultEd.setText(string);
        } else {
            ViewUtil.setGone(occultBlooLayout);
        }
        // The field text and the row visibility both depend on the same null test, so a missing
        // value gives an empty field inside a hidden row.
        tanghuaxuehongdaibaiResultEd.setText(shitOtherBean.getGlycosylated_hemoglobin() == null ? "" :
                Utils.double2string(shitOtherBean.getGlycosylated_hemoglobin()));
        if (shitOtherBean.getGlycosylated_hemoglobin() == null) {
            ViewUtil.setGone(glycosylatedHemoglobinLayout);
        }
        if (shitOtherBean.getHbsag() != null) {
            String string = shitOtherBean.getHbsag();
            yixingganyanResultEd.setText(string);
        } else {
            ViewUtil.setGone(hbsagLayout);
        }
        // The liver, kidney and blood fat summary texts are set only when non-null, so a null
        // value leaves the text from an earlier load in the field rather than clearing it.
        if (shitOtherBean.getLiver_function() != null) {
            String string = shitOtherBean.getLiver_function();
            gangongResultEd.setText(string);

        }
        bingYouEd.setText(shitOtherBean.getGpt_describe() == null ? "" : Utils.double2string(shitOtherBean.getGpt_describe()));
        caoYouEd.setText(shitOtherBean.getAst_describe() == null ? "" : Utils.double2string(shitOtherBean.getAst_describe()));
        baidanbaiYouEd.setText(shitOtherBean.getAlbumin_describe() == null ? "" : Utils.double2string(shitOtherBean.getAlbumin_describe()));
        danhongYouEd.setText(shitOtherBean.getTbil_describe() == null ? "" : Utils.double2string(shitOtherBean.getTbil_describe()));
        zongdanhongEd.setText(shitOtherBean.getDbil() == null ? "" : Utils.double2string(shitOtherBean.getDbil()));
        if (shitOtherBean.getKidney_function() != null) {
            String string = shitOtherBean.getKidney_function();
            shengongResultEd.setText(string);

        }
        xueqingYouEd.setText(shitOtherBean.getScr_describe() == null ? "" : Utils.double2string(shitOtherBean.getScr_describe()));
        xieniaoYouEd.setText(shitOtherBean.getDun_describe() == null ? "" : Utils.double2string(shitOtherBean.getDun_describe()));
        xiejiaEd.setText(shitOtherBean.getPotassium_concentration() == null ? "" : Utils.double2string(shitOtherBean.getPotassium_concentration()));
        xienaEd.setText(shitOtherBean.getSodium_concentration() == null ? "" : Utils.double2string(shitOtherBean.getSodium_concentration()));
        if (shitOtherBean.getBlood_fat() != null) {
            String string = shitOtherBean.getBlood_fat();
            xuezhiResultEd.setText(string);

        }
        danguchunYouEd.setText(shitOtherBean.getTotal_cholesterol_describe() == null ? "" : Utils.double2string(shitOtherBean.getTotal_cholesterol_describe()));
        ganyouYouEd.setText(shitOtherBean.getTriglyceride_describe() == null ? "" : Utils.double2string(shitOtherBean.getTriglyceride_describe()));
        xueqingdiYouEd.setText(shitOtherBean.getLdl_cholesterol_describe() == null ? "" : Utils.double2string(shitOtherBean.getLdl_cholesterol_describe()));
        xueqinggaoYouEd.setText(shitOtherBean.getHigh_cholesterol_describe() == null ? "" : Utils.double2string(shitOtherBean.getHigh_cholesterol_describe()));

    }

    /**
     * Only the microalbuminuria value is shown for hc12, and its colour is set later by
     * initOutliers.
     */
    private void setHC12(UrineBean urineBean) {
        if (urineBean == null) {
            return;
        }
        niaoweiliangbaidanbaiEd.setText(urineBean.getMicroalbuminuria() == null ? "" : Utils.double2string(urineBean.getMicroalbuminuria()));
        if (urineBean.getSign12() != null) {
            urineBean.getSign12();
        }
    }

    /**
     * Fills the hc11 section. Blood type and Rh rows are shown or hidden here purely by whether
     * their text is empty, which overrides the blood_type and rh flags applied in initConfig. The
     * other fields are only given text, and the fasting sugar and homocysteine rows are hidden
     * when their values are null.
     */
    private void setHC11(BloodOtherBean bloodOtherBean) {
        if (bloodOtherBean == null) {
            return;
        }

        if (TextUtils.isEmpty(bloodOtherBean.getBlood_type())) {
            aboEd.setText("");
            ViewUtil.setGone(bloodTypeLayout);
        } else {
            aboEd.setText(bloodOtherBean.getBlood_type() + "");
            ViewUtil.setVisible(bloodTypeLayout);
        }

        if (TextUtils.isEmpty(bloodOtherBean.getRh())) {
            ViewUtil.setGone(rhLayout);
            rhEd.setText("");

        } else {
            ViewUtil.setVisible(rhLayout);
            rhEd.setText(bloodOtherBean.getRh() + "");
        }
        // Appending "" converts the value to a String for setText; null is mapped to "" beforehand
        // so that the text "null" never appears.
        xuechangguiQitaEd.setText(bloodOtherBean.getXcg_qt() == null ? "" : bloodOtherBean.getXcg_qt() + "");
        xuehongYouEd.setText(bloodOtherBean.getHemoglobin_describe() == null ? "" : Utils.double2string(bloodOtherBean.getHemoglobin_describe()));
        baixibaoYouEd.setText(bloodOtherBean.getLeukocyte_describe() == null ? "" : Utils.double2string(bloodOtherBean.getLeukocyte_describe()));
        xuexiaobanYouEd.setText(bloodOtherBean.getPlatelet_describe() == null ? "" : Utils.double2string(bloodOtherBean.getPlatelet_describe()));
        // Although they belong to the hc11 bean, these four qualitative urine values fill the
        // urine rows, and initOutliers marks them red when they contain "+".
        danbaiYouEd.setText(bloodOtherBean.getUrine_protein_describe() == null ? "" : bloodOtherBean.getUrine_protein_describe() + "");
        niaotangYouEd.setText(bloodOtherBean.getUrine_sugar_describe() == null ? "" : bloodOtherBean.getUrine_sugar_describe() + "");
        tongtiYouEd.setText(bloodOtherBean.getKetone_describe() == null ? "" : bloodOtherBean.getKetone_describe() + "");
        qianxieYouEd.setText(bloodOtherBean.getBld_describe() == null ? "" : bloodOtherBean.getBld_describe() + "");
        niaochangguiQitaEd.setText(bloodOtherBean.getRoutine_test_qt() == null ? "" : bloodOtherBean.getRoutine_test_qt() + "");
        xuetangYouEd.setText(bloodOtherBean.getFbs_value() == null ? "" : Utils.double2string(bloodOtherBean.getFbs_value()));
        // A null fasting sugar hides its row even when the hc11 fbs_value flag enabled it.
        if (bloodOtherBean.getFbs_value() == null) {
            ViewUtil.setGone(fbsValueLayout);
        }
        // The 2-hour value is shown as given, without double2string formatting or a range check.
        xuetang2hEd.setText(bloodOtherBean.getBs_2h() == null ? "" : bloodOtherBean.getBs_2h() + "");
        // Homocysteine is kept as text here, and initOutliers parses it as a double for the range
        // check.
        tongxingEd.setText(bloodOtherBean.getHomocysteine() == null ? "" : bloodOtherBean.getHomocysteine() + "");
        if (bloodOtherBean.getHomocysteine() == null) {
            ViewUtil.setGone(homocysteineLayout);
        }
        if (bloodOtherBean.getSign11() != null) {
            bloodOtherBean.getSign11();
        }
    }
}
