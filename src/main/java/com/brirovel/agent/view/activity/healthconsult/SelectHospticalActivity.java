/*
 * Shows a paged, searchable list of hospitals filtered by a city and area, and opens the
 * office-selection screen for a tapped hospital. On create it restores the last city and area from
 * SPUtils, wires the list, pull-to-refresh, load-more and the search box, then starts a one-shot
 * AMap location. The location callback, or an AMap reverse geocode when the fix has no city, trims
 * a trailing "市" and either accepts that city or asks in a dialog whether to switch, and then
 * requests page 1 from the presenter. Results return through setData, which replaces or extends
 * the shared hospitals list depending on pageIndex and turns load-more on or off from totalCount.
 * The SELECTCITY, SELECTAREA and SELECTAREAID preferences hold the filter that the refresh,
 * load-more, search and location paths read back when querying.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.HospitalListBean;
import com.brirovel.agent.presenter.contract.HealthConsult.SelectHospitalContract;
import com.brirovel.agent.presenter.imp.HealthConsult.SelectHospitalPresenter;
import com.brirovel.agent.sharepref.SPUtils;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.adapter.HealthConsult.SelectHospitcalAdapter;
import com.brirovel.agent.view.wighet.ClearEditText;
import com.brirovel.agent.view.wighet.RecycleViewDivider;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择医院
 */
public class SelectHospticalActivity extends BaseActivity implements SelectHospitalContract.View {
    @BindView(R.id.location_txt)
    TextView locationTxt;
    @BindView(R.id.select_area_txt)
    TextView selectAreaTxt;
    @BindView(R.id.home_fragment_search)
    ClearEditText homeFragmentSearch;
    @BindView(R.id.hosptical_recycleview)
    RecyclerView hospticalRecycleview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    SelectHospitcalAdapter adapter;
    private SelectHospitalContract.Presenter mPresenter;
    GeocodeSearch geocoderSearch;

    /**
     * One-based page number. Every fresh query sets it to 1 first, and setData reads it to decide
     * between replacing and appending, so it must not change between a request and its response.
     */
    private int pageIndex = 1; //初始页
    private int pageSize = 10;//初始一页显示的内容
    /**
     * Total item count reported by the last response. With pageSize 10, page 3 covers 30 items, so
     * a count of 25 disables load-more because 3*10 >= 25.
     */
    private int totalCount = 0;
    /**
     * The list the adapter shows and the click listener indexes into. Page 1 replaces this
     * reference with the response list, and later pages append to that same object.
     */
    private List<HospitalListBean.ListBean> hospitals = new ArrayList<>();
    /**
     * Preference key for the city name, written from the located city or from the
     * "selectFatherName" extra of an area pick.
     */
    public static final String SELECTCITY = "selectcity";
    /**
     * Preference key for the area display name, which takes priority over the city in the area
     * label when both are stored.
     */
    public static final String SELECTAREA = "selectarea";
    /**
     * Preference key for the area id, passed as the last filter argument of most queries; it is
     * cleared when the user switches to the located city.
     */
    public static final String SELECTAREAID = "selectareaid";
    private ClassicsHeader mClassicsHeader;//下拉刷新
    /**
     * Request code for SelectAreaActivity; onActivityResult only acts on results carrying this
     * code together with RESULT_OK.
     */
    private static int SELECT_AREA_CODE = 100;
    private static int SELECT_OFFICE_CODE = 101;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        isStopLocation=true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_hosptical_activity);
        ButterKnife.bind(this);

        initTitileView();
        initView();
        initNoDataView();
        mPresenter = new SelectHospitalPresenter(this);
        setPresenter(mPresenter);
        // Location starts before the permission request is made. If no callback has answered yet,
        // onResume calls startLocation again, and onResume also runs once the permission dialog
        // closes.
        initLocation();
        //申请权限
        checkPermission(this);
        setStatusbar(true);
    }

    /**
     * Builds the client from getDefaultOption and mLocationListener. isFirstLocation is reset to
     * true so that the first successful fix is handled.
     */
    private void initLocation() {
        ViewUtil.setVisible(locationTxt);
        mLocationClient = new AMapLocationClient(getApplicationContext());

        //设置定位参数
        mLocationOption = getDefaultOption();
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.setLocationListener(mLocationListener);
        // 启动定位
        isFirstLocation = true;
        mLocationClient.startLocation();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts location only while no callback has arrived. After any answer, whether success,
        // error or null, pausing and resuming does not locate again.
        if (null != mLocationClient && !locationAnswered) {
            mLocationClient.startLocation();
        }
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
        nodataIMG.setImageResource(R.mipmap.no_office);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("选择医院");
    }

    private void initView() {
        // lastCity is the city known before locating; showChangeDialog compares it with the
        // located city to decide whether to ask. For example, a stored city "杭州" with area "西湖区"
        // leaves the label showing 西湖区.
        lastCity = SPUtils.get(SELECTCITY, "").toString();
        if (!TextUtils.isEmpty(lastCity)) {
            selectAreaTxt.setText(lastCity);
        }
        String selectArea = SPUtils.get(SELECTAREA, "").toString();
        if (!TextUtils.isEmpty(selectArea)) {
            selectAreaTxt.setText(selectArea);
        }
        adapter = new SelectHospitcalAdapter(this, hospitals);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        hospticalRecycleview.addItemDecoration(new RecycleViewDivider(this, RecyclerView.HORIZONTAL, 1, getResources().getColor(R.color.gray_bg)));
        hospticalRecycleview.setLayoutManager(linearLayoutManager);
        hospticalRecycleview.setAdapter(adapter);
        // The position indexes the hospitals field, which is the same list last passed to
        // adapter.setData. The chosen hospital is serialized with fastjson and sent as the "data"
        // extra.
        adapter.setListener(new SelectHospitcalAdapter.onClickLister() {
            @Override
            public void onClick(int position) {
                HospitalListBean.ListBean listBean = hospitals.get(position);//得到每个对象
                //点击每一家医院，进入选择科室
                Intent intent = new Intent(SelectHospticalActivity.this, SelectOfficeActivity.class);
                intent.putExtra("data", JSON.toJSONString(listBean));
                startActivity(intent);
            }
        });

        // These casts require the layout to declare a ClassicsHeader and a ClassicsFooter on the
        // refresh layout; any other header or footer type throws ClassCastException here.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        ClassicsFooter classicsFooter = (ClassicsFooter) refreshLayout.getRefreshFooter();
        classicsFooter.setFinishDuration(0);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes setData replace the list instead of appending. The
                // last argument is false here, while the search, area-change and location paths
                // pass true.
                pageIndex = 1;
                if (mPresenter!=null){
                    mPresenter.getData(pageIndex, pageSize, homeFragmentSearch.getText().toString(), SPUtils.get(SELECTCITY, "").toString(), SPUtils.get(SELECTAREAID, "").toString(),false);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // maxPage is the number of items the pages so far cover. At page 2 with size 10 it
                // is 20, so a totalCount of 35 moves on to page 3, while 20 or fewer requests
                // nothing.
                int maxPage=pageIndex*pageSize;
                if (maxPage < totalCount) {
                    pageIndex++;
                    if (mPresenter != null) {
                        if (mPresenter != null)
                            mPresenter.getData(pageIndex, pageSize, homeFragmentSearch.getText().toString(), SPUtils.get(SELECTCITY, "").toString(), SPUtils.get(SELECTAREAID, "").toString(),false);
                    }
                }
            }
        });
        homeFragmentSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles both the keyboard's search action and a hardware search key. Returning
                // true consumes the event; other actions fall through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                    // 当按了搜索之后关闭软键盘
                    ((InputMethodManager) homeFragmentSearch.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                            getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String keyWord = homeFragmentSearch.getText().toString();
                    // A new search starts from page 1 so that results replace the current list
                    // rather than being appended to it.
                    pageIndex = 1;
                    if (mPresenter != null) {
                        mPresenter.getData(pageIndex, pageSize, homeFragmentSearch.getText().toString(), SPUtils.get(SELECTCITY, "").toString(), SPUtils.get(SELECTAREAID, "").toString(),true);
                    }
                    return true;
                }
                return false;
            }
        });

    }

    @OnClick({R.id.select_area_txt,R.id.title_left_but, R.id.title_left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the area picker for a result; the pick is handled in onActivityResult under
            // SELECT_AREA_CODE.
            case R.id.select_area_txt://选择地区
                Intent intent = new Intent();
                intent.setClass(this, SelectAreaActivity.class);
                startActivityForResult(intent,SELECT_AREA_CODE);
                break;
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
        }

    }

    @Override
    public void setData(HospitalListBean data) {
        // Both indicators are finished because the same callback serves refresh, load-more, search
        // and location-triggered queries.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (data == null) {
            data = new HospitalListBean();
        }
        totalCount = data.getCount();
        // Page 1 takes the response list as the new list, and later pages append to it. For
        // example, a response to page 2 with 10 items grows a 10-item list to 20.
        if (pageIndex == 1) {
            hospitals = data.getList();
        } else {
            hospitals.addAll(data.getList());
        }

        // The empty check looks only at this response, so a later page with no items shows the
        // "暂无医院" view while earlier hospitals stay in the adapter.
        if (data == null || data.getList() == null || data.getList().size() == 0) {
            showNoDada("暂无医院");
        } else {
            dismissNoDada();
        }
        adapter.setData(hospitals);
        // Load-more stays enabled only while the pages fetched so far cover fewer items than the
        // reported total, which is the same test the load-more listener applies.
        int maxPage=pageIndex*pageSize;
        if (maxPage>=totalCount){
            refreshLayout.setEnableLoadMore(false);
        }
        else{
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void setPresenter(SelectHospitalContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择地区返回的值
        if (resultCode == RESULT_OK && requestCode == SELECT_AREA_CODE) {
            String areaname = data.getStringExtra("selectName");
            String areaid = data.getStringExtra("selectId");
            String cityid = data.getStringExtra("selectFatherName");
            SPUtils.put(SELECTCITY, cityid);
            SPUtils.put(SELECTAREA, areaname);
            SPUtils.put(SELECTAREAID, areaid);
            // Updating lastCity means that a location callback arriving later compares against the
            // newly picked city, not the one loaded at startup.
            lastCity = cityid;
            selectAreaTxt.setText(areaname);
            pageIndex = 1;
            if (mPresenter != null) {
                if(TextUtils.isEmpty(areaid)){
                    mPresenter.getData(pageIndex, pageSize, homeFragmentSearch.getText().toString(), areaname, "",true);
                }else {
                    mPresenter.getData(pageIndex, pageSize, homeFragmentSearch.getText().toString(), "", areaid,true);
                }
            }

        }

    }

    //定位部分
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * City known before locating, loaded in initView or set by an area pick; an empty value means
     * any located city is accepted without asking.
     */
    String lastCity = "";
    /**
     * Located city with any trailing "市" removed, so that it can match stored city names in
     * showChangeDialog.
     */
    String locationCity = "";


    /**
     * With setNeedAddress(true) the callback can carry a city name. When getCity() still comes
     * back empty, the listener falls back to getLocation for a reverse geocode.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(false);//设置不优先使用gps
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间为30秒
        mOption.setInterval(2000);//设置定位间隔为2秒
        mOption.setNeedAddress(true);//设置返回逆地理地址信息
        mOption.setOnceLocation(true);//设置单次定位
        mOption.setOnceLocationLatest(false);//设置不等待wifi刷新
        // This setter is static, so the protocol applies to the AMapLocationClientOption class as
        // a whole rather than only to mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议为HTTP
        mOption.setSensorEnable(false);//设置不使用传感器
        mOption.setWifiScan(true); //设置开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//设置逆地理信息的语言为默认语言
        return mOption;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Location is stopped when the screen is paused. onResume starts it again until it answers.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyLocation();
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // Nulling the client makes the null checks in onResume and onPause skip it after
        // destruction.
        if (null != mLocationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
            mLocationOption = null;
        }
    }

    /**
     * 申请定位权限
     * 由于 Android6.0之后的机型需要授权动态获取危险权限
     */
    private static final int REQ_PERMISSION_CODE = 10001;

    /**
     * Collects the five permissions not yet granted and requests all of them in one call under
     * REQ_PERMISSION_CODE. It returns false when a request was sent and true when nothing was
     * missing or the API level is below 23; onCreate ignores the return value. Grants are checked
     * against TUIKit's application context, but the request is made on the given activity.
     */
    public static boolean checkPermission(AppCompatActivity activity) {
        // 检查该权限是否已经获取
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> data = new ArrayList<>();
            int permissionReadPhoneState = ActivityCompat.checkSelfPermission(TUIKit.getAppContext(), Manifest.permission.READ_PHONE_STATE);
            if (permissionReadPhoneState != PackageManager.PERMISSION_GRANTED) {
                //没有授权，编写申请权限代码
                data.add(Manifest.permission.READ_PHONE_STATE);
            }
            int permissionWriteExternalStorage = ActivityCompat.checkSelfPermission(TUIKit.getAppContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionWriteExternalStorage != PackageManager.PERMISSION_GRANTED) {
                //没有授权，编写申请权限代码
                data.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            int permissionAccessCoarseLocation = ActivityCompat.checkSelfPermission(TUIKit.getAppContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
            if (permissionAccessCoarseLocation != PackageManager.PERMISSION_GRANTED) {
                //没有授权，编写申请权限代码
                data.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            int permissionAccessFineLocation = ActivityCompat.checkSelfPermission(TUIKit.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION);
            if (permissionAccessFineLocation != PackageManager.PERMISSION_GRANTED) {
                //没有授权，编写申请权限代码
                data.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            int readExternalStorageLocation = ActivityCompat.checkSelfPermission(TUIKit.getAppContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
            if (readExternalStorageLocation != PackageManager.PERMISSION_GRANTED) {
                //没有授权，编写申请权限代码
                data.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            // A request is made only when something is missing; toArray sizes the array to the
            // list, so the one-element seed never truncates.
            if (data.size() != 0) {
                ActivityCompat.requestPermissions(activity, data.toArray(new String[1]), REQ_PERMISSION_CODE);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only REQ_PERMISSION_CODE is handled here. A denial of any requested permission,
        // including phone state or storage, triggers the toast and the manual-selection label;
        // location is not restarted in this method.
        switch (requestCode) {
            case REQ_PERMISSION_CODE:
                // Every entry is read, and an empty result counts as not granted.
                boolean allGranted = grantResults.length > 0;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                    }
                }
                if (!allGranted) {
                    ToastUtil.toastLongMessage("未全部授权，定位功能可能无法使用！");
                    locationTxt.setText("未获取定位权限，请手动选择城市");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * isFirstLocation limits handling to the first successful fix; locationAnswered records that
     * any callback at all has arrived.
     */
    boolean isFirstLocation = true;
    boolean locationAnswered = false;
    AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Set before anything else, so even a null or failed result stops onResume from
            // restarting location.
            locationAnswered = true;
            if (amapLocation != null) {
                if (isFirstLocation) {
                    StringBuffer sb = new StringBuffer();
                    if (amapLocation.getErrorCode() == 0) {
                        // Only a successful fix clears the flag and stops the client. Error
                        // callbacks leave isFirstLocation true, so a later success is still
                        // handled.
                        isFirstLocation = false;
                        mLocationClient.stopLocation();
                        sb.append("定位成功" + "\n");
                        sb.append("定位类型: " + amapLocation.getLocationType() + "\n");
                        sb.append("经    度    : " + amapLocation.getLongitude() + "\n");
                        sb.append("纬    度    : " + amapLocation.getLatitude() + "\n");
                        sb.append("精    度    : " + amapLocation.getAccuracy() + "米" + "\n");
                        sb.append("提供者    : " + amapLocation.getProvider() + "\n");
                        sb.append("速    度    : " + amapLocation.getSpeed() + "米/秒" + "\n");
                        sb.append("角    度    : " + amapLocation.getBearing() + "\n");
                        // 获取当前提供定位服务的卫星个数
                        sb.append("星    数    : " + amapLocation.getSatellites() + "\n");
                        sb.append("国    家    : " + amapLocation.getCountry() + "\n");
                        sb.append("省            : " + amapLocation.getProvince() + "\n");
                        sb.append("市            : " + amapLocation.getCity() + "\n");
                        sb.append("城市编码 : " + amapLocation.getCityCode() + "\n");
                        sb.append("区            : " + amapLocation.getDistrict() + "\n");
                        sb.append("区域 码   : " + amapLocation.getAdCode() + "\n");
                        sb.append("地    址    : " + amapLocation.getAddress() + "\n");
                        sb.append("兴趣点    : " + amapLocation.getPoiName() + "\n");
                        //如果取不到城市信息则请求高德地图逆地址查询
                        if (TextUtils.isEmpty(amapLocation.getCity())) {
                            getLocation(amapLocation.getLatitude(), amapLocation.getLongitude());
                        } else {
                            // Trims a single trailing "市": "杭州市" becomes "杭州", while "杭州" is left
                            // unchanged.
                            String cityStr = amapLocation.getCity();
                            if(cityStr.endsWith("市")){
                                cityStr = cityStr.substring(0,cityStr.length()-1);
                            }
                            locationCity = cityStr;
                            showChangeDialog();
                            ViewUtil.setGone(locationTxt);
                        }
                    } else {
                        // On error the label asks for manual selection and the list is still
                        // loaded from whatever city and area are stored.
                        sb.append("定位失败" + "\n");
                        sb.append("错误码:" + amapLocation.getErrorCode() + "\n");
                        sb.append("错误信息:" + amapLocation.getErrorInfo() + "\n");
                        sb.append("错误描述:" + amapLocation.getLocationDetail() + "\n");
                        locationTxt.setText("定位失败，请手动选择城市");
                        if (mPresenter != null) {
                            mPresenter.getData(pageIndex, pageSize, homeFragmentSearch.getText().toString(), SPUtils.get(SELECTCITY, "").toString(), SPUtils.get(SELECTAREAID, "").toString(),true);
                        }
                    }
                }
            } else {
                locationTxt.setText("定位失败，请手动选择城市");
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, homeFragmentSearch.getText().toString(), SPUtils.get(SELECTCITY, "").toString(), SPUtils.get(SELECTAREAID, "").toString(),true);
                }
            }
        }
    };

    /**
     * 逆地址
     */
    private void getLocation(double latitude, double longitude) {
        // A new GeocodeSearch is created on each call; the answer arrives in onRegeocodeSearched,
        // not as a return value.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int i) {
                // Only result code 1000 is handled as success. Any other code, or a success
                // without a city, takes the same fallback as a failed fix.
                if (i == 1000) {
                    //解析result获取城市信息
                    if (result != null && result.getRegeocodeAddress() != null
                            && result.getRegeocodeAddress().getCity() != null) {
                        String cityStr = result.getRegeocodeAddress().getCity();
                        // Applies the same trailing "市" trim as the location path, so both sources
                        // produce comparable city names.
                        if(cityStr.endsWith("市")){
                            cityStr = cityStr.substring(0,cityStr.length()-1);
                        }
                        locationCity = cityStr;
                        showChangeDialog();
                        ViewUtil.setGone(locationTxt);
                    } else {
                        locationTxt.setText("定位失败，请手动选择城市");
                        if (mPresenter != null) {
                            mPresenter.getData(pageIndex, pageSize, homeFragmentSearch.getText().toString(), SPUtils.get(SELECTCITY, "").toString(), SPUtils.get(SELECTAREAID, "").toString(),true);
                        }
                    }
                } else {
                    locationTxt.setText("定位失败，请手动选择城市");
                    if (mPresenter != null) {
                        mPresenter.getData(pageIndex, pageSize, homeFragmentSearch.getText().toString(), SPUtils.get(SELECTCITY, "").toString(), SPUtils.get(SELECTAREAID, "").toString(),true);
                    }
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });


        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

    /**
     * 定位与选择地址不一致则提示是否切换
     */
    private void showChangeDialog() {
        // With no earlier city, or the same one, the located city is accepted without asking; a
        // stored area name still overrides the label, and the stored area id stays in the query.
        // For example, lastCity "" is accepted, while "上海" against a located "杭州" opens the
        // dialog.
        if (TextUtils.isEmpty(lastCity) || lastCity.equals(locationCity)) {
            selectAreaTxt.setText(locationCity);
            String selectArea = SPUtils.get(SELECTAREA, "").toString();
            if(!TextUtils.isEmpty(selectArea)){
                selectAreaTxt.setText(selectArea);
            }
            // Stores the located city before the query, because the query reads the city back from
            // preferences.
            SPUtils.put(SELECTCITY, locationCity);
            if (mPresenter != null) {
                mPresenter.getData(pageIndex, pageSize, homeFragmentSearch.getText().toString(), SPUtils.get(SELECTCITY, "").toString(), SPUtils.get(SELECTAREAID, "").toString(),true);
            }
            return;
        }
        // The dialog is shown only when the cities differ. Both buttons finish with a query:
        // switching clears the stored area, while cancelling keeps the stored city and area.
        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("定位城市与当前选择城市不符是否切换,是否切换")
                .setDialogWidth(0.75f)
                .setPositiveButton("切换", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectAreaTxt.setText(locationCity);

                        SPUtils.put(SELECTCITY, locationCity);
                        // Clearing the area name and id makes the query filter by city alone and
                        // makes initView show the city label next time.
                        SPUtils.put(SELECTAREA, "");
                        SPUtils.put(SELECTAREAID, "");
                        if (mPresenter != null) {
                            mPresenter.getData(pageIndex, pageSize, homeFragmentSearch.getText().toString(), SPUtils.get(SELECTCITY, "").toString(), SPUtils.get(SELECTAREAID, "").toString(),true);
                        }
                    }
                })
                .setNegativeButton("取消",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancelling keeps the previous choice and still loads the list,
                                // because no query has run yet on this path.
                                if (mPresenter != null) {
                                    mPresenter.getData(pageIndex, pageSize, homeFragmentSearch.getText().toString(), SPUtils.get(SELECTCITY, "").toString(), SPUtils.get(SELECTAREAID, "").toString(),true);
                                }

                            }
                        }).show();


    }

}
