/*
 * Edits the real-name field of the member profile. initView fills the input from the cached
 * MemberInfo. The save click sends the trimmed name as the first argument of editMemberInfo, then
 * shows a toast and closes once the callback returns.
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

public class RealNameActivity extends BaseActivity {


    @BindView(R.id.real_name_edit)
    EditText realNameEdit;
    @BindView(R.id.save_btn)
    Button saveBtn;

    @Override
    public int getLayoutId() {
        return R.layout.act_real_name;
    }

    @Override
    public void initView() {

        showTitle(getString(R.string.yyrealname), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        // Pre-fills only when a cached name exists, and places the cursor after the last
        // character.
        if (!StringUtil.isEmpty(DataUtil.getMemberInfo(mContext).getReal_name())) {
            String realName = DataUtil.getMemberInfo(mContext).getReal_name();
            realNameEdit.setText(realName);
            realNameEdit.setSelection(realName.length());
        }
        
    }

    @OnClick(R.id.save_btn)
    public void onViewClicked() {
        // The input is trimmed, so a name of only spaces is treated as empty and rejected.
        String real_name = realNameEdit.getText().toString().trim();
        if (StringUtil.isEmpty(real_name)) {
            showShortToast(getString(R.string.yyzsxmbnwk));
            return;
        }
        // Only the first argument carries a value, and the other three profile fields are sent as
        // empty strings. Unlike QQActivity, success posts no EventBus event.
        DataRequestUtil.getInstance(mContext).editMemberInfo(real_name, "", "", "", new MemberInfoCallBack() {
            @Override
            public void getCallBack(MemberInfo memberInfo) {
                showShortToast(getString(R.string.yysavecg));
                finish();
            }
        });
    }


}
