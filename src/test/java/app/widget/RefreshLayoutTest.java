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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RefreshLayoutTest {
    private SmartRefreshLayout layout;
    private View header;
    private View footer;
    private final int[] calls = new int[2]; // refreshes, load-mores

    @Before
    public void setUp() {
        layout = new SmartRefreshLayout(RuntimeEnvironment.getApplication());
        layout.addView(new RecyclerView(layout.getContext()));
        layout.q(header = new RefreshHeaderView(layout.getContext()));
        layout.p(footer = new RefreshFooterView(layout.getContext()));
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
    }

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
    public void pullDownAtTopRefreshes() {
        drag(10, 400);
        assertEquals(1, calls[0]);
        assertEquals(View.VISIBLE, header.getVisibility());
        layout.finishRefresh(200);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
        assertEquals(View.GONE, header.getVisibility());
    }

    @Test
    public void pullUpLoadsMoreOnlyWhenEnabled() {
        drag(400, 10);
        assertEquals(0, calls[1]);
        layout.B = true;
        drag(400, 10);
        assertEquals(1, calls[1]);
        assertEquals(View.VISIBLE, footer.getVisibility());
        new FinishLoadMoreRunnable(layout, 0, false).run();
        assertEquals(View.GONE, footer.getVisibility());
        assertEquals(0, calls[0]);
    }
}
