/*
 * Edits the QQ field of the member profile. initView fills the input from the MemberInfo cached by
 * DataUtil. The save button, wired through QQActivity_ViewBinding, checks the input and sends it
 * as the qq argument of editMemberInfo. On success it posts an EventBus event, shows a toast and
 * closes.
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

public class QQActivity extends BaseActivity {


    @BindView(R.id.real_name_edit)
    EditText realNameEdit;
    @BindView(R.id.save_btn)
    Button saveBtn;

    @Override
    public int getLayoutId() {
        return R.layout.act_qq;
    }

    @Override
    public void initView() {

        showTitle(getString(R.string.yyxgqq), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        // The field is pre-filled only when the cached value is non-empty, and
        // setSelection(length) puts the cursor at the end.
        if (!StringUtil.isEmpty(DataUtil.getMemberInfo(mContext).getQq())) {
            String qq = DataUtil.getMemberInfo(mContext).getQq();
            realNameEdit.setText(qq);
            realNameEdit.setSelection(qq.length());
        }


    }

    @OnClick(R.id.save_btn)
    public void onViewClicked() {
        // The input is trimmed, so an entry of only spaces counts as empty and is rejected.
        String qq = realNameEdit.getText().toString().trim();
        if (StringUtil.isEmpty(qq)) {
            showShortToast(getString(R.string.yyqqbnwk));
            return;
        }

        // Input containing emoji is refused before any request is made.
        if(StringUtil.isEmoji(qq)){
            showShortToast(getString(R.string.yyqqbnbhbq));
            return;
        }
        // qq is the fourth argument. The other three profile fields are passed as empty strings.
        DataRequestUtil.getInstance(mContext).editMemberInfo("", "", "", qq, new MemberInfoCallBack() {
            @Override
            public void getCallBack(MemberInfo memberInfo) {
                // Posts the integer 1000 on the default EventBus before the toast and finish.
                EventBus.getDefault().post(1000);
                showShortToast(getString(R.string.yysavecg));
                finish();
            }
        });
    }

}
