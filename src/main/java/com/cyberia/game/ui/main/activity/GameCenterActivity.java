/*
 * Shows one TopBtFragment and hands it the game type and sort order from the launching intent once
 * the fragment's view exists. The back arrow in the title appears only when haveBackImg is true.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Context;
import android.content.Intent;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.game.R;
import com.cyberia.game.ui.fragment.TopBtFragment;

/**
 * 游戏分类：一种游戏（type 0 BT、1 折扣、2 H5）的分类页 TopBtFragment，sortType 为其排序
 * （请求的 type，3 为最新）
 */
public class GameCenterActivity extends BaseActivity {

    public static void startAction(Context context, boolean haveBackImg, int type) {
        // Leaves the sort order at 0.
        startAction(context, haveBackImg, type, 0);
    }

    public static void startAction(Context context, boolean haveBackImg, int type, int sortType) {
        Intent intent = new Intent(context, GameCenterActivity.class);
        intent.putExtra("haveBackImg", haveBackImg);
        intent.putExtra("type", type);
        intent.putExtra("sortType", sortType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_game_center;
    }

    @Override
    public void initView() {
        if (getIntent().getBooleanExtra("haveBackImg", false)) {
            showTitle(getString(R.string.game_center_title), v -> finish());
        } else {
            showTitle(getString(R.string.game_center_title));
        }
        TopBtFragment fragment = new TopBtFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_game_center, fragment).commit();
        // The fragment's type is set once its view (and so its presenter) exists.
        fragment.getViewLifecycleOwnerLiveData().observe(this, owner -> {
            if (owner != null) {
                // The intent's type is shifted by one, so type 0 becomes 1; for example,
                // startAction(ctx, true, 2, 3) ends in setgameClassifyType(3, 3). This runs each
                // time the fragment gets a new non-null view owner; a null owner means its view
                // was destroyed.
                fragment.setgameClassifyType(getIntent().getIntExtra("type", 0) + 1, getIntent().getIntExtra("sortType", 0));
            }
        });
    }
}
