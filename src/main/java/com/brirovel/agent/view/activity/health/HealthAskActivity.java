/*
 * Health question form where the user writes a description, attaches up to nine images, and may
 * mark the question private, which then requires a chosen doctor. Images come back from the
 * PictureSelector gallery through onActivityResult, and each compressed file is uploaded at once.
 * The upload callback writes the returned URL into the matching entry of selectList. Submitting
 * hands the text, selectList and selectDocId to the presenter, whose onSuccess callback closes
 * this screen and several consult screens. selectList is shared by the picker, preview, upload
 * callbacks and submission, so its entries carry both local paths and uploaded URLs.
 */
package com.brirovel.agent.view.activity.health;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.FileUploadBean;
import com.brirovel.agent.net.api.UploadApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.http.upload.ProgressRequestBody;
import com.brirovel.agent.net.http.upload.UploadListener;
import com.brirovel.agent.net.service.HttpUploadService;
import com.brirovel.agent.presenter.contract.health.HealthAskContract;
import com.brirovel.agent.presenter.imp.health.HealthAskPresenter;
import com.brirovel.agent.util.ActivityUtils;
import com.brirovel.agent.util.MyGlideEngine;
import com.brirovel.agent.util.ScreenUtils;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.util.statusbar.StatusBarUtil;
import com.brirovel.agent.view.activity.healthconsult.ChooseTimeNewActivity;
import com.brirovel.agent.view.activity.healthconsult.DocInfoActivity;
import com.brirovel.agent.view.activity.healthconsult.HospitalInfoActivity;
import com.brirovel.agent.view.activity.healthconsult.SelectDoctorActivity;
import com.brirovel.agent.view.activity.healthconsult.SelectHealthAskDoctorActivity;
import com.brirovel.agent.view.activity.healthconsult.SelectHospticalActivity;
import com.brirovel.agent.view.activity.healthconsult.SelectOfficeActivity;
import com.brirovel.agent.view.adapter.GridImageAdapter;
import com.brirovel.agent.view.wighet.FullyGridLayoutManager;
import com.im.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.suke.widget.SwitchButton;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/*健康问答*/
public class HealthAskActivity extends BaseActivity implements HealthAskContract.View {

    /**
     * Request code for the doctor picker; onActivityResult matches on it to read the id and name
     * extras.
     */
    public static final int GET_DOCTOR = 10000;
    @BindView(R.id.banner)
    ImageView imgBanner;
    @BindView(R.id.fiv)
    ImageView fiv;
    @BindView(R.id.des_txt)
    EditText desTxt;
    @BindView(R.id.select_pic_layout)
    LinearLayout selectPicLayout;
    @BindView(R.id.switch_button)
    SwitchButton switchButton;
    @BindView(R.id.sub_btn)
    Button subBtn;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.select_doctor_rel)
    RelativeLayout selectDoctorRel;
    @BindView(R.id.select_doc_line)
    View selectDocLine;
    @BindView(R.id.select_doctor_name)
    TextView selectDoctorName;
    private HealthAskContract.Presenter mPresenter;
    /**
     * Mirrors the switch; while it is true, submitting needs a non-empty selectDocId.
     */
    private boolean isPrivate = false;
    /**
     * Stays empty until a doctor is picked and is sent as is, so a non-private question goes with
     * an empty id.
     */
    private String selectDocId = "";
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * The same limit goes to the grid adapter and to the gallery, so neither offers more than nine
     * images.
     */
    private int maxSelectNum = 9;
    private GridImageAdapter adapter;
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            selectPhoto();
        }

        @Override
        public void onDelPicClick(int pos) {
            // Shows the empty pick area when no image remains, otherwise the image grid.
            if (selectList.size() == 0) {
                ViewUtil.setVisible(selectPicLayout);
                ViewUtil.setGone(recyclerView);
            } else {
                ViewUtil.setGone(selectPicLayout);
                ViewUtil.setVisible(recyclerView);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.health_ask_activity);
        ButterKnife.bind(this);
        mPresenter = new HealthAskPresenter(this);
        setPresenter(mPresenter);
        initTitileView();
        initView();
        setStatusbar(true);
        // The status bar color is set only on API 23 and above, matching the title bar's
        // background color.
        if (android.os.Build.VERSION.SDK_INT >= 23)
            StatusBarUtil.setStatusBarColor(this, Color.parseColor("#EFF1F0"));
    }

    private void initView() {
        // The doctor row and its divider are visible only while the switch is on.
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                isPrivate = isChecked;
                if (isChecked) {
                    ViewUtil.setVisible(selectDoctorRel);
                    ViewUtil.setVisible(selectDocLine);
                } else {
                    ViewUtil.setGone(selectDoctorRel);
                    ViewUtil.setGone(selectDocLine);
                }
            }
        });

        // Banner height is a third of the screen width; for example, 1080 px wide gives 360 px
        // tall.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth() * 1 / 3);
        imgBanner.setLayoutParams(params1);


        // Four columns, the same as imageSpanCount in the gallery.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(HealthAskActivity.this, 4, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(HealthAskActivity.this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((position, v) -> {
            // The size check keeps get(position) from running on an empty selection.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    case 2:
                        // 预览视频
                        PictureSelector.create(HealthAskActivity.this).externalPictureVideo(media.getPath());
                        break;
                    case 3:
                        // 预览音频
                        PictureSelector.create(HealthAskActivity.this).externalPictureAudio(media.getPath());
                        break;
                    case 1:
                    default:
                        // 预览图片
                        PictureSelector.create(HealthAskActivity.this).themeStyle(R.style.picture_default_style).isNotPreviewDownload(true)
                                .loadImageEngine(MyGlideEngine.createGlideEngine()).openExternalPreview(position, selectList);
                        break;
                }
            }
        });

        // Asks for storage write access on startup. When it is granted, the picker's cached image
        // files are cleared; otherwise a message is shown.
        new RxPermissions(HealthAskActivity.this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new BaseHttpListener<Boolean>() {
                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            PictureFileUtils.deleteCacheDirFile(HealthAskActivity.this, PictureMimeType.ofImage());
                        } else {
                            Toast.makeText(HealthAskActivity.this,
                                    getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("健康问答");
        topLayout.setBackgroundColor(Color.parseColor("#EFF1F0"));
    }



    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.sub_btn, R.id.select_doctor_rel, R.id.select_pic_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.select_doctor_rel:
                //选择医生
                Intent intent = new Intent(this, SelectHealthAskDoctorActivity.class);
                startActivityForResult(intent, GET_DOCTOR);
                break;
            case R.id.select_pic_layout:
                //选择图片
                selectPhoto();
                break;
            case R.id.sub_btn:
                //提交
                if (isPrivate) {
                    // A private question is not sent until a doctor has been chosen.
                    if (TextUtils.isEmpty(selectDocId)) {
                        ToastUtil.toastShortMessage("请选择医生");
                        return;
                    }
                }

                if (mPresenter != null)
                    mPresenter.subdata(desTxt.getText().toString(), selectList,selectDocId);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning on any other result means the extras below are read only for successful
        // results.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                //图片选择
                selectList = PictureSelector.obtainMultipleResult(data);
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();
                if (selectList.size() == 0) {
                    ViewUtil.setVisible(selectPicLayout);
                    ViewUtil.setGone(recyclerView);
                } else {
                    ViewUtil.setGone(selectPicLayout);
                    ViewUtil.setVisible(recyclerView);
                }
                // Every entry of the returned list is uploaded, not only the newly added ones.
                for (LocalMedia localMedia : selectList) {
                    upLoadFile(localMedia);
                }
                break;
            case GET_DOCTOR:
                //获取选择的医生
                selectDocId = data.getStringExtra("id");
                selectDoctorName.setText(data.getStringExtra("name"));
                break;
        }
    }

    private UploadApi uploadApi;
    /**
     * Uploads one image's compressed file as a multipart request. On success it stores the
     * returned small-image URL on every selectList entry with the same compressed path. If the
     * file no longer exists, it returns without a message.
     */
    private void upLoadFile(LocalMedia localMedia) {
        FileUploadBean fileUploadBean = new FileUploadBean();
        fileUploadBean.setPath(localMedia.getCompressPath());

        File file = new File(localMedia.getCompressPath());
        if (!file.exists()) {
            return;
        }

        uploadApi = new UploadApi() {
            @Override
            public rx.Observable getObservable(HttpUploadService httpUploadService) {
                // The file is sent as image/jpeg under the form field file, keeping its own name.
                ProgressRequestBody fileBody = new ProgressRequestBody(RequestBody.create(MediaType.parse("image/jpeg"), file) , new UploadListener() {
                    @Override
                    public void onRequestProgress(long byteWrite, long contentLength) {
                    }
                });
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
                return httpUploadService.uploadFile(body);
            }
        };

        if (uploadApi == null) {
            return;
        }
        // Marks the upload as a request that needs the session.
        uploadApi.setNeedSession(true);
        HttpCall.getInstance().callWithoutContext(uploadApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(HealthAskActivity.this, "") {
                    @Override
                    public void onNext(HttpResult result) {
                        // Any code other than 200 shows the server message and leaves the entry
                        // without a URL.
                        if (result.getCode() != 200) {
                            ToastUtil.toastShortMessage(result.getMsg());
                            return;
                        }

                        FileUploadBean fileUploadBean = Utils.parseObjectToEntry(result.getData(), FileUploadBean.class);
                        // The path comes from the captured LocalMedia, so the response can be
                        // matched back to its entry.
                        fileUploadBean.setPath(localMedia.getCompressPath());

                        // Matching by compressed path sets the URL on every entry with that path,
                        // for example an image picked twice.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (fileUploadBean.getPath().equals(selectList.get(i).getCompressPath())){
                                selectList.get(i).setUrl(fileUploadBean.getSmall());
                            }
                        }

                        // Passing selectList here also gives the adapter the list from the latest
                        // pick.
                        adapter.setList(selectList);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void selectPhoto() {
        // Multiple-image gallery with camera, capped at maxSelectNum, with the current selectList
        // preselected and compression at quality 80. The result returns to onActivityResult under
        // CHOOSE_REQUEST.
        PictureSelector.create(HealthAskActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(MyGlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .cameraFileName("")
                .selectionMode(PictureConfig.MULTIPLE)
                .isSingleDirectReturn(false)
                .previewImage(true)
                .isCamera(true)
                .setUpArrowDrawable(R.drawable.arrow_up)
                .setDownArrowDrawable(R.drawable.arrow_down)
                .isOpenStyleCheckNumMode(false)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .compressQuality(80)
                .synOrAsy(false)
                .glideOverride(160, 160)
                .selectionMedia(selectList)
                .cutOutQuality(90)
                .minimumCompressSize(2048)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onSuccess() {
        // Closes this screen and passes the listed activity classes to
        // ActivityUtils.finishActivity.
        finish();
        ActivityUtils.finishActivity(ChooseTimeNewActivity.class,
                SelectDoctorActivity.class,
                SelectOfficeActivity.class,
                SelectHospticalActivity.class,
                DocInfoActivity.class,
                HospitalInfoActivity.class);
    }


    @Override
    public void setPresenter(HealthAskContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
    @Override
    public Context getContext() {
        return this;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}
