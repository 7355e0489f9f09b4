/*
 * Listens to two kinds of animation, chosen by type. Type 0 has a Dice as target, and its end
 * marks that die's container complete. Any other type has a FingerTurnAnimation as target: its end
 * clears running and sets the turn view's state to false, while a cancel only clears running.
 * Start and repeat do nothing.
 */
package app.dice;

import android.animation.Animator;

import com.stark.game.view.FingerTurnAnimation;
import com.stark.game.view.FingerTurnView;

public final class DiceAnimatorListener implements Animator.AnimatorListener {
    public final int type;
    public final Object target;

    public DiceAnimatorListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (type != 0) {
            return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (type) {
            case 0:
                ((Dice) target).container.isComplete = true;
                return;
            default:
                FingerTurnAnimation fingerView = (FingerTurnAnimation) target;
                fingerView.running = false;
                FingerTurnView turnView = fingerView.turnView;
                turnView.updateTurnState(false);
                return;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        if (type != 0) {
            ((FingerTurnAnimation) target).running = false;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        if (type != 0) {
            return;
        }
    }
}
