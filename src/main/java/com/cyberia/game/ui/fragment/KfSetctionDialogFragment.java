/*
 * Shows game classifications in a grid inside a bottom sheet and reports the one the user picks to
 * the host activity. On attach, the host is cast to FileCallBack, and onViewCreated builds the
 * adapter, sets the click handler and starts loading. The load fetches the classify list and puts
 * an "all" entry with id "0" first. It then adds the first sub list of each classify and passes
 * the result, with the preselected id, to the adapter. A tap looks up the selected position in
 * subClassifyList, sends that id to the host and dismisses the dialog.
 */
package com.cyberia.game.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;

import androidx.annotation.Nullable;

import com.cyberia.game.R;
import com.cyberia.game.bean.ClassifyInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.interfaces.FileCallBack;
import com.cyberia.game.interfaces.GametopCallBack;
import com.cyberia.game.ui.main.adapter.GameTopAdapter;
import com.cyberia.game.util.DataRequestUtil;

import java.util.ArrayList;
import java.util.List;

public class KfSetctionDialogFragment extends BaseFullBottomSheetFragment {
    View rootView;
    GridView gridView;
    GameTopAdapter topAdapter;
    private FileCallBack mCallback;
    /**
     * Preselected id, which setDjjType must set before the view is created to take effect; empty
     * by default.
     */
    private String game_classify_id = "";
    /**
     * The click handler relies on position i in the adapter's selection list matching index i
     * here, since this same list is passed to addData.
     */
    List<ClassifyInfo.GameClassifyListBean.SubClassifyListBean> subClassifyList = new ArrayList();
    String selectedClassifyId = "";
    Dialog dialog;

    public int getScreenHeight(Context context) {
        Rect outRect = new Rect();
        // The result is the right edge of the display rectangle, which onCreate passes to
        // setTopOffset.
        getActivity().getWindowManager().getDefaultDisplay().getRectSize(outRect);
        return outRect.right;
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        // A host activity that does not implement FileCallBack makes this cast throw a
        // ClassCastException.
        this.mCallback = (FileCallBack) context;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.DialogsTheme);
        setTopOffset(getScreenHeight(getActivity()));
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.dialog = super.onCreateDialog(savedInstanceState);
        this.dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = this.dialog.getWindow();
        dialogWindow.getAttributes();
        // SOFT_INPUT_ADJUST_NOTHING keeps the window from resizing or panning when the keyboard
        // opens.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        this.dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.setWindowAnimations(R.style.DialogBottomAnim);
        return this.dialog;
    }

    private void loadData(final String classifyId) {
        DataRequestUtil.getInstance(getActivity()).getClassifyGameList(new GametopCallBack() {
            public void getCallBack(ClassifyInfo classifyInfo) {
                // A null or empty response, or one that comes after the sheet has closed, adds nothing.
                if (isAdded() && classifyInfo != null && classifyInfo.getGame_classify_list() != null && classifyInfo.getGame_classify_list().size() > 0) {
                    int len = classifyInfo.getGame_classify_list().size();
                    // The added "all" entry uses id "0", so picking it sends "0" to the host.
                    ClassifyInfo.GameClassifyListBean.SubClassifyListBean all = new ClassifyInfo.GameClassifyListBean.SubClassifyListBean();
                    all.setGame_classify_id("0");
                    all.setGame_classify_name(getString(R.string.gpall));
                    subClassifyList.add(all);
                    for (int i = 0; i < len; i++) {
                        // Only the first inner list of each classify is used, and each classify
                        // must have at least one, or get(0) throws.
                        List<ClassifyInfo.GameClassifyListBean.SubClassifyListBean> subClassifyListBeans = classifyInfo.getGame_classify_list().get(i).getSub_classify_list().get(0);
                        subClassifyList.addAll(subClassifyListBeans);
                    }
                    topAdapter.addData(subClassifyList, classifyId);
                }
            }
        });
    }

    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.dialog_kf, container, false);
        this.rootView.setBackgroundResource(R.drawable.botton_yuan_bais);
        return this.rootView;
    }

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        this.gridView = view.findViewById(R.id.grid_view);
        new Pagination(1, 10);
        this.topAdapter = new GameTopAdapter(getActivity());
        this.gridView.setAdapter(this.topAdapter);

        topAdapter.setOnItemClickLitener(new GameTopAdapter.setOnItemClickListener() {
            @Override
            public void onItemClick(List<Boolean> seltopList) {
                for (int i = 0; i < seltopList.size(); i++) {
                    // Each true flag sends its id and calls dismiss, so the handler expects a
                    // single selected entry.
                    if (seltopList.get(i)) {
                        selectedClassifyId = subClassifyList.get(i).getGame_classify_id();
                        mCallback.getCallBack(selectedClassifyId);
                        dialog.dismiss();
                    }
                }
            }
        });
        // The preselected id goes to loadData, which hands it to the adapter together with the
        // list.
        this.selectedClassifyId = this.game_classify_id;
        loadData(this.selectedClassifyId);
    }

    public void setDjjType(String type) {
        this.game_classify_id = type;
    }
}
