package listener;

import android.view.View;

/** Set on the pause cover: takes the taps so they do not reach the board beneath. */
public class OverlayClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
