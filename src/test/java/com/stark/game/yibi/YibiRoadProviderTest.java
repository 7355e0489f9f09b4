package com.stark.game.yibi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YibiRoadProviderTest {

    @Test
    public void everyLevelIsOnePathOfNeighboursAndGroupOneHasThirty() {
        List<List<YibiRoad>> groups = YibiRoadProvider.getRoadValuesList();
        assertTrue(groups.get(1).size() >= 30);
        for (List<YibiRoad> group : groups) {
            for (YibiRoad road : group) {
                List<Integer> cells = road.getRoadList();
                int w = road.getWidth();
                assertEquals(cells.size(), new HashSet<>(cells).size());
                for (int i = 0; i < cells.size(); i++) {
                    int c = cells.get(i);
                    assertTrue(c >= 0 && c < w * road.getHeight());
                    if (i > 0) {
                        int p = cells.get(i - 1);
                        assertEquals(1, Math.abs(c % w - p % w) + Math.abs(c / w - p / w));
                    }
                }
            }
        }
    }
}
