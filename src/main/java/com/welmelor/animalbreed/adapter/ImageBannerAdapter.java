/*
 * Shows a list of image beans as banner pages, each page a single ImageView that fills the page
 * and gets its picture from the bean's image path through Glide, with rounded corners. The banner
 * library creates holders through onCreateHolder and fills them through onBindView.
 */
package com.welmelor.animalbreed.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.welmelor.animalbreed.modal.ImageDataBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageBannerAdapter extends BannerAdapter<ImageDataBean, ImageBannerAdapter.ImageHolder> {
    public ImageBannerAdapter(List<ImageDataBean> mDatas) {
        super(mDatas);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT in both directions, so the image fills the banner page.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to the view's width and height without keeping its aspect
        // ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, ImageDataBean data, int position, int size) {
        // Glide is scoped to the holder's view, and RoundedCorners(20) rounds the decoded bitmap
        // with a 20-pixel radius before it is set on the view.
        Glide.with(holder.itemView).load(data.getImagePath()).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(holder.imageView);
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }
}
