/*
 * Builds its option rows from the product's SKU list and keeps one chosen value per attribute key
 * in selects. setData must run before show: it gathers keys and values, preselects the first
 * in-stock SKU that has attributes, and calls refreshView. Every value tap changes selects, resets
 * the quantity to 1 and rebuilds all rows through refreshView, which works out the image, price,
 * stock text and each value's enabled state again from selects. The quantity and confirm buttons
 * check the chosen SKU's stock, and confirm dismisses before reporting the SKU and quantity.
 */
package com.brirovel.agent.view.wighet;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.GoodInfoBean;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Bottom dialog for choosing a product's specification and quantity. Every attribute key of the
 * product's SKUs gets a row of values; a value is offered only while some SKU in stock matches it
 * together with the values already chosen for the other keys. When every key has a value the
 * matching SKU's picture, price and stock are shown, and confirming hands that SKU and the
 * quantity to the callback.
 */
public class ProductSkuDialog extends Dialog {
    private Context context;
    private ImageView skuImg;
    private TextView skuPrice;
    private TextView skuStock;
    private TextView skuSelect;
    private LinearLayout attrLayout;
    private TextView countTxt;

    private GoodInfoBean bean;
    /**
     * Non-null after setData; a product without SKUs gives an empty list, no rows and an empty
     * price.
     */
    private List<Sku> skus = new ArrayList<>();
    private Callback callback;
    /**
     * Attribute keys in the order they first appear, each with its distinct values.
     */
    private Map<String, List<String>> attrs = new LinkedHashMap<>();
    /**
     * Key to chosen value; a key with nothing chosen is absent rather than mapped to null, and
     * display order comes from attrs, not from this map.
     */
    private Map<String, String> selects = new LinkedHashMap<>();
    /**
     * Quantity, kept at 1 or more; setData and every value tap reset it to 1.
     */
    private int count = 1;

    public ProductSkuDialog(@NonNull Context context) {
        super(context, R.style.CommonBottomDialogStyle);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.product_sku_dialog_layout, null);
        setContentView(view);
        skuImg = view.findViewById(R.id.sku_img);
        skuPrice = view.findViewById(R.id.sku_price);
        skuStock = view.findViewById(R.id.sku_stock);
        skuSelect = view.findViewById(R.id.sku_select);
        attrLayout = view.findViewById(R.id.attr_layout);
        countTxt = view.findViewById(R.id.count_txt);
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.count_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity never drops below 1.
                if (count > 1) {
                    count--;
                    countTxt.setText(count + "");
                }
            }
        });
        view.findViewById(R.id.count_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Sku sku = getSelectSku();
                // Without a chosen SKU there is no stock to check, so the count is not limited.
                if (sku != null && count >= sku.getStockQuantity()) {
                    ToastUtil.toastShortMessage("库存不足");
                    return;
                }
                count++;
                countTxt.setText(count + "");
            }
        });
        view.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Sku sku = getSelectSku();
                if (sku == null) {
                    ToastUtil.toastShortMessage("请选择规格");
                    return;
                }
                // Refuses an SKU with no stock and a quantity above its stock.
                if (sku.getStockQuantity() <= 0 || count > sku.getStockQuantity()) {
                    ToastUtil.toastShortMessage("库存不足");
                    return;
                }
                // The dialog is dismissed before the callback runs.
                dismiss();
                if (callback != null) {
                    callback.onAdded(sku, count);
                }
            }
        });
    }

    public void setData(GoodInfoBean bean, Callback callback) {
        this.bean = bean;
        this.callback = callback;
        skus = bean.getShowSKUS() == null ? new ArrayList<Sku>() : bean.getShowSKUS();
        attrs.clear();
        selects.clear();
        for (Sku sku : skus) {
            if (sku.getAttributes() == null) {
                continue;
            }
            for (SkuAttribute attribute : sku.getAttributes()) {
                // Values are kept in first-seen order without repeats: SKUs red/S, red/M, blue/S
                // give colour [red, blue] and size [S, M], with keys in the order first met.
                List<String> values = attrs.get(attribute.getKey());
                if (values == null) {
                    values = new ArrayList<>();
                    attrs.put(attribute.getKey(), values);
                }
                if (!values.contains(attribute.getValue())) {
                    values.add(attribute.getValue());
                }
            }
        }
        // The first SKU in stock is chosen to start with, so the dialog opens with a price.
        for (Sku sku : skus) {
            // An SKU without attributes is passed over even when in stock, because it gives
            // nothing to preselect.
            if (sku.getStockQuantity() > 0 && sku.getAttributes() != null) {
                for (SkuAttribute attribute : sku.getAttributes()) {
                    selects.put(attribute.getKey(), attribute.getValue());
                }
                break;
            }
        }
        // The quantity resets because the preselected SKU's stock may differ from the last
        // product's.
        count = 1;
        countTxt.setText(count + "");
        refreshView();
    }

    /**
     * The SKU whose attributes equal the chosen values, or null while a key has no value.
     */
    private Sku getSelectSku() {
        // Fewer chosen keys than keys means the choice is incomplete; with no keys at all the
        // empty selection matches, so the first SKU is returned.
        if (selects.size() < attrs.size()) {
            return null;
        }
        for (Sku sku : skus) {
            // If two SKUs carry the same values, the first in the list wins.
            if (matches(sku, selects, null, null)) {
                return sku;
            }
        }
        return null;
    }

    /**
     * Whether the SKU carries every chosen value, with the value of key replaced by value when key
     * is given.
     */
    private boolean matches(Sku sku, Map<String, String> chosen, String key, String value) {
        // Copied so a trial value never changes selects.
        Map<String, String> wanted = new LinkedHashMap<>(chosen);
        if (key != null) {
            // Overriding the key tests a choice as if made: selects {color=red, size=S} with key
            // size and value M asks for an SKU that is red and M.
            wanted.put(key, value);
        }
        for (Map.Entry<String, String> entry : wanted.entrySet()) {
            boolean found = false;
            if (sku.getAttributes() != null) {
                for (SkuAttribute attribute : sku.getAttributes()) {
                    // TextUtils.equals treats two nulls as equal, so a null key or value can still
                    // match.
                    if (TextUtils.equals(entry.getKey(), attribute.getKey())
                            && TextUtils.equals(entry.getValue(), attribute.getValue())) {
                        found = true;
                        break;
                    }
                }
            }
            // Each wanted pair must be on the SKU; extra attributes on the SKU do not matter.
            if (!found) {
                return false;
            }
        }
        return true;
    }

    private boolean isEnable(String key, String value) {
        for (Sku sku : skus) {
            // A value is offered when some in-stock SKU matches it with the other choices; the
            // trial replaces its own key's current choice, so another value of an already chosen
            // key can still be enabled.
            if (sku.getStockQuantity() > 0 && matches(sku, selects, key, value)) {
                return true;
            }
        }
        return false;
    }

    private void refreshView() {
        Sku sku = getSelectSku();
        // Falls back to the product thumbnail when no SKU is fully chosen or the chosen SKU has no
        // image.
        String image = sku != null && !TextUtils.isEmpty(sku.getMainImage()) ? sku.getMainImage() : bean.getThumb();
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        // Sets the transforms to a centre crop followed by 8 px rounded corners, so the picture
        // fills the view before its corners are cut.
        options.transform(new CenterCrop(), new RoundedCorners(8));
        Glide.with(context).load(image).placeholder(R.color.gray).dontAnimate().apply(options).into(skuImg);
        if (sku != null) {
            skuPrice.setText("￥" + Utils.cent2Yuan(sku.getSellingPrice()));
            skuStock.setText("库存" + sku.getStockQuantity() + "件");
        } else {
            // Without a full choice the price shows the range over all SKUs and no stock.
            skuPrice.setText(getPriceRange());
            skuStock.setText("");
        }
        StringBuilder selectTxt = new StringBuilder();
        // Walks attrs rather than selects so chosen values are listed in key order, the first
        // after a prefix and later ones after a full-width space.
        for (String key : attrs.keySet()) {
            if (selects.containsKey(key)) {
                selectTxt.append(selectTxt.length() == 0 ? "已选：" : "　").append(selects.get(key));
            }
        }
        skuSelect.setText(selectTxt.length() == 0 ? "请选择规格" : selectTxt.toString());

        // Every row is rebuilt on each refresh, so no view or listener keeps an old selected or
        // enabled state.
        attrLayout.removeAllViews();
        for (final String key : attrs.keySet()) {
            View group = LayoutInflater.from(context).inflate(R.layout.item_sku_attr_layout, attrLayout, false);
            ((TextView) group.findViewById(R.id.name)).setText(key);
            FlowLayout flowLayout = group.findViewById(R.id.flowlayout);
            for (final String value : attrs.get(key)) {
                TextView valueTxt = (TextView) LayoutInflater.from(context).inflate(R.layout.item_sku_value_layout, flowLayout, false);
                valueTxt.setText(value);
                // An unchosen key gives null, which equals no value, so nothing in that row is
                // marked.
                final boolean selected = TextUtils.equals(value, selects.get(key));
                boolean enable = isEnable(key, value);
                if (selected) {
                    ViewUtil.setCornerViewDrawbleBg(valueTxt, "#0EDAA5", 30);
                    valueTxt.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    ViewUtil.setCornerViewDrawbleBg(valueTxt, "#F0F1F1", 30);
                    valueTxt.setTextColor(context.getResources().getColor(enable ? R.color.black_text1 : R.color.gray));
                }
                // A chosen value stays tappable even when no in-stock SKU matches it, so it can
                // always be cleared.
                valueTxt.setEnabled(selected || enable);
                valueTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A second tap on the chosen value clears it.
                        if (selected) {
                            selects.remove(key);
                        } else {
                            selects.put(key, value);
                        }
                        // The quantity resets because the new choice may point to an SKU with less
                        // stock.
                        count = 1;
                        countTxt.setText(count + "");
                        refreshView();
                    }
                });
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // 6 dp converted to pixels gives a top gap of 6 dp and a right gap of 12 dp
                // between value chips.
                int margin = (int) (6 * context.getResources().getDisplayMetrics().density);
                params.setMargins(0, margin, margin * 2, 0);
                flowLayout.addView(valueTxt, params);
            }
            attrLayout.addView(group);
        }
    }

    /**
     * Lowest to highest selling price over all SKUs, or a single price when they are equal.
     */
    private String getPriceRange() {
        // With no SKUs the text is empty, so the MAX and MIN starting values never reach the
        // screen.
        if (skus.size() == 0) {
            return "";
        }
        long min = Long.MAX_VALUE;
        long max = Long.MIN_VALUE;
        for (Sku sku : skus) {
            min = Math.min(min, sku.getSellingPrice());
            max = Math.max(max, sku.getSellingPrice());
        }
        // E.g. prices 1990 and 2990 give a range, while two SKUs at 1990 give a single price.
        if (min == max) {
            return "￥" + Utils.cent2Yuan(min);
        }
        return "￥" + Utils.cent2Yuan(min) + "-" + Utils.cent2Yuan(max);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attr = window.getAttributes();
            // Set after show, once the window exists: anchored to the bottom, full width, height
            // from the content.
            attr.gravity = Gravity.BOTTOM;
            attr.width = WindowManager.LayoutParams.MATCH_PARENT;
            attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Zero decor padding lets the content reach the screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setAttributes(attr);
        }
    }

    /**
     * 选好规格后的回调
     */
    public interface Callback {
        void onAdded(Sku sku, int quantity);
    }
}
