/*
 * Shows the medical insurance card description screen and sizes its image block from the screen
 * width. It also lets the user pick an address before moving on to hospital selection. Tapping the
 * city chooser starts MineAddressActivity for a result, and onActivityResult parses the returned
 * address into addressBean and shows it. The doctor button reads that shared field, so it opens
 * SelectNetHospticalActivity, carrying the address as JSON, only after an address has been picked.
 */
package com.brirovel.agent.view.activity.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.AddressBean;
import com.brirovel.agent.util.ScreenUtils;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.view.activity.mine.MineAddressActivity;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 *
 * 医保卡说明
 */
public class MedicineInsuranceDesActivity extends BaseActivity {
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_content_tv)
    TextView titleContentTv;
    @BindView(R.id.img_layout)
    RelativeLayout imgRel;
    @BindView(R.id.to_docotor)
    TextView toDocotor;
    @BindView(R.id.location_txt)
    TextView locationTxt;
    /**
     * Request code passed to startActivityForResult and matched in onActivityResult; both places
     * must use this same constant.
     */
    public static final int TO_ADDR =10086;
    private AddressBean addressBean;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.medical_insurance_des_layout);
        ButterKnife.bind(this);
        setStatusbar(true);
        initview();
    }

    private void initview() {
        // Width is the screen width minus 60 and height is 1.4 times the screen width, truncated
        // to int. For a screen width of 1080 that gives 1020 by 1512; LayoutParams reads both
        // values as pixels.
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth()-60, (int) (ScreenUtils.getScreenWidth()*1.4));
        imgRel.setLayoutParams(layoutParams);
    }

    @OnClick({R.id.title_left_img, R.id.title_content_tv,R.id.to_docotor,R.id.choose_city})
    public void onViewClicked(View view) {
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_content_tv:
                finish();
                break;
            case R.id.to_docotor:
                // With no address chosen yet the tap does nothing; otherwise the next screen
                // receives the bean as a JSON string under the "city" key.
                if (null!=addressBean){
                    intent.setClass(this,SelectNetHospticalActivity.class);
                    intent.putExtra("city", JSON.toJSONString(addressBean));
                    startActivity(intent);
                }
                break;
            case R.id.choose_city:
                intent.setClass(this, MineAddressActivity.class);
                // type 1 is passed to the address screen, and its answer returns through
                // onActivityResult under TO_ADDR as a string extra named "address".
                intent.putExtra("type",1);
                startActivityForResult(intent,TO_ADDR);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TO_ADDR && null!=data && resultCode== RESULT_OK){
            //选择地址返回
            addressBean = Utils.parseObjectToEntry(data.getStringExtra("address"), AddressBean.class);
            // A failed parse leaves addressBean null, which also keeps the doctor button inert
            // until another address is picked; on success the four address parts are joined with
            // no separator.
            if (addressBean==null){
                ToastUtil.toastShortMessage("出错了，请退出页面稍候再试");
            }else{
                locationTxt.setText(addressBean.getProvince()+addressBean.getCity()+addressBean.getCounty()+addressBean.getAddress());
            }

        }
    }
}
