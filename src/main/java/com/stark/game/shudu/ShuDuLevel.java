package com.stark.game.shudu;

/** Difficulty of a generated board: how many cells the generator tries to empty. */
public enum ShuDuLevel {
    EASY("简单", 40);

    private final String name;
    final int holes;

    ShuDuLevel(String name, int holes) {
        this.name = name;
        this.holes = holes;
    }

    public String getName() {
        return name;
    }
}
