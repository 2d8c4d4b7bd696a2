/*
 * Lets the user write a description for a health consultation, attach up to nine images, and
 * submit them with the doctor id and time slot taken from the launching Intent. Picked images are
 * shown in a grid. Each one is uploaded as soon as it is picked, and the returned URL is written
 * back onto its LocalMedia entry in selectList. Submitting hands the text, doctor id, slot start
 * and end, and selectList to the presenter, so an image whose upload has not finished yet carries
 * no URL at that moment. When the presenter reports success, this screen and the earlier screens
 * of the booking flow are closed.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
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
import com.brirovel.agent.presenter.contract.HealthConsult.NetAskContract;
import com.brirovel.agent.presenter.imp.HealthConsult.NetAskPresenter;
import com.brirovel.agent.util.ActivityUtils;
import com.brirovel.agent.util.MyGlideEngine;
import com.brirovel.agent.util.ScreenUtils;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.util.statusbar.StatusBarUtil;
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
 * 网络问诊
 */
public class NetAskActivity extends BaseActivity  implements NetAskContract.View{

    /**
     * Assigned in onCreate and again through setPresenter; onViewClicked checks it for null before
     * submitting.
     */
    private NetAskContract.Presenter mPresenter;

    @BindView(R.id.recycler)
    RecyclerView recyclerView ;//图片布局
    @BindView(R.id.banner)
    ImageView imgBanner ;//图片

    @BindView(R.id.fiv)
    ImageView fiv;//图片上传

    @BindView(R.id.select_pic_layout)
    LinearLayout selectPicLayout;
    @BindView(R.id.sub_btn)
    Button subBtn;
    @BindView(R.id.des_txt)
    EditText desTxt;

    private GridImageAdapter adapter;
    /**
     * Shared by the grid adapter, the picker (as the preselected set) and the submit call; it is
     * replaced as a whole when the picker returns, and its items receive upload URLs later.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * The same limit is given to the adapter and to the picker, so the grid and the gallery both
     * allow nine images.
     */
    private int maxSelectNum = 9;

    private UploadApi uploadApi;
    /**
     * Overwritten in onCreate by the "doctorid" extra, which leaves it null if that extra is
     * absent.
     */
    private String docId = "";
    /**
     * Parsed from the "time" extra; while it is null, the submit sends 0 for both start and end.
     */
    private DoctorTimeBean timeBean  ;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.net_ask_activity);
        // Binding must happen after setContentView and before initView, which uses the bound
        // fields.
        ButterKnife.bind(this);

        // The presenter receives this view, and setPresenter stores the presenter back into
        // mPresenter.
        mPresenter = new NetAskPresenter(this);
        setPresenter(mPresenter);

        docId =  getIntent().getStringExtra("doctorid");
        timeBean = Utils.parseObjectToEntry(getIntent().getStringExtra("time"),DoctorTimeBean.class);

        initTitileView();
        initView();

        setStatusbar(true);

        // The status bar colour is set only from API 23 on, matching the title bar colour set in
        // initTitileView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBarColor(this,
                    Color.parseColor("#EFF1F0"));

        }
    }

    private void initView() {
        // The banner is full screen width and one third as tall; with integer math, a 1080-pixel
        // width gives 1080*1/3 = 360 pixels.
        LinearLayout.LayoutParams linearParams =
                new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(),ScreenUtils.getScreenWidth()*1/3);
        imgBanner.setLayoutParams(linearParams);

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                4, 1, false);
        recyclerView.setLayoutManager(manager);

        adapter = new GridImageAdapter(this, onAddPicClickListener);
        // The adapter receives the current selectList object; when onActivityResult replaces that
        // field, it hands the new list to the adapter as well.
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(adapter);

        // Tapping a grid item opens a preview chosen by its media type; the size check avoids
        // indexing into an empty list.
        adapter.setOnItemClickListener((position, v) -> {
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    case PictureConfig.TYPE_VIDEO:

                        PictureSelector.create(NetAskActivity.this).externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        PictureSelector.create(NetAskActivity.this).externalPictureAudio(media.getPath());
                        break;
                    default:
                        PictureSelector.create(NetAskActivity.this).themeStyle(R.style.picture_default_style)
                                .isNotPreviewDownload(true)
                                .loadImageEngine(MyGlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });

        // Requests storage write permission every time the view is set up; if granted, it clears
        // the picture library's image cache directory, otherwise it shows a toast.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new BaseHttpListener<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    PictureFileUtils.deleteCacheDirFile(NetAskActivity.this, PictureMimeType.ofImage());
                } else {
                    Toast.makeText(NetAskActivity.this,
                            getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("网络问诊");
        topLayout.setBackgroundColor(Color.parseColor("#EFF1F0"));
    }

    @OnClick({R.id.title_left_img ,R.id.title_left_but, R.id.select_pic_layout ,R.id.sub_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img://标题左侧返回按钮
            case R.id.title_left_but://标题左侧返回按钮
                finish();
                break;
            case R.id.select_pic_layout://点击上传图片
               selectPhoto();
                break;
            case R.id.sub_btn://点击提交按钮
                // Start and end stay 0 when no time slot was parsed from the Intent.
                long start = 0;
                long end = 0;
                if(timeBean!=null){
                    start = timeBean.getStart_time();
                    end = timeBean.getEnd_time();
                }
                if(mPresenter!=null) {
                    // The list is passed as it is, so an item has a URL only if its upload has
                    // already succeeded.
                    mPresenter.subdata( desTxt.getText().toString(), docId,start,end,selectList);
                }
                break;
        }
    }

    /**
     * Grid callbacks: the add tile opens the picker, and after a deletion the visibility is chosen
     * from the remaining count.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            selectPhoto();
        }

        @Override
        public void onDelPicClick(int pos) {
            // An empty list shows the large select-picture layout and hides the grid; otherwise
            // the grid replaces it.
            if(selectList.size() == 0){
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
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 188 is the request code that selectPhoto passes to forResult.
                case PictureConfig.CHOOSE_REQUEST:
                    // The picker result replaces selectList entirely, and the visibility toggle
                    // below follows its size.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    if(selectList.size() == 0){
                        ViewUtil.setVisible(selectPicLayout);
                        ViewUtil.setGone(recyclerView);
                    }else{
                        ViewUtil.setGone(selectPicLayout);
                        ViewUtil.setVisible(recyclerView);
                    }

                   // Every returned item is uploaded, including items already uploaded after an
                   // earlier pick.
                   for(LocalMedia file :selectList){
                       upLoadFile(file);
                   }

                    break;
            }
        }
    }

    private void upLoadFile(LocalMedia media){

        FileUploadBean fileUploadBean = new FileUploadBean();
        fileUploadBean.setPath(media.getCompressPath());

        // The compressed file is the one uploaded; if it does not exist, the method returns
        // quietly and that item gets no URL.
        final File file = new File(media.getCompressPath());

        if(!file.exists()){
            return;
        }

        uploadApi = new UploadApi() {
            @Override
            public Observable getObservable(HttpUploadService retrofit) {

                // Sends the file as image/jpeg in a multipart part named "file" with its own file
                // name; the progress listener does nothing with the progress.
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                ProgressRequestBody requestFile = new ProgressRequestBody(requestBody, new UploadListener() {
                    @Override
                    public void onRequestProgress(long bytesWritten, long contentLength) {
                    }
                });
                return retrofit.uploadFile(MultipartBody.Part.createFormData("file",file.getName(),requestFile));
            }
        };

        if(uploadApi==null){
            return;
        }
        // The request is marked as needing a session before the call is made.
        uploadApi.setNeedSession(true);
        HttpCall.getInstance().callWithoutContext(uploadApi, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(this,"") {
            @Override
            public void onNext(HttpResult object) {
                // Any code other than 200 shows the server's message and leaves the item without a
                // URL.
                if(object.getCode()!=200){
                    ToastUtil.toastShortMessage(object.getMsg());
                }else {
                    // The reply data is parsed into a FileUploadBean and tagged with this item's
                    // compress path so it can be matched back to the list.
                    FileUploadBean bean =  Utils.parseObjectToEntry(object.getData(),FileUploadBean.class);
                    bean.setPath(media.getCompressPath());
                    // Matching by compress path instead of by index puts each URL on the right
                    // item whatever order the uploads finish in, and every item with that path
                    // gets it; the small URL is the one stored.
                    for(int i=0;i<selectList.size() ;i++){
                        if(bean.getPath().equals(selectList.get(i).getCompressPath())){
                            selectList.get(i).setUrl(bean.getSmall());
                        }
                    }
                    // Handing the list over again also gives the adapter the list object from the
                    // latest pick before it redraws.
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                }
            }

        });
    }
    //选择图片
    private void selectPhoto(){
        // Opens the gallery for images only, allowing one to nine picks plus the camera, with the
        // current selectList preselected; compression is on at quality 80, and the result comes
        // back to onActivityResult with request code 188.
        PictureSelector.create(NetAskActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(MyGlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .cameraFileName("")
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .isSingleDirectReturn(false)//单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .setUpArrowDrawable(R.drawable.arrow_up)// 设置上箭头图标
                .setDownArrowDrawable(R.drawable.arrow_down)// 设置下箭头图标
                .isOpenStyleCheckNumMode(false)// 是否开启数字选择模式 类似QQ相册带数字选择效果的样式
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩 true or false
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(false)//同步true或异步false
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .selectionMedia(selectList)// 当前已选中的图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(2048)//小于2048KB的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onSuccess() {
        // After a successful submit, closes this screen and the listed earlier screens of the
        // consultation flow.
        finish();
        ActivityUtils.finishActivity(new Class[]{ChooseTimeNewActivity.class, SelectDoctorActivity.class, SelectOfficeActivity.class, SelectHospticalActivity.class,DocInfoActivity.class, HospitalInfoActivity.class});
    }

    @Override
    public void setPresenter(NetAskContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public Context getContext() {
        return  this;
    }
}
