/*
 * Loads one project by id and fills a banner, a description and a game list from it. initView
 * calls requestData, which asks DataRequestUtil for the project. Its callback records an analytics
 * event and shows or hides the banner and description depending on whether their strings are
 * empty. It then removes games of species types 2 and 3 when DataUtil reports discounts are off,
 * and hands the rest to a ZtGamesAdapter whose item clicks open GameDetailActivity.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyberia.common.base.BaseFragment;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.bean.ServiceInfo;
import com.cyberia.game.interfaces.ServiceCallBack;
import com.cyberia.game.interfaces.ZtCallBack;
import com.cyberia.game.ui.main.adapter.ZtGamesAdapter;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.widget.MyListView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecialFragment extends BaseFragment {

    @BindView(R.id.project_title)
    TextView projectTitle;
    @BindView(R.id.project_content)
    TextView projectContent;
    @BindView(R.id.full_list_view)
    MyListView fullListView;
    @BindView(R.id.banner_img)
    ImageView bannerImg;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    /**
     * Project id sent to getZtData; it must be set before initView, which requests data for it
     * immediately.
     */
    public String id = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_special;
    }

    // 当前显示的项目信息
    private HomeListBean.ListBeanX currentProjectInfo;
    /**
     * Created anew on each response and installed on fullListView.
     */
    ZtGamesAdapter gamesAdapter;

    @Override
    public void initView() {
        requestData();
    }

    private void requestData() {
        // data is dereferenced without a check, so this callback depends on receiving a non-null
        // project.
        DataRequestUtil.getInstance(mContext).getZtData(id, new ZtCallBack() {
            @Override
            public void getCallBack(HomeListBean.ListBeanX data) {
                currentProjectInfo = data;
                // 项目埋点
                Map<String, Object> map = new HashMap<>();
                // Event attributes are the project title plus the user profile values held in
                // Constants, sent under the event name ClickTheGameInTheTopicNew.
                map.put("newtetle", currentProjectInfo.getTitle());
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("username", Constants.username);
                MobclickAgent.onEventObject(getActivity(), "ClickTheGameInTheTopicNew", map);
                ll_bottom.setVisibility(View.VISIBLE);
                // The banner appears only when the top image URL is non-empty; GONE also removes
                // its space from the layout.
                if (!StringUtil.isEmpty(currentProjectInfo.getTop_image())) {
                    bannerImg.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.displayCornersno(mContext, bannerImg, currentProjectInfo.getTop_image());
                } else {
                    bannerImg.setVisibility(View.GONE);
                }
                // The description is handled the same way: an empty string hides the text view.
                if (!StringUtil.isEmpty(currentProjectInfo.getDesc())) {
                    projectContent.setVisibility(View.VISIBLE);
                    projectContent.setText(currentProjectInfo.getDesc());
                } else {
                    projectContent.setVisibility(View.GONE);
                }

                gamesAdapter = new ZtGamesAdapter(mContext);
                gamesAdapter.updateData(0);
                List<HomeListBean.ListBeanX.ProjectGameslistBean> projectGameslist = currentProjectInfo.getProjectGameslist();
                // 未开启折扣时，移除类型为 2 和 3 的游戏
                if (projectGameslist != null && projectGameslist.size() > 0) {
                    for (int i = 0; i < projectGameslist.size(); i++) {
                        HomeListBean.ListBeanX.ProjectGameslistBean bean = projectGameslist.get(i);
                        if (bean.getGame_species_type() == 2 && !DataUtil.getIsOpenDis(mContext)) {
                            projectGameslist.remove(i);
                            i--;
                        } else if (bean.getGame_species_type() == 3 && !DataUtil.getIsOpenDis(mContext)) {
                            projectGameslist.remove(i);
                            i--;
                        }
                    }
                }
                // The adapter is attached before data is added; addAllData also receives the
                // project title.
                fullListView.setAdapter(gamesAdapter);
                gamesAdapter.addAllData(projectGameslist, currentProjectInfo.getTitle());
                gamesAdapter.setOnItemClickLitener(new ZtGamesAdapter.setOnItemClickListener() {
                    @Override
                    public void onItemClick(String id, String game_name, String type, int game_species_type) {
                        // Opens the detail screen using only the clicked game's id and name.
                        GameDetailActivity.startAction(mContext, id, game_name);
                    }
                });
                DataRequestUtil.getInstance(mContext).getContactInformation(new ServiceCallBack() {
                    @Override
                    public void getCallBack(ServiceInfo data) {
                    }
                });
            }
        });
    }
}
