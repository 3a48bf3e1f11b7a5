/*
 * Lists RCFourBean records in item_rc_four rows, showing a 1-based number and values read from
 * each bean, most of them behind a fixed label, plus edit and delete buttons. RecyclerView
 * inflates rows in onCreateViewHolder and fills them in onBindViewHolder. Taps on the two buttons
 * go, with the row position, to the listener passed to the constructor. The list is kept by
 * reference, and removals made by the caller are announced through removeItem with the already
 * shortened list.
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
import com.welmelor.animalbreed.modal.RCFourBean;

import java.util.List;

/**饲料使用记录
 */
public class RCFourAdapter extends RecyclerView.Adapter<RCFourAdapter.ViewHolder> {
    /**
     * The constructor assigns this list directly without copying it. It may be null, which gives
     * an empty list.
     */
    private List<RCFourBean> datas;
    private Context context;
    private OnItemClickListener itemClick;

    public RCFourAdapter(Context mContext, List<RCFourBean> datas, OnItemClickListener itemClick) {
        this.context = mContext;
        this.datas = datas;
        this.itemClick=itemClick;
    }

    @Override
    public RCFourAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies the layout params, but attachToRoot is false because RecyclerView
        // adds the row itself. Attaching it here would make inflate return the parent instead of
        // the row.
        return new RCFourAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rc_four, parent, false));
    }

    @Override
    public void onBindViewHolder(RCFourAdapter.ViewHolder holder, int position) {
        // position + 1 is evaluated before "" is appended, so the third row (position 2) shows
        // "3".
        holder.item_no_tv.setText(position + 1 + "");
        holder.item_pasture.setText(datas.get(position).getPlant_name());
        holder.item_title.setText(datas.get(position).getFeed_name());
        holder.item_time.setText("使用日期:" + datas.get(position).getDatetime());
        holder.item_producer.setText("生产商或自配:" + datas.get(position).getManufacturer());
        holder.item_animal_num.setText("动物存数(头或只):" + datas.get(position).getAnimal_number());
        holder.item_fodder_num.setText("饲料数量(KG):" + datas.get(position).getFeed_weight());
        holder.item_add_chart.setText("填表人:" + datas.get(position).getOperator_name());

    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * datas must already lack the entry. For example, with 6 rows and the last one (position 5)
     * deleted, the new size is 5, so the range count is 0 and only the removal is animated.
     */
    public void removeItem(List<RCFourBean> datas, int position) {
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
        TextView item_title;//饲料名称
        @BindView(R.id.item_time)
        TextView item_time;//日期
        @BindView(R.id.item_producer)
        TextView item_producer;//生产商或自配
        @BindView(R.id.item_animal_num)
        TextView item_animal_num;//动物存数
        @BindView(R.id.item_fodder_num)
        TextView item_fodder_num;//饲料数量
        @BindView(R.id.item_edit)
         TextView item_edit;
        @BindView(R.id.item_del)
         TextView item_del;
        @BindView(R.id.item_add_chart)
        TextView item_add_chart;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the edit and delete views get click handling, and both share one listener, so
            // the receiver tells them apart by the view it is given.
            item_edit.setOnClickListener(this);
            item_del.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // itemClick is used without a null check, so the adapter must be built with a non-null
            // listener before any button is tapped.
            itemClick.onItemClick(view, getAdapterPosition());
        }
    }
}
