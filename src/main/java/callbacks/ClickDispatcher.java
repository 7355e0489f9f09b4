/*
 * Routes two kinds of callback to static handlers, using the object held in target. An item click
 * goes to DefAboutActivity.onAboutItemClick, with extra cast to DefAboutItemAdapter. A stat-OK
 * callback goes to the click callback of an activity or a fragment, chosen by kind. All three
 * fields are final and set only in the constructor, so the caller must pair kind with a target and
 * extra of the matching types.
 */
package callbacks;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stark.more.about.DefAboutActivity;
import com.stark.more.about.DefAboutItemAdapter;

import stark.common.basic.base.BaseActivity1;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.IEventStat;

public final class ClickDispatcher implements OnItemClickListener, IEventStat.IStatEventCallback {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ClickDispatcher(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Both casts throw ClassCastException if this instance was built for the stat path with a
        // non-about target.
        DefAboutActivity.onAboutItemClick((DefAboutActivity) this.target, (DefAboutItemAdapter) this.extra, baseQuickAdapter, view, position);
    }

    @Override
    public void onStatOKCb() {
        // kind 1 targets an activity, anything else a fragment
        switch (kind) {
            case 1:
                BaseActivity1.callOnClickCallback((BaseActivity1) this.target, (View) this.extra);
                break;

            default:
                BaseNoModelFragment.callOnClickCallback((BaseNoModelFragment) this.target, (View) this.extra);
                break;
        }
    }
}
