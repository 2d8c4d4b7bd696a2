/*
 * Edits one health record. onCreate parses two JSON extras: the record into infoBean and the
 * option catalogue into the static selectBeans. setData then copies the record into nine section
 * views, one per kind of history, each with an on/off toggle. Tapping a section starts a picker
 * activity under that section's request code, and onActivityResult hands every result to all eight
 * list-style views. Submit reads each view's toggle and entries back into infoBean and sends it to
 * the presenter as a string map. The presenter's success callback closes the screen.
 */
package com.brirovel.agent.view.activity.healthrecord;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.SelectItemBean;
import com.brirovel.agent.entity.mine.HealthRecordBean;
import com.brirovel.agent.entity.mine.HealthSelectBean;
import com.brirovel.agent.entity.selectIntItemBean;
import com.brirovel.agent.entity.selectTimeItemBean;
import com.brirovel.agent.presenter.contract.healthrecord.MineHealthRecordHisContract;
import com.brirovel.agent.presenter.imp.healthrecord.MineHealthRecordHisPresenter;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.view.wighet.HealthRecord.HealthRecordFamilyListItemView;
import com.brirovel.agent.view.wighet.HealthRecord.HealthRecordItemOutView;
import com.brirovel.agent.view.wighet.HealthRecord.HealthRecordItemView;
import com.brirovel.agent.view.wighet.HealthRecord.HealthRecordListItemView;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the View side of MineHealthRecordHisContract. It expects both the "data" and "select"
 * intent extras as JSON strings and closes itself at once if either is missing or empty.
 */
public class EditMineHealthRecordActivity extends BaseActivity implements MineHealthRecordHisContract.View {

    @BindView(R.id.guomin_view)
    HealthRecordItemView guominView;
    @BindView(R.id.jibing_view)
    HealthRecordListItemView jibineView;
    @BindView(R.id.waishang_view)
    HealthRecordListItemView waishangView;
    @BindView(R.id.shuxue_view)
    HealthRecordListItemView shuxueView;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.shoushu_view)
    HealthRecordListItemView shoushuView;
    @BindView(R.id.canji_view)
    HealthRecordItemView canjiView;
    @BindView(R.id.yichuan_view)
    HealthRecordItemView yichuanView;
    @BindView(R.id.baolu_view)
    HealthRecordItemOutView baoluView;
    @BindView(R.id.jiating_view)
    HealthRecordFamilyListItemView jiatingView;
    @BindView(R.id.scrollview)
    ScrollView scrollview;

    /**
     * The record being edited. setData reads it, and the submit branch of onViewClicked overwrites
     * its has_* flags and lists in place before serialising it.
     */
    HealthRecordBean infoBean;


    private MineHealthRecordHisContract.Presenter mPresenter;
    /**
     * Static, so one catalogue serves every instance of this activity and is replaced whenever
     * onCreate parses a new "select" extra. Click listeners read it through getSelectData, and the
     * allergy branch of onActivityResult appends to its drug list.
     */
    private static HealthSelectBean selectBeans;
    /**
     * Each code is both passed to a view's setRequest and used in that view's
     * startActivityForResult call. baoluView has no code because it launches no picker.
     */
    public static final int GUOMIN_CODE = 1001;
    public static final int CANJI_CODE = 1002;
    public static final int YICHUAN_CODE = 1003;
    public static final int JIBING_CODE = 1004;
    public static final int SHOUSHU_CODE = 1005;
    public static final int WAISHANG_CODE = 1006;
    public static final int SHUXUE_CODE = 1007;
    public static final int JIAZU_CODE = 1008;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.health_record_his_layout_activity);

        initTitileView();
        // Binding must follow setContentView, because the @BindView fields are looked up in the
        // inflated layout and stay null until this call.
        ButterKnife.bind(this);
        // Both extras must be non-empty. Otherwise the activity shows an error toast and finishes,
        // and the early return keeps initview from running with a null infoBean and null
        // catalogue.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("data")) && !TextUtils.isEmpty(getIntent().getStringExtra("select"))) {
            infoBean = Utils.parseObjectToEntry(getIntent().getStringExtra("data"), HealthRecordBean.class);
            selectBeans = Utils.parseObjectToEntry(getIntent().getStringExtra("select"), HealthSelectBean.class);
        } else {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        initview();
        setStatusbar(true);

    }

    /**
     * Gives the listeners and onActivityResult one access point to the shared catalogue. It
     * returns whatever the most recent onCreate parsed, or null if none has run.
     */
    public static HealthSelectBean getSelectData() {
        return selectBeans;
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("编辑档案");
    }

    /**
     * The presenter is created here, after the early-exit check in onCreate. On the error path it
     * therefore stays null, which the submit branch tests for. setData fills the views before any
     * click listener is attached.
     */
    private void initview() {
        mPresenter = new MineHealthRecordHisPresenter(this);
        setData();
        guominView.setRequest(EditMineHealthRecordActivity.GUOMIN_CODE);
        guominView.setClickListener(new HealthRecordItemView.onClickListener() {
            @Override
            public void selectClick() {
                Intent intent = new Intent(EditMineHealthRecordActivity.this, SelectAllergyActivity.class);
                // The allergy picker receives the current selection as "data" and the full drug
                // catalogue as "alldata", so it can show what is already chosen among all options.
                intent.putExtra("data", JSON.toJSONString(guominView.getDes()));
                intent.putExtra("alldata", JSON.toJSONString(getSelectData().getAllergy_drug()));
                intent.putExtra("title", "选择药品");
                startActivityForResult(intent, GUOMIN_CODE);
            }
        });

        yichuanView.setRequest(EditMineHealthRecordActivity.YICHUAN_CODE);
        yichuanView.setClickListener(new HealthRecordItemView.onClickListener() {
            @Override
            public void selectClick() {
                Intent intent = new Intent(EditMineHealthRecordActivity.this, SelectAllergyActivity.class);
                intent.putExtra("data", JSON.toJSONString(yichuanView.getDes()));
                intent.putExtra("title", "遗传病");
                // Hereditary and disability pickers reuse SelectAllergyActivity. They differ only
                // in title and in which catalogue list goes in "alldata".
                intent.putExtra("alldata", JSON.toJSONString(getSelectData().getHereditary_diseases()));
                startActivityForResult(intent, YICHUAN_CODE);
            }
        });

        canjiView.setRequest(EditMineHealthRecordActivity.CANJI_CODE);
        canjiView.setClickListener(new HealthRecordItemView.onClickListener() {
            @Override
            public void selectClick() {
                Intent intent = new Intent(EditMineHealthRecordActivity.this, SelectAllergyActivity.class);
                intent.putExtra("data", JSON.toJSONString(canjiView.getDes()));
                intent.putExtra("title", "残疾情况");
                intent.putExtra("alldata", JSON.toJSONString(getSelectData().getDisability()));
                startActivityForResult(intent, CANJI_CODE);
            }
        });


        jibineView.setRequest(EditMineHealthRecordActivity.JIBING_CODE);
        jibineView.setClickListener(new HealthRecordListItemView.onClickListener() {
            @Override
            public void selectClick() {
                Intent intent = new Intent(EditMineHealthRecordActivity.this, AddSickActivity.class);
                // The disease picker receives only the catalogue of diseases, not the entries
                // already listed in jibineView.
                intent.putExtra("data", JSON.toJSONString(getSelectData().getDiseases()));
                intent.putExtra("title", "添加疾病史");
                startActivityForResult(intent, JIBING_CODE);
            }
        });


        shoushuView.setRequest(EditMineHealthRecordActivity.SHOUSHU_CODE);
        shoushuView.setClickListener(new HealthRecordListItemView.onClickListener() {
            @Override
            public void selectClick() {
                // Operations, traumas and transfusions share AddOperationActivity with no data
                // extra. Only the title text and the request code tell the three apart.
                Intent intent = new Intent(EditMineHealthRecordActivity.this, AddOperationActivity.class);
                intent.putExtra("title", "添加手术史");
                startActivityForResult(intent, SHOUSHU_CODE);
            }
        });

        waishangView.setRequest(EditMineHealthRecordActivity.WAISHANG_CODE);
        waishangView.setClickListener(new HealthRecordListItemView.onClickListener() {
            @Override
            public void selectClick() {
                Intent intent = new Intent(EditMineHealthRecordActivity.this, AddOperationActivity.class);
                intent.putExtra("title", "添加外伤史");
                startActivityForResult(intent, WAISHANG_CODE);
            }
        });


        shuxueView.setRequest(EditMineHealthRecordActivity.SHUXUE_CODE);
        shuxueView.setClickListener(new HealthRecordListItemView.onClickListener() {
            @Override
            public void selectClick() {
                Intent intent = new Intent(EditMineHealthRecordActivity.this, AddOperationActivity.class);
                intent.putExtra("title", "添加输血史");
                startActivityForResult(intent, SHUXUE_CODE);
            }
        });


        jiatingView.setRequest(EditMineHealthRecordActivity.JIAZU_CODE);
        jiatingView.setClickListener(new HealthRecordFamilyListItemView.onClickListener() {
            @Override
            public void selectClick() {
                Intent intent = new Intent(EditMineHealthRecordActivity.this, AddFamilyHIsActivity.class);
                // The family-history picker gets two catalogues: family diseases under "data" and
                // relationship choices under "from".
                intent.putExtra("data", JSON.toJSONString(getSelectData().getFamily_diseases()));
                intent.putExtra("from", JSON.toJSONString(getSelectData().getRelationship_list()));
                startActivityForResult(intent, JIAZU_CODE);
            }
        });

    }


    /**
     * Each section follows the same rule: fill the view's list, then set its toggle to 1 only when
     * the matching has_* object is non-null and its value equals 1. A missing flag counts as 0.
     * Null lists become empty lists.
     */
    private void setData() {

        List<SelectItemBean> selectItemsAll = infoBean.getAllergies();
        // Allergies are passed as they are. Only a null list is replaced by an empty one.
        guominView.setData(selectItemsAll == null ? new ArrayList<>() : selectItemsAll);

        if (infoBean.getHas_allergy() != null && infoBean.getHas_allergy().getValue() == 1) {
            guominView.setSelect(1);
        } else {
            guominView.setSelect(0);
        }

        // Disease entries are rebuilt as fresh beans carrying only name and time, so any other
        // field on the originals is not shown in the view. A null or empty source gives an empty
        // list.
        List<selectTimeItemBean> selectTimeItemBeansAll = infoBean.getDiseases();
        List<selectTimeItemBean> selectTimeItemBeans = new ArrayList<>();
        if (selectTimeItemBeansAll != null && selectTimeItemBeansAll.size() > 0) {
            for (selectTimeItemBean item : selectTimeItemBeansAll) {
                selectTimeItemBean selectTimeItemBean = new selectTimeItemBean();
                selectTimeItemBean.setName(item.getName());
                selectTimeItemBean.setTime(item.getTime());
                selectTimeItemBeans.add(selectTimeItemBean);
            }
        }

        jibineView.setData(selectTimeItemBeans);

        if (infoBean.getHas_diseases() != null && infoBean.getHas_diseases().getValue() == 1) {
            jibineView.setSelect(1);
        } else {
            jibineView.setSelect(0);
        }

        // Operations get the same name-and-time copy as diseases.
        List<selectTimeItemBean> selectTimeItemBeansAllShou = infoBean.getOperations();
        List<selectTimeItemBean> selectTimeItemBeansShou = new ArrayList<>();
        if (selectTimeItemBeansAllShou != null && selectTimeItemBeansAllShou.size() > 0) {
            for (selectTimeItemBean item : selectTimeItemBeansAllShou) {
                selectTimeItemBean selectTimeItemBean = new selectTimeItemBean();
                selectTimeItemBean.setName(item.getName());
                selectTimeItemBean.setTime(item.getTime());
                selectTimeItemBeansShou.add(selectTimeItemBean);
            }
        }
        shoushuView.setData(selectTimeItemBeansShou);
        if (infoBean.getHas_operations() != null && infoBean.getHas_operations().getValue() == 1) {
            shoushuView.setSelect(1);
        } else {
            shoushuView.setSelect(0);
        }


        // Traumas get the same name-and-time copy.
        List<selectTimeItemBean> selectTimeItemBeansAllwai = infoBean.getTraumas();
        List<selectTimeItemBean> selectTimeItemBeansWai = new ArrayList<>();
        if (selectTimeItemBeansAllwai != null && selectTimeItemBeansAllwai.size() > 0) {
            for (selectTimeItemBean item : selectTimeItemBeansAllwai) {
                selectTimeItemBean selectTimeItemBean = new selectTimeItemBean();
                selectTimeItemBean.setName(item.getName());
                selectTimeItemBean.setTime(item.getTime());
                selectTimeItemBeansWai.add(selectTimeItemBean);
            }
        }
        waishangView.setData(selectTimeItemBeansWai);
        if (infoBean.getHas_traumas() != null && infoBean.getHas_traumas().getValue() == 1) {
            waishangView.setSelect(1);
        } else {
            waishangView.setSelect(0);
        }


        // Transfusions get the same name-and-time copy.
        List<selectTimeItemBean> selectTimeItemBeansAllshu = infoBean.getTransfusions();
        List<selectTimeItemBean> selectTimeItemBeansshu = new ArrayList<>();
        if (selectTimeItemBeansAllshu != null && selectTimeItemBeansAllshu.size() > 0) {
            for (selectTimeItemBean item : selectTimeItemBeansAllshu) {
                selectTimeItemBean selectTimeItemBean = new selectTimeItemBean();
                selectTimeItemBean.setName(item.getName());
                selectTimeItemBean.setTime(item.getTime());
                selectTimeItemBeansshu.add(selectTimeItemBean);
            }
        }
        shuxueView.setData(selectTimeItemBeansshu);
        if (infoBean.getHas_transfusions() != null && infoBean.getHas_transfusions().getValue() == 1) {
            shuxueView.setSelect(1);
        } else {
            shuxueView.setSelect(0);
        }


        List<HealthRecordBean.FamilyDisBean> familyDisBeansAll = infoBean.getFamily_diseases();
        jiatingView.setData(familyDisBeansAll == null ? new ArrayList<>() : familyDisBeansAll);
        if (infoBean.getHas_family() != null && infoBean.getHas_family().getValue() == 1) {
            jiatingView.setSelect(1);
        } else {
            jiatingView.setSelect(0);
        }


        // The exposure toggle is on only when exposure_history, its has_exposure_history and that
        // flag's value 1 are all present. Any null link turns it off.
        if (infoBean.getExposure_history() != null && infoBean.getExposure_history().getHas_exposure_history() != null && infoBean.getExposure_history().getHas_exposure_history().getValue() == 1) {
            baoluView.setSelect(1);
        } else {
            baoluView.setSelect(0);
        }
        // With no exposure history, each of the three text fields gets an empty string rather than
        // null.
        baoluView.setChemistryString(infoBean.getExposure_history() == null ? "" : infoBean.getExposure_history().getChemical());
        baoluView.setXlineString(infoBean.getExposure_history() == null ? "" : infoBean.getExposure_history().getRadial());
        baoluView.setPoisonString(infoBean.getExposure_history() == null ? "" : infoBean.getExposure_history().getPoison());


        List<SelectItemBean> hereditary = infoBean.getHereditary_history();
        yichuanView.setData(hereditary == null ? new ArrayList<>() : hereditary);
        if (infoBean.getHas_hereditary() != null && infoBean.getHas_hereditary().getValue() == 1) {
            yichuanView.setSelect(1);
        } else {
            yichuanView.setSelect(0);
        }


        // Disability entries hold int values, but canjiView works with string-valued
        // SelectItemBean. Each value is turned into its decimal text, so 3 becomes "3". The submit
        // branch parses it back.
        List<selectIntItemBean> selectIntItemBeans = infoBean.getDisability();
        List<SelectItemBean> canji = new ArrayList<>();
        if (selectIntItemBeans != null && selectIntItemBeans.size() > 0) {
            for (selectIntItemBean item : selectIntItemBeans) {
                SelectItemBean selectItemBean = new SelectItemBean();
                selectItemBean.setName(item.getName());
                selectItemBean.setValue(item.getValue() + "");
                canji.add(selectItemBean);
            }
        }
        canjiView.setData(canji);
        if (infoBean.getHas_disability() != null && infoBean.getHas_disability().getValue() == 1) {
            canjiView.setSelect(1);
        } else {
            canjiView.setSelect(0);
        }

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Left empty because initview builds the presenter itself.
     */
    @Override
    public void setPresenter(MineHealthRecordHisContract.Presenter presenter) {

    }


    @Override
    public void success() {
        ToastUtil.toastShortMessage("保存成功");
        finish();
    }


    @OnClick({R.id.submit, R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        // The two back controls close the screen without touching infoBean or calling the
        // presenter, so edits are dropped.
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();

                break;
            case R.id.submit:

                // Every section is saved the same way. When getResult is true, the flag becomes 1
                // with name 有 and the view's entries are stored. Otherwise the flag becomes 0 with
                // name 无 and an empty list is stored. For example, two drugs still listed with the
                // allergy toggle off are saved as has_allergy 0 and allergies [].
                List<SelectItemBean> s = guominView.getDes();
                if (guominView.getResult()) {
                    selectIntItemBean selectIntItemBean = new selectIntItemBean();
                    selectIntItemBean.setName("有");
                    selectIntItemBean.setValue(1);
                    infoBean.setHas_allergy(selectIntItemBean);
                    infoBean.setAllergies(s);
                } else {
                    selectIntItemBean selectIntItemBean = new selectIntItemBean();
                    selectIntItemBean.setName("无");
                    selectIntItemBean.setValue(0);
                    infoBean.setHas_allergy(selectIntItemBean);
                    infoBean.setAllergies(new ArrayList<>());
                }

                // Diseases are stored as the view returns them, without the name-and-time copy
                // used when loading.
                List<selectTimeItemBean> j = jibineView.getDes();
                if (jibineView.getResult()) {
                    selectIntItemBean selectIntItemBean = new selectIntItemBean();
                    selectIntItemBean.setName("有");
                    selectIntItemBean.setValue(1);
                    infoBean.setHas_diseases(selectIntItemBean);
                    infoBean.setDiseases(j);
                } else {
                    selectIntItemBean selectIntItemBean = new selectIntItemBean();
                    selectIntItemBean.setName("无");
                    selectIntItemBean.setValue(0);
                    infoBean.setHas_diseases(selectIntItemBean);
                    infoBean.setDiseases(new ArrayList<>());
                }


                List<selectTimeItemBean> sh = shoushuView.getDes();
                if (shoushuView.getResult()) {
                    selectIntItemBean selectIntItemBean = new selectIntItemBean();
                    selectIntItemBean.setName("有");
                    selectIntItemBean.setValue(1);
                    infoBean.setHas_operations(selectIntItemBean);
                    infoBean.setOperations(sh);
                } else {
                    selectIntItemBean selectIntItemBean = new selectIntItemBean();
                    selectIntItemBean.setName("无");
                    selectIntItemBean.setValue(0);
                    infoBean.setHas_operations(selectIntItemBean);
                    infoBean.setOperations(new ArrayList<>());
                }

                List<selectTimeItemBean> w = waishangView.getDes();
                if (waishangView.getResult()) {
                    selectIntItemBean selectIntItemBean = new selectIntItemBean();
                    selectIntItemBean.setName("有");
                    selectIntItemBean.setValue(1);
                    infoBean.setHas_traumas(selectIntItemBean);
                    infoBean.setTraumas(w);
                } else {
                    selectIntItemBean selectIntItemBean = new selectIntItemBean();
                    selectIntItemBean.setName("无");
                    selectIntItemBean.setValue(0);
                    infoBean.setHas_traumas(selectIntItemBean);
                    infoBean.setTraumas(new ArrayList<>());
                }


                List<selectTimeItemBean> shu = shuxueView.getDes();
                if (shuxueView.getResult()) {
                    selectIntItemBean selectIntItemBean = new selectIntItemBean();
                    selectIntItemBean.setName("有");
                    selectIntItemBean.setValue(1);
                    infoBean.setHas_transfusions(selectIntItemBean);
                    infoBean.setTransfusions(shu);
                } else {
                    selectIntItemBean selectIntItemBean = new selectIntItemBean();
                    selectIntItemBean.setName("无");
                    selectIntItemBean.setValue(0);
                    infoBean.setHas_transfusions(selectIntItemBean);
                    infoBean.setTransfusions(new ArrayList<>());
                }

                // Family history uses FamilyDisBean lists directly, both in setData and here.
                List<HealthRecordBean.FamilyDisBean> jia = jiatingView.getDes();
                if (jiatingView.getResult()) {
                    selectIntItemBean selectIntItemBean = new selectIntItemBean();
                    selectIntItemBean.setName("有");
                    selectIntItemBean.setValue(1);
                    infoBean.setHas_family(selectIntItemBean);
                    infoBean.setFamily_diseases(jia);
                } else {
                    selectIntItemBean selectIntItemBean = new selectIntItemBean();
                    selectIntItemBean.setName("无");
                    selectIntItemBean.setValue(0);
                    infoBean.setHas_family(selectIntItemBean);
                    infoBean.setFamily_diseases(new ArrayList<>());
                }


                List<SelectItemBean> yi = yichuanView.getDes();
                if (yichuanView.getResult()) {
                    selectIntItemBean selectIntItemBean = new selectIntItemBean();
                    selectIntItemBean.setName("有");
                    selectIntItemBean.setValue(1);
                    infoBean.setHas_hereditary(selectIntItemBean);
                    infoBean.setHereditary_history(yi);
                } else {
                    selectIntItemBean selectIntItemBean = new selectIntItemBean();
                    selectIntItemBean.setName("无");
                    selectIntItemBean.setValue(0);
                    infoBean.setHas_hereditary(selectIntItemBean);
                    infoBean.setHereditary_history(new ArrayList<>());
                }


                // dd is filled only when the disability toggle is on. Each string value is parsed
                // back to int, reversing the conversion in setData, so "3" is stored as 3.
                List<SelectItemBean> canjiData = canjiView.getDes();
                List<selectIntItemBean> dd = new ArrayList<>();

                if (canjiView.getResult()) {
                    selectIntItemBean selectIntItemBean = new selectIntItemBean();
                    selectIntItemBean.setName("有");
                    selectIntItemBean.setValue(1);
                    infoBean.setHas_disability(selectIntItemBean);
                    if (canjiData != null && canjiData.size() > 0) {
                        for (SelectItemBean item : canjiData) {
                            selectIntItemBean item1 = new selectIntItemBean();
                            item1.setName(item.getName());
                            item1.setValue(Integer.parseInt(item.getValue()));
                            dd.add(item1);
                        }
                    }

                    infoBean.setDisability(dd);
                } else {
                    selectIntItemBean selectIntItemBean = new selectIntItemBean();
                    selectIntItemBean.setName("无");
                    selectIntItemBean.setValue(0);
                    infoBean.setHas_disability(selectIntItemBean);
                    infoBean.setDisability(new ArrayList<>());
                }


                // Both branches keep the existing exposure object when there is one and create one
                // only when it is null. Any other fields it holds therefore survive. The on branch
                // copies the three texts from baoluView, and the off branch clears them to empty
                // strings.
                if (baoluView.getResult()) {
                    HealthRecordBean.ExposureHistoryBean exposureHistoryBean = infoBean.getExposure_history();
                    if (exposureHistoryBean == null) {
                        exposureHistoryBean = new HealthRecordBean.ExposureHistoryBean();
                    }
                    HealthRecordBean.ExposureHistoryBean.HasExposureHistoryBean hasExposureHistoryBean = new HealthRecordBean.ExposureHistoryBean.HasExposureHistoryBean();
                    hasExposureHistoryBean.setName("有");
                    hasExposureHistoryBean.setValue(1);
                    exposureHistoryBean.setHas_exposure_history(hasExposureHistoryBean);
                    exposureHistoryBean.setChemical(baoluView.getChemistryString());
                    exposureHistoryBean.setPoison(baoluView.getPoisonString());
                    exposureHistoryBean.setRadial(baoluView.getXlineString());
                    infoBean.setExposure_history(exposureHistoryBean);
                } else {
                    HealthRecordBean.ExposureHistoryBean exposureHistoryBean = infoBean.getExposure_history();
                    if (exposureHistoryBean == null) {
                        exposureHistoryBean = new HealthRecordBean.ExposureHistoryBean();
                    }
                    HealthRecordBean.ExposureHistoryBean.HasExposureHistoryBean hasExposureHistoryBean = new HealthRecordBean.ExposureHistoryBean.HasExposureHistoryBean();
                    hasExposureHistoryBean.setName("无");
                    hasExposureHistoryBean.setValue(0);
                    exposureHistoryBean.setHas_exposure_history(hasExposureHistoryBean);
                    exposureHistoryBean.setChemical("");
                    exposureHistoryBean.setPoison("");
                    exposureHistoryBean.setRadial("");
                    infoBean.setExposure_history(exposureHistoryBean);
                }

                // mPresenter is null only when initview never ran. The whole edited record is
                // flattened by Utils.parseObjectToMapString before it is submitted.
                if (mPresenter != null)
                    mPresenter.submit(Utils.parseObjectToMapString(infoBean));
                break;
            default:
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only allergy results update the shared catalogue. Returned drugs whose value is not
        // already among allergy_drug are appended, so the next picker launch lists them. For
        // example, catalogue values A,B and a returned A,C add only C.
        if (resultCode == Activity.RESULT_OK && GUOMIN_CODE == requestCode) {
            if (data != null) {
                List<SelectItemBean> oldDate = getSelectData().getAllergy_drug();

                List<SelectItemBean> selectItemBeans = Utils.parseObjectToListEntry(data.getStringExtra("data"), SelectItemBean.class);

                // merge newly chosen drugs into the full list, skipping values already present
                for (int j = 0; j < selectItemBeans.size(); j++) {
                    SelectItemBean item1 = selectItemBeans.get(j);
                    boolean isFind = false;
                    for (int k = 0; k < oldDate.size(); k++) {
                        SelectItemBean item = oldDate.get(k);
                        // The match is on value with String.equals, not on name. Because each
                        // append lands in oldDate before later items are checked, a value repeated
                        // in the returned list is added once.
                        if (item.getValue().equals(item1.getValue())) {
                            isFind = true;
                            break;
                        }
                    }
                    if (!isFind)
                        oldDate.add(item1);
                }

                getSelectData().setAllergy_drug(oldDate);
            }
        }


        // Every result, whatever its request or result code, is forwarded to all eight list views,
        // and baoluView is not included. This happens after the allergy merge, so the catalogue is
        // already updated when guominView handles the result.
        guominView.onActivityResult(requestCode, resultCode, data);
        jibineView.onActivityResult(requestCode, resultCode, data);
        waishangView.onActivityResult(requestCode, resultCode, data);
        shuxueView.onActivityResult(requestCode, resultCode, data);
        jiatingView.onActivityResult(requestCode, resultCode, data);
        yichuanView.onActivityResult(requestCode, resultCode, data);
        shoushuView.onActivityResult(requestCode, resultCode, data);
        canjiView.onActivityResult(requestCode, resultCode, data);

    }
}
