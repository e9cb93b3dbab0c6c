/*
 * Shows the home screen's welfare popups. Each public method first writes a SharedPreferences key
 * tied to the member name, so the mark is set as soon as the popup is requested, and then calls
 * show with an image and a callback. show inflates a dialog that cannot be cancelled. Its close
 * icon only dismisses it, while a tap on the picture dismisses it and then opens the matching
 * welfare page.
 */
package com.cyberia.game.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.ui.manager.activity.NewFuliWebViewActivitys;
import com.cyberia.game.ui.manager.activity.ReturnBigGiftPackageActivity;
import com.cyberia.game.widget.MyDialog;

/**
 * 首页启动时的福利弹窗：新人 7 天福利、8-30 天福利、老用户回归。弹出时记下已弹过（首页据此不再弹），
 * 点图片进入对应的福利页。
 */
public class MyPopup {

    /**
     * 新人 7 天福利，每人每天一次
     */
    public static void NewfuliPop(final Context context, final String url) {
        // The stored value is the member name joined with getCurrentDay3(), so a later check
        // against the same concatenation matches only while both parts are unchanged.
        SPUtils.setSharedStringData(context, "sp_key_first_newfl_open_day", DataUtil.getMemberInfo(context).getMember_name() + TimeUtil.getCurrentDay3());
        show(context, R.mipmap.fjhd7, new CommonCallBack() {
            @Override
            public void getCallBack() {
                NewFuliWebViewActivitys.startAction(context, url, 1);
            }
        });
    }

    /**
     * 新人 8-30 天福利，每人一次
     */
    public static void sanyuanfuliPop(final Context context, final String url) {
        // The value is "1" followed by the member name and has no date part, so it keeps matching
        // for that member.
        SPUtils.setSharedStringData(context, "sp_key_batian_fuli", "1" + DataUtil.getMemberInfo(context).getMember_name());
        show(context, R.mipmap.fjhd, new CommonCallBack() {
            @Override
            public void getCallBack() {
                NewFuliWebViewActivitys.startAction(context, url, 1);
            }
        });
    }

    /**
     * 老用户回归礼包，每人一次
     */
    public static void OldUserPop(final Context context, final String url) {
        SPUtils.setSharedStringData(context, "sp_key_olduser_fuli", "1" + DataUtil.getMemberInfo(context).getMember_name());
        show(context, R.mipmap.old_user_icon, new CommonCallBack() {
            @Override
            public void getCallBack() {
                ReturnBigGiftPackageActivity.startAction(context, url);
            }
        });
    }

    private static void show(Context context, int image, final CommonCallBack open) {
        // The cast means context has to be an Activity; any other context throws
        // ClassCastException here.
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.dialog_wyactivity, null);
        final MyDialog dialog = new MyDialog(context, 0, 0, view, R.style.DialogTheme);
        // Because the dialog cannot be cancelled, back presses and outside taps do nothing, and
        // only the two listeners below close it.
        dialog.setCancelable(false);
        ImageView picture = view.findViewById(R.id.iv_tu);
        picture.setImageResource(image);
        // OnNoDoubleClickListener filters out quick repeated taps on the close icon.
        view.findViewById(R.id.close_img).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback starts the next page, so it does not
                // stay open behind that page.
                dialog.dismiss();
                open.getCallBack();
            }
        });
        dialog.show();
    }
}
