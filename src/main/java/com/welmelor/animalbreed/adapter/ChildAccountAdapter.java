/*
 * Lists child accounts in a RecyclerView, one item_child_account row per ChildAccountBean, with
 * edit and delete controls on each row. onBindViewHolder fills the rows from the current list, and
 * updateData swaps that list and redraws all rows. The hideLinear flag chosen at construction
 * hides the item_linear section of every row. Taps on the edit or delete text reach the listener
 * with the tapped view and the row's adapter position.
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
import app.util.ObjectUtils;

import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.modal.ChildAccountBean;

import java.util.List;

public class ChildAccountAdapter extends RecyclerView.Adapter<ChildAccountAdapter.ViewHolder> {

    private Context context;
    private List<ChildAccountBean> datas;
    private OnItemClickListener itemClick;
    /**
     * Set only in the constructor, so all rows of one adapter share the same visibility. When it
     * is false, item_linear keeps whatever visibility the layout gives it, because the bind step
     * never sets it.
     */
    private boolean hideLinear;

    public ChildAccountAdapter(Context mContext, List<ChildAccountBean> datas, boolean hideLinear, OnItemClickListener itemClick) {
        this.context = mContext;
        this.datas = datas;
        this.hideLinear = hideLinear;
        this.itemClick = itemClick;
    }

    @Override
    public ChildAccountAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_child_account, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Numbers rows from 1: position 2 displays 3.
        holder.item_no_tv.setText(""+(position+1));
        // Name, nickname and remark go through ObjectUtils.isEmpty. When it reports a value empty,
        // an empty string is appended in its place, so the row shows only the label.
        holder.item_tv.setText("账号:"+(ObjectUtils.isEmpty(datas.get(position).getName())?"":datas.get(position).getName()));
        // The password is appended with no such check, so a null value reads as null after the
        // label.
        holder.item_tv2.setText("密码:"+(datas.get(position).getPassword()));
        holder.item_tv3.setText("使用人:"+(ObjectUtils.isEmpty(datas.get(position).getNickname())?"":datas.get(position).getNickname()));
        holder.item_tv4.setText("备注:"+(ObjectUtils.isEmpty(datas.get(position).getRemark())?"":datas.get(position).getRemark()));

        if (hideLinear){
            holder.item_linear.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, which rebinds every visible row;
     * passing null leaves no rows, through getItemCount.
     */
    public void updateData(List<ChildAccountBean> data){
        this.datas = data;
        this.notifyDataSetChanged();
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
        @BindView(R.id.item_linear)
        LinearLayout item_linear;
        @BindView(R.id.item_edit)
        TextView item_edit;
        @BindView(R.id.item_del)
        TextView item_del;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Only item_del and item_edit get this listener; item_linear is bound but takes no
            // clicks here.
            item_del.setOnClickListener(this);
            item_edit.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // The clicked view is passed along, which is what lets one listener tell edit from
            // delete. The position may be NO_POSITION (-1) while an update is pending.
            itemClick.onItemClick(v, getAdapterPosition());
        }
    }
}
