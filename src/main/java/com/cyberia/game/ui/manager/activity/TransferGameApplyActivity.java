/*
 * Lets the user fill in and submit an application that moves a recharge from a role in one game to
 * a role in a target zone. initView reads the record id from the intent and asks the presenter for
 * details. getDetailsSuccess stores the result, fills the fixed fields and shows or hides the pay
 * rows by transfer type. Each picker row opens a list dialog, keeps the chosen position in a
 * selected*Index field and resets the choices that depend on it. submitApply checks those indexes,
 * builds an ApplyBean from the stored lists and the shown texts, and hands it to the presenter,
 * whose success callback opens the result screen.
 */
package com.cyberia.game.ui.manager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.TransgerGameApplyInfo;
import com.cyberia.game.bean.TransgerGameRuleInfo;
import com.cyberia.game.interfaces.CommCallBack;
import com.cyberia.game.ui.main.activity.ServiceActivity;
import com.cyberia.game.ui.manager.contract.TransferGameRuleContract;
import com.cyberia.game.ui.manager.presenter.TransferGameRulePresenter;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DialogUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 转游申请
 */
public class TransferGameApplyActivity extends BaseActivity<TransferGameRulePresenter> implements TransferGameRuleContract.View {

    /**
     * Request payload handed to the presenter's submitApply. Every field is a String, amounts and
     * dates included, and submitApply sets all twelve, using an empty string for a pay date or
     * amount the transfer type does not need. As a non-static inner class, each instance holds a
     * reference to this activity.
     */
    public class ApplyBean{
        public String transfer_id;//转游记录ID
        public String username;//转出账号
        public String gameid;//转出游戏ID
        public String role_id;//转出角色ID
        public String amount;//转出金额
        public String transfer_type_id;//转游类型
        public String into_gameid;//转入游戏ID
        public String into_username;//转入账号
        public String into_zone_id;//转入区服ID
        public String into_role_id;//转入角色ID
        public String into_pay_date;//转入充值日期
        public String into_pay_amount;//转入充值金额
        public String getTransfer_id() {
            return transfer_id;
        }
        public void setTransfer_id(String transfer_id) {
            this.transfer_id = transfer_id;
        }
        public String getUsername() {
            return username;
        }
        public void setUsername(String username) {
            this.username = username;
        }
        public String getGameid() {
            return gameid;
        }
        public void setGameid(String gameid) {
            this.gameid = gameid;
        }
        public String getRole_id() {
            return role_id;
        }
        public void setRole_id(String role_id) {
            this.role_id = role_id;
        }
        public String getAmount() {
            return amount;
        }
        public void setAmount(String amount) {
            this.amount = amount;
        }
        public String getTransfer_type_id() {
            return transfer_type_id;
        }
        public void setTransfer_type_id(String transfer_type_id) {
            this.transfer_type_id = transfer_type_id;
        }
        public String getInto_gameid() {
            return into_gameid;
        }
        public void setInto_gameid(String into_gameid) {
            this.into_gameid = into_gameid;
        }
        public String getInto_username() {
            return into_username;
        }
        public void setInto_username(String into_username) {
            this.into_username = into_username;
        }
        public String getInto_zone_id() {
            return into_zone_id;
        }
        public void setInto_zone_id(String into_zone_id) {
            this.into_zone_id = into_zone_id;
        }
        public String getInto_role_id() {
            return into_role_id;
        }
        public void setInto_role_id(String into_role_id) {
            this.into_role_id = into_role_id;
        }
        public String getInto_pay_date() {
            return into_pay_date;
        }
        public void setInto_pay_date(String into_pay_date) {
            this.into_pay_date = into_pay_date;
        }
        public String getInto_pay_amount() {
            return into_pay_amount;
        }
        public void setInto_pay_amount(String into_pay_amount) {
            this.into_pay_amount = into_pay_amount;
        }
    }

    /**
     * Filled from the details or from picker choices; submitApply reads tv_04, tv_10 and tv_11
     * back as the out amount, pay date and pay amount, so the text format they are given matters.
     */
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.tv_02)
    TextView tv_02;
    @BindView(R.id.tv_03)
    TextView tv_03;
    @BindView(R.id.tv_04)
    TextView tv_04;
    @BindView(R.id.tv_05)
    TextView tv_05;
    @BindView(R.id.tv_06)
    TextView tv_06;
    @BindView(R.id.tv_07)
    TextView tv_07;
    @BindView(R.id.tv_08)
    TextView tv_08;
    @BindView(R.id.tv_09)
    TextView tv_09;
    @BindView(R.id.tv_10)
    TextView tv_10;
    @BindView(R.id.tv_11)
    TextView tv_11;

    /**
     * ll_10 is the pay-date picker row and also a click target; ll_11 is only shown or hidden by
     * transfer type.
     */
    @BindView(R.id.ll_10)
    LinearLayout ll_10;
    @BindView(R.id.ll_11)
    LinearLayout ll_11;

    /**
     * Replaced in initTitle by the "id" intent extra and sent to getDetails; Intent.getStringExtra
     * returns null when that extra is absent, so this empty default does not survive.
     */
    String recordId="";
    /**
     * Null until getDetailsSuccess runs. The two lists start empty, so the game and zone pickers
     * only show their nothing-to-choose toast until details load.
     */
    TransgerGameRuleInfo ruleInfo;
    List<TransgerGameRuleInfo.PlayedGameListBean> playedGames=new ArrayList<>();
    List<TransgerGameRuleInfo.TransferIntoBean.ZoneListBean> intoZones=new ArrayList<>();
    /**
     * -1 means nothing chosen. The game index can only turn non-negative after getDetailsSuccess
     * has filled playedGames and set ruleInfo, so before details load submitApply stops at its
     * first check and never reads ruleInfo.
     */
    int selectedGameIndex=-1;
    int selectedRoleIndex=-1;
    int selectedZoneIndex=-1;
    int selectedIntoRoleIndex=-1;
    int selectedPayIndex=-1;

    @Override
    public int getLayoutId() {
        return R.layout.act_transfer_game_apply;
    }

    @Override
    public void initView() {
        // initTitle must run first because it also reads recordId, which requestData sends.
        initTitle();
        requestData();
    }

    private void initTitle() {
        showTitle(getString(R.string.zy_apply_title), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        showRightBtn(getString(R.string.zy_rule_title_right), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                WebViewActivity.startAction(mContext, 11);
            }
        });
        recordId=getIntent().getStringExtra("id");
    }

    private void requestData() {
        // The answer arrives in getDetailsSuccess or getDetailsFail; nothing else on screen is
        // filled before then.
        mPresenter.getDetails(true,recordId);
    }

    @Override
    public void getDetailsSuccess(TransgerGameRuleInfo data) {
        ruleInfo=data;
        playedGames=ruleInfo.getPlayed_game_list();
        // intoZones comes from the transfer_into part of the details and feeds the zone, into-role
        // and pay-date pickers.
        intoZones=ruleInfo.getTransfer_into().getZone_list();
        tv_01.setText(ruleInfo.getUsername());
        tv_05.setText(ruleInfo.getTransfer_type_name());
        // Type "1" hides both pay rows, "2" shows only ll_11, whose amount comes from the chosen
        // into-role, and "3" and "4" show both; any other value leaves the layout's own
        // visibility.
        switch (ruleInfo.getTransfer_type_id()){
            case "1":
                ll_10.setVisibility(View.GONE);
                ll_11.setVisibility(View.GONE);
                break;
            case "2":
                ll_10.setVisibility(View.GONE);
                ll_11.setVisibility(View.VISIBLE);
                break;
            case "3":
            case "4":
                ll_10.setVisibility(View.VISIBLE);
                ll_11.setVisibility(View.VISIBLE);
                break;
        }
        tv_06.setText(ruleInfo.getGame_name());
        tv_07.setText(ruleInfo.getUsername());

    }

    @Override
    public void getDetailsFail() {

    }

    @Override
    public void submitApplySuccess(TransgerGameApplyInfo data) {
        // Passes the new application's id and an isAddSuccess flag to the result screen; this
        // activity is not finished here.
        Bundle bundle=new Bundle();
        bundle.putString("id",data.getId());
        bundle.putBoolean("isAddSuccess",true);
        startActivity(TransferGameSubmitSuccessActivity.class,bundle);
    }

    @Override
    public void submitApplyFail() {

    }

    @OnClick({R.id.ll_02, R.id.ll_03, R.id.ll_08, R.id.ll_09, R.id.ll_10, R.id.tv_contactCustomerService,
            R.id.tv_submitApply,})
    public void onViewClicked(View view) {
        // Each picker builds display names from its current source list in order, toasts and
        // returns when the list is empty, and otherwise opens a dialog whose callback receives the
        // chosen position as an Integer.
        switch (view.getId()) {
            case R.id.ll_02: {
                List<String> names=new ArrayList<>();
                for(TransgerGameRuleInfo.PlayedGameListBean item : playedGames){
                    names.add(item.getGame_name());
                }
                if(names.size()==0) {
                    ToastUitl.showShort("暂无可选游戏");
                    return;
                }
                DialogUtil.showSelectGameListDialogView(TransferGameApplyActivity.this, "选择游戏",
                        names, new CommCallBack() {
                            @Override
                            public void getCallBack(Object object) {
                                if(names.size()==0){
                                    return;
                                }
                                // The position indexes playedGames directly because names was
                                // built from it in the same order. A new game clears the role and
                                // its amount, since they belonged to the old game's role list.
                                selectedGameIndex=(int)object;
                                tv_02.setText(playedGames.get(selectedGameIndex).getGame_name());
                                selectedRoleIndex=-1;
                                tv_03.setText("");
                                tv_04.setText("");
                            }
                        });
                break;
            }
            case R.id.ll_03: {
                // The role picker does nothing until a game is chosen, as the role list hangs off
                // the selected game.
                if(selectedGameIndex<0){return;}
                List<String> names=new ArrayList<>();
                for(TransgerGameRuleInfo.PlayedGameListBean.RoleListBeanX item : playedGames.get(selectedGameIndex).getRole_list()){
                    names.add(item.getRole_name());
                }
                if(names.size()==0) {
                    ToastUitl.showShort("暂无可选角色");
                    return;
                }
                DialogUtil.showSelectGameListDialogView(this, "选择角色",
                        names, new CommCallBack() {
                            @Override
                            public void getCallBack(Object object) {
                                if(names.size()==0){
                                    return;
                                }
                                selectedRoleIndex=(int)object;
                                tv_03.setText(playedGames.get(selectedGameIndex).getRole_list().get(selectedRoleIndex).getRole_name());
                                // The amount is shown with a 元 suffix, e.g. a pay amount of 100
                                // shows "100元"; submitApply strips the suffix back to "100".
                                tv_04.setText(playedGames.get(selectedGameIndex).getRole_list().get(selectedRoleIndex).getPay_amount()+"元");
                            }
                        });
                break;
            }
            case R.id.ll_08: {
                List<String> names=new ArrayList<>();
                for(TransgerGameRuleInfo.TransferIntoBean.ZoneListBean item : intoZones){
                    names.add(item.getZone_name());
                }
                if(names.size()==0) {
                    ToastUitl.showShort("暂无可选区服");
                    return;
                }
                DialogUtil.showSelectGameListDialogView(this, "选择区服",
                        names, new CommCallBack() {
                            @Override
                            public void getCallBack(Object object) {
                                if(names.size()==0){
                                    return;
                                }
                                // A new zone clears the into-role, pay date and pay amount and
                                // their indexes, since those came from the old zone's lists.
                                selectedZoneIndex=(int)object;
                                tv_08.setText(intoZones.get(selectedZoneIndex).getZone_name());
                                selectedIntoRoleIndex=-1;
                                selectedPayIndex=-1;
                                tv_09.setText("");
                                tv_10.setText("");
                                tv_11.setText("");
                            }
                        });
                break;
            }
            case R.id.ll_09: {
                if(selectedZoneIndex<0){return;}
                List<String> names=new ArrayList<>();
                for(TransgerGameRuleInfo.TransferIntoBean.ZoneListBean.RoleListBean item : intoZones.get(selectedZoneIndex).getRole_list()){
                    names.add(item.getRole_name());
                }
                if(names.size()==0) {
                    ToastUitl.showShort("暂无可选角色");
                    return;
                }
                DialogUtil.showSelectGameListDialogView(this, "选择角色",
                        names, new CommCallBack() {
                            @Override
                            public void getCallBack(Object object) {
                                if(names.size()==0){
                                    return;
                                }
                                selectedIntoRoleIndex=(int)object;
                                tv_09.setText(intoZones.get(selectedZoneIndex).getRole_list().get(selectedIntoRoleIndex).getRole_name());
                                // A new into-role drops any pay date picked for the previous role.
                                // For type "2" the amount is taken from the role itself; for the
                                // other types tv_11 stays empty unless a pay date is picked
                                // through ll_10.
                                selectedPayIndex=-1;
                                tv_10.setText("");
                                tv_11.setText("");
                                switch (ruleInfo.getTransfer_type_id()){
                                    case "2":
                                        tv_11.setText(intoZones.get(selectedZoneIndex).getRole_list().get(selectedIntoRoleIndex).getPay_amount()+"元");
                                        break;
                                }
                            }
                        });
                break;
            }
            case R.id.ll_10: {
                // Needs both a zone and an into-role, because pay_list belongs to the selected
                // into-role.
                if(selectedZoneIndex<0 || selectedIntoRoleIndex<0){return;}
                List<String> names=new ArrayList<>();
                for(TransgerGameRuleInfo.TransferIntoBean.ZoneListBean.RoleListBean.PayListBean item : intoZones.get(selectedZoneIndex).getRole_list().get(selectedIntoRoleIndex).getPay_list()){
                    names.add(item.getPay_date());
                }
                if(names.size()==0) {
                    ToastUitl.showShort("暂无可选充值日期");
                    return;
                }
                DialogUtil.showSelectGameListDialogView(this, "选择充值日期",
                        names, new CommCallBack() {
                            @Override
                            public void getCallBack(Object object) {
                                if(names.size()==0){
                                    return;
                                }
                                // Date and amount are read from the same pay entry, so tv_11
                                // always matches the date shown in tv_10.
                                selectedPayIndex=(int)object;
                                tv_10.setText(intoZones.get(selectedZoneIndex).getRole_list().get(selectedIntoRoleIndex).getPay_list().get(selectedPayIndex).getPay_date());
                                tv_11.setText(intoZones.get(selectedZoneIndex).getRole_list().get(selectedIntoRoleIndex).getPay_list().get(selectedPayIndex).getPay_amount()+"元");
                            }
                        });
                break;
            }
            case R.id.tv_contactCustomerService:
                startActivity(ServiceActivity.class);
                break;
            case R.id.tv_submitApply:
                // The analytics event is sent before submitApply validates, so once the details
                // have loaded it counts every tap, including ones rejected for a missing choice.
                if(ruleInfo!=null) {
                    Map<String,Object> map = new HashMap<>();
                    // Values come from the shared Constants fields and the loaded details; age and
                    // game species type are turned into strings with String.valueOf.
                    map.put("age1",String.valueOf(Constants.age));
                    map.put("sex",Constants.sex);
                    map.put("level",Constants.level);
                    map.put("username",Constants.username);
                    map.put("game_species_type1",String.valueOf(ruleInfo.getGame_species_type()));
                    map.put("game_classify_names",ruleInfo.getGame_classify_type());
                    map.put("gameName",ruleInfo.getGame_name());
                    MobclickAgent.onEventObject(mContext,"ClickToSubmitTransferGameRechargeApplication",map);
                }

                submitApply();
                break;
        }
    }

    private void submitApply() {
        // The checks run in form order, so the toast names the first missing choice; a pay date is
        // required only for types "3" and "4".
        if(selectedGameIndex<0){
            ToastUitl.showShort("请选择转出游戏名称");
            return;
        }
        if(selectedRoleIndex<0){
            ToastUitl.showShort("请选择转出角色名");
            return;
        }
        if(selectedZoneIndex<0){
            ToastUitl.showShort("请选择区服");
            return;
        }
        if(selectedIntoRoleIndex<0){
            ToastUitl.showShort("请选择转入角色名");
            return;
        }
        //类型3、4还需选择充值日期
        switch (ruleInfo.getTransfer_type_id()){
            case "3":
            case "4":
                if(selectedPayIndex<0){
                    ToastUitl.showShort("请选择充值日期");
                    return;
                }
                break;
        }
        ApplyBean applyBean=new ApplyBean();
        applyBean.setTransfer_id(ruleInfo.getId());
        applyBean.setUsername(ruleInfo.getUsername());
        // The ids are looked up by index in the stored lists, but the amounts and pay date are
        // read back from the text views: tv_04 "100元" gives amount "100", and for type "1" tv_10
        // and tv_11 are empty, so both pay fields are sent as "".
        applyBean.setGameid(playedGames.get(selectedGameIndex).getGameid());
        applyBean.setRole_id(playedGames.get(selectedGameIndex).getRole_list().get(selectedRoleIndex).getRole_id());
        applyBean.setAmount(tv_04.getText().toString().trim().replace("元",""));
        applyBean.setTransfer_type_id(ruleInfo.getTransfer_type_id());
        // The into game id and into username come from the details, not from a picker.
        applyBean.setInto_gameid(ruleInfo.getGameid());
        applyBean.setInto_username(ruleInfo.getUsername());
        applyBean.setInto_zone_id(intoZones.get(selectedZoneIndex).getZone_id());
        applyBean.setInto_role_id(intoZones.get(selectedZoneIndex).getRole_list().get(selectedIntoRoleIndex).getRole_id());
        applyBean.setInto_pay_date(tv_10.getText().toString().trim());
        applyBean.setInto_pay_amount(tv_11.getText().toString().trim().replace("元",""));
        // The outcome arrives in submitApplySuccess or submitApplyFail.
        mPresenter.submitApply(true,applyBean);
    }

}
