/*
 * Shows a selectable list of departments through SugestOfficeAdapter and acts as a picker when
 * launched with the int extra "type" set to 1. In that mode a tapped department's id and name go
 * back to the caller in the result intent and the screen closes. In any other mode a tap only
 * shows a toast. onCreate binds the views before initView, because initView needs mListview. The
 * presenter is then created, and department lists arrive through setRecords.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.OfficeBean;
import com.brirovel.agent.presenter.contract.HealthConsult.SelectSuggestOfficeContract;
import com.brirovel.agent.presenter.imp.HealthConsult.SelectSuggestOfiicePresenter;
import com.brirovel.agent.view.Interface.MyOnClickListener;
import com.brirovel.agent.view.adapter.HealthConsult.SugestOfficeAdapter;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectSuggestOfficeActivity extends BaseActivity implements SelectSuggestOfficeContract.View {

    @BindView(R.id.chirld_recycleview)
    ListView mListview;
    private SugestOfficeAdapter adapter;
    private SelectSuggestOfficeContract.Presenter mPresenter;
    private List<OfficeBean> records = new ArrayList<>();
    /**
     * 0 unless the launching intent sets "type"; the value 1 switches the click handler into
     * return-a-selection mode.
     */
    private int type = 0 ; 
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_suggest_office_activity);
        ButterKnife.bind(this);
        initTitileView();
        initView();
        if (getIntent()!=null){
            // Read after initView has installed the click listener. This works because the
            // listener reads the field when a click happens, not when the listener is created.
            type  = getIntent().getIntExtra("type",0);
        }
        mPresenter = new SelectSuggestOfiicePresenter(this);
        if (mPresenter!=null) {
            // setPresenter only stores the reference, so this assigns the same instance that was
            // just created.
            setPresenter(mPresenter);
        }
        setStatusbar(true);
    }

    private void initView() {
        adapter = new SugestOfficeAdapter(this,records);
        mListview.setAdapter(adapter);

        adapter.setClickListener(new MyOnClickListener() {
            @Override
            public void onClick(Object object) {
                if (type == 1 ) {
                    OfficeBean.OfficeRoomBean officeChirld = (OfficeBean.OfficeRoomBean) object;
                    // The launching intent is reused as the result, so the caller gets its own
                    // extras back plus selectId and selectName.
                    Intent intent = getIntent();
                    intent.putExtra("selectId", officeChirld.getDepartment_id());
                    intent.putExtra("selectName", officeChirld.getDepartment_name());
                    // RESULT_OK followed by finish delivers the intent to the caller's
                    // onActivityResult, if the caller started this screen for a result.
                    setResult(RESULT_OK, intent);
                    finish();
                }else {
                    ToastUtil.toastShortMessage("1111111");
                }
            }
        });
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("选择科室");
    }

    @Override
    public void setPresenter(SelectSuggestOfficeContract.Presenter presenter) {
            mPresenter = presenter;
    }
 
    @Override
    public void setRecords(List<OfficeBean> datas) {
        // Replaces the list wholesale and hands the same list to the adapter, so the adapter and
        // the field stay in step.
        this.records = datas;
        adapter.refreshData(datas);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            default:
                break;
        }
    }
}
