/*
 * Scans QR codes from the camera or from a picked image, then opens an animal detail screen or,
 * for a company code, an add screen. onResume opens the camera through CameraManager once the
 * preview surface exists. It sizes the scan frame from the crop layout and creates a
 * CaptureHandler. Camera results enter through the public onScanResult and gallery picks through
 * onActivityResult, and both end in handleResult. onPause quits the handler and closes the camera,
 * so each resume opens it again.
 */
package com.welmelor.animalbreed.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.camera.CameraManager;
import app.camera.CaptureHandler;
import app.ui.base.BaseActivity;
import app.ui.dialog.PopupDialogs;
import app.util.PermissionUtils;
import app.util.QrCodeDecoder;
import app.util.SpUtils;

import com.google.zxing.Result;
import com.welmelor.animalbreed.R;

import java.io.IOException;

public class QRcodeActivity extends BaseActivity implements View.OnClickListener, PopupDialogs.SelectCallback {

    @BindView(R.id.ll_scan_help)LinearLayout mLlScanHelp;
    @BindView(R.id.capture_containter)RelativeLayout mContainer;
    @BindView(R.id.capture_crop_layout)RelativeLayout mCropLayout;
    @BindView(R.id.top_mask)ImageView top_mask;
    @BindView(R.id.top_back)ImageView top_back;
    @BindView(R.id.top_openpicture)ImageView top_openpicture;

    /**
     * The scan frame size in camera pixels. initCamera sets it, and the values are mirrored into
     * CameraManager's static frameWidth and frameHeight.
     */
    private int cropWidth = 0;
    private int cropHeight = 0;
    /**
     * True while the preview surface exists. It lets onResume open the camera at once when the
     * surface outlived a pause, instead of waiting for surfaceCreated.
     */
    private boolean surfaceReady;
    public CaptureHandler captureHandler;
    private PopupDialogs.SelectCallback dialogListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        dialogListener = this;

        startScanAnimation();
        CameraManager.init(this);
        surfaceReady = false;

        top_openpicture.setOnClickListener(this);
        top_mask.setOnClickListener(this);
        top_back.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceView surfaceView = findViewById(R.id.capture_preview);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (surfaceReady) {// activity切换时，以前的surface还在。不会调用callback。
            initCamera(surfaceHolder);
        } else {
            // The surfaceReady check in surfaceCreated lets only the first creation after the flag
            // was cleared open the camera.
            surfaceHolder.addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                }

                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    if (!surfaceReady) {
                        surfaceReady = true;
                        initCamera(holder);
                    }
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    // Clearing the flag makes the next onResume wait for a new surface before
                    // opening the camera.
                    surfaceReady = false;
                }
            });
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dropping the handler lets initCamera build a new one on the next resume, because it
        // creates one only when the field is null.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        CameraManager.getInstance().closeDriver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void startScanAnimation() {
        ImageView mQrLineView = findViewById(R.id.capture_scan_line);
        // Scales the scan line only along Y, from zero to full height from its top edge. It
        // restarts every 1200 ms without end, so it seems to sweep down the frame.
        ScaleAnimation animation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f);
        animation.setRepeatCount(Animation.INFINITE);//动画重复次数
        animation.setRepeatMode(Animation.RESTART);//动画终止的方式
        animation.setInterpolator(new LinearInterpolator());//差值器
        animation.setDuration(1200);
        mQrLineView.startAnimation(animation);
    }

    /**
     * Stores the value both here and in CameraManager's static frameWidth. The setter below does
     * the same for the height.
     */
    public void setCropWidth(int cropWidth) {
        this.cropWidth = cropWidth;
        CameraManager.frameWidth = cropWidth;
    }

    public void setCropHeight(int cropHeight) {
        this.cropHeight = cropHeight;
        CameraManager.frameHeight = cropHeight;
    }

    /**
     * If the camera fails to open or the sizes cannot be computed, this says so and returns without
     * a handler, so no scan results arrive.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.getInstance().openDriver(surfaceHolder);
            //获取camera的如下
            Point point = CameraManager.getInstance().getCameraResolution();
            // Takes the resolution's y as the width and x as the height, so the frame is worked
            // out with the axes swapped.
            int width = point.y;
            int height = point.x;
            //获取长宽的如下
            int cropWidth = mCropLayout.getWidth() * width / mContainer.getWidth();
            int cropHeight = mCropLayout.getHeight() * height / mContainer.getHeight();
            setCropWidth(cropWidth);
            setCropHeight(cropHeight);
        } catch (IOException ioe) {
            showToast("相机打开失败", 1);
            return;
        } catch (RuntimeException e) {
            showToast("相机打开失败", 1);
            return;
        }
        // Reached only when opening and sizing succeeded. An existing handler is kept.
        if (captureHandler == null) {
            captureHandler = new CaptureHandler(this);
        }
    }

    private void handleResult(Result result) {
        try {
            // result + "" gives the decoded text, and the part after '?' is parsed. Example:
            // "x?animal_id=12&main_user_id=7" opens AnimalDetailActivity with id "12" and
            // main_user_id "7". "x?main_user_id=7&k=1" is a company code for user 7. Text with no
            // '?' or a missing key throws ArrayIndexOutOfBoundsException, caught below as a bad
            // code.
            String query = (result + "").split("\\?")[1];
            if (query.contains("animal_id")) {//溯源界面
                Intent intent = new Intent(this, AnimalDetailActivity.class);
                String animalParams = query.split("animal_id=")[1];
                String[] split = animalParams.split("&main_user_id=");
                intent.putExtra("id", split[0]);
                intent.putExtra("main_user_id", split[1]);
                intent.putExtra("sign", "扫码");
                startActivity(intent);
            } else {//公司专用码
                String id = query.split("main_user_id=")[1].split("&")[0];
                // Only a user whose stored main_user_id equals the code's id gets the add screen.
                // Anyone else sees a hint dialog whose button leads to onSelect.
                if (SpUtils.getString("main_user_id").equals(id)){
                    Intent intent = new Intent(this, AddDetailActivity.class);
                    intent.putExtra("main_user_id", id);
                    startActivity(intent);
                }else {
                    PopupDialogs.showErrorHint(this, 0, "该二维码为公司专用码,您无权限操作!", "确定", dialogListener);
                    return;
                }
            }
            // Reached after either screen starts, and closes the scanner. The refused case returns
            // earlier and leaves closing to the dialog.
            finish();
        }catch (Exception e){
            e.printStackTrace();
            showToast("二维码错误", 1);
            // Asks the capture handler to restart the preview so scanning goes on after a bad
            // code. When no handler exists, nothing restarts.
            if (captureHandler != null) {
                captureHandler.sendEmptyMessage(R.id.restart_preview);
            }
        }
    }

    public void onScanResult(Result result) {
        result.getText();
        handleResult(result);
    }

    public Handler getCaptureHandler() {
        return captureHandler;
    }

    //图片的跳进
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is treated as a picked image and decoded like a camera scan. An image that
        // can't be read fails as one without a code.
        if (resultCode == RESULT_OK){
            ContentResolver resolver = getContentResolver();
            Uri originalUri = data.getData(); // 获得图片的uri
            Bitmap bm = null;
            try {
                bm = MediaStore.Images.Media.getBitmap(resolver, originalUri);
                Result result = QrCodeDecoder.decodeBitmap(bm);
                if (result != null){
                    handleResult(result);
                } else{
                    showToast("图片识别失败", 1);
                }
            } catch (IOException e) {
                e.printStackTrace();
                showToast("图片识别失败", 1);
            }
        }

    }

    @Override
    public void onClick(View v) {
        // top_mask is registered for clicks but falls to default, so tapping it does nothing.
        switch (v.getId()) {
            case R.id.top_openpicture:// 相册
                openGallery();
                break;
            case R.id.top_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void openGallery() {
        // Asks for both storage permissions through PermissionUtils with its hint and
        // settings-dialog texts. Only when all are granted does it open an image picker with
        // request code 5002. onActivityResult handles the pick without checking that code.
        PermissionUtils.requestPermissions(this, "使用此功能需要开启读写权限!", "知道了", "我再想想", "您需要去应用程序设置当中手动开启相机权限",
                "前去开启", "拒绝", allGranted -> {
                    if (allGranted){
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        startActivityForResult(intent, 5002);
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
    @Override
    public void onSelect(int sign, String content) {
        // In this class only the company-code refusal dialog reports here, so any choice closes
        // the scanner.
        finish();
    }
}
