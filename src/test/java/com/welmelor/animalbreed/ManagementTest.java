/*
 * Exercises the other-categories list, sub-accounts and customers end to end. Each test signs in a
 * distinct phone number through TestSupport, launches from the launcher and drives the screens by
 * view id. It then checks both the toasts and rows the app shows and the rows stored on the test
 * server. Saves answer from the io thread and the lists reload afterwards, so waits use until with
 * conditions on a row count or row text.
 */
package com.welmelor.animalbreed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.welmelor.animalbreed.activity.AddChildAccountActivity;
import com.welmelor.animalbreed.activity.AddUserActivity;
import com.welmelor.animalbreed.activity.AnimalListActivity;
import com.welmelor.animalbreed.activity.BuyAnimalListActivity;
import com.welmelor.animalbreed.activity.ChildAccountActivity;
import com.welmelor.animalbreed.activity.MainActivity;
import com.welmelor.animalbreed.activity.OtherCategoryActivity;
import com.welmelor.animalbreed.activity.UserListActivity;
import com.welmelor.animalbreed.modal.LoginBean;
import com.welmelor.animalbreed.modal.NoneBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J21 the "other" categories, J24 sub-accounts, J25 customers: from the app's start, through their screens. */
@RunWith(RobolectricTestRunner.class)
public class ManagementTest {

    /** A new main account with one pasture, the app started from its launcher and on the home tab. */
    private static AppHost start(String phone) {
        TestSupport.login(phone);
        // Adding the pasture before launch lets launchToMain reach the main screen for an account
        // that already has its first pasture.
        TestSupport.pasture("东山牧场");
        return AppHost.launchToMain();
    }

    @Test
    public void otherCategoriesAreAddedRenamedOpenedAndDeleted() throws Exception {
        AppHost host = start("13910002101");
        // ll_4 opens the other-categories screen, which starts with no rows for a new account.
        host.click(R.id.ll_4).activity(OtherCategoryActivity.class);
        assertEquals(0, Screens.rows(host, R.id.category_rv));

        // toolbr_right_tv opens the popup form and confirm_ll sends it; the row appears only after
        // the list reloads, hence until.
        host.click(R.id.toolbr_right_tv);
        host.type(R.id.category_et, "驴");
        host.click(R.id.confirm_ll);
        host.until(() -> Screens.rows(host, R.id.category_rv) == 1);
        assertEquals("新增成功", AppHost.lastToast());
        assertEquals("驴", Screens.rowText(host, R.id.category_rv, 0, R.id.item_name));

        // Tapping the edit icon in row 0 reopens the same popup form with the current name.
        Screens.tapRow(host, R.id.category_rv, 0, R.id.edit_img);
        host.type(R.id.category_et, "骡");
        host.click(R.id.confirm_ll);
        host.until(() -> "骡".equals(Screens.rowText(host, R.id.category_rv, 0, R.id.item_name)));
        assertEquals("修改成功", AppHost.lastToast());
        // The category's id is looked up on the server by its new name for the checks that follow.
        int id = (Integer) TestSupport.rowNamed("animal_category", "骡").get("id");

        // An animal of the new category, made through the client, is listed when the category is opened.
        int plant = (Integer) TestSupport.rowNamed("plant", "东山牧场").get("id");
        // The category id and pasture id come first; the animal text given next is what item_tv3
        // must show.
        TestSupport.addAnimal(id, plant, "A1", "i10骡子", "", "E2101");
        Screens.tapRow(host, R.id.category_rv, 0, R.id.item_rl);
        host.activity(AnimalListActivity.class);
        host.until(() -> Screens.rows(host, R.id.animal_rv) == 1);
        assertEquals("i10骡子", Screens.rowText(host, R.id.animal_rv, 0, R.id.item_tv3));
        // back must return to the category list, where the delete is done.
        host.back().activity(OtherCategoryActivity.class);

        Screens.tapRow(host, R.id.category_rv, 0, R.id.del_img);
        host.until(() -> Screens.rows(host, R.id.category_rv) == 0);
        assertEquals("删除成功", AppHost.lastToast());
        // The deleted id must be gone from the stored table, not only from the list.
        for (Map<String, Object> row : TestSupport.server().rows("animal_category")) {
            assertTrue(((Number) row.get("id")).intValue() != id);
        }
    }

    @Test
    public void categoryNamesMustBeGivenNewAndNotTaken() {
        AppHost host = start("13910002102");
        host.click(R.id.ll_4).activity(OtherCategoryActivity.class);
        host.click(R.id.toolbr_right_tv);
        // An empty name is refused before any request, so the toast is checked at once without
        // until.
        host.click(R.id.confirm_ll);
        assertEquals("请输入分类名称~", AppHost.lastToast());
        host.type(R.id.category_et, "鹅");
        host.click(R.id.confirm_ll);
        host.until(() -> Screens.rows(host, R.id.category_rv) == 1);

        // Renaming to the same name is refused on the spot; the dialog stays open.
        Screens.tapRow(host, R.id.category_rv, 0, R.id.edit_img);
        assertEquals("鹅", host.text(R.id.category_et));
        // Confirming the unchanged name shows the toast while popup() still finds the form, then
        // cancel_ll closes it.
        host.click(R.id.confirm_ll);
        assertEquals("分类名称已存在~", AppHost.lastToast());
        assertTrue(AppHost.popup() != null);
        host.click(R.id.cancel_ll);

        // Adding a name the list holds already is refused by the server, with its message.
        host.click(R.id.toolbr_right_tv);
        host.type(R.id.category_et, "鹅");
        host.click(R.id.confirm_ll);
        // The local refusal's text ends with a tilde and the server's does not, which tells the
        // two refusals apart; the list still holds a single row.
        host.until(() -> "分类名称已存在".equals(AppHost.lastToast()));
        assertEquals(1, Screens.rows(host, R.id.category_rv));
    }

    @Test
    public void subAccountsAreAddedEditedAndDeleted() {
        AppHost host = start("13910002401");
        // personal_bt opens the sub-account list; settle(300) lets its first load answer before
        // the rows are counted.
        host.click(R.id.personal_bt).activity(ChildAccountActivity.class);
        host.settle(300);
        assertEquals(0, Screens.rows(host, R.id.accound_rv));

        host.click(R.id.add_account).activity(AddChildAccountActivity.class);
        // settle(300) lets the form's start-up work run before typing.
        host.settle(300).type(R.id.account_et, "i10zhang").type(R.id.pwd_et, "pw123456").type(R.id.use_et, "张三")
                .type(R.id.remark_et, "饲养员");
        // company_tv opens a list of options; option 0 is the account's only pasture, whose name
        // then fills the field.
        host.click(R.id.company_tv);
        Screens.pickOption(host, 0);
        assertEquals("东山牧场", host.text(R.id.company_tv));
        // Saving returns to the list, so the condition waits for both the screen change and the
        // reloaded row.
        host.click(R.id.save).until(() -> host.activity() instanceof ChildAccountActivity
                && Screens.rows(host, R.id.accound_rv) == 1);
        assertEquals("新增账号成功~", AppHost.lastToast());
        assertEquals("账号:i10zhang", Screens.rowText(host, R.id.accound_rv, 0, R.id.item_tv));
        assertEquals("使用人:张三", Screens.rowText(host, R.id.accound_rv, 0, R.id.item_tv3));

        Screens.tapRow(host, R.id.accound_rv, 0, R.id.item_edit);
        host.activity(AddChildAccountActivity.class);
        // Opening a row for edit fills the form asynchronously, so it waits for the account field
        // before the other fields are read.
        host.until(() -> host.text(R.id.account_et).equals("i10zhang"));
        assertEquals("pw123456", host.text(R.id.pwd_et));
        assertEquals("张三", host.text(R.id.use_et));
        assertEquals("饲养员", host.text(R.id.remark_et));
        assertEquals("东山牧场", host.text(R.id.company_tv));
        // What the app sends is what OkHttp logs: the new password goes in the body, not in the URL.
        List<String> sent = new ArrayList<>();
        // Collects every message OkHttp logs on its client logger while the save runs. The handler
        // is removed in finally so it collects nothing afterwards.
        Handler log = new Handler() {
            @Override
            public void publish(LogRecord record) {
                sent.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        Logger.getLogger("okhttp3.OkHttpClient").addHandler(log);
        try {
            host.type(R.id.use_et, "李四").type(R.id.pwd_et, "pw654321").click(R.id.save)
                    .until(() -> host.activity() instanceof ChildAccountActivity
                            && "使用人:李四".equals(Screens.rowText(host, R.id.accound_rv, 0, R.id.item_tv3)));
        } finally {
            Logger.getLogger("okhttp3.OkHttpClient").removeHandler(log);
        }
        assertEquals("修改账号成功~", AppHost.lastToast());
        // The first line starting with the PATCH arrow is the request line. Its URL must contain
        // employee/ and must not contain the new password. get() throws if no PATCH was logged.
        String patch = sent.stream().filter(line -> line.startsWith("--> PATCH")).findFirst().get();
        assertTrue(patch, patch.contains("employee/") && !patch.contains("pw654321"));
        // Signing in through the client with the new password shows the change reached the server.
        assertTrue(TestSupport.<LoginBean>call(
                s -> TestSupport.client().loginByPassword(s, "i10zhang", "pw654321")).response.getSuccess());

        Screens.tapRow(host, R.id.accound_rv, 0, R.id.item_del);
        // Delete asks for confirmation first, and right_linear is the button that confirms.
        assertEquals("是否删除该账号~", host.text(R.id.title_tv));
        host.click(R.id.right_linear);
        host.until(() -> Screens.rows(host, R.id.accound_rv) == 0);
        // The sub-account is gone: it can no longer sign in.
        assertEquals("账号或密码错误", TestSupport.<LoginBean>call(
                s -> TestSupport.client().loginByPassword(s, "i10zhang", "pw654321")).response.getMsg());
    }

    @Test
    public void subAccountFormChecksEachFieldAndSubAccountsSeeNoEditOrDelete() {
        AppHost host = start("13910002402");
        host.click(R.id.personal_bt).click(R.id.add_account).activity(AddChildAccountActivity.class);
        // Each save reports the first empty field and keeps the form open, so filling one field at
        // a time walks through account, password and user.
        host.settle(300).click(R.id.save);
        assertEquals("请填写账号~", AppHost.lastToast());
        host.type(R.id.account_et, "i10li").click(R.id.save);
        assertEquals("请填写密码~", AppHost.lastToast());
        host.type(R.id.pwd_et, "pw2").click(R.id.save);
        assertEquals("请填写使用人~", AppHost.lastToast());
        host.activity(AddChildAccountActivity.class);

        // The later launch starts as the sub-account.
        TestSupport.loginSubAccount(-1, "i10li-sub", "pw2");
        AppHost sub = AppHost.launch().settle(2500);
        sub.activity(MainActivity.class);
        // manage_linear is gone, so the main screen offers a sub-account no way to the list.
        assertEquals(View.GONE, sub.view(R.id.manage_linear).getVisibility());
        // No button leads a sub-account to the list (manage_linear holds personal_bt); opened anyway, it has no
        // edit or delete.
        AppHost list = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ChildAccountActivity.class));
        list.until(() -> Screens.rows(list, R.id.accound_rv) == 1);
        assertEquals("账号:i10li-sub", Screens.rowText(list, R.id.accound_rv, 0, R.id.item_tv));
        // item_linear on the row is gone for a sub-account.
        assertEquals(View.GONE, Screens.row(list, R.id.accound_rv, 0, R.id.item_linear).getVisibility());

        // An account without pastures edits its sub-account too: the form shows it and saves.
        TestSupport.login("13910002403");
        TestSupport.<NoneBean>call(s -> TestSupport.client().addChildAccount(s, -1, "i10zhao", "pw3", "赵六", "夜班"));
        AppHost own = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ChildAccountActivity.class));
        own.until(() -> Screens.rows(own, R.id.accound_rv) == 1);
        Screens.tapRow(own, R.id.accound_rv, 0, R.id.item_edit);
        own.activity(AddChildAccountActivity.class);
        own.until(() -> own.text(R.id.account_et).equals("i10zhao"));
        // Without a pasture the company field shows its placeholder text, yet the save still goes
        // through.
        assertEquals("暂无养殖场", own.text(R.id.company_tv));
        own.type(R.id.use_et, "钱七").click(R.id.save).until(() -> own.activity() instanceof ChildAccountActivity
                && "使用人:钱七".equals(Screens.rowText(own, R.id.accound_rv, 0, R.id.item_tv3)));
        assertEquals("修改账号成功~", AppHost.lastToast());
    }

    @Test
    public void customersAreAddedEditedAndDeleted() {
        AppHost host = start("13910002501");
        // me_linear opens the me tab, where my_client leads to the customer list.
        host.click(R.id.me_linear).click(R.id.my_client).activity(UserListActivity.class);
        host.settle(300);
        assertEquals(0, Screens.rows(host, R.id.recycler));

        host.click(R.id.toolbr_right_tv).activity(AddUserActivity.class);
        // aau_et to aau_et4 hold company, contact, phone and remark, as the row texts checked
        // below show.
        host.type(R.id.aau_et, "绿源食品").type(R.id.aau_et2, "赵经理").type(R.id.aau_et3, "13700001111")
                .type(R.id.aau_et4, "老客户").click(R.id.save)
                .until(() -> host.activity() instanceof UserListActivity && Screens.rows(host, R.id.recycler) == 1);
        assertEquals("添加成功", AppHost.lastToast());
        assertEquals("公司名称:绿源食品", Screens.rowText(host, R.id.recycler, 0, R.id.item_name));
        assertEquals("客户方:赵经理", Screens.rowText(host, R.id.recycler, 0, R.id.item_responsibility));
        assertEquals("电话:13700001111", Screens.rowText(host, R.id.recycler, 0, R.id.item_phone));
        assertEquals("备注:老客户", Screens.rowText(host, R.id.recycler, 0, R.id.item_remark));

        Screens.tapRow(host, R.id.recycler, 0, R.id.edit_img);
        host.activity(AddUserActivity.class);
        assertEquals("绿源食品", host.text(R.id.aau_et));
        assertEquals("赵经理", host.text(R.id.aau_et2));
        assertEquals("老客户", host.text(R.id.aau_et4));
        // Only the phone is changed; until waits for the list to show the new number.
        host.type(R.id.aau_et3, "13700002222").click(R.id.save)
                .until(() -> host.activity() instanceof UserListActivity
                        && "电话:13700002222".equals(Screens.rowText(host, R.id.recycler, 0, R.id.item_phone)));
        assertEquals("修改成功", AppHost.lastToast());

        Screens.tapRow(host, R.id.recycler, 0, R.id.del_img);
        host.until(() -> Screens.rows(host, R.id.recycler) == 0);
        assertEquals("删除成功", AppHost.lastToast());
        // The deleted company must be gone from the stored customer table too.
        for (Map<String, Object> row : TestSupport.server().rows("customer")) {
            assertTrue(!"绿源食品".equals(row.get("name")));
        }
    }

    @Test
    public void aSaleTakesTheCustomerPickedFromTheList() throws Exception {
        TestSupport.login("13910002502");
        int plant = TestSupport.pasture("南山牧场");
        TestSupport.addAnimal(1, plant, "A1", "i10花花", "", "E1001");
        // The two customers share phone and contact and differ only in company name, so the last
        // check shows which one the sale used.
        TestSupport.customer("甲公司", "13700000000", "孙经理", "");
        TestSupport.customer("乙公司", "13700000000", "孙经理", "");
        AppHost host = AppHost.launch().settle(2500);
        // ll_1 opens the first category's animals; the single animal is opened from its row, and
        // sale_bt opens the sale form.
        host.click(R.id.ll_1).until(() -> host.activity() instanceof AnimalListActivity
                && Screens.rows(host, R.id.animal_rv) == 1);
        Screens.tapRow(host, R.id.animal_rv, 0, R.id.item_click);
        host.click(R.id.sale_bt).activity(BuyAnimalListActivity.class);

        // Saving the sale form opens the customer list to pick from: add_record shows, and the
        // rows' edit and delete icons are gone.
        host.click(R.id.save).activity(UserListActivity.class);
        host.until(() -> Screens.rows(host, R.id.recycler) == 2);
        assertEquals(View.VISIBLE, host.view(R.id.add_record).getVisibility());
        assertEquals(View.GONE, Screens.row(host, R.id.recycler, 0, R.id.edit_img).getVisibility());
        assertEquals(View.GONE, Screens.row(host, R.id.recycler, 0, R.id.del_img).getVisibility());
        // add_record with no row checked keeps the list open.
        host.click(R.id.add_record).activity(UserListActivity.class);
        // Row 0 is checked, then row 1. The sale form must then show the second company, so only
        // the last pick counts.
        Screens.tapRow(host, R.id.recycler, 0, R.id.checked_img);
        Screens.tapRow(host, R.id.recycler, 1, R.id.checked_img);
        host.click(R.id.add_record).activity(BuyAnimalListActivity.class);
        // Back on the sale form the sale completes without another click; until waits for its
        // success toast.
        host.until(() -> "卖出成功".equals(AppHost.lastToast()));
        assertEquals("公司名称:乙公司", host.text(R.id.user_name));
        List<Map<String, Object>> sales = TestSupport.server().rows("animal_sale");
        // The newest animal_sale row must point at the picked customer's id.
        assertEquals(TestSupport.rowNamed("customer", "乙公司").get("id"), sales.get(sales.size() - 1).get("customer_id"));
    }

    @Test
    public void customerFormChecksEachFieldAndSubAccountsHaveNoCustomers() {
        AppHost host = start("13910002503");
        host.click(R.id.me_linear).click(R.id.my_client).click(R.id.toolbr_right_tv).activity(AddUserActivity.class);
        host.click(R.id.save);
        // Each save reports the first empty field in order: company name, contact, phone.
        assertEquals("请输入账号名称~", AppHost.lastToast());
        host.type(R.id.aau_et, "丙公司").click(R.id.save);
        assertEquals("请输入对接员工名称~", AppHost.lastToast());
        host.type(R.id.aau_et2, "钱经理").click(R.id.save);
        assertEquals("请输入手机号~", AppHost.lastToast());
        host.activity(AddUserActivity.class);

        // The later launch starts as a sub-account, whose me tab hides my_client.
        TestSupport.loginSubAccount(-1, "i10sub-c", "pw3");
        AppHost sub = AppHost.launch().settle(2500);
        sub.click(R.id.me_linear);
        assertEquals(View.GONE, sub.view(R.id.my_client).getVisibility());
    }
}
