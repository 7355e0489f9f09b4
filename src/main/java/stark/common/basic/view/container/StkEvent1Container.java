package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A FrameLayout that keeps an ad slot of its own as its first child, so an express ad shown in
 * the slot (EventStatProxy.statEvent1) leaves the container's other children in place.
 */
public class StkEvent1Container extends FrameLayout {
    private final FrameLayout adSlot;

    public StkEvent1Container(Context context) {
        this(context, null);
    }

    public StkEvent1Container(Context context, AttributeSet attrs) {
        super(context, attrs);
        adSlot = new FrameLayout(context);
        addView(adSlot, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public ViewGroup getAdSlot() {
        return adSlot;
    }
}
