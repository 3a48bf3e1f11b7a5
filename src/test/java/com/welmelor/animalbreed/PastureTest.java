/*
 * Drives the app from launch through AppHost, and reads rows of the pasture list with the Screens
 * helpers. Every test logs an account in before launching the app. Some tests seed pastures,
 * animals, staff, sales and feed stock straight through TestSupport or the client, so the screens
 * load existing data. The results are checked twice: once on screen, and once on the server
 * through plants, which reads the stored rows of the account's main user.
 */
package com.welmelor.animalbreed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welmelor.animalbreed.activity.AddPastureActivity;
import com.welmelor.animalbreed.activity.MainActivity;
import com.welmelor.animalbreed.activity.PastureBuyRecordActivity;
import com.welmelor.animalbreed.modal.LoginBean;
import com.welmelor.animalbreed.modal.NoneBean;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J23: the pasture tab's list, add, edit, delete, purchase totals, and the sub-account's read-only view. */
@RunWith(RobolectricTestRunner.class)
public class PastureTest {

    /**
     * Seeds data the screens don't create themselves, such as a child account and a feed stock
     * record.
     */
    private final AnimalApiClient client = TestSupport.client();

    @Test
    public void twoPasturesAddedOneEditedOneDeletedShowInTheListAndOnTheServer() {
        // The login result is kept so plants can query the server by this account's main user id.
        LoginBean me = TestSupport.login("13907000201");
        AppHost host = AppHost.launch().settle(2500);
        // An account with no pastures waits for the guide view and clicks it. After that the test
        // reaches the list's add button directly, unlike the seeded tests, which go through
        // openPastureTab.
        host.until(() -> Screens.guide(host) != null);
        Screens.guide(host).performClick();
        add(host, "东山牧场", "0571-1111111", "东山路1号", "30亩", "5");
        add(host, "西山牧场", "0571-2222222", "西山路2号", "10亩", "2");
        // The second pasture added lands at index 1, so these two rows keep the order they were
        // added in.
        assertEquals("西山牧场", Screens.rowText(host, R.id.pasture_rv, 1, R.id.item_pasture_name));

        Screens.tapRow(host, R.id.pasture_rv, 0, R.id.item_edit);
        // Editing reuses the add form, filled in with all five fields of the chosen row.
        host.activity(AddPastureActivity.class);
        assertEquals("东山牧场", host.text(R.id.name_et));
        assertEquals("0571-1111111", host.text(R.id.phone_et));
        assertEquals("东山路1号", host.text(R.id.address_et));
        assertEquals("30亩", host.text(R.id.scale_et));
        assertEquals("5", host.text(R.id.staff_et));
        // Only the name changes, so the server checks below expect phone and area to keep their
        // first values.
        host.type(R.id.name_et, "东山一号牧场").click(R.id.save);
        // The wait needs both conditions: the form has closed, and the renamed row is still at
        // index 0.
        host.until(() -> host.activity() instanceof MainActivity
                && Screens.rowText(host, R.id.pasture_rv, 0, R.id.item_pasture_name).equals("东山一号牧场"));

        // Deleting row 1 removes the second pasture. The confirm dialog opens first, and
        // right_linear confirms it.
        Screens.tapRow(host, R.id.pasture_rv, 1, R.id.item_del);
        assertEquals("是否删除该养殖场", host.text(R.id.title_tv));
        host.click(R.id.right_linear);
        host.until(() -> Screens.rows(host, R.id.pasture_rv) == 1);
        assertEquals("删除成功~", AppHost.lastToast());
        assertEquals("东山一号牧场", Screens.rowText(host, R.id.pasture_rv, 0, R.id.item_pasture_name));
        // The address cell shows the stored address after a fixed label prefix.
        assertEquals("地址：东山路1号", Screens.rowText(host, R.id.pasture_rv, 0, R.id.item_tv));

        // After two adds and one delete, the server holds exactly one row. The form's scale field
        // is stored under "area".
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
        host.until(() -> Screens.guide(host) != null);
        Screens.guide(host).performClick();
        host.click(R.id.toolbr_right_tv);
        host.activity(AddPastureActivity.class);
        // Validation stops at the first blank field. Filling the fields one at a time moves the
        // complaint from name to phone to address.
        host.click(R.id.save);
        assertEquals("请输入养殖场名称~", AppHost.lastToast());
        host.type(R.id.name_et, "南山牧场").click(R.id.save);
        assertEquals("请输入联系电话~", AppHost.lastToast());
        host.type(R.id.phone_et, "0571-3333333").click(R.id.save);
        assertEquals("请输入地址信息~", AppHost.lastToast());
        // After a short settle the form is still open and the server holds nothing, so no failed
        // save gets through.
        host.settle(300);
        host.activity(AddPastureActivity.class);
        assertTrue(plants(me).isEmpty());
    }

    @Test
    public void theListShowsTheCountsTheServerComputesAndAPullReloadsThem() {
        TestSupport.login("13907000203");
        int plant = TestSupport.pasture("北山牧场");
        // Adds one staff member, which gives the staff count of 1 shown below.
        TestSupport.<NoneBean>call(s -> client.addChildAccount(s, plant, "i7staff0203", "pw0203", "老王", ""));
        TestSupport.addAnimal(1, plant, "A1", "一号猪", "2024-01-02", "");
        TestSupport.addAnimal(1, plant, "A1", "二号猪", "2024-01-02", "");
        int cow = TestSupport.addAnimal(2, plant, "A1", "一号牛", "2024-01-02", "");
        // Three animals are added (two of category 1, one of category 2) and the category-2 one is
        // sold. That leaves an animal total of 2, with 1 sale and 1 customer.
        TestSupport.sell(cow, TestSupport.customer("张三", "13907100203", "李四", ""));

        AppHost host = AppHost.launch().settle(2500);
        openPastureTab(host);
        host.until(() -> Screens.rows(host, R.id.pasture_rv) == 1);
        assertEquals("人员：1", Screens.rowText(host, R.id.pasture_rv, 0, R.id.item_tv3));
        assertEquals("动物总数：2", Screens.rowText(host, R.id.pasture_rv, 0, R.id.item_tv5));
        assertEquals("销售数量：1", Screens.rowText(host, R.id.pasture_rv, 0, R.id.item_tv7));
        assertEquals("客户数量：1", Screens.rowText(host, R.id.pasture_rv, 0, R.id.item_tv8));
        RecyclerView grid = Screens.row(host, R.id.pasture_rv, 0, R.id.item_recycler);
        // With only category-1 animals left, the grid shows 1 entry. Adding a second category-2
        // animal below raises it to 2.
        assertEquals(1, grid.getAdapter().getItemCount());

        // Added on the server behind the app's back, so only the pull can bring the total up to 3.
        TestSupport.addAnimal(2, plant, "A1", "二号牛", "2024-01-02", "");
        Screens.pull(host, R.id.refresh);
        host.until(() -> Screens.rowText(host, R.id.pasture_rv, 0, R.id.item_tv5).equals("动物总数：3"));
        // The test waits for the spinner to stop before checking the grid, so the whole reload has
        // been applied.
        host.until(() -> !host.<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>view(R.id.refresh).isRefreshing());
        assertEquals(2, ((RecyclerView) Screens.row(host, R.id.pasture_rv, 0, R.id.item_recycler)).getAdapter().getItemCount());

        // A pull that fails stops the spinner too.
        TestSupport.whileServerDown(() -> {
            // A pull made while the server is down must still end in a toast and a stopped
            // spinner.
            Screens.pull(host, R.id.refresh);
            host.until(() -> "连接失败".equals(AppHost.lastToast()));
            assertFalse(host.<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>view(R.id.refresh).isRefreshing());
        });
    }

    @Test
    public void deleteAsksFirstAndTheServerKeepsAPastureWithAnimals() {
        LoginBean me = TestSupport.login("13907000204");
        int plant = TestSupport.pasture("中山牧场");
        TestSupport.addAnimal(3, plant, "A1", "一号羊", "2024-01-02", "");
        AppHost host = AppHost.launch().settle(2500);
        openPastureTab(host);
        host.until(() -> Screens.rows(host, R.id.pasture_rv) == 1);

        Screens.tapRow(host, R.id.pasture_rv, 0, R.id.item_del);
        // left_linear cancels. The dialog closes and the server row count stays at 1.
        host.click(R.id.left_linear);
        assertNull(AppHost.popup());
        host.settle(300);
        assertEquals(1, plants(me).size());

        Screens.tapRow(host, R.id.pasture_rv, 0, R.id.item_del);
        // Confirming sends the delete, but the server refuses it because the pasture still has an
        // animal. The toast shows that refusal, and both the list and the server keep the row.
        host.click(R.id.right_linear);
        host.until(() -> "该养殖场下还有动物,不可删除".equals(AppHost.lastToast()));
        assertEquals(1, Screens.rows(host, R.id.pasture_rv));
        assertEquals(1, plants(me).size());
    }

    @Test
    public void aRowOpensThePurchaseTotals() {
        TestSupport.login("13907000205");
        int plant = TestSupport.pasture("东湖牧场");
        // The three number strings are the last arguments. The row below shows only the first of
        // them, "40".
        TestSupport.<NoneBean>call(s -> client.addFeedStock(s, plant, "玉米预混料", "2024-05-06", "25kg", "丰收饲料厂",
                "B0506", "东湖仓库", "40", "10", "30"));
        AppHost host = AppHost.launch().settle(2500);
        openPastureTab(host);
        host.until(() -> Screens.rows(host, R.id.pasture_rv) == 1);
        // Tapping the row's body opens the purchase-totals screen for that pasture.
        Screens.tapRow(host, R.id.pasture_rv, 0, R.id.item_layout);
        host.activity(PastureBuyRecordActivity.class);
        host.until(() -> Screens.rows(host, R.id.apb_recycler) == 1);
        // item_tv5 holds the record type's title, while the other cells hold the name, the first
        // quantity, the warehouse and the date.
        assertEquals("饲料添加剂丶预混料饲料购领记录表", Screens.rowText(host, R.id.apb_recycler, 0, R.id.item_tv5));
        assertEquals("玉米预混料", Screens.rowText(host, R.id.apb_recycler, 0, R.id.item_tv));
        assertEquals("40", Screens.rowText(host, R.id.apb_recycler, 0, R.id.item_tv2));
        assertEquals("东湖仓库", Screens.rowText(host, R.id.apb_recycler, 0, R.id.item_tv3));
        assertEquals("2024-05-06", Screens.rowText(host, R.id.apb_recycler, 0, R.id.item_tv4));
    }

    @Test
    public void aSubAccountSeesTheListReadOnly() {
        TestSupport.login("13907000206");
        int plant = TestSupport.pasture("西湖牧场");
        // The pasture is made by the main account first, and then the app is switched to a
        // sub-account of that pasture.
        TestSupport.loginSubAccount(plant, "i7staff0206", "pw0206");

        AppHost host = AppHost.launch().settle(2500);
        openPastureTab(host);
        host.until(() -> Screens.rows(host, R.id.pasture_rv) == 1);
        assertEquals("西湖牧场", Screens.rowText(host, R.id.pasture_rv, 0, R.id.item_pasture_name));
        // For the sub-account, the toolbar's add entry and each row's edit and delete buttons are
        // all GONE.
        assertEquals(View.GONE, host.view(R.id.toolbar_right_linear).getVisibility());
        assertEquals(View.GONE, Screens.row(host, R.id.pasture_rv, 0, R.id.item_edit).getVisibility());
        assertEquals(View.GONE, Screens.row(host, R.id.pasture_rv, 0, R.id.item_del).getVisibility());
    }

    // ---- what a person does on these screens ----

    private static void add(AppHost host, String name, String phone, String address, String scale, String staff) {
        // Counting the rows first lets the wait below detect exactly one new row.
        int before = Screens.rows(host, R.id.pasture_rv);
        host.click(R.id.toolbr_right_tv);
        host.activity(AddPastureActivity.class);
        host.type(R.id.name_et, name).type(R.id.phone_et, phone).type(R.id.address_et, address)
                .type(R.id.scale_et, scale).type(R.id.staff_et, staff).click(R.id.save);
        // The wait needs the form closed and the row count raised by one, so a slow reload isn't
        // read early.
        host.until(() -> host.activity() instanceof MainActivity && Screens.rows(host, R.id.pasture_rv) == before + 1);
        assertEquals("添加成功", AppHost.lastToast());
    }

    /**
     * Switches MainActivity to the pasture tab by clicking the parent layout of tv_manage, then
     * settles briefly so the tab can start loading.
     */
    private static void openPastureTab(AppHost host) {
        host.activity(MainActivity.class);
        ((View) host.view(R.id.tv_manage).getParent()).performClick();
        host.settle(50);
    }

    /** The server's pastures of the account. */
    private static List<Map<String, Object>> plants(LoginBean me) {
        // Pastures are stored under the main user id, so this query looks them up by
        // getMain_user_id.
        return TestSupport.rowsWhere("plant", "user_id", me.getMain_user_id());
    }
}
