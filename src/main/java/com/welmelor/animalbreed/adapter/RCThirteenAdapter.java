/*
 * Lists HogProductBean records as numbered rows of labelled text with a single edit button, whose
 * clicks go to the listener with the row's adapter position. The notLook flag is fixed at
 * construction and decides during binding whether the edit button is hidden. The list is read by
 * position while binding and by size for the count, and nothing here changes it after
 * construction.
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
import com.welmelor.animalbreed.modal.HogProductBean;

import java.util.List;

public class RCThirteenAdapter extends RecyclerView.Adapter<RCThirteenAdapter.ViewHolder> {
    private Context context;
    private OnItemClickListener itemClickListener;
    private List<HogProductBean> items;
    private int notLook;

    public RCThirteenAdapter(Context mContext, List<HogProductBean> datas,
                             int not_look, OnItemClickListener itemClick) {
        this.context = mContext;
        this.items = datas;
        this.notLook = not_look;
        this.itemClickListener = itemClick;
    }

    @Override
    public RCThirteenAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rc_thirteen, parent, false));
    }

    @Override
    public void onBindViewHolder(RCThirteenAdapter.ViewHolder holder, int position) {
        // Numbers start at 1, so the first entry shows "1".
        holder.item_no_tv.setText((position + 1) + "");
        holder.item_tv.setText("动物名称:" + items.get(position).getAnimal_name());
        holder.item_tv2.setText("时间:" + items.get(position).getOut_time());
        holder.item_tv3.setText("备注:" + items.get(position).getRemark());
        holder.item_tv4.setText("体重:" + items.get(position).getWeight());
        holder.item_tv5.setText("健康:" + items.get(position).getHealth_str());
        holder.item_tv6.setText("录入人员信息:" + items.get(position).getOperator_name());

        // A notLook of 0 hides the edit button with INVISIBLE, which keeps its space in the row so
        // the other fields do not shift. Any other value leaves the button's visibility untouched.
        if (notLook == 0) {
            holder.item_edit.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.item_edit)
        TextView item_edit;
        @BindView(R.id.item_no_tv)
        TextView item_no_tv;
        @BindView(R.id.item_tv6)
        TextView item_tv6;
        @BindView(R.id.item_tv)
        TextView item_tv;
        @BindView(R.id.item_tv5)
        TextView item_tv5;
        @BindView(R.id.item_tv2)
        TextView item_tv2;
        @BindView(R.id.item_tv3)
        TextView item_tv3;
        @BindView(R.id.item_tv4)
        TextView item_tv4;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Only the edit button is wired to the click handler.
            item_edit.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            itemClickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
