/*
 * Checks, under Robolectric, how the base activity and base fragment build their presenter and how
 * a fragment keeps its layout and loads its data. The test screens use a platform list-item layout
 * and do nothing in initView, so only the base classes' own work is exercised. The first test
 * builds activities through their whole setup lifecycle; the second adds, detaches and reattaches
 * a fragment, so its view is made twice, then marks it visible.
 */
package com.cyberia.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cyberia.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    /**
     * An empty view type, so the presenter's type argument has a concrete view to bind.
     */
    public interface View extends BaseView {
    }

    public static class Presenter extends BasePresenter<View> {
        boolean started;

        /**
         * Records that the base class started the presenter during setup.
         */
        @Override
        public void onStart() {
            started = true;
        }
    }

    /**
     * Names Presenter as its type argument, so the base activity is expected to create one.
     */
    public static class Screen extends BaseCActivity<Presenter> implements View {
        @Override
        public int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void initView() {
        }
    }

    /**
     * Extends the base activity without a presenter type, the case where no presenter must be
     * made.
     */
    public static class RawScreen extends BaseActivity {
        @Override
        public int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void initView() {
        }
    }

    public static class Page extends BaseFragment<Presenter> implements View {
        /**
         * Counts lazyLoad calls, so one load can be told apart from several.
         */
        int loads;

        @Override
        protected int getLayoutResource() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initView() {
        }

        @Override
        protected void lazyLoad() {
            loads++;
        }
    }

    @Test
    public void thePresenterIsMadeFromTheTypeArgumentAndGivenTheScreen() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();
        // The presenter must hold the activity as both its view and its context.
        assertSame(screen, screen.mPresenter.mView);
        assertSame(screen, screen.mPresenter.mContext);
        assertTrue(screen.mPresenter.started);
        assertNull(Robolectric.buildActivity(RawScreen.class).setup().get().mPresenter);
    }

    @Test
    public void aPageShowsItsLayoutOnceWhenItsViewIsMadeAgainAndLoadsWhenShown() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fm = host.getSupportFragmentManager();
        Page page = new Page();
        // Each commitNow runs at once; detach then attach throws away and remakes the fragment's
        // view, the case where the layout could be added a second time.
        fm.beginTransaction().add(android.R.id.content, page).commitNow();
        fm.beginTransaction().detach(page).commitNow();
        fm.beginTransaction().attach(page).commitNow();
        // One child in content_frame means the layout was added once, not once per view creation.
        assertEquals(1, ((ViewGroup) page.getView().findViewById(R.id.content_frame)).getChildCount());
        assertTrue(page.mPresenter.started);

        // Marking the page visible is what triggers lazyLoad, exactly once here.
        page.setUserVisibleHint(true);
        assertEquals(1, page.loads);
    }
}
