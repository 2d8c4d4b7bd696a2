/*
 * Shows the outcome of the ZYExamBean questionnaire. The "result" extra is JSON holding a "result"
 * list, whose names become tags in the flow layout, and a "data" list, whose values fill nine
 * fixed text views matched by name. The retest button asks the presenter for data, and setData
 * turns what it receives into the "exam" extra for ChinaMedicineExamActivity and closes this
 * screen. Together with that activity's onExanSuccess, the two screens replace each other in turn.
 */
package com.brirovel.agent.view.activity.exam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.exam.ZYExamBean;
import com.brirovel.agent.presenter.contract.exam.ExamResultContract;
import com.brirovel.agent.presenter.imp.exam.ChinaMedicineExamResultPresenter;
import com.brirovel.agent.util.Utils;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChinaMedicineExamResultActivity extends BaseActivity implements ExamResultContract.View {

    @BindView(R.id.title_content_tv)
    TextView titleContentTv;
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.qixu)
    TextView qixu;
    @BindView(R.id.yangxun)
    TextView yangxun;
    @BindView(R.id.yinxu)
    TextView yinxu;
    @BindView(R.id.tanshi)
    TextView tanshi;
    @BindView(R.id.shire)
    TextView shire;
    @BindView(R.id.xueyu)
    TextView xueyu;
    @BindView(R.id.qiyu)
    TextView qiyu;
    @BindView(R.id.tebing)
    TextView tebing;
    @BindView(R.id.pinghe)
    TextView pinghe;
    @BindView(R.id.retest)
    TextView retest;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;

    private ExamResultContract.Presenter mPresenter;
    private List<ZYExamBean.DataBean> dataBeans = new ArrayList<>();
    private List<ZYExamBean.ResultBean> resultBeans = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exam_result_activity);
        ButterKnife.bind(this);
        // The presenter is created before initView, so it already exists when the retest button
        // can be clicked.
        mPresenter = new ChinaMedicineExamResultPresenter(this);
        setPresenter(mPresenter);
        if (getIntent() == null) {
            ToastUtil.toastShortMessage("获取失败，请重新再试");
            finish();
        }
        initView();
        setStatusbar(true);
    }

    private void initView() {
        String exam = getIntent().getStringExtra("result");
        // The extra is first read as a plain Map so that its "result" and "data" entries can each
        // be converted to their own bean list.
        Map map = Utils.parseObjectToEntry(exam, Map.class);
        resultBeans = Utils.parseObjectToListEntry(map.get("result"), ZYExamBean.ResultBean.class);
        dataBeans = Utils.parseObjectToListEntry(map.get("data"), ZYExamBean.DataBean.class);
        final List<String> mVals = new ArrayList<>();
        // A null or empty result list leaves mVals empty, so the flow layout shows no tags.
        if (resultBeans != null && resultBeans.size() > 0) {
            for (int i = 0; i < resultBeans.size(); i++) {
                mVals.add(resultBeans.get(i).getName());
            }
        }

        mFlowLayout.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag inflates a fresh item view and shows the name found at its position in
                // mVals.
                View view = LayoutInflater.from(ChinaMedicineExamResultActivity.this).inflate(R.layout.flow_result_item_layout, null);
                TextView textView = view.findViewById(R.id.flow_txt);
                textView.setText(mVals.get(position));
                return view;
            }
        });

        // Each data entry is matched against the nine type names; the matching view shows its
        // value, and an entry with any other name is skipped. A later entry with the same name
        // overwrites the text set by an earlier one.
        for (int i = 0; dataBeans != null && i < dataBeans.size(); i++) {
            ZYExamBean.DataBean bean = dataBeans.get(i);
            if ("气虚质".equals(bean.getName())) {
                qixu.setText(bean.getValue());
            } else if ("阳虚质".equals(bean.getName())) {
                yangxun.setText(bean.getValue());
            } else if ("阴虚质".equals(bean.getName())) {
                yinxu.setText(bean.getValue());
            } else if ("痰湿质".equals(bean.getName())) {
                tanshi.setText(bean.getValue());
            } else if ("湿热质".equals(bean.getName())) {
                shire.setText(bean.getValue());
            } else if ("血瘀质".equals(bean.getName())) {
                xueyu.setText(bean.getValue());
            } else if ("气郁质".equals(bean.getName())) {
                qiyu.setText(bean.getValue());
            } else if ("特禀质".equals(bean.getName())) {
                tebing.setText(bean.getValue());
            } else if ("平和质".equals(bean.getName())) {
                pinghe.setText(bean.getValue());
            }
        }
    }


    @OnClick({R.id.title_left_img, R.id.retest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            // Retest only asks the presenter; the questionnaire itself opens from setData.
            case R.id.retest:
                if (mPresenter != null) {
                    mPresenter.getData();
                }
                break;
        }
    }

    @Override
    public void setData(Object data) {
        // The data travels on as JSON under "exam", which ChinaMedicineExamActivity parses as
        // ZYExamBean; this screen then finishes, so pressing back does not return to the old
        // result.
        Intent intent = new Intent(this, ChinaMedicineExamActivity.class);
        intent.putExtra("exam", JSON.toJSONString(data));
        startActivity(intent);
        finish();
    }

    @Override
    public void setPresenter(ExamResultContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
