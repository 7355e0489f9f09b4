/*
 * Base of the app's pages built on the platform Fragment. onCreateView asks the subclass for a
 * layout id, inflates it as a data binding, and runs initView and then initData before it returns
 * the binding's root, so both hooks can use mDataBinding, mContext and mActivity. A view click
 * goes to EventStatProxy.statEvent5 with a ClickDispatcher of kind 0, and onClickCallback runs
 * only once the interstitial is over. Item clicks go straight to onItemClickCallback.
 */
package stark.common.basic.base;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import callbacks.ClickDispatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.event.EventStatProxy;

/** Base of the app's pages: binds the layout of onCreate(); clicks pass the click gate like BaseActivity1's. */
public abstract class BaseNoModelFragment<T extends ViewDataBinding> extends Fragment
        implements View.OnClickListener, OnItemClickListener {
    public T mDataBinding;
    public Context mContext;
    public Activity mActivity;

    /** Called by the click gate (ClickDispatcher kind 0) once it lets the click of v through. */
    public static void callOnClickCallback(BaseNoModelFragment fragment, View v) {
        fragment.onClickCallback(v);
    }

    /**
     * Returns the layout resource id to inflate, asked once on each onCreateView.
     */
    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract int getPageType();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set first so that initView and initData, called below, already see the host activity and
        // context.
        mActivity = getActivity();
        mContext = mActivity;
        // The view is inflated with attachToRoot false, because the fragment manager adds the
        // returned root to container itself.
        mDataBinding = DataBindingUtil.inflate(inflater, onCreate(), container, false);
        initView();
        initData();
        return mDataBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        EventStatProxy.getInstance().statEvent5(mActivity, new ClickDispatcher(0, this, v));
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mActivity, cls));
    }
}
