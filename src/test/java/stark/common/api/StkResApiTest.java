package stark.common.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stark.common.bean.StkResBean;
import standin.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class StkResApiTest {
    private static final String LATEST = "http://content.example/api/tag/getTagResourceList/latest";
    private String base;

    @Before
    public void setUp() {
        base = ContentServer.start();
        System.setProperty("stk.api.host", base);
    }

    @After
    public void tearDown() {
        System.clearProperty("stk.api.host");
    }

    /** Result of one request: {success, message, data}. */
    private static Object[] fetch(int page) {
        Object[] result = new Object[3];
        StkResApi.getTagResourceList(null, LATEST, StkApi.createParamMap(page, 6), (ok, msg, data) -> {
            result[0] = ok;
            result[1] = msg;
            result[2] = data;
        });
        await(() -> result[0] != null);
        return result;
    }

    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @SuppressWarnings("unchecked")
    @Test
    public void pagesComeFromTheHostSetting() {
        Object[] first = fetch(1);
        Object[] second = fetch(2);
        assertEquals(true, first[0]);
        List<StkResBean> one = (List<StkResBean>) first[2];
        List<StkResBean> two = (List<StkResBean>) second[2];
        assertEquals(6, one.size());
        assertEquals(6, two.size());
        assertNotEquals(one.get(0).getName(), two.get(0).getName());
        assertTrue(one.get(0).getThumbUrl().startsWith(base + "/img/"));
    }

    @Test
    public void stoppedServerGivesFailure() {
        ContentServer.stop();
        Object[] result = fetch(1);
        assertEquals(false, result[0]);
        assertNotNull(result[1]);
        assertNull(result[2]);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void glideShowsTheThumbnail() {
        StkResBean bean = ((List<StkResBean>) fetch(1)[2]).get(0);
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        Glide.with(view.getContext()).load(bean.getThumbUrl()).into(view);
        assertNull(view.getDrawable());
        await(() -> view.getDrawable() != null);
        assertNotNull(((BitmapDrawable) view.getDrawable()).getBitmap());
    }
}
