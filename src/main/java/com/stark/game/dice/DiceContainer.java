/*
 * Serves as a FrameLayout that throws three dice. roll clears the previous dice views, marks the
 * roll incomplete and hands the container to RxUtil with a DiceRollCallback. generateDices builds
 * the new Dice list, giving each dice a face from 1 to 6 and a point inside its own column. The
 * six face drawables are loaded once, in face order, when the view is created.
 */
package com.stark.game.dice;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.dice.Dice;
import app.dice.DiceCorner;
import app.dice.DiceRollCallback;
import flc.ast.R;
import stark.common.basic.utils.RxUtil;

/** Rolls three dice: each roll throws them out of the starkOutPos corner to random points. */
public class DiceContainer extends FrameLayout {
    private final Random random = new Random();
    /**
     * generateDices swaps in a whole new list rather than changing the old one.
     */
    public volatile List<Dice> diceList = new ArrayList<>();
    public int diceSize;
    public int dicePadding;
    public final List<Drawable> diceNumDrawableList = new ArrayList<>();
    public DiceCorner starkOutPos = DiceCorner.leftBottom;
    public boolean isComplete;
    public boolean playSound = true;

    public DiceContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are 64 and 8 density-independent pixels converted to pixels; at density 3 they
        // become 192 and 24.
        diceSize = (int) (64 * density);
        dicePadding = (int) (8 * density);
        for (int id : new int[] {R.drawable.dice_1, R.drawable.dice_2, R.drawable.dice_3,
                R.drawable.dice_4, R.drawable.dice_5, R.drawable.dice_6}) {
            diceNumDrawableList.add(context.getDrawable(id));
        }
    }

    public int getDiceCount() {
        return 3;
    }

    public void roll() {
        isComplete = false;
        removeAllViews();
        RxUtil.create(new DiceRollCallback(this));
    }

    /** Random faces at random points, each dice in its own column so that none overlap. */
    public void generateDices(int count) {
        List<Dice> list = new ArrayList<>();
        // Example: width 900 with 3 dice gives columns of 300. The second dice then gets x between
        // 300 and 408, since 300 - 192 + 1 = 109 offsets are possible. count must be positive.
        // Math.max keeps nextInt's bound at least 1 when a column or the view height is smaller
        // than a dice, which puts the dice at offset 0 on that axis.
        int column = getWidth() / count;
        for (int i = 0; i < count; i++) {
            Point p = new Point(i * column + random.nextInt(Math.max(1, column - diceSize + 1)),
                    random.nextInt(Math.max(1, getHeight() - diceSize + 1)));
            list.add(new Dice(this, random.nextInt(6) + 1, p));
        }
        diceList = list;
    }
}
