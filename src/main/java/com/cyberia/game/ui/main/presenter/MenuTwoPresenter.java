/*
 * Builds the JSON body for the server-list request and hands the parsed reply to the view.
 * getKFList1 always fills member_id, type, game_classify_type and pagination, and adds the three
 * filters only when they are given. It then posts the body through Api.getDefault().getKaiFuList
 * and reports either getKFListSuccess1 or getKFListFail1.
 */
package com.cyberia.game.ui.main.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.KFInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.main.contract.MenuTwoContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开服表：{member_id, type, game_classify_type, game_species_type?, kaifu_date?, game_classify_ids?, pagination}，
 * 空的筛选条件不发送
 */
public class MenuTwoPresenter extends MenuTwoContract.Presenter {

    @Override
    public void getKFList1(boolean isLoading, int gameClassifyType, int type, String gameSpeciesType,
                           String kaifuDate, String gameClassifyIds, Pagination pagination) {
        JSONObject object = new JSONObject();
        try {
            object.put("member_id", DataUtil.getUserId(mContext));
            object.put("type", type);
            object.put("game_classify_type", gameClassifyType);
            // gameSpeciesType and kaifuDate must not be null, because isEmpty is called on them
            // directly; an empty string leaves the key out. Only gameClassifyIds may also be null.
            if (!gameSpeciesType.isEmpty()) {
                object.put("game_species_type", gameSpeciesType);
            }
            if (!kaifuDate.isEmpty()) {
                object.put("kaifu_date", kaifuDate);
            }
            if (gameClassifyIds != null && !gameClassifyIds.isEmpty()) {
                object.put("game_classify_ids", gameClassifyIds);
            }
            object.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            // A failed put is only printed, and the request still goes out with the keys added
            // before it.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        mRxManage.addSubscription(Api.getDefault().getKaiFuList(body), new RxSubscriber<BaseResponse<KFInfo>>(mContext, isLoading) {
            @Override
            protected void onSuccess(BaseResponse<KFInfo> baseResponse) {
                // The requested type is handed back alongside the data.
                mView.getKFListSuccess1(type, baseResponse.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getKFListFail1();
            }
        });
    }
}
