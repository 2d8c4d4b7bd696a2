/*
 * Holds the editable settings for a health examination form as plain public fields, with no
 * methods. The fields cover print copy counts, a year id and an organization id, and optional
 * signature photo strings. Modules 1 to 24 each get a name plus show and sign flags, and modules 1
 * to 23 also get a default-sign flag. Modules 1 to 22 each have a nested settings object, and
 * three ordered maps hold CheckDataDTO result entries. Each nested module class repeats one
 * per-item pattern: an on/off flag, a display label and a required flag, and for some items a
 * default value with its own required flag and a numeric range object. Values come only from field
 * initializers, and callers read and write the fields directly, so any holder of an instance can
 * change it in place.
 */
package com.brirovel.agent.entity.mine.oldcheck.docask;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Defaults exist only because the field initializers run on new SettingEntity(); default Java
 * deserialization does not rerun them, so fields missing from a stream come back null. No
 * serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing or
 * renaming a field therefore makes streams written before the change unreadable. Field declaration
 * order does not matter to serialization, which matches fields by name.
 */
public class SettingEntity implements Serializable {
    /**
     * Copy counts start at 1, 2 and 1 for the three print kinds. As boxed Integers they can also
     * be set to null, and unboxing a null count into an int throws NullPointerException.
     */
    public Integer base_print_number = 1;//默认打印联数
    public Integer xcg_print_number = 2;//默认打印联数
    public Integer nj_print_number = 1;//默认打印联数
    /**
     * Both ids are plain strings with no default, so they stay null on a new instance until a
     * caller assigns them.
     */
    public String examination_year_id;//	年度id
    public String organization_id;//	机构id
    /**
     * The module objects hc1 to hc22 have no initializer, so each is null until assigned. Code
     * reading, for example, hc2.temperature must check that hc2 is non-null first, or it throws
     * NullPointerException.
     */
    public HC1 hc1;//	问诊
    public HC2 hc2;//	一般情况
    public HC3 hc3;//	生活方式
    public HC4 hc4;//	脏器功能
    public HC5 hc5;//	眼底
    public HC6 hc6;//	皮肤巩膜淋巴结肺心脏腹部下肢足背
    /**
     * Each hcN_default_sign_photo string pairs by number with hcN_default_sign in the module block
     * below. Photo strings exist for modules 1 to 23 in scattered order, none exists for module
     * 24, and all start null.
     */
    public String hc6_default_sign_photo;//HC6签名，默认位置照片
    public HC7 hc7;//	肛门指诊
    public String hc7_default_sign_photo;//HC7签名，默认位置照片
    public HC8 hc8;//	乳腺
    public String hc8_default_sign_photo;//HC8签名，默认位置照片
    public HC9 hc9;//	妇科
    public String hc9_default_sign_photo;//HC9签名，默认位置照片
    public HC10 hc10;//	查体其他
    public String hc10_default_sign_photo;//HC10签名，默认位置照片
    public HC11 hc11;//	血常规
    public String hc11_default_sign_photo;//HC11签名，默认位置照片
    public HC12 hc12;//	尿微量白蛋白
    public String hc12_default_sign_photo;//HC12签名，默认位置照片
    public HC13 hc13;//	肝功血脂
    public String hc13_default_sign_photo;//HC13签名，默认位置照片
    public HC14 hc14;//	心电
    public String hc14_default_sign_photo;//HC14签名，默认位置照片
    public String hc15_default_sign_photo;//HC15签名，默认位置照片
    public HC15 hc15;//	胸部X线片
    public HC16 hc16;//	腹部B超
    public String hc16_default_sign_photo;//HC16签名，默认位置照片
    public HC17 hc17;//	其他B超
    public String hc17_default_sign_photo;//HC17签名，默认位置照片
    public HC18 hc18;//	宫颈涂片
    public String hc18_default_sign_photo;//HC18签名，默认位置照片
    public HC19 hc19;//	其他辅助检查
    public String hc19_default_sign_photo;//HC19签名，默认位置照片
    public String hc1_default_sign_photo;//HC1签名，默认位置照片
    public String hc2_default_sign_photo;//HC2签名，默认位置照片
    public String hc3_default_sign_photo;//HC3签名，默认位置照片
    public String hc4_default_sign_photo;//HC4签名，默认位置照片
    public String hc5_default_sign_photo;//HC5签名，默认位置照片
    /**
     * hc20 to hc22 close the list of module objects. Modules 23 and 24 have a name and flags
     * further down but no nested settings type.
     */
    public HC20 hc20;//	现存主要健康问题
    public String hc20_default_sign_photo;//HC20签名，默认位置照片
    public HC21 hc21;//	用药情况及非免疫规划预防接种史
    public String hc21_default_sign_photo;//HC21签名，默认位置照片
    public HC22 hc22;//	健康评价
    public String hc22_default_sign_photo;//HC22签名，默认位置照片
    public String hc23_default_sign_photo;//HC23签名，默认位置照片
    /**
     * These two module-24 flags have no initializer, so they start null rather than true or false.
     * A condition such as if (hc24_sign25) throws NullPointerException while the flag is unset, so
     * check for null before unboxing.
     */
    public Boolean hc24_sign25;
    public Boolean hc24_sign26;
    /**
     * Five flag-and-photo pairs numbered 30 to 34 share one shape, and every field in them starts
     * null. They are not grouped with any numbered module block, so nothing here ties them to a
     * module.
     */
    public Boolean hc_default_sign30;
    public String hc_default_sign30_photo;
    public Boolean hc_default_sign31;
    public String hc_default_sign31_photo;
    public Boolean hc_default_sign32;
    public String hc_default_sign32_photo;
    public Boolean hc_default_sign33;
    public String hc_default_sign33_photo;
    public Boolean hc_default_sign34;
    public String hc_default_sign34_photo;
    //各模块名称、是否显示、是否签名、是否默认签名
    public String hc1_modules_name = "问诊";
    /**
     * Modules 1 to 23 each carry a name, show, sign and default_sign, and on a new instance all
     * flags are true with the name set to a fixed title. Module 1's name sits just above this
     * line. The order of the four lines varies; modules 7, 8, 12, 15 and 16 declare show before
     * name. Nothing depends on that order.
     */
    public Boolean hc1_show = true;
    public Boolean hc1_sign = true;
    public Boolean hc1_default_sign = true;
    public String hc2_modules_name = "一般情况";
    public Boolean hc2_show = true;
    public Boolean hc2_sign = true;
    public Boolean hc2_default_sign = true;
    public String hc3_modules_name = "生活方式";
    public Boolean hc3_show = true;
    public Boolean hc3_sign = true;
    public Boolean hc3_default_sign = true;
    public String hc4_modules_name = "脏器功能";
    public Boolean hc4_show = true;
    public Boolean hc4_sign = true;
    public Boolean hc4_default_sign = true;
    public String hc5_modules_name = "眼底";
    public Boolean hc5_show = true;
    public Boolean hc5_sign = true;
    public Boolean hc5_default_sign = true;
    /**
     * Each module name is only an initial value and can be overwritten like any other public
     * field. Code that compares names as text sees whatever was last assigned.
     */
    public String hc6_modules_name = "皮肤巩膜淋巴结肺心脏腹部下肢足背";
    public Boolean hc6_show = true;
    public Boolean hc6_sign = true;
    public Boolean hc6_default_sign = true;
    public Boolean hc7_show = true;
    public String hc7_modules_name = "肛门指诊";
    public Boolean hc7_sign = true;
    public Boolean hc7_default_sign = true;
    public Boolean hc8_show = true;
    public String hc8_modules_name = "乳腺";
    public Boolean hc8_sign = true;
    public Boolean hc8_default_sign = true;
    public String hc9_modules_name = "妇科";
    public Boolean hc9_show = true;
    public Boolean hc9_sign = true;
    public Boolean hc9_default_sign = true;
    public String hc10_modules_name = "查体其他";
    public Boolean hc10_show = true;
    public Boolean hc10_sign = true;
    public Boolean hc10_default_sign = true;
    public String hc11_modules_name = "血常规";
    public Boolean hc11_show = true;
    public Boolean hc11_sign = true;
    public Boolean hc11_default_sign = true;
    public Boolean hc12_show = true;
    public String hc12_modules_name = "尿微量白蛋白";
    public Boolean hc12_sign = true;
    public Boolean hc12_default_sign = true;
    public String hc13_modules_name = "肝功血脂";
    public Boolean hc13_show = true;
    public Boolean hc13_sign = true;
    public Boolean hc13_default_sign = true;
    public String hc14_modules_name = "心电";
    public Boolean hc14_show = true;
    public Boolean hc14_sign = true;
    public Boolean hc14_default_sign = true;
    public Boolean hc15_show = true;
    public String hc15_modules_name = "胸部X线片";
    public Boolean hc15_sign = true;
    public Boolean hc15_default_sign = true;
    public Boolean hc16_show = true;
    public String hc16_modules_name = "腹部B超";
    public Boolean hc16_sign = true;
    public Boolean hc16_default_sign = true;
    public String hc17_modules_name = "其他B超";
    public Boolean hc17_show = true;
    public Boolean hc17_sign = true;
    public Boolean hc17_default_sign = true;
    public String hc18_modules_name = "宫颈涂片";
    public Boolean hc18_show = true;
    public Boolean hc18_sign = true;
    public Boolean hc18_default_sign = true;
    public String hc19_modules_name = "其他辅助检查";
    public Boolean hc19_show = true;
    public Boolean hc19_sign = true;
    public Boolean hc19_default_sign = true;
    public String hc20_modules_name = "现存主要健康问题";
    public Boolean hc20_show = true;
    public Boolean hc20_sign = true;
    public Boolean hc20_default_sign = true;
    /**
     * This default name has no 及 between its two parts, while the hc21 field's comment includes
     * it. Code matching module names as text sees the string here.
     */
    public String hc21_modules_name = "用药情况非免疫规划预防接种史";
    public Boolean hc21_show = true;
    public Boolean hc21_sign = true;
    public Boolean hc21_default_sign = true;
    public String hc22_modules_name = "健康评价";
    public Boolean hc22_show = true;
    public Boolean hc22_sign = true;
    public Boolean hc22_default_sign = true;
    /**
     * Module 23 has a name and all four settings but no hc23 nested object, so its only other
     * field is hc23_default_sign_photo.
     */
    public String hc23_modules_name = "健康指导";
    public Boolean hc23_show = true;
    public Boolean hc23_sign = true;
    public Boolean hc23_default_sign = true;
    /**
     * Module 24 has only name, show and sign, with no hc24_default_sign. Its other fields are
     * hc24_sign25 and hc24_sign26 above, which start null.
     */
    public String hc24_modules_name = "总检人";
    public Boolean hc24_show = true;
    public Boolean hc24_sign = true;
    /**
     * The three result maps start empty, not null. Being LinkedHashMap, they iterate in insertion
     * order. For example, put("a"), put("b"), then put("a", x) iterates a, b: a repeated key
     * replaces its value but keeps its first position. Keys are free-form strings, and nothing
     * checks them against CheckDataDTO.code.
     */
    public Map<String, CheckDataDTO> blood_routines_data = new LinkedHashMap<>();//血常规结果值
    public Map<String, CheckDataDTO> biochemistry_data = new LinkedHashMap<>();//生化结果值
    public Map<String, CheckDataDTO> urine_data = new LinkedHashMap<>();//尿检结果值

    /**
     * Module 1 holds one symptoms item in the per-item pattern used throughout these nested
     * classes: the item flag, _label, _require and, where present, default_..._require and a
     * default value.
     */
    public static class HC1 {
        public Boolean symptoms = true;//症状
        public String symptoms_label = "症状";
        /**
         * This default is left null, so a null list (no default configured) is a different state
         * from an empty list. Code reading it must handle both.
         */
        public List<String> default_symptoms;//症状的默认值
        public Boolean symptoms_require = true;//是否必选
        public Boolean default_symptoms_require = false;//默认值是否必选

    }

    /**
     * Module 2 holds vital signs and the elderly assessments. Numeric items add a set_..._range
     * flag and a ..._range object, created empty, so the bounds are null even though set_..._range
     * starts true. Temperature, BMI and waistline use Double defaults. Pulse, respiratory rate and
     * the four blood pressures use Integer defaults, so a caller must supply the matching boxed
     * type.
     */
    public static class HC2 {

        /**
         * For each numeric item in this class, the item flag, the required flag and set_..._range
         * all start true, while default_..._require starts false.
         */
        public Boolean temperature = true;//体温
        public String temperature_label = "体温";
        public Boolean default_temperature_require = false;
        public Boolean temperature_require = true;
        public Boolean set_temperature_range = true;//是否单独设置体征数值范围
        /**
         * Each HC2 instance creates its own CheckDataDTO, so two instances share a range object
         * only if one is assigned to the other. All eight of its fields start null, and a new
         * HC2().temperature_range.range_low is null.
         */
        public CheckDataDTO temperature_range = new CheckDataDTO();
        public Double default_temperature;
        public Boolean pulse = true;//脉搏
        public String pulse_label = "脉搏";
        public Boolean default_pulse_require = false;
        public Boolean pulse_require = true;
        public Boolean set_pulse_range = true;
        public CheckDataDTO pulse_range = new CheckDataDTO();
        public Integer default_pulse;
        public Boolean respiratory_rate = true;//呼吸频率
        public Boolean respiratory_rate_require = true;
        public String respiratory_rate_label = "呼吸频率";
        public Boolean default_respiratory_rate_require = false;
        public Boolean set_respiratory_rate_range = true;
        public CheckDataDTO respiratory_rate_range = new CheckDataDTO();
        public Integer default_respiratory_rate;
        /**
         * The blood pressure items run left diastolic, left systolic, right diastolic and right
         * systolic. Each has its own range object, so a limit set on bp_left_szy_range does not
         * carry over to bp_right_szy_range.
         */
        public Boolean bp_left_szy = true;//左侧舒张压
        public String bp_left_szy_label = "左侧舒张压";
        public Boolean default_bp_left_szy_require = false;
        public Boolean bp_left_szy_require = true;
        public Boolean set_bp_left_szy_range = true;
        public CheckDataDTO bp_left_szy_range = new CheckDataDTO();
        public Integer default_bp_left_szy;
        public Boolean bp_left_ssy = true;//左侧收缩压
        public String bp_left_ssy_label = "左侧收缩压";
        public Boolean default_bp_left_ssy_require = false;
        public Boolean bp_left_ssy_require = true;
        public Boolean set_bp_left_ssy_range = true;
        public CheckDataDTO bp_left_ssy_range = new CheckDataDTO();
        public Integer default_bp_left_ssy;
        public Boolean bp_right_szy = true;//右侧舒张压
        public String bp_right_szy_label = "右侧舒张压";
        public Boolean default_bp_right_szy_require = false;
        public Boolean bp_right_szy_require = true;
        public Boolean set_bp_right_szy_range = true;
        public CheckDataDTO bp_right_szy_range = new CheckDataDTO();
        public Integer default_bp_right_szy;
        public Boolean bp_right_ssy = true;//右侧收缩压
        public String bp_right_ssy_label = "右侧收缩压";
        public Boolean default_bp_right_ssy_require = false;
        public Boolean bp_right_ssy_require = true;
        public Boolean set_bp_right_ssy_range = true;
        public CheckDataDTO bp_right_ssy_range = new CheckDataDTO();
        public Integer default_bp_right_ssy;
        /**
         * Weight and height have only flag, label and required settings, with no default value and
         * no range object.
         */
        public Boolean weight = true;//体重
        public String weight_label = "体重";
        public Boolean weight_require = true;
        public Boolean height = true;//身高
        public String height_label = "身高";
        public Boolean height_require = true;
        /**
         * BMI has its own default and range, independent of weight and height. Nothing in this
         * class computes it from them.
         */
        public Boolean bmi = true;//体质指数(BMI)
        public String bmi_label = "体质指数(BMI)";
        public Boolean bmi_require = true;
        public Boolean default_bmi_require = false;
        public Boolean set_bmi_range = true;
        public CheckDataDTO bmi_range = new CheckDataDTO();
        public Double default_bmi;
        public Boolean waistline = true;//腰围
        public String waistline_label = "腰围";
        public Boolean waistline_require = true;
        public Boolean set_waistline_range = true;
        public Boolean default_waistline_require = false;
        public CheckDataDTO waistline_range = new CheckDataDTO();
        public Double default_waistline;
        /**
         * The elderly assessment items from here on take String defaults rather than numbers, and
         * none of them has a range object.
         */
        public Boolean health_self_rating = true;//老年人健康状态自我评估
        public String health_self_rating_label = "老年人健康状态自我评估";
        public Boolean health_self_rating_require = true;
        public Boolean default_health_self_rating_require = false;
        public String default_health_self_rating;
        /**
         * Self-care rating carries no default fields, unlike the health self-rating just above it.
         */
        public Boolean care_self_rating = true;//老年人生活自理能力自我评估
        public String care_self_rating_label = "老年人生活自理能力自我评估";
        public Boolean care_self_rating_require = true;
        public Boolean cognitive_skills = true;//老年人认知功能
        public String cognitive_skills_label = "老年人认知功能";
        public Boolean cognitive_skills_require = true;
        /**
         * This is the one default_..._require flag in HC2 that starts true; every other one in
         * this class starts false.
         */
        public Boolean default_cognitive_skills_require = true;
        public String default_cognitive_skills;
        /**
         * The intelligence score default is held as a String, so a numeric score must be converted
         * to text before it is stored here.
         */
        public Boolean intelligence_score = true;//简易智力状态检查总分
        public String intelligence_score_label = "简易智力状态检查总分";
        public Boolean intelligence_score_require = true;
        public Boolean default_intelligence_score_require = false;
        public String default_intelligence_score;
        public Boolean emotional_status = true;//老年人情感状态
        public String emotional_status_label = "老年人情感状态";
        public Boolean emotional_status_require = true;
        public Boolean default_emotional_status_require = false;
        public String default_emotional_status;
        /**
         * The TCM result, like weight and height, has no default or range fields.
         */
        public Boolean tcm_result = true;//中医体质辨识结果
        public String tcm_result_label = "中医体质辨识结果";
        public Boolean tcm_result_require = true;

    }

    /**
     * Module 3 holds lifestyle settings. Every item here has a default; eating habits takes a
     * list, and the other four take a single String.
     */
    public static class HC3 implements Serializable {

        public Boolean exercise_frequency = true;//锻炼频率
        public String exercise_frequency_label = "锻炼频率";
        public Boolean exercise_frequency_require = true;
        public Boolean default_exercise_frequency_require = false;
        public String default_exercise_frequency;
        public Boolean smoke_status = true;//吸烟状况
        public String smoke_status_label = "吸烟状况";
        public Boolean smoke_status_require = true;
        public Boolean default_smoke_status_require = false;
        public String default_smoke_status;
        public Boolean eating_habits = true;//饮食习惯
        public String eating_habits_label = "饮食习惯";
        public Boolean eating_habits_require = true;
        public Boolean default_eating_habits_require = false;
        public List<String> default_eating_habits;
        public Boolean drink_frequency = true;//饮酒频率
        public String drink_frequency_label = "饮酒频率";
        public Boolean drink_frequency_require = true;
        /**
         * This is the only default_..._require flag in HC3 that starts true.
         */
        public Boolean default_drink_frequency_require = true;
        public String default_drink_frequency;
        public Boolean if_danger_history = true;//有无职业病危害因素接触史
        public String if_danger_history_label = "有无职业病危害因素接触史";
        public Boolean if_danger_history_require = true;
        public Boolean default_if_danger_history_require = false;
        public String default_if_danger_history;

    }

    /**
     * Module 4 holds the organ-function items. Lips, pharynx, hearing and fugl_meyer carry String
     * defaults, while enumerate and the four vision items have only flag, label and required
     * settings.
     */
    public static class HC4 {

        public Boolean lips = true;//口唇
        public String lips_label = "口唇";
        public Boolean lips_require = true;
        public Boolean default_lips_require = false;
        public String default_lips;
        public Boolean pharyngeal = true;//咽部
        public String pharyngeal_label = "咽部";
        public Boolean pharyngeal_require = true;
        public Boolean default_pharyngeal_require = false;
        public String default_pharyngeal;
        public Boolean enumerate = true;//齿列
        public String enumerate_label = "齿列";
        public Boolean enumerate_require = true;
        public Boolean vision_left = true;//左眼视力
        public String vision_left_label = "左眼视力";
        public Boolean vision_left_require = true;
        public Boolean vision_right = true;//右眼视力
        public String vision_right_label = "右眼视力";
        public Boolean vision_right_require = true;
        public Boolean vision_jz_left = true;//左眼矫正视力
        public String vision_jz_left_label = "左眼矫正视力";
        public Boolean vision_jz_left_require = true;
        public Boolean vision_jz_right = true;//右眼矫正视力
        public String vision_jz_right_label = "右眼矫正视力";
        public Boolean vision_jz_right_require = true;
        public Boolean hearing = true;//听力
        public String hearing_label = "听力";
        public Boolean hearing_require = true;
        public Boolean default_hearing_require = false;
        public String default_hearing;
        public Boolean fugl_meyer = true;//运动功能
        public String fugl_meyer_label = "运动功能";
        public Boolean fugl_meyer_require = true;
        public Boolean default_fugl_meyer_require = false;
        public String default_fugl_meyer;

    }

    /**
     * Module 5 holds a single fundus item whose String default stays null until configured.
     */
    public static class HC5 implements Serializable {

        public Boolean fundus = true;//眼底
        public String fundus_label = "眼底";
        public Boolean default_fundus_require = false;
        public String default_fundus;
        public Boolean fundus_require = true;

    }

    /**
     * Module 6 holds the physical examination items. Skin, sclera, lymph nodes and rales take List
     * defaults, and heart rate takes a Double default with its own range. Every other item takes a
     * single String default.
     */
    public static class HC6 implements Serializable {

        public Boolean skins = true;//皮肤
        public String skins_label = "皮肤";
        public Boolean skins_require = true;
        public Boolean default_skins_require = false;
        public List<String> default_skins;

        public Boolean sclera = true;//巩膜
        public String sclera_label = "巩膜";
        public Boolean sclera_require = true;
        public Boolean default_sclera_require = false;
        public List<String> default_sclera;

        public Boolean lymph = true;//淋巴结
        public String lymph_label = "淋巴结";
        public Boolean lymph_require = true;
        /**
         * This is the only default_..._require flag in HC6 that starts true.
         */
        public Boolean default_lymph_require = true;
        public List<String> default_lymph;

        public Boolean barrel_chest = true;//桶状胸
        public String barrel_chest_label = "桶状胸";
        public Boolean barrel_chest_require = true;
        public Boolean default_barrel_chest_require = false;
        public String default_barrel_chest;

        public Boolean breath_sound = true;//呼吸音
        public String breath_sound_label = "呼吸音";
        public Boolean breath_sound_require = true;
        public Boolean default_breath_sound_require = false;
        public String default_breath_sound;

        public Boolean rale = true;//罗音
        public String rale_label = "罗音";
        public Boolean rale_require = true;
        public Boolean default_rale_require = false;
        public List<String> default_rale;
        public Boolean hr = true;//心率
        public String hr_label = "心率";
        public Boolean hr_require = true;
        public Boolean default_hr_require = false;
        public Boolean set_hr_range = true;//是否单独设置体征数值范围
        /**
         * Heart rate is the only HC6 item with a range object. Its default is a Double, whereas
         * the pulse default in HC2 is an Integer.
         */
        public CheckDataDTO hr_range = new CheckDataDTO();
        public Double default_hr;
        public Boolean rhythm = true;//心律
        public String rhythm_label = "心律";
        public Boolean rhythm_require = true;
        public Boolean default_rhythm_require = false;
        public String default_rhythm;
        public Boolean noise = true;//杂音
        public String noise_label = "杂音";
        public Boolean noise_require = true;
        /**
         * The noise item's default fields are spelled default_nosie_require and default_nosie.
         * Name-based lookups must use this exact spelling, and renaming the fields changes the
         * serialized form of HC6.
         */
        public Boolean default_nosie_require = false;//默认值是否必选
        public String default_nosie;
        public Boolean pressure_pain = true;//压痛
        public String pressure_pain_label = "压痛";
        public Boolean pressure_pain_require = true;
        public Boolean default_pressure_pain_require = false;
        public String default_pressure_pain;
        public Boolean mass = true;//包块
        public String mass_label = "包块";
        public Boolean mass_require = true;
        public Boolean default_mass_require = false;
        public String default_mass;
        public Boolean hepatomegaly = true;//肝大
        public String hepatomegaly_label = "肝大";
        public Boolean hepatomegaly_require = true;
        public Boolean default_hepatomegaly_require = false;
        public String default_hepatomegaly;
        public Boolean splenomegaly = true;//脾大
        public String splenomegaly_label = "脾大";
        public Boolean splenomegaly_require = true;
        public Boolean default_splenomegaly_require = false;
        public String default_splenomegaly;
        public Boolean shifting_dullness = true;//移动性浊音
        public String shifting_dullness_label = "移动性浊音";
        public Boolean shifting_dullness_require = true;
        public Boolean default_shifting_dullness_require = false;
        public String default_shifting_dullness;
        public Boolean lower_edema = true;//下肢水肿
        public String lower_edema_label = "下肢水肿";
        public Boolean lower_edema_require = true;
        public Boolean default_lower_edema_require = false;
        public String default_lower_edema;
        public Boolean podpa = true;//足背动脉搏动
        public String podpa_label = "足背动脉搏动";
        public Boolean podpa_require = true;
        public Boolean default_podpa_require = false;
        public String default_podpa;

    }

    /**
     * Module 7 holds one item whose default is a list.
     */
    public static class HC7 implements Serializable {

        public Boolean digtal_exam = true;//肛门指诊
        public String digtal_exam_label = "肛门指诊";
        public Boolean digtal_exam_require = true;
        public Boolean default_digtal_exam_require = false;
        public List<String> default_digtal_exam;

    }

    /**
     * Module 8 holds one item whose default fields use the defalut_ prefix rather than the
     * default_ prefix seen elsewhere. Lookups built from the item name, such as "default_" +
     * "breast", find nothing, and these names must be used as they stand.
     */
    public static class HC8 implements Serializable {

        public Boolean breast = true;//乳腺
        public String breast_label = "乳腺";
        public Boolean breast_require = true;
        public Boolean defalut_breast_require = false;
        public List<String> defalut_breast;

    }

    /**
     * Module 9 holds five items, each with a flag, label, required flag, default-required flag and
     * a String default, all defaults null on a new instance.
     */
    public static class HC9 implements Serializable {

        public Boolean vulva = true;//外阴
        public String vulva_label = "外阴";
        public Boolean vulva_require = true;
        public Boolean default_vulva_require = false;
        public String default_vulva;
        public Boolean vagina = true;//阴道
        public String vagina_label = "阴道";
        public Boolean vagina_require = true;
        public Boolean default_vagina_require = false;
        public String default_vagina;
        public Boolean cervical = true;//宫颈
        public String cervical_label = "宫颈";
        public Boolean default_cervical_require = false;
        public Boolean cervical_require = true;
        public String default_cervical;
        public Boolean corpus = true;//宫体
        public String corpus_label = "宫体";
        public Boolean default_corpus_require = false;
        public Boolean corpus_require = true;
        public String default_corpus;
        public Boolean enclosure = true;//附件
        public String enclosure_label = "附件";
        public Boolean enclosure_require = true;
        public Boolean default_enclosure_require = false;
        public String default_enclosure;

    }

    /**
     * Module 10 holds one item with only flag, label and required settings.
     */
    public static class HC10 implements Serializable {

        public Boolean body_other = true;//查体其他
        public String body_other_label = "查体其他";
        public Boolean body_other_require = true;
    }

    /**
     * Module 11 mixes blood typing, blood counts, urine items, glucose and homocysteine. The six
     * numeric items (hemoglobin, white cells, platelets, fasting and post-meal glucose,
     * homocysteine) carry Double defaults and a range object. Blood type, Rh and the four urine
     * items carry String defaults and no range.
     */
    public static class HC11 implements Serializable {

        /**
         * The blood type and Rh defaults are free strings, and nothing here restricts them to a
         * fixed set of values.
         */
        public Boolean blood_type = true;//血型
        public String blood_type_label = "血型";
        public Boolean blood_type_require = true;
        public Boolean default_blood_type_require = false;
        public String default_blood_type;//血型默认值
        public Boolean rh = true;//Rh
        public String rh_label = "Rh";
        public Boolean rh_require = true;
        public Boolean default_rh_require = false;
        public String default_rh;
        public Boolean hemoglobin_describe = true;//血红蛋白
        public String hemoglobin_describe_label = "血红蛋白";
        public Boolean default_hemoglobin_describe_require = false;
        public Boolean hemoglobin_describe_require = true;
        public Boolean set_hemoglobin_describe_range = true;//是否设置数值区间
        /**
         * The range name drops the _describe part used by its flag and default. Appending _range
         * to hemoglobin_describe gives hemoglobin_describe_range, which does not exist here; the
         * field is hemoglobin_range.
         */
        public CheckDataDTO hemoglobin_range = new CheckDataDTO();
        public Double default_hemoglobin_describe;
        public Boolean leukocyte_describe = true;//白细胞值
        public String leukocyte_describe_label = "白细胞值";
        public Boolean default_leukocyte_describe_require = false;
        public Boolean leukocyte_describe_require = true;
        public Boolean set_leukocyte_describe_range = true;//是否设置数值区间
        public CheckDataDTO leukocyte_describe_range = new CheckDataDTO();
        public Double default_leukocyte_describe;
        public Boolean platelet_describe = true;//血小板值
        public String platelet_describe_label = "血小板值";
        public Boolean platelet_describe_require = true;
        public Boolean default_platelet_describe_require = false;
        public Boolean set_platelet_describe_range = true;//是否设置数值区间
        public CheckDataDTO platelet_describe_range = new CheckDataDTO();
        public Double default_platelet_describe;
        public Boolean urine_protein_describe = true;//尿蛋白
        public String urine_protein_describe_label = "尿蛋白";
        public Boolean urine_protein_describe_require = true;
        public Boolean default_urine_protein_describe_require = false;
        public String default_urine_protein_describe;
        public Boolean urine_sugar_describe = true;//尿糖
        public String urine_sugar_describe_label = "尿糖";
        public Boolean urine_sugar_describe_require = true;
        public Boolean default_urine_sugar_describe_require = false;
        public String default_urine_sugar_describe;
        public Boolean ketone_describe = true;//尿酮体
        public String ketone_describe_label = "尿酮体";
        public Boolean ketone_describe_require = true;
        public Boolean default_ketone_describe_require = false;
        public String default_ketone_describe;
        public Boolean bld_describe = true;//尿潜血
        public String bld_describe_label = "尿潜血";
        public Boolean bld_describe_require = true;
        public Boolean default_bld_describe_require = false;
        public String default_bld_describe;
        /**
         * Fasting glucose keeps one stem throughout: fbs_value_require, default_fbs_value and
         * fbs_value_range.
         */
        public Boolean fbs_value = true;//空腹血糖
        public String fbs_value_label = "空腹血糖";
        public Boolean fbs_value_require = true;
        public Boolean default_fbs_value_require = false;
        public Boolean set_fbs_value_range = true;//是否设置数值区间
        public CheckDataDTO fbs_value_range = new CheckDataDTO();
        public Double default_fbs_value;
        /**
         * The post-meal glucose flag is bs_2h_value, but its required, default and range fields
         * use bs_2h without _value, for example bs_2h_range.
         */
        public Boolean bs_2h_value = true;//餐后2H血糖
        public String bs_2h_value_label = "餐后2H血糖";
        public Boolean bs_2h_require = true;
        public Boolean default_bs_2h_require = false;
        public Boolean set_bs_2h_range = true;//是否设置数值区间
        public CheckDataDTO bs_2h_range = new CheckDataDTO();
        public Double default_bs_2h;
        public Boolean homocysteine = true;//同型半胱氨酸
        public String homocysteine_label = "同型半胱氨酸";
        public Boolean homocysteine_require = true;
        public Boolean default_homocysteine_require = false;
        public Boolean set_homocysteine_range = true;//是否设置数值区间
        public CheckDataDTO homocysteine_range = new CheckDataDTO();
        public Double default_homocysteine;


    }

    /**
     * Module 12 holds one numeric item with a Double default and its own range object.
     */
    public static class HC12 implements Serializable {

        public Boolean microalbuminuria = true;//尿微量白蛋白
        public String microalbuminuria_label = "尿微量白蛋白";
        public Boolean microalbuminuria_require = true;
        public Boolean default_microalbuminuria_require = false;
        public Boolean set_microalbuminuria_range = true;//是否设置数值区间
        public CheckDataDTO microalbuminuria_range = new CheckDataDTO();
        public Double default_microalbuminuria;

    }

    /**
     * Module 13 holds stool occult blood, glycated hemoglobin, hbsag, liver and kidney values,
     * electrolytes and lipids. Occult blood and hbsag take String defaults. Every other item takes
     * a Double default plus a set_..._range flag and a range object.
     */
    public static class HC13 implements Serializable {

        public Boolean occult_blood = true;//大便潜血
        public String occult_blood_label = "大便潜血";
        public Boolean occult_blood_require = true;
        public Boolean default_occult_blood_require = false;
        public String default_occult_blood;
        public Boolean glycosylated_hemoglobin = true;//糖化血红蛋白
        public String glycosylated_hemoglobin_label = "糖化血红蛋白";
        public Boolean glycosylated_hemoglobin_require = true;
        public Boolean default_glycosylated_hemoglobin_require = false;
        public Boolean set_glycosylated_hemoglobin_range = true;//是否设置数值区间
        public CheckDataDTO glycosylated_hemoglobin_range = new CheckDataDTO();
        public Double default_glycosylated_hemoglobin;
        /**
         * hbsag takes a String default, unlike the numeric items around it, so it has no range
         * object.
         */
        public Boolean hbsag = true;//乙型肝炎表面抗原
        public String hbsag_label = "乙型肝炎表面抗原";
        public Boolean hbsag_require = true;
        public Boolean default_hbsag_require = false;
        public String default_hbsag;
        public Boolean gpt_describe = true;//血清谷丙转氨酶
        public String gpt_describe_label = "血清谷丙转氨酶";
        public Boolean gpt_describe_require = true;
        public Boolean default_gpt_describe_require = false;
        public Boolean set_gpt_describe_range = true;//是否设置数值区间
        public CheckDataDTO gpt_describe_range = new CheckDataDTO();
        public Double default_gpt_describe;
        public Boolean ast_describe = true;//血清谷草转氨酶
        public String ast_describe_label = "血清谷草转氨酶";
        public Boolean ast_describe_require = true;
        public Boolean default_ast_describe_require = false;
        public Boolean set_ast_describe_range = true;//是否设置数值区间
        public CheckDataDTO ast_describe_range = new CheckDataDTO();
        public Double default_ast_describe;
        public Boolean albumin_describe = true;//白蛋白
        public String albumin_describe_label = "白蛋白";
        public Boolean albumin_describe_require = true;
        public Boolean default_albumin_describe_require = false;
        public Boolean set_albumin_describe_range = true;//是否设置数值区间
        public CheckDataDTO albumin_describe_range = new CheckDataDTO();
        public Double default_albumin_describe;
        public Boolean tbil_describe = true;//总胆红素
        public String tbil_describe_label = "总胆红素";
        public Boolean tbil_describe_require = true;
        /**
         * Only this flag and default_triglyceride_describe_require start true among HC13's
         * default_..._require flags.
         */
        public Boolean default_tbil_describe_require = true;
        public Boolean set_tbil_describe_range = true;//是否设置数值区间
        public CheckDataDTO tbil_describe_range = new CheckDataDTO();
        public Double default_tbil_describe;
        public Boolean dbil = true;//结合胆红素
        public String dbil_label = "结合胆红素";
        public Boolean dbil_require = true;
        public Boolean default_dbil_require = false;
        public Boolean set_dbil_range = true;//是否设置数值区间
        public CheckDataDTO dbil_range = new CheckDataDTO();
        public Double default_dbil;
        public Boolean scr_describe = true;//血清肌酐
        public String scr_describe_label = "血清肌酐";
        public Boolean scr_describe_require = true;
        public Boolean default_scr_describe_require = false;
        public Boolean set_scr_describe_range = true;//是否设置数值区间
        /**
         * Range names here do not always follow the item stem. scr_range, dun_range,
         * total_cholesterol_range, triglyceride_range and ldl_cholesterol_range drop _describe, so
         * match each range by its exact name.
         */
        public CheckDataDTO scr_range = new CheckDataDTO();
        public Double default_scr_describe;
        public Boolean dun_describe = true;//血尿素氮
        public String dun_describe_label = "血尿素氮";
        public Boolean dun_describe_require = true;
        public Boolean default_dun_describe_require = false;
        public Boolean set_dun_describe_range = true;//是否设置数值区间
        public CheckDataDTO dun_range = new CheckDataDTO();
        public Double default_dun_describe;
        /**
         * Potassium and sodium each get a separate range object, created empty for every HC13
         * instance.
         */
        public Boolean potassium_concentration = true;//血钾浓度
        public String potassium_concentration_label = "血钾浓度";
        public Boolean potassium_concentration_require = true;
        public Boolean default_potassium_concentration_require = false;
        public Boolean set_potassium_concentration_range = true;//是否设置数值区间
        public CheckDataDTO potassium_concentration_range = new CheckDataDTO();
        public Double default_potassium_concentration;
        public Boolean sodium_concentration = true;//血钠浓度
        public String sodium_concentration_label = "血钠浓度";
        public Boolean sodium_concentration_require = true;
        public Boolean default_sodium_concentration_require = false;
        public Boolean set_sodium_concentration_range = true;//是否设置数值区间
        public CheckDataDTO sodium_concentration_range = new CheckDataDTO();
        public Double default_sodium_concentration;
        public Boolean total_cholesterol_describe = true;//总胆固醇
        public String total_cholesterol_describe_label = "总胆固醇";
        public Boolean total_cholesterol_describe_require = true;
        public Boolean default_total_cholesterol_describe_require = false;
        public Boolean set_total_cholesterol_describe_range = true;//是否设置数值区间
        public CheckDataDTO total_cholesterol_range = new CheckDataDTO();
        public Double default_total_cholesterol_describe;
        public Boolean triglyceride_describe = true;//甘油三酯
        public String triglyceride_describe_label = "甘油三酯";
        public Boolean triglyceride_describe_require = true;
        public Boolean default_triglyceride_describe_require = true;
        public Boolean set_triglyceride_describe_range = true;//是否设置数值区间
        public CheckDataDTO triglyceride_range = new CheckDataDTO();
        public Double default_triglyceride_describe;
        public Boolean ldl_cholesterol_describe = true;//血清低密度脂蛋白胆固醇
        public String ldl_cholesterol_describe_label = "血清低密度脂蛋白胆固醇";
        public Boolean ldl_cholesterol_describe_require = true;
        public Boolean default_ldl_cholesterol_describe_require = false;
        public Boolean set_ldl_cholesterol_describe_range = true;//是否设置数值区间
        public CheckDataDTO ldl_cholesterol_range = new CheckDataDTO();
        public Double default_ldl_cholesterol_describe;
        public Boolean high_cholesterol_describe = true;//血清高密度脂蛋白胆固醇
        public String high_cholesterol_describe_label = "血清高密度脂蛋白胆固醇";
        public Boolean high_cholesterol_describe_require = true;
        public Boolean default_high_cholesterol_describe_require = false;
        public Boolean set_high_cholesterol_describe_range = true;//是否设置数值区间
        /**
         * cholesterol_range belongs to the high_cholesterol_describe item, not to total
         * cholesterol, which uses total_cholesterol_range.
         */
        public CheckDataDTO cholesterol_range = new CheckDataDTO();
        public Double default_high_cholesterol_describe;

    }

    /**
     * Module 14 holds one item whose default is a list.
     */
    public static class HC14 implements Serializable {

        public Boolean electrocardiogram = true;//心电图
        public String electrocardiogram_label = "心电图";
        public Boolean electrocardiogram_require = true;
        public Boolean default_electrocardiogram_require = false;
        public List<String> default_electrocardiogram;

    }

    /**
     * Modules 15 to 19 and 22 each hold a single item with only flag, label and required settings,
     * with no default and no range.
     */
    public static class HC15 implements Serializable {

        public Boolean x_ray = true;//胸部X线片
        public String x_ray_label = "胸部X线片";
        public Boolean x_ray_require = true;

    }

    public static class HC16 implements Serializable {

        public Boolean trans_ultrasound = true;//腹部B超
        public String trans_ultrasound_label = "腹部B超";
        public Boolean trans_ultrasound_require = true;

    }

    public static class HC17 implements Serializable {

        public Boolean ultrasound_other = true;//其他B超
        public String ultrasound_other_label = "其他B超";
        public Boolean ultrasound_other_require = true;

    }

    public static class HC18 implements Serializable {

        public Boolean cervical_smear = true;//宫颈涂片
        public String cervical_smear_label = "宫颈涂片";
        public Boolean cervical_smear_require = true;

    }

    public static class HC19 implements Serializable {

        public Boolean assis_check = true;//其他辅助检查
        public String assis_check_label = "其他辅助检查";
        public Boolean assis_check_require = true;

    }

    /**
     * Module 20 has six disease-category items (cvd, ckd, cdd, eyed, ond, oxd) with List defaults,
     * plus two history items with String defaults.
     */
    public static class HC20 implements Serializable {

        public Boolean cvd = true;//脑血管疾病
        public String cvd_label = "脑血管疾病";
        public Boolean cvd_require = true;
        public Boolean default_cvd_require = false;
        public List<String> default_cvd;
        public Boolean ckd = true;//肾脏疾病
        public String ckd_label = "肾脏疾病";
        public Boolean ckd_require = true;
        public Boolean default_ckd_require = false;
        public List<String> default_ckd;
        public Boolean cdd = true;//心血管疾病
        public String cdd_label = "心血管疾病";
        public Boolean cdd_require = true;
        public Boolean default_cdd_require = false;
        public List<String> default_cdd;
        public Boolean eyed = true;//眼部疾病
        public String eyed_label = "眼部疾病";
        public Boolean eyed_require = true;
        public Boolean default_eyed_require = false;
        public List<String> default_eyed;
        public Boolean ond = true;//神经系统疾病
        public String ond_label = "神经系统疾病";
        public Boolean ond_require = true;
        public Boolean default_ond_require = false;
        public List<String> default_ond;
        public Boolean oxd = true;//其他系统疾病
        public String oxd_label = "其他系统疾病";
        public Boolean oxd_require = true;
        public Boolean default_oxd_require = false;
        public List<String> default_oxd;
        /**
         * The two history items take a single String default rather than a list, unlike the
         * disease categories above.
         */
        public Boolean if_hospital = true;//是否有住院史
        public String if_hospital_label = "是否有住院史";
        public Boolean default_if_hospital_require = false;
        public Boolean if_hospital_require = true;
        public String default_if_hospital;
        public Boolean if_family_hospital = true;//家庭病床史
        public String if_family_hospital_label = "家庭病床史";
        public Boolean default_if_family_hospital_require = false;
        public Boolean if_family_hospital_require = true;
        public String default_if_family_hospital;

    }

    /**
     * Module 21 holds two items, each with a String default that stays null until configured.
     */
    public static class HC21 implements Serializable {

        public Boolean if_medical = true;//用药情况
        public String if_medical_label = "用药情况";
        public Boolean if_medical_require = true;
        public Boolean default_if_medical_require = false;
        public String default_if_medical;
        public Boolean if_vaccination = true;//非免疫规划预防接种史
        public String if_vaccination_label = "非免疫规划预防接种史";
        public Boolean if_vaccination_require = true;
        public Boolean default_if_vaccination_require = false;
        public String default_if_vaccination;

    }

    public static class HC22 implements Serializable {

        public Boolean health_assessment = true;//健康评价
        public String health_assessment_label = "健康评价";
        public Boolean health_assessment_require = true;

    }

    /**
     * CheckDataDTO is the shape used both by every ..._range field in the module classes and by
     * the values of the three result maps. All eight fields are boxed and start null, and no
     * method here compares or orders them. A caller testing a value against the bounds must handle
     * nulls itself.
     */
    public static class CheckDataDTO implements Serializable {
        /**
         * code and name are plain strings, and nothing in this class links code to the key under
         * which an entry sits in a result map.
         */
        public String code;//编号
        public String name;//名称
        /**
         * For example, with range_low 3.9 and range_high 6.1 set, a reading of 5.0 lies between
         * them. On a new instance both are null, and unboxing either into a double throws
         * NullPointerException.
         */
        public Double range_low;//区间起始值
        public Double range_high;//区间结束值
        /**
         * type is an Integer with no constants defined here, so this class places no limit on its
         * values.
         */
        public Integer type;//类型
        public String unit;//单位
        /**
         * This is a second, independent pair of bounds. Setting range_low and range_high does not
         * fill these, and the reverse is also true.
         */
        public Double range_low_nv;
        public Double range_high_nv;

    }

}
