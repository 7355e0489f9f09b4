/*
 * Runs a timed pin-insertion game on a JfczView, with levels supplied by a JfczLevelDataProvider
 * and the best score kept in shared preferences under GAME1_SCORE. initData creates the Handler
 * and registers Game1Listener on the view. updateLevelData loads a level and restarts a 60-second
 * countdown, and onClickCallback handles pause, resume and the pass dialog's two buttons. The
 * countdown is a TaskRunnable posted to mHandler; only startTime and stopTime post or remove it.
 */
package flc.ast.activity;

import task.TaskRunnable;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import anim.AnimItem;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.game.jfcz.JfczLevelData;
import com.stark.game.jfcz.JfczLevelDataProvider;
import com.stark.game.jfcz.JfczView;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityGame1Binding;

import listener.ActivityClickListener;
import listener.Game1Listener;

import java.util.Random;

import stark.common.basic.utils.SPUtil;

public class Game1Activity extends BaseAc<ActivityGame1Binding> {

    private int score = 0;  //得分
    private boolean isStop = false;  //游戏是否暂停
    private boolean isPass = false;  //是否通关成功
    /**
     * updateLevelData displays its argument plus one, so level 1 appears as 2 in the label; the
     * field changes only on a next-level click.
     */
    private int level = 1;  //当前关卡

    /**
     * Remaining time in milliseconds; it is reset to 60000 whenever a level starts or is retried,
     * and other classes reach it through getTime and setTime.
     */
    private int time = 60 * 1000;  //计时器
    private Handler mHandler;  //计时器控制
    /**
     * Null until setLevelDataProvider assigns it; updateLevelData dereferences it, so a provider
     * must be set before any level is loaded.
     */
    private JfczLevelDataProvider mLevelDataProvider;  //关卡数据提供者

    private Dialog myPassDialog;  //关卡弹框
    private TextView dialogRight, dialogText, dialogTitle;  //弹框中的控件

    /**
     * These static accessors take the activity as a parameter so code in other classes can read
     * and change private state; they add no checks of their own.
     */
    public static TextView getDialogRight(Game1Activity game1Activity) {
        return game1Activity.dialogRight;
    }

    public static TextView getDialogText(Game1Activity game1Activity) {
        return game1Activity.dialogText;
    }

    public static TextView getDialogTitle(Game1Activity game1Activity) {
        return game1Activity.dialogTitle;
    }

    public static int getLevel(Game1Activity game1Activity) {
        return game1Activity.level;
    }

    public static Handler getHandler(Game1Activity game1Activity) {
        return game1Activity.mHandler;
    }

    public static JfczLevelDataProvider getLevelDataProvider(Game1Activity game1Activity) {
        return game1Activity.mLevelDataProvider;
    }

    public static Dialog getMyPassDialog(Game1Activity game1Activity) {
        return game1Activity.myPassDialog;
    }

    public static int getScore(Game1Activity game1Activity) {
        return game1Activity.score;
    }

    public static int getTime(Game1Activity game1Activity) {
        return game1Activity.time;
    }

    public static void setPass(Game1Activity game1Activity, boolean isPass) {
        game1Activity.isPass = isPass;
    }

    public static void setLevelDataProvider(Game1Activity game1Activity, JfczLevelDataProvider levelDataProvider) {
        game1Activity.mLevelDataProvider = levelDataProvider;
    }

    public static void setScore(Game1Activity game1Activity, int score) {
        game1Activity.score = score;
    }

    public static void setTime(Game1Activity game1Activity, int time) {
        game1Activity.time = time;
    }

    public static void callStopTime(Game1Activity game1Activity) {
        game1Activity.stopTime();
    }

    public static void callUpdateLevelData(Game1Activity game1Activity, int level) {
        game1Activity.updateLevelData(level);
    }

    /**
     * Shows the stored best score (0 when none is saved) and registers separate Game1Listener
     * instances as the view's init and game-finished listeners; no level is loaded here.
     */
    private void initGame() {
        int score = SPUtil.getInt(mContext, "GAME1_SCORE", 0);
        mDataBinding.tvBestScore.setText(score + "");
        mDataBinding.jfczView.setInitListener(new Game1Listener(this));
        mDataBinding.jfczView.setOnGameFinishedListener(new Game1Listener(this));
    }

    /**
     * When the provider has no data for the level, this shows a toast and returns false without
     * touching the view; the next-level click relies on that to undo its level++. Otherwise it
     * configures and starts the view, saves the best score, restarts the countdown and returns
     * true.
     */
    private boolean updateLevelData(int level) {
        mDataBinding.tvLevel.setText(getString(R.string.level_prefix) + (level + 1) + getString(R.string.level_suffix));

        JfczLevelData jfczLevelData = mLevelDataProvider.getLevelData(level);
        if (jfczLevelData == null) {
            ToastUtils.showShort(R.string.all_levels_passed);
            return false;
        }

        //设置关卡的针数，并随机选择旋转方向
        JfczView jfczView = mDataBinding.jfczView;
        int initCount = jfczLevelData.initCount;
        int restCount = jfczLevelData.restCount;
        // A level with no remaining pins is rejected with an IllegalArgumentException before any
        // view field is changed.
        if (restCount <= 0) {
            throw new IllegalArgumentException("setCount: the param restCount must be greater than 0.");
        }
        jfczView.initCount = initCount;
        jfczView.restCount = restCount;
        jfczView.reset();
        // nextInt(2) yields 0 or 1 with equal chance: 1 maps to direction 1 and 0 maps to -1.
        jfczView.rotateDirection = new Random().nextInt(2) == 1 ? 1 : -1;
        jfczView.prepare();
        // The game starts here only once the view has a measured size above zero; before layout
        // the view is left prepared but not started.
        if (jfczView.measuredSize > 0.0F) {
            jfczView.startGame(false);
        }
        mDataBinding.jfczView.setRotateSpeed(jfczLevelData.rotateSpeed);
        mDataBinding.jfczView.setBiuSpeed(jfczLevelData.biuSpeed);

        int score = SPUtil.getInt(mContext, "GAME1_SCORE", 0);
        // The current score is saved when it is at least the stored best, so a tie rewrites the
        // same value. With a stored 200 and a score of 150, nothing changes.
        if (this.score >= score) {
            SPUtil.putInt(mContext, "GAME1_SCORE", this.score);
            mDataBinding.tvBestScore.setText(this.score + "");
        }

        // startTime posts the task without removing one that is already queued.
        time = 60 * 1000;
        startTime();

        return true;
    }

    /**
     * startTime and stopTime must use this same instance, because removeCallbacks removes only the
     * exact Runnable that was posted.
     */
    private final Runnable mTaskUpdateTime = new TaskRunnable(this, 18);

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_game1;
    }

    /**
     * Removing the queued countdown task keeps it from running after the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTime();
    }

    /**
     * The back icon gets an ActivityClickListener built with 0, and the pause button routes to
     * onClickCallback. The pass dialog is built here so its views exist before any level ends.
     */
    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 0));
        mDataBinding.tvPause.setOnClickListener(this);

        passDialog();
    }

    @Override
    public void initData() {
        // The Handler is bound to the Looper of the thread calling initData, and it must exist
        // before initGame or any startTime call posts to it.
        mHandler = new Handler();
        initGame();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_game1_pause:
                // Resuming restarts each paused animator and then seeks it to the play time saved
                // at pause, so the animation continues from that point instead of from zero.
                if (isStop) {
                    //游戏继续
                    isStop = false;
                    mDataBinding.tvPause.setText(R.string.game_pause);
                    JfczView jfczView = mDataBinding.jfczView;
                    jfczView.isRunning = true;
                    // Both the moving pins and the inserted pins are walked; items without an
                    // animHolder are skipped.
                    for (int i = 0, size = jfczView.pinList.size(); i < size; i++) {
                        AnimItem bean = jfczView.pinList.get(i);
                        if (bean.animHolder != null) {
                            bean.animHolder.animator.start();
                            ((ValueAnimator) bean.animHolder.animator).setCurrentPlayTime(bean.animHolder.playTime);
                        }
                    }
                    for (int i = 0, size = jfczView.insertedPinList.size(); i < size; i++) {
                        AnimItem bean = jfczView.insertedPinList.get(i);
                        if (bean.animHolder != null) {
                            bean.animHolder.animator.start();
                            ((ValueAnimator) bean.animHolder.animator).setCurrentPlayTime(bean.animHolder.playTime);
                        }
                    }
                    startTime();
                    return;
                } else {
                    //游戏暂停
                    isStop = true;
                    mDataBinding.tvPause.setText(R.string.game_continue);
                    JfczView jfczView = mDataBinding.jfczView;
                    jfczView.isRunning = false;
                    for (int i = 0, size = jfczView.pinList.size(); i < size; i++) {
                        AnimItem bean = jfczView.pinList.get(i);
                        if (bean.animHolder != null) {
                            bean.animHolder.playTime = ((ValueAnimator) bean.animHolder.animator).getCurrentPlayTime();
                            bean.animHolder.animator.cancel();
                        }
                    }
                    for (int i = 0, size = jfczView.insertedPinList.size(); i < size; i++) {
                        AnimItem bean = jfczView.insertedPinList.get(i);
                        if (bean.animHolder != null) {
                            bean.animHolder.playTime = ((ValueAnimator) bean.animHolder.animator).getCurrentPlayTime();
                            bean.animHolder.animator.cancel();
                        }
                    }
                    stopTime();
                    return;
                }
            case R.id.tv_dialog_close:
                // Closing the dialog also finishes the activity, leaving the game.
                myPassDialog.dismiss();
                finish();
                break;
            case R.id.tv_dialog_right:
                //下一关和重新闯关弹框按钮
                myPassDialog.dismiss();
                // isPass changes only through setPass. When it is true the level advances, and if
                // updateLevelData finds no data the level steps back: for example 5 becomes 6,
                // loading fails, and it returns to 5.
                if (isPass) {
                    level++;
                    if (!updateLevelData(level)) {
                        level--;
                    }
                } else {
                    // A retry resets and restarts the same level, stopping the countdown before
                    // posting it again so that only one task is queued.
                    mDataBinding.jfczView.reset();
                    mDataBinding.jfczView.startGame(true);
                    stopTime();
                    time = 60 * 1000;
                    startTime();
                }
                break;
        }
    }

    //过关弹框
    private void passDialog() {
        // The dialog is not cancelable, so back presses and outside taps leave it open and only
        // its two buttons close it. Its width is 80% of the screen, for example 864 px on a 1080
        // px display.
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

}
