/*
 * Runs the launch screen. It shows a cached splash ad image, counts down about four seconds and
 * then opens the next screen, unless the user taps skip or the ad first. Meanwhile it prefetches
 * trade and project data into GameApplication, and through the presenter it requests the current
 * splash ad and, for the new UI, home-page material. The presenter callbacks write shared
 * preferences and start image downloads. The next launch's initView reads those values, and the ad
 * click handler reads the same keys to choose a destination.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BasefActivity;
import com.cyberia.common.commonutils.FileUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.game.R;
import com.cyberia.game.app.GameApplication;
import com.cyberia.game.bean.HomePageNewMaterialInfo;
import com.cyberia.game.bean.IndexBannerInfo;
import com.cyberia.game.bean.ProjectInfo;
import com.cyberia.game.bean.TradeInfo;
import com.cyberia.game.interfaces.ProjectInfoCallBack;
import com.cyberia.game.interfaces.TradeListCallBack;
import com.cyberia.game.ui.main.contract.SplashContract;
import com.cyberia.game.ui.main.presenter.SplashPresenter;
import com.cyberia.game.ui.main.videogame.VerticalVideoActivity;
import com.cyberia.game.ui.manager.activity.AdWebViewActivity;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.ui.manager.activity.NewsDetailActivity;
import com.cyberia.game.util.Configuration;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends BasefActivity<SplashPresenter> implements SplashContract.View {

    @BindView(R.id.ad_img)
    ImageView adImg;
    @BindView(R.id.skip_text)
    TextView skipText;
    @BindView(R.id.bottom_img)
    ImageView bottomImg;


    @BindView(R.id.splash_parent)
    LinearLayout splashParent;
    /**
     * Created on the UI thread, so the runnables it posts run there and may update views.
     */
    Handler handler = new Handler() {
    };
    /**
     * Set only by getSplashADSuccess. While it is null, taps on the ad image do nothing.
     */
    IndexBannerInfo splashAd;
    /**
     * Seconds left on the skip label; countdownRunnable steps it down.
     */
    int countdown = 4;


    /**
     * initView calls this once directly, and it then reposts itself every second. Starting from 4,
     * the label reads 3s, 2s, 1s and 0s over three seconds. The run one second after "0s" finds
     * countdown at 0 and calls startView, about four seconds after launch.
     */
    Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (countdown > 0) {
                    countdown -= 1;
                    skipText.setText(getString(R.string.yytg) + countdown + "s");
                    handler.postDelayed(countdownRunnable, 1000);
                } else {
                    startView();
                }
            } catch (Exception e) {
            }
        }
    };

    /* 删除文件*/
    public static void deleteFilea(File file) {
        // Walks the tree depth first and deletes every plain file below the given path.
        // Directories are only emptied, never removed.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteFilea(files[i]);
            }
        } else if (file.exists()) {
            file.delete();
        }
    }

    @Override
    public void initView() {
        SPUtils.setSharedBooleanData(mContext, "sp_key_first_new_gamemec", true);
        //取出缓存图片进行显示
        String spKeySplashNewValue = SPUtils.getSharedStringData(mContext, "sp_key_splash_new_value");
        // Prefers the local image path stored under "sp_key_splash_new_value" and falls back to
        // "sp_key_splash_value". Both are written by getSplashADSuccess on an earlier run. When
        // neither is set, adImg keeps what the layout gives it.
        if (!TextUtils.isEmpty(spKeySplashNewValue)) {
            adImg.setImageBitmap(ImageLoaderUtils.getLoacalBitmap(spKeySplashNewValue));
        } else {
            String spKeySplashValue = SPUtils.getSharedStringData(mContext, "sp_key_splash_value");
            if (!TextUtils.isEmpty(spKeySplashValue)) {
                adImg.setImageBitmap(ImageLoaderUtils.getLoacalBitmap(spKeySplashValue));
            }
        }


        initData();

        // Picks a bottom banner from an integer resource. Values 4 and 6 fall through to the
        // default image, as does any value not listed.
        int login_rizhen = getResources().getInteger(R.integer.login_head_icon);
        switch (login_rizhen) {
            case 2:
                bottomImg.setImageResource(R.mipmap.qingdong_bottom_bg);
                break;
            case 8:
                bottomImg.setImageResource(R.mipmap.shanyao_bottom_bg);
                break;
            case 3:
            case 5:
                bottomImg.setImageResource(R.mipmap.super9917_bottom_bg);
                break;
            case 9:
                bottomImg.setImageResource(R.mipmap.qipa_bottom_ad_bg);
                break;
            case 4:
            case 6:

            default:
                bottomImg.setImageResource(R.mipmap.milu_bottom_ad_bg);
        }


        skipText.setBackgroundResource(R.drawable.black_shape_bg);
        skipText.getBackground().mutate().setAlpha(150);
        // Runs before the Configuration path getters used below and in the presenter callbacks.
        Configuration.initDirectoryPath();

        // On the old UI, cached home material is deleted, the current code is stored and the
        // newOrold flag is set to "1". Only the new UI asks the presenter for fresh home-page
        // material.
        if (!DataUtil.getIsNewUI(SplashActivity.this)) {
            deleteFilea(new File(Configuration.getHomeImageDirectoryPath1()));
            SPUtils.setSharedStringData(mContext, "sp_key_is_code", DataUtil.getCode(mContext));
            SPUtils.setSharedStringData(mContext, "SP_KEY_IS_newOrold", "1");
        } else {

            mPresenter.getHomePageNewMaterial();
        }
        //请求启动页广告
        mPresenter.getSplashAD();

        //开始倒计时
        countdownRunnable.run();
    }

    /**
     * Prefetches run without waiting: results land in static GameApplication fields for later
     * screens, and leaving the splash does not depend on them.
     */
    private void initData() {
        DataRequestUtil.getInstance(mContext).getTradedList("3", new TradeListCallBack() {
            @Override
            public void getCallBack(TradeInfo homeRecommendInfo) {
                GameApplication.homeTradeInfo = homeRecommendInfo;
            }
        });

        DataRequestUtil.getInstance(mContext).getProjectGames(1, new ProjectInfoCallBack() {
            @Override
            public void getCallBack(ProjectInfo projectInfo) {
                GameApplication.projectInfo = projectInfo;
            }
        });

    }

    private void startView() {

        // When android_store_code is true the next screen is the vertical video screen, otherwise
        // MainActivity. Either way the splash finishes, so Back does not return to it.
        if (DataUtil.android_store_code(mContext)) {
            startActivity(new Intent(this, VerticalVideoActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        // Removing the pending countdown keeps a queued run from calling startView after the
        // activity is gone, for example after skip has already left.
        super.onDestroy();
        // 停止倒计时
        handler.removeCallbacks(countdownRunnable);
    }

    /**
     * A failure changes no preferences or cached files, and the splash goes on with its countdown.
     */
    @Override
    public void getHomePageNewMaterialFail() {

    }

    @Override
    public void getHomePageNewMaterialSuccess(HomePageNewMaterialInfo materialInfo) {
        //启动页图片
        if (materialInfo.getCode() != null) {
            // Compares the app's code from DataUtil with the material's code as integers. With
            // local 5 and material 7, or 7 and 7, the material is downloaded and the flag becomes
            // "0". With local 8 and material 7, the cached material is deleted and the flag
            // becomes "1".
            if (Integer.parseInt(DataUtil.getCode(mContext)) <= Integer.parseInt(materialInfo.getCode())) {
                SPUtils.setSharedStringData(mContext, "SP_KEY_IS_newOrold", "0");
                DataUtil.downLoad(mContext, materialInfo.getMaterial().getAndroid_material());
                SPUtils.setSharedStringData(mContext, "sp_key_is_code", DataUtil.getCode(mContext));
            } else {
                //删除本地缓存素材
                deleteFilea(new File(Configuration.getHomeImageDirectoryPath1()));
                SPUtils.setSharedStringData(mContext, "SP_KEY_IS_newOrold", "1");
            }
        } else {
            //删除本地缓存素材
            deleteFilea(new File(Configuration.getHomeImageDirectoryPath1()));
            // Material without a code is handled like an older one: the cache is cleared and the
            // flag set to "1".
            SPUtils.setSharedStringData(mContext, "SP_KEY_IS_newOrold", "1");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_splash;
    }


    /**
     * Both the skip label and the ad image land here. Tapping the ad before getSplashADSuccess has
     * set splashAd does nothing.
     */
    @OnClick({R.id.skip_text,R.id.ad_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.skip_text:
                startView();
                break;
            case R.id.ad_img:
                if (splashAd != null) {
                    // Route, value and game name come from preferences saved by
                    // getSplashADSuccess, not from the splashAd object.
                    String spKeySplashRoute = SPUtils.getSharedStringData(mContext, "sp_key_splash_route");
                    String spKeySplashValue = SPUtils.getSharedStringData(mContext, "sp_key_splash_value");
                    String mSpKeySplashGamename = SPUtils.getSharedStringData(mContext, "sp_key_splash_gamename");
                    Map<String, Object> map = new HashMap<>();
                    map.put("age1", String.valueOf(Constants.age));//年龄
                    map.put("sex", Constants.sex);//性别
                    map.put("level", Constants.level);//等级
                    map.put("username", Constants.username);//用户名
                    map.put("id", spKeySplashValue);
                    map.put("gameName", mSpKeySplashGamename);
                    map.put("type", spKeySplashRoute);
                    // Every ad tap is logged with the user fields and the stored ad details before
                    // any navigation.
                    MobclickAgent.onEventObject(mContext, "ClickOpenTheScreenAd", map);

                    // An empty or "0" route or value means there is no target, so the tap leaves
                    // the splash the same way skip does.
                    if (StringUtil.isEmpty(spKeySplashRoute) || "0".equals(spKeySplashRoute) || StringUtil.isEmpty(spKeySplashValue) || "0".equals(spKeySplashValue)) {
                        startView();
                        return;
                    }

                    int type = -1;
                    // Maps the route string to a branch number. An unknown route stays -1 and
                    // reaches startView through the default branch.
                    switch (spKeySplashRoute) {
                        case "outer_web":
                            type = 0;
                            break;
                        case "inner_web":
                            type = 1;
                            break;
                        case "game_info":
                            type = 2;
                            break;
                        case "news_info":
                            type = 3;
                            break;
                        default:

                            break;
                    }
                    switch (type) {
                        case 0:

                            // When android_store_code is true, types 0 to 3 do nothing. For types
                            // 0 and 1 the splash is not finished either way, so its countdown
                            // keeps running and still calls startView later.
                            if (!DataUtil.android_store_code(mContext)) {

                                String gameUrl = splashAd.getLink_value();
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                // Appending "" turns a null link into the text "null" instead of
                                // passing null to Uri.parse.
                                Uri content_url = Uri.parse(gameUrl + "");
                                intent.setData(content_url);
                                mContext.startActivity(intent);

                            }
                            break;
                        case 1:
                            if (!DataUtil.android_store_code(mContext)) {
                                String gameUrl = splashAd.getLink_value();
                                AdWebViewActivity.startAction(mContext, gameUrl + "");
                            }

                            break;
                        case 2:
                            if (!DataUtil.android_store_code(mContext)) {
                                // Uses the stored local image path, preferring the "new" key, and
                                // passes FileUtil.InterceptMiddle of it to GameDetailActivity. If
                                // both keys are empty, nothing happens here and the splash stays.
                                String gameUrlpath = SPUtils.getSharedStringData(mContext, "sp_key_splash_new_value");
                                if (TextUtils.isEmpty(gameUrlpath)) {
                                    gameUrlpath = SPUtils.getSharedStringData(mContext, "sp_key_splash_value");
                                    if (!TextUtils.isEmpty(gameUrlpath)) {
                                        gameUrlpath = FileUtil.InterceptMiddle(gameUrlpath);
                                        // MainActivity is started first, so it sits beneath the
                                        // detail screen in the back stack once the splash
                                        // finishes.
                                        startActivity(MainActivity.class);
                                        GameDetailActivity.startAction(mContext, gameUrlpath + "", "");
                                        finish();
                                    }
                                } else {
                                    gameUrlpath = FileUtil.InterceptMiddle(gameUrlpath);
                                    startActivity(MainActivity.class);
                                    GameDetailActivity.startAction(mContext, gameUrlpath + "", "");
                                    finish();
                                }

                            }
                            break;
                        case 3:
                            if (!DataUtil.android_store_code(mContext)) {
                                String gameUrl = splashAd.getLink_value();

                                startActivity(MainActivity.class);
                                // Same order as the game case: the main screen goes below, the
                                // news detail goes on top, then the splash closes.
                                NewsDetailActivity.startAction(mContext, gameUrl + "", "", "", true, false);
                                finish();
                            }


                            break;
                        default:
                            startView();

                            break;

                    }
                }
                break;
        }
    }

    /**
     * A failed ad request leaves splashAd null, so ad taps are ignored and only the countdown or
     * skip leave the screen.
     */
    @Override
    public void getSplashADFail() {
    }

    @Override
    public void getSplashADSuccess(IndexBannerInfo banner) {
        // Any non-null banner becomes splashAd and enables ad taps. A banner without an image
        // sends the user straight on through startView.
        if (banner != null) {
            splashAd = banner;
            if (banner != null && banner.getImage() != null) {
                Map<String, Object> map = new HashMap<>();
                map.put("age1", String.valueOf(Constants.age));//年龄
                map.put("sex", Constants.sex);//性别
                map.put("level", Constants.level);//等级
                map.put("username", Constants.username);//用户名
                map.put("id", banner.getGame_name());
                map.put("type", banner.getLink_route());
                MobclickAgent.onEventObject(mContext, "ShowOpenScreenAd", map);

                // With no cached value yet, the remote thumbnail is shown now and saved locally.
                // The file name is the image path + "#" + link value + "%.jpg", so link value 42
                // gives <path>#42%.jpg.
                if (TextUtils.isEmpty(SPUtils.getSharedStringData(mContext, "sp_key_splash_value"))) {

                    ImageLoaderUtils.display(mContext, adImg, banner.getImage().getThumb(), R.drawable.splash_default_bg);
                    String imgUrl = banner.getImage().getThumb();
                    String gameUrl = banner.getLink_value();
                    String means = "jpg";
                    String fileName = Configuration.getHomeImagPath() + "#" + gameUrl + "%" + "." + means;
                    DataUtil.downLoads(mContext, imgUrl, banner.getLink_route(), fileName, banner.getGame_name(), true);
                    // Copies whatever "sp_key_splash_value" holds at this point into
                    // "sp_key_splash_new_value", which initView checks first on the next launch.
                    SPUtils.setSharedStringData(mContext, "sp_key_splash_new_value", SPUtils.getSharedStringData(mContext, "sp_key_splash_value"));
                } else {

                    // With a cached value, only game_info ads keep a local image. If the file
                    // already exists, its path is stored as the value along with the route and
                    // game name; otherwise it is downloaded. Other routes store the link value
                    // itself.
                    if ("game_info".equals(banner.getLink_route())) {
                        String gameUrl = banner.getLink_value();
                        String means = "jpg";
                        String fileName = Configuration.getHomeImagPath() + "#" + gameUrl + "%" + "." + means;
                        if (!FileUtil.fileIsExists(fileName)) {
                            String imgUrl = banner.getImage().getThumb();
                            DataUtil.downLoads(mContext, imgUrl, banner.getLink_route(), fileName, banner.getGame_name(), false);
                        } else {

                            SPUtils.setSharedStringData(mContext, "sp_key_splash_route", banner.getLink_route());
                            SPUtils.setSharedStringData(mContext, "sp_key_splash_value", fileName);
                            SPUtils.setSharedStringData(mContext, "sp_key_splash_gamename", banner.getGame_name());

                        }
                    } else {
                        SPUtils.setSharedStringData(mContext, "sp_key_splash_route", banner.getLink_route());
                        SPUtils.setSharedStringData(mContext, "sp_key_splash_value", banner.getLink_value());
                    }
                }
            } else {
                startView();
            }
        }
    }
}
