/*
 * Lists the login accounts passed in and lets the user pick one in a centered popup. The
 * constructor keeps the account list and a listener. onCreate finds the cancel text and the list
 * view, wires cancel to dismiss, then fills an adapter with the accounts. Tapping a row passes the
 * row position to the listener as an Integer, and the popup stays open.
 */
package com.cyberia.game.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyberia.game.R;
import com.cyberia.game.bean.LoginInfo;
import com.cyberia.game.interfaces.OnCallBackListener;
import com.cyberia.game.ui.manager.adapter.SelectLoginAccountNumberAdapter;
import com.cyberia.game.widget.ExpandListView;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class SelectLoginAccountNumberPop extends CenterPopupView implements View.OnClickListener {

    TextView cancelText;
    Context context;
    ExpandListView accountList;

    /**
     * The constructor replaces this empty list with the caller's list, which initList hands to the
     * adapter.
     */
    List<LoginInfo.UsersBean> accounts = new ArrayList<>();

    OnCallBackListener callBackListener;

    public SelectLoginAccountNumberPop(@NonNull Context context, List<LoginInfo.UsersBean> accounts, OnCallBackListener callBackListener) {
        super(context);
        this.context = context;
        this.accounts = accounts;
        this.callBackListener = callBackListener;
    }

    private void initEvent() {
        cancelText.setOnClickListener(this);
    }

    private void initList() {
        SelectLoginAccountNumberAdapter selectAccountNumberAdapter = new SelectLoginAccountNumberAdapter(context);
        accountList.setAdapter(selectAccountNumberAdapter);
        selectAccountNumberAdapter.addData(accounts);
        accountList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Only the index is passed, so the caller maps it back to its own list; this
                // handler does not dismiss the popup.
                callBackListener.callBack(position);
            }
        });
    }


    private void initView() {
        cancelText = findViewById(R.id.btnCancel);
        accountList = findViewById(R.id.newListView);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initEvent();
        initList();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_xhlist;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
        }
    }
}
