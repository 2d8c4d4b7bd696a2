/*
 * Builds or edits one medicine reminder and hands it to the presenter as a map. The reminder has a
 * name, an HH:mm time, an on/off switch and a list of drug rows. onCreate binds views, seeds the
 * list with one empty row in initView and creates the presenter, and only then reads the intent,
 * so setData can overwrite what the views already show. The drug rows are edited inside the
 * adapter, so every path that reads or changes them first pulls adapter.getLists() back into
 * datas. Submit validates the form, builds the request map and calls update when the edited bean
 * carries a drug_warning_id, otherwise submit; both success callbacks toast and close the screen.
 */
package com.brirovel.agent.view.activity.medicinemanage;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.familylove.MedicineRemind;
import com.brirovel.agent.presenter.contract.familylove.AddMedicineRemindContract;
import com.brirovel.agent.presenter.imp.familylove.AddMedicineRemindPresenter;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.view.adapter.familylove.AddMedicineRemindAdapter;
import com.brirovel.agent.view.wighet.MyListView;
import com.im.BaseActivity;
import com.suke.widget.SwitchButton;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddMedicineRemindActivity extends BaseActivity implements AddMedicineRemindContract.View {

    @BindView(R.id.remind_name)
    EditText remindName;
    @BindView(R.id.remind_time)
    TextView remindTime;
    @BindView(R.id.remind_layout)
    LinearLayout remindLayout;
    @BindView(R.id.medicine_listview)
    MyListView medicineListview;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.add_new_remind)
    TextView add;
    @BindView(R.id.switch_button)
    SwitchButton switchButton;
    @BindView(R.id.scrollview)
    ScrollView scrollview;

    /**
     * Set twice in onCreate, once directly and again through setPresenter; submit skips the
     * presenter call entirely while this is null.
     */
    private AddMedicineRemindContract.Presenter mPresenter;
    /**
     * Optional target user id from the intent; it is sent as user_id only when non-empty.
     */
    private String selectUserId;
    /**
     * Reminder being edited, parsed from the "selectBean" string extra by
     * Utils.parseObjectToEntry; while it stays null the screen creates a reminder instead of
     * updating one.
     */
    private MedicineRemind selectBean;

    private static final int REQ_PERMISSION_CODE = 257;
    private boolean hasPerssion = true;// 是否获得权限
    /**
     * Chosen time as HH:mm text, e.g. "08:05"; submit refuses to go on while this is empty, so
     * text shown in remindTime alone does not count.
     */
    private String selectTime;
    /**
     * Mirrors the switch and is sent as is_open; it starts true for a new reminder and is replaced
     * by the saved flag when editing.
     */
    private boolean isCheck = true;


    private AddMedicineRemindAdapter adapter;
    /**
     * Working copy of the drug rows; it is reassigned from adapter.getLists() before each use
     * because the adapter's rows hold the user's edits.
     */
    private List<MedicineRemind.DrugBean> datas = new ArrayList<>();

    /**
     * Request payload for the drug rows, one map per row with drug_name and content; it is cleared
     * at the start of every submit so repeated taps don't pile up entries.
     */
    private List<Map<String, Object>> medicines = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_medicine_remind_activity);
        ButterKnife.bind(this);
        initTitileView();
        initView();
        mPresenter = new AddMedicineRemindPresenter(this);
        setPresenter(mPresenter);
        Intent intent = getIntent();
        if (intent != null) {
            selectUserId = intent.getStringExtra("selectUserId");
            selectBean = Utils.parseObjectToEntry(intent.getStringExtra("selectBean"), MedicineRemind.class);

        }
        // Only an edit, where a bean was passed in, fills the form; a new reminder keeps the
        // single empty row from initView.
        if (selectBean != null) {
            setData();
        }
        setStatusbar(true);
    }

    private void setData() {
        remindName.setText(selectBean.getRemark());
        remindTime.setText(selectBean.getTake_drug_time());
        isCheck = selectBean.isIs_open();
        switchButton.setChecked(isCheck);
        // Replaces the seeded empty row with the saved drug list, which the adapter is then
        // pointed at.
        datas = selectBean.getDrug();
        selectTime = selectBean.getTake_drug_time();
        adapter.refreshData(datas);
        // Posted so the scroll runs after the list has laid out its rows; scrolling at once could
        // stop short of the real bottom.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                scrollview.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * 检查权限
     */
    public boolean checkPermission(AppCompatActivity context) {
        // Below API 23 the calendar permissions are granted at install time, so there is nothing
        // to request.
        if (Build.VERSION.SDK_INT < 23) {// 6.0
            return true;
        }
        List<String> per = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            per.add(Manifest.permission.READ_CALENDAR);
        }
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            per.add(Manifest.permission.WRITE_CALENDAR);
        }

        // Returns false when a request was launched; the answer arrives later in
        // onRequestPermissionsResult under REQ_PERMISSION_CODE.
        if (per.size() != 0) {
            ActivityCompat.requestPermissions(context, per.toArray(new String[1]), REQ_PERMISSION_CODE);
            return false;
        }
        return true;
    }

    private void initView() {
        // Seeds one blank row so a new reminder opens with an entry ready to fill in.
        datas.add(new MedicineRemind.DrugBean());
        adapter = new AddMedicineRemindAdapter(this, datas);
        medicineListview.setAdapter(adapter);
        // Row delete: re-read the adapter's list so other edits survive, drop the row at position,
        // then redraw.
        adapter.setClickListener(new AddMedicineRemindAdapter.ClickListener() {
            @Override
            public void onClick(List<MedicineRemind.DrugBean> list, int position) {
                datas = adapter.getLists();
                datas.remove(position);
                adapter.refreshData(datas);
            }
        });
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                isCheck = isChecked;
            }
        });//设置状态
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("添加提醒");
    }

    @OnClick({R.id.title_left_but, R.id.title_left_img, R.id.remind_layout, R.id.add_new_remind, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
            case R.id.add_new_remind:
                datas = adapter.getLists();
                datas.add(new MedicineRemind.DrugBean());
                adapter.refreshData(datas);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        scrollview.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
                break;
            case R.id.remind_layout:
                // Hides the keyboard and clears focus from the name field before the picker opens.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(remindName.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                remindName.clearFocus();
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Only hour and minute are enabled (the six type flags follow the six
                        // labels from year to second), so the date part is dropped; 8:05 in the
                        // morning becomes "08:05".
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        selectTime = sdf.format(date);
                        remindTime.setText(selectTime);
                    }
                }).setType(new boolean[]{false, false, false, true, true, false}).setLabel("年",
                        "月", "日", "时", "分", "秒")
                        .setCancelColor(Color.parseColor("#0EDAA5"))
                        .setSubmitColor(Color.parseColor("#0EDAA5")).build();
                pvTime.show();
                break;
            case R.id.submit:
                // Validation order is name, then time, then drug rows; the first failure shows a
                // toast and returns without touching the presenter.
                HashMap<String, Object> param = new HashMap<>();
                medicines.clear();
                if (TextUtils.isEmpty(remindName.getText().toString())) {
                    ToastUtil.toastShortMessage("请填写提醒名称");
                    return;
                }
                if (TextUtils.isEmpty(selectTime)) {
                    ToastUtil.toastShortMessage("请选择提醒时间");
                    return;
                }
                param.put("remark", remindName.getText().toString());
                param.put("take_drug_time", selectTime);
                datas = adapter.getLists();
                // Only the first row must have both a drug name and a usage filled in; when it
                // passes, every row is copied into medicines as it stands.
                if (datas != null && datas.size() > 0&&!TextUtils.isEmpty(datas.get(0).getContent()) && !TextUtils.isEmpty(datas.get(0).getDrug_name())) {
                    for (int i = 0; i < datas.size(); i++) {
                        Map<String, Object> item = new HashMap<>();
                        item.put("drug_name", datas.get(i).getDrug_name());
                        item.put("content", datas.get(i).getContent());
                        medicines.add(item);
                    }
                } else {
                    ToastUtil.toastShortMessage("请填写药品名称及用法用量");
                    return;
                }
                param.put("drug", medicines);
                param.put("is_open", isCheck);
                if (!TextUtils.isEmpty(selectUserId)) {
                    param.put("user_id", selectUserId);
                }
                if (mPresenter != null) {
                    // An existing id means edit: the id joins the map and update runs instead of
                    // submit; a new reminder, with no bean, always reaches submit.
                    if (selectBean != null && !TextUtils.isEmpty(selectBean.getDrug_warning_id())) {
                        param.put("drug_warning_id", selectBean.getDrug_warning_id());
                        mPresenter.update(param);// 更新用药提醒
                        return;
                    }
                    mPresenter.submit(param);//提交用药提醒
                }
                break;


        }
    }


    @Override
    public void setPresenter(AddMedicineRemindContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void success() {
        ToastUtil.toastShortMessage("添加成功");
        finish();
    }

    @Override
    public void updataSuccess() {
        ToastUtil.toastShortMessage("更新成功");
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the calendar request code is handled here; other codes fall through to the base
        // class.
        switch (requestCode) {
            case REQ_PERMISSION_CODE:
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {// 判断是否获取到日历权限
                    hasPerssion = false;
                    Toast.makeText(this, "未全部授权，部分功能可能无法使用！", Toast.LENGTH_SHORT).show();
                } else {// 获取到权限
                    hasPerssion = true;
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }
}
