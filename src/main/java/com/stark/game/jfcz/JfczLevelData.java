package com.stark.game.jfcz;

/** One level of the pin game. */
public class JfczLevelData {
    public int initCount;
    public int restCount;
    /** Degrees per second. */
    public float rotateSpeed;
    /** View sizes per second. */
    public float biuSpeed;

    public JfczLevelData(int initCount, int restCount, float rotateSpeed, float biuSpeed) {
        this.initCount = initCount;
        this.restCount = restCount;
        this.rotateSpeed = rotateSpeed;
        this.biuSpeed = biuSpeed;
    }
}
