/*
 * Shows a topic page built from a HomeListBean.ListBeanX passed in the intent. On start it logs an
 * analytics event with the topic title and user fields from Constants. It then requests contact
 * information and, inside that callback, fills in the banner, description, title and list of
 * games, and switches the loading layout to its content. Tapping a list item opens
 * GameDetailActivity for that game.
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
import com.cyberia.game.ui.main.adapter.BoutAdapter;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.widget.MyListView;
import com.umeng.analytics.MobclickAgent;

import ezy.ui.layout.LoadingLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoutActivity extends BaseActivity {

    /**
     * initView reads the bean back with getSerializableExtra, so it travels in the intent as a
     * Serializable.
     */
    public static void startAction(Context context, HomeListBean.ListBeanX info) {
        Intent intent = new Intent(context, BoutActivity.class);
        intent.putExtra("currentProjectInfo", info);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_project_list;
    }

    @BindView(R.id.full_list_view)
    MyListView fullListView;
    @BindView(R.id.project_title)
    TextView projectTitle;
    @BindView(R.id.project_content)
    TextView projectContent;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.banner_img)
    ImageView bannerImg;
    /**
     * Set at the start of initView. If the extra is missing it is null, and the first getTitle
     * call there throws.
     */
    private HomeListBean.ListBeanX currentProjectInfo;
    BoutAdapter adapter;


    @Override
    public void initView() {
        currentProjectInfo = (HomeListBean.ListBeanX) getIntent().getSerializableExtra("currentProjectInfo");
        // Attributes for the analytics event. Age is turned into a string, and the other values
        // come straight from Constants.
        Map<String, Object> map = new HashMap<>();
        map.put("title", currentProjectInfo.getTitle());
        map.put("age1", String.valueOf(Constants.age));
        map.put("sex", Constants.sex);
        map.put("level", Constants.level);
        map.put("username", Constants.username);
        // Sends the "BrowseTheTopicDetailsPage" event to MobclickAgent with the map above as its
        // attributes.
        MobclickAgent.onEventObject(this, "BrowseTheTopicDetailsPage", map);
        ll_bottom.setVisibility(View.VISIBLE);
        // Everything below runs only in this callback, so the page fills in after the
        // contact-information request answers.
        DataRequestUtil.getInstance(mContext).getContactInformation(new ServiceCallBack() {
            @Override
            public void getCallBack(ServiceInfo info) {

                // The banner is shown only when a top image URL exists and is hidden otherwise, so
                // no empty image area is left.
                if (!StringUtil.isEmpty(currentProjectInfo.getTop_image())) {
                    bannerImg.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.displayCornersno(mContext, bannerImg, currentProjectInfo.getTop_image());
                } else {
                    bannerImg.setVisibility(View.GONE);
                }
                String title = currentProjectInfo.getTitle();
                // With an empty description, projectContent keeps whatever text the layout gave
                // it.
                if (!StringUtil.isEmpty(currentProjectInfo.getDesc())) {
                    projectContent.setText(currentProjectInfo.getDesc());
                }
                showTitle(title, new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        finish();
                    }
                });
                adapter = new BoutAdapter(mContext);
                adapter.updateData(0);
                // Rows come from the topic's diycategorylist and are added to the adapter together
                // with the topic title.
                List<HomeListBean.ListBeanX.DiycategorylistBean> currgamelist = currentProjectInfo.getDiycategorylist();
                fullListView.setAdapter(adapter);
                adapter.addAllData(currgamelist, currentProjectInfo.getTitle());

                adapter.setOnItemClickLitener(new BoutAdapter.setOnItemClickListener() {
                    @Override
                    public void onItemClick(String game_id, String pathFrom) {
                        GameDetailActivity.startAction(mContext, game_id, pathFrom);
                    }
                });
                // Reached only inside the callback, so if the request never calls back, the
                // loading layout keeps its first state.
                loading.showContent();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
}
