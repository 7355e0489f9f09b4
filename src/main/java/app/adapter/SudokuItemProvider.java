/*
 * Renders three kinds of sudoku rows, with the constructor's type choosing the layout and the text
 * that is bound: 1 is a number button, 0 is a level, and any other value is a number cell.
 */
package app.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.game.shudu.SdNumBtnBean;
import com.stark.game.shudu.ShuDuLevel;

import flc.ast.R;

public final class SudokuItemProvider extends BaseItemProvider {

    public final int type;

    public SudokuItemProvider(int type) {
        this.type = type;
    }

    /**
     * Every case returns 1, so all instances share one view type.
     */
    @Override
    public final int getItemViewType() {
        switch (type) {
            case 1:
            case 0 :
            default:
                return 1;
        }
    }

    @Override
    public final int getLayoutId() {
        switch (type) {
            case 1:
                return R.layout.item_sd_num_btn;
            case 0 :
                return R.layout.item_shudu_level;
            default:
                return R.layout.item_sudoku_num;
        }
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object o) {
        switch (type) {
            case 1:
                SdNumBtnBean numBtnBean = (SdNumBtnBean) o;
                // A number button writes its name into the view with id tv_level_name, so
                // item_sd_num_btn has to contain that id.
                baseViewHolder.setText(R.id.tv_level_name, numBtnBean.name);
                break;
            case 0 :
                ShuDuLevel level = (ShuDuLevel) o;
                baseViewHolder.setText(R.id.tv_level_name, level.getName());
                break;
            default:
                // The same bean type as a number button, but its name goes to tv_sudoku_num.
                SdNumBtnBean btnBean = (SdNumBtnBean) o;
                baseViewHolder.setText(R.id.tv_sudoku_num, btnBean.name);
                break;
        }
    }
}
