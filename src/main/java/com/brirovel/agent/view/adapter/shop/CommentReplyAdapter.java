/*
 * Shows follow-up review rows from item_comment_reply_layout, one per CommentBean. getView reuses
 * recycled rows through the ViewHolder kept in the view tag. It then writes the time, text, a
 * fixed label and the photo grid for the bean at that position. It also reattaches a click
 * listener that opens a full-screen preview of that bean's media. refreshData swaps the list
 * reference and redraws.
 */
package com.brirovel.agent.view.adapter.shop;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.CommentBean;
import com.brirovel.agent.util.MyGlideEngine;
import com.brirovel.agent.util.TimeUtil;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.adapter.GridShowSquareImageAdapter;
import com.brirovel.agent.view.wighet.MyGridView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class CommentReplyAdapter extends BaseAdapter {

    private Context context;
    /**
     * Overwritten by the constructor. A null list gives a count of zero.
     */
    private List<CommentBean> lists = new ArrayList<>();
    private List<String> picUrls = new ArrayList<>();

    public CommentReplyAdapter(Context context, List<CommentBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return null == lists ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        return null == lists ? 0 : lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Only new rows are inflated and bound. A recycled row brings its holder in the tag and
        // gets all fields rewritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_comment_reply_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CommentBean bean = lists.get(position);
        viewHolder.timeTv.setText(TimeUtil.formatTime(Long.valueOf(bean.getCreate_at()), "yyyy-MM-dd  HH:mm:ss"));
        viewHolder.contentTv.setText(bean.getContent());
        // The label is the same fixed text on every row, whatever the bean holds.
        viewHolder.contentType.setText("买家追评");


        // The adapter is set before the visibility test, so the grid carries this bean's photos
        // even while hidden.
        GridShowSquareImageAdapter adapter = new GridShowSquareImageAdapter(context, bean.getPhotos_lists());
        viewHolder.gridview.setAdapter(adapter);
        // The grid shows only when getPhotos() is non-null and the photo list is non-empty.
        // Otherwise it is GONE and takes no space.
        if (bean.getPhotos() != null && bean.getPhotos_lists().size() > 0) {

            ViewUtil.setVisible(viewHolder.gridview);
        } else {
            ViewUtil.setGone(viewHolder.gridview);
        }
        // Reattached per bind so that the captured bean is this row's bean. The context must be an
        // Activity for the cast, and the tapped position indexes bean.getSelects().
        viewHolder.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PictureSelector.create((Activity) context)
                        .themeStyle(R.style.picture_default_style) // xml设置主题
                        .isNotPreviewDownload(false)// 预览图片长按是否可以下载
                        .loadImageEngine(MyGlideEngine.createGlideEngine())
                        .openExternalPreview(position, bean.getSelects());
            }
        });
        return convertView;
    }

    /**
     * Swaps the list reference and triggers getView for the visible rows.
     */
    public void refreshData(List<CommentBean> data) {
        this.lists = data;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.content_type)
        TextView contentType;
        @BindView(R.id.content_time)
        TextView timeTv;
        @BindView(R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.gridview)
        MyGridView gridview;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
