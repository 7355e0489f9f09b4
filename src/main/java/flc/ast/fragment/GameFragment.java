/*
 * Shows four images, each of which opens a different game screen. initView registers the fragment
 * as the click listener of all four images. onClickCallback then starts the activity that matches
 * the clicked view's id. No data is loaded.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.Game1Activity;
import flc.ast.activity.Game2Activity;
import flc.ast.activity.Game3Activity;
import flc.ast.activity.Game4Activity;
import flc.ast.databinding.FragmentGameBinding;

import stark.common.basic.base.BaseNoModelFragment;

public class GameFragment extends BaseNoModelFragment<FragmentGameBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_game;
    }

    @Override
    public void initView() {
        // Passing this works because the base fragment handles clicks and forwards them to
        // onClickCallback.
        mDataBinding.imageOne.setOnClickListener(this);
        mDataBinding.imageTwo.setOnClickListener(this);
        mDataBinding.imageThree.setOnClickListener(this);
        mDataBinding.imageFour.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Ids other than the four images fall through and start nothing.
        switch (view.getId()) {
            case R.id.image_one:
                startActivity(Game1Activity.class);
                break;
            case R.id.image_two:
                startActivity(Game2Activity.class);
                break;
            case R.id.image_three:
                startActivity(Game3Activity.class);
                break;
            case R.id.image_four:
                startActivity(Game4Activity.class);
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getPageType() {
        return 3;
    }
}
