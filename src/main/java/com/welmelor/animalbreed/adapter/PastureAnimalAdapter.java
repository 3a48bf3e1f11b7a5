/*
 * Lists animal counts for each category of a pasture, one line of text per Animal_categroy_number
 * entry, with no click handling. The list given to the constructor is the only data source, since
 * no method replaces it.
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
import com.welmelor.animalbreed.modal.PastureListBean;

import java.util.List;

/**
 * 牧场看牧场动物数量
 * */

public class PastureAnimalAdapter extends RecyclerView.Adapter<PastureAnimalAdapter.ViewHolder> {

    private Context context;
    /**
     * A null list gives zero rows through getItemCount.
     */
    private List<PastureListBean.Animal_categroy_number> datas;


    public PastureAnimalAdapter(Context mContext, List<PastureListBean.Animal_categroy_number> datas) {
        this.context = mContext;
        this.datas = datas;

    }

    @Override
    public PastureAnimalAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new PastureAnimalAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pasture_animal, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Joins label and count with a full-width colon: label A with count 5 shows A：5.
        holder.item_tv.setText(datas.get(position).getLabel()+"："+datas.get(position).getNum());
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv)
        TextView item_tv;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
