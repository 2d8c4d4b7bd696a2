/*
 * Shows the prescription notice screen titled 处方拿药. Tapping have_precription_txt opens
 * RxMedicineActivity, and title_left_img or title_left_but closes the screen.
 */
package com.brirovel.agent.view.activity.shop.medicineshop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.im.BaseActivity;

/*
处方提示页面
*/
public class RxMedicineNoticeActivity extends BaseActivity {
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.search_history_title_search_ed)
    EditText searchHistoryTitleSearchEd;
    @BindView(R.id.prescription_layout)
    RelativeLayout prescriptionLayout;
    @BindView(R.id.have_precription_txt)
    TextView havePrecriptionTxt;
    @BindView(R.id.no_precription_txt)
    TextView noPrecriptionTxt;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rx_medicine_notice_layout);
        // Runs before ButterKnife.bind. title_content_tv is not one of the fields bound here, so
        // setting it does not depend on that bind.
        initTitileView();
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("处方拿药");
    }

    private void initView() {


    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.have_precription_txt, R.id.no_precription_txt, R.id.prescription_layout})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            // Both left title controls share the same close action.
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            // Opens the medicine shop with a plain Intent that carries no extras.
            case R.id.have_precription_txt:
                intent.setClass(this, RxMedicineActivity.class);
                startActivity(intent);
                break;



        }
    }
}
