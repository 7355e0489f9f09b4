package com.stark.game.jfcz;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JfczRulesTest {

    /** Shoots the only pin into a still disc whose one pin is gap degrees from the landing spot. */
    private Boolean shootBeside(float gap) {
        Activity host = Robolectric.setupActivity(Activity.class);
        JfczView v = new JfczView(host, null);
        Boolean[] passed = {null};
        v.setInitListener(() -> {
            v.initCount = 1;
            v.restCount = 1;
            v.prepare();
            v.setRotateSpeed(0);
            v.startGame(false);
            v.angle = 90 - (v.insertedPinList.get(0).angle + gap);
        });
        v.setOnGameFinishedListener(pass -> passed[0] = pass);
        host.setContentView(v);
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return passed[0];
    }

    @Test
    public void pinCloserThanMinGapLoses() {
        assertEquals(Boolean.FALSE, shootBeside(JfczView.MIN_GAP - 1));
        assertEquals(Boolean.TRUE, shootBeside(JfczView.MIN_GAP + 1));
    }

    @Test
    public void noLevelPastTheLast() {
        JfczLevelDataProvider provider = new JfczLevelDataProvider();
        assertNotNull(provider.getLevelData(JfczLevelDataProvider.LEVEL_COUNT - 1));
        assertNull(provider.getLevelData(JfczLevelDataProvider.LEVEL_COUNT));
    }
}
