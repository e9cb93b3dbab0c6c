/*
 * Shows a fixed explanation page whose content comes entirely from its layout; initView only sets
 * the title and a back action that finishes the activity.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.game.R;

/**
 * 试玩说明：how try-play tasks work, opened from the try-play list.
 */
public class TryExplainActivity extends BaseActivity {

    /**
     * Passes no extras, so the page always looks the same.
     */
    public static void startAction(Context context) {
        context.startActivity(new Intent(context, TryExplainActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_try_explain;
    }

    @Override
    public void initView() {
        showTitle(getString(R.string.try_explain), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
