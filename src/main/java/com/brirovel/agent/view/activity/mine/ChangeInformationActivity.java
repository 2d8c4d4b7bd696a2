/*
 * Lets the user view and edit their profile (avatar, real name, nation, gender, marital status,
 * birthday and a province/city/district address) and sends the changes through a
 * ChangeInformationPresenter. onCreate binds the views, asks for storage and camera permissions
 * and loads the dropdown options, and onResume fetches the profile until one is loaded. The presenter
 * returns data to the view callbacks setSelectData, setAddrs and setInfo, which fill the spinners
 * and the selection fields that submit later reads. An avatar picked from the gallery is uploaded
 * at once as multipart, and the returned URL goes to the presenter. After a successful submit, the
 * edited profile is copied into the shared UserData token and the screen closes.
 */
package com.brirovel.agent.view.activity.mine;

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
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.FileUploadBean;
import com.brirovel.agent.entity.SelectBean;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.entity.mine.AddrItemBean;
import com.brirovel.agent.entity.mine.MineInfoBean;
import com.brirovel.agent.net.api.UploadApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.http.upload.ProgressRequestBody;
import com.brirovel.agent.net.http.upload.UploadListener;
import com.brirovel.agent.net.service.HttpUploadService;
import com.brirovel.agent.presenter.contract.mine.ChangeInformationContract;
import com.brirovel.agent.presenter.imp.mine.ChangeInformationPresenter;
import com.brirovel.agent.util.MyGlideEngine;
import com.brirovel.agent.util.TimeUtil;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.view.data.UserData;
import com.brirovel.agent.view.wighet.MySpinner;
import com.im.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * @描述：修改资料
 */
public class ChangeInformationActivity extends BaseActivity implements ChangeInformationContract.View {
    @BindView(R.id.photo_img)
    ImageView photoImg;
    @BindView(R.id.name_ed)
    EditText nameEd;
    @BindView(R.id.nation_tv)
    TextView nationTv;
    @BindView(R.id.sex_tv)
    TextView sexTv;
    @BindView(R.id.marry_tv)
    TextView marryTv;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.birth_tv)
    TextView birthTv;
    @BindView(R.id.addr_ed)
    EditText addrEd;
    @BindView(R.id.distinct_tv)
    TextView distinctTv;
    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.phone_ed)
    EditText phoneEd;
    @BindView(R.id.office_right_img)
    ImageView officeRightImg;

    /**
     * Clickable rows. Each one opens the matching hidden spinner or picker, so the spinners only
     * supply dropdown lists while the TextViews above show the chosen names.
     */
    @BindView(R.id.nation_rel)
    RelativeLayout nationRel;
    @BindView(R.id.sex_rel)
    RelativeLayout sexRel;
    @BindView(R.id.marry_rel)
    RelativeLayout marryRel;
    @BindView(R.id.birth_rel)
    RelativeLayout birthRel;
    @BindView(R.id.province_rel)
    RelativeLayout provinceRel;

    /**
     * Spinners that hold the option lists. Their onItemSelected handlers copy the chosen item into
     * the selection fields and the display TextViews.
     */
    @BindView(R.id.nation_spinner)
    MySpinner nationSpinner;//民族
    @BindView(R.id.sex_spinner)
    MySpinner sexSpinner;
    @BindView(R.id.marry_spinner)
    MySpinner marrySpinner;
    @BindView(R.id.province_spinner)
    MySpinner provinceSpinner;
    @BindView(R.id.city_spinner)
    MySpinner citySpinner;
    @BindView(R.id.distnict_spinner)
    MySpinner distnictSpinner;

    /**
     * Profile last passed to setInfo. submit writes the edited values into this same object before
     * turning it into a map, so the submit branch needs setInfo to have run first.
     */
    private MineInfoBean infoBean;
    private ChangeInformationContract.Presenter mPresenter;
    UploadApi uploadApi;
    /**
     * Request code shared by checkPermission and onRequestPermissionsResult. Both must use the
     * same value for the denial toast to appear.
     */
    private static final int REQ_PERMISSION_CODE = 0x100;
    /**
     * Current picker result. It is handed back to the gallery as the preselection and replaced
     * with each new result in onActivityResult.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Each flag swallows the one onItemSelected call that a Spinner makes on its own after it gets
     * an adapter. Without the flag, the first list entry would overwrite the loaded value before
     * the user chooses anything. The address flags are set back to true before each new adapter.
     */
    private boolean firstNation = true;  //设置适配器后首次触发的onItemSelected事件忽略
    private boolean firstSex = true;
    private boolean firstMarry = true;
    private boolean firstProvince = true;
    private boolean firstCity = true;
    private boolean firstDistnict = true;
    //修改资料需要的数据，
    private SelectBean nation;
    /**
     * Current selections read by submit. setInfo fills them from the server profile and the
     * spinner handlers replace them when the user picks a new option.
     */
    private SelectBean sex;
    private SelectBean marry;
    /**
     * Address cascade state. A new province clears the city and district, and a new city clears
     * the district, so these three always stay consistent.
     */
    private AddrItemBean selectProvince;
    private AddrItemBean selectCity;
    private AddrItemBean selectDistrict;
    /**
     * Option lists from setSelectData. The spinner handlers index into them by position, so each
     * list must be the same instance given to its adapter.
     */
    private List<SelectBean> nations = new ArrayList<>();
    private List<SelectBean> sexs = new ArrayList<>();
    private List<SelectBean> marrys = new ArrayList<>();
    private List<AddrItemBean> provinces = new ArrayList<>();
    private List<AddrItemBean> citys = new ArrayList<>();
    private List<AddrItemBean> distnicts = new ArrayList<>();

    private String officeId;

    /**
     * Order matters here: setContentView must run before ButterKnife.bind and the title setup so
     * the views exist, and initView creates the presenter that onResume then uses to load the
     * profile.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_info_activity);
        initTitileView();
        ButterKnife.bind(this);
        // The boolean result is ignored. The screen opens either way, and a denial is only
        // reported by a toast in onRequestPermissionsResult.
        checkPermission(this);
        setStatusbar(true);
        initView();
    }


    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("修改资料");
    }


    /**
     * 处理权限请求结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only results for REQ_PERMISSION_CODE are handled here. Any other code goes to the
        // superclass.
        switch (requestCode) {
            case REQ_PERMISSION_CODE:
                // Every grant result is checked. If any was denied, a long toast warns
                // that some features may not work, and nothing else happens.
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
                break;
        }
    }

    /**
     * 检测是否说有的权限都已经授权
     *
     * @param context
     * @return
     */
    public static boolean checkPermission(AppCompatActivity context) {
        // Runtime permissions apply from API 23. Below that, the method returns true at once
        // without checking.
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> permissions = new ArrayList<>();
            // Checks are made against the TUIKit application context, while the request dialog is
            // tied to the given activity.
            if (ActivityCompat.checkSelfPermission(TUIKit.getAppContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(TUIKit.getAppContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (ActivityCompat.checkSelfPermission(TUIKit.getAppContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            // Only the missing permissions are requested. The method returns false when a request
            // goes out and true when all three are already granted.
            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(context, permissions.toArray(new String[1]), REQ_PERMISSION_CODE);
                return false;
            }
        }
        return true;
    }

    public void initView(){
        // The presenter is created here and not in onResume, so onResume's null check skips the
        // profile load until this has run. getSelect loads the nation, gender and marital option
        // lists, which arrive in setSelectData.
        mPresenter = new ChangeInformationPresenter(this);
        mPresenter.getSelect();
    }

    @Override
    public void onResume() {
        super.onResume();
        // getInfo runs on resume only until a profile has been loaded, so coming back from the
        // gallery picker keeps the user's unsaved edits.
        if(mPresenter!=null && infoBean==null){
            mPresenter.getInfo();
        }
    }

    /**
     * 打开相册
     */
    private void selectPhoto() {
        // Lets the user choose one compressed image, with the camera button shown and cropping
        // off. The result comes back to onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(MyGlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .cameraFileName("")    // 重命名拍照文件名
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .setUpArrowDrawable(R.drawable.arrow_up)// 设置标题栏右侧向上小箭头
                .setDownArrowDrawable(R.drawable.arrow_down)    // 设置标题栏右侧向下小箭头
                .isOpenStyleCheckNumMode(false)// 是否开启数字勾选模式
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(false)//同步true或异步false 压缩
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .selectionMedia(selectList)// 传入已选图片 List<LocalMedia> list
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(2048)// 最小压缩大小
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored. With maxSelectNum(1), the loop normally uploads a
        // single image.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        upLoadFile(media);
                    }
                    break;
            }
        }
    }

    /**
     * 上传文件
     */
    private void upLoadFile(LocalMedia localMedia) {
        // Uses the compressed file that the picker wrote. If that file is missing, the upload is
        // dropped silently.
        FileUploadBean item = new FileUploadBean();
        item.setPath(localMedia.getCompressPath());
            File file = new File(localMedia.getCompressPath());
            if (!file.exists()) {
                return;
            }
            // The multipart part is named "file" and sent as image/jpeg whatever the source
            // format. Its progress listener is empty, so no progress is shown.
            uploadApi = new UploadApi() {
                @Override
                public Observable getObservable(HttpUploadService uploadService) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                    MultipartBody.Part builder = MultipartBody.Part.createFormData("file",
                            file.getName(),
                            new ProgressRequestBody(requestBody, new UploadListener() {
                                @Override
                                public void onRequestProgress(long progress, long total) {
                                }
                            }));
                    return uploadService.uploadFile(builder);
                }
            };

        if(uploadApi==null) return;

        Observable observable = HttpCall.getInstance().callWithoutContext(uploadApi, HttpResult.class);
        observable.subscribe(new BaseHttpListener<HttpResult>(this, "") {
            @Override
            public void onNext(HttpResult result) {
                // A server code of 200 means success. The response data is parsed into a
                // FileUploadBean, and the local path is copied back onto it because the response
                // is not used to supply it.
                if (result.getCode() == 200) {
                    FileUploadBean fileUploadBean = Utils.parseObjectToEntry(result.getData(),FileUploadBean.class);
                    fileUploadBean.setPath(localMedia.getCompressPath());
                    //处理数据
                    for (int i = 0; i < selectList.size(); i++) {
                        if (fileUploadBean.getPath().equals(selectList.get(i).getCompressPath())) {
                            selectList.get(i).setUrl(fileUploadBean.getSmall());
                        }
                    }
                    // The full-size URL, not the small one, is sent to the presenter to update the
                    // avatar. updateImgSuccess then applies it to the screen and the shared token.
                    if (mPresenter != null) {
                        mPresenter.updataImgInfo(fileUploadBean.getUrl());
                    }
                } else {
                    ToastUtil.toastShortMessage(result.getMsg());
                }
            }
        });
    }

    /**
     * The title bar's back button and back image both close the screen. Each row forwards its
     * click to the hidden spinner, picker or address loader that belongs to it.
     */
    @OnClick({R.id.title_left_but, R.id.photo_img, R.id.nation_rel, R.id.title_left_img, R.id.sex_rel, R.id.marry_rel,
            R.id.birth_rel, R.id.province_rel, R.id.city_rel, R.id.distinct_rel, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
            case R.id.photo_img:
                selectPhoto();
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
            case R.id.birth_rel:
                //选择生日
                Calendar calendar = Calendar.getInstance();
                try {
                    calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(birthTv.getText().toString()));
                } catch (Exception e) {

                }

                TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        //判断时间
                        if (date.getTime() > System.currentTimeMillis()) {
                            ToastUtil.toastShortMessage("出生年月不能晚于今天");
                            return;
                        }
                        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                        birthTv.setText(sf.format(date));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setDate(calendar)
                        .setCancelColor(Color.parseColor("#0EDAA5"))
                        .setSubmitColor(Color.parseColor("#0EDAA5"));
                TimePickerView pvTime = builder.build();
                pvTime.show();
                break;
            case R.id.province_rel:
                //获取省份数据
                if (mPresenter != null) {
                    // Address levels: "1" loads provinces with an empty parent, "2" loads cities
                    // under the chosen province's value, and "3" loads districts under the chosen
                    // city's value. The lists come back through setAddrs.
                    mPresenter.getAddrLists("1", "");
                }
                break;
            case R.id.city_rel:
                // A city list needs a chosen province first. If none is chosen, a toast appears
                // and nothing is requested.
                if (selectProvince == null) {
                    ToastUtil.toastShortMessage("请选择省份");
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.getAddrLists("2", selectProvince.getValue());
                }
                break;
            case R.id.distinct_rel:
                // A district list needs both a province and a city. The checks run in that order,
                // so only the first missing level is reported.
                if (selectProvince == null) {
                    ToastUtil.toastShortMessage("请选择省份");
                    return;
                }
                if (selectCity == null) {
                    ToastUtil.toastShortMessage("请选择城市");
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.getAddrLists("3", selectCity.getValue());
                }
                break;
            case R.id.submit_btn:
                // Name, nation, gender and birthday are required, and each missing one stops the
                // submit with its own toast. Marital status and the address fields may still be
                // null or empty when sent.
                if (TextUtils.isEmpty(nameEd.getText().toString())) {
                    ToastUtil.toastShortMessage("请输入真实姓名");
                    return;
                }
                if (nation == null) {
                    ToastUtil.toastShortMessage("请选择民族");
                    return;
                }
                if (sex == null) {
                    ToastUtil.toastShortMessage("请选择性别");
                    return;
                }
                if (TextUtils.isEmpty(birthTv.getText().toString())) {
                    ToastUtil.toastShortMessage("请选择生日");
                    return;
                }
                //提交修改的信息
                infoBean.setReal_name(nameEd.getText().toString());
                infoBean.setNation(nation);
                infoBean.setGender(sex);
                infoBean.setMarried(marry);
                infoBean.setBirthday(TimeUtil.getStringToLong(birthTv.getText().toString(), "yyy-MM-dd"));
                infoBean.setProvince(selectProvince);
                infoBean.setCity(selectCity);
                infoBean.setArea(selectDistrict);
                infoBean.setAddress(addrEd.getText().toString());
                if (mPresenter != null) {
                    // The whole profile is flattened into a string map, so fields the screen does
                    // not edit are sent back with their loaded values.
                    mPresenter.submit(Utils.parseObjectToMapString(infoBean));
                }
                break;
        }
    }

    @Override
    public void success() {
        // Running setInfo again with the edited profile copies the new name, birthday, nation,
        // gender and avatar into the shared UserData token before the screen closes.
        setInfo(infoBean);
        ToastUtil.toastShortMessage("修改成功");
        finish();
    }



    /**
     * Left empty because the presenter is created directly in initView.
     */
    @Override
    public void setPresenter(ChangeInformationContract.Presenter presenter) {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setSelectData(JSONObject object) {
        // The option lists are read from the keys "gender", "nation" and "married" of the
        // response. Each list is then bound to its spinner through an ArrayAdapter, so the item
        // text comes from SelectBean's toString.
        sexs = (List<SelectBean>)Utils.parseObjectToListEntry(object.get("gender"),SelectBean.class);
        nations = (List<SelectBean>)Utils.parseObjectToListEntry(object.get("nation"),SelectBean.class);
        marrys = (List<SelectBean>)Utils.parseObjectToListEntry(object.get("married"),SelectBean.class);
        //民族
        ArrayAdapter<SelectBean> adapter = new ArrayAdapter<SelectBean>(this, android.R.layout.simple_list_item_1, nations);
        //设置样式
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
//加载适配器
        nationSpinner.setAdapter(adapter);
        nationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (firstNation) {
                    firstNation = false;
                    return;
                }
                // After the first automatic call is skipped, the pick replaces the nation
                // selection and its shown name. Submit reads this value later.
                nation = nations.get(position);
                nationTv.setText(nation.getName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //性别
        ArrayAdapter<SelectBean> adapter1 = new ArrayAdapter<SelectBean>(this, android.R.layout.simple_list_item_1, sexs);
        //设置样式
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
//加载适配器
        sexSpinner.setAdapter(adapter1);
        sexSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (firstSex) {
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

        //婚姻
        ArrayAdapter<SelectBean> adapter2 = new ArrayAdapter<SelectBean>(this, android.R.layout.simple_list_item_1, marrys);
        //设置样式
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
//加载适配器
        marrySpinner.setAdapter(adapter2);
        marrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (firstMarry) {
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
    }

    @Override
    public void setAddrs(final List<AddrItemBean> datas, String type){
        // One method serves all three address levels and is chosen by the type string sent in
        // getAddrLists. Each call gives the level's spinner a new adapter and listener, then opens
        // the dropdown with performClick so the list appears as soon as the data arrives.
        if ("1".equals(type)) {
            //省
            ArrayAdapter<AddrItemBean> adapter = new ArrayAdapter<AddrItemBean>(this, android.R.layout.simple_list_item_1, datas);
            //设置样式
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
//加载适配器
            firstProvince = true;
            provinceSpinner.setAdapter(adapter);
            provinceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (firstProvince) {
                        firstProvince = false;
                        return;
                    }
                    // Picking a province clears the city and district selections and their text,
                    // so a stale city from another province cannot be submitted.
                    selectProvince = datas.get(position);
                    provinceTv.setText(datas.get(position).getName());
                    selectCity = null;
                    cityTv.setText("");
                    selectDistrict = null;
                    distinctTv.setText("");
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Opens the dropdown right away, so one tap on the row both loads and shows the
            // provinces.
            provinceSpinner.performClick();
        } else if ("2".equals(type)) {
            //市区
            ArrayAdapter<AddrItemBean> adapter = new ArrayAdapter<AddrItemBean>(this, android.R.layout.simple_list_item_1, datas);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            firstCity = true;
            citySpinner.setAdapter(adapter);
            citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (firstCity) {
                        firstCity = false;
                        return;
                    }
                    // Picking a city clears only the district. The province stays as chosen.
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
        } else if ("3".equals(type)) {
            //区县
            ArrayAdapter<AddrItemBean> adapter = new ArrayAdapter<AddrItemBean>(this, android.R.layout.simple_list_item_1, datas);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            firstDistnict = true;
            distnictSpinner.setAdapter(adapter);
            distnictSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (firstDistnict) {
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
            distnictSpinner.performClick();
        }
    }

    @Override
    public void setInfo(MineInfoBean infoBean){
        // A null profile means loading failed. The user sees a toast and the screen closes, so
        // nothing below runs with missing data.
        if (infoBean == null) {
            ToastUtil.toastShortMessage("获取数据失败");
            finish();
            return;
        }
        this.infoBean = infoBean;
        // Updates the shared token in place with the avatar, birthday, real name, nation and
        // gender, then saves it with setTokenInfo. Marital status and address exist only on this
        // screen.
        TokenInfo tokenInfo = UserData.getInstance().getTokenInfo();
        tokenInfo.setAvatar(this.infoBean.getAvatar());
        tokenInfo.setBirthday(this.infoBean.getBirthday());
        tokenInfo.setReal_name(this.infoBean.getReal_name());
        if (this.infoBean.getNation() != null) {
            // The token keeps its own UserTypeBean copy holding only the name and value of the
            // nation. Later edits to the SelectBean do not change it.
            TokenInfo.UserTypeBean typeBean = new TokenInfo.UserTypeBean();
            typeBean.setName(this.infoBean.getNation().getName());
            typeBean.setValue(this.infoBean.getNation().getValue());
            tokenInfo.setNation(typeBean);

            nationTv.setText(this.infoBean.getNation().getName());
            nation = this.infoBean.getNation();
        }
        if (this.infoBean.getGender() != null) {
            sexTv.setText(this.infoBean.getGender().getName());
            sex = this.infoBean.getGender();
            TokenInfo.UserTypeBean typeBean = new TokenInfo.UserTypeBean();
            typeBean.setName(this.infoBean.getGender().getName());
            typeBean.setValue(this.infoBean.getGender().getValue());
            tokenInfo.setGender(typeBean);
        }
        Glide.with(this).load(this.infoBean.getAvatar()).
                placeholder(R.mipmap.mine_img).dontAnimate().apply(RequestOptions.bitmapTransform(new CircleCrop())).into(photoImg);
        UserData.getInstance().setTokenInfo(tokenInfo);
        //设置数据
        nameEd.setText(TextUtils.isEmpty(UserData.getInstance().getTokenInfo().getReal_name()) ? "" : UserData.getInstance().getTokenInfo().getReal_name());
        birthTv.setText(TimeUtil.formatTime(UserData.getInstance().getTokenInfo().getBirthday(), "yyyy-MM-dd"));

        if (this.infoBean.getMarried() != null) {
            marryTv.setText(this.infoBean.getMarried().getName());
            marry = this.infoBean.getMarried();
        }
        // Existing address levels become the current selections, so submit keeps them unless the
        // user picks new ones through the cascade.
        if (this.infoBean.getProvince() != null) {
            provinceTv.setText(this.infoBean.getProvince().getName());
            selectProvince = this.infoBean.getProvince();
        }

        if (this.infoBean.getCity() != null) {
            cityTv.setText(this.infoBean.getCity().getName());
            selectCity = this.infoBean.getCity();
        }

        if (this.infoBean.getArea() != null) {
            distinctTv.setText(this.infoBean.getArea().getName());
            selectDistrict = this.infoBean.getArea();
        }
        addrEd.setText(this.infoBean.getAddress());
    }

    @Override
    public void updateImgSuccess(String url){
        // Updates the token, the loaded profile and the avatar view together, so a later submit
        // sends the new avatar URL and success keeps it in the token.
        ToastUtil.toastShortMessage("修改头像成功");
        TokenInfo tokenInfo = UserData.getInstance().getTokenInfo();
        tokenInfo.setAvatar(url);
        UserData.getInstance().setTokenInfo(tokenInfo);
        infoBean.setAvatar(url);
        Glide.with(this).load(url).
                placeholder(R.mipmap.user_img_default).dontAnimate().apply(RequestOptions.bitmapTransform(new CircleCrop())).into(photoImg);
    }
}
