/*
 * Shows the QR code images handed over in the "mData" extra and saves them to the gallery.
 * initData reads the URL list and picks the layout by its size: exactly one URL is loaded by Glide
 * into the large image view, otherwise the large view is hidden and a three-column grid adapter
 * shows them all. The save button first checks write-storage permission, then branches on that
 * same size, reading either the large view or each grid child's image view.
 */
package com.welmelor.animalbreed.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;
import app.common.core.util.PhotoSaveUtils;
import app.util.TimeFormatUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.adapter.AnimalCodeShowAdapter;
import com.welmelor.animalbreed.modal.CreateAnimalCodeBean;

import java.util.List;

//二维码列表页
public class AnimalCodeShowActivity extends BaseActivity {

    @BindView(R.id.code_recycler)
    RecyclerView code_recycler;
    @BindView(R.id.code_img)
    ImageView code_img;
    @BindView(R.id.create_code_bt)
    Button create_code_bt;

    private LinearLayout backLayout;
    private TextView titleView;
    /**
     * Set once in initData; the save click reads it, so the size test there must match the display
     * choice made here.
     */
    private List<String> imageUrls;
    private AnimalCodeShowAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_animal_code_show;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        initToolbar();
        create_code_bt.setOnClickListener(view -> {
            //判断写入权限
            String[] PERMISSIONS = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            // Only write permission is checked, but both read and write are requested with code 1;
            // this click then saves nothing.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
            } else {
                //保存到相册
                try {
                    PhotoSaveUtils savePhoto = new PhotoSaveUtils(this);
                    if (imageUrls.size() == 1) {
                        // The file name is "al_" plus the current time as formatted by
                        // TimeFormatUtils.
                        String time = "al_" + TimeFormatUtils.format(System.currentTimeMillis());
                        savePhoto.saveImage(code_img, time);
                        showToast("保存相册成功~", 0);
                    } else {
                        for (int i = 0; i < imageUrls.size(); i++) {
                            // Walks the grid's child views by index and takes the code_img inside
                            // each to save what it renders.
                            View itemView = code_recycler.getChildAt(i);     //找到对应position的view
                            ImageView imageView = itemView.findViewById(R.id.code_img);   //找到该view中的ImageView
                            String time = "al_" + TimeFormatUtils.format(System.currentTimeMillis());
                            savePhoto.saveImage(imageView, time);
                        }
                        showToast("保存相册成功~", 0);
                    }
                } catch (Exception e) {
                    // Any exception ends the save with this toast; images already saved earlier in
                    // the loop stay saved.
                    showToast("保存相册失败,请稍后再试~", 1);
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Requires a CreateAnimalCodeBean under "mData"; its getString supplies the URL list.
        CreateAnimalCodeBean codeBean = (CreateAnimalCodeBean) getIntent().getSerializableExtra("mData");
        imageUrls = codeBean.getString();
        //判断个数显示列表或大图
        if (imageUrls.size() == 1) {
            code_recycler.setVisibility(View.INVISIBLE);
            Glide.with(this).load(imageUrls.get(0)).into(code_img);
        } else {
            code_recycler.setVisibility(View.VISIBLE);
            // INVISIBLE hides the large view but keeps its space in the layout.
            code_img.setVisibility(View.INVISIBLE);
            adapter = new AnimalCodeShowAdapter(this, imageUrls);
            // Three per row, so for example seven codes fill three rows.
            code_recycler.setLayoutManager(new GridLayoutManager(this, 3));
            code_recycler.setAdapter(adapter);
        }
    }

    private void initToolbar() {
        View view = findViewById(R.id.default_green_toolbar);
        backLayout = view.findViewById(R.id.ll_back);
        titleView = view.findViewById(R.id.tv_title);
        titleView.setText("二维码列表");
        backLayout.setOnClickListener(v -> finish());
    }

}
