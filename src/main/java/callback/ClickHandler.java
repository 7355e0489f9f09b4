package callback;

import android.app.Activity;
import android.view.View;

/** Back button of Game4 (kind 3) and HomeMore (kind 4); a click closes the screen. */
public class ClickHandler implements View.OnClickListener {
    private final Activity activity;
    public final int kind;

    public ClickHandler(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
