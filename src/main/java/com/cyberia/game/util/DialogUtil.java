/*
 * Builds, fills and shows the app's pop-up dialogs: DialogPlus sheets and centred prompts,
 * MaterialDialog boxes and MyDialog windows. Most methods return null, or just return, when the
 * Context is null. Otherwise they inflate a layout, fill its views from the beans passed in,
 * attach click listeners that dismiss the dialog and hand the user's choice to the caller's
 * callback, then show the dialog. Wheel pickers map the selected index back into the caller's
 * list, and agreement prompts gate their confirm button on a checkbox flag. Notice prompts route a
 * button to a screen by a link-route string. The only state shared between calls is the two static
 * fields used by showEnsureDialogsViews; some methods also write SharedPreferences keys, send
 * Umeng analytics events or start requests through DataRequestUtil.
 */
package com.cyberia.game.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.cyberia.common.baseapp.BaseApplication;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameDetailInfo;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.GoldCoinVouchersBean;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.bean.NoticeInfo;
import com.cyberia.game.bean.SelectQufuBean;
import com.cyberia.game.bean.TimeLimitInfo;
import com.cyberia.game.bean.VouchersInfo;
import com.cyberia.game.bean.XHUserNameInfo;
import com.cyberia.game.interfaces.CommCallBack;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.interfaces.Djj_ListCallBack;
import com.cyberia.game.interfaces.GameInfoCallBack;
import com.cyberia.game.interfaces.GoldExchangeCallBack;
import com.cyberia.game.interfaces.PictureCallBack;
import com.cyberia.game.interfaces.StringCallBack;
import com.cyberia.game.interfaces.TimeLimCallBack;
import com.cyberia.game.interfaces.XHUserNameCallBack;
import com.cyberia.game.interfaces.ZtCallBack;
import com.cyberia.game.ui.main.activity.FlsqAlreadyActivity;
import com.cyberia.game.ui.main.activity.HomeTradeActivity;
import com.cyberia.game.ui.main.activity.InviteFriendsActivity;
import com.cyberia.game.ui.main.activity.TradeDetailActivity;
import com.cyberia.game.ui.main.adapter.VouchergdListAdapter;
import com.cyberia.game.ui.main.adapter.XzgameAdapter;
import com.cyberia.game.ui.manager.activity.ActivityCenterActivity;
import com.cyberia.game.ui.manager.activity.AdWebViewActivity;
import com.cyberia.game.ui.manager.activity.BringStockCenterActivity;
import com.cyberia.game.ui.manager.activity.FlashSaleActivity;
import com.cyberia.game.ui.manager.activity.FlsqDetailActivity;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.ui.manager.activity.NewFuliWebViewActivity;
import com.cyberia.game.ui.manager.activity.NewsDetailActivity;
import com.cyberia.game.ui.manager.activity.ProjectListsActivity;
import com.cyberia.game.ui.manager.activity.SpecialDetailsActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.widget.ExpandListView;
import com.cyberia.game.widget.MyDialog;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DialogUtil {
    /**
     * This field is static, so one value is shared by every dialog built by
     * showEnsureDialogsViews. It is written while the dialog is filled; each dialog keeps its own
     * copy (nameContent) for the analytics entry sent when its purchase returns.
     */
    static String voucherDescription = "";
    /**
     * Holds the gift code from the latest successful gift-pack purchase in showEnsureDialogsViews.
     * Because it is static, whichever dialog succeeds last overwrites it, and the "复制礼包码" branch
     * of every such dialog copies this shared value.
     */
    static String giftCode = "";

    /**
     * Bottom picker over gold-coin voucher options. The wheel shows each bean's name in list
     * order, so the wheel index is also the list index. Confirming passes the selected bean to
     * callBack and then dismisses; cancelling only dismisses. The dialog is not cancelable, so one
     * of the two buttons must close it.
     */
    public static DialogPlus GoldSelectGameListDialogView(Context context, final List<GoldCoinVouchersBean.ListBean> goldList, final GoldExchangeCallBack callBack) {

        if (context == null) {
            return null;
        }
        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.dialog_gold_select))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setBackgroundColorResId(context.getResources().getColor(R.color.transparent))
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .create();
        View view = dialog.getHolderView();
        LinearLayout cancel_text = (LinearLayout) view.findViewById(R.id.cancel_text);
        final WheelView picker_view = (WheelView) view.findViewById(R.id.picker_view);
        TextView ensure_text = (TextView) view.findViewById(R.id.ensure_text);
        // Labels are built in the same order as goldList, and the confirm handler relies on that
        // to turn picker_view.getCurrentItem() back into goldList.get(index). For example, with
        // three entries and the wheel on its second row, index 1 returns the second bean.
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < goldList.size(); i++) {
            labels.add(goldList.get(i).getName());
        }
        // The current item is set to 0 before the adapter is attached, so the picker opens on its
        // first entry.
        picker_view.setCurrentItem(0);
        picker_view.setCyclic(false);
        picker_view.setAdapter(new ArrayWheelAdapter(labels));
        ensure_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty goldList there is no item 0, so a confirm tap throws
                // IndexOutOfBoundsException here. The callback runs before dismiss, which is the
                // reverse of the other pickers in this class.
                callBack.getCallBack(goldList.get(picker_view.getCurrentItem()));
                dialog.dismiss();
            }
        });
        cancel_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Centred notice with a single acknowledge area, rl_zhidao. Tapping it only dismisses the
     * dialog, and nothing is reported back to the caller.
     */
    public static DialogPlus showAnswerDialogView(Context context) {

        if (context == null) {
            return null;
        }
        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.dialog_answer_view))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setBackgroundColorResId(context.getResources().getColor(R.color.transparent))
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        View view = dialog.getHolderView();
        RelativeLayout rl_zhidao = (RelativeLayout) view.findViewById(R.id.rl_zhidao);
        rl_zhidao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }


    /**
     * Centred two-button prompt from dialog_hint_view, with caller-chosen text for the message and
     * both buttons. Only the ensure button calls callBack. It dismisses first, so the dialog is
     * already closing when the callback runs.
     */
    public static DialogPlus showDialogWithCancelView(Context context, final String content, String cancelText, String ensureText, final CommonCallBack callBack) {

        if (context == null) {
            return null;
        }
        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.dialog_hint_view))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setBackgroundColorResId(context.getResources().getColor(R.color.transparent))
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        View view = dialog.getHolderView();
        TextView title_text = (TextView) view.findViewById(R.id.title_text);
        TextView ensure_text = (TextView) view.findViewById(R.id.ensure_text);
        TextView cancel_text = (TextView) view.findViewById(R.id.cancel_text);

        // An empty cancelText, as judged by StringUtil.isEmpty, hides the cancel button and turns
        // this into a one-button prompt. The text is still set on the hidden view below.
        if (StringUtil.isEmpty(cancelText)) {
            cancel_text.setVisibility(View.GONE);
        }

        title_text.setText(content);
        cancel_text.setText(cancelText);
        ensure_text.setText(ensureText);
        cancel_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ensure_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callBack.getCallBack();
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * Same dialog_hint_view prompt, but only the message is set, so both button labels come from
     * the layout. Ensure dismisses and then calls callBack; cancel only dismisses.
     */
    public static DialogPlus showEnsureDialogView(Context context, String content, final CommonCallBack callBack) {

        if (context == null) {
            return null;
        }
        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.dialog_hint_view))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setBackgroundColorResId(context.getResources().getColor(R.color.transparent))
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        View view = dialog.getHolderView();
        TextView title_text = (TextView) view.findViewById(R.id.title_text);
        TextView ensure_text = (TextView) view.findViewById(R.id.ensure_text);
        TextView cancel_text = (TextView) view.findViewById(R.id.cancel_text);
        title_text.setText(content);
        ensure_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callBack.getCallBack();
            }
        });
        cancel_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        return dialog;
    }
    /**
     * Builds the same prompt as the three-argument showEnsureDialogView: the message comes from
     * content, the button labels come from the layout, and only ensure calls callBack.
     */
    public static DialogPlus showEnsureDialogViews(Context context, String content, final CommonCallBack callBack) {

        if (context == null) {
            return null;
        }
        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.dialog_hint_view))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setBackgroundColorResId(context.getResources().getColor(R.color.transparent))
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        View view = dialog.getHolderView();
        TextView title_text = (TextView) view.findViewById(R.id.title_text);
        TextView ensure_text = (TextView) view.findViewById(R.id.ensure_text);
        TextView cancel_text = (TextView) view.findViewById(R.id.cancel_text);
        title_text.setText(content);
        ensure_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callBack.getCallBack();
            }
        });
        cancel_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        return dialog;
    }


    /**
     * Limited-time purchase dialog for a gift pack (type "2") or a voucher (any other type). It
     * fills the texts from item. The ensure button then acts as a small state machine keyed on its
     * own label: the first tap requests the purchase through DataRequestUtil.getReceive, the
     * response relabels the button, and the next tap either copies the gift code or just closes.
     * time is only forwarded to the analytics event. callBack runs once when the purchase response
     * arrives and again when the gift code is copied.
     */
    public static DialogPlus showEnsureDialogsViews(final Context context, String time, final TimeLimitInfo.ListBean.ItemsBean item, final CommonCallBack callBack) {

        if (context == null) {
            return null;
        }
        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.dialog_xsqg_libao))
                .setBackgroundColorResId(context.getResources().getColor(R.color.transparent))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        View view = dialog.getHolderView();
        TextView title_text = (TextView) view.findViewById(R.id.title_text);
        TextView tv_libao_name = (TextView) view.findViewById(R.id.tv_libao_name);
        TextView tv_libao_xq = (TextView) view.findViewById(R.id.tv_libao_xq);//卡券详情
        TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
        TextView tv_shiyong = (TextView) view.findViewById(R.id.tv_shiyong);
        TextView ensure_btn = (TextView) view.findViewById(R.id.ensure_btn);
        TextView tv_quxiao = (TextView) view.findViewById(R.id.tv_gb);
        LinearLayout ll_code = (LinearLayout) view.findViewById(R.id.ll_code);
        TextView tv_code = (TextView) view.findViewById(R.id.tv_code);
        // The code row stays hidden until a gift-pack purchase returns; the returned gift card is
        // then shown in it.
        ll_code.setVisibility(View.GONE);
        // Gift packs take all their texts directly from item. voucherDescription is not touched on
        // this branch, and the analytics entry uses item.getTitle() instead.
        if ("2".equals(item.getType())) {
            tv_time.setText("有效期至：" + item.getUse_end_time());
            title_text.setText(item.getTitle());
            tv_libao_name.setText(item.getPack_title());
            tv_libao_xq.setText(item.getPackcontent());
            tv_shiyong.setText(item.getPackuse());
        } else {
            // "direct" vouchers apply to one price tier. meet_amount is parsed as a float and
            // rounded to the nearest whole number, so "30.00" shows as 30 and "49.5" as 50. A
            // non-numeric meet_amount makes Float.parseFloat throw here, outside the try below.
            if ("direct".equals(item.getUse_type())) {
                voucherDescription = "仅限" + Math.round(Float.parseFloat(item.getMeet_amount())) + "元档可用代金券,";
                tv_libao_name.setText("仅限" + Math.round(Float.parseFloat(item.getMeet_amount())) + "元档可用");
            } else {
                // A meet_amount of "0", "0.0" or "0.00" counts as usable at any amount. Any other
                // text, including other spellings of zero, falls to the threshold branch.
                if (item.getMeet_amount().equals("0") || item.getMeet_amount().equals("0.0") || item.getMeet_amount().equals("0.00")) {
                    tv_libao_name.setText("任意金额");
                    voucherDescription = "无门槛代金券,";
                } else {
                    // For a meet_amount of "100" and money "10.00", voucherDescription becomes
                    // "满100减10元代金券," and the label reads "满100元可用".
                    try {
                        String money = item.getMoney();
                        // Cuts the money text at the first ".", so "10.00" becomes "10". A value
                        // without "." is used whole.
                        money = StringUtil.wholePart(money);
                        voucherDescription = "满" + item.getMeet_amount() + "减" + money + "元代金券,";

                        tv_libao_name.setText("满" + item.getMeet_amount() + "元可用");
                    } catch (Exception e) {
                        e.getStackTrace();
                    }
                }

            }
            // Common voucher texts. The detail line appends the exchange cost to
            // voucherDescription; with an exchange_coin of 500 it becomes "满100减10元代金券,需消耗500金币".
            tv_time.setText("有效期至：" + item.getUse_end_time());
            title_text.setText("温馨提示");
            tv_libao_xq.setText(voucherDescription + "需消耗" + item.getExchange_coin() + "金币");
            tv_shiyong.setText("仅限BT游戏使用");
        }
        final String nameContent = voucherDescription;


        ensure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's current label picks the action. "确定" is set after a voucher
                // purchase and just closes. "复制礼包码" is set after a gift purchase and copies
                // giftCode. Any other label, including the one the layout starts with, sends the
                // purchase request. The labels set in the response handler must match these exact
                // strings.
                if ("确定".equals(ensure_btn.getText().toString().trim())) {
                    dialog.dismiss();
                } else if ("复制礼包码".equals(ensure_btn.getText().toString().trim())) {
                    StringUtil.copyContents(context, giftCode, "复制成功,也可前往我的礼包查看");
                    dialog.dismiss();
                    callBack.getCallBack();
                } else {
                    // Sends the purchase request for item's id. Nothing on screen changes until
                    // TimeLimCallBack.getCallBack runs, and until the label changes, another tap
                    // sends another request.
                    DataRequestUtil.getInstance(context).getReceive(item.getId(), new TimeLimCallBack() {
                        @Override
                        public void getCallBack(TimeLimitInfo info) {
                            // Analytics entry for the exchange, built from the profile values in
                            // Constants plus time. A gift pack reports its title and "礼包"; a
                            // voucher reports the nameContent snapshot and "代金券". The map keys,
                            // including "typr", are what the event receives, so renaming them
                            // changes the reported data.
                            Map<String, Object> map = new HashMap<>();
                            map.put("age1", String.valueOf(Constants.age));
                            map.put("sex", Constants.sex);
                            map.put("level", Constants.level);
                            map.put("username", Constants.username);
                            map.put("time", time);
                            map.put("nameContent", item.getType().equals("2") ? item.getTitle() : nameContent);
                            map.put("typr", item.getType().equals("2") ? "礼包" : "代金券");
                            MobclickAgent.onEventObject(context, "ExchangeVouchersOrGiftPack", map);
                            // The title switches and callBack runs while the dialog stays open,
                            // before the per-type views below are updated.
                            title_text.setText("抢购成功");
                            callBack.getCallBack();
                            // Gift pack: stores the returned gift card in the static giftCode,
                            // reveals the code row and relabels the button, so the next tap takes
                            // the copy branch above.
                            if ("2".equals(item.getType())) {
                                giftCode = info.getGift_card();
                                ll_code.setVisibility(View.VISIBLE);
                                ensure_btn.setText("复制礼包码");
                                tv_code.setText(info.getGift_card());
                            } else {
                                ll_code.setVisibility(View.GONE);
                                tv_libao_xq.setText(item.getMoney() + "元代金券已到账，共消耗" + item.getExchange_coin() + "金币");
                                ensure_btn.setText("确定");
                            }
                        }
                    });
                }
            }
        });
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        return dialog;
    }


    /**
     * Confirmation prompt from dialog_flsq_submit_view. back_btn only dismisses; ensure_btn
     * dismisses and then calls callBack.
     */
    public static DialogPlus showFlsqSubmitView(Context context, final CommonCallBack callBack) {

        if (context == null) {
            return null;
        }
        // setCancelable is called twice, and the later value, true, is the one the builder keeps.
        // A back press or outside tap can therefore close this dialog without calling back.
        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.dialog_flsq_submit_view))
                .setBackgroundColorResId(context.getResources().getColor(R.color.transparent))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(true)
                .create();
        View view = dialog.getHolderView();
        TextView ensureBtn = view.findViewById(R.id.ensure_btn);
        TextView backBtn = view.findViewById(R.id.back_btn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ensureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                callBack.getCallBack();
            }
        });

        dialog.show();
        return dialog;
    }


    /**
     * Bottom sheet that lists the game's vouchers through VouchergdListAdapter, under the title
     * "代金券领取". It also has an ll_yueka row that is shown only for games whose game_species_type is
     * 1. rl_back dismisses the sheet.
     */
    public static DialogPlus showGameDetailDjjView(final Context context, GameDetailInfo gameDetailInfo, int dijianjuan, final Djj_ListCallBack back) {

        if (context == null) {
            return null;
        }
        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.dialog_djj_list))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setBackgroundColorResId(context.getResources().getColor(R.color.transparent))
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .create();
        View view = dialog.getHolderView();
        ExpandListView tradeListView = (ExpandListView) view.findViewById(R.id.tradeListView);
        RelativeLayout rl_back = (RelativeLayout) view.findViewById(R.id.rl_back);
        TextView tv_tetle = (TextView) view.findViewById(R.id.tv_tetle);
        LinearLayout ll_yueka = (LinearLayout) view.findViewById(R.id.ll_yueka);

        // Any species type other than 1 hides the ll_yueka row, so its click handler below can
        // only fire for type 1.
        if (gameDetailInfo.getGame_info().getGame_species_type() != 1) {
            ll_yueka.setVisibility(View.GONE);
        }
        VouchergdListAdapter gameSelectAdapter = new VouchergdListAdapter(context);
        tradeListView.setAdapter(gameSelectAdapter);
        gameSelectAdapter.addData(gameDetailInfo.getVoucherslist());
        tv_tetle.setText("代金券领取");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ll_yueka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a logged-in user, the ll_yueka row opens NewFuliWebViewActivity with
                // argument 2; otherwise it opens the login screen. The sheet stays open either
                // way.
                if (DataUtil.isLogin(context)) {
                    NewFuliWebViewActivity.startAction(context,2);
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            }
        });
        dialog.show();
        return dialog;
    }


    /**
     * MaterialDialog detail view of one game voucher. It shows the validity period, the usage
     * condition and a usage-scope line whose bracketed suffix carries a click span. context is not
     * checked for null and nothing is returned; tv_quxiao dismisses the dialog.
     */
    public static void showGdDjjAppView(final Context context, GameDetailInfo.VoucherslistBean itemsBean) {
        final MaterialDialog mMaterialDialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_djj, false).show();
        // A transparent window background, so only the custom layout's own background is visible.
        mMaterialDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tv_quxiao = mMaterialDialog.getCustomView().findViewById(R.id.tv_quxiao);
        TextView tv_fw = mMaterialDialog.getCustomView().findViewById(R.id.tv_fw);
        TextView tv_time = mMaterialDialog.getCustomView().findViewById(R.id.tv_time);
        TextView tv_tioajian = mMaterialDialog.getCustomView().findViewById(R.id.tv_tioajian);
        // start_time and end_time are numeric strings in which "0" means no bound. The four ifs
        // below cover every combination of zero and non-zero, so exactly one sets tv_time: start
        // only, end only, both, or neither.
        String start_time = itemsBean.getStart_time();
        String end_time = itemsBean.getEnd_time();
        if (!"0".equals(start_time) && "0".equals(end_time)) {
            // Each timestamp is decoded with Long.decode and multiplied by 1000 before formatting
            // with dateFormatYMD, so a stored 86400 is passed on as 86400000. Non-numeric text
            // throws NumberFormatException.
            tv_time.setText("有效期：" + context.getString(R.string.yysyqssj) + TimeUtil.formatData(TimeUtil.dateFormatYMD, Long.decode(start_time) * 1000));
        }
        if ("0".equals(start_time) && !"0".equals(end_time)) {
            tv_time.setText("有效期：" + context.getString(R.string.yysyjzsj) + TimeUtil.formatData(TimeUtil.dateFormatYMD, Long.decode(end_time) * 1000));
        }
        if (!"0".equals(start_time) && !"0".equals(end_time)) {
            tv_time.setText("有效期：" + TimeUtil.formatData(TimeUtil.dateFormatYMD, Long.decode(start_time) * 1000) + context.getString(R.string.yyzhi) + TimeUtil.formatData(TimeUtil.dateFormatYMD, Long.decode(end_time) * 1000));
        }
        if ("0".equals(start_time) && "0".equals(end_time)) {
            tv_time.setText("有效期：" + context.getString(R.string.yybxzsysj));
        }
        // Here "direct" vouchers round getAmount(), not meet_amount, to show the single usable
        // tier; for example "50.0" shows as 50.
        if ("direct".equals(itemsBean.getUse_type())) {
            tv_tioajian.setText("仅限" + Math.round(Float.parseFloat(itemsBean.getAmount())) + "元档可用");
        } else {
            // Only the exact text "0" counts as no threshold in this dialog. Any other
            // meet_amount, including "0.00", is shown in the "满…元可用" form.
            if (itemsBean.getMeet_amount().equals("0")) {
                tv_tioajian.setText("任意金额");
            } else {
                tv_tioajian.setText("满" + itemsBean.getMeet_amount() + "元可用");
            }
        }

        // The scope line is always built with the "（限制游戏除外）" suffix here, whether or not the
        // voucher has excepted games.
        String mAllss = "可用范围：" + context.getString(R.string.yyjinxian) + itemsBean.getGame_name() + context.getString(R.string.yyczsy) + "（限制游戏除外）";

        int[] indexs = new int[2];
        // indexs[0] searches for the prefix the string was built from, so it is 0, and the colour
        // span covers only the first character, [0, 1). indexs[1] points at the bracketed suffix,
        // which is 8 characters long, so the second span covers exactly that suffix.
        indexs[0] = mAllss.indexOf("可用范围：" + context.getString(R.string.yyjinxian) + itemsBean.getGame_name() + context.getString(R.string.yyczsy));
        indexs[1] = mAllss.indexOf("（限制游戏除外）");

        SpannableStringBuilder spannable = new SpannableStringBuilder(mAllss);
        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black2)), indexs[0], indexs[0] + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE); // 设置指定位置文字的颜色
        // The suffix span receives the Context and the voucher bean. LinkMovementMethod, set
        // below, is what lets the TextView pass taps to clickable spans in its text.
        spannable.setSpan(new MyClicksText(context, itemsBean), indexs[1], indexs[1] + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_fw.setText(spannable);
        tv_fw.setMovementMethod(LinkMovementMethod.getInstance());

        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();
            }
        });
    }

    /**
     * Shows dialog_djjs as a non-cancelable MaterialDialog. Its only wired control is tv_quxiao,
     * which dismisses it.
     */
    public static void showNormalDialogs(final Context context, final GameDetailInfo.VoucherslistBean ListBean) {
        final MaterialDialog mMaterialDialog = new MaterialDialog.Builder(context)
                .cancelable(false)
                .customView(R.layout.dialog_djjs, false)
                .show();
        mMaterialDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ListView lv_xzyx = mMaterialDialog.getCustomView().findViewById(R.id.lv_xzyx);

        TextView tv_quxiao = mMaterialDialog.getCustomView().findViewById(R.id.tv_quxiao);
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();
            }
        });
    }

    /**
     * Non-cancelable MaterialDialog listing a voucher's excepted games: getExcept_games() feeds
     * XzgameAdapter for lv_xzyx, and tv_quxiao dismisses. Unlike the DialogPlus methods, this one
     * does not check context for null.
     */
    public static void showNormalDialog(final Context context, final VouchersInfo.VouchersList ListBean) {
        final MaterialDialog mMaterialDialog = new MaterialDialog.Builder(context)
                .cancelable(false)
                .customView(R.layout.dialog_djjs, false)
                .show();
        mMaterialDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ListView lv_xzyx = mMaterialDialog.getCustomView().findViewById(R.id.lv_xzyx);
        TextView tv_quxiao = mMaterialDialog.getCustomView().findViewById(R.id.tv_quxiao);
        XzgameAdapter adapter = new XzgameAdapter(context, ListBean.getExcept_games());
        lv_xzyx.setAdapter(adapter);
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();
            }
        });
    }


    /**
     * Agreement prompt from trade_required_view. The confirm button proceeds only after the
     * checkbox image has been ticked. Close and a ticked confirm both dismiss, but only confirm
     * calls back.
     */
    public static DialogPlus showJYXZView(Context context, final CommonCallBack back) {

        if (context == null) {
            return null;
        }
        // A one-element array, so the anonymous listeners below can both read and flip the same
        // flag; a plain local boolean could not be reassigned from inside them.
        final boolean[] isCheck = {false};
        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.trade_required_view))
                .setBackgroundColorResId(context.getResources().getColor(R.color.transparent))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(false)
                .create();
        View view = dialog.getHolderView();
        ImageView close_img = (ImageView) view.findViewById(R.id.close_img);
        close_img.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        final ImageView checkbox_img = (ImageView) view.findViewById(R.id.checkbox_img);
        final Button ensure_btn = (Button) view.findViewById(R.id.ensure_btn);
        // Each tap flips the flag and keeps three things in step: the checkbox icon, the button's
        // clickable state and its background drawable.
        checkbox_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCheck[0]) {
                    checkbox_img.setImageResource(R.mipmap.no_agree_icon);
                    ensure_btn.setClickable(false);
                    ensure_btn.setBackgroundResource(R.drawable.gray_shape_bg);
                    isCheck[0] = false;
                } else {
                    checkbox_img.setImageResource(R.mipmap.agree_icon);
                    ensure_btn.setClickable(true);
                    ensure_btn.setBackgroundResource(R.drawable.botton_yuan_newh);
                    isCheck[0] = true;
                }
            }
        });
        // The button starts unclickable, but setOnClickListener on the next line makes a View
        // clickable again. The isCheck test inside onClick is therefore what stops an unticked
        // confirm.
        ensure_btn.setClickable(false);
        ensure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCheck[0]) {
                    dialog.dismiss();
                    back.getCallBack();
                }
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Same checkbox-gated agreement prompt as showJYXZView, built on trade_buy_required_view. The
     * flag, the button states and the guard inside onClick work the same way.
     */
    public static DialogPlus showMJBDView(Context context, final CommonCallBack back) {
        if (context == null) {
            return null;
        }
        final boolean[] isCheck = {false};
        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.trade_buy_required_view))
                .setBackgroundColorResId(context.getResources().getColor(R.color.transparent))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(false)
                .create();
        View view = dialog.getHolderView();
        ImageView close_img = (ImageView) view.findViewById(R.id.close_img);
        close_img.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        final ImageView checkbox_img = (ImageView) view.findViewById(R.id.checkbox_img);
        final Button ensure_btn = (Button) view.findViewById(R.id.ensure_btn);
        checkbox_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCheck[0]) {
                    checkbox_img.setImageResource(R.mipmap.no_agree_icon);
                    ensure_btn.setClickable(false);
                    ensure_btn.setBackgroundResource(R.drawable.gray_shape_bg);
                    isCheck[0] = false;
                } else {
                    checkbox_img.setImageResource(R.mipmap.agree_icon);
                    ensure_btn.setClickable(true);
                    ensure_btn.setBackgroundResource(R.drawable.botton_yuan_newh);
                    isCheck[0] = true;
                }
            }
        });
        ensure_btn.setClickable(false);
        ensure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCheck[0]) {
                    dialog.dismiss();
                    back.getCallBack();
                }
            }
        });
        dialog.show();
        return dialog;
    }


    /**
     * Four-argument variant on dialog_ensure with a caller-set button label. Ensure dismisses,
     * calls callBack and then passes content to StringUtil.copyContent, so the copy happens after
     * the callback returns. btnCancel only dismisses.
     */
    public static DialogPlus showEnsureDialogView(Context context, String content, String ensureText, final CommonCallBack callBack) {

        if (context == null) {
            return null;
        }
        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.dialog_ensure))
                .setBackgroundColorResId(context.getResources().getColor(R.color.transparent))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        View view = dialog.getHolderView();
        TextView title_text = (TextView) view.findViewById(R.id.title_text);
        TextView ensure_btn = (TextView) view.findViewById(R.id.ensure_btn);
        TextView btnCancel = (TextView) view.findViewById(R.id.btnCancel);

        title_text.setText(content);
        ensure_btn.setText(ensureText);
        ensure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callBack.getCallBack();
                StringUtil.copyContent(context, content);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * DialogPlus version of the voucher detail view for a VouchersInfo entry. It uses the same
     * four validity cases as showGdDjjAppView and accepts three spellings of zero for the
     * threshold. The scope line gets the click-span suffix only when there are excepted games.
     * Back and outside taps cannot close it; tv_quxiao dismisses.
     */
    public static DialogPlus showUpdateAppView(Context context, VouchersInfo.VouchersList gameListBean) {

        if (context == null) {
            return null;
        }
        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.dialog_djj))
                .setBackgroundColorResId(context.getResources().getColor(R.color.transparent))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(false)
                .create();
        View view = dialog.getHolderView();
        TextView tv_quxiao = (TextView) view.findViewById(R.id.tv_quxiao);
        TextView tv_fw = (TextView) view.findViewById(R.id.tv_fw);
        TextView tv_time = view.findViewById(R.id.tv_time);
        TextView tv_tioajian = view.findViewById(R.id.tv_tioajian);
        // As in showGdDjjAppView, "0" means no bound and exactly one of the four ifs sets tv_time.
        // Each non-zero value is decoded with Long.decode and scaled by 1000 before formatting.
        String start_time = gameListBean.getStart_time();
        String end_time = gameListBean.getEnd_time();
        if (!"0".equals(start_time) && "0".equals(end_time)) {
            tv_time.setText("有效期：" + context.getString(R.string.yysyqssj) + TimeUtil.formatData(TimeUtil.dateFormatYMD, Long.decode(start_time) * 1000));
        }
        if ("0".equals(start_time) && !"0".equals(end_time)) {
            tv_time.setText("有效期：" + context.getString(R.string.yysyjzsj) + TimeUtil.formatData(TimeUtil.dateFormatYMD, Long.decode(end_time) * 1000));
        }
        if (!"0".equals(start_time) && !"0".equals(end_time)) {
            tv_time.setText("有效期：" + TimeUtil.formatData(TimeUtil.dateFormatYMD, Long.decode(start_time) * 1000) + context.getString(R.string.yyzhi) + TimeUtil.formatData(TimeUtil.dateFormatYMD, Long.decode(end_time) * 1000));
        }
        if ("0".equals(start_time) && "0".equals(end_time)) {
            tv_time.setText("有效期：" + context.getString(R.string.yybxzsysj));
        }
        // "direct" vouchers round getAmount(), so "100.00" shows as 100.
        if ("direct".equals(gameListBean.getUse_type())) {
            tv_tioajian.setText("仅限" + Math.round(Float.parseFloat(gameListBean.getAmount())) + "元档可用");
        } else {
            // Here "0", "0.0" and "0.00" all count as no threshold, as in showEnsureDialogsViews.
            if (gameListBean.getMeet_amount().equals("0") || gameListBean.getMeet_amount().equals("0.0") || gameListBean.getMeet_amount().equals("0.00")) {
                tv_tioajian.setText("任意金额");
            } else {
                tv_tioajian.setText("满" + gameListBean.getMeet_amount() + "元可用");
            }
        }

        // A null except_games list leaves tv_fw with its layout text. An empty list gets the plain
        // scope line, and a non-empty list gets the line with the clickable suffix.
        if (gameListBean.getExcept_games() != null) {
            if (gameListBean.getExcept_games().size() > 0) {
                String mAllss = "可用范围：" + context.getString(R.string.yyjinxian) + gameListBean.getGame_name() + context.getString(R.string.yyczsy) + "（限制游戏除外）";
                int[] indexs = new int[2];
                // The text searched for is the string's prefix, so indexs[0] is 0. The 8 added
                // for the second span is the length of "（限制游戏除外）".
                indexs[0] = mAllss.indexOf("可用范围：" + context.getString(R.string.yyjinxian) + gameListBean.getGame_name() + context.getString(R.string.yyczsy));
                indexs[1] = mAllss.indexOf("（限制游戏除外）");
                SpannableStringBuilder spannable = new SpannableStringBuilder(mAllss);
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black2)), indexs[0], indexs[0] + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE); // 设置指定位置文字的颜色
                spannable.setSpan(new MyClickText(context, gameListBean), indexs[1], indexs[1] + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_fw.setText(spannable);
                tv_fw.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                tv_fw.setText("可用范围：" + context.getString(R.string.yyjinxian) + gameListBean.getGame_name() + context.getString(R.string.yyczsy));
            }
        }
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        return dialog;
    }




    /**
     * Home notice pop-up. Type "1" shows a text card and type "2" an image card. Both the button
     * and the image send the user to a target chosen by link_route, with link_value as its
     * argument. Outside taps cannot cancel it; close_img only dismisses.
     */
    public static DialogPlus showNoticeView(final Context context, final NoticeInfo.noticeDate noticeDate) {

        if (context == null) {
            return null;
        }
        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.dialog_notice))
                .setBackgroundColorResId(context.getResources().getColor(R.color.transparent))
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(false)
                .create();
        final View view = dialog.getHolderView();
        LinearLayout image_parent = view.findViewById(R.id.image_parent);
        LinearLayout text_parent = view.findViewById(R.id.text_parent);
        TextView title_text = view.findViewById(R.id.title_text);
        ImageView pic_image = view.findViewById(R.id.pic_image);
        TextView content_text = view.findViewById(R.id.content_text);
        Button ensure_btn = view.findViewById(R.id.ensure_btn);
        ImageView close_img = view.findViewById(R.id.close_img);

        // For any type other than "1" or "2", neither branch runs, so both containers keep their
        // layout visibility and the button keeps its layout text.
        if (noticeDate.getType().equals("1")) {
            image_parent.setVisibility(View.GONE);
            text_parent.setVisibility(View.VISIBLE);
            title_text.setText(noticeDate.getContent().getTitle());
            content_text.setText(noticeDate.getContent().getDesc());
            ensure_btn.setText(noticeDate.getContent().getButton());
        } else if (noticeDate.getType().equals("2")) {
            image_parent.setVisibility(View.VISIBLE);
            text_parent.setVisibility(View.GONE);
            ensure_btn.setText(noticeDate.getContent().getButton());
            ImageLoaderUtils.displayCornersnos(context, pic_image, noticeDate.getContent().getImage());
        }
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ensure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before routing, so a route string not matched below just
                // closes it.
                dialog.dismiss();
                // This is a switch on a String, so a null link_route throws NullPointerException
                // here; link_info and its route must be present.
                switch (noticeDate.getLink_info().getLink_route()) {
                    // "inner_web" opens link_value in AdWebViewActivity for a logged-in user and
                    // sends other users to LoginActivity.
                    case "inner_web":
                        if (DataUtil.isLogin(context)) {
                            AdWebViewActivity.startAction(context, noticeDate.getLink_info().getLink_value());
                            dialog.dismiss();
                        } else LoginActivity.startAction(context);
                        break;
                    // "outer_web" hands link_value to the system as an ACTION_VIEW Intent, so the
                    // platform picks an app for the URI. If no app can handle it, startActivity
                    // throws ActivityNotFoundException.
                    case "outer_web":
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(noticeDate.getLink_info().getLink_value());
                        intent.setData(content_url);
                        context.startActivity(intent);
                        dialog.dismiss();
                        break;
                    // "game_info" and "news_info" pass link_value to the detail screens as their
                    // first argument.
                    case "game_info":
                        GameDetailActivity.startAction(context, noticeDate.getLink_info().getLink_value(), "");
                        dialog.dismiss();
                        break;
                    case "news_info":
                        NewsDetailActivity.startAction(context, noticeDate.getLink_info().getLink_value() + "", "", "", true, false);
                        dialog.dismiss();
                        break;
                    // The routes from here to "rebate", and "activity", "limitbuy" and "trade"
                    // below, ignore link_value and open a fixed screen.
                    case "voucher":
                        BringStockCenterActivity.startAction(context);
                        break;
                    case "rebate":
                        context.startActivity(new Intent(context, FlsqAlreadyActivity.class));
                        break;
                    case "invite":
                        InviteFriendsActivity.startAction(context);
                        break;
                    // "special" and "project" both fetch the item for link_value with getZtData.
                    // They then open ProjectListsActivity when its style is "1" and
                    // SpecialDetailsActivity otherwise, so the screen opens only after the request
                    // answers.
                    case "special":
                        DataRequestUtil.getInstance(context).getZtData(noticeDate.getLink_info().getLink_value(), new ZtCallBack() {
                            @Override
                            public void getCallBack(HomeListBean.ListBeanX item) {
                                if ("1".equals(item.getStyle())) {
                                    ProjectListsActivity.startAction(context, item);
                                } else {
                                    SpecialDetailsActivity.startAction(context, item);
                                }
                            }
                        });
                        break;
                    case "project":
                        DataRequestUtil.getInstance(context).getZtData(noticeDate.getLink_info().getLink_value(), new ZtCallBack() {
                            @Override
                            public void getCallBack(HomeListBean.ListBeanX item) {
                                if ("1".equals(item.getStyle())) {
                                    ProjectListsActivity.startAction(context, item);
                                } else {
                                    SpecialDetailsActivity.startAction(context, item);
                                }
                            }
                        });
                        break;
                    // "task" opens no screen. It posts the Integer 5 to the default EventBus, and
                    // whichever subscriber handles that type decides what follows.
                    case "task":
                        EventBus.getDefault().post(5);
                        break;
                    case "activity":
                        context.startActivity(new Intent(context, ActivityCenterActivity.class));
                        break;
                    case "limitbuy":
                        FlashSaleActivity.startAction(context);
                        break;
                    case "trade":
                        HomeTradeActivity.startAction(context,true);
                        break;
                    // "holidayEvent" opens link_value in AdWebViewActivity without the login check
                    // used by "inner_web".
                    case "holidayEvent":
                        AdWebViewActivity.startAction(context,noticeDate.getLink_info().getLink_value());
                        break;
                }
            }
        });
        // Taps on the image card take the same routes as the button above. The two switches are
        // separate copies, so a new route must be added to both to work from either control.
        pic_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                switch (noticeDate.getLink_info().getLink_route()) {
                    case "inner_web":
                        if (DataUtil.isLogin(context)) {
                            AdWebViewActivity.startAction(context, noticeDate.getLink_info().getLink_value());
                            dialog.dismiss();
                        } else LoginActivity.startAction(context);
                        break;
                    case "outer_web":
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(noticeDate.getLink_info().getLink_value());
                        intent.setData(content_url);
                        context.startActivity(intent);
                        dialog.dismiss();
                        break;
                    case "game_info":
                        GameDetailActivity.startAction(context, noticeDate.getLink_info().getLink_value(), "");
                        dialog.dismiss();
                        break;
                    case "news_info":
                        NewsDetailActivity.startAction(context, noticeDate.getLink_info().getLink_value() + "", "", "", true, false);
                        dialog.dismiss();
                        break;
                    case "voucher":
                        BringStockCenterActivity.startAction(context);
                        break;
                    case "rebate":
                        context.startActivity(new Intent(context, FlsqAlreadyActivity.class));
                        break;
                    case "invite":
                        InviteFriendsActivity.startAction(context);
                        break;
                    case "special":
                        DataRequestUtil.getInstance(context).getZtData(noticeDate.getLink_info().getLink_value(), new ZtCallBack() {
                            @Override
                            public void getCallBack(HomeListBean.ListBeanX item) {
                                if ("1".equals(item.getStyle())) {
                                    ProjectListsActivity.startAction(context, item);
                                } else {
                                    SpecialDetailsActivity.startAction(context, item);
                                }
                            }
                        });
                        break;
                    case "project":
                        DataRequestUtil.getInstance(context).getZtData(noticeDate.getLink_info().getLink_value(), new ZtCallBack() {
                            @Override
                            public void getCallBack(HomeListBean.ListBeanX item) {
                                if ("1".equals(item.getStyle())) {
                                    ProjectListsActivity.startAction(context, item);
                                } else {
                                    SpecialDetailsActivity.startAction(context, item);
                                }
                            }
                        });
                        break;
                    case "task":
                        EventBus.getDefault().post(5);
                        break;
                    case "activity":
                        context.startActivity(new Intent(context, ActivityCenterActivity.class));
                        break;
                    case "limitbuy":
                        FlashSaleActivity.startAction(context);
                        break;
                    case "trade":
                        HomeTradeActivity.startAction(context,true);
                        break;
                    case "holidayEvent":
                        AdWebViewActivity.startAction(context,noticeDate.getLink_info().getLink_value());
                        break;
                }
            }
        });
        dialog.show();

        return dialog;
    }

    /**
     * Rejection notice. tv_type gets a heading string chosen by link_route, the description and
     * button text come from the content, and the view button opens the matching detail screen.
     * Outside taps cannot cancel it; tv_quxiao only dismisses.
     */
    public static DialogPlus showNoticeViews(final Context context, final NoticeInfo.rejectDate rejectInfo) {
        if (context == null) {
            return null;
        }
        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.dialog_ok_cancel_tou))
                .setBackgroundColorResId(context.getResources().getColor(R.color.transparent))
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(false)
                .create();
        View view = dialog.getHolderView();
        TextView tv_neirong = view.findViewById(R.id.tv_neirong);
        TextView tv_chakan = view.findViewById(R.id.tv_chakan);
        TextView tv_quxiao = view.findViewById(R.id.tv_quxiao);
        TextView tv_type = view.findViewById(R.id.tv_type);

        // Only "trades_info" and "rebate_info" set tv_type; any other route keeps the layout's
        // text.
        String link_route = rejectInfo.getLink_info().getLink_route();
        if ("trades_info".equals(link_route)) {
            tv_type.setText(context.getString(R.string.gyjybh));
        } else if ("rebate_info".equals(link_route)) {
            tv_type.setText(context.getString(R.string.gyflbh));
        }
        tv_neirong.setText(rejectInfo.getContent().getDesc());

        tv_chakan.setText(rejectInfo.getContent().getButton());

        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_chakan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Routes on the same two values and passes link_value as the detail screen's first
                // argument. Any exception from the lookups or from starting the activity is caught
                // and dropped, so a failure just leaves the dialog closed.
                try {
                    switch (rejectInfo.getLink_info().getLink_route()) {
                        case "trades_info":
                            TradeDetailActivity.startAction(context, rejectInfo.getLink_info().getLink_value(), "");
                            dialog.dismiss();
                            break;
                        case "rebate_info":
                            FlsqDetailActivity.startAction(context, rejectInfo.getLink_info().getLink_value(), "");
                            dialog.dismiss();
                            break;
                    }
                } catch (Exception e) {
                }
            }
        });
        dialog.show();
        return dialog;
    }


    /**
     * Bottom sheet for choosing an image source. After dismissing, dialog_album reports 1 and
     * take_picture reports 2 through callBack; cancel reports nothing. When showAlbum is false,
     * the album option is hidden, leaving only the camera and cancel.
     */
    public static DialogPlus showPictureDialogView(Context context, boolean showAlbum, final PictureCallBack callBack) {

        if (context == null) {
            return null;
        }
        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.dialog_picture_view))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setBackgroundColorResId(context.getResources().getColor(R.color.transparent))
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .create();
        View view = dialog.getHolderView();
        TextView dialog_album = (TextView) view.findViewById(R.id.dialog_album);
        if (showAlbum) {
            dialog_album.setVisibility(View.VISIBLE);
        } else {
            dialog_album.setVisibility(View.GONE);
        }
        TextView take_picture = (TextView) view.findViewById(R.id.take_picture);
        TextView cancel_text = (TextView) view.findViewById(R.id.cancel_text);
        dialog_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callBack.getCallBack(1);
            }
        });
        take_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callBack.getCallBack(2);
            }
        });
        cancel_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Cancelable variant on item_bingphone. It uses the same codes, 1 from dialog_album and 2 from
     * take_picture, and always shows both options.
     */
    public static DialogPlus showPictureDialogViews(Context context, final PictureCallBack callBack) {

        if (context == null) {
            return null;
        }
        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.item_bingphone))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setBackgroundColorResId(context.getResources().getColor(R.color.transparent))
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .create();
        View view = dialog.getHolderView();
        TextView dialog_album = (TextView) view.findViewById(R.id.dialog_album);
        TextView take_picture = (TextView) view.findViewById(R.id.take_picture);
        TextView cancel_text = (TextView) view.findViewById(R.id.cancel_text);
        dialog_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callBack.getCallBack(1);
            }
        });
        take_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callBack.getCallBack(2);
            }
        });
        cancel_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * Four-way media picker. Codes 1 and 2 come from the photo album and photo camera options, and
     * 3 and 4 from the video album and video camera options. Each option dismisses before calling
     * callBack, cancel only dismisses, and callers must use the same numbering.
     */
    public static DialogPlus showPictureOrVideoDialogView(Context context, final PictureCallBack callBack) {

        if (context == null) {
            return null;
        }
        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.dialog_picture_or_video_view))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setBackgroundColorResId(context.getResources().getColor(R.color.transparent))
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .create();
        View view = dialog.getHolderView();

        TextView tv_photoFromAlbum = (TextView) view.findViewById(R.id.tv_photoFromAlbum);
        TextView tv_photoFromCamera = (TextView) view.findViewById(R.id.tv_photoFromCamera);
        TextView tv_videoFromAlbum = (TextView) view.findViewById(R.id.tv_videoFromAlbum);
        TextView tv_videoFromCamera = (TextView) view.findViewById(R.id.tv_videoFromCamera);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_photoFromAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callBack.getCallBack(1);
            }
        });

        tv_photoFromCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callBack.getCallBack(2);
            }
        });

        tv_videoFromAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callBack.getCallBack(3);
            }
        });

        tv_videoFromCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callBack.getCallBack(4);
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }


    /**
     * Bottom wheel of game names. The labels are filled in list order, so on confirm the wheel
     * index selects the matching GameListBean. The dialog is dismissed before the callback runs.
     */
    public static DialogPlus showSelectGameListDialogView(Context context, final List<GameInfo.GameListBean> gameList, final GameInfoCallBack callBack) {

        if (context == null) {
            return null;
        }
        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.dialog_select))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setBackgroundColorResId(context.getResources().getColor(R.color.transparent))
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .create();
        View view = dialog.getHolderView();
        TextView cancel_text = (TextView) view.findViewById(R.id.cancel_text);
        TextView ensure_text = (TextView) view.findViewById(R.id.ensure_text);
        final WheelView picker_view = (WheelView) view.findViewById(R.id.picker_view);
        // An empty gameList gives an empty wheel, and a confirm tap then fails on gameList.get(0)
        // with IndexOutOfBoundsException; the same holds for the other list pickers below.
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < gameList.size(); i++) {
            labels.add(gameList.get(i).getGame_name());
        }

        picker_view.setCurrentItem(0);
        picker_view.setCyclic(false);
        picker_view.setAdapter(new ArrayWheelAdapter(labels));
        ensure_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callBack.getCallBack(gameList.get(picker_view.getCurrentItem()));
            }
        });
        cancel_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * Wheel of zone names. On confirm, callBack receives the selected zone's name as a String, not
     * the SelectQufuBean.
     */
    public static DialogPlus showSelectQufuDialogView(Context context, final List<SelectQufuBean> zone, final StringCallBack callBack) {

        if (context == null) {
            return null;
        }
        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.dialog_select))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setBackgroundColorResId(context.getResources().getColor(R.color.transparent))
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .create();
        View view = dialog.getHolderView();
        TextView cancel_text = (TextView) view.findViewById(R.id.cancel_text);
        TextView ensure_text = (TextView) view.findViewById(R.id.ensure_text);
        final WheelView picker_view = (WheelView) view.findViewById(R.id.picker_view);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < zone.size(); i++) {
            labels.add(zone.get(i).getZonename());
        }
        picker_view.setCurrentItem(0);
        picker_view.setCyclic(false);
        picker_view.setAdapter(new ArrayWheelAdapter(labels));
        ensure_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callBack.getCallBack(zone.get(picker_view.getCurrentItem()).getZonename());
            }
        });
        cancel_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * Wheel of xh_alias labels. On confirm, callBack receives the whole XhListBean at the wheel's
     * index.
     */
    public static DialogPlus showSelectXHListDialogView(Context context, final List<XHUserNameInfo.XhListBean> xhList, final XHUserNameCallBack callBack) {

        if (context == null) {
            return null;
        }
        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.dialog_select))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setBackgroundColorResId(context.getResources().getColor(R.color.transparent))
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .create();
        View view = dialog.getHolderView();
        TextView cancel_text = (TextView) view.findViewById(R.id.cancel_text);
        TextView ensure_text = (TextView) view.findViewById(R.id.ensure_text);
        final WheelView picker_view = (WheelView) view.findViewById(R.id.picker_view);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < xhList.size(); i++) {
            labels.add(xhList.get(i).getXh_alias());
        }
        picker_view.setCurrentItem(0);
        picker_view.setCyclic(false);
        picker_view.setAdapter(new ArrayWheelAdapter(labels));
        ensure_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callBack.getCallBack(xhList.get(picker_view.getCurrentItem()));
            }
        });
        cancel_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        return dialog;
    }


    /**
     * Wheel of role names from one zone's roinfo list. On confirm, callBack receives the selected
     * role name as a String.
     */
    public static DialogPlus showSelectJiaoSeDialogView(Context context, final List<SelectQufuBean.RoinfoBean> roinfo, final StringCallBack callBack) {

        if (context == null) {
            return null;
        }
        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.dialog_select))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setBackgroundColorResId(context.getResources().getColor(R.color.transparent))
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .create();
        View view = dialog.getHolderView();
        TextView cancel_text = (TextView) view.findViewById(R.id.cancel_text);
        TextView ensure_text = (TextView) view.findViewById(R.id.ensure_text);
        final WheelView picker_view = (WheelView) view.findViewById(R.id.picker_view);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < roinfo.size(); i++) {
            labels.add(roinfo.get(i).getRolename());
        }
        picker_view.setCurrentItem(0);
        picker_view.setCyclic(false);
        picker_view.setAdapter(new ArrayWheelAdapter(labels));
        ensure_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callBack.getCallBack(roinfo.get(picker_view.getCurrentItem()).getRolename());
            }
        });
        cancel_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * Wheel over caller-supplied strings that are used directly as labels. On confirm,
     * CommCallBack receives only the selected index, so the caller maps it back into timeList. The
     * wheel opens on row 0.
     */
    public static DialogPlus showSelectGameListDialogView(Context context, final String selectTime, final List<String> timeList, final CommCallBack callBack) {

        if (context == null) {
            return null;
        }
        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.dialog_select))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setBackgroundColorResId(context.getResources().getColor(R.color.transparent))
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .create();
        View view = dialog.getHolderView();
        TextView cancel_text = (TextView) view.findViewById(R.id.cancel_text);
        TextView ensure_text = (TextView) view.findViewById(R.id.ensure_text);
        final WheelView picker_view = (WheelView) view.findViewById(R.id.picker_view);
        picker_view.setCurrentItem(0);
        picker_view.setCyclic(false);
        picker_view.setAdapter(new ArrayWheelAdapter(timeList));
        ensure_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callBack.getCallBack(picker_view.getCurrentItem());
            }
        });
        cancel_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        return dialog;
    }


    /**
     * Full-screen MyDialog from dialog_shouchong. Building it records the current user and day in
     * SharedPreferences. close_img only dismisses; receiver_btn dismisses and calls callBack. A
     * Context that is not an Activity fails the cast below with ClassCastException.
     */
    public static void showShouChongView(final Context context, final CommonCallBack callBack) {

        if (context == null) {
            return;
        }
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.dialog_shouchong, null);
        final MyDialog dialog = new MyDialog(context, 0, 0, view, R.style.DialogTheme);
        dialog.setCancelable(false);
        RelativeLayout rootView = view.findViewById(R.id.sc_bg);
        // mutate() gives this view its own copy of the background drawable's state, so setting
        // alpha to 160 of 255 (about 63% opaque) does not affect other users of the same drawable
        // resource.
        rootView.getBackground().mutate().setAlpha(160);
        ImageView close_img = (ImageView) view.findViewById(R.id.close_img);
        Button receiver_btn = view.findViewById(R.id.receiver_btn);

        // The stored value is the member name joined directly to TimeUtil.getCurrentDay3(), under
        // "sp_key_first_shou_chong". It is written when the dialog is built, whether or not the
        // user taps anything.
        String time = TimeUtil.getCurrentDay3();
        String userName = DataUtil.getMemberInfo(BaseApplication.getAppContext()).getMember_name();
        SPUtils.setSharedStringData(context, "sp_key_first_shou_chong", userName + time);


        close_img.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        receiver_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                callBack.getCallBack();
            }
        });
        dialog.show();
    }

    /**
     * Pop-up with an image loaded from DataUtil.getIsImg. Building it sends a
     * "ShowFloatingWndowAds" analytics event and records the user and day under
     * "sp_key_first_open_day". A tap on the image dismisses and calls callBack.
     */
    public static void showWuYiActivityView(final Context context, final CommonCallBack callBack) {
        if (context == null) {
            return;
        }

        // The context must be an Activity for this cast.
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.dialog_wyactivity, null);
        final MyDialog dialog = new MyDialog(context, 0, 0, view, R.style.DialogTheme);
        dialog.setCancelable(false);
        LinearLayout rootView = view.findViewById(R.id.sc_bg);
        rootView.getBackground().mutate().setAlpha(160);
        ImageView close_img = (ImageView) view.findViewById(R.id.close_img);
        ImageView iv_tu = view.findViewById(R.id.iv_tu);
        // The event uses the same profile keys as the purchase event in showEnsureDialogsViews,
        // with type fixed to "活动". It is sent on every call, before show() runs at the end.
        Map<String, Object> map = new HashMap<>();
        map.put("age1", String.valueOf(Constants.age));
        map.put("sex", Constants.sex);
        map.put("level", Constants.level);
        map.put("username", Constants.username);
        map.put("type", "活动");
        MobclickAgent.onEventObject(context, "ShowFloatingWndowAds" , map);

        // Same stored pattern as showShouChongView, member name plus current day, but under a
        // different key, so the two pop-ups are recorded separately.
        String time = TimeUtil.getCurrentDay3();
        String userName = DataUtil.getMemberInfo(BaseApplication.getAppContext()).getMember_name();
        SPUtils.setSharedStringData(context, "sp_key_first_open_day", userName + time);

        ImageLoaderUtils.displayRounds(context, iv_tu, DataUtil.getIsImg(context));

        close_img.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        // Only the image triggers callBack; close_img dismisses without reporting.
        iv_tu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                callBack.getCallBack();
            }
        });
        dialog.show();
    }

    /**
     * Cancelable centred message that shows content. The rl_zhidao area, a back press or an
     * outside tap closes it, and nothing is reported to the caller.
     */
    public static DialogPlus showfanliDialogView(final Context context, String content) {
        if (context == null) {
            return null;
        }
        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.dialog_fanli_view))
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setBackgroundColorResId(context.getResources().getColor(R.color.transparent))
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        View view = dialog.getHolderView();
        RelativeLayout rl_zhidao = (RelativeLayout) view.findViewById(R.id.rl_zhidao);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText(content);
        rl_zhidao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Confirmation prompt from trade_qrsh whose message wraps content between two string
     * resources. As in the other agreement prompts, confirm proceeds only when the checkbox flag
     * is set, but here an unticked tap shows a toast. bt_quxiao and close_img only dismiss.
     */
    public static DialogPlus showqrshView(final Context context, String content, final CommonCallBack callBack) {

        if (context == null) {
            return null;
        }
        final boolean[] isCheck = {false};
        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.trade_qrsh))
                .setBackgroundColorResId(context.getResources().getColor(R.color.transparent))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(false)
                .create();
        View view = dialog.getHolderView();
        ImageView close_img = (ImageView) view.findViewById(R.id.close_img);
        TextView tv_querenxinxi = (TextView) view.findViewById(R.id.tv_querenxinxi);
        // content is inserted as is between R.string.gyshxhx and R.string.yyyuan, so callers pass
        // the bare value without the surrounding text.
        tv_querenxinxi.
                setText(context.getString(R.string.gyshxhx) + content + context.getString(R.string.yyyuan));
        close_img.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        final ImageView checkbox_img = (ImageView) view.findViewById(R.id.checkbox_img);
        final Button ensure_btn = (Button) view.findViewById(R.id.ensure_btn);
        Button bt_quxiao = view.findViewById(R.id.bt_quxiao);
        checkbox_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCheck[0]) {
                    checkbox_img.setImageResource(R.mipmap.no_agree_icon);
                    ensure_btn.setClickable(false);
                    ensure_btn.setBackgroundResource(R.drawable.gray_shape_bg);
                    isCheck[0] = false;
                } else {
                    checkbox_img.setImageResource(R.mipmap.agree_icon);
                    ensure_btn.setClickable(true);
                    ensure_btn.setBackgroundResource(R.drawable.botton_yuan_newh);
                    isCheck[0] = true;
                }
            }
        });
        ensure_btn.setClickable(false);
        ensure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCheck[0]) {
                    dialog.dismiss();
                    callBack.getCallBack();
                } else {
                    // This branch is reached because setOnClickListener made the button clickable
                    // again despite setClickable(false), so an unticked tap lands here and shows
                    // the R.string.gyqxxzwty toast.
                    ToastUitl.showShort(context.getString(R.string.gyqxxzwty));
                }
            }
        });
        bt_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }
}
