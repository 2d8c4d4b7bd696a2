/*
 * Collects a follow-up comment in two parts: a star rating, whose whole-star value is shown as a
 * satisfaction label, and up to nine images picked from the gallery or camera. Each pick comes
 * back through onActivityResult. It replaces selectList, switches between the empty add-picture
 * layout and the image grid, and uploads every compressed image. Each upload's success callback
 * writes the server's small-image address onto the matching LocalMedia and redraws the grid.
 * selectList is shared by the grid adapter, the preview click handler, the picker (as its
 * preselection) and the upload callbacks. When the presenter reports success, the screen moves on
 * to hospital selection or time selection, depending on whether a docId extra was supplied.
 */
package com.brirovel.agent.view.activity.follwmanage;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.brirovel.agent.presenter.contract.HealthConsult.NetAskContract;
import com.brirovel.agent.presenter.imp.HealthConsult.NetAskPresenter;
import com.brirovel.agent.util.MyGlideEngine;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.activity.healthconsult.ChooseTimeActivity;
import com.brirovel.agent.view.activity.healthconsult.SelectHospticalActivity;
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

/**
 * 添加随访点评
 */
public class AddFollowCommentActivity extends BaseActivity implements NetAskContract.View {
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.fiv)
    ImageView fiv;
    @BindView(R.id.select_pic_layout)
    LinearLayout selectPicLayout;
    @BindView(R.id.sub_btn)
    Button subBtn;
    @BindView(R.id.rat)
    RatingBar rat;
    @BindView(R.id.rate_des)
    TextView rateDes;
    private GridImageAdapter adapter;     // 选择图片的 gridview adapter
    /**
     * Current picked media. The same instance goes to the adapter, the picker and the previewer,
     * and the whole list is replaced when a new pick returns.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    private NetAskContract.Presenter mPresenter;
    private  UploadApi uploadApi;
    /**
     * One limit shared by the adapter's selection maximum and the gallery's selection count, so
     * the two stay in agreement.
     */
    private int maxSelectNum = 9;
    private String docId="";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_follow_comment_layout);
        ButterKnife.bind(this);
        mPresenter = new NetAskPresenter(this);
        setPresenter(mPresenter);
        initTitileView();
        initView();
        // Read after initView. If the intent has no docId extra, this stores null; onSuccess uses
        // TextUtils.isEmpty, which treats null and empty alike.
        docId=getIntent().getStringExtra("docId");
        setStatusbar(true);
    }

    private void initView() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        // onAddPicClickListener is a field initialised when the activity is constructed, so it
        // already exists when the adapter is built here in onCreate.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((position, v) -> {
            // Skips clicks while nothing is selected. position indexes selectList directly, so the
            // adapter and the list must keep the same order.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                // Chooses by media kind: video and audio open in the library's external players,
                // and anything else opens the image previewer at the tapped position over the
                // whole list.
                int mediaType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mediaType) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(AddFollowCommentActivity.this).externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(AddFollowCommentActivity.this).externalPictureAudio(media.getPath());
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create(AddFollowCommentActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .isNotPreviewDownload(true)
                                .loadImageEngine(MyGlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });

        // Asks for storage permission when the screen is built. If granted, the picker's image
        // cache directory is deleted; if refused, a toast explains that the permission is needed.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).
                subscribe(new BaseHttpListener<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            PictureFileUtils.deleteCacheDirFile(AddFollowCommentActivity.this, PictureMimeType.ofImage());
                        } else {
                            Toast.makeText(AddFollowCommentActivity.this,
                                    getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        rat.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

                // Only exact whole values 1 to 5 change the label. A rating of 0, or any
                // fractional value, leaves the previous text in place; tapping the fourth star
                // gives 4.0 and shows the fourth label.
                if (rating == 1) {
                    rateDes.setText("非常不满意");
                } else if (rating == 2) {
                    rateDes.setText("不满意");
                } else if (rating == 3) {
                    rateDes.setText("一般");
                } else if (rating == 4) {
                    rateDes.setText("基本满意");
                } else if (rating == 5) {
                    rateDes.setText("非常满意");
                }

            }
        });
    }


    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("发表评论");
    }

    /**
     * One handler for the title back image, the back button, the add-picture layout and the submit
     * button.
     */
    @OnClick({R.id.title_left_but, R.id.sub_btn,R.id.title_left_img, R.id.select_pic_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;

            case R.id.select_pic_layout:
                selectPhoto();
                break;
            case R.id.sub_btn:
                break;
        }
    }

    /**
     * The add cell reopens the picker. After a delete, the placeholder comes back once selectList
     * is empty; otherwise the grid stays visible.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
           selectPhoto();
        }

        @Override
        public void onDelPicClick(int position) {
            if (selectList.size()==0){
                ViewUtil.setVisible(selectPicLayout);
                ViewUtil.setGone(recyclerView);
            }else{
                ViewUtil.setGone(selectPicLayout);
                ViewUtil.setVisible(recyclerView);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, so selectList and the uploads stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    if (selectList.size()==0){
                        ViewUtil.setVisible(selectPicLayout);
                        ViewUtil.setGone(recyclerView);
                    }else{
                        ViewUtil.setGone(selectPicLayout);
                        ViewUtil.setVisible(recyclerView);
                    }
                    // Every item in the result is uploaded, including items kept from an earlier
                    // pick, because the new list is not compared with the old one.
                    for(LocalMedia media : selectList){
                        upLoadFile(media);
                    }

                    break;
            }
        }
    }

    /**
     * 文件上传
     */
    private void upLoadFile(LocalMedia media) {
        FileUploadBean fileUploadBean = new FileUploadBean();
        fileUploadBean.setPath(media.getCompressPath());
        // Uploads the compressed copy. If that file does not exist, the method returns without
        // uploading, and the item never gets a server address.
        File file = new File(media.getCompressPath());
        if (!file.exists()) {
            return;
        }
        uploadApi = new UploadApi() {
            @Override
            public Observable getObservable(HttpUploadService httpUploadService) {
                // Sends the file as image/jpeg in a multipart field named file. The progress
                // callback is empty, so progress is not shown.
                RequestBody imageBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                ProgressRequestBody progressRequestBody = new ProgressRequestBody(imageBody, new UploadListener() {
                    @Override
                    public void onRequestProgress(long bytesWritten, long contentLength) {
                    }
                });
                MultipartBody.Part requestBody = MultipartBody.Part.createFormData("file", file.getName(), progressRequestBody);
                return httpUploadService.uploadFile(requestBody);
            }
        };

        if (uploadApi == null) {
            return;
        }
        uploadApi.setNeedSession(true);
        HttpCall.getInstance().
                callWithoutContext(uploadApi, HttpResult.class).
                subscribe(new BaseHttpListener<HttpResult>(this, "") {

                    @Override
                    public void onNext(HttpResult result) {
                        // Any code other than 200 only shows the server's message as a toast.
                        if (result.getCode() != 200) {
                            ToastUtil.toastShortMessage(result.getMsg());
                        } else {
                            // The parsed bean is given this media's compressed path because the
                            // loop below matches on that path. Every entry with the same
                            // compressed path receives the server's small-image address.
                            FileUploadBean fileUploadBean = Utils.parseObjectToEntry(result.getData(), FileUploadBean.class);

                            fileUploadBean.setPath(media.getCompressPath());
                            for (int i = 0; i < selectList.size(); i++) {
                                if (fileUploadBean.getPath().equals(selectList.get(i).getCompressPath())) {
                                    selectList.get(i).setUrl(fileUploadBean.getSmall());
                                }
                            }
                            // Gives the current selectList to the adapter again, which matters
                            // after onActivityResult replaced the list object, then redraws every
                            // cell.
                            adapter.setList(selectList);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 拍照，选图片
     */
    private void selectPhoto() {
        // Opens an images-only gallery with a camera entry, multi-select of 1 to maxSelectNum,
        // compression at quality 80 and no cropping. The current list is preselected, and the
        // result returns to onActivityResult with request code 188.
        PictureSelector.create(AddFollowCommentActivity.this)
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

    /**
     * Without a doctor id the flow goes to hospital selection; otherwise it goes straight to time
     * selection. This screen then finishes, so Back does not return to it.
     */
    @Override
    public void onSuccess() {

        Intent intent=new Intent();
        if (TextUtils.isEmpty(docId)){
            intent.setClass(this,SelectHospticalActivity.class);
        }else {
            intent.setClass(this,ChooseTimeActivity.class);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void setPresenter(NetAskContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
