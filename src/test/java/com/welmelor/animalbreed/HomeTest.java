/*
 * Checks the main screen for accounts on the test server after a launcher start: the guide overlay
 * for an account without a pasture, which tab opens first, exiting with back pressed twice, the
 * home tab's banners and tiles, and the return to login on an unknown token. Each test prepares
 * server and stored state through TestSupport, launches through AppHost, and waits with until
 * wherever the app's answer comes from the io thread. Screens reads tabs, overlays and list rows.
 */
package com.welmelor.animalbreed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.util.SpUtils;

import com.welmelor.animalbreed.activity.AddPastureActivity;
import com.welmelor.animalbreed.activity.AnimalListActivity;
import com.welmelor.animalbreed.activity.LoginActivity;
import com.welmelor.animalbreed.activity.MainActivity;
import com.welmelor.animalbreed.fragment.HomeFragment;
import com.welmelor.animalbreed.fragment.PastureManageFragment;
import com.welmelor.animalbreed.modal.BannerBean;
import com.welmelor.animalbreed.modal.HomeCategoryBean;
import com.welmelor.animalbreed.modal.ImageDataBean;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J8 (main screen, first-run guide, exit) and J9 (home dashboard) from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Goes through the real sign-in. It taps btnYes on the first screen, asks for a code, types
     * the code the server recorded, ticks the box and submits. The new account has no pasture, so
     * the pager lands on index 1 with the guide showing.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNewAccountIsLedToAddItsFirstPasture() {
        String phone = "13907000101";
        AppHost host = AppHost.launch();
        host.click(R.id.btnYes).settle(2500);
        host.activity(LoginActivity.class);
        host.type(R.id.phone_et, phone).click(R.id.get_code);
        host.until(() -> TestSupport.server().lastCode(phone) != null);
        host.type(R.id.pwd_et, TestSupport.server().lastCode(phone)).click(R.id.checkbox).click(R.id.pasture_bt);
        host.until(() -> Screens.guide(host) != null);

        ViewPager pager = host.view(R.id.main_viewPage);
        // Index 1 is the tab that pasture_bt also moves the pager to.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(Screens.texts(Screens.guide(host)).contains("请先添加养殖场后,方可进行其他操作"));
        // as drawn: the add button shows through the darkened screen
        View decor = host.activity().getWindow().getDecorView();
        // The screen is drawn into a bitmap to check pixels. The pixel 3 px inside the add
        // button's left edge, halfway down, must be exactly the app colour, so the button is above
        // the dark layer. A pixel 10 px from the left, halfway down, must have red below 200, so
        // the rest is darkened.
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screen));
        View add = host.view(R.id.toolbar_right_linear);
        int[] at = new int[2];
        add.getLocationInWindow(at);
        assertEquals(host.activity().getColor(R.color.appColor), screen.getPixel(at[0] + 3, at[1] + add.getHeight() / 2));
        assertTrue(Color.red(screen.getPixel(10, decor.getHeight() / 2)) < 200);
        // Tapping the guide itself dismisses it; a short settle is enough because no request is
        // involved.
        Screens.guide(host).performClick();
        host.settle(50);
        assertNull(Screens.guide(host));
        // Clicks the text view inside the add button to open the add-pasture screen.
        host.click(R.id.toolbr_right_tv);
        assertEquals("新增", host.activity(AddPastureActivity.class).<TextView>findViewById(R.id.tv_title).getText().toString());
    }

    /**
     * The first launch stores first_start as "0". After a pasture exists, a second launch opens on
     * index 0 and the guide does not return.
     */
    @Test
    public void theGuideShowsOnceAndAnAccountWithAPastureStartsAtHome() {
        TestSupport.login("13907000102");
        AppHost host = AppHost.launch().settle(2500);
        host.until(() -> Screens.guide(host) != null);
        assertEquals("0", SpUtils.getString("first_start"));
        Screens.guide(host).performClick();
        host.settle(50);
        // reloading the list, as a pull does, leaves the guide away
        Screens.pull(host, R.id.refresh);
        host.until(() -> !host.<SwipeRefreshLayout>view(R.id.refresh).isRefreshing());
        assertNull(Screens.guide(host));

        // A new launch in the same test keeps the stored preferences, so it is a later start. With
        // a pasture now on the server, the pager stays on index 0.
        TestSupport.pasture("东山牧场");
        AppHost again = AppHost.launch().settle(2500);
        ViewPager pager = again.view(R.id.main_viewPage);
        // Waits until categories is set, which shows the home tab has had the server's answer
        // before the tab index is checked.
        again.until(() -> home(again).categories != null);
        assertEquals(0, pager.getCurrentItem());
        again.click(R.id.pasture_bt);
        assertEquals(1, pager.getCurrentItem());
        again.settle(500);
        assertNull(Screens.guide(again));
        // The pager's current tab knows it is the one seen.
        assertTrue(Screens.tab(again, PastureManageFragment.class).getUserVisibleHint());

        // Re-created by the system (as on a rotation), the tabs come back and the home tab's button still works.
        again.recreate();
        // The pager is fetched again because recreate built a new activity with new views.
        ViewPager restored = again.view(R.id.main_viewPage);
        again.click(R.id.home_linear);
        assertEquals(0, restored.getCurrentItem());
        again.click(R.id.pasture_bt);
        assertEquals(1, restored.getCurrentItem());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        TestSupport.login("13907000103");
        AppHost host = AppHost.launch().settle(2500);
        MainActivity main = host.activity(MainActivity.class);
        SecurityManager before = System.getSecurityManager();
        // ActivityStack.exitApp ends the process after finishing the activities: keep the test's process
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // checkPermission allows everything else, so only the exit is blocked, and the
                // exception thrown here surfaces in the app's exit path.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            host.back();
            assertEquals("再按一次退出溯源养殖", AppHost.lastToast());
            host.settle(2300);
            host.back();
            assertFalse(main.isFinishing());
            host.back();
            assertTrue(main.isFinishing());
        } finally {
            // The earlier security manager is restored even when an assertion fails.
            System.setSecurityManager(before);
        }
    }

    @Test
    public void theHomeTabShowsTheServersBannersAndOpensItsCategories() {
        TestSupport.login("13907000104");
        TestSupport.pasture("西山牧场");
        AppHost host = AppHost.launch().settle(2500);
        HomeFragment home = home(host);
        // Both the categories and the banner adapter must be set before they are read, since
        // either may arrive first.
        host.until(() -> home.categories != null && home.banner.getAdapter() != null);

        List<String> served = new ArrayList<>();
        // The banners are fetched directly from the server through the client. Their image paths
        // are then compared, in order, with the pages the banner shows.
        for (BannerBean b : TestSupport.<List<BannerBean>>call(s -> TestSupport.client().listBanners(s)).response.getData()) {
            served.add(b.getImg_path());
        }
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < home.banner.getRealCount(); i++) {
            shown.add(((ImageDataBean) home.banner.getAdapter().getData(i)).getImagePath());
        }
        assertFalse(served.isEmpty());
        assertEquals(served, shown);

        List<HomeCategoryBean> categories = home.categories;
        // ll_2 is the second tile, so its screen's intent must carry categories.get(1)'s id as the
        // category extra; the default of -1 makes a missing extra fail.
        host.click(R.id.ll_2);
        assertEquals(categories.get(1).getId(), host.activity(AnimalListActivity.class).getIntent().getIntExtra("category", -1));
    }

    @Test
    public void aTileWhoseCategoryDidNotLoadSaysSo() {
        TestSupport.login("13907000105");
        // With the server down the categories never load, so tapping the first tile gives the
        // toast and the app stays on the main screen.
        TestSupport.whileServerDown(() -> {
            AppHost host = AppHost.launch().settle(2500);
            host.activity(MainActivity.class);
            host.settle(500).click(R.id.ll_1);
            assertEquals("没有这个分类", AppHost.lastToast());
            host.activity(MainActivity.class);
        });
    }

    @Test
    public void aTokenTheServerDoesNotKnowReturnsToLogin() {
        TestSupport.login("13907000106");
        // The stored token is replaced after login, so the app starts with a token the server
        // rejects. The loop then checks that no main screen is left behind the login screen.
        SpUtils.putString("token", "a-token-nobody-issued");
        AppHost host = AppHost.launch().settle(2500);
        host.until(() -> host.activity() instanceof LoginActivity);
        for (Activity a : host.activities()) {
            assertFalse(a instanceof MainActivity);
        }
    }

    private static HomeFragment home(AppHost host) {
        return Screens.tab(host, HomeFragment.class);
    }
}
