/*
 * Lists RCOne3Bean records in a RecyclerView with the same item_rc_one row layout as
 * RCOne2Adapter, taking the title from getFeed_name. Each row shows a 1-based number, labelled
 * purchase details, three quantities and edit and delete buttons. A new row's ViewHolder binds its
 * views and sends both button clicks to the listener given to the constructor. onBindViewHolder
 * then fills the row for its position, and removeItem installs a shortened list after a deletion.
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
import com.welmelor.animalbreed.modal.RCOne3Bean;

import java.util.List;

public class RCOne3Adapter extends RecyclerView.Adapter<RCOne3Adapter.ViewHolder>{
    /**
     * May be null, which getItemCount reports as zero rows.
     */
    private List<RCOne3Bean> items;
    private Context context;
    private OnItemClickListener itemClick;

    public RCOne3Adapter(Context mContext, List<RCOne3Bean> datas, OnItemClickListener itemClick) {
        this.context=mContext;
        this.items=datas;
        this.itemClick=itemClick;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rc_one,parent,false));
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The shown number is one more than the position, for example 1 for position 0.
        holder.item_no_tv.setText((position+1)+"");
        holder.item_pasture.setText(items.get(position).getPlant_name());
        // This title getter is the only change from RCOne2Adapter's binding, which uses getName.
        holder.item_title.setText(items.get(position).getFeed_name());
        // The label text is joined to the getter's value, so a null value reads as null after the
        // label.
        holder.item_time.setText("购入日期:"+items.get(position).getBuy_time());
        holder.item_producer.setText("生产商:"+items.get(position).getManufacturer());
        holder.item_sell.setText("经销点:"+items.get(position).getDistribution_point());
        holder.item_production_no.setText("生产批号:"+items.get(position).getBatch());
        holder.item_num.setText("结存数量:"+items.get(position).getStore_number());
        holder.item_num2.setText("购入数量:"+items.get(position).getBuy_number());
        holder.item_num3.setText("发出数量:"+items.get(position).getSend_number());
    }
    @Override
    public int getItemCount() {
        return items==null ? 0:items.size();
    }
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

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
            // These run after ButterKnife.bind, because the button fields are null before it.
            item_edit.setOnClickListener(this);
            item_del.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            // One callback serves both buttons, and the clicked view tells them apart.
            // getAdapterPosition returns NO_POSITION (-1) while the holder is detached from an
            // item.
            itemClick.onItemClick(v,getAdapterPosition());
        }
    }

    /**
     * datas must already be missing the deleted item. For example, removing position 3 of 5 rows
     * passes a 4-item list, and notifyItemRangeChanged(3, 1) rebinds the last row so that it shows
     * 4.
     */
    public void removeItem(List<RCOne3Bean> datas, int position) {
        items = datas;
        notifyItemRemoved(position);
        // The rows below move up one, so they are bound again for their new numbers.
        notifyItemRangeChanged(position, datas.size() - position);
    }
}
