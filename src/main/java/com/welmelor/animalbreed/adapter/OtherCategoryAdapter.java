/*
 * Shows HomeCategoryBean entries by name in a RecyclerView, one item_other_category row each, with
 * edit and delete icons. onBindViewHolder writes only the name, and updateData swaps the backing
 * list and redraws. The row itself and both icons share one click handler, which hands the tapped
 * view and the adapter position to the listener given at construction.
 */
package com.welmelor.animalbreed.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback.OnItemClickListener;

import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.modal.HomeCategoryBean;

import java.util.List;

public class OtherCategoryAdapter extends RecyclerView.Adapter<OtherCategoryAdapter.ViewHolder> {

    private Context context;
    private List<HomeCategoryBean> datas;
    private OnItemClickListener itemClick;

    public OtherCategoryAdapter(Context mContext, List<HomeCategoryBean> datas, OnItemClickListener itemClick) {
        this.context = mContext;
        this.datas = datas;
        this.itemClick = itemClick;
    }

    @Override
    public OtherCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_other_category, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.item_name.setText(datas.get(position).getName());
    }

    /**
     * Swaps the list reference and notifies a full data change, so every visible row rebinds; a
     * null list shows no rows.
     */
    public void updateData(List<HomeCategoryBean> list){
        this.datas = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @BindView(R.id.item_rl)
        RelativeLayout item_rl;
        @BindView(R.id.item_name)
        TextView item_name;
        @BindView(R.id.edit_img)
        ImageView edit_img;
        @BindView(R.id.del_img)
        ImageView del_img;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Three targets share this handler: the whole row, the edit icon and the delete icon.
            // The listener tells them apart by the view passed in.
            item_rl.setOnClickListener(this);
            edit_img.setOnClickListener(this);
            del_img.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position may be NO_POSITION (-1) while the adapter has changes that are not yet
            // laid out.
            itemClick.onItemClick(v, getAdapterPosition());
        }
    }
}
