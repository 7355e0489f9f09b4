package com.stark.more.about;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ClickDispatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.more.entity.AboutItem;

import java.util.Arrays;

import flc.ast.R;

import stark.common.basic.base.BaseWebviewActivity;

/** Lists the about items shipped with the app; a tap opens the item's page (a raw resource). */
public class DefAboutActivity extends Activity {

    /** Item click (through ClickDispatcher). */
    public static void onAboutItemClick(DefAboutActivity activity, DefAboutItemAdapter adapter, BaseQuickAdapter quickAdapter,
            View view, int position) {
        // position indexes the list handed to setNewInstance in onCreate.
        AboutItem item = adapter.getItem(position);
        BaseWebviewActivity.open(activity, item.getUrl(), item.getTitle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        RecyclerView list = findViewById(R.id.rv_about);
        // The list is laid out vertically, top to bottom.
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        DefAboutItemAdapter adapter = new DefAboutItemAdapter();
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new ClickDispatcher(0, this, adapter));
        adapter.setNewInstance(Arrays.asList(
                new AboutItem(getString(R.string.about_user_agreement), "file:///android_res/raw/about_user_agreement.html"),
                new AboutItem(getString(R.string.about_privacy_policy), "file:///android_res/raw/about_privacy_policy.html")));
    }
}
