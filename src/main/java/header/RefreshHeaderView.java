/*
 * A centered text label on a white background with an alpha of 0xF0, padded by 12 dp on each side.
 */
package header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import flc.ast.R;

/** The header a SmartRefreshLayout shows while it refreshes. */
public class RefreshHeaderView extends TextView {

    public RefreshHeaderView(Context context) {
        super(context);
        setText(R.string.refresh_header_refreshing);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xF0FFFFFF);
        // Uses 12 dp at the screen's density, for example 36 px at 3.0, with any fraction dropped
        // by the cast.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
    }
}
