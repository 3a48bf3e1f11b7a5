/*
 * Lists RCSevenBean records in a RecyclerView, one item_rc_seven row per record, and every text is
 * a fixed label followed by one field of the record. The constructor stores the caller's list,
 * context and click listener; onCreateViewHolder inflates rows, and onBindViewHolder reads beans
 * at the bound position. The edit and delete texts in each row report clicks with the row's
 * adapter position. After taking an element out of its list, the caller passes the list to
 * removeItem so the rows and their numbers are refreshed.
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
import com.welmelor.animalbreed.modal.RCSevenBean;

import java.util.List;

import app.callback.OnItemClickListener;

public class RCSevenAdapter extends RecyclerView.Adapter<RCSevenAdapter.ViewHolder> {
    /**
     * The caller's list by reference, so changes the caller makes show up at the next bind; null
     * counts as empty in getItemCount.
     */
    private List<RCSevenBean> beans;
    private Context context;
    private OnItemClickListener itemClickListener;

    public RCSevenAdapter(Context mContext, List<RCSevenBean> datas, OnItemClickListener itemClick) {
        this.context = mContext;
        this.beans = datas;
        this.itemClickListener = itemClick;
    }

    @Override
    public RCSevenAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The context is used only here, to get the inflater; attachToRoot is false because
        // RecyclerView adds the row to the parent itself.
        return new RCSevenAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rc_seven, parent, false));
    }

    @Override
    public void onBindViewHolder(RCSevenAdapter.ViewHolder holder, int position) {
        // The row number is 1-based: position 0 gives 0 + 1 = 1, then "" turns it into "1"; the
        // edit and delete texts are never set here and keep whatever the layout gives them.
        holder.item_no_tv.setText(position + 1 + "");
        // Unlike the other two adapters, the company name also gets a label.
        holder.item_pasture.setText("公司名称:"+beans.get(position).getPlant_name());
        holder.item_time.setText("采样日期:"+beans.get(position).getSampling_time());
        holder.item_tv9.setText("栋丶栏号:"+beans.get(position).getAnimal_area());
        holder.item_tv4.setText("采样数量:"+beans.get(position).getSampling_number() );

        holder.item_tv5.setText("检测单位:" + beans.get(position).getMonitor_unit());
        holder.item_tv6.setText("检测结果:" + beans.get(position).getMonitor_result());
        holder.item_tv.setText("检测群体头数:"+beans.get(position).getMonitor_number());
        holder.item_tv2.setText("检测项目:"+beans.get(position).getMonitor_name());

        holder.item_tv7.setText("检测方法:"+ beans.get(position).getMonitor_method());
        holder.item_tv8.setText("处理情况:"+beans.get(position).getDeal_info());
        holder.item_tv3.setText("填表人:"+beans.get(position).getOperator_name());
    }

    @Override
    public int getItemCount() {
        // With a null list this returns 0, so no bind runs and beans.get is never reached.
        return beans == null ? 0 : beans.size();
    }

    /**
     * Sends the removal notice. datas must already lack the removed element, and position is
     * that element's index before removal.
     */
    public void removeItem(List<RCSevenBean> datas, int position) {
        this.beans = datas;
        // Example: six rows, index 5 (the last) removed, datas now holds 5, so the changed range
        // is 5 - 5 = 0 rows and only the removal is announced.
        notifyItemRemoved(position);
        // The rows below move up one, so they are bound again for their new numbers.
        notifyItemRangeChanged(position, datas.size() - position);
    }

    /**
     * Non-static so that onClick can use the adapter's itemClickListener without being given it.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.item_pasture)
        TextView item_pasture;
        @BindView(R.id.item_no_tv)
        TextView item_no_tv;
        @BindView(R.id.item_time)
        TextView item_time;
        @BindView(R.id.item_edit)
        TextView item_edit;
        @BindView(R.id.item_del)
        TextView item_del;
        @BindView(R.id.item_tv4)
        TextView item_tv4;
        @BindView(R.id.item_tv)
        TextView item_tv;
        @BindView(R.id.item_tv2)
        TextView item_tv2;
        @BindView(R.id.item_tv3)
        TextView item_tv3;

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

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through RCSevenAdapter$ViewHolder_ViewBinding; the
            // returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
            item_edit.setOnClickListener(this);
            item_del.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // One listener serves both edit and delete, so the receiver has to check which view
            // was clicked; the position is read at click time and can be RecyclerView.NO_POSITION
            // (-1) once the row has left the adapter.
            itemClickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
