/*
 * Shows a grouped list of area codes beside a vertical letter strip, and returns the tapped entry
 * to the caller. initView sets the title and requests the data. Only when the request's callback
 * delivers the groups are the list and the strip built. Both share areaCodeList, so a group's
 * index is both its list position and its strip slot. Touching the strip scrolls the list to the
 * group under the finger and shows that group's key in tv_letter. Tapping an entry puts it in the
 * result Intent and closes the screen.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.AreaCodeBean;
import com.cyberia.game.interfaces.OnCallBackListener;
import com.cyberia.game.ui.main.adapter.SelectAreaCodeKeyAdapter;
import com.cyberia.game.ui.main.adapter.SelectAreaCodeLetterNavigationAdapter;
import com.cyberia.game.util.DataRequestUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectAreaCodeActivity extends BaseActivity {



    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.rv_letter)
    RecyclerView rv_letter;

    @BindView(R.id.tv_letter)
    TextView tv_letter;

    /**
     * Starts empty and is replaced, not filled, by requestData. Adapters must therefore be created
     * after the replacement to see the loaded groups.
     */
    List<AreaCodeBean> areaCodeList = new ArrayList<>();

    private void initLetterNavigation(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_letter.setLayoutManager(linearLayoutManager);
        SelectAreaCodeLetterNavigationAdapter adapter = new SelectAreaCodeLetterNavigationAdapter(areaCodeList);
        rv_letter.setAdapter(adapter);

        // Maps the finger's y to a group index by dividing the strip's measured height evenly
        // among the groups. With a height of 520 and 26 groups, itemHeight is 20, and y = 105
        // gives index 5. Returning true consumes every event, so the strip's own touch handling
        // never runs during the drag.
        rv_letter.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = rv_letter.getMeasuredHeight();
                int itemHeight = height / areaCodeList.size();
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                    {
                        // A touch below the last slot is clamped: y = 530 gives 26, which is
                        // reduced to 25, the last group. The key bubble is shown while the finger
                        // is down.
                        int index = Math.min((int) (event.getY() / itemHeight), areaCodeList.size() - 1);
                        rv_list.scrollToPosition(index);
                        tv_letter.setText(areaCodeList.get(index).getKey());
                        tv_letter.setVisibility(View.VISIBLE);
                    }
                    break;
                    case MotionEvent.ACTION_MOVE:
                    {
                        // The float y is divided by an int and then truncated toward zero, so y =
                        // -5 gives 0 and y = -25 gives -1.
                        int index = (int) (event.getY() / itemHeight);
                        if (index!=-1){
                            // A drag is range-checked here. The finger can slide above or
                            // below the strip, giving a negative or past-end index.
                            if (index > -1 && index < areaCodeList.size()){
                                rv_list.scrollToPosition(index);
                                tv_letter.setText(areaCodeList.get(index).getKey());
                            }
                        }
                    }
                    break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                    {
                        // Lifting or cancelling scrolls once more to the slot under the finger and
                        // hides the key bubble.
                        int index = (int) (event.getY() / itemHeight);
                        rv_list.scrollToPosition(index);
                        tv_letter.setVisibility(View.GONE);
                    }
                    break;
                }
                return true;
            }
        });


    }

    private void initList(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        this.rv_list.setLayoutManager(linearLayoutManager);
        // The adapter reports a tap as a "group-child" string. "2-5" selects the sixth entry of
        // the third group, areaCodeList.get(2).getData().get(5).
        SelectAreaCodeKeyAdapter adapter = new SelectAreaCodeKeyAdapter(areaCodeList, new OnCallBackListener() {
            @Override
            public void callBack(Object object) {
                String value = (String) object;
                int group = Integer.parseInt(value.split("-")[0]);
                int child = Integer.parseInt(value.split("-")[1]);
                AreaCodeBean.DataBean select = areaCodeList.get(group).getData().get(child);
                // The chosen DataBean goes back under the "bean" extra with RESULT_OK, so the
                // launching screen receives it in its result callback. finish closes this screen
                // right after.
                Intent intent = new Intent();
                intent.putExtra("bean",select);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        rv_list.setAdapter(adapter);
    }

    private void initTitle(){
        // The title's back action finishes without calling setResult, so the caller gets
        // RESULT_CANCELED.
        showTitle("选择国家或地区", new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    private void requestData(){
        DataRequestUtil.getInstance(mContext).getAreaCodeList(new OnCallBackListener() {
            @Override
            public void callBack(Object object) {
                // Unchecked cast: the callback's object is taken to be the full group list.
                // Replacing the field before calling the two builders is what lets their adapters
                // see the data.
                areaCodeList = (List<AreaCodeBean>) object;
                initList();
                initLetterNavigation();
            }
        });
    }

    @Override
    public void initView() {
        initTitle();
        requestData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_select_area_code;
    }
}
