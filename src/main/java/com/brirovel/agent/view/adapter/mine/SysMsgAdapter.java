/*
 * Lists system messages in a ListView, one row per SysMsgBean, showing the exception type name,
 * the date, the person who handled it and the handling text. Each row is inflated once and then
 * reused, with a ButterKnife-bound ViewHolder kept in the view's tag. refreshData swaps in a new
 * list and redraws.
 */
package com.brirovel.agent.view.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.SysMsgBean;
import com.brirovel.agent.util.TimeUtil;
import com.brirovel.agent.view.wighet.CollapsibleTextView;

import java.util.ArrayList;
import java.util.List;

public class SysMsgAdapter extends BaseAdapter {

	private List<SysMsgBean> lists = new ArrayList<SysMsgBean>();
	private Context context;

	public SysMsgAdapter(Context context, List<SysMsgBean> lists) {
		this.context = context;
		this.lists = lists;
	}

	@Override
	public int getCount() {
		if (lists == null) {
			return 0;
		} else {
			return lists.size();
		}
	}

	@Override
	public Object getItem(int position) {
		if (lists == null) {
			// With no list this returns the Integer 0 rather than an item.
			return 0;
		} else {
			return lists.get(position);
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.system_msg_list_item, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Every field is rebound on each call, so a recycled row shows the current message.
		SysMsgBean sysMsgBean =lists.get(position);
		viewHolder.title.setText(sysMsgBean.getException_type().getName());
		// The option time is formatted by TimeUtil with the pattern year-month-day.
		viewHolder.time.setText(TimeUtil.formatTime(sysMsgBean.getOption_time(), "yyyy-MM-dd"));
		viewHolder.operate_txt.setText("处理医生:" + sysMsgBean.getOption_user_name());

		// Null or empty content still shows the "处理意见:" prefix on its own.
		if (!TextUtils.isEmpty(sysMsgBean.getContent())) {
			viewHolder.des.setFullString("处理意见:" + sysMsgBean.getContent());
		} else {
			viewHolder.des.setFullString("处理意见:");
		}

		return convertView;
	}

	/**
	 * 刷新
	 */
	public void refreshData(List<SysMsgBean> lists) {
		// Stores the caller's list reference; a null list makes getCount return 0.
		this.lists = lists;
		notifyDataSetChanged();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	static class ViewHolder {

		@BindView(R.id.des)
		CollapsibleTextView des;
		@BindView(R.id.doc_img)
		ImageView docImg;
		@BindView(R.id.operate_txt)
		TextView operate_txt;
		@BindView(R.id.time)
		TextView time;
		@BindView(R.id.title)
		TextView title;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
