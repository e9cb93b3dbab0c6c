/*
 * A screen with two text inputs, a value label and two buttons, tied to a TestPresenter through
 * the BaseActivity type parameter. Button clicks arrive in onViewClicked, which branches on the
 * view id. One branch decrypts a fixed Base64 string with AESUtilsECB128 and parses the resulting
 * JSON into the inner User type with Gson. The other branch builds a JSON literal and encrypts it
 * to Base64. The presenter callbacks testSuccess and testFail have empty bodies.
 */
package com.cyberia.game.ui.manager.activity;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyberia.common.base.BaseActivity;
import com.cyberia.game.R;
import com.cyberia.game.bean.TestBean;
import com.cyberia.game.ui.manager.contract.TestContract;
import com.cyberia.game.ui.manager.presenter.TestPresenter;
import com.cyberia.game.util.AESUtilsECB128;

public class TestActivity extends BaseActivity<TestPresenter> implements TestContract.View {

    @BindView(R.id.et_01)
    EditText et_01;
    @BindView(R.id.et_02)
    EditText et_02;
    @BindView(R.id.tv_value)
    TextView tv_value;

    @Override
    public int getLayoutId() {
        return R.layout.act_test;
    }


    @Override
    public void initView() {
    }

    /**
     * Sends both trimmed inputs to the presenter when neither is empty.
     */
    private void requestDataeEncryption() {
        String data_game = et_01.getText().toString().trim();
        String data_ad = et_02.getText().toString().trim();
        if (TextUtils.isEmpty(data_game) || TextUtils.isEmpty(data_ad)) {
            return;
        }
        mPresenter.test(true, data_game, data_ad);
    }

    /**
     * RequiresApi marks this handler as needing API level 26 (O) or later, and lint flags calls
     * from lower levels.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @OnClick({R.id.btn_encryption, R.id.btn_decrypt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_decrypt:
                String test = "RX4ISiLZj4p6f9Twz98eh8AfcuvRfLj3Ypniqlqp+y+8iuh6l7DO8EotFnZ3NhPA"
                        ;
                // decryptBase64 takes the Base64 ciphertext and a key string, and its plaintext
                // output is passed to Gson as JSON.
                String decrypt = AESUtilsECB128.decryptBase64(test, "mi");
                Gson gson = new Gson();
                // The anonymous TypeToken subclass carries User as the target type, and Gson fills
                // name, age and job by matching JSON keys, leaving absent keys null.
                User user = gson.fromJson(decrypt, new TypeToken<User>() {
                }.getType());

                break;
            case R.id.btn_encryption:

                try {
                    // The plaintext is assembled from string literals, with name, age and job
                    // nested under a top-level data object.
                    String encry = "{\"data\":{" +
                            "  \"name\":\"tester\"," +
                            "  \"age\":28," +
                            "  \"job\":\"码农\"" +
                            " }" +
                            "}";
                    String test02 = AESUtilsECB128.encryptBase64(encry, "mi");

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }




    /**
     * Gson reads and writes these package-private fields by reflection, so parsing does not depend
     * on the getters and setters.
     */
    public class User {
        String name;
        String age;
        String job;

        public String getAge() {
            return age;
        }

        public String getJob() {
            return job;
        }

        public String getName() {
            return name;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * TestContract.View result callbacks from the presenter, and since both bodies are empty,
     * neither outcome changes the screen.
     */
    @Override
    public void testSuccess(TestBean bean) {

    }

    @Override
    public void testFail() {

    }

}
