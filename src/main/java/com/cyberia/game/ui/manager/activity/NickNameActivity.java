/*
 * Lets the member change their nickname. On open it pre-fills the field with the stored nickname.
 * On save it checks the trimmed text, sends only the nickname through DataRequestUtil, and when
 * the request calls back it posts the integer 1000 on EventBus and closes the screen.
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
 * 修改昵称
 */
public class NickNameActivity extends BaseActivity {


    @BindView(R.id.real_name_edit)
    EditText realNameEdit;
    @BindView(R.id.save_btn)
    Button saveBtn;


    @Override
    public int getLayoutId() {
        return R.layout.act_nick_name;
    }

    @Override
    public void initView() {

        showTitle(getString(R.string.yynickname), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();

            }
        });
        // The field is pre-filled only when a stored nickname exists, and the cursor is put after
        // its last character so typing continues the name.
        if (!StringUtil.isEmpty(DataUtil.getMemberInfo(mContext).getNick_name())){
            String nick = DataUtil.getMemberInfo(mContext).getNick_name();
            realNameEdit.setText(nick);
            realNameEdit.setSelection(nick.length());
        }

    }

    @OnClick(R.id.save_btn)
    public void onViewClicked() {
        String nickName = realNameEdit.getText().toString().trim();
        // The text is trimmed first, so a name of only spaces counts as empty and is rejected
        // here.
        if (StringUtil.isEmpty(nickName)) {
            showShortToast(getString(R.string.yyncbnwk));
            return;
        }
        //判断是否包含emoji
        if (StringUtil.isEmoji(nickName)) {
            showShortToast(getString(R.string.yyncbnbhbq));
            return;
        }

        // length() counts UTF-16 chars: "abcdefghi" (9) passes, while "abcdefghij" (10) shows the
        // too-long toast and nothing is sent.
        if (nickName.length()>9){
            showShortToast(getString(R.string.yyncnrbcg));
            return;
        }
        // Only the third argument carries data; the other three are passed as empty strings.
        DataRequestUtil.getInstance(mContext).editMemberInfo("", "", nickName, "", new MemberInfoCallBack() {


            @Override
            public void getCallBack(MemberInfo memberInfo) {
                // PayWebActivity.onEventMainThread treats 1000 as its cue to reload its page, so
                // an open pay page refreshes after this change.
                EventBus.getDefault().post(1000);
                showShortToast("提交成功，后台审核中！");
                finish();
            }
        });
    }
}
