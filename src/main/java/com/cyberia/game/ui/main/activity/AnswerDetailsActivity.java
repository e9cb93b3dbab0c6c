/*
 * Question page opened through startAction, which packs the question's fields into Intent extras.
 * initView reads them back to fill the header and asks GameAnswerPresenter for the first page of
 * answers, and getAnswersSuccess then replaces the list. Sending an answer needs a login and
 * non-empty text. After the presenter confirms it, page 1 of the answers is fetched again. The
 * question-list callbacks of GameAnswerContract.View do nothing here.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.KeyBordUtil;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameAnswerInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.ui.main.adapter.AnswerDetailsAdapter;
import com.cyberia.game.ui.main.contract.GameAnswerContract;
import com.cyberia.game.ui.main.presenter.GameAnswerPresenter;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.DataUtil;

/**
 * 一个问题和它的回答；底部输入框回答这个问题
 */
public class AnswerDetailsActivity extends BaseActivity<GameAnswerPresenter> implements GameAnswerContract.View {

    @BindView(R.id.user_icon)
    ImageView userIcon;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.question_text)
    TextView questionText;
    @BindView(R.id.question_time)
    TextView questionTime;
    @BindView(R.id.answer_count)
    TextView answerCount;
    @BindView(R.id.answer_list_view)
    ListView answerListView;
    @BindView(R.id.answer_edit)
    EditText answerEdit;

    AnswerDetailsAdapter adapter;
    Pagination pagination;
    String questionId;

    /**
     * Same as the full form with an empty game name, so the title falls back to the default
     * string.
     */
    public static void startAction(Context context, String userId, String questionId, String question, String userIcon, String nickname,
                                   String answerCount, String time, boolean played, String userLevel) {
        startAction(context, userId, questionId, question, userIcon, nickname, answerCount, time, played, userLevel, "");
    }

    public static void startAction(Context context, String userId, String questionId, String question, String userIcon, String nickname,
                                   String answerCount, String time, boolean played, String userLevel, String gameName) {
        Intent intent = new Intent(context, AnswerDetailsActivity.class);
        // NEW_TASK lets callers start this screen from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("userId", userId);
        intent.putExtra("questionId", questionId);
        intent.putExtra("question", question);
        intent.putExtra("userIcon", userIcon);
        intent.putExtra("nickname", nickname);
        intent.putExtra("answerCount", answerCount);
        intent.putExtra("time", time);
        intent.putExtra("played", played);
        intent.putExtra("userLevel", userLevel);
        intent.putExtra("gameName", gameName);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_answer_details;
    }

    @Override
    public void initView() {
        // An empty or missing game name makes the title fall back to the default question title.
        String gameName = getIntent().getStringExtra("gameName");
        showTitle(StringUtil.isEmpty(gameName) ? getString(R.string.yyyywd) : gameName, new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });
        // Kept in a field because both loading answers and submitting one need it.
        questionId = getIntent().getStringExtra("questionId");
        ImageLoaderUtils.displayRound(mContext, userIcon, getIntent().getStringExtra("userIcon"), R.mipmap.avatar_default);
        userName.setText(getIntent().getStringExtra("nickname"));
        questionText.setText(getIntent().getStringExtra("question"));
        String time = getIntent().getStringExtra("time");
        if (!StringUtil.isEmpty(time)) {
            // The extra is treated as seconds: Long.decode parses it and ×1000 gives milliseconds
            // for TimeUtil, so "90" becomes 90000. An empty or missing time leaves the field
            // untouched.
            questionTime.setText(TimeUtil.getDateCompareNow(Long.decode(time) * 1000));
        }
        adapter = new AnswerDetailsAdapter(mContext);
        answerListView.setAdapter(adapter);
        // The page is only ever 1 in this class, with 20 answers per request.
        pagination = new Pagination(1, 20);
        mPresenter.getAnswers(questionId, pagination);
    }

    @OnClick(R.id.answer_send)
    public void onViewClicked(View view) {
        // Without a login the login screen opens, and the typed text stays in the field.
        if (!DataUtil.isLogin(mContext)) {
            startActivity(LoginActivity.class);
            return;
        }
        String content = answerEdit.getText().toString().trim();
        // The text is trimmed first, so input of only spaces counts as empty.
        if (content.length() < 1) {
            showShortToast(getString(R.string.answer_empty));
            return;
        }
        // The callback runs only when the presenter reports success; nothing here handles a failed
        // send.
        mPresenter.submitAnswer(content, questionId, new CommonCallBack() {
            @Override
            public void getCallBack() {
                showShortToast(getString(R.string.answer_sent));
                answerEdit.setText("");
                KeyBordUtil.hideSoftKeyboard(answerEdit);
                // Reloads from page 1, and getAnswersSuccess replaces the list with the result.
                pagination.page = 1;
                mPresenter.getAnswers(questionId, pagination);
            }
        });
    }

    @Override
    public void getAnswersSuccess(GameAnswerInfo answerInfo) {
        // Clears before adding, so each load replaces the list instead of appending; a null list
        // leaves it empty.
        adapter.clearData();
        if (answerInfo.getList() != null) {
            adapter.addData(mContext, answerInfo.getList());
        }
        // The count comes from the server's paginated total, not from the number of rows loaded.
        answerCount.setText(getString(R.string.answer_count, answerInfo.getPaginated().getTotal()));
    }

    /**
     * Empty, so after a failed load the previous list and count stay.
     */
    @Override
    public void getAnswersFail() {
    }

    /**
     * Part of the shared contract; this screen shows a single question, so both question-list
     * callbacks do nothing.
     */
    @Override
    public void getQuestionsListSuccess(GameAnswerInfo answerInfo) {
    }

    @Override
    public void getQuestionsListFail() {
    }
}
