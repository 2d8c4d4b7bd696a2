/*
 * Loads a ThresholdBean through the presenter and shows its sixteen numbers in four groups of four
 * edit fields: a low value followed by three high values. On save, each group must be filled in
 * and strictly increasing from low to the third high, or a toast names the first failing field.
 * The values are then written back into the same bean, which is submitted as a map string. setData
 * is the presenter's callback that stores the bean, and saving is refused until it has arrived;
 * success shows a toast and closes the screen.
 */
package com.brirovel.agent.view.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.familylove.ThresholdBean;
import com.brirovel.agent.presenter.contract.mine.SetAlarmRangeContract;
import com.brirovel.agent.presenter.imp.mine.SetAlarmRangePresenter;
import com.brirovel.agent.util.Utils;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * 设置告警阀值
 */
public class SettAlarmRangeActivity extends BaseActivity implements SetAlarmRangeContract.View {


    @BindView(R.id.sbp_low)
    EditText sbpLow;
    @BindView(R.id.sbp_high_v1)
    EditText sbpHighV1;
    @BindView(R.id.sbp_high_v2)
    EditText sbpHighV2;
    @BindView(R.id.sbp_high_v3)
    EditText sbpHighV3;
    @BindView(R.id.dbp_low)
    EditText dbpLow;
    @BindView(R.id.dbp_high_v1)
    EditText dbpHighV1;
    @BindView(R.id.dbp_high_v2)
    EditText dbpHighV2;
    @BindView(R.id.dbp_high_v3)
    EditText dbpHighV3;
    @BindView(R.id.xt_low)
    EditText xtLow;
    @BindView(R.id.xt_high_v1)
    EditText xtHighV1;
    @BindView(R.id.xt_high_v2)
    EditText xtHighV2;
    @BindView(R.id.xt_high_v3)
    EditText xtHighV3;
    @BindView(R.id.xl_low)
    EditText xlLow;
    @BindView(R.id.xl_high_v1)
    EditText xlHighV1;
    @BindView(R.id.xl_high_v2)
    EditText xlHighV2;
    @BindView(R.id.xl_high_v3)
    EditText xlHighV3;
    @BindView(R.id.save_btn)
    TextView saveBtn;

    /**
     * Created in initview rather than received through setPresenter, whose body is empty.
     */
    private SetAlarmRangeContract.Presenter mPresenter;
    /**
     * Set only by setData. Saving edits this object in place, so any bean properties without an
     * input field keep the values that were loaded when it is resubmitted.
     */
    private ThresholdBean dataBean;

    /**
     * The layout must be inflated before ButterKnife.bind can find the views. Binding must also
     * come before initview, because the presenter's getData leads to setData, which writes into
     * the bound fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.set_alarm_range);
        initTitileView();
        ButterKnife.bind(this);
        setStatusbar(true);
        initview();
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("设置阈值");
    }

    /**
     * Runs last in onCreate, after binding, so a data callback never finds the EditText fields
     * still null.
     */
    private void initview() {
        mPresenter = new SetAlarmRangePresenter(this);

        mPresenter.getData();
    }


    /**
     * One handler for three ids: both title-left views close the screen, and the save button runs
     * validation and submit.
     */
    @OnClick({R.id.save_btn,R.id.title_left_but,R.id.title_left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
            // Validation stops at the first problem and returns without submitting. Each group
            // checks its fields in order (low, V1, V2, V3), and a pair is compared only after both
            // of its fields are non-empty.
            case R.id.save_btn:

                // Guards against saving before setData has stored a bean, for example when loading
                // failed or has not finished.
                if (dataBean == null) {
                    ToastUtil.toastShortMessage("获取数据出错");
                    return;
                }
                // Systolic group. Only neighbouring fields are compared, but because every step
                // must rise, the whole chain ends up strictly increasing.
                if (TextUtils.isEmpty(sbpLow.getText().toString())) {
                    ToastUtil.toastShortMessage("请填写收缩压最低值");
                    return;
                }
                if (TextUtils.isEmpty(sbpHighV1.getText().toString())) {
                    ToastUtil.toastShortMessage("请填写收缩压最高值低");
                    return;
                }
                // Uses >=, so equal values are rejected as well. Example: low 90, V1 140, V2 160,
                // V3 180 passes, while V1 140 with V2 140 stops at the V1/V2 check.
                if (Utils.toFloat(sbpLow.getText().toString()) >= Utils.toFloat(sbpHighV1.getText().toString())) {
                    ToastUtil.toastShortMessage("收缩压最低值不能高于收缩压高值");
                    return;
                }
                if (TextUtils.isEmpty(sbpHighV2.getText().toString())) {
                    ToastUtil.toastShortMessage("请填写收缩压最高值中");
                    return;
                }
                if (Utils.toFloat(sbpHighV1.getText().toString()) >= Utils.toFloat(sbpHighV2.getText().toString())) {
                    ToastUtil.toastShortMessage("收缩压最高值低值不能高于收缩压最高值中值");
                    return;
                }
                if (TextUtils.isEmpty(sbpHighV3.getText().toString())) {
                    ToastUtil.toastShortMessage("请填写收缩压最高值高");
                    return;
                }
                if (Utils.toFloat(sbpHighV2.getText().toString()) >= Utils.toFloat(sbpHighV3.getText().toString())) {
                    ToastUtil.toastShortMessage("收缩压最高值中值不能高于收缩压最高值高值");
                    return;
                }


                // Diastolic group, checked with the same ordering rule as the systolic group.
                if (TextUtils.isEmpty(dbpLow.getText().toString())) {
                    ToastUtil.toastShortMessage("请填写舒张压最低值");
                    return;
                }
                if (TextUtils.isEmpty(dbpHighV1.getText().toString())) {
                    ToastUtil.toastShortMessage("请填写舒张压最高值低");
                    return;
                }
                if (Utils.toFloat(dbpLow.getText().toString()) >= Utils.toFloat(dbpHighV1.getText().toString())) {
                    ToastUtil.toastShortMessage("舒张压最低值不能高于舒张压高值");
                    return;
                }
                if (TextUtils.isEmpty(dbpHighV2.getText().toString())) {
                    ToastUtil.toastShortMessage("请填写舒张压最高值中");
                    return;
                }
                if (Utils.toFloat(dbpHighV1.getText().toString()) >= Utils.toFloat(dbpHighV2.getText().toString())) {
                    ToastUtil.toastShortMessage("舒张压最高值低值不能高于舒张压最高值中值");
                    return;
                }
                if (TextUtils.isEmpty(dbpHighV3.getText().toString())) {
                    ToastUtil.toastShortMessage("请填写舒张压最高值高");
                    return;
                }
                if (Utils.toFloat(dbpHighV2.getText().toString()) >= Utils.toFloat(dbpHighV3.getText().toString())) {
                    ToastUtil.toastShortMessage("舒张压最高值中值不能高于舒张压最高值高值");
                    return;
                }


                // The xt group is compared as floats here, but its values are stored through the
                // double-valued sugar setters further down.
                if (TextUtils.isEmpty(xtLow.getText().toString())) {
                    ToastUtil.toastShortMessage("请填写血糖最低值");
                    return;
                }
                if (TextUtils.isEmpty(xtHighV1.getText().toString())) {
                    ToastUtil.toastShortMessage("请填写血糖最高值低");
                    return;
                }
                if (Utils.toFloat(xtLow.getText().toString()) >= Utils.toFloat(xtHighV1.getText().toString())) {
                    ToastUtil.toastShortMessage("血糖最低值不能高于血糖高值");
                    return;
                }
                if (TextUtils.isEmpty(xtHighV2.getText().toString())) {
                    ToastUtil.toastShortMessage("请填写血糖最高值中");
                    return;
                }
                if (Utils.toFloat(xtHighV1.getText().toString()) >= Utils.toFloat(xtHighV2.getText().toString())) {
                    ToastUtil.toastShortMessage("血糖最高值低值不能高于血糖最高值中值");
                    return;
                }
                if (TextUtils.isEmpty(xtHighV3.getText().toString())) {
                    ToastUtil.toastShortMessage("请填写血糖最高值高");
                    return;
                }
                if (Utils.toFloat(xtHighV2.getText().toString()) >= Utils.toFloat(xtHighV3.getText().toString())) {
                    ToastUtil.toastShortMessage("血糖最高值中值不能高于血糖最高值高值");
                    return;
                }


                // The xl group is the last one checked; after it passes, every field is known to
                // be non-empty and ordered.
                if (TextUtils.isEmpty(xlLow.getText().toString())) {
                    ToastUtil.toastShortMessage("请填写心率最低值");
                    return;
                }
                if (TextUtils.isEmpty(xlHighV1.getText().toString())) {
                    ToastUtil.toastShortMessage("请填写心率最高值低");
                    return;
                }

                if (Utils.toFloat(xlLow.getText().toString()) >= Utils.toFloat(xlHighV1.getText().toString())) {
                    ToastUtil.toastShortMessage("心率最低值不能高于心率高值");
                    return;
                }
                if (TextUtils.isEmpty(xlHighV2.getText().toString())) {
                    ToastUtil.toastShortMessage("请填写心率最高值中");
                    return;
                }
                if (Utils.toFloat(xlHighV1.getText().toString()) >= Utils.toFloat(xlHighV2.getText().toString())) {
                    ToastUtil.toastShortMessage("心率最高值低值不能高于心率最高值中值");
                    return;
                }
                if (TextUtils.isEmpty(xlHighV3.getText().toString())) {
                    ToastUtil.toastShortMessage("请填写心率最高值高");
                    return;
                }
                if (Utils.toFloat(xlHighV2.getText().toString()) >= Utils.toFloat(xlHighV3.getText().toString())) {
                    ToastUtil.toastShortMessage("心率最高值中值不能高于心率最高值高值");
                    return;
                }


                // The fields are parsed a second time when written to the bean. The low field maps
                // to the _l setter, V1 to the plain _h setter, and V2 and V3 to _h_v2 and _h_v3.
                dataBean.setSystolic_pressure_l(Utils.toFloat(sbpLow.getText().toString()));
                dataBean.setSystolic_pressure_h(Utils.toFloat(sbpHighV1.getText().toString()));
                dataBean.setSystolic_pressure_h_v2(Utils.toFloat(sbpHighV2.getText().toString()));
                dataBean.setSystolic_pressure_h_v3(Utils.toFloat(sbpHighV3.getText().toString()));

                dataBean.setDiastolic_pressure_l(Utils.toFloat(dbpLow.getText().toString()));
                dataBean.setDiastolic_pressure_h(Utils.toFloat(dbpHighV1.getText().toString()));
                dataBean.setDiastolic_pressure_h_v2(Utils.toFloat(dbpHighV2.getText().toString()));
                dataBean.setDiastolic_pressure_h_v3(Utils.toFloat(dbpHighV3.getText().toString()));

                dataBean.setSugar_l(Utils.toDouble(xtLow.getText().toString()));
                dataBean.setSugar_h(Utils.toDouble(xtHighV1.getText().toString()));
                dataBean.setSugar_h_v2(Utils.toDouble(xtHighV2.getText().toString()));
                dataBean.setSugar_h_v3(Utils.toDouble(xtHighV3.getText().toString()));

                // The xl fields fill the heart-rate setters, whose names are spelled "theshold".
                dataBean.setTheshold_heartrate_l(Utils.toFloat(xlLow.getText().toString()));
                dataBean.setTheshold_heartrate_h(Utils.toFloat(xlHighV1.getText().toString()));
                dataBean.setTheshold_heartrate_h_v2(Utils.toFloat(xlHighV2.getText().toString()));
                dataBean.setTheshold_heartrate_h_v3(Utils.toFloat(xlHighV3.getText().toString()));

                // The whole bean is flattened to a map string and submitted; success() is the
                // callback that ends the screen.
                if (mPresenter != null) {
                    mPresenter.submitData(Utils.parseObjectToMapString(dataBean));
                }
                break;

        }
    }

    /**
     * The presenter's data callback. It stores the bean that save will later edit and fills each
     * field from it.
     */
    @Override
    public void setData(ThresholdBean dataBean) {
        // On a null bean a toast is shown and any previously stored bean and field text stay
        // unchanged.
        if (dataBean == null) {
            ToastUtil.toastShortMessage("获取数据出错");
            return;
        }
        this.dataBean = dataBean;
        // A stored value of exactly zero is shown as an empty field rather than "0", so unset
        // thresholds appear blank. Save then insists on a number for them.
        sbpLow.setText(dataBean.getSystolic_pressure_l() == 0 ? "" : Utils.double2string(dataBean.getSystolic_pressure_l()));
        sbpHighV1.setText(dataBean.getSystolic_pressure_h() == 0 ? "" : Utils.double2string(dataBean.getSystolic_pressure_h()));
        sbpHighV2.setText(dataBean.getSystolic_pressure_h_v2() == 0 ? "" : Utils.double2string(dataBean.getSystolic_pressure_h_v2()));
        sbpHighV3.setText(dataBean.getSystolic_pressure_h_v3() == 0 ? "" : Utils.double2string(dataBean.getSystolic_pressure_h_v3()));

        dbpLow.setText(dataBean.getDiastolic_pressure_l() == 0 ? "" : Utils.double2string(dataBean.getDiastolic_pressure_l()));
        dbpHighV1.setText(dataBean.getDiastolic_pressure_h() == 0 ? "" : Utils.double2string(dataBean.getDiastolic_pressure_h()));
        dbpHighV2.setText(dataBean.getDiastolic_pressure_h_v2() == 0 ? "" : Utils.double2string(dataBean.getDiastolic_pressure_h_v2()));
        dbpHighV3.setText(dataBean.getDiastolic_pressure_h_v3() == 0 ? "" : Utils.double2string(dataBean.getDiastolic_pressure_h_v3()));

        xtLow.setText(dataBean.getSugar_l() == 0 ? "" : Utils.double2string(dataBean.getSugar_l()));
        xtHighV1.setText(dataBean.getSugar_h() == 0 ? "" : Utils.double2string(dataBean.getSugar_h()));
        xtHighV2.setText(dataBean.getSugar_h_v2() == 0 ? "" : Utils.double2string(dataBean.getSugar_h_v2()));
        xtHighV3.setText(dataBean.getSugar_h_v3() == 0 ? "" : Utils.double2string(dataBean.getSugar_h_v3()));

        xlLow.setText(dataBean.getTheshold_heartrate_l() == 0 ? "" : Utils.double2string(dataBean.getTheshold_heartrate_l()));
        xlHighV1.setText(dataBean.getTheshold_heartrate_h() == 0 ? "" : Utils.double2string(dataBean.getTheshold_heartrate_h()));
        xlHighV2.setText(dataBean.getTheshold_heartrate_h_v2() == 0 ? "" : Utils.double2string(dataBean.getTheshold_heartrate_h_v2()));
        xlHighV3.setText(dataBean.getTheshold_heartrate_h_v3() == 0 ? "" : Utils.double2string(dataBean.getTheshold_heartrate_h_v3()));

    }

    @Override
    public void setPresenter(SetAlarmRangeContract.Presenter presenter) {

    }

    @Override
    public void success() {
        ToastUtil.toastShortMessage("保存成功");
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
