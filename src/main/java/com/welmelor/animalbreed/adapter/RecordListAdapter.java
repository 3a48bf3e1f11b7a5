/*
 * Shows a list of strings in a RecyclerView, one per row inflated from item_record_list. A click
 * anywhere on a row's layout goes to the caller's listener with that row's current adapter
 * position.
 */
package com.welmelor.animalbreed.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback.OnItemClickListener;

import com.welmelor.animalbreed.R;

import java.util.List;

public class RecordListAdapter extends RecyclerView.Adapter<RecordListAdapter.ViewHolder> {
    private Context context;
    private OnItemClickListener itemClickListener;
    private List<String> records;

    public RecordListAdapter(Context mContext, List<String> datas, OnItemClickListener itemClick) {
        this.context = mContext;
        this.records = datas;
        this.itemClickListener = itemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_record_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The string at position is shown as it is, with no numbering or label.
        viewHolder.item_tv.setText(this.records.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows.
        if (this.records == null) {
            return 0;
        }
        return this.records.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.item_layout)
        RelativeLayout item_layout;
        @BindView(R.id.item_tv)
        TextView item_tv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener is set on item_layout, so the whole row is the click target rather than
            // a single button inside it.
            this.item_layout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is taken when the click happens, so the index fits the list as it
            // is at that moment.
            itemClickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
