/*
 * Shows a full-screen type-selection popup with eleven option labels, a register button and a skip
 * link. onCreate binds every view and asks DataRequestUtil for the type list; when at least eleven
 * entries arrive, entries 0 to 10 label the eleven options in order. Each option tap toggles both
 * the view's selected flag and the matching entry's select flag, while selectedCount caps the
 * selection at three. Register reads the entries' flags, not the views, logs an analytics event
 * with the chosen names and saves the chosen ids, dismissing the popup in the save callback; skip
 * dismisses at once.
 */
package com.cyberia.game.ui.main.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyberia.game.R;
import com.cyberia.game.bean.TypeSelectionInfo;
import com.cyberia.game.interfaces.FileCallBack;
import com.cyberia.game.interfaces.TypeSelecCallBack;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.ToastUtil;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomFullScreenPopup extends FullScreenPopupView implements View.OnClickListener {

    TextView skipText;          //跳过
    TextView registerButton;    //注册按钮
    TextView optionView1;       //选项1
    TextView optionView2;       //选项2
    TextView optionView3;       //选项3
    TextView optionView4;       //选项4
    TextView optionView5;       //选项5
    TextView optionView6;       //选项6
    TextView optionView7;       //选项7
    TextView optionView8;       //选项8
    TextView optionView9;       //选项9
    TextView optionView10;      //选项10
    TextView optionView11;      //选项11
    /**
     * Number of options currently selected; it moves together with the select flags in typeList
     * and is checked before each new pick, so it stays between 0 and 3.
     */
    int selectedCount = 0;


    /**
     * Passed to getsave along with the chosen ids.
     */
    private String oaid = "";   //oaid

    /**
     * Index i backs option view i+1, so entries 0 to 10 map to tv_1 to tv_11; the whole list is
     * replaced when the type-list callback fires.
     */
    List<TypeSelectionInfo> typeList = new ArrayList<>();


    public CustomFullScreenPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Runs the view lookups and the type-list request once, when the popup is created.
        getdate();
    }

    /**
     * Binds all thirteen views to this one click handler, then starts the type-list request; until
     * its callback delivers at least 11 entries the option labels keep their layout text and
     * option taps are ignored.
     */
    private void getdate() {
        skipText = (TextView) findViewById(R.id.tv_tiaoguo);
        registerButton = (TextView) findViewById(R.id.register_btn);
        optionView1 = (TextView) findViewById(R.id.tv_1);
        optionView2 = (TextView) findViewById(R.id.tv_2);
        optionView3 = (TextView) findViewById(R.id.tv_3);
        optionView4 = (TextView) findViewById(R.id.tv_4);
        optionView5 = (TextView) findViewById(R.id.tv_5);
        optionView6 = (TextView) findViewById(R.id.tv_6);
        optionView7 = (TextView) findViewById(R.id.tv_7);
        optionView8 = (TextView) findViewById(R.id.tv_8);
        optionView9 = (TextView) findViewById(R.id.tv_9);
        optionView10 = (TextView) findViewById(R.id.tv_10);
        optionView11 = (TextView) findViewById(R.id.tv_11);
        skipText.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        optionView1.setOnClickListener(this);
        optionView2.setOnClickListener(this);
        optionView3.setOnClickListener(this);
        optionView4.setOnClickListener(this);
        optionView5.setOnClickListener(this);
        optionView6.setOnClickListener(this);
        optionView7.setOnClickListener(this);
        optionView8.setOnClickListener(this);
        optionView9.setOnClickListener(this);
        optionView10.setOnClickListener(this);
        optionView11.setOnClickListener(this);

        //初始化
        DataRequestUtil.getInstance(getContext()).getData(new TypeSelecCallBack() {
            @Override
            public void getCallBack(List<TypeSelectionInfo> typeSelectionInfos) {
                // The list is kept even with fewer than 11 entries; option taps then return early,
                // but register still scans it for select flags.
                typeList = typeSelectionInfos;
                // Fewer than 11 entries leaves every label unchanged rather than filling some;
                // entries past index 10 are never shown and so can never be selected.
                if (typeSelectionInfos.size() >= 11) {
                    optionView1.setText(typeList.get(0).getName());
                    optionView2.setText(typeList.get(1).getName());
                    optionView3.setText(typeList.get(2).getName());
                    optionView4.setText(typeList.get(3).getName());
                    optionView5.setText(typeList.get(4).getName());
                    optionView6.setText(typeList.get(5).getName());
                    optionView7.setText(typeList.get(6).getName());
                    optionView8.setText(typeList.get(7).getName());
                    optionView9.setText(typeList.get(8).getName());
                    optionView10.setText(typeList.get(9).getName());
                    optionView11.setText(typeList.get(10).getName());
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // One handler dispatches by view id; the option cases differ only in their view and their
        // typeList index, tv_n using index n-1.
        switch (v.getId()) {
            case R.id.tv_tiaoguo:
                // Skip closes the popup without logging or saving anything.
                dismiss();
                break;
            case R.id.register_btn:
                // Collects the id and name of every entry whose select flag is set, each followed
                // by a comma; selected entries with ids 5 and 9 give "5,9," with the trailing
                // comma kept.
                StringBuffer idStrBuf = new StringBuffer();
                StringBuffer classifyNameBuf = new StringBuffer();
                for (int second = 0; second < typeList.size(); second++) {

                    if (typeList.get(second).isSelect()) {
                        idStrBuf.append(typeList.get(second).getId() + ",");
                        classifyNameBuf.append(typeList.get(second).getName() + ",");
                    }
                }

                // An empty id buffer means nothing is selected, so a toast is shown and the popup
                // stays open with nothing logged or saved.
                if (TextUtils.isEmpty(idStrBuf)) {
                    ToastUtil.showToast("请至少选择一项");
                    return;
                }
                // Analytics parameters come from static values in Constants plus the comma-joined
                // chosen names under "tag"; age is turned into a String while the others are put
                // as they are.
                Map<String, Object> map = new HashMap<>();
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("username", Constants.username);
                map.put("tag", classifyNameBuf.toString());
                //友盟统计
                MobclickAgent.onEventObject(getContext(), "SelectTheTypeTag", map);
                // The popup is dismissed only inside this callback, so it stays on screen until
                // getsave calls back.
                DataRequestUtil.getInstance(getContext()).getsave(idStrBuf.toString(), oaid, new FileCallBack() {
                    @Override
                    public void getCallBack(String res) {
                        dismiss();
                    }
                });
                break;
            case R.id.tv_1:
                // Taps before the list holds 11 entries return at once, since index 0 would be
                // missing or would not back a shown label.
                if (typeList.size() < 11) {
                    return;
                }
                // Deselecting clears the view flag and the entry's select flag and lowers the
                // count, keeping all three in step.
                if (optionView1.isSelected()) {
                    optionView1.setSelected(!optionView1.isSelected());
                    selectedCount--;
                    typeList.get(0).setSelect(false);
                } else {
                    // A count of 0, 1 or 2 allows one more pick, so at most three options can be
                    // selected; at 3 the tap only shows a toast and changes nothing.
                    if (selectedCount <= 2) {
                        // In this branch isSelected() is false, so the toggle always sets the view
                        // selected.
                        optionView1.setSelected(!optionView1.isSelected());
                        selectedCount++;
                        typeList.get(0).setSelect(true);
                    } else {
                        ToastUtil.showToast("最多可选三个选项");
                    }
                }
                break;
            // Same rule as tv_1, acting on optionView2 and typeList index 1.
            case R.id.tv_2:
                if (typeList.size() < 11) {
                    return;
                }
                if (optionView2.isSelected()) {
                    optionView2.setSelected(!optionView2.isSelected());
                    typeList.get(1).setSelect(false);
                    selectedCount--;
                } else {
                    if (selectedCount <= 2) {
                        optionView2.setSelected(!optionView2.isSelected());
                        typeList.get(1).setSelect(true);
                        selectedCount++;
                    } else {
                        ToastUtil.showToast("最多可选三个选项");
                    }
                }
                break;
            // Same rule as tv_1, with optionView3 and index 2.
            case R.id.tv_3:
                if (typeList.size() < 11) {
                    return;
                }
                if (optionView3.isSelected()) {
                    optionView3.setSelected(!optionView3.isSelected());
                    selectedCount--;
                    typeList.get(2).setSelect(false);
                } else {
                    if (selectedCount <= 2) {
                        optionView3.setSelected(!optionView3.isSelected());
                        selectedCount++;
                        typeList.get(2).setSelect(true);
                    } else {
                        ToastUtil.showToast("最多可选三个选项");
                    }
                }
                break;
            // Same rule as tv_1, with optionView4 and index 3.
            case R.id.tv_4:
                if (typeList.size() < 11) {
                    return;
                }
                if (optionView4.isSelected()) {
                    optionView4.setSelected(!optionView4.isSelected());
                    selectedCount--;
                    typeList.get(3).setSelect(false);
                } else {
                    if (selectedCount <= 2) {
                        optionView4.setSelected(!optionView4.isSelected());
                        selectedCount++;
                        typeList.get(3).setSelect(true);
                    } else {
                        ToastUtil.showToast("最多可选三个选项");
                    }
                }
                break;
            // Same rule as tv_1, with optionView5 and index 4.
            case R.id.tv_5:
                if (typeList.size() < 11) {
                    return;
                }
                if (optionView5.isSelected()) {
                    optionView5.setSelected(!optionView5.isSelected());
                    selectedCount--;
                    typeList.get(4).setSelect(false);
                } else {
                    if (selectedCount <= 2) {
                        optionView5.setSelected(!optionView5.isSelected());
                        selectedCount++;
                        typeList.get(4).setSelect(true);
                    } else {
                        ToastUtil.showToast("最多可选三个选项");
                    }
                }
                break;
            // Same rule as tv_1, with optionView6 and index 5.
            case R.id.tv_6:
                if (typeList.size() < 11) {
                    return;
                }
                if (optionView6.isSelected()) {
                    optionView6.setSelected(!optionView6.isSelected());
                    selectedCount--;
                    typeList.get(5).setSelect(false);
                } else {
                    if (selectedCount <= 2) {
                        optionView6.setSelected(!optionView6.isSelected());
                        selectedCount++;
                        typeList.get(5).setSelect(true);
                    } else {
                        ToastUtil.showToast("最多可选三个选项");
                    }
                }
                break;
            // Same rule as tv_1, with optionView7 and index 6.
            case R.id.tv_7:
                if (typeList.size() < 11) {
                    return;
                }
                if (optionView7.isSelected()) {
                    optionView7.setSelected(!optionView7.isSelected());
                    selectedCount--;
                    typeList.get(6).setSelect(false);
                } else {
                    if (selectedCount <= 2) {
                        optionView7.setSelected(!optionView7.isSelected());
                        selectedCount++;
                        typeList.get(6).setSelect(true);
                    } else {
                        ToastUtil.showToast("最多可选三个选项");
                    }
                }
                break;
            // Same rule as tv_1, with optionView8 and index 7.
            case R.id.tv_8:
                if (typeList.size() < 11) {
                    return;
                }
                if (optionView8.isSelected()) {
                    optionView8.setSelected(!optionView8.isSelected());
                    selectedCount--;
                    typeList.get(7).setSelect(false);
                } else {
                    if (selectedCount <= 2) {
                        optionView8.setSelected(!optionView8.isSelected());
                        selectedCount++;
                        typeList.get(7).setSelect(true);
                    } else {
                        ToastUtil.showToast("最多可选三个选项");
                    }
                }
                break;
            // Same rule as tv_1, with optionView9 and index 8.
            case R.id.tv_9:
                if (typeList.size() < 11) {
                    return;
                }
                if (optionView9.isSelected()) {
                    optionView9.setSelected(!optionView9.isSelected());
                    selectedCount--;
                    typeList.get(8).setSelect(false);
                } else {
                    if (selectedCount <= 2) {
                        optionView9.setSelected(!optionView9.isSelected());
                        selectedCount++;
                        typeList.get(8).setSelect(true);
                    } else {
                        ToastUtil.showToast("最多可选三个选项");
                    }
                }

                break;
            // Same rule as tv_1, with optionView10 and index 9.
            case R.id.tv_10:
                if (typeList.size() < 11) {
                    return;
                }
                if (optionView10.isSelected()) {
                    optionView10.setSelected(!optionView10.isSelected());
                    selectedCount--;
                    typeList.get(9).setSelect(false);
                } else {
                    if (selectedCount <= 2) {
                        optionView10.setSelected(!optionView10.isSelected());
                        selectedCount++;
                        typeList.get(9).setSelect(true);
                    } else {
                        ToastUtil.showToast("最多可选三个选项");
                    }
                }
                break;
            // Same rule as tv_1, with optionView11 and index 10.
            case R.id.tv_11:
                if (typeList.size() < 11) {
                    return;
                }
                if (optionView11.isSelected()) {
                    optionView11.setSelected(!optionView11.isSelected());
                    selectedCount--;
                    typeList.get(10).setSelect(false);
                } else {
                    if (selectedCount <= 2) {
                        optionView11.setSelected(!optionView11.isSelected());
                        selectedCount++;
                        typeList.get(10).setSelect(true);
                    } else {
                        ToastUtil.showToast("最多可选三个选项");
                    }
                }
                break;
        }
    }



    /**
     * This layout must hold tv_tiaoguo, register_btn and tv_1 to tv_11 as TextViews, or the
     * lookups and listener setup in getdate fail.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.act_type_selection;
    }
}
