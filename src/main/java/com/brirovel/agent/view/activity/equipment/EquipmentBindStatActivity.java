/*
 * Shows one device's details and its binding state. For a bound device it also lets the user
 * unbind it or assign family members to its two user slots. onCreate reads the title, serial
 * number, device id and type from the launching intent, then creates an EquipmentStatPresenter
 * that answers through setData, setDatas and setBindInfo. Spinner picks and the unbind dialog send
 * add, delete and unbind requests back to the presenter, and its success callbacks refresh the
 * slots or close the screen. An empty or present sn decides between the unbound and bound layout,
 * and the bind button's label decides what clicking it does.
 */
package com.brirovel.agent.view.activity.equipment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.equipment.EquipmentInfoBean;
import com.brirovel.agent.entity.familylove.FamilyPerson;
import com.brirovel.agent.entity.mine.BindUserBean;
import com.brirovel.agent.presenter.contract.equipment.EquipmentStatContract;
import com.brirovel.agent.presenter.imp.equipment.EquipmentStatPresenter;
import com.brirovel.agent.util.ActivityUtils;
import com.brirovel.agent.util.ScreenUtils;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.wighet.MySpinner;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class EquipmentBindStatActivity extends BaseActivity implements EquipmentStatContract.View {

    @BindView(R.id.equipment_name)
    TextView equipmentName;
    @BindView(R.id.equipment_stat)
    TextView equipmentStat;
    @BindView(R.id.des)
    TextView des;
    @BindView(R.id.equipment_img)
    ImageView equipmentImg;
    @BindView(R.id.bind)
    TextView mBind;
    @BindView(R.id.user_img_a)
    ImageView userImgA;
    @BindView(R.id.user_name_a)
    TextView userNameA;
    @BindView(R.id.user_img_b)
    ImageView userImgB;
    @BindView(R.id.user_name_b)
    TextView userNameB;
    @BindView(R.id.spinner_b)
    MySpinner aSpinner;
    @BindView(R.id.spinner_a)
    MySpinner bSpinner;
    @BindView(R.id.blood_user_layout)
    LinearLayout bloodUserLayout;
    /**
     * Serial number from the intent. Empty or missing means the device is treated as unbound;
     * otherwise it is the key for every bind, unbind and slot request.
     */
    private String sn;
    private String id;
    private String title;
    /**
     * Defaults to SelfConfig.BLOOD_PRESS_FROM when the intent carries no type, and is forwarded to
     * EquipmentBindActivity when binding.
     */
    private int type;

    /**
     * Last bean received in setData and stays null until setData runs. The bind button serializes
     * it with fastjson for EquipmentBindActivity.
     */
    private EquipmentInfoBean infoBean;

    private EquipmentStatContract.Presenter mPresenter;

    /**
     * Current owners of slot 0 and slot 1. Both start null, setBindInfo resets both to empty
     * FamilyPerson objects, and only delBindSuccess sets rightUser back to null.
     */
    private FamilyPerson leftUser, rightUser;
    /**
     * leftLists holds the family list with a clearing entry at index 0 and feeds bSpinner.
     * RightLists is replaced by the presenter's own list in setDatas and feeds aSpinner.
     */
    private List<FamilyPerson> leftLists = new ArrayList<>(), RightLists = new ArrayList<>();

    /**
     * Cleared by the first onItemSelected of aSpinner and bSpinner respectively, and never set
     * back to true.
     */
    private boolean firstA=true,firstB=true;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.equipment_bind_stat_activity);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent == null) finish();
        title = intent.getStringExtra("title");
        sn = intent.getStringExtra("sn");
        id = intent.getStringExtra("id");
        type = intent.getIntExtra("type", SelfConfig.BLOOD_PRESS_FROM);
        mPresenter = new EquipmentStatPresenter(this);
        initTitileView();
        initView();
        setStatusbar(true);
    }


    private void initView() {
        // Device details are requested whatever the binding state. Family and slot data are
        // requested only for a bound device.
        if (mPresenter != null) mPresenter.getData(id);
        if (TextUtils.isEmpty(sn)) {
            //未绑定
            equipmentStat.setText("没有设备？点击购买");
            mBind.setText("绑定");
            ViewUtil.setGone(bloodUserLayout);
        } else {
            //已绑定
            equipmentStat.setText("已绑定");
            mBind.setText("解绑");
            mPresenter.getFamily();
            mPresenter.getBindUser(sn);
            // the two-user layout is only shown for this blood pressure device model
            if (type == SelfConfig.BLOOD_PRESS_FROM && "06316f8499c2480ca0a4db06fad28f97".equals(id)) {
                ViewUtil.setVisible(bloodUserLayout);
            } else {
                ViewUtil.setGone(bloodUserLayout);
            }
        }

        // Sizes the device image as a square one fifth of the screen height, centred horizontally.
        // For example, a screen 1920 px tall gives 384 × 384.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenHeight() * 1 / 5, ScreenUtils.getScreenHeight() * 1 / 5);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        equipmentImg.setLayoutParams(layoutParams);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText(title);
    }


    @OnClick({ R.id.title_left_img, R.id.title_left_but, R.id.equipment_stat, R.id.bind,R.id.user_layout_b, R.id.user_layout_a})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.equipment_stat:
                // Only the unbound label reacts here; once the text reads 已绑定 the click does
                // nothing.
                if (!"已绑定".equals(equipmentStat.getText())) {
                    ToastUtil.toastShortMessage("敬请期待");
                    if (type == SelfConfig.BLOOD_PRESS_FROM) {
                    } else if (type == SelfConfig.BLOOD_SUGAR_FROM) {

                    }
                }
                break;
            case R.id.user_layout_b:
                // Opens bSpinner's drop-down only when RightLists has entries. bSpinner itself
                // lists leftLists, which holds the same members plus the clearing entry and so is
                // never empty after setDatas.
                if (RightLists == null || RightLists.size() == 0) {
                    ToastUtil.toastShortMessage("暂无家人列表");
                    return;
                }
                bSpinner.performClick();
                break;
            case R.id.user_layout_a:
                if (leftLists == null || leftLists.size() == 0) {
                    ToastUtil.toastShortMessage("暂无家人列表");
                    return;
                }
                aSpinner.performClick();
                break;
            case R.id.bind:
                // The action follows the label set in initView. 绑定 hands the device bean and type
                // to EquipmentBindActivity and closes this screen, while 解绑 asks for confirmation
                // first.
                if ("绑定".equals(mBind.getText())) {
                    Intent intent = new Intent(EquipmentBindStatActivity.this, EquipmentBindActivity.class);
                    intent.putExtra("bean", JSON.toJSONString(infoBean));
                    intent.putExtra("type", type);
                    startActivity(intent);
                    finish();
                } else if ("解绑".equals(mBind.getText())) {
                    showConfirmDialog();
                }

                break;

        }
    }

    private void showConfirmDialog() {
        TUIKitDialog dialog = new TUIKitDialog(this);
        dialog.builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("确定要解绑已绑定设备？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only the positive button sends the unbind request, and the
                                // result comes back through unBindSuccess.
                                if (mPresenter != null) mPresenter.unBindEquipment(sn);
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

    @Override
    public void setPresenter(EquipmentStatContract.Presenter presenter) {

    }

    @Override
    public void setData(EquipmentInfoBean bean) {
        // A null bean closes the screen, since there is no device to show.
        if (bean == null) {
            finish();
            return;
        }
        infoBean = bean;
        // Loads the first photo, or an empty string when the photo list is null or empty.
        Glide.with(this)
                .load(bean.getPhotos() != null && bean.getPhotos().size() > 0 ? bean.getPhotos().get(0) : "")
                .placeholder(R.color.gray)
                .dontAnimate()
                .into(equipmentImg);
        equipmentName.setText(bean.getDevice_name());
        // The guide is rendered as HTML. An empty or null guide shows a fixed placeholder text
        // instead.
        des.setText(TextUtils.isEmpty(bean.getGuide()) ? "暂无说明":Html.fromHtml(bean.getGuide()));
    }

    @Override
    public void unBindSuccess() {
        finish();
        // Besides finishing itself, asks ActivityUtils to finish this screen and
        // EquipmentListActivity, passed together as a class array.
        ActivityUtils.finishActivity(new Class[]{EquipmentBindStatActivity.class, EquipmentListActivity.class});
    }

    @Override
    public void addSuccess(int type) {
        ToastUtil.toastShortMessage("添加成功");
        // Asks the presenter for the slot owners again, so the names and avatars pick up the new
        // binding through setBindInfo.
        mPresenter.getBindUser(sn);
    }

    @Override
    public void delBindSuccess() {
        ToastUtil.toastShortMessage("删除成功");
        // With rightUser null, picking the clearing entry sends nothing until another member is
        // chosen. Slot 1's image goes back to the add icon.
        rightUser = null;
        userNameB.setText("");
        Glide.with(this).load(R.mipmap.add_big_icon).placeholder(R.mipmap.add_big_icon).apply(RequestOptions.bitmapTransform(new CircleCrop())).dontAnimate().into(userImgB);
    }

    @Override
    public void setDatas(List<FamilyPerson> list) {
        // Expects a non-null list. For example, family [A, B] gives leftLists [clear, A, B] and
        // RightLists [A, B], so each person's index in bSpinner is one higher than in aSpinner.
        RightLists.clear();
        leftLists.clear();
        FamilyPerson person = new FamilyPerson();
        person.setReal_name("清空已选择家人");
        person.setUser_id("-1");
        leftLists.add(person);
        leftLists.addAll(list);
        // From here on RightLists is the presenter's list object itself, so the clear above
        // affected only the list it replaced.
        RightLists = list;
        ArrayAdapter<FamilyPerson> arrayAdapter2 = new ArrayAdapter<FamilyPerson>(this, android.R.layout.simple_list_item_1, RightLists);
        arrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // aSpinner lists the plain family and sets slot 0. bSpinner below lists leftLists and sets
        // or clears slot 1.
        aSpinner.setAdapter(arrayAdapter2);
        aSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // skip the selection fired when the adapter is first set
                if(firstA){
                    firstA =false;
                    return;
                }
                leftUser = RightLists.get(i);
                // Slot 0 is sent as index 0 to addBind. This spinner has no entry for clearing the
                // slot.
                if (mPresenter != null) mPresenter.addBind(0, sn, leftUser.getUser_id());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        ArrayAdapter<FamilyPerson> arrayAdapter = new ArrayAdapter<FamilyPerson>(this, android.R.layout.simple_list_item_1, leftLists);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        bSpinner.setAdapter(arrayAdapter);
        bSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if(firstB){
                    firstB =false;
                    return;
                }
                // The clearing entry, user id -1, deletes slot 1's current owner, and nothing is
                // sent while rightUser is null.
                if ("-1".equals(leftLists.get(i).getUser_id())) {
                    if (rightUser == null || TextUtils.isEmpty(rightUser.getUser_id())) return;
                    if (mPresenter != null) mPresenter.delBind(1, sn, rightUser.getUser_id());
                } else {
                    // rightUser is updated before the request is sent, so it already holds the
                    // pick when addBind runs.
                    rightUser = leftLists.get(i);
                    if (mPresenter != null) mPresenter.addBind(1, sn, rightUser.getUser_id());
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    public void setBindInfo(List<BindUserBean> list) {
        // A null list is treated as no bound users, which leaves both slots empty.
        if (list == null) list = new ArrayList<>();
        Log.d("EquipmentBindStat",list.size()+"===================");
        // Both slots are reset to empty placeholders first, so an owner missing from the new list
        // no longer shows.
        leftUser = new FamilyPerson();
        rightUser = new FamilyPerson();
        userNameA.setText("");
        userNameB.setText("");
        Glide.with(this).load(R.mipmap.user_img_default).placeholder(R.mipmap.user_img_default).apply(RequestOptions.bitmapTransform(new CircleCrop())).dontAnimate().into(userImgA);
        Glide.with(this).load(R.mipmap.add_big_icon).placeholder(R.mipmap.add_big_icon).apply(RequestOptions.bitmapTransform(new CircleCrop())).dontAnimate().into(userImgB);
        for (BindUserBean bean : list) {
            // A getLeft() of 0 marks slot 0 and any other value goes to slot 1. A later bean for
            // the same slot overwrites an earlier one.
            if (bean.getLeft() == 0) {
                leftUser = new FamilyPerson();
                leftUser.setUser_id(bean.getUser_id());
                leftUser.setReal_name(bean.getReal_name());
                leftUser.setAvatar(bean.getAvatar());
                userNameA.setText(leftUser.getReal_name());
                Glide.with(this).load(leftUser.getAvatar()).placeholder(R.color.gray).apply(RequestOptions.bitmapTransform(new CircleCrop())).dontAnimate().into(userImgA);
            } else {
                rightUser = new FamilyPerson();
                rightUser.setUser_id(bean.getUser_id());
                rightUser.setReal_name(bean.getReal_name());
                rightUser.setAvatar(bean.getAvatar());
                userNameB.setText(rightUser.getReal_name());
                Glide.with(this).load(rightUser.getAvatar()).placeholder(R.color.gray).apply(RequestOptions.bitmapTransform(new CircleCrop())).dontAnimate().into(userImgB);
            }
        }

    }




    @Override
    public Context getContext() {
        // Returns the activity itself as the context for this view.
        return this;
    }
}
