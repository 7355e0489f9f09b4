package task;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.widget.TextView;

import com.stark.game.jfcz.JfczView;

import java.util.Locale;

import flc.ast.R;
import flc.ast.activity.Game1Activity;
import flc.ast.activity.Game2Activity;
import flc.ast.activity.Game3Activity;

/**
 * The countdown of the timed games, kind 18 Game1, 19 Game2, 20 Game3. Each run shows the time left
 * and, while some is left, takes a second off and runs again a second later; at 0 it stops and the
 * pass dialog shows the level as failed.
 */
public class TaskRunnable implements Runnable {
    private final Activity activity;
    private final int kind;

    public TaskRunnable(Object activity, int kind) {
        this.activity = (Activity) activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        int time;
        Handler handler;
        int timeViewId;
        if (kind == 18) {
            Game1Activity a = (Game1Activity) activity;
            time = Game1Activity.getTime(a);
            handler = Game1Activity.getHandler(a);
            timeViewId = R.id.tv_game1_time;
        } else if (kind == 19) {
            Game2Activity a = (Game2Activity) activity;
            time = Game2Activity.getTime(a);
            handler = Game2Activity.getHandler(a);
            timeViewId = R.id.tv_game2_time;
        } else {
            Game3Activity a = (Game3Activity) activity;
            time = Game3Activity.getTime(a);
            handler = Game3Activity.getHandler(a);
            timeViewId = R.id.tv_game3_time;
        }
        int seconds = Math.max(time, 0) / 1000;
        ((TextView) activity.findViewById(timeViewId))
                .setText(String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60));
        if (time > 0) {
            setTime(time - 1000);
            handler.postDelayed(this, 1000);
            return;
        }
        TextView title;
        TextView text;
        TextView right;
        Dialog dialog;
        if (kind == 18) {
            Game1Activity a = (Game1Activity) activity;
            Game1Activity.callStopTime(a);
            Game1Activity.setPass(a, false);
            ((JfczView) activity.findViewById(R.id.jfcz_view)).isRunning = false;
            title = Game1Activity.getDialogTitle(a);
            text = Game1Activity.getDialogText(a);
            right = Game1Activity.getDialogRight(a);
            dialog = Game1Activity.getMyPassDialog(a);
        } else if (kind == 19) {
            Game2Activity a = (Game2Activity) activity;
            Game2Activity.callStopTime(a);
            title = Game2Activity.getDialogTitle(a);
            text = Game2Activity.getDialogText(a);
            right = Game2Activity.getDialogRight(a);
            dialog = Game2Activity.getMyPassDialog(a);
        } else {
            Game3Activity a = (Game3Activity) activity;
            Game3Activity.callStopTime(a);
            Game3Activity.clearPass(a);
            title = Game3Activity.getDialogTitle(a);
            text = Game3Activity.getDialogText(a);
            right = Game3Activity.getDialogRight(a);
            dialog = Game3Activity.getMyPassDialog(a);
        }
        title.setText(R.string.game_fail_title);
        text.setText(R.string.game_time_up);
        right.setText(R.string.game_retry);
        dialog.show();
    }

    private void setTime(int time) {
        if (kind == 18) {
            Game1Activity.setTime((Game1Activity) activity, time);
        } else if (kind == 19) {
            Game2Activity.setTime((Game2Activity) activity, time);
        } else {
            Game3Activity.setTime((Game3Activity) activity, time);
        }
    }
}
