/*
 * Second test screen that collects cp_game_id and cp_channel_id from two edit boxes. It opens
 * GMPayWebActivity with both values plus the username and game id it received at launch.
 * startAction writes the two launch extras and initView reads them back under the same keys. A
 * launch without them leaves both null, and null is forwarded as is. The confirm click checks
 * cp_game_id first and stops at the first empty field; the back click finishes.
 */
package com.cyberia.game.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.game.R;
import com.cyberia.game.ui.manager.activity.GMPayWebActivity;

public class TestsActivity extends BaseActivity {
    @BindView(R.id.cp_game_id)
    EditText cp_game_id;
    @BindView(R.id.cp_channel_id)
    EditText cp_channel_id;
    @BindView(R.id.ensure_btn)
    Button ensureBtn;
    @BindView(R.id.back_img)
    TextView backImg;
    /**
     * Set in initView from the launch extras and forwarded unchanged to GMPayWebActivity.
     */
    private String Xh_username;
    private String maiyou_gameid;

    @Override
    public int getLayoutId() {
        SetStatusBarColor(Color.parseColor("#FFFFFF"));
        return R.layout.dialog_gmcanshu;
    }

    public static void startAction(Context context, String xh_username, String maiyou_gameid) {
        Intent intent = new Intent(context, TestsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("Xh_username", xh_username);
        intent.putExtra("maiyou_gameid", maiyou_gameid);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        Xh_username = getIntent().getStringExtra("Xh_username");
        maiyou_gameid = getIntent().getStringExtra("maiyou_gameid");
    }

    @OnClick({R.id.ensure_btn, R.id.back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ensure_btn:
                String cp_game_id_text = cp_game_id.getText().toString().trim();
                String cp_channel_id_text = cp_channel_id.getText().toString().trim();
                // Order matters: with both fields empty, only the cp_game_id toast shows.
                if (StringUtil.isEmpty(cp_game_id_text)) {
                    showShortToast("cp_game_id不得为空");
                } else if (StringUtil.isEmpty(cp_channel_id_text)) {
                    showShortToast("cp_channel_id不得为空");
                } else {

                    // Built with an empty constructor plus setClass and no flags; this screen
                    // stays open under the new one.
                    Intent intent = new Intent();
                    intent.putExtra("Xh_username", Xh_username);
                    intent.putExtra("cp_game_id", cp_game_id_text);
                    intent.putExtra("cp_channel_id", cp_channel_id_text);
                    intent.putExtra("maiyou_gameid", maiyou_gameid);
                    intent.setClass(mContext, GMPayWebActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.back_img:
                finish();
                break;
        }
    }
}
