/*
 * Bottom popup that shows one gift's details and, when asked, lets the user claim it. The
 * constructor stores the gift id, a show-button flag and an optional listener. XPopup inflates the
 * layout from getImplLayoutId and calls onCreate, which binds the views, shows or hides the
 * receive button, requests the detail by id and fills the views when the data arrives. Claiming
 * calls receiveGift, opens a CustomPartShadowPopup with the returned string, passes that string to
 * the listener and dismisses this popup. The close area only dismisses.
 */
package com.cyberia.game.ui.main.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.GiftDetailInfo;
import com.cyberia.game.interfaces.GiftCallBack;
import com.cyberia.game.interfaces.LibaoCallBack;
import com.cyberia.game.interfaces.OnCallBackListener;
import com.cyberia.game.util.DataRequestUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 礼包详情弹窗
 *
 */
public class PagerBottomPopup extends BottomPopupView {

    /**
     * Identifies the gift for both the detail request and the receive request; it is set once in
     * the constructor.
     */
    String giftId;
    /**
     * Chosen by the caller; onCreate reads it to show or hide the receive button and
     * placeholderView together.
     */
    boolean showReceiveButton;
    ImageView gameIcon;//游戏图标
    TextView gameName;//游戏名字
    TextView giftDeadline;//有效期
    TextView giftInfo;//礼包介绍
    TextView giftUseInfo;//使用说明
    Button receiveBtn;//领取按钮
    /**
     * Holds the popup opened after a successful claim, which is built with
     * isDestroyOnDismiss(false).
     */
    CustomPartShadowPopup customPopup;
    OnCallBackListener callBackListener;
    LinearLayout closeLayout;
    View placeholderView;
    /**
     * The listener may be null. It is called only after a gift is received, with its code.
     */
    public PagerBottomPopup(@NonNull Context context, String giftId, boolean showReceiveButton, OnCallBackListener listener) {
        // Only stores the arguments; the views do not exist yet, so all binding waits for
        // onCreate.
        super(context);
        this.giftId = giftId;
        this.showReceiveButton = showReceiveButton;
        this.callBackListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        gameIcon = findViewById(R.id.game_icon);
        gameName = findViewById(R.id.game_name);
        giftDeadline = findViewById(R.id.gift_deadline);
        giftInfo = findViewById(R.id.gift_info);
        receiveBtn = findViewById(R.id.receive_btn);
        giftUseInfo = findViewById(R.id.gift_use_info);
        closeLayout = findViewById(R.id.ll_guanbi);
        placeholderView = findViewById(R.id.v_zhanwei);
        LinearLayout ll_chuang = findViewById(R.id.ll_chuang);
        //判断是否是未领取礼包
        if (showReceiveButton) {
            receiveBtn.setVisibility(View.VISIBLE);
            placeholderView.setVisibility(View.VISIBLE);
        } else {
            receiveBtn.setVisibility(View.GONE);
            placeholderView.setVisibility(View.GONE);
        }


        // Fetches the detail every time onCreate runs; the views keep their layout defaults until
        // getCallBack fills them, and R.mipmap.game_icon is passed to the image loader alongside
        // the thumbnail URL.
        DataRequestUtil.getInstance(getContext()).getDetail(giftId, new LibaoCallBack() {
            @Override
            public void getCallBack(GiftDetailInfo libaoInfo) {
                ImageLoaderUtils.display(getContext(), gameIcon, libaoInfo.getGift_info().getNew_image().getThumb(), R.mipmap.game_icon);
                //礼包名称
                gameName.setText(StringUtil.isEmpty(libaoInfo.getGift_info().getGift_name()) ? "" : libaoInfo.getGift_info().getGift_name());
                //有效期
                giftDeadline.setText(getContext().getString(R.string.yyyxqmh) + TimeUtil.formatData(TimeUtil.dateFormatYMD, Long.decode(libaoInfo.getGift_info().getGift_dealine()) * 1000));
                //礼包介绍
                giftInfo.setText(libaoInfo.getGift_info().getGift_desc());
                //使用说明
                giftUseInfo.setText(libaoInfo.getGift_info().getGift_introduce());

            }
        });


        //领取礼包按钮的点击事件
        receiveBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gift is claimed only on tap, using the same giftId as the detail request.
                DataRequestUtil.getInstance(getContext()).receiveGift(giftId, new GiftCallBack() {
                    @Override
                    public void getCallBack(String nicknamenickname) {
                        // Order of steps: the result popup is built and shown with the returned
                        // string, then the listener, if any, receives the same string, and this
                        // popup is dismissed last.
                        customPopup = (CustomPartShadowPopup) new XPopup.Builder(getContext())
                                .isDestroyOnDismiss(false)
                                .asCustom(new CustomPartShadowPopup(getContext(), nicknamenickname))
                                .show();
                        if (callBackListener != null) {
                            callBackListener.callBack(nicknamenickname);
                        }
                        dismiss();
                    }
                });
            }
        });

        //关闭按钮的点击事件
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses; no request is made and the listener is not called.
                dismiss();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }


    @Override
    protected int getImplLayoutId() {
        // XPopup inflates this layout before onCreate, so every findViewById there must name an id
        // in it.
        return R.layout.item_gift_detail;
    }

}
