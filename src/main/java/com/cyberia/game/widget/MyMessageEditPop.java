/*
 * Bottom sheet with three actions. "All read" reports 0 and "all delete" reports 1 to the
 * callback, while cancel reports nothing. The sheet closes after any tap.
 */
package com.cyberia.game.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.cyberia.game.R;
import com.cyberia.game.interfaces.CommCallBack;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 消息编辑：全部已读（回调 0）、全部删除（回调 1）
 */
public class MyMessageEditPop extends BottomPopupView implements View.OnClickListener {
    CommCallBack callBack;

    public MyMessageEditPop(@NonNull Context context, CommCallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Listeners are set in onCreate, once the popup's layout is in place for findViewById.
        findViewById(R.id.tv_all_read).setOnClickListener(this);
        findViewById(R.id.tv_all_delete).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all_read:
                // callBack is used without a null check, so the constructor must receive one.
                callBack.getCallBack(0);
                break;
            case R.id.tv_all_delete:
                callBack.getCallBack(1);
                break;
        }
        // Reached for each of the three views, after any callback has run.
        dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_my_message_edit;
    }
}
