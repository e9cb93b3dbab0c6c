/*
 * Declares the app's HTTP endpoints as a Retrofit service: Retrofit generates the implementation,
 * and each method maps to one POST on a path resolved against the configured base URL. Every
 * method takes a single caller-built okhttp3 RequestBody, which Retrofit sends unchanged, so the
 * caller alone decides the bytes and the content type. Each call returns an RxJava 1 Observable
 * that sends nothing until it is subscribed, then emits the decoded reply. All replies but one are
 * a BaseResponse wrapped around an endpoint-specific bean. Some paths, such as receiveVoucher,
 * getTradeList and getQuestionsList, back two methods each.
 */
package com.cyberia.game.api;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.bean.ActivityInfo;
import com.cyberia.game.bean.AreaCodeBean;
import com.cyberia.game.bean.BannerInfo;
import com.cyberia.game.bean.CanRebateInfo;
import com.cyberia.game.bean.CellularLoginInfo;
import com.cyberia.game.bean.ChargeInfo;
import com.cyberia.game.bean.ClassifyInfo;
import com.cyberia.game.bean.CommentDetailBean;
import com.cyberia.game.bean.CommentInfo;
import com.cyberia.game.bean.CommentResultInfo;
import com.cyberia.game.bean.CommentSelfInfo;
import com.cyberia.game.bean.CommentSuccessInfo;
import com.cyberia.game.bean.ConfigInfo;
import com.cyberia.game.bean.EarnGoldBean;
import com.cyberia.game.bean.FinalCellularLoginIifo;
import com.cyberia.game.bean.GameAnswerInfo;
import com.cyberia.game.bean.GameBannerInfo;
import com.cyberia.game.bean.GameCirclePostedTopicBean;
import com.cyberia.game.bean.GameDetailInfo;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.GameInfoList;
import com.cyberia.game.bean.GiftDetailInfo;
import com.cyberia.game.bean.GoldCoinMallBean;
import com.cyberia.game.bean.GoldCoinVouchersBean;
import com.cyberia.game.bean.GoldsInfo;
import com.cyberia.game.bean.GuideInfo;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.bean.HomePageNewMaterialInfo;
import com.cyberia.game.bean.ImageUpdateInfo;
import com.cyberia.game.bean.IndexBannerInfo;
import com.cyberia.game.bean.InvitationBean;
import com.cyberia.game.bean.KFInfo;
import com.cyberia.game.bean.KefuInfo;
import com.cyberia.game.bean.LoginInfo;
import com.cyberia.game.bean.MemberBean;
import com.cyberia.game.bean.MemberInfo;
import com.cyberia.game.bean.MessageInfo;
import com.cyberia.game.bean.MessageNumInfo;
import com.cyberia.game.bean.MessageSuccessInfo;
import com.cyberia.game.bean.MoneySavingCardBuyRecordBean;
import com.cyberia.game.bean.MoneySavingCardInfo;
import com.cyberia.game.bean.MyBillInfo;
import com.cyberia.game.bean.MyGiftInfo;
import com.cyberia.game.bean.MyMessageInfo;
import com.cyberia.game.bean.MyMessageTypeListInfo;
import com.cyberia.game.bean.MyQuestionInfo;
import com.cyberia.game.bean.NewTakBean;
import com.cyberia.game.bean.NewVoucherList;
import com.cyberia.game.bean.NewsDetailInfo;
import com.cyberia.game.bean.NewsInfo;
import com.cyberia.game.bean.NoticeInfo;
import com.cyberia.game.bean.ObjectInfo;
import com.cyberia.game.bean.OneGameRecommendBean;
import com.cyberia.game.bean.PostDetailsBean;
import com.cyberia.game.bean.PostDetailsCommentBean;
import com.cyberia.game.bean.PostListBean;
import com.cyberia.game.bean.ProjectInfo;
import com.cyberia.game.bean.QianDaoBean;
import com.cyberia.game.bean.RebateDetailInfo;
import com.cyberia.game.bean.RebateSubmitResultInfo;
import com.cyberia.game.bean.RebatedInfo;
import com.cyberia.game.bean.RechargeInfo;
import com.cyberia.game.bean.RecommendGameInfo;
import com.cyberia.game.bean.RecyclableAltGamesInfo;
import com.cyberia.game.bean.RemoveAccountBean;
import com.cyberia.game.bean.ReplyDetailInfo;
import com.cyberia.game.bean.SearchGameInfo;
import com.cyberia.game.bean.SelectGameInfo;
import com.cyberia.game.bean.SelectQufuBean;
import com.cyberia.game.bean.ServiceInfo;
import com.cyberia.game.bean.SignInBean;
import com.cyberia.game.bean.TestBean;
import com.cyberia.game.bean.TimeLimitInfo;
import com.cyberia.game.bean.TopNewInfo;
import com.cyberia.game.bean.TopicListBean;
import com.cyberia.game.bean.TopicUploadImage;
import com.cyberia.game.bean.TradeDetailInfo;
import com.cyberia.game.bean.TradeInfo;
import com.cyberia.game.bean.TradeSubmitSuccessInfo;
import com.cyberia.game.bean.TransgerGameApplyInfo;
import com.cyberia.game.bean.TransgerGameInfo;
import com.cyberia.game.bean.TransgerGameOrderInfo;
import com.cyberia.game.bean.TransgerGameRecordInfo;
import com.cyberia.game.bean.TransgerGameRuleInfo;
import com.cyberia.game.bean.TryPlayInfo;
import com.cyberia.game.bean.TypeSelectionInfo;
import com.cyberia.game.bean.VerifyCodeInfo;
import com.cyberia.game.bean.VersionInfo;
import com.cyberia.game.bean.VouchersInfo;
import com.cyberia.game.bean.WeekTopBean;
import com.cyberia.game.bean.WelfareCenterBean;
import com.cyberia.game.bean.WhatLikeBean;
import com.cyberia.game.bean.WyActivityInfo;
import com.cyberia.game.bean.XHUserNameInfo;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit.create turns this interface into a proxy, and each method's annotations are parsed into
 * a request template the first time that method is invoked, unless the Retrofit builder validates
 * eagerly. Because every method returns rx.Observable, the Retrofit instance needs an RxJava 1
 * call adapter registered, plus a converter able to read each reply type; without them the proxy
 * throws when a method is first used. Each subscription to a returned Observable issues a new HTTP
 * call, so subscribing twice sends the request twice. A non-2xx status reaches the subscriber
 * through onError rather than as a decoded reply.
 */
public interface ApiService {

    /**
     * This is the only endpoint whose reply is not wrapped in BaseResponse: the converter maps the
     * whole response body straight onto TestBean. Code that unwraps the envelope for the other
     * methods therefore cannot be reused here. As with the rest, the RequestBody named sign is
     * posted exactly as given, and Retrofit adds nothing to it. The site/ prefix has no leading
     * slash, so it is resolved against the base URL's path, not the host root.
     */
    @POST("site/encrypt")
    Observable<TestBean> test(@Body RequestBody sign);

    /**
     * 获取区号
     */
    @POST("getAreaList")
    Observable<BaseResponse<List<AreaCodeBean>>> getAreaCodeList(@Body RequestBody sign);

    /**
     * 版本检测
     */
    @POST("base/common/updateApp")
    Observable<BaseResponse<VersionInfo>> updateApp(@Body RequestBody sign);

    /**
     * 通知公告
     */
    @POST("base/common/notice")
    Observable<BaseResponse<NoticeInfo>> getNoticInfo(@Body RequestBody sign);

    /**
     * 获取配置
     */
    @POST("base/common/getConfig")
    Observable<BaseResponse<ConfigInfo>> getConfigData(@Body RequestBody sign);

    /**
     * 获取验证码
     */
    @POST("base/tool/getVerifyCode")
    Observable<BaseResponse<VerifyCodeInfo>> getVerifyCode(@Body RequestBody sign);

    /**
     * 找回密码
     */
    @POST("user/user/forgetPwd")
    Observable<BaseResponse<LoginInfo>> forgetPwd(@Body RequestBody sign);

    /**
     * 登录
     */
    @POST("user/user/login")
    Observable<BaseResponse<LoginInfo>> login(@Body RequestBody sign);

    /**
     * 验证码登录
     */
    @POST("smsLogin")
    Observable<BaseResponse<LoginInfo>> loginByCode(@Body RequestBody sign);

    /**
     * 登录
     */
    @POST("tickLogin")
    Observable<BaseResponse<LoginInfo>> loginByTick(@Body RequestBody sign);

    /**
     * 设置密码
     */
    @POST("setPassword")
    Observable<BaseResponse<LoginInfo>> setPassword(@Body RequestBody sign);

    /**
     * 注册
     */
    @POST("user/user/register")
    Observable<BaseResponse<LoginInfo>> register(@Body RequestBody sign);

    /**
     * Posts to cellularLogin and decodes the reply into a BaseResponse of CellularLoginInfo. It is
     * a separate call from finalCellularLogin just below, and this interface does not link the
     * two. Any value that the second request needs from the first must be copied into its
     * RequestBody by the caller. The order in which the two run is set only by how the caller
     * chains their Observables.
     */
    @POST("cellularLogin")
    Observable<BaseResponse<CellularLoginInfo>> cellularLogin(@Body RequestBody sign);

    /**
     * Decodes into FinalCellularLoginIifo. That type is distinct from CellularLoginInfo and from
     * the LoginInfo returned by login, loginByCode and loginByTick, so a screen that handles those
     * replies cannot treat this one the same way without mapping it. Like every method here, it
     * sends nothing until the returned Observable is subscribed. Building the Observable early and
     * subscribing later is therefore how a caller defers the request.
     */
    @POST("finalCellularLogin")
    Observable<BaseResponse<FinalCellularLoginIifo>>  finalCellularLogin(@Body RequestBody sign);

    /**
     * 修改密码
     */
    @POST("user/user/modifyPwd")
    Observable<BaseResponse<LoginInfo>> modifyPwd(@Body RequestBody sign);

    /**
     * 绑定手机号
     *
     */
    @POST("user/user/bindPhone")
    Observable<BaseResponse<LoginInfo>> bindPhone(@Body RequestBody sign);

    /**
     * 获取游戏筛选条件
     */
    @POST("base/game/getClassifyList")
    Observable<BaseResponse<ClassifyInfo>> getClassifyList(@Body RequestBody sign);

    /**
     * 获取游戏列表
     */
    @POST("base/game/getGameList")
    Observable<BaseResponse<GameInfo>> getGameList(@Body RequestBody sign);

    /**
     * 获取全部游戏列表
     */
    @POST("base/game/getAllGameList")
    Observable<BaseResponse<SelectGameInfo>> getAllGameList(@Body RequestBody sign);

    /**
     * 获取游戏详情
     */
    @POST("base/game/getGameDetail")
    Observable<BaseResponse<GameDetailInfo>> getGameDetail(@Body RequestBody sign);

    /**
     * 获取视讯游戏列表
     */
    @POST("/allGameVideoList")
    Observable<BaseResponse<GameInfo>> allGameVideoList(@Body RequestBody sign);

    /**
     * 视讯游戏点赞
     */
    @POST("/likeVideo")
    Observable<BaseResponse<Object>> likeVideo(@Body RequestBody sign);

    /**
     * 获取游戏开服表列表
     */
    @POST("base/game/getKaiFuList")
    Observable<BaseResponse<KFInfo>> getKaiFuList(@Body RequestBody sign);

    /**
     * 游戏搜索
     */
    @POST("base/search/index")
    Observable<BaseResponse<SearchGameInfo>> getSearchGameList(@Body RequestBody sign);

    /**
     * 搜索角色信息
     */
    @POST("base/search/seacherRoleInfo")
    Observable<BaseResponse<List<SelectQufuBean>>> seacherRoleInfo(@Body RequestBody sign);

    /**
     * 我的游戏列表
     */
    @POST("base/game/getSelfGameList")
    Observable<BaseResponse<GameInfo>>  getSelfGameList(@Body RequestBody sign);

    /**
     * 最近游戏列表
     */
    @POST("base/game/getRecentlyGameList")
    Observable<BaseResponse<GameInfo>> getRecentlyGameList(@Body RequestBody sign);

    /**
     * 小号列表
     */
    @POST("base/game/getSelfXhUserNameList")
    Observable<BaseResponse<XHUserNameInfo>>  getSelfXhUserNameList(@Body RequestBody sign);

    /**
     * 获取新闻列表
     */
    @POST("base/news/getNewsList")
    Observable<BaseResponse<NewsInfo>> getNewsList(@Body RequestBody sign);

    /**
     * 获取新闻详情
     */
    @POST("base/news/getNewsDetail")
    Observable<BaseResponse<NewsDetailInfo>> getNewsDetail(@Body RequestBody sign);

    /**
     * 领取礼包
     */
    @POST("base/game/getReceiveGift")
    Observable<BaseResponse<String>> getReceiveGift(@Body RequestBody sign);

    /**
     * 获取游戏礼包详情
     */
    @POST("base/gift/getGiftDetail")
    Observable<BaseResponse<GiftDetailInfo>> getGiftDetail(@Body RequestBody sign);

    /**
     * 我的礼包
     */
    @POST("base/gift/getMyGiftList")
    Observable<BaseResponse<MyGiftInfo>> getMyGiftList(@Body RequestBody sign);

    /**
     * 金币列表
     */
    @POST("user/pay/getGoldCoinsList")
    Observable<BaseResponse<GoldsInfo>> getGoldsList(@Body RequestBody sign);

    /**
     * 充值账单
     */
    @POST("user/pay/getOrderList")
    Observable<BaseResponse<ChargeInfo>> getOrderList(@Body RequestBody sign);

    /**
     * 充值
     */
    @POST("user/pay/getRechargeList")
    Observable<BaseResponse<RechargeInfo>> getRechargeList(@Body RequestBody sign);

    /**
     * 1.首页下拉加载接口接口
     */
    @POST("base/newindex/GameLike")
    Observable<BaseResponse<WhatLikeBean>> GameLike(@Body RequestBody sign);

    /**
     * 1.游戏新闻列表
     */
    @POST("articles")
    Observable<BaseResponse<ActivityInfo>> articles(@Body RequestBody sign);

    /**
     * 获取活动列表
     */
    @POST("base/activity/getActivity")
    Observable<BaseResponse<WyActivityInfo>> getActivity(@Body RequestBody sign);

    /**
     * The reply is typed as a BaseResponse of Object, so the converter has no bean to fill, and
     * the payload comes through in whatever generic form the converter uses for Object. Callers
     * get no compile-time fields and must check and cast anything they read. The path carries its
     * own api/ prefix but has no leading slash, so it is still appended to the base URL's path
     * rather than the host root. The allGameVideoList, likeVideo and recycle paths differ here,
     * because they start with a slash.
     */
    @POST("api/public/andextend")
    Observable<BaseResponse<Object>> andextend(@Body RequestBody sign);

    /**
     * 首页推荐游戏列表
     */
    @POST("base/index/getRecommendGameList")
    Observable<BaseResponse<RecommendGameInfo>> getRecommendGameList(@Body RequestBody sign);

    /**
     * 账单列表
     */
    @POST("bill_get_list")
    Observable<BaseResponse<MyBillInfo>> getMyBill(@Body RequestBody sign);

    /**
     * 客服
     */
    @POST("base/kefu/index")
    Observable<BaseResponse<KefuInfo>> getKefu(@Body RequestBody sign);

    /**
     * 首页接口
     */
    @POST("base/newindex/getHomeGameList")
    Observable<BaseResponse<HomeListBean>> getHomeGameList(@Body RequestBody sign);

    /**
     * 收藏游戏
     */
    @POST("collectGame")
    Observable<BaseResponse<Object>> collectGame(@Body RequestBody sign);

    /**
     * 游戏专题首页接口
     */
    @POST("base/special/getData")
    Observable<BaseResponse<HomeListBean.ListBeanX>> getZtData(@Body RequestBody sign);

    /**
     * 收藏交易
     */
    @POST("collectTrade")
    Observable<BaseResponse<Object>> collectTrade(@Body RequestBody sign);

    /**
     * 我的收藏游戏
     */
    @POST("collectedGames")
    Observable<BaseResponse<GameInfo>> collectedGames(@Body RequestBody sign);

    /**
     * 我的收藏交易
     */
    @POST("collectedTrades")
    Observable<BaseResponse<TradeInfo>> collectedTrades(@Body RequestBody sign);

    /**
     * 取消收藏游戏
     */
    @POST("cancelCollectGame")
    Observable<BaseResponse<Object>> cancelCollectGame(@Body RequestBody sign);

    /**
     * 可回收小号列表
     */
    @POST("/recyclableAlts")
    Observable<BaseResponse<RecyclableAltGamesInfo>> recyclableAlts(@Body RequestBody sign);

    /**
     * 已回收界面接口
     */
    @POST("/recycledAlts")
    Observable<BaseResponse<RecyclableAltGamesInfo>> recycledAlts(@Body RequestBody sign);

    /**
     * 回收详情接口
     */
    @POST("/recyclableAltGames")
    Observable<BaseResponse<RecyclableAltGamesInfo>> recyclableAltGames(@Body RequestBody sign);

    /**
     * 回收接口
     */
    @POST("/recycleAlt")
    Observable<BaseResponse<Object>> recycleAlt(@Body RequestBody sign);

    /**
     * 新游中心界面列表
     */
    @POST("newGames")
    Observable<BaseResponse<GameInfoList>> newGames(@Body RequestBody sign);

    /**
     * 新游中心预约游戏
     */
    @POST("reserveGame")
    Observable<BaseResponse<Object>> reserveGame(@Body RequestBody sign);


    /**
     * 新游中心取消预约
     */
    @POST("cancelReserveGame")
    Observable<BaseResponse<Object>> cancelReserveGame(@Body RequestBody sign);


    /**
     * 新游中心预约游戏列表
     */
    @POST("reserveGames")
    Observable<BaseResponse<GameInfo>> reserveGames(@Body RequestBody sign);


    /**
     * 新游中心已预约列表
     */
    @POST("reservedGames")
    Observable<BaseResponse<GameInfo>> reservedGames(@Body RequestBody sign);


    /**
     * 最近游玩游戏
     */
    @POST("recentlyPlayGame")
    Observable<BaseResponse<GameInfo>> recentlyPlayGame(@Body RequestBody sign);

    /**
     * 我的优惠券列表
     */
    @POST("receivedVouchers")
    Observable<BaseResponse<VouchersInfo>> receivedVouchers(@Body RequestBody sign);

    /**
     * 领取优惠券/取消领取
     */
    @POST("receiveVoucher")
    Observable<BaseResponse<Object>> receiveVoucher(@Body RequestBody sign);

    /**
     * 领取优惠券/取消领取 new
     */
    @POST("receiveVoucher")
    Observable<BaseResponse<Object>> receiveVoucherNew(@Body RequestBody sign);

    /**
     * 领取转游余额
     */
    @POST("base/receiveBalance")
    Observable<BaseResponse<Object>> receiveBalance(@Body RequestBody sign);

    /**
     * 获取交易列表
     */
    @POST("user/trade/getTradeList")
    Observable<BaseResponse<TradeInfo>> getTradeList(@Body RequestBody sign);

    /**
     * 获取精选交易列表
     */
    @POST("user/trade/getTradeList")
    Observable<BaseResponse<TradeInfo>> getOffcialSelection(@Body RequestBody sign);

    /**
     * 获取交易详情
     */
    @POST("user/trade/getTradeDetail")
    Observable<BaseResponse<TradeDetailInfo>> getTradeDetail(@Body RequestBody sign);

    /**
     * 检验手机验证码
     */
    @POST("base/tool/checkPhoneCode")
    Observable<BaseResponse<Object>> checkPhoneCode(@Body RequestBody sign);


    /**
     * 取消收藏交易
     */
    @POST("cancelCollectTrade")
    Observable<BaseResponse<Object>> cancelCollectTrade(@Body RequestBody sign);

    /**
     * 提交交易订单
     */
    @POST("user/trade/submitTradeDetail")
    Observable<BaseResponse<TradeSubmitSuccessInfo>> submitTradeDetail(@Body RequestBody sign);

    /**
     * 操作交易订单
     */
    @POST("user/trade/opetateTrade")
    Observable<BaseResponse<TradeSubmitSuccessInfo>> opetateTrade(@Body RequestBody sign);

    /**
     * 代金券列表
     */
    @POST("base/voucher/list")
    Observable<BaseResponse<NewVoucherList>> voucherlist(@Body RequestBody sign);

    /**
     * 最近玩过的游戏
     */
    @POST("base/voucher/getLatePlayGames")
    Observable<BaseResponse<NewVoucherList>> getLatePlayGames(@Body RequestBody sign);

    /**==========================返利相关============================*/
    @POST("user/rebate/getCanRebateList")
    Observable<BaseResponse<CanRebateInfo>> getFlsqList(@Body RequestBody sign);

    /**
     * Posts to user/rebate/getRebateList and decodes RebatedInfo, whereas getFlsqList above posts
     * to user/rebate/getCanRebateList and decodes CanRebateInfo. The two differ only in path and
     * reply type. The body is a raw RequestBody, so any paging or filter fields must be encoded by
     * the caller in the format the server expects. Retrofit checks none of them.
     */
    @POST("user/rebate/getRebateList")
    Observable<BaseResponse<RebatedInfo>> getFlsqedList(@Body RequestBody sign);

    /**
     * Posts to user/rebate/submit. Its reply type, RebateSubmitResultInfo, is the same one
     * modifyRebate returns, so a single subscriber can handle the result of both calls.
     * Subscribing to the returned Observable twice posts the body twice, so a retry or
     * resubscription reaches the server as a second submission.
     */
    @POST("user/rebate/submit")
    Observable<BaseResponse<RebateSubmitResultInfo>> submitRebate(@Body RequestBody sign);

    /**
     * Posts to user/rebate/modifyRebate and shares RebateSubmitResultInfo with submitRebate, so
     * the same result-handling code serves both. Which entry is changed is identified only by what
     * the caller writes into the RequestBody, since the method has no separate id parameter, path
     * segment or query. A missing or wrong identifier can therefore surface only in the server's
     * reply.
     */
    @POST("user/rebate/modifyRebate")
    Observable<BaseResponse<RebateSubmitResultInfo>> modifyRebate(@Body RequestBody sign);

    /**
     * Posts to user/rebate/getRebateDetail and decodes RebateDetailInfo. As with the other rebate
     * calls, whatever selects the entry travels inside the caller-built body, and nothing in the
     * annotation adds it. An error status from the server reaches the subscriber through onError,
     * not as a RebateDetailInfo.
     */
    @POST("user/rebate/getRebateDetail")
    Observable<BaseResponse<RebateDetailInfo>> getRebateDetail(@Body RequestBody sign);

    /**
     * Posts to user/rebate/guide and decodes GuideInfo, a reply type that no other method here
     * shares. The method name getGuideList differs from the path's last segment. Searching the
     * code for the server path therefore finds this annotation, not the method name.
     */
    @POST("user/rebate/guide")
    Observable<BaseResponse<GuideInfo>> getGuideList(@Body RequestBody sign);

    /**
     * Posts to user/user/getMemberInfo and decodes MemberBean, while editMemberInfo below returns
     * MemberInfo, a different type. Code that refreshes a stored profile from the edit reply
     * cannot assume the two share fields. The annotation adds no header or query, so anything the
     * server needs to identify the user must arrive inside the body or through the OkHttp client's
     * own configuration.
     */
    @POST("user/user/getMemberInfo")
    Observable<BaseResponse<MemberBean>> getMemberInfo(@Body RequestBody sign);

    /**
     * 修改用户信息
     */
    @POST("user/user/editMemberInfo")
    Observable<BaseResponse<MemberInfo>> editMemberInfo(@Body RequestBody sign);

    /**
     * 上传头像
     */
    @POST("user/user/uploadAvatar")
    Observable<BaseResponse<ImageUpdateInfo>> uploadImage(@Body RequestBody sign);

    /**
     * Posts to user/message/getMessageList and decodes MessageInfo. This is separate from
     * getMyMessageTypeList and getMyMessage, which post to the mess_list and mess_index_data paths
     * and decode MyMessageTypeListInfo and MyMessageInfo. The two families of message calls cannot
     * share response handling without mapping between these types.
     */
    @POST("user/message/getMessageList")
    Observable<BaseResponse<MessageInfo>> getMessageList(@Body RequestBody sign);

    /**
     * Returns MessageNumInfo, the same type that getMessageUnReadNum01 decodes from
     * mess_unread_count, so a single unread-count handler can consume either Observable. They are
     * still separate HTTP calls to different paths. Switching a caller from one to the other
     * changes which endpoint answers, not the type the subscriber receives.
     */
    @POST("user/message/getUnReadNum")
    Observable<BaseResponse<MessageNumInfo>> getMessageUnReadNum(@Body RequestBody sign);

    /**
     * Posts to user/message/operateMessage and decodes MessageSuccessInfo, whereas
     * readOrDeleteMessage and allReadOrDeleteMessage on the mess_operate paths decode only Object.
     * Which operation is applied, and to which message, is decided by the caller-built body alone.
     */
    @POST("user/message/operateMessage")
    Observable<BaseResponse<MessageSuccessInfo>> operateMessage(@Body RequestBody sign);

    /**
     * Posts to base/feedback but decodes into GameAnswerInfo, the type also used by
     * addAnswerComment, submitAnswer, getAnswers and getQuestionsList under base/qa. Changing
     * GameAnswerInfo for one of these calls therefore changes how all of their replies are read,
     * this one included.
     */
    @POST("base/feedback")
    Observable<BaseResponse<GameAnswerInfo>> feedback(@Body RequestBody sign);

    /**
     * Posts to base/customer/getContactInformation and decodes ServiceInfo. It is a separate
     * endpoint from getKefu, which posts to base/kefu/index and decodes KefuInfo, so the two
     * replies cannot be swapped without mapping. A server error status surfaces through onError,
     * and Retrofit never inspects the returned BaseResponse itself.
     */
    @POST("base/customer/getContactInformation")
    Observable<BaseResponse<ServiceInfo>> getContactInformation(@Body RequestBody sign);

    /**
     * 获取游戏详情评论
     */
    @POST("base/comment/getCommentList")
    Observable<BaseResponse<CommentInfo>> getCommentList(@Body RequestBody sign);

    /**
     * 获取最新评论
     */
    @POST("base/comment/getNewCommentList")
    Observable<BaseResponse<CommentInfo>> getNewCommentList(@Body RequestBody sign);

    /**
     * 获取游戏详情我的评论
     */
    @POST("base/comment/getMyCommentInfo")
    Observable<BaseResponse<CommentSelfInfo>> getMyCommentInfo(@Body RequestBody sign);

    /**
     * 添加评论
     */
    @POST("base/comment/add")
    Observable<BaseResponse<CommentResultInfo>> addComment(@Body RequestBody sign);

    /**
     * 添加对评论的评论
     */
    @POST("base/comment/commentForComment")
    Observable<BaseResponse<CommentSuccessInfo>> commentForComment(@Body RequestBody sign);

    /**
     * 添加评论点赞
     */
    @POST("base/comment/likeComment")
    Observable<BaseResponse<Object>> likeComment(@Body RequestBody sign);

    /**
     * 评论详情
     */
    @POST("base/comment/getCommentDetail")
    Observable<BaseResponse<CommentDetailBean>> getCommentDetail(@Body RequestBody sign);

    /**
     * 获取回复列表
     */
    @POST("base/comment/getCommentListForComment")
    Observable<BaseResponse<ReplyDetailInfo>> getCommentListForComment(@Body RequestBody sign);

    /**
     * 游戏提问
     */
    @POST("base/qa/submitQuestion")
    Observable<BaseResponse<GameAnswerInfo>> addAnswerComment(@Body RequestBody sign);

    /**
     * 回答回复
     */
    @POST("base/qa/submitAnswer")
    Observable<BaseResponse<GameAnswerInfo>> submitAnswer(@Body RequestBody sign);

    /**
     * 提问回复
     */
    @POST("base/qa/getAnswers")
    Observable<BaseResponse<GameAnswerInfo>> getAnswers(@Body RequestBody sign);

    /**
     * 问题列表
     */
    @POST("base/qa/getQuestions")
    Observable<BaseResponse<GameAnswerInfo>> getQuestionsList(@Body RequestBody sign);

    /**
     * 我的问题
     */
    @POST("getQuestionsList")
    Observable<BaseResponse<MyQuestionInfo>> getMyQuestions(@Body RequestBody sign);


    /**
     * 我的问题
     */
    @POST("getQuestionsList")
    Observable<BaseResponse<MyQuestionInfo>> getQuestionsLists(@Body RequestBody sign);


    /**
     * 帖子下的回复列表
     */
    @POST("getReplyList")
    Observable<BaseResponse<CommentInfo>> getReplyList(@Body RequestBody sign);

    /**
     * 回答列表
     */
    @POST("getAnswersList")
    Observable<BaseResponse<MyQuestionInfo>> getAnswersList(@Body RequestBody sign);

    /**
     * 签到数据
     */
    @POST("getSignData")
    Observable<BaseResponse<SignInBean>> requestSignInData(@Body RequestBody request);

    /**
     * 一周热玩排行榜
     */
    @POST("base/game/oneWeekGameTop")
    Observable<BaseResponse<WeekTopBean>> oneWeekGameTop(@Body RequestBody request);

    /**
     * 发图片
     */
    @POST("upload_image")
    Observable<BaseResponse<TopicUploadImage>> upload_image(@Body RequestBody request);

    /**
     * 发视频
     */
    @POST("upload_video")
    Observable<BaseResponse<TopicUploadImage>> upload_video(@Body RequestBody request);


    /**
     * 用户发帖列表
     */
    @POST("track_list")
    Observable<BaseResponse<GameCirclePostedTopicBean>> getUserTopicList(@Body RequestBody request);

    /**
     * 帖子分类标签列表
     */
    @POST("forum_get_theme")
    Observable<BaseResponse<TopicListBean>> forum_get_theme(@Body RequestBody request);

    /**
     * 帖子发布
     */
    @POST("forum_article_add")
    Observable<BaseResponse<Object>> forum_article_add(@Body RequestBody request);

    /**
     * 帖子列表
     */
    @POST("forum_article_list")
    Observable<BaseResponse<PostListBean>> forum_article_list(@Body RequestBody request);

    /**
     * 帖子点赞
     */
    @POST("forum_article_appraisal")
    Observable<BaseResponse<Object>> forum_article_appraisal(@Body RequestBody request);


    /**
     * 帖子取消点赞
     */
    @POST("forum_appraisal_cancel_click_agree")
    Observable<BaseResponse<Object>> forum_appraisal_cancel_click_agree(@Body RequestBody request);

    /**
     * 帖子点赞
     */
    @POST("forum_appraisal_click_agree")
    Observable<BaseResponse<Object>> forum_appraisal_click_agree(@Body RequestBody request);

    /**
     * 帖子详情
     */
    @POST("forum_article_detail")
    Observable<BaseResponse<PostDetailsBean>> forum_article_detail(@Body RequestBody request);

    /**
     *
     * 帖子点赞/取消
     */
    @POST("forum_click_agree")
    Observable<BaseResponse<Object>> forum_click_agree(@Body RequestBody request);

    /**
     * 帖子踩/取消
     */
    @POST("forum_dis_agree")
    Observable<BaseResponse<Object>> forum_dis_agree(@Body RequestBody request);

    /**
     *
     * 帖子点赞/取消
     */
    @POST("forum_cancel_click_agree")
    Observable<BaseResponse<Object>> forum_cancel_click_agree(@Body RequestBody request);

    /**
     *
     * 帖子踩/取消
     */
    @POST("forum_cancel_dis_agree")
    Observable<BaseResponse<Object>> forum_cancel_dis_agree(@Body RequestBody request);

    /**
     * 评论列表
     */
    @POST("forum_comment_list")
    Observable<BaseResponse<PostDetailsCommentBean>> forum_comment_list(@Body RequestBody request);



    /**
     * 交易侠 -- 游戏列表
     */
    @POST("transferList")
    Observable<BaseResponse<TransgerGameInfo>> getTransferGameList(@Body RequestBody request);

    /**
     * 交易侠 --游戏规则
     */
    @POST("transferDetail")
    Observable<BaseResponse<TransgerGameRuleInfo>> getTransferGameRule(@Body RequestBody request);

    /**
     * 交易侠 --提交申请
     */
    @POST("transferReceive")
    Observable<BaseResponse<TransgerGameApplyInfo>> submitTransferGameApply(@Body RequestBody request);

    /**
     * 交易侠 --获取申请记录
     */
    @POST("transferReceiveList")
    Observable<BaseResponse<TransgerGameRecordInfo>> getTransferGameRecordList(@Body RequestBody request);

    /**
     * 交易侠 --获取申请详情
     */
    @POST("transferReceiveDetail")
    Observable<BaseResponse<TransgerGameOrderInfo>> getTransferGameOrderDetails(@Body RequestBody request);

    /**
     * 交易侠 --取消申请
     */
    @POST("transferCancel")
    Observable<BaseResponse<Object>> transferGameRevoke(@Body RequestBody request);

    /**
     * 金币商城
     */
    @POST("GoldCoinMall/getIndexData")
    Observable<BaseResponse<GoldCoinMallBean>> requestGoldCoinMall(@Body RequestBody request);

    /**
     * 福利中心
     */
    @POST("welfare/getIndexData")
    Observable<BaseResponse<WelfareCenterBean>> requestWelfareCenter(@Body RequestBody request);

    /**
     * 邀请码列表
     */
    @POST("invite/getList")
    Observable<BaseResponse<InvitationBean>> getList(@Body RequestBody request);

    /**
     * 邀请码Index
     */
    @POST("invite/getIndexData")
    Observable<BaseResponse<InvitationBean>> getIndexData(@Body RequestBody request);


    /**
     * 注销账号通知
     */
    @POST("accountCancel/notice")
    Observable<BaseResponse<RemoveAccountBean>> removeaccountbean(@Body RequestBody request);

    /**
     * 注销账号首页
     */
    @POST("accountCancel/getIndexData")
    Observable<BaseResponse<RemoveAccountBean>> getAccountCancel(@Body RequestBody request);

    /**
     * 提交注销账号
     */
    @POST("accountCancel/submit")
    Observable<BaseResponse<Object>> submit(@Body RequestBody request);

    /**
     * 金币兑换
     */
    @POST("GoldCoinMall/receive")
    Observable<BaseResponse<ObjectInfo>> exchangeGoldCoin(@Body RequestBody request);

    /**
     * 已玩游戏
     */
    @POST("GamesPlayedList")
    Observable<BaseResponse<GoldCoinVouchersBean>> getGamesPlayedList(@Body RequestBody request);

    /**
     * 领取的金币礼品卡
     * */
    @POST("goodsReceive")
    Observable<BaseResponse<GoldCoinVouchersBean>> getGoodsReceive(@Body RequestBody request);

    /**
     * 商城列表
     * */
    @POST("goodsList")
    Observable<BaseResponse<GoldCoinVouchersBean>> getGoodsList(@Body RequestBody request);

    /**
     * 每日签到
     * */
    @POST("user/task/sign")
    Observable<BaseResponse<QianDaoBean>> getSign(@Body RequestBody request);

    /**
     * 每日赚金币
     * */
    @POST("user/task/getData")
    Observable<BaseResponse<EarnGoldBean>> getEarnGold(@Body RequestBody request);

    /**
     * 提现
     * */
    @POST("user/task/takeBalance")
    Observable<BaseResponse<Object>> takeBalance(@Body RequestBody request);

    /**
     * 试玩赚金币
     * */
    @POST("user/tryPlay/receiveTask")
    Observable<BaseResponse<Object>> getReceiveTask(@Body RequestBody request);

    /**
     * 试玩赚金币
     * */
    @POST("user/tryPlay/receiveReward")
    Observable<BaseResponse<Object >> getReceiveReward(@Body RequestBody request);

    /**
     * 试玩赚金币
     * */
    @POST("user/tryPlay/getList")
    Observable<BaseResponse<TryPlayInfo>> getryPlay(@Body RequestBody request);

    /**
     * 特价游戏
     * */
    @POST("user/flashSale/getList")
    Observable<BaseResponse<TimeLimitInfo>> getFlashSale(@Body RequestBody request);

    /**
     * 特价游戏领取
     * */
    @POST("user/flashSale/receive")
    Observable<BaseResponse<TimeLimitInfo>> getReceive(@Body RequestBody request);


    /**
     * 兑换码
     * */
    @POST("user/task/exchange")
    Observable<BaseResponse<Object>> getExchange(@Body RequestBody request);


    /**
     * 统计用户活动状态
     * */
    @POST("user/task")
    Observable<BaseResponse<Object>> recordTask(@Body RequestBody request);

    /**
     * 活动上传图片
     * */
    @POST("user/trade/uploadImagePublicOss")
    Observable<BaseResponse<ObjectInfo>> uploadImagePublicOss(@Body RequestBody request);

    /**
     * 获取游戏分类列表
     * */
    @POST("base/selectCate/getData")
    Observable<BaseResponse<List<TypeSelectionInfo>>> getData(@Body RequestBody request);

    /**
     * 提交标签
     * */
    @POST("base/selectCate/save")
    Observable<BaseResponse<Object>> getsave(@Body RequestBody request);
    /**
     * 消息中心----全部已读/删除
     */
    @POST("mess_operate_all")
    Observable<BaseResponse<Object>> allReadOrDeleteMessage(@Body RequestBody request);
    /**
     * 消息分类列表
     */
    @POST("mess_list")
    Observable<BaseResponse<MyMessageTypeListInfo>> getMyMessageTypeList(@Body RequestBody request);

    /**
     * 消息中心----已读/删除
     */
    @POST("mess_operate")
    Observable<BaseResponse<Object>> readOrDeleteMessage(@Body RequestBody request);

    /**
     * 首页----获取首页未读消息数量
     */
    @POST("mess_unread_count")
    Observable<BaseResponse<MessageNumInfo>> getMessageUnReadNum01(@Body RequestBody request);

    /**
     * 消息中心
     */
    @POST("mess_index_data")
    Observable<BaseResponse<MyMessageInfo>> getMyMessage(@Body RequestBody request);


    /**
     * 我的评论列表
     */
    @POST("get_comment_list")
    Observable<BaseResponse<CommentInfo>> getMyCommentList(@Body RequestBody request);


    /**
     * 我的赚金币，账单提现接口
     * */
    @POST("user/task/getTaskDataByName")
    Observable<BaseResponse<NewTakBean>> getTaskDataByName(@Body RequestBody request);


    /**
     * vip首页
     */
    @POST("vip/getIndexData")
    Observable<BaseResponse<MoneySavingCardInfo>> getMoneySavingCard(@Body RequestBody request);

    /**
     * 历史记录
     */
    @POST("vip/getMoneySavingCardHistory")
    Observable<BaseResponse<MoneySavingCardBuyRecordBean>> getMoneySavingCardBuyRecord(@Body RequestBody request);

    /**
     * 单个游戏推荐页（首页导航 oneGame）
     */
    @POST("base/game/getOneGameRecommend")
    Observable<BaseResponse<OneGameRecommendBean>> getOneGameRecommend(@Body RequestBody request);

    /**
     * 启动页广告
     */
    @POST("base/common/getSplashAd")
    Observable<BaseResponse<IndexBannerInfo>> getSplashAD(@Body RequestBody request);

    /**
     * 首页素材包
     */
    @POST("base/common/getHomeMaterial")
    Observable<BaseResponse<HomePageNewMaterialInfo>> getHomePageNewMaterial(@Body RequestBody request);

    /**
     * 分类首页轮播图
     */
    @POST("base/index/getBannerList")
    Observable<BaseResponse<BannerInfo>> getBannerList(@Body RequestBody request);

    /**
     * 分类首页广告位
     */
    @POST("base/index/getGameBannerList")
    Observable<BaseResponse<GameBannerInfo>> getGameBannerList(@Body RequestBody request);

    /**
     * 分类首页头条
     */
    @POST("base/index/getTopNewList")
    Observable<BaseResponse<TopNewInfo>> getTopNewList(@Body RequestBody request);

    /**
     * 首页专题
     */
    @POST("base/index/getProjectGames")
    Observable<BaseResponse<ProjectInfo>> getProjectGames(@Body RequestBody request);

    /**
     * 上报统计（AB 测试）
     */
    @POST("base/stat/upload")
    Observable<BaseResponse<Object>> uploadStatData(@Body RequestBody request);

}
