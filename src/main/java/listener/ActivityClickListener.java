package listener;

import android.app.Activity;
import android.view.View;

/** Back button of the timed games (kind 0 to 2): a click closes the screen. */
public class ActivityClickListener implements View.OnClickListener {
    private final Activity activity;

    public ActivityClickListener(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
