/*
 * Shows one refund request for an ordered good. The good's order entry arrives as a JSON string
 * extra, and its id is handed to a presenter. The presenter answers through setInfo, which fills
 * the status, the handling record, the good, the amount and the photo grid. A missing extra or a
 * null result shows a toast and closes the screen. Grid taps read the photo lists by position, and
 * the full-screen preview reads them the same way.
 */
package com.brirovel.agent.view.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.OrderBean;
import com.brirovel.agent.entity.mine.RebackBean;
import com.brirovel.agent.entity.shop.CartShopgoodBean;
import com.brirovel.agent.presenter.contract.mine.RebackInfoContract;
import com.brirovel.agent.presenter.imp.mine.RebackInfoPresenter;
import com.brirovel.agent.util.MyGlideEngine;
import com.brirovel.agent.util.TimeUtil;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.adapter.GridShowSquareImageAdapter;
import com.brirovel.agent.view.wighet.MyGridView;
import com.im.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RebackInfoActivity extends BaseActivity implements RebackInfoContract.View {
    @BindView(R.id.reabck_step)
    TextView reabckStep;
    @BindView(R.id.reback_time)
    TextView rebackTime;
    @BindView(R.id.reback_person)
    TextView rebackPerson;
    @BindView(R.id.reback_note)
    TextView rebackNote;
    @BindView(R.id.good_title)
    TextView goodTitle;
    @BindView(R.id.good_img)
    ImageView goodImg;
    @BindView(R.id.good_name)
    TextView good_name;
    @BindView(R.id.good_sku)
    TextView good_sku;
    @BindView(R.id.good_price)
    TextView good_price;
    @BindView(R.id.good_count)
    TextView good_count;
    @BindView(R.id.reback_type)
    TextView rebackType;
    @BindView(R.id.reback_number)
    TextView rebackNumber;
    @BindView(R.id.reback_reason)
    TextView rebackReason;
    @BindView(R.id.reback_des)
    TextView rebackDes;
    @BindView(R.id.reback_create_time)
    TextView rebackCreateTime;
    @BindView(R.id.reback_info)
    LinearLayout rebackInfoLayout;
    @BindView(R.id.reback_money)
    TextView rebackMoney;
    @BindView(R.id.gridview)
    MyGridView gridview;


    /**
     * Entry parsed from the "order" extra; only its id is used, to ask the presenter for the
     * refund record.
     */
    private OrderBean.OrderGoodBean infoBean;
    private RebackInfoContract.Presenter mPresenter;


    /**
     * Photo URLs given to the grid adapter. setInfo appends to this list and to selectList in the
     * same loop, so index i in both refers to the same photo.
     */
    private List<String> picUrls = new ArrayList<>();
    /**
     * The same photos wrapped as LocalMedia for the full-screen preview, which opens at the tapped
     * grid position.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    private GridShowSquareImageAdapter adapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reback_info_activity);
        // Binding happens first, so the annotated fields are set before any later step reads them.
        ButterKnife.bind(this);
        initTitileView();

        // With no intent or an empty "order" extra there is nothing to load, so the screen closes
        // with a toast before any request is made.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("order"))) {
            finish();
            ToastUtil.toastShortMessage("\u51fa\u9519\u4e86");
            return;
        }

        infoBean = Utils.parseObjectToEntry(getIntent().getStringExtra("order"), OrderBean.OrderGoodBean.class);
        // A null parse result is treated the same way as a missing extra.
        if (infoBean == null) {
            finish();
            ToastUtil.toastShortMessage("\u51fa\u9519\u4e86");
            return;
        }

        initView();

        setStatusbar(true);
    }

    private void initView() {
        adapter = new GridShowSquareImageAdapter(this, picUrls);
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens a preview of selectList starting at the tapped position, with download
                // from the preview turned off.
                PictureSelector.create(RebackInfoActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .loadImageEngine(MyGlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });

        // The presenter is created here rather than through setPresenter, which is left empty; the
        // result of getData comes back through setInfo.
        mPresenter = new RebackInfoPresenter(this);
        if (mPresenter != null) {
            mPresenter.getData(infoBean.getId());
        }
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("\u8be6\u60c5");
    }




    /**
     * Both title-bar back controls just close the screen.
     */
    @OnClick({R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
        }
    }

    @Override
    public void setPresenter(RebackInfoContract.Presenter presenter) {

    }

    @Override
    public void setInfo(RebackBean bean) {
        // A null record means the load gave nothing, so the user is told and the screen closes.
        if (bean == null) {
            ToastUtil.toastShortMessage("\u83b7\u53d6\u6570\u636e\u5931\u8d25");
           finish();
        } else {
            rebackCreateTime.setText(TimeUtil.formatTime(bean.getCreate_at(), ""));
            // Status "01" has no handling yet, so the handler block is hidden and only the step
            // label is set. Every other status shows the handler's time, name and note.
            if ("01".equals(bean.getStatus())) {
                ViewUtil.setGone(rebackInfoLayout);
                reabckStep.setText("\u5f85\u5904\u7406");
            } else {
                ViewUtil.setVisible(rebackInfoLayout);
                // The handle time comes as a string and is parsed to a long before formatting; a
                // non-numeric value throws NumberFormatException here.
                rebackTime.setText(TimeUtil.formatTime(Long.valueOf(bean.getHandle_time()), ""));
                rebackPerson.setText(bean.getHandle_man());
                rebackNote.setText(bean.getHandle_note());

                // Only "02", "03" and "04" set a step label; any other code leaves the label as
                // the layout had it.
                if ("02".equals(bean.getStatus())) {
                    reabckStep.setText("\u9000\u6b3e\u4e2d");
                } else if ("03".equals(bean.getStatus())) {
                    reabckStep.setText("\u9000\u6b3e\u6210\u529f");
                } else if ("04".equals(bean.getStatus())) {
                    reabckStep.setText("\u9000\u6b3e\u5931\u8d25");
                }
            }

            RequestOptions mOptions = RequestOptions
                    .bitmapTransform(new RoundedCorners(8));
            // The final options apply center crop and then rounded corners of radius 8, so the
            // image fills the view before its corners are cut.
            RequestOptions options = mOptions.transform(new CenterCrop(), new RoundedCorners(8));

            // A gray placeholder shows until the photo loads, and animation is turned off.
            Glide.with(this).load(bean.getItem_photo())
                    .placeholder(R.color.gray)
                    .dontAnimate().apply(options).into(goodImg);

            good_name.setText(bean.getItem_name());
            // The price arrives as a string and is parsed to an int before it is passed to
            // cent2Yuan.
            good_price.setText(Utils.cent2Yuan(Integer.valueOf(bean.getItem_price())));
            good_count.setText("X " + bean.getCount());

            String value = "";
            rebackType.setText(bean.getRefund_reason_type());

            // The attrs field is a JSON list of attributes whose values are joined with commas
            // into the SKU line. For example, values "Red" and "L" build "Red,L,", and the
            // trailing comma is cut to give "Red,L". When attrs is empty, the SKU text is left
            // untouched.
            if (!TextUtils.isEmpty(bean.getAttrs())) {
                List<CartShopgoodBean.AttrBean> attrBeans = Utils.parseObjectToListEntry(bean.getAttrs(), CartShopgoodBean.AttrBean.class);
                if (attrBeans != null && attrBeans.size() > 0) {

                    for (CartShopgoodBean.AttrBean b : attrBeans) {
                        value = value + b.getValue() + ",";
                    }

                    if (value.endsWith(",")) {
                        value = value.substring(0, value.length() - 1);
                    }

                    good_sku.setText(value);
                } else {
                    // If parsing gives null or an empty list, the SKU text is cleared.
                    good_sku.setText("");
                }

            }

            // The refund amount is parsed and converted the same way as the price.
            rebackMoney.setText(Utils.cent2Yuan(Integer.valueOf(bean.getRefund_amount())));
            rebackReason.setText(bean.getReason());
            rebackDes.setText(bean.getDescription());

            // Each photo goes into both lists at the same index, so a grid tap at position i
            // previews that photo. With no photos, both lists stay as they were.
            if (bean.getPhotos() != null && bean.getPhotos().size() > 0) {
                for (int i = 0; i < bean.getPhotos().size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(bean.getPhotos().get(i));
                    picUrls.add(bean.getPhotos().get(i));
                    selectList.add(media);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
