/*
 * Lets the user pick a game and returns it to the caller as an activity result. The presenter
 * fills the list through getAllGameListSuccess: first with every game, then with the results of
 * each search typed in the box. A tap on a row sends back the matching SelectGameInfo.ListBean
 * under "SelectGameInfo" with RESULT_OK, then closes the screen.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.SelectGameInfo;
import com.cyberia.game.ui.main.contract.SelectGameContract;
import com.cyberia.game.ui.main.presenter.SelectGamePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择游戏：按名称搜索全部游戏，点一个游戏把它（"SelectGameInfo"，SelectGameInfo.ListBean）交回给打开者
 */
public class SelectGameActivity extends BaseActivity<SelectGamePresenter> implements SelectGameContract.View {

    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.game_list_view)
    ListView gameListView;

    /**
     * Kept in the same order as the adapter's names, so a list position indexes both.
     */
    private final List<SelectGameInfo.ListBean> games = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_select_game;
    }

    @Override
    public void initView() {
        showTitle(getString(R.string.select_game_title), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });
        // Backed by a new mutable ArrayList, so clear and add can change it; an adapter over a
        // fixed array would reject them.
        adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, new ArrayList<String>());
        gameListView.setAdapter(adapter);
        gameListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                data.putExtra("SelectGameInfo", games.get(position));
                setResult(RESULT_OK, data);
                finish();
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query, using the trimmed text;
                // returning false for other actions leaves them to the system.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPresenter.getAllGameList(searchEdit.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        // An empty name loads the full list when the screen opens.
        mPresenter.getAllGameList("");
    }

    @Override
    public void getAllGameListSuccess(SelectGameInfo info) {
        // Each answer replaces the previous list; a null list leaves both the data and the names
        // empty.
        games.clear();
        adapter.clear();
        if (info.getList() != null) {
            games.addAll(info.getList());
        }
        for (SelectGameInfo.ListBean game : games) {
            adapter.add(game.getGamename());
        }
    }
}
