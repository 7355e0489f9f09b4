/*
 * Runs a timed path puzzle in which each level is a YibiRoad taken from entry 1 of
 * YibiRoadProvider's list. The road is loaded into the view with this activity as its
 * YibiListener. When the view calls passed, the countdown stops and the pass dialog offers the
 * next level; selLevel 29 is treated as the last level. setLevelData loads a level, refreshes the
 * labels and the best score kept under GAME3_SCORE, and restarts a 60-second countdown run by a
 * TaskRunnable posted to mHandler.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.game.yibi.YibiRoad;
import com.stark.game.yibi.YibiRoadProvider;

import callback.YibiListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityGame3Binding;

import listener.ActivityClickListener;
import listener.OverlayClickListener;

import java.util.List;

import stark.common.basic.utils.SPUtil;

import task.TaskRunnable;

public class Game3Activity extends BaseAc<ActivityGame3Binding> implements YibiListener {

    /**
     * Zero-based index into the road list; the label shows it plus one, so 0 reads 1.
     */
    private int selLevel = 0;  //当前关卡
    /**
     * Set in passed and cleared only through clearPass; it decides whether the dialog button
     * advances or retries.
     */
    private boolean isPass = false;  //是否通关成功
    private boolean isStop = false;  //游戏是否暂停

    private int time = 60 * 1000;  //计时器
    private Handler mHandler;  //计时器控制
    private int score = 0;  //得分

    private Dialog myPassDialog;  //过关弹框
    private TextView dialogRight, dialogText, dialogTitle;  //弹框中的控件

    public static TextView getDialogRight(Game3Activity game3Activity) {
        return game3Activity.dialogRight;
    }

    public static TextView getDialogText(Game3Activity game3Activity) {
        return game3Activity.dialogText;
    }

    public static TextView getDialogTitle(Game3Activity game3Activity) {
        return game3Activity.dialogTitle;
    }

    public static Handler getHandler(Game3Activity game3Activity) {
        return game3Activity.mHandler;
    }

    public static Dialog getMyPassDialog(Game3Activity game3Activity) {
        return game3Activity.myPassDialog;
    }

    public static int getTime(Game3Activity game3Activity) {
        return game3Activity.time;
    }

    public static void clearPass(Game3Activity game3Activity) {
        game3Activity.isPass = false;
    }

    public static void setTime(Game3Activity game3Activity, int time) {
        game3Activity.time = time;
    }

    public static void callStopTime(Game3Activity game3Activity) {
        game3Activity.stopTime();
    }

    private void setLevelData() {
        // The list at index 1 must hold an entry at selLevel, and for levels other than 29 one at
        // selLevel + 1 as well, or get throws IndexOutOfBoundsException.
        YibiRoad road = YibiRoadProvider.getRoadValuesList().get(1).get(selLevel);
        mDataBinding.tvLevel.setText(getString(R.string.game3_level_prefix) + (selLevel + 1) + getString(R.string.game3_level_suffix));
        // The dialog text is filled in before the level is played. At level 29 it shows the
        // last-level note; otherwise it shows the size of the next road's road list.
        if (selLevel == 29) {
            dialogText.setText(R.string.game3_last_level);
        } else {
            YibiRoad nextRoad = YibiRoadProvider.getRoadValuesList().get(1).get(selLevel + 1);
            int propsNum = nextRoad.getRoadList().size();
            dialogText.setText(getString(R.string.game3_next_roads) + " " + propsNum);
        }

        mDataBinding.yibiView.loadRoad(road, this);

        int score = SPUtil.getInt(mContext, "GAME3_SCORE", 0);
        mDataBinding.tvBestScore.setText(score + "");
        // A score equal to or above the stored best is saved, e.g. stored 300 and score 300
        // rewrites 300, while stored 300 and score 200 keeps 300.
        if (this.score >= score) {
            SPUtil.putInt(mContext, "GAME3_SCORE", this.score);
            mDataBinding.tvBestScore.setText(this.score + "");
        }
        mDataBinding.tvScore.setText(this.score + "");

        // No stopTime here: passed already stopped the countdown before the advance path, the
        // retry path stops it itself, and initData has none running.
        time = 60 * 1000;
        startTime();
    }

    /**
     * One shared instance, so removeCallbacks in stopTime matches what startTime posted.
     */
    private final Runnable mTaskUpdateTime = new TaskRunnable(this, 20);

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_game3;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the queued task keeps the countdown from running after the activity is
        // destroyed.
        stopTime();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 2));

        // While the cover is visible, taps land on its OverlayClickListener; pausing toggles that
        // visibility.
        mDataBinding.viewPauseCover.setOnClickListener(new OverlayClickListener());
        mDataBinding.tvPause.setOnClickListener(this);

        passDialog();
    }

    @Override
    public void initData() {
        mHandler = new Handler();
        setLevelData();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_game3_pause:
                // Pausing only stops the countdown and shows the cover; the board view is not told
                // to stop.
                if (isStop) {
                    isStop = false;
                    mDataBinding.tvPause.setText(R.string.game_pause);
                    mDataBinding.viewPauseCover.setVisibility(View.GONE);
                    startTime();
                } else {
                    isStop = true;
                    mDataBinding.tvPause.setText(R.string.game_continue);
                    mDataBinding.viewPauseCover.setVisibility(View.VISIBLE);
                    stopTime();
                }
                break;
            case R.id.tv_dialog_close:
                myPassDialog.dismiss();
                finish();
                break;
            case R.id.tv_dialog_right:
                //下一关和重新闯关弹框按钮
                if (isPass && selLevel == 29) {
                    // After passing the last level the button only shows a toast and the dialog
                    // stays open.
                    ToastUtils.showShort(R.string.game3_last_level);
                    break;
                }
                myPassDialog.dismiss();
                // Advancing adds one to selLevel and 100 to the score before setLevelData saves
                // any new best. Retrying reloads the same road with a fresh 60 seconds.
                if (isPass) {
                    selLevel++;
                    score += 100;
                    setLevelData();
                } else {
                    stopTime();
                    setLevelData();
                }
                break;
        }
    }

    /**
     * The callback does nothing, so the road and the user's path passed in are not kept.
     */
    @Override
    public void saveYibi(YibiRoad road, List<Integer> userCache) {

    }

    @Override
    public void passed(YibiRoad road) {
        stopTime();
        isPass = true;
        dialogTitle.setText(R.string.pass_title);
        dialogRight.setText(R.string.next_level);
        myPassDialog.show();
    }

    public void initGirdRoad(int width, int high, int level) {

    }

    //过关弹框
    private void passDialog() {
        // The dialog is not cancelable, so only its two buttons close it, and its width is 80% of
        // the screen width.
        myPassDialog = new Dialog(mContext, R.style.PassDialog);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_pass, null);
        myPassDialog.setContentView(dialogView);
        myPassDialog.setCancelable(false);
        Window window = myPassDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        int width = displayMetrics.widthPixels;
        lp.width = (int) (0.8 * width);
        window.setAttributes(lp);

        TextView dialogClose = dialogView.findViewById(R.id.tv_dialog_close);
        dialogRight = dialogView.findViewById(R.id.tv_dialog_right);
        dialogTitle = dialogView.findViewById(R.id.tv_dialog_title);
        dialogText = dialogView.findViewById(R.id.tv_dialog_text);

        //关闭弹框
        dialogClose.setOnClickListener(this);
        dialogRight.setOnClickListener(this);
    }


    @Override
    public void setIsHelping(boolean isHelping) {
    }

    @Override
    public boolean isHelping() {
        return false;
    }

    @Override
    public boolean stopGettingRoad() {
        return false;
    }

}
