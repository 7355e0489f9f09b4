package com.stark.game.shudu;

/** One button of the sudoku pad: a number (name "1".."9") or an action. */
public class SdNumBtnBean {
    public enum Type { NUM, CLEAR, COMPLETE, NEXT }

    public final String name;
    public final Type type;

    public SdNumBtnBean(String name, Type type) {
        this.name = name;
        this.type = type;
    }
}
