/*
 * Robolectric tests of app start-up through AppHost: a first launch shows the rules dialog on
 * GuidePageActivity, and agreeing with no stored session leads to LoginActivity. A session stored
 * beforehand by TestSupport.login makes the launcher open MainActivity instead, whose pager holds
 * three pages that the bottom tabs switch.
 */
package com.welmelor.animalbreed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.viewpager.widget.ViewPager;

import com.welmelor.animalbreed.activity.GuidePageActivity;
import com.welmelor.animalbreed.activity.LoginActivity;
import com.welmelor.animalbreed.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Test
    public void launcherShowsTheRulesAndAgreeingWithoutTokenOpensLogin() {
        AppHost host = AppHost.launch();
        host.activity(GuidePageActivity.class);
        assertNotNull(AppHost.dialog());
        host.click(R.id.btnYes).settle(2500);
        host.activity(LoginActivity.class);
    }

    @Test
    public void withATokenTheLauncherOpensMainAndItsThreeTabs() {
        // Runs before launch so the session keys are already stored when the launcher starts.
        TestSupport.login("13900000101");
        AppHost host = AppHost.launch().settle(2500);
        host.activity(MainActivity.class);
        ViewPager pager = host.view(R.id.main_viewPage);
        assertEquals(3, pager.getAdapter().getCount());
        host.click(R.id.me_linear);
        assertEquals(2, pager.getCurrentItem());
        host.click(R.id.home_linear);
        assertEquals(0, pager.getCurrentItem());
    }
}
