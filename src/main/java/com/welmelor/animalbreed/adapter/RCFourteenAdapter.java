/*
 * Shows RCElevenBean records in item_rc_fourteen rows, each with a 1-based number and twelve text
 * lines. Ten of the lines are filled from the bean behind fixed labels, and two, item_tv6 and
 * item_tv10, hold fixed text with no bean data. RecyclerView calls onCreateViewHolder to inflate
 * rows and onBindViewHolder to fill them. Edit and delete taps are forwarded, with the row
 * position, to the listener given to the constructor. The caller applies deletions to its own list
 * and then passes that list to removeItem.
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
import com.welmelor.animalbreed.modal.RCElevenBean;

import java.util.List;

/**销售记录
 */
public class RCFourteenAdapter extends RecyclerView.Adapter<RCFourteenAdapter.ViewHolder> {
    /**
     * The element type is RCElevenBean, the same record type the bind code reads. A null list
     * means zero rows.
     */
    private List<RCElevenBean> datas;
    private Context context;
    private OnItemClickListener itemClick;

    public RCFourteenAdapter(Context mContext, List<RCElevenBean> datas, OnItemClickListener itemClick) {
        this.context = mContext;
        this.datas = datas;
        this.itemClick=itemClick;
    }

    @Override
    public RCFourteenAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the inflated row itself. The parent
        // is passed only so the row's layout params resolve.
        return new RCFourteenAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rc_fourteen, parent, false));
    }

    @Override
    public void onBindViewHolder(RCFourteenAdapter.ViewHolder holder, int position) {
        // The integer sum is formed first and then turned into text, so position 0 shows "1".
        holder.item_no_tv.setText(position + 1 + "");
        holder.item_tv.setText("品种:" + datas.get(position).getBreed());
        holder.item_tv2.setText("出厂日期:" + datas.get(position).getOut_date());
        holder.item_tv3.setText("出售动物日龄:" + datas.get(position).getSale_animal_daily());
        holder.item_tv4.setText("销往地点及货主:" + datas.get(position).getSale_place_buyer());
        holder.item_tv5.setText("栋丶栏号:" + datas.get(position).getAnimal_area());
        // This fixed text is still set on every bind, and it sits just before the three fields
        // item_tv7 to item_tv9.
        holder.item_tv6.setText("检疫情况");
        holder.item_tv7.setText("合格头数:" + datas.get(position).getJyhg_number());
        holder.item_tv8.setText("检疫证号:" + datas.get(position).getPratique_no());
        holder.item_tv9.setText("检疫员:" + datas.get(position).getPratiquer());
        // Another fixed line, followed by the two fields in item_tv11 and item_tv12.
        holder.item_tv10.setText("曾使用的有停药期要求的药物");
        holder.item_tv11.setText("药物名称:" + datas.get(position).getMedication_name());
        holder.item_tv12.setText("停药动物日龄:" + datas.get(position).getStop_medication_daily());
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * The shortened list must equal the old one minus the entry at position. That single
     * removal is announced to RecyclerView.
     */
    public void removeItem(List<RCElevenBean> datas, int position) {
        // Example: with 4 rows and position 1 removed, the new size is 3, so rows 1 and 2 of the
        // new list are rebound and renumbered 2 and 3.
        this.datas = datas;
        notifyItemRemoved(position);
        // The rows below move up one, so they are bound again for their new numbers.
        notifyItemRangeChanged(position, datas.size() - position);
    }

    class ViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener{

        @BindView(R.id.item_no_tv)
        TextView item_no_tv;//序号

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
        @BindView(R.id.item_tv7)
        TextView item_tv7;
        @BindView(R.id.item_tv8)
        TextView item_tv8;
        @BindView(R.id.item_tv9)
        TextView item_tv9;
        @BindView(R.id.item_tv10)
        TextView item_tv10;
        @BindView(R.id.item_tv11)
        TextView item_tv11;
        @BindView(R.id.item_tv12)
        TextView item_tv12;
        @BindView(R.id.item_edit)
         TextView item_edit;
        @BindView(R.id.item_del)
         TextView item_del;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Listeners are attached once per holder, not on each bind, so the position is looked
            // up at click time rather than captured here.
            item_edit.setOnClickListener(this);
            item_del.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition may return RecyclerView.NO_POSITION (-1) while the row is being
            // removed, so the listener can receive -1. The view passed tells it which button was
            // tapped.
            itemClick.onItemClick(view, getAdapterPosition());
        }
    }
}
