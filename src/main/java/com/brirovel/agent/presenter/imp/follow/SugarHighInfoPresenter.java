/*
 * Converts a serialized diabetes follow-up visit record into the sectioned rows that a
 * FollowInfoContract view displays. getLists parses the input string into a DiabetesTwoVisitBean,
 * then builds FollowTitleBean sections in a fixed order. Each section holds FollowContentBean rows
 * made of a label, a unit text and a value string. The only shared state is the view, which the
 * constructor links back to this presenter. The view receives the finished list through setDatas
 * at the end of every getLists call, and since start and finish do nothing, getLists can be called
 * any time after construction.
 */
package com.brirovel.agent.presenter.imp.follow;

import android.text.TextUtils;

import com.brirovel.agent.entity.follow.DiabetesTwoVisitBean;
import com.brirovel.agent.entity.follow.FollowContentBean;
import com.brirovel.agent.entity.follow.FollowTitleBean;
import com.brirovel.agent.entity.follow.MedicationBean;
import com.brirovel.agent.presenter.contract.follow.FollowInfoContract;
import com.brirovel.agent.util.TimeUtil;
import com.brirovel.agent.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state apart from the view, so the same instance can rebuild the display for a new
 * record by calling getLists again; each call starts from a fresh list and never reuses earlier
 * results.
 */
public class SugarHighInfoPresenter implements FollowInfoContract.Presenter {

    /**
     * The single receiver of results; final, so one presenter serves exactly one view for its
     * whole lifetime.
     */
    private final FollowInfoContract.View view;

    public SugarHighInfoPresenter(FollowInfoContract.View view){
        this.view = view;
        // Registers itself with the view during construction, so the view can call getLists right
        // afterwards; a null view fails here with a NullPointerException before any record is
        // parsed.
        this.view.setPresenter(this);
    }

    @Override
    public void getLists(String str) {
        // Created before parsing so the view always gets a non-null list: empty when parsing
        // yields null, or holding only the sections finished before an exception.
        List<FollowTitleBean> lists = new ArrayList<>();
        // The cast relies on parseObjectToEntry returning either an object of the requested class
        // or null; the null case skips all section building and still reaches setDatas below.
        DiabetesTwoVisitBean bean = (DiabetesTwoVisitBean)Utils.parseObjectToEntry(str, DiabetesTwoVisitBean.class);
        if(bean!=null){
            // One try covers every section, so if any getter or formatter throws, the later
            // sections are not added, the stack trace is printed, and the sections already
            // appended are still sent to the view.
            try{
            //基本资料
            FollowTitleBean basicTitle = new FollowTitleBean();
            basicTitle.setTitle("基本资料");
            List<FollowContentBean> basicLists = new ArrayList<>();
            // The free-text detail is appended in parentheses only when present: a visit type A
            // with visit_qt B becomes "A(B)", while an empty or null visit_qt gives just "A",
            // since TextUtils.isEmpty treats null and "" alike.
            String visitType = bean.getVisit_type()+(TextUtils.isEmpty(bean.getVisit_qt())?"":"("+ bean.getVisit_qt()+")");
            FollowContentBean visitTypeBean = new FollowContentBean("随访方式","",visitType);
            String visitTime = TimeUtil.formatTime(bean.getVisit_date(), "yyyy-MM-dd");
            FollowContentBean visitTimeBean = new FollowContentBean("随访时间","",visitTime);
            // Null and empty signatures both become an empty string, so the row shows blank text
            // rather than the word null.
            String doctorName = TextUtils.isEmpty(bean.getDoctor_sign())?"":bean.getDoctor_sign();
            FollowContentBean doctorNameBean = new FollowContentBean("随访医生","",doctorName);
            // Same parenthesis pattern as the visit type, applied to the text Utils.list2string
            // builds from the symptom list plus the symptoms_qt detail.
            String symptoms = Utils.list2string(bean.getSymptoms())+(TextUtils.isEmpty(bean.getSymptoms_qt())?"":"("+ bean.getSymptoms_qt()+")");
            FollowContentBean symptomsBean = new FollowContentBean("症状","",symptoms);

            // The order of these add calls decides the order in which rows appear within the
            // section.
            basicLists.add(visitTypeBean);
            basicLists.add(visitTimeBean);
            basicLists.add(doctorNameBean);
            basicLists.add(symptomsBean);
            basicTitle.setItems(basicLists);
            lists.add(basicTitle);

            //体征
            FollowTitleBean zhengTitle = new FollowTitleBean();
            zhengTitle.setTitle("体征");
            List<FollowContentBean> zhengLists = new ArrayList<>();
            // Each side is guarded on its own, so the slash always appears: systolic 130 with a
            // null diastolic gives "130/", and both null gives just "/".
            String xueya = (bean.getSbp()==null?"":bean.getSbp())+"/"+(bean.getDbp()==null?"":bean.getDbp());
            FollowContentBean xueyaBean = new FollowContentBean("血压","mmHg",xueya);
            // Numeric vitals go through Utils.double2string while the unit travels separately as
            // the second argument, so the value string carries only the number text.
            String tizhong = Utils.double2string(bean.getWeight_now());
            FollowContentBean tizhongBean = new FollowContentBean("体重","kg",tizhong);
            String tizhongTarget = Utils.double2string(bean.getWeight_target());
            FollowContentBean tizhongTargetBean = new FollowContentBean("目标体重","kg",tizhongTarget);
            String shengao = Utils.double2string(bean.getHeight());
            FollowContentBean shengaoBean = new FollowContentBean("身高","cm",shengao);
            String tizhizhishu = Utils.double2string(bean.getBmi_now());
            FollowContentBean tizhizhishuBean = new FollowContentBean("体质指数","kg/m\u00B2",tizhizhishu);
            String tizhizhishuTarget = Utils.double2string(bean.getBmi_target());
            FollowContentBean tizhizhishuTargetBean = new FollowContentBean("目标体质指数","kg/m\u00B2",tizhizhishuTarget);
            String otherstr = (bean.getPodpa()==null?"":bean.getPodpa())+"/"+(bean.getWhich_side()==null?"":bean.getWhich_side());
            FollowContentBean otherBean = new FollowContentBean("足背动脉搏动","",otherstr);
            String others = bean.getSign_others();
            FollowContentBean othersBean = new FollowContentBean("其他","",others);

            // Eight rows in a fixed order: blood pressure, weight and its target, height, BMI and
            // its target, then the two free-text items.
            zhengLists.add(xueyaBean);
            zhengLists.add(tizhongBean);
            zhengLists.add(tizhongTargetBean);
            zhengLists.add(shengaoBean);
            zhengLists.add(tizhizhishuBean);
            zhengLists.add(tizhizhishuTargetBean);
            zhengLists.add(otherBean);
            zhengLists.add(othersBean);
            zhengTitle.setItems(zhengLists);
            lists.add(zhengTitle);

            //生活方式指导
            FollowTitleBean changfanTitle = new FollowTitleBean();
            changfanTitle.setTitle("生活方式指导");
            List<FollowContentBean> changfanLists = new ArrayList<>();
            // Lifestyle rows come in current/target pairs that share the same unit text, and they
            // are added pairwise below so every current value sits directly above its target.
            String rixiyan = Utils.double2string(bean.getDaily_smoke_now());
            FollowContentBean rixiyanBean = new FollowContentBean("日吸烟量","支/天",rixiyan);
            String rixiyanTarget = Utils.double2string(bean.getDaily_smoke_target());
            FollowContentBean rixiyanTargetBean = new FollowContentBean("目标日吸烟量","支/天",rixiyanTarget);
            String rinjiu = Utils.double2string(bean.getDaily_drinking_now());
            FollowContentBean rinjiuBean = new FollowContentBean("日饮酒量","两/天",rinjiu);
            String rinjiuTarget = Utils.double2string(bean.getDaily_drinking_target());
            FollowContentBean rinjiuTargetBean = new FollowContentBean("目标日饮酒量","两/天",rinjiuTarget);
            String yundongpinlv = Utils.double2string(bean.getExercise_frequency_now());
            FollowContentBean yundongpinlvBean = new FollowContentBean("运动频率","次/周",yundongpinlv);
            String yundongpinlvTarget = Utils.double2string(bean.getExercise_frequency_target());
            FollowContentBean yundongpinlvTargetBean = new FollowContentBean("目标运动频率","次/周",yundongpinlvTarget);
            String chixu = Utils.double2string(bean.getExercise_time_now());
            FollowContentBean chixuBean = new FollowContentBean("每次持续时间","分钟/次",chixu);
            String chixuTarget = Utils.double2string(bean.getExercise_time_target());
            FollowContentBean chixuTargetBean = new FollowContentBean("目标每次持续时间","分钟/次",chixuTarget);
            // The null check plus concatenation with "" turns whatever type the getter returns
            // into a String, with null shown as blank; the same idiom repeats through the rest of
            // the method.
            String zhushi = bean.getStaple_food_now()==null?"":bean.getStaple_food_now()+"";
            FollowContentBean zhushiBean = new FollowContentBean("主食","克/天",zhushi);
            String zhushiTarget = bean.getStaple_food_target()==null?"":bean.getStaple_food_target()+"";
            FollowContentBean zhushiTargetBean = new FollowContentBean("目标主食","克/天",zhushiTarget);
            String xinli = bean.getPsychological_adjustment()==null?"":bean.getPsychological_adjustment()+"";
            FollowContentBean xinliBean = new FollowContentBean("心理调整","",xinli);
            String yifan = bean.getCompliance_behavior()==null?"":bean.getCompliance_behavior()+"";
            FollowContentBean yifanBean = new FollowContentBean("遵医行为","",yifan);
            // Twelve rows: six current/target pairs, then psychological adjustment and compliance
            // behaviour without units.
            changfanLists.add(rixiyanBean);
            changfanLists.add(rixiyanTargetBean);
            changfanLists.add(rinjiuBean);
            changfanLists.add(rinjiuTargetBean);
            changfanLists.add(yundongpinlvBean);
            changfanLists.add(yundongpinlvTargetBean);
            changfanLists.add(chixuBean);
            changfanLists.add(chixuTargetBean);
            changfanLists.add(zhushiBean);
            changfanLists.add(zhushiTargetBean);
            changfanLists.add(xinliBean);
            changfanLists.add(yifanBean);
            changfanTitle.setItems(changfanLists);
            lists.add(changfanTitle);

            //辅助检查
            FollowTitleBean foodTitle = new FollowTitleBean();
            foodTitle.setTitle("辅助检查");
            List<FollowContentBean> foodLists = new ArrayList<>();
            // Fasting and two-hour glucose rows carry mmol/L as their unit, while the glycated
            // hemoglobin and random glucose rows pass an empty unit.
            String kongfuxuetang = Utils.double2string(bean.getFbs());
            FollowContentBean kongfuxuetangBean = new FollowContentBean("空腹血糖","mmol/L",kongfuxuetang);
            String canhouxuetang = Utils.double2string(bean.getTwo_hours_fbs());
            FollowContentBean canhouxuetangBean = new FollowContentBean("餐后两小时血糖","mmol/L",canhouxuetang);
            String tanghua = Utils.double2string(bean.getGlycosylated_hemoglobin());
            FollowContentBean tanghuaBean = new FollowContentBean("糖化血红蛋白","",tanghua);
            String suijixuetang = Utils.double2string(bean.getRandom_blood());
            FollowContentBean suijixuetangBean = new FollowContentBean("随机血糖","",suijixuetang);
            // Dates use the yyyy-MM-dd pattern, the same one used for the visit date and the
            // record timestamps at the end.
            String jiancha = TimeUtil.formatTime(bean.getAssistant_time(), "yyyy-MM-dd");
            FollowContentBean jianchaBean = new FollowContentBean("检查日期","",jiancha);
            foodLists.add(kongfuxuetangBean);
            foodLists.add(canhouxuetangBean);
            foodLists.add(tanghuaBean);
            foodLists.add(suijixuetangBean);
            foodLists.add(jianchaBean);
            foodTitle.setItems(foodLists);
            lists.add(foodTitle);

            //目前用药状况
            FollowTitleBean drugTitle = new FollowTitleBean();
            drugTitle.setTitle("目前用药情况");
            List<FollowContentBean> drugLists = new ArrayList<>();
            String shouyao = bean.getUse_medical()==null?"": bean.getUse_medical()+
                    "";
            // The overall medication answer always comes first, even when the medication list is
            // null or empty.
            FollowContentBean shouyaoTitle = new FollowContentBean("目前用药情况","",shouyao);
            drugLists.add(shouyaoTitle);
            // Each medication adds two rows, name then dosage, so a list of three medications
            // inserts six rows between the header row and the compliance row; a null or empty list
            // adds none.
            if(bean.getMedical_list()!=null&&bean.getMedical_list().size()>0) {
                for (MedicationBean medicationBean : bean.getMedical_list()) {
                    String medicationName = medicationBean.getMedical_name()==null?"":medicationBean.getMedical_name()+"";
                    FollowContentBean medicationNameBean = new FollowContentBean("药品名称","",medicationName);
                    String medicationDosage = medicationBean.getMedical_dosage()==null?"":medicationBean.getMedical_dosage()+"";
                    FollowContentBean medicationDosageBean = new FollowContentBean("用法用量","",medicationDosage);
                    drugLists.add(medicationNameBean);
                    drugLists.add(medicationDosageBean);
                }
            }
            // Compliance, adverse reaction, its description and the hypoglycemia row are appended
            // after the loop, so they always close the section whatever the list length.
            String orderDrug = bean.getDrug_compliance()==null?"":bean.getDrug_compliance()+"";
            FollowContentBean orderDrugBean = new FollowContentBean("服药依从性","",orderDrug);
            drugLists.add(orderDrugBean);
            String fanying = bean.getAdrs()==null?"":bean.getAdrs()+"";
            FollowContentBean fanyingBean = new FollowContentBean("用药不良反应","",fanying);
            drugLists.add(fanyingBean);
            String fanyingms = bean.getAdrs_describe()==null?"":bean.getAdrs_describe()+"";
            FollowContentBean fanyingmsBean = new FollowContentBean("副作用描述","",fanyingms);
            drugLists.add(fanyingmsBean);
            String describe = bean.getHypoglycemic_reaction()==null?"":bean.getHypoglycemic_reaction()+"";
            FollowContentBean describeBean = new FollowContentBean("低血糖反应","",describe);
            drugLists.add(describeBean);

            drugTitle.setItems(drugLists);
            lists.add(drugTitle);

            //此次随访分类
            FollowTitleBean visitTitle = new FollowTitleBean();
            visitTitle.setTitle("此次随访分类");
            List<FollowContentBean> visitLists = new ArrayList<>();

            // A single-row section showing the stored visit classification text as is, blank when
            // null.
            String visitBean = bean.getVisit_sort()==null?"":bean.getVisit_sort()+"";
            FollowContentBean orderBean = new FollowContentBean("随访分类","",visitBean);
            visitLists.add(orderBean);

            visitTitle.setItems(visitLists);
            lists.add(visitTitle);

            //下一步管理措施
            FollowTitleBean nextTitle = new FollowTitleBean();
            nextTitle.setTitle("下一步管理措施");
            List<FollowContentBean> nextLists = new ArrayList<>();

            // Also a single-row section, holding the next-step management text.
            String next = bean.getNext_step()==null?"":bean.getNext_step()+"";
            FollowContentBean nextBean = new FollowContentBean("管理措施","",next);
            nextLists.add(nextBean);

            nextTitle.setItems(nextLists);
            lists.add(nextTitle);

            //转诊情况
            FollowTitleBean zhuanTitle = new FollowTitleBean();
            zhuanTitle.setTitle("转诊情况");
            List<FollowContentBean> zhuanList = new ArrayList<>();

            // The referral row itself is always added, blank when the field is null.
            String isDrug = bean.getReferral()==null?"":bean.getReferral()+"";

            FollowContentBean isDrugBean = new FollowContentBean("转诊情况","",isDrug);
            zhuanList.add(isDrugBean);
            // Detail rows are added only when the referral value equals exactly "是"; any other
            // value, including null, leaves the section with its one referral row. On a match five
            // rows follow in fixed order: organization and department, reason, contact person,
            // contact phone and result.
            if(bean.getReferral()!=null&&"是".equals(bean.getReferral())) {

                String dept = bean.getReferral_org() == null ? "" : bean.getReferral_org() + "";
                FollowContentBean deptBean = new FollowContentBean("机构及科别", "", dept);
                String reson = bean.getReferral_reason() == null ? "" : bean.getReferral_reason() + "";
                FollowContentBean resonBean = new FollowContentBean("原因", "", reson);
                String liaoman = bean.getReferral_contact_person() == null ? "" : bean.getReferral_contact_person() + "";
                FollowContentBean liaomanBean = new FollowContentBean("联系人", "", liaoman);
                String phone = bean.getReferral_contact_type() == null ? "" : bean.getReferral_contact_type() + "";
                FollowContentBean phoneBean = new FollowContentBean("联系人电话", "", phone);
                String result = bean.getReferral_result() == null ? "" : bean.getReferral_result() + "";
                FollowContentBean resultBean = new FollowContentBean("结果", "", result);

                zhuanList.add(deptBean);
                zhuanList.add(resonBean);
                zhuanList.add(liaomanBean);
                zhuanList.add(phoneBean);
                zhuanList.add(resultBean);
            }

            zhuanTitle.setItems(zhuanList);
            lists.add(zhuanTitle);

            //调整用药意见
            FollowTitleBean tiaoTitle = new FollowTitleBean();
            tiaoTitle.setTitle("调整用药意见");
            List<FollowContentBean> tiaoLists = new ArrayList<>();

            // Same layout as the current-medication section: the adjustment answer first, then one
            // name/dosage row pair per entry in the adjustment list, so two entries give five rows
            // in total.
            String order = bean.getIf_medical_adjust()==null?"":bean.getIf_medical_adjust()+"";
            FollowContentBean orderBean1 = new FollowContentBean("调整用药意见","",order);
            tiaoLists.add(orderBean1);
            if(bean.getMedical_adjust_list()!=null&&bean.getMedical_adjust_list().size()>0) {
                for (MedicationBean medicationBean : bean.getMedical_adjust_list()) {
                    String medicationName = medicationBean.getMedical_name()==null?"":medicationBean.getMedical_name()+"";
                    FollowContentBean medicationNameBean = new FollowContentBean("药品名称","",medicationName);
                    String medicationDosage = medicationBean.getMedical_dosage()==null?"":medicationBean.getMedical_dosage()+"";
                    FollowContentBean medicationDosageBean = new FollowContentBean("用法用量","",medicationDosage);
                    tiaoLists.add(medicationNameBean);
                    tiaoLists.add(medicationDosageBean);
                }
            }
            tiaoTitle.setItems(tiaoLists);
            lists.add(tiaoTitle);

            //备注
            FollowTitleBean remarkTitle = new FollowTitleBean();
            remarkTitle.setTitle("备注");
            List<FollowContentBean> remarkLists = new ArrayList<>();

            // A single-row section for the free-text remark, blank when null.
            String remark = bean.getRemark()==null?"":bean.getRemark()+"";
            FollowContentBean remarkBean = new FollowContentBean("备注","",remark);
            remarkLists.add(remarkBean);
            remarkTitle.setItems(remarkLists);
            lists.add(remarkTitle);


            //医生信息
            FollowTitleBean docTitle = new FollowTitleBean();
            docTitle.setTitle("医生信息");
            List<FollowContentBean> docLists = new ArrayList<>();

            // Record-keeping rows: the next visit date, then creation time, person and
            // organization, then last update time, person and organization, all dates with the
            // yyyy-MM-dd pattern.
            String next_time = TimeUtil.formatTime(bean.getNext_time(),"yyyy-MM-dd");
            FollowContentBean next_timeBean = new FollowContentBean("下次随访时间","",next_time);
            String create_at = TimeUtil.formatTime(bean.getCreate_at(),"yyyy-MM-dd");
            FollowContentBean create_atBean = new FollowContentBean("录入时间","",create_at);
            String create_person = bean.getCreate_person()==null?"":bean.getCreate_person()+"";
            FollowContentBean createPersonBean = new FollowContentBean("录入人","",create_person);
            String create_org = bean.getCreate_org()==null?"":bean.getCreate_org()+"";
            FollowContentBean createOrgBean = new FollowContentBean("创建机构","",create_org);
            String updateAt = TimeUtil.formatTime(bean.getUpdate_at(),"yyyy-MM-dd");
            FollowContentBean updateAtBean = new FollowContentBean("最近更新时间","",updateAt);
            String updatePerson = bean.getUpdate_person()==null?"":bean.getUpdate_person()+"";
            FollowContentBean updatePersonBean = new FollowContentBean("最近更新人","",updatePerson);
            String updateOrg = bean.getUpdate_org()==null?"":bean.getUpdate_org()+"";
            FollowContentBean updateOrgBean = new FollowContentBean("当前所属机构","",updateOrg);

            // Seven rows in display order; this section is the last one appended, so it closes the
            // list the view receives.
            docLists.add(next_timeBean);
            docLists.add(create_atBean);
            docLists.add(createPersonBean);
            docLists.add(createOrgBean);
            docLists.add(updateAtBean);
            docLists.add(updatePersonBean);
            docLists.add(updateOrgBean);

            docTitle.setItems(docLists);
            lists.add(docTitle);
            }catch (Exception e){
                // The exception is printed and swallowed, so callers never see a failure; the only
                // sign is a list with fewer sections than the full set.
                e.printStackTrace();
            }
        }
        // Sits outside the null check, so the view is updated on every call, on the calling
        // thread: a null parse result gives an empty list, a failure mid-way gives a partial one.
        view.setDatas(lists);
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }
}
