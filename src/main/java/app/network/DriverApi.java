/*
 * Describes the driver-side backend calls as a Retrofit interface whose proxy ApiClient.getUserApi
 * builds, so each request goes through the user client with the userkey header. Endpoints typed
 * BaseBean2 carry a result that ResultUnwrapper opens. Those typed BaseBean1 carry a message that
 * fits MessageUnwrapper, which fails on an error status. Each method returns a cold Single:
 * nothing is sent until subscription, and each subscription sends the request again. Path and
 * field names are sent exactly as written, so editing an annotation value changes the request.
 */
package app.network;

import com.veldeza.scb_sj.bean.BaseBean1;
import com.veldeza.scb_sj.bean.BaseBean2;
import com.veldeza.scb_sj.bean.UserKey;
import com.veldeza.scb_sj.bean.index.HasNewOrder;
import com.veldeza.scb_sj.bean.index.MessageListResult;
import com.veldeza.scb_sj.bean.index.MyInfo;
import com.veldeza.scb_sj.bean.index.Phone;
import com.veldeza.scb_sj.bean.index.VersionInfo;
import com.veldeza.scb_sj.bean.index.WorkInfo;
import com.veldeza.scb_sj.bean.order.GetPriceBean;
import com.veldeza.scb_sj.bean.order.GiveUpReasonResult;
import com.veldeza.scb_sj.bean.order.OrderListResult;
import com.veldeza.scb_sj.bean.personal.GetParamStatusBean;
import com.veldeza.scb_sj.bean.qualification.AlipayOrderInfo;
import com.veldeza.scb_sj.bean.qualification.AuthenticatedStatus;
import com.veldeza.scb_sj.bean.qualification.CashDeposit;
import com.veldeza.scb_sj.bean.qualification.ExamResult;
import com.veldeza.scb_sj.bean.qualification.ImageUrlInfo;
import com.veldeza.scb_sj.bean.qualification.Question;
import com.veldeza.scb_sj.bean.qualification.QuestionPageResult;
import com.veldeza.scb_sj.bean.qualification.WeixinOrderInfo;
import com.veldeza.scb_sj.bean.setting.Article;
import com.veldeza.scb_sj.bean.wallet.AccountDetail;
import com.veldeza.scb_sj.bean.wallet.BankName;
import com.veldeza.scb_sj.bean.wallet.MyWalletInfo;
import com.veldeza.scb_sj.bean.wallet.WithdrawInfo;

import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.POST;

public interface DriverApi {

    //获取最新版本号
    @POST("version/getUpdateVesion")
    Single<BaseBean2<VersionInfo>> getUpdateVersion();

    //支付宝充值订单信息
    @FormUrlEncoded
    @POST("pay/recharge")
    Single<BaseBean2<AlipayOrderInfo>> payRechargeAlipay(@Field("payType") String payType);

    //微信充值订单信息
    @FormUrlEncoded
    @POST("pay/recharge")
    Single<BaseBean2<WeixinOrderInfo>> payRechargeWeixin(@Field("payType") String payType);

    //添加银行卡
    @FormUrlEncoded
    @POST("personal/addBankCard")
    Single<BaseBean1<String>> addBankCard(@Field("bankJson") String bankJson);

    //获取用户手机号
    @POST("personal/getUserPhone")
    Single<BaseBean2<String>> getUserPhone();

    //获取个人信息
    @POST("personal/getMyInfo")
    Single<BaseBean2<MyInfo>> getMyInfo();

    //更新首页弹窗状态
    @POST("personal/updateHomePopup")
    Single<BaseBean2<Object>> updateHomePopup();

    //获取在线考核题目
    @POST("personal/getOnlineCheckAnswer")
    Single<BaseBean2<List<Question>>> getOnlineCheckAnswers();

    //账户明细
    @FormUrlEncoded
    @POST("personal/getUserAmount")
    Single<BaseBean2<AccountDetail>> getUserAmount(@Field("pageStart") String PageStart);

    //我的钱包
    @POST("personal/getMyWallet")
    Single<BaseBean2<MyWalletInfo>> getMyWallet();

    //获取短信验证码
    @FormUrlEncoded
    @POST("sms/sendSmsCode.wx")
    Single<BaseBean1<String>> sendSmsCode(@Field("phone") String phone);

    //取消审核
    @POST("personal/cancelAuthenticate")
    Single<BaseBean1<String>> cancelAuthenticate();

    //上传坐标
    @FormUrlEncoded
    @POST("home/upLoadCoordinateByTime")
    Single<BaseBean1<String>> uploadCoordinate(@Field("coordinate") String coordinate);

    //查询银行卡所属银行
    @FormUrlEncoded
    @POST("personal/getBankBelong")
    Single<BaseBean2<BankName>> getBankBelong(@Field("cardnumber") String cardnumber);

    //申请提现
    @FormUrlEncoded
    @POST("personal/applyWithdraw")
    Single<BaseBean1<String>> applyWithdraw(@Field("money") String money);

    //取得服务电话
    @POST("home/getServicePhone")
    Single<BaseBean2<Phone>> getServicePhone();

    //注销
    @POST("login/logout.wx")
    Single<BaseBean1<String>> logout();

    //获取消息列表
    @FormUrlEncoded
    @POST("personal/getMessageList")
    Single<BaseBean2<MessageListResult>> getMessageList(@Field("pageStart") String PageStart);

    //获取价格
    @FormUrlEncoded
    @POST("home/getPrice")
    Single<BaseBean2<GetPriceBean>> getPrice(@Field("mailAddress") String mailAddress, @Field("collectAdress") String collectAdress
            , @Field("weight") String weight, @Field("type") int type, @Field("orderId") String orderId);

    //上传图片
    @Multipart
    @POST("https://file.backend.example/upload")
    Single<BaseBean2<ImageUrlInfo>> uploadImage(@Part MultipartBody.Part part, @Header("AccessKey") String type);

    //订单列表界面
    @FormUrlEncoded
    @POST("home/getNewOrderList")
    Single<BaseBean2<OrderListResult>> getNewOrderList(@Field("coordinate") String coordinate,
                                                    @Field("page") String page, @Field("pageStart") String pageStart, @Field("type") String type);

    // 司机提交注册
    @FormUrlEncoded
    @POST("personal/authentication")
    Single<BaseBean1<String>> submitAuthentication(@Field("authenticationDto") String jsonStr);

    //修改手机号提交
    @FormUrlEncoded
    @POST("personal/gotoMessage")
    Single<BaseBean1<String>> submitPhoneChange(@Field("cardNum") String cardNum, @Field("message") String message
            , @Field("newPhone") String newPhone, @Field("oldPhone") String oldPhone);

    //完成订单(接货)
    @FormUrlEncoded
    @POST("home/pickupOrder")
    Single<BaseBean1<String>> pickupOrder(@Field("money") String money, @Field("orderId") String orderId
            , @Field("urlIds") String call);

    //验证码登录
    @FormUrlEncoded
    @POST("login/loginRegister")
    Single<BaseBean2<UserKey>> loginRegister(@Field("phone") String phone, @Field("code") String code
            , @Field("registrationId") String registrationId);

    //获取参数状态
    @GET("personal/getParamStatus")
    Single<BaseBean2<GetParamStatusBean>> getParamStatus();

    //获取文章
    @FormUrlEncoded
    @POST("personal/getArticle")
    Single<BaseBean2<Article>> getArticle(@Field("articleType") String articleType);

    //主界面
    @POST("home/home")
    Single<BaseBean2<WorkInfo>> getHomeInfo();

    //我的钱包-提现
    @POST("personal/withdrawPage")
    Single<BaseBean2<WithdrawInfo>> getWithdrawPage();

    //查寻订单
    @FormUrlEncoded
    @POST("pay/queryEncodeOrder")
    Single<BaseBean1<String>> queryEncodedOrder(@Field("payType") String payType, @Field("orderNum") String orderNum);

    //变更电话号
    @FormUrlEncoded
    @POST("login/editPhone")
    Single<BaseBean2<UserKey>> editPhone(@Field("code") String code, @Field("phone") String phone);

    //提交在线考试答案
    @FormUrlEncoded
    @POST("personal/onlineCheck")
    Single<BaseBean2<ExamResult>> submitOnlineCheck(@Field("answerList") String answerListStr);

    //判断是否已经提交审核
    @POST("personal/authenticatedStatus")
    Single<BaseBean2<AuthenticatedStatus>> getAuthenticatedStatus();

    //完成订单（送货）
    @FormUrlEncoded
    @POST("home/finishOrder")
    Single<BaseBean1<String>> finishOrder(@Field("orderId") String orderId, @Field("code") String code);

    //消息已阅读
    @FormUrlEncoded
    @POST("home/toReadMessages")
    Single<BaseBean1<String>> markMessagesRead(@Field("ids") String ids);

    //取消订单
    @FormUrlEncoded
    @POST("home/cannelOrder")
    Single<BaseBean1<String>> cancelOrder(@Field("cannelResonId") String cannelResonId, @Field("orderId") String orderId);

    //申请退还操作费
    @POST("personal/applyRefundCashDeposit")
    Single<BaseBean1<String>> applyRefundCashDeposit();

    //获取在线学习题目
    @FormUrlEncoded
    @POST("personal/onlineStudy")
    Single<BaseBean2<QuestionPageResult>> getOnlineStudy(@Field("pageStart") String test);

    //是否有新单子
    @FormUrlEncoded
    @POST("login/isExistTheOrder")
    Single<BaseBean2<HasNewOrder>> isExistOrder(@Field("coordinate") String coordinate);

    //取消单子原因
    @POST("home/getCancelResonList")
    Single<BaseBean2<GiveUpReasonResult>> getCancelReasonList();

    //操作费及提交审核
    @POST("personal/getCashDeposit")
    Single<BaseBean2<CashDeposit>> getCashDeposit();

    //抢单
    @FormUrlEncoded
    @POST("home/grabOrder")
    Single<BaseBean1<String>> grabOrder(@Field("orderId") String orderId);
}
