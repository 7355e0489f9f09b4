package flc.ast;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseActivity1;

/** Base of the app's bound screens: binds the layout of onCreate(), then runs initView() and initData(). */
public abstract class BaseAc<T extends ViewDataBinding> extends BaseActivity1 {
    protected T mDataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();
}
