/*
 * Connects AllDocAskActivity to its layout. The constructor finds each view id under a root view,
 * casts it to the declared widget class and stores it in a field of the activity. It also attaches
 * click handlers to the two title-bar views, and both handlers forward to target.onViewClicked.
 * unbind reverses this: it nulls the bound fields and detaches the two handlers. Construction must
 * run after the activity's content view exists. unbind may run once only, because the cleared
 * target field marks the binding as spent.
 */
package com.brirovel.agent.view.activity.mine.oldcheck;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder so the activity can hold this object and call unbind when its views go away.
 * The binding keeps no state besides the target and the two clickable views.
 */
public class AllDocAskActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and nulled first in unbind,
   * where a null value signals that unbind already ran.
   */
  private AllDocAskActivity target;

  /**
   * Kept only so unbind can remove the click listener attached to the title_left_img view. The
   * listener holds a reference to the activity, so without this field it could not be detached.
   */
  private View view7f0906d6;

  /**
   * Kept for the same listener cleanup as the field above, but for the title_left_but view.
   */
  private View view7f0906d5;

  /**
   * Uses the window's decor view as the lookup root. That view contains the whole content view, so
   * ids from the layout set with setContentView are found. If this is called before the content
   * view is set, the first required lookup fails with an exception.
   */
  @UiThread
  public AllDocAskActivity_ViewBinding(AllDocAskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root, so the lookups work under any view that contains these ids. An
   * id missing below source, or one that resolves to a view of another class, throws, and the
   * constructor stops there. There is no rollback: fields bound before the failing line keep their
   * views, and click listeners already set stay attached.
   */
  @UiThread
  public AllDocAskActivity_ViewBinding(final AllDocAskActivity target, View source) {
    // Stored before any lookup. unbind reads it back and uses its null state as the
    // already-unbound check.
    this.target = target;

    // A reused scratch variable for the two views that need both a field and a click listener;
    // every other view is bound in a single call.
    View view;
    // The description names both the field and the handler method. If title_left_img is absent,
    // the exception message says which field and which click handler could not be wired.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView. A different widget class under this id
    // raises an exception that quotes the field name, instead of a plain ClassCastException later
    // on.
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    // The uncast view is kept for unbind, which only needs View.setOnClickListener and so does not
    // depend on the widget class.
    view7f0906d6 = view;
    // After one click, the debouncing listener disables itself until a re-enable task posted to
    // the main thread runs, so a fast double tap calls doClick once. The flag is shared by every
    // debouncing listener, so taps on the two title views are also debounced against each other.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through, so onViewClicked receives either title view and must
        // tell them apart itself, for example by comparing the view's id with R.id.title_left_img.
        target.onViewClicked(clickedView);
      }
    });
    // Same pattern as the image view above; the description again names both the field and
    // onViewClicked for the error text.
    view = Utils.findRequiredView(source, R.id.title_left_but, "field 'titleLeftBut' and method 'onViewClicked'");
    // Cast to TextView, so the layout may use a TextView subclass such as Button under this id,
    // but not an unrelated widget.
    target.titleLeftBut = Utils.castView(view, R.id.title_left_but, "field 'titleLeftBut'", TextView.class);
    // Held for the same listener cleanup in unbind as the image view.
    view7f0906d5 = view;
    // A second, separate listener instance that calls the same target method; removing one in
    // unbind does not affect the other.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The anonymous class captures the final constructor parameter, not this.target. Nulling
        // the field in unbind therefore does not cut the listener's link to the activity, which is
        // why the listeners are detached separately.
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, with the same exception
    // behaviour as the two-step form. Most fields from here on are bound this way with no click
    // handler; the few stored as plain View use findRequiredView without a cast.
    target.symptomResultEd = Utils.findRequiredViewAsType(source, R.id.symptom_result_ed, "field 'symptomResultEd'", EditText.class);
    // Section containers are bound next to the first editor as plain references; this class sets
    // no visibility, text or state on them.
    target.symptomLayout = Utils.findRequiredViewAsType(source, R.id.symptom_layout, "field 'symptomLayout'", LinearLayout.class);
    target.lifeMethodLayout = Utils.findRequiredViewAsType(source, R.id.life_method_layout, "field 'lifeMethodLayout'", LinearLayout.class);
    target.heapFunLayout = Utils.findRequiredViewAsType(source, R.id.heap_fun_layout, "field 'heapFunLayout'", LinearLayout.class);
    // The id is checkboy_layout while the field is checkbodyLayout. Only the id decides which view
    // is found, so searches in the layout must use the id spelling.
    target.checkbodyLayout = Utils.findRequiredViewAsType(source, R.id.checkboy_layout, "field 'checkbodyLayout'", LinearLayout.class);
    target.healthProblemLayout = Utils.findRequiredViewAsType(source, R.id.health_problem_layout, "field 'healthProblemLayout'", LinearLayout.class);
    target.immuneHisLayout = Utils.findRequiredViewAsType(source, R.id.immune_his_layout, "field 'immuneHisLayout'", LinearLayout.class);
    // Runs of EditText bindings like this one only capture references. No text, input type or
    // listener is set here, so any reading or checking of these editors happens in the activity.
    target.shengaoEd = Utils.findRequiredViewAsType(source, R.id.shengao_ed, "field 'shengaoEd'", EditText.class);
    target.tizhongEd = Utils.findRequiredViewAsType(source, R.id.tizhong_ed, "field 'tizhongEd'", EditText.class);
    target.bmiEd = Utils.findRequiredViewAsType(source, R.id.bmi_ed, "field 'bmiEd'", EditText.class);
    target.tiwenEd = Utils.findRequiredViewAsType(source, R.id.tiwen_ed, "field 'tiwenEd'", EditText.class);
    target.yaoweiEd = Utils.findRequiredViewAsType(source, R.id.yaowei_ed, "field 'yaoweiEd'", EditText.class);
    target.huxiEd = Utils.findRequiredViewAsType(source, R.id.huxi_ed, "field 'huxiEd'", EditText.class);
    target.maiboEd = Utils.findRequiredViewAsType(source, R.id.maibo_ed, "field 'maiboEd'", EditText.class);
    target.zuoshousuoEd = Utils.findRequiredViewAsType(source, R.id.zuoshousuo_ed, "field 'zuoshousuoEd'", EditText.class);
    target.zuoshuzhangEd = Utils.findRequiredViewAsType(source, R.id.zuoshuzhang_ed, "field 'zuoshuzhangEd'", EditText.class);
    target.zuoYuanyinEd = Utils.findRequiredViewAsType(source, R.id.zuo_yuanyin_ed, "field 'zuoYuanyinEd'", EditText.class);
    target.youShousuoEd = Utils.findRequiredViewAsType(source, R.id.you_shousuo_ed, "field 'youShousuoEd'", EditText.class);
    target.youShuzhangEd = Utils.findRequiredViewAsType(source, R.id.you_shuzhang_ed, "field 'youShuzhangEd'", EditText.class);
    // Bound as an EditText even though the name lacks the Ed ending of its neighbours. The class
    // in the cast is what the layout view must satisfy.
    target.youYuanyin = Utils.findRequiredViewAsType(source, R.id.you_yuanyin, "field 'youYuanyin'", EditText.class);
    target.ziwopingguEd = Utils.findRequiredViewAsType(source, R.id.ziwopinggu_ed, "field 'ziwopingguEd'", EditText.class);
    target.zilinengliEd = Utils.findRequiredViewAsType(source, R.id.zilinengli_ed, "field 'zilinengliEd'", EditText.class);
    target.renzhinengliEd = Utils.findRequiredViewAsType(source, R.id.renzhinengli_ed, "field 'renzhinengliEd'", EditText.class);
    target.qingganEd = Utils.findRequiredViewAsType(source, R.id.qinggan_ed, "field 'qingganEd'", EditText.class);
    target.duanlianEd = Utils.findRequiredViewAsType(source, R.id.duanlian_ed, "field 'duanlianEd'", EditText.class);
    target.duanlianShijianEd = Utils.findRequiredViewAsType(source, R.id.duanlian_shijian_ed, "field 'duanlianShijianEd'", EditText.class);
    target.duanlianYearEd = Utils.findRequiredViewAsType(source, R.id.duanlian_year_ed, "field 'duanlianYearEd'", EditText.class);
    target.danlianfangshiEd = Utils.findRequiredViewAsType(source, R.id.danlianfangshi_ed, "field 'danlianfangshiEd'", EditText.class);
    target.yinshiEd = Utils.findRequiredViewAsType(source, R.id.yinshi_ed, "field 'yinshiEd'", EditText.class);
    target.xiyanEd = Utils.findRequiredViewAsType(source, R.id.xiyan_ed, "field 'xiyanEd'", EditText.class);
    target.rixiyanEd = Utils.findRequiredViewAsType(source, R.id.rixiyan_ed, "field 'rixiyanEd'", EditText.class);
    target.kaishixiyanEd = Utils.findRequiredViewAsType(source, R.id.kaishixiyan_ed, "field 'kaishixiyanEd'", EditText.class);
    target.jieyanNianlingEd = Utils.findRequiredViewAsType(source, R.id.jieyan_nianling_ed, "field 'jieyanNianlingEd'", EditText.class);
    target.yinjiuEd = Utils.findRequiredViewAsType(source, R.id.yinjiu_ed, "field 'yinjiuEd'", EditText.class);
    target.riyinjiuEd = Utils.findRequiredViewAsType(source, R.id.riyinjiu_ed, "field 'riyinjiuEd'", EditText.class);
    target.jiejiuEd = Utils.findRequiredViewAsType(source, R.id.jiejiu_ed, "field 'jiejiuEd'", EditText.class);
    target.jiejiunianlingEd = Utils.findRequiredViewAsType(source, R.id.jiejiunianling_ed, "field 'jiejiunianlingEd'", EditText.class);
    target.kaishiyinjiuEd = Utils.findRequiredViewAsType(source, R.id.kaishiyinjiu_ed, "field 'kaishiyinjiuEd'", EditText.class);
    target.zuijiuEd = Utils.findRequiredViewAsType(source, R.id.zuijiu_ed, "field 'zuijiuEd'", EditText.class);
    target.yinjiuZhongleiEd = Utils.findRequiredViewAsType(source, R.id.yinjiu_zhonglei_ed, "field 'yinjiuZhongleiEd'", EditText.class);
    target.zhiyebingEd = Utils.findRequiredViewAsType(source, R.id.zhiyebing_ed, "field 'zhiyebingEd'", EditText.class);
    target.gongzhongEd = Utils.findRequiredViewAsType(source, R.id.gongzhong_ed, "field 'gongzhongEd'", EditText.class);
    target.congyeshijianEd = Utils.findRequiredViewAsType(source, R.id.congyeshijian_ed, "field 'congyeshijianEd'", EditText.class);
    target.fenchenEd = Utils.findRequiredViewAsType(source, R.id.fenchen_ed, "field 'fenchenEd'", EditText.class);
    target.fenchenYouEd = Utils.findRequiredViewAsType(source, R.id.fenchen_you_ed, "field 'fenchenYouEd'", EditText.class);
    target.fangsheEd = Utils.findRequiredViewAsType(source, R.id.fangshe_ed, "field 'fangsheEd'", EditText.class);
    target.fangsheYouEd = Utils.findRequiredViewAsType(source, R.id.fangshe_you_ed, "field 'fangsheYouEd'", EditText.class);
    // wuliFanghuTxt is cast to EditText, not TextView, despite its name. A plain TextView under
    // wuli_fanghu_txt would make this lookup throw.
    target.wuliFanghuTxt = Utils.findRequiredViewAsType(source, R.id.wuli_fanghu_txt, "field 'wuliFanghuTxt'", EditText.class);
    target.wuliYouEd = Utils.findRequiredViewAsType(source, R.id.wuli_you_ed, "field 'wuliYouEd'", EditText.class);
    target.huaxueEd = Utils.findRequiredViewAsType(source, R.id.huaxue_ed, "field 'huaxueEd'", EditText.class);
    target.huaxueyouEd = Utils.findRequiredViewAsType(source, R.id.huaxueyou_ed, "field 'huaxueyouEd'", EditText.class);
    target.duwuQitaEd = Utils.findRequiredViewAsType(source, R.id.duwu_qita_ed, "field 'duwuQitaEd'", EditText.class);
    target.duwuQitaYouEd = Utils.findRequiredViewAsType(source, R.id.duwu_qita_you_ed, "field 'duwuQitaYouEd'", EditText.class);
    target.kouqiangChunEd = Utils.findRequiredViewAsType(source, R.id.kouqiang_chun_ed, "field 'kouqiangChunEd'", EditText.class);
    target.yanbuEd = Utils.findRequiredViewAsType(source, R.id.yanbu_ed, "field 'yanbuEd'", EditText.class);
    target.chilieEd = Utils.findRequiredViewAsType(source, R.id.chilie_ed, "field 'chilieEd'", EditText.class);
    // The numbered editors are each tied to their own id. The interleaved order, with 1 and 2
    // first and 3 and 4 after other groups, has no effect because every lookup is independent.
    target.quechiEd1 = Utils.findRequiredViewAsType(source, R.id.quechi_ed1, "field 'quechiEd1'", EditText.class);
    target.quechiEd2 = Utils.findRequiredViewAsType(source, R.id.quechi_ed2, "field 'quechiEd2'", EditText.class);
    target.quchiEd1 = Utils.findRequiredViewAsType(source, R.id.quchi_ed1, "field 'quchiEd1'", EditText.class);
    target.quchiEd2 = Utils.findRequiredViewAsType(source, R.id.quchi_ed2, "field 'quchiEd2'", EditText.class);
    target.quechiEd3 = Utils.findRequiredViewAsType(source, R.id.quechi_ed3, "field 'quechiEd3'", EditText.class);
    target.quechiEd4 = Utils.findRequiredViewAsType(source, R.id.quechi_ed4, "field 'quechiEd4'", EditText.class);
    target.quchiEd3 = Utils.findRequiredViewAsType(source, R.id.quchi_ed3, "field 'quchiEd3'", EditText.class);
    target.quchiEd4 = Utils.findRequiredViewAsType(source, R.id.quchi_ed4, "field 'quchiEd4'", EditText.class);
    target.yichiEd1 = Utils.findRequiredViewAsType(source, R.id.yichi_ed1, "field 'yichiEd1'", EditText.class);
    target.yichiEd2 = Utils.findRequiredViewAsType(source, R.id.yichi_ed2, "field 'yichiEd2'", EditText.class);
    // Bound as TextView, so the layout view here may be a TextView or any subclass, EditText
    // included.
    target.qitaTxt = Utils.findRequiredViewAsType(source, R.id.qita_txt, "field 'qitaTxt'", TextView.class);
    target.qitaEd1 = Utils.findRequiredViewAsType(source, R.id.qita_ed1, "field 'qitaEd1'", EditText.class);
    target.yichiEd3 = Utils.findRequiredViewAsType(source, R.id.yichi_ed3, "field 'yichiEd3'", EditText.class);
    target.yichiEd4 = Utils.findRequiredViewAsType(source, R.id.yichi_ed4, "field 'yichiEd4'", EditText.class);
    target.zuoyanEd = Utils.findRequiredViewAsType(source, R.id.zuoyan_ed, "field 'zuoyanEd'", EditText.class);
    target.youyanEd = Utils.findRequiredViewAsType(source, R.id.youyan_ed, "field 'youyanEd'", EditText.class);
    target.jiaozhengZuoyanEd = Utils.findRequiredViewAsType(source, R.id.jiaozheng_zuoyan_ed, "field 'jiaozhengZuoyanEd'", EditText.class);
    target.jiaozhengYouyanEd = Utils.findRequiredViewAsType(source, R.id.jiaozheng_youyan_ed, "field 'jiaozhengYouyanEd'", EditText.class);
    target.tingliEd = Utils.findRequiredViewAsType(source, R.id.tingli_ed, "field 'tingliEd'", EditText.class);
    target.ynudongEd = Utils.findRequiredViewAsType(source, R.id.ynudong_ed, "field 'ynudongEd'", EditText.class);
    target.checkBodyEyeEd = Utils.findRequiredViewAsType(source, R.id.check_body_eye_ed, "field 'checkBodyEyeEd'", EditText.class);
    target.pifuQitaEd = Utils.findRequiredViewAsType(source, R.id.pifu_qita_ed, "field 'pifuQitaEd'", EditText.class);
    target.gongmoQitaEd = Utils.findRequiredViewAsType(source, R.id.gongmo_qita_ed, "field 'gongmoQitaEd'", EditText.class);
    target.linbaQitaEd = Utils.findRequiredViewAsType(source, R.id.linba_qita_ed, "field 'linbaQitaEd'", EditText.class);
    target.tongzhuangEd = Utils.findRequiredViewAsType(source, R.id.tongzhuang_ed, "field 'tongzhuangEd'", EditText.class);
    target.huxiyinEd = Utils.findRequiredViewAsType(source, R.id.huxiyin_ed, "field 'huxiyinEd'", EditText.class);
    target.luoyinEd = Utils.findRequiredViewAsType(source, R.id.luoyin_ed, "field 'luoyinEd'", EditText.class);
    target.xinlvEd = Utils.findRequiredViewAsType(source, R.id.xinlv_ed, "field 'xinlvEd'", EditText.class);
    target.xinzangxinlvEd = Utils.findRequiredViewAsType(source, R.id.xinzangxinlv_ed, "field 'xinzangxinlvEd'", EditText.class);
    target.zayinEd = Utils.findRequiredViewAsType(source, R.id.zayin_ed, "field 'zayinEd'", EditText.class);
    target.yatongYouEd = Utils.findRequiredViewAsType(source, R.id.yatong_you_ed, "field 'yatongYouEd'", EditText.class);
    target.baokuaiYouEd = Utils.findRequiredViewAsType(source, R.id.baokuai_you_ed, "field 'baokuaiYouEd'", EditText.class);
    target.gandaYouEd = Utils.findRequiredViewAsType(source, R.id.ganda_you_ed, "field 'gandaYouEd'", EditText.class);
    target.pidaYouEd = Utils.findRequiredViewAsType(source, R.id.pida_you_ed, "field 'pidaYouEd'", EditText.class);
    target.yidongYouEd = Utils.findRequiredViewAsType(source, R.id.yidong_you_ed, "field 'yidongYouEd'", EditText.class);
    target.xiazhiShuizongEd = Utils.findRequiredViewAsType(source, R.id.xiazhi_shuizong_ed, "field 'xiazhiShuizongEd'", EditText.class);
    target.zubeiBodongEd = Utils.findRequiredViewAsType(source, R.id.zubei_bodong_ed, "field 'zubeiBodongEd'", EditText.class);
    target.checkBodyAnusEd = Utils.findRequiredViewAsType(source, R.id.check_body_anus_ed, "field 'checkBodyAnusEd'", EditText.class);
    // The id is normal_stae_layout, the same spelling used by normalStaeTitle further down, while
    // this field is normalStateLayout. The id string, not the field name, must match the layout.
    target.normalStateLayout = Utils.findRequiredViewAsType(source, R.id.normal_stae_layout, "field 'normalStateLayout'", LinearLayout.class);
    target.checkBodyBreastEd = Utils.findRequiredViewAsType(source, R.id.check_body_breast_ed, "field 'checkBodyBreastEd'", EditText.class);
    target.waiyinYichangEd = Utils.findRequiredViewAsType(source, R.id.waiyin_yichang_ed, "field 'waiyinYichangEd'", EditText.class);
    target.yindaoYichangEd = Utils.findRequiredViewAsType(source, R.id.yindao_yichang_ed, "field 'yindaoYichangEd'", EditText.class);
    target.gongjingYichangEd = Utils.findRequiredViewAsType(source, R.id.gongjing_yichang_ed, "field 'gongjingYichangEd'", EditText.class);
    target.gongtiYichangEd = Utils.findRequiredViewAsType(source, R.id.gongti_yichang_ed, "field 'gongtiYichangEd'", EditText.class);
    target.fujianYichangEd = Utils.findRequiredViewAsType(source, R.id.fujian_yichang_ed, "field 'fujianYichangEd'", EditText.class);
    target.checkBodyOtherEd = Utils.findRequiredViewAsType(source, R.id.check_body_other_ed, "field 'checkBodyOtherEd'", EditText.class);
    target.naoxueguanQitaEd = Utils.findRequiredViewAsType(source, R.id.naoxueguan_qita_ed, "field 'naoxueguanQitaEd'", EditText.class);
    target.shenzangQitaEd = Utils.findRequiredViewAsType(source, R.id.shenzang_qita_ed, "field 'shenzangQitaEd'", EditText.class);
    target.xinxueQitaEd = Utils.findRequiredViewAsType(source, R.id.xinxue_qita_ed, "field 'xinxueQitaEd'", EditText.class);
    target.yanbuQitaEd = Utils.findRequiredViewAsType(source, R.id.yanbu_qita_ed, "field 'yanbuQitaEd'", EditText.class);
    target.jingshenQitaEd = Utils.findRequiredViewAsType(source, R.id.jingshen_qita_ed, "field 'jingshenQitaEd'", EditText.class);
    target.mainHealthQitaEd = Utils.findRequiredViewAsType(source, R.id.main_health_qita_ed, "field 'mainHealthQitaEd'", EditText.class);
    target.zhuyuanshiEd = Utils.findRequiredViewAsType(source, R.id.zhuyuanshi_ed, "field 'zhuyuanshiEd'", EditText.class);
    // MyListView comes from the app's widget package. The cast accepts MyListView or a subclass,
    // so a view of any other class under hospital_listview raises an exception here.
    target.hospitalListview = Utils.findRequiredViewAsType(source, R.id.hospital_listview, "field 'hospitalListview'", MyListView.class);
    target.jiazubingchuanEd = Utils.findRequiredViewAsType(source, R.id.jiazubingchuan_ed, "field 'jiazubingchuanEd'", EditText.class);
    target.bingchuangListview = Utils.findRequiredViewAsType(source, R.id.bingchuang_listview, "field 'bingchuangListview'", MyListView.class);
    target.yongyaoqingkuangEd = Utils.findRequiredViewAsType(source, R.id.yongyaoqingkuang_ed, "field 'yongyaoqingkuangEd'", EditText.class);
    target.yongyaoListview = Utils.findRequiredViewAsType(source, R.id.yongyao_listview, "field 'yongyaoListview'", MyListView.class);
    target.mianyiEd = Utils.findRequiredViewAsType(source, R.id.mianyi_ed, "field 'mianyiEd'", EditText.class);
    target.mianyiListview = Utils.findRequiredViewAsType(source, R.id.mianyi_listview, "field 'mianyiListview'", MyListView.class);
    target.allDocFuke = Utils.findRequiredViewAsType(source, R.id.all_doc_fuke, "field 'allDocFuke'", LinearLayout.class);
    target.quechiLayout = Utils.findRequiredViewAsType(source, R.id.yachi_quechi_layout, "field 'quechiLayout'", LinearLayout.class);
    target.quchiLayout = Utils.findRequiredViewAsType(source, R.id.yachi_quchi_layout, "field 'quchiLayout'", LinearLayout.class);
    target.yichiLayout = Utils.findRequiredViewAsType(source, R.id.yachi_yichi_layout, "field 'yichiLayout'", LinearLayout.class);
    target.qitaLayout = Utils.findRequiredViewAsType(source, R.id.yachi_qita_layout, "field 'qitaLayout'", LinearLayout.class);
    // From here a long run binds titles and containers as fields separate from the editors above.
    // This gives the activity references at group level as well as field level, but the binding
    // records no link between an editor and any container.
    target.symptomTitle = Utils.findRequiredViewAsType(source, R.id.symptom_title, "field 'symptomTitle'", LinearLayout.class);
    target.normalStaeTitle = Utils.findRequiredViewAsType(source, R.id.normal_stae_title, "field 'normalStaeTitle'", LinearLayout.class);
    target.lifeTitle = Utils.findRequiredViewAsType(source, R.id.life_title, "field 'lifeTitle'", LinearLayout.class);
    target.heapFunTitle = Utils.findRequiredViewAsType(source, R.id.heap_fun_title, "field 'heapFunTitle'", LinearLayout.class);
    target.checkboyTitle = Utils.findRequiredViewAsType(source, R.id.checkboy_title, "field 'checkboyTitle'", LinearLayout.class);
    target.healthProblemTitle = Utils.findRequiredViewAsType(source, R.id.health_problem_title, "field 'healthProblemTitle'", LinearLayout.class);
    target.immuneHisTitle = Utils.findRequiredViewAsType(source, R.id.immune_his_title, "field 'immuneHisTitle'", LinearLayout.class);
    // These row containers each get their own field. Lookups are independent, so removing one from
    // the layout throws only at its own line.
    target.shengaoLayout = Utils.findRequiredViewAsType(source, R.id.shengao_layout, "field 'shengaoLayout'", LinearLayout.class);
    target.tizhongLayout = Utils.findRequiredViewAsType(source, R.id.tizhong_layout, "field 'tizhongLayout'", LinearLayout.class);
    target.bmiLayout = Utils.findRequiredViewAsType(source, R.id.bmi_layout, "field 'bmiLayout'", LinearLayout.class);
    target.tiwenLayout = Utils.findRequiredViewAsType(source, R.id.tiwen_layout, "field 'tiwenLayout'", LinearLayout.class);
    target.huxipinlvLayout = Utils.findRequiredViewAsType(source, R.id.huxipinlv_layout, "field 'huxipinlvLayout'", LinearLayout.class);
    target.mailvLayout = Utils.findRequiredViewAsType(source, R.id.mailv_layout, "field 'mailvLayout'", LinearLayout.class);
    target.yaoweiLayout = Utils.findRequiredViewAsType(source, R.id.yaowei_layout, "field 'yaoweiLayout'", LinearLayout.class);
    // Titles here are cast to TextView and their containers to LinearLayout. Changing either
    // widget class in the layout requires changing the matching cast and field type together.
    target.xueyaZuoTitle = Utils.findRequiredViewAsType(source, R.id.xueya_zuo_title, "field 'xueyaZuoTitle'", TextView.class);
    target.xueyaZuoLayout = Utils.findRequiredViewAsType(source, R.id.xueya_zuo_layout, "field 'xueyaZuoLayout'", LinearLayout.class);
    target.xueyaYuoTitle = Utils.findRequiredViewAsType(source, R.id.xueya_yuo_title, "field 'xueyaYuoTitle'", TextView.class);
    target.xueyaYuoLayout = Utils.findRequiredViewAsType(source, R.id.xueya_yuo_layout, "field 'xueyaYuoLayout'", LinearLayout.class);
    target.jiankangpingguLayout = Utils.findRequiredViewAsType(source, R.id.jiankangpinggu_layout, "field 'jiankangpingguLayout'", LinearLayout.class);
    target.zilinengliLayout = Utils.findRequiredViewAsType(source, R.id.zilinengli_layout, "field 'zilinengliLayout'", LinearLayout.class);
    target.renzhinengliLayout = Utils.findRequiredViewAsType(source, R.id.renzhinengli_layout, "field 'renzhinengliLayout'", LinearLayout.class);
    target.qingganzhuangtaiLayout = Utils.findRequiredViewAsType(source, R.id.qingganzhuangtai_layout, "field 'qingganzhuangtaiLayout'", LinearLayout.class);
    // checkBodyAnusTxt is a TextView distinct from checkBodyAnusEd bound earlier. Both ids must
    // exist, because every binding in this constructor uses a findRequired call and none is
    // optional.
    target.checkBodyAnusTxt = Utils.findRequiredViewAsType(source, R.id.check_body_anus_txt, "field 'checkBodyAnusTxt'", TextView.class);
    target.checkBodyBreastTxt = Utils.findRequiredViewAsType(source, R.id.check_body_breast_txt, "field 'checkBodyBreastTxt'", TextView.class);
    target.duanlianpinlvLayout = Utils.findRequiredViewAsType(source, R.id.duanlianpinlv_layout, "field 'duanlianpinlvLayout'", LinearLayout.class);
    target.yinshixiguanLayout = Utils.findRequiredViewAsType(source, R.id.yinshixiguan_layout, "field 'yinshixiguanLayout'", LinearLayout.class);
    target.xiyanLayout = Utils.findRequiredViewAsType(source, R.id.xiyan_layout, "field 'xiyanLayout'", LinearLayout.class);
    target.yinjiupinlvLayout = Utils.findRequiredViewAsType(source, R.id.yinjiupinlv_layout, "field 'yinjiupinlvLayout'", LinearLayout.class);
    target.zhiyebingLayout = Utils.findRequiredViewAsType(source, R.id.zhiyebing_layout, "field 'zhiyebingLayout'", LinearLayout.class);
    target.checkBodyOtherTxt = Utils.findRequiredViewAsType(source, R.id.check_body_other_txt, "field 'checkBodyOtherTxt'", TextView.class);
    target.lipsLayout = Utils.findRequiredViewAsType(source, R.id.lips_layout, "field 'lipsLayout'", LinearLayout.class);
    target.pharyngealLayout = Utils.findRequiredViewAsType(source, R.id.pharyngeal_layout, "field 'pharyngealLayout'", LinearLayout.class);
    target.enumerateLayout = Utils.findRequiredViewAsType(source, R.id.enumerate_layout, "field 'enumerateLayout'", LinearLayout.class);
    target.visionLayout = Utils.findRequiredViewAsType(source, R.id.vision_layout, "field 'visionLayout'", LinearLayout.class);
    target.visionJzLayout = Utils.findRequiredViewAsType(source, R.id.vision_jz_layout, "field 'visionJzLayout'", LinearLayout.class);
    target.hearingLayout = Utils.findRequiredViewAsType(source, R.id.hearing_layout, "field 'hearingLayout'", LinearLayout.class);
    target.fuglMeyerLayout = Utils.findRequiredViewAsType(source, R.id.fugl_meyer_layout, "field 'fuglMeyerLayout'", LinearLayout.class);
    target.checkBodyEyeTxt = Utils.findRequiredViewAsType(source, R.id.check_body_eye_txt, "field 'checkBodyEyeTxt'", TextView.class);
    // Fields ending in Rel are cast to LinearLayout. The class in the cast, not the name, is what
    // the layout must match.
    target.yandiRel = Utils.findRequiredViewAsType(source, R.id.yandi_rel, "field 'yandiRel'", LinearLayout.class);
    target.pifuGongmuRel = Utils.findRequiredViewAsType(source, R.id.pifu_gongmu_rel, "field 'pifuGongmuRel'", LinearLayout.class);
    target.gangmenRel = Utils.findRequiredViewAsType(source, R.id.gangmen_rel, "field 'gangmenRel'", LinearLayout.class);
    target.yuxianRel = Utils.findRequiredViewAsType(source, R.id.yuxian_rel, "field 'yuxianRel'", LinearLayout.class);
    target.qitaCheckRel = Utils.findRequiredViewAsType(source, R.id.qita_check_rel, "field 'qitaCheckRel'", LinearLayout.class);
    // Every container in this run is cast to LinearLayout. A layout change to another ViewGroup
    // type must be mirrored both in the cast and in the activity's field type.
    target.skinsLayout = Utils.findRequiredViewAsType(source, R.id.skins_layout, "field 'skinsLayout'", LinearLayout.class);
    target.scleraLayout = Utils.findRequiredViewAsType(source, R.id.sclera_layout, "field 'scleraLayout'", LinearLayout.class);
    target.lymphLayout = Utils.findRequiredViewAsType(source, R.id.lymph_layout, "field 'lymphLayout'", LinearLayout.class);
    target.barrelChestLayout = Utils.findRequiredViewAsType(source, R.id.barrel_chest_layout, "field 'barrelChestLayout'", LinearLayout.class);
    target.breathSoundLayout = Utils.findRequiredViewAsType(source, R.id.breath_sound_layout, "field 'breathSoundLayout'", LinearLayout.class);
    target.raleLayout = Utils.findRequiredViewAsType(source, R.id.rale_layout, "field 'raleLayout'", LinearLayout.class);
    target.hrLayout = Utils.findRequiredViewAsType(source, R.id.hr_layout, "field 'hrLayout'", LinearLayout.class);
    target.rhythmLayout = Utils.findRequiredViewAsType(source, R.id.rhythm_layout, "field 'rhythmLayout'", LinearLayout.class);
    target.noiseLayout = Utils.findRequiredViewAsType(source, R.id.noise_layout, "field 'noiseLayout'", LinearLayout.class);
    target.pressurePainLayout = Utils.findRequiredViewAsType(source, R.id.pressure_pain_layout, "field 'pressurePainLayout'", LinearLayout.class);
    target.massLayout = Utils.findRequiredViewAsType(source, R.id.mass_layout, "field 'massLayout'", LinearLayout.class);
    target.hepatomegalyLayout = Utils.findRequiredViewAsType(source, R.id.hepatomegaly_layout, "field 'hepatomegalyLayout'", LinearLayout.class);
    target.splenomegalyLayout = Utils.findRequiredViewAsType(source, R.id.splenomegaly_layout, "field 'splenomegalyLayout'", LinearLayout.class);
    target.shiftingDullnessLayout = Utils.findRequiredViewAsType(source, R.id.shifting_dullness_layout, "field 'shiftingDullnessLayout'", LinearLayout.class);
    target.lowerEdemaLayout = Utils.findRequiredViewAsType(source, R.id.lower_edema_layout, "field 'lowerEdemaLayout'", LinearLayout.class);
    target.podpaLayout = Utils.findRequiredViewAsType(source, R.id.podpa_layout, "field 'podpaLayout'", LinearLayout.class);
    target.feiTitle = Utils.findRequiredViewAsType(source, R.id.fei_title, "field 'feiTitle'", TextView.class);
    // feiLine is looked up with findRequiredView and stored as a plain View, so any widget class
    // under fei_line satisfies it; only its absence throws.
    target.feiLine = Utils.findRequiredView(source, R.id.fei_line, "field 'feiLine'");
    target.xinzangTitle = Utils.findRequiredViewAsType(source, R.id.xinzang_title, "field 'xinzangTitle'", TextView.class);
    target.xinzangLine = Utils.findRequiredView(source, R.id.xinzang_line, "field 'xinzangLine'");
    // The SmartRefreshLayout reference is only stored; no header, footer or refresh listener is
    // configured in this class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.fubuTitle = Utils.findRequiredViewAsType(source, R.id.fubu_title, "field 'fubuTitle'", TextView.class);
    // fubu_line keeps the underscore form in both the field and the description string. Like the
    // other line fields, it accepts any View class.
    target.fubu_line = Utils.findRequiredView(source, R.id.fubu_line, "field 'fubu_line'");
    target.vulvaLayout = Utils.findRequiredViewAsType(source, R.id.vulva_layout, "field 'vulvaLayout'", LinearLayout.class);
    target.vaginaLayout = Utils.findRequiredViewAsType(source, R.id.vagina_layout, "field 'vaginaLayout'", LinearLayout.class);
    target.cervicalLayout = Utils.findRequiredViewAsType(source, R.id.cervical_layout, "field 'cervicalLayout'", LinearLayout.class);
    target.corpusLayout = Utils.findRequiredViewAsType(source, R.id.corpus_layout, "field 'corpusLayout'", LinearLayout.class);
    target.enclosureLayout = Utils.findRequiredViewAsType(source, R.id.enclosure_layout, "field 'enclosureLayout'", LinearLayout.class);
    target.cvdLayout = Utils.findRequiredViewAsType(source, R.id.cvd_layout, "field 'cvdLayout'", LinearLayout.class);
    target.shenzangTitle = Utils.findRequiredViewAsType(source, R.id.shenzang_title, "field 'shenzangTitle'", TextView.class);
    target.xinxueguanTitle = Utils.findRequiredViewAsType(source, R.id.xinxueguan_title, "field 'xinxueguanTitle'", TextView.class);
    target.yanbuTitle = Utils.findRequiredViewAsType(source, R.id.yanbu_title, "field 'yanbuTitle'", TextView.class);
    target.jingshenTitle = Utils.findRequiredViewAsType(source, R.id.jingshen_title, "field 'jingshenTitle'", TextView.class);
    target.mainHealthQitaTitle = Utils.findRequiredViewAsType(source, R.id.main_health_qita_title, "field 'mainHealthQitaTitle'", TextView.class);
    target.zhuyuanTitle = Utils.findRequiredViewAsType(source, R.id.zhuyuan_title, "field 'zhuyuanTitle'", TextView.class);
    target.jiatingTitle = Utils.findRequiredViewAsType(source, R.id.jiating_title, "field 'jiatingTitle'", TextView.class);
    target.vaccinationTitle = Utils.findRequiredViewAsType(source, R.id.vaccination_title, "field 'vaccinationTitle'", TextView.class);
    target.medicalTitle = Utils.findRequiredViewAsType(source, R.id.medical_title, "field 'medicalTitle'", TextView.class);
    // hospitalTitle and bingchuangTitle are LinearLayout while the neighbouring titles are
    // TextView. Each field's declared type in the activity must match the cast here, or the
    // assignment will not compile.
    target.hospitalTitle = Utils.findRequiredViewAsType(source, R.id.hospital_title, "field 'hospitalTitle'", LinearLayout.class);
    target.bingchuangTitle = Utils.findRequiredViewAsType(source, R.id.bingchuang_title, "field 'bingchuangTitle'", LinearLayout.class);
    target.ifMedicalLayout = Utils.findRequiredViewAsType(source, R.id.if_medical_layout, "field 'ifMedicalLayout'", LinearLayout.class);
    target.ifVaccinationLayout = Utils.findRequiredViewAsType(source, R.id.if_vaccination_layout, "field 'ifVaccinationLayout'", LinearLayout.class);
    target.zhengzhuangTopLayout = Utils.findRequiredViewAsType(source, R.id.zhengzhuang_top_layout, "field 'zhengzhuangTopLayout'", LinearLayout.class);
    // zuoyanLayout and youyanLayout are cast to TextView despite the Layout suffix, so a
    // LinearLayout under these ids would throw.
    target.zuoyanLayout = Utils.findRequiredViewAsType(source, R.id.zuoyan_layout, "field 'zuoyanLayout'", TextView.class);
    target.youyanLayout = Utils.findRequiredViewAsType(source, R.id.youyan_layout, "field 'youyanLayout'", TextView.class);
    target.jiaozhengZuoyanTitle = Utils.findRequiredViewAsType(source, R.id.jiaozheng_zuoyan_title, "field 'jiaozhengZuoyanTitle'", TextView.class);
    target.jiaozhengYouyanTitle = Utils.findRequiredViewAsType(source, R.id.jiaozheng_youyan_title, "field 'jiaozhengYouyanTitle'", TextView.class);
    target.visionTitle = Utils.findRequiredViewAsType(source, R.id.vision_title, "field 'visionTitle'", TextView.class);
    // Underscore-named fields bind the same way as camel-case ones. The description string quotes
    // the field name exactly, which is how an exception message points to the right field.
    target.duanlian_layout = Utils.findRequiredViewAsType(source, R.id.duanlian_layout, "field 'duanlian_layout'", LinearLayout.class);
    target.xiyan_you_layout = Utils.findRequiredViewAsType(source, R.id.xiyan_you_layout, "field 'xiyan_you_layout'", LinearLayout.class);
    target.yinjiu_you_layout = Utils.findRequiredViewAsType(source, R.id.yinjiu_you_layout, "field 'yinjiu_you_layout'", LinearLayout.class);
    target.jiejiu_layout = Utils.findRequiredViewAsType(source, R.id.jiejiu_layout, "field 'jiejiu_layout'", LinearLayout.class);
    target.zhiye_layout = Utils.findRequiredViewAsType(source, R.id.zhiye_layout, "field 'zhiye_layout'", LinearLayout.class);
    // The Checker fields are TextViews; this class attaches no listener to them, only to the two
    // title views.
    target.lifeMethodChecker = Utils.findRequiredViewAsType(source, R.id.life_method_checker, "field 'lifeMethodChecker'", TextView.class);
    target.fenchenMiaoshuEd = Utils.findRequiredViewAsType(source, R.id.fenchen_miaoshu_ed, "field 'fenchenMiaoshuEd'", EditText.class);
    target.fangsheMiaoshuEd = Utils.findRequiredViewAsType(source, R.id.fangshe_miaoshu_ed, "field 'fangsheMiaoshuEd'", EditText.class);
    target.wuliMiaoshuEd = Utils.findRequiredViewAsType(source, R.id.wuli_miaoshu_ed, "field 'wuliMiaoshuEd'", EditText.class);
    target.huaxueMiaoshuEd = Utils.findRequiredViewAsType(source, R.id.huaxue_miaoshu_ed, "field 'huaxueMiaoshuEd'", EditText.class);
    target.qitaMiaoshuEd = Utils.findRequiredViewAsType(source, R.id.qita_miaoshu_ed, "field 'qitaMiaoshuEd'", EditText.class);
    target.heapFunChecker = Utils.findRequiredViewAsType(source, R.id.heap_fun_checker, "field 'heapFunChecker'", TextView.class);
    // monthLayout sits among the Checker TextViews but is cast to LinearLayout. The order of
    // binding has no effect on the result.
    target.monthLayout = Utils.findRequiredViewAsType(source, R.id.month_layout, "field 'monthLayout'", LinearLayout.class);
    target.checkboyChecker = Utils.findRequiredViewAsType(source, R.id.checkboy_checker, "field 'checkboyChecker'", TextView.class);
    target.healthProblemChecker = Utils.findRequiredViewAsType(source, R.id.health_problem_checker, "field 'healthProblemChecker'", TextView.class);
    target.immuneHisChecker = Utils.findRequiredViewAsType(source, R.id.immune_his_checker, "field 'immuneHisChecker'", TextView.class);
    // The last two bindings close the constructor. It returns only after every lookup above
    // succeeded, so a constructed binding means all required views were present with the expected
    // classes.
    target.jiaozheng_youyan_layout = Utils.findRequiredViewAsType(source, R.id.jiaozheng_youyan_layout, "field 'jiaozheng_youyan_layout'", LinearLayout.class);
    target.jiaozheng_zuoyan_layout = Utils.findRequiredViewAsType(source, R.id.jiaozheng_zuoyan_layout, "field 'jiaozheng_zuoyan_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared at once while the activity stays reachable for
    // nulling its view fields.
    AllDocAskActivity target = this.target;
    // A second call finds the field already null and throws IllegalStateException, so each binding
    // may be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released so the binding drops its own reference to the
    // activity. Together with the listener removal at the end, the binding keeps no path to the
    // activity afterwards.
    this.target = null;

    // The nulling mirrors the constructor field for field, so the activity no longer keeps these
    // views. Activity code that touches a bound field after unbind gets null and fails with a
    // NullPointerException.
    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.symptomResultEd = null;
    target.symptomLayout = null;
    target.lifeMethodLayout = null;
    target.heapFunLayout = null;
    target.checkbodyLayout = null;
    target.healthProblemLayout = null;
    target.immuneHisLayout = null;
    target.shengaoEd = null;
    target.tizhongEd = null;
    target.bmiEd = null;
    target.tiwenEd = null;
    target.yaoweiEd = null;
    target.huxiEd = null;
    target.maiboEd = null;
    target.zuoshousuoEd = null;
    target.zuoshuzhangEd = null;
    target.zuoYuanyinEd = null;
    target.youShousuoEd = null;
    target.youShuzhangEd = null;
    target.youYuanyin = null;
    target.ziwopingguEd = null;
    target.zilinengliEd = null;
    target.renzhinengliEd = null;
    target.qingganEd = null;
    target.duanlianEd = null;
    target.duanlianShijianEd = null;
    target.duanlianYearEd = null;
    target.danlianfangshiEd = null;
    target.yinshiEd = null;
    target.xiyanEd = null;
    target.rixiyanEd = null;
    target.kaishixiyanEd = null;
    target.jieyanNianlingEd = null;
    target.yinjiuEd = null;
    target.riyinjiuEd = null;
    target.jiejiuEd = null;
    target.jiejiunianlingEd = null;
    target.kaishiyinjiuEd = null;
    target.zuijiuEd = null;
    target.yinjiuZhongleiEd = null;
    target.zhiyebingEd = null;
    target.gongzhongEd = null;
    target.congyeshijianEd = null;
    target.fenchenEd = null;
    target.fenchenYouEd = null;
    target.fangsheEd = null;
    target.fangsheYouEd = null;
    target.wuliFanghuTxt = null;
    target.wuliYouEd = null;
    target.huaxueEd = null;
    target.huaxueyouEd = null;
    target.duwuQitaEd = null;
    target.duwuQitaYouEd = null;
    target.kouqiangChunEd = null;
    target.yanbuEd = null;
    target.chilieEd = null;
    target.quechiEd1 = null;
    target.quechiEd2 = null;
    target.quchiEd1 = null;
    target.quchiEd2 = null;
    target.quechiEd3 = null;
    target.quechiEd4 = null;
    target.quchiEd3 = null;
    target.quchiEd4 = null;
    target.yichiEd1 = null;
    target.yichiEd2 = null;
    target.qitaTxt = null;
    target.qitaEd1 = null;
    target.yichiEd3 = null;
    target.yichiEd4 = null;
    target.zuoyanEd = null;
    target.youyanEd = null;
    target.jiaozhengZuoyanEd = null;
    target.jiaozhengYouyanEd = null;
    target.tingliEd = null;
    target.ynudongEd = null;
    target.checkBodyEyeEd = null;
    target.pifuQitaEd = null;
    target.gongmoQitaEd = null;
    target.linbaQitaEd = null;
    target.tongzhuangEd = null;
    target.huxiyinEd = null;
    target.luoyinEd = null;
    target.xinlvEd = null;
    target.xinzangxinlvEd = null;
    target.zayinEd = null;
    target.yatongYouEd = null;
    target.baokuaiYouEd = null;
    target.gandaYouEd = null;
    target.pidaYouEd = null;
    target.yidongYouEd = null;
    target.xiazhiShuizongEd = null;
    target.zubeiBodongEd = null;
    target.checkBodyAnusEd = null;
    target.normalStateLayout = null;
    target.checkBodyBreastEd = null;
    target.waiyinYichangEd = null;
    target.yindaoYichangEd = null;
    target.gongjingYichangEd = null;
    target.gongtiYichangEd = null;
    target.fujianYichangEd = null;
    target.checkBodyOtherEd = null;
    target.naoxueguanQitaEd = null;
    target.shenzangQitaEd = null;
    target.xinxueQitaEd = null;
    target.yanbuQitaEd = null;
    target.jingshenQitaEd = null;
    target.mainHealthQitaEd = null;
    target.zhuyuanshiEd = null;
    // List views are released like any other field; their adapters, if the activity set any, are
    // not touched here.
    target.hospitalListview = null;
    target.jiazubingchuanEd = null;
    target.bingchuangListview = null;
    target.yongyaoqingkuangEd = null;
    target.yongyaoListview = null;
    target.mianyiEd = null;
    target.mianyiListview = null;
    target.allDocFuke = null;
    target.quechiLayout = null;
    target.quchiLayout = null;
    target.yichiLayout = null;
    target.qitaLayout = null;
    target.symptomTitle = null;
    target.normalStaeTitle = null;
    target.lifeTitle = null;
    target.heapFunTitle = null;
    target.checkboyTitle = null;
    target.healthProblemTitle = null;
    target.immuneHisTitle = null;
    target.shengaoLayout = null;
    target.tizhongLayout = null;
    target.bmiLayout = null;
    target.tiwenLayout = null;
    target.huxipinlvLayout = null;
    target.mailvLayout = null;
    target.yaoweiLayout = null;
    target.xueyaZuoTitle = null;
    target.xueyaZuoLayout = null;
    target.xueyaYuoTitle = null;
    target.xueyaYuoLayout = null;
    target.jiankangpingguLayout = null;
    target.zilinengliLayout = null;
    target.renzhinengliLayout = null;
    target.qingganzhuangtaiLayout = null;
    target.checkBodyAnusTxt = null;
    target.checkBodyBreastTxt = null;
    target.duanlianpinlvLayout = null;
    target.yinshixiguanLayout = null;
    target.xiyanLayout = null;
    target.yinjiupinlvLayout = null;
    target.zhiyebingLayout = null;
    target.checkBodyOtherTxt = null;
    target.lipsLayout = null;
    target.pharyngealLayout = null;
    target.enumerateLayout = null;
    target.visionLayout = null;
    target.visionJzLayout = null;
    target.hearingLayout = null;
    target.fuglMeyerLayout = null;
    target.checkBodyEyeTxt = null;
    target.yandiRel = null;
    target.pifuGongmuRel = null;
    target.gangmenRel = null;
    target.yuxianRel = null;
    target.qitaCheckRel = null;
    target.skinsLayout = null;
    target.scleraLayout = null;
    target.lymphLayout = null;
    target.barrelChestLayout = null;
    target.breathSoundLayout = null;
    target.raleLayout = null;
    target.hrLayout = null;
    target.rhythmLayout = null;
    target.noiseLayout = null;
    target.pressurePainLayout = null;
    target.massLayout = null;
    target.hepatomegalyLayout = null;
    target.splenomegalyLayout = null;
    target.shiftingDullnessLayout = null;
    target.lowerEdemaLayout = null;
    target.podpaLayout = null;
    target.feiTitle = null;
    // The line views bound as plain View are cleared the same way as the typed fields.
    target.feiLine = null;
    target.xinzangTitle = null;
    target.xinzangLine = null;
    // refreshLayout is only nulled. Nothing here stops a refresh in progress or removes listeners
    // the activity may have set on it.
    target.refreshLayout = null;
    target.fubuTitle = null;
    target.fubu_line = null;
    target.vulvaLayout = null;
    target.vaginaLayout = null;
    target.cervicalLayout = null;
    target.corpusLayout = null;
    target.enclosureLayout = null;
    target.cvdLayout = null;
    target.shenzangTitle = null;
    target.xinxueguanTitle = null;
    target.yanbuTitle = null;
    target.jingshenTitle = null;
    target.mainHealthQitaTitle = null;
    target.zhuyuanTitle = null;
    target.jiatingTitle = null;
    target.vaccinationTitle = null;
    target.medicalTitle = null;
    target.hospitalTitle = null;
    target.bingchuangTitle = null;
    target.ifMedicalLayout = null;
    target.ifVaccinationLayout = null;
    target.zhengzhuangTopLayout = null;
    target.zuoyanLayout = null;
    target.youyanLayout = null;
    target.jiaozhengZuoyanTitle = null;
    target.jiaozhengYouyanTitle = null;
    target.visionTitle = null;
    target.duanlian_layout = null;
    target.xiyan_you_layout = null;
    target.yinjiu_you_layout = null;
    target.jiejiu_layout = null;
    target.zhiye_layout = null;
    target.lifeMethodChecker = null;
    target.fenchenMiaoshuEd = null;
    target.fangsheMiaoshuEd = null;
    target.wuliMiaoshuEd = null;
    target.huaxueMiaoshuEd = null;
    target.qitaMiaoshuEd = null;
    target.heapFunChecker = null;
    target.monthLayout = null;
    target.checkboyChecker = null;
    target.healthProblemChecker = null;
    target.immuneHisChecker = null;
    target.jiaozheng_youyan_layout = null;
    target.jiaozheng_zuoyan_layout = null;

    // The two listeners hold the activity through the captured constructor parameter, so they are
    // removed from the views themselves. Nulling the fields alone would leave the views, and
    // anything holding them, with a path to the activity.
    view7f0906d6.setOnClickListener(null);
    // The reference is dropped only after the listener is removed. Nulling it first would leave
    // nothing to call setOnClickListener on.
    view7f0906d6 = null;
    // Same release for the second title view, leaving neither view with a handler from this
    // binding.
    view7f0906d5.setOnClickListener(null);
    view7f0906d5 = null;
  }
}
