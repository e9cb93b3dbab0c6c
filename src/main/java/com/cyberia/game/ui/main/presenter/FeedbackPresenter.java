/*
 * Presenter that submits a feedback form as a multipart upload with optional images.
 * submitFeedback attaches each selected media file, the optional type list and the text fields,
 * then posts the body through Api.getDefault() under mRxManage and hands data.data to
 * mView.submitTradeSuccess.
 */
package com.cyberia.game.ui.main.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.GameAnswerInfo;
import com.cyberia.game.ui.manager.contract.FeedbackSubmitContract;
import com.cyberia.game.util.DataUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackPresenter extends FeedbackSubmitContract.Presenter {

    @Override
    public void submitFeedback(String game_id, String content, List<LocalMedia> data, String type, String qq, List<String> typeList, String typeTwo, String user_name, String user_connect) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Each image is read from its getCompressPath() file and sent under the repeated field
        // imgs[] with file names imgs0, imgs1 and so on; an empty list adds no image parts.
        for (int i = 0; i < data.size(); i++) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), new File(data.get(i).getCompressPath()));
            builder.addFormDataPart("imgs[]", "imgs" + i, fileBody);
        }


        if (typeList != null) {
            // The list is sent as one JSON array string, e.g. ["a","b"]; when typeList is null the
            // selected_type field is left out.
            builder.addFormDataPart("selected_type",new Gson().toJson(typeList));
        }
        // Field names differ from parameter names: the type field carries typeTwo and the contact
        // field carries type.
        builder.addFormDataPart("member_id", DataUtil.getUserId(mContext))
                .addFormDataPart("game_id", game_id)
                .addFormDataPart("content", content)
                .addFormDataPart("type", typeTwo)
                .addFormDataPart("contact", type)
                .addFormDataPart("user_name", user_name)
                .addFormDataPart("user_connect", user_connect)
                .addFormDataPart("qq", qq);
        MultipartBody multipartBody = builder.build();
        mRxManage.addSubscription(Api.getDefault().feedback(multipartBody), new RxSubscriber<BaseResponse<GameAnswerInfo>>(mContext, true) {
            @Override
            protected void onSuccess(BaseResponse<GameAnswerInfo> data) {
                mView.submitTradeSuccess(data.data);
            }

            @Override
            protected void onError(String msg) {
                // Failures are only logged; the view gets no callback.
                Log.e("111111", "_onError: " + msg);
            }
        });

    }
}
