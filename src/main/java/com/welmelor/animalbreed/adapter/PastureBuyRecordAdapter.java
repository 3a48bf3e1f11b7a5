/*
 * Lists a pasture's placement records in a RecyclerView: five plain texts per
 * PastureBuyRecordBean, with no row number, no labels and no clicks. The list given to the
 * constructor is the only data source, and a null list shows nothing.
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
import com.welmelor.animalbreed.modal.PastureBuyRecordBean;

import java.util.List;

/**
 * 牧场看牧场投放记录
 * */

public class PastureBuyRecordAdapter extends RecyclerView.Adapter<PastureBuyRecordAdapter.ViewHolder> {

    private Context context;
    private List<PastureBuyRecordBean> datas;


    public PastureBuyRecordAdapter(Context mContext, List<PastureBuyRecordBean> datas) {
        this.context = mContext;
        this.datas = datas;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with the parent but without attaching gives the row the RecyclerView's layout
        // params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pasture_buy_record, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // item_tv5 takes the table name; the other four follow in id order: name, count,
        // distribution point and buy time.
        holder.item_tv5.setText(datas.get(position).getTable_name());
        holder.item_tv.setText(datas.get(position).getName());
        // The empty-string prefix turns the count into text, so setText never takes it as a
        // resource id.
        holder.item_tv2.setText(""+datas.get(position).getNum());
        holder.item_tv3.setText(datas.get(position).getDistribution_point());
        holder.item_tv4.setText(datas.get(position).getBuy_time());

    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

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

        /**
         * The five fields stay null until ButterKnife.bind returns, so nothing may touch them
         * before then.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
