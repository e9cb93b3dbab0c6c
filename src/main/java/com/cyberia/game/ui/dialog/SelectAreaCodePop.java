/*
 * Shows a centered list of area codes grouped into sections and returns the one the user picks.
 * onCreate finds the RecyclerView, starts the area code request and at once binds an adapter to
 * the still empty list. When the request answers, the list is replaced and initList binds a new
 * adapter. A pick arrives as a "group-child" string, which is split into indices to find the
 * chosen entry, and that entry goes to the listener before the popup closes.
 */
package com.cyberia.game.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.R;
import com.cyberia.game.bean.AreaCodeBean;
import com.cyberia.game.interfaces.OnCallBackListener;
import com.cyberia.game.ui.main.adapter.SelectAreaCodeKeyAdapter;
import com.cyberia.game.util.DataRequestUtil;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class SelectAreaCodePop extends CenterPopupView{

    Context context;

    List<AreaCodeBean> areaCodes=new ArrayList<>();

    OnCallBackListener callBackListener;

    public SelectAreaCodePop(@NonNull Context context, OnCallBackListener callBackListener) {
        super(context);
        this.context=context;
        this.callBackListener = callBackListener;
    }

    RecyclerView areaList;

    private void initList(){

        areaList.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));

        SelectAreaCodeKeyAdapter adapter=new SelectAreaCodeKeyAdapter(areaCodes, new OnCallBackListener() {
            @Override
            public void callBack(Object o) {
               String positions= (String) o;
                // For example, "2-5" selects child 5 of group 2 in the current areaCodes. The
                // string must hold two integer parts, or parsing throws.
                int groupPosition=Integer.parseInt(positions.split("-")[0]);
                int childPosition=Integer.parseInt(positions.split("-")[1]);
               ToastUitl.showShort(groupPosition+" - "+childPosition);
                callBackListener.callBack( areaCodes.get(groupPosition).getData().get(childPosition));
               dismiss();
            }
        });
        areaList.setAdapter(adapter);
    }

    private void initView(){
        areaList=findViewById(R.id.rv);
    }

    private void requestData(){
        DataRequestUtil.getInstance(context).getAreaCodeList(new OnCallBackListener() {
            @Override
            public void callBack(Object o) {
                // The callback's object must be a List of AreaCodeBean. The field is reassigned,
                // not filled, so the first adapter keeps its empty list until initList binds a new
                // one.
                areaCodes= (List<AreaCodeBean>) o;
                initList();
            }
        });
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        requestData();
        initList();

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_area_code;
    }
}
