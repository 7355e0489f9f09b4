package com.stark.game.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.game.yibi.YibiPrefUtil;
import com.stark.game.yibi.YibiRoadProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class YbAdaptersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private RecyclerView list(RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(app);
        rv.setLayoutManager(new LinearLayoutManager(app, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        return rv;
    }

    @Test
    public void levelListMarksPassedLevels() {
        YibiPrefUtil.savePassedPos(1, 1);
        YbLevelAdapter adapter = new YbLevelAdapter();
        adapter.level = 1;
        RecyclerView rv = list(adapter);
        adapter.setList(YibiRoadProvider.getRoadValuesList().get(1).subList(0, 3));
        for (int i = 0; i < 3; i++) {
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
            assertEquals(i == 1 ? R.drawable.ic_indicator_on : R.drawable.ic_indicator_off,
                    shadowOf(iv.getDrawable()).getCreatedFromResId());
        }
    }
}
