package listener;

import android.app.Activity;
import android.view.View;

/** Back button of the timed games: kind 0 Game1, 1 Game2, 2 Game3; a click closes the screen. */
public class ActivityClickListener implements View.OnClickListener {
    private final Activity activity;
    public final int kind;

    public ActivityClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
