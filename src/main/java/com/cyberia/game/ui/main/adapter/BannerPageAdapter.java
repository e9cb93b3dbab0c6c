/*
 * Shows advertisement banners as pages of a ViewPager, one inflated item_wall_view per ad, with
 * its name and rounded-corner image. Tapping a page reads the ad's link route and opens a game
 * detail screen, a news detail screen, an in-app web page (login first if needed) or an external
 * browser. Replacing the data with setList makes every page rebuild, because getItemPosition
 * reports every old page as gone.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameBannerInfo;
import com.cyberia.game.ui.manager.activity.AdWebViewActivity;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.ui.manager.activity.NewsDetailActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.DataUtil;

import java.util.ArrayList;
import java.util.List;

public class BannerPageAdapter extends PagerAdapter {
    Context context;

    /**
     * Backing list for the pages; getCount and instantiateItem read it directly, so position N
     * always maps to element N.
     */
    private List<GameBannerInfo.AdListBean> list;

    public BannerPageAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        // The object handed back here is the page view that instantiateItem returned, so it can be
        // removed from the container as a View.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        final GameBannerInfo.AdListBean adBean = list.get(position);
        Holder holder = new Holder();
        // Inflated without a parent and then added to the container by hand before being returned
        // as the page key.
        View view = LayoutInflater.from(context).inflate(R.layout.item_wall_view, null);
        holder.bindViews(view);
        holder.game_intro.setText(adBean.getAd_name());
        // Loads the ad's source image with rounded corners, showing banner_photo until it arrives
        // or if it fails.
        ImageLoaderUtils.displayCorners(context, holder.ad_icon, adBean.getAd_image().getSource(), R.mipmap.banner_photo);

        // The no-double-click listener guards against starting the same screen twice from a rapid
        // double tap.
        holder.wall_parent.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                String link_route = adBean.getLink_info().getLink_route();
                // Only these four routes do anything; any other route string leaves the tap
                // without effect.
                switch (link_route) {
                    case "game_info":
                        GameDetailActivity.startAction(context, adBean.getLink_info().getLink_value(), adBean.getAd_name());
                        break;
                    case "news_info":
                        NewsDetailActivity.startAction(context, adBean.getLink_info().getLink_value() + "", "", "", true, false);

                        break;
                    case "inner_web":
                        // In-app web ads need a logged-in user; otherwise the login screen opens
                        // instead and the ad is not shown afterwards by this code.
                        if (DataUtil.isLogin(context)) {
                            AdWebViewActivity.startAction(context, adBean.getLink_info().getLink_value());
                        } else {
                            LoginActivity.startAction(context);
                        }
                        break;
                    case "outer_web":
                        // Hands the link to whatever app handles ACTION_VIEW for that URI, usually
                        // the system browser.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(adBean.getLink_info().getLink_value()));
                        context.startActivity(intent);
                        break;
                }

            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the ViewPager destroy and re-instantiate every page on
        // notifyDataSetChanged, which is what lets setList refresh pages already on screen.
        return POSITION_NONE;
    }

    public void setList(List<GameBannerInfo.AdListBean> list) {
        // Empties the list held until now, which is the caller's previous list when one was passed
        // in, and then keeps the new list by reference instead of copying it.
        this.list.clear();
        this.list = list;
        notifyDataSetChanged();
    }

    class Holder {
        private RelativeLayout wall_parent;
        private TextView game_intro;
        private ImageView ad_icon;

        void bindViews(View view) {
            wall_parent = view.findViewById(R.id.wall_parent);
            game_intro = view.findViewById(R.id.game_intro);
            ad_icon = view.findViewById(R.id.ad_icon);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Page views are their own keys, so identity comparison is enough.
        return view == o;
    }

}
