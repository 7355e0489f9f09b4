// Stand-in for BRVAH (com.chad.library.adapter.base.listener.OnItemClickListener): item tap callback.
package com.chad.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    /** view is the tapped item's view, position its adapter position. */
    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
