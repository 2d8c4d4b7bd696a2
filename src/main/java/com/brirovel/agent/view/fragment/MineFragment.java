/*
 * Shows the user's personal page: a grid of medical service entries, the profile name and details,
 * several counters, and a set of tappable rows that each open another activity. onCreateView
 * inflates the layout and binds the annotated fields. initView then builds the grid adapter and a
 * MinePresenter and asks the presenter for the service types. setServices and setCount are the
 * view methods through which those results are displayed. Each onResume asks the presenter for
 * fresh counts and rebuilds the avatar, name and description from UserData's token info, so the
 * page picks up profile edits whenever it is shown again. All listed click ids go through
 * onViewClicked, which chooses the activity to start by view id.
 */
package com.brirovel.agent.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.date.DateUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.MedicalServiceBean;
import com.brirovel.agent.presenter.contract.mine.MineContract;
import com.brirovel.agent.presenter.imp.mine.MinePresenter;
import com.brirovel.agent.util.ScreenUtils;
import com.brirovel.agent.view.activity.alarm.AlarmInfoActivity;
import com.brirovel.agent.view.activity.exam.ChooseExamActivity;
import com.brirovel.agent.view.activity.familylove.FamilyLoveActivity;
import com.brirovel.agent.view.activity.familylove.FamilyReportActivity;
import com.brirovel.agent.view.activity.follow.SelectFollowTypeActivity;
import com.brirovel.agent.view.activity.healthrecord.MineHealthRecordActivity;
import com.brirovel.agent.view.activity.mine.AboutUsActivity;
import com.brirovel.agent.view.activity.mine.ChangeInformationActivity;
import com.brirovel.agent.view.activity.mine.CollectDocActivity;
import com.brirovel.agent.view.activity.mine.CollectHosActivity;
import com.brirovel.agent.view.activity.mine.MineAddressActivity;
import com.brirovel.agent.view.activity.mine.MineAskActivity;
import com.brirovel.agent.view.activity.mine.MineCollectActivity;
import com.brirovel.agent.view.activity.mine.MineCommentListActivity;
import com.brirovel.agent.view.activity.mine.MineOwnDoctorActivity;
import com.brirovel.agent.view.activity.mine.MineRecordActivity;
import com.brirovel.agent.view.activity.mine.MineTicketActivity;
import com.brirovel.agent.view.activity.mine.OrderListActivity;
import com.brirovel.agent.view.activity.mine.SettAlarmRangeActivity;
import com.brirovel.agent.view.activity.mine.SettingActivity;
import com.brirovel.agent.view.activity.mine.SystemMsgActivity;
import com.brirovel.agent.view.activity.mine.oldcheck.OldCheckListActivity;
import com.brirovel.agent.view.activity.mine.sign.SignListsActivity;
import com.brirovel.agent.view.adapter.mine.MineMedicalServiceAdapter;
import com.brirovel.agent.view.data.UserData;
import com.brirovel.agent.view.wighet.MyGridView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MineFragment extends BaseFragment implements MineContract.View {

    /**
     * Root of the inflated layout; it is both the value returned to the system and the source for
     * ButterKnife binding.
     */
    private View home_view;

    /**
     * The annotated fields are filled by ButterKnife.bind in onCreateView and are null before that
     * call.
     */
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.nopay_count)
    TextView nopayCount;
    @BindView(R.id.pay_layout)
    LinearLayout payLayout;
    @BindView(R.id.nosend_count)
    TextView nosendCount;
    @BindView(R.id.send_layout)
    LinearLayout sendLayout;
    @BindView(R.id.noreceive_count)
    TextView noreceiveCount;
    @BindView(R.id.receive_layout)
    LinearLayout receiveLayout;
    @BindView(R.id.nocomment_count)
    TextView nocommentCount;
    @BindView(R.id.all_order_txt)
    TextView allOrderTxt;
    @BindView(R.id.my_gv)
    MyGridView myGv;
    @BindView(R.id.collect_layout)
    RelativeLayout collectLayout;
    @BindView(R.id.comment_layout)
    LinearLayout commentLayout;
    @BindView(R.id.collect_hos_layout)
    LinearLayout collectHosLayout;
    @BindView(R.id.address_layout)
    RelativeLayout addressLayout;
    @BindView(R.id.ticket_layout)
    RelativeLayout ticketLayout;
    @BindView(R.id.aboutus_layout)
    RelativeLayout aboutusLayout;
    @BindView(R.id.scroll_layout)
    ScrollView myScrollView;
    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.mine_name_txt)
    TextView userNameTxt;
    @BindView(R.id.des_txt)
    TextView desTxt;
    @BindView(R.id.banner_layout2)
    RelativeLayout bannerLayout2;
    @BindView(R.id.record_layout)
    RelativeLayout recordLayout;
    @BindView(R.id.setting_img)
    ImageView settingImg;
    @BindView(R.id.llHeadr)
    RelativeLayout llHeader;
    @BindView(R.id.collect_hos_num_tv)
    TextView collectHosNumTv;
    @BindView(R.id.collect_doc_num_tv)
    TextView collectDocNumTv;
    @BindView(R.id.today_alarm_num_tv)
    TextView todayAlarmNumTv;
    @BindView(R.id.family_today_alarm_num_tv)
    TextView familyTodayAlarmNumTv;
    @BindView(R.id.tvHeader)
    TextView tvHeader;
    @BindView(R.id.mine_banner)
    ImageView mineBanner;
    @BindView(R.id.mine_name_txt1)
    TextView userNameTxt1;
    @BindView(R.id.des_txt1)
    TextView desTxt1;

    /**
     * adapter is created in initView, and mPresenter is created there too. onResume relies on that
     * for its counts.
     */
    private MineMedicalServiceAdapter adapter;
    private MineContract.Presenter mPresenter;
    /**
     * Starts empty and is replaced, not appended to, by setServices. Grid clicks index whichever
     * list was set last.
     */
    private List<MedicalServiceBean> lists = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        home_view=inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding has to come before initView, which uses myGv, mineBanner and bannerLayout2.
        ButterKnife.bind(this, home_view);
        initView();
        return home_view;
    }

    private void initView(){
        adapter=new MineMedicalServiceAdapter(getActivity(),lists);
        myGv.setAdapter(adapter);
        // position is looked up in the fragment's lists field. That matches the adapter as long as
        // both were last given the same list through setServices.
        myGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Entries are matched by their display name against four fixed strings. A name
                // that matches none of them starts nothing.
                MedicalServiceBean tag = lists.get(position);

                Intent intent = new Intent();
                if ("调查问卷".equals(tag.getName())) {
                    intent.setClass(getActivity(), ChooseExamActivity.class);
                    startActivity(intent);
                } else if ("体检报告".equals(tag.getName())) {
                    Intent intent1 = new Intent(getActivity(), OldCheckListActivity.class);
                    startActivity(intent1);

                } else if ("健康报告".equals(tag.getName())) {
                    intent.setClass(getActivity(), FamilyReportActivity.class);
                    // The sex extra is added only when a gender is set. Otherwise
                    // FamilyReportActivity is started without it.
                    if(UserData.getInstance().getTokenInfo().getGender()!=null) {
                        intent.putExtra("sex", UserData.getInstance().getTokenInfo().getGender().getName());
                    }
                    startActivity(intent);


                } else if ("我的问诊".equals(tag.getName())) {
                    intent.setClass(getActivity(), MineAskActivity.class);
                    startActivity(intent);
                }
            }
        });

        // getServiceType requests the grid contents, which arrive through setServices.
        mPresenter = new MinePresenter(this);
        mPresenter.getServiceType();

        // banners fill the screen width minus 15dp on each side, height is a fifth of the width
        int bannerWidth = (int) (ScreenUtils.getScreenWidth() - 2 * ScreenUtils.getPxFromDp(getActivity(), 15));
        // Example: with a 1080px-wide screen and 15dp equal to 45px, the width is 1080 − 90 =
        // 990px and the height is 990 * 1 / 5 = 198px. Integer division drops any remainder.
        int bannerHeight = bannerWidth * 1 / 5;
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams((int) bannerWidth, bannerHeight);
        // The left and right margins are the same 15dp taken off the width, so banner plus margins
        // spans the full screen. The 8 top and bottom margins are raw pixels, not dp.
        lp1.setMargins((int)ScreenUtils.getPxFromDp(getActivity(),15), 8, (int)ScreenUtils.getPxFromDp(getActivity(),15), 8);
        // Only the first banner gets centre gravity; the second keeps the default.
        lp1.gravity = Gravity.CENTER;
        mineBanner.setLayoutParams(lp1);
        // bannerLayout2 gets its own params object with the same size and margins, so the two
        // views do not share one LayoutParams instance.
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams((int) bannerWidth, bannerHeight);
        lp2.setMargins((int)ScreenUtils.getPxFromDp(getActivity(),15), 8, (int)ScreenUtils.getPxFromDp(getActivity(),15), 8);
        bannerLayout2.setLayoutParams(lp2);

    }

    /**
     * Each of the 24 ids here has a matching case below, so every bound click starts exactly one
     * activity.
     */
    @OnClick({R.id.all_order_txt, R.id.pay_layout, R.id.send_layout, R.id.receive_layout, R.id.comment_layout, R.id.back_layout, R.id.collect_layout, R.id.collect_hos_layout, R.id.address_layout, R.id.ticket_layout, R.id.aboutus_layout, R.id.record_layout, R.id.setting_img, R.id.msg_img, R.id.mine_info_rel, R.id.mine_banner, R.id.banner_layout2, R.id.collect_doc_layout, R.id.my_follow_layout, R.id.today_alarm_layout, R.id.family_today_alarm_layout, R.id.my_alarm_data_layout, R.id.my_sign_layout, R.id.mine_comment_layout})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.setting_img:
                intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_info_rel:
                intent = new Intent(getActivity(), ChangeInformationActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_comment_layout:
                intent = new Intent(getActivity(), MineCommentListActivity.class);
                startActivity(intent);
                break;
            // OrderListActivity receives a status string. all_order_txt passes an empty one, and
            // the other order rows pass 01 to 04; this row and comment_layout both pass 04.
            case R.id.back_layout:
                intent = new Intent(getActivity(), OrderListActivity.class);
                intent.putExtra("status", "04");
                startActivity(intent);
                break;

            // An empty status is passed rather than leaving the extra out.
            case R.id.all_order_txt:
                intent = new Intent(getActivity(), OrderListActivity.class);
                intent.putExtra("status", "");
                startActivity(intent);
                break;
            case R.id.pay_layout:
                intent = new Intent(getActivity(), OrderListActivity.class);
                intent.putExtra("status", "01");
                startActivity(intent);
                break;
            case R.id.send_layout:
                intent = new Intent(getActivity(), OrderListActivity.class);
                intent.putExtra("status", "02");
                startActivity(intent);
                break;
            case R.id.collect_doc_layout:
                intent = new Intent(getActivity(), CollectDocActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_banner:
                intent = new Intent(getActivity(), MineOwnDoctorActivity.class);
                startActivity(intent);
                break;
            case R.id.banner_layout2:
                intent = new Intent(getActivity(), MineHealthRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.my_alarm_data_layout:
                intent = new Intent(getActivity(), SettAlarmRangeActivity.class);
                startActivity(intent);
                break;
            case R.id.my_follow_layout:
                intent = new Intent(getActivity(), SelectFollowTypeActivity.class);
                startActivity(intent);
                break;
            case R.id.my_sign_layout:
                intent = new Intent(getActivity(), SignListsActivity.class);
                startActivity(intent);
                break;
            case R.id.receive_layout:
                intent = new Intent(getActivity(), OrderListActivity.class);
                intent.putExtra("status", "03");
                startActivity(intent);
                break;
            // Same status as back_layout. The added comment extra is the only difference between
            // the two order lists opened.
            case R.id.comment_layout:
                intent = new Intent(getActivity(), OrderListActivity.class);
                intent.putExtra("status", "04");
                intent.putExtra("comment", "01");

                startActivity(intent);
                break;
            case R.id.collect_layout:
                intent = new Intent(getActivity(), MineCollectActivity.class);
                startActivity(intent);
                break;
            case R.id.collect_hos_layout:
                intent = new Intent(getActivity(), CollectHosActivity.class);
                startActivity(intent);
                break;

            case R.id.ticket_layout://卡券
                intent = new Intent(getActivity(), MineTicketActivity.class);
                startActivity(intent);
                break;
            case R.id.aboutus_layout:
                intent = new Intent(getActivity(), AboutUsActivity.class);
                startActivity(intent);
                break;
            case R.id.address_layout:
                intent = new Intent(getActivity(), MineAddressActivity.class);
                startActivity(intent);
                break;
            case R.id.record_layout:
                intent = new Intent(getActivity(), MineRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.msg_img:
                intent = new Intent(getActivity(), SystemMsgActivity.class);
                startActivity(intent);
                break;
            case R.id.today_alarm_layout:
                intent = new Intent(getActivity(), AlarmInfoActivity.class);
                // Passes the user_id from the current token info under the key id.
                intent.putExtra("id",UserData.getInstance().getTokenInfo().getUser_id());
                startActivity(intent);
                break;
            case R.id.family_today_alarm_layout:
                intent = new Intent(getActivity(), FamilyLoveActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Swaps in the presenter's list, so the item click listener reads the new entries from then
     * on.
     */
    @Override
    public void setServices(List<MedicalServiceBean> lists) {
        this.lists=lists;
        adapter.refreshData(this.lists);
    }

    /**
     * The empty-string prefix turns a null argument into the text null instead of passing null to
     * setText.
     */
    @Override
    public void setCount(String collectHosNum, String collectDocNum, String todayAlarmNum, String familyTodayAlarmNum) {
        collectHosNumTv.setText("" + collectHosNum);
        collectDocNumTv.setText("" + collectDocNum);
        todayAlarmNumTv.setText("" + todayAlarmNum);
        familyTodayAlarmNumTv.setText("" + familyTodayAlarmNum);
    }

    /**
     * Left empty: the presenter is created in initView, so one passed in here is ignored.
     */
    @Override
    public void setPresenter(MineContract.Presenter presenter) {

    }

    /**
     * Left empty; this page updates through setServices, setCount and onResume instead.
     */
    @Override
    public void refreshView() {

    }

    /**
     * Also unused; the profile fields are filled in onResume.
     */
    @Override
    public void setData() {

    }

    /**
     * Runs on every return to the page, so counts and profile text reflect changes made in other
     * screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        // mPresenter is null only if onResume runs before initView has created it.
        if(mPresenter!=null) {
            mPresenter.getCount();
            mPresenter.getOrderCount();
        }
        // Loads the avatar from the token info into userImg, cropped to a circle. mine_img shows
        // while it loads, and dontAnimate skips the fade-in.
        Glide.with(getActivity())
                .load(UserData.getInstance().getTokenInfo().getAvatar())
                .placeholder(R.mipmap.mine_img)
                .dontAnimate()
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(userImg);

        // A null name and an empty name both show as an empty string.
        userNameTxt.setText(TextUtils.isEmpty(UserData.getInstance().getTokenInfo().getReal_name()) ? "" : UserData.getInstance().getTokenInfo().getReal_name());

        // Example: with a gender, a nonzero birthday thirty years back and a nation, des becomes
        // gender name, separator, 30, separator, nation name. A birthday of 0 drops the age and
        // its separator. With no gender the line stays empty even if birthday or nation are set.
        String des = "";
        if (UserData.getInstance().getTokenInfo().getGender() != null) {
            des += UserData.getInstance().getTokenInfo().getGender().getName() + "｜";

            des += (UserData.getInstance().getTokenInfo().getBirthday() == 0L ? "" : (DateUtil.ageOfNow(new Date(UserData.getInstance().getTokenInfo().getBirthday())) + "｜"));
            des += (UserData.getInstance().getTokenInfo().getNation() == null ? "" : UserData.getInstance().getTokenInfo().getNation().getName());
        }
        desTxt.setText(des);
        // The second name and description views copy the text just set on the first ones, so these
        // lines must stay after the updates above.
        userNameTxt1.setText(userNameTxt.getText());
        desTxt1.setText(desTxt.getText());
    }
}
