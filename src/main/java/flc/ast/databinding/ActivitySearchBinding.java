/*
 * Holds the search screen's views as final fields: the back icon, the keyword EditText, the search
 * label and the results StkRecycleView that SearchActivity fills.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final EditText etKeyword;
    public final TextView tvSearch;
    public final StkRecycleView rvResult;
    public ActivitySearchBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView ivBack
        , EditText etKeyword
        , TextView tvSearch
        , StkRecycleView rvResult
    ) {
        // No observable fields are passed on, so only an explicit invalidate can mark this binding
        // dirty.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.etKeyword = etKeyword;
        this.tvSearch = tvSearch;
        this.rvResult = rvResult;
    }
}
