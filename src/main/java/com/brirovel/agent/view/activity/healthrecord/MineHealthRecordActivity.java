/*
 * Shows a user's health record as read-only text and opens the edit screen on request. onCreate
 * picks the user id from the "userid" extra, or else from the signed-in user's token info.
 * initView then creates a HealthRecordPresenter for this view, and each onResume asks it for that
 * user's record. setData, the contract callback, stores the record and fills nine text views. A
 * title-right click asks the presenter for selection data, and setSelects starts
 * EditMineHealthRecordActivity with the stored record and those selections as JSON extras.
 */
package com.brirovel.agent.view.activity.healthrecord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.HealthRecordBean;
import com.brirovel.agent.entity.mine.HealthSelectBean;
import com.brirovel.agent.presenter.contract.healthrecord.MineHealthRecordContract;
import com.brirovel.agent.presenter.imp.healthrecord.HealthRecordPresenter;
import com.brirovel.agent.util.TimeUtil;
import com.brirovel.agent.view.data.UserData;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class MineHealthRecordActivity extends BaseActivity implements MineHealthRecordContract.View {
    /**
     * The last record passed to setData. setSelects serializes it as the "data" extra, so it stays
     * null until setData has run.
     */
    HealthRecordBean bean;
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_but)
    TextView titleRightBut;
    @BindView(R.id.jibing_tv)
    TextView jibingTv;
    @BindView(R.id.guomin_tv)
    TextView guominTv;
    @BindView(R.id.shoushu_tv)
    TextView shoushuTv;
    @BindView(R.id.jiazu_tv)
    TextView jiazuTv;
    @BindView(R.id.baolu_tv)
    TextView baoluTv;
    @BindView(R.id.shuxie_tv)
    TextView shuxieTv;
    @BindView(R.id.waishang_tv)
    TextView waishangTv;
    @BindView(R.id.yichuan_tv)
    TextView yichuanTv;
    @BindView(R.id.canji_tv)
    TextView canjiTv;

    /**
     * Created in initView. onResume and the click handler both check it for null before use.
     */
    private MineHealthRecordContract.Presenter mPresenter;

    /**
     * The user whose record is loaded. userName is set only when a "userid" extra is present, and
     * it feeds the title.
     */
    private String userId;
    private String userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_health_record_layout);


        // No intent or an empty "userid" extra means the signed-in user's own record is shown.
        if(getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("userid")))
            userId = UserData.getInstance().getTokenInfo().getUser_id();
        else {
            userId = getIntent().getStringExtra("userid");
            userName = getIntent().getStringExtra("username");
        }



        // initTitileView reads userName, so the id and name must be resolved before this call.
        initTitileView();
        // Binding must follow setContentView, because the annotated ids are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
    }
    @Override
    public void initTitileView() {
        super.initTitileView();
        // Falls back to the fixed title "健康档案" when no name was passed, as for the user's own
        // record.
        title_content_tv.setText(TextUtils.isEmpty(userName)?"健康档案":userName);

        // The right button is relabelled "编辑" and coloured green only for the user's own record.
        // The click handler below does not check this condition.
        if(getIntent()==null || TextUtils.isEmpty(getIntent().getStringExtra("userid"))){
            title_right_but.setText("编辑");
            title_right_but.setTextColor(getResources().getColor(R.color.green));
        }

    }

    public void initView() {
        mPresenter = new HealthRecordPresenter(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The record is re-requested every time the screen resumes, including after the edit
        // screen closes.
        if (mPresenter != null)
            mPresenter.getData(userId);
    }

    /**
     * Both left views close the screen. Both right views start the edit flow.
     */
    @OnClick({R.id.title_left_but, R.id.title_left_img, R.id.title_right_but, R.id.title_right_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
            case R.id.title_right_but:
            case R.id.title_right_img:
                //跳转编辑页面
                if (mPresenter != null)
                    mPresenter.getSelectData();
                break;
        }
    }

    /**
     * Left empty. The presenter is created directly in initView, so this one is ignored.
     */
    @Override
    public void setPresenter(MineHealthRecordContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setData(HealthRecordBean bean) {
        this.bean = bean;
        //既往疾病
        String jibinbStr = "无";
        // Dated entries are joined with "&", the trailing "&" is cut, and each remaining "&"
        // becomes a newline. For example, diseases A and B give "曾在D1，患过A&曾在D2，患过B&", which
        // becomes two display lines.
        if (this.bean.getHas_diseases() != null && this.bean.getHas_diseases().getValue() == 1) {
            jibinbStr = "";
            for (int i = 0; i < this.bean.getDiseases().size(); i++) {
                // A missing name becomes "" so the sentence never contains "null".
                String name = TextUtils.isEmpty(this.bean.getDiseases().get(i).getName()) ? "" : this.bean.getDiseases().get(i).getName();
                jibinbStr += "曾在" + TimeUtil.formatTime(this.bean.getDiseases().get(i).getTime(), "yyyy-MM-dd") + "，患过" + name + "&";
            }
            if (jibinbStr.endsWith("&"))
                jibinbStr = jibinbStr.substring(0, jibinbStr.length() - 1);
            jibinbStr = jibinbStr.replace("&", "\n");
        }
        jibingTv.setText(TextUtils.isEmpty(jibinbStr) ? "有" : jibinbStr);

        //过敏
        String allegyStr = "无";
        // Allergies are joined by commas instead of lines. Names A and B give "A,B," and the last
        // comma is stripped, leaving "A,B".
        if (this.bean.getHas_allergy() != null && this.bean.getHas_allergy().getValue() == 1) {
            allegyStr = "";
            for (int i = 0; i < this.bean.getAllergies().size(); i++) {
                allegyStr += (TextUtils.isEmpty(this.bean.getAllergies().get(i).getName()) ? "" : this.bean.getAllergies().get(i).getName()) + ",";
            }
            if (allegyStr.endsWith(","))
                allegyStr = allegyStr.substring(0, allegyStr.length() - 1);
        }
        guominTv.setText(TextUtils.isEmpty(allegyStr) ? "有" : allegyStr);

        //手术
        String shoushuStr = "无";
        // Operations follow the dated, newline-separated pattern used for diseases.
        if (this.bean.getHas_operations() != null && this.bean.getHas_operations().getValue() == 1) {
            shoushuStr = "";
            for (int i = 0; i < this.bean.getOperations().size(); i++) {
                String name = TextUtils.isEmpty(this.bean.getOperations().get(i).getName()) ? "" : this.bean.getOperations().get(i).getName();
                shoushuStr += "曾在" + TimeUtil.formatTime(this.bean.getOperations().get(i).getTime(), "yyyy-MM-dd") + "，做过" + name + "手术&";
            }
            if (shoushuStr.endsWith("&"))
                shoushuStr = shoushuStr.substring(0, shoushuStr.length() - 1);
            shoushuStr = shoushuStr.replace("&", "\n");
        }
        shoushuTv.setText(TextUtils.isEmpty(shoushuStr) ? "有" : shoushuStr);

        //家族病史
        String family = "无";
        if (this.bean.getHas_family() != null && this.bean.getHas_family().getValue() == 1) {
            family = "";
            for (int i = 0; i < this.bean.getFamily_diseases().size(); i++) {
                // Each family entry takes the relationship name first, then the disease name from
                // its nested data object.
                String disName = TextUtils.isEmpty(this.bean.getFamily_diseases().get(i).getData().getName()) ? "" : this.bean.getFamily_diseases().get(i).getData().getName();
                family += this.bean.getFamily_diseases().get(i).getRelationship().getName() + "，患有" + disName + "&";
            }
            if (family.endsWith("&"))
                family = family.substring(0, family.length() - 1);
            family = family.replace("&", "\n");
        }

        jiazuTv.setText(TextUtils.isEmpty(family) ? "有" : family);

        //暴露史
        String baolu = "无";
        // Exposure is not list-based. With the nested flag at 1, the text is three labelled lines
        // built from the chemical, poison and radial values. That text is never empty, so "有"
        // cannot show here.
        if (this.bean.getExposure_history() != null && this.bean.getExposure_history().getHas_exposure_history() != null
                && this.bean.getExposure_history().getHas_exposure_history().getValue() == 1) {
            baolu = "化学品:" + this.bean.getExposure_history().getChemical() + "\n毒物:" + this.bean.getExposure_history().getPoison() + "\n射线:" + this.bean.getExposure_history().getRadial();
        }

        baoluTv.setText(TextUtils.isEmpty(baolu) ? "有" : baolu);

        //输血史
        String shuxiiStr = "无";
        // Transfusions follow the same dated, newline-separated pattern.
        if (this.bean.getHas_transfusions() != null && this.bean.getHas_transfusions().getValue() == 1) {
            shuxiiStr = "";
            for (int i = 0; i < this.bean.getTransfusions().size(); i++) {
                String name = TextUtils.isEmpty(this.bean.getTransfusions().get(i).getName()) ? "" : this.bean.getTransfusions().get(i).getName();
                shuxiiStr += "曾在" + TimeUtil.formatTime(this.bean.getTransfusions().get(i).getTime(), "yyyy-MM-dd") + "，在" + name + "输血&";
            }
            if (shuxiiStr.endsWith("&"))
                shuxiiStr = shuxiiStr.substring(0, shuxiiStr.length() - 1);
            shuxiiStr = shuxiiStr.replace("&", "\n");
        }
        shuxieTv.setText(TextUtils.isEmpty(shuxiiStr) ? "有" : shuxiiStr);

        //外伤史
        String waishang = "无";
        // Traumas also follow the dated, newline-separated pattern.
        if (this.bean.getHas_traumas() != null && this.bean.getHas_traumas().getValue() == 1) {
            waishang = "";
            for (int i = 0; i < this.bean.getTraumas().size(); i++) {
                // As with the other dated lists, a missing trauma name becomes "".
                String name = TextUtils.isEmpty(this.bean.getTraumas().get(i).getName()) ? "" : this.bean.getTraumas().get(i).getName();
                waishang += "曾在" + TimeUtil.formatTime(this.bean.getTraumas().get(i).getTime(), "yyyy-MM-dd") + "，受过" + name + "外伤&";
            }
            if (waishang.endsWith("&"))
                waishang = waishang.substring(0, waishang.length() - 1);
            waishang = waishang.replace("&", "\n");
        }


        waishangTv.setText(TextUtils.isEmpty(waishang) ? "有" : waishang);

        // Hereditary and disability sections use the comma-joined pattern from allergies.
        String hereditary = "无";
        if (this.bean.getHas_hereditary() != null && this.bean.getHas_hereditary().getValue() == 1) {
            hereditary = "";
            for (int i = 0; i < this.bean.getHereditary_history().size(); i++) {
                hereditary += (TextUtils.isEmpty(this.bean.getHereditary_history().get(i).getName()) ? "" : this.bean.getHereditary_history().get(i).getName()) + ",";
            }
            if (hereditary.endsWith(","))
                hereditary = hereditary.substring(0, hereditary.length() - 1);
        }
        yichuanTv.setText(TextUtils.isEmpty(hereditary) ? "有" : hereditary);


        String disability = "无";
        if (this.bean.getHas_disability() != null && this.bean.getHas_disability().getValue() == 1) {
            disability = "";
            for (int i = 0; i < this.bean.getDisability().size(); i++) {
                disability += (TextUtils.isEmpty(this.bean.getDisability().get(i).getName()) ? "" : this.bean.getDisability().get(i).getName()) + ",";
            }
            if (disability.endsWith(","))
                disability = disability.substring(0, disability.length() - 1);
        }

        canjiTv.setText(TextUtils.isEmpty(disability) ? "有" : disability);

    }

    @Override
    public void setSelects(HealthSelectBean bean) {
        // A null selection bean stops here with a toast and no navigation.
        if (bean == null) {
            ToastUtil.toastShortMessage("获取数据出错");
            return;
        }
        Intent intent = new Intent(this, EditMineHealthRecordActivity.class);
        // Both beans travel as JSON strings under the keys "data" and "select".
        intent.putExtra("data", JSON.toJSONString(this.bean));
        intent.putExtra("select", JSON.toJSONString(bean));
        startActivity(intent);
    }
}
