/*
 * Drives the after-sale return request screen for one order item. onCreate parses the item from
 * the "order" intent extra and fills the header. It also sets up the photo grid and asks the
 * presenter for the return reason types, which arrive in setData and fill the spinner. Each photo
 * chosen in the gallery picker is uploaded straight away, and the URL that comes back is written
 * onto the matching LocalMedia in selectList. The submit button checks the type and quantity, then
 * hands the order ids, reason, description and those URLs to the presenter; onSuccess closes this
 * screen along with the order detail screen.
 */
package com.brirovel.agent.view.activity.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.DropDownItemBean;
import com.brirovel.agent.entity.FileUploadBean;
import com.brirovel.agent.entity.mine.OrderBean;
import com.brirovel.agent.entity.shop.CartShopgoodBean;
import com.brirovel.agent.net.api.UploadApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.http.upload.ProgressRequestBody;
import com.brirovel.agent.net.http.upload.UploadListener;
import com.brirovel.agent.net.service.HttpUploadService;
import com.brirovel.agent.presenter.contract.mine.RebackGoodContract;
import com.brirovel.agent.presenter.imp.mine.RebackGoodPresenter;
import com.brirovel.agent.util.ActivityUtils;
import com.brirovel.agent.util.MyGlideEngine;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.activity.shop.OrderInfoActivity;
import com.brirovel.agent.view.adapter.GridImageAdapter;
import com.brirovel.agent.view.wighet.FullyGridLayoutManager;
import com.brirovel.agent.view.wighet.MySpinner;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * 退货发起界面
 */
public class RebackGoodActivity extends BaseActivity implements RebackGoodContract.View {

    @BindView(R.id.good_title)
    TextView goodTitle;
    @BindView(R.id.good_img)
    ImageView goodImg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.sku_info)
    TextView skuInfo;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.reback_type)
    TextView rebackType;
    @BindView(R.id.reback_type_img)
    ImageView rebackTypeImg;
    @BindView(R.id.reback_type_layout)
    RelativeLayout rebackTypeLayout;
    @BindView(R.id.reason_txt)
    EditText rebackReason;
    @BindView(R.id.back_number_ed)
    EditText backNumberEd;
    @BindView(R.id.des_txt)
    EditText desTxt;
    @BindView(R.id.fiv)
    ImageView fiv;
    @BindView(R.id.select_pic_layout)
    LinearLayout selectPicLayout;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.sub_btn)
    Button subBtn;
    @BindView(R.id.type_spinner)
    MySpinner typeSpinner;
    /**
     * True until the spinner's first onItemSelected callback. That callback is thrown away, so the
     * selection made when the adapter is attached does not count as a user choice.
     */
    private boolean firstType=true;
    /**
     * show pic to adapter
     */
    private GridImageAdapter adapter;
    /**
     * Current picker selection, read by the preview click handler, by submit and by the upload
     * callbacks. onActivityResult replaces it with a new list rather than changing it in place.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Passed to both the grid adapter and the picker, so the two limits stay equal.
     */
    private int maxSelectNum = 6;//最多上传张数
    private RebackGoodContract.Presenter mPresenter;
    /**
     * Item being returned, parsed from the intent extra. onCreate finishes the activity before any
     * use if it is null.
     */
    private OrderBean.OrderGoodBean infoBean;
    /**
     * Reason types from the presenter. onItemSelected indexes into this list by spinner position,
     * so it must be the same list that is given to the spinner adapter.
     */
    private List<DropDownItemBean> types=new ArrayList<>();
    /**
     * Overwritten by each upLoadFile call, so only the most recent request object is kept.
     */
    private UploadApi uploadApi;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reback_good_activity);
        ButterKnife.bind(this);
        mPresenter = new RebackGoodPresenter(this);
        setPresenter(mPresenter);
        // Without an order JSON string there is nothing to show, so the activity finishes and
        // returns before any view is filled. finish only schedules the close, so the toast after
        // it still appears.
        if(getIntent()==null||TextUtils.isEmpty(getIntent().getStringExtra("order"))){
            finish();
            ToastUtil.toastShortMessage("出错了");
            return;
        }
        // Parsing can give null, which is handled the same way as a missing extra.
        infoBean = Utils.parseObjectToEntry(getIntent().getStringExtra("order"), OrderBean.OrderGoodBean.class);
        if(infoBean==null){
            finish();
            ToastUtil.toastShortMessage("出错了");
            return;
        }
        initTitileView();
        initView();
        setStatusbar(true);
    }

    private void initView() {
        // The options are built with rounded corners and then given center-crop plus the same 8px
        // rounding, so the image fills the view before its corners are cut.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(8));
        requestOptions.transform(new CenterCrop(), new RoundedCorners(8));
        Glide.with(this).load(infoBean.getItem_photo()).placeholder(R.color.gray).dontAnimate().apply(requestOptions).into(goodImg);
        name.setText(infoBean.getItem_name());
        // attrs holds a JSON list of attribute beans whose values are joined with commas. For
        // example, red and XL build "red,XL," and the trailing comma is cut to give "red,XL". An
        // empty attrs leaves the label untouched, while an unparseable or empty list clears it.
        if(!TextUtils.isEmpty(infoBean.getAttrs())){
            List<CartShopgoodBean.AttrBean> attrBeans=Utils.parseObjectToListEntry(infoBean.getAttrs(), CartShopgoodBean.AttrBean.class);
            if(attrBeans!=null&&attrBeans.size()>0){
                String attrStr="";
                for (CartShopgoodBean.AttrBean attrBean:attrBeans){
                    attrStr=attrStr+attrBean.getValue()+",";
                }
                if(attrStr.endsWith(",")){
                    attrStr=attrStr.substring(0,attrStr.length()-1);
                }
                skuInfo.setText(attrStr);
            }else{
                skuInfo.setText("");
            }
        }
        // Defaults the return quantity to the full purchased count, the largest value the submit
        // check accepts.
        backNumberEd.setText(infoBean.getCount()+"");

        // Four-column grid; the adapter reports add and delete taps through onAddPicClickListener
        // and is capped at maxSelectNum.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(adapter);

        // Tapping a thumbnail previews it by MIME category: 2 plays video, 3 plays audio, and
        // anything else opens the image pager at that position over the whole selection.
        adapter.setOnItemClickListener((position, v) -> {
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getMimeType();
                int mediaType = PictureMimeType.getMimeType(pictureType);
                switch (mediaType) {
                    default:
                        // 预览图片
                        PictureSelector.create(RebackGoodActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .isNotPreviewDownload(true)
                                .loadImageEngine(MyGlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                    case 2:
                        // 预览视频
                        PictureSelector.create(RebackGoodActivity.this).externalPictureVideo(media.getPath());
                        break;
                    case 3:
                        // 预览音频
                        PictureSelector.create(RebackGoodActivity.this).externalPictureAudio(media.getPath());
                        break;
                }
            }
        });
        // Requests storage write permission when the screen opens. When it is granted the picker's
        // cached image files are deleted; otherwise a permission toast is shown.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new BaseHttpListener<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                if (result) {
                    PictureFileUtils.deleteCacheDirFile(RebackGoodActivity.this, PictureMimeType.ofImage());
                } else {
                    Toast.makeText(RebackGoodActivity.this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Loads the reason types asynchronously; the presenter answers through setData.
        mPresenter.getRebackType();
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("售后");
        topLayout.setBackgroundColor(Color.parseColor("#ffffff"));
    }

    /**
     * Back taps, the type row, the add-photo area and the submit button all arrive here and are
     * told apart by view id.
     */
    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.reback_type_layout, R.id.select_pic_layout, R.id.sub_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.reback_type_layout:
                // The row forwards the tap to the spinner so its drop-down opens. The chosen value
                // comes back through the listener set in setData.
                typeSpinner.performClick();
                break;
            case R.id.select_pic_layout:
                selectPhoto();
                break;
            case R.id.sub_btn:
                // Checks run in order: type chosen, quantity entered, then quantity not above the
                // purchase count. For a purchase of 2, entering 3 stops here with a toast and
                // entering 2 passes.
                if(TextUtils.isEmpty(backType)){
                    ToastUtil.toastShortMessage("请选择退货类型");
                    return;
                }
                if(TextUtils.isEmpty(backNumberEd.getText())){
                    ToastUtil.toastShortMessage("请选择退货数量");
                    return;
                }
                if(Long.parseLong(backNumberEd.getText().toString())>infoBean.getCount()){
                    ToastUtil.toastShortMessage("退货数量不能大于购买数量");
                    return;
                }
                // The request map holds the ids from the order item, the type value from the
                // spinner, the two free-text fields, and photos as a list of URLs.
                Map<String, Object> params = new HashMap<>();
                params.put("order_id",infoBean.getOrder_id());
                params.put("order_item_id",infoBean.getId());
                params.put("refund_reason_type",backType);
                params.put("reason",rebackReason.getText().toString());
                params.put("description",desTxt.getText().toString());
                // Each URL is whatever the upload callback has set on that media so far. If an
                // image has no URL yet, submit stops with a toast.
                List<String> paths = new ArrayList<>();
                if (selectList != null && selectList.size() > 0) {
                    for (int i = 0; i < selectList.size(); i++) {
                        String url = selectList.get(i).getUrl();
                        if (TextUtils.isEmpty(url)) {
                            ToastUtil.toastShortMessage("图片未上传完成");
                            return;
                        }
                        paths.add(url);
                    }
                }

                //上传图片数组
                params.put("photos", paths);
                if (mPresenter != null)
                    mPresenter.rebackGood(params);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled; cancelling leaves the selection and layout
        // as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // The returned list becomes selectList as a whole, and the placeholder area and
                // the grid swap visibility depending on whether it is empty.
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
                // Every entry in the new list is uploaded, including ones that were uploaded on an
                // earlier pick.
                for (LocalMedia media : selectList) {
                    upLoadFile(media);
                }
            }
        }
    }

    /**
     * 上传图片
     */
    private void upLoadFile(final LocalMedia media) {
        FileUploadBean fileUploadBean = new FileUploadBean();
        fileUploadBean.setPath(media.getCompressPath());

        // Uploads the compressed copy. If no file exists at the compress path, nothing is sent and
        // the media keeps no URL.
        final File file = new File(media.getCompressPath());
        if (!file.exists()) {
            return;
        }
        // getObservable wraps the file as an image/jpeg multipart field named "file" and posts it
        // through uploadGoodCommentPic.
        uploadApi = new UploadApi() {
            @Override
            public Observable getObservable(HttpUploadService httpUploadService) {
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("image/jpeg"), file);

                ProgressRequestBody uploadFile = new ProgressRequestBody(requestFile, new UploadListener() {
                    @Override
                    public void onRequestProgress(long rate, final long total) {

                    }
                });
                MultipartBody.Part body =
                        MultipartBody.Part.createFormData("file", file.getName(), uploadFile);
                return httpUploadService.uploadGoodCommentPic(body);
            }
        };

        if (uploadApi == null) {
            return;
        }

        // Marks the request as needing the session before it is sent.
        uploadApi.setNeedSession(true);
        HttpCall.getInstance().callWithoutContext(uploadApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(this, "") {
                    @Override
                    public void onNext(HttpResult result) {
                        // Any code other than 200 shows the server message and leaves the media
                        // without a URL.
                        if (result.getCode() != 200) {
                            ToastUtil.toastShortMessage(result.getMsg());
                            return;
                        }
                        // Matches by compress path against the current selectList rather than the
                        // captured media, so the URL lands on the entry in whatever list is
                        // current when the response arrives. Entries that share that path all
                        // receive it.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (media.getCompressPath().equals(selectList.get(i).getCompressPath())) {
                                selectList.get(i).setUrl(result.getUrl());
                            }
                        }
                        // The adapter is handed the current list again here so the grid reflects
                        // the updated entries.
                        adapter.setList(selectList);
                        adapter.notifyDataSetChanged();
                    }

                });
    }

    private void selectPhoto() {
        // Opens the multi-select image gallery with the camera enabled and selectList preselected.
        // Results come back to onActivityResult under CHOOSE_REQUEST. Compression at quality 80
        // supplies the compress path that upLoadFile reads.
        PictureSelector.create(RebackGoodActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(MyGlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数 int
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
     * Value of the chosen reason type. It stays empty until the user picks one in the spinner, and
     * while it is empty submit is blocked.
     */
    private String backType = "";


    /**
     * Add taps reopen the picker. After a delete, the placeholder or the grid is shown depending
     * on whether selectList is now empty.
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
    public void onSuccess() {
        // Closes the order detail screen and this screen through ActivityUtils, then also finishes
        // this instance directly.
        ActivityUtils.finishActivity(OrderInfoActivity.class,RebackGoodActivity.class);
        finish();
    }

    @Override
    public void setData(List<DropDownItemBean> list) {
        // A null list becomes empty so the spinner still gets an adapter.
        if(list==null){
            list=new ArrayList<>();
        }
        this.types=list;
        ArrayAdapter<DropDownItemBean> arrayAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, types);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(arrayAdapter);
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // 忽略设置适配器时的首次回调
                if(firstType){
                    firstType=false;
                    return;
                }
                // Shows the chosen text in the row and keeps its value for submit.
                rebackType.setText(types.get(position).getItem_text());
                backType=types.get(position).getItem_value();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    @Override
    public void setPresenter(RebackGoodContract.Presenter presenter) {
        // Called from onCreate with the presenter just created.
        this.mPresenter = presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public Context getContext() {
        // Returns the activity itself as the context for RebackGoodContract.View callers.
        return this;
    }
}
