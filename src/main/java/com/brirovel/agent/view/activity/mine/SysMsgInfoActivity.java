/*
 * Detail screen for one system message. onCreate reads a serialized message from the data extra
 * and parses it into a SysMsgBean. When both steps succeed, it builds one sentence from the
 * warning type, the handling time, the handler's name and an optional opinion. A missing extra or
 * a failed parse shows a toast and closes the screen before any view is filled, so initView can
 * rely on msgBean being set.
 */
package com.brirovel.agent.view.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.SysMsgBean;
import com.brirovel.agent.util.TimeUtil;
import com.brirovel.agent.util.Utils;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class SysMsgInfoActivity extends BaseActivity {

    @BindView(R.id.content)
    TextView content;
    private SysMsgBean msgBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sys_msg_info_layout);
        ButterKnife.bind(this);
        setStatusbar(true);
        // Both a missing intent and an empty data extra take the same exit path: a toast, then
        // finish, before any binding to the title is set up.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
            ToastUtil.toastShortMessage("出错了，请稍候再试");
            finish();
            return;
        }
        msgBean = Utils.parseObjectToEntry(getIntent().getStringExtra("data"), SysMsgBean.class);
        if (msgBean == null) {
            ToastUtil.toastShortMessage("出错了，请稍候再试");
            finish();
            return;
        }
        initTitileView();
        initView();
    }

    private void initView() {
        // The exception type's name goes into the sentence only when a type is present; otherwise
        // the sentence leaves it out. The time is formatted as year-month-day
        // hours:minutes:seconds.
        String str = msgBean.getException_type() == null ?
                "您有一条预警，在" + TimeUtil.formatTime(Long.valueOf(msgBean.getOption_time()), "yyyy-MM-dd HH:mm:ss") + "被"
                        + msgBean.getOption_user_name() + "医生处理。" :
                "您有一条" + msgBean.getException_type().getName() + "预警，在" + TimeUtil.formatTime(Long.valueOf(msgBean.getOption_time()), "yyyy-MM-dd HH:mm:ss") + "被"
                        + msgBean.getOption_user_name() + "医生处理。";
        // The handling opinion is appended only when it is non-empty.
        str = str + (TextUtils.isEmpty(msgBean.getContent()) ? ""
                : "处理意见:" + msgBean.getContent());
        content.setText(str);

    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("详情");
    }

    @OnClick({R.id.title_left_but, R.id.title_left_img,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
        }
    }
}
