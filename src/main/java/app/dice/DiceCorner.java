package app.dice;

/**
 * The four corners a die can start from; DiceMarginUpdater mirrors its margins to match.
 */
public enum DiceCorner {
    leftTop,
    leftBottom,
    rightTop,
    rightBottom
}
