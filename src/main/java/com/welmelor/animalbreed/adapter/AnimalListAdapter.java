/*
 * Lists AnimalListBean records as rows built from item_animal_list. Each row shows the record's
 * plant name, special number, name, birth time, weight, health, sex, ear tag and lan_param, plus a
 * selection icon and an edit link. The holder binds its views through ButterKnife. Clicks on the
 * icon, the row layout and the edit link all reach the shared OnItemClickListener together with
 * the row position, and the clicked View tells the caller which of the three was hit. The caller
 * can read or replace the list through getAnimals and setAnimals. The selected state comes from
 * each bean's is_click flag and is only drawn here, never changed.
 */
package com.welmelor.animalbreed.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback.OnItemClickListener;

import com.bumptech.glide.Glide;

import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.modal.AnimalListBean;

import java.util.List;

public class AnimalListAdapter  extends RecyclerView.Adapter<AnimalListAdapter.ViewHolder> {

    private Context context;
    private List<AnimalListBean> animals;

    private OnItemClickListener itemClickListener;

    public AnimalListAdapter(Context mContext,List<AnimalListBean> datas,OnItemClickListener itemClick) {
        context=mContext;
        animals=datas;
        itemClickListener=itemClick;
    }

    @Override
    public AnimalListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return  new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_animal_list, parent, false));
    }

    @Override
    public void onBindViewHolder(AnimalListAdapter.ViewHolder holder, int position) {
        // Each text is read from the bean at this position. Several fields get fixed label text
        // before or after the value. For example, a weight of 120 is shown as the weight label
        // followed by 120, all inside parentheses.
        holder.item_tv.setText(animals.get(position).getPlant_name());
        holder.item_tv2.setText("编码:"+animals.get(position).getSpecial_number());
        holder.item_tv3.setText(animals.get(position).getName());
        holder.item_tv4.setText(animals.get(position).getBorn_time()+"出生");
        holder.item_tv5.setText("(体重"+animals.get(position).getWeight()+")");
        holder.item_tv6.setText(animals.get(position).getHealth_str());
        holder.item_tv7.setText("性别:"+animals.get(position).getSex_str());
        holder.item_tv8.setText("耳标编码:"+animals.get(position).getEar_tag());
        holder.item_lan_tv.setText("栏号:"+animals.get(position).getLan_param());
        // The edit link is shown only when the bean allows editing and pass_hours is under 24. For
        // example, 23 shows the link and 24 hides it. The GONE branch is needed because reused
        // holders would otherwise keep an earlier row's visibility.
        if(animals.get(position).isEdit()&&animals.get(position).getPass_hours()<24)
            holder.item_edit.setVisibility(View.VISIBLE);
        else
            holder.item_edit.setVisibility(View.GONE);

        // Both branches load an icon, so a recycled holder never keeps the icon of the row it
        // showed before.
        if(animals.get(position).isIs_click())
            Glide.with(context).load(R.mipmap.ic_select2).into(holder.item_click);
       else
            Glide.with(context).load(R.mipmap.ic_unselect2).into(holder.item_click);
    }

    /**
     * Returns the adapter's own list, not a copy. Changes made through it are drawn only after the
     * view is refreshed.
     */
    public List<AnimalListBean> getAnimals() {
        return animals;
    }
    /**
     * Replaces the list reference and redraws every row. A null list is accepted and shows as zero
     * rows.
     */
    public void setAnimals( List<AnimalListBean> datas) {
          animals=datas;
          notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return animals==null?0:animals.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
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
        @BindView(R.id.item_tv6)
        TextView item_tv6;
        @BindView(R.id.item_tv7)
        TextView item_tv7;
        @BindView(R.id.item_tv8)
        TextView item_tv8;
        @BindView(R.id.item_lan_tv)
        TextView item_lan_tv;
        @BindView(R.id.item_click)
        ImageView item_click;
        @BindView(R.id.item_linear)
         LinearLayout item_linear;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // All three views share this holder as their click listener, which keeps the listener
            // to one per holder rather than one per bind.
            item_click.setOnClickListener(this);
            item_linear.setOnClickListener(this);
            item_edit.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being
            // removed or before a pending data change is laid out. That value is passed on to the
            // listener unchanged.
            itemClickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
