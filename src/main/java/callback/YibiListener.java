package callback;

import com.stark.game.yibi.YibiRoad;

import java.util.List;

/** What YibiGridView reports to the screen that plays a one-stroke level. */
public interface YibiListener {
    void saveYibi(YibiRoad road, List<Integer> userCache);

    void passed(YibiRoad road);

    void setIsHelping(boolean isHelping);

    boolean isHelping();

    boolean stopGettingRoad();
}
