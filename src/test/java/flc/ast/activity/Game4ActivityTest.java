package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import app.ads.AdManagerHolder;
import flc.ast.R;
import flc.ast.fragment.GameFragment;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Game4ActivityTest {

    @Before
    public void noAds() {
        AdManagerHolder.instance = null;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void spinsOncePerTap() {
        Game4Activity a = Robolectric.setupActivity(Game4Activity.class);
        ShadowChoreographer.setPaused(true); // one frame per idle, so a spin can be caught midway
        View start = a.findViewById(R.id.startText);
        View spin = a.findViewById(R.id.iv_game4_spin);
        start.performClick();
        idle(16); // the spin's first frame
        idle(1500);
        float mid = spin.getRotation();
        start.performClick();
        idle(1600);
        float end = spin.getRotation();
        assertTrue(mid > 0 && mid < end && end >= 3600);
        idle(1000);
        assertEquals(end, spin.getRotation(), 0f);
        start.performClick();
        idle(500);
        assertNotEquals(end, spin.getRotation(), 1f);
        a.findViewById(R.id.iv_game4_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void gameTabImagesOpenTheirGames() {
        Activity host = Robolectric.setupActivity(Activity.class);
        host.getFragmentManager().beginTransaction().add(android.R.id.content, new GameFragment()).commitNow();
        int[] ids = {R.id.image_one, R.id.image_two, R.id.image_three, R.id.image_four};
        Class<?>[] games = {Game1Activity.class, Game2Activity.class, Game3Activity.class, Game4Activity.class};
        for (int i = 0; i < 4; i++) {
            host.findViewById(ids[i]).performClick();
            assertEquals(games[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
