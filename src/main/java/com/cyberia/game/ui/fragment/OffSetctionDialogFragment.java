/*
 * Bottom sheet form holding the trade-market filter as five strings: game type, device, lowest and
 * highest price, and classification id. setDjjType seeds them before the sheet is shown,
 * onViewCreated wires the option views and fills the classification grid from DataRequestUtil, and
 * onClick rewrites the fields on every tap and redraws them through showChoice. The ensure button
 * passes all five to the host's GametopsCallBack and dismisses the dialog.
 */
package com.cyberia.game.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cyberia.game.R;
import com.cyberia.game.bean.ClassifyInfo;
import com.cyberia.game.interfaces.GametopCallBack;
import com.cyberia.game.interfaces.GametopsCallBack;
import com.cyberia.game.ui.main.adapter.GameTopAdapter;
import com.cyberia.game.util.DataRequestUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet that filters the trade market by game type, device, price range and game
 * classification, and sends the choice back to the host activity.
 */
public class OffSetctionDialogFragment extends BaseFullBottomSheetFragment implements View.OnClickListener {
    /**
     * Game types and devices in the order of their views in dialog_off_selection; "" is all.
     */
    private static final String[] SPECIES_TYPES = {"", "1", "2", "3"};
    private static final String[] DEVICE_TYPES = {"1", "2"};

    /**
     * Set in onAttach; onClick calls it only from the ensure button.
     */
    private GametopsCallBack mCallback;
    /**
     * Price bounds are kept as the trimmed text of the two fields and are never parsed to numbers
     * here.
     */
    private String zuiGao = "";
    private String zuiDi = "";
    /**
     * The empty string is the id of the leading "all" entry that is added to the grid.
     */
    private String game_classify_id = "";
    private String gameSpeciesType = "";
    private String gameDeviceType = "";
    /**
     * Built in onViewCreated in the same order as SPECIES_TYPES and DEVICE_TYPES, which showChoice
     * and onClick match by index.
     */
    TextView[] speciesViews;
    TextView[] deviceViews;
    EditText et_zuidi;
    EditText et_zuigao;
    GameTopAdapter topAdapter;
    /**
     * Grid entries in display order; the adapter's selection flags use the same indexes, so flag i
     * belongs to entry i.
     */
    List<ClassifyInfo.GameClassifyListBean.SubClassifyListBean> subClassifyList = new ArrayList<>();
    Dialog dialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement GametopsCallBack.
        this.mCallback = (GametopsCallBack) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.DialogsTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Kept in a field so the ensure branch of onClick can dismiss it.
        this.dialog = super.onCreateDialog(savedInstanceState);
        this.dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = this.dialog.getWindow();
        // A transparent window makes the root view's own background drawable the only visible
        // background.
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.setWindowAnimations(R.style.DialogBottomAnim);
        return this.dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_off_selection, container, false);
        rootView.setBackgroundResource(R.drawable.botton_yuan_bais);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        speciesViews = new TextView[]{view.findViewById(R.id.tv_species_all), view.findViewById(R.id.tv_species_bt),
                view.findViewById(R.id.tv_species_discount), view.findViewById(R.id.tv_species_h5)};
        deviceViews = new TextView[]{view.findViewById(R.id.tv_device_android), view.findViewById(R.id.tv_device_ios)};
        et_zuidi = view.findViewById(R.id.et_zuidi);
        et_zuigao = view.findViewById(R.id.et_zuigao);
        for (TextView option : speciesViews) {
            option.setOnClickListener(this);
        }
        for (TextView option : deviceViews) {
            option.setOnClickListener(this);
        }
        view.findViewById(R.id.tv_reset).setOnClickListener(this);
        view.findViewById(R.id.tv_ensure).setOnClickListener(this);
        // Must run after the views are found, since showChoice writes into them; it draws the
        // values seeded by setDjjType.
        showChoice();

        GridView gridView = view.findViewById(R.id.grid_view);
        topAdapter = new GameTopAdapter(getActivity());
        gridView.setAdapter(topAdapter);
        topAdapter.setOnItemClickLitener(new GameTopAdapter.setOnItemClickListener() {
            @Override
            public void onItemClick(List<Boolean> seltopList) {
                // Walks every flag and keeps the id of the last selected cell; if no flag is set,
                // the previous id stays.
                for (int i = 0; i < seltopList.size(); i++) {
                    if (seltopList.get(i)) {
                        game_classify_id = subClassifyList.get(i).getGame_classify_id();
                    }
                }
            }
        });
        DataRequestUtil.getInstance(getActivity()).getClassifyGameList(new GametopCallBack() {
            @Override
            public void getCallBack(ClassifyInfo classifyInfo) {
                // The grid is filled only when the response has at least one classification;
                // otherwise it stays empty.
                if (classifyInfo != null && classifyInfo.getGame_classify_list() != null && classifyInfo.getGame_classify_list().size() > 0) {
                    // "All" (id "") comes first, then the first inner list of each classification,
                    // as the open-server filter takes them.
                    ClassifyInfo.GameClassifyListBean.SubClassifyListBean all = new ClassifyInfo.GameClassifyListBean.SubClassifyListBean();
                    all.setGame_classify_id("");
                    all.setGame_classify_name(getString(R.string.gpall));
                    subClassifyList.add(all);
                    for (ClassifyInfo.GameClassifyListBean classify : classifyInfo.getGame_classify_list()) {
                        // Only the first inner list of each classification is taken, so every
                        // classification must carry at least one inner list for get(0).
                        subClassifyList.addAll(classify.getSub_classify_list().get(0));
                    }
                    // The adapter receives the list together with the id seeded through setDjjType
                    // or picked since.
                    topAdapter.addData(subClassifyList, game_classify_id);
                }
            }
        });
    }

    /**
     * Shows the current choice: the picked type and device, and the price bounds.
     */
    private void showChoice() {
        // A view is selected only when its code equals the stored value: gameSpeciesType "" lights
        // the "all" view at index 0, and a device value other than "1" or "2" lights neither
        // device view.
        for (int i = 0; i < speciesViews.length; i++) {
            speciesViews[i].setSelected(SPECIES_TYPES[i].equals(gameSpeciesType));
        }
        for (int i = 0; i < deviceViews.length; i++) {
            deviceViews[i].setSelected(DEVICE_TYPES[i].equals(gameDeviceType));
        }
        et_zuidi.setText(zuiDi);
        et_zuigao.setText(zuiGao);
    }

    @Override
    public void onClick(View v) {
        // The price text is read on every click before anything else, so typed bounds survive a
        // type or device tap, which redraws the fields through showChoice.
        zuiDi = et_zuidi.getText().toString().trim();
        zuiGao = et_zuigao.getText().toString().trim();
        // Maps the tapped view to its code by index; clicks on any other view leave the type
        // unchanged.
        for (int i = 0; i < speciesViews.length; i++) {
            if (v == speciesViews[i]) {
                gameSpeciesType = SPECIES_TYPES[i];
            }
        }
        for (int i = 0; i < deviceViews.length; i++) {
            if (v == deviceViews[i]) {
                gameDeviceType = DEVICE_TYPES[i];
            }
        }
        if (v.getId() == R.id.tv_reset) {
            zuiDi = "";
            zuiGao = "";
            gameSpeciesType = "";
            game_classify_id = "";
            // Hands the adapter an empty list together with the cleared id.
            topAdapter.addData(new ArrayList<>(), game_classify_id);
            // Reset sets the device to the first code, "1", not to empty, so one device view stays
            // selected.
            gameDeviceType = DEVICE_TYPES[0];
        } else if (v.getId() == R.id.tv_ensure) {
            // The argument order here is type, device, lowest, highest, classification; setDjjType
            // takes highest, lowest, classification, type, device.
            mCallback.getCallBack(gameSpeciesType, gameDeviceType, zuiDi, zuiGao, game_classify_id);
            dialog.dismiss();
            // Returns before showChoice because the views leave with the dismissed dialog.
            return;
        }
        showChoice();
    }

    /**
     * The choice the sheet opens with; call before show().
     */
    public void setDjjType(String zuiGao, String zuiDi, String game_classify_id, String gameSpeciesType, String gameDeviceType) {
        // Only stores the values; the views pick them up when onViewCreated calls showChoice.
        this.zuiGao = zuiGao;
        this.zuiDi = zuiDi;
        this.game_classify_id = game_classify_id;
        this.gameSpeciesType = gameSpeciesType;
        this.gameDeviceType = gameDeviceType;
    }
}
