/*
 * Passes JfczView events back into Game1Activity through that class's static accessors. onInit
 * installs a fresh JfczLevelDataProvider and loads the activity's current level. onGameFinished
 * stops the clock and records whether the level was passed. On a pass it also adds 100 points,
 * shows the new score and saves the best score. It then fills the dialog's title, text and
 * right-button label for the outcome and shows the dialog.
 */
package listener;

import android.widget.TextView;

import com.stark.game.jfcz.JfczLevelDataProvider;
import com.stark.game.jfcz.JfczView;

import flc.ast.R;
import flc.ast.activity.Game1Activity;
import stark.common.basic.utils.SPUtil;

/** Loads Game1's level once the pin view is laid out; shows the result of a game. */
public class Game1Listener implements JfczView.InitListener, JfczView.OnGameFinishedListener {
    private final Game1Activity activity;

    public Game1Listener(Game1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit() {
        Game1Activity.setLevelDataProvider(activity, new JfczLevelDataProvider());
        Game1Activity.callUpdateLevelData(activity, Game1Activity.getLevel(activity));
    }

    @Override
    public void onGameFinished(boolean pass) {
        // The clock stops before the dialog appears, whether the level was passed or failed.
        Game1Activity.callStopTime(activity);
        Game1Activity.setPass(activity, pass);
        if (pass) {
            // Each passed level is worth 100 points.
            Game1Activity.setScore(activity, Game1Activity.getScore(activity) + 100);
            ((TextView) activity.findViewById(R.id.tv_game1_score)).setText(String.valueOf(Game1Activity.getScore(activity)));
            // Kept now: closing the dialog, or passing the last level, loads no level that would keep it.
            int best = Math.max(Game1Activity.getScore(activity), SPUtil.getInt(activity, "GAME1_SCORE", 0));
            // Math.max keeps the stored best from going down: a score of 400 against a stored 350
            // writes 400, while against a stored 500 it writes 500 again.
            SPUtil.putInt(activity, "GAME1_SCORE", best);
        }
        // The outcome picks each of the three texts: a pass shows the next-level label, and a
        // failure shows the retry label with the pin-hit text.
        Game1Activity.getDialogTitle(activity).setText(pass ? R.string.pass_title : R.string.game_fail_title);
        Game1Activity.getDialogText(activity).setText(pass ? R.string.game1_pass_text : R.string.game1_pin_hit);
        Game1Activity.getDialogRight(activity).setText(pass ? R.string.next_level : R.string.game_retry);
        Game1Activity.getMyPassDialog(activity).show();
    }
}
