package com.stark.game.jfcz;

/** The pin game's levels, from 0. */
public class JfczLevelDataProvider {
    public static final int LEVEL_COUNT = 12;

    /** The level's data, or null past the last level. */
    public JfczLevelData getLevelData(int level) {
        return level < LEVEL_COUNT ? new JfczLevelData(2 + level / 3, 4 + level, 60 + 10 * level, 3) : null;
    }
}
