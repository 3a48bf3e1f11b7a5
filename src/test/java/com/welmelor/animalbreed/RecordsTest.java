/*
 * Exercises the farm record tables and an animal's record books through the real screens. Each
 * test signs in a fresh account, makes pastures and animals through TestSupport, then drives the
 * record list, chart and add screens with AppHost and the Screens helpers. Results are checked
 * twice: in the text of the rendered list rows through firstRecord, and in the server's stored
 * rows through TestSupport.rowsWhere, with mine and only filtering a farm table by pasture id.
 * Date fields are confirmed on the pickers unchanged, so the stored and shown dates are expected
 * to equal TODAY.
 */
package com.welmelor.animalbreed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.welmelor.animalbreed.activity.AddRecordActivity;
import com.welmelor.animalbreed.activity.AnimalDetailActivity;
import com.welmelor.animalbreed.activity.AnimalListActivity;
import com.welmelor.animalbreed.activity.RecordChartActivity;
import com.welmelor.animalbreed.activity.RecordListActivity;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The 13 farm record tables and an animal's record books (J16, J17, J22), through the screens. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    /**
     * Computed once from the JVM's default clock and zone; an untouched date picker is expected to
     * confirm this same day.
     */
    private static final String TODAY = LocalDate.now().toString();

    /** A farm table (诊疗记录表): pasture filter, add, list, edit, delete after the confirm. */
    @Test
    public void farmTableRowIsAddedListedEditedAndDeleted() {
        TestSupport.login("13905000001");
        int plant = TestSupport.pasture("一号场");
        // HomeFragment's 生产管理 tile opens RecordListActivity(type 3); its first row is 诊疗记录表.
        AppHost host = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), RecordListActivity.class)
                .putExtra("type", 3));
        // Row 0 of the type-3 list opens the chart of the treatment table.
        Screens.tapRow(host, R.id.rl_recycler, 0, R.id.item_layout);
        // rows returns -1 until the list has an adapter, so this waits for the first load and not
        // for any rows.
        host.until(() -> Screens.rows(host, R.id.record_rv) >= 0);
        host.activity(RecordChartActivity.class);
        // Opens the pasture filter; option 0 is the one pasture this account has.
        host.click(R.id.plant_rl);
        Screens.pickOption(host, 0);
        assertEquals("一号场", host.text(R.id.plant_tv));

        host.click(R.id.add_record);
        host.activity(AddRecordActivity.class);
        // The first field of this form is a pasture picker, not free text.
        host.click(R.id.ar_et);
        Screens.pickOption(host, 0);
        host.type(R.id.ar_et2, "3栋2栏").type(R.id.ar_et3, "40");
        host.click(R.id.ar_et4);
        // The date picker is confirmed as it opens, which the stored ill_date shows to be today.
        Screens.confirmPicker(host);
        host.type(R.id.ar_et5, "6").type(R.id.ar_et6, "120").type(R.id.ar_et7, "猪瘟")
                .type(R.id.ar_et8, "青霉素").type(R.id.ar_et9, "肌注").type(R.id.ar_et10, "好转")
                .type(R.id.ar_et11, "隔离").type(R.id.ar_et12, "李医生");
        host.click(R.id.save);
        host.until(() -> host.activity() instanceof RecordChartActivity && Screens.rows(host, R.id.record_rv) == 1);
        assertEquals("添加成功~", AppHost.lastToast());
        // The numeric assertions compare with Integer values, so they pass only if the stored
        // columns come back as Integer.
        Map<String, Object> stored = only("diagnosis_treatment", plant);
        assertEquals(TODAY, stored.get("ill_date"));
        assertEquals(6, stored.get("ill_number"));
        assertEquals(120, stored.get("daily_age"));
        String shown = firstRecord(host);
        // contains is used because firstRecord joins every text of the row with line breaks in
        // layout order.
        for (String value : new String[]{"一号场", "青霉素", "发病日期:" + TODAY, "发病群体头数:40", "栋丶栏号:3栋2栏",
                "发病动物日龄:120", "发病数:6", "病名或原因:猪瘟", "处理方法:隔离", "用药方法:肌注", "诊疗结果:好转", "兽医签名:李医生"}) {
            assertTrue(value + " in " + shown, shown.contains(value));
        }

        // Edit opens the same form filled with the stored values, as the next three assertions
        // check.
        Screens.tapRow(host, R.id.record_rv, 0, R.id.item_edit);
        host.activity(AddRecordActivity.class);
        assertEquals("一号场", host.text(R.id.ar_et));
        assertEquals("6", host.text(R.id.ar_et5));
        assertEquals("120", host.text(R.id.ar_et6));
        host.type(R.id.ar_et10, "痊愈").click(R.id.save);
        host.until(() -> host.activity() instanceof RecordChartActivity && firstRecord(host).contains("诊疗结果:痊愈"));
        assertEquals("修改成功~", AppHost.lastToast());
        assertEquals("痊愈", only("diagnosis_treatment", plant).get("result"));

        // Delete asks first; right_linear is the dialog's confirming button.
        Screens.tapRow(host, R.id.record_rv, 0, R.id.item_del);
        assertEquals("是否删除该记录~", host.text(R.id.title_tv));
        host.click(R.id.right_linear);
        host.until(() -> Screens.rows(host, R.id.record_rv) == 0);
        assertTrue(mine("diagnosis_treatment", plant).isEmpty());
    }

    /** An animal's feeding book from its detail: add, list (with the recorder typed in), edit. */
    @Test
    public void animalBookRecordIsAddedListedAndEdited() {
        TestSupport.login("13905000002");
        // Category 1 on a new pasture; the returned id is the animal's.
        int animal = TestSupport.addAnimal(1, TestSupport.pasture("二号场"), "A1", "花花", "2026-01-01", "E-花花");
        // AnimalListActivity's row opens the detail with these extras.
        AppHost host = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), AnimalDetailActivity.class)
                .putExtra("id", animal + "").putExtra("sign", "查看"));
        host.click(R.id.look_all_tv).settle(100);
        host.activity(RecordChartActivity.class);
        // An animal's book is tied to one animal, so the pasture filter is hidden.
        assertEquals(View.GONE, host.view(R.id.plant_rl).getVisibility());
        host.click(R.id.add_record);
        host.activity(AddRecordActivity.class);
        host.type(R.id.ar_et, "玉米").type(R.id.ar_et2, "玉米豆粕");
        host.click(R.id.ar_et3);
        Screens.confirmPicker(host);
        host.type(R.id.ar_et4, "王五").type(R.id.ar_et5, "早饭").click(R.id.save);
        host.until(() -> host.activity() instanceof RecordChartActivity && Screens.rows(host, R.id.record_rv) == 1);
        assertEquals("添加成功~", AppHost.lastToast());
        String shown = firstRecord(host);
        for (String value : new String[]{"饲料名称:玉米", "饲料成分:玉米豆粕", "喂养时间:" + TODAY, "录入人员信息:王五", "备注:早饭"}) {
            assertTrue(value + " in " + shown, shown.contains(value));
        }

        View edit = Screens.row(host, R.id.record_rv, 0, R.id.item_edit);
        assertEquals("the recorder may edit", View.VISIBLE, edit.getVisibility());
        edit.performClick();
        host.settle(100);
        host.activity(AddRecordActivity.class);
        assertEquals("王五", host.text(R.id.ar_et4));
        host.type(R.id.ar_et4, "赵六").click(R.id.save);
        host.until(() -> host.activity() instanceof RecordChartActivity && firstRecord(host).contains("录入人员信息:赵六"));
        // Exactly one stored row proves the edit updated the record rather than adding a second
        // one.
        List<Map<String, Object>> rows = TestSupport.rowsWhere("feed_record", "animal_id", animal);
        assertEquals(1, rows.size());
        assertEquals("赵六", rows.get(0).get("operator_name"));
        assertEquals("玉米", rows.get(0).get("feed_name"));
    }

    /** Selected animals of the list get one slaughter record each. */
    @Test
    public void batchAddFromTheAnimalListStoresARecordForEachSelectedAnimal() {
        TestSupport.login("13905000003");
        int plant = TestSupport.pasture("三号场");
        int first = TestSupport.addAnimal(1, plant, "A1", "大黑", "2026-01-01", "E-大黑");
        int second = TestSupport.addAnimal(1, plant, "A1", "小白", "2026-01-01", "E-小白");
        AppHost host = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), AnimalListActivity.class)
                .putExtra("join_type", 0).putExtra("category", 1));
        // Both animals are category 1 on this pasture, so the list shows two rows.
        host.until(() -> Screens.rows(host, R.id.animal_rv) == 2);
        // With nothing selected the add button only shows a hint toast.
        host.click(R.id.add_record_bt);
        assertEquals("请选择动物后操作", AppHost.lastToast());
        // Tapping each row's click area selects that animal.
        Screens.tapRow(host, R.id.animal_rv, 0, R.id.item_click);
        Screens.tapRow(host, R.id.animal_rv, 1, R.id.item_click);
        // The add button opens a choice of record kinds; dsr_linear3 leads to the form stored in
        // the hog_product table.
        host.click(R.id.add_record_bt).click(R.id.dsr_linear3).settle(100);
        host.activity(AddRecordActivity.class);
        host.type(R.id.ar_et, "85");
        host.click(R.id.ar_et2);
        Screens.confirmPicker(host);
        host.click(R.id.ar_et3);
        // Option index 1 is stored as health 2, as asserted below.
        Screens.pickOption(host, 1);
        assertEquals("一般（轻微疾病）", host.text(R.id.ar_et3));
        host.type(R.id.ar_et4, "张三").type(R.id.ar_et5, "出栏").click(R.id.save);
        host.until(() -> host.activity() instanceof AnimalListActivity);
        assertEquals("添加成功~", AppHost.lastToast());
        for (int animal : new int[]{first, second}) {
            List<Map<String, Object>> rows = TestSupport.rowsWhere("hog_product", "animal_id", animal);
            assertEquals(1, rows.size());
            // The typed 85 is stored with a kg suffix.
            assertEquals("85kg", rows.get(0).get("weight"));
            assertEquals(TODAY, rows.get(0).get("out_time"));
            assertEquals(2, rows.get(0).get("health"));
            assertEquals("张三", rows.get(0).get("operator_name"));
        }
    }

    /** A farm table's form is not sent before a pasture is picked. */
    @Test
    public void farmTableFormWantsAPasture() {
        TestSupport.login("13905000004");
        int plant = TestSupport.pasture("四号场");
        // As RecordChartActivity's add button opens it for 消毒记录表.
        AppHost host = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), AddRecordActivity.class)
                .putExtra("type", 0).putExtra("title", "添加消毒记录表").putExtra("position", 6));
        // Only a text field is filled and no pasture is picked, so saving is refused with a toast
        // and the form stays open.
        host.type(R.id.ar_et2, "84消毒液").click(R.id.save);
        assertEquals("请选择养殖场~", AppHost.lastToast());
        host.activity(AddRecordActivity.class);
        // Nothing reached the server for this pasture.
        assertTrue(mine("disinfect", plant).isEmpty());
    }

    /** The texts the list's first record shows. */
    private static String firstRecord(AppHost host) {
        // Lays the list out first through Screens.row so row 0 exists, then joins its texts.
        return Screens.texts(Screens.row(host, R.id.record_rv, 0));
    }

    /** The server's rows of a farm table on the pasture. */
    private static List<Map<String, Object>> mine(String table, int plant) {
        return TestSupport.rowsWhere(table, "plant_id", plant);
    }

    /**
     * Fails unless the pasture has exactly one row of the table, so a duplicate save or a missing
     * save is caught here.
     */
    private static Map<String, Object> only(String table, int plant) {
        List<Map<String, Object>> rows = mine(table, plant);
        assertEquals(1, rows.size());
        return rows.get(0);
    }
}
