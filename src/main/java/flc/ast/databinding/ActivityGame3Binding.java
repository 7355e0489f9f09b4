/*
 * Holds the views of the third game's screen as final fields, each set once when the binding is
 * built. These are the back icon, the viewPauseCover layout that sits over the board, the
 * YibiGridView board itself, and the best-score, level, pause, score and time labels.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.game.yibi.YibiGridView;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityGame3Binding extends ViewDataBinding {
    public final ImageView ivBack;
    public final StkRelativeLayout viewPauseCover;
    public final TextView tvBestScore;
    public final TextView tvLevel;
    public final TextView tvPause;
    public final TextView tvScore;
    public final TextView tvTime;
    public final YibiGridView yibiView;

    public ActivityGame3Binding(DataBindingComponent _bindingComponent, View _root, ImageView ivBack,
            StkRelativeLayout viewPauseCover, TextView tvBestScore, TextView tvLevel, TextView tvPause,
            TextView tvScore, TextView tvTime, YibiGridView yibiView) {
        // The third argument is the number of observable fields the base class tracks; with 0, no
        // field change can schedule a rebind.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.viewPauseCover = viewPauseCover;
        this.tvBestScore = tvBestScore;
        this.tvLevel = tvLevel;
        this.tvPause = tvPause;
        this.tvScore = tvScore;
        this.tvTime = tvTime;
        this.yibiView = yibiView;
    }
}
