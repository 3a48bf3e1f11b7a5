package com.welmelor.animalbreed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.SpUtils;

import com.welmelor.animalbreed.activity.AddPastureActivity;
import com.welmelor.animalbreed.activity.MainActivity;
import com.welmelor.animalbreed.activity.PastureBuyRecordActivity;
import com.welmelor.animalbreed.modal.AddPastureBean;
import com.welmelor.animalbreed.modal.LoginBean;
import com.welmelor.animalbreed.modal.NoneBean;
import com.welmelor.animalbreed.modal.UserListBean;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J23: the pasture tab's list, add, edit, delete, purchase totals, and the sub-account's read-only view. */
@RunWith(RobolectricTestRunner.class)
public class PastureTest {

    private final AnimalApiClient client = TestSupport.client();

    @Test
    public void twoPasturesAddedOneEditedOneDeletedShowInTheListAndOnTheServer() {
        LoginBean me = TestSupport.login("13907000201");
        AppHost host = AppHost.launch().settle(2500);
        host.until(() -> HomeTest.guide(host) != null);
        HomeTest.guide(host).performClick();
        add(host, "东山牧场", "0571-1111111", "东山路1号", "30亩", "5");
        add(host, "西山牧场", "0571-2222222", "西山路2号", "10亩", "2");
        assertEquals("西山牧场", rowText(host, 1, R.id.item_pasture_name));

        tapRow(host, 0, R.id.item_edit);
        host.activity(AddPastureActivity.class);
        assertEquals("东山牧场", host.text(R.id.name_et));
        assertEquals("0571-1111111", host.text(R.id.phone_et));
        assertEquals("东山路1号", host.text(R.id.address_et));
        assertEquals("30亩", host.text(R.id.scale_et));
        assertEquals("5", host.text(R.id.staff_et));
        host.type(R.id.name_et, "东山一号牧场").click(R.id.save);
        host.until(() -> host.activity() instanceof MainActivity
                && rowText(host, 0, R.id.item_pasture_name).equals("东山一号牧场"));

        tapRow(host, 1, R.id.item_del);
        assertEquals("是否删除该养殖场", host.text(R.id.title_tv));
        host.click(R.id.right_linear);
        host.until(() -> rows(host) == 1);
        assertEquals("删除成功~", AppHost.lastToast());
        assertEquals("东山一号牧场", rowText(host, 0, R.id.item_pasture_name));
        assertEquals("地址：东山路1号", rowText(host, 0, R.id.item_tv));

        List<Map<String, Object>> stored = plants(me);
        assertEquals(1, stored.size());
        assertEquals("东山一号牧场", stored.get(0).get("name"));
        assertEquals("0571-1111111", stored.get(0).get("phone"));
        assertEquals("30亩", stored.get(0).get("area"));
    }

    @Test
    public void theFormAsksForNamePhoneAndAddressInTurn() {
        LoginBean me = TestSupport.login("13907000202");
        AppHost host = AppHost.launch().settle(2500);
        host.until(() -> HomeTest.guide(host) != null);
        HomeTest.guide(host).performClick();
        host.click(R.id.toolbr_right_tv);
        host.activity(AddPastureActivity.class);
        host.click(R.id.save);
        assertEquals("请输入养殖场名称~", AppHost.lastToast());
        host.type(R.id.name_et, "南山牧场").click(R.id.save);
        assertEquals("请输入联系电话~", AppHost.lastToast());
        host.type(R.id.phone_et, "0571-3333333").click(R.id.save);
        assertEquals("请输入地址信息~", AppHost.lastToast());
        host.settle(300);
        host.activity(AddPastureActivity.class);
        assertTrue(plants(me).isEmpty());
    }

    @Test
    public void theListShowsTheCountsTheServerComputesAndAPullReloadsThem() {
        TestSupport.login("13907000203");
        int plant = newPlant("北山牧场");
        TestSupport.<NoneBean>call(s -> client.addChildAccount(s, plant, "i7staff0203", "pw0203", "老王", ""));
        animal(plant, 1, "一号猪");
        animal(plant, 1, "二号猪");
        animal(plant, 2, "一号牛");
        UserListBean buyer = TestSupport.<UserListBean>call(s -> client.addUser(s, "张三", "13907100203", "李四", ""))
                .response.getData();
        TestSupport.<List<NoneBean>>call(s -> client.importAnimals(s, json("{\"animal_ids\":[\"" + lastAnimalId()
                + "\"],\"customer_id\":" + buyer.getId() + "}")));

        AppHost host = AppHost.launch().settle(2500);
        openPastureTab(host);
        host.until(() -> rows(host) == 1);
        assertEquals("人员：1", rowText(host, 0, R.id.item_tv3));
        assertEquals("动物总数：2", rowText(host, 0, R.id.item_tv5));
        assertEquals("销售数量：1", rowText(host, 0, R.id.item_tv7));
        assertEquals("客户数量：1", rowText(host, 0, R.id.item_tv8));
        RecyclerView grid = row(host, 0, R.id.item_recycler);
        assertEquals(1, grid.getAdapter().getItemCount());

        animal(plant, 2, "二号牛");
        HomeTest.pull(host, R.id.refresh);
        host.until(() -> rowText(host, 0, R.id.item_tv5).equals("动物总数：3"));
        host.until(() -> !host.<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>view(R.id.refresh).isRefreshing());
        assertEquals(2, ((RecyclerView) row(host, 0, R.id.item_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void deleteAsksFirstAndTheServerKeepsAPastureWithAnimals() {
        LoginBean me = TestSupport.login("13907000204");
        int plant = newPlant("中山牧场");
        animal(plant, 3, "一号羊");
        AppHost host = AppHost.launch().settle(2500);
        openPastureTab(host);
        host.until(() -> rows(host) == 1);

        tapRow(host, 0, R.id.item_del);
        host.click(R.id.left_linear);
        assertNull(AppHost.popup());
        host.settle(300);
        assertEquals(1, plants(me).size());

        tapRow(host, 0, R.id.item_del);
        host.click(R.id.right_linear);
        host.until(() -> "该养殖场下还有动物,不可删除".equals(AppHost.lastToast()));
        assertEquals(1, rows(host));
        assertEquals(1, plants(me).size());
    }

    @Test
    public void aRowOpensThePurchaseTotals() {
        TestSupport.login("13907000205");
        int plant = newPlant("东湖牧场");
        TestSupport.<NoneBean>call(s -> client.addFeedStock(s, plant, "玉米预混料", "2024-05-06", "25kg", "丰收饲料厂",
                "B0506", "东湖仓库", "40", "10", "30"));
        AppHost host = AppHost.launch().settle(2500);
        openPastureTab(host);
        host.until(() -> rows(host) == 1);
        tapRow(host, 0, R.id.item_layout);
        host.activity(PastureBuyRecordActivity.class);
        host.until(() -> rows(host, R.id.apb_recycler) == 1);
        assertEquals("饲料添加剂丶预混料饲料购领记录表", rowText(host, R.id.apb_recycler, 0, R.id.item_tv5));
        assertEquals("玉米预混料", rowText(host, R.id.apb_recycler, 0, R.id.item_tv));
        assertEquals("40", rowText(host, R.id.apb_recycler, 0, R.id.item_tv2));
        assertEquals("东湖仓库", rowText(host, R.id.apb_recycler, 0, R.id.item_tv3));
        assertEquals("2024-05-06", rowText(host, R.id.apb_recycler, 0, R.id.item_tv4));
    }

    @Test
    public void aSubAccountSeesTheListReadOnly() {
        TestSupport.login("13907000206");
        int plant = newPlant("西湖牧场");
        TestSupport.<NoneBean>call(s -> client.addChildAccount(s, plant, "i7staff0206", "pw0206", "小李", ""));
        LoginBean staff = TestSupport.<LoginBean>call(s -> client.loginByPassword(s, "i7staff0206", "pw0206"))
                .response.getData();
        SpUtils.putString("user_id", "" + staff.getUser_id());
        SpUtils.putString("name", staff.getNickname());
        SpUtils.putString("token", staff.getToken());
        SpUtils.putString("phone", staff.getPhone());
        SpUtils.putString("can_store", staff.isCan_store() ? "0" : "1");
        SpUtils.putString("main_user_id", staff.getMain_user_id());

        AppHost host = AppHost.launch().settle(2500);
        openPastureTab(host);
        host.until(() -> rows(host) == 1);
        assertEquals("西湖牧场", rowText(host, 0, R.id.item_pasture_name));
        assertEquals(View.GONE, host.view(R.id.toolbar_right_linear).getVisibility());
        assertEquals(View.GONE, row(host, 0, R.id.item_edit).getVisibility());
        assertEquals(View.GONE, row(host, 0, R.id.item_del).getVisibility());
    }

    // ---- what a person does on these screens ----

    private static void add(AppHost host, String name, String phone, String address, String scale, String staff) {
        int before = rows(host);
        host.click(R.id.toolbr_right_tv);
        host.activity(AddPastureActivity.class);
        host.type(R.id.name_et, name).type(R.id.phone_et, phone).type(R.id.address_et, address)
                .type(R.id.scale_et, scale).type(R.id.staff_et, staff).click(R.id.save);
        host.until(() -> host.activity() instanceof MainActivity && rows(host) == before + 1);
        assertEquals("添加成功", AppHost.lastToast());
    }

    private static void openPastureTab(AppHost host) {
        host.activity(MainActivity.class);
        ((View) host.view(R.id.tv_manage).getParent()).performClick();
        host.settle(50);
    }

    private static int rows(AppHost host) {
        return rows(host, R.id.pasture_rv);
    }

    private static int rows(AppHost host, int listId) {
        RecyclerView list = host.view(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static <V extends View> V row(AppHost host, int position, int id) {
        return row(host, R.id.pasture_rv, position, id);
    }

    /** A view of a list's row as the screen lays it out, scrolled to as a person would. */
    @SuppressWarnings("unchecked")
    private static <V extends View> V row(AppHost host, int listId, int position, int id) {
        RecyclerView list = host.view(listId);
        list.scrollToPosition(position);
        host.settle(50);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " does not show");
        }
        return (V) holder.itemView.findViewById(id);
    }

    private static String rowText(AppHost host, int position, int id) {
        return rowText(host, R.id.pasture_rv, position, id);
    }

    private static String rowText(AppHost host, int listId, int position, int id) {
        return ((TextView) row(host, listId, position, id)).getText().toString();
    }

    private static void tapRow(AppHost host, int position, int id) {
        row(host, position, id).performClick();
        host.settle(50);
    }

    // ---- data made through the app's client, and what the server holds ----

    private int newPlant(String name) {
        TestSupport.<AddPastureBean>call(s -> client.addPasture(s, name, "0571-5555555", name + "路9号", "8亩", "1"));
        List<Map<String, Object>> all = TestSupport.server().rows("plant");
        return ((Number) all.get(all.size() - 1).get("id")).intValue();
    }

    private void animal(int plant, int category, String name) {
        TestSupport.<NoneBean>call(s -> client.addAnimal(s, json("{\"category_id\":" + category + ",\"lan_param\":\"A1\","
                + "\"plant_id\":" + plant + ",\"name\":\"" + name + "\",\"born_time\":\"2024-01-02\",\"weight\":\"50\","
                + "\"health\":1,\"sex\":1,\"ear_tag_type\":\"\",\"ear_tag\":\"\",\"remark\":\"\"}")));
    }

    private static int lastAnimalId() {
        List<Map<String, Object>> all = TestSupport.server().rows("animal");
        return ((Number) all.get(all.size() - 1).get("id")).intValue();
    }

    private static RequestBody json(String text) {
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), text);
    }

    private static List<Map<String, Object>> plants(LoginBean me) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> p : TestSupport.server().rows("plant")) {
            if (String.valueOf(p.get("user_id")).equals(me.getMain_user_id())) {
                mine.add(p);
            }
        }
        return mine;
    }
}
