/*
 * Shows a list of RCOneBean records in a RecyclerView, one item_rc_one row per record.
 * onCreateViewHolder inflates a row, the ViewHolder binds its views and sends edit and delete
 * clicks to the shared OnItemClickListener, and onBindViewHolder fills the texts from the record
 * at that position. The adapter keeps the caller's list by reference, so the caller owns the data
 * and reports removals through removeItem.
 */
package com.welmelor.animalbreed.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.modal.RCOneBean;

import java.util.List;

import app.callback.OnItemClickListener;

public class RCOneAdapter extends RecyclerView.Adapter<RCOneAdapter.ViewHolder> {
    /**
     * The caller's list, held by reference and not copied; null is allowed and counts as an empty
     * list.
     */
    private List<RCOneBean> beans;
    private Context context;
    private OnItemClickListener itemClickListener;

    public RCOneAdapter(Context mContext, List<RCOneBean> datas, OnItemClickListener itemClick) {
        this.context = mContext;
        this.beans = datas;
        this.itemClickListener = itemClick;
    }

    @Override
    public RCOneAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false: the row takes its layout params from the parent, while
        // RecyclerView adds it to the parent itself.
        return new RCOneAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rc_one, parent, false));
    }

    @Override
    public void onBindViewHolder(RCOneAdapter.ViewHolder holder, int position) {
        // The int addition runs before the string concatenation, so position 0 shows "1" and
        // position 4 shows "5".
        holder.item_no_tv.setText(position + 1 + "");
        holder.item_pasture.setText(beans.get(position).getPlant_name());
        holder.item_title.setText(beans.get(position).getVaccine_name());
        // Every text except the first three gets a fixed label before the value; if a getter
        // returns null, the label is followed by the word null.
        holder.item_time.setText("购入日期:" + beans.get(position).getBuy_time());
        holder.item_producer.setText("生产商:" + beans.get(position).getManufacturer());
        holder.item_sell.setText("经销点:" + beans.get(position).getDistribution_point());
        holder.item_production_no.setText("生产批号:" + beans.get(position).getBatch());
        holder.item_num.setText("结存数量:" + beans.get(position).getStore_number());
        holder.item_num2.setText("购入数量:" + beans.get(position).getBuy_number());
        holder.item_num3.setText("发出数量:" + beans.get(position).getSend_number());
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    /**
     * This announces a removal. The caller must already have removed the element from datas,
     * and position must be its index before removal.
     */
    public void removeItem(List<RCOneBean> datas, int position) {
        this.beans = datas;
        // Example: five rows, index 2 removed, datas now holds 4, so the range is 2 rows from
        // index 2 and those rows show 3 and 4.
        notifyItemRemoved(position);
        // The rows below move up one, so they are bound again for their new numbers.
        notifyItemRangeChanged(position, datas.size() - position);
    }

    /**
     * An inner, non-static class, so onClick can read the enclosing adapter's listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.item_pasture)
        TextView item_pasture;
        @BindView(R.id.item_no_tv)
        TextView item_no_tv;
        @BindView(R.id.item_title)
        TextView item_title;
        @BindView(R.id.item_time)
        TextView item_time;
        @BindView(R.id.item_producer)
        TextView item_producer;
        @BindView(R.id.item_sell)
        TextView item_sell;
        @BindView(R.id.item_production_no)
        TextView item_production_no;
        @BindView(R.id.item_edit)
        TextView item_edit;
        @BindView(R.id.item_del)
        TextView item_del;

        @BindView(R.id.item_num)
        TextView item_num;
        @BindView(R.id.item_num2)
        TextView item_num2;
        @BindView(R.id.item_num3)
        TextView item_num3;

        ViewHolder(View itemView) {
            super(itemView);
            // This must run before the two setOnClickListener calls, because every view field
            // stays null until it does.
            ButterKnife.bind(this, itemView);
            item_edit.setOnClickListener(this);
            item_del.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Edit and delete share this listener, so the callee tells them apart by the view
            // passed; the position can be RecyclerView.NO_POSITION (-1) once the row has left the
            // adapter.
            itemClickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
