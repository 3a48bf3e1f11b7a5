/*
 * Drives the app's animal detail, code and sale screens under Robolectric. Each test logs in with
 * its own number and seeds pastures, animals, records and customers through TestSupport. It then
 * starts the app with AppHost, moves between screens by clicks and waits with until() for loads
 * that finish later. Assertions read view texts and visibility and, for sales, the stored row from
 * TestSupport.animal. The private helpers capture pictures saved to the gallery in memory streams
 * and find the code images on the code screen to check that they have drawn.
 */
package com.welmelor.animalbreed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.SpUtils;

import com.welmelor.animalbreed.activity.AnimalCodeShowActivity;
import com.welmelor.animalbreed.activity.AnimalDetailActivity;
import com.welmelor.animalbreed.activity.AnimalListActivity;
import com.welmelor.animalbreed.activity.BuyAnimalListActivity;
import com.welmelor.animalbreed.activity.UserListActivity;
import com.welmelor.animalbreed.modal.NoneBean;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/** An animal's detail (J13), its QR codes (J14) and selling animals to a customer (J15), through the screens. */
@RunWith(RobolectricTestRunner.class)
public class AnimalDetailTest {

    /**
     * Used with TestSupport.call, which supplies the session s, to add records straight through
     * the API instead of through screens.
     */
    private final AnimalApiClient client = TestSupport.client();

    @Test
    public void theDetailShowsTheAnimalAndItsLatestRecords() throws Exception {
        // Until the detail has loaded (here it can't), adding a record and selling do nothing.
        TestSupport.whileServerDown(() -> {
            // Opens the detail directly by intent with id and sign extras, before any login or
            // seeding.
            AppHost early = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), AnimalDetailActivity.class)
                    .putExtra("id", "1").putExtra("sign", "查看"));
            // Both taps come before the detail has data; the closing activity call checks that the
            // detail is still the screen showing.
            early.click(R.id.add_record).click(R.id.buy).activity(AnimalDetailActivity.class);
        });
        TestSupport.login("13908000101");
        int east = TestSupport.pasture("东山牧场");
        int id = TestSupport.addAnimal(1, east, "A1", "甲", "2024-02-03", "E1");
        // The record calls take the id as a String.
        String animalId = "" + id;
        TestSupport.<NoneBean>call(s -> client.addFeedRecord(s, animalId, "玉米", "淀粉", "2024-05-02", "老王", ""));
        // The second feed record has the later date, and the detail is expected to show it rather
        // than the first.
        TestSupport.<NoneBean>call(s -> client.addFeedRecord(s, animalId, "豆粕", "蛋白", "2024-06-01", "老李", ""));
        TestSupport.<NoneBean>call(s -> client.addTreatmentRecord(s, animalId, "疫苗A", "2ml", "2024-06-03", "猪瘟", "1", "老张", ""));
        TestSupport.<NoneBean>call(s -> client.addOutRecord(s, animalId, "120kg", "2024-07-01", 2, "老赵", ""));
        TestSupport.customer("丙公司", "13100000003", "赵经理", "");
        AppHost host = AppHost.launchToMain();
        // until keeps polling until the list screen is up and its one row has loaded, because rows
        // arrive after the screen opens.
        host.click(R.id.ll_1).until(() -> host.activity() instanceof AnimalListActivity
                && Screens.rows(host, R.id.animal_rv) == 1);

        // Tapping item_linear on row 0 opens that animal's detail.
        Screens.tapRow(host, R.id.animal_rv, 0, R.id.item_linear);
        host.until(() -> host.activity() instanceof AnimalDetailActivity && host.text(R.id.animal_name).equals("甲"));
        assertEquals("东山牧场", host.text(R.id.name_tv));
        // The server generates the code, so the expected text is read back from the stored row.
        assertEquals("编码:" + TestSupport.animal("甲").get("special_number"), host.text(R.id.no_tv));
        assertEquals("栏号:A1", host.text(R.id.lan_tv));
        assertEquals("2024-02-03出生", host.text(R.id.time_tv));
        assertEquals("性别:公", host.text(R.id.sex_tv));
        assertEquals("豆粕", host.text(R.id.aad_et));
        assertEquals("2024-06-01", host.text(R.id.aad_et3));
        assertEquals("老李", host.text(R.id.aad_et4));
        assertEquals("口服", host.text(R.id.aad_et5));
        assertEquals("疫苗A", host.text(R.id.aad_et7));
        assertEquals("猪瘟", host.text(R.id.aad_et8));
        assertEquals("120kg", host.text(R.id.aad_et12));
        assertEquals("一般（轻微疾病）", host.text(R.id.aad_et13));
        // Empty because the animal has no buyer yet; after the sale below the same field shows the
        // customer.
        assertEquals("", host.text(R.id.aad_et16));
        // Unsold and the user's own: sell and code buttons instead of "add record".
        assertEquals(View.VISIBLE, host.view(R.id.look_linear).getVisibility());
        assertEquals(View.GONE, host.view(R.id.add_record).getVisibility());

        // Sold from its detail, the animal shows its customer and can no longer be sold.
        host.click(R.id.buy).until(() -> host.activity() instanceof BuyAnimalListActivity);
        // The sale list holds just the one animal opened from the detail.
        assertEquals(1, ((RecyclerView) host.view(R.id.ba_recycler)).getAdapter().getItemCount());
        // save opens the customer list, and the wait needs the seeded customer's row to be there.
        host.click(R.id.save).until(() -> host.activity() instanceof UserListActivity
                && Screens.rows(host, R.id.recycler) == 1);
        // checked_img picks the customer.
        Screens.tapRow(host, R.id.recycler, 0, R.id.checked_img);
        // On the customer list, add_record confirms the sale; the wait ends on the success toast.
        host.click(R.id.add_record).until(() -> "卖出成功".equals(AppHost.lastToast()));
        // Back leads to the detail, which is expected to reload and show the buyer.
        host.click(R.id.ll_back).until(() -> host.activity() instanceof AnimalDetailActivity
                && host.text(R.id.aad_et16).equals("丙公司"));
        assertEquals("13100000003", host.text(R.id.aad_et17));
        // Once sold, the sell and code buttons are hidden.
        assertEquals(View.GONE, host.view(R.id.look_linear).getVisibility());
    }

    @Test
    public void codesOfSelectedAnimalsShowInAGridAndTheDetailsCodeLargeAndSaveAfterThePermission() throws Exception {
        TestSupport.login("13908000102");
        int east = TestSupport.pasture("东山牧场");
        // More codes than the screen shows at once: each is saved all the same.
        int codes = 16;
        for (int i = 1; i <= codes; i++) {
            // Blank birth dates and ear codes E1 to E16.
            TestSupport.addAnimal(1, east, "A1", "牛" + i, "", "E" + i);
        }
        AppHost host = AppHost.launchToMain();
        host.click(R.id.ll_1).until(() -> host.activity() instanceof AnimalListActivity
                && Screens.rows(host, R.id.animal_rv) == codes);

        // No row selected: nothing happens.
        host.click(R.id.create_code_bt).settle(300).activity(AnimalListActivity.class);
        // Select-all then create-code opens the code screen for all sixteen animals.
        host.click(R.id.all_click_ll).click(R.id.create_code_bt).until(() -> host.activity() instanceof AnimalCodeShowActivity);
        RecyclerView grid = host.view(R.id.code_recycler);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(codes, grid.getAdapter().getItemCount());
        // In grid mode the single large image stays invisible.
        assertEquals(View.INVISIBLE, large(grid).getVisibility());
        // Waits until all sixteen cells are bound and every image has a drawable, so the save
        // below has every code to write. The child-count check matters because allLoaded is true
        // for an empty grid.
        host.until(() -> grid.getChildCount() == codes && allLoaded(grid));

        // The first tap only asks for the storage permission.
        host.click(R.id.create_code_bt);
        // The request is read from the activity's shadow; WRITE_EXTERNAL_STORAGE is expected as
        // its second entry.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(host.activity()).getLastRequestedPermission().requestedPermissions[1]);
        // No toast yet, so nothing has been saved.
        assertNull(AppHost.lastToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Seventeen streams: sixteen for the grid's codes and one for the single code saved later
        // from the detail.
        ByteArrayOutputStream[] gallery = gallery(codes + 1);
        // With the permission granted, the same tap now saves.
        host.click(R.id.create_code_bt);
        assertEquals("保存相册成功~", AppHost.lastToast());
        for (int i = 0; i < codes; i++) {
            // Each of the first sixteen inserts received PNG data.
            assertTrue(png(gallery[i]));
        }

        // Back to the list, where row 0 opens a detail.
        host.click(R.id.ll_back);
        Screens.tapRow(host, R.id.animal_rv, 0, R.id.item_linear);
        host.until(() -> host.activity() instanceof AnimalDetailActivity && !host.text(R.id.animal_name).isEmpty());
        // From the detail, the code screen shows one large code instead of the grid.
        host.click(R.id.create_code).until(() -> host.activity() instanceof AnimalCodeShowActivity);
        ImageView large = large(host.view(R.id.code_recycler));
        assertEquals(View.VISIBLE, large.getVisibility());
        assertEquals(View.INVISIBLE, host.view(R.id.code_recycler).getVisibility());
        host.until(() -> loaded(large));
        host.click(R.id.create_code_bt);
        assertEquals("保存相册成功~", AppHost.lastToast());
        // gallery[codes] is index 16, the seventeenth insert, which belongs to this single save.
        assertTrue(png(gallery[codes]));
        // Insert statement 16 is also the seventeenth insert, so its values are those of the
        // detail's save.
        ContentValues saved = shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements()
                .get(codes).getContentValues();
        assertTrue(saved.getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("al_"));
    }

    @Test
    public void selectedAnimalsSoldToAPickedCustomerShowAsSold() throws Exception {
        TestSupport.login("13908000103");
        int east = TestSupport.pasture("东山牧场");
        int west = TestSupport.pasture("西山牧场");
        // One animal in the first pasture and two in the second, in pens A1, B1 and B2.
        TestSupport.addAnimal(1, east, "A1", "甲", "", "E1");
        TestSupport.addAnimal(1, west, "B1", "乙", "", "E2");
        TestSupport.addAnimal(1, west, "B2", "丙", "", "E3");
        TestSupport.customer("甲公司", "13100000001", "王经理", "");
        TestSupport.customer("乙公司", "13100000002", "李经理", "老客户");
        AppHost host = AppHost.launchToMain();
        host.click(R.id.ll_1).until(() -> host.activity() instanceof AnimalListActivity
                && Screens.rows(host, R.id.animal_rv) == 3);

        // Rows 0 and 2 are selected with item_click, and row 1 is left out.
        Screens.tapRow(host, R.id.animal_rv, 0, R.id.item_click);
        Screens.tapRow(host, R.id.animal_rv, 2, R.id.item_click);
        host.click(R.id.sale_bt).until(() -> host.activity() instanceof BuyAnimalListActivity);
        RecyclerView chosen = host.view(R.id.ba_recycler);
        assertEquals(2, chosen.getAdapter().getItemCount());
        // Row 1 of the sale list is the third animal, so the sale list keeps the list's order and
        // skips the row that was not selected.
        assertEquals("丙", Screens.rowText(host, R.id.ba_recycler, 1, R.id.item_tv2));
        assertEquals("E3", Screens.rowText(host, R.id.ba_recycler, 1, R.id.item_tv3));

        host.click(R.id.save).until(() -> host.activity() instanceof UserListActivity
                && Screens.rows(host, R.id.recycler) == 2);
        assertEquals(View.VISIBLE, host.view(R.id.hint_tv).getVisibility());
        // Picks the second customer, the one seeded with a remark.
        Screens.tapRow(host, R.id.recycler, 1, R.id.checked_img);
        // After confirming, the app returns to the sale list, which now shows the buyer.
        host.click(R.id.add_record).until(() -> host.activity() instanceof BuyAnimalListActivity
                && "卖出成功".equals(AppHost.lastToast()));
        assertEquals("公司名称:乙公司", host.text(R.id.user_name));
        assertEquals("经手人:李经理", host.text(R.id.user_responsibility));
        assertEquals(View.GONE, host.view(R.id.save).getVisibility());
        // On the server, only the two selected animals are marked sold.
        assertEquals(true, TestSupport.animal("甲").get("is_sale"));
        assertEquals(true, TestSupport.animal("丙").get("is_sale"));
        assertEquals(false, TestSupport.animal("乙").get("is_sale"));

        host.click(R.id.ll_back);
        // Row 2 is the third animal; its detail shows the buyer's name, phone and remark.
        Screens.tapRow(host, R.id.animal_rv, 2, R.id.item_linear);
        host.until(() -> host.activity() instanceof AnimalDetailActivity && host.text(R.id.aad_et16).equals("乙公司"));
        assertEquals("13100000002", host.text(R.id.aad_et17));
        assertEquals("老客户", host.text(R.id.aad_et18));
        assertEquals(View.GONE, host.view(R.id.look_linear).getVisibility());
    }

    @Test
    public void noSaleWithoutSelectedAnimalsOrAPickedCustomerAndAnUnboundAccountIsSentToBind() throws Exception {
        TestSupport.login("13908000104");
        int east = TestSupport.pasture("东山牧场");
        TestSupport.addAnimal(1, east, "A1", "甲", "", "E1");
        TestSupport.customer("甲公司", "13100000001", "王经理", "");
        AppHost host = AppHost.launchToMain();
        host.click(R.id.ll_1).until(() -> host.activity() instanceof AnimalListActivity
                && Screens.rows(host, R.id.animal_rv) == 1);

        // With no row selected the tap does nothing; settle leaves time for any screen change
        // before the check.
        host.click(R.id.sale_bt).settle(300).activity(AnimalListActivity.class);
        host.click(R.id.all_click_ll).click(R.id.sale_bt).until(() -> host.activity() instanceof BuyAnimalListActivity);
        // Confirming with no customer checked stays; back from the customer list leaves the choice open.
        host.click(R.id.save).until(() -> host.activity() instanceof UserListActivity
                && Screens.rows(host, R.id.recycler) == 1);
        // With no customer checked, confirming stays on the customer list.
        host.click(R.id.add_record).activity(UserListActivity.class);
        host.back().activity(BuyAnimalListActivity.class);
        // The sale list can still be confirmed, and the server row stays unsold.
        assertEquals(View.VISIBLE, host.view(R.id.save).getVisibility());
        assertEquals(false, TestSupport.animal("甲").get("is_sale"));

        host.back();
        // With can_store set to "1", the next sale tap shows the bind prompt asserted below
        // instead of opening the sale.
        SpUtils.putString("can_store", "1");
        host.click(R.id.sale_bt);
        assertEquals("您的账号未绑定手机号,不可操作~", host.text(R.id.title_tv));
        // The prompt is shown over the list, which stays the current activity.
        host.activity(AnimalListActivity.class);
    }

    /** Streams that the gallery's next inserted pictures are written to (the host keeps no media store). */
    private static ByteArrayOutputStream[] gallery(int pictures) {
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // Inserts are numbered from 1, so insert k, counting from 1, gets the URI with id k, which
        // is the one registered for out[k-1].
        resolver.setNextDatabaseIdForInserts(1);
        ByteArrayOutputStream[] out = new ByteArrayOutputStream[pictures];
        for (int i = 0; i < pictures; i++) {
            out[i] = new ByteArrayOutputStream();
            // Registers each stream under the URI that the matching insert will return.
            resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, i + 1), out[i]);
        }
        return out;
    }

    private static boolean png(ByteArrayOutputStream picture) {
        byte[] b = picture.toByteArray();
        // A PNG file starts with an eight-byte signature whose bytes 1 to 3 are the letters P, N
        // and G; the length check makes sure those bytes exist.
        return b.length > 8 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
    }

    /** The one large code beside the grid (the grid's cells carry the same id). */
    private static ImageView large(View grid) {
        // Climbs from the grid to its grandparent and takes that view's second child, so it
        // depends on that layout nesting.
        return (ImageView) ((android.view.ViewGroup) grid.getParent().getParent()).getChildAt(1);
    }

    private static boolean allLoaded(RecyclerView grid) {
        // Returns false at the first child whose image has no drawable; a grid with no children
        // counts as loaded.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (!loaded(grid.getChildAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean loaded(View view) {
        // Takes the image itself, as for the large code, or the code_img inside a grid cell.
        ImageView image = view instanceof ImageView ? (ImageView) view : view.findViewById(R.id.code_img);
        // A drawable that has been set is taken as the code having loaded.
        return image.getDrawable() != null;
    }
}
