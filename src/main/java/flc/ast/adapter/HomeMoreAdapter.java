/*
 * Adapter for resource entries drawn by two registered providers; the owning screen sets
 * layoutMode to pick a row style.
 */
package flc.ast.adapter;

import app.adapter.MultiItemProvider;

import java.util.Random;

import flc.ast.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class HomeMoreAdapter extends StkProviderMultiAdapter<StkResBean> {

    public int layoutMode = 0;

    public HomeMoreAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(95));
        addItemProvider(new MultiItemProvider(this, 3));
    }

    public static String buildRandomLabel(HomeMoreAdapter adapter) {
        // nextInt(1300) % 201 lies between 0 and 200, so the count runs from 1100 to 1300; for
        // example, a draw of 500 gives 98 + 1100 = 1198.
        int count = new Random().nextInt(1300) % 201 + 1100;
        return count + adapter.getContext().getString(R.string.description_watched);
    }
}
