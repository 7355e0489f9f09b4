/*
 * Turns each animated int value into a die's left margin (mode 0) or top margin (any other mode)
 * and reapplies the layout params to the die's view. The value is the distance from the side of
 * the starting corner. For right or bottom corners it is turned into a margin from the left or top
 * by subtracting it and the die size from the container's size.
 */
package app.dice;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

public final class DiceMarginUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Dice dice;
    public final FrameLayout.LayoutParams params;
    public final FrameLayout layout;

    public DiceMarginUpdater(Dice dice, FrameLayout.LayoutParams params, FrameLayout layout, int mode) {
        this.mode = mode;
        this.dice = dice;
        this.params = params;
        this.layout = layout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animators in DiceRollCallback run from 0 to the die's target x or y, so this value
        // grows with time.
        int value = (int) animation.getAnimatedValue();
        switch (mode) {
            case 0:
                // horizontal margin, measured from the side the dice start on
                Dice dice = this.dice;
                if (dice.container.starkOutPos == DiceCorner.leftBottom || dice.container.starkOutPos == DiceCorner.leftTop) {
                    params.leftMargin = value;
                } else {
                    // With a container width of 1000, a die size of 100 and a value of 300, the
                    // left margin is 600, which leaves the die's right edge 300 from the
                    // container's right edge.
                    params.leftMargin = dice.container.getWidth() - value - dice.container.diceSize;
                }
                // The params object is changed in place, and setting it again applies the new
                // margin on this frame.
                layout.setLayoutParams(params);
                return;
            default:
                // vertical margin, measured from the side the dice start on
                Dice dice2 = this.dice;
                if (dice2.container.starkOutPos == DiceCorner.leftTop || dice2.container.starkOutPos == DiceCorner.rightTop) {
                    params.topMargin = value;
                } else {
                    // The vertical mirror of the horizontal case: a height of 800, a die size of
                    // 100 and a value of 200 give a top margin of 500.
                    params.topMargin = dice2.container.getHeight() - value - dice2.container.diceSize;
                }
                layout.setLayoutParams(params);
                return;
        }
    }
}
