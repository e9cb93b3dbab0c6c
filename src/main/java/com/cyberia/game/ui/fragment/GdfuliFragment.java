/*
 * Fills the welfare section of a game detail page: a voucher strip, activity articles, gift bags
 * split into three type tabs, rebate rows and a feature text block. setDate is the entry point: it
 * stores the GameDetailInfo and popup width, then fills each section and hides any section that
 * has no data. setDate feeds articlesAdapter, which initView creates, so initView has to have run
 * first. One ButterKnife onClick switch handles every tap: it switches gift tabs, toggles lists
 * between three items and the full list by reading the label text, opens dialogs, or starts
 * activities, sending the user to login when not logged in. A voucher refresh arrives as an
 * EventBus string event, and state is shared through gameDetail, giftType, the per-type gift lists
 * and Constants.DJJ_id.
 */
package com.cyberia.game.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.base.BaseFragment;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameDetailInfo;
import com.cyberia.game.interfaces.Djj_ListCallBack;
import com.cyberia.game.ui.main.activity.FlsqAlreadyActivity;
import com.cyberia.game.ui.main.adapter.ArticlesAdapter;
import com.cyberia.game.ui.main.adapter.TheDjjAdapter;
import com.cyberia.game.ui.main.popup.PagerBottomPopup;
import com.cyberia.game.ui.manager.activity.MyGiftActivity;
import com.cyberia.game.ui.manager.activity.NewFuliWebViewActivity;
import com.cyberia.game.ui.manager.activity.NewsDetailGameActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.DialogUtil;
import com.cyberia.game.widget.ExpandListView;
import com.cyberia.game.widget.MyListView;
import com.lxj.xpopup.XPopup;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GdfuliFragment extends BaseFragment {
    @BindView(R.id.elv_act)
    ExpandListView elvAct;
    @BindView(R.id.fanli_content_text)
    TextView fanliContentText;
    @BindView(R.id.game_type_text)
    TextView game_type_text;
    @BindView(R.id.game_type_view)
    View game_type_view;
    @BindView(R.id.game_rank_text)
    TextView game_rank_text;
    @BindView(R.id.game_rank_view)
    View game_rank_view;
    @BindView(R.id.game_new_text)
    TextView game_new_text;
    @BindView(R.id.game_new_view)
    View game_new_view;
    @BindView(R.id.b_ll_djj)
    LinearLayout bLlDjj;
    @BindView(R.id.iv_you)
    ImageView ivYou;
    @BindView(R.id.gridview1)
    GridView gridview1;
    @BindView(R.id.ll_act)
    LinearLayout llAct;
    @BindView(R.id.fanli_parent)
    LinearLayout fanliParent;
    @BindView(R.id.gift_list_content_parent)
    MyListView giftListContentParent;
    @BindView(R.id.feature_close_parent1)
    LinearLayout featureCloseParent1;
    @BindView(R.id.feature_open_parent)
    LinearLayout featureOpenParent;
    @BindView(R.id.ll_gift_title)
    LinearLayout llGiftTitle;
    @BindView(R.id.game_type_parent)
    RelativeLayout gameTypeParent;
    @BindView(R.id.game_rank_parent)
    RelativeLayout gameRankParent;
    @BindView(R.id.game_new_parent)
    RelativeLayout gameNewParent;
    @BindView(R.id.ll_act_gd)
    LinearLayout llActGd;
    @BindView(R.id.tv_libao_gd)
    TextView tvLibaoGd;
    @BindView(R.id.ll_zdfl)
    LinearLayout llZdfl;
    @BindView(R.id.tv_sdfl)
    TextView tvSdfl;
    @BindView(R.id.rl_mylibao)
    LinearLayout rlMylibao;
    @BindView(R.id.ll_sdfl)
    LinearLayout llSdfl;
    @BindView(R.id.ll_yueka)
    LinearLayout llYueka;
    @BindView(R.id.tv_act_gd)
    TextView tvActGd;

    /**
     * Detail record stored by setDate; the click handlers, the voucher dialog and the event
     * handler all read it, so none of them can do their work before setDate has run.
     */
    GameDetailInfo gameDetail;
    /**
     * Width handed to the voucher dialog; it stays 1080 until setDate replaces it with the
     * caller's value.
     */
    int popupWidth = 1080;

    @Override
    public void initView() {
        // Registration here pairs with the unregister in onDestroyView; greenrobot EventBus
        // delivers posted strings to onEventMainThread on the main thread.
        EventBus.getDefault().register(this);
        // Created here because setDate and the activity "more" toggle both push items into this
        // adapter.
        articlesAdapter = new ArticlesAdapter(mContext);
        elvAct.setAdapter(articlesAdapter);
    }

    /**
     * Shows the voucher strip when the detail has vouchers and Constants.DJJ_id is set; otherwise
     * it hides the strip and shows the monthly card row for a game whose species type is 1. Runs
     * from setDate and again on each refresh event, building a fresh TheDjjAdapter each time.
     */
    private void Djj_list() {
        //代金券
        if (gameDetail.getVoucherslist().size() > 0 && Constants.DJJ_id != null) {

            // Copies each received flag by index from Constants.DJJ_id onto the detail's vouchers,
            // so a refresh can show updated states; setDate points Constants.DJJ_id at this same
            // list.
            for (int i = 0; i < Constants.DJJ_id.size(); i++) {
                gameDetail.getVoucherslist().get(i).setIs_received(Constants.DJJ_id.get(i).getIs_received());
            }
            // The arrow hint shows only when there are more than 3 vouchers: 4 shows it, 3 hides
            // it.
            if (gameDetail.getVoucherslist().size()>3){
                ivYou.setVisibility(View.VISIBLE);
            } else {
                ivYou.setVisibility(View.GONE);
            }
            bLlDjj.setVisibility(View.VISIBLE);

            TheDjjAdapter the_djjAdapter = new TheDjjAdapter(getActivity());
            gridview1.setAdapter(the_djjAdapter);
            the_djjAdapter.addData(gameDetail.getVoucherslist());

            // Tapping the strip and tapping one voucher open the same dialog with the whole
            // detail; the callback only writes a log line.
            bLlDjj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogUtil.showGameDetailDjjView(getActivity(), gameDetail, popupWidth, new Djj_ListCallBack() {
                        @Override
                        public void getCallBack(int position) {
                            Log.e(TAG, "getCallBack: " );
                        }
                    });
                }
            });

            the_djjAdapter.setOnItemClickLitener(new TheDjjAdapter.setOnItemClickListener() {
                @Override
                public void onItemClick(String msg) {
                    //请求点击代金券数据
                    DialogUtil.showGameDetailDjjView(getActivity(), gameDetail, popupWidth, new Djj_ListCallBack() {
                        @Override
                        public void getCallBack(int position) {
                            Log.e(TAG, "getCallBack: " );
                        }
                    });
                }
            });
        } else {
            bLlDjj.setVisibility(View.GONE);
            // Only species type 1 reveals the row; other types leave it as the layout set it.
            if (gameDetail.getGame_info().getGame_species_type() == 1) {
                //月卡/点卡类型的游戏
                llYueka.setVisibility(View.VISIBLE);
            }
        }
    }

    ArticlesAdapter articlesAdapter;
    /**
     * Null when the detail has no gifts; the tab cases check for this before refilling.
     */
    GiftAdapter giftAdapter;
    /**
     * Full gift list from the detail; the "more" handler filters it again by giftType.
     */
    List<GameDetailInfo.GameInfoBean.GiftBagListBean> giftBagList;
    //领礼包类型 默认从游戏专属礼包开始
    int giftType = 1;
    //判断是是否有1、2、3类型的礼包
    boolean hasTypeOneGift;//游戏专属礼包
    boolean hasTypeTwoGift;//非游戏专属礼包;
    boolean hasTypeThreeGift;//VIP特权礼包
    /**
     * Per-type gift lists, filled once by setDate in the detail's order with the first item of
     * each type flagged through setFistShow; tab clicks refill the adapter from these.
     */
    List<GameDetailInfo.GameInfoBean.GiftBagListBean> gameTypeGifts = new ArrayList<>();
    List<GameDetailInfo.GameInfoBean.GiftBagListBean> gameRankGifts = new ArrayList<>();
    List<GameDetailInfo.GameInfoBean.GiftBagListBean> gameNewGifts = new ArrayList<>();

    /**
     * setDate also calls this handler directly with a tab view to select that tab in code.
     */
    @OnClick({R.id.feature_close_parent1, R.id.feature_open_parent,
            R.id.game_type_parent, R.id.game_rank_parent, R.id.game_new_parent,
            R.id.ll_act_gd, R.id.tv_libao_gd, R.id.b_ll_djj, R.id.ll_zdfl, R.id.rl_mylibao, R.id.ll_yueka, R.id.tv_act_gd, R.id.ll_sdfl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.b_ll_djj:
                //代金卷
                DialogUtil.showGameDetailDjjView(getActivity(), gameDetail, popupWidth, new Djj_ListCallBack() {
                    @Override
                    public void getCallBack(int position) {
                        Log.e(TAG, "getCallBack: " );
                    }
                });
                break;
            case R.id.feature_close_parent1:
                //闭合减号
                fanliContentText.setMaxLines(4);
                featureOpenParent.setVisibility(View.VISIBLE);
                featureCloseParent1.setVisibility(View.GONE);
                break;
            case R.id.feature_open_parent:
                //多行加号
                fanliContentText.setMaxLines(500);
                featureOpenParent.setVisibility(View.GONE);
                featureCloseParent1.setVisibility(View.VISIBLE);
                break;
            case R.id.game_type_parent:
                //游戏专属礼包
                game_type_text.setTextColor(getResources().getColor(R.color.color_28));
                game_type_view.setBackgroundColor(getResources().getColor(R.color.orange));
                game_type_text.setTextSize(17);

                game_rank_text.setTextColor(getResources().getColor(R.color.color_66));
                game_rank_view.setBackgroundColor(getResources().getColor(R.color.transparent));
                game_rank_text.setTextSize(14);

                game_new_text.setTextColor(getResources().getColor(R.color.color_66));
                game_new_view.setBackgroundColor(getResources().getColor(R.color.transparent));
                game_new_text.setTextSize(14);
                // Set before refilling because the "more" handler filters giftBagList by this
                // value.
                giftType = 1;
                if (giftAdapter != null) {
                    giftAdapter.clearData();
                    // Each tab switch starts collapsed: 5 gifts show the first 3 and reset the
                    // label to gd_open, while 3 gifts show all 3 and hide the label.
                    if (gameTypeGifts.size() > 3) {
                        giftAdapter.addData(gameTypeGifts.subList(0, 3), giftType);
                        tvLibaoGd.setVisibility(View.VISIBLE);
                        tvLibaoGd.setText(getResources().getString(R.string.gd_open));
                    } else {
                        giftAdapter.addData(gameTypeGifts, giftType);
                        tvLibaoGd.setVisibility(View.GONE);
                    }
                }
                StringUtil.setListViewHeightBasedOnChildren(giftListContentParent);
                break;
            case R.id.game_rank_parent:
                //非游戏专属礼包
                game_type_text.setTextColor(getResources().getColor(R.color.color_66));
                game_type_view.setBackgroundColor(getResources().getColor(R.color.transparent));
                game_type_text.setTextSize(14);

                game_rank_text.setTextColor(getResources().getColor(R.color.color_28));
                game_rank_view.setBackgroundColor(getResources().getColor(R.color.orange));
                game_rank_text.setTextSize(17);

                game_new_text.setTextColor(getResources().getColor(R.color.color_66));
                game_new_view.setBackgroundColor(getResources().getColor(R.color.transparent));
                game_new_text.setTextSize(14);
                giftType = 2;
                if (giftAdapter != null) {
                    giftAdapter.clearData();
                    if (gameRankGifts.size() > 3) {
                        giftAdapter.addData(gameRankGifts.subList(0, 3), giftType);
                        tvLibaoGd.setVisibility(View.VISIBLE);
                        tvLibaoGd.setText(getResources().getString(R.string.gd_open));
                    } else {
                        giftAdapter.addData(gameRankGifts, giftType);
                        tvLibaoGd.setVisibility(View.GONE);
                    }
                }
                StringUtil.setListViewHeightBasedOnChildren(giftListContentParent);
                break;
            case R.id.game_new_parent:
                //VIP特权礼包
                game_type_text.setTextColor(getResources().getColor(R.color.color_66));
                game_type_view.setBackgroundColor(getResources().getColor(R.color.transparent));
                game_type_text.setTextSize(14);

                game_rank_text.setTextColor(getResources().getColor(R.color.color_66));
                game_rank_view.setBackgroundColor(getResources().getColor(R.color.transparent));
                game_rank_text.setTextSize(14);

                game_new_text.setTextColor(getResources().getColor(R.color.color_28));
                game_new_view.setBackgroundColor(getResources().getColor(R.color.orange));
                game_new_text.setTextSize(17);
                giftType = 3;
                if (giftAdapter != null) {
                    giftAdapter.clearData();
                    if (gameNewGifts.size() > 3) {
                        giftAdapter.addData(gameNewGifts.subList(0, 3), giftType);
                        tvLibaoGd.setVisibility(View.VISIBLE);
                        tvLibaoGd.setText(getResources().getString(R.string.gd_open));
                    } else {
                        giftAdapter.addData(gameNewGifts, giftType);
                        tvLibaoGd.setVisibility(View.GONE);
                    }
                }
                StringUtil.setListViewHeightBasedOnChildren(giftListContentParent);
                break;
            case R.id.ll_act_gd:
                //查看历史活动
                Map<String, Object> map2 = new HashMap<>();
                map2.put("age1", String.valueOf(Constants.age));
                map2.put("sex", Constants.sex);
                map2.put("level", Constants.level);
                map2.put("game_species_type1", String.valueOf(gameDetail.getGame_info().getGame_species_type()));
                map2.put("game_classify_names", gameDetail.getGame_info().getGame_classify_type());
                map2.put("gameName", gameDetail.getGame_info().getGame_name());
                MobclickAgent.onEventObject(mContext, "ClickToViewHistoricalGameActivity", map2);

                articlesFragment.startAction(mContext, gameDetail);
                break;
            case R.id.tv_libao_gd:
                //更多礼包
                if (giftBagList != null && giftBagList.size() > 0) {
                    List<GameDetailInfo.GameInfoBean.GiftBagListBean> fristshowGifts = new ArrayList<>();
                    for (int i = 0; i < giftBagList.size(); i++) {
                        GameDetailInfo.GameInfoBean.GiftBagListBean item = giftBagList.get(i);
                        if (giftType == giftBagList.get(i).getGift_type()) {
                            if (fristshowGifts.size() == 0) {
                                item.setFistShow(true);
                            }
                            fristshowGifts.add(item);
                        }
                    }

                    // The label text is the only expand state: gd_close means expanded, so the
                    // list collapses to the first min(3, n) items; otherwise it expands to all of
                    // them. With 5 type-2 gifts, gd_open shows all 5 and sets gd_close, and a
                    // second tap shows 3 again; min keeps subList in range when there are fewer
                    // than 3.
                    if (tvLibaoGd.getText().toString().trim().equals(getResources().getString(R.string.gd_close))) {
                        giftAdapter.clearData();
                        giftAdapter.addData(fristshowGifts.subList(0, Math.min(3, fristshowGifts.size())), giftType);
                        tvLibaoGd.setText(getResources().getString(R.string.gd_open));
                    } else {
                        giftAdapter.clearData();
                        giftAdapter.addData(fristshowGifts, giftType);
                        tvLibaoGd.setText(getResources().getString(R.string.gd_close));
                    }
                }
                StringUtil.setListViewHeightBasedOnChildren(giftListContentParent);
                break;
            case R.id.tv_act_gd:
                // Same label-as-state toggle for activities; setDate shows this label only when
                // there are more than 3 activities, so the first 3 are always available.
                if (tvActGd.getText().toString().trim().equals(getResources().getString(R.string.gd_close))) {
                    articlesAdapter.addAllData(gameDetail.getActivity_list().subList(0, 3));
                    tvActGd.setText(getResources().getString(R.string.gd_open));
                } else {
                    articlesAdapter.addAllData(gameDetail.getActivity_list());
                    tvActGd.setText(getResources().getString(R.string.gd_close));
                }

                break;
            case R.id.ll_zdfl:
                // allow_rebate 1 and 0 show different messages; any other value shows nothing.
                if (gameDetail.getGame_info().getAllow_rebate() == 1) {
                    DialogUtil.showfanliDialogView(mContext, getResources().getString(R.string.gd_rebate_01));
                } else if (gameDetail.getGame_info().getAllow_rebate() == 0) {
                    DialogUtil.showfanliDialogView(mContext, getResources().getString(R.string.gd_rebate_02));
                }
                break;
            case R.id.ll_sdfl:
                //申请返利
                if (DataUtil.isLogin(mContext)) {
                    startActivity(new Intent(mContext, FlsqAlreadyActivity.class));
                }else{
                    startActivity(new Intent(mContext, LoginActivity.class));
                }

                break;
            case R.id.ll_yueka:
                //月卡详情
                if (DataUtil.isLogin(mContext)) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("age1", String.valueOf(Constants.age));
                    map.put("sex", Constants.sex);
                    map.put("level", Constants.level);
                    map.put("game_species_type1", String.valueOf(gameDetail.getGame_info().getGame_species_type()));
                    map.put("game_classify_names", gameDetail.getGame_info().getGame_classify_type());
                    map.put("gameName", gameDetail.getGame_info().getGame_name());
                    MobclickAgent.onEventObject(mContext, "ClickMonthlyCardOnGameDetailsPage", map);
                    NewFuliWebViewActivity.startAction(mContext, 2);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.rl_mylibao:
                //查看我的礼包
                if (DataUtil.isLogin(mContext)) {
                    startActivity(MyGiftActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
        }
    }

    //刷新代金卷
    public void onEventMainThread(String str) {
        switch (str) {
            case "刷新代金券列表":
                Map<String, Object> map = new HashMap<>();
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("username", Constants.username);
                map.put("game_species_type1", String.valueOf(gameDetail.getGame_info().getGame_species_type()));
                map.put("game_classify_names", gameDetail.getGame_info().getGame_classify_type());
                map.put("gameName", gameDetail.getGame_info().getGame_name());
                MobclickAgent.onEventObject(mContext, "ClickToGetAReplacementCoupon", map);
                Djj_list();
                break;
        }
    }

    /**
     * Fills every section from one detail record. Everything runs inside one try, so an exception
     * in any step (for example a null game_info) ends setup there and leaves the later sections as
     * the layout set them.
     */
    public void setDate(GameDetailInfo data, int popupWidth) {
        try {
            this.gameDetail = data;
            this.popupWidth = popupWidth;
            //代金券
            Constants.DJJ_id = data.getVoucherslist();
            Djj_list();
            //活动
            if (data.getActivity_list() == null || data.getActivity_list().size() == 0) {
                llAct.setVisibility(View.GONE);
            } else {
                // More than 3 activities show the first 3 plus the "more" label: 5 shows 3, and 2
                // shows both with no label.
                if (data.getActivity_list().size() > 3) {
                    articlesAdapter.addAllData(data.getActivity_list().subList(0, 3));
                    tvActGd.setVisibility(View.VISIBLE);
                } else {
                    articlesAdapter.addAllData(data.getActivity_list());
                    tvActGd.setVisibility(View.GONE);
                }
            }
            // The listener is attached even when the section is hidden; it logs an analytics
            // event, then opens the article detail with the full record.
            articlesAdapter.setOnItemClickLitener(new ArticlesAdapter.setOnItemClickListener() {
                @Override
                public void onItemClick(String NewsId, String newTitle, String url, int position) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("age1", String.valueOf(Constants.age));
                    map.put("sex", Constants.sex);
                    map.put("level", Constants.level);
                    map.put("username", Constants.username);
                    map.put("game_species_type1", String.valueOf(data.getGame_info().getGame_species_type()));
                    map.put("game_classify_names", data.getGame_info().getGame_classify_type());
                    map.put("gameName", data.getGame_info().getGame_name());
                    // A detail with is_985 false reports "no"; with true, stage "1" reports the
                    // welfare variant and any other stage reports the download variant.
                    map.put("abtype", data.isIs_985() ? (data.getAb_test_stage().equals("1") ? data.getAb_test_game_detail_welfare() : data.getAb_test_game_detail_download()) : "no");
                    MobclickAgent.onEventObject(mContext, "ClickToViewGameActivityDetail", map);
                    NewsDetailGameActivity.startAction(mContext, NewsId, newTitle, url, false, false, data);
                }
            });
            //礼包
            giftBagList = data.getGame_info().getGift_bag_list();
            if (giftBagList != null && giftBagList.size() > 0) {
                giftAdapter = new GiftAdapter(mContext);
                // One pass sets the presence flags and sorts each gift into its per-type list,
                // flagging the first of each type; a gift of any type outside 1 to 3 stays in
                // giftBagList but goes into no tab.
                for (int i = 0; i < giftBagList.size(); i++) {
                    if (giftBagList.get(i).getGift_type() == 1) {//游戏专属礼包
                        hasTypeOneGift = true;
                    }
                    if (giftBagList.get(i).getGift_type() == 2) {//非游戏专属礼包
                        hasTypeTwoGift = true;
                    }
                    if (giftBagList.get(i).getGift_type() == 3) {//VIP特权礼包
                        hasTypeThreeGift = true;
                    }
                    GameDetailInfo.GameInfoBean.GiftBagListBean item = giftBagList.get(i);
                    if (1 == giftBagList.get(i).getGift_type()) {
                        if (gameTypeGifts.size() == 0) {
                            item.setFistShow(true);
                        }
                        gameTypeGifts.add(item);
                    }
                    if (2 == giftBagList.get(i).getGift_type()) {
                        if (gameRankGifts.size() == 0) {
                            item.setFistShow(true);
                        }
                        gameRankGifts.add(item);
                    }
                    if (3 == giftBagList.get(i).getGift_type()) {
                        if (gameNewGifts.size() == 0) {
                            item.setFistShow(true);
                        }
                        gameNewGifts.add(item);
                    }
                }
                // The "more" label is decided here for type 1 only, because the list opens on type
                // 1; the tab click below resets it when another tab is chosen.
                if (hasTypeOneGift) {
                    gameTypeParent.setVisibility(View.VISIBLE);
                    if (gameTypeGifts.size() > 3) {
                        tvLibaoGd.setText(getResources().getString(R.string.gd_open));
                        tvLibaoGd.setVisibility(View.VISIBLE);
                    } else {
                        tvLibaoGd.setVisibility(View.GONE);
                    }
                } else {
                    gameTypeParent.setVisibility(View.GONE);
                }
                if (hasTypeTwoGift) {
                    gameRankParent.setVisibility(View.VISIBLE);
                } else {
                    gameRankParent.setVisibility(View.GONE);
                }
                if (hasTypeThreeGift) {
                    gameNewParent.setVisibility(View.VISIBLE);
                } else {
                    gameNewParent.setVisibility(View.GONE);
                }
                // The list opens on type 1, which matches the giftType field's starting value of
                // 1, unless there is no type 1 gift; then the next visible tab is selected below.
                // A later "more" click therefore expands the same type that is showing.
                if (gameTypeGifts.size() > 3) {
                    giftAdapter.addData(gameTypeGifts.subList(0, 3), 1);
                } else {
                    giftAdapter.addData(gameTypeGifts, 1);
                }
                giftListContentParent.setAdapter(giftAdapter);
                // Without type 1 this selects the type 2 tab, or the type 3 tab when there is no
                // type 2, which restyles the tabs, sets giftType and refills the adapter; if no
                // gift has type 1 or 2, the type 3 tab is selected even when its list is empty.
                if (!hasTypeOneGift) {
                    onClick(hasTypeTwoGift ? gameRankParent : gameNewParent);
                }
                StringUtil.setListViewHeightBasedOnChildren(giftListContentParent);

                // Reads the item from the adapter, so the popup opens for the packid of the row
                // actually shown under the current tab.
                giftListContentParent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        final GameDetailInfo.GameInfoBean.GiftBagListBean item = (GameDetailInfo.GameInfoBean.GiftBagListBean) giftAdapter.getItem(position);
                        new XPopup.Builder(getActivity())
                                .enableDrag(false)
                                .asCustom(new PagerBottomPopup(mContext, item.getPackid(), true, null))
                                .show();
                    }
                });
                llGiftTitle.setVisibility(View.VISIBLE);
            } else {
                llGiftTitle.setVisibility(View.GONE);
            }


            //返利
            if (data.getGame_info().getAllow_rebate() == 1) {
                tvSdfl.setText(getResources().getString(R.string.gd_manual_rebate));
                llSdfl.setVisibility(View.VISIBLE);
            } else if (data.getGame_info().getAllow_rebate() == 0) {
                tvSdfl.setText(getResources().getString(R.string.gd_automatic_rebate));
                llSdfl.setVisibility(View.GONE);
            }

            //福利
            String str = data.getGame_info().getGame_feature(1);
            if (!StringUtil.isEmpty(str) && str.length() > 2) {
                String desc = str.replace("\r\n\r\n", "\r\n");
                fanliContentText.setText(desc);
                fanliContentText.setMaxLines(4);
            } else {
                fanliParent.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.frag_gd_fuli;
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the views are released, matching the registration in initView, so
        // refresh events stop reaching this fragment once its views are destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Keeps its own modelList next to BaseAdapter's data; clearData and removeItem update both,
     * while addData and addAllData change only modelList, and modelList alone drives the count,
     * the items and the rows.
     */
    public class GiftAdapter extends BaseAdapter {
        private List<GameDetailInfo.GameInfoBean.GiftBagListBean> modelList;

        public GiftAdapter(Context context) {
            super(context);
            this.modelList = new ArrayList<>();
        }

        @Override
        public void clearData() {
            super.clearData();
            modelList.clear();
            notifyDataSetChanged();
        }

        /**
         * Appends without clearing, so callers clear first to replace the contents; an empty list
         * adds nothing but still triggers a redraw.
         */
        public void addData(List<GameDetailInfo.GameInfoBean.GiftBagListBean> datas, int type) {
            if (datas.size() > 0) {
                modelList.addAll(datas);
            }
            notifyDataSetChanged();
        }

        /**
         * Replaces the contents: clears both stores, then adds every given item.
         */
        public void addAllData(List<GameDetailInfo.GameInfoBean.GiftBagListBean> data) {
            clearData();
            modelList.addAll(data);
            notifyDataSetChanged();
        }

        @Override
        public void removeItem(int position) {
            super.removeItem(position);
            modelList.remove(position);
            notifyDataSetChanged();
        }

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
            // Row position is used as the id, so ids are not stable across refills.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // Standard view holder reuse: a new row is inflated and bound once, and a recycled row
            // gets its cached holder back from the tag.
            Holder holder;
            if (null == view) {
                view = layoutInflater.inflate(R.layout.item_game_gift, null);
                holder = new Holder();
                holder.bindViews(view);
                view.setTag(holder);
            } else {
                holder = (Holder) view.getTag();
            }
            GameDetailInfo.GameInfoBean.GiftBagListBean giftInfo = modelList.get(position);
            holder.game_name.setText(giftInfo.getPackname());
            holder.gift_content.setText(giftInfo.getPackcontent());
            try {
                // Start and end times are read as seconds with Long.decode, multiplied by 1000 to
                // get milliseconds, formatted with dateFormatYMD and joined by 至; if either value
                // is null or unparsable, the line is left blank.
                holder.gift_deadline.setText(getString(R.string.yyyxqmh) + TimeUtil.formatData(TimeUtil.dateFormatYMD, Long.decode(giftInfo.getStarttime()) * 1000)
                        + "至" + TimeUtil.formatData(TimeUtil.dateFormatYMD, Long.decode(giftInfo.getEndtime()) * 1000));
            } catch (Exception e) {
                holder.gift_deadline.setText("");
            }

            // Both branches set visibility because a recycled row keeps the badge state of the
            // gift it showed before.
            if (giftInfo.isIs_vip_gift()) {
                holder.im_hyzx.setVisibility(View.VISIBLE);
            }else{
                holder.im_hyzx.setVisibility(View.GONE);
            }

            return view;
        }

        /**
         * Caches the row's views so getView does not look them up again for recycled rows.
         */
        class Holder {
            private TextView game_name;
            private TextView gift_content;
            private TextView gift_deadline;
            private TextView receive_bar;
            private ImageView im_hyzx;


            void bindViews(View view) {
                game_name = view.findViewById(R.id.game_name);
                gift_content = view.findViewById(R.id.gift_content);
                gift_deadline = view.findViewById(R.id.gift_deadline);
                receive_bar = view.findViewById(R.id.receive_bar);
                im_hyzx = view.findViewById(R.id.im_hyzx);
            }

        }
    }
}
