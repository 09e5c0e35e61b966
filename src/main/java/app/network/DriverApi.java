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

import h.a.o_2;

import java.util.List;

import n.G;

import q.c.b_2;
import q.c.d_2;
import q.c.e_2;
import q.c.h_2;
import q.c.j_2;
import q.c.m_2;

public interface DriverApi {

    //获取最新版本号
    @m_2("version/getUpdateVesion")
    o_2<BaseBean2<VersionInfo>> getUpdateVersion();

    //支付宝充值订单信息
    @d_2
    @m_2("pay/recharge")
    o_2<BaseBean2<AlipayOrderInfo>> payRechargeAlipay(@b_2("payType") String payType);

    //微信充值订单信息
    @d_2
    @m_2("pay/recharge")
    o_2<BaseBean2<WeixinOrderInfo>> payRechargeWeixin(@b_2("payType") String payType);

    //添加银行卡
    @d_2
    @m_2("personal/addBankCard")
    o_2<BaseBean1<String>> addBankCard(@b_2("bankJson") String bankJson);

    //获取用户手机号
    @m_2("personal/getUserPhone")
    o_2<BaseBean2<String>> getUserPhone();

    //获取个人信息
    @m_2("personal/getMyInfo")
    o_2<BaseBean2<MyInfo>> getMyInfo();

    //更新首页弹窗状态
    @m_2("personal/updateHomePopup")
    o_2<BaseBean2<Object>> updateHomePopup();

    //获取在线考核题目
    @m_2("personal/getOnlineCheckAnswer")
    o_2<BaseBean2<List<Question>>> getOnlineCheckAnswers();

    //账户明细
    @d_2
    @m_2("personal/getUserAmount")
    o_2<BaseBean2<AccountDetail>> getUserAmount(@b_2("pageStart") String PageStart);

    //我的钱包
    @m_2("personal/getMyWallet")
    o_2<BaseBean2<MyWalletInfo>> getMyWallet();

    //获取短信验证码
    @d_2
    @m_2("sms/sendSmsCode.wx")
    o_2<BaseBean1<String>> sendSmsCode(@b_2("phone") String phone);

    //取消审核
    @m_2("personal/cancelAuthenticate")
    o_2<BaseBean1<String>> cancelAuthenticate();

    //上传坐标
    @d_2
    @m_2("home/upLoadCoordinateByTime")
    o_2<BaseBean1<String>> uploadCoordinate(@b_2("coordinate") String coordinate);

    //查询银行卡所属银行
    @d_2
    @m_2("personal/getBankBelong")
    o_2<BaseBean2<BankName>> getBankBelong(@b_2("cardnumber") String cardnumber);

    //申请提现
    @d_2
    @m_2("personal/applyWithdraw")
    o_2<BaseBean1<String>> applyWithdraw(@b_2("money") String money);

    //取得服务电话
    @m_2("home/getServicePhone")
    o_2<BaseBean2<Phone>> getServicePhone();

    //注销
    @m_2("login/logout.wx")
    o_2<BaseBean1<String>> logout();

    //获取消息列表
    @d_2
    @m_2("personal/getMessageList")
    o_2<BaseBean2<MessageListResult>> getMessageList(@b_2("pageStart") String PageStart);

    //获取价格
    @d_2
    @m_2("home/getPrice")
    o_2<BaseBean2<GetPriceBean>> getPrice(@b_2("mailAddress") String mailAddress, @b_2("collectAdress") String collectAdress
            , @b_2("weight") String weight, @b_2("type") int type, @b_2("orderId") String orderId);

    //上传图片
    @j_2
    @m_2("https://file.backend.example/upload")
    o_2<BaseBean2<ImageUrlInfo>> uploadImage(@q.c.o_2 G.c_2 part, @h_2("AccessKey") String type);

    //订单列表界面
    @d_2
    @m_2("home/getNewOrderList")
    o_2<BaseBean2<OrderListResult>> getNewOrderList(@b_2("coordinate") String coordinate,
                                                    @b_2("page") String page, @b_2("pageStart") String pageStart, @b_2("type") String type);

    // 司机提交注册
    @d_2
    @m_2("personal/authentication")
    o_2<BaseBean1<String>> submitAuthentication(@b_2("authenticationDto") String jsonStr);

    //修改手机号提交
    @d_2
    @m_2("personal/gotoMessage")
    o_2<BaseBean1<String>> submitPhoneChange(@b_2("cardNum") String cardNum, @b_2("message") String message
            , @b_2("newPhone") String newPhone, @b_2("oldPhone") String oldPhone);

    //完成订单(接货)
    @d_2
    @m_2("home/pickupOrder")
    o_2<BaseBean1<String>> pickupOrder(@b_2("money") String money, @b_2("orderId") String orderId
            , @b_2("urlIds") String call);

    //验证码登录
    @d_2
    @m_2("login/loginRegister")
    o_2<BaseBean2<UserKey>> loginRegister(@b_2("phone") String phone, @b_2("code") String code
            , @b_2("registrationId") String registrationId);

    //获取参数状态
    @e_2("personal/getParamStatus")
    o_2<BaseBean2<GetParamStatusBean>> getParamStatus();

    //获取文章
    @d_2
    @m_2("personal/getArticle")
    o_2<BaseBean2<Article>> getArticle(@b_2("articleType") String articleType);

    //主界面
    @m_2("home/home")
    o_2<BaseBean2<WorkInfo>> getHomeInfo();

    //我的钱包-提现
    @m_2("personal/withdrawPage")
    o_2<BaseBean2<WithdrawInfo>> getWithdrawPage();

    //查寻订单
    @d_2
    @m_2("pay/queryEncodeOrder")
    o_2<BaseBean1<String>> queryEncodedOrder(@b_2("payType") String payType, @b_2("orderNum") String orderNum);

    //变更电话号
    @d_2
    @m_2("login/editPhone")
    o_2<BaseBean2<UserKey>> editPhone(@b_2("code") String code, @b_2("phone") String phone);

    //提交在线考试答案
    @d_2
    @m_2("personal/onlineCheck")
    o_2<BaseBean2<ExamResult>> submitOnlineCheck(@b_2("answerList") String answerListStr);

    //判断是否已经提交审核
    @m_2("personal/authenticatedStatus")
    o_2<BaseBean2<AuthenticatedStatus>> getAuthenticatedStatus();

    //完成订单（送货）
    @d_2
    @m_2("home/finishOrder")
    o_2<BaseBean1<String>> finishOrder(@b_2("orderId") String orderId, @b_2("code") String code);

    //消息已阅读
    @d_2
    @m_2("home/toReadMessages")
    o_2<BaseBean1<String>> markMessagesRead(@b_2("ids") String ids);

    //取消订单
    @d_2
    @m_2("home/cannelOrder")
    o_2<BaseBean1<String>> cancelOrder(@b_2("cannelResonId") String cannelResonId, @b_2("orderId") String orderId);

    //申请退还操作费
    @m_2("personal/applyRefundCashDeposit")
    o_2<BaseBean1<String>> applyRefundCashDeposit();

    //获取在线学习题目
    @d_2
    @m_2("personal/onlineStudy")
    o_2<BaseBean2<QuestionPageResult>> getOnlineStudy(@b_2("pageStart") String test);

    //是否有新单子
    @d_2
    @m_2("login/isExistTheOrder")
    o_2<BaseBean2<HasNewOrder>> isExistOrder(@b_2("coordinate") String coordinate);

    //取消单子原因
    @m_2("home/getCancelResonList")
    o_2<BaseBean2<GiveUpReasonResult>> getCancelReasonList();

    //操作费及提交审核
    @m_2("personal/getCashDeposit")
    o_2<BaseBean2<CashDeposit>> getCashDeposit();

    //抢单
    @d_2
    @m_2("home/grabOrder")
    o_2<BaseBean1<String>> grabOrder(@b_2("orderId") String orderId);
}
