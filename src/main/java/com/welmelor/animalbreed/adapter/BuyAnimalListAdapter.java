/*
 * Shows a list of BuyAnimalBean records in the same item_buy_animal row layout that the purchase
 * detail list uses. onCreateViewHolder inflates a row, and the holder binds its three text fields
 * through ButterKnife. onBindViewHolder fills them with the special number, name and ear tag of
 * the record at that position. The list is kept by reference and has no setter, so changes appear
 * only after the caller notifies the adapter.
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
import com.welmelor.animalbreed.modal.BuyAnimalBean;

import java.util.List;

public class BuyAnimalListAdapter   extends RecyclerView.Adapter<BuyAnimalListAdapter.ViewHolder> {

    private Context context;
    private List<BuyAnimalBean> animals;

    public BuyAnimalListAdapter(Context mContext,List<BuyAnimalBean> datas) {
        context=mContext;
        animals=datas;
    }

    @Override
    public BuyAnimalListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return  new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_buy_animal, parent, false));
    }

    @Override
    public void onBindViewHolder(BuyAnimalListAdapter.ViewHolder holder, int position) {
        // Every field is overwritten on each bind so that a reused holder shows only the current
        // record.
        holder.item_tv.setText(animals.get(position).getSpecial_number());
        holder.item_tv2.setText(animals.get(position).getName());
        holder.item_tv3.setText(animals.get(position).getEar_tag());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. No rows are drawn, and the list is never indexed.
        return animals==null?0:animals.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder  {
        @BindView(R.id.item_tv)
        TextView item_tv;
        @BindView(R.id.item_tv2)
        TextView item_tv2;
        @BindView(R.id.item_tv3)
        TextView item_tv3;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
