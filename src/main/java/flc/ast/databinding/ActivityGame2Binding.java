/*
 * Holds the views of the second game's screen as final fields, each assigned once in the
 * constructor. These are the back icon, the rvNumBtn StkRecycleView, the ShuDuView board, and the
 * best-score, level and time labels.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.game.shudu.ShuDuView;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityGame2Binding extends ViewDataBinding {
    public final ImageView ivBack;
    public final StkRecycleView rvNumBtn;
    public final ShuDuView shuDuView;
    public final TextView tvBestScore;
    public final TextView tvLevel;
    public final TextView tvTime;

    public ActivityGame2Binding(DataBindingComponent _bindingComponent, View _root, ImageView ivBack,
            StkRecycleView rvNumBtn, ShuDuView shuDuView, TextView tvBestScore, TextView tvLevel, TextView tvTime) {
        // 0 observable fields: nothing in this binding triggers a rebind on data change.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.rvNumBtn = rvNumBtn;
        this.shuDuView = shuDuView;
        this.tvBestScore = tvBestScore;
        this.tvLevel = tvLevel;
        this.tvTime = tvTime;
    }
}
