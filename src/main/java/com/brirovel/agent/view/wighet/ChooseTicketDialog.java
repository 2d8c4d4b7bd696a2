/*
 * A bottom-anchored, full-screen dialog that lists TicketBean entries in a height-capped list.
 * Construction inflates the layout and wires a ShopTicketAdapter over an initially empty list;
 * setDatas later replaces the entries. A pick in the adapter is forwarded to the onChooseListener
 * without closing the dialog, while the close image and the top layout each dismiss it. show()
 * prepares the window, displays it, and then turns on immersive full-screen mode before making it
 * focusable.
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
import com.brirovel.agent.entity.shop.TicketBean;
import com.brirovel.agent.view.adapter.shop.ShopTicketAdapter;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseTicketDialog extends Dialog {

    ConstraintHeightListView mListView;
    private Context context;
    private ImageView closeImg;
    private ShopTicketAdapter adapter;
    /**
     * Starts empty so the adapter has a list before any setDatas call.
     */
    private List<TicketBean> lists = new ArrayList<>();
    private onChooseListener mLisenter;
    private LinearLayout topLayout;

    public interface onChooseListener{
        void onClick(TicketBean ticketDetailBean);
    }

    public void setChooseLisenter(onChooseListener lisenter) {
        this.mLisenter = lisenter;
    }

    public ChooseTicketDialog(@NonNull Context context) {
        // Delegates so that initView runs once, with the bottom dialog style applied.
        this(context, R.style.CommonBottomDialogStyle);
    }

    public ChooseTicketDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    /**
     * Uses the platform dialog theme instead of CommonBottomDialogStyle but still builds the same
     * content.
     */
    protected ChooseTicketDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        initView();
    }

    private void initView(){
        View view = LayoutInflater.from(context).inflate(R.layout.choose_ticket_dialog_layout,null);
        setContentView(view);
        mListView = view.findViewById(R.id.listview);
        closeImg = view.findViewById(R.id.close);
        topLayout = view.findViewById(R.id.top_layout);
        adapter = new ShopTicketAdapter(context, lists);
        mListView.setAdapter(adapter);
        // Caps the list at two thirds of the screen height, in integer arithmetic with the
        // multiply done first: a 1920-pixel screen gives 3840 / 3 = 1280.
        mListView.setmMaxHeight(ScreenUtil.getScreenHeight(context)*2/3);
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // A pick is only passed on; the dialog stays open unless the listener dismisses it.
        adapter.setOperateListener(new ShopTicketAdapter.ClickListener() {
            @Override
            public void addClick(TicketBean ticket) {
                if(mLisenter!=null){
                    mLisenter.onClick(ticket);
                }
            }
        });
    }

    /**
     * The field is reassigned and the new list is handed to the adapter through refreshData.
     */
    public void setDatas(List<TicketBean> list){
        this.lists = list;
        adapter.refreshData(lists);
    }

    @Override
    public void show() {
        Window window = getWindow();
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        // The window is non-focusable before super.show(). The immersive flags are applied after
        // it, and focus is restored last, so the flags are on the decor view before the window can
        // take input focus.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.BOTTOM);

        super.show();

        fullScreenImmersive(getWindow().getDecorView());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.gravity = Gravity.BOTTOM;
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Removing the decor padding and reapplying match-parent attributes lets the content reach
        // the screen edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(attr);
    }

    private void fullScreenImmersive(View view) {
        // SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists only from KitKat on, so older devices keep their
        // system bars.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        // Hides the status and navigation bars and lays content out behind them; with the sticky
        // flag, bars revealed by a swipe hide again on their own.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        view.setSystemUiVisibility(uiOptions);
    }

}
