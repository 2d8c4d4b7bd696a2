/*
 * Screen where the user describes a question and attaches up to nine images for a doctor. onCreate
 * reads the "doctorid" and "time" extras, builds the image grid, and asks for storage permission
 * so the picker's image cache can be cleared. Images chosen in PictureSelector come back to
 * onActivityResult under request code 188 and replace selectList. Each compressed file is then
 * uploaded on its own, and each successful upload writes the server's small-image URL onto the
 * matching LocalMedia and redraws the grid. selectList is shared by the adapter, the picker's
 * preselection and the upload callbacks; when the presenter calls onSuccess, this screen and the
 * earlier booking screens close together.
 */
package com.brirovel.agent.view.activity.insurance;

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
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.FileUploadBean;
import com.brirovel.agent.entity.healthconsult.DoctorTimeBean;
import com.brirovel.agent.net.api.UploadApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.http.upload.ProgressRequestBody;
import com.brirovel.agent.net.http.upload.UploadListener;
import com.brirovel.agent.net.service.HttpUploadService;
import com.brirovel.agent.presenter.contract.insurance.QuesionDesContract;
import com.brirovel.agent.presenter.imp.insurance.QuestionDesPresenter;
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
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public class QuesionDesActivity extends BaseActivity implements QuesionDesContract.View {
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    /**
     * Current selection: handed to the adapter, passed back to the picker as its preselection,
     * replaced whole by each picker result, and searched by compressed path when an upload
     * finishes.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;
    /**
     * Used for both the picker's maxSelectNum and the adapter's setSelectMax, so the grid and the
     * picker share the same limit of nine.
     */
    private int maxSelectNum = 9;
    @BindView(R.id.banner)
    ImageView imgBanner;
    @BindView(R.id.fiv)
    ImageView fiv;
    @BindView(R.id.select_pic_layout)
    LinearLayout selectPicLayout;
    @BindView(R.id.sub_btn)
    Button subBtn;
    private QuesionDesContract.Presenter mPresenter;
    /**
     * Holds the latest upload request; each upLoadFile call overwrites it, so when several uploads
     * run only the last one stays referenced here.
     */
    private UploadApi uploadApi;
    private String docId="";
    private DoctorTimeBean timeBean;
    @BindView(R.id.des_txt)
    EditText desTxt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.net_ask_activity);
        ButterKnife.bind(this);
        mPresenter = new QuestionDesPresenter(this);
        setPresenter(mPresenter);
        // A missing intent or an empty "doctorid" extra closes the screen and shows a short error
        // toast.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("doctorid"))) {
            finish();
            ToastUtil.toastShortMessage("出错了");
        }
        docId=getIntent().getStringExtra("doctorid");
        // The "time" extra arrives as a string, and Utils.parseObjectToEntry turns it into a
        // DoctorTimeBean.
        timeBean= Utils.parseObjectToEntry(getIntent().getStringExtra("time"),DoctorTimeBean.class);
        initTitileView();
        initView();
        setStatusbar(true);
        // The status bar colour is set only on API 23 and up, and it uses the same light colour
        // that initTitileView gives the title bar.
        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarUtil.setStatusBarColor(this, Color.parseColor("#EFF1F0"));
        }
    }

    private void initView() {
        // The banner takes the full screen width and a third of it as height; on a 1080 px wide
        // screen that is 1080 x 360 after integer division.
        LinearLayout.LayoutParams l1 = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth() * 1 / 3);
        imgBanner.setLayoutParams(l1);
        // Four columns, matching imageSpanCount(4) in the picker.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                4, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        // The adapter's add and delete callbacks go to onAddPicClickListener, so the add tile
        // reopens the picker.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(adapter);
        // A tap previews the tile by its MIME type: video and audio open in an external player
        // from their path, and anything else opens the image preview at that position over the
        // whole selectList. The size check stops an empty list from being indexed.
        adapter.setOnItemClickListener((position, v) -> {
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getMimeType();

                switch (PictureMimeType.getMimeType(pictureType)) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(QuesionDesActivity.this)
                                .externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(QuesionDesActivity.this)
                                .externalPictureAudio(media.getPath());
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create(QuesionDesActivity.this)
                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                .loadImageEngine(MyGlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });
        //读取文件读写权限
        RxPermissions rxPermission = new RxPermissions(QuesionDesActivity.this);
        // If write permission is granted, the picker's cached image files are deleted. If it is
        // refused, only a toast is shown, and picking is still offered.
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new BaseHttpListener<Boolean>() {
            @Override
            public void onNext(Boolean o) {
                if (o) {
                    PictureFileUtils.deleteCacheDirFile(QuesionDesActivity.this, PictureMimeType.ofImage());
                } else {
                    Toast.makeText(QuesionDesActivity.this,
                            getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("问题描述");
        topLayout.setBackgroundColor(Color.parseColor("#EFF1F0"));
    }

    /**
     * Both back controls close the screen and the picture area opens the picker. Submit only
     * starts PrescriptionInfoActivity, and no extras are put on that intent.
     */
    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.select_pic_layout, R.id.sub_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
            case R.id.select_pic_layout:

                selectPhoto();
                break;
            case R.id.sub_btn:
                startActivity(new Intent(this, PrescriptionInfoActivity.class));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 188, the code that selectPhoto passes to forResult, is
        // handled, so a cancelled pick leaves selectList as it was.
        switch (resultCode) {
            case RESULT_OK:
                // 图片、视频、音频选择结果回调
                if(requestCode == PictureConfig.CHOOSE_REQUEST){
                    // Because selectPhoto preselects selectList, the picker returns the whole
                    // selection, not just new items. The adapter receives this new list through
                    // setList here and again in the upload callback.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    //刷新界面
                    if (selectList.size() == 0) {
                        ViewUtil.setVisible(selectPicLayout);
                        ViewUtil.setGone(recyclerView);
                    } else {
                        ViewUtil.setGone(selectPicLayout);
                        ViewUtil.setVisible(recyclerView);
                    }
                    // One upload starts per item, all at once. They may finish in any order,
                    // because each result is matched back by its compressed path.
                    for (LocalMedia m : selectList) {
                        upLoadFile(m);
                    }
                }
                break;
        }
    }

    /**
     * 上传文件
     */
    private void upLoadFile(LocalMedia m) {
        FileUploadBean bean = new FileUploadBean();
        bean.setPath(m.getCompressPath());
        // The compressed path is used. If no file exists there, the item is skipped without a
        // message and never gets a URL.
        File file = new File(m.getCompressPath());
        if (!file.exists()) {
            return;
        }
        uploadApi = new UploadApi() {
            @Override
            public Observable getObservable(HttpUploadService service) {
                // The file is sent as the multipart field "file" with its own file name and type
                // image/jpeg; the progress callback does nothing.
                RequestBody requestFileFormImage = RequestBody.create(MediaType.parse("image/jpeg"), file);//表单类型
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), new ProgressRequestBody(requestFileFormImage, new UploadListener() {
                    @Override
                    public void onRequestProgress(long bytesWritten, long contentLength) {
                    }

                }));
                return service.uploadFile(body);
            }
        };
        //默认需要session
        if (uploadApi == null) {
            return;
        }
        // The request is marked as needing the session before HttpCall sends it.
        uploadApi.setNeedSession(true);
        HttpCall.getInstance().callWithoutContext(uploadApi, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(QuesionDesActivity.this, "") {
            @Override
            public void onNext(HttpResult httpResult) {
                // Any code other than 200 shows the server's message and leaves that item without
                // a URL.
                if (httpResult.getCode() != 200) {
                    ToastUtil.toastShortMessage(httpResult.getMsg());
                } else {
                    // The data is parsed into a FileUploadBean, and its path is set to this item's
                    // compressed path so it can be compared with selectList. Every entry with that
                    // path gets the small URL, so two entries that share one compressed path both
                    // receive the same URL.
                    FileUploadBean bean = Utils.parseObjectToEntry(httpResult.getData(), FileUploadBean.class);
                    bean.setPath(m.getCompressPath());
                    for (int i = 0; i < selectList.size(); i++) {
                        if (bean.getPath().equals(selectList.get(i).getCompressPath())) {
                            selectList.get(i).setUrl(bean.getSmall());
                        }
                    }
                    // The adapter gets the current selectList again before redrawing, because
                    // onActivityResult replaced the list object it was first given.
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }


    private void selectPhoto() {
        // Opens an images-only picker with a camera button and preview, up to nine picks and at
        // least one, no cropping, and compression at quality 80. Passing selectList as the
        // preselection makes the result a full replacement, and the result returns through
        // onActivityResult with code 188.
        PictureSelector.create(QuesionDesActivity.this)
                .openGallery(PictureMimeType.ofImage())//如果只想选择视频就传PictureMimeType.ofVideo()如果想同时可以选择视频和照片，传PictureMimeType.ofAll()
                .loadImageEngine(MyGlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .cameraFileName("")//名字
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .isSingleDirectReturn(false)
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .setUpArrowDrawable(R.drawable.arrow_up)// 设置自定义标题Drawable向上样式
                .setDownArrowDrawable(R.drawable.arrow_down)// 设置自定标题下拉样式
                .isOpenStyleCheckNumMode(false)// 是否开启数字选择,否则默认是对勾模式
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(false)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .selectionMedia(selectList)
                .cutOutQuality(90)
                .minimumCompressSize(2048)// 小于2048kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    @Override
    public void onSuccess() {
        // Closes this screen, then uses ActivityUtils to close the listed hospital, office, doctor
        // and time screens, so the user does not land back in the middle of the booking flow.
        finish();
        ActivityUtils.finishActivity(ChooseTimeNewActivity.class
                , SelectDoctorActivity.class
                , SelectOfficeActivity.class
                , SelectHospticalActivity.class
                , DocInfoActivity.class
                ,HospitalInfoActivity.class) ;
    }

    /**
     * The add tile reopens the picker. onDelPicClick removes nothing itself; it only switches
     * between the placeholder and the grid based on selectList's current size.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            selectPhoto();
        }

        @Override
        public void onDelPicClick(int pos) {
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
    public void setPresenter(QuesionDesContract.Presenter presenter) {
        // onCreate calls this with the QuestionDesPresenter it has just built, so mPresenter gets
        // the same object twice.
        mPresenter = presenter;
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public Context getContext() {
        // The activity itself is the Context the contract asks for.
        return this;
    }
}
