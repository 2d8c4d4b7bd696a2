/*
 * Shows one hospital's header (name, type, level and photo) and lists its departments, letting the
 * user open a department's doctors or the hospital's details. The hospital arrives as a JSON
 * string in the "data" extra and is parsed into bean. initView then asks SelectOfficePresenter for
 * that hospital's departments, and the result comes back through setData, which toggles the
 * empty-state view and refreshes SugestOfficeAdapter. In onCreate, title and empty-state setup run
 * before initView, so both are ready before data is requested. Clicks on a department row go
 * through the adapter's MyOnClickListener, and the header's info view goes through onViewClicked.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.HospitalListBean;
import com.brirovel.agent.entity.healthconsult.OfficeBean;
import com.brirovel.agent.presenter.contract.HealthConsult.SelectOfficeContract;
import com.brirovel.agent.presenter.imp.HealthConsult.SelectOfficePresenter;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.view.Interface.MyOnClickListener;
import com.brirovel.agent.view.adapter.HealthConsult.SugestOfficeAdapter;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectOfficeActivity extends BaseActivity implements SelectOfficeContract.View {

   
    @BindView(R.id.doc_img)
    ImageView docImg;
    @BindView(R.id.doc_name)
    TextView docName;
    @BindView(R.id.doc_subject)
    TextView docSubject;
    @BindView(R.id.doc_type)
    TextView docType;
    @BindView(R.id.doc_info)
    TextView docInfo;
    @BindView(R.id.chirld_recycleview)
    ListView chirldRecycleview;
    private SugestOfficeAdapter adapter;
    private SelectOfficeContract.Presenter mPresenter;
    /**
     * Starts as an empty list so the adapter has something to show before data arrives; setData
     * replaces it rather than appending.
     */
    private List<OfficeBean> records = new ArrayList<>();
    /**
     * Parsed hospital from the launching intent. It is non-null once initView gets past its checks
     * and is reused by both click paths to pass the organization id or the whole object onward.
     */
    private HospitalListBean.ListBean bean; 
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_office_activity);
        ButterKnife.bind(this);
        initTitileView();
        initNoDataView();
        initView();
        setStatusbar(true);
    }
    @Override
    public void initNoDataView() {
        super.initNoDataView();
        // Replaces the base class's empty-state image with this screen's own picture.
        nodataIMG.setImageResource(R.mipmap.no_office);
    }
    private void initView() {
        mPresenter = new SelectOfficePresenter(this);
        // A missing intent or an empty "data" extra ends the screen with a toast, and the return
        // stops the rest of initView from running on a missing hospital.
        if (getIntent() ==null || TextUtils.isEmpty(getIntent().getStringExtra("data"))){
            ToastUtil.toastShortMessage("出错了，请稍候再试");
            finish();
            return;
        }
        bean = Utils.parseObjectToEntry(getIntent().getStringExtra("data"),HospitalListBean.ListBean.class);
        // Handles text that is present but did not parse into a ListBean.
        if (bean == null) {
            ToastUtil.toastShortMessage("出错了，请稍候再试");
            finish();
            return;
        }
        docName.setText(bean.getOrganization_name());
        docSubject.setText(bean.getHospital_type().getName());
        docType.setText(bean.getHospital_level().getName());

        // Crops the photo to fill the view and then rounds its corners with an 8-pixel radius. A
        // gray color shows while loading, and the image appears without a fade.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        options.transform( new CenterCrop(),new RoundedCorners(8));
        Glide.with(this).load(bean.getPhoto())
                .placeholder(R.color.gray)
                .dontAnimate()
                .apply(options)
                .into(docImg);
        if (mPresenter!=null){
            // The department list for this organization id comes back asynchronously through
            // setData.
            mPresenter.getData(bean.getOrganization_id());
        }
        adapter = new SugestOfficeAdapter(this,records);
        chirldRecycleview.setAdapter(adapter);
        adapter.setClickListener(new MyOnClickListener() {
            @Override
            public void onClick(Object object) {
                // The adapter hands the tapped OfficeRoomBean to the listener as an Object, so the
                // cast must match what the adapter passes.
                OfficeBean.OfficeRoomBean officeRoomBean = (OfficeBean.OfficeRoomBean) object;
                Intent intent = new Intent(SelectOfficeActivity.this, SelectDoctorActivity.class);
                intent.putExtra("id",officeRoomBean.getDepartment_id());
                // The department comes from the tapped row, while the hospital id comes from bean,
                // so the doctor screen receives both.
                intent.putExtra("hospitialid",bean.getOrganization_id());
                intent.putExtra("title",officeRoomBean.getDepartment_name());
                startActivity(intent);

            }
        });

    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("选择科室");
    }

    @Override
    public void setData(List<OfficeBean> info) {

        // Only the first group's rooms decide the empty state. For example, [group A with 0 rooms,
        // group B with 3 rooms] shows "no data" even though the adapter still receives both
        // groups.
        if (info!=null && info.size()>0 &&  info.get(0).getRooms()!=null && info.get(0).getRooms().size()>0  ){
            dismissNoDada();
        }else {
            showNoDada("暂无科室");
        }
        // The adapter is refreshed whether or not the list is empty, so an earlier list never
        // stays on screen.
        this.records = info;
        adapter.refreshData(records);
    }

    @Override
    public void setPresenter(SelectOfficeContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Both title-bar controls close the screen. doc_info serializes bean back to JSON with
     * fastjson and passes it as the "bean" extra.
     */
    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.doc_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.doc_info:
                Intent intent = new Intent(this,HospitalInfoActivity.class);
                intent.putExtra("bean", JSON.toJSONString(bean));
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
