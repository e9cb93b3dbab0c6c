/*
 * Shows a bottom-sheet dialog with the comments for the item identified by djjId, ten per page,
 * and a box for posting a new comment. setDjjType must be called before the sheet is shown,
 * because onViewCreated uses djjId, gamePage and position to request both the comment count and
 * the first comment page. Pulling up on the scroll view advances the page and loadData appends the
 * result, while a successful post resets to page one and reloads. Two global-layout listeners push
 * the input row up by the keyboard height, and onDestroyView unregisters both from the activity's
 * decor view observer.
 */
package com.cyberia.game.ui.main.videogame.commrntlist;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.R;
import com.cyberia.game.bean.CommentDetailBean;
import com.cyberia.game.bean.CommentInfo;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.interfaces.CommentDetailCallBack;
import com.cyberia.game.interfaces.CommentListCallBack;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.interfaces.GameListCallBack;
import com.cyberia.game.ui.manager.activity.GameCommentDetailActivity;
import com.cyberia.game.ui.manager.adapter.CommentExpandAdapter;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.SoftKeyBoardUtils;
import com.cyberia.game.widget.NestedExpandaleListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import de.greenrobot.event.EventBus;

public class CommentBottomSheetDialogFragment extends BottomSheetDialogFragment implements PullToRefreshBase.OnRefreshListener2 {
    CommentExpandAdapter commentAdapter;
    String type, djjId;
    NestedExpandaleListView commentListView;
    LinearLayout noCommentDataView, inputLayout;
    PullToRefreshScrollView pullToRefreshScrollView;
    Pagination commentPage;
    TextView commentCountText, sendText;
    EditText commentEdit;
    /**
     * Set from each comment page's "more" flag.
     */
    boolean hasMore;

    /**
     * Returns two thirds of the default display height, rounded. For example, a 1920 px display
     * gives Math.round(1280.0), which is 1280 px.
     */
    public static int getScreenHeight(Context context) {
        WindowManager manager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        return (int) Math.round(display.getHeight() / 1.5);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the frameless style with the custom bottom-sheet theme.
        setStyle(BottomSheetDialogFragment.STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A tap outside the sheet dismisses it.
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        window.getAttributes();
        // The window is not resized or panned for the soft keyboard. The layout listeners shift
        // the input row by setting its bottom margin instead.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);



        window.setWindowAnimations(R.style.DialogBottomAnim);


        return dialog;
    }

    View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_comment, container, false);
        // Gives the sheet a fixed height of two thirds of the screen instead of wrapping its
        // content.
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getScreenHeight(getActivity())));

        return rootView;
    }

    Pagination gamePage;
    int position;

    /**
     * Call this before showing. djjId selects the comments, type is passed on to the detail
     * screen, and position indexes the game list returned for mGamePage.
     */
    public void setDjjType(String djjId, String type, String dialog, Pagination mGamePage, int position) {
        this.djjId = djjId;
        this.type = type;
        gamePage = mGamePage;
        this.position = position;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // A new Pagination is created each time the view is created, so reopening the sheet starts
        // again from the first comment page.
        commentPage = new Pagination(1, 10);
        pullToRefreshScrollView = view.findViewById(R.id.pullToRefreshScrollView);
        commentListView = view.findViewById(R.id.comment_list_content_parent);
        noCommentDataView = view.findViewById(R.id.no_comment_data_view);
        commentCountText = view.findViewById(R.id.tv_dspl);
        sendText = view.findViewById(R.id.tv_fsong);
        inputLayout = view.findViewById(R.id.ll_dshurukuang);

        commentEdit = view.findViewById(R.id.tv);

        pullToRefreshScrollView.setOnRefreshListener(this);
        pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);


        // Fetches the game list for gamePage and puts the comment count of the entry at position
        // into the header, followed by the simon_tpl text. Any exception is swallowed and the
        // header keeps its previous text, for example an out-of-range position, a null list or a
        // detached activity.
        DataRequestUtil.getInstance(getActivity()).allGameVideoList("", gamePage, new GameListCallBack() {
            @Override
            public void getCallBack(GameInfo gameVideoListBean) {
                try {
                    commentCountText.setText(gameVideoListBean.getGame_list().get(position).getGame_comment_num() + getActivity().getString(R.string.simon_tpl));
                } catch (Exception e) {
                }
            }
        });

        // Records the bottom of the activity's visible frame while no keyboard is open.
        // isKeyboardShown later subtracts the current bottom from it. For example, 2000 minus 1200
        // gives a keyboard height of 800.
        final View contentView = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        baseFrameBottom = r.bottom;

        // Must run before loadData, because the list callback fills commentAdapter, which is
        // created here.
        initExpandableListView();


        loadData();
        commentEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent event) {
                //当点击时，变成输入模式
                commentEdit.setCursorVisible(true);


                // Returning false lets the EditText still handle the touch itself.
                return false;
            }
        });
        sendText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting requires a login. Otherwise the login screen is opened and nothing is
                // sent.
                if (DataUtil.isLogin(getActivity())) {
                    String content = commentEdit.getText().toString().trim();
                    if (StringUtil.isEmpty(content)) {
                        ToastUitl.showShort(getString(R.string.yyplnrbnwk));

                        return;
                    }
                    // The check applies to the trimmed text. For example, "  nice  " becomes
                    // "nice", which has 4 characters and is rejected.
                    if (content.length() < 10) {
                        ToastUitl.showShort(getString(R.string.yyplnr));
                        return;
                    }
                    DataRequestUtil.getInstance(getActivity()).addComment(content, djjId, null, new CommonCallBack() {
                        @Override
                        public void getCallBack() {

                            // After a successful post, the count is refreshed and the first page
                            // reloaded while the sheet is open, then the box is cleared.
                            DataRequestUtil.getInstance(getActivity()).allGameVideoList("", gamePage, new GameListCallBack() {
                                @Override
                                public void getCallBack(GameInfo gameVideoListBean) {
                                    try {
                                        commentCountText.setText(gameVideoListBean.getGame_list().get(position).getGame_comment_num() + getActivity().getString(R.string.simon_tpl));
                                    } catch (Exception e) {
                                    }
                                }
                            });
                            // Back to page one, so loadData clears the adapter and shows the new
                            // comment in a fresh first page instead of appending.
                            commentPage.page = 1;
                            // The callback can arrive after the fragment has left its activity. In
                            // that case the reload is skipped.
                            if (getActivity() != null) {
                                loadData();
                            }

                            commentEdit.setText("");
                            commentEdit.setCursorVisible(true);
                            ToastUitl.showShort(commentEdit.getContext().getString(R.string.yyplfbcg));
                            // Broadcasts this class name as a String event so that other EventBus
                            // subscribers can react to the new comment.
                            EventBus.getDefault().post("CommentBottomSheetDialogFragment");
                        }
                    });
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        });
        getCurrentSoftInputHeight();
        setListenerToRootView();
    }

    /**
     * 初始化列表
     */
    private void initExpandableListView() {
        // Hides the expand/collapse arrow. The groups are expanded in code instead.
        commentListView.setGroupIndicator(null);

        // Tapping inside an adapter row opens the detail screen for that comment's id, passing
        // type along.
        commentAdapter = new CommentExpandAdapter(getActivity(), new CommentDetailCallBack() {
            @Override
            public void getCallBack(CommentDetailBean bean) {
                GameCommentDetailActivity.startAction(getActivity(), bean.getId() + "", type);
            }
        });

        commentListView.setAdapter(commentAdapter);

        commentListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click, so the group opens the detail screen instead
                // of collapsing or expanding.
                CommentDetailBean bean = (CommentDetailBean) commentAdapter.getGroup(groupPosition);
                GameCommentDetailActivity.startAction(getActivity(), bean.getId() + "", type);
                return true;
            }

        });

        commentListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView v, View view, int groupPosition, int childPosition, long id) {
                // A reply row opens the detail of its parent comment, because the bean is taken
                // from the group and not from the child.
                CommentDetailBean bean = (CommentDetailBean) commentAdapter.getGroup(groupPosition);
                GameCommentDetailActivity.startAction(getActivity(), bean.getId() + "", type);
                return true;
            }
        });

        commentListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page is advanced before the request. loadData then fetches the next page and appends
        // it, because only page 1 clears the adapter.
        commentPage.page++;
        loadData();

    }


    /**
     * Treats the keyboard as open when the view's bottom exceeds the visible frame's bottom by
     * more than 100 dp. At density 3 the threshold is 300 px, so a bottom of 2000 against a frame
     * bottom of 1200 (a difference of 800) counts as open. As a side effect, keyboardHeight is
     * then updated from baseFrameBottom.
     */
    private boolean isKeyboardShown(View rootView) {
        /* Minimum height difference in dp treated as an open soft keyboard */
        final int softKeyboardHeight = 100;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        int heightDiff = rootView.getBottom() - r.bottom;
        /* Threshold size: dp to pixels, multiply with display density */
        if (heightDiff > softKeyboardHeight * dm.density) keyboardHeight = baseFrameBottom - r.bottom;

        return heightDiff > softKeyboardHeight * dm.density;
    }


    /**
     * Static, so these values are shared by every instance and persist after the sheet is closed.
     */
    public static int baseFrameBottom;
    public static int keyboardHeight;


    /**
     * The two layout listeners that this sheet adds to its activity's views, which outlive it;
     * onDestroyView removes them.
     */
    ViewTreeObserver.OnGlobalLayoutListener rootLayoutListener, keyboardListener;

    private void setListenerToRootView() {
        final View activityRootView = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        // The listener is kept in a field so onDestroyView can remove it. It only raises the input
        // row when the keyboard is open. Resetting the margin on hide is left to the
        // keyboardListener below.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(rootLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isKeyboardShown(activityRootView)) {
                    LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) inputLayout.getLayoutParams();
                    llParams.setMargins(0, 0, 0, keyboardHeight);
                    inputLayout.setLayoutParams(llParams);
                }
            }
        });
    }


    /**
     * 键盘变化监听
     */
    public void getCurrentSoftInputHeight() {
        // A single LayoutParams object is captured and mutated by both callbacks, then set again
        // so the layout is redone.
        final LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) inputLayout.getLayoutParams();
        // The returned listener is stored so onDestroyView can unregister it.
        keyboardListener = SoftKeyBoardUtils.setListener(getActivity(), new SoftKeyBoardUtils.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //键盘闪现
                llParams.setMargins(0, 0, 0, height);
                inputLayout.setLayoutParams(llParams);

            }

            @Override
            public void keyBoardHide(int height) {
                //键盘消失
                llParams.setMargins(0, 0, 0, 0);
                inputLayout.setLayoutParams(llParams);
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView, while the fragment still has its activity. This stops
        // the listeners from touching this sheet's views once they are gone.
        ViewTreeObserver observer = getActivity().getWindow().getDecorView().getViewTreeObserver();
        observer.removeOnGlobalLayoutListener(rootLayoutListener);
        observer.removeOnGlobalLayoutListener(keyboardListener);
    }

    /*
     * 评论列表
     * */
    private void loadData() {
        // Requests page commentPage.page of djjId's comments. The same Pagination object is read
        // and advanced by the pull-up handler and the post callback.
        DataRequestUtil.getInstance(getActivity()).getCommentList(djjId, commentPage, new CommentListCallBack() {
            @Override
            public void getCallBack(CommentInfo bean) {
                // Ends the pull-to-refresh animation before the results are examined.
                pullToRefreshScrollView.onRefreshComplete();

                hasMore = bean.getPaginated().getMore() == 1;

                // A first page replaces the list. Any later page is added after the rows already
                // shown.
                if (commentPage.page == 1) {
                    commentAdapter.clearData();
                }
                if (bean.getComment_list() != null && bean.getComment_list().size() > 0) {
                    noCommentDataView.setVisibility(View.GONE);
                    commentAdapter.addData(bean.getComment_list());

                    // Expands every group, including those from earlier pages, so that replies are
                    // always visible under their comment.
                    for (int i = 0; i < commentAdapter.getGroupCount(); i++) {
                        commentListView.expandGroup(i);
                    }

                } else {
                    // An empty later page leaves the existing list alone. The "no comments" view
                    // appears only when the first page is empty.
                    if (commentPage.page == 1) {
                        noCommentDataView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

}
