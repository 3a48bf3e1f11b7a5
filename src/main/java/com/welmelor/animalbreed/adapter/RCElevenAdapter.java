/*
 * Lists FeedRecoedBean records as numbered RecyclerView rows with labelled text lines and an edit
 * button. Rows are inflated from item_rc_eleven, bound through ButterKnife, and filled by position
 * from beans. Taps on edit reach the OnItemClickListener with the current position, and the
 * notLook value fixed at construction decides whether edit is shown.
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
import com.welmelor.animalbreed.modal.FeedRecoedBean;

import app.callback.OnItemClickListener;

import java.util.List;

public class RCElevenAdapter extends RecyclerView.Adapter<RCElevenAdapter.ViewHolder>{
    private Context context;
    private List<FeedRecoedBean> beans;
    private OnItemClickListener itemClick;
    /**
     * Only compared with 0 in onBindViewHolder; any other value leaves the edit button with the
     * visibility the row already has.
     */
    private int notLook;

    public RCElevenAdapter(Context mContext, List<FeedRecoedBean> datas,int not_look, OnItemClickListener itemClick) {
        this.context = mContext;
        this.beans = datas;
        this.notLook = not_look;
        this.itemClick = itemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rc_eleven, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position+1 is summed before the join with "", so position 0 shows "1".
        holder.item_no_tv.setText(position+1+"");
        holder.item_tv.setText("饲料名称:"+beans.get(position).getFeed_name());
        holder.item_tv2.setText("饲料成分:"+beans.get(position).getFeed_ingredients());
        holder.item_tv3.setText("喂养时间:"+beans.get(position).getFeed_time());
        holder.item_tv4.setText("录入人员信息:"+beans.get(position).getOperator_name());
        holder.item_tv5.setText("备注:"+beans.get(position).getRemark());
        // INVISIBLE keeps the button's space, unlike GONE. Nothing resets it, and notLook cannot
        // change after construction, so every row of one adapter is treated alike.
        if(notLook==0){
            holder.item_edit.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return beans == null ? 0 : beans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.item_no_tv)
        TextView item_no_tv;
        @BindView(R.id.item_edit)
        TextView item_edit;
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

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the edit button has a listener, so the rest of the row reports no taps.
            item_edit.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Read at tap time; the value is RecyclerView.NO_POSITION (-1) when the holder has no
            // current position.
            itemClick.onItemClick(v, getAdapterPosition());
        }
    }
}
