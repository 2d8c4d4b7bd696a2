/*
 * Shows one product's detail page and lets the user pick a SKU, add it to the cart, buy it,
 * collect it, claim coupons, read comments, call the store or open the store page. onCreate reads
 * the product id and the origin flags from the Intent, binds views and calls initView, which
 * builds the adapters and the presenter; onResume then asks the presenter for the product and its
 * comments. The presenter answers through the view callbacks (setData, setSKU, setComments,
 * setStoreInfo, setTickets and the collect and ticket results), which fill the shared fields bean,
 * shopInfoBean, tickets and comments. The click handlers and the SKU dialog share skuId, count and
 * showSKUType to decide which order screen to open or what to add to the cart.
 */
package com.brirovel.agent.view.activity.shop;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.CommentBean;
import com.brirovel.agent.entity.shop.GoodInfoBean;
import com.brirovel.agent.entity.shop.ParamBean;
import com.brirovel.agent.entity.shop.StroeInfoBean;
import com.brirovel.agent.entity.shop.TicketBean;
import com.brirovel.agent.presenter.contract.shop.GoodInfoContract;
import com.brirovel.agent.presenter.imp.shop.GoodInfoPresenter;
import com.brirovel.agent.util.MyGlideEngine;
import com.brirovel.agent.util.ScreenUtils;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.adapter.shop.GoodInfoCommentAdapter;
import com.brirovel.agent.view.adapter.shop.GoodInfoPicAdapter;
import com.brirovel.agent.view.adapter.shop.GuessGoodAdapter;
import com.brirovel.agent.view.wighet.ChooseTicketDialog;
import com.brirovel.agent.view.wighet.MyListView;
import com.brirovel.agent.view.wighet.MyScrollView;
import com.brirovel.agent.view.wighet.ProductSkuDialog;
import com.brirovel.agent.view.wighet.ShowParamDialog;
import com.im.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * View half of GoodInfoContract; it holds the screen state between asynchronous presenter
 * callbacks and the user's taps, and never calls the network itself.
 */
public class GoodInfoActivity extends BaseActivity implements GoodInfoContract.View{
    /**
     * Image paths handed to PictureSelector's full-screen preview when a banner image is tapped;
     * setBanner rebuilds it with one entry for each banner image.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @BindView(R.id.banner)
    Banner bannerLayout;
    @BindView(R.id.good_name)
    TextView goodName;
    @BindView(R.id.good_price)
    TextView goodPrice;
    @BindView(R.id.sale_ocunt)
    TextView saleOcunt;

    @BindView(R.id.store_info_rel)
    RelativeLayout storeInfoRel;
    @BindView(R.id.shop_tv)
    TextView shopTv;
    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.to_shop_info)
    TextView toShopInfo;
    @BindView(R.id.rat)
    RatingBar rat;
    @BindView(R.id.coupon_title)
    TextView couponTitle;
    @BindView(R.id.coupon_type)
    TextView couponType;

    @BindView(R.id.select_sku_rel)
    RelativeLayout selectSkuRel;
    @BindView(R.id.param_rel)
    RelativeLayout paramRel;
    @BindView(R.id.comment_info_layout)
    LinearLayout commentInfoLayout;
    @BindView(R.id.comment_rel)
    RelativeLayout commentRel;

    @BindView(R.id.comment_count)
    TextView commentCount;
    @BindView(R.id.comment_title)
    TextView commentTitle;
    @BindView(R.id.comment_listview)
    MyListView commentListview;
    @BindView(R.id.more_comment_tv)
    TextView moreCommentTv;

    @BindView(R.id.sku_title)
    TextView skuTitle;
    @BindView(R.id.sku_info)
    TextView skuInfo;
    @BindView(R.id.parma_title)
    TextView parmaTitle;
    @BindView(R.id.parma_info)
    TextView parmaInfo;
    @BindView(R.id.more_info_listview)
    RecyclerView moreInfoListview;

    @BindView(R.id.good_list_title)
    LinearLayout goodListTitle;
    @BindView(R.id.good_listview)
    MyListView goodListview;

    @BindView(R.id.home_scrollview)
    MyScrollView myScrollView;
    @BindView(R.id.to_top)
    ImageView toTop;
    @BindView(R.id.tvHeader)
    TextView tvHeader;
    @BindView(R.id.llHeadr)
    RelativeLayout llHeadr;

    @BindView(R.id.reback_txt)
    TextView rebackTxt;
    @BindView(R.id.promiss_txt)
    TextView promissTxt;

    /**
     * Product last delivered by setData; click handlers, showSUK, setSKU and setBanner all read
     * it, so they rely on setData having run first.
     */
    GoodInfoBean bean;
    /**
     * SKU picker, kept between openings so the user's choices stay in it; it is set to null after
     * a selection or when another product is loaded, which forces a fresh dialog built from the
     * current bean.
     */
    ProductSkuDialog dialog;
    //优惠券dialog
    private ChooseTicketDialog ticketDialog;


    /**
     * Coupons for the current product; setTickets(List) replaces the list and never leaves it
     * null.
     */
    List<TicketBean> tickets = new ArrayList<>();
    //是否来自小区团购
    private boolean fromVillage = false;
    private List<CommentBean> comments = new ArrayList<>();
    private GoodInfoCommentAdapter commentAdapter;

    /**
     * Product parameters for the parameter dialog; setData replaces them with the new product's
     * list, or with an empty list when the new product has none.
     */
    List<ParamBean> paramBeans = new ArrayList<>();

    /**
     * Product id taken from the "goodid" extra; tapping an item in the guess list replaces it, and
     * onResume reloads whatever id is current.
     */
    private String id;
    //0 查看规格，1 加入购物车，2 立即购买
    private int showSKUType = 0;
    /**
     * SKU the next cart or order action uses; while it is empty, the purchase buttons first go
     * through showSUK. setData fills it when there is exactly one SKU, and the SKU dialog fills it
     * otherwise.
     */
    private String skuId;
    /**
     * Quantity sent to addCart and to the order screens; it starts at 1, takes the quantity chosen
     * in the SKU dialog, and goes back to 1 when another product is loaded.
     */
    private int count = 1;
    /**
     * Decides whether a tap on the collect icon adds or removes the collection; the presenter
     * callbacks keep it in step with the icon image.
     */
    private boolean isCollect = false;

    /**
     * When the page was opened from the store page or the cart, the matching buttons call finish()
     * to go back instead of stacking another copy of that screen.
     */
    private boolean isFromStore = false;
    private boolean isFromCart = false;

    private List<String> moreInfos = new ArrayList<>();
    private GoodInfoPicAdapter picAdapter;
    private List<StroeInfoBean.GoodsListBean> guessLists = new ArrayList<>();
    private GuessGoodAdapter guessAdapter;
    private GoodInfoContract.Presenter mPresenter;

    /**
     * One handler for every bound click; the Intent made at the top is used only by the branches
     * that start another screen.
     */
    @OnClick({R.id.service_layout, R.id.to_shop_info,
            R.id.add_to_cart, R.id.back_img, R.id.buy_btn, R.id.collect_img, R.id.coupon_layout,
            R.id.param_rel, R.id.select_sku_rel, R.id.shop_layout, R.id.cart_layout, R.id.to_top
    ,R.id.village_buy_btn,R.id.comment_rel,R.id.more_comment_tv})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.shop_layout:
            case R.id.to_shop_info:
                // Store data arrives later through setStoreInfo and is never requested in village
                // mode, so until it arrives these taps do nothing.
                if (shopInfoBean == null) {
                    return;
                }
                if (isFromStore) {
                    finish();
                } else {
                    intent.setClass(this, StoreInfoActivity.class);
                    intent.putExtra("id", shopInfoBean.getId());
                    startActivity(intent);
                }
                break;
            case R.id.select_sku_rel:
                if (bean == null) {
                    return;
                }
                showSKUType = 0;
                showSUK();
                break;
            case R.id.param_rel:
                if (paramBeans != null && paramBeans.size() != 0) {
                    // The dialog is built once with the parameters of that moment and then reused;
                    // loading another product from the guess list sets it back to null.
                    if (paramDialog == null) {
                        paramDialog = new ShowParamDialog(GoodInfoActivity.this);
                        paramDialog.setDatas(paramBeans);
                    }
                    paramDialog.show();
                } else {
                    ToastUtil.toastShortMessage("暂无参数");
                }
                break;
            case R.id.coupon_layout:
                setTickets();
                break;
            case R.id.back_img:
                finish();
                break;
            case R.id.service_layout:
                if (shopInfoBean == null || TextUtils.isEmpty(shopInfoBean.getMobile())) {
                    ToastUtil.toastShortMessage("店铺未提供电话");
                } else {
                    new TUIKitDialog(this)
                            .builder()
                            .setCancelable(true)
                            .setCancelOutside(true)
                            .setTitle("是否拔打"+shopInfoBean.getMobile() +"?")
                            .setDialogWidth(0.75f)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    call("tel:" + shopInfoBean.getMobile());
                                }
                            })
                            .setNegativeButton("取消",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    })
                            .show();
                }
                break;
            case R.id.add_to_cart:
                // A status of "02" greys the buttons in setData and blocks adding to the cart
                // here, buying and village buying below, each with the same toast.
                if (bean == null) {
                    return;
                }
                if ("02".equals(bean.getStatus())) {
                    ToastUtil.toastShortMessage("商品已下架");
                    return;
                }
                // With no SKU chosen yet, showSKUType remembers the requested action so that
                // showSUK, or the dialog callback, can finish it once a SKU is picked.
                if (TextUtils.isEmpty(skuId)) {
                    showSKUType = 1;
                    showSUK();
                } else {
                    if (mPresenter != null) {
                        mPresenter.addCart(count, skuId);
                    }
                }
                break;
            case R.id.buy_btn:
                if (bean == null) {
                    return;
                }
                if ("02".equals(bean.getStatus())) {
                    ToastUtil.toastShortMessage("商品已下架");
                    return;
                }
                if (TextUtils.isEmpty(skuId)) {
                    showSKUType = 2;
                    showSUK();
                } else {
                    intent.setClass(this, ToOrderActivity.class);
                    intent.putExtra("count", count);
                    intent.putExtra("sku_id", skuId);
                    startActivity(intent);
                }
                break;
            case R.id.cart_layout:
                if (isFromCart) {
                    finish();
                } else {
                    intent.setClass(this, CartActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.collect_img:
                if (mPresenter == null || bean == null) {
                    return;
                }
                // The success callbacks update isCollect and the icon, so a failed request leaves
                // the state unchanged.
                if (isCollect) {
                    mPresenter.delCollect(bean.getId());
                } else {
                    mPresenter.addCollect(bean.getId());
                }
                break;
            case R.id.to_top:
                myScrollView.smoothScrollTo(0, 0);
                break;
            case R.id.village_buy_btn:
                // Same flow as buy_btn, except that an already chosen SKU goes to
                // ToVillageOrderActivity; showSUK chooses the village screen itself through
                // fromVillage.
                if (bean == null) {
                    return;
                }
                if ("02".equals(bean.getStatus())) {
                    ToastUtil.toastShortMessage("商品已下架");
                    return;
                }
                if (TextUtils.isEmpty(skuId)) {
                    showSKUType = 2;
                    showSUK();
                } else {
                    intent.setClass(this, ToVillageOrderActivity.class);
                    intent.putExtra("count", count);
                    intent.putExtra("sku_id", skuId);
                    startActivity(intent);
                }
                break;
            case R.id.comment_rel:
            case R.id.more_comment_tv:
                // The comment list screen gets the whole product as JSON under "good", and not
                // just its id.
                if (comments.size() == 0) {
                    ToastUtil.toastShortMessage("暂无评论");
                    return;
                }
                intent.setClass(this,CommentListActivity.class);
                intent.putExtra("good",JSON.toJSONString(bean));
                startActivity(intent);
                break;
        }
    }

    /**
     * Request code matched in onRequestPermissionsResult to resume a call that was waiting for the
     * CALL_PHONE grant.
     */
    public static final int REQUEST_CALL_PERMISSION = 10121;

    /**
     * phoneNum must already be a full "tel:" URI. ACTION_CALL dials at once and needs CALL_PHONE;
     * without it, the permission request starts and nothing is dialled until the result callback
     * calls this again.
     */
    public void call(String phoneNum) {
        if (checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)) {
            Uri uri = Uri.parse(phoneNum);
            Intent intent = new Intent(Intent.ACTION_CALL, uri);
            startActivity(intent);
        }
    }

    /**
     * Returns true only when the permission is already granted; otherwise it starts the
     * asynchronous system request and returns false, so the caller must wait for
     * onRequestPermissionsResult.
     */
    private boolean checkReadPermission(String permission, int requestCode) {
        boolean flag = true;
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            //没有权限，申请权限。
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            flag = false;
        }
        return flag;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Other request codes are ignored here; on a grant, the number is rebuilt from
        // shopInfoBean, which was set before the service dialog could appear.
        if (requestCode == REQUEST_CALL_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //申请成功，进行相应操作。
                call("tel:" + shopInfoBean.getMobile());
            } else {
                Toast.makeText(this, "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sets the title before the extras are checked; when "goodid" is missing the activity finishes
     * before ButterKnife.bind and initView, so no views or presenter are set up.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.good_info_layout);
        initTitileView();
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("goodid"))) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        id = getIntent().getStringExtra("goodid");
        isFromStore = getIntent().getBooleanExtra("store", false);
        isFromCart = getIntent().getBooleanExtra("cart", false);
        fromVillage = getIntent().getBooleanExtra("village", false);
        // Binding must come before initView, which touches bound views such as villageBuyBtn and
        // bannerTopLayout right away.
        ButterKnife.bind(this);
        initView();
        setStatusbar(true, false);
    }

    /**
     * Refetches every time the screen comes to the front, so data changed on the cart or order
     * screens shows on return; the null check covers a presenter that initView has not created.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.getData(id);
            mPresenter.getComments(id);
        }
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("详情");
    }


    private StroeInfoBean shopInfoBean;

    @BindView(R.id.shop_buy_layout)
    LinearLayout shopBuyLayout;
    @BindView(R.id.shop_layout)
    LinearLayout shopLayout;
    @BindView(R.id.add_to_cart)
    TextView addToCart;
    @BindView(R.id.buy_btn)
    TextView buyBtn;
    @BindView(R.id.cart_layout)
    LinearLayout cartLayout;
    @BindView(R.id.service_layout)
    LinearLayout serviceLayout;
    @BindView(R.id.collect_img)
    ImageView collectImg;

    /**
     * Sets up the layout for its origin: village mode hides the store block, the shop buy bar, the
     * collect icon and the guess list, and shows only the village buy button. It then wires
     * adapters, the presenter and the scroll-linked header.
     */
    public void initView() {
        if(fromVillage){
            ViewUtil.setGone(storeInfoRel);
            ViewUtil.setVisible(villageBuyBtn);
            ViewUtil.setGone(shopBuyLayout);
            ViewUtil.setGone(collectImg);
            ViewUtil.setGone(goodListTitle);
            ViewUtil.setGone(goodListview);
        }else{
            ViewUtil.setVisible(storeInfoRel);
            ViewUtil.setGone(villageBuyBtn);
            ViewUtil.setVisible(shopBuyLayout);
            ViewUtil.setVisible(collectImg);
            ViewUtil.setVisible(goodListTitle);
            ViewUtil.setVisible(goodListview);
        }
        // Makes the banner area a square as wide as the screen; on a 1080-pixel-wide screen it is
        // 1080 by 1080.
        LinearLayout.LayoutParams topParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth());
        bannerTopLayout.setLayoutParams(topParams);

        commentAdapter = new GoodInfoCommentAdapter(GoodInfoActivity.this, comments);
        commentListview.setAdapter(commentAdapter);
        picAdapter = new GoodInfoPicAdapter(this, moreInfos);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        moreInfoListview.setLayoutManager(linearLayoutManager);
        moreInfoListview.setAdapter(picAdapter);
        guessAdapter = new GuessGoodAdapter(this,guessLists);
        goodListview.setAdapter(guessAdapter);
        // Reloads this activity in place for another product: it clears the Glide caches, resets
        // count, skuId, both cached dialogs and the SKU label, and restores the green buttons,
        // because setData only ever greys them. It then requests the new product and its comments.
        goodListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                clearCach();
                count = 1;
                skuId = "";
                dialog = null;
                paramDialog = null;
                skuInfo.setText("");
                GoodInfoActivity.this.id = guessLists.get(position).getGoods_id();
                addToCart.setBackground(getResources().getDrawable(R.drawable.left_dark_green_bg));
                buyBtn.setBackground(getResources().getDrawable(R.drawable.right_dark_green_bg));
                addToCart.setTextColor(getResources().getColor(R.color.white));
                buyBtn.setTextColor(getResources().getColor(R.color.white));
                mPresenter.getData(GoodInfoActivity.this.id);
                mPresenter.getComments(GoodInfoActivity.this.id);
            }
        });
        // Created after the adapters, because the callbacks it triggers (setData, setComments,
        // setStoreInfo) write into picAdapter, commentAdapter and guessAdapter.
        mPresenter = new GoodInfoPresenter(this);

        // The position indexes comments, the list most recently handed to commentAdapter by
        // setComments.
        commentListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent  = new Intent();
                intent.setClass(GoodInfoActivity.this, CommentInfoActivity.class);
                intent.putExtra("good",JSON.toJSONString(bean));
                intent.putExtra("comment",JSON.toJSONString(comments.get(position)));
                startActivity(intent);
            }
        });




        // Fades the title bar over the first 400 pixels of scroll and shows the title text and the
        // back-to-top button only after that point.
        myScrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                if(scrollY <= 0){   //设置标题的背景颜色
                    llHeadr.setBackgroundColor(Color.TRANSPARENT);
                    tvHeader.setVisibility(View.INVISIBLE);
                    ViewUtil.setGone(toTop);
                } else if(scrollY < 400){   //滑动到banner下面设置普通颜色
                    llHeadr.setBackgroundColor(getResources().getColor(R.color.white));
                    // Alpha grows linearly with the scroll; at scrollY 200 it is
                    // (int)(200/400*255) = 127, and it reaches full opacity at the 400 branch.
                    llHeadr.getBackground().setAlpha((int) ((float)scrollY/(float)400 * 255));
                    tvHeader.setVisibility(View.INVISIBLE);
                    ViewUtil.setGone(toTop);
                } else if(scrollY >= 400){
                    llHeadr.setBackgroundColor(getResources().getColor(R.color.white));
                    tvHeader.setVisibility(View.VISIBLE);
                    ViewUtil.setVisible(toTop);
                }
            }
        });
    }

    /**
     * Stores the product, then requests the related data and fills the price, sales, badges,
     * banner and detail images; with a single SKU it also preselects it.
     */
    @Override
    public void setData(GoodInfoBean bean){

        this.bean = bean;
        if (bean.getParams() != null && bean.getParams().size() > 0) {
            paramBeans = bean.getParams();
        } else {
            paramBeans = new ArrayList<>();
        }

        if ("02".equals(bean.getStatus())) {
            addToCart.setBackground(getResources().getDrawable(R.drawable.left_dark_gray_bg));
            buyBtn.setBackground(getResources().getDrawable(R.drawable.right_dark_gray_bg));
            addToCart.setTextColor(getResources().getColor(R.color.black_text1));
            buyBtn.setTextColor(getResources().getColor(R.color.black_text1));
        }
        // Village mode skips the collect state, the store info and the coupons, so shopInfoBean
        // stays null and the coupon row is never shown from here.
        if (mPresenter != null && !fromVillage) {
            mPresenter.isGoodCollect(bean.getId());
            mPresenter.getStoreInfo(bean.getStore_id(), bean.getId());
            //获取优惠券
            mPresenter.getTicketLists(bean.getId(), bean.getStore_id());
        }
        // The detail image list is taken from the product as is and passed to picAdapter.
        moreInfos = bean.getDetail_gallery();

        picAdapter.setData(moreInfos);
        if(bean.getRefundable() == 1){
            ViewUtil.setVisible(promissTxt);
        }else {
            ViewUtil.setGone(promissTxt);
        }
        if(bean.getFolt() == 1){
            ViewUtil.setVisible(rebackTxt);
        }else {
            ViewUtil.setGone(rebackTxt);
        }
        // typeTv is shown only when second_hand is 0 and hidden for any other value.
        if(bean.getSecond_hand() == 0){
            ViewUtil.setVisible(typeTv);
        }else {
            ViewUtil.setGone(typeTv);
        }
        // The sale price is taken from the first SKU and formatted with Utils.cent2Yuan; with no
        // SKUs only the label is shown. The original price likewise shows only its label when
        // market_price is null.
        goodPrice.setText(bean.getSku_list() == null || bean.getSku_list().size() == 0 ? "销售价：" : "销售价：￥" + Utils.cent2Yuan(bean.getSku_list().get(0).getPrice()));
        oldPrice.setText(bean.getMarket_price() == null ? "原价：" : "原价：￥" + Utils.cent2Yuan(bean.getMarket_price()));
        saleOcunt.setText("已售：" + bean.getSell_count());
        setBanner(bean.getPhoto_gallery());
        goodName.setText(bean.getGoods_name());
        // With exactly one SKU it is preselected, so the purchase buttons act at once without the
        // picker; with several SKUs skuId keeps its current value, which is empty after a reset.
        if (bean.getSku_list() != null && bean.getSku_list().size() == 1) {
            skuId = bean.getSku_list().get(0).getId();
        }

    }

    /**
     * Stores the SKUs the picker needs on the current bean, so it must arrive after setData; until
     * it does, showSUK returns without doing anything.
     */
    @Override
    public void setSKU(List<Sku> sku) {
        bean.setShowSKUS(sku);
    }

    /**
     * Either finishes the pending action right away for a product whose first SKU has no
     * attributes, or opens the SKU picker and finishes the action in its callback; showSKUType
     * decides between only showing, adding to the cart and buying.
     */
    private void showSUK() {
        if (bean.getShowSKUS() == null || bean.getShowSKUS().size() <= 0) {
            return;
        }
        // Only the first SKU's attributes are checked: when it has none, the product counts as
        // having a single specification and that SKU is used without a dialog.
        if (bean.getShowSKUS().get(0).getAttributes() == null || bean.getShowSKUS().get(0).getAttributes().size() == 0) {
            //单规则
            skuId = bean.getShowSKUS().get(0).getId();
            if (showSKUType == 0) {
                ToastUtil.toastShortMessage("统一规格");
            } else if (showSKUType == 1) {
                if (mPresenter != null) {
                    mPresenter.addCart(count, skuId);
                }
            }else if(showSKUType==2){
                Intent intent = new Intent();
                if(fromVillage){
                    intent.setClass(this,ToVillageOrderActivity.class);
                }else {
                    intent.setClass(this,ToOrderActivity.class);
                }
                intent.putExtra("count",count);
                intent.putExtra("sku_id", skuId);
                startActivity(intent);
            }
        } else {
            if (dialog == null) {
                dialog = new ProductSkuDialog(this);
                // The callback receives the chosen SKU and quantity, and runs the action stored in
                // showSKUType at the moment the dialog was opened.
                dialog.setData(bean, new ProductSkuDialog.Callback() {
                    @Override
                    public void onAdded(Sku sku, int quan) {
                        // The dialog is set to null so the next opening builds a new one instead
                        // of reusing this selection's state.
                        dialog = null;
                        List<SkuAttribute> attributes=sku.getAttributes();
                        StringBuilder s = new StringBuilder();
                        for (int i=0;i<attributes.size();i++){
                            if(i!=0){
                                s.append("　");
                            }
                            s.append(attributes.get(i).getValue());
                        }
                        skuInfo.setText(s.toString());
                        skuId = sku.getId();
                        count = quan;
                        // Type 0, a plain look at the specifications, only updates the label,
                        // skuId and count without adding to the cart or ordering.
                        if (showSKUType == 1&&mPresenter!=null) {
                            mPresenter.addCart(count, skuId);
                        }else if(showSKUType==2){
                            Intent intent = new Intent();
                            if(fromVillage){
                                intent.setClass(GoodInfoActivity.this,ToVillageOrderActivity.class);
                            }else {
                                intent.setClass(GoodInfoActivity.this,ToOrderActivity.class);
                            }
                            intent.putExtra("count",count);
                            intent.putExtra("sku_id", skuId);
                            startActivity(intent);
                        }
                    }
                });
            }
            dialog.show();
        }
    }

    @Override
    public void addSuccess() {
        ToastUtil.toastShortMessage("添加成功");
    }

    /**
     * The coupon row is shown only when the list is non-empty; null counts as empty.
     */
    @Override
    public void setTickets(List<TicketBean> ticket) {
        tickets = ticket == null ? new ArrayList<>() : ticket;
        if (tickets.size() > 0) {
            ViewUtil.setVisible(couponLayout);
        } else {
            ViewUtil.setGone(couponLayout);
        }
    }

    /**
     * Runs on a tap of the coupon row and builds a new ChooseTicketDialog each time from the
     * current tickets.
     */
    private void setTickets() {
        if (tickets == null) {
            tickets = new ArrayList<>();
        }
        if (tickets.size() == 0) {
            ToastUtil.toastShortMessage("暂无优惠券信息");
            return;
        }
        ticketDialog = new ChooseTicketDialog(GoodInfoActivity.this);
        ticketDialog.setDatas(tickets);
        ticketDialog.setChooseLisenter(new ChooseTicketDialog.onChooseListener() {
            @Override
            public void onClick(TicketBean bean) {
                if (mPresenter != null) {
                    // Claims the chosen coupon; the dialog stays open until getTicketSuccess
                    // dismisses it.
                    mPresenter.getTicket(bean.getId());
                }

            }
        });
        ticketDialog.show();

    }

    @Override
    public void getTicketSuccess() {
        ToastUtil.toastShortMessage("领取成功");
        if (ticketDialog != null && ticketDialog.isShowing()) {
            ticketDialog.dismiss();
        }
    }

    /**
     * Replaces the comment list and hides the comment block and the "more" link when it is empty;
     * the header shows the count parameter, not the list size.
     */
    @Override
    public void setComments(List<CommentBean> commentBeans,int count) {
        comments = commentBeans;
        if (comments == null) {
            comments = new ArrayList<>();
        }
        // The adapter gets the new list object, which is the same one the comment item click
        // listener indexes into.
        commentAdapter.refreshData(comments);
        if (comments.size() == 0) {
            ViewUtil.setGone(moreCommentTv);
            ViewUtil.setGone(commentInfoLayout);

        } else {
            ViewUtil.setVisible(moreCommentTv);
            commentCount.setText("（"+count +"）");
            ViewUtil.setVisible(commentInfoLayout);
        }

    }

    @Override
    public void addCollectSuccess() {
        ToastUtil.toastShortMessage("收藏成功");
        isCollect = true;
        collectImg.setImageResource(R.mipmap.collect_img);
    }

    @Override
    public void delCollectSuccess() {
        ToastUtil.toastShortMessage("取消收藏成功");
        isCollect = false;
        collectImg.setImageResource(R.mipmap.no_collect_img);
    }

    /**
     * Sets the flag and the icon from the server's collect state; the collect tap handler reads
     * this flag.
     */
    @Override
    public void isCollect(boolean isCollect) {
        this.isCollect = isCollect;
        if(isCollect){
            collectImg.setImageResource(R.mipmap.collect_img);
        }else {
            collectImg.setImageResource(R.mipmap.no_collect_img);
        }
    }

    /**
     * A null store is ignored, so shopInfoBean and the store views keep any earlier value.
     */
    @Override
    public void setStoreInfo(StroeInfoBean stroeInfoBean) {
        if(stroeInfoBean == null){
            return;
        }
        this.shopInfoBean = stroeInfoBean;
        shopTv.setText(shopInfoBean.getName());
        rat.setRating(shopInfoBean.getStar());

        // The store logo is loaded at 200 by 200, cropped to a circle, with a gray placeholder and
        // no animation.
        Glide.with(this).load(shopInfoBean.getLogo())
                .placeholder(R.color.gray).override(200,200).apply(RequestOptions.bitmapTransform(new CircleCrop())).dontAnimate()
                .into(userImg);
        // The store's goods list feeds the guess section, and its visibility here overrides the
        // visibility set in initView.
        guessLists = shopInfoBean.getGoods_list();
        if(guessLists == null){
            guessLists = new ArrayList<>();
        }
        if(guessLists.size() == 0){
            ViewUtil.setGone(goodListTitle);
            ViewUtil.setGone(goodListview);
        }else {
            ViewUtil.setVisible(goodListTitle);
            ViewUtil.setVisible(goodListview);
            guessAdapter.refreshData(guessLists);
        }
    }

    @BindView(R.id.title_left_but)
    Button titleLeftBut;

    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;

    @BindView(R.id.coupon_layout)
    RelativeLayout couponLayout;
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;

    private ShowParamDialog paramDialog;

    @BindView(R.id.old_price)
    TextView oldPrice;
    @BindView(R.id.village_buy_btn)
    TextView villageBuyBtn;

    @BindView(R.id.banner_layout)
    LinearLayout bannerTopLayout;

    @BindView(R.id.type_tv)
    TextView typeTv;


    /**
     * Falls back to the product thumbnail when there is no gallery; with neither, the banner area
     * is made INVISIBLE, which keeps its square space in the layout.
     */
    private void setBanner(List<String> imgs) {
        if (imgs == null || imgs.size() == 0) {
            if(TextUtils.isEmpty(bean.getThumb())){
                ViewUtil.setInVisible(bannerTopLayout);
                return;
            }else {
                imgs = new ArrayList<>();
                imgs.add(bean.getThumb());
            }

        }
        ViewUtil.setVisible(bannerTopLayout);
        bannerLayout.setAdapter(new BannerImageAdapter<String>(imgs) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // Each image is cropped and decoded at screen-width square size in RGB_565; it
                // skips the memory cache but uses the disk cache.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.gray)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .skipMemoryCache(true)
                        .override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth());

                Glide.with(GoodInfoActivity.this)
                        .load(data)
                        .apply(options)
                        .into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new RectangleIndicator(this))
                .setIndicatorSelectedWidth((int) BannerUtils.dp2px(12))
                .setIndicatorSpace((int) BannerUtils.dp2px(4));
        // Builds the preview list from the same paths the banner shows, so a tap's position points
        // at the same image in the preview.
        selectList = new ArrayList<>();
        for (int i = 0; i < imgs.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(imgs.get(i));
            selectList.add(localMedia);
        }
        bannerLayout.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Opens the full-screen preview at the tapped image, using the app's Glide engine
                // to load it.
                PictureSelector.create(GoodInfoActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(false)
                        .loadImageEngine(MyGlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(GoodInfoContract.Presenter presenter) {

    }

    /**
     * Frees image memory when leaving, since the banner loads full-screen-size images.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearCach();
    }

    /**
     * Glide requires clearMemory on the main thread and clearDiskCache off it, which is why the
     * disk cache is cleared in an AsyncTask; it is called on destroy and before loading another
     * product.
     */
    private void clearCach() {
        Glide.get(this).clearMemory();
        try {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    Glide.get(GoodInfoActivity.this).clearDiskCache();

                    return null;
                }
            }.execute();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("playking", "清理出错了" + e.getMessage());
        }
    }
}
