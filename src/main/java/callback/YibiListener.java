package callback;

import com.stark.game.yibi.YibiRoad;

import java.util.List;

/** What YibiGridView reports to the screen that plays a one-stroke level. */
public interface YibiListener {
    /** The path drawn so far (cell indexes), after each change. */
    void saveYibi(YibiRoad road, List<Integer> userCache);

    /** Every road cell is covered. */
    void passed(YibiRoad road);

    void setIsHelping(boolean isHelping);

    /** While true the board ignores touches. */
    boolean isHelping();

    boolean stopGettingRoad();
}
