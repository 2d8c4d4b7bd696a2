/*
 * Runs a single-choice questionnaire one group at a time, with previous and next navigation and a
 * submit step that checks every group has an answer. Subclasses fill in the hooks: initPresenter
 * sets mPresenter, getExamLists fills examLists from the "exam" extra, getTitleName sets the title
 * and onExanSuccess handles onSuccess. onCreate calls them as title, presenter, questions, then
 * view, so a subclass may use mPresenter while parsing and setQuesionData sees a filled examLists.
 */
package com.brirovel.agent.view.activity.exam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.exam.ExamBean;
import com.brirovel.agent.presenter.contract.exam.ExamContract;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.adapter.exam.QuestionItemAdapter;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BaseExamActivity extends BaseActivity implements ExamContract.View {
    @BindView(R.id.question_type)
    TextView questionType;
    @BindView(R.id.question_name)
    TextView questionName;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.question_prev)
    TextView questionPrev;
    @BindView(R.id.question_next)
    TextView questionNext;
    @BindView(R.id.submit)
    TextView submit;
    private QuestionItemAdapter adapter;
    private List<ExamBean.QuestionBean> questionLists = new ArrayList<>();
    protected List<ExamBean> examLists = new ArrayList<>();
    /**
     * Index of the group on screen, from 0 to examLists.size() - 1.
     */
    private int currentIndex = 0;
    protected ExamContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exam_question_activity);
        ButterKnife.bind(this);
        initTitileView();
        Intent intent = getIntent();
        if (intent == null) {
            ToastUtil.toastShortMessage("获取数据出错了，请稍候再试");
            finish();
        }
        initPresenter();
        getExamLists(intent.getStringExtra("exam"));
        initView();
        setStatusbar(true);
        // An empty or null examLists closes the screen after a toast.
        if (examLists == null || examLists.size() == 0) {
            ToastUtil.toastShortMessage("获取问卷失败，请稍候再试");
            finish();
        }
    }

    private void initView() {
        adapter = new QuestionItemAdapter(questionLists, this);
        listview.setAdapter(adapter);
        setQuesionData();
    }

    protected void getExamLists(String exam) {

    }

    protected void initPresenter() {

    }

    protected void getTitleName() {

    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        getTitleName();
    }

    protected void onExanSuccess(Object obj) {

    }

    @Override
    public void onSuccess(Object obj) {
        onExanSuccess(obj);
    }

    protected void setExamResult(Object examBean) {

    }

    @Override
    public Context getContext() {
        return this;
    }


    /**
     * Redraws for currentIndex: button visibility, the "单选题n/total" label, the group title and its
     * options. With 3 groups, index 0 hides prev, index 1 shows both arrows and index 2 hides next
     * and shows submit; the label reads 1/3, 2/3 or 3/3.
     */
    private void setQuesionData() {
        if (currentIndex == 0) {
            //显示上一题为空，显示下一题
            ViewUtil.setInVisible(questionPrev);
            ViewUtil.setVisible(questionNext);
        }else if (currentIndex == examLists.size() - 1) {
            //显示下一题为空，显示上一题,显示按钮
            ViewUtil.setInVisible(questionNext);
            ViewUtil.setVisible(questionPrev);
            ViewUtil.setVisible(submit);
        } else {
            //显示上一题和下一题
            ViewUtil.setVisible(questionPrev);
            ViewUtil.setVisible(questionNext);
        }
        questionType.setText("单选题" + (currentIndex + 1) + "/" + examLists.size());
        if (examLists.size() > 0 && currentIndex < examLists.size()) {
            questionName.setText(examLists.get(currentIndex).getTitle());
            // Submit reads isCheck from the beans inside examLists, so choices must be recorded on
            // this same list that the adapter now shows.
            questionLists = examLists.get(currentIndex).getQuestion_list();
            adapter.refreshData(questionLists);
        }
    }

    @Override
    public void setPresenter(ExamContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but,R.id.question_prev, R.id.question_next, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.question_prev:
                // The index moves first; the screen is redrawn only when the new value is still a
                // valid position.
                currentIndex = currentIndex - 1;
                if (currentIndex >= 0) {
                    setQuesionData();
                }
                break;
            case R.id.question_next:
                currentIndex = currentIndex + 1;
                if (currentIndex < examLists.size()) {
                    setQuesionData();
                }
                break;
            case R.id.submit:
                // check gets one entry per checked option across all groups; submission needs its
                // count to equal the number of groups.
                List<Boolean> check = new ArrayList<>();
                for (int i = 0; i < examLists.size(); i++) {
                    ExamBean bean = examLists.get(i);
                    boolean isCheck = false;
                    for (int j = 0; j < bean.getQuestion_list().size(); j++) {
                        ExamBean.QuestionBean questionBean = bean.getQuestion_list().get(j);
                        if (questionBean.isCheck()) {
                            check.add(true);
                            isCheck = true;
                            // The stored answer is the checked option's star value as text; if
                            // several options in one group are checked, the last one wins.
                            examLists.get(i).setAnswer(questionBean.getStar() + "");
                        }
                    }
                    // The first unanswered group stops the scan: with 3 groups and group 2
                    // unanswered, the toast names 2, currentIndex becomes 1 and that group is
                    // shown.
                    if (!isCheck) {
                        ToastUtil.toastShortMessage("第" + (i+1) + "题未选择,"+"请选择");
                        currentIndex = i;
                        setQuesionData();
                        break;
                    }
                }
                // With 3 groups each answered once the count is 3, and examLists, now carrying the
                // answers, goes to the presenter.
                if (check.size() == examLists.size()) {
                    if (mPresenter != null) {
                        mPresenter.submit(examLists);
                    }
                }
            default:
                break;
        }
    }
}
