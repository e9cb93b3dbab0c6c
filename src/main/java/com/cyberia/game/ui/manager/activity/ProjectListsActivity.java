/*
 * Shows one topic passed in through the launching Intent: a banner image, a description, a title
 * bar and a list of the topic's games. startAction stores the HomeListBean.ListBeanX under the
 * "currentProjectInfo" extra, and initView reads it back and logs an analytics event. It then
 * fills every view only inside the getContactInformation callback, so the loading layout stays up
 * until that request answers. The game list is filtered in place before ZtGamesAdapter receives
 * it, and tapping a row logs a second event and opens GameDetailActivity.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.bean.ServiceInfo;
import com.cyberia.game.interfaces.ServiceCallBack;
import com.cyberia.game.ui.main.adapter.ZtGamesAdapter;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.widget.MyListView;
import com.umeng.analytics.MobclickAgent;

import ezy.ui.layout.LoadingLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectListsActivity extends BaseActivity {

    /**
     * NEW_TASK lets a non-Activity context start this screen, and CLEAR_TOP finishes any
     * activities above an existing instance. The bean goes in as a Serializable extra, which
     * initView reads back with getSerializableExtra.
     */
    public static void startAction(Context context, HomeListBean.ListBeanX projectInfo) {
        Intent intent = new Intent(context, ProjectListsActivity.class);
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
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.project_title)
    TextView projectTitle;
    @BindView(R.id.project_content)
    TextView projectContent;
    ZtGamesAdapter gamesAdapter;

    /**
     * Set once in initView from the intent. A missing extra leaves it null, and initView would
     * then throw at getTitle.
     */
    private HomeListBean.ListBeanX currentProjectInfo;

    @Override
    public int getLayoutId() {
        return R.layout.act_project_list;
    }

    @Override
    public void initView() {
        // The key must match the one used in startAction.
        currentProjectInfo = (HomeListBean.ListBeanX) getIntent().getSerializableExtra("currentProjectInfo");
        Map<String, Object> value1 = new HashMap<>();
        value1.put("newtetle", currentProjectInfo.getTitle());
        value1.put("age1", String.valueOf(Constants.age));
        value1.put("sex", Constants.sex);
        value1.put("level", Constants.level);
        value1.put("username", Constants.username);
        // This opening event carries only the topic title plus the user profile values from
        // Constants. The item-click event sent under the same name adds game details.
        MobclickAgent.onEventObject(this, "ClickTheGameInTheTopicNew", value1);

        ll_bottom.setVisibility(View.VISIBLE);

        // The ServiceInfo result is not read here. The request only decides when setup runs,
        // because all view filling happens inside this callback.
        DataRequestUtil.getInstance(mContext).getContactInformation(new ServiceCallBack() {
            @Override
            public void getCallBack(ServiceInfo serviceInfo) {
                // The banner is shown only when the topic has a top image. Otherwise it is GONE,
                // so it takes no space in the layout.
                if (!StringUtil.isEmpty(currentProjectInfo.getTop_image())) {
                    bannerImg.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.displayCornersno(mContext, bannerImg, currentProjectInfo.getTop_image());
                } else {
                    bannerImg.setVisibility(View.GONE);
                }
                // The title is captured once so the item-click listener below can put it in its
                // event.
                String title = currentProjectInfo.getTitle();

                if (!StringUtil.isEmpty(currentProjectInfo.getDesc())) {
                    projectContent.setVisibility(View.VISIBLE);
                    projectContent.setText(currentProjectInfo.getDesc());

                } else {
                    projectContent.setVisibility(View.GONE);

                }
                showTitle(title, new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        finish();
                    }
                });

                // A new adapter is built each time this callback runs, starting from
                // updateData(0).
                gamesAdapter = new ZtGamesAdapter(mContext);
                gamesAdapter.updateData(0);
                List<HomeListBean.ListBeanX.ProjectGameslistBean> homeGames = currentProjectInfo.getProjectGameslist();
                if (homeGames != null && homeGames.size() > 0) {
                    // Removing while indexing shifts the next element into slot j, so j-- makes
                    // the loop check that slot again. Example: types [2, 1] with getIsOpenDis
                    // false. At j=0 the type-2 game is removed and j goes to -1, then back to 0,
                    // and the type-1 game is checked and kept. The list belongs to
                    // currentProjectInfo, so the bean itself holds the filtered list afterwards.
                    for (int j = 0; j < homeGames.size(); j++) {
                        HomeListBean.ListBeanX.ProjectGameslistBean item = homeGames.get(j);
                        // Games of species type 2 or 3 are dropped only when DataUtil.getIsOpenDis
                        // returns false. All other types are kept.
                        if (item.getGame_species_type() == 2) {
                            if (!DataUtil.getIsOpenDis(mContext)) {
                                homeGames.remove(j);
                                j--;
                            }
                        } else if (item.getGame_species_type() == 3) {
                            if (!DataUtil.getIsOpenDis(mContext)) {
                                homeGames.remove(j);
                                j--;
                            }
                        }
                    }
                }
                // The adapter is attached to the list before its data is added.
                fullListView.setAdapter(gamesAdapter);
                gamesAdapter.addAllData(homeGames, currentProjectInfo.getTitle());
                gamesAdapter.setOnItemClickLitener(new ZtGamesAdapter.setOnItemClickListener() {
                    @Override
                    public void onItemClick(String gameId, String shareName, String classify_names, int game_species_type) {

                        // A fresh map, separate from the opening event's map. "NandY" is always
                        // "N", and both title keys get the same topic title.
                        Map<String, Object> value1 = new HashMap<>();
                        value1.put("age1", String.valueOf(Constants.age));
                        value1.put("sex", Constants.sex);
                        value1.put("level", Constants.level);
                        value1.put("username", Constants.username);

                        value1.put("game_species_type1", String.valueOf(game_species_type));
                        value1.put("game_classify_names", classify_names);
                        value1.put("gameName", shareName);
                        value1.put("tetle", title);
                        value1.put("newtetle", title);
                        value1.put("NandY", "N");
                        MobclickAgent.onEventObject(ProjectListsActivity.this, "ClickTheGameInTheTopicNew", value1);
                        // Navigation happens only after the event has been logged.
                        GameDetailActivity.startAction(mContext, gameId, shareName);
                    }
                });

                // This is the only call that leaves the loading state, so the spinner stays if the
                // callback never fires.
                loading.showContent();
            }
        });

    }

    /**
     * These lifecycle overrides only call through to BaseActivity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

}
