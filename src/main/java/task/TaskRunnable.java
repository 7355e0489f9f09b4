/*
 * One-second countdown for three timed game screens, driven by each activity's Handler. run reads
 * the activity's remaining time in ms through its static accessors, shows it, reposts itself while
 * time remains and stores the time minus 1000. When the time is spent, it stops the timer, resets
 * the per-game state and shows the activity's pass dialog reworded as a failure with a retry
 * button. The activity must be the class that matches kind, and any kind other than 18 or 19 is
 * handled as Game3.
 */
package task;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.widget.TextView;

import com.stark.game.jfcz.JfczView;
import com.stark.game.shudu.ShuDuView;

import java.util.Locale;

import flc.ast.R;
import flc.ast.activity.Game1Activity;
import flc.ast.activity.Game2Activity;
import flc.ast.activity.Game3Activity;

/** Countdown of the timed games (kind 18 Game1, 19 Game2, 20 Game3); at 0 the level is failed. */
public class TaskRunnable implements Runnable {
    private final Activity activity;
    private final int kind;

    public TaskRunnable(Object activity, int kind) {
        // The cast fails at construction when the object passed is not an Activity.
        this.activity = (Activity) activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 18) {
            Game1Activity a = (Game1Activity) activity;
            // Example: a time of 61000 shows 01:01, posts the runnable again and stores 60000. A
            // time of 0 shows 00:00 and fails the level.
            int time = Game1Activity.getTime(a);
            if (tick(time, Game1Activity.getHandler(a), R.id.tv_game1_time)) {
                Game1Activity.setTime(a, time - 1000);
            } else {
                Game1Activity.callStopTime(a);
                Game1Activity.setPass(a, false);
                ((JfczView) activity.findViewById(R.id.jfcz_view)).isRunning = false;
                fail(Game1Activity.getMyPassDialog(a), Game1Activity.getDialogTitle(a), Game1Activity.getDialogText(a),
                        Game1Activity.getDialogRight(a));
            }
        } else if (kind == 19) {
            Game2Activity a = (Game2Activity) activity;
            int time = Game2Activity.getTime(a);
            if (tick(time, Game2Activity.getHandler(a), R.id.tv_game2_time)) {
                Game2Activity.setTime(a, time - 1000);
            } else {
                Game2Activity.callStopTime(a);
                // The retry button clears only the selected cell, so the entries are cleared here.
                ShuDuView board = activity.findViewById(R.id.shu_du_view);
                board.setNumber(board.puzzle);
                fail(Game2Activity.getMyPassDialog(a), Game2Activity.getDialogTitle(a), Game2Activity.getDialogText(a),
                        Game2Activity.getDialogRight(a));
            }
        } else {
            Game3Activity a = (Game3Activity) activity;
            int time = Game3Activity.getTime(a);
            if (tick(time, Game3Activity.getHandler(a), R.id.tv_game3_time)) {
                Game3Activity.setTime(a, time - 1000);
            } else {
                Game3Activity.callStopTime(a);
                Game3Activity.clearPass(a);
                fail(Game3Activity.getMyPassDialog(a), Game3Activity.getDialogTitle(a), Game3Activity.getDialogText(a),
                        Game3Activity.getDialogRight(a));
            }
        }
    }

    /** Shows the time left; while some is left, runs again in a second and returns true. */
    private boolean tick(int time, Handler handler, int timeViewId) {
        // Negative time is clamped to 0 for the display only; whether to repost still depends on
        // the raw time.
        int seconds = Math.max(time, 0) / 1000;
        ((TextView) activity.findViewById(timeViewId))
                .setText(String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60));
        if (time > 0) {
            // Posts this same runnable again, so one instance drives the whole countdown.
            handler.postDelayed(this, 1000);
        }
        return time > 0;
    }

    private static void fail(Dialog dialog, TextView title, TextView text, TextView right) {
        title.setText(R.string.game_fail_title);
        text.setText(R.string.game_time_up);
        right.setText(R.string.game_retry);
        // The texts are set on every failure because the same dialog also shows the pass case.
        dialog.show();
    }
}
