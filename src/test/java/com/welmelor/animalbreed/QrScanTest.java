/*
 * Drives the app's QR scanner under Robolectric with native graphics, feeding it either a picked
 * gallery picture or a made-up camera preview frame, and checks where each decoded code leads.
 * Each test signs in and creates data through TestSupport and the API client, fetches the code
 * images the server draws with png, then hands the bytes to pick, which writes them to a temp file
 * and returns its Uri as the gallery's result. cameraSees instead fakes the preview surface's
 * creation and pushes an NV21 frame through the camera's preview callback. The RealGetBitmap
 * shadow registered in @Config is what lets the picked picture's real pixels reach the decoder;
 * without it every pick would decode a blank image.
 */
package com.welmelor.animalbreed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.camera.CameraManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.welmelor.animalbreed.activity.AddAnimalActivity;
import com.welmelor.animalbreed.activity.AddDetailActivity;
import com.welmelor.animalbreed.activity.AnimalDetailActivity;
import com.welmelor.animalbreed.activity.MainActivity;
import com.welmelor.animalbreed.activity.OtherCategoryActivity;
import com.welmelor.animalbreed.activity.QRcodeActivity;
import com.welmelor.animalbreed.activity.SearchAnimalActivity;
import com.welmelor.animalbreed.modal.AnimalListBean;
import com.welmelor.animalbreed.modal.BannerBean;
import com.welmelor.animalbreed.modal.CreateAnimalCodeBean;
import com.welmelor.animalbreed.modal.MyCodeBean;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/** J19 (scanning a QR code from the gallery or the camera) and J20 (the company code's menu). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = QrScanTest.RealGetBitmap.class)
public class QrScanTest {

    /**
     * Robolectric's own MediaStore.Images.Media.getBitmap hands back a blank 100x100 picture whatever the Uri holds;
     * this lets the framework's real getBitmap read the picked file.
     */
    @Implements(MediaStore.Images.Media.class)
    public static class RealGetBitmap {
        /**
         * Replaces Robolectric's shadow of the static getBitmap for every test in this class and
         * only forwards to the framework's own body.
         */
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) {
            // The @Direct reflector call runs the real method rather than the shadowed one, so it
            // does not loop back into this shadow.
            return reflector(MediaReflector.class).getBitmap(resolver, uri);
        }
    }

    @ForType(MediaStore.Images.Media.class)
    public interface MediaReflector {
        @Static
        @Direct
        Bitmap getBitmap(ContentResolver resolver, Uri uri);
    }

    /**
     * Used for server calls made outside the screens; the fourth test shows these calls act for
     * whichever account signed in last.
     */
    private final AnimalApiClient client = TestSupport.client();

    @Test
    public void savedAnimalCodeFromTheGalleryOpensTheAnimal_andTheOwnCompanyCodeOpensTheMenu() throws Exception {
        String mainUserId = TestSupport.login("13909000001").getMain_user_id();
        // The animal belongs to the signed-in account, so its trace code should open its detail
        // page.
        int id = addAnimal("小花", "EAR-0901");
        // settle(2500) lets the launch flow reach the main screen, which openScanner asserts
        // before tapping scan.
        AppHost host = openScanner(AppHost.launch().settle(2500));
        pick(host, png(animalCodeUrl(id)));
        host.until(() -> host.activity() instanceof AnimalDetailActivity && host.text(R.id.animal_name).equals("小花"));
        assertEquals("耳标编码:EAR-0901", host.text(R.id.ear_tv));

        // A code printed blue on white reads as well.
        host.back();
        host.activity(MainActivity.class);
        host.click(R.id.scan).activity(QRcodeActivity.class);
        // The same kind of trace link, built by hand with this account's ids, so only the colour
        // of the picture differs from the first pick.
        pick(host, blueCode("http://127.0.0.1/pages/trace?animal_id=" + id + "&main_user_id=" + mainUserId));
        host.until(() -> host.activity() instanceof AnimalDetailActivity && host.text(R.id.animal_name).equals("小花"));

        host.back();
        host.activity(MainActivity.class);
        host.click(R.id.scan).activity(QRcodeActivity.class);
        // The account's own company code leads to the add menu, not to an animal.
        pick(host, png(companyCodeUrl()));
        host.activity(AddDetailActivity.class);
        assertEquals("添加顺序", host.text(R.id.tv_title));
    }

    @Test
    public void companyMenuAddsAnAnimalOfAPickedCategoryAndSearchesByEarTagOrUniqueCode() {
        TestSupport.login("13909000002");
        TestSupport.pasture("东山牧场");
        AppHost host = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), AddDetailActivity.class));

        // The only pasture of this account is expected to be preselected on the add form.
        host.click(R.id.aor_bt).until(() -> host.activity() instanceof AddAnimalActivity
                && host.text(R.id.aaa_tv2).equals("东山牧场"));
        host.click(R.id.animal_type_et).activity(OtherCategoryActivity.class);
        host.until(() -> Screens.rows(host, R.id.category_rv) > 1);
        // Row 1 of the category list is expected to be the one named 牛 with category id 2, as the
        // two assertions below check.
        Screens.tapRow(host, R.id.category_rv, 1, R.id.item_rl);
        host.activity(AddAnimalActivity.class);
        assertEquals("牛", host.text(R.id.animal_type_et));
        host.type(R.id.name_et, "大黄").type(R.id.ear_no_et, "EAR-0902").click(R.id.save);
        host.until(() -> host.activity() instanceof AddDetailActivity);
        assertEquals("添加动物成功", AppHost.lastToast());
        // Checks on the server that the save really stored the animal under its ear tag.
        AnimalListBean saved = search("", "EAR-0902").get(0);
        assertEquals("大黄", saved.getName());
        assertEquals(2, saved.getCategory_id());

        host.click(R.id.aor_bt2).activity(SearchAnimalActivity.class);
        assertEquals("耳标编码", host.text(R.id.type_tv));
        host.type(R.id.search, "EAR-0902").click(R.id.serch_tv);
        host.until(() -> Screens.rows(host, R.id.animal_recycler) > 0);
        assertEquals("大黄", Screens.rowText(host, R.id.animal_recycler, 0, R.id.item_tv3));

        // Going back returns to the company menu, whose third button opens the same search screen
        // set to the unique code.
        host.back().click(R.id.aor_bt3).activity(SearchAnimalActivity.class);
        assertEquals("唯一编码", host.text(R.id.type_tv));
        host.type(R.id.search, saved.getSpecial_number()).click(R.id.serch_tv);
        host.until(() -> Screens.rows(host, R.id.animal_recycler) > 0);
        assertEquals("编码:" + saved.getSpecial_number(), Screens.rowText(host, R.id.animal_recycler, 0, R.id.item_tv2));
    }

    @Test
    public void cameraFrameWithOtherTextSaysCodeErrorAndScanningGoesOnToTheAnimalsCode() throws Exception {
        String mainUserId = TestSupport.login("13909000003").getMain_user_id();
        int id = addAnimal("阿黑", "EAR-0903");
        AppHost host = openScanner(AppHost.launch().settle(2500));
        // A trace link without the animal and account parameters: the scanner reports a bad code
        // and stays open.
        cameraSees(host, "http://127.0.0.1/pages/trace");
        host.until(() -> "二维码错误".equals(AppHost.lastToast()));
        host.activity(QRcodeActivity.class);

        // Scanning goes on: this second frame reuses the camera and handler set up by the first
        // call.
        cameraSees(host, "http://127.0.0.1/pages/trace?animal_id=" + id + "&main_user_id=" + mainUserId);
        host.until(() -> host.activity() instanceof AnimalDetailActivity && host.text(R.id.animal_name).equals("阿黑"));
        // Leaving the scanner ended its decode thread.
        assertEquals(0, Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getClass().getName().equals("app.camera.DecodeThread") && t.isAlive()).count());
    }

    @Test
    public void scannerNeedsTheCamera_anotherCompanysCodeIsRefused_andAPictureWithoutCodeFails() throws Exception {
        TestSupport.login("13909000004");
        // Drawn while the first account is signed in, so it is another company's code for the
        // account that signs in next.
        byte[] otherCompany = png(companyCodeUrl());
        // A banner image of the first account, used below as a picture that holds no QR code.
        List<BannerBean> banners = TestSupport.<List<BannerBean>>call(s -> client.listBanners(s)).response.getData();
        TestSupport.login("13909000005");
        // The camera permission is not granted yet, so tapping scan shows the app's permission
        // dialog instead of the scanner.
        AppHost host = AppHost.launch().settle(2500).click(R.id.scan);
        assertEquals("使用二维码扫描需要开启相机权限!", host.text(R.id.permission_dialog_message_tv));
        host.click(R.id.permission_dialog_negative_tv).activity(MainActivity.class);
        assertEquals("您拒绝了如下权限：[android.permission.CAMERA]", AppHost.lastToast());
        // Now granting the camera and tapping scan again opens the scanner.
        openScanner(host);

        pick(host, png(banners.get(0).getImg_path()));
        assertEquals("图片识别失败", AppHost.lastToast());
        host.activity(QRcodeActivity.class);

        pick(host, otherCompany);
        // Another company's code raises a popup with a refusal hint; its back button returns to
        // the main screen.
        assertNotNull(AppHost.popup());
        assertEquals("该二维码为公司专用码,您无权限操作!", host.text(R.id.hint_tv));
        host.click(R.id.back_linear).activity(MainActivity.class);
    }

    /** On the main screen, grants the camera and taps the home tab's scan button. */
    private static AppHost openScanner(AppHost host) {
        // Granting the camera before the tap keeps the permission dialog from showing.
        host.activity(MainActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The short settle lets the scanner activity start.
        return host.click(R.id.scan).settle(200);
    }

    /** Taps the gallery button and hands back the picture as the gallery app would: a Uri of the picked file. */
    private static void pick(AppHost host, byte[] picture) throws Exception {
        // Both storage permissions are granted before the tap, since the next started activity
        // must be the gallery request checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity scanner = host.click(R.id.top_openpicture).activity(QRcodeActivity.class);
        // Robolectric records the started-for-result intent instead of launching anything; the two
        // assertions pin it as a GET_CONTENT image request.
        ShadowActivity.IntentForResult gallery = shadowOf(scanner).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        assertEquals("image/*", gallery.intent.getType());
        // A real file is needed because the unshadowed getBitmap opens the Uri through the content
        // resolver; deleteOnExit removes it when the JVM ends.
        File file = File.createTempFile("picked", ".png");
        file.deleteOnExit();
        Files.write(file.toPath(), picture);
        // Delivers the gallery's answer with the request code the scanner used, so its result
        // handler recognises it.
        shadowOf(scanner).callOnActivityResult(gallery.requestCode, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        // Lets decoding and any navigation it triggers run before the caller checks the screen.
        host.settle(100);
    }

    /**
     * The system creates the preview surface (once), and the camera's next preview frame shows a QR code of the
     * text inside the scan window: an NV21 frame in the camera's landscape orientation.
     */
    private static void cameraSees(AppHost host, String text) throws Exception {
        // A null captureHandler means the preview surface has not been created yet, so only the
        // first call per scanner does the creation below.
        QRcodeActivity scanner = host.activity(QRcodeActivity.class);
        if (scanner.captureHandler == null) {
            SurfaceView preview = host.view(R.id.capture_preview);
            // Robolectric's fake holder fires no callbacks on its own, so each registered
            // callback's surfaceCreated is called as the system would.
            for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
                callback.surfaceCreated(preview.getHolder());
            }
        }
        // The camera object is read from CameraManager's private field because shadowOf needs it
        // to invoke the preview callback.
        Camera camera = ReflectionHelpers.getField(CameraManager.getInstance(), "camera");
        Point size = CameraManager.getInstance().getCameraResolution();
        // The QR code is drawn to exactly fill the scan window, whose rectangle is in preview
        // coordinates.
        Rect window = CameraManager.getInstance().getFramingRectInPreview();
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, window.width(), window.height());
        // An NV21 frame is a full-size luminance plane followed by interleaved chroma at a quarter
        // size each, so it takes width times height times 3/2 bytes; 1920x1080 gives 3110400.
        // Filling with 0xFF makes every pixel white, and only luminance bytes are set dark below.
        byte[] frame = new byte[size.x * size.y * 3 / 2];
        Arrays.fill(frame, (byte) 0xFF);
        // Upright pixel (c, r) lies at (r, size.y - 1 - c) of the landscape frame.
        for (int r = 0; r < window.height(); r++) {
            for (int c = 0; c < window.width(); c++) {
                if (code.get(c, r)) {
                    // Landscape x is window.top + r and landscape y is size.y - 1 - window.left -
                    // c, at offset y * size.x + x; with a 1920x1080 frame, window left 100 and top
                    // 200, pixel (0, 0) lands at 979 * 1920 + 200 = 1879880.
                    frame[(window.top + r) + (size.y - 1 - window.left - c) * size.x] = 0;
                }
            }
        }
        // Delivers the frame to whatever preview callback the scanner registered, as the camera's
        // next frame.
        shadowOf(camera).invokePreviewCallback(frame);
    }

    /** An animal on a new pasture of the signed-in account; its id. */
    private static int addAnimal(String name, String earTag) {
        // Category 1 on a pasture created for this call, with the other text fields empty.
        return TestSupport.addAnimal(1, TestSupport.pasture("牧场"), "", name, "", earTag);
    }

    private List<AnimalListBean> search(String uniqueCode, String earTag) {
        // Reads the server's list for the signed-in account, matching on the given unique code and
        // ear tag.
        return TestSupport.<List<AnimalListBean>>call(s -> client.listAnimalsByEarTag(s, uniqueCode, earTag))
                .response.getData();
    }

    /** The code the app makes for the animal (J14), as the server draws it. */
    private String animalCodeUrl(int id) {
        // Asks the server to make the code for this one animal; for id 7 the body is
        // {"animal_ids":[7]}.
        TestSupport.Answer<CreateAnimalCodeBean> code = TestSupport.call(s -> client.createAnimalCode(s,
                TestSupport.json("{\"animal_ids\":[" + id + "]}")));
        // Only one id was sent, so the first entry of the returned list is this animal's code
        // image.
        return code.response.getData().getString().get(0);
    }

    /** The signed-in account's company code (J27). */
    private String companyCodeUrl() {
        return TestSupport.<MyCodeBean>call(s -> client.getMyCode(s)).response.getData().getQr_code();
    }

    /** A QR code of the text drawn blue on white, as a PNG. */
    private static byte[] blueCode(String text) throws Exception {
        // QRCodeWriter scales the modules to fill 300 by 300 pixels, quiet zone included.
        int size = 300;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        int[] pixels = new int[size * size];
        for (int i = 0; i < pixels.length; i++) {
            // Pixels are row-major: index i is column i % size and row i / size, so i = 301 is (1,
            // 1).
            pixels[i] = code.get(i % size, i / size) ? Color.BLUE : Color.WHITE;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument does not change the pixels the scanner reads
        // back.
        Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static byte[] png(String url) throws Exception {
        // Downloads the whole image the server serves; try-with-resources closes the stream even
        // when reading fails.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
