/*
 * Backs a list of home-page image banners: each row shows one ImagejumplistBean's top image with
 * rounded corners, and a tap sends the user to a screen chosen by the item's jump type. Data comes
 * in through addData, which replaces the list, or addAllData, which appends to it, and both make
 * the list redraw. getView reuses rows through a ViewHolder kept in the view's tag. A tap goes
 * through a teen-mode block, then optional login and phone-binding checks, then an analytics
 * event, and only then jumps.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.HomeListBean.ListBeanX;
import com.cyberia.game.interfaces.ZtCallBack;
import com.cyberia.game.ui.main.activity.CommunityActivity;
import com.cyberia.game.ui.main.activity.FlsqAlreadyActivity;
import com.cyberia.game.ui.main.activity.HomeTradeActivity;
import com.cyberia.game.ui.main.activity.InviteFriendsActivity;
import com.cyberia.game.ui.manager.activity.ActivityCenterActivity;
import com.cyberia.game.ui.manager.activity.AdWebViewActivity;
import com.cyberia.game.ui.manager.activity.BindPhoneActivity;
import com.cyberia.game.ui.manager.activity.BringStockCenterActivity;
import com.cyberia.game.ui.manager.activity.FlashSaleActivity;
import com.cyberia.game.ui.manager.activity.ProjectListsActivity;
import com.cyberia.game.ui.manager.activity.TopicDetailsActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageJumpAdapter extends BaseAdapter {

    /**
     * Owned list that getCount, getItem and getView all read; a position indexes straight into it,
     * so it must be below size().
     */
    private List<ListBeanX.ImagejumplistBean> modelList = new ArrayList<>();//要放的数据集合
    private Context context;//上下文


    /**
     * The constructor keeps the context for inflating rows, loading images and starting screens;
     * it is also handed to BaseAdapter.
     */
    public ImageJumpAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 添加当页（分页）数据到集合
     *
     * @param modelList
     */
    public void addAllData(List<ListBeanX.ImagejumplistBean> modelList) {
        // Appends without clearing, so repeated calls pile up pages. addAll copies the element
        // references, so later changes to the caller's list do not reach this adapter.
        this.modelList.addAll(modelList);
        notifyDataSetChanged();
    }

    /***
     * 设置数据集合
     * @param modelList
     */
    public void addData(List<ListBeanX.ImagejumplistBean> modelList) {
        // Clearing first, which already notifies once, makes this a replace; the second notify
        // then shows the new contents.
        clearData();
        this.modelList.addAll(modelList);
        notifyDataSetChanged();
    }

    /***
     * 清空集合
     */
    @Override
    public void clearData() {
        this.modelList.clear();
        notifyDataSetChanged();
    }

    /**
     * 获取集合数据条数
     *
     * @return
     */
    @Override
    public int getCount() {
        return modelList.size();
    }

    @Override
    public Object getItem(int position) {
        return modelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id names a slot and not a particular banner once the
        // data changes.
        return position;
    }

    /***
     * 根据集合的位置返回是第几个视图
     * @return
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means a fresh row: it is inflated once and its views are looked up
        // once, then cached in the tag. Recycled rows reuse that holder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_imgjump, null);
            viewHolder.initViews(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ListBeanX.ImagejumplistBean item = modelList.get(position);
        ImageLoaderUtils.displayCorners(context, viewHolder.game_icon, item.getTop_image(), R.mipmap.game_icon);

        // A new listener is set on every bind and replaces the one left by any earlier row on a
        // recycled view, so the tap always uses this row's item and position.
        viewHolder.game_icon.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Teen mode is checked first, so in that mode no login redirect, analytics event
                // or jump happens, only the toast.
                if (DataUtil.getTeenMode(mContext)) {
                    ToastUtil.showToast(context.getResources().getString(R.string.is_youth_model));
                    return;
                }
                // Only the flag value 1 asks for login; when the user is not logged in, the login
                // screen opens and the jump is dropped, so the user must tap again afterwards.
                if (item.getIs_check_login() == 1) {
                    if (!DataUtil.isLogin(mContext)) {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                }
                // This runs after the login check because it reads the stored member info; an
                // empty mobile number opens phone binding in place of the jump.
                if (item.getIs_check_mobile() == 1) {
                    if (StringUtil.isEmpty(DataUtil.getMemberInfo(mContext).getMobile())){
                        BindPhoneActivity.startAction(mContext, false,"",0);
                        return;
                    }
                }
                // Event attributes come from the global user fields in Constants; age is turned
                // into a string and the rest go in as they are.
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("username", Constants.username);
                // The first banner logs its own event name, and every other position shares the
                // second name.
                if (position == 0) {
                    MobclickAgent.onEventObject(mContext, "ClickTheHomePageRecommendationModule_1", map);
                } else {
                    MobclickAgent.onEventObject(mContext, "ClickTheHomePageRecommendationModule_2", map);
                }
                // Each known jump type opens one screen; any unlisted value falls to default and
                // opens the invite screen.
                switch (item.getJump_type()) {
                    case "activity":
                        context.startActivity(new Intent(mContext, ActivityCenterActivity.class));
                        break;
                    case "rebate":
                        Intent intent = new Intent(mContext, FlsqAlreadyActivity.class);
                        context.startActivity(intent);
                        break;
                    case "voucher":
                        BringStockCenterActivity.startAction(mContext);
                        break;
                    case "limitbuy":
                        FlashSaleActivity.startAction(mContext);
                        break;
                    case "invite":
                        InviteFriendsActivity.startAction(mContext);
                        break;
                    case "trade":
                        HomeTradeActivity.startAction(mContext, true);
                        break;
                    case "task":
                        // No screen is opened here: the Integer 5 is posted on the default
                        // EventBus, and only a subscriber for that event reacts.
                        EventBus.getDefault().post(5);
                        break;
                    case "holidayEvent":
                        // For this type jump_value is passed through to the ad web view screen.
                        AdWebViewActivity.startAction(mContext, item.getJump_value());
                        break;
                    case "circleGame":
                        CommunityActivity.startAction(mContext);
                        break;
                    case "project":
                        // jump_value is the id sent to getZtData; the screen opens only in the
                        // callback, once the request answers. Style "1" opens the list screen and
                        // any other style, null included, opens the detail screen, since
                        // "1".equals tolerates null.
                        DataRequestUtil.getInstance(mContext).getZtData(item.getJump_value(), new ZtCallBack() {
                            @Override
                            public void getCallBack(ListBeanX listBeanX) {
                                if ("1".equals(listBeanX.getStyle())){//专题列表
                                    ProjectListsActivity.startAction(mContext,listBeanX);
                                }else {//专题详情
                                    TopicDetailsActivity.startAction(mContext,listBeanX);
                                }
                            }
                        });
                        break;
                    default:
                        InviteFriendsActivity.startAction(mContext);
                        break;
                }
            }
        });

        return convertView;
    }

    /**
     * Caches the one image view per row so findViewById is not repeated on rebinds.
     */
    class ViewHolder {
        private ImageView game_icon;

        void initViews(View view) {
            game_icon = view.findViewById(R.id.game_icon);
        }
    }
}
