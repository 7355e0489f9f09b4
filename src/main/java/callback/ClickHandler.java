package callback;

import android.app.Activity;

import listener.ActivityClickListener;

/** Back button of Game4 (kind 3) and HomeMore (kind 4). */
public class ClickHandler extends ActivityClickListener {
    public ClickHandler(Activity activity, int kind) {
        super(activity, kind);
    }
}
