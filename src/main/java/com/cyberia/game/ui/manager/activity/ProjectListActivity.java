/*
 * Shows one topic passed whole through the intent: its banner image, its description and its game
 * list. The screen makes no network request of its own. Tapping a game opens GameDetailActivity
 * for that game.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.ProjectInfo;
import com.cyberia.game.ui.main.adapter.GameAdapter;
import com.cyberia.game.widget.MyListView;

import butterknife.BindView;
import ezy.ui.layout.LoadingLayout;

/**
 * 旧首页专题：专题的横幅、介绍和游戏列表，点击游戏进入详情
 */
public class ProjectListActivity extends BaseActivity {

    public static void startAction(Context context, ProjectInfo.ProjectListBean projectInfo) {
        Intent intent = new Intent(context, ProjectListActivity.class);
        // NEW_TASK lets a context that is not an activity start this screen, and CLEAR_TOP closes
        // anything above an existing instance in its task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("currentProjectInfo", projectInfo);
        context.startActivity(intent);
    }

    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.full_list_view)
    MyListView fullListView;
    @BindView(R.id.banner_img)
    ImageView bannerImg;
    @BindView(R.id.project_content)
    TextView projectContent;

    @Override
    public int getLayoutId() {
        return R.layout.act_project_list;
    }

    @Override
    public void initView() {
        // The screen depends on this extra, so it has to be opened through startAction; the topic
        // and its game list must be serializable to travel in the intent.
        ProjectInfo.ProjectListBean projectInfo = (ProjectInfo.ProjectListBean) getIntent().getSerializableExtra("currentProjectInfo");
        showTitle(projectInfo.getProject_title(), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        ImageLoaderUtils.displayFITXY(mContext, bannerImg, projectInfo.getProject_banner(), R.mipmap.banner_photo);
        projectContent.setText(projectInfo.getProject_desc());
        GameAdapter gamesAdapter = new GameAdapter(mContext);
        gamesAdapter.addAllData(projectInfo.getGame_list());
        fullListView.setAdapter(gamesAdapter);
        fullListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position matches the adapter index, so the tapped row gives its game's
                // id and name.
                GameInfo.GameListBean game = (GameInfo.GameListBean) gamesAdapter.getItem(position);
                GameDetailActivity.startAction(mContext, game.getGame_id(), game.getGame_name());
            }
        });
        // The data is already here from the intent, so the content is shown at once.
        loading.showContent();
    }
}
