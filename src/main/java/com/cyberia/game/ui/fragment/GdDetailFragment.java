/*
 * Fills a game detail page once setDate receives the game: the rebate row, collapsible feature and
 * intro texts, a VIP entry, a horizontal screenshot strip and a grid of games other players also
 * like. Each collapsible text starts at four lines, and its open and close toggles switch between
 * 500 and 4 lines while swapping which toggle is visible. The "also like" grid is requested when
 * setDate runs and again on each tap of tv_huanyihuan, and each reply replaces the grid's adapter.
 * Tapping a screenshot opens a full-screen preview of the whole list at that index, and the
 * feedback row sends signed-out users to the login screen.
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

import cc.shinichi.library.ImagePreview;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.base.BaseFragment;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.common.commonwidget.OnNoDoubleItemClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameDetailInfo;
import com.cyberia.game.bean.WhatLikeBean;
import com.cyberia.game.interfaces.WhatLikeBack;
import com.cyberia.game.ui.main.activity.FeedbackActivity;
import com.cyberia.game.ui.main.adapter.GridWhatLikeAdapter;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.ui.manager.activity.NewsDetailActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.DialogUtil;
import com.cyberia.game.widget.HorizontalView;

import java.util.List;

public class GdDetailFragment extends BaseFragment {
    @BindView(R.id.picsListView)
    HorizontalView picsListView;
    @BindView(R.id.tv_vip_name)
    TextView tvVipName;
    @BindView(R.id.ll_viptable)
    LinearLayout llViptable;

    @BindView(R.id.feature_text)
    TextView featureText;
    @BindView(R.id.feature_open_parent)
    LinearLayout featureOpenParent;
    @BindView(R.id.feature_close_parent)
    LinearLayout featureCloseParent;

    @BindView(R.id.game_intro_content_text)
    TextView gameIntroContentText;
    @BindView(R.id.feature_open_parent2)
    LinearLayout featureOpenParent2;
    @BindView(R.id.feature_close_parent2)
    LinearLayout featureCloseParent2;

    @BindView(R.id.tv_huanyihuan)
    TextView tvHuanyihuan;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.ll_fankui)   //游戏反馈
            LinearLayout llFankui;
    @BindView(R.id.ll_sdht)   //顺带回赠
            LinearLayout ll_sdht;
    @BindView(R.id.rl_feature)
            RelativeLayout rl_feature;
    /**
     * Set by setDate; whatlike and the feedback listener read its game id, so neither may run
     * before setDate.
     */
    GameDetailInfo gameDetail;

    @Override
    public void initView() {
        // Views are filled in setDate, not here; this only logs.
        Log.e("aaaaaaaaaa", "initView: ");
    }

    /**
     * Called through the binding's click listeners for these six ids only; ll_fankui and
     * ll_viptable get their own listeners in setDate.
     */
    @OnClick({R.id.feature_open_parent, R.id.feature_close_parent, R.id.feature_open_parent2, R.id.feature_close_parent2,
            R.id.ll_sdht, R.id.tv_huanyihuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.feature_open_parent:
                // 500 lines acts as "show everything"; the close case sets it back to the
                // collapsed four lines.
                featureText.setMaxLines(500);
                featureOpenParent.setVisibility(View.GONE);
                featureCloseParent.setVisibility(View.VISIBLE);
                break;
            case R.id.feature_close_parent:
                featureText.setMaxLines(4);
                featureOpenParent.setVisibility(View.VISIBLE);
                featureCloseParent.setVisibility(View.GONE);
                break;
            case R.id.feature_open_parent2:
                gameIntroContentText.setMaxLines(500);
                featureOpenParent2.setVisibility(View.GONE);
                featureCloseParent2.setVisibility(View.VISIBLE);
                break;
            case R.id.feature_close_parent2:
                gameIntroContentText.setMaxLines(4);
                featureOpenParent2.setVisibility(View.VISIBLE);
                featureCloseParent2.setVisibility(View.GONE);
                break;
            case R.id.ll_sdht:
                DialogUtil.showfanliDialogView(mContext, getResources().getString(R.string.gd_rebate_03));
                break;
            case R.id.tv_huanyihuan:
                whatlike();
                break;
        }
    }

    /**
     * Asks the server for games liked by other players of this game and rebuilds the grid from the
     * reply.
     */
    private void whatlike() {
        //其他人还喜欢
        DataRequestUtil.getInstance(mContext).GameLike(gameDetail.getGame_info().getGame_id(), new WhatLikeBack() {
            @Override
            public void getCallBack(WhatLikeBean list) {
                if (list == null) {
                    return;
                }
                List<WhatLikeBean.ListBean> games;
                // Caps the grid at eight games, e.g. a twelve-game reply shows items 0 to 7;
                // subList is a view backed by the reply's list.
                if (list.getList().size() > 8) {
                    games = list.getList().subList(0, 8);
                } else {
                    games = list.getList();
                }
                // A fresh adapter and item listener are set on every reply, replacing the previous
                // grid.
                GridWhatLikeAdapter adapter = new GridWhatLikeAdapter(getActivity(), games);
                gridview.setAdapter(adapter);
                gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                        WhatLikeBean.ListBean item = (WhatLikeBean.ListBean) adapter.getItem(position);
                        GameDetailActivity.startAction(mContext, item.getGame_id(), item.getGame_name());
                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.frag_gd_detail;
    }

    /**
     * Runs every step inside one try block, so an exception from any step skips the remaining
     * steps and the catch block does not rethrow.
     */
    public void setDate(GameDetailInfo gameDetail) {
        try {
            this.gameDetail = gameDetail;
            // The rebate row is shown only for the exact string "1"; null or any other value hides
            // it.
            if ("1".equals(gameDetail.getGame_info().getIs_both())) {
                ll_sdht.setVisibility(View.VISIBLE);
            } else {
                ll_sdht.setVisibility(View.GONE);
            }
            // Index 0 holds the feature text and index 2 the VIP content. A shorter list leaves
            // the missing ones empty.
            String game_feature = gameDetail.getGame_info().getGame_feature(0);
            String vipcontent = gameDetail.getGame_info().getGame_feature(2);
            // Text of two characters or fewer counts as absent, e.g. "ab" hides the whole feature
            // section.
            if (!StringUtil.isEmpty(game_feature) && game_feature.length() > 2) {
                // Blank lines are collapsed by turning each double CRLF into one, so the four
                // collapsed lines hold more text.
                String game_feature1 = game_feature.replace("\r\n\r\n", "\r\n");
                featureText.setText(game_feature1);
                featureText.setMaxLines(4);
            } else {
                rl_feature.setVisibility(View.GONE);
            }

            if (!StringUtil.isEmpty(vipcontent)) {
                // The entry title is built from "《", the game name and a string resource; the
                // listener opens this title with the VIP content.
                final String vipname = "《" + gameDetail.getGame_info().getGame_name() + getString(R.string.yykvipb);
                tvVipName.setText(vipname);
                llViptable.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NewsDetailActivity.startAction(mContext, "", vipname, vipcontent, false, false);
                    }
                });
            }
            // The same list is passed to the adapter and the preview, so both index the same URLs.
            final List<String> picUrls = gameDetail.getGame_info().getGame_ur_list();
            if (picUrls != null && picUrls.size() > 0) {
                PicAdapter picAdapter = new PicAdapter(mContext, picUrls);
                // The preview opens at the tapped position, so adapter position and list index
                // must match.
                picsListView.setAdapter(133, picAdapter);
                picsListView.setOnItemClickListener(new OnNoDoubleItemClickListener() {
                    @Override
                    protected void onNoDoubleClick(AdapterView<?> adapterView, View view, int position, long l) {
                        ImagePreview.getInstance()
                                // 上下文，必须是activity
                                .setContext(getActivity())

                                // 设置从第几张开始看（索引从0开始）
                                .setIndex(position)

                                .setImageList(picUrls)

                                // 开启下拉关闭
                                .setEnableDragClose(true)

                                // 设置是否显示关闭按钮
                                .setShowCloseButton(true)

                                // 启动
                                .start();
                    }
                });
            }

            // The intro is shown only when non-empty; otherwise the view keeps its layout text.
            if (!StringUtil.isEmpty(gameDetail.getGame_info().getGame_introduce())) {
                String content = gameDetail.getGame_info().getGame_introduce().replace("\r\n\r\n", "\r\n");
                gameIntroContentText.setText(content);
                gameIntroContentText.setMaxLines(4);
            }
            // Loads the "also like" grid once per setDate; the tv_huanyihuan button loads it again
            // later.
            whatlike();


            llFankui.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Signed-in users go to feedback for this game; everyone else is sent to the
                    // login screen.
                    if (DataUtil.isLogin(mContext)) {
                        FeedbackActivity.startAction(mContext, gameDetail.getGame_info().getGame_id(),
                                gameDetail.getGame_info().getGame_name());
                    } else {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }
                }
            });
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Adapter for the screenshot strip, backed by the list passed to its constructor; it keeps
     * that list itself, so adding, clearing or removing also changes the caller's list.
     */
    public class PicAdapter extends BaseAdapter {
        private List<String> modelList;

        public PicAdapter(Context context, List<String> camps) {
            super(context);
            this.modelList = camps;
            this.notifyDataSetChanged();
        }

        /**
         * Clears first, then adds, so afterwards the adapter holds only camps.
         */
        public void addAllData(List<String> camps) {
            clearData();
            modelList.addAll(camps);
            notifyDataSetChanged();
        }

        public void addData(List<String> camps) {
            modelList.addAll(camps);
            notifyDataSetChanged();
        }

        @Override
        public void clearData() {
            // Clears the base class's data too, then this adapter's own list, which is what
            // getCount reads.
            super.clearData();
            modelList.clear();
            this.notifyDataSetChanged();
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
            // The id is the position, so ids change whenever items are removed.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            // Inflates a new row on every call and does not use convertView.
            Holder holder = new Holder();
            convertView = layoutInflater.inflate(R.layout.item_cover, null);
            holder.bindViews(convertView);
            String picUrl = modelList.get(position);
            // Loads the URL into the cover image with R.mipmap.game_photo as the placeholder
            // image.
            ImageLoaderUtils.displayFITXY(mContext, holder.imageView, picUrl, R.mipmap.game_photo);
            return convertView;
        }

        @Override
        public void removeItem(int position) {
            // Removes from the base class first and then from modelList, so both stay the same
            // length.
            super.removeItem(position);
            modelList.remove(position);
            notifyDataSetChanged();
        }

        class Holder {
            private ImageView imageView, iv_bofang;

            void bindViews(View view) {
                imageView = (ImageView) view.findViewById(R.id.image_cover);
                iv_bofang = (ImageView) view.findViewById(R.id.iv_bofang);
            }
        }
    }
}
