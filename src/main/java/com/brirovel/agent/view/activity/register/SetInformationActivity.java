/*
 * Collects a registering user's personal details (name, nation, sex, marital status, birthday,
 * address, phone) and submits them together with the registration data handed over in the
 * launching intent. onCreate reads that "data" map, asks for storage and camera permissions, then
 * initView creates the presenter, requests the option lists and prefills the birthday from the id
 * card number. The presenter answers through setSelectData and setAddrs, which fill the spinners.
 * Row clicks open those spinners or fetch the next address level, always province before city
 * before district. Submit validates the required fields, nests them under "temp" in the shared par
 * map and passes it to the presenter; success closes this screen and RegisterActivity.
 */
package com.brirovel.agent.view.activity.register;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.SelectBean;
import com.brirovel.agent.entity.mine.AddrItemBean;
import com.brirovel.agent.net.api.UploadApi;
import com.brirovel.agent.presenter.contract.register.SetInformationContract;
import com.brirovel.agent.presenter.imp.register.SetInformationPresenter;
import com.brirovel.agent.util.ActivityUtils;
import com.brirovel.agent.util.MyGlideEngine;
import com.brirovel.agent.util.TimeUtil;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.view.wighet.MySpinner;
import com.im.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the View side of SetInformationContract: the presenter created in initView calls back
 * into setSelectData, setAddrs and success.
 */
public class SetInformationActivity extends BaseActivity implements SetInformationContract.View {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.photo_img)
    ImageView photoImg;
    @BindView(R.id.name_ed)
    EditText nameEd;
    @BindView(R.id.nation_spinner)
    MySpinner nationSpinner;
    @BindView(R.id.nation_tv)
    TextView nationTv;
    @BindView(R.id.nation_rel)
    RelativeLayout nationRel;
    @BindView(R.id.sex_tv)
    TextView sexTv;
    @BindView(R.id.sex_rel)
    RelativeLayout sexRel;
    @BindView(R.id.marry_tv)
    TextView marryTv;
    @BindView(R.id.marry_rel)
    RelativeLayout marryRel;
    @BindView(R.id.birth_tv)
    TextView birthTv;
    @BindView(R.id.birth_rel)
    RelativeLayout birthRel;
    @BindView(R.id.province_rel)
    RelativeLayout provinceRel;
    @BindView(R.id.addr_ed)
    EditText addrEd;
    @BindView(R.id.sex_spinner)
    MySpinner sexSpinner;
    @BindView(R.id.marry_spinner)
    MySpinner marrySpinner;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.distinct_tv)
    TextView distinctTv;
    @BindView(R.id.province_spinner)
    MySpinner provinceSpinner;
    @BindView(R.id.city_spinner)
    MySpinner citySpinner;
    @BindView(R.id.distnict_spinner)
    MySpinner distnictSpinner;
    @BindView(R.id.phone_ed)
    EditText phoneEd;
    @BindView(R.id.office_right_img)
    ImageView officeRightImg;
    private String officeId;
    /**
     * Each first* flag swallows the first onItemSelected callback of its spinner; the address
     * flags are set back before each new adapter, so each load's own first callback is dropped.
     */
    private boolean firstNation = true;
    private boolean firstSex = true;
    private boolean firstMarry = true;
    private boolean firstProvince = true;
    private boolean firstCity = true;
    private boolean firstDistnict = true;
    /**
     * Request code shared by checkPermission and onRequestPermissionsResult so the result can be
     * matched to this request.
     */
    private static final int REQ_PERMISSION_CODE = 256;
    /**
     * Passed to the picture selector as the preselected media and replaced by whatever
     * onActivityResult receives for request 188.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Option lists are replaced wholesale in setSelectData; the spinner listeners index into them
     * by position, so a list must match its adapter.
     */
    private List<SelectBean> nations = new ArrayList<>();
    private List<SelectBean> sexs = new ArrayList<>();
    private List<SelectBean> marrys = new ArrayList<>();
    private List<AddrItemBean> provinces = new ArrayList<>();
    private List<AddrItemBean> citys = new ArrayList<>();
    private List<AddrItemBean> distnicts = new ArrayList<>();
    /**
     * Current choices that submit serialises; nation, sex and marry get defaults in setSelectData,
     * the address levels stay null until the user picks.
     */
    private SelectBean nation;
    private SelectBean sex;
    private SelectBean marry;
    private AddrItemBean selectProvince;
    private AddrItemBean selectCity;
    private AddrItemBean selectDistrict;
    /**
     * Starts as the map from the intent extra "data"; submit adds the "temp" entry to this same
     * map and sends it whole.
     */
    private Map<String,Object> par = new HashMap<>();
    UploadApi uploadApi;
    /**
     * Created in initView; click handlers check for null before using it.
     */
    private SetInformationContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_information_activity);
        ButterKnife.bind(this);
        // Without the extra there is no par map and initView would fail on par.get, so the screen
        // closes before anything else runs.
        if (getIntent() == null || getIntent().getSerializableExtra("data") == null){
            ToastUtil.toastShortMessage("出错了，请稍候再试");
            finish();
            return;
        }
        // Unchecked cast: the "data" extra must be a Map with String keys, and it must contain
        // "idcard" for initView.
        par = (Map<String, Object>) getIntent().getSerializableExtra("data");

        // The boolean result is ignored here; the outcome of any request arrives later in
        // onRequestPermissionsResult.
        checkPermission(this);
        setStatusbar(true);
        initView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQ_PERMISSION_CODE:
                // Every entry of grantResults is examined; a refusal just shows a warning and the
                // screen keeps working.
                boolean allGranted = true;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                    }
                }
                if (!allGranted) {
                    ToastUtil.toastLongMessage("未全部授权，部分功能可能无法使用！");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    //权限判断和申请
    public static boolean checkPermission(AppCompatActivity activity) {

        // Below Android 6.0 permissions are granted at install time, so nothing is requested and
        // true is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> needRequestPermissionList = new ArrayList<>();

            //判断写存储卡权限
            if (ActivityCompat.checkSelfPermission(TUIKit.getAppContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                needRequestPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            //判断照相权限
            if (ActivityCompat.checkSelfPermission(TUIKit.getAppContext(), Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                needRequestPermissionList.add(Manifest.permission.CAMERA);
            }

            //判断读取存储卡权限
            if (ActivityCompat.checkSelfPermission(TUIKit.getAppContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                needRequestPermissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (needRequestPermissionList.size() != 0) {
                //请求权限方法
                ActivityCompat.requestPermissions(activity, needRequestPermissionList.toArray(new String[1]), REQ_PERMISSION_CODE);
                // False means a request was just launched and permissions are not yet all granted.
                return false;
            }
            return true;
        }
        return true;
    }

    public void initView() {
        // The presenter must exist before getSelect, whose answer comes back through
        // setSelectData.
        mPresenter = new SetInformationPresenter(this);
        mPresenter.getSelect();

        // Indexes 6–13 of the id card number are read as year, month and day, so the string needs
        // at least 14 characters; e.g. indexes 6–13 reading 19900315 give "1990-03-15".
        String idcard = par.get("idcard").toString();
        String y  = idcard.substring(6,10);
        String m  = idcard.substring(10,12);
        String d  = idcard.substring(12,14);
        // This prefilled text is what the birthday picker starts from and what submit converts, so
        // the birthday check passes without user input.
        birthTv.setText(y+"-" + m + "-" + d);

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(SetInformationContract.Presenter presenter) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void selectPhoto(){
        // Opens the gallery with a camera button for exactly one image, compressed, with the
        // previous choice preselected; the result comes back to onActivityResult under request
        // code 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(MyGlideEngine.createGlideEngine())
                .selectionMedia(selectList)
                .theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .cameraFileName("")// 重命名拍照文件名、如果是相册拍照则内部会自动重命名一个时间戳
                .selectionMode(2)// 多选 or 单选
                .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下才有效
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .setUpArrowDrawable(R.drawable.arrow_up)// 设置相册列表下拉向上箭头图标样式
                .setDownArrowDrawable(R.drawable.arrow_down)// 设置相册列表下拉向下箭头图标样式
                .isOpenStyleCheckNumMode(false)// 是否开启数字勾选模式
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .compressQuality(80)
                .synOrAsy(false)
                .glideOverride(160, 160)
                .cutOutQuality(90)
                .minimumCompressSize(2048)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks leave selectList unchanged.
        if (resultCode == RESULT_OK ) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Replaces the previous selection, which selectPhoto preselects on the next
                    // open.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {

                    }
                    break;
            }
        }
    }

    @Override
    public void success(){
        // Closes both the registration screen and this one before the toast is shown.
        ActivityUtils.finishActivity(new Class[]{RegisterActivity.class, SetInformationActivity.class});
        ToastUtil.toastShortMessage("注册成功");
    }

    @Override
    public void setSelectData(JSONObject jsonObject) {
        // The three option lists come from the "gender", "nation" and "married" keys of the
        // presenter's JSON object.
        sexs = Utils.parseObjectToListEntry(jsonObject.get("gender"), SelectBean.class);
        nations = Utils.parseObjectToListEntry(jsonObject.get("nation"), SelectBean.class);
        marrys = Utils.parseObjectToListEntry(jsonObject.get("married"), SelectBean.class);
        // ArrayAdapter shows each item's toString in the list, while the label beside the spinner
        // uses getName.
        ArrayAdapter<SelectBean> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, nations);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        nationSpinner.setAdapter(adapter);
        nationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (firstNation){//spinner默认初始化会调用一次此方法
                    firstNation = false;
                    return;
                }
                // Later callbacks copy the chosen item into the field submit reads and mirror its
                // name in the label.
                nation = nations.get(position);
                nationTv.setText(nation.getName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Defaults nation to the entry named "汉族" right away, so submit passes the nation check
        // even if the user never opens this spinner; if no entry matches, nation stays null.
        for (int i = 0; i < nations.size(); i++) {
            if (nations.get(i).getName().equals("汉族")) {
                nation = nations.get(i);
                int finalI = i;
                // The selection is posted to the view's queue so it is applied after the spinner
                // has laid out its items.
                nationSpinner.post(new Runnable() {//先render item，再setSelection
                    @Override
                    public void run() {
                        nationSpinner.setSelection(finalI);
                    }
                });
                break;
            }
        }
        ArrayAdapter<SelectBean> adapter2 = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, sexs);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sexSpinner.setAdapter(adapter2);
        sexSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (firstSex){//spinner默认初始化会调用一次此方法
                    firstSex = false;
                    return;
                }
                sex = sexs.get(position);
                sexTv.setText(sex.getName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Same defaulting for sex with the entry named "男"; here the field is assigned after
        // posting, which is equivalent because the posted runnable only moves the spinner.
        for (int i = 0; i < sexs.size(); i++) {
            if (sexs.get(i).getName().equals("男")) {
                int finalI = i;
                sexSpinner.post(new Runnable() {//先render item，再setSelection
                    @Override
                    public void run() {
                        sexSpinner.setSelection(finalI);
                    }
                });
                sex = sexs.get(i);
                break;
            }
        }
        ArrayAdapter<SelectBean> adapter3 = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, marrys);
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        marrySpinner.setAdapter(adapter3);
        marrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (firstMarry){//spinner默认初始化会调用一次此方法
                    firstMarry = false;
                    return;
                }
                marry = marrys.get(position);
                marryTv.setText(marry.getName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Marital status defaults to "已婚"; unlike nation and sex it is not validated on submit, so
        // without a match it is sent as null.
        for (int i = 0; i < marrys.size(); i++) {
            if (marrys.get(i).getName().equals("已婚")) {
                int finalI = i;
                marrySpinner.post(new Runnable() {//先render item，再setSelection
                    @Override
                    public void run() {
                        marrySpinner.setSelection(finalI);
                    }
                });
                marry = marrys.get(i);
                break;
            }
        }
    }

    @Override
    public void setAddrs(List<AddrItemBean> datas, String type) {
        // type follows the first argument of getAddrLists: "1" province, "2" city, "3" district;
        // any other value is ignored.
        if ("1".equals(type)){
            // A new adapter is built on every load, so each level always shows the list from the
            // latest request.
            ArrayAdapter<AddrItemBean> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, datas);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            firstProvince = true;
            provinceSpinner.setAdapter(adapter);
            provinceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (firstProvince){//spinner默认初始化会调用一次此方法
                        firstProvince = false;
                        return;
                    }
                    // Reads from datas captured from this call, not from the provinces field, so
                    // the listener always matches its own adapter.
                    selectProvince = datas.get(position);
                    provinceTv.setText(datas.get(position).getName());
                    selectCity = null;
                    selectDistrict = null;
                    cityTv.setText("");
                    distinctTv.setText("");
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Opens the dropdown as soon as the list arrives, so one row tap leads straight to
            // choosing.
            provinceSpinner.performClick();
        }else if ("2".equals(type)){
            ArrayAdapter<AddrItemBean> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, datas);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            firstCity = true;
            citySpinner.setAdapter(adapter);
            citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (firstCity){//spinner默认初始化会调用一次此方法
                        firstCity = false;
                        return;
                    }
                    // The chosen city's getValue becomes the parent key for the district request.
                    selectCity = datas.get(position);
                    cityTv.setText(datas.get(position).getName());
                    selectDistrict = null;
                    distinctTv.setText("");
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            citySpinner.performClick();
        }else if ("3".equals(type)){
            ArrayAdapter<AddrItemBean> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, datas);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            firstDistnict = true;
            distnictSpinner.setAdapter(adapter);
            distnictSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (firstDistnict){//spinner默认初始化会调用一次此方法
                        firstDistnict = false;
                        return;
                    }
                    selectDistrict = datas.get(position);
                    distinctTv.setText(datas.get(position).getName());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // As with province and city, the district list opens immediately after loading.
            distnictSpinner.performClick();
        }
    }

    /**
     * One handler for all tappable rows; each row forwards to its spinner or to an address
     * request.
     */
    @OnClick({R.id.back_img,  R.id.birth_rel, R.id.city_rel, R.id.distinct_rel, R.id.marry_rel, R.id.nation_rel, R.id.province_rel, R.id.sex_rel, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.submit_btn:
                // Checks run in screen order and stop at the first failure, so only one toast
                // appears per tap.
                if (TextUtils.isEmpty(nameEd.getText().toString())){
                    ToastUtil.toastShortMessage("请输入真实姓名");
                    return;
                }
                if (nation == null){
                    ToastUtil.toastShortMessage("请选择民族");
                    return;
                }
                if (sex == null){
                    ToastUtil.toastShortMessage("请选择性别");
                    return;
                }
                if (TextUtils.isEmpty(birthTv.getText().toString())){
                    ToastUtil.toastShortMessage("请选择生日");
                    return;
                }
                // Field values are gathered into a separate map that travels inside par under
                // "temp"; phone and address text are sent even when empty.
                Map<String,Object> temp = new HashMap<>();
                temp.put("real_name",nameEd.getText().toString());
                temp.put("contact_mobile",phoneEd.getText().toString());
                temp.put("nation", Utils.parseObjectToMapString(nation));
                temp.put("gender",Utils.parseObjectToMapString(sex));
                temp.put("married",Utils.parseObjectToMapString(marry));
                // The birthday label text is turned into a long through TimeUtil using the pattern
                // given here.
                temp.put("birthday",TimeUtil.getStringToLong(birthTv.getText().toString(),"yyy-MM-dd"));
                // Address choices are serialised as they stand; levels the user never chose are
                // still null here.
                temp.put("province",Utils.parseObjectToMapString(selectProvince));
                temp.put("city",Utils.parseObjectToMapString(selectCity));
                temp.put("area",Utils.parseObjectToMapString(selectDistrict));
                temp.put("address",addrEd.getText().toString());
                par.put("temp",temp);
                if (mPresenter != null){
                    // The presenter performs the actual request and reports back through success.
                    mPresenter.submit(par);
                }
                break;

            case R.id.nation_rel:
                nationSpinner.performClick();
                break;
            case R.id.sex_rel:
                sexSpinner.performClick();
                break;
            case R.id.marry_rel:
                marrySpinner.performClick();
                break;
            case R.id.province_rel:
                if (mPresenter != null) {
                    // The top level has no parent, so an empty parent key is sent; the list comes
                    // back through setAddrs with type "1".
                    mPresenter.getAddrLists("1","");
                }
                break;
            case R.id.city_rel:
                // Cities need a chosen province because its getValue is the parent key.
                if (selectProvince == null){
                    ToastUtil.toastShortMessage("请选择省份");
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.getAddrLists("2", selectProvince.getValue());
                }
                break;
            case R.id.distinct_rel:
                // Districts need both province and city, though only the city's getValue is sent.
                if (selectProvince == null){
                    ToastUtil.toastShortMessage("请选择省份");
                    return;
                }
                if (selectCity == null){
                    ToastUtil.toastShortMessage("请选择城市");
                    return;
                }

                if (mPresenter != null) {
                    mPresenter.getAddrLists("3",selectCity.getValue());
                }
                break;
            case R.id.birth_rel:
                // The picker starts on the current birthday text; if that text does not parse, the
                // calendar silently stays at the current time.
                Calendar calendar = Calendar.getInstance();
                try {
                    calendar.setTime((new SimpleDateFormat("yyyy-MM-dd")).parse(birthTv.getText().toString()));
                }catch (Exception e){

                }
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        //选中事件回调
                        if (date.getTime() > System.currentTimeMillis()){
                            ToastUtil.toastShortMessage("出生年月不能晚于今天");
                            return;
                        }
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        birthTv.setText(sdf.format(date));
                    }
                });
                // Only year, month and day wheels are shown; the time-of-day wheels are switched
                // off.
                timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setDate(calendar)
                        .setCancelColor(Color.parseColor("#0EDAA5"))
                        .setSubmitColor(Color.parseColor("#0EDAA5"))
                        .build().show();
                break;
            default:
        }
    }
}
