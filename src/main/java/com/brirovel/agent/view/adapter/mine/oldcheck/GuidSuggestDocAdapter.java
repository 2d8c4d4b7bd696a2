/*
 * A RecyclerView adapter. onCreateViewHolder inflates a card, and the ViewHolder looks up its
 * title and outer layout once. onBindViewHolder writes a title numbered from the position and
 * wires the outer layout's click to the registered onClickLister. The bean list decides only how
 * many cards there are, since no bean field is read. setData replaces the list and redraws every
 * card.
 */
package com.brirovel.agent.view.adapter.mine.oldcheck;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.oldcheck.GuidSugDocBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggested doctor cards of the guidance page, laid out in one row; the doctor bean has no fields
 * yet, so each card shows a numbered title. A tap reports the card's position.
 */
public class GuidSuggestDocAdapter extends RecyclerView.Adapter<GuidSuggestDocAdapter.ViewHolder> {

    /**
     * Only its size is read, by getItemCount.
     */
    private List<GuidSugDocBean> data = new ArrayList<>();
    private Context context;
    private onClickLister onClickLister;

    public GuidSuggestDocAdapter(Context context, List<GuidSugDocBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * The listener may be set after binding, because the click handler reads the field at tap
     * time, not at bind time.
     */
    public void setListener(onClickLister listener) {
        this.onClickLister = listener;
    }

    public interface onClickLister {
        void onClick(int pos);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_guid_suggest_doc, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Position 0 shows "推荐医生1", position 1 shows "推荐医生2", and so on.
        holder.name.setText("推荐医生" + (position + 1));
        // The click listener is replaced on each bind and reports the position captured then; with
        // no listener set, the tap is ignored.
        holder.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickLister != null) {
                    onClickLister.onClick(position);
                }
            }
        });
    }

    /**
     * Replaces the list by reference and rebinds all cards, so the count and numbering follow the
     * new list's size.
     */
    public void setData(List<GuidSugDocBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as no cards.
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout topLayout;
        TextView name;

        /**
         * Views are found once per holder and reused on every later bind.
         */
        public ViewHolder(@NonNull View view) {
            super(view);
            topLayout = view.findViewById(R.id.top_layout);
            name = view.findViewById(R.id.name);
        }
    }
}
