/*
 * Shows the transfer rules for one game and offers the transfer action. The game id comes from the
 * launching intent's "id" extra, and the presenter loads the details. getDetailsSuccess fills the
 * header, notes, rules and a row of welfare tags, then keeps the result in ruleInfo. Both click
 * targets rely on ruleInfo and do nothing before it has loaded. The transfer button logs an
 * analytics event and opens TransferGameApplyActivity with the rule's id.
 */
package com.cyberia.game.ui.manager.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.TransgerGameApplyInfo;
import com.cyberia.game.bean.TransgerGameRuleInfo;
import com.cyberia.game.ui.manager.contract.TransferGameRuleContract;
import com.cyberia.game.ui.manager.presenter.TransferGameRulePresenter;
import com.cyberia.game.util.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class TransferGameRuleActivity extends BaseActivity<TransferGameRulePresenter> implements TransferGameRuleContract.View {


    /**
     * Holds the empty string until initTitle reads the intent extra; getStringExtra returns null
     * if the extra is absent.
     */
    String gameId = "";
    /**
     * Null until the first successful load; the click handler checks it before use.
     */
    TransgerGameRuleInfo ruleInfo;


    @BindView(R.id.img_logo)
    ImageView img_logo;

    @BindView(R.id.tv_discount)
    TextView tv_discount;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_gameType)
    TextView tv_gameType;

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.ll_welfare)
    LinearLayout ll_welfare;


    @BindView(R.id.tv_attention)
    TextView tv_attention;

    @BindView(R.id.tv_rule)
    TextView tv_rule;


    @Override
    public void initView() {
        initTitle();
        // Must follow initTitle, which sets gameId from the intent.
        requestData();
    }


    /*
        头部标题栏
     */
    private void initTitle() {
       showTitle(getString(R.string.zy_rule_title), new OnNoDoubleClickListener() {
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

        // Read here, so any code needing gameId must run after initTitle.
        gameId = getIntent().getStringExtra("id");
    }


    private void requestData() {
        // The result comes back through getDetailsSuccess or getDetailsFail.
        mPresenter.getDetails(true, gameId);
    }


    @Override
    public void getDetailsSuccess(TransgerGameRuleInfo info) {

        // Saved for onViewClicked, which needs its appid, name, id and type fields.
        ruleInfo = info;


        ImageLoaderUtils.displayCorners(TransferGameRuleActivity.this, img_logo,info.getGame_image().getThumb(), R.mipmap.game_icon);// 加载图片
        tv_name.setText(info.getGame_name());
        // Joins the type and the Android size with a middle dot, e.g. "RPG" and "1.2G" give
        // "RPG·1.2G".
        tv_gameType.setText(info.getGame_classify_type() + "·" + info.getGame_size().getAndroid_size());

        tv_attention.setText(info.getComment());
        tv_rule.setText(info.getRule());



        String str = info.getGame_desc();
        // A null game_desc gives no tags. The '+' is escaped because it is a
        // regex quantifier. Example: "A+B+C" gives three tags; "A+" gives only ["A"], since
        // trailing empty parts are dropped.
        String[] welfareStr = str == null ? null : str.split("\\+");//福利
        // Two or more parts give one tag per part, while a single part falls through to one tag
        // showing the raw string. Example: "A+" splits into one part, so the next branch shows
        // "A+" unchanged.
        if(welfareStr!=null && welfareStr.length>1){
            // Cleared first so that a repeated load does not append a second set of tags.
            ll_welfare.removeAllViews();
            for (int i = 0; i < welfareStr.length; i++) {
                TextView tv = new TextView(TransferGameRuleActivity.this);
                LinearLayout.LayoutParams TvParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TvParam.setMargins(0, 0, DisplayUtil.dip2px(6), 0);
                tv.setLayoutParams(TvParam);

                tv.setSingleLine(true);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                tv.setText(welfareStr[i]);
                // Colors cycle every three tags: five tags take the first, second, third, first
                // and second colors.
                if (i % 3 == 0) {
                    tv.setTextColor(Color.parseColor("#FF4200"));
                } else if (i % 3 == 1) {
                    tv.setTextColor(Color.parseColor("#75D100"));
                } else {
                    tv.setTextColor(Color.parseColor("#2893FF"));
                }
                ll_welfare.addView(tv);
            }
        }else if (!StringUtil.isEmpty(str)) {

            // Builds one tag with padding and a drawable background, unlike the multi-tag path,
            // which uses margins and colored text.
            TextView tv = new TextView(TransferGameRuleActivity.this);
            LinearLayout.LayoutParams TvParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tv.setPadding(DisplayUtil.dip2px(5), DisplayUtil.dip2px(3), DisplayUtil.dip2px(5), DisplayUtil.dip2px(3));
            tv.setLayoutParams(TvParam);

            tv.setSingleLine(true);
            tv.setBackgroundResource(R.drawable.text_yuan_lv);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
            tv.setText(str);
            tv.setBackgroundResource(R.drawable.text_yuan_lv);
            ll_welfare.removeAllViews();
            ll_welfare.addView(tv);

        }else if(!StringUtil.isEmpty(info.getIntroduction())){

            // Reached only when game_desc is null or empty; the introduction then replaces the tag
            // row. If the introduction is empty too, neither view is touched.
            tv_content.setText(info.getIntroduction());

            tv_content.setVisibility(View.VISIBLE);
            ll_welfare.setVisibility(View.GONE);
        }


    }



    @Override
    public void getDetailsFail() {

    }




    @Override
    public void submitApplySuccess(TransgerGameApplyInfo info) {

    }


    @Override
    public void submitApplyFail() {

    }



    @Override
    public int getLayoutId() {
        return R.layout.act_transfer_game_rule;
    }




    @OnClick({R.id.ll_gameDetails, R.id.tv_transferGame})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_gameDetails:
                // Ignored until the details have loaded, since the app id comes from ruleInfo.
                if(ruleInfo!=null){
                    GameDetailActivity.startAction(mContext, ruleInfo.getAppid(), ruleInfo.getGame_name());
                }
                break;
            case R.id.tv_transferGame:// 立即充值
                // This guard covers both the event and the launch below.
                if(ruleInfo==null)
                    return;
                    //点击转游立即充值按钮次数
                    Map<String, Object> map = new HashMap<>();
                    // Profile values are read from Constants at click time, and the event is
                    // logged on every click that passes the guard.
                    map.put("age1", String.valueOf(Constants.age));//年龄区间
                    map.put("sex", Constants.sex);//性别
                    map.put("level",  Constants.level);//vip等级
                    map.put("username", Constants.username);//用户名
                    map.put("game_species_type1",  String.valueOf(ruleInfo.getGame_species_type()));//参与的类型(页游等)
                    map.put("game_classify_names", ruleInfo.getGame_classify_type());//类型
                    map.put("gameName", ruleInfo.getGame_name());//游戏名称
                    MobclickAgent.onEventObject(mContext, "ClickTransferGameRechargeImmediatelyButton", map);

                Bundle bundle = new Bundle();
                bundle.putString("id", ruleInfo.getId());
                // Passes the rule's own id, not gameId, to the next screen.
                startActivity(TransferGameApplyActivity.class,bundle);
                break;
        }
    }

}
