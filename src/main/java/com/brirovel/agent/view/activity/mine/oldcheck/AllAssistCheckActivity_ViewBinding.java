/*
 * Looks up the widgets of the AllAssistCheckActivity screen by resource id, stores each one in a
 * field of that activity, and wires two title-bar views to the activity's onViewClicked. The
 * constructor does every lookup at once, so the activity's layout must already be inflated; a
 * missing id or a view of the wrong type fails there rather than at first use. unbind reverses the
 * work: it nulls each field the constructor set and detaches both click listeners. It can run only
 * once per binding. Between construction and unbind, the binding holds only the activity and the
 * two clickable views.
 */
package com.brirovel.agent.view.activity.mine.oldcheck;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder so the activity can keep this object and call unbind when its views should
 * be released, for example when it is destroyed.
 */
public class AllAssistCheckActivity_ViewBinding implements Unbinder{
    /**
     * The activity whose fields are filled; unbind uses null here to mark the binding as already
     * cleared, which is how a second call is detected.
     */
    private AllAssistCheckActivity target;
    /**
     * Keeps the view found under R.id.title_left_img so unbind can remove the click listener set
     * on it; without this reference the listener would keep the activity reachable from the view.
     */
    private View view7f0906d6;
    /**
     * Same role as the field above, for the view found under R.id.title_left_but.
     */
    private View view7f0906d5;

    /**
     * Convenience form for an activity whose content view is set: the lookup root is the window's
     * decor view, so every view in the window can be found.
     */
    @UiThread
    public AllAssistCheckActivity_ViewBinding(AllAssistCheckActivity target) {
        // Calling this before the activity's layout is inflated makes the first required lookup
        // throw, because none of the ids exist yet under the decor view.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Main constructor; source is the root under which each id is searched, which lets the same
     * binding work on any view tree holding these ids.
     */
    @UiThread
    public AllAssistCheckActivity_ViewBinding(final AllAssistCheckActivity target, View source) {
        // Stored before any lookup so unbind has the target even though the lookups below fill its
        // fields directly.
        this.target = target;

        // Reused for each clickable view, so the two listener blocks below share one local.
        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is
        // not of the given class; the quoted text names the field in that error message, so a
        // failure points straight at 'aboEd'.
        target.aboEd = Utils.findRequiredViewAsType(source, R.id.abo_ed, "field 'aboEd'", EditText.class);
        target.rhEd = Utils.findRequiredViewAsType(source, R.id.rh_ed, "field 'rhEd'", EditText.class);
        target.xuehongYouEd = Utils.findRequiredViewAsType(source, R.id.xuehong_you_ed, "field 'xuehongYouEd'", EditText.class);
        target.xuechangguiQitaEd = Utils.findRequiredViewAsType(source, R.id.xuechanggui_qita_ed, "field 'xuechangguiQitaEd'", EditText.class);
        target.baixibaoYouEd = Utils.findRequiredViewAsType(source, R.id.baixibao_you_ed, "field 'baixibaoYouEd'", EditText.class);
        target.xuexiaobanYouEd = Utils.findRequiredViewAsType(source, R.id.xuexiaoban_you_ed, "field 'xuexiaobanYouEd'", EditText.class);
        target.danbaiYouEd = Utils.findRequiredViewAsType(source, R.id.danbai_you_ed, "field 'danbaiYouEd'", EditText.class);
        target.niaotangYouEd = Utils.findRequiredViewAsType(source, R.id.niaotang_you_ed, "field 'niaotangYouEd'", EditText.class);
        target.tongtiYouEd = Utils.findRequiredViewAsType(source, R.id.tongti_you_ed, "field 'tongtiYouEd'", EditText.class);
        target.qianxieYouEd = Utils.findRequiredViewAsType(source, R.id.qianxie_you_ed, "field 'qianxieYouEd'", EditText.class);
        target.niaochangguiQitaEd = Utils.findRequiredViewAsType(source, R.id.niaochanggui_qita_ed, "field 'niaochangguiQitaEd'", EditText.class);
        target.xuetangYouEd = Utils.findRequiredViewAsType(source, R.id.xuetang_you_ed, "field 'xuetangYouEd'", EditText.class);
        target.xuetang2hEd = Utils.findRequiredViewAsType(source, R.id.xuetang_2h_ed, "field 'xuetang2hEd'", EditText.class);
        target.tongxingEd = Utils.findRequiredViewAsType(source, R.id.tongxing_ed, "field 'tongxingEd'", EditText.class);
        target.niaoweiliangbaidanbaiEd = Utils.findRequiredViewAsType(source, R.id.niaoweiliangbaidanbai_ed, "field 'niaoweiliangbaidanbaiEd'", EditText.class);
        target.dabianqianxueResultEd = Utils.findRequiredViewAsType(source, R.id.dabianqianxue_result_ed, "field 'dabianqianxueResultEd'", EditText.class);
        target.tanghuaxuehongdaibaiResultEd = Utils.findRequiredViewAsType(source, R.id.tanghuaxuehongdaibai_result_ed, "field 'tanghuaxuehongdaibaiResultEd'", EditText.class);
        target.yixingganyanResultEd = Utils.findRequiredViewAsType(source, R.id.yixingganyan_result_ed, "field 'yixingganyanResultEd'", EditText.class);
        target.gangongResultEd = Utils.findRequiredViewAsType(source, R.id.gangong_result_ed, "field 'gangongResultEd'", EditText.class);
        target.bingYouEd = Utils.findRequiredViewAsType(source, R.id.bing_you_ed, "field 'bingYouEd'", EditText.class);
        target.caoYouEd = Utils.findRequiredViewAsType(source, R.id.cao_you_ed, "field 'caoYouEd'", EditText.class);
        target.baidanbaiYouEd = Utils.findRequiredViewAsType(source, R.id.baidanbai_you_ed, "field 'baidanbaiYouEd'", EditText.class);
        target.danhongYouEd = Utils.findRequiredViewAsType(source, R.id.danhong_you_ed, "field 'danhongYouEd'", EditText.class);
        target.zongdanhongEd = Utils.findRequiredViewAsType(source, R.id.zongdanhong_ed, "field 'zongdanhongEd'", EditText.class);
        target.shengongResultEd = Utils.findRequiredViewAsType(source, R.id.shengong_result_ed, "field 'shengongResultEd'", EditText.class);
        target.xueqingYouEd = Utils.findRequiredViewAsType(source, R.id.xueqing_you_ed, "field 'xueqingYouEd'", EditText.class);
        target.xieniaoYouEd = Utils.findRequiredViewAsType(source, R.id.xieniao_you_ed, "field 'xieniaoYouEd'", EditText.class);
        target.xiejiaEd = Utils.findRequiredViewAsType(source, R.id.xiejia_ed, "field 'xiejiaEd'", EditText.class);
        target.xienaEd = Utils.findRequiredViewAsType(source, R.id.xiena_ed, "field 'xienaEd'", EditText.class);
        target.xuezhiResultEd = Utils.findRequiredViewAsType(source, R.id.xuezhi_result_ed, "field 'xuezhiResultEd'", EditText.class);
        target.danguchunYouEd = Utils.findRequiredViewAsType(source, R.id.danguchun_you_ed, "field 'danguchunYouEd'", EditText.class);
        target.ganyouYouEd = Utils.findRequiredViewAsType(source, R.id.ganyou_you_ed, "field 'ganyouYouEd'", EditText.class);
        target.xueqingdiYouEd = Utils.findRequiredViewAsType(source, R.id.xueqingdi_you_ed, "field 'xueqingdiYouEd'", EditText.class);
        target.xueqinggaoYouEd = Utils.findRequiredViewAsType(source, R.id.xueqinggao_you_ed, "field 'xueqinggaoYouEd'", EditText.class);
        // This field is looked up as a TextView rather than an EditText, so the activity may only
        // use TextView methods on it.
        target.xxianpianResultEd = Utils.findRequiredViewAsType(source, R.id.xindian_qt_ed, "field 'xxianpianResultEd'", TextView.class);
        target.xxianpianQtEd = Utils.findRequiredViewAsType(source, R.id.xxianpian_qt_ed, "field 'xxianpianQtEd'", EditText.class);
        target.xiongbuYouEd = Utils.findRequiredViewAsType(source, R.id.xiongbu_you_ed, "field 'xiongbuYouEd'", EditText.class);
        target.bchaoQitaYouEd = Utils.findRequiredViewAsType(source, R.id.bchao_qita_you_ed, "field 'bchaoQitaYouEd'", EditText.class);
        target.gongjingQtEd = Utils.findRequiredViewAsType(source, R.id.gongjing_qt_ed, "field 'gongjingQtEd'", EditText.class);
        target.checkQitaEd = Utils.findRequiredViewAsType(source, R.id.check_qita_ed, "field 'checkQitaEd'", EditText.class);
        // findRequiredView returns a plain View with no cast, so these layout fields accept any
        // view type in the layout; only presence is checked.
        target.xuechangguiLayout = Utils.findRequiredView(source, R.id.xuechanggui_layout, "field 'xuechangguiLayout'");
        target.niaochangguiLayout = Utils.findRequiredView(source, R.id.niaochanggui_layout, "field 'niaochangguiLayout'");
        target.dabianLayout = Utils.findRequiredView(source, R.id.dabian_layout, "field 'dabianLayout'");
        // Title TextViews are bound next to the layout views they sit above, so the activity can
        // change a title and its section separately.
        target.xindian_title = Utils.findRequiredViewAsType(source, R.id.xindian_title, "field 'xindian_title'", TextView.class);
        target.xindianLayout = Utils.findRequiredView(source, R.id.xindian_layout, "field 'xindianLayout'");
        target.xlingLayout = Utils.findRequiredView(source, R.id.xling_layout, "field 'xlingLayout'");
        target.xling_title = Utils.findRequiredViewAsType(source, R.id.xling_title, "field 'xling_title'", TextView.class);
        target.bchao_title = Utils.findRequiredViewAsType(source, R.id.bchao_title, "field 'bchao_title'", TextView.class);
        target.bchaoLayout = Utils.findRequiredView(source, R.id.bchao_layout, "field 'bchaoLayout'");
        target.tupianLayout = Utils.findRequiredView(source, R.id.tupian_layout, "field 'tupianLayout'");
        target.tupian_title = Utils.findRequiredViewAsType(source, R.id.tupian_title, "field 'tupian_title'", TextView.class);
        target.xuechanggui_title = Utils.findRequiredViewAsType(source, R.id.xuechanggui_title, "field 'xuechanggui_title'", TextView.class);
        target.qita_check_title = Utils.findRequiredViewAsType(source, R.id.qita_check_title, "field 'qita_check_title'", TextView.class);
        target.qitaCheckLayout = Utils.findRequiredView(source, R.id.qita_check_layout, "field 'qitaCheckLayout'");
        // Bound as SmartRefreshLayout, the pull-to-refresh container from the SmartRefreshLayout
        // library; the layout must use that class (or a subclass) at this id, or the cast check
        // throws.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // From here on, each section and row container is bound as a LinearLayout, so these ids
        // must point to LinearLayout views (or subclasses) in the layout.
        target.bloodTypeLayout = Utils.findRequiredViewAsType(source, R.id.blood_type_layout, "field 'bloodTypeLayout'", LinearLayout.class);
        target.rhLayout = Utils.findRequiredViewAsType(source, R.id.rh_layout, "field 'rhLayout'", LinearLayout.class);
        target.hemoglobinDescribeLayout = Utils.findRequiredViewAsType(source, R.id.hemoglobin_describe_layout, "field 'hemoglobinDescribeLayout'", LinearLayout.class);
        target.leukocyteDescribeLayout = Utils.findRequiredViewAsType(source, R.id.leukocyte_describe_layout, "field 'leukocyteDescribeLayout'", LinearLayout.class);
        target.plateletDescribeLayout = Utils.findRequiredViewAsType(source, R.id.platelet_describe_layout, "field 'plateletDescribeLayout'", LinearLayout.class);
        target.bloodLayout = Utils.findRequiredViewAsType(source, R.id.blood_layout, "field 'bloodLayout'", LinearLayout.class);
        target.urineProteinDescribeLayout = Utils.findRequiredViewAsType(source, R.id.urine_protein_describe_layout, "field 'urineProteinDescribeLayout'", LinearLayout.class);
        target.urineSugarDescribeLayout = Utils.findRequiredViewAsType(source, R.id.urine_sugar_describe_layout, "field 'urineSugarDescribeLayout'", LinearLayout.class);
        target.ketoneDescribeLayout = Utils.findRequiredViewAsType(source, R.id.ketone_describe_layout, "field 'ketoneDescribeLayout'", LinearLayout.class);
        target.bldDescribeLayout = Utils.findRequiredViewAsType(source, R.id.bld_describe_layout, "field 'bldDescribeLayout'", LinearLayout.class);
        target.urineLayout = Utils.findRequiredViewAsType(source, R.id.urine_layout, "field 'urineLayout'", LinearLayout.class);
        target.fbsValueLayout = Utils.findRequiredViewAsType(source, R.id.fbs_value_layout, "field 'fbsValueLayout'", LinearLayout.class);
        target.homocysteineLayout = Utils.findRequiredViewAsType(source, R.id.homocysteine_layout, "field 'homocysteineLayout'", LinearLayout.class);
        target.niaochangguiTitle = Utils.findRequiredViewAsType(source, R.id.niaochanggui_title, "field 'niaochangguiTitle'", TextView.class);
        target.dabianTitle = Utils.findRequiredViewAsType(source, R.id.dabian_title, "field 'dabianTitle'", TextView.class);
        target.occultBlooLayout = Utils.findRequiredViewAsType(source, R.id.occult_bloo_layout, "field 'occultBlooLayout'", LinearLayout.class);
        target.glycosylatedHemoglobinLayout = Utils.findRequiredViewAsType(source, R.id.glycosylated_hemoglobin_layout, "field 'glycosylatedHemoglobinLayout'", LinearLayout.class);
        target.hbsagLayout = Utils.findRequiredViewAsType(source, R.id.hbsag_layout, "field 'hbsagLayout'", LinearLayout.class);
        target.gptDescribeLayout = Utils.findRequiredViewAsType(source, R.id.gpt_describe_layout, "field 'gptDescribeLayout'", LinearLayout.class);
        target.astDescribeLayout = Utils.findRequiredViewAsType(source, R.id.ast_describe_layout, "field 'astDescribeLayout'", LinearLayout.class);
        target.albuminDescribeLayout = Utils.findRequiredViewAsType(source, R.id.albumin_describe_layout, "field 'albuminDescribeLayout'", LinearLayout.class);
        target.tbilDescribeLayout = Utils.findRequiredViewAsType(source, R.id.tbil_describe_layout, "field 'tbilDescribeLayout'", LinearLayout.class);
        target.dbilLayout = Utils.findRequiredViewAsType(source, R.id.dbil_layout, "field 'dbilLayout'", LinearLayout.class);
        target.gangongLayout = Utils.findRequiredViewAsType(source, R.id.gangong_layout, "field 'gangongLayout'", LinearLayout.class);
        target.scrDescribe = Utils.findRequiredViewAsType(source, R.id.scr_describe, "field 'scrDescribe'", LinearLayout.class);
        target.dunDescribe = Utils.findRequiredViewAsType(source, R.id.dun_describe, "field 'dunDescribe'", LinearLayout.class);
        target.potassiumConcentration = Utils.findRequiredViewAsType(source, R.id.potassium_concentration, "field 'potassiumConcentration'", LinearLayout.class);
        target.sodiumConcentration = Utils.findRequiredViewAsType(source, R.id.sodium_concentration, "field 'sodiumConcentration'", LinearLayout.class);
        target.shengongLayout = Utils.findRequiredViewAsType(source, R.id.shengong_layout, "field 'shengongLayout'", LinearLayout.class);
        target.totalCholesterol = Utils.findRequiredViewAsType(source, R.id.total_cholesterol, "field 'totalCholesterol'", LinearLayout.class);
        target.triglyceride = Utils.findRequiredViewAsType(source, R.id.triglyceride, "field 'triglyceride'", LinearLayout.class);
        target.ldlCholesterol = Utils.findRequiredViewAsType(source, R.id.ldl_cholesterol, "field 'ldlCholesterol'", LinearLayout.class);
        target.highCholesterol = Utils.findRequiredViewAsType(source, R.id.high_cholesterol, "field 'highCholesterol'", LinearLayout.class);
        target.xuezhiLayout = Utils.findRequiredViewAsType(source, R.id.xuezhi_layout, "field 'xuezhiLayout'", LinearLayout.class);
        target.transUltrasoundLayout = Utils.findRequiredViewAsType(source, R.id.trans_ultrasound_layout, "field 'transUltrasoundLayout'", LinearLayout.class);
        target.ultrasoundOtherLayout = Utils.findRequiredViewAsType(source, R.id.ultrasound_other_layout, "field 'ultrasoundOtherLayout'", LinearLayout.class);
        // The description names the method, not a field, so a missing title_left_img reports that
        // onViewClicked could not be bound.
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
        // Saved before the listener is set so unbind can clear exactly this view later.
        view7f0906d6 = view;
        // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap on
        // the back control does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view along, so one activity method can serve both title views
                // and tell them apart by the view it receives.
                target.onViewClicked(v);
            }
        });
        // Second clickable view, handled the same way as the first and routed to the same
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
        view7f0906d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared, so the nulling below still reaches the
        // activity.
        AllAssistCheckActivity target = this.target;
        // A second call finds target already null and throws, which makes a double unbind visible
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so even if a later step throws, this binding no longer refers to the
        // activity.
        this.target = null;

        // Each field set in the constructor is nulled here in the same order. When a field is
        // added to the constructor, add its null assignment here too, or the activity will keep
        // that view after unbind.
        target.aboEd = null;
        target.rhEd = null;
        target.xuehongYouEd = null;
        target.xuechangguiQitaEd = null;
        target.baixibaoYouEd = null;
        target.xuexiaobanYouEd = null;
        target.danbaiYouEd = null;
        target.niaotangYouEd = null;
        target.tongtiYouEd = null;
        target.qianxieYouEd = null;
        target.niaochangguiQitaEd = null;
        target.xuetangYouEd = null;
        target.xuetang2hEd = null;
        target.tongxingEd = null;
        target.niaoweiliangbaidanbaiEd = null;
        target.dabianqianxueResultEd = null;
        target.tanghuaxuehongdaibaiResultEd = null;
        target.yixingganyanResultEd = null;
        target.gangongResultEd = null;
        target.bingYouEd = null;
        target.caoYouEd = null;
        target.baidanbaiYouEd = null;
        target.danhongYouEd = null;
        target.zongdanhongEd = null;
        target.shengongResultEd = null;
        target.xueqingYouEd = null;
        target.xieniaoYouEd = null;
        target.xiejiaEd = null;
        target.xienaEd = null;
        target.xuezhiResultEd = null;
        target.danguchunYouEd = null;
        target.ganyouYouEd = null;
        target.xueqingdiYouEd = null;
        target.xueqinggaoYouEd = null;
        // Nulled like the EditText fields even though it was bound as a TextView; the type does
        // not matter for clearing.
        target.xxianpianResultEd = null;
        target.xxianpianQtEd = null;
        target.xiongbuYouEd = null;
        target.bchaoQitaYouEd = null;
        target.gongjingQtEd = null;
        target.checkQitaEd = null;
        // The plain View layout fields follow the same rule as the typed ones: anything the
        // constructor assigned is released here.
        target.xuechangguiLayout = null;
        target.niaochangguiLayout = null;
        target.dabianLayout = null;
        target.xindian_title = null;
        target.xindianLayout = null;
        target.xlingLayout = null;
        target.xling_title = null;
        target.bchao_title = null;
        target.bchaoLayout = null;
        target.tupianLayout = null;
        target.tupian_title = null;
        target.xuechanggui_title = null;
        target.qita_check_title = null;
        target.qitaCheckLayout = null;
        // Releasing the refresh container too means nothing in the activity keeps the view tree
        // alive once unbind returns.
        target.refreshLayout = null;
        target.bloodTypeLayout = null;
        target.rhLayout = null;
        target.hemoglobinDescribeLayout = null;
        target.leukocyteDescribeLayout = null;
        target.plateletDescribeLayout = null;
        target.bloodLayout = null;
        target.urineProteinDescribeLayout = null;
        target.urineSugarDescribeLayout = null;
        target.ketoneDescribeLayout = null;
        target.bldDescribeLayout = null;
        target.urineLayout = null;
        target.fbsValueLayout = null;
        target.homocysteineLayout = null;
        target.niaochangguiTitle = null;
        target.dabianTitle = null;
        target.occultBlooLayout = null;
        target.glycosylatedHemoglobinLayout = null;
        target.hbsagLayout = null;
        target.gptDescribeLayout = null;
        target.astDescribeLayout = null;
        target.albuminDescribeLayout = null;
        target.tbilDescribeLayout = null;
        target.dbilLayout = null;
        target.gangongLayout = null;
        target.scrDescribe = null;
        target.dunDescribe = null;
        target.potassiumConcentration = null;
        target.sodiumConcentration = null;
        target.shengongLayout = null;
        target.totalCholesterol = null;
        target.triglyceride = null;
        target.ldlCholesterol = null;
        target.highCholesterol = null;
        target.xuezhiLayout = null;
        target.transUltrasoundLayout = null;
        target.ultrasoundOtherLayout = null;

        // The listener is removed before the reference is dropped, because the anonymous listener
        // captures the activity; leaving it on the view would keep the activity reachable.
        view7f0906d6.setOnClickListener(null);
        view7f0906d6 = null;
        // Same release step for the second clickable view; both listener fields must be non-null
        // here, which holds because the constructor always sets them or throws.
        view7f0906d5.setOnClickListener(null);
        view7f0906d5 = null;
    }
}
