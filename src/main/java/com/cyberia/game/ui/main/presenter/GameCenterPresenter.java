/*
 * Sends two list requests: the classify list with an empty body, and a game list whose JSON adds
 * some filters only when they carry a value. Results and failures go straight to the view, and the
 * game-list success echoes the first argument so the view can match the data to the list it asked
 * for.
 */
package com.cyberia.game.ui.main.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.ClassifyInfo;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.main.contract.GameCenterContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游戏大厅：分类 base/game/getClassifyList；游戏列表 base/game/getGameList
 * {member_id, game_species_type, game_classify_type (不传则为全部：分类 "0" 全部、"-1" 精选), type (0 不传),
 * search_info, tab, pagination}
 */
public class GameCenterPresenter extends GameCenterContract.Presenter {

    @Override
    public void getClassifyGameList() {
        // The body is an empty string, not "{}", so the classify request carries no JSON fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        mRxManage.addSubscription(Api.getDefault().getClassifyList(body), new RxSubscriber<BaseResponse<ClassifyInfo>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<ClassifyInfo> baseResponse) {
                mView.getClassifyGameListSuccess(baseResponse.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getClassifyGameListFail();
            }
        });
    }

    @Override
    public void getGameList(int gameClassifyType, String classifyId, int type, String searchInfo, String tab, Pagination pagination, boolean showDialog) {
        JSONObject object = new JSONObject();
        try {
            object.put("member_id", DataUtil.getUserId(mContext));
            // The gameClassifyType argument is sent under game_species_type.
            object.put("game_species_type", gameClassifyType);
            // "0" or "-1" leaves the field out, e.g. "-1" sends no classify filter while "12"
            // sends game_classify_type as the string "12".
            if (!"0".equals(classifyId) && !"-1".equals(classifyId)) {
                object.put("game_classify_type", classifyId);
            }
            // type 0 omits the key; any other value, e.g. 2, is sent as a number.
            if (type != 0) {
                object.put("type", type);
            }
            // JSONObject.put with a null value removes the key, so a null searchInfo or tab is
            // simply absent from the body.
            object.put("search_info", searchInfo);
            object.put("tab", tab);
            object.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        mRxManage.addSubscription(Api.getDefault().getGameList(body), new RxSubscriber<BaseResponse<GameInfo>>(mContext, showDialog) {
            @Override
            protected void onSuccess(BaseResponse<GameInfo> baseResponse) {
                // gameClassifyType is captured from this call, so each response reports the value
                // its own request used even when requests overlap.
                mView.getGameListSuccess(gameClassifyType, baseResponse.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getGameListFail();
            }
        });
    }
}
