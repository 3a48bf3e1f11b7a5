/*
 * Shows pasture records as RecyclerView rows, each with labelled text lines, edit and delete
 * buttons, and a nested two-column grid of that pasture's per-category animal counts.
 * onCreateViewHolder inflates item_pasture_manage, the ViewHolder binds its views through
 * ButterKnife, and onBindViewHolder fills them from datas at the row's position. Taps on the whole
 * row, the edit button or the delete button all go to the single OnItemClickListener, which tells
 * them apart by the clicked view.
 */
package com.welmelor.animalbreed.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.modal.PastureListBean;

import app.callback.OnItemClickListener;

import java.util.List;

public class PastureManageAdapter extends RecyclerView.Adapter<PastureManageAdapter.ViewHolder>{
    /**
     * Also serves as the context for each nested PastureAnimalAdapter and GridLayoutManager.
     */
    private Context context;
    /**
     * Kept by reference, so later changes to the caller's list show here once a notify call is
     * made.
     */
    private List<PastureListBean> datas;
    private OnItemClickListener itemClick;
    /**
     * Replaced on every bind of a row with animal data, so it refers only to the adapter of the
     * last such row bound.
     */
    private PastureAnimalAdapter animalAdapter;
    private boolean readOnly;

    /**
     * When readOnly is true, the edit and delete buttons are hidden on every bound row.
     */
    public PastureManageAdapter(Context mContext, List<PastureListBean> datas,boolean readOnly, OnItemClickListener itemClick) {
        this.context = mContext;
        this.datas = datas;
        this.readOnly=readOnly;
        this.itemClick = itemClick;
    }

    @Override
    public PastureManageAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false: RecyclerView attaches the row itself, while viewGroup still
        // supplies the layout params.
        return new PastureManageAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pasture_manage, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(PastureManageAdapter.ViewHolder holder, int position) {
        // Each label is joined with the raw getter value by string concatenation, so any null
        // result appears as the text null.
        holder.item_pasture_name.setText(datas.get(position).getName());
        holder.item_tv.setText("地址："+datas.get(position).getAddress());
        holder.item_tv2.setText("联系电话："+datas.get(position).getPhone());
        holder.item_tv3.setText("人员："+datas.get(position).getTotal_employee_num());
        holder.item_tv4.setText("子账号数量："+datas.get(position).getEmployees_num());
        holder.item_tv5.setText("动物总数："+datas.get(position).getAnimal_num());
            holder.item_tv6.setText("占地面积："+datas.get(position).getArea());
        holder.item_tv7.setText("销售数量："+datas.get(position).getSale_num());
        holder.item_tv8.setText("客户数量："+datas.get(position).getCustomer_num());
        // Nothing here sets the buttons back to VISIBLE, but readOnly cannot change after
        // construction, so every row of one adapter is treated alike.
        if(readOnly){
            holder.item_edit.setVisibility(View.GONE);
            holder.item_del.setVisibility(View.GONE);
        }
        // Both branches set visibility because a recycled holder may still show the grid of the
        // pasture it was bound to before.
        if(datas.get(position).getAnimal_categroy_number().size()==0){
            holder.item_recycler.setVisibility(View.GONE);
        }else {
            holder.item_recycler.setVisibility(View.VISIBLE);
            // A new adapter on each bind makes a recycled row's grid list only this pasture's
            // categories.
            animalAdapter=new PastureAnimalAdapter(context,datas.get(position).getAnimal_categroy_number());
            // Two columns: for example, five categories fill three grid rows, the last holding one
            // cell.
            holder.item_recycler.setLayoutManager(new GridLayoutManager(context,2));
            // With nested scrolling off, the grid does not take part in the outer list's nested
            // scrolling.
            holder.item_recycler.setNestedScrollingEnabled(false);
            holder.item_recycler.setAdapter(animalAdapter);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any data is set.
        return datas == null ? 0 : datas.size();
    }

    /**
     * Not static, so onClick can reach the enclosing adapter's itemClick.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.item_layout)
        RelativeLayout item_layout;
        @BindView(R.id.item_edit)
        TextView item_edit;
        @BindView(R.id.item_del)
        TextView item_del;
        @BindView(R.id.item_pasture_name)
        TextView item_pasture_name;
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
        @BindView(R.id.item_recycler)
        RecyclerView item_recycler;

        /**
         * The row layout, edit and delete all share this holder as their click listener.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            item_layout.setOnClickListener(this);
            item_edit.setOnClickListener(this);
            item_del.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so it reflects moves since binding; it is
            // RecyclerView.NO_POSITION (-1) when the holder has no current position, for example
            // during a removal.
            itemClick.onItemClick(v, getAdapterPosition());
        }
    }
}
