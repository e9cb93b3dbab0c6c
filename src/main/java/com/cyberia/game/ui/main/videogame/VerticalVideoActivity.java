/*
 * getLayoutId names the screen's layout, and initView adds a new NewVideoFragment into its
 * fl_video container as the only content.
 */
package com.cyberia.game.ui.main.videogame;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.game.R;
import com.cyberia.game.ui.main.videogame.newvideo.NewVideoFragment;

/**
 * 只有竖屏视频流的界面：配置 android_store_code 为 0（应用市场审核期间）时，启动、注册、绑定手机后
 * 进这里而不是首页
 */
public class VerticalVideoActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.act_vertical_video;
    }

    @Override
    public void initView() {
        getSupportFragmentManager().beginTransaction().add(R.id.fl_video, new NewVideoFragment()).commit();
    }
}
