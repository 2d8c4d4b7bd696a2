/*
 * Turns one blood-pressure follow-up visit record, given as a JSON string, into the label, unit
 * and value rows its view displays under section titles. getLists parses the string into a
 * HighBloodVisitBean. It then builds eleven FollowTitleBean sections in a fixed order, each
 * holding a list of FollowContentBean rows, and appends each section to one result list as soon as
 * that section is complete. Nothing is kept between calls: each call builds a fresh list and hands
 * it to the view through setDatas.
 */
package com.brirovel.agent.presenter.imp.follow;

import android.text.TextUtils;

import com.brirovel.agent.entity.follow.FollowContentBean;
import com.brirovel.agent.entity.follow.FollowTitleBean;
import com.brirovel.agent.entity.follow.HighBloodVisitBean;
import com.brirovel.agent.entity.follow.MedicationBean;
import com.brirovel.agent.presenter.contract.follow.FollowInfoContract;
import com.brirovel.agent.util.TimeUtil;
import com.brirovel.agent.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class FollowHighInfoPresenter implements FollowInfoContract.Presenter {

    private final FollowInfoContract.View view;

    /**
     * Unlike the famous-doctor presenters, this constructor only registers with the view and does
     * not call start.
     */
    public FollowHighInfoPresenter(FollowInfoContract.View view){
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }

    /**
     * Section order is basic data, vital signs, lifestyle guidance, auxiliary examination, current
     * medication, visit category, next management step, referral, medication adjustment, remark,
     * and doctor information. Within each section, the order of the add calls is the display
     * order.
     */
    @Override
    public void getLists(String result) {
        // The result list is created outside the null check and the try block, so the view always
        // receives a list: an empty one if parsing gives null, or a partial one if building fails.
        List<FollowTitleBean> datas = new ArrayList<>();
        HighBloodVisitBean visitBean = Utils.parseObjectToEntry(result,HighBloodVisitBean.class);
        if(visitBean != null) {
            // Any exception is only printed. Sections already appended stay in datas, so a failure
            // in, say, the referral section still shows the seven sections before it.
            try {
                FollowTitleBean basicInfo = new FollowTitleBean();
                basicInfo.setTitle("基本资料");

                List<FollowContentBean> basicData = new ArrayList<>();
                // This joins the visit type with the other-type text in parentheses, and an empty
                // part adds nothing. Type "A" with other "B" gives "A(B)", type "A" alone gives
                // "A", and other "B" alone gives "(B)".
                String visitWay = (TextUtils.isEmpty(visitBean.getVisit_type())?"":visitBean.getVisit_type())+
                                (TextUtils.isEmpty(visitBean.getVisit_qt())?"":("("+visitBean.getVisit_qt())+")");
                // Across this class, the constructor arguments are label, unit and value, with an
                // empty unit where the value has none.
                FollowContentBean visitWayB = new FollowContentBean("随访方式",
                        "",visitWay);

                // Dates are shown as yyyy-MM-dd. How a missing date renders is decided by
                // TimeUtil.formatTime.
                String visitTime = TimeUtil.formatTime(visitBean.getVisit_date(),"yyyy-MM-dd");
                FollowContentBean visitTimeB = new FollowContentBean("随访时间","",visitTime);

                String doctor = TextUtils.isEmpty(visitBean.getDoctor_sign())?"":visitBean.getDoctor_sign();
                FollowContentBean doctorName = new FollowContentBean("随访医生","",doctor);

                // The symptom list is joined by Utils.list2string, then the free-text other
                // symptom is appended in parentheses when it is present.
                String symptoms = Utils.list2string(visitBean.getSymptoms()) +
                                    (TextUtils.isEmpty(visitBean.getSymptoms_qt())?"":("("+visitBean.getSymptoms_qt())+")");

                FollowContentBean symptomsB = new FollowContentBean("症状","",symptoms);

                basicData.add(visitWayB);
                basicData.add(visitTimeB);
                basicData.add(doctorName);
                basicData.add(symptomsB);

                basicInfo.setItems(basicData);
                datas.add(basicInfo);

                FollowTitleBean physical = new FollowTitleBean();
                physical.setTitle("体征");
                List<FollowContentBean> physicalData = new ArrayList<>();

                // Each side falls back to an empty string when null, but the slash is always
                // written. Systolic 130 and diastolic 85 give "130/85", and both missing give "/".
                String bloodPress = (visitBean.getSbp()==null?"":visitBean.getSbp())+"/"
                                +(visitBean.getDbp()==null?"":visitBean.getDbp());
                FollowContentBean bloodB = new FollowContentBean("血压","mmHg",bloodPress);

                // Numeric measurements go through Utils.double2string. How it formats a missing or
                // whole value decides what shows in these rows.
                String weightNow = Utils.double2string(visitBean.getWeight_now());
                FollowContentBean weightB = new FollowContentBean("体重","kg",weightNow);

                String weightTarget = Utils.double2string(visitBean.getWeight_target());
                FollowContentBean weightT = new FollowContentBean("目标体重","kg",weightTarget);

                String height = Utils.double2string(visitBean.getHeight());
                FollowContentBean heightB = new FollowContentBean("身高","cm",height);

                String bmi = Utils.double2string(visitBean.getBmi_now());
                FollowContentBean bmiB = new FollowContentBean("体质指数","kg/m²",bmi);

                String bmiT = Utils.double2string(visitBean.getBmi_target());
                FollowContentBean bmiTB = new FollowContentBean("目标体质指数","kg/m²",bmiT);

                String bpm = Utils.double2string(visitBean.getBpm());
                FollowContentBean bpmB = new FollowContentBean("心率","次/分",bpm);

                String other = visitBean.getSign_others();
                FollowContentBean otherB = new FollowContentBean("其他","",other);

                physicalData.add(bloodB);
                physicalData.add(weightB);
                physicalData.add(weightT);
                physicalData.add(heightB);
                physicalData.add(bmiB);
                physicalData.add(bmiTB);
                physicalData.add(bpmB);
                physicalData.add(otherB);

                physical.setItems(physicalData);
                datas.add(physical);

                FollowTitleBean lifestyle = new FollowTitleBean();
                lifestyle.setTitle("生活方式指导");
                List<FollowContentBean> lifestyleData = new ArrayList<>();

                // Lifestyle rows come in current/target pairs, and the order of the add calls
                // keeps each target right after its current value.
                String smokeNow = Utils.double2string(visitBean.getDaily_smoke_now());
                FollowContentBean smokeNowB = new FollowContentBean("日吸烟量","支/天",smokeNow);

                String smokeNowT = Utils.double2string(visitBean.getDaily_smoke_target());
                FollowContentBean smokeNowTB = new FollowContentBean("目标日吸烟量","支/天",smokeNowT);

                String drinkNow = Utils.double2string(visitBean.getDaily_drinking_now());
                FollowContentBean drinkNowB = new FollowContentBean("日饮酒量","两/天",drinkNow);

                String drinkNowT = Utils.double2string(visitBean.getDaily_drinking_target());
                FollowContentBean drinkNowTB = new FollowContentBean("目标日饮酒量","两/天",drinkNowT);

                String exerciseFrequent = Utils.double2string(visitBean.getExercise_frequency_now());
                FollowContentBean exerciseFrequentB = new FollowContentBean("运动频率","次/周",exerciseFrequent);

                String exerciseFrequentT = Utils.double2string(visitBean.getExercise_frequency_target());
                FollowContentBean exerciseFrequentTB = new FollowContentBean("目标运动频率","次/周",exerciseFrequentT);

                String exerciseTime = Utils.double2string(visitBean.getExercise_time_now());
                FollowContentBean exerciseTimeB = new FollowContentBean("每次持续时间","分钟/次",exerciseTime);

                String exerciseTimeT = Utils.double2string(visitBean.getExercise_time_target());
                FollowContentBean exerciseTimeTB = new FollowContentBean("目标每次持续时间","分钟/次",exerciseTimeT);

                // From here on, a field is rendered by concatenating it with an empty string, so
                // any type becomes text. A null becomes an empty string instead of the literal
                // "null".
                String salt = visitBean.getSalt_intake_now()==null?"":(""+visitBean.getSalt_intake_now());
                FollowContentBean saltB = new FollowContentBean("摄盐情况","",salt);

                String saltT = visitBean.getSalt_intake_target()==null?"":(""+visitBean.getSalt_intake_target());
                FollowContentBean saltTB = new FollowContentBean("目标摄盐情况","",saltT);

                String psy = visitBean.getPsychological_adjustment()==null?"":(""+visitBean.getPsychological_adjustment());
                FollowContentBean psyB = new FollowContentBean("心理调整","",psy);

                String compliance = visitBean.getCompliance_behavior()==null?"":(""+visitBean.getCompliance_behavior());
                FollowContentBean complianceB = new FollowContentBean("遵医行为","",compliance);

                lifestyleData.add(smokeNowB);
                lifestyleData.add(smokeNowTB);
                lifestyleData.add(drinkNowB);
                lifestyleData.add(drinkNowTB);
                lifestyleData.add(exerciseFrequentB);
                lifestyleData.add(exerciseFrequentTB);
                lifestyleData.add(exerciseTimeB);
                lifestyleData.add(exerciseTimeTB);
                lifestyleData.add(saltB);
                lifestyleData.add(saltTB);
                lifestyleData.add(psyB);
                lifestyleData.add(complianceB);

                lifestyle.setItems(lifestyleData);
                datas.add(lifestyle);

                FollowTitleBean assistCheck = new FollowTitleBean();
                assistCheck.setTitle("辅助检查");
                List<FollowContentBean> assisitCheckData = new ArrayList<>();

                // The auxiliary examination section always has exactly one row.
                String assistiCheck = visitBean.getAssistant_examination()==null?"":(""+visitBean.getAssistant_examination());
                assisitCheckData.add(new FollowContentBean("辅助检查","",assistiCheck));

                assistCheck.setItems(assisitCheckData);
                datas.add(assistCheck);

                FollowTitleBean use = new FollowTitleBean();
                use.setTitle("目前用药情况");
                List<FollowContentBean> useData = new ArrayList<>();

                // The medication section holds one summary row, then a name row and a dose row per
                // listed medication, then three closing rows. With two medications that makes 1 +
                // 4 + 3 = 8 rows.
                String useMedica = visitBean.getUse_medical()==null?"":(""+visitBean.getUse_medical());
                useData.add(new FollowContentBean("目前用药情况","",useMedica));

                // A null or empty medication list adds no name/dose pairs, and the closing rows
                // still follow the summary row.
                if(visitBean.getMedical_list()!=null && visitBean.getMedical_list().size()>0){
                    for(MedicationBean medicationBean : visitBean.getMedical_list()){

                        String name = medicationBean.getMedical_name()==null?"":(""+medicationBean.getMedical_name());
                        FollowContentBean nameB = new FollowContentBean("药品名称","",name);

                        String dose = medicationBean.getMedical_dosage()==null?"":(""+medicationBean.getMedical_dosage());
                        FollowContentBean doseB = new FollowContentBean("用法用量","",dose);

                        useData.add(nameB);
                        useData.add(doseB);
                    }
                }

                // The adverse-reaction, side-effect description and compliance rows are added
                // after the medication loop, so they always come last in this section.
                String adrs = visitBean.getAdrs()==null?"":(""+visitBean.getAdrs());
                FollowContentBean adrsB = new FollowContentBean("用药不良反应","",adrs);

                String adrsDe = visitBean.getAdrs_describe()==null?"":(""+visitBean.getAdrs_describe());
                FollowContentBean adrsDeB = new FollowContentBean("副作用描述","",adrsDe);

                String daco = visitBean.getDrug_compliance()==null?"":(""+visitBean.getDrug_compliance());
                FollowContentBean dacoB = new FollowContentBean("服药依从性","",daco);

                useData.add(adrsB);
                useData.add(adrsDeB);
                useData.add(dacoB);

                use.setItems(useData);
                datas.add(use);

                FollowTitleBean follow = new FollowTitleBean();
                follow.setTitle("此次随访分类");
                List<FollowContentBean> followData = new ArrayList<>();

                // The visit category and next-step sections each hold a single row.
                String visitSte = visitBean.getVisit_sort()==null?"":(""+visitBean.getVisit_sort());
                followData.add( new FollowContentBean("随访分类","",visitSte));

                follow.setItems(followData);
                datas.add(follow);

                FollowTitleBean intervention = new FollowTitleBean();
                intervention.setTitle("下一步管理措施");
                List<FollowContentBean> interventionData = new ArrayList<>();

                String interStep = visitBean.getNext_step()==null?"":(""+visitBean.getNext_step());
                interventionData.add( new FollowContentBean("管理措施","",interStep));

                intervention.setItems(interventionData);
                datas.add(intervention);

                FollowTitleBean transfer = new FollowTitleBean();
                transfer.setTitle("转诊情况");
                List<FollowContentBean> transferData = new ArrayList<>();

                String refferral = visitBean.getReferral()==null?"":(""+visitBean.getReferral());
                transferData.add(new FollowContentBean("转诊情况","",refferral));

                // The five referral detail rows are added only when the referral field equals "是"
                // exactly. For any other value, including null, the section holds only its summary
                // row, so it has either 1 or 6 rows.
                if(visitBean.getReferral()!=null && "是".equals(visitBean.getReferral())){
                    String rorganic = visitBean.getReferral_org()==null?"":(""+visitBean.getReferral_org());
                    FollowContentBean rorganicB = new FollowContentBean("机构及科别","",rorganic);

                    String rreason = visitBean.getReferral_reason()==null?"":(""+visitBean.getReferral_reason());
                    FollowContentBean rreasonB = new FollowContentBean("原因","",rreason);

                    String contect = visitBean.getReferral_contact_person()==null?"":(""+visitBean.getReferral_contact_person());
                    FollowContentBean contectB = new FollowContentBean("联系人","",contect);

                    String contectT = visitBean.getReferral_contact_type()==null?"":(""+visitBean.getReferral_contact_type());
                    // The contact-type field is shown under the contact-phone label.
                    FollowContentBean contectTB = new FollowContentBean("联系人电话","",contectT);

                    String rresult = visitBean.getReferral_result()==null?"":(""+visitBean.getReferral_result());
                    FollowContentBean rresultB = new FollowContentBean("结果","",rresult);

                    transferData.add(rorganicB);
                    transferData.add(rreasonB);
                    transferData.add(contectB);
                    transferData.add(contectTB);
                    transferData.add(rresultB);
                }

                transfer.setItems(transferData);
                datas.add(transfer);

                FollowTitleBean medication = new FollowTitleBean();
                medication.setTitle("调整用药意见");
                List<FollowContentBean> medicationData = new ArrayList<>();

                // This follows the same layout as current medication: a summary row, then a
                // name/dose pair for each entry of the adjustment list, with no rows added when
                // that list is null or empty.
                String adjust = visitBean.getIf_medical_adjust()==null?"":(""+visitBean.getIf_medical_adjust());
                medicationData.add(new FollowContentBean("调整用药意见","",adjust));

                if(visitBean.getMedical_adjust_list()!=null && visitBean.getMedical_adjust_list().size()>0){
                    for(MedicationBean medicationBean : visitBean.getMedical_adjust_list()){

                        String name = medicationBean.getMedical_name()==null?"":(""+medicationBean.getMedical_name());
                        FollowContentBean nameB = new FollowContentBean("药品名称","",name);

                        String dose = medicationBean.getMedical_dosage()==null?"":(""+medicationBean.getMedical_dosage());
                        FollowContentBean doseB = new FollowContentBean("用法用量","",dose);

                        medicationData.add(nameB);
                        medicationData.add(doseB);
                    }
                }

                medication.setItems(medicationData);
                datas.add(medication);

                FollowTitleBean remark = new FollowTitleBean();
                remark.setTitle("备注");
                List<FollowContentBean> remarkData = new ArrayList<>();

                // The remark section always has one row, which is empty when no remark is
                // recorded.
                String content = visitBean.getRemark()==null?"":(""+visitBean.getRemark());
                remarkData.add(new FollowContentBean("备注","",content));

                remark.setItems(remarkData);
                datas.add(remark);

                // The doctor information section lists the next visit date, then creation time,
                // creator and creating organization, then last update time, updater and current
                // organization.
                FollowTitleBean doctorInfo = new FollowTitleBean();
                doctorInfo.setTitle("医生信息");
                List<FollowContentBean> doctorData = new ArrayList<>();

                String next = TimeUtil.formatTime(visitBean.getNext_time(),"yyyy-MM-dd");
                FollowContentBean nextB = new FollowContentBean("下次随访时间","",next);

                String create = TimeUtil.formatTime(visitBean.getCreate_at(),"yyyy-MM-dd");
                FollowContentBean createB = new FollowContentBean("录入时间","",create);

                String creauser = visitBean.getCreate_person()==null?"":(""+visitBean.getCreate_person());
                FollowContentBean creauserB = new FollowContentBean("录入人","",creauser);

                String creatOrg = visitBean.getCreate_org()==null?"":(""+visitBean.getCreate_org());
                FollowContentBean creatOrgB = new FollowContentBean("创建机构","",creatOrg);

                String update = TimeUtil.formatTime(visitBean.getUpdate_at(),"yyyy-MM-dd");
                FollowContentBean updateB = new FollowContentBean("最近更新时间","",update);

                String upuser = visitBean.getUpdate_person()==null?"":(""+visitBean.getUpdate_person());
                FollowContentBean upuserB = new FollowContentBean("最近更新人","",upuser);

                String upOrg = visitBean.getUpdate_org()==null?"":(""+visitBean.getUpdate_org());
                FollowContentBean upOrgB = new FollowContentBean("当前所属机构","",upOrg);

                doctorData.add(nextB);
                doctorData.add(createB);
                doctorData.add(creauserB);
                doctorData.add(creatOrgB);
                doctorData.add(updateB);
                doctorData.add(upuserB);
                doctorData.add(upOrgB);

                doctorInfo.setItems(doctorData);
                datas.add(doctorInfo);

            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // This call is reached on every path: after a full build, when the bean is null, and after
        // a caught exception.
        view.setDatas(datas);

    }

}
