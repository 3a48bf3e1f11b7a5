/*
 * Displays RCSixBean records in a RecyclerView, one item_rc_six row per record, with a 1-based row
 * number and the record's fields, most of them behind a fixed label. The constructor keeps the
 * caller's list, context and listener; onCreateViewHolder inflates a row whose ViewHolder binds
 * its views and forwards edit and delete clicks; onBindViewHolder fills the texts from beans at
 * that position. The list belongs to the caller, who removes an element first and then calls
 * removeItem so the rows below are renumbered.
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
import com.welmelor.animalbreed.modal.RCSixBean;

import java.util.List;

import app.callback.OnItemClickListener;

public class RCSixAdapter extends RecyclerView.Adapter<RCSixAdapter.ViewHolder> {
    /**
     * The caller's list, kept by reference; getItemCount treats null as zero rows.
     */
    private List<RCSixBean> beans;
    private Context context;
    private OnItemClickListener itemClickListener;

    public RCSixAdapter(Context mContext, List<RCSixBean> datas, OnItemClickListener itemClick) {
        this.context = mContext;
        this.beans = datas;
        this.itemClickListener = itemClick;
    }

    @Override
    public RCSixAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each row comes from item_rc_six, not attached to the parent here (attachToRoot is false)
        // because RecyclerView attaches it itself.
        return new RCSixAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rc_six, parent, false));
    }

    @Override
    public void onBindViewHolder(RCSixAdapter.ViewHolder holder, int position) {
        // The number is computed as an int before it becomes text, so position 2 shows "3".
        holder.item_no_tv.setText(position + 1 + "");
        holder.item_pasture.setText(beans.get(position).getPlant_name());
        // The title shows getMedication_name without a label, and item_num2 shows the same value
        // again behind its own label.
        holder.item_title.setText(beans.get(position).getMedication_name());
        holder.item_time.setText("发病日期:" + beans.get(position).getIll_date());
        holder.item_tv.setText("发病群体头数:" + beans.get(position).getAnimal_number());
        holder.item_tv2.setText("发病动物栋丶栏号:" + beans.get(position).getAnimal_area());
        holder.item_tv3.setText("发病动物日龄:" + beans.get(position).getDaily_age());
        holder.item_tv4.setText("发病数:" + beans.get(position).getIll_number());
        holder.item_tv5.setText("病名或原因:" + beans.get(position).getReason());

        holder.item_num.setText("处理方法:" + beans.get(position).getDeal_method());
        holder.item_num2.setText("用药名称:" + beans.get(position).getMedication_name());
        holder.item_num4.setText("用药方法:" + beans.get(position).getMedication_method());
        holder.item_num5.setText("诊疗结果:" + beans.get(position).getResult());
        holder.item_num6.setText("兽医签名:" + beans.get(position).getOperator_name());
    }

    @Override
    public int getItemCount() {
        // A null list gives 0, so RecyclerView never asks to bind a row and beans.get is not
        // called.
        return beans == null ? 0 : beans.size();
    }

    /**
     * Notifies. datas must already have had the element removed, and position is its index before
     * removal.
     */
    public void removeItem(List<RCSixBean> datas, int position) {
        this.beans = datas;
        // Example: four rows, index 0 removed, datas now holds 3, so rows 0 to 2 are rebound and
        // show 1, 2 and 3.
        notifyItemRemoved(position);
        // The rows below move up one, so they are bound again for their new numbers.
        notifyItemRangeChanged(position, datas.size() - position);
    }

    /**
     * Being a non-static inner class, the holder reads itemClickListener from the adapter that
     * created it.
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
        @BindView(R.id.item_edit)
        TextView item_edit;
        @BindView(R.id.item_del)
        TextView item_del;

        @BindView(R.id.item_num)
        TextView item_num;
        @BindView(R.id.item_num2)
        TextView item_num2;
        @BindView(R.id.item_num4)
        TextView item_num4;
        @BindView(R.id.item_num5)
        TextView item_num5;
        @BindView(R.id.item_num6)
        TextView item_num6;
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

        ViewHolder(View itemView) {
            super(itemView);
            // The view fields are null until this call, so it has to come before the listeners are
            // attached below.
            ButterKnife.bind(this, itemView);
            item_edit.setOnClickListener(this);
            item_del.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Both edit and delete arrive here, and the receiver tells them apart by the view; the
            // position can be RecyclerView.NO_POSITION (-1) after the row has been removed.
            itemClickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
