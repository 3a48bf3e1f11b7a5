/*
 * Shows purchase records in a RecyclerView, one inflated item_buy_record row per BuyRecordBean.
 * onCreateViewHolder inflates a row, and the ViewHolder binds its views through ButterKnife.
 * onBindViewHolder then fills a running number and five labeled texts from the list entry at that
 * position. Taps on a row's item_linear go to the listener given to the constructor, together with
 * the adapter position.
 */
package com.welmelor.animalbreed.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback.OnItemClickListener;

import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.modal.BuyRecordBean;

import java.util.List;

public class BuyRecordAdapter extends RecyclerView.Adapter<BuyRecordAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference and never replaced; a null list shows no rows, because getItemCount
     * returns 0.
     */
    private List<BuyRecordBean> datas;
    private OnItemClickListener itemClick;

    public BuyRecordAdapter(Context mContext, List<BuyRecordBean> datas, OnItemClickListener itemClick) {
        this.context = mContext;
        this.datas = datas;
        this.itemClick = itemClick;
    }

    @Override
    public BuyRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params while leaving the attaching to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_buy_record, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Shows a 1-based index: position 0 displays 1 and position 4 displays 5. The empty-string
        // prefix makes the number text, so setText does not read it as a resource id.
        holder.item_no_tv.setText(""+(position+1));
        // Each field is read again with datas.get(position) and appended after a fixed label; a
        // getter that returns null shows as the word null.
        holder.item_tv5.setText("卖出日期:"+datas.get(position).getSale_time());
        holder.item_tv4.setText("出售人:"+datas.get(position).getSaler_name());
        holder.item_tv.setText("动物数量:"+datas.get(position).getAnimal_number());
        holder.item_tv2.setText("动物种类:"+datas.get(position).getAnimal_category());
        holder.item_tv3.setText("购买人:"+datas.get(position).getBuyer_name());
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.item_no_tv)
        TextView item_no_tv;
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
        @BindView(R.id.item_linear)
        LinearLayout item_linear;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding must come before setOnClickListener, since item_linear is null until
            // ButterKnife fills it.
            ButterKnife.bind(this, itemView);

            item_linear.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an update is pending,
            // so a listener that indexes the list must allow for that value.
            itemClick.onItemClick(v, getAdapterPosition());
        }
    }
}
