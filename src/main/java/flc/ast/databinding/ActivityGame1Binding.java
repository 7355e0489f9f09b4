package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.game.jfcz.JfczView;

/**
 * Holds the back button, pin view and texts that Game1Activity uses.
 */
public abstract class ActivityGame1Binding extends ViewDataBinding {
    public final ImageView ivBack;
    public final JfczView jfczView;
    public final TextView tvBestScore;
    public final TextView tvLevel;
    public final TextView tvPause;
    public final TextView tvScore;
    public final TextView tvTime;
    public ActivityGame1Binding(DataBindingComponent _bindingComponent, View _root
        , ImageView ivBack
        , JfczView jfczView
        , TextView tvBestScore
        , TextView tvLevel
        , TextView tvPause
        , TextView tvScore
        , TextView tvTime
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.jfczView = jfczView;
        this.tvBestScore = tvBestScore;
        this.tvLevel = tvLevel;
        this.tvPause = tvPause;
        this.tvScore = tvScore;
        this.tvTime = tvTime;
    }
}
