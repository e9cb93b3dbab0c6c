/*
 * Loads one page of the member's vouchers, filtered by expiry, use and type. getvouchers sends
 * member_id, is_expired, is_used, type and pagination to receivedVouchers. It then passes the data
 * to getvouchersSuccess or signals getreceivedVouchersFail.
 */
package com.cyberia.game.ui.main.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.VouchersInfo;
import com.cyberia.game.ui.main.contract.VoucherContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class VoucherPresenter extends VoucherContract.Presenter {
    @Override
    public void getvouchers(String isExpired, String isUsed, int type, Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            // These go out as strings exactly as given; a null removes that key, because org.json
            // drops mappings that are put with null.
            jsonObject.put("is_expired", isExpired);
            jsonObject.put("is_used", isUsed);
            jsonObject.put("type", type);
            // pagination must not be null: a NullPointerException from getPageInfo is not a
            // JSONException, so the catch does not stop it from leaving the method.
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().receivedVouchers(body), new RxSubscriber<BaseResponse<VouchersInfo>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<VouchersInfo> data) {
                mView.getvouchersSuccess(data.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getreceivedVouchersFail();
            }
        });
    }
}
