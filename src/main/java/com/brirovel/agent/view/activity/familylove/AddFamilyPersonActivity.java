/*
 * Collects an ID-card number, a phone number and a note from three text fields and hands them to
 * the presenter when the submit button is tapped. When the presenter reports success through
 * onSuccess, the screen closes. onCreate must inflate the layout and bind the views before it
 * creates the presenter, because the presenter receives this activity as its view. The back
 * controls in the title bar close the screen without submitting.
 */
package com.brirovel.agent.view.activity.familylove;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.presenter.contract.familylove.AddFamilyPersonContract;
import com.brirovel.agent.presenter.imp.familylove.AddFamilyPersonPresenter;
import com.brirovel.agent.view.wighet.ClearEditText;
import com.im.BaseActivity;

/**
 * 输入身份证号码或手机号,增加一个家人
 */

public class AddFamilyPersonActivity extends BaseActivity implements AddFamilyPersonContract.View{
    private  AddFamilyPersonContract.Presenter mPresenter;
    @BindView(R.id.card_ed)
    ClearEditText cardEd;
    @BindView(R.id.phone_ed)
    ClearEditText phoneEd;
    @BindView(R.id.note_ed)
    EditText noteEd;
    @BindView(R.id.submit_btn)
    Button submitBtn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_family_person_activity);
        ButterKnife.bind(this);
        mPresenter = new AddFamilyPersonPresenter(this);
        // Goes through the contract's setter, which assigns the same instance that was already
        // stored just above.
        this.setPresenter(mPresenter);
        initView();
        setStatusbar(true);
        initTitileView();
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("添加家人");
    }

    @Override
    public void onSuccess() {
        finish();
    }

    @Override
    public void setPresenter(AddFamilyPersonContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @OnClick({R.id.title_left_but, R.id.title_left_img, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.submit_btn:
                // If no presenter has been set, the click is ignored silently. The field values
                // are passed as raw strings, including empty ones, so any validation happens in
                // the presenter.
                if (mPresenter != null) {
                    mPresenter.submit(cardEd.getText().toString(), phoneEd.getText().toString(), noteEd.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    private void initView() {

    }

    @Override
    public Context getContext() {
        return AddFamilyPersonActivity.this;
    }
}
