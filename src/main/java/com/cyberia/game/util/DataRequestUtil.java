/*
 * Wraps the app's HTTP API behind one shared instance. Each public method packs its arguments,
 * often with the logged-in member id from DataUtil, into a JSON body or a multipart form. It posts
 * that through the matching Api.getDefault() endpoint and registers an RxSubscriber with the
 * shared RxManager. On success most methods pass response.data, or a marker derived from it, to
 * the caller's callback; a few cache the result through SPUtils instead, and some only send.
 * Failures are toasted, logged, passed to a callback or dropped, depending on the method. Several
 * requests carry an MD5 code or client_token built from request fields, the current formatted date
 * and a fixed suffix.
 */
package com.cyberia.game.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.cyberia.common.baseapp.BaseApplication;
import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.common.baserx.RxManager;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.common.security.Md5Security;
import com.cyberia.game.R;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.AreaCodeBean;
import com.cyberia.game.bean.CellularLoginInfo;
import com.cyberia.game.bean.ClassifyInfo;
import com.cyberia.game.bean.CommentInfo;
import com.cyberia.game.bean.CommentResultInfo;
import com.cyberia.game.bean.CommentSelfInfo;
import com.cyberia.game.bean.CommentSuccessInfo;
import com.cyberia.game.bean.ConfigInfo;
import com.cyberia.game.bean.FinalCellularLoginIifo;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.GiftDetailInfo;
import com.cyberia.game.bean.GoldCoinVouchersBean;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.bean.ImageUpdateInfo;
import com.cyberia.game.bean.LoginInfo;
import com.cyberia.game.bean.MemberBean;
import com.cyberia.game.bean.MemberInfo;
import com.cyberia.game.bean.MessageNumInfo;
import com.cyberia.game.bean.MessageSuccessInfo;
import com.cyberia.game.bean.NewVoucherList;
import com.cyberia.game.bean.NoticeInfo;
import com.cyberia.game.bean.ObjectInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.PostDetailsBean;
import com.cyberia.game.bean.PostDetailsCommentBean;
import com.cyberia.game.bean.PostListBean;
import com.cyberia.game.bean.ProjectInfo;
import com.cyberia.game.bean.QianDaoBean;
import com.cyberia.game.bean.RemoveAccountBean;
import com.cyberia.game.bean.SelectQufuBean;
import com.cyberia.game.bean.ServiceInfo;
import com.cyberia.game.bean.TimeLimitInfo;
import com.cyberia.game.bean.TopicListBean;
import com.cyberia.game.bean.TopicUploadImage;
import com.cyberia.game.bean.TradeInfo;
import com.cyberia.game.bean.TradeSubmitSuccessInfo;
import com.cyberia.game.bean.TypeSelectionInfo;
import com.cyberia.game.bean.VerifyCodeInfo;
import com.cyberia.game.bean.VersionInfo;
import com.cyberia.game.bean.WhatLikeBean;
import com.cyberia.game.bean.WyActivityInfo;
import com.cyberia.game.interfaces.CellularLoginCallBack;
import com.cyberia.game.interfaces.ClassifyIdCallBack;
import com.cyberia.game.interfaces.CommentCallBack;
import com.cyberia.game.interfaces.CommentListCallBack;
import com.cyberia.game.interfaces.CommentSelfInfoCallBack;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.interfaces.ConfigCallBack;
import com.cyberia.game.interfaces.FileCallBack;
import com.cyberia.game.interfaces.FinalCellularLoginCallBack;
import com.cyberia.game.interfaces.GameListCallBack;
import com.cyberia.game.interfaces.GametopCallBack;
import com.cyberia.game.interfaces.GiftCallBack;
import com.cyberia.game.interfaces.GoodsReceiveCallBack;
import com.cyberia.game.interfaces.HomeYyCallBack;
import com.cyberia.game.interfaces.ImageUrlCallBack;
import com.cyberia.game.interfaces.LibaoCallBack;
import com.cyberia.game.interfaces.LingkzxBack;
import com.cyberia.game.interfaces.MemberInfoCallBack;
import com.cyberia.game.interfaces.MessageNumCallBack;
import com.cyberia.game.interfaces.NoticeCallBack;
import com.cyberia.game.interfaces.OnCallBackListener;
import com.cyberia.game.interfaces.PhoneCodeCallBack;
import com.cyberia.game.interfaces.PostDetailsBeanCallBack;
import com.cyberia.game.interfaces.PostDetailsCommentCallBack;
import com.cyberia.game.interfaces.PostListCallBack;
import com.cyberia.game.interfaces.ProjectInfoCallBack;
import com.cyberia.game.interfaces.QuFuCallBack;
import com.cyberia.game.interfaces.ReceiveVoucherCallBack;
import com.cyberia.game.interfaces.RemoveAnAccountCallBack;
import com.cyberia.game.interfaces.ServiceCallBack;
import com.cyberia.game.interfaces.SignCallBack;
import com.cyberia.game.interfaces.StringCallBack;
import com.cyberia.game.interfaces.ThemeCallBack;
import com.cyberia.game.interfaces.TimeLimCallBack;
import com.cyberia.game.interfaces.TopicUploadCallBack;
import com.cyberia.game.interfaces.TradeInfoCallBack;
import com.cyberia.game.interfaces.TradeListCallBack;
import com.cyberia.game.interfaces.TypeSelecCallBack;
import com.cyberia.game.interfaces.UpdateImageCallBack;
import com.cyberia.game.interfaces.VersionCallBack;
import com.cyberia.game.interfaces.WhatLikeBack;
import com.cyberia.game.interfaces.ZtCallBack;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class DataRequestUtil {

    /**
     * Static and overwritten by every getInstance call, so later requests, member-id lookups and
     * subscribers use whichever Context was passed most recently, not the one present when the
     * instance was built.
     */
    private static Context context;
    /**
     * Built on the first getInstance call while it is still null, and returned unchanged by later
     * calls.
     */
    private static DataRequestUtil instance = null;

    /**
     * Created together with instance inside getInstance, so it stays null until that method has
     * run once; every request in this class registers its subscriber here.
     */
    private static RxManager rxManager;

    /**
     * Sets the shared context on every call, even when the instance already exists. Only a call
     * that finds instance null builds the instance and the RxManager.
     */
    public static DataRequestUtil getInstance(Context mContext) {
        context = mContext;
        if (instance == null) {
            synchronized (DataRequestUtil.class) {
                instance = new DataRequestUtil();
                rxManager = new RxManager();
            }
        }
        return instance;
    }


    /**
     * 发评论
     * @param content
     * @param topicId
     * @param callBack
     */
    public void addComment(String content,String topicId, List<LocalMedia> mSelectList, CommonCallBack callBack) {
        // Builds a multipart form: one file part per selected media item first, then the member
        // id, topic id, device id and comment text as plain fields.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // With a null or empty list only the text fields are sent. Each item needs a compressed
        // path, because new File throws NullPointerException when given a null path.
        if(mSelectList != null && mSelectList.size()>0){
            for (int i = 0; i < mSelectList.size(); i++) {
                // The file is read when OkHttp writes the body, not here, so a file that has gone
                // missing fails at send time.
                RequestBody photo = RequestBody.create(MediaType.parse("application/octet-stream"),
                        new File(mSelectList.get(i).getCompressPath()));
                // All images share the field name pic_screenshots[] and get numbered file names,
                // e.g. two selected items become pic_screenshots0 and pic_screenshots1.
                builder.addFormDataPart("pic_screenshots[]", "pic_screenshots" + i, photo);
            }
        }
        // Brand and model joined by a hyphen, e.g. brand Foo and model X1 give Foo-X1.
        String device_id = DeviceUtil.getPhoneBrand() + "-" + DeviceUtil.getPhoneModel();
        builder.addFormDataPart("member_id", DataUtil.getUserId(context))
                .addFormDataPart("topic_id", topicId)
                .addFormDataPart("device_id", device_id)
                .addFormDataPart("content", content);
        MultipartBody requestBody = builder.build();
        rxManager.addSubscription(Api.getDefault().addComment(
                requestBody
        ), new RxSubscriber<BaseResponse<CommentResultInfo>>(context, true) {
            @Override
            protected void onSuccess(BaseResponse<CommentResultInfo> response) {
                // The CommentResultInfo is not passed on; callBack only learns that the post went
                // through. Errors are logged, and callBack is not called.
                callBack.getCallBack();
            }

            @Override
            protected void onError(String message) {
                Log.e("xxxx", "allGameVideoList: " + message);
            }
        });

    }

    /**
     * 点赞游戏
     */
    public void GameLike(String game_id, WhatLikeBack callBack) {
        // Sends only game_id, with no member id, and passes the WhatLikeBean result to callBack;
        // errors are shown as a toast.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("game_id", game_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is the compact JSON text, e.g. {"game_id":"42"}, sent with the UTF-8 JSON media
        // type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        // The call's Observable and its subscriber are registered together with the shared
        // rxManager, the pattern every method below repeats.
        rxManager.addSubscription(Api.getDefault().GameLike(
                requestBody
        ), new RxSubscriber<BaseResponse<WhatLikeBean>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<WhatLikeBean> response) {
                callBack.getCallBack(response.data);
            }

            @Override
            protected void onError(String message) {
                ToastUitl.showShort(message);
            }
        });

    }

    /**
     * 更多视频数据
     */
    public void allGameVideoList(String isTrack, Pagination pagination, GameListCallBack callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            // pagination must be non-null because getPageInfo is called on it; its current state
            // decides which page is requested.
            jsonObject.put("pagination", pagination.getPageInfo());
            // isTrack is added only when non-empty, so null or "" leaves the key out and the body
            // carries pagination alone.
            if(!TextUtils.isEmpty(isTrack)){
                jsonObject.put("isTrack", isTrack);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().allGameVideoList(
                requestBody
        ), new RxSubscriber<BaseResponse<GameInfo>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<GameInfo> response) {
                callBack.getCallBack(response.data);
            }

            @Override
            protected void onError(String message) {
                ToastUitl.showShort(message);
            }
        });

    }

    /**
     * 领取余额
     */
    public void MessageByReceiveBalance(String id, CommonCallBack callBack) {
        // Sends the current member id with the given id. The response is typed as a bare Object
        // and ignored, so callBack gets only a completion signal; errors are toasted.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(context));
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().receiveBalance(
                requestBody
        ), new RxSubscriber<BaseResponse<Object>>(context, true) {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                callBack.getCallBack();
            }

            @Override
            protected void onError(String message) {
                ToastUitl.showShort(message);
                
            }
        });

    }

    /**
     * Posts an empty JSON object, {}, and signals callBack on success. The log line before the
     * request and any error text go to Logcat only; the caller hears nothing on failure.
     */
    public void andextend(CommonCallBack callBack) {

        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Log.e("asdasdassasd", "andextend: " );
        rxManager.addSubscription(Api.getDefault().andextend(requestBody),
                new RxSubscriber<BaseResponse<Object>>(context, false) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        callBack.getCallBack();
                    }
                    @Override
                    protected void onError(String message) {
                        Log.e("asdasdassasd", "andextend: " + message);
                    }
                });
    }

    /**
     * 一键登录二次请求
     *
     */
    public void finalCellularLogin(String nickname, String token, String password, FinalCellularLoginCallBack callBack) {
        JSONObject jsonObject = new JSONObject();
        // The credentials go into a separate inner object, which is serialized, Base64-encoded by
        // DeviceUtil and prefixed with DisplayUtil.getRandomString(). The outer body carries only
        // that combined string under data.
        JSONObject jsonJm = new JSONObject();
        try {
            jsonJm.put("username", nickname);
            jsonJm.put("token", token);
            jsonJm.put("password", password);
            String str = DeviceUtil.getBase64(jsonJm.toString());
            // e.g. if the random prefix were abc and the encoded text XYZ, the body would be
            // {"data":"abcXYZ"}.
            jsonObject.put("data", DisplayUtil.getRandomString() + str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().finalCellularLogin(
                requestBody
        ), new RxSubscriber<BaseResponse<FinalCellularLoginIifo>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<FinalCellularLoginIifo> response) {
                // FinalCellularLoginIifo goes to callBack as received; errors are toasted and
                // callBack is not called.
                callBack.getCallBack(response.data);
            }

            @Override
            protected void onError(String message) {
                ToastUitl.showShort(message);
            }
        });
    }

    /**
     * Takes no callback: the WyActivityInfo result is stored via SPUtils under
     * sp_key_is_get_activity. Errors are ignored, so nothing is written and any value stored
     * earlier stays in place.
     */
    public void getActivity() {

        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().getActivity(requestBody),
                new RxSubscriber<BaseResponse<WyActivityInfo>>(context, false) {
                    @Override
                    protected void onSuccess(BaseResponse<WyActivityInfo> response) {
                        // Qualified with the class name so the static context field of this class
                        // is meant inside the anonymous subscriber.
                        SPUtils.setSharedObjectData(DataRequestUtil.context, "sp_key_is_get_activity", response.data);
                    }
                    @Override
                    protected void onError(String message) {
                    }
                });
    }

    /**
     * 获取区号列表
     */
    public void getAreaCodeList(OnCallBackListener callBack) {
        // Posts {} and hands the area-code list to the generic OnCallBackListener; on error the
        // listener is not called.
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().getAreaCodeList(
                requestBody
        ), new RxSubscriber<BaseResponse<List<AreaCodeBean>>>(context, true) {
            @Override
            protected void onSuccess(BaseResponse<List<AreaCodeBean>> response) {
                callBack.callBack(response.data);
            }

            @Override
            protected void onError(String message) {
            }
        });
    }

    /**
     * 一键登录
     * @param phoneToken
     * @param phone
     */
    public void cellularLogin(String phoneToken, String phone, CellularLoginCallBack callBack, ClassifyIdCallBack classifyIdCallBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The one-tap token goes under token, and the phone argument is sent as given under
            // the key appkey.
            jsonObject.put("token", phoneToken);
            jsonObject.put("appkey", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().cellularLogin(
                requestBody
        ), new RxSubscriber<BaseResponse<CellularLoginInfo>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<CellularLoginInfo> response) {
                // Success and failure take different channels: CellularLoginInfo goes to callBack,
                // while the error text goes to classifyIdCallBack.
                callBack.getCallBack(response.data);
            }

            @Override
            protected void onError(String message) {
                classifyIdCallBack.getCallBack(message);
            }
        });

    }


    /**
     * 获取游戏分类
     */
    public void getClassifyGameList(GametopCallBack callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(context));
            jsonObject.put("pagination", new Pagination(1,100).getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body sent is an empty string under the JSON media type. ClassifyInfo is handed to
        // callBack on success; errors are only logged.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        rxManager.addSubscription(Api.getDefault().getClassifyList(
                requestBody
        ), new RxSubscriber<BaseResponse<ClassifyInfo>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<ClassifyInfo> response) {
                callBack.getCallBack(response.data);
            }

            @Override
            protected void onError(String message) {
                Log.e("milugame", "_onError: " + message);
            }
        });

    }


    /**
     * 新评论列表
     */
    public void getCommentList(String topicId, Pagination pagination, CommentListCallBack callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends the member id, topic id and page window. The Pagination is read at call time,
            // so the page requested is whatever state the object holds then.
            jsonObject.put("member_id", DataUtil.getUserId(context));
            jsonObject.put("topic_id", topicId);
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().getNewCommentList(
                requestBody
        ), new RxSubscriber<BaseResponse<CommentInfo>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<CommentInfo> response) {
                // The CommentInfo page goes to callBack; failures are toasted and callBack is not
                // called.
                callBack.getCallBack(response.data);
            }

            @Override
            protected void onError(String message) {
                ToastUitl.showShort(message);
            }
        });

    }


    /**
     * 获取关于我们信息
     */
    public void getContactInformation(ServiceCallBack callBack) {
        // Posts an empty body and hands ServiceInfo to callBack; on error callBack is not called.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        rxManager.addSubscription(Api.getDefault().getContactInformation(
                requestBody
        ), new RxSubscriber<BaseResponse<ServiceInfo>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<ServiceInfo> response) {
                callBack.getCallBack(response.data);
            }

            @Override
            protected void onError(String message) {
            }
        });
    }

    /**
     * 获取发布动态分类
     * @param callBack
     */
    public void getData(TypeSelecCallBack callBack) {
        // Posts {} and passes the list of TypeSelectionInfo to callBack; on error nothing reaches
        // the caller.
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().getData(
                requestBody
        ), new RxSubscriber<BaseResponse<List<TypeSelectionInfo>>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<List<TypeSelectionInfo>> response) {
                callBack.getCallBack(response.data);
            }

            @Override
            protected void onError(String message) {
            }
        });
    }

    /**
     * 获取配置信息
     */
    public void getConfigData() {
        // Caches ConfigInfo under sp_key_config_info rather than calling back. getConfigDatas and
        // getConfigDataHome hit the same endpoint but pass the result on without caching it.
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().getConfigData(
                requestBody
        ), new RxSubscriber<BaseResponse<ConfigInfo>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<ConfigInfo> response) {
                SPUtils.setSharedObjectData(DataRequestUtil.context, "sp_key_config_info", response.data);
            }

            @Override
            protected void onError(String message) {
                Log.e("aaaa", "_onError: " + message);
            }
        });
    }

    /**
     * 获取配置信息
     */
    public void getConfigDatas(ConfigCallBack callBack) {
        // Same request as getConfigData, but the ConfigInfo goes to callBack and is not written to
        // SPUtils; errors are logged only.
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().getConfigData(
                requestBody
        ), new RxSubscriber<BaseResponse<ConfigInfo>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<ConfigInfo> response) {
                callBack.getCallBack(response.data);
            }

            @Override
            protected void onError(String message) {
                Log.e("aaaa", "_onError: " + message);
            }
        });
    }

    /**
     * 查看用户点赞评论的信息
     */
    public void getMyCommentInfo(String myMemberId, CommentSelfInfoCallBack callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            // member_id falls back to the logged-in user when myMemberId is null, and otherwise
            // uses the given id.
            if(myMemberId != null){
                jsonObject.put("member_id", myMemberId);
            }else{
                jsonObject.put("member_id", DataUtil.getUserId(context));
            }
            // uid takes myMemberId as given. With null, Android's JSONObject.put removes the key,
            // so the body then holds only member_id, the current user.
            jsonObject.put("uid", myMemberId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().getMyCommentInfo(
                requestBody
        ), new RxSubscriber<BaseResponse<CommentSelfInfo>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<CommentSelfInfo> response) {
                // CommentSelfInfo goes to callBack; errors are dropped.
                callBack.getCallBack(response.data);
            }

            @Override
            protected void onError(String message) {
            }
        });

    }

    /**
     * 获取消息中心个数
     */
    public void getMessageUnReadNum(MessageNumCallBack callBack) {
        // Returns without a request or a callback when no user is logged in.
        if(!DataUtil.isLogin(context)){
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().getMessageUnReadNum01(
                requestBody
        ), new RxSubscriber<BaseResponse<MessageNumInfo>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<MessageNumInfo> response) {
                // The count arrives as a string and is capped for display: "150" becomes "99",
                // while "7" and "99" pass unchanged. An empty value skips the parse and is passed
                // on as it is.
                String message_unread_num = response.data.getMessage_unread_num();
                if(!StringUtil.isEmpty(message_unread_num) && Integer.parseInt(message_unread_num) > 99){
                    message_unread_num = "99";
                }
                callBack.getCallBack(message_unread_num);
            }

            @Override
            protected void onError(String message) {

            }
        });

    }

    /**
     * 设置支付密码
     */
    public void setPassword(String password , OnCallBackListener callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends the member id and the password string exactly as passed in. The returned
            // LoginInfo goes to the listener and errors are toasted.
            jsonObject.put("member_id", DataUtil.getUserId(context));
            jsonObject.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().setPassword(
                requestBody
        ), new RxSubscriber<BaseResponse<LoginInfo>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<LoginInfo> response) {
                callBack.callBack(response.data);
            }

            @Override
            protected void onError(String message) {
                ToastUitl.showShort(message);
            }
        });

    }
    /**
     * 判断是否展示注销选项
     */
    public void getIndexData(RemoveAnAccountCallBack callBack) {

        // Posts {} to the account-cancel endpoint and passes RemoveAccountBean to callBack; errors
        // are logged only.
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().getAccountCancel(
                requestBody
        ), new RxSubscriber<BaseResponse<RemoveAccountBean>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<RemoveAccountBean> response) {
                callBack.getCallBack(response.data);
            }

            @Override
            protected void onError(String message) {
                Log.e("aaaaaa", "_onError: " + message);
            }
        });

    }



    /**
     * 获取代金券列表
     */
    public void getVouchers(Pagination pagination,  String search_content, LingkzxBack callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(context));
            // search_content may be null, in which case JSONObject drops the key and only
            // member_id and pagination are sent.
            jsonObject.put("search_content", search_content);
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().voucherlist(
                requestBody
        ), new RxSubscriber<BaseResponse<NewVoucherList>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<NewVoucherList> response) {
                callBack.getCallBack(response.data);
            }

            @Override
            protected void onError(String message) {
                // A failure both toasts and calls onFail, so the caller gets a failure signal as
                // well as the message.
                ToastUitl.showShort(message);
                callBack.onFail();
            }
        });

    }


    /**
     * 获取消息中心列表
     */
    public void getNoticInfo(NoticeCallBack callBack) {
        // Sends only the member id; NoticeInfo goes to callBack and errors are dropped without
        // calling back.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().getNoticInfo(
                requestBody
        ), new RxSubscriber<BaseResponse<NoticeInfo>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<NoticeInfo> response) {
                callBack.getCallBack(response.data);
            }

            @Override
            protected void onError(String message) {
            }
        });

    }

    /**
     * 获取礼包详情
     */
    public void getDetail(String giftId, LibaoCallBack callBack) {
        // Sends the member id and gift id; GiftDetailInfo goes to callBack and errors are ignored.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(context));
            jsonObject.put("gift_id", giftId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().getGiftDetail(
                requestBody
        ), new RxSubscriber<BaseResponse<GiftDetailInfo>>(context, true) {
            @Override
            protected void onSuccess(BaseResponse<GiftDetailInfo> response) {
                callBack.getCallBack(response.data);
            }

            @Override
            protected void onError(String message) {

            }
        });

    }


    /**
     * 搜索小号
     */
    public void seacherRoleInfo(String game_id, QuFuCallBack callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            // zoneid is sent as an empty string, and username is read from DataUtil.getMemberInfo,
            // so this request relies on member info being available.
            jsonObject.put("zoneid", "");
            jsonObject.put("username", DataUtil.getMemberInfo(context).getMember_name());
            jsonObject.put("gameid", game_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().seacherRoleInfo(
                requestBody
        ), new RxSubscriber<BaseResponse<List<SelectQufuBean>>>(context, true) {
            @Override
            protected void onSuccess(BaseResponse<List<SelectQufuBean>> response) {
                // The list of SelectQufuBean goes to callBack; errors are toasted.
                callBack.getCallBack(response.data);
            }

            @Override
            protected void onError(String message) {
                ToastUitl.showShort(message);
            }
        });

    }




    /**
     * Sends id and member id and passes a single HomeListBean.ListBeanX to callBack; errors are
     * ignored.
     */
    public void getZtData(String id,ZtCallBack callBack) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("member_id", DataUtil.getUserId(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().getZtData(
                requestBody
        ), new RxSubscriber<BaseResponse<HomeListBean.ListBeanX>>(context, true) {
            @Override
            protected void onSuccess(BaseResponse<HomeListBean.ListBeanX> response) {
                callBack.getCallBack(response.data);
            }

            @Override
            protected void onError(String message) {

            }
        });
    }


    /**
     * 签到
     */
    public void getSign(SignCallBack callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(context));
            // The member name lookup uses the application context from BaseApplication rather than
            // the shared context field.
            jsonObject.put("username", DataUtil.getMemberInfo(BaseApplication.getAppContext()).getMember_name());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().getSign(
                requestBody
        ), new RxSubscriber<BaseResponse<QianDaoBean>>(context, true) {
            @Override
            protected void onSuccess(BaseResponse<QianDaoBean> response) {
                // QianDaoBean goes to callBack; errors are dropped.
                callBack.getCallBack(response.data);
            }

            @Override
            protected void onError(String message) {
            }
        });

    }
    /**
     * 获取验证码
     */
    public void getVerifyCode(String phone, String type, PhoneCodeCallBack callBack) {
        // code is getMD5 of the phone number followed by a fixed suffix, so for phone P it is
        // MD5(P + suffix). It is sent beside the plain number, the member id and type.
        String code = Md5Security.getMD5(phone + "YOUR_API_SECRET");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", phone);
            jsonObject.put("member_id", DataUtil.getUserId(context));
            jsonObject.put("code", code);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().getVerifyCode(
                requestBody
        ), new RxSubscriber<BaseResponse<VerifyCodeInfo>>(context, true) {
            @Override
            protected void onSuccess(BaseResponse<VerifyCodeInfo> response) {
                callBack.getCallBack(response.data);
            }

            @Override
            protected void onError(String message) {
                // Errors are both toasted and logged; callBack is not called.
                ToastUitl.showShort(message);
                Log.e("getVerifyCode", "_onError: " + message);
            }
        });

    }

    /**
     * 校验手机验证码
     */
    public void checkPhoneCode(String phone, String code, StringCallBack callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", phone);
            jsonObject.put("member_id", DataUtil.getUserId(context));
            jsonObject.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().checkPhoneCode(
                requestBody
        ), new RxSubscriber<BaseResponse<Object>>(context, true) {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                // The response carries no payload, so callBack gets an empty string as a bare
                // success signal; errors are toasted and callBack is not called.
                callBack.getCallBack("");
            }

            @Override
            protected void onError(String message) {
                ToastUitl.showShort(message);
            }
        });

    }
    /**
     * 上传图片
     */
    public void upload_image(String path , TopicUploadCallBack callBack) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        // The file is read when OkHttp writes the body, so a missing file fails at send time and
        // not in this method.
        RequestBody photo = RequestBody.create(MediaType.parse("application/octet-stream"),
                new File(path));

        // The whole path doubles as the part's file name under the field img, and type is the
        // fixed value forum.
        builder.addFormDataPart("img", path, photo);
        builder.addFormDataPart("type","forum");
        MultipartBody requestBody = builder.build();
        rxManager.addSubscription(Api.getDefault().upload_image(
                requestBody
        ), new RxSubscriber<BaseResponse<TopicUploadImage>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<TopicUploadImage> response) {
                // TopicUploadImage goes to callBack; errors are logged only.
                callBack.getCallBack(response.data);
            }
            @Override
            protected void onError(String message) {
                Log.e("111111", "_onError: " + message);
            }
        });

    }
    /**
     * 上传视频文件
     */
    public void upload_video(String path , TopicUploadCallBack callBack) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        RequestBody photo = RequestBody.create(MediaType.parse("application/octet-stream"),
                new File(path));
        // The full path becomes the file name in the Content-Disposition header. OkHttp throws
        // IllegalArgumentException for characters it will not place in a header value, such as
        // non-ASCII ones; callBack then gets null and no request is sent.
        try {
            builder.addFormDataPart("video", path, photo);
        }catch (IllegalArgumentException e){
            callBack.getCallBack(null);
            return;
        }

        // type is the fixed value forum, as in upload_image.
        builder.addFormDataPart("type","forum");
        MultipartBody requestBody = builder.build();
        rxManager.addSubscription(Api.getDefault().upload_video(
                requestBody
        ), new RxSubscriber<BaseResponse<TopicUploadImage>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<TopicUploadImage> response) {
                callBack.getCallBack(response.data);
            }
            @Override
            protected void onError(String message) {
                Log.e("111111", "_onError: " + message);
            }
        });

    }
    /**
     * 发布一条讨论
     */
    public void forum_article_add(String themeid, String content, String video,StringBuilder imgs , CommonCallBack callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            // No member id is put in this body; only the theme, text, images and video fields are
            // sent.
            jsonObject.put("themeid", themeid);
            jsonObject.put("content", content);
            // imgs is a StringBuilder. JSONObject serializes such values through toString as a
            // JSON string, so the body holds its contents at the moment the JSON text is built
            // below.
            jsonObject.put("imgs", imgs);
            jsonObject.put("video", video);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().forum_article_add(
                requestBody
        ), new RxSubscriber<BaseResponse<Object>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                // Success only signals completion; errors are logged and callBack is not called.
                callBack.getCallBack();
            }

            @Override
            protected void onError(String message) {
                Log.e("111111", "_onError: " + message);
            }
        });

    }
    /**
     * 取消踩
     */
    public void forum_cancel_dis_agree(String id ,CommonCallBack callBack) {
        // Sends only the id; success signals callBack without data, and failures are only logged.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().forum_cancel_dis_agree(
                requestBody
        ), new RxSubscriber<BaseResponse<Object>>(context, true) {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                callBack.getCallBack();
            }

            @Override
            protected void onError(String message) {
                Log.e("111111", "_onError: " + message);
            }
        });

    }
    /**
     * 踩
     */
    public void forum_dis_agree(String id ,CommonCallBack callBack) {
        // Same shape as forum_cancel_dis_agree but against the dis-agree endpoint: id only, bare
        // success signal, errors logged.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().forum_dis_agree(
                requestBody
        ), new RxSubscriber<BaseResponse<Object>>(context, true) {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                callBack.getCallBack();
            }

            @Override
            protected void onError(String message) {
                Log.e("111111", "_onError: " + message);
            }
        });

    }


    /**
     * 获取主题下的帖子列表
     */
    public void getforum_article_list(String id , Pagination page, PostListCallBack callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The theme id goes under themeid together with the page window from page.
            jsonObject.put("themeid", id);
            jsonObject.put("pagination", page.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().forum_article_list(
                requestBody
        ), new RxSubscriber<BaseResponse<PostListBean>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<PostListBean> response) {
                callBack.getCallBack(response.data);
            }

            @Override
            protected void onError(String message) {
                // A failure is logged and also reported through onFail, so the caller can react.
                Log.e("aaaaaa", "_onError: " + message);
                callBack.onFail();
            }
        });

    }


    /**
     * 获取帖子详情
     */
    public void forum_article_detail(String id , PostDetailsBeanCallBack callBack) {
        // Sends only the id; PostDetailsBean goes to callBack and errors are logged only.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().forum_article_detail(
                requestBody
        ), new RxSubscriber<BaseResponse<PostDetailsBean>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<PostDetailsBean> response) {
                callBack.getCallBack(response.data);
            }

            @Override
            protected void onError(String message) {
                Log.e("111111", "_onError: " + message);
            }
        });

    }

    /**
     * 获取帖子详情评论
     */
    public void forum_comment_list(String id ,String sort, PostDetailsCommentCallBack callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            // id and sort are forwarded as given; PostDetailsCommentBean goes to callBack on
            // success.
            jsonObject.put("id", id);
            jsonObject.put("sort", sort);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().forum_comment_list(
                requestBody
        ), new RxSubscriber<BaseResponse<PostDetailsCommentBean>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<PostDetailsCommentBean> response) {
                callBack.getCallBack(response.data);
            }

            @Override
            protected void onError(String message) {
                Log.e("111111", "_onError: " + message);
            }
        });
    }
    /**
     * 取消点赞
     */
    public void forum_cancel_click_agree(String id ,CommonCallBack callBack) {
        // Sends only the id; success gives a bare completion signal and errors are logged.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().forum_cancel_click_agree(
                requestBody
        ), new RxSubscriber<BaseResponse<Object>>(context, true) {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                callBack.getCallBack();
            }

            @Override
            protected void onError(String message) {
                Log.e("111111", "_onError: " + message);
            }
        });

    }
    /**
     * 点赞
     */
    public void forum_click_agree(String id ,CommonCallBack callBack) {
        // Counterpart of forum_cancel_click_agree with the same id-only body and the same
        // handling.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().forum_click_agree(
                requestBody
        ), new RxSubscriber<BaseResponse<Object>>(context, true) {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                callBack.getCallBack();
            }

            @Override
            protected void onError(String message) {
                Log.e("111111", "_onError: " + message);
            }
        });

    }

    /**
     * 回复评论
     */
    public void forum_article_appraisal(String id ,String content , String replyid, CommonCallBack callBack) {
        // Posts the id, text and replyid as given; success only signals completion and errors are
        // logged.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("content", content);
            jsonObject.put("replyid", replyid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().forum_article_appraisal(
                requestBody
        ), new RxSubscriber<BaseResponse<Object>>(context, true) {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                callBack.getCallBack();
            }

            @Override
            protected void onError(String message) {
                Log.e("111111", "_onError: " + message);
            }
        });

    }

    /**
     * 评论点赞
     */
    public void forum_appraisal_click_agree(int replyid ,CommonCallBack callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            // replyid is an int here, so it goes into the JSON as a number, unlike the string ids
            // used elsewhere.
            jsonObject.put("replyid", replyid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().forum_appraisal_click_agree(
                requestBody
        ), new RxSubscriber<BaseResponse<Object>>(context, true) {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                callBack.getCallBack();
            }

            @Override
            protected void onError(String message) {
                Log.e("111111", "_onError: " + message);
            }
        });

    }
    /**
     * 取消评论点赞
     */
    public void forum_appraisal_cancel_click_agree(int replyid ,CommonCallBack callBack) {
        // Mirror of forum_appraisal_click_agree: numeric replyid, bare success signal, errors
        // logged.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("replyid", replyid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().forum_appraisal_cancel_click_agree(
                requestBody
        ), new RxSubscriber<BaseResponse<Object>>(context, true) {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                callBack.getCallBack();
            }

            @Override
            protected void onError(String message) {
                Log.e("111111", "_onError: " + message);
            }
        });

    }

    /**
     * 获取所有主题
     */
    public void forum_get_theme( ThemeCallBack callBack) {
        // The body is {}; all themes come back as one TopicListBean for callBack.
        JSONObject jsonObject = new JSONObject();

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().forum_get_theme(
                requestBody
        ), new RxSubscriber<BaseResponse<TopicListBean>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<TopicListBean> response) {
                callBack.getCallBack(response.data);
            }

            @Override
            protected void onError(String message) {
                Log.e("111111", "_onError: " + message);
            }
        });

    }

    /**
     * 记录任务
     */
    public void recordTask(String id ,String type) {
        // Skips silently when logged out. Both handlers below are empty, so neither outcome
        // reaches the caller.
        if(!DataUtil.isLogin(context)){
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // client_token = MD5(member id + id + type + today's date in TimeUtil.dateFormatYMD3 +
            // fixed suffix). E.g. member 12, id share and type 2 hash "12share2" followed by the
            // date text and the suffix, so the token changes when the date does.
            String client_token = Md5Security.getMD5(DataUtil.getUserId(context) + id + type +
                    TimeUtil.formatData(TimeUtil.dateFormatYMD3, System.currentTimeMillis()) + "YOUR_API_SECRET");
            jsonObject.put("member_id", DataUtil.getUserId(context));
            // id is sent under name and type under ui, in the same order they enter the token.
            jsonObject.put("name", id);
            jsonObject.put("client_token", client_token);
            jsonObject.put("ui", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().recordTask(
                requestBody
        ), new RxSubscriber<BaseResponse<Object>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {

            }

            @Override
            protected void onError(String message) {

            }
        });

    }

    /**
     * 撤销游戏转移
     */
    public void transferGameRevoke(String id ,CommonCallBack callBack) {
        // Sends only the id; success signals callBack and errors are dropped.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().transferGameRevoke(
                requestBody
        ), new RxSubscriber<BaseResponse<Object>>(context, true) {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                callBack.getCallBack();
            }

            @Override
            protected void onError(String message) {

            }
        });

    }

    /**
     * 取消预约游戏
     */
    public void getcancelReserveGame(String id , String type , HomeYyCallBack callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends the member id and id, and uses the single-argument RxSubscriber constructor,
            // as getreserveGame does.
            jsonObject.put("member_id", DataUtil.getUserId(context));
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().cancelReserveGame(
                requestBody
        ), new RxSubscriber<BaseResponse<Object>>(context) {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                callBack.getCallBack();
            }

            @Override
            protected void onError(String message) {
                // Errors are toasted; callBack is not called.
                ToastUitl.showShort(message);
            }
        });

    }

    /**
     * 游戏预约
     */
    public void getreserveGame(String id , String type , HomeYyCallBack callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            // type is included here together with the member id and id.
            jsonObject.put("member_id", DataUtil.getUserId(context));
            jsonObject.put("type", type);
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().reserveGame(
                requestBody
        ), new RxSubscriber<BaseResponse<Object>>(context) {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                callBack.getCallBack();
            }

            @Override
            protected void onError(String message) {
                ToastUitl.showShort(message);
            }
        });

    }

    /**
     * Sends only the member id; success triggers callBack and errors are ignored.
     */
    public void submit(CommonCallBack callBack) {
        JSONObject jsonObject = null;
        jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(context));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().submit(
                requestBody
        ), new RxSubscriber<BaseResponse<Object>>(context, true) {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                callBack.getCallBack();
            }

            @Override
            protected void onError(String message) {

            }
        });

    }

    /**
     * 领取充值代金券
     */

    public void receiveVoucher(Context context,  String voucher_id, String game_id, ReceiveVoucherCallBack callBack) {

        JSONObject jsonObject = new JSONObject();
        try {
            // DataRequestUtil.context is written out because the method's own context parameter
            // shadows the static field. The body and the subscriber below both use the shared
            // field.
            jsonObject.put("member_id", DataUtil.getUserId(DataRequestUtil.context));
            jsonObject.put("game_id",game_id);
            jsonObject.put("voucher_id", voucher_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().receiveVoucher(
                requestBody
        ), new RxSubscriber<BaseResponse<Object>>(DataRequestUtil.context, false) {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                callBack.getCallBack();
            }

            @Override
            protected void onError(String message) {
                ToastUitl.showShort(message);
            }
        });

    }

    /**
     * 领取优惠券
     */
    public void receiveVoucherNew(  String voucher_id,OnCallBackListener callBack) {
        // Sends the member id and voucher id. Whatever Object the server returns in data goes
        // straight to the listener, and errors are ignored.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(context));
            jsonObject.put("voucher_id", voucher_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().receiveVoucherNew(
                requestBody
        ), new RxSubscriber<BaseResponse<Object>>(context, true) {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                callBack.callBack(response.data);
            }

            @Override
            protected void onError(String message) {

            }
        });

    }

    /**
     * 领取任务
     */
    public void getReceiveTask(String id , FileCallBack callBack) {
        JSONObject jsonObject = null;
        jsonObject = new JSONObject();
        try {
            // Sends only the id; the response data is typed as a plain Object.
            jsonObject.put("id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().getReceiveTask(
                requestBody
        ), new RxSubscriber<BaseResponse<Object>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                // The data is passed on as its toString form, so the callback gets text whatever
                // JSON type came back.
                callBack.getCallBack(response.data.toString());
            }

            @Override
            protected void onError(String message) {
                ToastUitl.showShort(message);
            }
        });

    }

    /**
     * 领取任务奖励
     */
    public void getReceiveReward(String id , FileCallBack callBack) {
        JSONObject jsonObject = null;
        jsonObject = new JSONObject();
        try {
            // Same body and handling as getReceiveTask, but against the reward endpoint.
            jsonObject.put("id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().getReceiveReward(
                requestBody
        ), new RxSubscriber<BaseResponse<Object>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                callBack.getCallBack(response.data.toString());
            }

            @Override
            protected void onError(String message) {
                ToastUitl.showShort(message);
            }
        });

    }
    /**
     * 领取余额
     */
    public void takeBalance(String name , FileCallBack callBack) {
        JSONObject jsonObject = null;
        jsonObject = new JSONObject();
        try {
            // Sends the member id with the given name.
            jsonObject.put("member_id", DataUtil.getUserId(context));
            jsonObject.put("name", name);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().takeBalance(
                requestBody
        ), new RxSubscriber<BaseResponse<Object>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                // Success sends "1" and shows a fixed success toast. Failure sends the error text
                // and toasts it, so callers tell the outcomes apart by checking for "1".
                callBack.getCallBack("1");
                ToastUitl.showShort("成功领取");
            }

            @Override
            protected void onError(String message) {
                callBack.getCallBack(message);
                ToastUitl.showShort(message);
            }
        });

    }
    /**
     * 发券
     */

    public void getGoodsReceive( String type,String amount,  String gameid,  String id, GoodsReceiveCallBack callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            // id, type, amount and gameid are sent as given, with no member id;
            // GoldCoinVouchersBean goes to callBack and errors are dropped.
            jsonObject.put("id", id);
            jsonObject.put("type", type);
            jsonObject.put("amount", amount);
            jsonObject.put("gameid", gameid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().getGoodsReceive(
                requestBody
        ), new RxSubscriber<BaseResponse<GoldCoinVouchersBean>>(context, true) {
            @Override
            protected void onSuccess(BaseResponse<GoldCoinVouchersBean> response) {
                callBack.getCallBack(response.data);
            }

            @Override
            protected void onError(String message) {
            }
        });
    }

    /**
     * 兑换
     */
    public void getExchange(String tag ,String code, FileCallBack callBack) {
        JSONObject jsonObject = null;
        jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(context));
            // The member name is read through the application context, and tag is sent under type.
            jsonObject.put("username", DataUtil.getMemberInfo(BaseApplication.getAppContext()).getMember_name());
            jsonObject.put("code", code);
            jsonObject.put("type", tag);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().getExchange(
                requestBody
        ), new RxSubscriber<BaseResponse<Object>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                // Uses the same "1"-or-message convention as takeBalance, but success shows no
                // toast.
                callBack.getCallBack("1");
            }

            @Override
            protected void onError(String message) {
                callBack.getCallBack(message);
                ToastUitl.showShort(message);
            }
        });

    }

    public void getTradeListByGameId(String id, Pagination pagination, TradeInfoCallBack callBack) {
        JSONObject jsonObject = null;
        jsonObject = new JSONObject();
        try {
            // The filters are fixed: trade_type is the number 3, search_type "1" and sort_type
            // "desc". Only the game id and pagination come from the caller.
            jsonObject.put("game_id", id);
            jsonObject.put("trade_type", 3);
            jsonObject.put("search_type", "1");
            jsonObject.put("sort_type", "desc");
            jsonObject.put("pagination", pagination.getPageInfo());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().getTradeList(
                requestBody
        ), new RxSubscriber<BaseResponse<TradeInfo>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<TradeInfo> response) {
                callBack.getCallBack(response.data);
            }

            @Override
            protected void onError(String message) {
                // Failure calls onFail with no toast or message.
                callBack.onFail();
            }
        });

    }

    public void getMemberInfo( MemberInfoCallBack callBack) {
        // Returns without calling back when logged out, so a caller waiting on this callback gets
        // nothing in that case.
        if(!DataUtil.isLogin(context)){
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().getMemberInfo(
                requestBody
        ), new RxSubscriber<BaseResponse<MemberBean>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<MemberBean> response) {
                // The member info is cached under sp_key_member_info before the callback runs, so
                // the cache is already updated when the caller is told.
                SPUtils.setSharedObjectData(DataRequestUtil.context, "sp_key_member_info", response.data.getMember_info());
                callBack.getCallBack(response.data.getMember_info());
            }

            @Override
            protected void onError(String message) {
                // On error the callback receives null instead of a MemberInfo.
                callBack.getCallBack(null);
            }
        });

    }

    /**
     * Same as getMemberInfo, including the cache write and the null on error; it differs only in
     * the true flag passed to RxSubscriber.
     */
    public void getMemberInfos(MemberInfoCallBack callBack) {
        if(!DataUtil.isLogin(context)){
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().getMemberInfo(
                requestBody
        ), new RxSubscriber<BaseResponse<MemberBean>>(context, true) {
            @Override
            protected void onSuccess(BaseResponse<MemberBean> response) {
                SPUtils.setSharedObjectData(DataRequestUtil.context, "sp_key_member_info", response.data.getMember_info());
                callBack.getCallBack(response.data.getMember_info());
            }

            @Override
            protected void onError(String message) {
                callBack.getCallBack(null);
            }
        });

    }

    /**
     * 修改用户信息接口
     * @param realName
     * @param idcard
     * @param nickName
     * @param qq
     * @param callBack
     */
    public void editMemberInfo(String realName ,String idcard , String nickName ,String qq, MemberInfoCallBack callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(context));
            jsonObject.put("real_name", realName);
            jsonObject.put("identity_card", idcard);
            jsonObject.put("nick_name", nickName);
            jsonObject.put("qq", qq);
            // client_token = MD5(idcard + member id + nickName + realName + date in dateFormatYMD3
            // + fixed suffix). The order differs from the puts above, and qq is left out: idcard
            // A, member 12, nick B and name C hash "A12BC", then the date and suffix.
            String str = idcard + DataUtil.getUserId(context) + nickName + realName +
                    TimeUtil.formatData(TimeUtil.dateFormatYMD3, System.currentTimeMillis());
            str = str + "YOUR_API_SECRET";
            String client_token = Md5Security.getMD5(str);
            jsonObject.put("client_token", client_token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().editMemberInfo(
                requestBody
        ), new RxSubscriber<BaseResponse<MemberInfo>>(context, true) {
            @Override
            protected void onSuccess(BaseResponse<MemberInfo> response) {
                // After a successful edit the member info is fetched again and cached before the
                // caller is told. callBack then receives the edit response's MemberInfo, not the
                // fetched one. If the user is logged out by then, getMemberInfo returns early and
                // callBack is not called.
                getMemberInfo(new MemberInfoCallBack() {
                    @Override
                    public void getCallBack(MemberInfo memberInfo) {
                        callBack.getCallBack(response.data);

                    }
                });
            }

            @Override
            protected void onError(String message) {
            }
        });

    }




    public void receiveGift( String id, GiftCallBack callBack) {
        // Sends the member id and gift id.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(context));
            jsonObject.put("gift_id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // This RxSubscriber constructor takes an extra text argument. data is typed as a String
        // and passed straight to callBack; errors are ignored.
        rxManager.addSubscription(Api.getDefault().getReceiveGift(
                requestBody
        ), new RxSubscriber<BaseResponse<String>>(context, "礼包领取中...", true) {
            @Override
            protected void onSuccess(BaseResponse<String> response) {
                callBack.getCallBack(response.data);
            }

            @Override
            protected void onError(String message) {
            }
        });
    }

    /**
     * 回收小号
     */
    public void recycleAlt(String id, FileCallBack callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(context));
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().recycleAlt(
                requestBody
        ), new RxSubscriber<BaseResponse<Object>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                // Success passes a string resource resolved from the shared context, and failure
                // passes the error text. Both reach the caller as strings through the same method.
                callBack.getCallBack(DataRequestUtil.context.getString(R.string.gycghs));
            }

            @Override
            protected void onError(String message) {
                callBack.getCallBack(message.toString());
            }
        });

    }
    /**
     * 领取限时活动的奖励
     */
    public void getReceive(String id, TimeLimCallBack callBack) {
        // Sends id and member id; TimeLimitInfo goes to callBack and errors are dropped.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("member_id", DataUtil.getUserId(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().getReceive(
                requestBody
        ), new RxSubscriber<BaseResponse<TimeLimitInfo>>(context, true) {
            @Override
            protected void onSuccess(BaseResponse<TimeLimitInfo> response) {
                callBack.getCallBack(response.data);
            }

            @Override
            protected void onError(String message) {
            }
        });
    }

    /**
     * 评论的点赞操作
     */
    public void likeComment(String comment_id, CommonCallBack callBack) {
        // Returns without a request when logged out. Success gives a bare signal and errors are
        // dropped.
        if(!DataUtil.isLogin(context)){
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(context));
            jsonObject.put("id", comment_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().likeComment(
                requestBody
        ), new RxSubscriber<BaseResponse<Object>>(context, true) {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                callBack.getCallBack();
            }

            @Override
            protected void onError(String message) {
            }
        });
    }

    /**
     * 视频点赞
     */
    public void likeVideo(String id, CommonCallBack callBack) {
        // Unlike likeComment there is no login check here. Errors are toasted and callBack is not
        // called.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("member_id", DataUtil.getUserId(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().likeVideo(
                requestBody
        ), new RxSubscriber<BaseResponse<Object>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                callBack.getCallBack();
            }

            @Override
            protected void onError(String message) {
                ToastUitl.showShort(message);
            }
        });
    }

    public void getsave( String tags, String oaid, FileCallBack callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends the member id, the DeviceUtil device id under imei, and the given oaid and
            // tags.
            jsonObject.put("member_id", DataUtil.getUserId(context));
            jsonObject.put("imei", DeviceUtil.getDeviceId(BaseApplication.getAppContext()));
            jsonObject.put("oaid", oaid);
            jsonObject.put("tags", tags);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().getsave(
                requestBody
        ), new RxSubscriber<BaseResponse<Object>>(context, true) {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                // Success sends "1". Failure sends the error text and also toasts it.
                callBack.getCallBack("1");
            }

            @Override
            protected void onError(String message) {
                callBack.getCallBack(message);
                ToastUitl.showShort(message);
            }
        });

    }

    /**
     * 登录
     * @param name
     * @param pwd
     * @param callBack
     */
    public void login(String name, String pwd, StringCallBack callBack) {
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonJm = new JSONObject();
        try {
            // logintype is the fixed "1", which also starts the client_token input below.
            jsonJm.put("logintype", "1");
            jsonJm.put("password", pwd);
            jsonJm.put("username", name);
            // code is MD5(username + fixed suffix), the same scheme getVerifyCode applies to the
            // phone number.
            jsonJm.put("code", Md5Security.getMD5(name + "YOUR_API_SECRET"));
            // client_token = MD5("1" + pwd + name + date in dateFormatYMD3 + fixed suffix); e.g.
            // password p and name n hash "1pn", then the date text and the suffix.
            String str = "1" + pwd + name + TimeUtil.formatData(TimeUtil.dateFormatYMD3, System.currentTimeMillis());
            str = str + "YOUR_API_SECRET";
            String client_token = Md5Security.getMD5(str);
            jsonJm.put("client_token", client_token);

            String encoded = DeviceUtil.getBase64(jsonJm.toString());
            jsonObject.put("data", DisplayUtil.getRandomString() + encoded);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is jsonJm serialized as it is, so logintype, password, username, code and
        // client_token arrive as top-level fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonJm.toString());
        rxManager.addSubscription(Api.getDefault().login(
                requestBody
        ), new RxSubscriber<BaseResponse<LoginInfo>>(context, true) {
            @Override
            protected void onSuccess(BaseResponse<LoginInfo> response) {
                // Only the token from LoginInfo reaches the caller; errors are toasted.
                callBack.getCallBack(response.data.getToken());
            }

            @Override
            protected void onError(String message) {
                ToastUitl.showShort(message);
            }
        });
    }
    /**
     * 操作消息
     */
    public void opetateMessageById(String messageId, int operateType, CommonCallBack callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(context));
            jsonObject.put("message_id", messageId);
            // operate_type is sent as a number. The MessageSuccessInfo result is not passed on,
            // and errors are dropped.
            jsonObject.put("operate_type", operateType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().operateMessage(
                requestBody
        ), new RxSubscriber<BaseResponse<MessageSuccessInfo>>(context, true) {
            @Override
            protected void onSuccess(BaseResponse<MessageSuccessInfo> response) {
                callBack.getCallBack();
            }

            @Override
            protected void onError(String message) {
            }
        });
    }
    /**
     * 修改交易状态
     */
    public void opetateTradeByTradeId(String tradeId, String tradeStatus , CommonCallBack callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(context));
            // Sends the member id, trade id and status as given; success gives a bare signal and
            // errors are dropped.
            jsonObject.put("trade_id", tradeId);
            jsonObject.put("trade_status", tradeStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().opetateTrade(
                requestBody
        ), new RxSubscriber<BaseResponse<TradeSubmitSuccessInfo>>(context, true) {
            @Override
            protected void onSuccess(BaseResponse<TradeSubmitSuccessInfo> response) {
                callBack.getCallBack();
            }

            @Override
            protected void onError(String message) {
            }
        });
    }

    /**
     * 获取版本信息
     */
    public void updateApp( VersionCallBack callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends the member id and expects VersionInfo back.
            jsonObject.put("member_id", DataUtil.getUserId(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().updateApp(
                requestBody
        ), new RxSubscriber<BaseResponse<VersionInfo>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<VersionInfo> response) {
                // callBack fires only for a non-null VersionInfo, so an empty response and an
                // error look the same to the caller: no call at all.
                if(response.data != null){
                    callBack.getCallBack(response.data);
                }
            }

            @Override
            protected void onError(String message) {
            }
        });
    }

    /**
     * 上传头像文件
     */
    public void uploadImage(String filePath , UpdateImageCallBack callBack) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

            RequestBody photo = RequestBody.create(MediaType.parse("application/octet-stream"),
                    new File(filePath));

            // The file part uses the field name and fixed file name file, followed by the member
            // id; the file is read when the body is written.
            builder.addFormDataPart("file", "file", photo);
        builder.addFormDataPart("member_id", DataUtil.getUserId(context));
        MultipartBody requestBody = builder.build();
        rxManager.addSubscription(Api.getDefault().uploadImage(
                requestBody
        ), new RxSubscriber<BaseResponse<ImageUpdateInfo>>(context, true) {
            @Override
            protected void onSuccess(BaseResponse<ImageUpdateInfo> response) {
                // Only the image_info from ImageUpdateInfo reaches callBack; errors are dropped.
                callBack.getCallBack(response.data.getImage_info());
            }

            @Override
            protected void onError(String message) {
            }
        });

    }
    /**
     * 上传图片到OSS
     */
    public void uploadImagePublicOss(String filePath , ImageUrlCallBack callBack, StringCallBack errorCallBack) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        RequestBody photo = RequestBody.create(MediaType.parse("application/octet-stream"),
                new File(filePath));

        // The field name is imageData with the fixed file name game_screenshots, and type is
        // trade.
        builder.addFormDataPart("imageData", "game_screenshots", photo);
        builder.addFormDataPart("type","trade");
        MultipartBody requestBody = builder.build();
        rxManager.addSubscription(Api.getDefault().uploadImagePublicOss(
                requestBody
        ), new RxSubscriber<BaseResponse<ObjectInfo>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<ObjectInfo> response) {
                // Success returns ObjectInfo to callBack. Failure is logged and its text goes to
                // the separate errorCallBack.
                callBack.getCallBack(response.data);
            }

            @Override
            protected void onError(String message) {
                Log.e("milugame", "_onError: " + message);
                errorCallBack.getCallBack(message);
            }
        });

    }

    /**
     * 回复评论（在评论上评论）
     */

    public void commentForComment(String comment_id , String reply_id , String content, CommentCallBack callBack) {
        // Returns without a request or callback when logged out.
        if(!DataUtil.isLogin(context)){
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(context));
            // Sends the member id, comment id, reply id and text as given.
            jsonObject.put("comment_id", comment_id);
            jsonObject.put("reply_id", reply_id);
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().commentForComment(
                requestBody
        ), new RxSubscriber<BaseResponse<CommentSuccessInfo>>(context,true) {
            @Override
            protected void onSuccess(BaseResponse<CommentSuccessInfo> info) {
                // Only getId() of the CommentSuccessInfo reaches callBack; errors are dropped.
                callBack.getCallBack(info.data.getId());
            }

            @Override
            protected void onError(String message) {
            }
        });

    }

    /**
     * 获取配置信息（首页导航）
     */
    public void getConfigDataHome(OnCallBackListener callBack) {
        // Same request as getConfigData, but the ConfigInfo goes to the listener and is not
        // cached; errors are logged only.
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().getConfigData(
                requestBody
        ), new RxSubscriber<BaseResponse<ConfigInfo>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<ConfigInfo> response) {
                callBack.callBack(response.data);
            }

            @Override
            protected void onError(String message) {
                Log.e("aaaa", "_onError: " + message);
            }
        });
    }

    /**
     * 首页专题
     */
    public void getProjectGames(int gameClassifyType, ProjectInfoCallBack callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(context));
            // game_classify_type is sent as a number with the member id; ProjectInfo goes to
            // callBack and errors are dropped.
            jsonObject.put("game_classify_type", gameClassifyType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().getProjectGames(
                requestBody
        ), new RxSubscriber<BaseResponse<ProjectInfo>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<ProjectInfo> response) {
                callBack.getCallBack(response.data);
            }

            @Override
            protected void onError(String message) {
            }
        });
    }

    /**
     * 首页推荐的交易
     */
    public void getTradedList(String tradeType, TradeListCallBack callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Requests the first page of 10 items for the given trade_type. Here trade_type is a
            // string, while getTradeListByGameId sends the number 3.
            jsonObject.put("trade_type", tradeType);
            jsonObject.put("pagination", new Pagination(1, 10).getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().getTradeList(
                requestBody
        ), new RxSubscriber<BaseResponse<TradeInfo>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<TradeInfo> response) {
                callBack.getCallBack(response.data);
            }

            @Override
            protected void onError(String message) {
            }
        });
    }

    /**
     * 上报统计
     */
    public void uploadStatData(String id, String name, String group) {
        // Sends id, name and group with no member id and no login check. Both handlers are empty,
        // so the caller learns nothing of the outcome.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("name", name);
            jsonObject.put("group", group);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        rxManager.addSubscription(Api.getDefault().uploadStatData(
                requestBody
        ), new RxSubscriber<BaseResponse<Object>>(context, false) {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {
            }

            @Override
            protected void onError(String message) {
            }
        });
    }
}
