/*
 * Loads contact details once from the presenter and shows them in four labels, each paired with a
 * button. The result is kept in serviceInfo, and until it arrives the contact buttons do nothing,
 * while the back label always finishes the screen. Three of the buttons first check through
 * DeviceUtil that a given app package is installed and show a toast if it is not. The fourth dials
 * the contact phone number.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.game.R;
import com.cyberia.game.bean.ServiceInfo;
import com.cyberia.game.ui.manager.contract.MyServiceContract;
import com.cyberia.game.ui.manager.presenter.MyServicePresenter;
import com.cyberia.game.util.DeviceUtil;

public class MyServiceActivity extends BaseActivity<MyServicePresenter>
        implements MyServiceContract.View {

    @BindView(R.id.fl_service_way)
    TextView flServiceWay;
    @BindView(R.id.game_service_way)
    TextView gameServiceWay;
    @BindView(R.id.kf_service_way)
    TextView kfServiceWay;
    @BindView(R.id.jl_service_way)
    TextView jlServiceWay;
    @BindView(R.id.fl_contact_btm)
    Button flContactBtm;
    @BindView(R.id.game_contact_btm)
    Button gameContactBtm;
    @BindView(R.id.kf_contact_btm)
    Button kfContactBtm;
    @BindView(R.id.jl_contact_btm)
    Button jlContactBtm;
    @BindView(R.id.tv_back_setting)
    TextView tvBack;
    /**
     * This stays null until getContactSuccess runs, and the click handler checks it before every
     * contact action.
     */
    ServiceInfo serviceInfo;

    @Override
    public int getLayoutId() {
        return R.layout.act_my_service;
    }

    @Override
    public void initView() {
        setFitsSystemWindows(false);
        // This is the only request the screen makes.
        mPresenter.getContact();
    }

    @OnClick({R.id.tv_back_setting, R.id.fl_contact_btm, R.id.game_contact_btm, R.id.kf_contact_btm, R.id.jl_contact_btm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back_setting:
                finish();
                break;
            case R.id.fl_contact_btm:
                if (serviceInfo != null) {
                    // The same installed-package check guards both chat buttons and the group
                    // button. When the package is missing, the user sees a toast instead of a
                    // jump.
                    if (DeviceUtil.checkApkExist(mContext, "com.tencent.mobileqq"))
                        DeviceUtil.skipQQ(mContext, serviceInfo.getRebeta_qq());
                    else
                        showShortToast("本机未安装QQ应用");
                }
                break;
            case R.id.game_contact_btm:
                if (serviceInfo != null) {
                    if (DeviceUtil.checkApkExist(mContext, "com.tencent.mobileqq"))
                        DeviceUtil.skipQQ(mContext, serviceInfo.getGame_qq());
                    else
                        showShortToast("本机未安装QQ应用");
                }
                break;
            case R.id.kf_contact_btm:
                // Dialing is not gated by the package check; it needs only the loaded info.
                if (serviceInfo != null)
                    DeviceUtil.call(mContext, serviceInfo.getContact_tel());
                break;
            case R.id.jl_contact_btm:
                if (serviceInfo != null) {
                    if (DeviceUtil.checkApkExist(mContext, "com.tencent.mobileqq"))
                        DeviceUtil.joinQQGroup(mContext, serviceInfo.getGame_group_key());
                    else
                        showShortToast("本机未安装QQ应用");
                }
                break;
        }
    }

    @Override
    public void getContactSuccess(ServiceInfo info) {
        // The info is stored first so the buttons work once the labels are filled. append adds
        // each value after whatever text the label already holds, so a second success would add
        // the values again.
        serviceInfo = info;
        flServiceWay.append(info.getRebeta_qq());
        gameServiceWay.append(info.getGame_qq());
        kfServiceWay.append(info.getContact_tel());
        jlServiceWay.append(info.getQq_group());
    }

    @Override
    public void getContactFail() {

    }
}
