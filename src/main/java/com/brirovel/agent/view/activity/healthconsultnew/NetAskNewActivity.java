/*
 * Runs the screen where a user writes a consultation description, attaches pictures in two
 * separate grids and submits the request to the presenter. Pictures are chosen through
 * PictureSelector, and the request code tells onActivityResult which grid (selectList or
 * chufangSelectList) receives the result. Each compressed file is uploaded as soon as it is
 * picked, and the returned small URL is written back into the matching LocalMedia by comparing
 * compress paths. On submit, the description, the doctor id and the time window taken from the
 * launching intent go to the presenter together with selectList only. When the presenter reports
 * success, onSuccess closes this screen and the earlier selection screens.
 */
package com.brirovel.agent.view.activity.healthconsultnew;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daasuu.bl.BubbleLayout;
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
import com.brirovel.agent.presenter.contract.healthconsultnew.NetAskContractNew;
import com.brirovel.agent.presenter.imp.healthconsultnew.NetAskPresenterNew;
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
import com.brirovel.agent.view.wighet.MyImageSpan;
import com.brirovel.agent.view.wighet.OutpatientItemView;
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

/**
 * Acts as the View side of NetAskContractNew and keeps the picture lists, adapters and intent data
 * the presenter needs at submit time.
 */
public class NetAskNewActivity extends BaseActivity implements NetAskContractNew.View {

    private NetAskContractNew.Presenter mPresenter;
    /**
     * Overwritten by every upload call; each call subscribes at once, so it never refers to an
     * earlier upload.
     */
    private UploadApi uploadApi;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.select_pic_layout)
    LinearLayout selectPicLayout;
    @BindView(R.id.fiv)
    ImageView fiv;
    @BindView(R.id.des_txt)
    EditText desTxt;
    @BindView(R.id.sub_btn)
    Button subBtn;
    @BindView(R.id.banner)
    ImageView imgBanner;
    @BindView(R.id.select_name_tv)
    TextView selectNameTv;
    @BindView(R.id.select_sex_tv)
    TextView selectSexTv;
    @BindView(R.id.select_age_tv)
    TextView selectAgeTv;
    @BindView(R.id.select_phone_tv)
    TextView selectPhoneTv;
    @BindView(R.id.notice_tv)
    TextView noticeTv;
    @BindView(R.id.import_people_tv)
    TextView importPeopleTv;
    @BindView(R.id.chufang_recycler)
    RecyclerView chufangRecycler;
    @BindView(R.id.show_chufang_layout)
    LinearLayout showChufangLayout;
    @BindView(R.id.select_chufang_layout)
    LinearLayout selectChufangLayout;
    @BindView(R.id.chufang_fiv)
    ImageView chufangFiv;
    @BindView(R.id.si_ask_doc)
    OutpatientItemView siAskDoc;
    @BindView(R.id.si_medicine_doc)
    OutpatientItemView siMedicineDoc;
    @BindView(R.id.des_notice_tv)
    TextView desNoticeTv;
    @BindView(R.id.import_des)
    TextView importDes;
    @BindView(R.id.more_info_layout)
    BubbleLayout moreInfoLayout;
    @BindView(R.id.notice_title)
    TextView noticeTitle;

    /**
     * Holds the first grid's pictures and is replaced wholesale by each picker result; it is also
     * the list passed to the presenter on submit.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Holds the second grid's pictures; it is uploaded like selectList but is not passed to
     * subdata.
     */
    private List<LocalMedia> chufangSelectList = new ArrayList<>();
    private GridImageAdapter adapter;
    private GridImageAdapter chufangAdapter;
    /**
     * One limit shared by both grids' adapters and by the picker, so each grid holds at most 12
     * pictures.
     */
    private int maxSelectNum = 12;//图片选择个数
    /**
     * PIC_CODE and CHUFANG_CODE serve both as picker request codes and as the keys
     * onActivityResult switches on, so they must stay distinct.
     */
    private static final int PIC_CODE = 100;
    private static final int CHUFANG_CODE = 101;
    /**
     * Request code for the description list screen, whose result fills desTxt.
     */
    private static final int SELECT_DES = 102;
    private static final int SELECT_CHUFANG = 103;
    /**
     * Replaced in onCreate by the "doctorid" extra, which is null if the caller did not supply
     * one.
     */
    private String docId = "";
    /**
     * Parsed from the "time" extra; it stays null when that extra is missing, and submit then
     * sends 0 for both times.
     */
    private DoctorTimeBean timeBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.net_ask_activity_new);
        // Binding must come before initTitileView and initView, because both touch the bound
        // views.
        ButterKnife.bind(this);
        mPresenter = new NetAskPresenterNew(this);
        // Stores the presenter just created; setPresenter only assigns the field.
        setPresenter(mPresenter);
        docId = getIntent().getStringExtra("doctorid");
        // The time slot arrives as a serialized string and is turned back into a DoctorTimeBean
        // here.
        timeBean = Utils.parseObjectToEntry(getIntent().getStringExtra("time"), DoctorTimeBean.class);
        initTitileView();
        initView();

        // setStatusbar runs on every version, and only Android M and later also get the green
        // color.
        setStatusbar(true);
        //Android 6.0以上调整变色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBarColor(this, Color.parseColor("#02B186"));
        }
    }

    private void initView() {
        // Makes the banner a 2:1 box across the full screen width; for example, a 1080 px wide
        // screen gives a 540 px high banner.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth() * 1 / 2);
        imgBanner.setLayoutParams(layoutParams);

        // Four columns to match imageSpanCount(4) in the picker.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        // The adapter receives the same list object, so later changes to that object show up after
        // notifyDataSetChanged. A new list assigned to the field reaches the adapter only through
        // setList.
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(adapter);
        // Tapping a grid item opens a viewer chosen by mime type: video and audio open in external
        // players, and anything else opens the image preview at the tapped position.
        adapter.setOnItemClickListener((position, v) -> {
            // Guards against a tap arriving while the list is empty, so get(position) is not
            // reached.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getMimeType();
                int mediaType = PictureMimeType.getMimeType(pictureType);
                switch (mediaType) {
                    case PictureConfig.TYPE_VIDEO:
                        //video
                        PictureSelector.create(NetAskNewActivity.this)
                                .externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        //音频
                        PictureSelector.create(NetAskNewActivity.this)
                                .externalPictureAudio(media.getPath());
                        break;
                    default:
                        PictureSelector.create(NetAskNewActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .isNotPreviewDownload(true)
                                .loadImageEngine(MyGlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }

        });


        // Same setup as the first grid, but bound to chufangSelectList and its own add/delete
        // listener.
        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(NetAskNewActivity.this, 4, GridLayoutManager.VERTICAL, false);
        chufangRecycler.setLayoutManager(manager1);
        chufangAdapter = new GridImageAdapter(this, onAddChufangPicClickListener);
        chufangAdapter.setList(chufangSelectList);
        chufangAdapter.setSelectMax(maxSelectNum);
        chufangRecycler.setAdapter(chufangAdapter);
        chufangAdapter.setOnItemClickListener((position, v) -> {
            if (chufangSelectList.size() > 0) {
                LocalMedia media = chufangSelectList.get(position);
                String pictureType = media.getMimeType();
                int mediaType = PictureMimeType.getMimeType(pictureType);
                switch (mediaType) {
                    case PictureConfig.TYPE_VIDEO:
                        //video
                        PictureSelector.create(NetAskNewActivity.this).externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        //音频
                        PictureSelector.create(NetAskNewActivity.this).externalPictureAudio(media.getPath());
                        break;
                    default:
                        PictureSelector.create(NetAskNewActivity.this).themeStyle(R.style.picture_default_style)
                                .isNotPreviewDownload(true)
                                .loadImageEngine(MyGlideEngine.createGlideEngine())
                                .openExternalPreview(position, chufangSelectList);
                        break;
                }
            }
        });


        // Storage write permission is requested on every open; when granted, the picker's image
        // cache directory is cleared, otherwise a toast explains the refusal.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new BaseHttpListener<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            PictureFileUtils.deleteCacheDirFile(NetAskNewActivity.this, PictureMimeType.ofImage());
                        } else {
                            Toast.makeText(NetAskNewActivity.this,
                                    getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        setBottomText();

        // The item's selector controls the second picture section: choice 0 hides
        // showChufangLayout and any other choice shows it.
        siMedicineDoc.setONclickListener(new OutpatientItemView.onClickListener() {
            @Override
            public void onSelectClick(int position) {
                if (position == 0) {
                    ViewUtil.setGone(showChufangLayout);
                } else {
                    ViewUtil.setVisible(showChufangLayout);
                }
            }

            @Override
            public void onImportClick(int position) {

            }
        });
    }

    /**
     * Builds the notice text in two passes: first an icon span, then a clickable, colored range on
     * a copy of that text.
     */
    private void setBottomText() {

        MyImageSpan span = new MyImageSpan(this, R.mipmap.des_notice_icon);
        // The leading space exists only to be covered by the icon span on character 0, so the icon
        // appears before the resource text.
        SpannableString spannableString = new SpannableString(" " + getResources().getString(R.string.des_notice_tv));
        spannableString.setSpan(span, 0, 1, 0);
        desNoticeTv.setText(spannableString);

        SpannableStringBuilder ssb1 = new SpannableStringBuilder();
        ssb1.append(desNoticeTv.getText());
        // Characters 29 to 43 of the text (the leading space included) become a link that shows a
        // toast. The resource string plus the space must be at least 43 characters long, or
        // setSpan throws.
        ssb1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Toast.makeText(NetAskNewActivity.this, "风险告知", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the clickable range looking like plain colored text rather than an
                // underlined link.
                ds.setUnderlineText(false);   // 去掉下划线
            }
        }, 29, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb1.setSpan(new ForegroundColorSpan(Color.parseColor("#0EDAA5")), 29, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        desNoticeTv.setMovementMethod(LinkMovementMethod.getInstance());
        desNoticeTv.setText(ssb1);

    }


    /**
     * Sets the shared title bar to the same green as the status bar, with a white back arrow.
     */
    @Override
    public void initTitileView() {
        super.initTitileView();
        topLayout.setBackgroundColor(Color.parseColor("#02B186"));
        title_left_img.setImageResource(R.mipmap.white_back_icon);
    }


    @OnClick({R.id.sub_btn, R.id.title_left_but, R.id.title_left_img, R.id.select_pic_layout, R.id.select_chufang_layout, R.id.import_des})
    public void onViewClicked(View view) {
        // Only the import_des branch uses this Intent; the other branches ignore it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.sub_btn:
                // Both times default to 0 when no time slot was passed in.
                long stip_time = 0,etip_time=0;

                if (timeBean!=null){
                    stip_time = timeBean.getStart_time();
                    etip_time = timeBean.getEnd_time();
                }
                if (mPresenter!=null){
                    // The pictures of both grids are sent; the URLs filled in by completed uploads
                    // travel inside those LocalMedia objects. The presenter is expected to call
                    // onSuccess when the request succeeds.
                    List<LocalMedia> photos = new ArrayList<>(selectList);
                    photos.addAll(chufangSelectList);
                    mPresenter.subdata(desTxt.getText().toString(), docId,stip_time,etip_time,photos);
                }
                break;
            case R.id.title_left_but:
            // Both the back button and its icon close the screen.
            case R.id.title_left_img:
                finish();
                break;
            case R.id.select_pic_layout:
                selectPhoto(PIC_CODE);
                break;
            case R.id.select_chufang_layout:
                selectPhoto(CHUFANG_CODE);
                break;
            case R.id.import_des:
                intent.setClass(NetAskNewActivity.this, SickDesListActivity.class);
                startActivityForResult(intent, SELECT_DES);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded before the result-code check, so the item view sees every result, including
        // cancelled ones.
        siMedicineDoc.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PIC_CODE:
                    // Replaces the field with the picker's new list and hands it to the adapter
                    // at once.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    // An empty result brings back the large "add picture" layout in place of the
                    // grid.
                    if (selectList.size() == 0) {
                        ViewUtil.setVisible(selectPicLayout);
                        ViewUtil.setGone(recyclerView);
                    } else {
                        ViewUtil.setGone(selectPicLayout);
                        ViewUtil.setVisible(recyclerView);
                    }
                    // Every picked file is uploaded again, including ones already uploaded in an
                    // earlier pick, because the picker returns the whole selection.
                    for (LocalMedia m : selectList) {
                        upLoadFile(m);
                    }
                    break;
                case CHUFANG_CODE:
                    chufangSelectList = PictureSelector.obtainMultipleResult(data);
                    chufangAdapter.setList(chufangSelectList);
                    chufangAdapter.notifyDataSetChanged();
                    if (chufangSelectList.size() == 0) {
                        ViewUtil.setVisible(selectChufangLayout);
                        ViewUtil.setGone(chufangRecycler);
                    } else {
                        ViewUtil.setGone(selectChufangLayout);
                        ViewUtil.setVisible(chufangRecycler);
                    }
                    for (LocalMedia m : chufangSelectList) {
                        upLoadChufangFile(m);
                    }
                    break;
                case SELECT_DES:
                    // The description screen returns its text under the "data" extra and replaces
                    // whatever the user typed.
                    desTxt.setText(data.getStringExtra("data"));
                    break;
            }
        }
    }


    /**
     * Uploads one compressed image and, on success, stores the server's small-image URL in each
     * selectList entry that has the same compress path.
     */
    private void upLoadFile(LocalMedia media) {

        FileUploadBean bean = new FileUploadBean();
        bean.setPath(media.getCompressPath());

        File file = new File(media.getCompressPath());
        // Files whose compressed copy is missing are skipped silently, with no toast and no URL.
        if (!file.exists()) {
            return;
        }
        uploadApi = new UploadApi() {
            @Override
            public Observable getObservable(HttpUploadService retrofit) {

                // The part is always labelled image/jpeg, whatever the picked file's type.
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);

                // The progress listener is empty, so upload progress is not shown.
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), new ProgressRequestBody(requestFile, new UploadListener() {
                    @Override
                    public void onRequestProgress(long bytesWritten, long contentLength) {
                    }
                }));

                return retrofit.uploadFile(body);
            }
        };
        if (uploadApi == null) {
            return;
        }
        // The upload request has to carry the login session.
        uploadApi.setNeedSession(true);
        HttpCall.getInstance().callWithoutContext(uploadApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(this, "") {
                    @Override
                    public void onNext(HttpResult value) {
                        // A server code other than 200 shows the server message and leaves the
                        // entry without a URL.
                        if (value.getCode() != 200) {
                            ToastUtil.toastShortMessage(value.getMsg());
                            return;
                        }
                        FileUploadBean b = Utils.parseObjectToEntry(value.getData(), FileUploadBean.class);
                        // The server reply is tied back to this upload through the local compress
                        // path, since the callback has no other link to the list entry.
                        b.setPath(media.getCompressPath());
                        // Matching by path rather than by index still works when several uploads
                        // finish out of order, or when the list was replaced by a new pick in the
                        // meantime. Duplicate paths all get the same URL.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (b.getPath().equals(selectList.get(i).getCompressPath())) {
                                selectList.get(i).setUrl(b.getSmall());
                            }
                        }
                        // Gives the adapter the current field value, which may be a newer list
                        // than the one it was created with.
                        adapter.setList(selectList);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Same upload flow as upLoadFile, but the result is written into chufangSelectList and
     * chufangAdapter.
     */
    private void upLoadChufangFile(LocalMedia media) {

        FileUploadBean bean = new FileUploadBean();
        bean.setPath(media.getCompressPath());

        File file = new File(media.getCompressPath());
        if (!file.exists()) {
            return;
        }
        uploadApi = new UploadApi() {
            @Override
            public Observable getObservable(HttpUploadService retrofit) {

                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), new ProgressRequestBody(requestFile, new UploadListener() {
                    @Override
                    public void onRequestProgress(long bytesWritten, long contentLength) {
                    }
                }));

                return retrofit.uploadFile(body);
            }
        };
        if (uploadApi == null) {
            return;
        }
        uploadApi.setNeedSession(true);
        HttpCall.getInstance().callWithoutContext(uploadApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(this, "") {
                    @Override
                    public void onNext(HttpResult value) {
                        if (value.getCode() != 200) {
                            ToastUtil.toastShortMessage(value.getMsg());
                            return;
                        }
                        FileUploadBean b = Utils.parseObjectToEntry(value.getData(), FileUploadBean.class);
                        b.setPath(media.getCompressPath());
                        // Entries are found by compress path, so a later pick that dropped this
                        // picture simply finds no match.
                        for (int i = 0; i < chufangSelectList.size(); i++) {
                            if (b.getPath().equals(chufangSelectList.get(i).getCompressPath())) {
                                chufangSelectList.get(i).setUrl(b.getSmall());
                            }
                        }
                        chufangAdapter.setList(chufangSelectList);
                        chufangAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Opens the multi-select image picker, with the grid's current pictures pre-checked. The code
     * passed in decides both the pre-checked list and the request code that routes the result.
     */
    private void selectPhoto(int code) {

        // Any code other than the two picture codes opens the picker with nothing pre-checked.
        List<LocalMedia> list = new ArrayList<>();
        if (code == PIC_CODE) {
            list = selectList;
        } else if (code == CHUFANG_CODE) {
            list = chufangSelectList;
        }

        PictureSelector.create(NetAskNewActivity.this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(MyGlideEngine.createGlideEngine())//外部传入图片加载引擎，必传项
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .cameraFileName("")//重命名拍照文件名，和 isCameraAroundState(true) 搭配使用
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .isSingleDirectReturn(false)// 单选模式下是否直接返回
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .setUpArrowDrawable(R.drawable.arrow_up)// 设置标题栏右侧箭头图标
                .setDownArrowDrawable(R.drawable.arrow_down)// 设置标题栏右侧箭头图标
                .isOpenStyleCheckNumMode(false) // 是否开启数字勾选模式
                .isZoomAnim(true)// 图片列表点击缩放效果，默认为true
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .compressQuality(80)
                .synOrAsy(false)//同步压缩：false，异步压缩：true
                .glideOverride(160, 160)
                .selectionMedia(list)
                .cutOutQuality(90)
                .minimumCompressSize(2048)
                .forResult(code);
    }

    /**
     * Handles the add and delete buttons in the first grid: add reopens the picker, and delete
     * switches between the empty layout and the grid based on selectList's size at that moment.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            selectPhoto(PIC_CODE);
        }

        @Override
        public void onDelPicClick(int position) {
            //图片删除
            if (selectList.size() == 0) {
                ViewUtil.setVisible(selectPicLayout);
                ViewUtil.setGone(recyclerView);
            } else {
                ViewUtil.setGone(selectPicLayout);
                ViewUtil.setVisible(recyclerView);
            }
        }
    };

    /**
     * Same role as onAddPicClickListener, for the second grid and its layouts.
     */
    private GridImageAdapter.onAddPicClickListener onAddChufangPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            selectPhoto(CHUFANG_CODE);
        }

        @Override
        public void onDelPicClick(int position) {
            if (chufangSelectList.size() == 0) {
                ViewUtil.setVisible(selectChufangLayout);
                ViewUtil.setGone(chufangRecycler);
            } else {
                ViewUtil.setGone(selectChufangLayout);
                ViewUtil.setVisible(chufangRecycler);
            }
        }
    };

    @Override
    public void onSuccess() {
        // Besides this screen, every screen in the hospital, office, doctor and time selection
        // chain is closed, so going back does not return into a finished booking flow.
        finish();
        ActivityUtils.finishActivity(ChooseTimeNewActivity.class
                , SelectDoctorActivity.class
                , SelectOfficeActivity.class
                , SelectHospticalActivity.class
                , DocInfoActivity.class
                , HospitalInfoActivity.class
        );
    }

    /**
     * The presenter also stays stored in mPresenter, and onViewClicked checks that field for null
     * before submitting.
     */
    @Override
    public void setPresenter(NetAskContractNew.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Lets the presenter use this activity as its Android Context.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
