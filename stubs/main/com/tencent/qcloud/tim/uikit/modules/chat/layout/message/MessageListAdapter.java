// Stand-in for Tencent's TUIKit (can't be had here): rows of the message list, built in code.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MessageViewHolder> {
    private IChatProvider mProvider;
    private MessageLayout mMessageLayout;

    void setMessageLayout(MessageLayout layout) {
        mMessageLayout = layout;
    }

    public void setDataSource(IChatProvider provider) {
        if (mProvider != null) {
            mProvider.setAdapter(null);
        }
        mProvider = provider;
        if (provider != null) {
            provider.setAdapter(this);
        }
        notifyDataSetChanged();
    }

    public MessageInfo getItem(int position) {
        List<MessageInfo> list = mProvider == null ? null : mProvider.getDataSource();
        return list == null || position < 0 || position >= list.size() ? null : list.get(position);
    }

    @Override
    public int getItemCount() {
        return mProvider == null || mProvider.getDataSource() == null ? 0 : mProvider.getDataSource().size();
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(final MessageViewHolder holder, int position) {
        final MessageInfo info = getItem(position);
        holder.bind(info);
        final MessageLayout.OnItemClickListener listener = mMessageLayout == null ? null : mMessageLayout.getOnItemClickListener();
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onUserIconClick(v, holder.getAdapterPosition(), info);
            }
        });
        holder.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) listener.onMessageLongClick(v, holder.getAdapterPosition(), info);
                return listener != null;
            }
        });
    }

    class MessageViewHolder extends RecyclerView.ViewHolder implements ICustomMessageViewGroup {
        final LinearLayout row;
        final ImageView avatar;
        final FrameLayout content;

        MessageViewHolder(Context context) {
            super(new LinearLayout(context));
            int pad = ScreenUtil.getPxByDp(8);
            row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(pad, pad, pad, pad);
            avatar = new ImageView(context);
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            avatar.setBackgroundColor(Color.LTGRAY);
            content = new FrameLayout(context);
            content.setPadding(pad, pad, pad, pad);
        }

        /**
         * Draws only custom, image, file-name and text rows, so other types such as voice or video
         * fall through to the text branch, unlike TUIKit, which has its own holder for each
         * message type.
         */
        void bind(MessageInfo info) {
            int size = ScreenUtil.getPxByDp(40);
            int gap = ScreenUtil.getPxByDp(8);
            boolean self = info != null && info.isSelf();
            row.removeAllViews();
            content.removeAllViews();
            row.setGravity(self ? Gravity.END : Gravity.START);
            LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            contentParams.leftMargin = gap;
            contentParams.rightMargin = gap;
            if (self) {
                row.addView(content, contentParams);
                row.addView(avatar, new LinearLayout.LayoutParams(size, size));
            } else {
                row.addView(avatar, new LinearLayout.LayoutParams(size, size));
                row.addView(content, contentParams);
            }
            content.setBackgroundColor(self ? 0xFFB2E281 : Color.WHITE);
            if (mMessageLayout != null) {
                loadImage(avatar, self ? mMessageLayout.getRightAvatarUrl() : mMessageLayout.getLeftAvatarUrl());
            }
            if (info == null) {
                return;
            }
            if (info.getMsgType() == MessageInfo.MSG_TYPE_CUSTOM && mMessageLayout != null
                    && mMessageLayout.getOnCustomMessageDrawListener() != null) {
                mMessageLayout.getOnCustomMessageDrawListener().onDraw(this, info);
                if (content.getChildCount() > 0) {
                    return;
                }
            }
            if (info.getMsgType() == MessageInfo.MSG_TYPE_IMAGE && !TextUtils.isEmpty(info.getDataPath())) {
                ImageView image = new ImageView(itemView.getContext());
                image.setAdjustViewBounds(true);
                image.setMaxWidth(ScreenUtil.getPxByDp(160));
                image.setMaxHeight(ScreenUtil.getPxByDp(160));
                content.addView(image);
                loadImage(image, info.getDataPath());
                return;
            }
            TextView text = new TextView(itemView.getContext());
            text.setTextColor(Color.BLACK);
            text.setMaxWidth(ScreenUtil.getPxByDp(240));
            if (info.getMsgType() == MessageInfo.MSG_TYPE_FILE && info.getElement() instanceof TIMFileElem) {
                text.setText("[文件] " + ((TIMFileElem) info.getElement()).getFileName());
            } else {
                text.setText(info.getExtra() == null ? "" : info.getExtra().toString());
            }
            content.addView(text);
        }

        @Override
        public void addMessageContentView(View view) {
            content.removeAllViews();
            content.addView(view);
        }

        private void loadImage(ImageView view, String url) {
            if (TextUtils.isEmpty(url)) {
                view.setImageDrawable(null);
            } else {
                Glide.with(view.getContext()).load(url).into(view);
            }
        }
    }
}
