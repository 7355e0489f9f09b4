package com.stark.game.jfcz;

/** The pin game's levels, numbered from 0: each one holds more pins and turns faster. */
public class JfczLevelDataProvider {
    public static final int LEVEL_COUNT = 12;

    /** The level's data, or null past the last level. */
    public JfczLevelData getLevelData(int level) {
        if (level < 0 || level >= LEVEL_COUNT) {
            return null;
        }
        return new JfczLevelData(2 + level / 3, 4 + level, 60 + 10 * level, 3);
    }
}
