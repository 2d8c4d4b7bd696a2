/*
 * Collects a name and a date for an operation, injury or transfusion entry and returns them to the
 * caller. The title comes from the "title" extra, and a date picker stores the chosen day in time.
 * sure() checks both fields before sending a selectTimeItemBean as JSON under "data" with
 * RESULT_OK.
 */
package com.brirovel.agent.view.activity.healthrecord;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.selectTimeItemBean;
import com.brirovel.agent.util.TimeUtil;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * 添加手术史/外伤史/输血史：填名称、选时间，返回一条 selectTimeItemBean
 */
public class AddOperationActivity extends BaseActivity {

    private EditText nameEd;
    private TextView timeTxt;
    /**
     * Epoch milliseconds of the picked date; 0 means no date has been picked yet, which sure()
     * checks.
     */
    private long time;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_operation);
        initTitileView();
        setStatusbar(true);
        title_content_tv.setText(getIntent().getStringExtra("title"));
        title_left_img.setOnClickListener(v -> finish());
        nameEd = findViewById(R.id.name_ed);
        timeTxt = findViewById(R.id.time_txt);
        // Each tap builds and shows a new picker with only year, month and day columns. The
        // callback keeps the date's milliseconds and shows them as yyyy-MM-dd; both picker buttons
        // use the same colour.
        timeTxt.setOnClickListener(v -> new TimePickerBuilder(this, (date, view) -> {
            time = date.getTime();
            timeTxt.setText(TimeUtil.formatTime(time, "yyyy-MM-dd"));
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setCancelColor(Color.parseColor("#0EDAA5"))
                .setSubmitColor(Color.parseColor("#0EDAA5"))
                .build()
                .show());
        findViewById(R.id.sure_btn).setOnClickListener(v -> sure());
    }

    private void sure() {
        String name = nameEd.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.toastShortMessage("请输入名称");
        } else if (time == 0) {
            ToastUtil.toastShortMessage("请选择时间");
        } else {
            selectTimeItemBean bean = new selectTimeItemBean();
            bean.setName(name);
            bean.setTime(time);
            Intent intent = new Intent();
            // The caller reads name and time back from this JSON string under the "data" key.
            intent.putExtra("data", JSON.toJSONString(bean));
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
