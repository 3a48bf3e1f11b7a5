/*
 * Lists RCEightBean records as numbered RecyclerView rows with one labelled text line per field
 * and edit and delete buttons. Rows are inflated from item_rc_eight, bound through ButterKnife in
 * the ViewHolder, and filled by position from beans. After deleting a record, the caller passes
 * the shortened list to removeItem, which swaps it in and animates the change. Taps on edit or
 * delete reach the single OnItemClickListener with the holder's current position.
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
import com.welmelor.animalbreed.modal.RCEightBean;

import app.callback.OnItemClickListener;

import java.util.List;

public class RCEightAdapter extends RecyclerView.Adapter<RCEightAdapter.ViewHolder>{
    private Context context;
    /**
     * Replaced wholesale by removeItem; every other method reads whichever list is current.
     */
    private List<RCEightBean> beans;
    private OnItemClickListener itemClick;

    public RCEightAdapter(Context mContext, List<RCEightBean> datas, OnItemClickListener itemClick) {
        this.context = mContext;
        this.beans = datas;
        this.itemClick = itemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rc_eight, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Evaluated left to right: position+1 is summed first and then joined with "", so position
        // 2 shows "3" and numbering starts at 1.
        holder.item_no_tv.setText(position+1+"");
        // Views are filled in label order rather than by their name suffixes, and item_tv3 is not
        // used.
        holder.item_pasture.setText("公司名称:"+beans.get(position).getPlant_name());
        holder.item_time.setText("处理日期:"+beans.get(position).getDeal_time());
        holder.item_tv9.setText("栋丶栏号:"+beans.get(position).getAnimal_area());
        holder.item_tv4.setText("淘汰数量:"+beans.get(position).getElimination_number());
        holder.item_tv5.setText("主要原因:"+beans.get(position).getReason());
        holder.item_tv6.setText("处理方法:"+beans.get(position).getTreatment());
        holder.item_tv7.setText("处理人:"+beans.get(position).getOperator_name());
        holder.item_tv.setText("动物日龄:"+beans.get(position).getAnimal_day_age());
        holder.item_tv2.setText("死亡数量:"+beans.get(position).getDeath_number());
        holder.item_tv8.setText("兽医签字:"+beans.get(position).getDoctor_name());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return beans == null ? 0 : beans.size();
    }

    /**
     * datas must be the previous list with the item at position already taken out, one element
     * shorter. notifyItemRemoved shifts and animates the rows, and getItemCount then reads the
     * new list.
     */
    public void removeItem(List<RCEightBean> datas,int position) {
        // Example: removing position 1 of four leaves three; the range call below then rebinds
        // positions 1 and 2, which renumbers them to show 2 and 3.
        beans=datas;
        // Issued after the swap, so the row count RecyclerView reads next already matches the
        // shortened list.
        notifyItemRemoved(position);
        // The rows below move up one, so they are bound again for their new numbers.
        notifyItemRangeChanged(position, datas.size() - position);
    }

    /**
     * Not static, so onClick can reach the adapter's itemClick.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.item_pasture)
        TextView item_pasture;
        @BindView(R.id.item_no_tv)
        TextView item_no_tv;
        @BindView(R.id.item_time)
        TextView item_time;
        @BindView(R.id.item_tv9)
        TextView item_tv9;
        @BindView(R.id.item_tv4)
        TextView item_tv4;
        @BindView(R.id.item_edit)
        TextView item_edit;
        @BindView(R.id.item_del)
        TextView item_del;
        @BindView(R.id.item_tv)
        TextView item_tv;
        @BindView(R.id.item_tv2)
        TextView item_tv2;
        @BindView(R.id.item_tv5)
        TextView item_tv5;
        @BindView(R.id.item_tv6)
        TextView item_tv6;
        @BindView(R.id.item_tv7)
        TextView item_tv7;
        @BindView(R.id.item_tv8)
        TextView item_tv8;

        /**
         * Only edit and delete get the listener; taps elsewhere in the row report nothing.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            item_edit.setOnClickListener(this);
            item_del.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Read at click time; the value is RecyclerView.NO_POSITION (-1) if the holder no
            // longer has a position, for example just after its row was removed.
            itemClick.onItemClick(v, getAdapterPosition());
        }
    }
}
