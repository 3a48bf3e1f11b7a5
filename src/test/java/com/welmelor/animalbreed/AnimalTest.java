/*
 * Drives the animal list and its filters, the add and edit form and the search screen under
 * Robolectric. Each test logs in, seeds pastures and animals through TestSupport, opens screens
 * with AppHost clicks and polls with until() until the list shows the expected row count or text.
 * Pickers are worked through Screens.pickOption and Screens.pickDate, and results are checked both
 * on screen and in the server's stored rows. age reaches into the server's store by reflection to
 * backdate an animal, and selected counts the rows that the list adapter marks as clicked.
 */
package com.welmelor.animalbreed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.util.SpUtils;

import com.welmelor.animalbreed.activity.AddAnimalActivity;
import com.welmelor.animalbreed.activity.AddPastureActivity;
import com.welmelor.animalbreed.activity.AnimalDetailActivity;
import com.welmelor.animalbreed.activity.AnimalListActivity;
import com.welmelor.animalbreed.activity.BindPhoneActivity;
import com.welmelor.animalbreed.activity.SearchAnimalActivity;
import com.welmelor.animalbreed.modal.AnimalListBean;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The animal jobs: list and filters (J10), add (J11), edit (J12) and search (J18), through the screens. */
@RunWith(RobolectricTestRunner.class)
public class AnimalTest {

    @Test
    public void addingAnAnimalFromTheListToolbarUsesThePickersAndReloadsTheList() throws Exception {
        TestSupport.login("13908000001");
        TestSupport.pasture("东山牧场");
        TestSupport.pasture("西山牧场");
        AppHost host = AppHost.launchToMain();
        // A new login with pastures but no animals, so the list is expected to be empty.
        host.click(R.id.ll_1).until(() -> host.activity() instanceof AnimalListActivity
                && Screens.rows(host, R.id.animal_rv) == 0);

        // The form preselects the first pasture; the wait covers the pastures loading.
        host.click(R.id.toolbar_right_linear).until(() -> host.activity() instanceof AddAnimalActivity
                && host.text(R.id.aaa_tv2).equals("东山牧场"));
        host.click(R.id.aaa_tv);
        // pickDate takes the month counting from 1, and the field shows it zero-padded.
        Screens.pickDate(host, 2024, 3, 5);
        assertEquals("2024-03-05", host.text(R.id.aaa_tv));
        host.click(R.id.aaa_tv2);
        // Option 1 is the second pasture.
        Screens.pickOption(host, 1);
        assertEquals("西山牧场", host.text(R.id.aaa_tv2));
        host.click(R.id.health_et);
        // Health option 2 is stored as 3 and sex option 1 as 2, as asserted below: the server
        // receives the option index plus one.
        Screens.pickOption(host, 2);
        assertEquals("较差（患有重病）", host.text(R.id.health_et));
        host.click(R.id.sex_et);
        Screens.pickOption(host, 1);
        assertEquals("母", host.text(R.id.sex_et));
        host.type(R.id.lan_et, "B1").type(R.id.name_et, "小花").type(R.id.weight_et, "80kg")
                .type(R.id.ear_et, "猪耳标").type(R.id.ear_no_et, "E100").type(R.id.remark_et, "新来的");
        // Saving returns to the list, which reloads and shows the new animal.
        host.click(R.id.save).until(() -> host.activity() instanceof AnimalListActivity
                && Screens.rows(host, R.id.animal_rv) == 1);
        assertEquals("添加动物成功", AppHost.lastToast());

        View row = Screens.row(host, R.id.animal_rv, 0);
        assertEquals("西山牧场", Screens.text(row, R.id.item_tv));
        assertEquals("小花", Screens.text(row, R.id.item_tv3));
        assertEquals("2024-03-05出生", Screens.text(row, R.id.item_tv4));
        assertEquals("较差（患有重病）", Screens.text(row, R.id.item_tv6));
        assertEquals("性别:母", Screens.text(row, R.id.item_tv7));
        assertEquals("耳标编码:E100", Screens.text(row, R.id.item_tv8));
        assertEquals("栏号:B1", Screens.text(row, R.id.item_lan_tv));
        Map<String, Object> stored = TestSupport.animal("小花");
        // Category 1 comes from opening the list through the first tile, ll_1.
        assertEquals(1, stored.get("category_id"));
        assertEquals(3, stored.get("health"));
        assertEquals(2, stored.get("sex"));
    }

    @Test
    public void withoutAPastureTheFormRefusesAndAnUnboundAccountIsSentToBind() {
        TestSupport.login("13908000007");
        AppHost host = AppHost.launchToMain();
        host.click(R.id.ll_1).until(() -> host.activity() instanceof AnimalListActivity
                && Screens.rows(host, R.id.animal_rv) == 0);
        host.click(R.id.toolbar_right_linear).until(() -> host.activity() instanceof AddAnimalActivity
                && host.text(R.id.aaa_tv2).equals("暂无养殖场"));
        host.click(R.id.aaa_tv2);
        assertEquals("请先添加养殖场后操作~", AppHost.lastToast());
        // A toast appears instead of a picker dialog.
        assertNull(AppHost.dialog());
        // Saving without a pasture is refused by toast, and the form stays open.
        host.type(R.id.name_et, "无家可归").click(R.id.save).until(() -> "请选择养殖场".equals(AppHost.lastToast()));
        host.activity(AddAnimalActivity.class);
        // No such animal reached the server.
        assertTrue(TestSupport.server().rows("animal").stream().noneMatch(a -> "无家可归".equals(a.get("name"))));

        host.back();
        // With can_store set to "1", the add button brings up the bind prompt below.
        SpUtils.putString("can_store", "1");
        host.click(R.id.toolbar_right_linear).activity(AnimalListActivity.class);
        assertEquals("您的账号未绑定手机号,不可操作~", host.text(R.id.title_tv));
        // Confirming the prompt with right_linear leads to BindPhoneActivity after a short settle.
        host.click(R.id.right_linear).settle(100).activity(BindPhoneActivity.class);
    }

    @Test
    public void aCategorysListFiltersByDatesPastureAndPenAndSelectsRows() throws Exception {
        TestSupport.login("13908000002");
        int east = TestSupport.pasture("东山牧场");
        int west = TestSupport.pasture("西山牧场");
        // Three animals of category 1 across two pastures and one of category 2; only the first
        // has a birth date.
        TestSupport.addAnimal(1, east, "A1", "甲", "2020-03-05", "E1");
        TestSupport.addAnimal(1, west, "B1", "乙", "", "E2");
        TestSupport.addAnimal(1, west, "B2", "丙", "", "E3");
        TestSupport.addAnimal(2, east, "A1", "牛一", "", "E4");
        AppHost host = AppHost.launchToMain();
        // The first tile is the first category: the cow of category 2 is not listed.
        host.click(R.id.ll_1).until(() -> host.activity() instanceof AnimalListActivity
                && Screens.rows(host, R.id.animal_rv) == 3);
        // The filters start at their "all" values.
        assertEquals("全部公司", host.text(R.id.company_tv));
        assertEquals("全部栏", host.text(R.id.lan_tv));

        host.click(R.id.select_option);
        // Option 0 means all pastures, as the reset below shows, so option 2 is the second
        // pasture, which holds two animals.
        Screens.pickOption(host, 2);
        host.until(() -> Screens.rows(host, R.id.animal_rv) == 2);
        assertEquals("西山牧场", host.text(R.id.company_tv));
        host.click(R.id.lan_layout);
        // Pen option 3 narrows the list to B2 and its single animal.
        Screens.pickOption(host, 3);
        host.until(() -> Screens.rows(host, R.id.animal_rv) == 1);
        assertEquals("B2", host.text(R.id.lan_tv));
        assertEquals("丙", Screens.rowText(host, R.id.animal_rv, 0, R.id.item_tv3));
        host.click(R.id.lan_layout);
        // Setting the pen, then the pasture, back to option 0 restores all three rows.
        Screens.pickOption(host, 0);
        host.click(R.id.select_option);
        Screens.pickOption(host, 0);
        host.until(() -> Screens.rows(host, R.id.animal_rv) == 3);

        // Each end of the range reloads: animals born or added in it are listed.
        host.click(R.id.start_rl);
        // A start before the only birth date keeps all three rows.
        Screens.pickDate(host, 2020, 3, 1);
        assertEquals("2020年3月1日", host.text(R.id.start_tv));
        host.until(() -> Screens.rows(host, R.id.animal_rv) == 3);
        host.click(R.id.end_rl);
        Screens.pickDate(host, 2020, 3, 31);
        // An end in that month drops the two animals that have no birth date and were added today,
        // leaving the one born then.
        host.until(() -> Screens.rows(host, R.id.animal_rv) == 1);
        assertEquals("2020年3月31日", host.text(R.id.end_tv));
        assertEquals("甲", Screens.rowText(host, R.id.animal_rv, 0, R.id.item_tv3));
        host.click(R.id.end_rl);
        // An end far ahead brings all three back.
        Screens.pickDate(host, 2099, 1, 1);
        host.until(() -> Screens.rows(host, R.id.animal_rv) == 3);

        // Selecting every row by hand makes the next select-all tap clear them all; the one after selects all.
        AnimalListActivity list = host.activity(AnimalListActivity.class);
        for (int i = 0; i < 3; i++) {
            Screens.tapRow(host, R.id.animal_rv, i, R.id.item_click);
        }
        assertEquals(3, selected(list));
        host.click(R.id.all_click_ll);
        assertEquals(0, selected(list));
        // With only one row selected, the select-all tap then selects every row.
        Screens.tapRow(host, R.id.animal_rv, 1, R.id.item_click);
        assertEquals(1, selected(list));
        host.click(R.id.all_click_ll);
        assertEquals(3, selected(list));
    }

    @Test
    public void aRangeOutOfOrderIsRefusedAndWithoutPasturesTheFilterOffersToAddOne() {
        TestSupport.login("13908000003");
        AppHost host = AppHost.launchToMain();
        // The second tile opens category 2's list, which is empty for this account.
        host.click(R.id.ll_2).until(() -> host.activity() instanceof AnimalListActivity
                && Screens.rows(host, R.id.animal_rv) == 0);
        // The default range texts are kept to check that refused picks leave them alone.
        String start = host.text(R.id.start_tv);
        String end = host.text(R.id.end_tv);
        java.util.Calendar tomorrow = java.util.Calendar.getInstance();
        tomorrow.add(java.util.Calendar.DAY_OF_MONTH, 1);
        host.click(R.id.start_rl);
        // Calendar months count from 0 and pickDate's from 1, hence the +1. A start of tomorrow is
        // refused.
        Screens.pickDate(host, tomorrow.get(java.util.Calendar.YEAR), tomorrow.get(java.util.Calendar.MONTH) + 1,
                tomorrow.get(java.util.Calendar.DAY_OF_MONTH));
        assertEquals("时间错误,请重新选择~", AppHost.lastToast());
        assertEquals(start, host.text(R.id.start_tv));
        java.util.Calendar lastMonth = java.util.Calendar.getInstance();
        lastMonth.add(java.util.Calendar.MONTH, -1);
        // Clears earlier toasts, so the next check sees only the toast from the end pick.
        ShadowToast.reset();
        host.click(R.id.end_rl);
        // The first day of last month as the end is refused, and the end text stays unchanged.
        Screens.pickDate(host, lastMonth.get(java.util.Calendar.YEAR), lastMonth.get(java.util.Calendar.MONTH) + 1, 1);
        assertEquals("时间错误,请重新选择~", AppHost.lastToast());
        assertEquals(end, host.text(R.id.end_tv));

        // With no pastures, the pasture filter shows a placeholder.
        assertEquals("暂无养殖场", host.text(R.id.company_tv));
        host.click(R.id.select_option);
        assertEquals("暂无养殖场，是否添加养殖场~", host.text(R.id.title_tv));
        // Confirming the offer opens the add-pasture screen.
        host.click(R.id.right_linear).settle(100).activity(AddPastureActivity.class);
    }

    @Test
    public void anEditKeepsTheAnimalsPastureUnlessAnotherIsPicked() throws Exception {
        TestSupport.login("13908000004");
        int east = TestSupport.pasture("东山牧场");
        int west = TestSupport.pasture("西山牧场");
        TestSupport.addAnimal(1, west, "B1", "甲", "2024-01-02", "E1");
        AppHost host = AppHost.launchToMain();
        host.click(R.id.ll_1).until(() -> host.activity() instanceof AnimalListActivity
                && Screens.rows(host, R.id.animal_rv) == 1);

        Screens.tapRow(host, R.id.animal_rv, 0, R.id.item_edit);
        // The form is ready once its loading dialog has closed.
        host.until(() -> host.activity() instanceof AddAnimalActivity && AppHost.dialog() == null);
        // Pasture and sex come prefilled from the stored animal.
        assertEquals("西山牧场", host.text(R.id.aaa_tv2));
        assertEquals("公", host.text(R.id.sex_et));
        host.type(R.id.name_et, "甲二");
        host.click(R.id.save).until(() -> host.activity() instanceof AnimalListActivity
                && Screens.rowText(host, R.id.animal_rv, 0, R.id.item_tv3).equals("甲二"));
        // Editing shows the same toast as adding.
        assertEquals("添加动物成功", AppHost.lastToast());
        Map<String, Object> stored = TestSupport.animal("甲二");
        // Only the name changed; pasture, sex, health and birth date are stored as before.
        assertEquals(west, stored.get("plant_id"));
        assertEquals(1, stored.get("sex"));
        assertEquals(1, stored.get("health"));
        assertEquals("2024-01-02", stored.get("born_time"));

        Screens.tapRow(host, R.id.animal_rv, 0, R.id.item_edit);
        host.until(() -> host.activity() instanceof AddAnimalActivity && AppHost.dialog() == null);
        host.click(R.id.aaa_tv2);
        // Option 0 is the first pasture, and the saved row moves to it.
        Screens.pickOption(host, 0);
        host.click(R.id.save).until(() -> host.activity() instanceof AnimalListActivity
                && Screens.rowText(host, R.id.animal_rv, 0, R.id.item_tv).equals("东山牧场"));
        assertEquals(east, TestSupport.animal("甲二").get("plant_id"));
    }

    @Test
    public void theEditButtonGoesOnceTheServerSaysTheAnimalIsADayOld() throws Exception {
        TestSupport.login("13908000005");
        int east = TestSupport.pasture("东山牧场");
        int id = TestSupport.addAnimal(1, east, "A1", "老甲", "", "E1");
        AppHost host = AppHost.launchToMain();
        host.click(R.id.ll_1).until(() -> host.activity() instanceof AnimalListActivity
                && Screens.rows(host, R.id.animal_rv) == 1);
        // Just added, the row shows its edit button.
        assertEquals(View.VISIBLE, Screens.row(host, R.id.animal_rv, 0, R.id.item_edit).getVisibility());

        // Backdates the stored row by 24 hours, which is 86,400,000 ms.
        age(id, 24);
        // Leaving and reopening the list reloads it from the server.
        host.click(R.id.ll_back).click(R.id.ll_1).until(() -> host.activity() instanceof AnimalListActivity
                && Screens.rows(host, R.id.animal_rv) == 1);
        // At a day old, the row no longer offers editing.
        assertEquals(View.GONE, Screens.row(host, R.id.animal_rv, 0, R.id.item_edit).getVisibility());
    }

    @Test
    public void searchByUniqueCodeOrEarTagClearsAndOpensOrEditsAResult() throws Exception {
        TestSupport.login("13908000006");
        int east = TestSupport.pasture("东山牧场");
        TestSupport.addAnimal(1, east, "A1", "甲", "", "EAR-61");
        TestSupport.addAnimal(2, east, "A2", "乙", "", "EAR-62");
        // The server generates the unique code, so it is read back from the stored row.
        String code = (String) TestSupport.animal("甲").get("special_number");
        AppHost host = AppHost.launchToMain();
        host.click(R.id.search_linear).until(() -> host.activity() instanceof SearchAnimalActivity);
        // Search starts by unique code.
        assertEquals("唯一编码", host.text(R.id.type_tv));

        // Searching with an empty field shows no clear button and no list, which Screens.rows
        // reports as -1, unlike the 0 after clearing below.
        host.click(R.id.serch_tv).settle(300);
        assertEquals(View.GONE, host.view(R.id.clear_img).getVisibility());
        assertEquals(-1, Screens.rows(host, R.id.animal_recycler));

        // The full code finds exactly that animal.
        host.type(R.id.search, code).click(R.id.serch_tv).until(() -> Screens.rows(host, R.id.animal_recycler) == 1);
        assertEquals("编码:" + code, Screens.rowText(host, R.id.animal_recycler, 0, R.id.item_tv2));
        assertEquals(View.VISIBLE, host.view(R.id.clear_img).getVisibility());
        // Clear empties both the field and the results.
        host.click(R.id.clear_img);
        assertEquals("", host.text(R.id.search));
        assertEquals(0, Screens.rows(host, R.id.animal_recycler));

        // Switches the search to ear tag.
        host.click(R.id.type_rl).click(R.id.order_type2_linear);
        assertEquals("耳标编码", host.text(R.id.type_tv));
        host.type(R.id.search, "EAR-62").click(R.id.serch_tv).until(() -> Screens.rows(host, R.id.animal_recycler) == 1);
        assertEquals("乙", Screens.rowText(host, R.id.animal_recycler, 0, R.id.item_tv3));

        // A result opens its detail, and back returns to the results.
        Screens.tapRow(host, R.id.animal_recycler, 0, R.id.item_linear);
        host.until(() -> host.activity() instanceof AnimalDetailActivity && host.text(R.id.animal_name).equals("乙"));
        host.back();
        // item_edit opens the form for that result.
        Screens.tapRow(host, R.id.animal_recycler, 0, R.id.item_edit);
        host.until(() -> host.activity() instanceof AddAnimalActivity && AppHost.dialog() == null);
        host.type(R.id.name_et, "乙二");
        // Back on the search screen the search runs again and shows the new name.
        host.click(R.id.save).until(() -> host.activity() instanceof SearchAnimalActivity
                && Screens.rowText(host, R.id.animal_recycler, 0, R.id.item_tv3).equals("乙二"));
        // The edit keeps the animal's category.
        assertEquals(2, TestSupport.animal("乙二").get("category_id"));
    }

    // ---- helpers ----

    /** Makes the server's animal as old as the given hours (its clock can't be set from the app). */
    @SuppressWarnings("unchecked")
    private static void age(int id, int hours) throws Exception {
        // Reads the server instance's private store field by reflection.
        java.lang.reflect.Field field = replacement.ReplacementServer.class.getDeclaredField("store");
        field.setAccessible(true);
        Object store = field.get(TestSupport.server());
        // table(String) yields a table's rows as a list of maps.
        java.lang.reflect.Method table = store.getClass().getDeclaredMethod("table", String.class);
        table.setAccessible(true);
        // Edits the rows while holding the store's own monitor.
        synchronized (store) {
            for (Map<String, Object> a : (List<Map<String, Object>>) table.invoke(store, "animal")) {
                // Integer.valueOf(id).equals matches only rows whose id is stored as an Integer.
                if (Integer.valueOf(id).equals(a.get("id"))) {
                    // _t is set to now minus the hours in ms; the long literal makes the product a
                    // long, so large hour counts don't overflow an int, as 597 hours would.
                    a.put("_t", System.currentTimeMillis() - hours * 3600_000L);
                }
            }
        }
    }

    private static int selected(AnimalListActivity list) {
        int n = 0;
        for (AnimalListBean a : list.adapter.getAnimals()) {
            // Counts the rows whose beans the adapter marks as clicked.
            n += a.isIs_click() ? 1 : 0;
        }
        return n;
    }
}
