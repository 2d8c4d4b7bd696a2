/*
 * A picture-upload widget that shows either an add area or a four-column grid of picked media.
 * Taps on the add area or the grid's add tile go to the host through onAdd. The host must forward
 * onActivityResult here, which replaces selectList, switches which area shows and uploads each
 * compressed file. A successful upload writes the returned URL into the matching entries and
 * refreshes the grid. The context is cast to Activity in several places, so it must be one.
 */
package com.brirovel.agent.view.wighet;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.FileUploadBean;
import com.brirovel.agent.net.api.UploadApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.http.upload.ProgressRequestBody;
import com.brirovel.agent.net.http.upload.UploadListener;
import com.brirovel.agent.net.service.HttpUploadService;
import com.brirovel.agent.util.MyGlideEngine;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.adapter.GridImageAdapter;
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
 * @describe 图片上传控件
 */

public class MyUploadView extends LinearLayout {
    /**
     * Looked up in initView rather than bound by annotation.
     */
    RecyclerView recyclerView;
    ImageView fiv;
    LinearLayout selectPicLayout;

    private GridImageAdapter adapter;
    private onClickListener listener;
    /**
     * onActivityResult replaces this list outright, and the adapter receives the new list only
     * when an upload succeeds.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Caps both the grid's tiles and the gallery's selection count.
     */
    private int maxSelectNum = 2;
    /**
     * Because this is static, setRequestCode on any instance changes the code checked by every
     * instance.
     */
    private static int request_code = 1001;

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    public void setRequestCode(int code) {
        request_code = code;
    }

    public MyUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // context is assigned before initView because inflation, the adapter and the permission
        // request all use it.
        this.context = context;
        initView();
    }

    public List<LocalMedia> getSelectList() {
        return selectList;
    }

    public MyUploadView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        // The layout is inflated with this as root, so its children attach directly to the widget.
        View view = LayoutInflater.from(context).inflate(R.layout.add_comment_chirld_activity, this);
        recyclerView = view.findViewById(R.id.recycler);
        fiv = view.findViewById(R.id.fiv);
        selectPicLayout = view.findViewById(R.id.select_pic_layout);//点击上传图片区域
        selectPicLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdd();
                }
            }
        });
        // Four columns, with nested scrolling off so the grid scrolls together with its parent
        // rather than on its own.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        // onAddPicClickListener is a field initializer, so it already exists when the constructor
        // body reaches this line.
        adapter = new GridImageAdapter(context, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((position, v) -> {
            // position indexes selectList, so the guard skips the lookup when the list is empty.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                // The media type picks the previewer: video and audio open a player for the path,
                // and anything else opens the image viewer.
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create((Activity) context).externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create((Activity) context).externalPictureAudio(media.getPath());
                        break;
                    default:
                        // The image viewer opens on the tapped position within the whole list,
                        // with downloading turned off.
                        PictureSelector.create((Activity) context)
                                .themeStyle(R.style.picture_default_style)
                                .isNotPreviewDownload(true)
                                .loadImageEngine(MyGlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });
        // A ClassCastException is thrown here if the view is built with a non-Activity context.
        RxPermissions rxPermission = new RxPermissions((Activity) context);
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new BaseHttpListener<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // When permission is granted, the picker's cached image files are cleared;
                        // when it is refused, a toast explains that permission is needed.
                        if (aBoolean) {
                            PictureFileUtils.deleteCacheDirFile(context, PictureMimeType.ofImage());
                        } else {
                            Toast.makeText(context,
                                    context.getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (listener != null) {
                listener.onAdd();
            }
        }

        @Override
        public void onDelPicClick(int position) {
            // This shows the add area only when the list is empty; otherwise it shows the grid.
            if (selectList.size() == 0) {
                ViewUtil.setVisible(selectPicLayout);
                ViewUtil.setGone(recyclerView);
            } else {
                ViewUtil.setGone(selectPicLayout);
                ViewUtil.setVisible(recyclerView);
            }
        }
    };

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes and cancelled picks are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == request_code) {
            selectList = PictureSelector.obtainMultipleResult(data);
            // An empty pick shows the add area again; any items show the grid.
            if (selectList.size() == 0) {
                ViewUtil.setVisible(selectPicLayout);
                ViewUtil.setGone(recyclerView);
            } else {
                ViewUtil.setGone(selectPicLayout);
                ViewUtil.setVisible(recyclerView);
            }
            // Each item is uploaded with its own request, so the responses can arrive in any
            // order.
            for (LocalMedia media : selectList) {
                upLoadFile(media);
            }
        }
    }

    UploadApi uploadApi;
    private Context context;

    /**
     * 上传评论图片
     */
    private void upLoadFile(LocalMedia media) {
        FileUploadBean fileUploadBean = new FileUploadBean();
        fileUploadBean.setPath(media.getCompressPath());
        // The compressed copy is uploaded, and an item whose compressed file does not exist is
        // skipped with no message.
        final File file = new File(media.getCompressPath());
        if (!file.exists()) {
            return;
        }
        // The field is overwritten on each call, so it refers only to the most recent upload.
        uploadApi = new UploadApi() {
            @Override
            public Observable getObservable(HttpUploadService service) {
                // The file is sent as a multipart part named file with type image/jpeg. The
                // progress callback does nothing.
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                ProgressRequestBody fileRQ = new ProgressRequestBody(requestBody, new UploadListener() {
                    @Override
                    public void onRequestProgress(long current, long total) {
                    }
                });
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileRQ);
                return service.uploadGoodCommentPic(part);
            }
        };
        if (uploadApi == null) {
            return;
        }
        uploadApi.setNeedSession(true);

        HttpCall.getInstance().callWithoutContext(uploadApi, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(context, "") {
            @Override
            public void onNext(HttpResult httpResult) {
                // Any code other than 200 shows the server's message, and the list is left
                // unchanged.
                if (httpResult.getCode() != 200) {
                    ToastUtil.toastShortMessage(httpResult.getMsg());
                } else {
                    // Every entry whose compressed path matches gets the returned URL. For
                    // example, two picks with the same path both receive it.
                    for (int i = 0; i < selectList.size(); i++) {
                        if (media.getCompressPath().equals(selectList.get(i).getCompressPath())) {
                            selectList.get(i).setUrl(httpResult.getUrl());
                        }
                    }
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Opens the image gallery for 1 to maxSelectNum pictures, with the camera allowed. The current
     * selection is preselected and files are compressed at quality 80. The result returns to
     * onActivityResult under request_code.
     */
    private void selectPhoto() {
        PictureSelector.create((Activity) context)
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
                .forResult(request_code);
    }

    /**
     * onAdd fires from both the add area and the grid's add tile.
     */
    public interface onClickListener {
        void onAdd();
    }
}
