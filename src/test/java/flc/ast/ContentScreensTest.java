/*
 * Robolectric tests of the content screens, served by a local content server whose address goes
 * into the stk.api.host property before each test. Results arrive asynchronously, so tests poll
 * with await and use settle where nothing is expected to change. The tests cover the home tab's
 * banner and lists, the paged more list with a failed page load, the search tab's kinds, and the
 * keyword search screen.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import callback.DataCallback;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.HomeMoreActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.SearchFragment;

import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;
import standin.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    @Before
    public void setUp() {
        System.setProperty("stk.api.host", ContentServer.start());
    }

    private static void await(BooleanSupplier done) {
        // await gives up after 500 rounds, about 5 s, without failing. The assertions that follow
        // then report the actual values.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // Parks for 10 ms so background work can deliver, then drains the main looper so its
            // posted results are applied.
            LockSupport.parkNanos(10_000_000);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets a request that changes nothing (failed, or none sent) finish. */
    private static void settle() {
        // Waits 300 ms of wall time no matter what happens, because a request that changes nothing
        // gives await no condition to watch.
        long end = System.currentTimeMillis() + 300;
        await(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void homeTabShowsBannerAndListAndOpensPages() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The home tab's fragment is found by the tag tab0.
        HomeFragment f = (HomeFragment) home.getFragmentManager().findFragmentByTag("tab0");
        // Waits for 8 list items and for a drawable on the banner's first page, since the image
        // arrives after the data.
        await(() -> HomeFragment.getListAdapter(f).getData().size() == 8 && f.mDataBinding.banner.getChildCount() > 0
                && ((ImageView) f.mDataBinding.banner.getChildAt(0)).getDrawable() != null);
        ImageView firstPage = (ImageView) f.mDataBinding.banner.getChildAt(0);
        assertEquals(8, HomeFragment.getListAdapter(f).getData().size());
        assertEquals(View.VISIBLE, f.mDataBinding.bannerContainer.getVisibility());
        assertNotNull(firstPage.getDrawable());
        assertEquals("数独大师赛", f.mDataBinding.tvBannerName.getText().toString());

        firstPage.performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        // The banner page's intent is replayed into a real web page activity to check the heading
        // it shows and the URL it loads.
        BaseWebviewActivity web = Robolectric.buildActivity(BaseWebviewActivity.class, page).setup().get();
        assertEquals("数独大师赛", ((TextView) web.findViewById(R.id.tv_web_title)).getText().toString());
        assertTrue(shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("/page/banner-1"));

        // Each "more" entry opens its own layout: latest (titled action_zuixin) 2, hot 0, grid 1.
        TextView[] entries = {f.mDataBinding.tvMoreNew, f.mDataBinding.tvMoreHot, f.mDataBinding.tvMoreGrid};
        int[] modes = {2, 0, 1};
        for (int i = 0; i < 3; i++) {
            // onClickCallback is called directly with each entry view. Every call records one
            // intent, which the next line consumes.
            f.onClickCallback(entries[i]);
            HomeMoreActivity more = Robolectric.buildActivity(HomeMoreActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            assertEquals(modes[i], HomeMoreActivity.getMoreAdapter(more).layoutMode);
        }
    }

    @Test
    public void moreListPagesAndKeepsItsListWhenTheServerIsDown() {
        // These static settings are set before the activity is built, so it starts in linear
        // layout with this data address.
        HomeMoreActivity.isLinear = true;
        HomeMoreActivity.dataUrl = "http://content.example/api/tag/getTagResourceList/hot";
        HomeMoreActivity more = Robolectric.buildActivity(HomeMoreActivity.class).setup().get();
        BaseQuickAdapter<StkResBean, ?> adapter = HomeMoreActivity.getMoreAdapter(more);
        await(() -> adapter.getData().size() == 8);
        // The refresh layout's load-more listener is cast to DataCallback so the test can drive
        // paging and refresh itself.
        DataCallback cb = (DataCallback) more.mDataBinding.refreshLayout.mLoadMoreListener;
        cb.onLoadMore();
        await(() -> adapter.getData().size() == 16);
        // The second page appends 8 items, and all 16 names are distinct, so no page repeats
        // another.
        assertEquals(16, adapter.getData().stream().map(StkResBean::getName).distinct().count());
        String first = adapter.getData().get(0).getName();
        // Refresh replaces the list with page one again: back to 8 items, with the same first
        // name.
        cb.onRefresh();
        await(() -> adapter.getData().size() == 8);
        assertEquals(first, adapter.getData().get(0).getName());

        // With the server stopped the next page fails, and the 8 loaded items must stay rather
        // than be cleared.
        ContentServer.stop();
        cb.onLoadMore();
        settle();
        assertEquals(8, adapter.getData().size());
    }

    @Test
    public void searchTabKindsSwitchListsAndTheCurrentKindDoesNothing() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onClickCallback(home.mDataBinding.tabSearch);
        // Clicking the search tab adds the fragment tagged tab1. Its first kind loads 6 items per
        // page.
        SearchFragment f = (SearchFragment) home.getFragmentManager().findFragmentByTag("tab1");
        BaseQuickAdapter<StkResBean, ?> adapter = SearchFragment.getSearchAdapter(f);
        await(() -> adapter.getData().size() == 6);
        assertEquals("数独入门", adapter.getData().get(0).getName());
        f.onClickCallback(f.mDataBinding.tvKind2);
        await(() -> adapter.getData().get(0).getName().equals("消除星星"));
        assertEquals("消除星星", adapter.getData().get(0).getName());
        // Load more appends a second page of the new kind: 6 plus 6 gives 12 distinct names.
        f.mDataBinding.refreshLayout.mLoadMoreListener.onLoadMore();
        await(() -> adapter.getData().size() == 12);
        assertEquals(12, adapter.getData().stream().map(StkResBean::getName).distinct().count());
        // Clicking the kind already selected sends no reload. The list keeps 12 items instead of
        // dropping back to one page of 6.
        f.onClickCallback(f.mDataBinding.tvKind2);
        settle();
        assertEquals(12, adapter.getData().size());
    }

    @Test
    public void searchScreenRefusesAnEmptyKeywordAndFindsItems() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.onClickCallback(search.mDataBinding.tvSearch);
        // An empty keyword only shows a toast and searches nothing.
        assertEquals(search.getString(R.string.search_keyword_empty), ShadowToast.getTextOfLatestToast());
        // The keyword has spaces around it, yet every result name must contain the bare word.
        search.mDataBinding.etKeyword.setText(" 数独 ");
        search.onClickCallback(search.mDataBinding.tvSearch);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) search.mDataBinding.rvResult.getAdapter();
        await(() -> adapter.getData().size() > 0);
        assertTrue(adapter.getData().size() > 1);
        for (Object o : adapter.getData()) {
            assertTrue(((StkResBean) o).getName().contains("数独"));
        }
        // onItemClick is called directly for position 0. The result is expected to open the web
        // page activity.
        search.onItemClick(adapter, search.mDataBinding.rvResult, 0);
        Intent page = shadowOf(search).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), page.getComponent().getClassName());
    }
}
