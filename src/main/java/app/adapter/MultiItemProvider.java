package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.game.adapter.YbLevelAdapter;
import com.stark.game.adapter.YbPageIndicatorAdapter;
import com.stark.game.yibi.YibiPrefUtil;
import com.stark.game.yibi.YibiRoad;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;

import flc.ast.adapter.HomeMoreAdapter;
import flc.ast.adapter.SearchAdapter;

import java.util.Random;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public final class MultiItemProvider extends BaseItemProvider {

    public final StkProviderMultiAdapter adapter;
    public final int type;

    /**
     * adapter must be the concrete adapter class convert casts to for this type, or binding throws
     * ClassCastException.
     */
    public MultiItemProvider(StkProviderMultiAdapter adapter, int type) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final int getItemViewType() {
        // Every type value gives view type 1.
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                return 1;
        }
    }

    @Override
    public final int getLayoutId() {
        switch (type) {
            case 0:
                return 2131493145;
            case 1:
                return 2131493144;
            case 2:
                return 2131493149;
            case 3:
                return 2131493147;
            default:
                return 2131493150;
        }
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object o) {
        switch (type) {
            case 0:
                YibiRoad road = (YibiRoad) o;
                int pos = baseViewHolder.getAdapterPosition();
                TextView roadTv = baseViewHolder.getView(2131297824);
                // The label is 1-based: position 0 shows "1".
                roadTv.setText(String.valueOf(pos + 1));
                YbLevelAdapter yAdapter = (YbLevelAdapter) adapter;
                int passedPos = YibiPrefUtil.getPassedPosInLevel(yAdapter.level);
                // Rows up to and including the passed position are selected. For example,
                // passedPos 2 selects positions 0, 1 and 2.
                roadTv.setSelected(pos <= passedPos);
                break;
            case 1:
                Integer indicatorPos = (Integer) o;
                YbPageIndicatorAdapter indicatorAdapter = (YbPageIndicatorAdapter) adapter;
                // Only the indicator equal to the adapter's current position gets the first image.
                // All others get the second.
                baseViewHolder.setImageResource(2131296702, indicatorAdapter.curPos == indicatorPos ? 2131231173 : 2131231172);
                break;
            case 2:
                AboutItem item = (AboutItem) o;
                baseViewHolder.setText(2131297835, item.getTitle());
                DefAboutItemAdapter aboutAdapter = (DefAboutItemAdapter) adapter;
                // The divider is hidden only on the last real row. For example, with 5 real items
                // it is hidden at position 4.
                baseViewHolder.setVisible(2131297997, baseViewHolder.getAdapterPosition() != aboutAdapter.getRealDataCount() - 1);
                break;
            case 3:
                StkResBean bean = (StkResBean) o;
                HomeMoreAdapter adapterM = (HomeMoreAdapter) adapter;
                // Each mode makes its own container visible and fills that container's views.
                // Modes 0 and 1 get a random label, and mode 2 gets the description. Any other
                // mode leaves the row unbound.
                switch (adapterM.layoutMode) {
                    case 0:
                        baseViewHolder.getView(2131297419).setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(bean.getThumbUrl()).into((ImageView) baseViewHolder.getView(2131296699));
                        baseViewHolder.setText(2131297819, bean.getName());
                        baseViewHolder.setText(2131297817, HomeMoreAdapter.buildRandomLabel(adapterM));
                        break;
                    case 1:
                        baseViewHolder.getView(2131297420).setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(bean.getThumbUrl()).into((ImageView) baseViewHolder.getView(2131296700));
                        baseViewHolder.setText(2131297820, bean.getName());
                        baseViewHolder.setText(2131297818, HomeMoreAdapter.buildRandomLabel(adapterM));
                        break;
                    case 2:
                        baseViewHolder.getView(2131297421).setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(bean.getThumbUrl()).into((ImageView) baseViewHolder.getView(2131296701));
                        baseViewHolder.setText(2131297821, bean.getName());
                        baseViewHolder.setText(2131297816, bean.getDesc());
                        break;
                }
                break;
            default:
                StkResBean sb = (StkResBean) o;
                Glide.with(getContext()).load(sb.getThumbUrl()).into((ImageView) baseViewHolder.getView(2131296708));
                baseViewHolder.setText(2131297829, sb.getName());

                // nextInt(1300) % 201 is 0 to 200, so a draw of 1250 gives 44 and then 1144. The
                // number is added before the unit string is appended because + groups from the
                // left.
                SearchAdapter searchAdapter = (SearchAdapter) adapter;
                // random figure between 1100 and 1300 followed by a unit string
                baseViewHolder.setText(2131297828, new Random().nextInt(1300) % 201 + 1100 + searchAdapter.getContext().getString(2131755454));
                break;
        }
    }
}
