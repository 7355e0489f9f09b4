/*
 * Rolls the dice in two steps through an RxUtil callback. doBackground has the container generate
 * dice for its current count and emits true. accept then walks the container's dice list. For each
 * die not yet placed, it builds a frame holding the face image, adds it to the container and
 * starts a one-second animation that moves the die from its starting corner to its target point
 * while it turns a full circle. If no die needed a view, the container is marked complete at once;
 * otherwise DiceAnimatorListener marks it when an animation ends. A shake sound plays when the
 * container's sound is on.
 */
package app.dice;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.stark.game.dice.DiceContainer;
import com.stark.game.dice.DiceSoundManager;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Iterator;

import stark.common.basic.utils.RxUtil;

public final class DiceRollCallback implements RxUtil.Callback<Boolean> {

    public final DiceContainer container;

    public DiceRollCallback(DiceContainer diceContainer) {
        this.container = diceContainer;
    }

    @Override
    public final void doBackground(ObservableEmitter<Boolean> emitter) {
        DiceContainer diceContainer = container;
        // Fills the container's diceList, which accept iterates.
        diceContainer.generateDices(diceContainer.getDiceCount());
        emitter.onNext(true);
    }

    @Override
    public final void accept(Boolean aBoolean) {
        DiceContainer diceContainer = container;
        // Stays true only if every die in the list is already placed.
        boolean isComplete = true;
        Iterator<Dice> it = diceContainer.diceList.iterator();
        while (it.hasNext()) {
            final Dice dice = it.next();
            int number = dice.number;
            if (!dice.placed) {
                isComplete = false;
                DiceContainer parent = dice.container;
                FrameLayout frameLayout = new FrameLayout(parent.getContext());
                dice.view = frameLayout;
                // The click handler (mode 1) receives both the die and its frame.
                frameLayout.setOnClickListener(new listener.ViewClickListener(1, dice, frameLayout));
                final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(parent.diceSize, parent.diceSize);
                frameLayout.setLayoutParams(params);
                parent.addView(frameLayout);
                ImageView iv = new ImageView(parent.getContext());
                // The image is smaller than its frame by dicePadding and centred, so a die size of
                // 120 and a padding of 20 give a 100 image with 10 on each side.
                int imageSize = parent.diceSize - parent.dicePadding;
                FrameLayout.LayoutParams iParams = new FrameLayout.LayoutParams(imageSize, imageSize);
                iParams.gravity = Gravity.CENTER;
                iv.setLayoutParams(iParams);
                iv.setImageDrawable(parent.diceNumDrawableList.get(dice.number - 1));
                frameLayout.addView(iv);
                // fly the dice out from its corner to its target point while spinning
                final ValueAnimator ti = ValueAnimator.ofInt(0, dice.position.x);
                // x runs from 0 to the target x; DiceMarginUpdater mirrors it when the die starts
                // from a right-hand corner.
                ti.addUpdateListener(new DiceMarginUpdater(dice, params, frameLayout, 0));
                ValueAnimator tj = ValueAnimator.ofInt(0, dice.position.y);
                tj.addUpdateListener(new DiceMarginUpdater(dice, params, frameLayout, 1));
                ValueAnimator tr = ValueAnimator.ofFloat(0, 360f);
                // Rotation from 0 to 360 plays in the same second as the movement, so the die
                // turns once on its way.
                tr.addUpdateListener(new anim.ViewUpdateListener(frameLayout, 1));
                final AnimatorSet animatorSet = new AnimatorSet();
                // Type 0 marks the container complete when the animation ends.
                animatorSet.addListener(new DiceAnimatorListener(dice, 0));
                animatorSet.setDuration(1000L);
                animatorSet.playTogether(ti, tj, tr);
                animatorSet.start();
            }
        }
        // True only when no die was animated in this pass.
        if (isComplete) {
            diceContainer.isComplete = true;
        }
        // The sound plays on every accept, even when no die was animated.
        if (diceContainer.playSound) {
            DiceSoundManager.getInstance().playShake();
        }
    }
}
