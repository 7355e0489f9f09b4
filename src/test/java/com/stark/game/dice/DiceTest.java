/*
 * Robolectric tests of the dice container's roll and re-roll, and of the end of the finger spin
 * animation.
 */
package com.stark.game.dice;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.FrameLayout;

import com.stark.game.view.FingerTurnAnimation;
import com.stark.game.view.FingerTurnView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dice.Dice;
import app.dice.DiceCorner;

@RunWith(RobolectricTestRunner.class)
public class DiceTest {
    /**
     * Polls up to 300 times, sleeping 10 ms and idling the main looper each round, until the
     * container holds three dice views.
     */
    private static void awaitDice(DiceContainer c) throws InterruptedException {
        for (int i = 0; i < 300 && c.getChildCount() < 3; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(3, c.getChildCount());
    }

    @Test
    public void rollPlacesDiceAndTapRollsAgain() throws Exception {
        DiceContainer c = new DiceContainer(RuntimeEnvironment.getApplication(), null);
        c.starkOutPos = DiceCorner.leftTop;
        // Gives the container a 1000 by 1000 size before the roll.
        c.layout(0, 0, 1000, 1000);
        c.roll();
        awaitDice(c);
        List<Dice> first = c.diceList;
        // Two seconds of looper time let the roll finish.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(c.isComplete);
        for (Dice d : first) {
            FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) d.view.getLayoutParams();
            // Each die view must rest at its computed position through its layout margins.
            assertEquals(d.position.x, p.leftMargin);
            assertEquals(d.position.y, p.topMargin);
        }
        // Tapping a die starts a new roll at once, which clears isComplete.
        first.get(0).view.performClick();
        assertFalse(c.isComplete);
        awaitDice(c);
        // The new roll must build a new dice list.
        assertNotSame(first, c.diceList);
    }

    @Test
    public void fingerSpinEnds() {
        FingerTurnAnimation spin = new FingerTurnAnimation(new FingerTurnView(RuntimeEnvironment.getApplication()));
        spin.start();
        assertTrue(spin.running);
        // Four seconds of looper time must be enough for the spin to end.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(spin.running);
    }
}
