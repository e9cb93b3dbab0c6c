/*
 * Runs a screen of rewards and tasks. On start it registers for EventBus string messages, shows or
 * hides the real-name banner, and asks the presenter for a WelfareCenterBean. When
 * requestWelfareCenterSuccess delivers the bean, it is kept in welfareBean and six helpers fill
 * the header and the RecyclerView sections; each wires clicks that start other activities, open
 * XPopup dialogs or make DataRequestUtil calls. Most clicks first log an Umeng event. A scroll
 * listener on the NestedScrollView moves and recolors the title bar, and several actions are gated
 * on login, teen mode, a bound phone, real-name and adult checks read through DataUtil.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyberia.common.base.BaseCActivity;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.R;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.bean.WelfareCenterBean;
import com.cyberia.game.interfaces.FileCallBack;
import com.cyberia.game.interfaces.OnCallBackListener;
import com.cyberia.game.interfaces.ZtCallBack;
import com.cyberia.game.ui.dialog.CertificationPop;
import com.cyberia.game.ui.dialog.JuvenilesPop;
import com.cyberia.game.ui.main.contract.WelfareCenterContract;
import com.cyberia.game.ui.main.popup.PagerBottomPopup;
import com.cyberia.game.ui.main.presenter.WelfareCenterPresenter;
import com.cyberia.game.ui.manager.activity.BindPhoneActivity;
import com.cyberia.game.ui.manager.activity.DemoActivity;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.ui.manager.activity.NewFuliWebViewActivity;
import com.cyberia.game.ui.manager.activity.ProjectListsActivity;
import com.cyberia.game.ui.manager.activity.ReturnBigGiftPackageActivity;
import com.cyberia.game.ui.manager.activity.SpecialDetailsActivity;
import com.cyberia.game.ui.manager.adapter.WelfareCenterActiveAdapter;
import com.cyberia.game.ui.manager.adapter.WelfareCenterFirstChargeAdapter;
import com.cyberia.game.ui.manager.adapter.WelfareCenterGiftAdapter;
import com.cyberia.game.ui.manager.adapter.WelfareCenterSelectedWelfareAdapter;
import com.cyberia.game.ui.manager.adapter.WelfareCenterTaskAdapter;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.ToastUtil;
import com.cyberia.game.widget.SuspensionButton;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the contract's View so the presenter can report the outcome of requestWelfareCenter
 * through requestWelfareCenterSuccess or requestWelfareCenterFail. mPresenter is inherited from
 * BaseCActivity and is used without a null check in initView and in the refresh message handler.
 */
public class WelfareCenterActivity extends BaseCActivity<WelfareCenterPresenter> implements WelfareCenterContract.View {

    /**
     * Its vertical offset drives the title bar in scrollViewMain, and one EventBus message jumps
     * it back to the top.
     */
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Title text that scrollViewMain shows only once the offset reaches the 100 threshold, and
     * hides again below it.
     */
    @BindView(R.id.game_type_text)
    TextView game_type_text;
    @BindView(R.id.mbtn)
    SuspensionButton mbtn;
    /**
     * Title bar container; setTitleBarPosition is the only code here that changes its translation
     * and background.
     */
    @BindView(R.id.top_parent)
    RelativeLayout top_parent;
    /**
     * The avatar, grade icon, name and account views are cleared by the refresh messages and
     * refilled by putUserData only while the user is logged in.
     */
    @BindView(R.id.img_headPic)
    ImageView img_headPic;
    @BindView(R.id.img_userGrade)
    ImageView img_userGrade;
    @BindView(R.id.tv_userName)
    TextView tv_userName;
    @BindView(R.id.tv_userAccountNumber)
    TextView tv_userAccountNumber;
    @BindView(R.id.rv_task)
    RecyclerView rv_task;
    @BindView(R.id.rv_selectedWelfare)
    RecyclerView rv_selectedWelfare;
    @BindView(R.id.rv_firstCharge)
    RecyclerView rv_firstCharge;
    @BindView(R.id.rv_gift)
    RecyclerView rv_gift;
    @BindView(R.id.rv_active)
    RecyclerView rv_active;
    /**
     * Wraps the first-charge list; putFirstCharge hides it when the special has no items.
     */
    @BindView(R.id.ll_firstCharge)
    LinearLayout ll_firstCharge;
    /**
     * Real-name banner; setRealname shows it only while the stored member info reports no
     * real-name auth, and the "realname" message hides it directly.
     */
    @BindView(R.id.rl_realname)
    RelativeLayout rl_realname;


    /**
     * Last bean delivered by the presenter, null until the first successful request. Every put*
     * helper reads it instead of taking a parameter, and the two "more" click handlers check it
     * before use so taps before loading do nothing.
     */
    WelfareCenterBean welfareBean;

    //输入框弹窗
    InputConfirmPopupView activeInputPopup;

    @Override
    public int getLayoutId() {
        return R.layout.act_welfare_center;

    }

    /**
     * EventBus registration here is undone in onDestroy. The banner is set from cached member info
     * before the request, so it does not wait for the response.
     */
    @Override
    public void initView() {

        EventBus.getDefault().register(this);
        setRealname();

        // The result comes back through requestWelfareCenterSuccess, which fills every section;
        // the fail callback does nothing.
        mPresenter.requestWelfareCenter();

        // View.setOnScrollChangeListener exists only from API 23 (M), so on older devices no
        // listener is set and the title bar never moves or changes color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollViewMain();
        }

        //埋点
        Map<String, Object> view_welfareCentre = new HashMap<>();
        // Page-view event. Every analytics map in this class carries these same four user
        // attributes read from Constants, with age turned into a String.
        view_welfareCentre.put("age1", String.valueOf(Constants.age));
        view_welfareCentre.put("sex", Constants.sex);
        view_welfareCentre.put("level", Constants.level);
        view_welfareCentre.put("username", Constants.username);
        MobclickAgent.onEventObject(this, "WelfareCentreViewAppear", view_welfareCentre);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the destroyed activity stops receiving
        // posted messages.
        EventBus.getDefault().unregister(this);
    }


    /**
     * EventBus delivers String events to a method with this name on the main thread, so it can
     * touch views directly. Any message not listed in the switch is ignored.
     */
    public void onEventMainThread(String msg) {
        switch (msg) {
            // Both refresh messages clear the header first, because putUserData fills it only when
            // logged in; a user who has logged out is left with a blank header. Then data is
            // requested again and the banner rechecked.
            case "refreshWelfareCenterActivity":
            case "福利刷新":
                img_headPic.setVisibility(View.GONE);
                tv_userName.setText("");
                tv_userAccountNumber.setText("");
                img_userGrade.setVisibility(View.GONE);

                mPresenter.requestWelfareCenter();
                setRealname();
                break;

            case "realname":
                // Hides the banner without rereading member info, unlike setRealname.
                rl_realname.setVisibility(View.GONE);
                break;


            //福利置顶
            case "福利置顶":
                // Jumps the scroll container to its top.
                scrollView.fullScroll(View.FOCUS_UP);
                break;
        }
    }


    /**
     * One handler for the header buttons, the banner and the two "more" links, dispatched on the
     * clicked view id.
     */
    @OnClick({R.id.img_sign, R.id.mbtn, R.id.rl_moneySavingCard, R.id.rl_memberCenter,R.id.rl_inviteFriends,R.id.rl_realname,
            R.id.tv_moreFirstCharge,R.id.tv_moreGift})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_sign:
            //签到
                sign();
                break;

            // Customer service is blocked in teen mode with a toast and an early return; otherwise
            // ServiceActivity opens.
            case R.id.mbtn:
            //客服
                if (DataUtil.getTeenMode(mContext)) {
                    ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                    return;
                }
                startActivity(ServiceActivity.class);
                break;

            // Logs the click, then opens NewFuliWebViewActivity with argument 2; the member-center
            // branch below does the same with 3.
            case R.id.rl_moneySavingCard://省钱卡
                Map<String, Object> view_cardOfWelfareCentre = new HashMap<>();
                view_cardOfWelfareCentre.put("age1", String.valueOf(Constants.age));
                view_cardOfWelfareCentre.put("sex", Constants.sex);
                view_cardOfWelfareCentre.put("level", Constants.level);
                view_cardOfWelfareCentre.put("username", Constants.username);
                MobclickAgent.onEventObject(this, "clickMoneySavingCardOfWelfareCentrePage", view_cardOfWelfareCentre);

                NewFuliWebViewActivity.startAction(mContext, 2);
                break;

            case R.id.rl_memberCenter:  //会员中心
                Map<String, Object> view_memberCentreOfWelfare = new HashMap<>();
                view_memberCentreOfWelfare.put("age1", String.valueOf(Constants.age));
                view_memberCentreOfWelfare.put("sex", Constants.sex);
                view_memberCentreOfWelfare.put("level", Constants.level);
                view_memberCentreOfWelfare.put("username", Constants.username);
                MobclickAgent.onEventObject(this, "ClickMemberCenterOfWelfareCentrePage", view_memberCentreOfWelfare);

                NewFuliWebViewActivity.startAction(mContext,3);
                break;

            // Logs the click and opens the invite screen without any login check.
            case R.id.rl_inviteFriends:
                Map<String, Object> view_inviteFriendsOfWelfareCentre = new HashMap<>();
                view_inviteFriendsOfWelfareCentre.put("age1", String.valueOf(Constants.age));
                view_inviteFriendsOfWelfareCentre.put("sex", Constants.sex);
                view_inviteFriendsOfWelfareCentre.put("level", Constants.level);
                view_inviteFriendsOfWelfareCentre.put("username", Constants.username);
                MobclickAgent.onEventObject(this, "clickInviteFriendsOfWelfareCentrePage", view_inviteFriendsOfWelfareCentre);

               InviteFriendsActivity.startAction(mContext);
                break;

            // Logs the click and opens the certification popup, which neither the back key nor a
            // touch outside can dismiss, so it must be closed from its own controls.
            case R.id.rl_realname: //实名认证
                Map<String, Object> click_realName = new HashMap<>();
                click_realName.put("age1", String.valueOf(Constants.age));
                click_realName.put("sex", Constants.sex);
                click_realName.put("level", Constants.level);
                click_realName.put("username", Constants.username);
                MobclickAgent.onEventObject(this, "NewClickRealNameOfWelfare", click_realName);

                new XPopup.Builder(mContext)
                        .hasShadowBg(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .maxWidth(DisplayUtil.dip2px(335))
                        .asCustom(new CertificationPop(mContext)).show();
                break;

            // Does nothing until the first bean has arrived. getZtData resolves the special's id
            // into a list bean whose style picks the screen: "1" opens ProjectListsActivity, any
            // other value opens SpecialDetailsActivity.
            case R.id.tv_moreFirstCharge:  //首充更多
                if (welfareBean == null) {
                    return;
                }
                Map<String, Object> click_sentFirstCharge1 = new HashMap<>();
                click_sentFirstCharge1.put("age1", String.valueOf(Constants.age));
                click_sentFirstCharge1.put("sex", Constants.sex);
                click_sentFirstCharge1.put("level", Constants.level);
                click_sentFirstCharge1.put("username", Constants.username);
                click_sentFirstCharge1.put("gameName", "更多");
                MobclickAgent.onEventObject(this, "ClickSentFirsTrechargeWelfare", click_sentFirstCharge1);

                DataRequestUtil.getInstance(mContext).getZtData(welfareBean.getSpecial().getId(), new ZtCallBack() {
                    @Override
                    public void getCallBack(HomeListBean.ListBeanX listBean) {
                        if ("1".equals(listBean.getStyle())) {
                            ProjectListsActivity.startAction(mContext,listBean);
                        } else {
                            SpecialDetailsActivity.startAction(WelfareCenterActivity.this,listBean);
                        }

                    }
                });
                break;
            // Also checks the gift section, since its id is the getZtData key here; the style
            // routing is the same as for the first-charge link.
            case R.id.tv_moreGift://礼包更多
                if (welfareBean == null || welfareBean.getGift() == null) {
                    return;
                }
                Map<String, Object> click_ActivityPackageOfWelfare = new HashMap<>();
                click_ActivityPackageOfWelfare.put("age1",String.valueOf(Constants.age));
                click_ActivityPackageOfWelfare.put("sex",Constants.sex);
                click_ActivityPackageOfWelfare.put("level",Constants.level);
                click_ActivityPackageOfWelfare.put("username",Constants.username);
                click_ActivityPackageOfWelfare.put("gameName","更多");
                MobclickAgent.onEventObject(this, "ClickPrivilegeGiftBagOfWelfareCentrePage", click_ActivityPackageOfWelfare);

                DataRequestUtil.getInstance(mContext).getZtData(welfareBean.getGift().getId(), new ZtCallBack() {
                    @Override
                    public void getCallBack(HomeListBean.ListBeanX listBean) {
                        if ("1".equals(listBean.getStyle())) {
                            ProjectListsActivity.startAction(mContext,listBean);
                        } else {
                            SpecialDetailsActivity.startAction(mContext,listBean);
                        }
                    }
                });
                break;
        }
    }



    /**
     * Maps the vertical offset onto the title bar in four bands, using the 75, 100 and 145 values
     * passed through DisplayUtil.dip2px (call them A, B, C). Up to A the bar slides up with the
     * content and is transparent. From A to B it is held at -A and colored. From B to C it slides
     * back toward 0 with the title shown. The scroll that crosses C pins it at 0.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void scrollViewMain() {
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Example, taking A=75, B=100 and C=145 as pixel values: scrollY 40 gives
                // translation -40 and a transparent bar; 90 gives -75 and colored; 120 gives
                // -(145-120) = -25 with the title visible; a jump from 130 to 200 gives 0.
                if (scrollY <= DisplayUtil.dip2px(75)) {
                    setTitleBarPosition(-scrollY, 0);
                    game_type_text.setVisibility(View.GONE);
                } else if (DisplayUtil.dip2px(75) < scrollY && scrollY < DisplayUtil.dip2px(100)) {
                    game_type_text.setVisibility(View.GONE);
                    setTitleBarPosition(-DisplayUtil.dip2px(75), 1);

                } else if (DisplayUtil.dip2px(100) <= scrollY && scrollY < DisplayUtil.dip2px(145)) {
                    game_type_text.setVisibility(View.VISIBLE);
                    setTitleBarPosition(-(DisplayUtil.dip2px(145) - scrollY), 1);
                } else if (scrollY >= DisplayUtil.dip2px(145) && oldScrollY < DisplayUtil.dip2px(145)) {
                    game_type_text.setVisibility(View.VISIBLE);
                    setTitleBarPosition(0, 1);
                }
            }
        });
    }

    /**
     * Reads the cached member info, not the bean, so it can run before any response and again on
     * refresh.
     */
    private void setRealname() {
        if (DataUtil.getMemberInfo(mContext).isRealNameAuth()) {
            rl_realname.setVisibility(View.GONE);
        } else {
            rl_realname.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gates the account-recycling screen. A logged-out user goes to login. Teen mode stops with a
     * toast. An empty mobile sends the user to BindPhoneActivity. If auth checking is on and the
     * user is not real-name verified, the certification popup opens instead. Then, if the adult
     * check is on, only adults proceed and minors see JuvenilesPop; with the adult check off, the
     * screen opens directly.
     */
    private void trumpetRecycling() {
        if (DataUtil.isLogin(mContext)) {
            if (DataUtil.getTeenMode(mContext)) {
                ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                return;
            }
            if (StringUtil.isEmpty(DataUtil.getMemberInfo(mContext).getMobile())) {
                showShortToast(getString(R.string.gyqrshssj));
                startActivity(BindPhoneActivity.class);
            } else {
                // The early return after the popup means the adult check below is never reached
                // until verification is done.
                if (DataUtil.isCheckAuth(mContext)) {
                    if (!DataUtil.isRealNameAuth(mContext)) {
                        new XPopup.Builder(mContext)
                                .hasShadowBg(true)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .maxWidth(DisplayUtil.dip2px(335))
                                .asCustom(new CertificationPop(mContext)).show();
                        return;
                    }
                }
                if (DataUtil.isCheckAdult(this)) {
                    if (DataUtil.isAdult(this)) {
                        startActivity(TrumpetRecyclingActivity.class);
                    } else {
                        new XPopup.Builder(this)
                                .hasShadowBg(true)
                                .moveUpToKeyboard(false)
                                .asCustom(new JuvenilesPop(this))
                                .show();
                    }
                } else {
                    startActivity(TrumpetRecyclingActivity.class);
                }
            }
        } else {
            startActivity(LoginActivity.class);
        }

    }

    /**
     * Fills the horizontal first-charge strip from the special's items. An empty list hides the
     * container and returns before any adapter is set. Otherwise each call builds a new layout
     * manager and adapter, so a refresh replaces the previous ones.
     */
    private void putFirstCharge() {
        List<WelfareCenterBean.SpecialBean.ItemsBean> items = welfareBean.getSpecial().getItems();
        if(items.size()==0){
            ll_firstCharge.setVisibility(View.GONE);
            return;
        }
        ll_firstCharge.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_firstCharge.setLayoutManager(manager);
        BaseQuickAdapter firstChargeAdapter = new WelfareCenterFirstChargeAdapter(items);
        rv_firstCharge.setAdapter(firstChargeAdapter);
        // Only these two child views raise onItemChildClick; taps elsewhere in a row do nothing.
        firstChargeAdapter.addChildClickViewIds(R.id.img_icon, R.id.tv_receive);

        firstChargeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                //点击埋点
                Map<String, Object> click_SentFirstRecharge = new HashMap<>();
                // Both child clicks are logged with the item's game name before the switch picks
                // the action, and position indexes the same items list the adapter was built from.
                click_SentFirstRecharge.put("age1", String.valueOf(Constants.age));
                click_SentFirstRecharge.put("sex", Constants.sex);
                click_SentFirstRecharge.put("level", Constants.level);
                click_SentFirstRecharge.put("username", Constants.username);
                click_SentFirstRecharge.put("gamename", items.get(position).getGameName());
                MobclickAgent.onEventObject(WelfareCenterActivity.this, "ClickSentFirsTrechargeWelfare", click_SentFirstRecharge);

                switch (view.getId()) {
                    case R.id.img_icon:
                        // The icon opens the game's detail page using the item's game id and name.
                        GameDetailActivity.startAction(mContext, items.get(position).getGameId(), items.get(position).getGameName());

                        break;

                    case R.id.tv_receive:

                        // Taps on an already received voucher are ignored. When the receive call
                        // reports back, the item in the captured list is marked received and the
                        // list is passed to setList so the row redraws in its received state.
                        if (!items.get(position).isReceived()) {

                            DataRequestUtil.getInstance(WelfareCenterActivity.this).receiveVoucherNew(items.get(position).getVoucherId(),
                                    new OnCallBackListener() {
                                        @Override
                                        public void callBack(Object object) {
                                            ToastUitl.showShort("领取成功");
                                            items.get(position).setReceived(true);
                                            firstChargeAdapter.setList(items);
                                        }
                                    });
                        }
                        break;
                }
            }
        });
    }

    /**
     * Fills the vertical gift list. Unlike putFirstCharge there is no empty check and no container
     * to hide, so an empty list simply shows no rows.
     */
    private void putGift() {
        List<WelfareCenterBean.GiftBean.ItemsBeanX> items = welfareBean.getGift().getItems();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_gift.setLayoutManager(manager);
        BaseQuickAdapter giftAdapter = new WelfareCenterGiftAdapter(items);
        rv_gift.setAdapter(giftAdapter);
        giftAdapter.addChildClickViewIds(R.id.img_gameIcon, R.id.tv_receive);
        giftAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Looked up once per click from the list captured when the adapter was built.
                WelfareCenterBean.GiftBean.ItemsBeanX itemsBeanX = items.get(position);
                switch (view.getId()) {
                    // Logs the click with the game's type, classification and name, then opens its
                    // detail page.
                    case R.id.img_gameIcon:
                        //点击礼包跳转
                        Map<String, Object> click_ActivityPackageOfWelfare = new HashMap<>();
                        click_ActivityPackageOfWelfare.put("age1", String.valueOf(Constants.age));
                        click_ActivityPackageOfWelfare.put("sex", Constants.sex);
                        click_ActivityPackageOfWelfare.put("level", Constants.level);
                        click_ActivityPackageOfWelfare.put("username", Constants.username);
                        click_ActivityPackageOfWelfare.put("game_species_type1", String.valueOf(itemsBeanX.getGame_species_type()));
                        click_ActivityPackageOfWelfare.put("game_classify_names", itemsBeanX.getGame_classify_type());
                        click_ActivityPackageOfWelfare.put("gameName", itemsBeanX.getGame_name());
                        MobclickAgent.onEventObject(WelfareCenterActivity.this, "ClickPrivilegeGiftBagOfWelfareCentrePage", click_ActivityPackageOfWelfare);

                        GameDetailActivity.startAction(mContext, items.get(position).getGame_id(), items.get(position).getGame_name());
                        break;

                    case R.id.tv_receive: //领取
                        // For a received gift, the stored card is copied through
                        // StringUtil.copyContents. Otherwise PagerBottomPopup is opened for the
                        // pack id. Its callback's object is cast to String and stored as the card,
                        // and the item is marked received, so a second tap copies the code instead
                        // of reopening the popup.
                        if (itemsBeanX.isIsreceived()) {
                            StringUtil.copyContents(mContext, itemsBeanX.getCard(), "复制成功");
                        } else {
                            new XPopup.Builder(WelfareCenterActivity.this)

                                    .enableDrag(false)
                                    .asCustom(new PagerBottomPopup(WelfareCenterActivity.this, itemsBeanX.getPackid(), true, new OnCallBackListener() {
                                        @Override
                                        public void callBack(Object object) {
                                            String packGiftCard = (String) object;

                                            items.get(position).setIsreceived(true);
                                            items.get(position).setCard(packGiftCard);
                                            giftAdapter.setList(items);
                                        }
                                    }))
                                    .show();
                        }

                        break;
                }
            }
        });
    }

    /**
     * Fills the vertical selected-welfare list. Each click is dispatched on the item's name
     * string; any name other than the four handled cases does nothing, not even logging.
     */
    private void putSelectedWelfare() {
        List<WelfareCenterBean.GoodsWelfareBean> goodsWelfare = welfareBean.getGoodsWelfare();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_selectedWelfare.setLayoutManager(manager);
        BaseQuickAdapter<WelfareCenterBean.GoodsWelfareBean, BaseViewHolder> welfareAdapter =
                new WelfareCenterSelectedWelfareAdapter(goodsWelfare);
        rv_selectedWelfare.setAdapter(welfareAdapter);
        welfareAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                WelfareCenterBean.GoodsWelfareBean goodsWelfareBean = goodsWelfare.get(position);

                switch (goodsWelfareBean.getName()){
                    // Logs the demo click and opens DemoActivity.
                    case "trypaly":  //demo
                        Map<String, Object> click_demoOfWelfare = new HashMap<>();
                        click_demoOfWelfare.put("age1",String.valueOf(Constants.age));
                        click_demoOfWelfare.put("sex",Constants.sex);
                        click_demoOfWelfare.put("level",Constants.level);
                        click_demoOfWelfare.put("username",Constants.username);
                        MobclickAgent.onEventObject(WelfareCenterActivity.this, "ClickDemoOfWelfareCentrePage", click_demoOfWelfare);

                        DemoActivity.startAction(WelfareCenterActivity.this);
                        break;

                    // Logs the click, then goes through the trumpetRecycling gate chain rather
                    // than opening the screen directly.
                    case "alt":   //小号回收
                        Map<String, Object> click_recyclingAccountOfWelfare = new HashMap<>();
                        click_recyclingAccountOfWelfare.put("age1",String.valueOf(Constants.age));
                        click_recyclingAccountOfWelfare.put("sex",Constants.sex);
                        click_recyclingAccountOfWelfare.put("level",Constants.level);
                        click_recyclingAccountOfWelfare.put("username",Constants.username);
                        MobclickAgent.onEventObject(WelfareCenterActivity.this, "ClickRecyclingAccountOfWelfareCentrePage", click_recyclingAccountOfWelfare);
                        trumpetRecycling();
                        break;

                    // Logs the click and opens ReturnBigGiftPackageActivity with the url carried
                    // by this item.
                    case "gift":   //3元礼包
                        Map<String, Object> click3YuanGift = new HashMap<>();
                        click3YuanGift.put("age1",String.valueOf(Constants.age));
                        click3YuanGift.put("sex",Constants.sex);
                        click3YuanGift.put("level",Constants.level);
                        click3YuanGift.put("username",Constants.username);
                        MobclickAgent.onEventObject(WelfareCenterActivity.this, "Click3YuanGiftBagOfWelfareCentrePage", click3YuanGift);

                        ReturnBigGiftPackageActivity.startAction(mContext, goodsWelfareBean.getUrl());
                        break;

                    // activeGift does its own logging before showing the code popup.
                    case "activeGift": //活动礼包
                        activeGift();
                        break;
                }
            }
        });
    }

    /**
     * Builds a new input popup for an exchange code on every call. A non-empty entry is sent
     * through getExchange with type "active", and a result of "1" shows a success toast; any other
     * result shows nothing here. An empty entry shows an error toast and sends no request.
     */
    private void activeGift() {

        //礼包兑换点击弹窗
        Map<String, Object> click_ActivityPackageOfWelfare = new HashMap<>();
        click_ActivityPackageOfWelfare.put("age1",String.valueOf(Constants.age));
        click_ActivityPackageOfWelfare.put("sex",Constants.sex);
        click_ActivityPackageOfWelfare.put("level",Constants.level);
        click_ActivityPackageOfWelfare.put("username",Constants.username);
        MobclickAgent.onEventObject(WelfareCenterActivity.this, "ClickActivityPackage", click_ActivityPackageOfWelfare);

        // The builder's result is stored in the field before show, and this matters: onCreated
        // reads activeInputPopup to restyle the confirm button.
        activeInputPopup = new XPopup.Builder(WelfareCenterActivity.this)
                .isDestroyOnDismiss(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {
                        // Turns the confirm button's text white once the popup's views exist.
                        activeInputPopup.getConfirmTextView().setTextColor(
                                getResources().getColor(R.color.white));

                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {

                    }

                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {

                        // Returning true marks the back press as consumed, which, together with
                        // dismissOnBackPressed(false), keeps the popup open when back is pressed.
                        return true;
                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {

                    }

                    @Override
                    public void onShow(BasePopupView popupView) {

                    }
                })

                .asInputConfirm(getString(R.string.gyhdlb), getString(R.string.gydhmly), "",
                        getString(R.string.gyqsrdhm)
                        , new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                // TextUtils.isEmpty rejects only null or zero-length text, so an
                                // entry made only of spaces is still sent.
                                if (!TextUtils.isEmpty(text)) {
                                    DataRequestUtil.getInstance(mContext).getExchange("active", text, new FileCallBack() {
                                        @Override
                                        public void getCallBack(String msg) {
                                            if ("1".equals(msg)) {
                                                ToastUitl.showShort(getString(R.string.gydhcg));
                                            }
                                        }
                                    });

                                } else {
                                    ToastUtil.showToast(getString(R.string.gydhmbk));
                                }

                            }
                        }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        //点击取消按钮回调
                    }
                }, R.layout.pop_hdrw);
        activeInputPopup.show();

    }

    /**
     * Fills the two-column task grid. GridLayoutManager takes LinearLayoutManager's VERTICAL
     * constant, since it extends that class. Clicks are dispatched on the task name; each known
     * name logs its own event before starting its screen, and other names are ignored.
     */
    private void putTaskData() {
        List<WelfareCenterBean.TaskBean> task = welfareBean.getTask();
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_task.setLayoutManager(manager);
        BaseQuickAdapter<WelfareCenterBean.TaskBean, BaseViewHolder> welfareTaskAdapter =
                new WelfareCenterTaskAdapter(task);
        rv_task.setAdapter(welfareTaskAdapter);
        welfareTaskAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (task.get(position).getName()) {
                    case "novice": //新手任务
                        Map<String, Object> click_newTask = new HashMap<>();
                        click_newTask.put("age1",String.valueOf(Constants.age));
                        click_newTask.put("sex",Constants.sex);
                        click_newTask.put("level",Constants.level);
                        click_newTask.put("username",Constants.username);
                        MobclickAgent.onEventObject(WelfareCenterActivity.this, "ClickNewTask", click_newTask);

                        NewTaskActivity.startAction(mContext,9527);
                        break;

                    case "achievement": //成就任务
                        Map<String, Object> click_achievementTask = new HashMap<>();
                        click_achievementTask.put("age1",String.valueOf(Constants.age));
                        click_achievementTask.put("sex",Constants.sex);
                        click_achievementTask.put("level",Constants.level);
                        click_achievementTask.put("username",Constants.username);
                        MobclickAgent.onEventObject(WelfareCenterActivity.this, "ClickAchievementTask", click_achievementTask);
                        // Logs the achievement-task click and opens AchievementTaskActivity.
                        startActivity(AchievementTaskActivity.class);
                        break;

                    case "today": //今日任务
                        Map<String, Object> click_todayTask = new HashMap<>();
                        click_todayTask.put("age1",String.valueOf(Constants.age));
                        click_todayTask.put("sex",Constants.sex);
                        click_todayTask.put("level",Constants.level);
                        click_todayTask.put("username",Constants.username);
                        MobclickAgent.onEventObject(WelfareCenterActivity.this, "ClickDailyTask", click_todayTask);
                        // Logs the daily-task click and opens DailyTaskActivity.
                        startActivity(DailyTaskActivity.class);
                        break;

                    case "shop": //福利商店
                        Map<String, Object> click_shop = new HashMap<>();
                        click_shop.put("age1",String.valueOf(Constants.age));
                        click_shop.put("sex",Constants.sex);
                        click_shop.put("level",Constants.level);
                        click_shop.put("username",Constants.username);
                        MobclickAgent.onEventObject(WelfareCenterActivity.this, "ClickGoldMallOfWelfareCentrePage", click_shop);

                        // Logs the shop click and opens GoldCoinMallActivity.
                        startActivity(GoldCoinMallActivity.class);
                        break;
                }
            }
        });
    }

    /**
     * Fills the vertical activity list. Every click is logged with the title and type before
     * dispatch. Type "active" opens ReturnBigGiftPackageActivity with the item's url. Type
     * "special" resolves the item's id through getZtData with the same style routing as the "more"
     * links. Any other type is only logged.
     */
    private void putActive() {
        List<WelfareCenterBean.ActiveBean> activeList = welfareBean.getActive();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_active.setLayoutManager(manager);
        BaseQuickAdapter<WelfareCenterBean.ActiveBean, BaseViewHolder> adapter = new WelfareCenterActiveAdapter(activeList);
        rv_active.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                WelfareCenterBean.ActiveBean activeBean = activeList.get(position);

                Map<String, Object> click_Activitive = new HashMap<>();
                click_Activitive.put("age1", String.valueOf(Constants.age));
                click_Activitive.put("sex", Constants.sex);
                click_Activitive.put("level", Constants.level);
                click_Activitive.put("username", Constants.username);
                // String.valueOf turns a null title into the text "null" rather than throwing.
                click_Activitive.put("activityName", String.valueOf(activeBean.getTitle()));
                click_Activitive.put("type", activeBean.getType());
                MobclickAgent.onEventObject(WelfareCenterActivity.this, "ClickPopulActivitOfWelfare", click_Activitive);

                switch (activeBean.getType()) {
                    case "active": //返利
                        ReturnBigGiftPackageActivity.startAction(mContext, activeBean.getUrl());
                        break;

                    case "special": //专题
                        DataRequestUtil.getInstance(mContext).getZtData(activeBean.getId(), new ZtCallBack() {
                            @Override
                            public void getCallBack(HomeListBean.ListBeanX listBean) {
                                if("1".equals(listBean.getStyle())){
                                    ProjectListsActivity.startAction(mContext,listBean);
                                }else{
                                    SpecialDetailsActivity.startAction(mContext,listBean);
                                }
                            }
                        });

                        break;
                }
            }
        });

    }

    /**
     * The assignment must come first, because every helper below reads welfareBean. Each helper
     * also builds a new adapter, so a refresh fully replaces the sections.
     */
    @Override
    public void requestWelfareCenterSuccess(WelfareCenterBean welfareBean) {

        this.welfareBean = welfareBean;
        putUserData();
        putTaskData();
        putSelectedWelfare();
        putFirstCharge();
        putGift();
        putActive();
    }

    /**
     * A failed request leaves the screen as it was. On first load the sections stay empty and
     * welfareBean stays null, so the "more" links do nothing.
     */
    @Override
    public void requestWelfareCenterFail() {

    }

    /**
     * userInfo is read before the login check, but the header is filled only when logged in;
     * otherwise it keeps its layout or cleared state.
     */
    private void putUserData() {
        WelfareCenterBean.UserInfoBean userInfo = welfareBean.getUserInfo();

        if (DataUtil.isLogin(mContext)) {
            ImageLoaderUtils.displayRound(mContext, img_headPic, userInfo.getAvatar(), R.mipmap.avatar_default);
            img_headPic.setVisibility(View.VISIBLE);
            tv_userName.setText(userInfo.getNickname());
            tv_userAccountNumber.setText("账号：" + userInfo.getAccount());
            // Grades 1 to 5 each pick their own icon; for example, grade 3 shows vip_3_icon. Any
            // other value, such as 0 or 6, hides the icon.
            switch (userInfo.getGradeId()) {
                case 1:
                    img_userGrade.setVisibility(View.VISIBLE);
                    img_userGrade.setImageResource(R.mipmap.vip_1_icon);
                    break;
                case 2:
                    img_userGrade.setVisibility(View.VISIBLE);
                    img_userGrade.setImageResource(R.mipmap.vip_2_icon);
                    break;
                case 3:
                    img_userGrade.setVisibility(View.VISIBLE);
                    img_userGrade.setImageResource(R.mipmap.vip_3_icon);
                    break;
                case 4:
                    img_userGrade.setVisibility(View.VISIBLE);
                    img_userGrade.setImageResource(R.mipmap.vip_4_icon);
                    break;
                case 5:
                    img_userGrade.setVisibility(View.VISIBLE);
                    img_userGrade.setImageResource(R.mipmap.vip_5_icon);
                    break;

                default:
                    img_userGrade.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * A logged-in user gets the sign-in event logged and SignInActivityNew opened. Anyone else is
     * sent to LoginActivity with nothing logged.
     */
    private void sign() {
        if (DataUtil.isLogin(mContext)) {
            Map<String, Object> click_signIn = new HashMap<>();
            click_signIn.put("age1", String.valueOf(Constants.age));
            click_signIn.put("sex", Constants.sex);
            click_signIn.put("level", Constants.level);
            click_signIn.put("username", Constants.username);
            MobclickAgent.onEventObject(mContext, "ClickSignInOfWelfareCentrePage", click_signIn);
            SignInActivityNew.startAction(mContext);
        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    /**
     * Called from the scroll bands. trvalue is the translationY in pixels, where negative values
     * move the bar up; type 0 gives a transparent background and any other value colorPrimary.
     * Nothing happens while top_parent is null.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void setTitleBarPosition(int trvalue, int type) {
        if (top_parent != null) {
            top_parent.setTranslationY(trvalue);
            if (type == 0) {
                top_parent.setBackgroundColor(getResources().getColor(R.color.transparent));
            } else {
                top_parent.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            }
        }
    }
}
