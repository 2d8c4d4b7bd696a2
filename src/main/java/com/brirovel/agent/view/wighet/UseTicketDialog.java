/*
 * Shows a bottom sheet of tickets under a two-tab header, with the left tab showing lists and the
 * right tab showing noUselists. Both lists feed one UseTicketAdapter. A tab click swaps the
 * adapter's action label, records the tab in selectType, toggles the no-data layout and refreshes
 * the adapter with that tab's list. A chosen ticket reaches the onChooseListener only while the
 * left tab is active. show() stretches the window over the whole screen and switches the system
 * bars to immersive mode.
 */
package com.brirovel.agent.view.wighet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.UseTicketBean;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.adapter.shop.UseTicketAdapter;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class UseTicketDialog extends Dialog {
    private Context context;

    private onChooseListener mLisenter;
    ConstraintHeightListView mListView;
    private UseTicketAdapter adapter;
    /**
     * This list is handed to the adapter at construction, and setDatas later replaces the
     * reference.
     */
    private List<UseTicketBean> lists =new ArrayList<>();
    private List<UseTicketBean> noUselists =new ArrayList<>();

    private ImageView closeImg;
    private LinearLayout topLayout;
    private LinearLayout nodataLayout;
    /**
     * Holds 0 while the left tab is shown and 1 for the right tab. The item click handler forwards
     * a ticket only when this is 0.
     */
    private int selectType=0;//0可用
    private TwoBlackTabView tabView;
    public interface onChooseListener{
        void onClick(UseTicketBean bean);
    }
    public UseTicketDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context=context;
        initView();
    }

    protected UseTicketDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context=context;
        initView();
    }

    public UseTicketDialog(@NonNull Context context) {
        this(context, R.style.CommonBottomDialogStyle);
    }

    public void setChooseLisenter(onChooseListener mLisenter){
        this.mLisenter =mLisenter;
    }
    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.use_ticket_dialog_layout, null);
        setContentView(view);
        mListView =  view.findViewById(R.id.listview);
        closeImg=view.findViewById(R.id.close);
        topLayout=view.findViewById(R.id.top_layout);
        nodataLayout=view.findViewById(R.id.no_data_layout);
        tabView=view.findViewById(R.id.tabview);

        // The adapter starts on the usable list with the matching label, consistent with the
        // initial selectType of 0.
        adapter=new UseTicketAdapter(context,lists);
        adapter.setOperate("立即\n使用");

        mListView.setAdapter(adapter);
        // Caps the list height at two thirds of the screen. Multiplying before dividing keeps
        // precision, so 1920 px gives 1280 px.
        mListView.setmMaxHeight(ScreenUtil.getScreenHeight(context)*2/3);
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Taps on the area above the list close the dialog, just like the close icon.
        topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        adapter.setOperateListener(new UseTicketAdapter.ClickListener() {
            @Override
            public void addClick(UseTicketBean useTicketBean) {
                if(mLisenter !=null&&selectType==0){
                    mLisenter.onClick(useTicketBean);
                }
            }
        });
        // TwoBlackTabView calls these before moving its own underline, so the list and the
        // underline switch on the same tap.
        tabView.setTabClickListener(new TwoBlackTabView.onTabClickListener() {
            @Override
            public void onLeftClick() {
                adapter.setOperate("立即\n使用");
                selectType=0;
                if(lists.size()==0){
                    ViewUtil.setVisible(nodataLayout);
                }else{
                    ViewUtil.setGone(nodataLayout);
                }
                adapter.refreshData(lists);
            }

            @Override
            public void onRightClick() {
                adapter.setOperate("不可\n使用");
                selectType=1;
                if(noUselists.size()==0){
                    ViewUtil.setVisible(nodataLayout);
                }else{
                    ViewUtil.setGone(nodataLayout);
                }
                adapter.refreshData(noUselists);
            }
        });
    }


    /**
     * A null argument becomes an empty list so that size() can be called. The no-data layout
     * appears only when the left tab is active and the list is empty.
     */
    public void setDatas(List<UseTicketBean> li){
        lists=li;
        if(lists==null){
            lists=new ArrayList<>();
        }if(noUselists==null){
            noUselists=new ArrayList<>();
        }
        if(selectType==0&&lists.size()==0){
            ViewUtil.setVisible(nodataLayout);
        }else{
            ViewUtil.setGone(nodataLayout);
        }
        adapter.refreshData(lists);
    }


    @Override
    public void show() {
        // The window is made non-focusable before super.show(). The immersive flags are then
        // applied to the shown decor view, and only afterwards is focus allowed again.
        Window window = getWindow();
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);

        //设置对话框大小
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.BOTTOM);
        super.show();
        fullScreenImmersive(getWindow().getDecorView());
        // A window with FLAG_NOT_FOCUSABLE gets no key input, so the flag is cleared once the
        // dialog is up.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        //设置弹窗的宽高等属性：此为全屏效果
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Reapplies bottom gravity and full-screen size after showing. Zero decor padding lets the
        // content reach the screen edges.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

    private void fullScreenImmersive(View view) {
        // Hides the status and navigation bars and lays the content out behind them. Sticky
        // immersive mode lets a swipe show the bars only for a short time.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists only from API 19, so older versions skip the
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setSystemUiVisibility(uiOptions);
        }
    }

}
