/*
 * Shows a prefilled rebate request form for one rebate entry passed in the intent, and sends it
 * through the presenter once the user confirms. initView reads the entry and fills the fixed
 * fields. It also starts loading a list of SelectQufuBean whose zone names and roles feed the two
 * pickers. Tapping game_js_edit needs a zone name already in gameQufuEdit, because it looks up
 * that zone's roles by name. The submit button checks three text fields and shows a confirm
 * dialog, and only that dialog's callback calls submitRebate; submitSuccess logs an analytics
 * event, opens FlsqSuccessActivity and closes this form.
 */
package com.cyberia.game.ui.manager.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.CanRebateInfo;
import com.cyberia.game.bean.RebateDetailInfo;
import com.cyberia.game.bean.SelectQufuBean;
import com.cyberia.game.bean.XHUserNameInfo;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.interfaces.QuFuCallBack;
import com.cyberia.game.interfaces.StringCallBack;
import com.cyberia.game.interfaces.XHUserNameCallBack;
import com.cyberia.game.ui.manager.contract.RebateSubmitContract;
import com.cyberia.game.ui.manager.presenter.RebateSubmitPresenter;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.DialogUtil;
import com.cyberia.game.widget.ClearableEditText;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FLSQSubmitActivity extends BaseActivity<RebateSubmitPresenter> implements RebateSubmitContract.View{
    @BindView(R.id.game_name_edit)
    TextView gameNameEdit;
    @BindView(R.id.account_edit)
    TextView accountEdit;
    @BindView(R.id.charge_time_text)
    TextView chargeTimeText;
    @BindView(R.id.charge_money_edit)
    TextView chargeMoneyEdit;
    @BindView(R.id.max_money_text)
    TextView maxMoneyText;
    @BindView(R.id.game_qufu_edit)
    TextView gameQufuEdit;
    @BindView(R.id.game_js_edit)
    TextView gameJsEdit;
    @BindView(R.id.game_jsid_edit)
    TextView gameJsidEdit;
    @BindView(R.id.game_note_edit)
    ClearableEditText gameNoteEdit;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.tv_xiaohao)
    TextView tvXiaohao;

    /**
     * Read from the "info" extra in initView before initData runs. initData, the role load and the
     * submit callback all dereference it, so a start without that extra throws
     * NullPointerException at the first use.
     */
    CanRebateInfo.CanRebateListBean rebateItem;
    /**
     * Replaced by getXHListSuccess; while it stays empty, tapping tv_xiaohao opens nothing.
     */
    List<XHUserNameInfo.XhListBean> xhUserList = new ArrayList<>();
    /**
     * Starts empty and is replaced by whatever seacherRoleInfo hands back, so a tap on the zone
     * field before that passes an empty list to the dialog.
     */
    List<SelectQufuBean> qufuList = new ArrayList<>();
    /**
     * Holds the roles of the zone last matched by name; if no zone matches, it keeps whatever an
     * earlier tap left in it.
     */
    List<SelectQufuBean.RoinfoBean> roleInfoList = new ArrayList<>();

    /**
     * Casting context to Activity means a non-Activity context throws ClassCastException. The
     * result comes back to the caller's onActivityResult under requestCode. isBaoHui is stored as
     * an extra and read back only when the form is submitted.
     */
    public static void startAction(Context context, CanRebateInfo.CanRebateListBean bean, boolean isBaoHui, int requestCode) {
        Intent intent = new Intent(context, FLSQSubmitActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("info", bean);
        intent.putExtra("isBaoHui", isBaoHui);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_flsq_submit;
    }

    private void initData(){
        gameNameEdit.setText(rebateItem.getGame_name());
        accountEdit.setText(DataUtil.getMemberInfo(mContext).getMember_name());
        // Treats last_recharge_time as seconds and multiplies by 1000 to get milliseconds, e.g.
        // "90" becomes 90000; Long.decode throws NumberFormatException on text that is not a
        // number.
        chargeTimeText.setText(TimeUtil.formatData(TimeUtil.dateFormat,Long.decode(rebateItem.getLast_recharge_time())*1000));
        chargeMoneyEdit.setText(rebateItem.getCan_rebate_amount());
        // Each optional field is written only when the entry has a value, so an empty one leaves
        // the layout's own text in place.
        if(!StringUtil.isEmpty(rebateItem.getRole_name())){
            gameJsEdit.setText(rebateItem.getRole_name());
        }
        if(!StringUtil.isEmpty(rebateItem.getRole_id())){
            gameJsidEdit.setText(rebateItem.getRole_id());
        }
        if(!StringUtil.isEmpty(rebateItem.getServer_name())){
            gameQufuEdit.setText(rebateItem.getServer_name());
        }
        if(!StringUtil.isEmpty(rebateItem.getRemark())){
            gameNoteEdit.setText(rebateItem.getRemark());
        }
    }
    private void showXHUserNameListData(){
        // Does nothing on a null or empty list. The chosen alias only changes this label's text
        // and colour, and the submit branch reads none of it.
        if(xhUserList != null && xhUserList.size() > 0){
            DialogUtil.showSelectXHListDialogView(mContext,xhUserList, new XHUserNameCallBack() {
                @Override
                public void getCallBack(XHUserNameInfo.XhListBean bean) {
                    tvXiaohao.setText(bean.getXh_alias());
                    tvXiaohao.setTextColor(getResources().getColor(R.color.black));
                }
            });
        }
    }
    @Override
    public void initView() {
        // Must run before initData, which reads every field from this bean.
        rebateItem = (CanRebateInfo.CanRebateListBean)getIntent().getSerializableExtra("info");
        initData();
        showTitle("申请返利", new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // The callback just swaps the list reference, so each picker uses whatever list is held at
        // the moment it is tapped.
        DataRequestUtil.getInstance(this).seacherRoleInfo(rebateItem.getGame_id(), new QuFuCallBack() {
            @Override
            public void getCallBack(List<SelectQufuBean> listText) {
                qufuList = listText;
            }
        });
    }

    @Override
    public void getSubmitResultSuccess(RebateDetailInfo rebateInfo) {

    }

    @Override
    public void getSubmitResultFail() {

    }

    @Override
    public void submitSuccess(String rebate_id) {

        // Profile values from Constants go into the "SubmitRebates" event map; age is turned into
        // a String, and the other values are stored as they are.
        Map<String, Object> map = new HashMap<>();
        map.put("age1", String.valueOf(Constants.age));
        map.put("sex", Constants.sex);
        map.put("level", Constants.level);
        map.put("username", Constants.username);
        MobclickAgent.onEventObject(this, "SubmitRebates", map);

        FlsqSuccessActivity.startAction(mContext,rebate_id,true,"1");
        // Closing the form keeps it off the back stack, so going back from the success screen does
        // not return to a submitted form.
        finish();
    }

    @Override
    public void submitFail() {

    }
    /**
     * charge_time_text is bound here, but the switch has no case for it, so its taps do nothing.
     */
    @OnClick({R.id.charge_time_text, R.id.game_qufu_edit, R.id.game_js_edit, R.id.submit_btn,R.id.tv_xiaohao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.game_qufu_edit:
                if(qufuList != null){
                    DialogUtil.showSelectQufuDialogView(mContext, qufuList, new StringCallBack() {
                        @Override
                        public void getCallBack(String text) {
                            gameQufuEdit.setText(text);
                        }
                    });
                }
                break;
            case R.id.game_js_edit:
                if(qufuList != null){
                    String qufuName = gameQufuEdit.getText().toString();
                    if (TextUtils.isEmpty(qufuName)) {
                        showShortToast("请先选择游戏区服");
                    }else{
                        // Scans all zones and keeps the roles of the last one whose zone name
                        // equals the text, e.g. with zone names A, B, A and text "A", the third
                        // entry's roles win.
                        for(int i=0;i<qufuList.size();i++){
                            if(qufuName.equals(qufuList.get(i).getZonename())){
                                roleInfoList = qufuList.get(i).getRoinfo();
                            }
                        }
                        DialogUtil.showSelectJiaoSeDialogView(mContext, roleInfoList, new StringCallBack() {
                            @Override
                            public void getCallBack(String text) {
                                gameJsEdit.setText(text);
                            }
                        });
                    }
                }
                break;
            case R.id.submit_btn:
                // Values are captured into finals because the confirm callback runs later and
                // needs them; the member name, by contrast, is read only when the user confirms.
                final String qufuName = gameQufuEdit.getText().toString();
                final String jsName = gameJsEdit.getText().toString();
                final String jsId = gameJsidEdit.getText().toString();
                final String note = gameNoteEdit.getText().toString();
                // Checks run in the order zone, role name, role id. The first empty one shows its
                // message and returns without opening the confirm dialog; the note may be empty.
                if(StringUtil.isEmpty(qufuName)){
                    showShortToast(getString(R.string.yyyxqfbnwk));
                    return;
                }

                if(StringUtil.isEmpty(jsName)){
                    showShortToast(getString(R.string.yyjxbnwk));
                    return;
                }


                if(StringUtil.isEmpty(jsId)){
                    showShortToast(getString(R.string.yyjsidbnwk));
                    return;
                }

                DialogUtil.showFlsqSubmitView(mContext, new CommonCallBack() {
                    @Override
                    public void getCallBack() {
                        String name = DataUtil.getMemberInfo(mContext).getMember_name();
                        // Last-recharge time and rebate amount are sent as strings straight from
                        // the entry, and the isBaoHui extra defaults to false when absent.
                        mPresenter.submitRebate(rebateItem.getGame_id(),rebateItem.getServer_id(),qufuName,name,
                                rebateItem.getLast_recharge_time(),rebateItem.getCan_rebate_amount(),jsName,jsId,note,getIntent().getBooleanExtra("isBaoHui",false),rebateItem.getRebate_id());
                    }
                });

                break;
            case R.id.tv_xiaohao:
                showXHUserNameListData();
                break;
        }
    }

    /**
     * Builds a compact year-month-day string with month and day padded to two digits, e.g. month
     * index 8 and day 7 give the year followed by "0907", and writes it into textView.
     */
    public void showDatePickerDialog(Activity activity, final TextView textView) {
        Calendar ca = Calendar.getInstance();
        int mYear = ca.get(Calendar.YEAR);
        int mMonth = ca.get(Calendar.MONTH);
        int mDay = ca.get(Calendar.DAY_OF_MONTH);
        //直接创建一个DatePickerDialog对话框实例，并将它显示出来
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based
                int realMonth = month + 1;
                StringBuffer sb = new StringBuffer();
                sb.append(year+"");
                if(realMonth<10){
                    sb.append("0"+realMonth);
                }else{
                    sb.append(realMonth+"");
                }

                if(dayOfMonth<10){
                    sb.append("0"+dayOfMonth);
                }else{
                    sb.append(dayOfMonth+"");
                }
                textView.setText(sb.toString());
            }
        },mYear,mMonth,mDay).show();
    }


    @Override
    public void getXHListSuccess(XHUserNameInfo xhInfo) {
        // Replaces the whole list each time; a null result leaves xhUserList null, which
        // showXHUserNameListData tolerates.
        xhUserList = xhInfo.getXh_list();
    }
}
