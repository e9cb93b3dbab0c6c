/*
 * Sends one test request with a name, an age and a fixed job value, then reports the parsed reply
 * or a failure to the view.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.TestBean;
import com.cyberia.game.ui.manager.contract.TestContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TestPresenter extends TestContract.Presenter {

    @Override
    public void test(boolean isLoading, String name, String age) {

        JSONObject object = new JSONObject();
        try {
            object.put("name", name);
            object.put("age", age);
            // The job field is a constant and is not taken from the arguments.
            object.put("job", "码农");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        final RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());

        // The subscriber is typed on TestBean directly rather than BaseResponse, so the whole
        // parsed reply goes to testSuccess.
        mRxManage.addSubscription(Api.getDefault().test(body), new RxSubscriber<TestBean>(mContext,isLoading) {
            @Override
            protected void onSuccess(TestBean testBean) {
                mView.testSuccess(testBean);
            }

            @Override
            protected void onError(String msg) {
                mView.testFail();
            }
        });

    }
}
