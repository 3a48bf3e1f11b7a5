/*
 * Shows RCTenBean records as numbered rows of labelled text, each with edit and delete buttons
 * that report to one shared listener. The held list is read by position when binding and by size
 * for the count, and removeItem swaps in a new list while telling the RecyclerView which rows
 * moved. Clicks carry the tapped view and the row's current adapter position, so the caller tells
 * edit from delete by the view.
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

import app.util.ObjectUtils;
import app.callback.OnItemClickListener;

import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.modal.RCTenBean;

import java.util.List;

public class RCTenAdapter extends RecyclerView.Adapter<RCTenAdapter.ViewHolder> {
    private Context context;
    private OnItemClickListener itemClickListener;
    private List<RCTenBean> beans;

    public RCTenAdapter(Context mContext, List<RCTenBean> datas, OnItemClickListener itemClick) {
        this.context = mContext;
        this.beans = datas;
        this.itemClickListener = itemClick;
    }

    @Override
    public RCTenAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rc_ten, parent, false));
    }

    @Override
    public void onBindViewHolder(RCTenAdapter.ViewHolder holder, int position) {
        // The row number is 1-based, so position 0 shows "1". It is recomputed on every bind,
        // which is why removals must rebind the rows below.
        holder.item_no_tv.setText((position + 1) + "");
        holder.item_pasture.setText("公司名称:" + beans.get(position).getPlant_name());
        holder.item_time.setText("日期:" + beans.get(position).getProduce_time());
        holder.item_tv9.setText("出生数:" + beans.get(position).getBorn_number());
        holder.item_tv4.setText("调出数:" + beans.get(position).getCallout_number());
        holder.item_tv5.setText("存栏数:" + beans.get(position).getLivestock_number());
        holder.item_tv.setText("栋丶栏号:" + beans.get(position).getAnimal_area());
        holder.item_tv2.setText("调入数:" + beans.get(position).getCallin_number());
        holder.item_tv3.setText("死丶淘汰数:" + beans.get(position).getDeath_number());
        // When ObjectUtils.isEmpty reports the operator name as empty, the label is followed by an
        // empty string instead of the raw value.
        holder.item_tv7.setText("填表人:" + (!ObjectUtils.isEmpty(beans.get(position).getOperator_name()) ?
                beans.get(position).getOperator_name() : ""));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return beans == null ? 0 : beans.size();
    }

    /**
     * datas replaces the held list and should already lack the removed row, since getItemCount
     * reads it next. For example, with 5 rows, removing index 2 leaves 4, so rows 2 and 3 are
     * rebound.
     */
    public void removeItem(List<RCTenBean> datas, int position) {
        this.beans = datas;
        notifyItemRemoved(position);
        // The rows below move up one, so they are bound again for their new numbers.
        notifyItemRangeChanged(position, datas.size() - position);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.item_pasture)
        TextView item_pasture;
        @BindView(R.id.item_no_tv)
        TextView item_no_tv;
        @BindView(R.id.item_time)
        TextView item_time;
        @BindView(R.id.item_edit)
        TextView item_edit;
        @BindView(R.id.item_del)
        TextView item_del;
        @BindView(R.id.item_tv)
        TextView item_tv;
        @BindView(R.id.item_tv2)
        TextView item_tv2;
        @BindView(R.id.item_tv3)
        TextView item_tv3;
        @BindView(R.id.item_tv4)
        TextView item_tv4;
        @BindView(R.id.item_tv5)
        TextView item_tv5;
        @BindView(R.id.item_tv7)
        TextView item_tv7;
        @BindView(R.id.item_tv9)
        TextView item_tv9;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the edit and delete buttons get the click handler; taps elsewhere on the row
            // report nothing.
            item_edit.setOnClickListener(this);
            item_del.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            itemClickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
