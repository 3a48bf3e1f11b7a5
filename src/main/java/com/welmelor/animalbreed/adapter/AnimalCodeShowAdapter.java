/*
 * Shows a list of strings as a column of images, one row per string, using the
 * item_animal_code_show layout. Each holder binds code_img through ButterKnife when its row is
 * inflated. onBindViewHolder then passes the string at that position to Glide, which loads the
 * image asynchronously into that view. The list is held by reference and may be null.
 */
package com.welmelor.animalbreed.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.welmelor.animalbreed.R;

import java.util.List;

public class AnimalCodeShowAdapter   extends RecyclerView.Adapter<AnimalCodeShowAdapter.ViewHolder> {

    private Context context;
    private List<String> imageUrls;

    public AnimalCodeShowAdapter(Context mContext,List<String> datas) {
        context=mContext;
        imageUrls=datas;
    }

    @Override
    public AnimalCodeShowAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return  new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_animal_code_show, parent, false));
    }

    @Override
    public void onBindViewHolder(AnimalCodeShowAdapter.ViewHolder holder, int position) {
        // Glide ties the request to the context's lifecycle. When a recycled holder is bound
        // again, the new request into the same ImageView replaces the one started for its earlier
        // row.
        Glide.with(context).load(imageUrls.get(position)).into(holder.code_img);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the get call in onBindViewHolder is never reached.
        return imageUrls==null?0:imageUrls.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder  {
        @BindView(R.id.code_img)
        ImageView code_img;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
