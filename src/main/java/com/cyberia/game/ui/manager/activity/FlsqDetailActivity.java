/*
 * Detail screen for a single rebate application, loaded by its rebate id. startAction puts the id
 * in the intent; initView hides the content and reads the extras, and each onResume asks the
 * presenter for the record. getSubmitResultSuccess stores it in rebateDetail, and initData fills
 * the text fields, the first gift codes and the status panels, with expiry and status deciding
 * whether the resubmit button shows. onViewClicked routes the four clickable views to customer
 * service, resubmission, the full gift-code list or closing the screen; the other contract
 * callbacks do nothing here.
 */
package com.cyberia.game.ui.manager.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BasefActivity;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.CanRebateInfo;
import com.cyberia.game.bean.RebateDetailInfo;
import com.cyberia.game.bean.XHUserNameInfo;
import com.cyberia.game.ui.main.activity.FlGiftListActivity;
import com.cyberia.game.ui.main.activity.ServiceActivity;
import com.cyberia.game.ui.main.adapter.FlsqGiftAdapter;
import com.cyberia.game.ui.manager.contract.RebateSubmitContract;
import com.cyberia.game.ui.manager.presenter.RebateSubmitPresenter;

public class FlsqDetailActivity extends BasefActivity<RebateSubmitPresenter> implements RebateSubmitContract.View {

    @BindView(R.id.sweet_hint_view)
    LinearLayout sweetHintView;
    @BindView(R.id.game_name)
    TextView gameName;
    @BindView(R.id.apply_account)
    TextView applyAccount;
    @BindView(R.id.money_text)
    TextView moneyText;
    @BindView(R.id.game_qf)
    TextView gameQf;
    @BindView(R.id.game_js_name)
    TextView gameJsName;
    @BindView(R.id.game_js_id)
    TextView gameJsId;
    @BindView(R.id.apply_time)
    TextView applyTime;
    @BindView(R.id.pay_time)
    TextView pay_time;
    @BindView(R.id.note_Text)
    TextView noteText;
    @BindView(R.id.sqhs_btn)
    Button sqhsBtn;
    @BindView(R.id.sqhs_btn1)
    Button sqhs_btn1;
    @BindView(R.id.parent_view)
    LinearLayout parentView;
    @BindView(R.id.deal_time_text)
    TextView dealTimeText;
    @BindView(R.id.tv_gd)
    TextView tv_gd;
    @BindView(R.id.gift_list_view)
    ListView giftListView;
    @BindView(R.id.gift_parent)
    LinearLayout giftParent;
    @BindView(R.id.ll_status_one)
    LinearLayout ll_status_one;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    /**
     * Both are replaced in initView by the intent extras, which may be null if the extra is
     * absent.
     */
    private String rebateId = "", types = "";
    /**
     * Set only by getSubmitResultSuccess; the resubmit and more-codes click cases read from it.
     */
    RebateDetailInfo rebateDetail = null;

    private void initData() {
        // Reveals the content that initView hid, even when no record is present.
        parentView.setVisibility(View.VISIBLE);
        if (rebateDetail != null) {
            gameName.setText(rebateDetail.getGame_name());
            applyAccount.setText(rebateDetail.getGame_account());
            moneyText.setText(rebateDetail.getRecharge_amount());
            gameQf.setText(rebateDetail.getServer_name());
            gameJsName.setText(rebateDetail.getRole_name());
            gameJsId.setText(rebateDetail.getRole_id());
            noteText.setText(rebateDetail.getRemark());
            // One try wraps time parsing and the gift section, so if any step throws, for example
            // on a non-numeric time, the rest of the block is skipped and those views keep their
            // old values; the status handling below still runs.
            try {
                String pay_times = rebateDetail.getRecharge_time();
                // The time arrives as a number of seconds and is scaled to milliseconds for
                // formatting; for example "90" becomes 90000.
                Long payTime = Long.decode(pay_times) * 1000;
                String payTimes = TimeUtil.formatData(TimeUtil.dateFormat, payTime);//充值时间
                pay_time.setText(payTimes);

                // handle_time is what the applyTime view displays.
                String apply_times = rebateDetail.getHandle_time();
                Long applyTimeMillis = Long.decode(apply_times) * 1000;
                String applyTimes = TimeUtil.formatData(TimeUtil.dateFormat, applyTimeMillis);//申请时间
                applyTime.setText(applyTimes);
                // A non-empty handling remark replaces the plain remark set above.
                if (!StringUtil.isEmpty(rebateDetail.getHandle_remark())) {
                    noteText.setText(rebateDetail.getHandle_remark());
                }

                // Reached only after handle_time decoded above; the "0" check then leaves the gift
                // section untouched for records with a zero handle time.
                if (!StringUtil.isEmpty(rebateDetail.getHandle_time()) && !"0".equals(rebateDetail.getHandle_time())) {
                    if (!StringUtil.isEmpty(rebateDetail.getHandle_remark())) {
                        noteText.setText(rebateDetail.getHandle_remark());
                    }
                    if (rebateDetail.getCodes() != null && rebateDetail.getCodes().size() > 0) {
                        giftParent.setVisibility(View.VISIBLE);
                        FlsqGiftAdapter giftAdapter = new FlsqGiftAdapter(mContext);
                        //礼包数量最大为3
                        if (rebateDetail.getCodes().size() > 3) {
                            tv_gd.setVisibility(View.VISIBLE);
                            giftAdapter.addAllData(rebateDetail.getCodes().subList(0, 3));
                        } else {
                            tv_gd.setVisibility(View.GONE);
                            giftAdapter.addAllData(rebateDetail.getCodes());
                        }
                        giftListView.setAdapter(giftAdapter);
                        StringUtil.setListViewHeightBasedOnChildren(giftListView);
                    } else {
                        // With no codes, the whole gift block is hidden.
                        giftParent.setVisibility(View.GONE);
                    }
                }

            } catch (Exception e) {
            }

            // An expired record never offers resubmission, whatever its status; ll_status_one is
            // left as it was.
            if ("1".equals(rebateDetail.getIs_expired())) {
                sqhs_btn1.setVisibility(View.GONE);
            } else {
                // Only "-1" shows the resubmit button and only "1" shows ll_status_one; "0" and
                // "2" hide both, and any other value leaves them unchanged.
                switch (rebateDetail.getStatus()) {
                    case "0":
                        ll_status_one.setVisibility(View.GONE);
                        sqhs_btn1.setVisibility(View.GONE);
                        break;
                    case "1":
                        ll_status_one.setVisibility(View.VISIBLE);
                        sqhs_btn1.setVisibility(View.GONE);
                        break;

                    case "-1":
                        ll_status_one.setVisibility(View.GONE);
                        sqhs_btn1.setVisibility(View.VISIBLE);
                        break;

                    case "2":
                        ll_status_one.setVisibility(View.GONE);
                        sqhs_btn1.setVisibility(View.GONE);
                        break;
                }
            }

        }
    }

    /**
     * The flags let this start from a context that is not an activity, and they clear any instance
     * already above it in the task; the type goes under the key "type".
     */
    public static void startAction(Context mContext, String rebateId, String type) {
        Intent intent = new Intent(mContext, FlsqDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("rebateId", rebateId);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    /**
     * mContext must be an Activity, since it is cast before starting; no type extra is added.
     */
    public static void startAction(Context mContext, String rebateId) {
        Intent intent = new Intent(mContext, FlsqDetailActivity.class);
        intent.putExtra("rebateId", rebateId);
        ((Activity)mContext).startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_flsq_detail;
    }


    @Override
    public void getSubmitResultSuccess(RebateDetailInfo result) {
        // Stored before initData so that later clicks work on the record now on screen.
        rebateDetail = result;
        initData();
    }

    /**
     * The remaining contract callbacks are left empty on this screen.
     */
    @Override
    public void getSubmitResultFail() {

    }

    @Override
    public void submitSuccess(String result) {

    }

    @Override
    public void submitFail() {

    }

    @Override
    public void getXHListSuccess(XHUserNameInfo result) {

    }

    @Override
    public void initView() {
        // Content stays hidden until a record arrives and initData shows it.
        parentView.setVisibility(View.GONE);
        rebateId = getIntent().getStringExtra("rebateId");
        types = getIntent().getStringExtra("types");
        sweetHintView.setVisibility(View.VISIBLE);
        // The first request at init is made only when types is "1"; onResume requests in every
        // case.
        if ("1".equals(types)) {
            mPresenter.getSubmitResult(rebateId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume re-fetches by rebateId, including the return from the resubmit screen, so
        // the status and buttons are redrawn.
        mPresenter.getSubmitResult(rebateId);
    }


    @OnClick({R.id.sqhs_btn, R.id.tv_gd, R.id.sqhs_btn1, R.id.rl_back})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.sqhs_btn:
                startActivity(ServiceActivity.class);
                break;
            case R.id.sqhs_btn1: // resubmit the rebate request with the same data
                // Builds a submit bean from the record shown, passing an empty string as the
                // second argument.
                CanRebateInfo.CanRebateListBean rebateListBean = new CanRebateInfo.CanRebateListBean(rebateDetail.getGame_id(), "", rebateDetail.getGame_name(),
                        rebateDetail.getServer_id(), rebateDetail.getServer_name(), rebateDetail.getRecharge_time(), rebateDetail.getRecharge_amount(), rebateDetail.getRole_id(), rebateDetail.getRole_name(), rebateDetail.getRebate_id(), rebateDetail.getRemark());
                FLSQSubmitActivity.startAction(mContext, rebateListBean, true, 1000);
                break;
            case R.id.tv_gd: //查看更多礼包码
                // Opens the full code list, including the codes beyond the first three shown here.
                FlGiftListActivity.startAction(this, rebateDetail.getCodes());
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
