/*
 * Creates or edits a delivery address and sends it to the presenter. An "address" extra holding a
 * MineAddrBean switches to edit mode: the fields are prefilled and the title button deletes the
 * address. The region is picked in three steps (province, city, district), each a
 * SearchAddrActivity started for a result whose request code is the level. Each result starts the
 * next level, with the chosen item's value as the parent id. save() validates the fields, builds a
 * map and calls submitData, or updateData with the id when editing; the presenter callbacks show a
 * toast and finish.
 */
package com.brirovel.agent.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.AddrItemBean;
import com.brirovel.agent.entity.mine.MineAddrBean;
import com.brirovel.agent.presenter.contract.mine.AddAddrContract;
import com.brirovel.agent.presenter.imp.mine.AddAddrPresenter;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 新增/编辑收货地址；地区按省、市、区三级依次在 SearchAddrActivity 中选择
 */
public class AddAddressActivity extends BaseActivity implements AddAddrContract.View {

    private EditText nameEd, phoneEd, addressEd;
    private TextView regionTxt;
    private CheckBox defaultCb;
    private AddAddrContract.Presenter mPresenter;
    /**
     * 编辑时传入的地址，新增时为 null
     */
    private MineAddrBean addrBean;
    /**
     * Names from the three region levels; a lower level is reset to null whenever a higher one
     * changes, so area is non-empty only after a full chain.
     */
    private String province, city, area;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        initTitileView();
        setStatusbar(true);
        nameEd = findViewById(R.id.name_ed);
        phoneEd = findViewById(R.id.phone_ed);
        addressEd = findViewById(R.id.address_ed);
        regionTxt = findViewById(R.id.region_txt);
        defaultCb = findViewById(R.id.default_cb);
        addrBean = Utils.parseObjectToEntry(getIntent().getStringExtra("address"), MineAddrBean.class);
        title_left_img.setOnClickListener(v -> finish());
        if (addrBean != null) {
            title_content_tv.setText("编辑地址");
            title_right_but.setText("删除");
            // The id is sent as a string, so 12 becomes "12".
            title_right_but.setOnClickListener(v -> mPresenter.delData(addrBean.getId() + ""));
            nameEd.setText(addrBean.getReceive_name());
            phoneEd.setText(addrBean.getReceive_mobile());
            addressEd.setText(addrBean.getAddress());
            province = addrBean.getProvince();
            city = addrBean.getCity();
            area = addrBean.getArea();
            // Joined with no separator: province "A", city "B" and area "C" show as "ABC".
            regionTxt.setText(province + city + area);
            // Only is_default 1 checks the box; any other value leaves it unchecked.
            defaultCb.setChecked(addrBean.getIs_default() == 1);
        } else {
            title_content_tv.setText("新增地址");
            ViewUtil.setGone(title_right_but);
        }
        // Always restarts at the province level, with -1 as the parent id.
        regionTxt.setOnClickListener(v -> toRegion(1, -1));
        findViewById(R.id.save_btn).setOnClickListener(v -> save());
        mPresenter = new AddAddrPresenter(this);
    }

    /**
     * level 1 省、2 市、3 区，请求码即级别
     */
    private void toRegion(int level, long parentId) {
        Intent intent = new Intent(this, SearchAddrActivity.class);
        intent.putExtra("level", level + "");
        intent.putExtra("id", parentId);
        // The level doubles as the request code, which onActivityResult uses to tell which step
        // finished.
        startActivityForResult(intent, level);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel stops the chain. After a new province has been chosen, city and area stay null,
        // so save() asks for the region again.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        AddrItemBean item = Utils.parseObjectToEntry(data.getStringExtra("data"), AddrItemBean.class);
        if (item == null) {
            return;
        }
        if (requestCode == 1) {
            province = item.getName();
            city = null;
            area = null;
            // Long.valueOf throws NumberFormatException if the item's value is not a decimal
            // number.
            toRegion(2, Long.valueOf(item.getValue()));
        } else if (requestCode == 2) {
            city = item.getName();
            area = null;
            toRegion(3, Long.valueOf(item.getValue()));
        } else if (requestCode == 3) {
            area = item.getName();
            // The region text changes only here, once all three levels are set.
            regionTxt.setText(province + city + area);
        }
    }

    private void save() {
        String name = nameEd.getText().toString().trim();
        String phone = phoneEd.getText().toString().trim();
        String address = addressEd.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.toastShortMessage("请输入收货人");
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.toastShortMessage("请输入手机号");
        } else if (TextUtils.isEmpty(area)) {
            ToastUtil.toastShortMessage("请选择所在地区");
        } else if (TextUtils.isEmpty(address)) {
            ToastUtil.toastShortMessage("请输入详细地址");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("receive_name", name);
            map.put("receive_mobile", phone);
            map.put("province", province);
            map.put("city", city);
            map.put("area", area);
            map.put("address", address);
            // The checkbox maps to 1 or 0, matching how is_default is read in onCreate.
            map.put("is_default", defaultCb.isChecked() ? 1 : 0);
            if (addrBean == null) {
                mPresenter.submitData(map);
            } else {
                // The id is added only when editing; it is the one difference between the map sent
                // for a new address and the one sent for an update.
                map.put("id", addrBean.getId());
                mPresenter.updateData(map);
            }
        }
    }

    @Override
    public void submintOK() {
        ToastUtil.toastShortMessage("保存成功");
        finish();
    }

    @Override
    public void delOK() {
        ToastUtil.toastShortMessage("删除成功");
        finish();
    }

    @Override
    public void updateOK() {
        // A successful update behaves like a new save: same toast, then finish.
        submintOK();
    }

    @Override
    public void setPresenter(AddAddrContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
