/*
 * Robolectric tests of the ad layer as the app uses it, with the main looper driven by hand so the
 * ad manager's posted answers run on demand. They cover the express ad in StkEvent1Container, the
 * interstitial that gates a game click, reward and full-video callbacks, the banner, and the
 * review switch. Most tests need AdManagerHolder.instance to be set, because without it statEvent1
 * returns and statEvent5 skips the ad.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import flc.ast.activity.Game1Activity;
import flc.ast.fragment.GameFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.basic.view.container.StkEvent1Container;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * A plain Activity brought up to resumed state, used as host and context by every test.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void expressAdKeepsContainerViewsAndLeavesOnDislike() {
        StkEvent1Container container = new StkEvent1Container(activity);
        TextView own = new TextView(activity);
        container.addView(own);
        EventStatProxy.getInstance().statEvent1(activity, container);
        // Runs the ad's posted work so the ad view lands in the slot before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getAdSlot().getChildCount());
        assertSame(container, own.getParent());
        // A long click on the ad removes it from the slot only, while own stays a child of the
        // container.
        container.getAdSlot().getChildAt(0).performLongClick();
        assertEquals(0, container.getAdSlot().getChildCount());
        assertSame(container, own.getParent());
    }

    @Test
    public void gameOpensAfterInterstitial() {
        GameFragment fragment = new GameFragment();
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The click goes through statEvent5, so nothing starts until the interstitial has
        // finished.
        fragment.mDataBinding.imageOne.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Three seconds of looper time let the interstitial end and its callback start
        // Game1Activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Game1Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rewardReportsOne() {
        List<Integer> events = new ArrayList<>();
        AdManagerHolder.instance.loadRewardedAd(activity, "reward", new IEventStat.IStatEventRewardCallback() {
            @Override
            public void onStatRewardCb(int amount) {
                events.add(amount);
            }

            @Override
            public void onStatOKCb() {
                events.add(0);
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The reward amount of 1 arrives before the closing callback's 0.
        assertEquals(List.of(1, 0), events);
    }

    @Test
    public void bannerAndFullVideoReachTheirListenersAndBannerLeavesOnDislike() {
        android.widget.FrameLayout container = new android.widget.FrameLayout(activity);
        List<Integer> ends = new ArrayList<>();
        AdManagerHolder.instance.loadBannerAd(activity, "banner", container, 320, 50);
        AdManagerHolder.instance.loadFullVideoAd(activity, "full", () -> ends.add(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, container.getChildCount());
        assertEquals(List.of(1), ends);
        container.getChildAt(0).performClick();
        // A plain click leaves the banner in place; only the long click below removes it.
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performLongClick();
        assertEquals(0, container.getChildCount());
    }

    /** In review the listener hears success at once: the SDK (which answers on the looper) is not started. */
    @Test
    public void reviewAnswersWithoutSdk() {
        // Sets review on the holder's config, the same object passed to initWithCallback below.
        AdManagerHolder.instance.adConfig.review = true;
        List<Boolean> results = new ArrayList<>();
        new AdManager().initWithCallback(activity, AdManagerHolder.instance.adConfig, results::add);
        // The result is checked without idling the looper, so success must have been reported
        // synchronously.
        assertEquals(List.of(true), results);
    }
}
