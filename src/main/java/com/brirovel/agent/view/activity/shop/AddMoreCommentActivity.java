/*
 * Builds a follow-up review screen for one order passed as JSON in the "order" intent extra. Every
 * order item whose status is not "02" gets an inflated row in TopLayout and an
 * AddCommentBean.ItemsBean in `result` at the same index, and that index is what links rows, items
 * and adapters. Pictures are picked through PictureSelector with request code 1001; each returned
 * picture is uploaded on its own, and its server URL is written back onto the LocalMedia before
 * that row's grid is rebuilt. The fields selectList and currentPosition carry the row being edited
 * from the click that opens the picker through onActivityResult to the upload callbacks.
 * Submitting copies each row's text and picture URLs into `result` and hands it to the presenter,
 * which reports back through onSuccess.
 */
package com.brirovel.agent.view.activity.shop;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.OrderBean;
import com.brirovel.agent.entity.shop.AddCommentBean;
import com.brirovel.agent.entity.shop.CartShopgoodBean;
import com.brirovel.agent.net.api.UploadApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.http.upload.ProgressRequestBody;
import com.brirovel.agent.net.http.upload.UploadListener;
import com.brirovel.agent.net.service.HttpUploadService;
import com.brirovel.agent.presenter.contract.shop.AddMoreCommentContract;
import com.brirovel.agent.presenter.imp.shop.AddMoreCommentPresenter;
import com.brirovel.agent.util.ActivityUtils;
import com.brirovel.agent.util.MyGlideEngine;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.adapter.GridImageAdapter1;
import com.brirovel.agent.view.wighet.FullyGridLayoutManager;
import com.im.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public class AddMoreCommentActivity extends BaseActivity  implements AddMoreCommentContract.View{
    @BindView(R.id.top_layout)
    LinearLayout TopLayout;

    private AddMoreCommentContract.Presenter mPresenter;

    private OrderBean orderBean;
    /**
     * Not owned by one row: it is pointed at whichever row's list was touched last, or replaced by
     * the picker's result, so it must be set before the picker opens.
     */
    private List<LocalMedia> selectList = new ArrayList<>(); //当前选中的图片集合
    /**
     * The same cap goes to the picker and to every row's grid adapter.
     */
    private int maxSelectNum = 8;
    /**
     * Set when the picker opens and read in onActivityResult, so the uploads are credited to the
     * row that asked for them.
     */
    private int currentPosition; //当前选中的父布局的索引

    /**
     * Request body built up across the screen; items.get(i) matches TopLayout child i and
     * orderBean.getItems().get(i).
     */
    private AddCommentBean result = new AddCommentBean();
    private UploadApi uploadApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_more_comment_activity);
        ButterKnife.bind(this);

        mPresenter = new AddMoreCommentPresenter(this);
        setPresenter(mPresenter);

        // Without a non-empty "order" extra that parses to an OrderBean the screen closes, and the
        // return keeps initView from running with a null orderBean.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("order"))) {
            orderBean = Utils.parseObjectToEntry(getIntent().getStringExtra("order"), OrderBean.class);
            if (orderBean == null) {
                finish();
                ToastUtil.toastShortMessage("出错了");
                return;
            }
        } else {
            finish();
            ToastUtil.toastShortMessage("出错了");
            return;
        }
        initTitileView();
        initView();
        setStatusbar(true);
    }

    private void initView() {
        result.setOrder_id(orderBean.getId());
        result.setOrder_sn(orderBean.getOrder_sn());
        List<AddCommentBean.ItemsBean> itemBeans = new ArrayList();

        // Items with status "02" are dropped and the filtered list is written back into orderBean,
        // so every later loop over orderBean.getItems() stays index-aligned with result.getItems()
        // and the inflated rows.
        List<OrderBean.OrderGoodBean> goodBeanList = orderBean.getItems().stream().filter(goodBean -> !goodBean.getStatus().equals("02")).collect(Collectors.toList());
        orderBean.setItems(goodBeanList);
        // Only the identifying fields are copied here; content and photos are filled in at submit
        // time.
        for (int j = 0; j < orderBean.getItems().size(); j++) {
            AddCommentBean.ItemsBean item = new AddCommentBean.ItemsBean();
            item.setAttrs(orderBean.getItems().get(j).getAttrs());
            item.setItem_id(orderBean.getItems().get(j).getItem_id());
            item.setItem_sku_id(orderBean.getItems().get(j).getItem_sku_id());
            item.setStore_id(orderBean.getItems().get(j).getStore_id());
            item.setId(orderBean.getItems().get(j).getId());

            itemBeans.add(item);
        }
        result.setItems(itemBeans);

        // Clearing first means a second call cannot leave duplicate rows behind.
        TopLayout.removeAllViews();
        for (int i = 0; i < orderBean.getItems().size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.add_more_comment_chirld_activity,null);
            LinearLayout selectPicLayout = view.findViewById(R.id.select_pic_layout); //添加图片的部局
            TextView nameTxt = view.findViewById(R.id.name);
            TextView skuTxt = view.findViewById(R.id.sku_info);
            ImageView goodImg = view.findViewById(R.id.good_img);

            nameTxt.setText(orderBean.getItems().get(i).getItem_name());
            // attrs holds a JSON list of attributes; their values are joined with commas and the
            // trailing comma is cut, e.g. values "Red" and "XL" give "Red,XL," and then "Red,XL".
            if (!TextUtils.isEmpty(orderBean.getItems().get(i).getAttrs())) {
                List<CartShopgoodBean.AttrBean> listAttr = Utils.parseObjectToListEntry(orderBean.getItems().get(i).getAttrs(),
                        CartShopgoodBean.AttrBean.class);
                if (listAttr != null && listAttr.size() != 0) {
                    String attr = "";
                    for (int j = 0; j < listAttr.size(); j++) {
                        attr += listAttr.get(j).getValue() + ",";
                    }
                    if (attr.endsWith(",")) {
                        attr = attr.substring(0, attr.length() - 1);
                    }
                    skuTxt.setText(attr);
                } else {
                    skuTxt.setText("");
                }
            } else {
                skuTxt.setText("");
            }
            // Center-crops the item photo and rounds its corners with a radius of 8.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
            options.transform(new CenterCrop(), new RoundedCorners(8));

            Glide.with(this)
                    .load(orderBean.getItems().get(i).getItem_photo())
                    .placeholder(R.color.gray)
                    .dontAnimate()
                    .apply(options)
                    .into(goodImg);

            RecyclerView recycler = view.findViewById(R.id.recycler);
            // Captured copy of the loop index so the click listener below reports this row and not
            // the final value of i.
            int finalI = i;

            // Points selectList at this row's pictures before opening the picker, so
            // selectionMedia pre-checks what the row already has.
            selectPicLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectList = result.getItems().get(finalI).getLocalMedias();
                    selectPhoto(finalI);
                    currentPosition = finalI;
                }
            });

            // The grid starts from the row's stored list, so the adapter and result share that
            // same list.
            selectList = result.getItems().get(i).getLocalMedias();
            recycler.setLayoutManager(new FullyGridLayoutManager(this, 4, 1, false));
            recycler.setNestedScrollingEnabled(false); //禁用recyclerview嵌套滑动
            recycler.setHasFixedSize(true);
            recycler.setFocusable(false);
            // The row index goes to the adapter so its callbacks can report which row they came
            // from.
            GridImageAdapter1 adapter1 = new GridImageAdapter1(this, onAddPicClickListener,i);
            adapter1.setList(selectList);
            adapter1.setSelectMax(maxSelectNum);
            recycler.setAdapter(adapter1);
            // Asked once per row; when granted, the picture cache directory is cleared, and when
            // denied, a toast is shown.
            new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new BaseHttpListener<Boolean>() {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            if (aBoolean) {
                                // 存储权限
                                PictureFileUtils.deleteCacheDirFile(AddMoreCommentActivity.this, PictureMimeType.ofImage());
                            } else {
                                Toast.makeText(AddMoreCommentActivity.this,
                                        getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            TopLayout.addView(view);
        }
    }

    /**
     * One listener is shared by every row's adapter; the index it receives is used to pick the row
     * in result.
     */
    private GridImageAdapter1.onAddPicClickListener onAddPicClickListener = new GridImageAdapter1.onAddPicClickListener(){
        @Override
        public void onAddPicClick(int postion) {
            selectList = result.getItems().get(postion).getLocalMedias();
            currentPosition = postion;
            selectPhoto(postion);
        }

        @Override
        public void onDelPicClick(int postion,int parentPostion) {
            // Points selectList at the row's list, then shows the add-picture area when the list is
            // empty and the grid otherwise.
            selectList = result.getItems().get(parentPostion).getLocalMedias();

            // Only the child at parentPostion is touched; the other rows keep their visibility.
            for (int i = 0; i < TopLayout.getChildCount(); i++) {
                if (i == parentPostion){
                    View view = TopLayout.getChildAt(i);
                    RecyclerView  recyclerView = view.findViewById(R.id.recycler);
                    ImageView selectPicImg = view.findViewById(R.id.fiv);
                    LinearLayout selectPicLayout = view.findViewById(R.id.select_pic_layout);//添加图片的部局
                    if (selectList.size() == 0) {
                        //没图片
                        ViewUtil.setVisible(selectPicLayout);
                        ViewUtil.setGone(recyclerView);
                    } else {
                        ViewUtil.setGone(selectPicLayout);
                        ViewUtil.setVisible(recyclerView);
                    }
                }
            }
        }
    };

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("追加评价");
        topLayout.setBackgroundColor(getResources().getColor(R.color.gray_bg));
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.sub_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.sub_btn:
                // Counts rows with non-empty text, because every row must have text before
                // anything is sent.
                int inputCount = 0;
                for (int i = 0; i < result.getItems().size(); i++) {
                    // Assumes TopLayout child i is the row for item i, as initView built it.
                    TextView editText = TopLayout.getChildAt(i).findViewById(R.id.des_txt);
                    if (!TextUtils.isEmpty(editText.getText().toString())){
                        inputCount ++;
                    }
                    result.getItems().get(i).setContent(editText.getText().toString());

                    List<String> imgList = new ArrayList<>();
                    // Only the URL set by a successful upload is kept, not the local path.
                    if (result.getItems().get(i).getLocalMedias() != null && result.getItems().get(i).getLocalMedias().size() > 0) {
                        for (int j = 0; j < result.getItems().get(i).getLocalMedias().size(); j++) {
                            if (result.getItems().get(i).getLocalMedias().get(j).getUrl() != null) {
                                imgList.add(result.getItems().get(i).getLocalMedias().get(j).getUrl());
                            }
                        }
                    }
                    result.getItems().get(i).setPhotos(imgList);
                }

                // With 3 rows and only 2 filled, inputCount is 2, which is not 3, so a toast is
                // shown and nothing is sent.
                if (inputCount != result.getItems().size()){
                    ToastUtil.toastShortMessage("追评内容不能为空!");
                    return;
                }

                if (mPresenter != null) {
                    // The presenter sends the request; on success it calls back into onSuccess.
                    mPresenter.subdata(result);
                }
                break;
        }
    }

    //选择图片
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 1001 is handled; the new selection replaces selectList,
        // and each picture is uploaded for the row in currentPosition at this moment.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : selectList) {
                        upLoadFile(localMedia,currentPosition);
                    }
                    break;
            }
        }
    }

    private void upLoadFile(LocalMedia media,int position) {
        // Uploads the compressed copy made by the picker; if that file is missing, the picture is
        // skipped and never gets a URL.
        List<LocalMedia> rowList = selectList;
        File file = new File(media.getCompressPath());
        if (!file.exists()) {
            return;
        }
        // Sends the file as a multipart part named "file" with type image/jpeg; the progress
        // callback is left empty.
        uploadApi = new UploadApi() {

            @Override
            public Observable getObservable(HttpUploadService uploadService) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                ProgressRequestBody body = new ProgressRequestBody(
                        requestBody, new UploadListener() {

                    @Override
                    public void onRequestProgress(long bytesWritten, long contentLength) {
                    }

                });
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
                return uploadService.uploadGoodCommentPic(part);
            }
        };
        if (uploadApi == null) {
            return;
        }
        // The upload request is marked as needing the login session.
        uploadApi.setNeedSession(true);
        HttpCall.getInstance().callWithoutContext(uploadApi, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(this, "") {
            @Override
            public void onNext(HttpResult result) {
                // On code 200 the URL is written onto every entry in the list picked for this row
                // with the same compressed path, and the whole list is stored on the row.
                if (result.getCode() == 200) {
                    for (int j = 0; j < rowList.size(); j++) {
                        if (media.getCompressPath().equals(rowList.get(j).getCompressPath())) {
                            //同步selectList到数据源
                            rowList.get(j).setUrl(result.getUrl());
                        }
                    }
                    AddMoreCommentActivity.this.result.getItems().get(position).setLocalMedias(rowList);

                    // Only the row at position gets a new adapter and a visibility update, but
                    // every row's current adapter has its item-click listener replaced.
                    for (int i = 0; i < TopLayout.getChildCount(); i++) {
                        View view = TopLayout.getChildAt(i);
                        RecyclerView  recyclerView = view.findViewById(R.id.recycler);
                        LinearLayout selectPicLayout = view.findViewById(R.id.select_pic_layout);//添加图片的部局

                        if (i == position) {
                            GridImageAdapter1 adapter = new GridImageAdapter1(AddMoreCommentActivity.this, onAddPicClickListener,i);
                            adapter.setList(rowList);
                            recyclerView.setAdapter(adapter);

                            if (rowList.size() == 0) {
                                //没图片
                                ViewUtil.setVisible(selectPicLayout);
                                ViewUtil.setGone(recyclerView);
                            } else {
                                ViewUtil.setGone(selectPicLayout);
                                ViewUtil.setVisible(recyclerView);
                            }
                        }

                        ((GridImageAdapter1) recyclerView.getAdapter()).setOnItemClickListener((index, v,parentPsoition) -> {
                            // The preview reads the list from result by the row index the adapter
                            // reports, not from selectList, so it shows the right row even after
                            // selectList has moved on.
                            List<LocalMedia> selectList = AddMoreCommentActivity.this.result.getItems().get(parentPsoition).getLocalMedias();
                            if (selectList.size() > 0) {
                                LocalMedia localMedia = selectList.get(index);
                                String pictureType = localMedia.getMimeType();
                                int mediaType = PictureMimeType.getMimeType(pictureType);
                                // Per the code's own comments, type 2 plays video, type 3 plays
                                // audio, and anything else opens the image preview starting at the
                                // tapped index.
                                switch (mediaType) {
                                    case 2:
                                        // 预览视频
                                        PictureSelector.create(AddMoreCommentActivity.this).externalPictureVideo(localMedia.getPath());
                                        break;
                                    case 3:
                                        // 预览音频
                                        PictureSelector.create(AddMoreCommentActivity.this).externalPictureAudio(localMedia.getPath());
                                        break;
                                    default:
                                        // 预览图片
                                        PictureSelector.create(AddMoreCommentActivity.this)
                                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                                .loadImageEngine(MyGlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                                .openExternalPreview(index, selectList);
                                        break;
                                }
                            }
                        });
                    }
                } else {
                    // On any other code the server message is shown, and that picture keeps no
                    // URL.
                    ToastUtil.toastShortMessage(result.getMsg());
                }
            }
        });
    }

    /**
     * Opens a multi-select image gallery of up to maxSelectNum pictures with compression at
     * quality 80; images under 2048 KB are left uncompressed. selectList must already point at the
     * row's list, because it is passed as the pre-selected set, and the result arrives in
     * onActivityResult under code 1001.
     */
    private void selectPhoto(int i) {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .loadImageEngine(MyGlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles下
                .maxSelectNum(maxSelectNum)// 最多可选择的图片数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行展示4张图片
                .cameraFileName("")
                // 调用系统相机生产的照片名称，不设置会自动生成
                .selectionMode(2)// 多选
                .isSingleDirectReturn(false)// 单选模式下是否直接返回
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .setUpArrowDrawable(R.drawable.arrow_up)
                .setDownArrowDrawable(R.drawable.arrow_down)
                .isOpenStyleCheckNumMode(false)// 是否开启数字选择模式
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(false)// 同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高
                .selectionMedia(selectList)// 传入已选图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(2048)// 小于该大小(kb)的图片不压缩
                .forResult(1001);//结果回调onActivityResult code
    }

    /**
     * Closes both the order detail screen and this one through ActivityUtils, then calls finish as
     * well.
     */
    @Override
    public void onSuccess() {
        ToastUtil.toastShortMessage("评论成功");
        ActivityUtils.finishActivity(new Class[]{OrderInfoActivity.class, AddMoreCommentActivity.class});
        finish();
    }

    /**
     * onCreate calls this with the presenter it has just built, so mPresenter holds the same
     * object either way.
     */
    @Override
    public void setPresenter(AddMoreCommentContract.Presenter presenter) {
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
