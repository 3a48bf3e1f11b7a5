/*
 * Shows an about screen with the app version, a phone number that can be dialled and a WeChat
 * share button. initView binds views and wires clicks. initData then fills the version, asks
 * AboutPresenter to load the QR code and contact info, and registers the WeChat API. Dialling
 * takes two steps: a phone click shows a confirm dialog, and that dialog's callback, onSelect,
 * places the call. Sharing runs on a worker thread that downloads the image at shareUrl and sends
 * it to a WeChat chat through wxApi.
 */
package com.welmelor.animalbreed.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.presenter.AboutPresenter;
import app.ui.base.BaseActivity;
import app.ui.dialog.PopupDialogs;
import app.util.AppUtils;
import app.util.ImageUtils;
import app.util.PermissionHelper;

import com.welmelor.animalbreed.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.InputStream;
import java.net.URL;

public class AboutActivity extends BaseActivity implements PopupDialogs.SelectCallback {

    private LinearLayout backLayout, rightLayout;
    private TextView titleView, rightTextView;

    @BindView(R.id.version_tv)
    TextView version_tv;

    @BindView(R.id.code_img)
    public ImageView code_img;

    @BindView(R.id.phone_tv)
    public TextView phone_tv;

    @BindView(R.id.qq_tv)
    public TextView qq_tv;

    private AboutPresenter presenter;

    /**
     * Holds this activity so the phone click lambda can hand it to the dialog as its callback; set
     * in initView.
     */
    private PopupDialogs.SelectCallback callListener;


    public IWXAPI wxApi;
    /**
     * Starts empty and is read only when the share button is clicked, so its value at click time
     * decides what is downloaded.
     */
    public String shareUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        initToolbar();
        callListener = this;
        phone_tv.setOnClickListener((v) -> {
            // The dialog is shown only when requestPermission returns true; otherwise the click
            // does nothing further here.
            if (PermissionHelper.requestPermission(this, Manifest.permission.CALL_PHONE)) {
                PopupDialogs.showCallPhoneDialog(this, phone_tv.getText().toString(), callListener);
            }

        });
    }

    @Override
    protected void initData() {
        version_tv.setText("版本号：" + AppUtils.getVersionName(this));
        presenter = new AboutPresenter(this);
        presenter.loadQrCode();
        presenter.loadContactInfo();

        // Must run before any share click, since the share thread sends through wxApi.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    private void initToolbar() {
        View toolbarView = findViewById(R.id.default_green_toolbar);
        backLayout = toolbarView.findViewById(R.id.ll_back);
        titleView = toolbarView.findViewById(R.id.tv_title);
        rightLayout = toolbarView.findViewById(R.id.toolbar_right_linear);
        rightTextView = toolbarView.findViewById(R.id.toolbr_right_tv);

        titleView.setText("关于我们");
        rightLayout.setVisibility(View.VISIBLE);
        rightTextView.setText("微信分享");

        backLayout.setOnClickListener((v) -> finish());

        rightLayout.setOnClickListener((v) -> {
            // A worker thread is needed because Android does not allow network reads on the main
            // thread.
            new Thread(() -> {
                try {
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = shareUrl;

                    Bitmap bmp;
                    try (InputStream in = new URL(shareUrl).openStream()) {
                        bmp = BitmapFactory.decodeStream(in);
                    }

                    WXImageObject wxImageObject = new WXImageObject(bmp);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = wxImageObject;
                    // The 150x150 thumbnail is made before recycle, since a recycled bitmap can no
                    // longer be read.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                    bmp.recycle();
                    msg.thumbData = ImageUtils.bitmapToBytes(thumbBmp);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds serves as the request's transaction id.
                    req.transaction = String.valueOf(System.currentTimeMillis());

                    req.message = msg;
                    // WXSceneSession sends the message to a single chat rather than to the
                    // timeline or favourites.
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    wxApi.sendReq(req);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }).start();
        });

    }


    @Override
    public void onSelect(int sign, String content) {
        // Permission is checked again at call time because ACTION_CALL needs CALL_PHONE; the
        // dialled number is phone_tv's current text after a tel: prefix.
        if (PermissionHelper.requestPermission(this, Manifest.permission.CALL_PHONE)) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone_tv.getText().toString()));
            startActivity(intent);
        }
    }
}
