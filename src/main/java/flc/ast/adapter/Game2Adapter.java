/*
 * Adapter for SdNumBtnBean items, whose rows are drawn by the two item providers registered in its
 * constructor.
 */
package flc.ast.adapter;

import app.adapter.SudokuItemProvider;

import com.stark.game.shudu.SdNumBtnBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class Game2Adapter extends StkProviderMultiAdapter<SdNumBtnBean> {
    public Game2Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(45));
        addItemProvider(new SudokuItemProvider(2));
    }
}
