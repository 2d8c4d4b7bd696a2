/*
 * Collects a personal photo and a signature for one follow-up record, then submits both through a
 * presenter. onCreate needs a non-empty "record_id" extra or it closes at once; otherwise it binds
 * views, asks for camera and storage permissions and calls initView, which depends on a subclass's
 * getPresenter having set mPresenter. The photo is taken with the camera through PictureSelector
 * and handed to the presenter, and its URL comes back through photoSuccess. The signature URL
 * comes either through signSuccess or as the result of SignListsActivity. Submit sends both URLs
 * with the record id only when both are set, and success closes the screen.
 */
package com.brirovel.agent.view.activity.follow;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brirovel.agent.R;
import com.brirovel.agent.presenter.contract.follow.FollowSignContract;
import com.brirovel.agent.util.ActivityUtils;
import com.brirovel.agent.util.MyGlideEngine;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.activity.mine.SystemMsgActivity;
import com.brirovel.agent.view.activity.mine.sign.SignListsActivity;
import com.im.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.shehuan.niv.NiceImageView;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 随访签名
 */
public class BaseFollowSignActivity extends BaseActivity implements FollowSignContract.View {

    @BindView(R.id.take_sign)
    NiceImageView takeSign;
    @BindView(R.id.take_photo)
    NiceImageView takePhoto;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int REQ_PERMISSION_CODE = 256;// 相机及存储权限申请
    /**
     * Holds the latest permission outcome, written by checkPermission and by the permission
     * callback.
     */
    private boolean isSignPermission = false;
    /**
     * Both start as null and are set only from callbacks or results; submit refuses to run until
     * both are non-empty.
     */
    private String signUrl,photoUrl;
    /**
     * Taken from the "record_id" extra in onCreate and sent as "record_id" in the submit
     * parameters.
     */
    private String recordId="";
    public static final int TO_SIGN = 10010;
    /**
     * Request code for picking a signature in SignListsActivity, handled in onActivityResult.
     */
    private static final int REQ_SELECT_SIGN = 10086;
    /**
     * Set only by a subclass's getPresenter; the base getPresenter leaves it null, and initView
     * calls it directly after getPresenter.
     */
    protected FollowSignContract.Presenter mPresenter;
    @BindView(R.id.photo_layout)
    LinearLayout photoLayout;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.follow_sign_activity);
        // A missing intent or an empty record id shows an error toast and closes the screen; the
        // return keeps the rest of onCreate from running on a finishing activity.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("record_id"))) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        recordId = getIntent().getStringExtra("record_id");
        // Subclasses override initTitileView to set the title text.
        initTitileView();
        ButterKnife.bind(this);
        // The boolean result is ignored; if anything is missing, the answer arrives later in
        // onRequestPermissionsResult.
        checkPermission(this);
        setStatusbar(true);
        // Runs last, so the bound views exist before the presenter is created and asked for the
        // default signature.
        initView();
    }

    /**
     * 权限申请回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // The flag follows only grantResults[0], the result for the first permission in the
        // requested list.
        switch (requestCode) {
            case REQ_PERMISSION_CODE:
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED ) {
                    ToastUtil.toastLongMessage("未全部授权，部分功能可能无法使用！");
                    isSignPermission = false;
                } else {
                    isSignPermission = true;
                }
                break;
            default:
                // Request codes other than REQ_PERMISSION_CODE go to the superclass handler.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        }
    }

    /**
     * 检查并申请权限
     */
    public boolean checkPermission(AppCompatActivity activity) {
        // Runtime permission checks apply from API 23; below that the method reports everything
        // granted without asking.
        if (Build.VERSION.SDK_INT >= 23) {
            // Collects only the permissions not yet granted, checked against TUIKit's application
            // context.
            List<String> permissionsList = new ArrayList<>();

            if (ActivityCompat.checkSelfPermission(TUIKit.getAppContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(TUIKit.getAppContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.CAMERA);//相机
            }
            if (ActivityCompat.checkSelfPermission(TUIKit.getAppContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);/*调用系统相册权限申请*/
            }

            // One dialog asks for all missing permissions together; false is returned because the
            // answer comes back asynchronously.
            if (permissionsList.size() != 0) {
                isSignPermission = false;
                // toArray gets an array of at least the list size, so with two missing permissions
                // it returns a new two-element array.
                ActivityCompat.requestPermissions(activity, (String[]) permissionsList.toArray(new String[1]), REQ_PERMISSION_CODE);
                return false;
            } else {
                isSignPermission = true;
                return true;
            }
        } else {
            isSignPermission = true;
            return true;
        }

    }

    /**
     * Order matters: getPresenter, overridden by subclasses, must assign mPresenter before
     * getDefaultSign is called on it.
     */
    public void initView() {
        getPresenter();
        mPresenter.getDefaultSign();
    }

    /**
     * 获取presenter
     */
    protected void getPresenter() {

    }

    /**
     * 调系统相机拍照
     */
    private void selectPhoto() {
        // Opens the camera directly for one image and compresses it at quality 80; the result
        // returns under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(MyGlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(R.style.picture_default_style)// 主题样式设置
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .cameraFileName("")
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .setUpArrowDrawable(R.drawable.arrow_up)// 设置标题栏右侧箭头图标
                .setDownArrowDrawable(R.drawable.arrow_down)// 设置标题栏右侧箭头图标
                .isOpenStyleCheckNumMode(false)// 是否开启数字选择模式 类似QQ相册的选中样式
                .isZoomAnim(true)// 图片列表点击缩放效果 默认true
                .enableCrop( false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .compressQuality(80)// 裁剪压缩质量 默认90 int
                .synOrAsy(false)//压缩 true or false
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .selectionMedia(new ArrayList<LocalMedia>())// 是否传入已选图片 List<LocalMedia> list
                .cutOutQuality(90)// 裁剪输出质量 默认100 int
                .minimumCompressSize(2048)// 小于2048kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调
    }

    /**
     * 相关回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Each captured item goes to the presenter for upload; photoUrl is set only
                    // later, through photoSuccess.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : selectList) {
                        if (mPresenter != null) {
                            mPresenter.updataImgInfo(localMedia);
                        }
                    }
                    break;
                case REQ_SELECT_SIGN:
                    // A picked signature replaces any earlier signUrl; it hides photoLayout and
                    // loads the image into the signature view.
                    if (!TextUtils.isEmpty(data.getStringExtra("url"))) {
                        signUrl = data.getStringExtra("url");
                        ViewUtil.setGone(photoLayout);
                        Glide.with(BaseFollowSignActivity.this).load(signUrl).
                                placeholder(R.color.graay).dontAnimate().fitCenter().into(takeSign);
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * One handler serves the photo and signature pickers, submit, and both title-bar back
     * controls.
     */
    @OnClick({R.id.take_photo, R.id.take_sign, R.id.submit_btn, R.id.title_left_img,
            R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.take_photo:
                selectPhoto();
                break;
            case R.id.take_sign:
                // The "select" flag opens the signature list for choosing; the chosen URL comes
                // back under REQ_SELECT_SIGN.
                Intent intent = new Intent(BaseFollowSignActivity.this, SignListsActivity.class);
                intent.putExtra("select", true);
                startActivityForResult(intent, REQ_SELECT_SIGN);
                break;
            case R.id.submit_btn:
                // The photo is checked first, so with neither image set only the photo prompt is
                // shown.
                if (TextUtils.isEmpty(photoUrl)) {
                    ToastUtil.toastShortMessage("请上传个人相片");
                    return;
                }
                if (TextUtils.isEmpty(signUrl)) {
                    ToastUtil.toastShortMessage("请上传签名");
                    return;
                }
                // The payload carries three keys: photo, sign and record_id.
                Map<String, Object> param = new HashMap<>();
                param.put("photo", photoUrl);
                param.put("sign", signUrl);
                param.put("record_id", recordId);
                // Without a presenter the click does nothing after passing validation.
                if (mPresenter != null) {
                    mPresenter.submit(param);
                }
                break;
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
        }
    }

    @Override
    public void setPresenter(FollowSignContract.Presenter presenter) {

    }

    @Override
    public void success() {
        ToastUtil.toastShortMessage("保存成功");
        finish();
        // Besides finishing itself, it passes SystemMsgActivity and BaseFollowSignActivity to
        // ActivityUtils.finishActivity.
        ActivityUtils.finishActivity(new Class[]{SystemMsgActivity.class, BaseFollowSignActivity.class});
    }

    @Override
    public void signSuccess(String url) {
        // An empty URL is ignored silently and any current signature stays in place.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        signUrl = url;
        ViewUtil.setGone(photoLayout);
        Glide.with(BaseFollowSignActivity.this).load(url).
                placeholder(R.color.graay).dontAnimate().fitCenter().into(takeSign);
    }

    @Override
    public void photoSuccess(String url) {
        // Unlike signSuccess, an empty URL counts as a failed upload: the user is told, and
        // photoUrl keeps its previous value.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.toastShortMessage("上传出错了");
            return;
        }
        photoUrl = url;
        ToastUtil.toastShortMessage("上传成功");
        // The photo is loaded without fitCenter, unlike the signature image.
        Glide.with(BaseFollowSignActivity.this).load(url).
                placeholder(R.color.graay).dontAnimate().into(takePhoto);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
