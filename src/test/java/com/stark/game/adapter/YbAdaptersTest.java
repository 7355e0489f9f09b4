/*
 * Robolectric tests of the one-stroke puzzle data and its two list adapters. The first test checks
 * every level of group 1 for a valid path. The others attach an adapter to a real RecyclerView,
 * set its state before the data and then check the bound item views.
 */
package com.stark.game.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.game.yibi.YibiPrefUtil;
import com.stark.game.yibi.YibiRoad;
import com.stark.game.yibi.YibiRoadProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class YbAdaptersTest {
    /**
     * Gives the adapter a vertical RecyclerView, so that setList lays out and binds item views
     * that getChildAt can reach.
     */
    private static RecyclerView list(RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
        rv.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication(), LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        return rv;
    }

    @Test
    public void everyLevelIsOnePathOfNeighboursAndGroupOneHasThirty() {
        List<YibiRoad> group = YibiRoadProvider.getRoadValuesList().get(1);
        assertTrue(group.size() >= 30);
        for (YibiRoad road : group) {
            List<Integer> cells = road.getRoadList();
            int w = road.width;
            // A set of the same size means no cell appears twice in a path.
            assertEquals(cells.size(), new HashSet<>(cells).size());
            // Cells are row-major indices into a width by height grid.
            assertTrue(Collections.min(cells) >= 0 && Collections.max(cells) < w * road.height);
            for (int i = 1; i < cells.size(); i++) {
                int c = cells.get(i), p = cells.get(i - 1);
                // Consecutive cells must be one grid step apart. For example, with w 4, cells 5
                // and 9 are column 1 in rows 1 and 2, giving distance 0 + 1 = 1.
                assertEquals(1, Math.abs(c % w - p % w) + Math.abs(c / w - p / w));
            }
        }
    }

    @Test
    public void levelListMarksPassedLevels() {
        // Stores a passed position of 1 before the adapter binds its items.
        YibiPrefUtil.savePassedPos(1, 1);
        YbLevelAdapter adapter = new YbLevelAdapter();
        adapter.level = 1;
        RecyclerView rv = list(adapter);
        adapter.setList(YibiRoadProvider.getRoadValuesList().get(1).subList(0, 3));
        for (int i = 0; i < 3; i++) {
            // Items 0 and 1 must be selected and item 2 must not, given the stored pass.
            assertEquals(i <= 1, rv.getChildAt(i).findViewById(R.id.tv_yibi_level).isSelected());
        }
    }

    @Test
    public void indicatorMarksCurrentPage() {
        YbPageIndicatorAdapter adapter = new YbPageIndicatorAdapter();
        adapter.curPos = 1;
        RecyclerView rv = list(adapter);
        adapter.setList(Arrays.asList(0, 1, 2));
        for (int i = 0; i < 3; i++) {
            ImageView iv = rv.getChildAt(i).findViewById(R.id.iv_indicator);
            // Only the item at curPos 1 may use the on drawable.
            assertEquals(i == 1 ? R.drawable.ic_indicator_on : R.drawable.ic_indicator_off,
                    shadowOf(iv.getDrawable()).getCreatedFromResId());
        }
    }
}
