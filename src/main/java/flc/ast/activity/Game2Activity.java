/*
 * Runs a timed number-grid puzzle on a ShuDuView, with boards from ShuDuGenerator at EASY
 * difficulty and a 4-column pad of buttons. Pad taps arrive in onItemClickCallback, which writes a
 * digit, clears with 0, checks the board, or moves to a new board once the current one is solved.
 * goNextBreak sets up each board and restarts a 300-second countdown run by a TaskRunnable posted
 * to mHandler. The pass dialog's buttons advance or retry, and the best score is stored under
 * GAME2_SCORE.
 */
package flc.ast.activity;

import task.TaskRunnable;

import android.app.Dialog;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.game.shudu.SdNumBtnBean;
import com.stark.game.shudu.ShuDuGenerator;
import com.stark.game.shudu.ShuDuLevel;
import com.stark.game.shudu.ShuDuView;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.Game2Adapter;
import flc.ast.databinding.ActivityGame2Binding;

import listener.ActivityClickListener;

import stark.common.basic.utils.SPUtil;

public class Game2Activity extends BaseAc<ActivityGame2Binding> {

    /**
     * Milliseconds left; every new board or retry resets it to 300000.
     */
    private int time = 300 * 1000;  //计时器
    private Handler mHandler;  //计时器控制
    /**
     * Set only after checkResult reports a solved board and cleared at the start of goNextBreak;
     * it gates both the NEXT button and the dialog's advance branch.
     */
    private boolean hasComplete = false;  //是否成功完成
    private int level = 1;  //当前关卡
    private int score = 0;  //得分

    private Dialog myPassDialog;  //过关弹框
    private TextView dialogRight, dialogText, dialogTitle;  //弹框中的控件

    public static TextView getDialogRight(Game2Activity game2Activity) {
        return game2Activity.dialogRight;
    }

    public static TextView getDialogText(Game2Activity game2Activity) {
        return game2Activity.dialogText;
    }

    public static TextView getDialogTitle(Game2Activity game2Activity) {
        return game2Activity.dialogTitle;
    }

    public static Handler getHandler(Game2Activity game2Activity) {
        return game2Activity.mHandler;
    }

    public static Dialog getMyPassDialog(Game2Activity game2Activity) {
        return game2Activity.myPassDialog;
    }

    public static int getTime(Game2Activity game2Activity) {
        return game2Activity.time;
    }

    public static void setTime(Game2Activity game2Activity, int time) {
        game2Activity.time = time;
    }

    public static void callStopTime(Game2Activity game2Activity) {
        game2Activity.stopTime();
    }

    /**
     * The solved flag is cleared before a fresh board is built, so NEXT is refused again until the
     * new board is solved.
     */
    private void goNextBreak() {
        hasComplete = false;
        mDataBinding.shuDuView.reset();
        int[][] number = ShuDuGenerator.generate(ShuDuLevel.EASY);
        mDataBinding.shuDuView.setNumber(number);

        // The stored best is shown first and then replaced when the current score is at least as
        // high. For example, a stored 100 and a score of 200 saves and shows 200.
        int score = SPUtil.getInt(mContext, "GAME2_SCORE", 0);
        mDataBinding.tvBestScore.setText(score + "");
        if (this.score >= score) {
            SPUtil.putInt(mContext, "GAME2_SCORE", this.score);
            mDataBinding.tvBestScore.setText(this.score + "");
        }

        // level is shown without adjustment, so level 1 reads 1.
        mDataBinding.tvLevel.setText(getString(R.string.level_prefix) + level + getString(R.string.level_suffix));
        time = 300 * 1000;
        // startTime posts without removing a queued task, so callers that may have one running
        // call stopTime first, as the NEXT path does.
        startTime();
    }

    /**
     * A single shared instance, so removeCallbacks in stopTime matches what startTime posted.
     */
    private final Runnable mTaskUpdateTime = new TaskRunnable(this, 19);

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_game2;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the queued countdown task keeps it from running after the activity is gone.
        stopTime();
    }

    @Override
    public void initView() {
        // The back icon's listener is built with 1, and item clicks on the 4-column pad route to
        // onItemClickCallback.
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 1));
        mDataBinding.rvNumBtn.setLayoutManager(new GridLayoutManager(mContext, 4));
        Game2Adapter game2Adapter = new Game2Adapter();
        game2Adapter.setOnItemClickListener(this);
        game2Adapter.setNewInstance(ShuDuGenerator.getNumBtnList());
        mDataBinding.rvNumBtn.setAdapter(game2Adapter);

        passDialog();
    }

    @Override
    public void initData() {
        // The Handler must exist before goNextBreak starts the countdown on it.
        mHandler = new Handler();
        goNextBreak();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_close:
                myPassDialog.dismiss();
                finish();
                break;
            case R.id.tv_dialog_right:
                //下一关和重新闯关弹框按钮
                myPassDialog.dismiss();
                // Advancing adds one level and 100 points before goNextBreak compares the new
                // score with the stored best. A retry passes 0 to the view, the same value CLEAR
                // sends, and restarts the 300-second countdown.
                if (hasComplete) {
                    level++;
                    score += 100;
                    goNextBreak();
                } else {
                    stopTime();
                    mDataBinding.shuDuView.setNewNumber(0);
                    time = 300 * 1000;
                    startTime();
                }
                break;
        }
    }

    //过关弹框
    private void passDialog() {
        // The dialog cannot be cancelled by back or outside taps, and its width is 80% of the
        // screen width, e.g. 864 px on 1080 px.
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
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SdNumBtnBean bean = (SdNumBtnBean) adapter.getItem(position);
        SdNumBtnBean.Type type = bean.type;
        if (type == SdNumBtnBean.Type.NUM) {
            // Integer.valueOf throws NumberFormatException if a NUM button's name is not a decimal
            // integer.
            mDataBinding.shuDuView.setNewNumber(Integer.valueOf(bean.name));
        } else if (type == SdNumBtnBean.Type.CLEAR) {
            mDataBinding.shuDuView.setNewNumber(0);
        } else if (type == SdNumBtnBean.Type.COMPLETE) {
            // Only a result other than UNCOMPLETE or ERR counts as solved; then the countdown
            // stops and the dialog is set up to offer the next level.
            ShuDuView.PlayRet ret = mDataBinding.shuDuView.checkResult();
            if (ret == ShuDuView.PlayRet.UNCOMPLETE) {
                ToastUtils.showShort(R.string.board_not_full);
            } else if (ret == ShuDuView.PlayRet.ERR) {
                ToastUtils.showShort(R.string.board_has_mistake);
            } else {
                stopTime();
                hasComplete = true;
                dialogTitle.setText(R.string.pass_title);
                dialogText.setText(R.string.game2_solved);
                dialogRight.setText(R.string.next_level);
                myPassDialog.show();
            }
        } else if (type == SdNumBtnBean.Type.NEXT) {
            // NEXT builds a new board without changing level or score; only the dialog's next
            // button increments them.
            if (hasComplete) {
                stopTime();
                goNextBreak();
            } else {
                ToastUtils.showShort(R.string.finish_board_first);
            }
        }
    }

}
