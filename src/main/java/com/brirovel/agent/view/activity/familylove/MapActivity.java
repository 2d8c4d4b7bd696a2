/*
 * Shows a user's last reported location on an AMap 2D map. onCreate binds the views, prepares the
 * map and its single marker, then asks MapPresenter for the location of the userid passed in the
 * intent. The presenter answers through setDatas, which does one of two things. It either hides
 * the map behind a no-device message, or moves the camera and marker to the point and fills in the
 * address and update time. The title's right button reloads the same userid, and each activity
 * lifecycle step is forwarded to the MapView.
 */
package com.brirovel.agent.view.activity.familylove;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.LocationBean;
import com.brirovel.agent.presenter.contract.familylove.MapContract;
import com.brirovel.agent.presenter.imp.familylove.MapPresenter;
import com.brirovel.agent.util.TimeUtil;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.util.map.AMapUtil;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class MapActivity extends BaseActivity implements AMap.OnMarkerClickListener, MapContract.View {
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.addr)
    TextView addr;
    @BindView(R.id.update_time)
    TextView updateTime;
    @BindView(R.id.bottom_addr_layout)
    LinearLayout bottomAddrLayout;


    private AMap aMap;
    /**
     * Single marker created once in initView and only moved afterwards, so repeated refreshes
     * never add more markers to the map.
     */
    private Marker regeoMarker;
    private MapContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_activity);
        ButterKnife.bind(this);
        initTitileView();
        initView();
        initNoDataView();
        // The MapView must receive onCreate with the saved state; onResume, onPause,
        // onSaveInstanceState and onDestroy below forward the rest of the lifecycle in step.
        mapView.onCreate(savedInstanceState);
        mPresenter = new MapPresenter(this);
        setPresenter(mPresenter);
        // Without a non-empty userid extra there is nothing to load, so the activity finishes with
        // an error toast and returns before any request is sent.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("userid"))){
            finish();
            ToastUtil.toastShortMessage("出错了，请稍候再试");
            return;
        }
        mPresenter.getData(getIntent().getStringExtra("userid"));
        setStatusbar(true);
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("位置");
        title_right_img.setImageResource(R.mipmap.addr_cion);
        // The refresh icon starts hidden; setDatas shows it only after a valid location arrives,
        // so a user without a device cannot trigger reloads from it.
        ViewUtil.setGone(title_right_img);
    }

    private void initView() {
        // Guard keeps the map and marker from being set up twice; anchor 0.5,0.5 centres the icon
        // on its point and defaultMarker(0) gives the stock pin at hue 0.
        if (aMap == null) {
            aMap = mapView.getMap();
            regeoMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.defaultMarker(0)));
            aMap.setOnMarkerClickListener(this);
        }
    }

    @OnClick({R.id.title_left_but, R.id.title_left_img, R.id.title_right_img, R.id.title_right_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.title_right_img:
            case R.id.title_right_but:
                // Re-requests the same userid from the intent; the answer comes back through
                // setDatas, which moves the existing marker rather than adding one.
                if (mPresenter!=null){
                    mPresenter.getData(getIntent().getStringExtra("userid"));
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        // Returning false leaves the click unconsumed, so the map's default marker behaviour still
        // runs.
        return false;
    }

    @Override
    public void setDatas(LocationBean datas) {
        // A null bean or a zero latitude or longitude counts as no location, so the map, address
        // bar and refresh controls are hidden and the no-device message is shown. For example, lat
        // 30.5 with lon 0 still takes this branch.
        if (datas ==null || datas.getLat() ==0 || datas.getLon() ==0){
            showNoDada("未绑定健康设备");
            ViewUtil.setGone(mapView);
            ViewUtil.setGone(bottomAddrLayout);
            ViewUtil.setGone(title_right_but);
            ViewUtil.setGone(title_right_img);
            return;
        }
        // Each valid result re-shows everything the empty branch may have hidden, since the two
        // outcomes can alternate across refreshes.
        ViewUtil.setVisible(mapView);
        ViewUtil.setVisible(bottomAddrLayout);
        ViewUtil.setVisible(title_right_but);
        ViewUtil.setVisible(title_right_img);
        dismissNoDada();
        LatLonPoint latLonPoint = new LatLonPoint(datas.getLat(), datas.getLon());
        // Camera animates to the point at zoom level 16, and the marker is placed on the same
        // converted LatLng.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(AMapUtil.convertToLatLng(latLonPoint), 16));
       regeoMarker.setPosition(AMapUtil.convertToLatLng(latLonPoint));
        addr.setText(datas.getAddress());
        // create_at is turned into a Long and formatted by TimeUtil as yyyy-MM-dd HH:mm:ss after
        // the update-time label.
        updateTime.setText("更新时间："+TimeUtil.formatTime(Long.valueOf(datas.getCreate_at()), "yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    public void setPresenter(MapContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
