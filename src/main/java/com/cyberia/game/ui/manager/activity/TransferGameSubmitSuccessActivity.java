/*
 * Shows the details and review status of one transfer order. initTitle reads the order id and the
 * isAddSuccess flag from the intent, then requestData asks the presenter for the order.
 * getOrderDetailsSuccess shows or hides the optional rows according to the transfer type, picks a
 * status icon and text from check_status, and fills the twelve text fields. When isAddSuccess is
 * true, leaving by the back key or by the home button goes to MainActivity instead of taking the
 * normal back step.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.baseapp.AppManager;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.TransgerGameOrderInfo;
import com.cyberia.game.ui.main.activity.MainActivity;
import com.cyberia.game.ui.manager.contract.TransferGameOrderContract;
import com.cyberia.game.ui.manager.presenter.TransferGameOrderPresenter;

public class TransferGameSubmitSuccessActivity extends BaseActivity<TransferGameOrderPresenter> implements TransferGameOrderContract.View {


    /**
     * Filled from the intent in initTitle before requestData sends it.
     */
    String orderId = "";
    /**
     * Defaults to false when the extra is missing, which keeps the normal back behavior.
     */
    boolean addSuccess = false;


    @BindView(R.id.img_orderType)
    ImageView img_orderType;//订单状态
    @BindView(R.id.tv_orderType)
    TextView tv_orderType;//订单状态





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

    @BindView(R.id.tv_12)
    TextView tv_12;



    @BindView(R.id.ll_10)
    LinearLayout ll_10;
    @BindView(R.id.ll_11)
    LinearLayout ll_11;




    @Override
    public void initView() {
        initTitle();
        // Must follow initTitle, which reads orderId.
        requestData();
    }


    private void requestData() {
        mPresenter.getOrderDetails(true, orderId);
    }

    /*
        头部标题栏
     */
    private void initTitle() {
      showTitle(getString(R.string.zy_submit_title), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                finish();

            }
        });

        orderId = getIntent().getStringExtra("id");
        addSuccess = getIntent().getBooleanExtra("isAddSuccess", false);
    }

    @Override
    public void onBackPressed() {

        // finishActivity and the MainActivity start replace the default back handling, and the
        // return skips super.
        if(addSuccess){
            AppManager.getAppManager().finishActivity();
            startActivity(MainActivity.class);
            return;
        }

        super.onBackPressed();
    }


    @Override
    public void getOrderDetailsSuccess(TransgerGameOrderInfo info) {

        //转游金额(没有就隐藏)
        if (!StringUtil.isEmpty(info.getTransfer_type_id())) {
            switch (info.getTransfer_type_id()) {
                case "1":// 新游开服
                    ll_10.setVisibility(View.GONE);
                    ll_11.setVisibility(View.GONE);
                    break;
                case "2":// 老游开服
                    ll_10.setVisibility(View.GONE);
                    ll_11.setVisibility(View.VISIBLE);
                    break;
                // Falls through, so "3" and "4" both show both rows.
                case "3":// 角色转游提现
                case "4":// 角色推广转游提现
                    ll_10.setVisibility(View.VISIBLE);
                    ll_11.setVisibility(View.VISIBLE);
                    break;
            }
        }


        //订单状态
        switch (info.getCheck_status()) {
            case "1":// 审核中
                img_orderType.setImageResource(R.mipmap.ic_transfer_game_type_01);
                tv_orderType.setText(R.string.zy_order_type_01);

                break;
            case "2":// 已通过（已发送到账户，可提现）
                img_orderType.setImageResource(R.mipmap.ic_transfer_game_type_02);
                tv_orderType.setText(R.string.zy_order_type_02);
                break;
            case "3":// 已驳回
                img_orderType.setImageResource(R.mipmap.ic_transfer_game_type_04);
                tv_orderType.setText(R.string.zy_order_type_04);

                break;
            case "4":// 已完成（已提现）
                // Status "4" uses the type_03 icon and text, and "3" uses type_04, so the resource
                // suffix is not the status code.
                img_orderType.setImageResource(R.mipmap.ic_transfer_game_type_03);
                tv_orderType.setText(R.string.zy_order_type_03);

                break;
        }


        tv_01.setText(info.getUsername());//游戏账号
        tv_02.setText(info.getGame_name());//开服(转游)游戏名称
        tv_03.setText(info.getRole_name());//开服(转游)角色名称
        // String concatenation turns the amount into text after the currency sign.
        tv_04.setText("¥" + info.getPay_amount());//付款金额

        tv_05.setText(info.getTransfer_type_name());//转游类型：新游开服、角色转游提现、角色推广转游提现

        tv_06.setText(info.getInto_game_name());//转角色游戏名称
        tv_07.setText(info.getInto_username());//转角色游戏账号
        tv_08.setText(info.getInto_zone_name());//转角色游戏区服
        tv_09.setText(info.getInto_role_name());//转过去角色名称

        tv_10.setText(info.getInto_pay_date());//消费时间
        tv_11.setText("¥" + info.getInto_pay_amount());//转游金额

        tv_12.setText(info.getCheck_msg());//订单描述


    }

    @Override
    public void getOrderDetailsFail() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.act_transfer_game_submit_success;
    }


    @OnClick(R.id.tv_goHome)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_goHome) {
            // Routes through onBackPressed so that the home button follows the same isAddSuccess
            // rule as the back key.
            onBackPressed();
        }
    }
}
