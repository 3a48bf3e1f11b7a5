/*
 * Shows a QR code image and lets the user save it to the photo album. initView binds the views and
 * wires the toolbar and the save button. initData creates a MyCodePresenter with this activity and
 * asks it to load the code.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import app.presenter.MyCodePresenter;
import app.ui.base.BaseActivity;
import app.util.ImageSaver;
import app.util.TimeFormatUtils;

import com.welmelor.animalbreed.R;

public class MyCodeActivity extends BaseActivity {

    @BindView(R.id.code_img)
    public ImageView code_img;

    private LinearLayout llBack;
    private TextView tvTitle;

    @BindView(R.id.save_code_bt)Button save_code_bt;

    public String imagePath;
    private MyCodePresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_code;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        initToolbar();

        save_code_bt.setOnClickListener(v->{
            // Saving needs write access to external storage. Without it, the tap only requests
            // both storage permissions with request code 1, and the image is not saved on that
            // tap.
            String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
            int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(this, PERMISSIONS,1);
            }else {
                ImageSaver savePhoto=new ImageSaver(this);
                // The album name is "al_" plus the current time as formatted by TimeFormatUtils,
                // so each save gets a time-based name.
                String timeStr = "al_"+TimeFormatUtils.format(System.currentTimeMillis());
                if (savePhoto.saveToAlbum(code_img,timeStr)) {
                    showToast("保存相册成功~", 0);
                } else {
                    showToast("保存相册失败,请稍后再试~", 1);
                }
            }
        });
    }

    @Override
    protected void initData() {
        presenter = new MyCodePresenter(this);
        presenter.loadQrCode();
    }
    private void initToolbar() {
        View toolbarView = findViewById(R.id.default_green_toolbar);
        llBack = toolbarView.findViewById(R.id.ll_back);
        tvTitle = toolbarView.findViewById(R.id.tv_title);

        tvTitle.setText("我的二维码");
        llBack.setOnClickListener((v) -> finish());
    }
}
