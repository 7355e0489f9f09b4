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

/**
 * Rolls dice: each roll throws getDiceCount() dice out of the starkOutPos corner to random points.
 */
public class DiceContainer extends FrameLayout {
    private final Random random = new Random();
    public volatile List<Dice> diceList = new ArrayList<>();
    public int diceSize;
    public int dicePadding;
    /** Faces 1 to 6. */
    public final List<Drawable> diceNumDrawableList = new ArrayList<>();
    public DiceCorner starkOutPos = DiceCorner.leftBottom;
    /** Set when the dice of the last roll have landed. */
    public boolean isComplete;
    public boolean playSound = true;
    private int diceCount = 3;

    public DiceContainer(Context context) {
        this(context, null);
    }

    public DiceContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        diceSize = (int) (64 * density);
        dicePadding = (int) (8 * density);
        int[] faces = {R.drawable.dice_1, R.drawable.dice_2, R.drawable.dice_3,
                R.drawable.dice_4, R.drawable.dice_5, R.drawable.dice_6};
        for (int id : faces) {
            diceNumDrawableList.add(context.getDrawable(id));
        }
    }

    public int getDiceCount() {
        return diceCount;
    }

    /** Clears the last roll and throws new dice (generated off the main thread). */
    public void roll() {
        isComplete = false;
        removeAllViews();
        RxUtil.create(new DiceRollCallback(this));
    }

    /** Replaces diceList with count dice of random faces, at random points that avoid each other. */
    public void generateDices(int count) {
        List<Dice> list = new ArrayList<>();
        int w = Math.max(1, getWidth() - diceSize + 1), h = Math.max(1, getHeight() - diceSize + 1);
        while (list.size() < count) {
            Point p;
            int tries = 0;
            do {
                p = new Point(random.nextInt(w), random.nextInt(h));
            } while (overlaps(list, p) && ++tries < 30);
            list.add(new Dice(this, random.nextInt(diceNumDrawableList.size()) + 1, p));
        }
        diceList = list;
    }

    private boolean overlaps(List<Dice> list, Point p) {
        for (Dice d : list) {
            if (Math.abs(d.position.x - p.x) < diceSize && Math.abs(d.position.y - p.y) < diceSize) {
                return true;
            }
        }
        return false;
    }
}
