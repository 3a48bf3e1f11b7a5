/*
 * Shows a list of RCFiveBean records, one item_rc_five row each, with a 1-based row number, the
 * bean's values behind fixed label prefixes, and edit and delete buttons. RecyclerView creates
 * rows through onCreateViewHolder and fills them through onBindViewHolder. Both buttons report
 * clicks, with the row's adapter position, to the listener passed in. The list is held by
 * reference, so a caller that removes an entry hands the shortened list to removeItem, which swaps
 * it in and tells RecyclerView which rows to redraw.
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
import com.welmelor.animalbreed.modal.RCFiveBean;

import java.util.List;

/**消毒记录
 */
public class RCFiveAdapter extends RecyclerView.Adapter<RCFiveAdapter.ViewHolder> {
    /**
     * The rows to show. It may be null, in which case getItemCount reports zero rows and nothing
     * is bound.
     */
    private List<RCFiveBean> datas;
    private Context context;
    private OnItemClickListener itemClick;

    public RCFiveAdapter(Context mContext, List<RCFiveBean> datas, OnItemClickListener itemClick) {
        this.context = mContext;
        this.datas = datas;
        this.itemClick=itemClick;
    }

    @Override
    public RCFiveAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent for its layout params but with attachToRoot false,
        // because RecyclerView attaches the row itself.
        return new RCFiveAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rc_five, parent, false));
    }

    @Override
    public void onBindViewHolder(RCFiveAdapter.ViewHolder holder, int position) {
        // The addition happens before the concatenation, so position 0 shows "1" and position 4
        // shows "5".
        holder.item_no_tv.setText(position + 1 + "");
        holder.item_pasture.setText(datas.get(position).getPlant_name());
        holder.item_title.setText(datas.get(position).getDisinfectant());
        // Each prefixed text is built by string concatenation, so a null getter result shows as
        // the prefix followed by "null".
        holder.item_time.setText("消毒日期:" + datas.get(position).getDisinfect_time());
        holder.item_producer.setText("生产厂家:" + datas.get(position).getManufacturer());
        holder.item_tv4.setText("消毒场所:" + datas.get(position).getDisinfection_sites());
        holder.item_tv.setText("配置浓度:" + datas.get(position).getPotency());
        holder.item_tv2.setText("消毒方式:" + datas.get(position).getDisinfection());
        holder.item_tv3.setText("操作人:" + datas.get(position).getOperator_name());
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * position must be the index the entry had in the old list, and datas the list after that
     * entry was taken out. For example, with old size 5, position 1 and new size 4, rows 1 to 3
     * are rebound.
     */
    public void removeItem(List<RCFiveBean> datas, int position) {
        this.datas = datas;
        notifyItemRemoved(position);
        // The rows below move up one, so they are bound again for their new numbers.
        notifyItemRangeChanged(position, datas.size() - position);
    }

    class ViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener{

        @BindView(R.id.item_pasture)
        TextView item_pasture;
        @BindView(R.id.item_no_tv)
        TextView item_no_tv;//序号
        @BindView(R.id.item_title)
        TextView item_title;//消毒剂名称
        @BindView(R.id.item_time)
        TextView item_time;//日期
        @BindView(R.id.item_producer)
        TextView item_producer;//生产厂家
        @BindView(R.id.item_tv4)
        TextView item_tv4;//消毒场所
        @BindView(R.id.item_edit)
         TextView item_edit;
        @BindView(R.id.item_del)
         TextView item_del;
        @BindView(R.id.item_tv)
        TextView item_tv;
        @BindView(R.id.item_tv2)
        TextView item_tv2;
        @BindView(R.id.item_tv3)
        TextView item_tv3;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            item_edit.setOnClickListener(this);
            item_del.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1), for example just after
            // the row was removed, so the listener may receive -1. The view argument tells it
            // whether edit or delete was pressed.
            itemClick.onItemClick(view, getAdapterPosition());
        }
    }
}
