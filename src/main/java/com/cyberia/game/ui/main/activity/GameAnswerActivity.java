/*
 * Shows the question list for one game, whose header data arrives as Intent extras set by
 * startAction. initViewPage reads those extras and builds the header, the adapter and the
 * Pagination. Paged loading then runs through getQuestionsList, with refresh resetting to page 1
 * and load-more advancing only while the last response's "more" flag equals 1. Logged-in users can
 * post a question from a bottom-sheet dialog. After a post succeeds, the activity returns
 * RESULT_OK and reloads the list from page 1. Tapping a row opens AnswerDetailsActivity with that
 * question's fields.
 */
package com.cyberia.game.ui.main.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.common.commonwidget.TitleTextView;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameAnswerInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.ui.main.adapter.GameAnswerAdapter;
import com.cyberia.game.ui.main.contract.GameAnswerContract;
import com.cyberia.game.ui.main.presenter.GameAnswerPresenter;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.DialogUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Receives question-list results through GameAnswerContract.View; the answers callbacks are left
 * empty.
 */
public class GameAnswerActivity extends BaseActivity<GameAnswerPresenter> implements GameAnswerContract.View {
    @BindView(R.id.back_img)
    TextView backImg;
    @BindView(R.id.game_icon)
    ImageView game_icon;
    @BindView(R.id.game_name)
    TextView gamename;
    @BindView(R.id.game_wanguo)
    TextView game_wanguo;
    @BindView(R.id.game_huida)
    TextView game_huida;
    @BindView(R.id.tv_qingjiao)
    TextView tvQingjiao;
    @BindView(R.id.share_img)
    ImageView shareImg;
    @BindView(R.id.title_text)
    TitleTextView titleText;
    @BindView(R.id.lv_wendaListView)
    ListView lvWendaListView;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    GameAnswerAdapter adapter;
    /**
     * The last successful response, read by load-more to check the "more" flag; it stays null
     * until the first success.
     */
    GameAnswerInfo answerInfo;
    /**
     * gameId and the three counts come from the Intent extras; commentText holds the last text
     * submitted from the dialog.
     */
    String gameId, commentText, completedCount, questionCount, answerCount;
    Pagination pagination;


    /**
     * Must run before load, because load needs the gameId and pagination set here.
     */
    private void initViewPage() {
        titleText.setText(getString(R.string.yyyywd));
        adapter = new GameAnswerAdapter(mContext);
        lvWendaListView.setAdapter(adapter);
        lvWendaListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows are cast to GameAnswerInfo.listinfo, and each field the detail screen needs
                // is passed to it separately.
                GameAnswerInfo.listinfo item = (GameAnswerInfo.listinfo) adapter.getItem(position);
                AnswerDetailsActivity.startAction(mContext, item.getUser_id(), item.getId(), item.getQuestion(), item.getUser_icon(), item.getUser_nickname(), item.getAnswers().getCount(), item.getTime(), item.isPlayed(), item.getUser_level());
            }
        });

        pagination = new Pagination(1, 10);
        gameId = getIntent().getStringExtra("gameId");
        String gameImage = getIntent().getStringExtra("game_image");
        String gameName = getIntent().getStringExtra("game_name");
        completedCount = getIntent().getStringExtra("wanguo");//玩过的人数
        questionCount = getIntent().getStringExtra("wenti");//抛出的总问题
        answerCount = getIntent().getStringExtra("huida");
        ImageLoaderUtils.displayCorners(mContext, game_icon, gameImage, R.mipmap.game_icon);
        gamename.setText(gameName);
        // The counts are joined between string resources; an extra that is missing would print as
        // "null", as Java string concatenation does.
        game_wanguo.setText(getString(R.string.yyyou) + completedCount + getString(R.string.yyplayedgame));
        game_huida.setText(getString(R.string.yygong) + questionCount + getString(R.string.yytwtsd) + answerCount + getString(R.string.yyghdqgb));
    }

    private void load(boolean showLoading) {
        // showLoading is true for the first load and after posting a question, and false for
        // refresh and load-more.
        mPresenter.getQuestionsList(gameId, pagination, showLoading);
    }

    private BottomSheetDialog dialog;

    /**
     * Not logged-in users are sent to the login screen and no dialog is built; otherwise a new
     * dialog is created on each call.
     */
    private void showCommentDialog() {
        if (!DataUtil.isLogin(mContext)) {
            startActivity(LoginActivity.class);
            return;
        }
        dialog = new BottomSheetDialog(this);//要求点击后 弹出的对话框

        View commentView = LayoutInflater.from(this).inflate(R.layout.gameanswer_dialog_layout, null);
        EditText bt = commentView.findViewById(R.id.dialog_comment_et);
        Button btn = commentView.findViewById(R.id.dialog_comment_bt);
        TextView tv_wanguo = commentView.findViewById(R.id.tv_wanguo);
        dialog.setContentView(commentView);

        // The parent exists only after setContentView, so this lookup must follow it; that parent
        // is what BottomSheetBehavior controls.
        View parentView = (View) commentView.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parentView);
        // Measuring with 0, which is MeasureSpec.UNSPECIFIED, gives the content's natural height,
        // used as the peek height so the whole form shows on open.
        commentView.measure(0, 0);//利用布局去测量高度
        behavior.setPeekHeight(commentView.getMeasuredHeight()); //设置默认弹起高度


        tv_wanguo.setText(getString(R.string.yyxiang)+completedCount+getString(R.string.yywgdrqj));
        btn.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                commentText = bt.getText().toString().trim();
                // Trimmed text must be at least 6 characters: "hello" (5) is rejected with a
                // toast, while "hello!" is accepted, closes the dialog and is submitted.
                if (commentText.length() > 5) {
                    dialog.dismiss();
                    submitEvent(commentText);

                } else {
                    showShortToast(getString(R.string.yyhfzswg));
                }
            }
        });
        dialog.show();
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_gameanswer;
    }

    /**
     * The extra keys written here must match those read in initViewPage; NEW_TASK allows a
     * non-Activity Context, and CLEAR_TOP reuses an existing instance.
     */
    public static void startAction(Context context, String gameId, String gameImage, String gameName, String completedCount, String questionCount, String answerCount) {
        Intent intent = new Intent(context, GameAnswerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("gameId", gameId);
        intent.putExtra("game_image", gameImage);
        intent.putExtra("game_name", gameName);
        intent.putExtra("wanguo", completedCount);
        intent.putExtra("wenti", questionCount);
        intent.putExtra("huida", answerCount);
        context.startActivity(intent);
    }

    private void submitEvent(String content) {
        // On success, RESULT_OK tells the caller the question count changed. The list is then
        // reloaded from page one.
        mPresenter.submitQuestion(content, gameId, new CommonCallBack() {
            @Override
            public void getCallBack() {
                // Runs only after the presenter reports success; a failed post shows no toast and
                // leaves the list as it is.
                showShortToast(getString(R.string.yywtfbcg));
                setResult(RESULT_OK);
                pagination.page = 1;
                load(true);
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void ToRefresh() {
        refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pagination.page = 1;
                load(false);
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                try {
                    // If answerInfo is still null, the exception is caught and load-more ends as
                    // failed without changing the page.
                    if (answerInfo.getPaginated().getMore() == 1) {
                        pagination.page += 1;
                        load(false);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } catch (Exception e) {
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    public void getQuestionsListFail() {
        // Rolls back a failed page so a retry asks for it again; for example, a failure on page 2
        // returns to 1. A failure on page 1 changes no view.
        refreshLayout.finishLoadMore(false);
        if (pagination.page > 1) {
            pagination.page -= 1;
        }
    }

    @Override
    public void getQuestionsListSuccess(GameAnswerInfo answerInfo) {

        // Only page 1 clears the list and switches the no-data view; later pages are appended.
        if (pagination.page == 1) {
            adapter.clearData();

            if (answerInfo.getList() == null || answerInfo.getList().size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);
            } else {
                ll_nodata.setVisibility(View.GONE);
            }
        }
        adapter.addData(answerInfo.getList());
        // Stored after appending, so the next load-more checks this response's "more" flag.
        this.answerInfo = answerInfo;
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void getAnswersFail() {

    }

    @Override
    public void getAnswersSuccess(GameAnswerInfo answerInfo) {
    }

    @TargetApi(Build.VERSION_CODES.M)
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView() {
        // The order matters: initViewPage sets gameId and pagination, load uses them, and
        // ToRefresh attaches the paging listeners.
        initViewPage();
        load(true);
        ToRefresh();
    }

    /**
     * Handles the back, ask and share buttons; ask goes through the login check in
     * showCommentDialog.
     */
    @OnClick({R.id.back_img, R.id.tv_qingjiao, R.id.share_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.tv_qingjiao:
                showCommentDialog();
                break;
            case R.id.share_img:
                // Share shows a dialog built by DialogUtil and makes no request here.
                DialogUtil.showAnswerDialogView(mContext);
                break;
        }
    }
}
