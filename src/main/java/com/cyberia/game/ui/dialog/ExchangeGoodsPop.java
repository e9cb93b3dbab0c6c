/*
 * Asks the user in a centered popup to confirm exchanging a mall item for coins. The constructor
 * stores the balance type, the item and a listener. onCreate then finds the views, writes the
 * price line and routes every click through the shared onClick switch. The close icon and the
 * cancel text only dismiss, while the exchange text calls the listener with null before
 * dismissing, so the caller carries out the exchange.
 */
package com.cyberia.game.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyberia.game.R;
import com.cyberia.game.bean.GoldCoinMallBean;
import com.cyberia.game.interfaces.OnCallBackListener;
import com.cyberia.game.util.DataUtil;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * @Description：描述：兑换商品
 */
public class ExchangeGoodsPop extends CenterPopupView implements View.OnClickListener {

    GoldCoinMallBean.ListBean goods;
    String balanceType;


    Context context;
    ImageView dismissImage;
    TextView exchangeGoldCoinText;

    private OnCallBackListener onCallBackListener;

    TextView dismissText, exchangeText;

    public ExchangeGoodsPop(@NonNull Context context, String balanceType,  GoldCoinMallBean.ListBean goods, OnCallBackListener onCallBackListener) {
        super(context);
        this.context = context;
        this.balanceType = balanceType;
        this.goods = goods;
        this.onCallBackListener = onCallBackListener;
    }

    private void initEvent() {
        dismissImage.setOnClickListener(this);
        dismissText.setOnClickListener(this);
        exchangeText.setOnClickListener(this);
    }

    private void initView() {
        dismissImage = findViewById(R.id.img_dismiss);
        exchangeGoldCoinText = findViewById(R.id.tv_exchangeGoldCoin);
        dismissText = findViewById(R.id.tv_dismiss);
        exchangeText = findViewById(R.id.tv_exchange);

        DataUtil.getMemberInfo(context);
        //普通币
        if("0".equals(balanceType)){
            // A balance type of "0" shows the item's general balance; any other value, null
            // included, shows its VIP balance. Either amount is placed between the gcs_pop_03 and
            // gcs_pop_04 strings.
            exchangeGoldCoinText.setText(getContext().getResources().getString(R.string.gcs_pop_03)+goods.getGeneralBalance() +getContext().getResources().getString(R.string.gcs_pop_04));
        }else {
            exchangeGoldCoinText.setText(getContext().getResources().getString(R.string.gcs_pop_03)+goods.getVipBalance() +getContext().getResources().getString(R.string.gcs_pop_04));
        }

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // initView must run before initEvent, because initEvent sets listeners on the views that
        // initView finds.
        initView();
        initEvent();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_exchange_goods;
    }

    @Override
    public void onClick(View view) {
        // Every clickable view registers this class as its listener, so the view id picks the
        // action; an id with no case does nothing.
        switch (view.getId()) {
            case R.id.img_dismiss:
            case R.id.tv_dismiss:
                dismiss();
                break;

            case R.id.tv_exchange:
                onCallBackListener.callBack(null);
                dismiss();
                break;
        }
    }


}
