/*
 * Feeds an ExpandableListView where each group is an order (OrderBean) showing its store name and
 * a status label, and each child is one of that order's goods with its name, attributes, price,
 * quantity and photo. Rows reuse a recycled convertView plus a holder kept in its tag, so every
 * bind resets each visibility and listener it touches. The last child of each group also carries
 * the order total and the action buttons, chosen from the order's status and comment status.
 * Button taps go to the operateClick set through setCLickListener, and refreshData swaps in a new
 * order list and redraws.
 */
package com.brirovel.agent.view.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.OrderBean;
import com.brirovel.agent.entity.shop.CartShopgoodBean;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderListGoodAdapter extends BaseExpandableListAdapter {

	/**
	 * Optional: every click handler checks it for null, so taps do nothing until setCLickListener
	 * has been called.
	 */
	private operateClick listener;

	/**
	 * The initializer is overwritten by the constructor and by refreshData, which store the
	 * caller's list itself; getGroupCount treats a null list as zero groups.
	 */
	List<OrderBean> items = new ArrayList<OrderBean>();
	Context context;

	public OrderListGoodAdapter(Context context, List<OrderBean> items) {
		this.context = context;
		this.items = items;
	}

	public void setCLickListener(operateClick listener) {
		this.listener = listener;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Returns null when the group is null or its goods list is empty; the group check runs
		// before getItems is called.
		if (items.get(groupPosition) != null) {
			if (items.get(groupPosition).getItems().size() > 0) {
				return items.get(groupPosition).getItems().get(childPosition);
			}
		}
		return null;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are plain positions, which is why hasStableIds reports false.
		return childPosition;
	}

	@Override
	public View getChildView(final int groupposition, int childposition, boolean isLastChild,
			View convertView, ViewGroup parent) {
		// The child is one good of the order; the order itself is kept too, for the total and the
		// button callbacks.
		final OrderBean.OrderGoodBean bean = items.get(groupposition).getItems().get(childposition);
		final OrderBean orderBean = items.get(groupposition);
		ViewChirldHolder viewHolder;

		// Views are inflated and looked up only for a new row; a reused row takes the holder
		// stored in its tag.
		if (convertView == null) {
			viewHolder = new ViewChirldHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.order_list_item_good, null);
			viewHolder.child_good_name_tv = (TextView)convertView.findViewById(R.id.good_name);
			viewHolder.child_good_des_tv = (TextView)convertView.findViewById(R.id.good_des);
			viewHolder.child_good_price_tv = (TextView)convertView.findViewById(R.id.good_price);
			viewHolder.child_good_count_tv = (TextView)convertView.findViewById(R.id.good_count);

			viewHolder.all_money_tv = (TextView)convertView.findViewById(R.id.all_money_tv);
			viewHolder.bottom_layout = (LinearLayout)convertView.findViewById(R.id.bottom_layout);

			viewHolder.child_good_img = (ImageView)convertView.findViewById(R.id.good_img);
			viewHolder.cancle_tv = (TextView)convertView.findViewById(R.id.cancle_tv);
			viewHolder.pay_tv = (TextView)convertView.findViewById(R.id.pay_tv);
			viewHolder.confirm_tv = (TextView)convertView.findViewById(R.id.confirm_tv);
			viewHolder.appraise_tv = (TextView)convertView.findViewById(R.id.appraise_tv);
			viewHolder.appraise_more_tv = (TextView)convertView.findViewById(R.id.appraise_more_tv);
			viewHolder.bottom_line = (View)convertView.findViewById(R.id.bottom_line);
			convertView.setTag(viewHolder);
		}else {
			viewHolder = (ViewChirldHolder) convertView.getTag();
		}

		// The separator line is drawn only under the group's last good.
		if(isLastChild){
			ViewUtil.setVisible(viewHolder.bottom_line);
		}else{
			ViewUtil.setGone(viewHolder.bottom_line);
		}

		// Status "01" (group label 待付款) shows cancel and pay; "03" shows confirm; "04" with
		// comment status "01" shows appraise; "04" with comment status "02" shows appraise-more;
		// any other combination hides all five. Each branch sets all five buttons, so a recycled
		// row keeps nothing from its previous group.
		if("01".equals(items.get(groupposition).getStatus())){
			ViewUtil.setVisible(viewHolder.cancle_tv);
			ViewUtil.setVisible(viewHolder.pay_tv);

			ViewUtil.setGone(viewHolder.confirm_tv);
			ViewUtil.setGone(viewHolder.appraise_tv);
			ViewUtil.setGone(viewHolder.appraise_more_tv);
		}else if("03".equals(items.get(groupposition).getStatus())){
			ViewUtil.setGone(viewHolder.cancle_tv);
			ViewUtil.setGone(viewHolder.pay_tv);

			ViewUtil.setVisible(viewHolder.confirm_tv);
			ViewUtil.setGone(viewHolder.appraise_tv);
			ViewUtil.setGone(viewHolder.appraise_more_tv);

		}else if("04".equals(items.get(groupposition).getStatus()) &&  "01".equals(items.get(groupposition).getComment_status()) ){
			ViewUtil.setGone(viewHolder.cancle_tv);
			ViewUtil.setGone(viewHolder.pay_tv);

			ViewUtil.setGone(viewHolder.confirm_tv);

			ViewUtil.setVisible(viewHolder.appraise_tv);
			ViewUtil.setGone(viewHolder.appraise_more_tv);

		} else if("04".equals(items.get(groupposition).getStatus()) &&  "02".equals(items.get(groupposition).getComment_status()) ){
			ViewUtil.setGone(viewHolder.cancle_tv);
			ViewUtil.setGone(viewHolder.pay_tv);

			ViewUtil.setGone(viewHolder.confirm_tv);

			ViewUtil.setGone(viewHolder.appraise_tv);
			ViewUtil.setVisible(viewHolder.appraise_more_tv);

		}else {
			ViewUtil.setGone(viewHolder.cancle_tv);
			ViewUtil.setGone(viewHolder.pay_tv);
			ViewUtil.setGone(viewHolder.confirm_tv);
			ViewUtil.setGone(viewHolder.appraise_tv);
			ViewUtil.setGone(viewHolder.appraise_more_tv);
		}

		// Listeners are reattached on every bind because a recycled row may now belong to another
		// group; each captures this call's groupposition.
		viewHolder.appraise_more_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(listener != null){
					listener.appraiseMore(items.get(groupposition));
				}
			}
		});

		viewHolder.cancle_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(listener != null){
					listener.cancle(items.get(groupposition).getId());
				}
			}
		});
		viewHolder.pay_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				if(listener != null){
					listener.pay(items.get(groupposition));
				}
			}
		});
		viewHolder.confirm_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(listener != null){
					listener.cofirm(items.get(groupposition).getId());
				}
			}
		});
		viewHolder.appraise_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(listener != null){
					listener.appraise(items.get(groupposition));
				}
			}
		});

		// A count of 0 is shown as "x 1"; a count of 3 gives "x 3".
		if(bean.getCount() == 0){
			viewHolder.child_good_count_tv.setText("x "+1);
		}else{
			viewHolder.child_good_count_tv.setText("x "+bean.getCount());
		}



		// The total and the button bar appear only on the group's last child: with 3 goods, only
		// childposition 2 shows them.
		if(childposition == items.get(groupposition).getItems().size()-1){
			ViewUtil.setVisible(viewHolder.bottom_layout);
			ViewUtil.setVisible(viewHolder.all_money_tv);
		}else{
			ViewUtil.setGone(viewHolder.bottom_layout);
			ViewUtil.setGone(viewHolder.all_money_tv);
		}

		// The total is the order's pay amount passed through Utils.cent2Yuan, not a sum of the
		// goods shown.
		viewHolder.all_money_tv.setText("总价："+ Utils.cent2Yuan(orderBean.getPay_amount()));

		viewHolder.child_good_name_tv.setText(bean.getItem_name());
		viewHolder.child_good_price_tv.setText("¥"+Utils.cent2Yuan(bean.getItem_price()));
		String s = "";

		// attrs is parsed into AttrBean entries whose values are joined with commas, then the
		// trailing comma is cut: values "Red" and "L" build "Red,L," and display "Red,L".
		if(!TextUtils.isEmpty(bean.getAttrs())){
			List<CartShopgoodBean.AttrBean> attrBeanList = Utils.parseObjectToListEntry(bean.getAttrs(), CartShopgoodBean.AttrBean.class);
			if(attrBeanList != null && attrBeanList.size()>0){
				for (CartShopgoodBean.AttrBean attrBean : attrBeanList) {
					s += (attrBean.getValue() + ",");
				}
				if(s.endsWith(",")){
					s = s.substring(0,s.length()-1);
				}

				viewHolder.child_good_des_tv.setText(s);
				viewHolder.child_good_des_tv.setVisibility(View.VISIBLE);
			}else{
				// INVISIBLE rather than GONE keeps the description's space, and the text is
				// cleared so a recycled row shows no old attributes.
				viewHolder.child_good_des_tv.setVisibility(View.INVISIBLE);
				viewHolder.child_good_des_tv.setText("");
			}
		}else{
			viewHolder.child_good_des_tv.setVisibility(View.INVISIBLE);
			viewHolder.child_good_des_tv.setText("");
		}


		// The photo is center-cropped and rounded with an 8-pixel corner radius, the gray color
		// shows until it loads, and dontAnimate skips the fade-in.
		RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(8));
		requestOptions.transform(new CenterCrop(),new RoundedCorners(8));
		Glide.with(context)
				.load(bean.getItem_photo())
				.placeholder(R.color.gray)
				.dontAnimate()
				.apply(requestOptions)
				.into(viewHolder.child_good_img);
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {

		// Returns 0 for a negative position, a null or empty order list, or an order whose goods
		// list is null or empty.
		if( groupPosition > -1 && items!=null  && items.size()>0 && items.get(groupPosition).getItems()!=null  && items.get(groupPosition).getItems().size()>0)
		{
			return items.get(groupPosition).getItems().size();
		}else{
			return 0;
		}
	}

	@Override
	public Object getGroup(int groupPosition) {
		// Returns null instead of indexing into an empty or null list.
		if(items !=null && items.size()>0){
			return items.get(groupPosition);
		}else{
			return null;
		}
	}

	@Override
	public int getGroupCount() {
		if( items ==null){
			return 0;
		}else{
			return items.size();
		}
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// A group row shows only the store name and the status label.
		final OrderBean bean = items.get(groupPosition);
		ViewGroupHolder groupHolder;
		if(convertView == null){
			groupHolder = new ViewGroupHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.order_list_item_shop, null);
			groupHolder.shop_name_txt = (TextView)convertView.findViewById(R.id.cart_item_shop_name);
			groupHolder.order_status = (TextView)convertView.findViewById(R.id.order_status);
			convertView.setTag(groupHolder);
		}else{
			groupHolder = (ViewGroupHolder)convertView.getTag();
		}

		groupHolder.shop_name_txt.setText(bean.getStore_name());

		// "01" 待付款, "02" 待发货, "03" 已发货, "04" with comment status "01" 待评论, "05" 已关闭, "06" 无效订单,
		// "07" 已取消; the plain "04" test comes last, so "04" with any other comment status falls to
		// 已完成.
		if("01".equals(items.get(groupPosition).getStatus())){
			groupHolder.order_status.setText("待付款");
		}else if("02".equals(items.get(groupPosition).getStatus())){
			groupHolder.order_status.setText("待发货");
		}else if("03".equals(items.get(groupPosition).getStatus())){
			groupHolder.order_status.setText("已发货");
		}else if("04".equals(items.get(groupPosition).getStatus()) && "01".equals(items.get(groupPosition).getComment_status())){
			groupHolder.order_status.setText("待评论");
		}else if("05".equals(items.get(groupPosition).getStatus())){
			groupHolder.order_status.setText("已关闭");
		}else if("06".equals(items.get(groupPosition).getStatus())){
			groupHolder.order_status.setText("无效订单");
		}else if("07".equals(items.get(groupPosition).getStatus())){
			groupHolder.order_status.setText("已取消");
		}else if("04".equals(items.get(groupPosition).getStatus())){
			groupHolder.order_status.setText("已完成");
		}

		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Returning true lets taps on a child reach the list's child click handling.
		return true;
	}

	/**
	 * Caches the group row's two text views so a reused row skips findViewById.
	 */
	class ViewGroupHolder{
		TextView shop_name_txt, order_status;
	}

	/**
	 * Caches every child row view looked up once at inflation.
	 */
	class ViewChirldHolder{

		ImageView child_good_img;
		TextView appraise_more_tv,appraise_tv,confirm_tv,pay_tv,cancle_tv,child_good_name_tv, all_money_tv ,child_good_des_tv, child_good_price_tv, child_good_count_tv;
		LinearLayout bottom_layout;
		View bottom_line;
	}

	/**
	 * 刷新
	 */
	public void refreshData(List<OrderBean> items){
		// Stores the given list reference instead of copying it, then redraws all groups and
		// children.
		this.items = items;
		notifyDataSetChanged();
	}

	/**
	 * Callbacks for the child row buttons: cancle and cofirm receive only the order id, and the
	 * others receive the whole order.
	 */
	public interface operateClick {
		void appraise(OrderBean order);

		void appraiseMore(OrderBean order);

		void cancle(long orderId);

		void cofirm(long orderId);

		void pay(OrderBean order);
	}

}
