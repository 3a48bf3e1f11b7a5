/*
 * Lists AnimalListBean records with the item_animal_s_list layout. It shows the same fields as the
 * other animal list, but has no selection icon, and lan_param goes into item_tv9. The holder binds
 * its views through ButterKnife. Clicks on the row layout and the edit link reach the
 * OnItemClickListener with the row position, and the clicked View identifies which part was hit.
 * setAnimals swaps in a new list and redraws every row. There is no getter, so the adapter's
 * current list is reachable only through whatever reference the caller kept.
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

import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.modal.AnimalListBean;

import java.util.List;

public class AnimalListSAdapter   extends RecyclerView.Adapter<AnimalListSAdapter.ViewHolder> {

    private Context context;
    private List<AnimalListBean> animals;

    private OnItemClickListener itemClickListener;

    public AnimalListSAdapter(Context mContext,List<AnimalListBean> datas,OnItemClickListener itemClick) {
        context=mContext;
        animals=datas;
        itemClickListener=itemClick;
    }

    @Override
    public AnimalListSAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return  new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_animal_s_list, parent, false));
    }

    @Override
    public void onBindViewHolder(AnimalListSAdapter.ViewHolder holder, int position) {
        // Each holder field is rewritten from the bean at this position on every bind. Labelled
        // values get fixed text around them; for example, a born_time value gets the birth suffix
        // appended.
        holder.item_tv.setText(animals.get(position).getPlant_name());
        holder.item_tv2.setText("编码:"+animals.get(position).getSpecial_number());
        holder.item_tv9.setText("栏号:"+animals.get(position).getLan_param());
        holder.item_tv3.setText(animals.get(position).getName());
        holder.item_tv4.setText(animals.get(position).getBorn_time()+"出生");
        holder.item_tv5.setText("(体重"+animals.get(position).getWeight()+")");
        holder.item_tv6.setText(animals.get(position).getHealth_str());
        holder.item_tv7.setText("性别:"+animals.get(position).getSex_str());
        holder.item_tv8.setText("耳标编码:"+animals.get(position).getEar_tag());
        // The edit link is visible only when the bean allows editing and pass_hours is below 24.
        // For example, 10 hours shows it and 30 hides it. Setting GONE explicitly matters because
        // recycled holders keep their old visibility.
        if(animals.get(position).isEdit()&&animals.get(position).getPass_hours()<24)
            holder.item_edit.setVisibility(View.VISIBLE);
        else
            holder.item_edit.setVisibility(View.GONE);
    }

    /**
     * A null list is accepted and shows zero rows. notifyDataSetChanged rebinds every visible row,
     * not just the changed ones.
     */
    public void setAnimals( List<AnimalListBean> datas) {
          animals=datas;
          notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The null check keeps an unset list from crashing the view. With zero rows,
        // onBindViewHolder never indexes the list.
        return animals==null?0:animals.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
       @BindView(R.id.item_edit)
       TextView item_edit;
        @BindView(R.id.item_tv)
        TextView item_tv;
        @BindView(R.id.item_tv2)
        TextView item_tv2;
        @BindView(R.id.item_tv9)
        TextView item_tv9;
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
        @BindView(R.id.item_tv8)
        TextView item_tv8;
        @BindView(R.id.item_linear)
         LinearLayout item_linear;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            item_linear.setOnClickListener(this);
            item_edit.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position can be RecyclerView.NO_POSITION (-1) if the row is mid-removal. It is
            // forwarded to the listener unchanged.
            itemClickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
