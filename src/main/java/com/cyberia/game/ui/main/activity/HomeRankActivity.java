/*
 * Shows either TopBtsFragment or Toph5Fragment, chosen by the isRank extra, and gives it the game
 * type and a fixed sort type once its view exists. The title text follows the same choice, and its
 * back arrow closes the screen.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Context;
import android.content.Intent;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.game.R;
import com.cyberia.game.ui.fragment.TopBtsFragment;
import com.cyberia.game.ui.fragment.Toph5Fragment;

/**
 * 排行榜（热门，TopBtsFragment）或新游（最新，Toph5Fragment）：一种游戏（type 0 BT、1 折扣、2 H5）的列表
 */
public class HomeRankActivity extends BaseActivity {

    public static void startAction(Context context, boolean isRank, int type) {
        Intent intent = new Intent(context, HomeRankActivity.class);
        intent.putExtra("isRank", isRank);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_home_rank;
    }

    @Override
    public void initView() {
        // A missing isRank extra counts as true, so the ranking branch is the default.
        boolean isRank = getIntent().getBooleanExtra("isRank", true);
        // Shifted by one, as in GameCenterActivity: type 1 gives 2.
        int gameClassifyType = getIntent().getIntExtra("type", 0) + 1;
        showTitle(getString(isRank ? R.string.home_rank_title : R.string.home_rank_new_title), v -> finish());
        if (isRank) {
            TopBtsFragment fragment = new TopBtsFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_home_rank, fragment).commit();
            fragment.getViewLifecycleOwnerLiveData().observe(this, owner -> {
                if (owner != null) {
                    // The ranking list always requests sort type 2, and the new-games list below
                    // always requests 3.
                    fragment.setgameClassifyType(gameClassifyType, 2);
                }
            });
        } else {
            Toph5Fragment fragment = new Toph5Fragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_home_rank, fragment).commit();
            fragment.getViewLifecycleOwnerLiveData().observe(this, owner -> {
                if (owner != null) {
                    fragment.setgameClassifyType(gameClassifyType, 3);
                }
            });
        }
    }
}
