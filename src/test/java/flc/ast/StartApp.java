package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.SplashActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ContentServer;
import standin.CrashCollector;
import standin.VendorIdProvider;

/**
 * The README's start command, not a test: starts the stand-ins, launches the launcher activity under
 * Robolectric and prints what the splash screen and the screen after it show.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.setProperty("stk.api.host", ContentServer.start());
        System.setProperty("npth.upload.url", new CrashCollector().start());
        Robolectric.setupContentProvider(VendorIdProvider.class, "com.vivo.vms.IdProvider");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(splash);
        // Virtual time runs the splash's delayed work, including the step that starts the next
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        Activity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // 40 rounds of 50 ms give about 2 s of real time, draining the looper after each, so home
        // content can arrive before printing.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        print(home);
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Views with neither id nor text are not printed, but their children still are, one indent
        // level deeper.
        if (view.getId() != View.NO_ID || !text.isEmpty()) {
            // getResourceEntryName gives the id's name without package or type, for example
            // #rv_about.
            String name = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
            System.out.println(indent + view.getClass().getSimpleName() + name + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
