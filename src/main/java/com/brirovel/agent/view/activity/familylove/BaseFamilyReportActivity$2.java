/*
 * Builds one flow-layout tag per entry by inflating flow_result_item_layout and showing the text
 * from vals at the same position, not the item passed in.
 */
package com.brirovel.agent.view.activity.familylove;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brirovel.agent.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

class BaseFamilyReportActivity$2 extends TagAdapter<String> {
    final BaseFamilyReportActivity activity;
    final List vals;

    BaseFamilyReportActivity$2(BaseFamilyReportActivity activity, List list, List vals) {
        super(list);
        this.activity = activity;
        this.vals = vals;
    }

    @Override
    public View getView(FlowLayout layout, int position, String item) {
        View view = LayoutInflater.from(activity).inflate(R.layout.flow_result_item_layout, null);
        ((TextView)view.findViewById(R.id.flow_txt)).setText((CharSequence)vals.get(position));
        return view;
    }
}
