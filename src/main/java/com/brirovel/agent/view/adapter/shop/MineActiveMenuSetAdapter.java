/*
 * Shows menu entries, each row built from an ActiveMenuSetBean and its AppMenusBean. getView
 * inflates a fresh row each time and picks the background, the operate icon and its click action
 * from the bean's edit and active flags and the needActive mode. Clicks go to an OperateListener,
 * and reOrder, from DragAdapterInterface, moves an entry to a new index.
 */
package com.brirovel.agent.view.adapter.shop;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.ActiveMenuSetBean;
import com.brirovel.agent.entity.shop.AppMenusBean;
import com.brirovel.agent.util.ResourceUtil;
import com.brirovel.agent.util.ScreenUtils;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.wighet.drag.DragAdapterInterface;

import java.util.ArrayList;
import java.util.List;

public class MineActiveMenuSetAdapter extends BaseAdapter implements DragAdapterInterface {

    /**
     * When true, edit-mode rows offer add for inactive entries and an ok mark for active ones.
     * When false, active rows offer remove and entries with id "null" become placeholders.
     */
    private boolean needActive=false;

    private Context mContex;
    private List<ActiveMenuSetBean> lists=new ArrayList<>();

    //添加、移除的回调接口
    public interface OperateListener{
        void onAdd(ActiveMenuSetBean itemBean);
        void onRemove(ActiveMenuSetBean itemBean);
    }
    /**
     * This is read at click time, so a listener set after rows are bound still gets clicks. The
     * adapter leaves lists unchanged, so the caller must update the data and call refreshData.
     */
    public OperateListener mListener;
    public void setOperateListener(OperateListener listener){
        this.mListener=listener;
    }

    @Override
    public void reOrder(int startPos, int endPos) {
        // Removes first, then inserts at endPos in the shortened list: with [A,B,C,D],
        // reOrder(0,2) gives [B,C,A,D]. An endPos at or past the size is ignored, and startPos is
        // not checked.
        if(endPos<lists.size()){
            ActiveMenuSetBean deleteBean = lists.remove(startPos);
            lists.add(endPos, deleteBean);
            notifyDataSetChanged();
        }
    }

    public MineActiveMenuSetAdapter(Context mContex, List<ActiveMenuSetBean> lists) {
        this.mContex = mContex;
        this.lists = lists;
    }

    public void needActive(boolean needActive){
        this.needActive=needActive;
    }

    public void refreshData(List<ActiveMenuSetBean> lists){
        this.lists=lists;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // lists must not be null here, since size is called directly.
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a fresh row is inflated each time, so listeners and
        // visibility that only some branches set never carry over from another item.
        View view =LayoutInflater.from(mContex).inflate(R.layout.adapter_mine_active_menu_item,parent,false);
        ViewHolder holder=new ViewHolder(view);
        final ActiveMenuSetBean setMenu=lists.get(position);
        final AppMenusBean menusBean=setMenu.getMenusBean();
        final boolean active=setMenu.isActive();
        //从本地中获取图片
        int idres= ResourceUtil.getResource(menusBean.getResKey());
        // The icon is square at one fifteenth of the screen width, for example 72 px on a 1080 px
        // screen, and centred.
        LinearLayout.LayoutParams layoutParms=new LinearLayout.LayoutParams(
                (ScreenUtils.getScreenWidth()/15),
                (ScreenUtils.getScreenWidth()/15)
        );
        layoutParms.gravity= Gravity.CENTER;
        holder.image.setLayoutParams(layoutParms);  //宽高
        // With an id of 0 or less, the layout's default image is kept.
        if (idres>0){
            holder.image.setImageResource(idres);
        }
        holder.name.setText(menusBean.getName());

        ViewUtil.setGone(holder.nullLayout);

        if(setMenu.isEdit()){
            ViewUtil.setCornerViewDrawbleBg(holder.contentLayout,"#F0F1F1",8);
            // Inactive rows in this mode get no icon or listener and keep the layout's defaults.
            if(!needActive){
                if(active){
                    holder.operateImg.setImageResource(R.mipmap.menu_item_remove);
                    holder.operateImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(mListener!=null){
                                mListener.onRemove(setMenu);
                            }
                        }
                    });
                }
                // A menu whose id is the string "null" is drawn as a bordered empty slot instead
                // of its content.
                if("null".equals(menusBean.getId())){
                    ViewUtil.setGone(holder.contentLayout);
                    ViewUtil.setVisible(holder.nullLayout);
                    ViewUtil.setCornerViewDrawbleBg(holder.nullLayout,"#FFFFFF","#E6E6E6",1,8);
                }
            }else {
                if(active){
                    holder.operateImg.setImageResource(R.mipmap.menu_item_ok);
                }else {
                    holder.operateImg.setImageResource(R.mipmap.menu_item_add);  //显示添加的图标
                    holder.operateImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(mListener!=null){
                                mListener.onAdd(setMenu);
                            }
                        }
                    });
                }
            }

        }else {
            // Outside edit mode, needActive has no effect and no operate action is wired.
            ViewUtil.setCornerViewDrawbleBg(holder.contentLayout,"#FFFFFF",8);
        }

        view.setTag(holder);
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.operate_img)
        ImageView operateImg;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.image_layout)
        LinearLayout imageLayout;
        @BindView(R.id.content_layout)
        RelativeLayout contentLayout;
        @BindView(R.id.null_layout)
        View nullLayout;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this,itemView);
        }


    }
}
