/*
 * Renders five kinds of list rows from one provider class, with the constructor's type choosing
 * both the layout and the binding logic in convert. The owning adapter is kept so convert can cast
 * it to the concrete adapter that matches the type and read its state: the current level, the
 * current page, the real data count or the layout mode. The type and the adapter class must match,
 * or the cast fails when a row is bound. Every type reports the same view type.
 */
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

import flc.ast.R;
import flc.ast.adapter.HomeMoreAdapter;
import flc.ast.adapter.SearchAdapter;

import java.util.Random;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public final class MultiItemProvider extends BaseItemProvider {

    /**
     * Cast in convert to YbLevelAdapter, YbPageIndicatorAdapter, DefAboutItemAdapter,
     * HomeMoreAdapter or SearchAdapter for types 0, 1, 2, 3 and any other value.
     */
    public final StkProviderMultiAdapter adapter;
    /**
     * 0 is a level cell, 1 a page indicator, 2 an about row, 3 a home "more" item; any other value
     * is a search result.
     */
    public final int type;

    public MultiItemProvider(StkProviderMultiAdapter adapter, int type) {
        this.type = type;
        this.adapter = adapter;
    }

    /**
     * Each case falls through to the same return, so every instance reports view type 1 whatever
     * its type.
     */
    @Override
    public final int getItemViewType() {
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
                return R.layout.item_yibi_level;
            case 1:
                return R.layout.item_page_indicator;
            case 2:
                return R.layout.item_about;
            case 3:
                return R.layout.item_home_more;
            default:
                return R.layout.item_search;
        }
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object o) {
        switch (type) {
            case 0:
                YibiRoad road = (YibiRoad) o;
                // The shown number is one-based: the row at position 0 shows "1".
                int pos = baseViewHolder.getAdapterPosition();
                TextView roadTv = baseViewHolder.getView(R.id.tv_yibi_level);
                roadTv.setText(String.valueOf(pos + 1));
                YbLevelAdapter levelAdapter = (YbLevelAdapter) adapter;
                int passedPos = YibiPrefUtil.getPassedPosInLevel(levelAdapter.level);
                // Rows up to and including the passed position are selected; a passed position of
                // 2 selects rows 0 to 2, which show "1" to "3".
                roadTv.setSelected(pos <= passedPos);
                break;
            case 1:
                Integer indicatorPos = (Integer) o;
                YbPageIndicatorAdapter indicatorAdapter = (YbPageIndicatorAdapter) adapter;
                // Only the item whose value equals the adapter's current position gets the "on"
                // icon; all others get the "off" icon.
                baseViewHolder.setImageResource(R.id.iv_indicator, indicatorAdapter.curPos == indicatorPos ? R.drawable.ic_indicator_on : R.drawable.ic_indicator_off);
                break;
            case 2:
                AboutItem item = (AboutItem) o;
                baseViewHolder.setText(R.id.tv_about_title, item.getTitle());
                DefAboutItemAdapter aboutAdapter = (DefAboutItemAdapter) adapter;
                // The divider is hidden only on the last real data row; with 4 data rows, the row
                // at position 3 has no divider.
                baseViewHolder.setVisible(R.id.v_about_divider, baseViewHolder.getAdapterPosition() != aboutAdapter.getRealDataCount() - 1);
                break;
            case 3:
                StkResBean bean = (StkResBean) o;
                HomeMoreAdapter moreAdapter = (HomeMoreAdapter) adapter;
                // The layout mode decides which of three containers in the item layout is made
                // visible and filled; a mode other than 0, 1 or 2 binds nothing.
                switch (moreAdapter.layoutMode) {
                    case 0:
                        baseViewHolder.getView(R.id.ll_more_item1).setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(bean.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.iv_more_img1));
                        baseViewHolder.setText(R.id.tv_more_name1, bean.getName());
                        baseViewHolder.setText(R.id.tv_more_label1, HomeMoreAdapter.buildRandomLabel(moreAdapter));
                        break;
                    case 1:
                        baseViewHolder.getView(R.id.ll_more_item2).setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(bean.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.iv_more_img2));
                        baseViewHolder.setText(R.id.tv_more_name2, bean.getName());
                        baseViewHolder.setText(R.id.tv_more_label2, HomeMoreAdapter.buildRandomLabel(moreAdapter));
                        break;
                    case 2:
                        baseViewHolder.getView(R.id.ll_more_item3).setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(bean.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.iv_more_img3));
                        baseViewHolder.setText(R.id.tv_more_name3, bean.getName());
                        // Mode 2 shows the resource description where modes 0 and 1 show a
                        // generated label.
                        baseViewHolder.setText(R.id.tv_more_desc, bean.getDesc());
                        break;
                }
                break;
            default:
                StkResBean sb = (StkResBean) o;
                Glide.with(getContext()).load(sb.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.iv_search_img));
                baseViewHolder.setText(R.id.tv_search_name, sb.getName());

                // The label uses a new Random on every bind, so it can change when the row is
                // rebound; a draw of 450 gives 450 % 201 = 48, plus 1100 is 1148, and the addition
                // happens before the string is appended.
                SearchAdapter searchAdapter = (SearchAdapter) adapter;
                // random figure between 1100 and 1300 followed by a unit string
                baseViewHolder.setText(R.id.tv_search_label, new Random().nextInt(1300) % 201 + 1100 + searchAdapter.getContext().getString(R.string.description_watched));
                break;
        }
    }
}
