/*
 * Shows one of three tab fragments in fragment_container. Each fragment is found by the tag tab0,
 * tab1 or tab2 and created on its first visit. A tab that is left is hidden rather than removed,
 * so its state survives tab switches. Clicks from the views registered in initView arrive in
 * onClickCallback, where the about icon opens DefAboutActivity.
 */
package flc.ast.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.stark.more.about.DefAboutActivity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.GameFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.SearchFragment;

/** The main screen: tabs home, search and games (each fragment made on its first visit), and the about button. */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tabHome.setOnClickListener(this);
        mDataBinding.tabSearch.setOnClickListener(this);
        mDataBinding.tabGame.setOnClickListener(this);
        mDataBinding.ivAbout.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The home tab is shown first.
        showTab(0);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tab_home) {
            showTab(0);
        } else if (id == R.id.tab_search) {
            showTab(1);
        } else if (id == R.id.tab_game) {
            showTab(2);
        } else if (id == R.id.iv_about) {
            startActivity(DefAboutActivity.class);
        }
    }

    private void showTab(int index) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < 3; i++) {
            // Looking up by tag reuses any fragment the manager already holds instead of adding a
            // duplicate.
            Fragment f = fm.findFragmentByTag("tab" + i);
            if (i != index) {
                if (f != null) {
                    ft.hide(f);
                }
            } else if (f != null) {
                ft.show(f);
            } else {
                // Index 0 is home, 1 search and 2 games, matching onClickCallback.
                f = i == 0 ? new HomeFragment() : i == 1 ? new SearchFragment() : new GameFragment();
                ft.add(R.id.fragment_container, f, "tab" + i);
            }
        }
        ft.commit();
        // Runs the commit now rather than later, so the fragment change is applied before showTab
        // returns.
        fm.executePendingTransactions();
        TextView[] tabs = {mDataBinding.tabHome, mDataBinding.tabSearch, mDataBinding.tabGame};
        for (int i = 0; i < tabs.length; i++) {
            // The selected tab is orange, the others grey.
            tabs[i].setTextColor(i == index ? 0xFFFFA000 : 0xFF8A8D92);
        }
    }
}
