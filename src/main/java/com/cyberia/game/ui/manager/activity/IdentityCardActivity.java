/*
 * Lets the user edit their real name and ID card number. initView fills both fields from the
 * stored member info. onViewClicked validates the input, then sends it through
 * DataRequestUtil.editMemberInfo. On success it posts 1000 on the default EventBus, shows a toast
 * and closes the screen.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.MemberInfo;
import com.cyberia.game.interfaces.MemberInfoCallBack;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;

import de.greenrobot.event.EventBus;

/**
 * @description 修改身份信息
 * */
public class IdentityCardActivity extends BaseActivity {

    @BindView(R.id.real_name_edit)
    EditText realNameEdit;
    @BindView(R.id.identity_card_edit)
    EditText identityCardEdit;
    @BindView(R.id.save_btn)
    Button saveBtn;

    @Override
    public int getLayoutId() {
        return R.layout.act_identity_card;
    }

    @Override
    public void initView() {
        showTitle(getString(R.string.yysmrz), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        // Each field is filled only when the stored value is non-empty, and the cursor is moved to
        // the end of the text.
        if (!StringUtil.isEmpty(DataUtil.getMemberInfo(mContext).getIdentity_card())) {
            String card = DataUtil.getMemberInfo(mContext).getIdentity_card();
            identityCardEdit.setText(card);
            identityCardEdit.setSelection(card.length());
        }

        if (!StringUtil.isEmpty(DataUtil.getMemberInfo(mContext).getReal_name())) {
            String realName = DataUtil.getMemberInfo(mContext).getReal_name();
            realNameEdit.setText(realName);
            realNameEdit.setSelection(realName.length());
        }
    }

    @OnClick(R.id.save_btn)
    public void onViewClicked() {
        String realName = realNameEdit.getText().toString().trim();
        String card = identityCardEdit.getText().toString().trim();
        // Checks run in order and stop at the first failure: empty name, name containing emoji,
        // empty card, then card length. Only 15 or 18 characters pass, so a 17-character card is
        // rejected.
        if (StringUtil.isEmpty(realName)) {
            showShortToast(getString(R.string.yyzsxmbnwk));
            return;
        }
        if (StringUtil.isEmoji(realName)) {
            showShortToast(getString(R.string.yyzsxmbn));
            return;
        }
        if (StringUtil.isEmpty(card)) {
            showShortToast(getString(R.string.yysfzhbnwk));
            return;
        }

        if (card.length() !=15 && card.length() != 18) {
            showShortToast(getString(R.string.yysfzhmwx));
            return;
        }
        // Passes empty strings for the last two arguments; the callback runs only when the request
        // succeeds.
        DataRequestUtil.getInstance(mContext).editMemberInfo(realName,card,"","", new MemberInfoCallBack() {
            @Override
            public void getCallBack(MemberInfo memberInfo) {
                // Posts the Integer 1000 to the default EventBus, so any subscriber taking an
                // Integer receives it.
                EventBus.getDefault().post(1000);
                showShortToast(getString(R.string.yysavecg));
                finish();
            }
        });
    }
}
