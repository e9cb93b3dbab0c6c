/*
 * Test screen with two modes, chosen by the boolean extra that startAction writes. In H5 mode the
 * trimmed text from the edit box is opened as an H5 game address. Otherwise it is sent as a game
 * id to the presenter's getSelfXhUserNameList. initView relabels the same layout for whichever
 * mode is active. getXHListSuccess stores the returned list and shows a picker dialog. Picking an
 * entry opens TestsActivity with that username and the text held in content, which onViewClicked
 * must have set first.
 */
package com.cyberia.game.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.CommentInfo;
import com.cyberia.game.bean.GameDetailInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.XHUserNameInfo;
import com.cyberia.game.interfaces.XHUserNameCallBack;
import com.cyberia.game.ui.manager.activity.H5GameWebActivity;
import com.cyberia.game.ui.manager.contract.GameDetailContract;
import com.cyberia.game.ui.manager.presenter.GameDetailPresenter;
import com.cyberia.game.util.DialogUtil;

import java.util.List;

public class TestActivity extends BaseActivity<GameDetailPresenter> implements GameDetailContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.login_user_edit)
    EditText loginUserEdit;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.back_img)
    TextView backImg;
    @BindView(R.id.title_text)
    TextView titleText;
    /**
     * Read once in initView; it decides which branch the login button takes.
     */
    boolean isH5Mode;
    /**
     * Null until getXHListSuccess runs, and replaced wholesale on each success.
     */
    List<XHUserNameInfo.XhListBean> xhList = null;
    /**
     * Trimmed edit-box text saved on each login click, read again later by the dialog callback
     * when an entry is picked.
     */
    private String content;

    /**
     * Shows the picker only for a non-null, non-empty list; a null or empty list gets a toast
     * instead, so a reply with no entries never opens an empty dialog.
     */
    private void showXHUserNameListData() {
        if (xhList != null && xhList.size() > 0) {
            DialogUtil.showSelectXHListDialogView(mContext, xhList, new XHUserNameCallBack() {
                @Override
                public void getCallBack(XHUserNameInfo.XhListBean xhListBean) {
                    TestsActivity.startAction(mContext, xhListBean.getXh_username(), content);
                }
            });
        } else {
            showShortToast("暂无小号列表");
        }
    }

    @Override
    public int getLayoutId() {
        // Sets the status bar to white as a side step before handing back the layout id.
        SetStatusBarColor(Color.parseColor("#FFFFFF"));
        return R.layout.scroll_view;
    }

    public static void startAction(Context context, boolean isH5Mode) {
        Intent intent = new Intent(context, TestActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen, and
        // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing instance; the boolean
        // goes under the same key initView reads.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isH5OrGm", isH5Mode);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Defaults to true, so a launch without the extra opens in H5 mode.
        isH5Mode = getIntent().getBooleanExtra("isH5OrGm", true);
        if (isH5Mode) {
            loginUserEdit.setHint("请输入H5游戏地址");
            loginBtn.setText("进入H5游戏");
            titleText.setText("测试H5游戏");
        } else {
            loginUserEdit.setHint("请输入“maiyou_gameid”来获取小号列表");
            loginBtn.setText("确定");
            titleText.setText("测试GM游戏");
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }


    @Override
    public void getGameDetailSuccess(GameDetailInfo gameDetailInfo) {

    }

    @Override
    public void getGameDetailFail() {

    }

    @Override
    public void getreserveGameSuccess() {

    }

    @Override
    public void getreserveGameFail() {

    }

    @Override
    public void getcancelReserveGameSuccess() {

    }

    @Override
    public void getcancelReserveGameFail() {

    }

    @Override
    public void getCollectGameSuccess() {

    }

    @Override
    public void getCancelCollectGameSuccess() {

    }

    @Override
    public void getCommentListSuccess(CommentInfo commentInfo) {

    }

    @Override
    public void getCommentListFail() {

    }

    @Override
    public void getXHListSuccess(XHUserNameInfo info) {
        // A null list is passed on as is; showXHUserNameListData then toasts rather than opening
        // the dialog.
        xhList = info.getXh_list();
        showXHUserNameListData();
    }


    @OnClick({R.id.login_btn, R.id.back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                // Saved before the mode check so the dialog callback later forwards the same id
                // that was submitted.
                content = loginUserEdit.getText().toString().trim();
                if (isH5Mode) {
                    if (StringUtil.isEmpty(content)) {
                        showShortToast("游戏地址不能为空");
                    } else {
                        H5GameWebActivity.startAction(mContext, content, "", 0);
                        // Finishing right after the launch removes this screen from the back
                        // stack, so pressing back does not return here.
                        finish();
                    }

                } else {
                    if (StringUtil.isEmpty(content)) {
                        showShortToast("maiyou_gameid不能为空");
                    } else {
                        // Only a non-empty id reaches the presenter; the list request is sent with
                        // Pagination(1, 100).
                        mPresenter.getSelfXhUserNameList(false, content, new Pagination(1, 100));
                    }
                }
                break;
            case R.id.back_img:
                finish();
                break;
        }
    }
}
