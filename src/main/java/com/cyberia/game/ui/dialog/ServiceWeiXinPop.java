package com.cyberia.game.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.R;
import com.cyberia.game.interfaces.OnCallBackListener;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataUtil;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class ServiceWeiXinPop extends CenterPopupView implements View.OnClickListener {
    ImageView qrCodeImage;
    ImageView imgDismiss;
    TextView exchangeView;
    String qrCodeUrl;
    Context context;
    private OnCallBackListener onCallBackListener;

    public ServiceWeiXinPop(@NonNull Context context, String url, OnCallBackListener onCallBackListener) {
        super(context);
        this.context = context;
        qrCodeUrl = url;
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initEvent();
    }

    private void initEvent() {
        imgDismiss.setOnClickListener(this);
        exchangeView.setOnClickListener(this);
    }

    private void initView() {
        imgDismiss = (ImageView) findViewById(R.id.img_dismiss);
        qrCodeImage = (ImageView) findViewById(R.id.iv_wx_rwm);
        TextView exchangeGoldCoin = (TextView) findViewById(R.id.tv_exchangeGoldCoin);
        exchangeView = (TextView) findViewById(R.id.tv_exchange);
        // The image load starts here; save later reads its bitmap from qrCodeImage itself rather
        // than from qrCodeUrl.
        ImageLoaderUtils.displayCornersno(context, qrCodeImage, qrCodeUrl);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_dismiss:
                dismiss();
                break;
            case R.id.tv_exchange:
                checkPermissions();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_service_weixin;
    }


    private void save() {
        // The bitmap is taken from the displayed view, not downloaded again.
        Bitmap bitmap = DisplayUtil.getCacheBitmapFromView(context, qrCodeImage);
        DisplayUtil.saveImageToGallery(context, bitmap);
        if (DataUtil.isWeixinAvilible(context)) {
            try {
                Uri uri = Uri.parse("weixin://");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
            } catch (Exception e) {
                dismiss();
            }
        } else {
            dismiss();
        }
        onCallBackListener.callBack(null);

        ToastUitl.showShort("微信二维码已保存至本地，请打开扫一扫添加客服");
        // This dismiss is the only one reached on the path where WeChat opened normally.
        dismiss();
    }

    /**
     * Reused across clicks and cleared at the start of each check, so permissions granted since an
     * earlier click are not requested again.
     */
    List<String> pendingPermissions = new ArrayList<>();

    private void checkPermissions() {
        pendingPermissions.clear();
        for (int i = 0; i < Constants.permissions.length; i++) {
            // For example, if two permissions are listed and only the first is granted,
            // pendingPermissions ends up holding just the second.
            if (ContextCompat.checkSelfPermission(context, Constants.permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                pendingPermissions.add(Constants.permissions[i]);
            }
        }
        if (pendingPermissions.isEmpty()) {
            save();
        } else {
            String[] permissions = new String[pendingPermissions.size()];
            permissions = pendingPermissions.toArray(permissions);
            // The cast requires the popup's context to be an Activity; 999 is the request code the
            // activity receives, and nothing in this class handles that result, so save is not
            // retried here.
            ActivityCompat.requestPermissions((Activity) context, permissions, 999);
        }
    }
}
