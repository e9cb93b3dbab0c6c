/*
 * Lists the gift codes passed in by startAction, one row per code, under a title bar whose back
 * button closes the screen.
 */
package com.cyberia.game.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.ui.main.adapter.FlsqGiftAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 一份返利申请发放的全部礼包码（详情页只列出前三个）
 */
public class FlGiftListActivity extends BaseActivity {

    @BindView(R.id.gift_list_view)
    ListView giftListView;

    /**
     * codes must be non-null; it is copied into an ArrayList because the intent extra takes only
     * that type, and initView reads it back under the same "codes" key.
     */
    public static void startAction(Activity activity, List<String> codes) {
        Intent intent = new Intent(activity, FlGiftListActivity.class);
        intent.putStringArrayListExtra("codes", new ArrayList<>(codes));
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_fl_gift_list;
    }

    @Override
    public void initView() {
        showTitle(getString(R.string.flsq_gift_codes), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });
        FlsqGiftAdapter adapter = new FlsqGiftAdapter(mContext);
        giftListView.setAdapter(adapter);
        // The adapter is attached first and then filled from the intent's code list.
        adapter.addAllData(getIntent().getStringArrayListExtra("codes"));
    }
}
