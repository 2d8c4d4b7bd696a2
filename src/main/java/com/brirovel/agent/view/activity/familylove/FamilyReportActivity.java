/*
 * A current health report screen built on BaseFamilyReportActivity, whose hooks decide which parts
 * are shown, how data is fetched and how the result toggles views. It hides the date selector and
 * fills in today's month and day. It loads the report for personId through FamilyReportPresenter.
 * The right title button opens FamilyReportHistoryActivity for the same person. When there is no
 * report, checkData hides the scroll area and the animation.
 */
package com.brirovel.agent.view.activity.familylove;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.familylove.FamilyReportBean;
import com.brirovel.agent.presenter.imp.familylove.FamilyReportPresenter;
import com.brirovel.agent.util.ScreenUtils;
import com.brirovel.agent.util.TimeUtil;
import com.brirovel.agent.util.ViewUtil;

public class FamilyReportActivity extends BaseFamilyReportActivity {

   @Override
    protected void setShowItem() {
        super.setShowItem();
        ViewUtil.setGone(selectDateLayout);
       // Appending an empty string turns the returned values into text for setText.
       selectMonth.setText(TimeUtil.currentDateMonth()+"");
       selectDay.setText(TimeUtil.currentDateDay()+"");
    }

    @Override
    protected void getData() {
        super.getData();
       // A new presenter replaces the stored one each time getData runs. It is then asked for the
       // report of the current personId.
       mPresenter = new FamilyReportPresenter(this);
       if(null != mPresenter){
           mPresenter.getData(personId);
       }
    }


    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("健康报告");
        title_right_but.setText("历史报告");
        topLayout.setBackgroundColor(Color.parseColor("#00000000"));
        ViewUtil.setVisible(title_left_but);
        gifBg.setImageResource(R.mipmap.reprot_gif_big);

        title_right_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FamilyReportActivity.this,FamilyReportHistoryActivity.class);
                // The history screen receives the person under "id" and the sex under "sex".
                intent.putExtra("id",personId);
                intent.putExtra("sex",personGender);
                startActivity(intent);
            }
        });
        //设置滚动区域距离顶部的距离
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)scrollview.getLayoutParams();
        // Pushes the scroll area 270dp down, converted to pixels for the device density, which
        // leaves room above it for the header image.
        params.setMargins(0, (int) ScreenUtils.getPxFromDp(this,270),0,0);
        scrollview.setLayoutParams(params);
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    @Override
    protected void checkData(FamilyReportBean datas) {
        super.checkData(datas);
        if(null == datas){
            showNoDada("暂无报告");
            ViewUtil.setGone(scrollview);
            ViewUtil.setGone(gifBg);
        }else {
            dismissNoDada();
            ViewUtil.setVisible(scrollview);
            ViewUtil.setVisible(gifBg);
            ViewUtil.setVisible(conclusionLayout);
            ViewUtil.setVisible(identifyLayout);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
