/*
 * Shows a list of AnimalBuyDetailBean.Animals in a RecyclerView, one row per animal, using the
 * item_buy_animal row layout. onCreateViewHolder inflates a row, and the holder's constructor
 * binds its three text fields through ButterKnife. onBindViewHolder then writes the special
 * number, name and ear tag of the animal at that position into those fields. The adapter keeps the
 * caller's list by reference and has no setter, so later changes to that list appear only after
 * the caller notifies the adapter.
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
import com.welmelor.animalbreed.modal.AnimalBuyDetailBean;

import java.util.List;

public class AnimalBuyDetailAdapter  extends RecyclerView.Adapter<AnimalBuyDetailAdapter.ViewHolder> {

    private Context context;
    private List<AnimalBuyDetailBean.Animals> animals;

    public AnimalBuyDetailAdapter(Context mContext,List<AnimalBuyDetailBean.Animals> datas) {
        context=mContext;
        animals=datas;
    }

    @Override
    public AnimalBuyDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false keeps the inflated row out of the parent, because RecyclerView attaches
        // the row itself. The parent is still passed so that the row's layout parameters are
        // resolved against it.
        return  new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_buy_animal, parent, false));
    }

    @Override
    public void onBindViewHolder(AnimalBuyDetailAdapter.ViewHolder holder, int position) {
        // Holders are reused, so all three fields are overwritten on every bind. Otherwise a
        // recycled row could show text left over from another animal.
        holder.item_tv.setText(animals.get(position).getSpecial_number());
        holder.item_tv2.setText(animals.get(position).getName());
        holder.item_tv3.setText(animals.get(position).getEar_tag());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. The view then shows no rows, and onBindViewHolder, which
        // would index the list, is never called.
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
