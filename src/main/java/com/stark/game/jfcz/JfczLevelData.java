package com.stark.game.jfcz;

/** One level of the pin game. */
public class JfczLevelData {
    /** Pins already in the disc when the level starts. */
    public int initCount;
    /** Pins the player has to shoot in. */
    public int restCount;
    /** Disc rotation in degrees per second. */
    public float rotateSpeed;
    /** Pin flight speed in view sizes per second. */
    public float biuSpeed;

    public JfczLevelData(int initCount, int restCount, float rotateSpeed, float biuSpeed) {
        this.initCount = initCount;
        this.restCount = restCount;
        this.rotateSpeed = rotateSpeed;
        this.biuSpeed = biuSpeed;
    }
}
