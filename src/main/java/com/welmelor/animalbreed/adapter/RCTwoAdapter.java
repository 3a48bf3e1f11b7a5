/*
 * Lists RCTwoBean vaccination records in a RecyclerView. Each row, inflated from item_rc_two,
 * shows a 1-based number, the plant and vaccine names, and eleven labelled values from the bean.
 * The holder passes clicks on its edit and delete views to the caller's listener with the row's
 * current adapter position. After the caller takes a record out of its list, it hands the new list
 * to removeItem, so the adapter animates the removal and renumbers the rows that follow.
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
import com.welmelor.animalbreed.modal.RCTwoBean;

import java.util.List;

public class RCTwoAdapter extends RecyclerView.Adapter<RCTwoAdapter.ViewHolder> {
    private List<RCTwoBean> beans;
    private Context context;
    private OnItemClickListener itemClickListener;

    public RCTwoAdapter(Context mContext, List<RCTwoBean> datas, OnItemClickListener itemClick) {
        this.context = mContext;
        this.beans = datas;
        this.itemClickListener = itemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_rc_two, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Numbers are worked out from position on every bind, which is why a removal has to rebind
        // the rows below it.
        viewHolder.item_no_tv.setText("" + (position + 1));
        // The plant and vaccine names are shown bare, without a label prefix.
        viewHolder.item_pasture.setText(this.beans.get(position).getPlant_name());
        viewHolder.item_title.setText(this.beans.get(position).getVaccine_name());
        viewHolder.item_time.setText("免疫日期:" + this.beans.get(position).getVaccine_date());
        viewHolder.item_producer.setText("生产商:" + this.beans.get(position).getManufacturer());
        viewHolder.item_animal_age.setText("免疫动物批次日龄:" + this.beans.get(position).getBatch_daily_age());
        viewHolder.item_num.setText("栋丶栏号:" + this.beans.get(position).getAnimal_area());
        viewHolder.item_num2.setText("免疫数:" + this.beans.get(position).getImmunity_number());
        viewHolder.item_num3.setText("免疫次数:" + this.beans.get(position).getImmunity_times());
        viewHolder.item_num4.setText("存栏数:" + this.beans.get(position).getLivestock_number());
        viewHolder.item_num5.setText("免疫方法:" + this.beans.get(position).getImmunity_method());
        viewHolder.item_num6.setText("耳标佩戴数:" + this.beans.get(position).getEar_tags_number());
        viewHolder.item_num7.setText("免疫剂量(毫升/头丶只):" + this.beans.get(position).getImmunizing_dose());
        viewHolder.item_num8.setText("责任兽医:" + this.beans.get(position).getOperator_name());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        if (this.beans == null) {
            return 0;
        }
        return this.beans.size();
    }

    /**
     * Precondition: datas is the list after the row at position was taken out, so its size is
     * already one less. Example: removing position 2 from five rows leaves datas.size() at 4, so
     * the range covers positions 2 and 3, the two rows that shifted up.
     */
    public void removeItem(List<RCTwoBean> datas, int position) {
        this.beans = datas;
        // The removal is reported first, so the range notice below uses positions that this
        // removal has already shifted.
        notifyItemRemoved(position);
        // The rows below move up one, so they are bound again for their new numbers.
        notifyItemRangeChanged(position, datas.size() - position);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.item_animal_age)
        TextView item_animal_age;
        @BindView(R.id.item_del)
        TextView item_del;
        @BindView(R.id.item_edit)
        TextView item_edit;
        @BindView(R.id.item_no_tv)
        TextView item_no_tv;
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
        @BindView(R.id.item_num7)
        TextView item_num7;
        @BindView(R.id.item_num8)
        TextView item_num8;
        @BindView(R.id.item_pasture)
        TextView item_pasture;
        @BindView(R.id.item_producer)
        TextView item_producer;
        @BindView(R.id.item_time)
        TextView item_time;
        @BindView(R.id.item_title)
        TextView item_title;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.item_edit.setOnClickListener(this);
            // Edit and delete share one handler; the view passed to the listener is what tells the
            // two apart.
            this.item_del.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read from the adapter at click time, so it is still correct after
            // removeItem shifts rows.
            itemClickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
