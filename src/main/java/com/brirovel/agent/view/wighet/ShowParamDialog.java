/*
 * Bottom-sheet dialog that lists ParamBean rows, each showing a name and a value. The constructor
 * inflates the layout and wires in a ParamAdapter that reads the dialog's lists field directly, so
 * setDatas only swaps that list and notifies the adapter. show() applies a full-width,
 * bottom-gravity window layout after the base show(). The close view and the confirm button both
 * only dismiss the dialog.
 */
package com.brirovel.agent.view.wighet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.ParamBean;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog listing a product's parameters as name and value rows.
 */
public class ShowParamDialog extends Dialog {
    /**
     * This context is kept for inflating rows inside the adapter.
     */
    private Context context;
    private ConstraintHeightListView listView;
    /**
     * The list is shared with ParamAdapter. It starts empty so the adapter can count it before any
     * setDatas call.
     */
    private List<ParamBean> lists = new ArrayList<>();
    private ParamAdapter adapter;

    public ShowParamDialog(@NonNull Context context) {
        super(context, R.style.CommonBottomDialogStyle);
        this.context = context;
        // initView inflates through context, so context must be assigned before this call.
        initView();
    }

    private void initView() {
        // The layout is inflated with a null parent, so any layout size set on the XML root is
        // dropped. show() sizes the window itself.
        View view = LayoutInflater.from(context).inflate(R.layout.show_param_dialog_layout, null);
        setContentView(view);
        listView = view.findViewById(R.id.listview);
        // Long parameter lists scroll inside half of the screen height.
        listView.setmMaxHeight(ScreenUtil.getScreenHeight(context) / 2);
        adapter = new ParamAdapter();
        listView.setAdapter(adapter);
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Close and confirm behave the same way: each one only dismisses the dialog and reports
        // nothing back.
        view.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setDatas(List<ParamBean> list) {
        // A null list becomes an empty one. A non-null list is kept by reference, not copied, so
        // later edits to it appear after the next notifyDataSetChanged.
        this.lists = list == null ? new ArrayList<ParamBean>() : list;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void show() {
        // The base show() runs first. The window's attributes are then changed to gravity BOTTOM,
        // MATCH_PARENT width and WRAP_CONTENT height.
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.gravity = Gravity.BOTTOM;
            attr.width = WindowManager.LayoutParams.MATCH_PARENT;
            attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Zero padding on the decor view lets the content fill the whole window width.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setAttributes(attr);
        }
    }

    private class ParamAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return lists == null ? 0 : lists.size();
        }

        @Override
        public Object getItem(int position) {
            return lists.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are plain positions, so the same ParamBean gets a different id after the
            // list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as it is, and only its name and value texts are rewritten.
            // A new row is inflated against parent without being attached to it.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_param_layout, parent, false);
            }
            ParamBean bean = lists.get(position);
            ((TextView) convertView.findViewById(R.id.name)).setText(bean.getName());
            ((TextView) convertView.findViewById(R.id.value)).setText(bean.getValue());
            return convertView;
        }
    }
}
