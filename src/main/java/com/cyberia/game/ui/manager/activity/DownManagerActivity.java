/*
 * Shows the app's download tasks on two pages of a pager: page 0 lists downloads still in progress
 * and page 1 lists finished ones, with two tab labels that switch pages and highlight the active
 * one. Each time the screen resumes, it reads both lists from the shared DownloadTaskManager and
 * attaches a MyDownloadListener to every in-progress task. The listeners update the task objects
 * held by the in-progress adapter and post list refreshes to the UI thread. When a download
 * finishes, its task moves to the finished page and its APK is installed. Deleting from either
 * list (delete button, swipe menu or long-press menu) removes the manager's record, optionally its
 * file, then the adapter row, and re-checks the empty-list view.
 */
package com.cyberia.game.ui.manager.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gnet.uc.swipe.listview.SwipeMenu;
import com.gnet.uc.swipe.listview.SwipeMenuCreator;
import com.gnet.uc.swipe.listview.SwipeMenuItem;
import com.gnet.uc.swipe.listview.SwipeMenuListView;
import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.FileUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;
import com.cyberia.game.downmanager.DownloadListener;
import com.cyberia.game.downmanager.DownloadState;
import com.cyberia.game.downmanager.DownloadTask;
import com.cyberia.game.downmanager.DownloadTaskManager;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.interfaces.FileDeleteCallBack;
import com.cyberia.game.ui.main.adapter.ViewPageAdapter;
import com.cyberia.game.ui.manager.adapter.DownAdapter;
import com.cyberia.game.util.DialogUtil;
import com.cyberia.game.widget.FullListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own listener for page changes, item clicks, long clicks and pull-to-refresh, so
 * handlers here branch on the pager's current page to pick the adapter. Both refresh callbacks are
 * empty and refresh is disabled on both lists.
 */
public class DownManagerActivity extends BaseActivity implements ViewPager.OnPageChangeListener,AdapterView.OnItemClickListener,AdapterView.OnItemLongClickListener,PullToRefreshBase.OnRefreshListener2{
    @BindView(R.id.downed_text)
    TextView downedText;
    @BindView(R.id.downing_text)
    TextView downingText;
    @BindView(R.id.viewPage)
    ViewPagerFixed viewPage;
    @BindView(R.id.game_hind_text)
    TextView gameHintText;

    /**
     * Taken from the launch intent, defaulting to true, and used only to choose the first page
     * shown.
     */
    private boolean isDowningList;

    /**
     * Passing true opens the in-progress page (index 0) and false opens the finished page (index
     * 1).
     */
    public static void startAction(Context context,boolean isDowningList){
        Intent intent=new Intent(context,DownManagerActivity.class);
        intent.putExtra("isDowningList",isDowningList);
        context.startActivity(intent);
    }
    /**
     * These list views and adapters are not bound from the layout; initViewPage creates them, and
     * they stay null until it has run.
     */
    FullListView downingListView;
    SwipeMenuListView downingSwipeListView;

    DownAdapter downingAdapter;
    FullListView finishedListView;
    SwipeMenuListView finishedSwipeListView;
    DownAdapter finishedAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.act_down_manager;
    }

    @Override
    public void initView() {
        // The title bar's back action just closes this screen.
        showTitle(getString(R.string.yyxzgl), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // The pager must get its adapter before the current item is set below, and onResume
        // dereferences the adapters created here.
        initViewPage();
        // Missing extra means true, so the screen opens on the in-progress page.
        isDowningList=getIntent().getBooleanExtra("isDowningList",true);
        viewPage.setCurrentItem(isDowningList?0:1);

    }

    @Override
    protected void onResume() {
        super.onResume();
        //加载本地已下载的任务列表
        List<DownloadTask> finishedDownloadTaskList=DownloadTaskManager.getInstance(mContext).getFinishedDownloadTask();
        // A null or empty result shows the no-data message on the finished page instead of adding
        // rows.
        if (finishedDownloadTaskList!=null&&finishedDownloadTaskList.size()>0){
            finishedListView.showNoDataView(false);
            finishedAdapter.addAllData(finishedDownloadTaskList);
        }else {
            finishedListView.showNoDataView(true,getString(R.string.yyzwyxxzjl));
        }

        //加载本地下载中的任务列表
        List<DownloadTask> downloadingTaskList=DownloadTaskManager.getInstance(mContext).getDownloadingTask();
        if (downloadingTaskList!=null&&downloadingTaskList.size()>0){
            int size=downloadingTaskList.size();
            // Each task gets a listener bound to that same task object, which is also the object
            // added to the adapter below. Progress callbacks therefore change the row's data in
            // place, and a notifyDataSetChanged is enough to redraw it.
            for (int i=0;i<size;i++){
                DownloadTask downloadTask=downloadingTaskList.get(i);
                DownloadTaskManager.getInstance(mContext).registerListener(downloadTask,new MyDownloadListener(downloadTask));
            }
            downingListView.showNoDataView(false);
            downingAdapter.addAllData(downloadingTaskList);
        }else {
            downingListView.showNoDataView(true,getString(R.string.yyzwyxxzjl));
        }
        // Tab highlighting follows the page now shown.
        showSelectView(viewPage.getCurrentItem()==0,viewPage.getCurrentItem()==1);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onStart() {
        super.onStart();

    }



    /**
     * Tab clicks set both the page and the highlight directly rather than waiting for
     * onPageSelected.
     */
    @OnClick({R.id.downing_text, R.id.downed_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.downing_text:
                viewPage.setCurrentItem(0);
                showSelectView(true,false);
                break;
            case R.id.downed_text:
                viewPage.setCurrentItem(1);
                showSelectView(false,true);
                break;
        }
    }


    /**
     * Builds the two pages in a fixed order: in-progress first, finished second. onItemClick,
     * onItemLongClick, onPageSelected and the tab handler all rely on those indices 0 and 1.
     */
    private void initViewPage(){
        List<View> list=new ArrayList<>();
        downingListView=new FullListView(mContext);
        downingListView.setRefreshCallBack(new CommonCallBack() {
            @Override
            public void getCallBack() {

            }
        });
        // The cast requires the pull list's inner view to be a SwipeMenuListView.
        downingSwipeListView= (SwipeMenuListView) downingListView.getPullListView().getRefreshableView();
        // The boolean marks this adapter as the in-progress list. Its delete callback passes an
        // adapter position and asks for confirmation before anything is removed.
        downingAdapter=new DownAdapter(mContext, true,new FileDeleteCallBack() {
            @Override
            public void getCallBack(final int position) {
                DialogUtil.showDialogWithCancelView(mContext, getString(R.string.yyscrw), getString(R.string.yycancle), getString(R.string.yysure), new CommonCallBack() {
                    @Override
                    public void getCallBack() {
                        // The item is looked up by the captured position only after the user
                        // confirms. Removal then goes in order: manager record, downloaded file,
                        // adapter row.
                        DownloadTask downloadTask= (DownloadTask) downingAdapter.getItem(position);
                        DownloadTaskManager.getInstance(mContext).deleteDownloadTask(downloadTask);
                        DownloadTaskManager.getInstance(mContext).deleteDownloadTaskFile(downloadTask);
                        downingAdapter.removeItem(position);
                        // Re-evaluates the empty state after removal; for example, deleting the
                        // only task leaves a count of 0 and shows the no-data message.
                        if (downingAdapter.getCount()>0){
                            downingListView.showNoDataView(false);
                        }else {
                            downingListView.showNoDataView(true,getString(R.string.yyzwyxxzjl));
                        }
                    }
                });
            }
        });

        downingSwipeListView.setAdapter(downingAdapter);

        finishedListView=new FullListView(mContext);
        finishedListView.setRefreshCallBack(new CommonCallBack() {
            @Override
            public void getCallBack() {

            }
        });
        finishedSwipeListView= (SwipeMenuListView) finishedListView.getPullListView().getRefreshableView();
        // Same confirm-then-delete flow as the in-progress list, applied to the finished adapter
        // and its list view.
        finishedAdapter=new DownAdapter(mContext, false,new FileDeleteCallBack() {
            @Override
            public void getCallBack(final int position) {
                DialogUtil.showDialogWithCancelView(mContext, getString(R.string.yyscrw), getString(R.string.yycancle), getString(R.string.yysure), new CommonCallBack() {
                    @Override
                    public void getCallBack() {
                        DownloadTask downloadTask= (DownloadTask) finishedAdapter.getItem(position);
                        DownloadTaskManager.getInstance(mContext).deleteDownloadTask(downloadTask);
                        DownloadTaskManager.getInstance(mContext).deleteDownloadTaskFile(downloadTask);
                        finishedAdapter.removeItem(position);
                        if (finishedAdapter.getCount()>0){
                            finishedListView.showNoDataView(false);
                        }else {
                            finishedListView.showNoDataView(true,getString(R.string.yyzwyxxzjl));
                        }
                    }
                });
            }
        });
        finishedSwipeListView.setAdapter(finishedAdapter);

        // Pull-to-refresh is turned off on both pages, which matches the empty refresh handlers
        // further down.
        downingListView.setRefreshMode(PullToRefreshBase.Mode.DISABLED);
        finishedListView.setRefreshMode(PullToRefreshBase.Mode.DISABLED);
        list.add(downingListView);
        list.add(finishedListView);
        // The list order here fixes the page indices: the in-progress view is 0 and the finished
        // view is 1.
        viewPage.setAdapter(new ViewPageAdapter(list));
        viewPage.setOnPageChangeListener(this);
        viewPage.setSlide(false);
        downingListView.getPullListView().setOnRefreshListener(this);
        finishedListView.getPullListView().setOnRefreshListener(this);
        // Only item clicks are registered on the inner lists. Their reported positions are one
        // higher than adapter indices, which onItemClick corrects.
        finishedSwipeListView.setOnItemClickListener(this);
        downingSwipeListView.setOnItemClickListener(this);
    }

    /**
     * Gives each list a swipe menu holding a single red delete button, so menu index 0 always
     * means delete. Unlike the adapter callbacks, the swipe handlers delete immediately without a
     * confirmation dialog.
     */
    private void initSwipeMenuListView(){
        SwipeMenuCreator finishedMenuCreator=new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem=new SwipeMenuItem(mContext);
                deleteItem.setBackground(new ColorDrawable(getResources().getColor(R.color.red)));
                // The button width is 71 dp converted to pixels for the current screen density.
                deleteItem.setWidth(DisplayUtil.dip2px(71));
                deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                deleteItem.setTitle(getString(R.string.yydelete));
                deleteItem.setTitleSize(15);
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);
            }
        };

        SwipeMenuCreator downingMenuCreator=new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem=new SwipeMenuItem(mContext);
                deleteItem.setBackground(new ColorDrawable(getResources().getColor(R.color.red)));
                deleteItem.setWidth(DisplayUtil.dip2px(71));
                deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                deleteItem.setTitle(getString(R.string.yydelete));
                deleteItem.setTitleSize(15);
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);
            }
        };

        finishedSwipeListView.setMenuCreator(finishedMenuCreator);
        finishedSwipeListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener1() {
            @Override
            public boolean onMenuItemClick(final int position, SwipeMenu menu, int index) {
                switch (index){
                    case 0:
                        // Removes the task record and its file, then the row at the swipe
                        // position, then updates the empty view.
                        final DownloadTask downloadTask= (DownloadTask) finishedAdapter.getItem(position);
                        DownloadTaskManager.getInstance(mContext).deleteDownloadTask(downloadTask);
                        DownloadTaskManager.getInstance(mContext).deleteDownloadTaskFile(downloadTask);
                        finishedAdapter.removeItem(position);
                        if (finishedAdapter.getCount()>0){
                            finishedListView.showNoDataView(false);
                        }else {
                            finishedListView.showNoDataView(true,getString(R.string.yyzwyxxzjl));
                        }
                        break;
                }
                return false;
            }
        });
        downingSwipeListView.setMenuCreator(downingMenuCreator);
        downingSwipeListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener1() {
            @Override
            public boolean onMenuItemClick(final int position, SwipeMenu menu, int index) {
                switch (index){
                    case 0:
                        // Same immediate delete as the finished list, applied to the in-progress
                        // adapter.
                        final DownloadTask downloadTask= (DownloadTask) downingAdapter.getItem(position);
                        DownloadTaskManager.getInstance(mContext).deleteDownloadTask(downloadTask);
                        DownloadTaskManager.getInstance(mContext).deleteDownloadTaskFile(downloadTask);
                        downingAdapter.removeItem(position);
                        if (downingAdapter.getCount()>0){
                            downingListView.showNoDataView(false);
                        }else {
                            downingListView.showNoDataView(true,getString(R.string.yyzwyxxzjl));
                        }
                        break;
                }
                return false;
            }
        });
    }

    /**
     * The two flags are applied independently; every caller passes opposite values, so exactly one
     * tab appears selected. A selected tab gets white text and its side's choose background, and
     * an unselected tab gets color_5 text and the transport background.
     */
    private void showSelectView(boolean isDowning,boolean isDowned){
        downingText.setTextColor(isDowning?getResources().getColor(R.color.white):getResources().getColor(R.color.color_5));
        downingText.setBackgroundResource(isDowning?R.mipmap.kaifu_table_choose_left:R.drawable.transport_bg);
        downedText.setTextColor(isDowned?getResources().getColor(R.color.white):getResources().getColor(R.color.color_5));
        downedText.setBackgroundResource(isDowned?R.mipmap.kaifu_table_choose_right:R.drawable.transport_bg);


    }

    //ViewPager监听
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions other than 0 and 1 leave the highlight as it is; only two pages exist.
        if (position==0){
            showSelectView(true,false);
        }else if (position==1){
            showSelectView(false,true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    //ListView下拉刷新监听
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    boolean longPressFlag=false;
    //ListView点击事件监听
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The current page decides which adapter the clicked row belongs to.
        switch (viewPage.getCurrentItem()){
            case 0:
                // The click position is one ahead of the adapter index, so tapping the first task
                // arrives as 1 and reads adapter item 0.
                DownloadTask downloadTask= (DownloadTask) downingAdapter.getItem(position-1);
                // Opens the game's detail screen using the task's game id and file name.
                GameDetailActivity.startAction(mContext,downloadTask.getGameId(),downloadTask.getFileName());

                break;
            case 1:
                DownloadTask finishTask= (DownloadTask) finishedAdapter.getItem(position-1);
                GameDetailActivity.startAction(mContext,finishTask.getGameId(),finishTask.getFileName());

                break;
        }
    }



    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
        // Offers two choices: choice 0 deletes only the manager's record for the task, and choice
        // 1 deletes the record and the downloaded file. Both then remove the row at position minus
        // one and refresh the empty view.
        switch (viewPage.getCurrentItem()){
            case 0:
                final DownloadTask task= (DownloadTask) downingAdapter.getItem(position-1);

                new AlertDialog.Builder(mContext)
                        .setItems(new String[]{getString(R.string.yyscxzrw), getString(R.string.yyscxzwj)},
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which==0){
                            DownloadTaskManager.getInstance(mContext).deleteDownloadTask(task);
                            // Removes the row at the same shifted index that was used to fetch the
                            // task, so the dialog acts on the row that was pressed.
                            downingAdapter.removeItem(position-1);
                            if (downingAdapter.getCount()>0){
                                downingListView.showNoDataView(false);
                            }else {
                                downingListView.showNoDataView(true,getString(R.string.yyzwyxxzjl));
                            }
                        }else if (which==1){
                            DownloadTaskManager.getInstance(mContext).deleteDownloadTask(task);
                            DownloadTaskManager.getInstance(mContext).deleteDownloadTaskFile(task);
                            downingAdapter.removeItem(position-1);
                            if (downingAdapter.getCount()>0){
                                downingListView.showNoDataView(false);
                            }else {
                                downingListView.showNoDataView(true,getString(R.string.yyzwyxxzjl));
                            }
                        }
                    }
                })
                        .create().show();
                // The flag is reset here and not read anywhere in the code.
                longPressFlag=false;
                break;
            case 1:
                final DownloadTask finish= (DownloadTask) finishedAdapter.getItem(position-1);
                new AlertDialog.Builder(mContext)
                        .setItems(new String[]{getString(R.string.yyscxzrw), getString(R.string.yyscxzwj)},
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which==0){
                            DownloadTaskManager.getInstance(mContext).deleteDownloadTask(finish);
                            finishedAdapter.removeItem(position-1);
                            if (finishedAdapter.getCount()>0){
                                finishedListView.showNoDataView(false);
                            }else {
                                finishedListView.showNoDataView(true,getString(R.string.yyzwyxxzjl));
                            }
                        }else if (which==1){
                            DownloadTaskManager.getInstance(mContext).deleteDownloadTask(finish);
                            DownloadTaskManager.getInstance(mContext).deleteDownloadTaskFile(finish);
                            finishedAdapter.removeItem(position-1);
                            if (finishedAdapter.getCount()>0){
                                finishedListView.showNoDataView(false);
                            }else {
                                finishedListView.showNoDataView(true,getString(R.string.yyzwyxxzjl));
                            }
                        }
                    }
                })
                        .create().show();
                break;
        }
        // Returning true marks the long press as handled, so Android does not also deliver an item
        // click for it.
        return true;
    }

    /**
     * Each instance is tied to one in-progress task. Callbacks change that task's fields on the
     * calling thread first, then post the adapter refresh through runOnUiThread so views are only
     * touched on the UI thread.
     */
    class MyDownloadListener implements DownloadListener{
        private DownloadTask task;
        public MyDownloadListener(DownloadTask task){
            this.task=task;
        }
        @Override
        public void onDownloadStart() {
            // INITIALIZE marks the task as started before any progress report arrives.
            task.setDownloadState(DownloadState.INITIALIZE);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    downingAdapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        public void onDownloadFinish(final String filePath) {
            Log.e(TAG,"onDownloadFinish");
            // The task is marked fully done, with finished size set to total size and percent set
            // to 100, so its finished row shows as complete.
            task.setDownloadState(DownloadState.FINISHED);
            task.setFinishedSize(task.getTotalSize());
            task.setPercent(100);
            DownManagerActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Adds the task to the finished list before removing it from the in-progress
                    // list. Both empty states are then re-checked, since either list may have just
                    // gained its first row or lost its last one.
                    finishedAdapter.addTask(task);
                    downingAdapter.removeTask(task);
                    if (downingAdapter.getCount()>0){
                        downingListView.showNoDataView(false);
                    }else {
                        downingListView.showNoDataView(true,getString(R.string.yyzwyxxzjl));
                    }
                    if (finishedAdapter.getCount()>0){
                        finishedListView.showNoDataView(false);
                    }else {
                        finishedListView.showNoDataView(true,getString(R.string.yyzwyxxzjl));
                    }
                    downingAdapter.notifyDataSetChanged();
                    finishedAdapter.notifyDataSetChanged();
                    // Installation starts only if a file exists at the reported path; otherwise a
                    // toast is shown and the finished adapter is refreshed.
                    if (FileUtil.fileIsExists(filePath)){
                        FileUtil.installApk(mContext,new File(filePath));
                    }else {
                        showShortToast(getString(R.string.yywjbczqsc));
                        finishedAdapter.addTask(task);
                        finishedAdapter.notifyDataSetChanged();
                    }

                }
            });
        }

        @Override
        public void onDownloadPause() {
            Log.e(TAG,"onDownloadPause");
            // Pause and stop both map to the same PAUSE state, so the list shows them the same
            // way.
            task.setDownloadState(DownloadState.PAUSE);
            DownManagerActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    downingAdapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        public void onDownloadStop() {
            Log.e(TAG,"onDownloadStop");
            task.setDownloadState(DownloadState.PAUSE);
            DownManagerActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    downingAdapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        public void onDownloadFail() {
            Log.e(TAG,"onDownloadFail");
            // Failure only changes the state; the task stays in the in-progress list.
            task.setDownloadState(DownloadState.FAILED);
            DownManagerActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    downingAdapter.notifyDataSetChanged();
                }
            });
        }

        /**
         * The field is recomputed on every progress callback and doesn't carry any value over
         * between calls.
         */
        float percent=0f;
        @Override
        public void onDownloadProgress(int downloadSize, int totalSize, int speed) {
            // Computed in float: for example, 2,500,000 of 10,000,000 bytes gives 25.0, and 9,990
            // of 10,000 gives 99.9, which the int cast below truncates to 99. If totalSize is 0,
            // the float division yields NaN or Infinity, which cast to int give 0 or
            // Integer.MAX_VALUE.
            percent=((float)downloadSize)*100f/((float)totalSize);
            Log.e(TAG,"download "+downloadSize+";totalSize: "+totalSize+";percent: "+percent);
            task.setDownloadState(DownloadState.DOWNLOADING);
            // Size, total, percent and speed are stored on the shared task object so the
            // in-progress row reads the new values when the adapter refreshes.
            task.setFinishedSize(downloadSize);
            task.setTotalSize(totalSize);
            task.setPercent((int)percent);
            task.setSpeed(speed);
            DownManagerActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    downingAdapter.notifyDataSetChanged();
                }
            });

        }
    }
}
