package com.stark.game.yibi;

import java.util.List;

/** A one-stroke level: a width x height grid and its road, cell indexes (y * width + x) in path order. */
public class YibiRoad {
    public final int width;
    public final int height;
    private final List<Integer> roadList;
    public final int level;
    public final int pos;

    public YibiRoad(int width, int height, List<Integer> roadList, int level, int pos) {
        this.width = width;
        this.height = height;
        this.roadList = roadList;
        this.level = level;
        this.pos = pos;
    }

    public List<Integer> getRoadList() {
        return roadList;
    }
}
