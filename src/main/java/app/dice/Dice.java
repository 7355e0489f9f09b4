/*
 * Holds one die: the container it belongs to, its face number, its target point, the view made for
 * it and whether it has already been placed.
 */
package app.dice;

import android.graphics.Point;
import android.widget.FrameLayout;

import com.stark.game.dice.DiceContainer;

public final class Dice {
    public final DiceContainer container;
    public FrameLayout view;
    /**
     * Starts false; DiceRollCallback builds a view and an animation only for dice still unplaced.
     */
    public boolean placed;
    /**
     * One-based face value; the callback reads the drawable at index number - 1.
     */
    public final int number;
    public final Point position;

    public Dice(DiceContainer diceContainer, int number, Point position) {
        this.container = diceContainer;
        this.placed = false;
        this.number = number;
        this.position = position;
    }
}
