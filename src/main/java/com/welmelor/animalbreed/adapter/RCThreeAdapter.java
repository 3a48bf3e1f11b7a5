/*
 * Shows RCThreeBean medication records as numbered rows with labelled dates, dosage, method and
 * the responsible vet, each row carrying edit and delete buttons. Taps on those buttons go through
 * ViewHolder.onClick to the shared listener with the row's current adapter position, so the caller
 * tells edit from delete by the view it receives. The held list is read by position in
 * onBindViewHolder and by size in getItemCount, and removeItem replaces it while notifying the
 * RecyclerView.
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

import app.callback.OnItemClickListener;

import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.modal.RCThreeBean;

import java.util.List;

public class RCThreeAdapter extends RecyclerView.Adapter<RCThreeAdapter.ViewHolder> {
    private Context context;
    private OnItemClickListener itemClickListener;
    private List<RCThreeBean> items;

    public RCThreeAdapter(Context mContext, List<RCThreeBean> datas, OnItemClickListener itemClick) {
        this.context = mContext;
        this.items = datas;
        this.itemClickListener = itemClick;
    }

    @Override
    public RCThreeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rc_three, parent, false));
    }

    @Override
    public void onBindViewHolder(RCThreeAdapter.ViewHolder holder, int position) {
        // The row number is position plus one, so index 0 shows "1". Because it depends on
        // position, rows after a removal need rebinding.
        holder.item_no_tv.setText((position + 1) + "");
        // The plant name and record name are set without a label, unlike the fields below.
        holder.item_pasture.setText(items.get(position).getPlant_name());
        holder.item_title.setText(items.get(position).getName());
        holder.item_start_time.setText("开始用药日期:" + items.get(position).getStart_use_time());
        holder.item_end_time.setText("停药日期:" + items.get(position).getStop_use_time());
        holder.item_producer.setText("生产商:" + items.get(position).getManufacturer());
        holder.item_animal_age.setText("动物批次日龄:" + items.get(position).getBatch_daily_age());
        holder.item_num.setText("栋丶栏号:" + items.get(position).getAnimal_area());
        // Method code 1 shows oral administration (口服); every other value, including 0, shows
        // injection (注射).
        holder.item_num2.setText("给药方式:" + (items.get(position).getUseage() == 1 ?
                "口服" : "注射"));
        holder.item_num3.setText("用药动物数:" + items.get(position).getAnimal_number());
        holder.item_num4.setText("每日剂量:" + items.get(position).getDosage());
        holder.item_num5.setText("用药目的:" + items.get(position).getAim());
        holder.item_num6.setText("责任兽医:" + items.get(position).getOperator_name());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can exist before data is loaded.
        return items == null ? 0 : items.size();
    }

    /**
     * The passed list should already lack the removed entry. For example, with 6 rows and position
     * 4 removed, datas holds 5, so only row 4 is rebound.
     */
    public void removeItem(List<RCThreeBean> datas, int position) {
        this.items = datas;
        notifyItemRemoved(position);
        // The rows below move up one, so they are bound again for their new numbers.
        notifyItemRangeChanged(position, datas.size() - position);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.item_pasture)
        TextView item_pasture;
        @BindView(R.id.item_no_tv)
        TextView item_no_tv;
        @BindView(R.id.item_animal_age)
        TextView item_animal_age;
        @BindView(R.id.item_end_time)
        TextView item_end_time;
        @BindView(R.id.item_start_time)
        TextView item_start_time;
        @BindView(R.id.item_producer)
        TextView item_producer;
        @BindView(R.id.item_title)
        TextView item_title;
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
        @BindView(R.id.item_num4)
        TextView item_num4;
        @BindView(R.id.item_num5)
        TextView item_num5;
        @BindView(R.id.item_num6)
        TextView item_num6;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            item_edit.setOnClickListener(this);
            item_del.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition reflects pending removals, so the index passed matches the
            // current list, not necessarily the one used at bind time.
            itemClickListener.onItemClick(view, getAdapterPosition());
        }

    }
}
