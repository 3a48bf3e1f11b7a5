package com.welmelor.animalbreed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.SpUtils;

import com.welmelor.animalbreed.activity.AddAnimalActivity;
import com.welmelor.animalbreed.activity.AddPastureActivity;
import com.welmelor.animalbreed.activity.AnimalDetailActivity;
import com.welmelor.animalbreed.activity.AnimalListActivity;
import com.welmelor.animalbreed.activity.BindPhoneActivity;
import com.welmelor.animalbreed.activity.MainActivity;
import com.welmelor.animalbreed.activity.SearchAnimalActivity;
import com.welmelor.animalbreed.modal.AddPastureBean;
import com.welmelor.animalbreed.modal.AnimalListBean;
import com.welmelor.animalbreed.modal.NoneBean;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The animal jobs: list and filters (J10), add (J11), edit (J12) and search (J18), through the screens. */
@RunWith(RobolectricTestRunner.class)
public class AnimalTest {


    @Test
    public void addingAnAnimalFromTheListToolbarUsesThePickersAndReloadsTheList() throws Exception {
        TestSupport.login("13908000001");
        pasture("东山牧场");
        pasture("西山牧场");
        AppHost host = home();
        host.click(R.id.ll_1).until(() -> host.activity() instanceof AnimalListActivity && rows(host) == 0);

        host.click(R.id.toolbar_right_linear).until(() -> host.activity() instanceof AddAnimalActivity
                && host.text(R.id.aaa_tv2).equals("东山牧场"));
        pickDate(host, R.id.aaa_tv, 2024, 3, 5);
        assertEquals("2024-03-05", host.text(R.id.aaa_tv));
        pick(host, R.id.aaa_tv2, 1);
        assertEquals("西山牧场", host.text(R.id.aaa_tv2));
        pick(host, R.id.health_et, 2);
        assertEquals("较差（患有重病）", host.text(R.id.health_et));
        pick(host, R.id.sex_et, 1);
        assertEquals("母", host.text(R.id.sex_et));
        host.type(R.id.lan_et, "B1").type(R.id.name_et, "小花").type(R.id.weight_et, "80kg")
                .type(R.id.ear_et, "猪耳标").type(R.id.ear_no_et, "E100").type(R.id.remark_et, "新来的");
        host.click(R.id.save).until(() -> host.activity() instanceof AnimalListActivity && rows(host) == 1);
        assertEquals("添加动物成功", AppHost.lastToast());

        View row = row(host, 0);
        assertEquals("西山牧场", text(row, R.id.item_tv));
        assertEquals("小花", text(row, R.id.item_tv3));
        assertEquals("2024-03-05出生", text(row, R.id.item_tv4));
        assertEquals("较差（患有重病）", text(row, R.id.item_tv6));
        assertEquals("性别:母", text(row, R.id.item_tv7));
        assertEquals("耳标编码:E100", text(row, R.id.item_tv8));
        assertEquals("栏号:B1", text(row, R.id.item_lan_tv));
        Map<String, Object> stored = animal("小花");
        assertEquals(1, stored.get("category_id"));
        assertEquals(3, stored.get("health"));
        assertEquals(2, stored.get("sex"));
    }


    @Test
    public void withoutAPastureTheFormRefusesAndAnUnboundAccountIsSentToBind() {
        TestSupport.login("13908000007");
        AppHost host = home();
        host.click(R.id.ll_1).until(() -> host.activity() instanceof AnimalListActivity && rows(host) == 0);
        host.click(R.id.toolbar_right_linear).until(() -> host.activity() instanceof AddAnimalActivity
                && host.text(R.id.aaa_tv2).equals("暂无养殖场"));
        host.click(R.id.aaa_tv2);
        assertEquals("请先添加养殖场后操作~", AppHost.lastToast());
        assertNull(AppHost.dialog());
        host.type(R.id.name_et, "无家可归").click(R.id.save).until(() -> "请选择养殖场".equals(AppHost.lastToast()));
        host.activity(AddAnimalActivity.class);
        assertTrue(TestSupport.server().rows("animal").stream().noneMatch(a -> "无家可归".equals(a.get("name"))));

        host.back();
        SpUtils.putString("can_store", "1");
        host.click(R.id.toolbar_right_linear).activity(AnimalListActivity.class);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("您的账号未绑定手机号,不可操作~", text(popup, R.id.title_tv));
        popup.findViewById(R.id.right_linear).performClick();
        host.settle(100).activity(BindPhoneActivity.class);
    }

    @Test
    public void aCategorysListFiltersByDatesPastureAndPenAndSelectsRows() throws Exception {
        TestSupport.login("13908000002");
        int east = pasture("东山牧场");
        int west = pasture("西山牧场");
        addAnimal(1, east, "A1", "甲", "2020-03-05", "E1");
        addAnimal(1, west, "B1", "乙", "", "E2");
        addAnimal(1, west, "B2", "丙", "", "E3");
        addAnimal(2, east, "A1", "牛一", "", "E4");
        AppHost host = home();
        // The first tile is the first category: the cow of category 2 is not listed.
        host.click(R.id.ll_1).until(() -> host.activity() instanceof AnimalListActivity && rows(host) == 3);
        assertEquals("全部公司", host.text(R.id.company_tv));
        assertEquals("全部栏", host.text(R.id.lan_tv));

        pick(host, R.id.select_option, 2);
        host.until(() -> rows(host) == 2);
        assertEquals("西山牧场", host.text(R.id.company_tv));
        pick(host, R.id.lan_layout, 3);
        host.until(() -> rows(host) == 1);
        assertEquals("B2", host.text(R.id.lan_tv));
        assertEquals("丙", text(row(host, 0), R.id.item_tv3));
        pick(host, R.id.lan_layout, 0);
        pick(host, R.id.select_option, 0);
        host.until(() -> rows(host) == 3);

        // Each end of the range reloads: animals born or added in it are listed.
        pickDate(host, R.id.start_rl, 2020, 3, 1);
        assertEquals("2020年3月1日", host.text(R.id.start_tv));
        host.until(() -> rows(host) == 3);
        pickDate(host, R.id.end_rl, 2020, 3, 31);
        host.until(() -> rows(host) == 1);
        assertEquals("2020年3月31日", host.text(R.id.end_tv));
        assertEquals("甲", text(row(host, 0), R.id.item_tv3));
        pickDate(host, R.id.end_rl, 2099, 1, 1);
        host.until(() -> rows(host) == 3);

        // Selecting every row by hand makes the next select-all tap clear them all; the one after selects all.
        AnimalListActivity list = host.activity(AnimalListActivity.class);
        for (int i = 0; i < 3; i++) {
            row(host, i).findViewById(R.id.item_click).performClick();
        }
        assertEquals(3, selected(list));
        host.click(R.id.all_click_ll);
        assertEquals(0, selected(list));
        row(host, 1).findViewById(R.id.item_click).performClick();
        assertEquals(1, selected(list));
        host.click(R.id.all_click_ll);
        assertEquals(3, selected(list));
    }

    @Test
    public void aRangeOutOfOrderIsRefusedAndWithoutPasturesTheFilterOffersToAddOne() {
        TestSupport.login("13908000003");
        AppHost host = home();
        host.click(R.id.ll_2).until(() -> host.activity() instanceof AnimalListActivity && rows(host) == 0);
        String start = host.text(R.id.start_tv);
        String end = host.text(R.id.end_tv);
        java.util.Calendar tomorrow = java.util.Calendar.getInstance();
        tomorrow.add(java.util.Calendar.DAY_OF_MONTH, 1);
        pickDate(host, R.id.start_rl, tomorrow.get(java.util.Calendar.YEAR), tomorrow.get(java.util.Calendar.MONTH) + 1,
                tomorrow.get(java.util.Calendar.DAY_OF_MONTH));
        assertEquals("时间错误,请重新选择~", AppHost.lastToast());
        assertEquals(start, host.text(R.id.start_tv));
        java.util.Calendar lastMonth = java.util.Calendar.getInstance();
        lastMonth.add(java.util.Calendar.MONTH, -1);
        ShadowToast.reset();
        pickDate(host, R.id.end_rl, lastMonth.get(java.util.Calendar.YEAR), lastMonth.get(java.util.Calendar.MONTH) + 1, 1);
        assertEquals("时间错误,请重新选择~", AppHost.lastToast());
        assertEquals(end, host.text(R.id.end_tv));

        assertEquals("暂无养殖场", host.text(R.id.company_tv));
        host.click(R.id.select_option);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("暂无养殖场，是否添加养殖场~", text(popup, R.id.title_tv));
        popup.findViewById(R.id.right_linear).performClick();
        host.settle(100).activity(AddPastureActivity.class);
    }

    @Test
    public void anEditKeepsTheAnimalsPastureUnlessAnotherIsPicked() throws Exception {
        TestSupport.login("13908000004");
        int east = pasture("东山牧场");
        int west = pasture("西山牧场");
        addAnimal(1, west, "B1", "甲", "2024-01-02", "E1");
        AppHost host = home();
        host.click(R.id.ll_1).until(() -> host.activity() instanceof AnimalListActivity && rows(host) == 1);

        row(host, 0).findViewById(R.id.item_edit).performClick();
        host.settle(50).until(() -> host.activity() instanceof AddAnimalActivity && AppHost.dialog() == null);
        assertEquals("西山牧场", host.text(R.id.aaa_tv2));
        assertEquals("公", host.text(R.id.sex_et));
        host.type(R.id.name_et, "甲二");
        host.click(R.id.save).until(() -> host.activity() instanceof AnimalListActivity
                && text(row(host, 0), R.id.item_tv3).equals("甲二"));
        assertEquals("添加动物成功", AppHost.lastToast());
        Map<String, Object> stored = animal("甲二");
        assertEquals(west, stored.get("plant_id"));
        assertEquals(1, stored.get("sex"));
        assertEquals(1, stored.get("health"));
        assertEquals("2024-01-02", stored.get("born_time"));

        row(host, 0).findViewById(R.id.item_edit).performClick();
        host.settle(50).until(() -> host.activity() instanceof AddAnimalActivity && AppHost.dialog() == null);
        pick(host, R.id.aaa_tv2, 0);
        host.click(R.id.save).until(() -> host.activity() instanceof AnimalListActivity
                && text(row(host, 0), R.id.item_tv).equals("东山牧场"));
        assertEquals(east, animal("甲二").get("plant_id"));
    }

    @Test
    public void theEditButtonGoesOnceTheServerSaysTheAnimalIsADayOld() throws Exception {
        TestSupport.login("13908000005");
        int east = pasture("东山牧场");
        int id = addAnimal(1, east, "A1", "老甲", "", "E1");
        AppHost host = home();
        host.click(R.id.ll_1).until(() -> host.activity() instanceof AnimalListActivity && rows(host) == 1);
        assertEquals(View.VISIBLE, row(host, 0).findViewById(R.id.item_edit).getVisibility());

        age(id, 24);
        host.click(R.id.ll_back).click(R.id.ll_1).until(() -> host.activity() instanceof AnimalListActivity && rows(host) == 1);
        assertEquals(View.GONE, row(host, 0).findViewById(R.id.item_edit).getVisibility());
    }

    @Test
    public void searchByUniqueCodeOrEarTagClearsAndOpensOrEditsAResult() throws Exception {
        TestSupport.login("13908000006");
        int east = pasture("东山牧场");
        addAnimal(1, east, "A1", "甲", "", "EAR-61");
        addAnimal(2, east, "A2", "乙", "", "EAR-62");
        String code = (String) animal("甲").get("special_number");
        AppHost host = home();
        host.click(R.id.search_linear).until(() -> host.activity() instanceof SearchAnimalActivity);
        assertEquals("唯一编码", host.text(R.id.type_tv));

        host.click(R.id.serch_tv).settle(300);
        assertEquals(View.GONE, host.view(R.id.clear_img).getVisibility());
        assertEquals(-1, rows(host, R.id.animal_recycler));

        host.type(R.id.search, code).click(R.id.serch_tv).until(() -> rows(host, R.id.animal_recycler) == 1);
        assertEquals("编码:" + code, text(row(host, R.id.animal_recycler, 0), R.id.item_tv2));
        assertEquals(View.VISIBLE, host.view(R.id.clear_img).getVisibility());
        host.click(R.id.clear_img);
        assertEquals("", host.text(R.id.search));
        assertEquals(0, rows(host, R.id.animal_recycler));

        host.click(R.id.type_rl);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.order_type2_linear).performClick();
        assertEquals("耳标编码", host.text(R.id.type_tv));
        host.type(R.id.search, "EAR-62").click(R.id.serch_tv).until(() -> rows(host, R.id.animal_recycler) == 1);
        assertEquals("乙", text(row(host, R.id.animal_recycler, 0), R.id.item_tv3));

        row(host, R.id.animal_recycler, 0).findViewById(R.id.item_linear).performClick();
        host.settle(50).until(() -> host.activity() instanceof AnimalDetailActivity && host.text(R.id.animal_name).equals("乙"));
        host.back();
        row(host, R.id.animal_recycler, 0).findViewById(R.id.item_edit).performClick();
        host.settle(50).until(() -> host.activity() instanceof AddAnimalActivity && AppHost.dialog() == null);
        host.type(R.id.name_et, "乙二");
        // Back on the search screen the search runs again and shows the new name.
        host.click(R.id.save).until(() -> host.activity() instanceof SearchAnimalActivity
                && text(row(host, R.id.animal_recycler, 0), R.id.item_tv3).equals("乙二"));
        assertEquals(2, animal("乙二").get("category_id"));
    }

    // ---- helpers ----

    /** Makes the server's animal as old as the given hours (its clock can't be set from the app). */
    @SuppressWarnings("unchecked")
    private static void age(int id, int hours) throws Exception {
        java.lang.reflect.Field field = replacement.ReplacementServer.class.getDeclaredField("store");
        field.setAccessible(true);
        Object store = field.get(TestSupport.server());
        java.lang.reflect.Method table = store.getClass().getDeclaredMethod("table", String.class);
        table.setAccessible(true);
        synchronized (store) {
            for (Map<String, Object> a : (List<Map<String, Object>>) table.invoke(store, "animal")) {
                if (Integer.valueOf(id).equals(a.get("id"))) {
                    a.put("_t", System.currentTimeMillis() - hours * 3600_000L);
                }
            }
        }
    }

    private static int selected(AnimalListActivity list) {
        int n = 0;
        for (AnimalListBean a : list.adapter.getAnimals()) {
            n += a.isIs_click() ? 1 : 0;
        }
        return n;
    }

    static AppHost home() {
        AppHost host = AppHost.launch().settle(2500);
        host.activity(MainActivity.class);
        return host;
    }

    static int pasture(String name) {
        AnimalApiClient client = TestSupport.client();
        TestSupport.<AddPastureBean>call(s -> client.addPasture(s, name, "0571-8888", name + "路1号", "100", "5"));
        return (Integer) rowNamed("plant", name).get("id");
    }

    /** Adds an animal through the app's client: {category_id, plant_id, lan_param, name, born_time, ear_tag, ...}. */
    static int addAnimal(int category, int plantId, String lan, String name, String born, String earTag) throws Exception {
        JSONObject jb = new JSONObject();
        jb.put("category_id", category);
        jb.put("lan_param", lan);
        jb.put("plant_id", plantId);
        jb.put("name", name);
        jb.put("born_time", born);
        jb.put("weight", "50kg");
        jb.put("health", 1);
        jb.put("sex", 1);
        jb.put("ear_tag_type", "耳标");
        jb.put("ear_tag", earTag);
        jb.put("remark", "");
        AnimalApiClient client = TestSupport.client();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jb.toString());
        TestSupport.<NoneBean>call(s -> client.addAnimal(s, body));
        return (Integer) animal(name).get("id");
    }

    static Map<String, Object> animal(String name) {
        return rowNamed("animal", name);
    }

    static Map<String, Object> rowNamed(String table, String name) {
        List<Map<String, Object>> rows = TestSupport.server().rows(table);
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (name.equals(rows.get(i).get("name"))) {
                return rows.get(i);
            }
        }
        throw new AssertionError("no " + table + " " + name);
    }

    /** Opens the option picker behind the view, turns its wheel to the index and taps "确定". */
    static void pick(AppHost host, int viewId, int index) {
        host.click(viewId);
        View content = AppHost.dialog().getWindow().getDecorView();
        ((NumberPicker) content.findViewWithTag("options1")).setValue(index);
        content.findViewWithTag("submit").performClick();
        host.settle(50);
    }

    /** Opens the date picker behind the view, turns its wheels to the date and taps "确定". */
    static void pickDate(AppHost host, int viewId, int year, int month, int day) {
        host.click(viewId);
        Dialog dialog = AppHost.dialog();
        View content = dialog.getWindow().getDecorView();
        ((NumberPicker) content.findViewWithTag("year")).setValue(year);
        ((NumberPicker) content.findViewWithTag("month")).setValue(month);
        ((NumberPicker) content.findViewWithTag("day")).setValue(day);
        content.findViewWithTag("submit").performClick();
        host.settle(50);
    }

    static int rows(AppHost host) {
        return rows(host, R.id.animal_rv);
    }

    /** The rows of the list with this id, -1 while it has no adapter. */
    static int rows(AppHost host, int listId) {
        RecyclerView rv = host.view(listId);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    static View row(AppHost host, int position) {
        return row(host, R.id.animal_rv, position);
    }

    static View row(AppHost host, int listId, int position) {
        RecyclerView rv = host.view(listId);
        rv.scrollToPosition(position);
        host.settle(50);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertTrue("row " + position + " not shown", holder != null);
        return holder.itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
