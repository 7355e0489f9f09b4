package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import callbacks.ClickDispatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.event.EventStatProxy;

/**
 * Base of the app's screens: a view click passes the click gate (EventStatProxy.statEvent5) before
 * it reaches onClickCallback; an item click goes straight to onItemClickCallback.
 */
public class BaseActivity1 extends Activity implements View.OnClickListener, OnItemClickListener {
    public Context mContext = this;

    /** Called by the click gate (ClickDispatcher kind 1) once it lets the click of v through. */
    public static void callOnClickCallback(BaseActivity1 activity, View v) {
        activity.onClickCallback(v);
    }

    @Override
    public void onClick(View v) {
        EventStatProxy.getInstance().statEvent5(this, new ClickDispatcher(1, this, v));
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
        startActivity(new Intent(this, cls));
    }
}
