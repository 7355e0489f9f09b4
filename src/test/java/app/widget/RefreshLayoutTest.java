package app.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.refresh.RefreshLoadListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import footer.RefreshFooterView;
import header.RefreshHeaderView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RefreshLayoutTest {
    private final SmartRefreshLayout layout = new SmartRefreshLayout(RuntimeEnvironment.getApplication(), null);
    private final int[] calls = new int[2]; // refreshes, load-mores

    private void drag(float from, float to) {
        long t = SystemClock.uptimeMillis();
        float[] ys = {from, (from + to) / 2, to, to};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 16, actions[i], 50, ys[i], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    @Test
    public void pullDownRefreshesAndPullUpLoadsMoreOnlyWhenEnabled() {
        View header = new RefreshHeaderView(layout.getContext());
        View footer = new RefreshFooterView(layout.getContext());
        layout.addView(new RecyclerView(layout.getContext()));
        layout.q(header);
        layout.p(footer);
        layout.W = layout.V_3 = new RefreshLoadListener() {
            @Override
            public void onRefresh() {
                calls[0]++;
            }

            @Override
            public void onLoadMore() {
                calls[1]++;
            }
        };
        drag(10, 400);
        assertEquals(1, calls[0]);
        assertEquals(View.VISIBLE, header.getVisibility());
        layout.finishRefresh(200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(View.GONE, header.getVisibility());

        drag(400, 10);
        assertEquals(0, calls[1]);
        layout.B = true;
        drag(400, 10);
        assertEquals(1, calls[1]);
        assertEquals(View.VISIBLE, footer.getVisibility());
        new FinishLoadMoreRunnable(layout, 0, false).run();
        assertEquals(View.GONE, footer.getVisibility());
        assertEquals(1, calls[0]);
    }
}
