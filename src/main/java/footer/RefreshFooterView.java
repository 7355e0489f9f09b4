/*
 * A centered text label with a nearly opaque white background, sized by a 12 dp padding on every
 * side.
 */
package footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import flc.ast.R;

/** The footer a SmartRefreshLayout shows while it loads more. */
public class RefreshFooterView extends TextView {

    public RefreshFooterView(Context context) {
        super(context);
        setText(R.string.content_loading);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xF0FFFFFF);
        // Converts 12 dp to pixels: at density 2.0 this is 24 px, and the int cast truncates a
        // fractional result.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
    }
}
