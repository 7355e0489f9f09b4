package com.stark.game.yibi;

import java.util.List;

/**
 * One one-stroke level: a grid of width x height cells and its road, the cell indexes
 * (y * width + x) to cover, in the order of one path through all of them.
 */
public class YibiRoad {
    private final int width;
    private final int height;
    private final List<Integer> roadList;
    /** Group (level set) and position inside it, used to record progress on a pass. */
    private final int level;
    private final int pos;

    public YibiRoad(int width, int height, List<Integer> roadList, int level, int pos) {
        this.width = width;
        this.height = height;
        this.roadList = roadList;
        this.level = level;
        this.pos = pos;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public List<Integer> getRoadList() {
        return roadList;
    }

    public int getLevel() {
        return level;
    }

    public int getPos() {
        return pos;
    }
}
