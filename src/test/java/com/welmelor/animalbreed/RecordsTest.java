package com.welmelor.animalbreed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmelor.animalbreed.activity.AddRecordActivity;
import com.welmelor.animalbreed.activity.AnimalDetailActivity;
import com.welmelor.animalbreed.activity.AnimalListActivity;
import com.welmelor.animalbreed.activity.RecordChartActivity;
import com.welmelor.animalbreed.activity.RecordListActivity;
import com.welmelor.animalbreed.modal.AddPastureBean;
import com.welmelor.animalbreed.modal.NoneBean;
import com.welmelor.animalbreed.modal.PastureListBean;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The 13 farm record tables and an animal's record books (J16, J17, J22), through the screens. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    private static final String TODAY = LocalDate.now().toString();

    /** A farm table (诊疗记录表): pasture filter, add, list, edit, delete after the confirm. */
    @Test
    public void farmTableRowIsAddedListedEditedAndDeleted() {
        TestSupport.login("13905000001");
        int plant = pasture("一号场", "13905000001");
        // HomeFragment's 生产管理 tile opens RecordListActivity(type 3); its first row is 诊疗记录表.
        AppHost host = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), RecordListActivity.class)
                .putExtra("type", 3));
        row(host, R.id.rl_recycler, 0).findViewById(R.id.item_layout).performClick();
        host.settle(100).until(() -> list(host).getAdapter() != null);
        host.activity(RecordChartActivity.class);
        host.click(R.id.plant_rl);
        submit(host, 0);
        assertEquals("一号场", host.text(R.id.plant_tv));

        host.click(R.id.add_record);
        host.activity(AddRecordActivity.class);
        host.click(R.id.ar_et);
        submit(host, 0);
        host.type(R.id.ar_et2, "3栋2栏").type(R.id.ar_et3, "40");
        host.click(R.id.ar_et4);
        submit(host, -1);
        host.type(R.id.ar_et5, "6").type(R.id.ar_et6, "120").type(R.id.ar_et7, "猪瘟")
                .type(R.id.ar_et8, "青霉素").type(R.id.ar_et9, "肌注").type(R.id.ar_et10, "好转")
                .type(R.id.ar_et11, "隔离").type(R.id.ar_et12, "李医生");
        host.click(R.id.save);
        host.until(() -> host.activity() instanceof RecordChartActivity && list(host).getAdapter().getItemCount() == 1);
        assertEquals("添加成功~", AppHost.lastToast());
        Map<String, Object> stored = only("diagnosis_treatment", plant);
        assertEquals(TODAY, stored.get("ill_date"));
        assertEquals(6, stored.get("ill_number"));
        assertEquals(120, stored.get("daily_age"));
        String shown = rowText(host, 0);
        for (String value : new String[]{"一号场", "青霉素", "发病日期:" + TODAY, "发病群体头数:40", "栋丶栏号:3栋2栏",
                "发病动物日龄:120", "发病数:6", "病名或原因:猪瘟", "处理方法:隔离", "用药方法:肌注", "诊疗结果:好转", "兽医签名:李医生"}) {
            assertTrue(value + " in " + shown, shown.contains(value));
        }

        row(host, R.id.record_rv, 0).findViewById(R.id.item_edit).performClick();
        host.settle(100);
        host.activity(AddRecordActivity.class);
        assertEquals("一号场", host.text(R.id.ar_et));
        assertEquals("6", host.text(R.id.ar_et5));
        assertEquals("120", host.text(R.id.ar_et6));
        host.type(R.id.ar_et10, "痊愈").click(R.id.save);
        host.until(() -> host.activity() instanceof RecordChartActivity && rowText(host, 0).contains("诊疗结果:痊愈"));
        assertEquals("修改成功~", AppHost.lastToast());
        assertEquals("痊愈", only("diagnosis_treatment", plant).get("result"));

        row(host, R.id.record_rv, 0).findViewById(R.id.item_del).performClick();
        host.settle(50);
        View confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("是否删除该记录~", ((TextView) confirm.findViewById(R.id.title_tv)).getText().toString());
        confirm.findViewById(R.id.right_linear).performClick();
        host.until(() -> list(host).getAdapter().getItemCount() == 0);
        assertTrue(mine("diagnosis_treatment", plant).isEmpty());
    }

    /** An animal's feeding book from its detail: add, list (with the recorder typed in), edit. */
    @Test
    public void animalBookRecordIsAddedListedAndEdited() {
        TestSupport.login("13905000002");
        int animal = animal(pasture("二号场", "13905000002"), "花花");
        // AnimalListActivity's row opens the detail with these extras.
        AppHost host = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), AnimalDetailActivity.class)
                .putExtra("id", animal + "").putExtra("sign", "查看"));
        host.click(R.id.look_all_tv).settle(100);
        host.activity(RecordChartActivity.class);
        assertEquals(View.GONE, host.view(R.id.plant_rl).getVisibility());
        host.click(R.id.add_record);
        host.activity(AddRecordActivity.class);
        host.type(R.id.ar_et, "玉米").type(R.id.ar_et2, "玉米豆粕");
        host.click(R.id.ar_et3);
        submit(host, -1);
        host.type(R.id.ar_et4, "王五").type(R.id.ar_et5, "早饭").click(R.id.save);
        host.until(() -> host.activity() instanceof RecordChartActivity && list(host).getAdapter().getItemCount() == 1);
        assertEquals("添加成功~", AppHost.lastToast());
        String shown = rowText(host, 0);
        for (String value : new String[]{"饲料名称:玉米", "饲料成分:玉米豆粕", "喂养时间:" + TODAY, "录入人员信息:王五", "备注:早饭"}) {
            assertTrue(value + " in " + shown, shown.contains(value));
        }

        View edit = row(host, R.id.record_rv, 0).findViewById(R.id.item_edit);
        assertEquals("the recorder may edit", View.VISIBLE, edit.getVisibility());
        edit.performClick();
        host.settle(100);
        host.activity(AddRecordActivity.class);
        assertEquals("王五", host.text(R.id.ar_et4));
        host.type(R.id.ar_et4, "赵六").click(R.id.save);
        host.until(() -> host.activity() instanceof RecordChartActivity && rowText(host, 0).contains("录入人员信息:赵六"));
        List<Map<String, Object>> rows = books("feed_record", animal);
        assertEquals(1, rows.size());
        assertEquals("赵六", rows.get(0).get("operator_name"));
        assertEquals("玉米", rows.get(0).get("feed_name"));
    }

    /** Selected animals of the list get one slaughter record each. */
    @Test
    public void batchAddFromTheAnimalListStoresARecordForEachSelectedAnimal() {
        TestSupport.login("13905000003");
        int plant = pasture("三号场", "13905000003");
        int first = animal(plant, "大黑");
        int second = animal(plant, "小白");
        AppHost host = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), AnimalListActivity.class)
                .putExtra("join_type", 0).putExtra("category", 1));
        host.until(() -> count(host, R.id.animal_rv) == 2);
        host.click(R.id.add_record_bt);
        assertEquals("请选择动物后操作", AppHost.lastToast());
        row(host, R.id.animal_rv, 0).findViewById(R.id.item_click).performClick();
        row(host, R.id.animal_rv, 1).findViewById(R.id.item_click).performClick();
        host.click(R.id.add_record_bt);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.dsr_linear3).performClick();
        host.settle(100);
        host.activity(AddRecordActivity.class);
        host.type(R.id.ar_et, "85");
        host.click(R.id.ar_et2);
        submit(host, -1);
        host.click(R.id.ar_et3);
        submit(host, 1);
        assertEquals("一般（轻微疾病）", host.text(R.id.ar_et3));
        host.type(R.id.ar_et4, "张三").type(R.id.ar_et5, "出栏").click(R.id.save);
        host.until(() -> host.activity() instanceof AnimalListActivity);
        assertEquals("添加成功~", AppHost.lastToast());
        for (int animal : new int[]{first, second}) {
            List<Map<String, Object>> rows = books("hog_product", animal);
            assertEquals(1, rows.size());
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
        int plant = pasture("四号场", "13905000004");
        // As RecordChartActivity's add button opens it for 消毒记录表.
        AppHost host = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), AddRecordActivity.class)
                .putExtra("type", 0).putExtra("title", "添加消毒记录表").putExtra("position", 6));
        host.type(R.id.ar_et2, "84消毒液").click(R.id.save);
        assertEquals("请选择养殖场~", AppHost.lastToast());
        host.activity(AddRecordActivity.class);
        assertTrue(mine("disinfect", plant).isEmpty());
    }

    // ---- what a person touches, and the data made for the tests ----

    /** Presses "确定" on the showing picker dialog, after turning its option wheel to option (-1: leave it). */
    private static void submit(AppHost host, int option) {
        Dialog dialog = AppHost.dialog();
        assertNotNull("a picker shows", dialog);
        View picker = dialog.getWindow().getDecorView();
        if (option >= 0) {
            ((NumberPicker) picker.findViewWithTag("options1")).setValue(option);
        }
        picker.findViewWithTag("submit").performClick();
        host.settle(50);
    }

    private static RecyclerView list(AppHost host) {
        return host.view(R.id.record_rv);
    }

    private static int count(AppHost host, int listId) {
        RecyclerView list = host.view(listId);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The laid-out row at index of the list. */
    private static View row(AppHost host, int listId, int index) {
        RecyclerView list = host.view(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(index);
        assertNotNull("row " + index, holder);
        return holder.itemView;
    }

    /** The texts a row of record_rv shows. */
    private static String rowText(AppHost host, int index) {
        StringBuilder text = new StringBuilder();
        collect(row(host, R.id.record_rv, index), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** A pasture of the signed-in account, made through the client; its id. */
    private static int pasture(String name, String phone) {
        AnimalApiClient client = TestSupport.client();
        TestSupport.<AddPastureBean>call(s -> client.addPasture(s, name, phone, "某县", "100", "3"));
        List<PastureListBean> pastures = TestSupport.<List<PastureListBean>>call(client::listPastures).response.getData();
        return pastures.get(pastures.size() - 1).getId();
    }

    /** An animal (category 猪) on the pasture, made through the client; its id. */
    private static int animal(int plant, String name) {
        String json = "{\"category_id\":1,\"lan_param\":\"A1\",\"plant_id\":" + plant + ",\"name\":\"" + name
                + "\",\"born_time\":\"2026-01-01\",\"weight\":\"50\",\"health\":1,\"sex\":1,\"ear_tag_type\":\"1\","
                + "\"ear_tag\":\"E-" + name + "\",\"remark\":\"\"}";
        AnimalApiClient client = TestSupport.client();
        TestSupport.<NoneBean>call(s -> client.addAnimal(s, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json)));
        int id = -1;
        for (Map<String, Object> row : TestSupport.server().rows("animal")) {
            if (((Number) row.get("plant_id")).intValue() == plant && name.equals(row.get("name"))) {
                id = ((Number) row.get("id")).intValue();
            }
        }
        return id;
    }

    /** The server's rows of a farm table on the pasture. */
    private static List<Map<String, Object>> mine(String table, int plant) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : TestSupport.server().rows(table)) {
            if (((Number) row.get("plant_id")).intValue() == plant) {
                out.add(row);
            }
        }
        return out;
    }

    private static Map<String, Object> only(String table, int plant) {
        List<Map<String, Object>> rows = mine(table, plant);
        assertEquals(1, rows.size());
        return rows.get(0);
    }

    /** The server's rows of an animal's book. */
    private static List<Map<String, Object>> books(String book, int animal) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : TestSupport.server().rows(book)) {
            if (((Number) row.get("animal_id")).intValue() == animal) {
                out.add(row);
            }
        }
        return out;
    }
}
