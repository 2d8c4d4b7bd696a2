/*
 * Builds a review form for the goods in one order and submits ratings, text and photos through the
 * presenter. onCreate parses the "order" extra; initView then drops items whose status is "02",
 * mirrors each kept item into result's item list, and inflates one child view per item into
 * TopLayout. Child index i and result.getItems() index i therefore always name the same good.
 * Picking photos for a row records the row in currentPosition and points the shared selectList at
 * that row's list, opens the picker with request code 1001, and onActivityResult uploads each
 * compressed file. Each successful upload writes the returned URL back and rebuilds that row's
 * grid, and submission later reads rating, text and those URLs row by row.
 */
package com.brirovel.agent.view.activity.shop;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.brirovel.agent.presenter.contract.shop.AddCommentContract;
import com.brirovel.agent.presenter.imp.shop.AddCommentPresenter;
import com.brirovel.agent.util.ActivityUtils;
import com.brirovel.agent.util.MyGlideEngine;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.adapter.GridImageAdapter1;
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
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Acts as the view side of AddCommentContract; the presenter receives the filled result in subdata
 * and reports back through onSuccess.
 */
public class AddCommentActivity extends BaseActivity implements AddCommentContract.View {
    /**
     * Holds one inflated child per kept order item, in the same order as result.getItems(), so
     * both can be indexed by the same i.
     */
    @BindView(R.id.top_layout)
    LinearLayout TopLayout;
    private AddCommentContract.Presenter mPresenter;

    /**
     * Shared between rows: it is repointed to a row's list before the picker opens and replaced by
     * the picker's returned list, so it refers to whichever row was picked for last.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Cap on photos per row, passed both to the picker and to every row's adapter.
     */
    private int maxSelectNum = 8;

    private OrderBean orderBean;
    /**
     * Row index that the next picker result belongs to; onActivityResult hands it to each upload.
     */
    private int currentPosition;

    /**
     * Request body sent on submit: ids and item identity are filled in initView, while content,
     * score and photos are filled only when the submit button is pressed.
     */
    private AddCommentBean result = new AddCommentBean();
    private GridImageAdapter1.onAddPicClickListener onAddPicClickListener = new GridImageAdapter1.onAddPicClickListener() {
        // The listener treats the argument here, and the second argument of onDelPicClick, as the
        // row index the adapter was built with.
        @Override
        public void onAddPicClick(int position) {
            // Uses the row's own list so the picker opens with that row's current photos
            // preselected.
            selectList = result.getItems().get(position).getLocalMedias();
            currentPosition = position;
            selectPhoto(position);
        }

        @Override
        public void onDelPicClick(int position, int i) {
            // Reads row i's own list, then finds child i and toggles between the
            // add-picture placeholder and the grid.
            List<LocalMedia> rowList = result.getItems().get(i).getLocalMedias();
            for (int j = 0; j < TopLayout.getChildCount(); j++) {
                if (j == i) {
                    View view = TopLayout.getChildAt(j);
                    RecyclerView mrecyclerview = view.findViewById(R.id.recycler);
                    ImageView select_pic = view.findViewById(R.id.fiv);
                    LinearLayout select_pic_layout = view.findViewById(R.id.select_pic_layout);
                    // An empty list shows the placeholder instead of an empty grid, so the user
                    // can still add photos.
                    if (rowList.size() == 0) {
                        ViewUtil.setVisible(select_pic_layout);
                        ViewUtil.setGone(mrecyclerview);
                    } else {
                        ViewUtil.setGone(select_pic_layout);
                        ViewUtil.setVisible(mrecyclerview);
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_comment_activity);
        ButterKnife.bind(this);
        mPresenter = new AddCommentPresenter(this);
        setPresenter(mPresenter);
        // A missing or blank "order" extra, or JSON that fails to parse, closes the screen with a
        // toast before any view setup, so initView never runs with a null orderBean.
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
        List<AddCommentBean.ItemsBean> list = new ArrayList<>();
        // Items with status "02" are removed and the order's list is replaced, so both loops below
        // and the child indices only see the kept items.
        List<OrderBean.OrderGoodBean> goods = orderBean.getItems().stream().filter((t) -> {
            return !t.getStatus().equals("02");
        }).collect(Collectors.toList());
        orderBean.setItems(goods);
        // Copies identity fields and attrs for each kept item, keeping the same order as
        // orderBean's items.
        for (int i = 0; i < orderBean.getItems().size(); i++) {
            AddCommentBean.ItemsBean item = new AddCommentBean.ItemsBean();
            item.setAttrs(orderBean.getItems().get(i).getAttrs());
            item.setItem_id(orderBean.getItems().get(i).getItem_id());
            item.setItem_sku_id(orderBean.getItems().get(i).getItem_sku_id());
            item.setStore_id(orderBean.getItems().get(i).getStore_id());
            item.setId(orderBean.getItems().get(i).getId());
            list.add(item);
        }
        result.setItems(list);
        // Clearing first makes child indices start at 0 and match result.getItems().
        TopLayout.removeAllViews();
        for (int i = 0; i < orderBean.getItems().size(); i++) {
            OrderBean.OrderGoodBean bean = orderBean.getItems().get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.add_comment_chirld_activity, null);
            LinearLayout select_pic_layout = view.findViewById(R.id.select_pic_layout);
            TextView good_mc = view.findViewById(R.id.name);
            TextView gg = view.findViewById(R.id.sku_info);
            TextView good_zj = view.findViewById(R.id.price);
            ImageView good_img = view.findViewById(R.id.good_img);
            good_mc.setText(orderBean.getItems().get(i).getItem_name());
            // The price string is parsed as a long in cents and converted with Utils.cent2Yuan;
            // Long.valueOf throws NumberFormatException if the string is not an integer.
            good_zj.setText("￥" + Utils.cent2Yuan(Long.valueOf(orderBean.getItems().get(i).getItem_price())));
            if (!TextUtils.isEmpty(orderBean.getItems().get(i).getAttrs())) {
                // attrs holds a JSON list of AttrBean; their values are joined with commas, e.g.
                // "Red" and "XL" build "Red,XL," and the trailing comma is cut to give "Red,XL".
                List<CartShopgoodBean.AttrBean> attrBeans = Utils.parseObjectToListEntry(orderBean.getItems().get(i).getAttrs(), CartShopgoodBean.AttrBean.class);
                if (attrBeans != null && attrBeans.size() != 0) {
                    String conttent = "";
                    for (int j = 0; j < attrBeans.size(); j++) {
                        conttent += attrBeans.get(j).getValue() + ",";
                    }
                    if (conttent.endsWith(",")) {
                        conttent = conttent.substring(0, conttent.length() - 1);
                    }
                    gg.setText(conttent);
                } else {
                    gg.setText("");
                }
            } else {
                gg.setText("");
            }
            final RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
            // Center-crops first and then rounds the corners with an 8px radius, so the image
            // fills the view before its corners are clipped.
            options.transform(new CenterCrop(), new RoundedCorners(8));
            Glide.with(this).load(orderBean.getItems().get(i).getItem_photo())
                    .placeholder(R.color.gray)
                    .dontAnimate()
                    .apply(options)
                    .into(good_img);
            final GridImageAdapter1 adapter;
            RecyclerView recyclerView = view.findViewById(R.id.recycler);
            // Effectively final copy of i so the click listener below captures this row's index
            // rather than the loop variable.
            int finalI = i;
            select_pic_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectList = result.getItems().get(finalI).getLocalMedias();
                    selectPhoto(finalI);
                    currentPosition = finalI;
                }
            });
            // Points selectList at this row's list to seed the adapter; after the loop it refers
            // to the last row's list.
            selectList = result.getItems().get(i).getLocalMedias();
            FullyGridLayoutManager manager = new FullyGridLayoutManager(
                    this, 4, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(manager);
            recyclerView.setNestedScrollingEnabled(false);//禁止滑动
            recyclerView.setHasFixedSize(true);
            recyclerView.setFocusable(false);
            // The adapter is given the row index i, which comes back through onAddPicClickListener
            // to identify the row.
            adapter = new GridImageAdapter1(this, onAddPicClickListener, i);
            adapter.setList(selectList);
            adapter.setSelectMax(maxSelectNum);
            recyclerView.setAdapter(adapter);
            // Runs once for each row: when storage permission is granted the picture library's
            // image cache directory is cleared, otherwise a toast explains that the permission is
            // missing.
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new BaseHttpListener<Boolean>() {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            if (aBoolean) {
                                PictureFileUtils.deleteCacheDirFile(AddCommentActivity.this, PictureMimeType.ofImage());
                            } else {
                                Toast.makeText(AddCommentActivity.this,
                                        getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            // Added last, so the child's position in TopLayout equals i.
            TopLayout.addView(view);
        }
    }

    /**
     * Uses the title fields from BaseActivity to set the screen title and a gray header
     * background.
     */
    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("商品评价");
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
                // Reads child i for row i, which relies on initView having added exactly one child
                // per result item in the same order.
                for (int i = 0; i < result.getItems().size(); i++) {
                    View view1 = TopLayout.getChildAt(i);
                    RatingBar rat = view1.findViewById(R.id.rat);
                    TextView des_txt = view1.findViewById(R.id.des_txt);

                    result.getItems().get(i).setContent(des_txt.getText().toString());
                    result.getItems().get(i).setScore(rat.getRating());
                    // Photos are rebuilt from each media's uploaded URL on every submit, and a row
                    // with no photos sends an empty list.
                    List<String> photoList = new ArrayList<>();
                    if (result.getItems().get(i).getLocalMedias() != null && result.getItems().get(i).getLocalMedias().size() > 0) {
                        for (int j = 0; j < result.getItems().get(i).getLocalMedias().size(); j++) {
                            if (result.getItems().get(i).getLocalMedias().get(j).getUrl() != null) {
                                photoList.add(result.getItems().get(i).getLocalMedias().get(j).getUrl());
                            }
                        }
                    }
                    result.getItems().get(i).setPhotos(photoList);
                }
                // mPresenter is set in onCreate; the outcome comes back through onSuccess.
                if (mPresenter != null) {
                    mPresenter.subdata(result);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with request code 1001, which selectPhoto uses, are handled; a
        // cancelled picker leaves the row unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    // The picker returns the full new selection, preselected photos included, and
                    // every entry is uploaded for the row in currentPosition.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        upLoadFile(media, currentPosition);
                    }
                    break;
            }
        }
    }

    private UploadApi uploadApi;

    /**
     * Uploads the compressed copy of one picked image for a given row; if the compressed file does
     * not exist the image is skipped with no message.
     */
    private void upLoadFile(LocalMedia media, int position) {
        File file = new File(media.getCompressPath());
        List<LocalMedia> uploadList = selectList;
        if (!file.exists()) {
            return;
        }
        // Builds a multipart part named "file" with type image/jpeg; the progress callback is left
        // empty.
        uploadApi = new UploadApi() {
            @Override
            public Observable getObservable(HttpUploadService service) {
                // 创建 RequestBody，用于封装构建RequestBody
                RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
                // MultipartBody.Part 的字段名为 file
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), new ProgressRequestBody(body, new UploadListener() {
                    @Override
                    public void onRequestProgress(long currentBytes, long contentLength) {
                    }
                }));
                return service.uploadGoodCommentPic(part);
            }
        };
        if (uploadApi == null) return;
        // The upload call is made with the session attached.
        uploadApi.setNeedSession(true);
        HttpCall.getInstance().callWithoutContext(uploadApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(this, "") {
                    @Override
                    public void onNext(HttpResult result) {
                        // A non-200 code shows the server message and leaves the row's list and
                        // grid untouched.
                        if (result.getCode() != 200) {
                            ToastUtil.toastShortMessage(result.getMsg());
                        } else {
                            // Finds the uploaded media in the list picked for this row by compressed
                            // path and stores the returned URL, which submit later reads through getUrl.
                            for (int j = 0; j < uploadList.size(); j++) {
                                if (media.getCompressPath().equals(uploadList.get(j).getCompressPath())) {
                                    uploadList.get(j).setUrl(result.getUrl());
                                }
                            }
                            // Each finished upload re-stores the list and gives this row a new
                            // adapter, so the grid refreshes once per uploaded file.
                            AddCommentActivity.this.result.getItems().get(position).setLocalMedias(uploadList);
                            // Every row's adapter gets the preview click listener here, not only
                            // the row that was uploaded to.
                            for (int i = 0; i < TopLayout.getChildCount(); i++) {
                                View view = TopLayout.getChildAt(i);
                                final GridImageAdapter1 adapter;
                                RecyclerView mrecyclerview = view.findViewById(R.id.recycler);
                                LinearLayout select_pic_layout = view.findViewById(R.id.select_pic_layout);
                                if (i == position) {
                                    adapter = new GridImageAdapter1(AddCommentActivity.this, onAddPicClickListener, i);
                                    adapter.setList(uploadList);
                                    mrecyclerview.setAdapter(adapter);
                                    if (uploadList.size() == 0) {
                                        ViewUtil.setVisible(select_pic_layout);
                                        ViewUtil.setGone(mrecyclerview);
                                    } else {
                                        ViewUtil.setGone(select_pic_layout);
                                        ViewUtil.setVisible(mrecyclerview);
                                    }
                                }
                                ((GridImageAdapter1) mrecyclerview.getAdapter()).setOnItemClickListener((photoIndex, v, index) -> {
                                    // Looks up the photo list by the index the adapter reports, so
                                    // preview shows the tapped row's photos rather than the shared
                                    // selectList.
                                    List<LocalMedia> selectList = AddCommentActivity.this.result.getItems().get(index).getLocalMedias();
                                    if (selectList.size() > 0) {
                                        LocalMedia localMedia = selectList.get(photoIndex);
                                        // Picks the preview by media type: video and audio open
                                        // their external players, and everything else opens the
                                        // image previewer at the tapped index.
                                        int mimeType = PictureMimeType.getMimeType(localMedia.getMimeType());
                                        switch (mimeType) {
                                            case PictureConfig.TYPE_VIDEO:
                                                // 预览视频
                                                PictureSelector.create(AddCommentActivity.this).externalPictureVideo(localMedia.getPath());
                                                break;
                                            case PictureConfig.TYPE_AUDIO:
                                                // 预览音频
                                                PictureSelector.create(AddCommentActivity.this).externalPictureAudio(localMedia.getPath());
                                                break;
                                            default:
                                                // 预览图片
                                                PictureSelector.create(AddCommentActivity.this)
                                                        .themeStyle(R.style.picture_default_style) // xml设置主题
                                                        .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                                        .loadImageEngine(MyGlideEngine.createGlideEngine())// 外部传入图片加载引擎
                                                        .openExternalPreview(photoIndex, selectList);
                                                break;
                                        }
                                    }
                                });
                            }
                        }
                    }
                });

    }

    /**
     * Opens the gallery for images only with multi-select up to maxSelectNum, a camera button and
     * synchronous compression at quality 80. selectionMedia(selectList) preselects the row's
     * current photos, so the result replaces the row's list instead of adding to it. The result
     * arrives in onActivityResult under request code 1001.
     */
    private void selectPhoto(int position) {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .loadImageEngine(MyGlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .theme(R.style.picture_default_style)// xml设置主题
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .cameraFileName("")// 重命名拍照文件名
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .isSingleDirectReturn(false)//PictureConfig.SINGLE模式下是否直接返回
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .setUpArrowDrawable(R.drawable.arrow_up)
                .setDownArrowDrawable(R.drawable.arrow_down)
                .isOpenStyleCheckNumMode(false)// 是否开启数字勾选模式
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 不裁剪
                .compress(true)// 是否压缩 true or false
                .compressQuality(80)
                .synOrAsy(false)//异步true 同步false压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .selectionMedia(selectList)// 传入已选图片 List<LocalMedia> list
                .cutOutQuality(90)// 输出质量 0~100
                .minimumCompressSize(2048)// 小于该值的图片不压缩
                .forResult(1001);//结果回调onActivityResult code
    }

    /**
     * Called after the presenter has submitted the review; closes this screen and the order detail
     * screen through ActivityUtils, then finishes this one.
     */
    @Override
    public void onSuccess() {
        ToastUtil.toastShortMessage("评论成功");
        ActivityUtils.finishActivity(new Class[]{AddCommentActivity.class, OrderInfoActivity.class});
        finish();
    }

    /**
     * onCreate passes in the same presenter it just created, so this only reassigns mPresenter.
     */
    @Override
    public void setPresenter(AddCommentContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Lets the presenter reach an Android context through the contract.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
