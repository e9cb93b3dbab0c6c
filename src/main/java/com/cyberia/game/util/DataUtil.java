/*
 * Static helpers that read cached app state from SharedPreferences through SPUtils and turn it
 * into plain values with fixed defaults, plus device, network, file and image utilities. Most
 * getters load a stored object under one of a few keys (login info, member info, config info,
 * activity info) on every call and return "", false, true or an empty object when it is missing,
 * so callers never see the null object. clearData is the one writer of that store here: it wipes
 * it and writes back a chosen set of keys, which removes login and member data. The download
 * helpers write to the same store (splash keys) from their callbacks, and downLoad feeds
 * UnZipFolder, which extracts only entries that resolve inside its target directory.
 */
package com.cyberia.game.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;

import com.cyberia.common.baseapp.BaseApplication;
import com.cyberia.common.commonutils.DownFileUtil;
import com.cyberia.common.commonutils.FileUtil;
import com.cyberia.common.commonutils.NetWorkUtils;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.R;
import com.cyberia.game.bean.ActivityInfo;
import com.cyberia.game.bean.ConfigInfo;
import com.cyberia.game.bean.LoginInfo;
import com.cyberia.game.bean.MemberInfo;
import com.cyberia.game.bean.WyActivityInfo;
import com.cyberia.game.interfaces.FileCallBack;
import com.cyberia.game.ui.manager.contract.FileCopyListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 工具类
 */

public class DataUtil {
    /**
     * 获取登录返回信息
     */
    public static String getUserId(Context context) {
        // Reads the stored LoginInfo on each call; a missing object or an empty user id both give
        // "", so callers cannot tell "not logged in" from "logged in without an id".
        LoginInfo info = (LoginInfo) SPUtils.getSharedObjectData(context, "sp_key_login_info");
        if (info == null) {
            return "";
        } else {
            return (StringUtil.isEmpty(info.getUser_id())) ? "" : info.getUser_id();
        }
    }
//获取登录返回信息

    public static String getToken(Context context) {
        // Same lookup as getUserId but for the token; an absent login object or empty token yields
        // "".
        LoginInfo info = (LoginInfo) SPUtils.getSharedObjectData(context, "sp_key_login_info");
        if (info == null) {
            return "";
        } else {
            return (StringUtil.isEmpty(info.getToken())) ? "" : info.getToken();
        }
    }

    /**
     * 判断是否登录
     */
    public static boolean isLogin(Context context) {
        // Login state is derived only from the cached user id: true exactly when LoginInfo exists
        // and its user_id is non-empty. The token is not checked, and after clearData the login
        // key is gone, so this returns false.
        LoginInfo info = (LoginInfo) SPUtils.getSharedObjectData(context, "sp_key_login_info");
        if (info == null) {
            return false;
        } else {
            if (StringUtil.isEmpty(info.getUser_id())) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Returns the string stored under "sp_key_dddddd", mapping an empty or missing value to "".
     */
    public static String getexten_d(Context context) {
        String exten_d = SPUtils.getSharedStringData(context, "sp_key_dddddd");
        if (StringUtil.isEmpty(exten_d)) {
            return "";
        } else {
            return exten_d;
        }
    }

    //获取VIP等级

    public static String getVip_level(Context context) {
        // Reads vip_level from the cached MemberInfo; missing info or an empty level gives "",
        // which the VIP image helpers treat like level "0".
        MemberInfo info = (MemberInfo) SPUtils.getSharedObjectData(context, "sp_key_member_info");

        if (info == null) {
            return "";
        } else {
            if (StringUtil.isEmpty(info.getVip_level())) {
                return "";
            } else {
                return info.getVip_level();
            }
        }
    }

    //获取用户信息，没有时返回空对象
    public static MemberInfo getMemberInfo(Context context) {
        // Never returns null: when no member info is cached a fresh MemberInfo is built, so
        // callers get that class's default field values instead of an exception. The new object is
        // not written back to storage.
        MemberInfo info = (MemberInfo) SPUtils.getSharedObjectData(context, "sp_key_member_info");
        if (info == null) {
            info = new MemberInfo();
        }
        return info;
    }

    //获取用户昵称

    public static String getMember_name(Context context) {
        // Unlike getUsername, which returns "" in the same cases, this falls back to the literal
        // "空" when there is no member info or the name is empty.
        MemberInfo info = (MemberInfo) SPUtils.getSharedObjectData(context, "sp_key_member_info");

        if (info == null) {
            return "空";
        } else {
            if (StringUtil.isEmpty(info.getMember_name())) {
                return "空";
            } else {
                return info.getMember_name();
            }
        }
    }

    //获取手机号前5位

    public static String getPhone(Context context) {
        // The stored mobile is Base64 text; it is decoded with getFromBase64 before the prefix is
        // cut.
        MemberInfo info = (MemberInfo) SPUtils.getSharedObjectData(context, "sp_key_member_info");

        if (info == null || StringUtil.isEmpty(info.getMobile())) {
            return "";
        } else {
            String from = getFromBase64(info.getMobile());
            // This expects a decoded mobile of at least five characters.
            // For example, "13812345678" gives "13812".
            return from.substring(0, 5);
        }

    }

    /**
     * 获取配置信息中的推荐图标
     */
    public static String activity_thumb(Context context) {
        // Passes the thumb through unchanged once it is non-null, so an empty string is returned
        // as is.
        ConfigInfo info = (ConfigInfo) SPUtils.getSharedObjectData(context, "sp_key_config_info");
        // Missing config or a null thumb is mapped to "".
        if(info == null || info.getActivity_thumb() == null) {
            return "";
        }
        return info.getActivity_thumb();
    }

    /**
     * True only when is_close_trade is exactly "1"; a missing config or empty value gives false,
     * so trading is treated as open by default.
     */
    public static boolean getIsCloseTrade(Context context) {
        ConfigInfo info = (ConfigInfo) SPUtils.getSharedObjectData(context, "sp_key_config_info");
        if (info == null || StringUtil.isEmpty(info.getIs_close_trade())) {
            return false;
        } else {
                return "1".equals(info.getIs_close_trade());
                 }
    }

/**
 * Defaults to true when no config is cached, but once config exists only the exact value "1"
 * counts as open.
 */
public static boolean getIsOpenGm(Context context) {
    ConfigInfo info = (ConfigInfo) SPUtils.getSharedObjectData(context, "sp_key_config_info");
    if (info == null) {
        return true;
    }
    return "1".equals(info.getIs_open_gm());
}

    /**
     * Compares the integer field is_new_material with 1; missing config gives false.
     */
    public static boolean getNewYear(Context context) {
        ConfigInfo info = (ConfigInfo) SPUtils.getSharedObjectData(context, "sp_key_config_info");
        if (info == null) {
            return false;
        }
        return info != null && 1 == info.getIs_new_material();
    }

/**
 * Same default-true-without-config rule as getIsOpenGm, applied to is_open_discount.
 */
public static boolean getIsOpenDis(Context context) {
    ConfigInfo info = (ConfigInfo) SPUtils.getSharedObjectData(context, "sp_key_config_info");
    if (info == null) {
        return true;
    }
    return "1".equals(info.getIs_open_discount());
}


    /**
     * Same default-true-without-config rule, applied to is_open_h5.
     */
    public static boolean getIsOpenH5(Context context) {
        ConfigInfo info = (ConfigInfo) SPUtils.getSharedObjectData(context, "sp_key_config_info");
        if (info == null) {
            return true;
        }
        return "1".equals(info.getIs_open_h5());
    }

    /**
     * Returns the intro video URL or ""; an empty but non-null URL is passed through.
     */
    public static String getvideo_url(Context context) {
        ConfigInfo info = (ConfigInfo) SPUtils.getSharedObjectData(context, "sp_key_config_info");
        // Missing config or a null URL is mapped to "".
        if (info == null || info.getIntro_video_url() == null) {
            return "";
        } else {
            return info.getIntro_video_url();
        }
    }

    /**
     * Unlike the neighbouring switches this one matches "2", not "1"; with no config cached it
     * returns true.
     */
    public static boolean getMonthcard(Context context) {
        ConfigInfo info = (ConfigInfo) SPUtils.getSharedObjectData(context, "sp_key_config_info");
        if (info == null) {
            return true;
        }
        return "2".equals(info.getMonthcard());
    }

    /**
     * Default true without config; otherwise only "1" enables the intro.
     */
    public static boolean getis_open_intro(Context context) {
        ConfigInfo info = (ConfigInfo) SPUtils.getSharedObjectData(context, "sp_key_config_info");
        if (info == null) {
            return true;
        }
        return "1".equals(info.getIs_open_intro());
    }

    //获取优先展示的游戏类型，默认为1
    public static int getPriorityGameType(Context context) {
        // A null config throws inside the try and is turned into the default 1, as is an empty
        // value. Parsing runs outside the try, so a non-numeric value such as "a" raises
        // NumberFormatException to the caller; "3" returns 3.
        ConfigInfo info = (ConfigInfo) SPUtils.getSharedObjectData(context, "sp_key_config_info");
        String priorityGameType;
        boolean empty;
        try {
            priorityGameType = info.getPriority_game_type();
            empty = StringUtil.isEmpty(priorityGameType);
        } catch (Exception e) {
            return 1;
        }
        if (empty) {
            return 1;
        }
        return Integer.parseInt(priorityGameType);
    }


    // 获取开关
    public static String getCode(Context context) {
        // The switch defaults to "0" when the key is absent or empty; any other stored text, not
        // only "1", is returned as is.
        String code = SPUtils.getSharedStringData(context, "sp_key_is_code");
        if (code == null) {
            return "0";
        } else {
            if (StringUtil.isEmpty(code)) {
                return "0";
            } else {
                return code;
            }
        }
    }

    //获取年龄
    public static boolean isAdult(Context context) {
        // Age flag comes straight from the cached MemberInfo; without member info the user is
        // treated as not adult.
        MemberInfo info = (MemberInfo) SPUtils.getSharedObjectData(context, "sp_key_member_info");
        if (info == null) {
            return false;
        } else {
            return info.isAdult();
        }
    }


    //是否开启青少年模式
    public static boolean getTeenMode(Context context) {
        // Teen mode counts as on whenever any non-empty string is stored under the key, whatever
        // its content.
        String teenMode = SPUtils.getSharedStringData(context, "sp_key_teen_mode");
        if (teenMode == null) {
            return false;
        } else {
            if (StringUtil.isEmpty(teenMode)) {
                return false;
            } else {
                return true;
            }
        }
    }

    //是否设置了青少年模式密码
    public static boolean getTeenModePassWord(Context context) {
        // Only checks that some non-empty password string is stored; the value itself is never
        // compared here.
        String password = SPUtils.getSharedStringData(context, "sp_key_teen_mode_pass_word");
        if (password == null) {
            return false;
        } else {
            if (StringUtil.isEmpty(password)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * 判断是否实名认证
     */
    public static boolean isRealNameAuth(Context context) {
        // False when no member info is cached, otherwise the object's own real-name flag.
        MemberInfo info = (MemberInfo) SPUtils.getSharedObjectData(context, "sp_key_member_info");
        if (info == null) {
            return false;
        } else {
            return info.isRealNameAuth();
        }
    }

    //	定义判断是否人脸识别是否已认证。
    public static boolean isCheckAdult(Context context) {
        // Same null-means-false rule, reading the MemberInfo isCheckAdult flag.
        MemberInfo info = (MemberInfo) SPUtils.getSharedObjectData(context, "sp_key_member_info");
        if (info == null) {
            return false;
        } else {
            return info.isCheckAdult();
        }
    }

    /**
     * 判断是否人脸审核认证
     */
    public static boolean isCheckAuth(Context context) {
        // Same null-means-false rule, reading the MemberInfo isCheckAuth flag.
        MemberInfo info = (MemberInfo) SPUtils.getSharedObjectData(context, "sp_key_member_info");
        if (info == null) {
            return false;
        } else {
            return info.isCheckAuth();
        }
    }

    /**
     * 获取用户名
     */
    public static String getUsername(Context context) {
        // Same source as getMember_name, but the fallback here is "" instead of "空".
        MemberInfo info = (MemberInfo) SPUtils.getSharedObjectData(context, "sp_key_member_info");
        if (info == null) {
            return "";
        } else {
            return (StringUtil.isEmpty(info.getMember_name())) ? "" : info.getMember_name();
        }
    }

    /**
     * 获取优惠券内容
     */
    public static ActivityInfo getValid_voucher(Context context) {
        // Reads the ActivityInfo under "sp_key_general_info" and, like getMemberInfo, substitutes
        // an empty object rather than returning null.
        ActivityInfo info = (ActivityInfo) SPUtils.getSharedObjectData(context, "sp_key_general_info");
        if (info == null) {
            info = new ActivityInfo();
        }
        return info;
    }

    /**
     * Maps a missing config or null title to ""; an empty title is returned unchanged.
     */
    public static String getApp_home_search_default_title(Context context) {
        ConfigInfo info = (ConfigInfo) SPUtils.getSharedObjectData(context, "sp_key_config_info");
        if (info == null) {
            return "";
        } else {
            if (info.getApp_home_search_default_title() == null) {
                return "";
            } else {

                return info.getApp_home_search_default_title();
            }

        }
    }

    /**
     * 我的页面提示语
     */
    public static String getApp_my_tips(Context context) {
        // Only a missing config object is mapped to ""; a null tips field is returned as null.
        ConfigInfo info = (ConfigInfo) SPUtils.getSharedObjectData(context, "sp_key_config_info");

        if (info == null) {
            return "";
        } else {
            return info.getApp_my_tips();
        }
    }

    /**
     * 获取活动图片
     */

    public static String getIsImg(Context context) {
        // Reads the image from the WyActivityInfo under "sp_key_is_get_activity", the same object
        // getIsText and getIsUrl use and that clearData keeps.
        WyActivityInfo info = (WyActivityInfo) SPUtils.getSharedObjectData(context, "sp_key_is_get_activity");
        if (info == null) {
            return "";
        } else {
            if (StringUtil.isEmpty(info.getImg())) {
                return "";
            } else {
                return info.getImg();
            }
        }
    }

    /*
     * 获取文本
     * */
    public static String getIsText(Context context) {
        // Returns the activity text, or "" when the object is missing or the text is empty.
        WyActivityInfo info = (WyActivityInfo) SPUtils.getSharedObjectData(context, "sp_key_is_get_activity");
        if (info == null) {
            return "";
        } else {
            if (StringUtil.isEmpty(info.getText())) {
                return "";
            } else {
                if (StringUtil.isEmpty(info.getText())) {
                    return "";
                } else {

                    return info.getText();
                }

            }
        }
    }

    /**
     * 获取活动链接
     */

    public static String getIsUrl(Context context) {
        // Returns the activity URL, or "" when the object is missing or the URL is empty.
        WyActivityInfo info = (WyActivityInfo) SPUtils.getSharedObjectData(context, "sp_key_is_get_activity");
        if (info == null) {
            return "";
        } else {
            if (StringUtil.isEmpty(info.getUrl())) {
                return "";
            } else {
                return info.getUrl();
            }
        }
    }


    /**
     * True only when is_new_ui equals "1"; missing config or an empty value gives false.
     */
    public static boolean getIsNewUI(Context context) {
        ConfigInfo info = (ConfigInfo) SPUtils.getSharedObjectData(context, "sp_key_config_info");
        if (info == null) {
            return false;
        } else {
            if (StringUtil.isEmpty(info.getIs_new_ui())) {
                return false;
            } else {
                return "1".equals(info.getIs_new_ui());
            }
        }
    }

    /**
     * 配置管理
     */

    public static boolean getIsActivity(Context context) {
        // Gated on is_new_ui being non-empty: when it is empty the result is false whatever
        // is_activity holds, otherwise is_activity is returned.
        ConfigInfo info = (ConfigInfo) SPUtils.getSharedObjectData(context, "sp_key_config_info");
        if (info == null) {
            return false;
        } else {
            if (StringUtil.isEmpty(info.getIs_new_ui())) {
                return false;
            } else {
                return info.isIs_activity();
            }
        }
    }

    /**
     * True when the integer android_store_code is 0; note that a missing config gives false, not
     * true.
     */
    public static boolean android_store_code(Context context) {
        ConfigInfo info = (ConfigInfo) SPUtils.getSharedObjectData(context, "sp_key_config_info");
        if (info == null) {
            return false;
        } else {
            return 0 == info.getAndroid_store_code();
        }
    }

    /**
     * True when android_store_code_9917 equals 2; missing config gives false.
     */
    public static boolean android_store_code_9917(Context context) {
        ConfigInfo info = (ConfigInfo) SPUtils.getSharedObjectData(context, "sp_key_config_info");
        if (info == null) {
            return false;
        } else {
            return 2 == info.getAndroid_store_code_9917();
        }
    }

    //清空数据
    public static void clearData(Context context) {
        //读取需要保留的SP数据
        String sp_key_notice_id = SPUtils.getSharedStringData(context, "sp_key_notice_id");
        // Every value to keep is read into locals before SPUtils.clear runs, because after the
        // clear they can no longer be read. Keys not read here, such as login info, member info,
        // "sp_key_general_info" and "sp_key_dddddd", are dropped, which logs the user out. Each
        // kept key is written back with whatever its getter returned, so a key that was absent
        // before may now be stored with that returned value.
        int sp_key_current_version = SPUtils.getSharedIntData(context, "sp_key_current_version");
        boolean is_new_homepage = SPUtils.getSharedBooleanData(context, "sp_key_is_new_homepage");
        boolean is_new_mypage = SPUtils.getSharedBooleanData(context, "sp_key_is_new_mypage");
        boolean is_new_gamedetail_pag = SPUtils.getSharedBooleanData(context, "sp_key_is_new_gamedetail_page");
        boolean sp_key_channel = SPUtils.getSharedBooleanData(context, "sp_key_channel");
        boolean sp_key_first_new_game_yindao = SPUtils.getSharedBooleanData(context, "sp_key_first_new_game_yindao");
        boolean sp_key_first_new_games_page = SPUtils.getSharedBooleanData(context, "sp_key_first_new_games_page");

        boolean yinsi_tanchuang = SPUtils.getSharedBooleanData(context, "sp_yinsi_tanchuang");
        boolean xingqu_xuanze = SPUtils.getSharedBooleanData(context, "sp_xingqu_xuanze");
        String sp_key_IS_newOrold = SPUtils.getSharedStringData(context, "SP_KEY_IS_newOrold");
        String sp_key_is_code = SPUtils.getSharedStringData(context, "sp_key_is_code");
        String sp_key_first_open = SPUtils.getSharedStringData(context, "sp_key_first_open");
        String sp_key_first_open_day = SPUtils.getSharedStringData(context, "sp_key_first_open_day");
        String sp_key_first_newfl_open_day = SPUtils.getSharedStringData(context, "sp_key_first_newfl_open_day");
        String sp_key_turn_on_teenage = SPUtils.getSharedStringData(context, "sp_key_teen_mode");
        //密码

        String sp_key_teen_mode_pass_word = SPUtils.getSharedStringData(context, "sp_key_teen_mode_pass_word");


        String sp_key_olduser_fuli = SPUtils.getSharedStringData(context, "sp_key_olduser_fuli");
        String sp_key_batian_fuli = SPUtils.getSharedStringData(context, "sp_key_batian_fuli");
        String sp_key_first_shou_chong = SPUtils.getSharedStringData(context, "sp_key_first_shou_chong");

        WyActivityInfo sp_key_is_get_activity = (WyActivityInfo) SPUtils.getSharedObjectData(context,
                "sp_key_is_get_activity");
        ConfigInfo sp_key_config_info = (ConfigInfo) SPUtils.getSharedObjectData(context,
                "sp_key_config_info");

        // Wipes the whole preferences store; everything below restores the snapshot taken above,
        // so the restore must stay after this call.
        SPUtils.clear(context);
        // 清空后重新设置
        SPUtils.setSharedStringData(context, "sp_key_teen_mode", sp_key_turn_on_teenage);

        SPUtils.setSharedStringData(context, "sp_key_notice_id", sp_key_notice_id);
        SPUtils.setSharedBooleanData(context, "sp_key_channel", sp_key_channel);
        SPUtils.setSharedIntData(context, "sp_key_current_version", sp_key_current_version);
        SPUtils.setSharedBooleanData(context, "sp_key_is_new_homepage", is_new_homepage);
        SPUtils.setSharedBooleanData(context, "sp_key_is_new_mypage", is_new_mypage);
        SPUtils.setSharedBooleanData(context, "sp_key_is_new_gamedetail_page", is_new_gamedetail_pag);

        SPUtils.setSharedStringData(context, "SP_KEY_IS_newOrold", sp_key_IS_newOrold);
        SPUtils.setSharedStringData(context, "sp_key_is_code", sp_key_is_code);
        // The config and activity objects are written back whole, so the config-based getters keep
        // working after a logout.
        SPUtils.setSharedObjectData(context, "sp_key_config_info", sp_key_config_info);
        SPUtils.setSharedObjectData(context, "sp_key_is_get_activity",
                sp_key_is_get_activity);
        SPUtils.setSharedBooleanData(context, "sp_key_first_new_game_yindao", sp_key_first_new_game_yindao);
        SPUtils.setSharedBooleanData(context, "sp_key_first_new_games_page", sp_key_first_new_games_page);

        SPUtils.setSharedBooleanData(context, "sp_yinsi_tanchuang", yinsi_tanchuang);
        SPUtils.setSharedBooleanData(context, "sp_xingqu_xuanze", xingqu_xuanze);

        SPUtils.setSharedStringData(context, "sp_key_first_open", sp_key_first_open);
        SPUtils.setSharedStringData(context, "sp_key_first_open_day", sp_key_first_open_day);
        SPUtils.setSharedStringData(context, "sp_key_first_newfl_open_day", sp_key_first_newfl_open_day);

        //密码
        SPUtils.setSharedStringData(context, "sp_key_teen_mode_pass_word", sp_key_teen_mode_pass_word);


        SPUtils.setSharedStringData(context, "sp_key_olduser_fuli", sp_key_olduser_fuli);
        SPUtils.setSharedStringData(context, "sp_key_batian_fuli", sp_key_batian_fuli);
        SPUtils.setSharedStringData(context, "sp_key_first_shou_chong", sp_key_first_shou_chong);


    }

    /**
     * 判断是否安装了微信客户端
     */
    public static boolean isWeixinAvilible(Context context) {
        // Lists every installed package and compares each name with a fixed package name; a null
        // list gives false. The cost grows with the number of installed apps.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * Only toggles visibility: levels "1" to "5" show the view, while an empty value, "0" or any
     * other string hides it. The image itself is not changed.
     */
    public static void setmyVipImageView(String vipLevel, ImageView vipLevelIv) {
        if (StringUtil.isEmpty(vipLevel)) {
            vipLevelIv.setVisibility(View.GONE);
        } else {
            switch (vipLevel) {
                case "1":
                    vipLevelIv.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    vipLevelIv.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    vipLevelIv.setVisibility(View.VISIBLE);
                    break;
                case "4":
                    vipLevelIv.setVisibility(View.VISIBLE);
                    break;
                case "5":
                    vipLevelIv.setVisibility(View.VISIBLE);
                    break;
                default:
                    vipLevelIv.setVisibility(View.GONE);
                    break;

            }
        }
    }

    /**
     * Picks the icon for levels "1" to "5" and shows the optional background view; empty, "0" and
     * unknown levels fall back to the level-0 icon and hide the background. The background view
     * may be null and is then skipped, but the icon view must not be null.
     */
    public static void setVipImageView(String vipLevel, ImageView vipLevelIv,ImageView vipLevelIvbeijing) {
        if (StringUtil.isEmpty(vipLevel)) {
            vipLevelIv.setImageResource(R.mipmap.vip_0_icon);
            if (vipLevelIvbeijing != null){
                vipLevelIvbeijing.setVisibility(View.GONE);
            }

        } else {
            switch (vipLevel) {
                case "0":
                    vipLevelIv.setImageResource(R.mipmap.vip_0_icon);
                    if (vipLevelIvbeijing!=null){
                        vipLevelIvbeijing.setVisibility(View.GONE);
                    }

                    break;
                case "1":
                    vipLevelIv.setImageResource(R.mipmap.vip_1_icon);
                    if (vipLevelIvbeijing!=null){
                        vipLevelIvbeijing.setVisibility(View.VISIBLE);
                    }

                    break;
                case "2":
                    vipLevelIv.setImageResource(R.mipmap.vip_2_icon);
                    if (vipLevelIvbeijing!=null){
                        vipLevelIvbeijing.setVisibility(View.VISIBLE);
                    }
                    break;
                case "3":
                    vipLevelIv.setImageResource(R.mipmap.vip_3_icon);
                    if (vipLevelIvbeijing!=null){
                        vipLevelIvbeijing.setVisibility(View.VISIBLE);
                    }
                    break;
                case "4":
                    vipLevelIv.setImageResource(R.mipmap.vip_4_icon);
                    if (vipLevelIvbeijing!=null){
                        vipLevelIvbeijing.setVisibility(View.VISIBLE);
                    }
                    break;
                case "5":
                    vipLevelIv.setImageResource(R.mipmap.vip_5_icon);
                    if (vipLevelIvbeijing!=null){
                        vipLevelIvbeijing.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    vipLevelIv.setImageResource(R.mipmap.vip_0_icon);
                    if (vipLevelIvbeijing!=null){
                        vipLevelIvbeijing.setVisibility(View.GONE);
                    }
                    break;


            }
        }
    }



    /**
     * Same icon mapping as setVipImageView without any background view; unknown or empty levels
     * use the level-0 icon.
     */
    public static void setVipImageViews(String vipLevel, ImageView vipLevelIv) {
        if (StringUtil.isEmpty(vipLevel)) {
            vipLevelIv.setImageResource(R.mipmap.vip_0_icon);

        } else {
            switch (vipLevel) {
                case "0":
                    vipLevelIv.setImageResource(R.mipmap.vip_0_icon);
                    break;
                case "1":
                    vipLevelIv.setImageResource(R.mipmap.vip_1_icon);
                    break;
                case "2":
                    vipLevelIv.setImageResource(R.mipmap.vip_2_icon);
                    break;
                case "3":
                    vipLevelIv.setImageResource(R.mipmap.vip_3_icon);
                    break;
                case "4":
                    vipLevelIv.setImageResource(R.mipmap.vip_4_icon);
                    break;
                case "5":
                    vipLevelIv.setImageResource(R.mipmap.vip_5_icon);
                    break;
                default:
                    vipLevelIv.setImageResource(R.mipmap.vip_0_icon);
                    break;

            }
        }
    }

    /**
     * 获取当前运行的用户agent数据，非可见ASCII字符转为\\uXXXX形式
     */
    public static String getUserAgent() {
        // From API 17 the WebView default agent is used; if that call throws, or on older
        // versions, the JVM "http.agent" property is used instead.
        String best = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                best = WebSettings.getDefaultUserAgent(BaseApplication.getAppContext());
            } catch (Exception e) {
                best = System.getProperty("http.agent");
            }
        } else {
            best = System.getProperty("http.agent");
        }

        StringBuffer sb = new StringBuffer();

        for (int i = 0, length = best.length(); i < length; i++) {
            char c = best.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }

        return sb.toString();
    }
    /**
     * 隐私协议
     */
    public static String getPrivacyPolicy() {
        // Chooses between two fixed policy URLs by comparing the integer resource login_head_icon
        // with 18; every other value selects the first URL.
        int type = BaseApplication.getAppContext().getResources().getInteger(R.integer.login_head_icon);
        String privacyPolicy = "";
        if (type != 18) {
            privacyPolicy = "http://api.app.example/privacyPolicy";
        } else {
            privacyPolicy = "https://api.app.example/heiguprivacyPolicy";
        }
        return privacyPolicy;
    }
    /**
     * 用户协议
     */
    public static String getUserAgreement() {
        // Same choice as getPrivacyPolicy, on the same resource and value, for the user agreement
        // URL.
        int type = BaseApplication.getAppContext().getResources().getInteger(R.integer.login_head_icon);
        String userAgreement = "";
        if (type != 18) {
            userAgreement = "http://api.app.example/userAgreement";
        } else {
            userAgreement = "https://api.app.example/heiguuserAgreement";
        }
        return userAgreement;
    }
    //删除文件夹以及里面的文件
    public static void deleteFilea(File file) {
        // Deletes depth first: each child is removed before its directory, because File.delete
        // fails on a directory that still has entries. Return values of delete are ignored, so a
        // failed delete is silent.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteFilea(files[i]);
            }
            file.delete();
        } else if (file.exists()) {
            file.delete();
        }
    }


    /**
     * Downloads a material zip to a fixed name in the home image directory and extracts it there.
     * Without a network connection a toast is shown; with an empty URL nothing happens.
     */
    public static void downLoad(final Context context, String url) {
        if (!NetWorkUtils.isNetConnected(context)) {
            ToastUitl.showShort(context.getString(R.string.no_net));
            return;
        }
        if (StringUtil.isEmpty(url)) {
            return;
        }
        // 获取缓存的目录地址
        String saveFileName = Configuration.getHomeImageDirectoryPath1() + "android_material" + ".zip";
        //先删除原来的压缩包
        if (FileUtil.fileIsExists(saveFileName)) {
            // Any previous archive is deleted first so the download does not add to or mix with an
            // old file of the same name.
            FileUtil.deleteFile(saveFileName);
        }
        // The callback runs when DownFileUtil reports completion; failures and progress are
        // ignored, so a failed download leaves no archive and no message.
        DownFileUtil.getInstance().downFile(url, saveFileName, new DownFileUtil.FileDownInterface() {
            @Override
            public void start() {
            }

            @Override
            public void onSuccess(File file) {
                String srcPath = Configuration.getHomeImageDirectoryPath1() + "android_material"+ ".zip";
                File oldFile = new File(srcPath);

                //目标文件所在目录
                File traget = new File(Environment.getDataDirectory()
                        + Configuration.getHomeImageDirectoryPath1());
                try {
                    // Extracts into the same directory the zip was saved in; an extraction error
                    // is only printed, and files already written stay on disk.
                    UnZipFolder(context, srcPath, Configuration.getHomeImageDirectoryPath1());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {

            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }


    /**
     * Downloads a splash resource to filePath and records its route, path and game name in
     * preferences. The existing file at filePath is deleted first.
     */
    public static void downLoads(final Context context, String url,String route,final String filePath,String gamename,boolean isNew) {
        if (!NetWorkUtils.isNetConnected(context)) {
            ToastUitl.showShort(context.getString(R.string.no_net));
            return;
        }
        if (StringUtil.isEmpty(url)) {
            return;
        }
        if (FileUtil.fileIsExists(filePath)) {
            FileUtil.deleteFile(filePath);
        }
        DownFileUtil.getInstance().downFile(url, filePath, new DownFileUtil.FileDownInterface() {
            @Override
            public void start() {
            }

            @Override
            public void onSuccess(File file) {
                Log.e("asdasds", "fileToPath: ====下载成功");
                // The same keys are written on success and on failure, so the splash settings
                // always point at filePath even when the download did not finish. The
                // "sp_key_splash_new_value" key is set only when isNew is true.
                SPUtils.setSharedStringData(context, "sp_key_splash_route", route);
                SPUtils.setSharedStringData(context, "sp_key_splash_value", filePath);
                SPUtils.setSharedStringData(context, "sp_key_splash_gamename", gamename);
                if (isNew){
                    SPUtils.setSharedStringData(context, "sp_key_splash_new_value", filePath);
                }
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {

            }

            @Override
            public void onFailure(String msg) {
                // Mirrors the success branch so the stored splash data does not depend on the
                // download outcome; only the log message differs.
                SPUtils.setSharedStringData(context, "sp_key_splash_route", route);
                SPUtils.setSharedStringData(context, "sp_key_splash_value", filePath);
                SPUtils.setSharedStringData(context, "sp_key_splash_gamename", gamename);
                if (isNew){
                    SPUtils.setSharedStringData(context, "sp_key_splash_new_value", filePath);
                }

                Log.e("asdasds", "fileToPath: ==" + msg+"==下载失败");
            }
        });
    }
    /**
     * 解压文件夹
     *
     * @param zipFileString 压缩包路径
     * @param outPutString  解压到的目录
     * @throws IOException
     */
    public static void UnZipFolder(Context context, String zipFileString, String outPutString)
            throws IOException {
        // Reads the archive entry by entry. Each entry's path is built under outPutString and
        // turned into a canonical path; the target gets a trailing separator so a sibling such as
        // "out2" does not match the prefix "out". For example, with target "/d/out", an entry
        // "../x" becomes "/d/x" and is skipped.
        ZipInputStream inZip = new ZipInputStream(
                new FileInputStream(zipFileString));
        try {
        ZipEntry zipEntry;
        String szName = "";
        // 只允许解压到目标目录内部
        String targetPath = new File(outPutString).getCanonicalPath() + File.separator;

        while ((zipEntry = inZip.getNextEntry()) != null) {
            szName = zipEntry.getName();

            // Directory entries end with a separator, which is cut before the folder path is
            // built; the folder is created only if it stays inside the target.
            if (zipEntry.isDirectory()) {

                // 去掉目录名末尾的分隔符
                szName = szName.substring(0, szName.length() - 1);
                File folder = new File(outPutString + File.separator + szName);
                if (!folder.getCanonicalPath().startsWith(targetPath)) {
                    continue;
                }
                folder.mkdirs();
            } else {

                // Entries resolving outside the target are skipped without error, so the caller is
                // not told which entries were left out.
                File file = new File(outPutString + File.separator + szName);
                if (!file.getCanonicalPath().startsWith(targetPath)) {
                    continue;
                }
                // Missing parent directories are created first, since entries may arrive before
                // their directory entry or without one.
                if (!file.exists()) {

                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }

                // 将压缩文件内容写入到这个文件中
                FileOutputStream out = new FileOutputStream(file);
                try {
                int len;
                byte[] buffer = new byte[1024];

                // ZipInputStream.read returns -1 at the end of the current entry, not of the
                // archive, so this loop copies exactly one entry before the outer loop moves on.
                while ((len = inZip.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    out.flush();
                }
                } finally {
                    out.close();
                }
            }
        }
        } finally {
            inZip.close();
        }

    }


    /**
     * Copies an asset to path and returns whether the copy finished. The asset is opened first, so
     * a missing asset fails before the destination is touched. listener must not be null, because
     * completed() is called after the copy whether it succeeded or not.
     */
    public static boolean copyApkFromAssets(Context context, String fileName, String path, FileCopyListener listener) {

        InputStream is = null;
        File file = null;
        RandomAccessFile raf = null;
        boolean flag = false;
        try {
            is = context.getAssets().open(fileName);
            file = new File(path);

            // An existing file is deleted; otherwise the parent directories are created. The
            // createNewFile call below then creates the empty destination in both cases.
            if (file.exists()) {
                file.delete();
            } else {
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                file.createNewFile();
            }

            file.createNewFile();
            // Mode "rwd" makes each write of file content go to the storage device synchronously.
            raf = new RandomAccessFile(file, "rwd");

            byte[] buffer = new byte[1024];
            int len = 0;

            while ((len = is.read(buffer)) != -1) {
                raf.write(buffer, 0, len);
            }
            // Both streams are closed here on the normal path and again through IOCloseUtils in
            // the finally block, which also covers the exception path.
            raf.close();
            is.close();
            flag = true;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                IOCloseUtils.close(is);
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                IOCloseUtils.close(raf);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // 复制失败时删除不完整的文件
            if (!flag && file != null && file.exists()) {
                file.delete();
            }
        }
        // Runs after the finally block, including after a failed copy, so callers must check the
        // returned flag rather than rely on this callback.
        listener.completed();
        return flag;
    }

    /**
     * 将base64字符串解码
     */
    public static String getFromBase64(String str) {
        // Decodes with NO_WRAP and reads the bytes as UTF-8; null input gives "". Input that is
        // not valid Base64 makes the decoder throw IllegalArgumentException, which is not caught
        // here.
        String result = "";
        if (str != null) {
            try {
                result = new String(android.util.Base64.decode(str, android.util.Base64.NO_WRAP), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }
        return result;

    }

    /**
     * Returns the ANDROID_ID setting, or "" if reading it throws.
     */
    public static String getAndroidId(Context context) {
        String android_id = "";
        try {
            android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return android_id;
    }

    /**
     * Walks all interfaces and their addresses and returns the first that is neither loopback nor
     * link-local; this may be IPv4 or IPv6, depending on enumeration order. Null is returned when
     * nothing matches or when listing interfaces fails.
     */
    public static String getIpAddress() {
        String ipaddress = null;
        try {
            Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface nif = en.nextElement();
                Enumeration<InetAddress> inet = nif.getInetAddresses();
                while (inet.hasMoreElements()) {
                    InetAddress ip = inet.nextElement();
                    if (!ip.isLoopbackAddress() && !ip.isLinkLocalAddress()) {
                        return ip.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return ipaddress;
    }

    /**
     * 获取当前网络（流量或wifi）的ip地址
     */
    public static String getIp(Context context) {
        // Both the mobile and the Wi-Fi NetworkInfo must exist, otherwise "" is returned even if
        // one network is connected.
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobileNetInfo != null) {
            NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiNetInfo != null) {
                // Mobile takes priority: when it is connected, the address comes from the
                // interface scan, which may return null.
                if (mobileNetInfo.isConnected()) {
                    String ip = getIpAddress();
                    System.out.println("本地ip-----" + ip);
                    return ip;
                } else if (wifiNetInfo.isConnected()) {
                    WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    int ip = wifiInfo.getIpAddress();
                    String wifi_ip = intToIp(ip);
                    System.out.println("wifi_ip地址为------" + wifi_ip);
                    return wifi_ip;
                }
            }
        }
        return "";
    }


    public static String intToIp(int i) {
        return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "."
                + ((i >> 16) & 0xFF) + "." + (i >> 24 & 0xFF);
    }



    /**
     * 判断App是否安装
     *
     * @param packageName 应用程序包名
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        // Presence is detected by whether getApplicationInfo throws NameNotFoundException; any
        // other package name works the same, even though the log text names one fixed app.
        final PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            Log.e("aaa", "微信支付已安装");
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("aaa", "微信支付插件未安装");
            return false;

        }
    }

	/**
	 * A null context gives false. On API 23 and later, Context.checkSelfPermission is called
	 * through reflection, and any Throwable, including a failed invoke, leaves the result false.
	 */
	public static boolean checkPermission(Context context, String permission){
		if(context == null){
			return false;
		}
		boolean result = false;
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
			try {
				Class<?> clazz = Class.forName("android.content.Context");
				Method method = clazz.getMethod("checkSelfPermission", String.class);
				int rest = (Integer) method.invoke(context,permission);
				if(rest== PackageManager.PERMISSION_GRANTED){
					result = true;
				}else{
					result = false;
				}
			} catch (Throwable ignore) {
			}
		}else{
			// Below API 23 the PackageManager is asked whether this app's own package holds the
			// permission.
			PackageManager pm = context.getPackageManager();
			if(pm.checkPermission(permission,context.getPackageName()) == PackageManager.PERMISSION_GRANTED){
				result = true;
			}
		}
		return result;
	}

	/**
	 * 获取手机设备标识符IMEI/Mac地址
	 * @param context 上下文
	 * @return 返回设备的信息
	 */

    public static String getDeviceInfo(Context context) {  
	    // Builds a JSON object with "mac" and "device_id". The telephony device id is read only
	    // when READ_PHONE_STATE is granted, and a SecurityException there is caught so the other
	    // sources can still be tried.
	    try{  
	      JSONObject json = new JSONObject();  
	      TelephonyManager tm = (TelephonyManager) context  
	          .getSystemService(Context.TELEPHONY_SERVICE);

	      String device_id = null;  
	      if(checkPermission(context, Manifest.permission.READ_PHONE_STATE)){  
	        try {
	          device_id = tm.getDeviceId();
	        } catch (SecurityException e) {
	          e.printStackTrace();
	        }
	      }

	      String mac = getMac(context);

	      json.put("mac", mac);

	      // 依次用IMEI、Mac地址、ANDROID_ID作为设备标识
	      if(TextUtils.isEmpty(device_id)){  
	        // The id falls back to the MAC string when no telephony id was obtained.
	        device_id = mac;  
	      }

	      // If the MAC is also empty or null, ANDROID_ID is used as the last source.
	      if(TextUtils.isEmpty(device_id)){
	        device_id = android.provider.Settings.Secure.getString(context.getContentResolver(),android.provider.Settings.Secure.ANDROID_ID);  
	      }

	      json.put("device_id", device_id);  

	      // This produces e.g. {"mac":"00:1a:2b:3c:4d:5e","device_id":"..."}. Any other exception
	      // yields null instead of a partial object.
	      return json.toString();
	    }catch(Exception e){
	     e.printStackTrace();
	    }
	    return null;
    }


	/**
	 * Below API 23 only WifiManager is used. From API 23 the network interfaces are tried first,
	 * with WifiManager used when they yield nothing; null and "" both count as nothing for this
	 * fallback.
	 */
	public static String getMac(Context context){
		if(context == null){
			return "";
		}

		String sMac = "";

		if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M){
			sMac = getMacBySystemInterface(context);
		}else if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
			sMac = getMacByJavaAPI();
			if(TextUtils.isEmpty(sMac)){
				sMac = getMacBySystemInterface(context);
			}
		}

		return sMac;

	}

    /**
     * Looks for the first interface named "wlan0" or "eth0" and formats its hardware address.
     * Returns null when none is found or any error occurs.
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD) private static String getMacByJavaAPI(){
    	String result = null;

    	try{
    	    Enumeration<NetworkInterface> netInterfaces = NetworkInterface.getNetworkInterfaces();
    	    while(netInterfaces.hasMoreElements()){
    	      NetworkInterface ni = netInterfaces.nextElement();
		      if("wlan0".equals(ni.getName()) || "eth0".equals(ni.getName()) ){
		        byte[] by = ni.getHardwareAddress();
		        // An empty hardware address ends the whole search, so an "eth0" listed after an
		        // empty "wlan0" is never tried.
		        if(by== null || by.length ==0 ){ break; }
			    StringBuilder builder = new StringBuilder();
			    for(byte b : by){
			      // Each byte is written as two uppercase hex digits plus ':'; a negative byte
			      // such as -1 becomes "FF", because Formatter treats a byte as unsigned for %X.
			      builder.append(String.format("%02X:", b));

			    }
			    // The trailing ':' is dropped, and the result is lowercased, for example
			    // "00:1a:2b:3c:4d:5e".
			    if(builder.length()>0){
				    builder.deleteCharAt(builder.length()-1);
			    }
			    result = builder.toString().toLowerCase(Locale.getDefault());
			    break;
		      }
    	    }

    	}catch(Throwable ignore){}
    	return result;

    }


	private static String getMacBySystemInterface(Context context){
		if(context == null){
			return "";
		}
		try{
			WifiManager wifi = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
			// WifiInfo is read only with ACCESS_WIFI_STATE granted; otherwise, or on any
			// Throwable, "" is returned.
			if(checkPermission(context,Manifest.permission.ACCESS_WIFI_STATE)){
				WifiInfo info = wifi.getConnectionInfo();
				return info.getMacAddress();
			}else{
				return "";
			}
		}catch(Throwable ignore){}
		return "";

	}

	/**
	 * Returns the installed versionCode of packageName, or -1 when the package is not installed.
	 */
	public static int getVersionCode(Context context, String packageName) {
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packInfo = null;
		try {
			packInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			return packInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return -1;
		}

	}


	/**
	 * Compares a version number embedded in a file name with the installed version of the package
	 * held by Constants.WECHAT_PLUG_PACKAGE_NAME.
	 */
	public static boolean needUpdate(Context context, String name) {

		try {
			// Takes the text between the first "_" and the last ".": "plugin_25.apk" gives "25".
			// Without "_" the start is 0, so "25.apk" also gives "25".
			String versionCode = name.substring(name.indexOf("_") + 1, name.lastIndexOf("."));
			if (versionCode != null) {

				int version = getVersionCode(context, Constants.WECHAT_PLUG_PACKAGE_NAME);
				int newVersion = Integer.parseInt(versionCode);
				// An uninstalled package reports -1, so any non-negative file version means an
				// update is needed.
				return version < newVersion;

			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any parse or substring failure, such as a name without "." or a non-numeric version,
			// is treated as needing an update.
			return true;
		}
		return false;
	}




	//压缩图片
	public static void lubanPic(Context context, String mPhotoTargetPath, FileCallBack callBack) {
		// Compresses one image with Luban into the user image directory; files under 100 KB are
		// not compressed. callBack receives the output path only on success, and errors are
		// ignored, so callers get no call at all when compression fails.
		Luban.with(context)
				.ignoreBy(100)
				.setTargetDir(Configuration.getUserImageDirectoryPath())
				.load(mPhotoTargetPath)                     //传入要压缩的图片
				.setCompressListener(new OnCompressListener() { //设置回调
					@Override
					public void onStart() {
					}

					@Override
					public void onSuccess(File file) {
						// 压缩成功后返回压缩后的图片路径
						callBack.getCallBack(file.getAbsolutePath());
					}

					@Override
					public void onError(Throwable e) {
					}
				}).launch();    //启动压缩
	}

}
