/*
 * An Android Service whose static fields hold login state, user info, listeners, coin rate and
 * balance, app ids and payment channels, shared by any code in the process. startService starts it
 * only when ActivityManager does not list it as running. onStartCommand calls handCommand, which
 * puts the service in the foreground with a bare notification.
 */
package com.cyberia.game.util;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.cyberia.game.bean.UserInfo;
import com.cyberia.game.ui.manager.contract.ChannelMessage;
import com.cyberia.game.ui.manager.contract.OnLoginListener;
import com.cyberia.game.ui.manager.contract.OnLogoutListener;

import java.util.List;

import org.json.JSONArray;

public class MaiyAppService extends Service {

    // 其他用户数据
    public static boolean isLogin = false;
    public static UserInfo userinfo = null;
    public static OnLoginListener loginlistener = null;
    public static OnLogoutListener onLogoutListener = null;

    public static String notice = null;
    public static int isgift = 1;
    /**
     * 金币单位兑换RMB比例
     * 默认1::10
     */
    public static int ttbrate = 10;
    /**
     * 用户现有金币余额
     */
    public static int ttb = 0;
    /**
     * 应用参数及客服电话、客服 QQ
     */
    public static String appid, agentid, gameid, service_tel, service_qq;
    /**
     * 平台所有支持支付渠道 以及是否绑定使用
     */
    public static List<ChannelMessage> channels = null;
    /**
     * 用户充值记录
     */
    public static JSONArray payResultArray = null;

    /**
     * Builds an empty notification and passes it to startForeground.
     */
    private void handCommand() {
        Notification notification = new Notification(0, "",
                System.currentTimeMillis());
        PendingIntent.getActivity(this, 0,
                new Intent(), 0);
        startForeground(0, notification);
    }

    /**
     * Compares each running service's class name with this class's full name; a null or empty list
     * counts as not running.
     */
    public static boolean isServiceRunning(Context mContext) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager
                .getRunningServices(Integer.MAX_VALUE);
        if (serviceList == null || serviceList.size() == 0) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().equals(MaiyAppService.class.getName())) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    private static Context actx = null;

    public static void startService(Context context) {
        if (!isServiceRunning(context)) {
            // actx is stored only when a start is actually requested.
            actx = context;
            Intent intent = new Intent(context, MaiyAppService.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startService(intent);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound, only started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // The extra is read and discarded; a null intent makes this throw, and the catch lets
            // the call go on to handCommand.
            intent.getStringExtra("login_success");
        } catch (Exception e) {
        }

        handCommand();
        // The base class's return value decides how the system restarts the service after killing
        // it.
        return super.onStartCommand(intent, flags, startId);
    }

}
