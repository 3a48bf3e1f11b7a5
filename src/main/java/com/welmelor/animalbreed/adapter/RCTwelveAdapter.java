/*
 * Lists AntiepidemicBean records in a RecyclerView, each row showing a 1-based number and seven
 * labelled fields of the record. Rows are inflated from item_rc_twelve, ButterKnife binds their
 * views into the holder, and a click on a row's edit view goes to the caller's listener with the
 * row's current position. The notLook value, fixed at construction, decides whether that edit view
 * is shown.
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
import com.welmelor.animalbreed.modal.AntiepidemicBean;

import java.util.List;

public class RCTwelveAdapter extends RecyclerView.Adapter<RCTwelveAdapter.ViewHolder> {
    private List<AntiepidemicBean> beans;
    private Context context;
    private OnItemClickListener itemClickListener;
    /**
     * Zero hides each row's edit view; any other value leaves it as the layout defines it.
     */
    private int notLook;

    public RCTwelveAdapter(Context mContext, List<AntiepidemicBean> datas, int not_look, OnItemClickListener itemClick) {
        this.context = mContext;
        this.beans = datas;
        this.notLook = not_look;
        this.itemClickListener = itemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_rc_twelve, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Row numbers start at 1, so position 0 shows "1"; the empty-string prefix turns the int
        // into text, so setText does not treat it as a resource id.
        viewHolder.item_no_tv.setText("" + (position + 1));
        // Each label is a fixed prefix followed by the getter's value; string concatenation turns
        // a null value into the text "null".
        viewHolder.item_tv.setText("药品名称:" + this.beans.get(position).getMedication_name());
        viewHolder.item_tv2.setText("用药剂量:" + this.beans.get(position).getDosage());
        viewHolder.item_tv3.setText("用药时间:" + this.beans.get(position).getCure_time());
        viewHolder.item_tv4.setText("备注:" + this.beans.get(position).getRemark());
        viewHolder.item_tv5.setText("病名或病因:" + this.beans.get(position).getIllness());
        viewHolder.item_tv6.setText("用药方式:" + this.beans.get(position).getUseage_str());
        viewHolder.item_tv7.setText("录入人员信息:" + this.beans.get(position).getOperator_name());
        // Only notLook == 0 hides the edit button. It is never made visible again, which stays
        // consistent because notLook never changes. INVISIBLE keeps the button's space in the
        // row.
        if (this.notLook == 0) {
            viewHolder.item_edit.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        if (this.beans == null) {
            return 0;
        }
        return this.beans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.item_edit)
        TextView item_edit;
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
        @BindView(R.id.item_tv6)
        TextView item_tv6;
        @BindView(R.id.item_tv7)
        TextView item_tv7;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Only the edit view gets the click listener, so taps elsewhere in the row are not
            // reported.
            this.item_edit.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is read at click time, so the position matches the row's current
            // place in the adapter, not the place it had when bound.
            itemClickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
