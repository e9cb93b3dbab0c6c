/*
 * Lets the signed-in user change the password, then mirrors the change into the local t_person
 * table. Save validates the three trimmed fields, keeps the confirmed value in newPassword, and
 * sends the old and new passwords to the presenter. modifySuccess then rewrites the user's row,
 * sets the number column on every row, posts a finishSelfView event, clears stored data and opens
 * the login screen. The database opens in initView and its helper closes in onDestroy. Three eye
 * toggles switch each field between hidden and visible text.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.baseapp.BaseApplication;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.app.DBHelper;
import com.cyberia.game.bean.LoginInfo;
import com.cyberia.game.ui.manager.contract.ModifyPwdContract;
import com.cyberia.game.ui.manager.presenter.ModifyPwdPresenter;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.DataUtil;

import de.greenrobot.event.EventBus;

/**
 * 修改密码
 */
public class ModifyPwdActivity extends BaseActivity<ModifyPwdPresenter> implements ModifyPwdContract.View {

    @BindView(R.id.old_pwd_edit)
    EditText oldPwdEdit;
    @BindView(R.id.new_pwd_edit)
    EditText newPwdEdit;
    @BindView(R.id.ensure_new_pwd_edit)
    EditText ensureNewPwdEdit;
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.login_phone_edit)
    EditText loginPhoneEdit;

    /**
     * Opened in initView; the database helpers below need initView to have run first.
     */
    private DBHelper mHelper;
    private SQLiteDatabase mDatabase;
    @BindView(R.id.tv_see1)
    TextView tvSee1;
    @BindView(R.id.tv_see2)
    TextView tvSee2;
    @BindView(R.id.tv_see3)
    TextView tvSee3;
    @BindView(R.id.rl_see_list1)
    LinearLayout rlSeeList1;
    @BindView(R.id.rl_see_list2)
    LinearLayout rlSeeList2;
    @BindView(R.id.rl_see_list3)
    LinearLayout rlSeeList3;


    @Override
    public int getLayoutId() {
        return R.layout.act_modify_pwd;
    }

    // SQLitedatabase 工具方法
    private void deleteData(String name) {
        // Removes every row with this username, so the insert in modifySuccess leaves one row for
        // the user.
        mDatabase.delete("t_person", "username = ?", new String[]{name});
    }

    private void updateData(int data, int data2, String name) {
        // 该用户的number设为data，其他用户设为data2
        ContentValues values = new ContentValues();
        values.put("number", data);
        //更新数据库中的数据

        mDatabase.update("t_person", values, "username = ?", new String[]{String.valueOf(name)});

        // With name A, rows A, B and C end with number 1, 2 and 2. Under SQL rules, a row whose
        // username is NULL matches neither update and keeps its number.
        ContentValues otherValues = new ContentValues();
        otherValues.put("number", data2);
        //更新数据库中的数据
        mDatabase.update("t_person", otherValues, "username != ?", new String[]{String.valueOf(name)});
    }

    @Override
    public void initView() {
        showTitle(getString(R.string.yychangepwd), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });
        // 数据库
        mHelper = new DBHelper(this);
        mDatabase = mHelper.getWritableDatabase();


    }

    /**
     * Set from the confirm field on save; validation makes it equal to the new password sent to
     * the presenter.
     */
    String newPassword;


    @Override
    public void modifySuccess(LoginInfo loginInfo) {
        // The member name is read again for the delete, the insert and the update, all before
        // DataUtil.clearData runs.
        deleteData(DataUtil.getMemberInfo(BaseApplication.getAppContext()).getMember_name());
        //保存用户名和密码到本地数据库
        ContentValues values = new ContentValues();
        values.put("username", DataUtil.getMemberInfo(BaseApplication.getAppContext()).getMember_name());
        values.put("password", newPassword);
        // The 3 written here is replaced by 1 in updateData just below.
        values.put("number", 3);
        mDatabase.insert("t_person", null, values);
        // 更新用户的number状态
        updateData(1, 2, DataUtil.getMemberInfo(BaseApplication.getAppContext()).getMember_name());

        showShortToast(getString(R.string.yymmxgcg));
        // Posts the string finishSelfView on the default EventBus before local data is cleared and
        // the login screen starts.
        EventBus.getDefault().post("finishSelfView");
        DataUtil.clearData(mContext);
        startActivity(LoginActivity.class);
        finish();
    }

    /**
     * On failure the fields and the local table stay as they are, and no message is shown here.
     */
    @Override
    public void modifyFail() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mHelper is still null if initView never ran.
        if (mHelper != null) {
            mHelper.close();
        }
    }


    @OnClick({R.id.save_btn, R.id.rl_see_list1, R.id.rl_see_list2, R.id.rl_see_list3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.save_btn:
                String oldPwd, newPwd;
                oldPwd = oldPwdEdit.getText().toString().trim();
                newPwd = newPwdEdit.getText().toString().trim();
                newPassword = ensureNewPwdEdit.getText().toString().trim();
                // Checks stop at the first failure: each field must be non-empty, new must differ
                // from old, and confirm must equal new. All compare trimmed text, so " abc" and
                // "abc" count as equal.
                if (StringUtil.isEmpty(oldPwd)) {
                    showShortToast(getString(R.string.yyjmmbnwk));
                    return;
                }
                if (StringUtil.isEmpty(newPwd)) {
                    showShortToast(getString(R.string.yyxmmbnwk));
                    return;
                }
                if (StringUtil.isEmpty(newPassword)) {
                    showShortToast(getString(R.string.yyqrmmbnwk));
                    return;
                }
                if (oldPwd.equals(newPwd)) {
                    showShortToast(getString(R.string.yyxmmhjmm));
                    return;
                }
                if (!newPwd.equals(newPassword)) {
                    showShortToast(getString(R.string.yymmbyz));
                    return;
                }
                mPresenter.modifyPwd(oldPwd, newPwd);
                break;
            // Each row's selected state records whether its field is shown in plain text; a tap
            // flips the state and the input type together.
            case R.id.rl_see_list1:
                if (tvSee1.isSelected()) {
                    tvSee1.setSelected(false);
                    oldPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    tvSee1.setSelected(true);
                    oldPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            case R.id.rl_see_list2:
                if (tvSee2.isSelected()) {
                    tvSee2.setSelected(false);
                    newPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    tvSee2.setSelected(true);
                    newPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            case R.id.rl_see_list3:
                if (tvSee3.isSelected()) {
                    tvSee3.setSelected(false);
                    ensureNewPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    tvSee3.setSelected(true);
                    ensureNewPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
        }
    }
}
