/*
 * Presents a centered popup where the user enters a name and an ID card number, checks both
 * locally and submits them to the server. onCreate finds the views of pop_certification and wires
 * every listener. A confirm click validates the input, then calls editMemberInfo; its callback
 * requests member info again, shows a toast, posts the "realname" event on EventBus and closes the
 * popup. Two text watchers show each clear icon only while its field holds non-blank text, and
 * tapping an icon empties its field, which fires the watcher and hides the icon again.
 */
package com.cyberia.game.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.MemberInfo;
import com.cyberia.game.interfaces.MemberInfoCallBack;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.ToastUtil;
import com.lxj.xpopup.core.CenterPopupView;

import de.greenrobot.event.EventBus;

/**
 * 描述：实名认证
 */
public class CertificationPop extends CenterPopupView {

    public CertificationPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // The views are held in local variables, so the anonymous listeners below capture them as
        // effectively final references.
        TextView confirmText = findViewById(R.id.tv_confirm);
        EditText nameEdit = findViewById(R.id.et_name);
        EditText cardEdit = findViewById(R.id.et_card);

        RelativeLayout cancelLayout = findViewById(R.id.rl_cancel);

        ImageView cleanNameImage = findViewById(R.id.img_cleanName);
        ImageView cleanCardImage = findViewById(R.id.img_cleanCardID);

        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are trimmed before validation, so text made only of spaces counts as
                // empty and the submitted values carry no leading or trailing blanks.
                String name = nameEdit.getText().toString().trim();
                String card = cardEdit.getText().toString().trim();
                // The checks run in a fixed order and stop at the first failure with a single
                // toast: empty name, name containing emoji, empty card, then card length.
                if (StringUtil.isEmpty(name)) {
                    ToastUtil.showToast(R.string.yyzsxmbnwk);
                    return;
                }
                if (StringUtil.isEmoji(name)) {
                    ToastUtil.showToast(R.string.yyzsxmbn);
                    return;
                }
                if (StringUtil.isEmpty(card)) {
                    ToastUtil.showToast(R.string.yysfzhbnwk);
                    return;
                }
                // Only the length is checked, not the characters: a trimmed card of 15 or 18
                // characters passes, so 16 characters fail while an 18-character value ending in X
                // passes.
                if (card.length() != 15 && card.length() != 18) {
                    ToastUtil.showToast(R.string.yysfzhmwx);
                    return;
                }

                // The two empty strings fill the remaining editMemberInfo parameters, and the
                // popup stays open until this callback runs.
                DataRequestUtil.getInstance(getContext()).editMemberInfo(name, card, "", "", new MemberInfoCallBack() {
                    @Override
                    public void getCallBack(MemberInfo memberInfo) {
                        // getMemberInfo is started with an empty callback and is not awaited, so
                        // the toast, the event and dismiss below run at once.
                        DataRequestUtil.getInstance(getContext()).getMemberInfo(new MemberInfoCallBack() {
                            @Override
                            public void getCallBack(MemberInfo memberInfo) {

                            }
                        });
                        ToastUtil.showToast(R.string.yysavecg);
                        // Subscribers to the String "realname" on the default EventBus learn that
                        // the certification was saved.
                        EventBus.getDefault().post("realname");
                        dismiss();
                    }
                });
            }
        });

        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field is read again and trimmed, so a field holding only spaces keeps its
                // clear icon hidden.
                String name = nameEdit.getText().toString().trim();
                if (name.length() == 0) {
                    cleanNameImage.setVisibility(View.GONE);
                } else {
                    cleanNameImage.setVisibility(View.VISIBLE);
                }
            }
        });

        cardEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String card = cardEdit.getText().toString().trim();
                if (card.length() == 0) {
                    cleanCardImage.setVisibility(View.GONE);
                } else {
                    cleanCardImage.setVisibility(View.VISIBLE);
                }
            }
        });

        cleanNameImage.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Setting empty text triggers the name watcher's afterTextChanged, which hides
                // this icon; the card icon below works the same way.
                nameEdit.setText("");
            }
        });

        cleanCardImage.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                cardEdit.setText("");
            }
        });


    }

    /**
     * onShow and onDismiss only call the base class.
     */
    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_certification;
    }
}
