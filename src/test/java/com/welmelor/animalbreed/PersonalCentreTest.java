/*
 * Covers the "me" tab's sales records, company QR code, about screen and feedback form, starting
 * from a logged-in main account with one pasture. Sales are seeded on the server through
 * TestSupport before the records screen opens, so its first load includes them. The tests check
 * what the screens show, and also what Robolectric's shadows record: permission requests,
 * content-resolver inserts and the bytes written, started intents and log lines. The feedback test
 * also checks the server's stored suggestions.
 */
package com.welmelor.animalbreed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentUris;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.ImageView;

import app.util.SpUtils;

import com.welmelor.animalbreed.activity.AboutActivity;
import com.welmelor.animalbreed.activity.AnimalBuyDetailActivity;
import com.welmelor.animalbreed.activity.BuyRecordActivity;
import com.welmelor.animalbreed.activity.FeedBackActivity;
import com.welmelor.animalbreed.activity.MainActivity;
import com.welmelor.animalbreed.activity.MyCodeActivity;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;

/** J26 sales records, J27 my company QR code, J28 about, J29 feedback: from the app's start, through the "me" tab. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest {

    /** A new main account with one pasture, the app started from its launcher and on the "me" tab. */
    private static AppHost start(String phone) {
        // The pasture is seeded right after login, so it belongs to this account.
        TestSupport.login(phone);
        TestSupport.pasture("北山牧场");
        // Returns the host after the tab switch, so tests can chain clicks straight from the "me"
        // tab.
        return AppHost.launchToMain().click(R.id.me_linear);
    }

    /** Sells a new animal of category 1 to a new customer through the app's client. */
    private static void sale(String animal, String earTag, String customer) {
        // start doesn't return the pasture id, so it is read back from the server row by its name.
        int plant = (Integer) TestSupport.rowNamed("plant", "北山牧场").get("id");
        // The new animal's id from addAnimal goes straight to sell, together with a new customer's
        // id. Their name, phone, contact and remark show up on the detail screen.
        TestSupport.sell(TestSupport.addAnimal(1, plant, "C1", animal, "", earTag),
                TestSupport.customer(customer, "13600001234", "周经理", "月结"));
    }

    @Test
    public void salesRecordsListThisMonthsSalesAndOpenTheirDetail() throws Exception {
        AppHost host = start("13910002601");
        // The sale is made before the records screen opens, so the first load of the list includes
        // it.
        sale("i10黑妞", "E2601", "丁公司");
        host.click(R.id.buy_record).activity(BuyRecordActivity.class);
        host.until(() -> Screens.rows(host, R.id.buy_recycler) == 1);
        assertEquals("动物数量:1", Screens.rowText(host, R.id.buy_recycler, 0, R.id.item_tv));
        assertEquals("动物种类:猪", Screens.rowText(host, R.id.buy_recycler, 0, R.id.item_tv2));
        assertEquals("购买人:丁公司", Screens.rowText(host, R.id.buy_recycler, 0, R.id.item_tv3));
        // The sale happens during the test, so its date starts with today's ISO date.
        assertTrue(Screens.rowText(host, R.id.buy_recycler, 0, R.id.item_tv5).startsWith("卖出日期:" + LocalDate.now()));

        Screens.tapRow(host, R.id.buy_recycler, 0, R.id.item_linear);
        host.activity(AnimalBuyDetailActivity.class);
        host.until(() -> Screens.rows(host, R.id.ba_recycler) == 1);
        assertEquals("公司名称:丁公司", host.text(R.id.user_name));
        assertEquals("经手人:周经理", host.text(R.id.user_responsibility));
        assertEquals("电话:13600001234", host.text(R.id.user_phone));
        assertEquals("备注:月结", host.text(R.id.user_remark));
        assertEquals("i10黑妞", Screens.rowText(host, R.id.ba_recycler, 0, R.id.item_tv2));
        assertEquals("E2601", Screens.rowText(host, R.id.ba_recycler, 0, R.id.item_tv3));
        // The special number is set by the server, so the expected value is read from the stored
        // animal row.
        assertEquals(TestSupport.animal("i10黑妞").get("special_number"), Screens.rowText(host, R.id.ba_recycler, 0, R.id.item_tv));
    }

    @Test
    public void salesRangeRefusesAStartAfterItsEndOrAnEndBeforeItsStartAndFiltersTheList() throws Exception {
        AppHost host = start("13910002602");
        sale("i10白妞", "E2602", "戊公司");
        host.click(R.id.buy_record).activity(BuyRecordActivity.class);
        host.until(() -> Screens.rows(host, R.id.buy_recycler) == 1);
        // The default labels are kept so the test can check that a refused pick leaves them
        // unchanged.
        String start = host.text(R.id.start_tv);
        String end = host.text(R.id.end_tv);
        LocalDate today = LocalDate.now();

        host.click(R.id.start_rl);
        // January 1 of next year falls after the current end, so it is refused. Likewise, December
        // 31 of last year is refused as an end because it falls before the current start.
        Screens.pickDate(host, today.getYear() + 1, 1, 1);
        assertEquals("时间错误,请重新选择~", AppHost.lastToast());
        assertEquals(start, host.text(R.id.start_tv));
        host.click(R.id.end_rl);
        Screens.pickDate(host, today.getYear() - 1, 12, 31);
        assertEquals("时间错误,请重新选择~", AppHost.lastToast());
        assertEquals(end, host.text(R.id.end_tv));
        assertEquals(1, Screens.rows(host, R.id.buy_recycler));

        // A range that ends before today leaves out today's sale.
        host.click(R.id.start_rl);
        // The order matters. The start goes into 2020 first, which is allowed because it is before
        // the current end. Then the end of 2020 is allowed because it comes after that start.
        // Setting the end first would be refused.
        Screens.pickDate(host, 2020, 1, 1);
        assertEquals("2020年01月01日", host.text(R.id.start_tv));
        host.click(R.id.end_rl);
        Screens.pickDate(host, 2020, 12, 31);
        assertEquals("2020年12月31日", host.text(R.id.end_tv));
        // Labels use year, month and day with zero padding. After both picks the list reloads
        // empty, since today's sale is outside the range.
        host.until(() -> Screens.rows(host, R.id.buy_recycler) == 0);
    }

    @Test
    public void myCodeShowsTheCompanyQrCodeAndSavesItOnceStorageIsAllowed() {
        AppHost host = start("13910002701");
        MyCodeActivity code = host.click(R.id.code_linear).activity(MyCodeActivity.class);
        host.until(() -> ((ImageView) host.view(R.id.code_img)).getDrawable() != null);
        // The path is passed as the assertion message, so a mismatch shows the actual path.
        assertTrue(code.imagePath, code.imagePath.endsWith("/files/qr/company-" + SpUtils.getString("main_user_id") + ".png"));

        Application app = RuntimeEnvironment.getApplication();
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        // Without storage permission, the click only asks for it and nothing is inserted into the
        // gallery.
        host.click(R.id.save_code_bt);
        ShadowActivity.PermissionsRequest asked = shadowOf(code).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertTrue(resolver.getInsertStatements().isEmpty());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Stands for the gallery file: Robolectric answers the first insert into the gallery with id 1.
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), picture);
        host.click(R.id.save_code_bt);
        assertEquals("保存相册成功~", AppHost.lastToast());
        // One insert into the gallery's external images URI, named with an "al_" prefix and a .png
        // suffix.
        assertEquals(1, resolver.getInsertStatements().size());
        ShadowContentResolver.InsertStatement saved = resolver.getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.getUri());
        String file = saved.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME);
        assertTrue(file, file.startsWith("al_") && file.endsWith(".png"));
        // Bytes 1 to 3 of every PNG file's signature are the ASCII letters "PNG", so this shows a
        // real PNG was written.
        assertEquals("PNG", new String(picture.toByteArray(), 1, 3, StandardCharsets.US_ASCII));

        // Without its code (the server can't be reached), saving says that it failed.
        TestSupport.whileServerDown(() -> {
            // The screen is reopened during the outage, so it has no code image to save and saving
            // fails.
            host.back().click(R.id.code_linear).activity(MyCodeActivity.class);
            host.click(R.id.save_code_bt);
            assertEquals("保存相册失败,请稍后再试~", AppHost.lastToast());
        });
    }

    @Test
    public void aboutShowsVersionCodeAndContactsAndDialsThePhoneOnceCallsAreAllowed() {
        AppHost host = start("13910002801");
        AboutActivity about = host.click(R.id.about_linear).activity(AboutActivity.class);
        assertEquals("版本号：1.0", host.text(R.id.version_tv));
        // The phone number and the QR image come from the server, so the test waits for both.
        host.until(() -> host.text(R.id.phone_tv).equals("400-800-1234")
                && ((ImageView) host.view(R.id.code_img)).getDrawable() != null);
        assertEquals("800012345", host.text(R.id.qq_tv));
        assertTrue(about.shareUrl, about.shareUrl.endsWith("/files/qr/company-" + SpUtils.getString("main_user_id") + ".png"));

        Application app = RuntimeEnvironment.getApplication();
        // Without CALL_PHONE, the tap only asks for the permission and opens no dialog.
        host.click(R.id.phone_tv);
        assertTrue(Arrays.asList(shadowOf(about).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.CALL_PHONE));
        assertNull(AppHost.popup());

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        host.click(R.id.phone_tv);
        assertEquals("400-800-1234", host.text(R.id.dialog_phone_tv));
        // The dialog's call button starts an ACTION_CALL intent with a tel: URI and closes the
        // dialog.
        host.view(R.id.call_phone).performClick();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-800-1234", call.getDataString());
        assertNull(AppHost.popup());

        // WeChat share: the picture is fetched, scaled and handed to the WeChat SDK, whose sendReq refuses it
        // here because no WeChat is installed (it says so in its log).
        ShadowLog.clear();
        // The share click is followed by waiting for the SDK's failure line in the log, cleared
        // just before. Then the test checks that the app stays on AboutActivity.
        host.click(R.id.toolbar_right_linear).until(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(item -> item.msg.startsWith("sendReq failed")));
        host.activity(AboutActivity.class);
    }

    @Test
    public void feedbackNeedsTextAndIsStoredOnTheServer() {
        AppHost host = start("13910002901");
        host.click(R.id.feedback_linear).activity(FeedBackActivity.class);
        // An empty form is refused with a toast and stays open.
        host.click(R.id.save);
        assertEquals("请输入反馈内容~", AppHost.lastToast());
        host.activity(FeedBackActivity.class);

        host.type(R.id.feedback_content, "i10: 希望增加导出表格功能").click(R.id.save)
                .until(() -> host.activity() instanceof MainActivity);
        assertEquals("谢谢您的反馈~", AppHost.lastToast());
        // The exact text typed is what the server stores among its suggestions.
        assertTrue(TestSupport.server().suggestions().contains("i10: 希望增加导出表格功能"));
    }
}
