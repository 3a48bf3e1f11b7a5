/*
 * Lists RCNineBean records in a RecyclerView as item_rc_nine rows, each with a 1-based number,
 * labelled fields and edit and delete buttons. Each new row gets a ViewHolder whose views are
 * bound and whose two buttons share the listener given to the constructor. onBindViewHolder fills
 * a row from the item at its position, and removeItem swaps in a shortened list.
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
import com.welmelor.animalbreed.modal.RCNineBean;

import java.util.List;

public class RCNineAdapter extends RecyclerView.Adapter<RCNineAdapter.ViewHolder>{
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<RCNineBean> items;
    private Context context;
    private OnItemClickListener itemClick;

    public RCNineAdapter(Context mContext, List<RCNineBean> datas, OnItemClickListener itemClick) {
        this.context=mContext;
        this.items=datas;
        this.itemClick=itemClick;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rc_nine,parent,false));
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The row number is the position plus one, so position 0 shows 1.
        holder.item_no_tv.setText((position+1)+"");
        holder.item_pasture.setText(items.get(position).getPlant_name());
        holder.item_title.setText(items.get(position).getBreed());
        // Each label is joined to the getter's value, so a null value shows as the word null after
        // the label.
        holder.item_time.setText("进厂日期:"+items.get(position).getInto_date());
        holder.item_tv.setText("引种数量:"+items.get(position).getBreed_number());
        holder.item_tv2.setText("供种场或哺坊:"+items.get(position).getNursing_home());
        holder.item_tv3.setText("检疫证编号:"+items.get(position).getPratique_no());
        holder.item_tv4.setText("隔离时间:"+items.get(position).getDivide_date());
        holder.item_tv5.setText("并群日期:"+items.get(position).getMerge_date());
        holder.item_tv6.setText("兽医签字:"+items.get(position).getOperator_name());
    }
    @Override
    public int getItemCount() {
        return items==null ? 0:items.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.item_title)
        TextView item_title;
        @BindView(R.id.item_pasture)
        TextView item_pasture;
        @BindView(R.id.item_no_tv)
        TextView item_no_tv;
        @BindView(R.id.item_time)
        TextView item_time;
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
        @BindView(R.id.item_tv6)
        TextView item_tv6;
        @BindView(R.id.item_edit)
        TextView item_edit;
        @BindView(R.id.item_del)
        TextView item_del;

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
            // Listeners are attached only after bind, because item_edit and item_del are still
            // null until then.
            item_edit.setOnClickListener(this);
            item_del.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            // Both buttons reach one callback and are told apart by the clicked view;
            // getAdapterPosition gives NO_POSITION (-1) when the holder is not tied to an item.
            itemClick.onItemClick(v,getAdapterPosition());
        }
    }

    /**
     * datas must already lack the removed item. For example, with 6 rows, deleting position 2
     * passes a 5-item list, and notifyItemRangeChanged(2, 3) rebinds rows 2 to 4 so that they show
     * 3, 4 and 5.
     */
    public void removeItem(List<RCNineBean> datas, int position) {
        items = datas;
        notifyItemRemoved(position);
        // The rows below move up one, so they are bound again for their new numbers.
        notifyItemRangeChanged(position, datas.size() - position);
    }
}
