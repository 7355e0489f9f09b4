/*
 * Holds the views of the first game's screen as final fields, so the activity and its listeners
 * can reach them without lookups. These are the back icon, the JfczView board, and the best-score,
 * level and pause labels.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.game.jfcz.JfczView;

/** Game1Activity finds the score and time views by id. */
public abstract class ActivityGame1Binding extends ViewDataBinding {
    public final ImageView ivBack;
    public final JfczView jfczView;
    public final TextView tvBestScore;
    public final TextView tvLevel;
    public final TextView tvPause;

    public ActivityGame1Binding(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            JfczView jfczView, TextView tvBestScore, TextView tvLevel, TextView tvPause, TextView tvScore,
            TextView tvTime) {
        // The 0 is the count of observable fields this binding watches, and it watches none.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.jfczView = jfczView;
        this.tvBestScore = tvBestScore;
        this.tvLevel = tvLevel;
        this.tvPause = tvPause;
    }
}
