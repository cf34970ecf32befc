/*
 * Holds the app-wide int codes and string keys that screens share. The int values tag permission
 * and screen requests, event and message types, and payment states. The strings are keys, mostly
 * named EXTRA_…, plus three storage paths. Only the three path fields run any code, and they run
 * it once, when the class initializes, reading the cache directory from App.appContext and the
 * external storage root. The other constants are compile-time constants that javac copies into
 * each caller, so changing one means recompiling its users, and reading only those constants never
 * initializes the class.
 */
package com.melrelor.android.wl.app;

import android.os.Environment;

import java.io.File;

/**
 * Every member is static, and numbers repeat across groups: Permission.CAMERA and
 * REQUEST_CONSIGN_ADDRESS_BOOK are both 2. A number therefore has meaning only together with the
 * group it was taken from.
 */
public class Constants {
    /**
     * Eight codes numbered 1 to 8 in declaration order, so code that compares a returned value
     * against them can tell the three camera-named requests apart.
     */
    public static final class Permission {
        public static final int READ_PHONE_STATE = 1;
        public static final int CAMERA = 2;
        public static final int SEARCH_CAMERA = 3;
        public static final int CALL_PHONE = 4;
        public static final int ACCESS_FINE_LOCATION = 5;//定位
        public static final int READ_CONTACTS = 6;//通讯录
        public static final int RECORD_AUDIO = 7;//麦克
        public static final int HEAD_CAMERA = 8;
    }

    /**
     * 40 lies outside the 1 to 8 and 1 to 7 request ranges defined elsewhere in this class, so a
     * returned 40 cannot be mistaken for one of those codes.
     */
    public static final int LOGIN_REQUEST = 40; //登录请求
    public static final int NAME_REQUEST = 30; //姓名请求
    public static final int REQUEST_SCANNER = 30; //扫描
    public static final int ISBANKCARD = 61;


    public static final String EXTRA_ID = "EXTRA_ID"; //加载ID
    public static final String EXTRA_IMAGE_POSITION = "EXTRA_IMAGE_POSITION"; //下载照片
    public static final String PASSWORD = "PASSWORD"; //密码
    public static final String NICK_NAME = "NICK_NAME"; //昵称
    public static final String USER_NAME = "USER_NAME"; //用户名
    public static final String LOCATION = "location"; //位置
    public static final String LOCATION_ACTION = "locationAction"; //位置广播
    public final static String EXTRA_CHAT_NICK_NAME = "EXTRA_CHAT_NICK_NAME";//昵称
    public final static String EXTRA_CHAT_AVATAR = "EXTRA_CHAT_AVATAR";//头像
    /**
     * Keeps its trailing space so it can be prefixed straight onto a token: "bearer " + "abc"
     * gives "bearer abc", and without the space the two words would run together.
     */
    public final static String TOKEN_TYPE = "bearer "; //头
    public final static int RETRY_COUNT = 0; //请求第几次不访问

    public static final String EXTRA_ORDER_TYPE = "EXTRA_ORDER_TYPE"; //订单类型
    public static final String EXTRA_TOPIC_ID = "EXTRA_TOPIC_ID"; //话题id
    public static final String EXTRA_PUBLISH_NAME = "EXTRA_PUBLISH_NAME"; //发布者名字
    public static final String EXTRA_PUBLISH_TYPE = "EXTRA_PUBLISH_TYPE"; //发布类型
    public static final String EXTRA_PUBLISH_ID = "EXTRA_PUBLISH_ID"; //发布者id
    public static final String EXTRA_WAYBILL_IMAGE = "EXTRA_WAYBILL_IMAGE"; //运单图片
    public static final String EXTRA_ORDER_STATUS = "EXTRA_ORDER_STATUS"; //订单状态
    public static final String EXTRA_WAYBILLCODE = "EXTRA_WAYBILLCODE"; //运单号
    /**
     * 创建要发布的订单
     */
    public static final int EXTRA_TOPIC_SHOW = 1; // 展示
    public static final int EXTRA_TOPIC_NEED = 2; // 需求
    public static final String EXTRA_TOPIC_TYPE = "EXTRA_TOPIC_TYPE"; // 话题类型
    public static final String EXTRA_TOPIC_CONTENT = "EXTRA_TOPIC_CONTENT"; // 话题内容
    public static final String EXTRA_TOPIC_IMAGE = "EXTRA_TOPIC_IMAGE"; // 获取已选择图片

    public final static String EXTRA_SCANNER_CODE = "EXTRA_SCANNER_CODE";//扫描返回的运单码
    public final static String EXTRA_WAYBILL = "EXTRA_WAYBILL";//查询货单界面,根据货单查询,
    public final static String EXTRA_VIDEO_URL = "EXTRA_VIDEO_URL";//视频
    public final static String EXTRA_CUSTOMER_VIEWMODEL = "EXTRA_CUSTOMER_VIEWMODEL"; //客户地址信息
    public final static String EXTRA_CUSTOMER_ADD = "EXTRA_CUSTOMER_ADD"; //客户地址信息
    public final static String EXTRA_CONSIGN_VIEWMODEL = "EXTRA_CONSIGN_VIEWMODEL"; //托运地址信息
    public final static String EXTRA_ADDRESS_TYPE = "EXTRA_ADDRESS_TYPE"; //地址类型
    public final static String EXTRA_ADDRESS_MODEL = "EXTRA_ADDRESS_MODEL"; //地址信息
    public final static String EXTRA_ADDRESS_TYPES = "EXTRA_ADDRESS_TYPES"; //地址类型集合
    public final static String EXTRA_BANKCARD_MODEL = "EXTRA_BANKCARD_MODEL"; //银行卡信息
    public final static String EXTRA_VOUCHERNO = "EXTRA_VOUCHERNO";

    /**
     * Seven request codes numbered 1 to 7 with no gaps. They reuse numbers from Permission, so a
     * handler must know which kind of request it is answering before comparing against this set.
     */
    public static final int REQUEST_CUSTOMER_ADDRESS_BOOK = 1;//手机客户端通讯录
    public static final int REQUEST_CONSIGN_ADDRESS_BOOK = 2;//手机客户端通讯录
    public static final int REQUEST_GOODS_TYPE_COUNT = 3;//获取数量
    public static final int REQUEST_CUSTOMER_ADDRESS = 4;//客户地址
    public static final int REQUEST_CONSIGN_ADDRESS = 5;//托运地址
    public static final int REQUEST_GOODS_TYPE = 6;//货物类型
    public static final int REQUEST_PERMISSION_TYPE = 7;//获取属地码

    /**
     * Customer address is 1 and consign address is 2, the reverse of the order in which they are
     * declared.
     */
    public final static int EXTRA_CONSIGN_ADDRESS_ADD = 2;// 托运地址
    public final static int EXTRA_CUSTOMER_ADDRESS_ADD = 1;// 客户地址
    public final static String EXTRA_CUSTOMER_ADD_ADDRESS = "EXTRA_CUSTOMER_ADD_ADDRESS";
    public static final String EXTRA_GOODS_TYPE_ID = "EXTRA_GOODS_TYPE_ID";//获取selfCode在列表中的位置
    public static final String EXTRA_GOODS_TYPE_NAME = "EXTRA_GOODS_TYPE_NAME";//获取selfName

    public static final String EXTRA_PERMISSION_TYPE = "EXTRA_PERMISSION_TYPE";//属地类型
    public static final String EXTRA_PERMISSION_TYPE_ID = "EXTRA_PERMISSION_TYPE_ID";//获取属地selfCode
    public static final String EXTRA_PERMISSION_TYPE_NAME = "EXTRA_PERMISSION_TYPE_NAME";//获取属地selfName

    /**
     * 与发送地址相关
     */
    public final static int EXTRA_ADDRESS_SEND = 1;// 保存发货地址
    public final static int EXTRA_ADDRESS_RECIPIENT = 2;// 保存收货地址

    public final static String EXTRA_VERIFY_SMS_TYPE = "EXTRA_VERIFY_SMS_TYPE"; //验证码界面属于哪种类型
    /**
     * This pair starts at 0, while the SmsType values start at 1, so numbers from the two schemes
     * do not line up.
     */
    public final static int EXTRA_VERIFY_SMS_CHANGE_PHONE = 0;//修改手机号
    public final static int EXTRA_VERIFY_SMS_ADD_BANKCARD = 1;//银行卡

    /**
     * 网络状态的提示
     */
    public static final int EVENT_MARKET_ERROR = 0x003f;

    /**
     * 网络状态的提示
     */
    public final static int EVENT_SETPASSWORD_SUCCESS = 0x0055; //设置密码第一次请求(发送短信验证码)
    /**
     * These hex values are decimals 85 (0x0055) through 98 (0x0062). For example, 0x005e is 94 and
     * 0x0060 is 96, and the skipped 0x0058 appears as Pay.Paid.
     */
    public final static int EVENT_SETPASSWORD = 0x0056; //设置密码
    public final static int EVENT_LOGIN_SUCCESS_SELECT_HOME = 0x0057; //选择完身份后                 点击首页
    public final static int EVENT_LOGIN_SUCCESS_NO_IDENTITY = 0x0059; //登入成功后遇到没有选择身份
    public final static int EVENT_LOGIN_SUCCESS_NO_IMPROVE_SHOP = 0x005a; //没有完善（成为供应商）
    public final static int EVENT_LOGIN_SUCCESS_IMPROVE_SHOP_SUCCESS = 0x005e; //完善身份后
    public final static int EVENT_LOGIN_SUCCESS_SELECT_DISCOVER = 0x005f; //选择完身份后                   点击发现
    public final static int EVENT_LOGIN_SUCCESS_SELECT_MINE = 0x0060; //选择完身份后                      点击我的
    public final static int EVENT_MY_BUSINESSCIRCLE_POSITION = 0x0062;//我参与的关键字
    public final static int EVENT_DISCOVER_IS_SUPPLIER = 0x0061;//判断是否是供应商

    /**
     * Java reads an uppercase 0X the same as 0x, so the value is 100.
     */
    public final static int EVENT_SUCCESSFUL = 0X0064;//主页数据请求成功

    /**
     * 发布货物信息
     **/
    public static final int EVENT_COMPANY_SUCCESS = 0x0065;//品牌
    /**
     * 0x03E8 is 1000, and the topic-list codes 0x03E9 to 0x03EC further down continue straight
     * after it as 1001 to 1004.
     */
    public static final int EVENT_SHOPMESSAGE_SUCCESS = 0x03E8;//发布成功
    public static final int EVENT_COMPANY_ERROR = 0x0066;//品牌的失败

    public final static int EVENT_HOME_ORDER_EVENT_SUCCESS = 0x0032;//  我的订单
    public final static int EVENT_HOME_ORDER_EVENT_CONSIGN_EMPTY = 0x0033; //货主为空
    public final static int EVENT_HOME_ORDER_EVENT_CUSTOMER_EMPTY = 0x0034; //货车为空
    public final static int EVENT_HOME_ORDER_EMPTY = 0x0037; //为空
    public final static int EVENT_HOME_ORDER_FAUILD = 0x0038; //失败

    /**
     * 0x00C8, 0x00D2 and 0x00D3 are 200, 210 and 211: the new home order takes 200, and the two
     * order sides follow at 210 and 211.
     */
    public final static int EVENT_NEW_HOME_ORDER = 0x00C8; //首页新订单
    public final static int EVENT_CUSTOMER_ORDER = 0x00D2; //货车订单
    public final static int EVENT_CONSIGN_ORDER = 0x00D3; //货主订单

    public final static int EVENT_FORGOODS_SUCCESS = 0x0035; //根据类型过滤货物
    public final static int EVENT_SHOWGOODS_SUCCESS = 0x0036; //根据类型过滤货物
    public final static int EVENT_FORGOODS_ERROR = 0x0039; //根据类型过滤货物请求错误
    public final static int EVENT_SHOWGOODS_ERROR = 0x003a; //根据类型过滤货物请求错误

    public final static int EVENT_MARKET_SUCCESS_CHANGE = 0x003e;  //发送发货地址广播接收方返回
    public final static int EVENT_MARKET_SUCCESS = 0x0045;  //货主展示保存更改地址 的返回
    public final static int EVENT_VERIFY_BILL_SUCCESS = 0x0046; //订单验证
    /**
     * 0x0047 to 0x004a are 71 to 74, and the withdrawal codes below carry the run on at 0x004b to
     * 0x004d, which is 75 to 77.
     */
    public final static int EVENT_WAYBILL_YEAR_TRANSPORT = 0x0047;//首页的运单
    public final static int EVENT_WAYBILL_YEAR_RECEIVE = 0x0048;//首页的运单
    public final static int EVENT_PAY_YEAR_FREIGHT = 0x0049;// 首页的支付
    public final static int EVENT_PAY_YEAR_GOODPAY = 0x004a;// 首页的货物支付


    public final static int EVENT_DRAW_YEAR_TOTRANSFER = 0x004b;// 首页的提现
    public final static int EVENT_DRAW_YEAR_WITHDRAWALING = 0x004c;// 提现中
    public final static int EVENT_DRAW_YEAR_WITHDRAWALED = 0x004d;// 已提现

    public final static int MESSAGE_COUNT = 0x004e;// 消息的个数
    public final static int MESSAGE_CLEAN = 0x004f;// 消息

    public final static int EVENT_NOTIFICATION = 0x0041; //个推通知
    public final static int EVENT_NOT_NOTIFICATION = 0x0042; // 不通知
    public final static int RINGLETTER_LOGINOUT = 0x004f;// IM账号在其他设备登录

    public final static int EVENT_REGISTER_ERROR = 0x0044;//注册时的错误返回
    public final static int EVENT_SEND_ERROR = 0x0043;//发送短信，请求错误返回
    public final static int EVENT_USER_LOGIN_SUCCESS = 0x0082;//登录请求发布页面跳到用户
    public final static int EVENT_USER_LOGOUT = 0x0083;//用户登出

    /**
     * 0x001e is 30, and 0x000C, 0x000B and 0x0010 below are 12, 11 and 16.
     */
    public final static int EVENT_START_COUNTDOWN = 0x001e; // 开始计时
    public final static int SHOW_REFRESH = 0x000C; //展示需求
    public final static int PUBLISH_SUCCESS = 0x000B; // 发布成功
    public final static int PUBLISH_SUCCESS_TYPE = 0x0010; // 0003我参与的，有发布需求

    /**
     * 0x0000 to 0x0002 are plain 0, 1 and 2; writing them in hex does not change their values.
     */
    public static final int PAID_TYPE = 0x0000; //完成
    public static final int DRAWING_TYPE = 0x0001; //提现
    public static final int DEAW_TYPE = 0x0002; //待提现
    /**
     * 0X0040 is 64.
     */
    public final static int EVENT_LOGIN_SUCCESS = 0X0040;//登入成功
    public final static int EVENT_PASSWORD = 0x006e;

    /**
     * Success and failure are 10 and 20; the two mine codes below are 24 and 25.
     */
    public final static int EVENT_SUCCESS = 0x000a;// 比如分享后的回调
    public final static int EVENT_FAILURE = 0x0014; // 有错误等状态返回，
    public final static int EVENT_GO_MINE = 0x0018;
    public final static int EVENT_GO_MINE_SHARED = 0x0019;
    public final static int EVENT_WITHDRAWAL_FORM_SUCCESS = 0x0098; // 提现成功
    //订单筛选
    public final static int EVENT_WAYBILL_FILTER_ALL = 0x0078; //所有
    public final static int EVENT_WAYBILL_FILTER_CONSIGN = 0x0079; //托运
    public final static int EVENT_WAYBILL_FILTER_CUSTOMER = 0x007a; //承运

    /**
     * Values 1 to 7, one per SMS purpose. The lowercase names are ordinary int constants like the
     * rest of the class.
     */
    public static final class SmsType {
        public final static int register = 1; //注册
        public final static int change_password = 2; //修改密码
        public final static int change_phone = 3; //修改手机号
        public final static int change_mail = 4; //修改邮箱
        public final static int forget_password = 5; //忘记密码
        public final static int other = 6; //其他
        public final static int son = 7; //注册子业务
    }

    //支付方式
    public static final class PayCode {
        public final static int trafficCode = 0; //货币支付
        public final static int alipayCode = 1; //支付宝
        public final static int wechatCode = 2;//微信
        public final static int contractorbankCode = 3;//招商银行
    }

    public final static int EVENT_PAY_FILTER_WAYBILL_SUCCESS = 0x005a; // 运单中的数据筛选
    public final static int EVENT_PAY_CONSIGN_FILTER_SUCCESS = 0x005b; // 运单中的数据筛选

    //判断借款的状态
    public static final class Pay {
        public static final int WaitPay = 0x0063;//高亮待支付
        public static final int Paid = 0x0058;//高亮已支付
    }

    //判断借款的状态
    public static final class PayStatus {
        public static final int waitpay = 0x0000;//未支付
        public static final int paid = 0x0001;//已支付
    }

    //托运端包含的类型
    public static final int PAY_STATUS_SPOT = 0x0000;//现货
    public static final int PAY_STATUS_FREIGHT_PAY = 0x0001;//公示支付
    public static final int PAY_STATUS_MONTHLY_PAY = 0x0002;//月结
    public static final int PAY_STATUS_BACK_PAY = 0x0003;//返款

    public static final int CANCEL_WAYBILL_SUCCESS = 0x000f; //删除同意code 对应不同的字符串


    /**
     * ======================广播====================
     */
    public static final int EVENT_QUERRY_BANKCARD_SUCCESS = 0x00BE;//查询银行卡界面在添加了银行卡之后
    public static final int EVENT_QUERRY_BANKCARD_FAUILD = 0x00BF;//查询银行卡界面在添加了银行卡之后
    public static final int EVENT_GOODPAY_DETAIL_SUCCESS = 0x00c1;//发送给余额页面要刷新
    public static final int EVENT_ADVANCE_POUNDAGE_SUCCESS = 0x005c;//预支付手续费
    public static final int EVENT_GOOD_TYPE_SUCCESS = 0x005d;//货物类型

    /**
     * Navigation is 240, and sign-for success and error are 230 and 231.
     */
    public static final int EVENT_NAV_SHOW_GOODS = 0x00F0;//导航到某个地址
    public static final int EVENT_TAKE_OVER_GOODS_SUCCESS = 0x00E6;//签收一次成功
    public static final int EVENT_TAKE_OVER_GOODS_ERROR = 0x00E7; //签收一次失败

    /**
     * ======================微信支付====================
     */
    public final static int EVENT_WECHATPAY = 0x00CB;//微信
    public final static int EVENT_WECHATPAYAGAIN = 0x00CC;//微信再支付
    public final static int EVENT_WECHATPSUCCESS = 0x00CD;//微信成功
    public final static int EVENT_WECHATPERROR = 0x00CE;//微信失败
    public final static int EVENT_WEICHATDATA = 0x00CF;//微信支付的参数

    public final static int EVENT_WEICHATAPPID = 0x00D0;//微信支付的appid

    /**
     * ======================支付宝支付====================
     */
    public final static int EVENT_ALIPAY = 0x00C9;//支付宝
    public final static int EVENT_ALIPAYAGAIN = 0x00CA;//支付宝再支付

    /**
     * 0X00DC is 220.
     */
    public final static int EVENT_CHECK_NEW_VERSION = 0X00DC;//检查新版本
    public final static int EVENT_CHANGE_PHONE_SUCCESS = 0x005b;
    /**
     * 路径
     */
    public static final String PATH_DATA = App.appContext.getCacheDir().getAbsolutePath() + File.separator + "data";
    /**
     * Joins with a literal "/" rather than File.separator; on Android both are "/", which gives
     * for example <cache>/data/NetCache.
     */
    public static final String PATH_CACHE = PATH_DATA + "/NetCache";
    /**
     * Built from the primary external storage root when the class initializes. It is only a path
     * string, and nothing here creates the directory.
     */
    public static final String PATH_SDCARD = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "codeest" + File.separator + "GeekNews";

    //消息列表
    public static final int EVENT_MY_MESSAGE_UPVIEW_SUCCESS = 0x0378;// 数据的刷新
    public static final int EVENT_MY_MESSAGE_SUCCESS = 0x0321;// 数据请求成功
    public static final int EVENT_MY_MESSAGE_LOAD_MORE_SUCCESS = 0x0379;//开始加载更多
    public static final int EVENT_MY_MESSAGE_NO_MORE = 0x037a;//加载更多完毕
    public static final int EVENT_MY_MESSAGE_EMPTY = 0x037b;//请求数据为空
    public static final int EVENT_MY_MESSAGE_FAUILD = 0x037c;//请求数据为错误
    public static final int EVENT_MY_MESSAGE_DELETE_SUCCESS = 0x0322;//删除一条
    public static final int EVENT_MY_MESSAGE_DELETE_ALL_SUCCESS = 0x0323;//删除所有
    //个人账单
    public static final int EVENT_MYBILL_SUCCESS = 0x0388;// 数据请求成功
    public static final int EVENT_MYBILL_NEW_DATA_SUCCESS = 0x0389;// 数据的刷新
    public static final int EVENT_MYBILL_NO_MORE = 0x038a;//加载更多完毕
    public static final int EVENT_MYBILL_EMPTY = 0x038b;//请求数据为空
    public static final int EVENT_MYBILL_FAUILD = 0x038c;//请求数据为错误
    public static final int EVENT_MYACCOUNT_SUCCESS = 0x038c;//我的账户
    //账单详情
    public static final int EVENT_PARTICULARS_SUCCESS = 0x0324;// 数据请求成功
    public static final int EVENT_PARTICULARS_NEW_DATA_SUCCESS = 0x0325;// 数据的刷新
    public static final int EVENT_PARTICULARS_NO_MORE = 0x0326;//加载更多完毕
    public static final int EVENT_PARTICULARS_EMPTY = 0x0327;//请求数据为空
    public static final int EVENT_PARTICULARS_FAUILD = 0x0328;//请求数据为错误
    public static final int EVENT_PARTICULARS_DETAILS_SUCCESS = 0x0387;// 详情
    //签收
    public static final int EVENT_SIGN_NEW_DATA_SUCCESS = 0x0050;// 数据的刷新
    public static final int EVENT_SIGN_SUCCESS = 0x0051;// 数据请求成功
    public static final int EVENT_SIGN_NO_MORE = 0x0052;//加载更多完毕
    public static final int EVENT_SIGN_EMPTY = 0x0053;//请求数据为空
    public static final int EVENT_SIGN_FAUILD = 0x0054;//请求数据为错误
//    已提现
    public static final int EVENT_PAID_NEW_DATA_SUCCESS = 0x0091;// 数据的刷新
    public static final int EVENT_PAID_LOAD_MORE_SUCCESS = 0x0092;//开始加载更多
    public static final int EVENT_PAID_NO_MORE = 0x0093;//加载更多完毕
    public static final int EVENT_PAID_EMPTY = 0x0090;//请求数据为空
    //待提现
    public static final int EVENT_WAIT_PAY_NEW_DATA_SUCCESS = 0x0095;// 数据的刷新
    public static final int EVENT_WAIT_PAY_LOAD_MORE_SUCCESS = 0x0096;//开始加载更多
    public static final int EVENT_WAIT_PAY_NO_MORE = 0x0097;//加载更多完毕
    public static final int EVENT_WAIT_PAY_EMPTY = 0x0094;//请求数据为空

    //提现中
    public static final int EVENT_WITHDRAWALS_NEW_DATA_SUCCESS = 0x00b5;// 数据的刷新
    public static final int EVENT_WITHDRAWALS_NO_MORE = 0x00b7;//加载更多完毕
    public static final int EVENT_WITHDRAWALS_EMPTY = 0x00b4;//请求数据为空

    //            提现成功
    public static final int EVENT_WITHDRAWALS_TRANSFERRED_NEW_DATA_SUCCESS = 0x008d;// 数据的刷新
    public static final int EVENT_WITHDRAWALS_TRANSFERRED_LOAD_MORE_SUCCESS = 0x008e;//开始加载更多
    public static final int EVENT_WITHDRAWALS_TRANSFERRED_NO_MORE = 0x008f;//加载更多完毕
    public static final int EVENT_WITHDRAWALS_TRANSFER_EMPTY = 0x008c;//请求数据为空


//  地址薄  EVENT_ADDRESS_LIST =150,
    public static final int EVENT_ADDRESS_LIST = 0x0096;// 数据请求成功
    /**
     * 0x00a1 to 0x00a4 are 161 to 164, and the add-address code 0x00aa is 170.
     */
    public static final int EVENT_ADDRESS_LIST_NEW_DATA_SUCCESS = 0x00a2;// 数据的刷新
    public static final int EVENT_ADDRESS_LIST_LOAD_MORE_SUCCESS = 0x00a3;//开始加载更多
    public static final int EVENT_ADDRESS_LIST_NO_MORE = 0x00a4;//加载更多完毕
    public static final int EVENT_ADDRESS_LIST_EMPTY = 0x00a1;//请求数据为空
    public static final int EVENT_ADD_NEW_ADDRESS_SUCCESS = 0x00aa;//添加地址
    /**
     * 0x029a is 666, well apart from the other address codes at 150 to 170.
     */
    public static final int EVENT_DEFAULT_ADDRESS_SUCCESS = 0x029a;//设为默认地址

    //  银行卡  EVENT_BANKCARD_SUCCESS=160
    public static final int EVENT_BANKCARD_SUCCESS = 0x00a0;// 数据请求成功
    public static final int EVENT_ADDRESS_DEL = 0x0098;//删除地址
    public static final int EVENT_ADDRESS_SET_DEFAULT = 0x0097;//设为默认地址

    //    已提现明细
    public static final int EVENT_PAID_DETAIL_SUCCESS = 0x00b8;// 明细
    public static final int EVENT_MYBILL_DETAIL_SUCCESS = 0x00b9;// 明细
    public static final int EVENT_DRAW_SUCCESS = 0x00ba;// 成功
    public static final int EVENT_YEPDRAWING_NEW_DATA_SUCCESS = 0x00bb;// 数据的刷新
    public static final int EVENT_YEPDRAWING_NO_MORE = 0x00bd;//加载更多完毕
    public static final int EVENT_YEPDRAWING_EMPTY = 0x00ba;//请求数据为空
    public static final int EVENT_YEPDRAWING_FAUILD = 0x00ab;//请求数据为错误
    public static final int EVENT_YEPDRAWING_LOAD_MORE_SUCCESS = 0x00bc;//开始加载更多
    //    提现记录
    public static final int EVENT_WITHDRAWALS_LOAD_MORE_SUCCESS = 0x00b6;//开始加载更多
    /**
     * These are written in decimal, 601 to 605, while their neighbours use hex; the base makes no
     * difference when values are compared.
     */
    public static final int EVENT_SERVICE_NO_MORE = 602;//加载更多完毕
    public static final int EVENT_SERVICE_EMPTY = 603;//请求数据为空
    public static final int EVENT_SERVICE_FAUILD = 604;//请求数据为错误
    public static final int EVENT_SERVICE_SUCCESS = 601;// 数据请求成功
    public static final int EVENT_SERVICE_LOAD_MORE_SUCCESS = 605;//开始加载更多

    //代办转入
    public static final int EVENT_HAVETRANSFER_SUCCESS = 0x0378;// 数据请求成功
    public static final int EVENT_HAVETRANSFER_NO_MORE = 0x0379;//加载更多完毕
    public static final int EVENT_HAVETRANSFER_EMPTY = 0x037a;//请求数据为空
    public static final int EVENT_HAVETRANSFER_FAUILD = 0x037b;//请求数据为错误
    public static final int EVENT_HAVETRANSFER_LOAD_MORE_SUCCESS = 0x025D;//开始加载更多

    public static final int EVENT_CHECK_NEW_PICTURE = 0x003c;//选择图片

    /**
     * These are plain decimals: 13, 14, 17 and 18 for the refresh and count events, and 23 for the
     * count deletion.
     */
    public static final int FOR_REFRESH = 13; //货源刷新
    public static final int HOME_SCROLL_SUCCESS = 14; //货源刷新
    public static final int MYBUSINESS_COUNT_SUCCESS = 17; //我参与
    public static final int HOME_SHOWFOR_SUCCESS = 18; //首页数据刷新
    public static final int MYBUSINESS_COUNT_DELETE_SUCCESS = 23;
    public final static int EXTRA_UPDATA_RECIPIENTS_COUNT = 192;
    public final static int EXTRA_UPDATA_SEND_COUNT = 193;
    public final static int EVENT_RECIPIENTS_INFO = 221;

    /**
     * 0x451 is 1105, directly after the transport codes 0x044C to 0x0450, which are 1100 to 1104.
     */
    public static final int EVENT_DRAWINGS_FAUILD = 0x451;//请求数据为错误

    //底部
    public static final int HOME_BOTTOMBANNER_SUCCESS = 22; //底部Banner请求成功

    /**
     * The top banner is 21 and the bottom banner is 22, next to the decimal 23 above.
     */
    public static final int HOME_TOPBANNER_SUCCESS = 21; //顶部Banner请求成功

    /**
     * 0x04b0 to 0x04b4 are 1200 to 1204.
     */
    public static final int EVENT_TRANSACTION_RECORDL_SUCCESS = 0x04b0;//结算记录
    public static final int EVENT_TRANSACTION_RECORDL_NO_MORE = 0x04b1;//结算记录
    public static final int EVENT_TRANSACTION_RECORDL_EMPTY = 0x04b2;//结算记录
    public static final int EVENT_TRANSACTION_RECORDL_FAUILD = 0x04b3;//结算记录
    public static final int EVENT_TRANSACTION_RECORDL_NEW_DATA_SUCCESS = 0x04b4;//结算记录

    //发布的时候返回的
    public static final int EVENT_TRANSFER_ALL = 0x0084;
    public static final int EVENT_TRANSFER_SEND = 0x0085;
    public static final int EVENT_TRANSFER_REPLACE = 0x0086;
    public static final int EVENT_TRANSFER_WAYBILLNUMBER = 0x0087;
    //详情infoc
    public static final int EVENT_SHOWALLS_NEW_DATA_SUCCESS = 0x04E2;//加载完毕刷新
    public static final int EVENT_SHOWALLS_NO_MORE = 0x0514;//加载更多
    public static final int EVENT_SHOWALLS_EMPTY = 0x0546;//数据为空
    public static final int EVENT_SHOWALLS_FAUILD = 0x0578;//请求失败
    public static final int EVENT_SHOWALLS_SUCCESS = 0x04B0;//运输监控
    //待转入
    public static final int EVENT_TRANSPORT_NEW_DATA_SUCCESS = 0x044C;// 数据请求成功
    public static final int EVENT_TRANSPORT_NO_MORE = 0x044e;//加载更多完毕
    public static final int EVENT_TRANSPORT_EMPTY = 0x044f;//请求数据为空
    public static final int EVENT_TRANSPORT_FAUILD = 0x0450;//请求数据为错误
    public static final int EVENT_TRANSPORT_SUCCESS = 0x044d;//成功
    //运输监控
    public static final int EVENT_FORALLS_NEW_DATA_SUCCESS = 0x05DC;// 数据请求成功
    public static final int EVENT_FORALLS_NO_MORE = 0x060E;//加载更多完毕
    public static final int EVENT_FORALLS_EMPTY = 0x0640;//请求数据为空
    public static final int EVENT_FORALLS_FAUILD = 0x0672;//请求数据为错误
    public static final int EVENT_FORALLS_SUCCESS = 0x05AA;//成功
    /**
     * 图片上传
     */
    public static final int EVENT_UPLOAD_IMAGE_SUCCESS = 0x0028; // 上传图片

    //具体话题
    public static final int EVENT_SHOPMESSAGE_NEW_DATA_SUCCESS = 0x03E9;// 数据的刷新
    public static final int EVENT_SHOPMESSAGE_NO_MORE = 0x03EA;//加载更多完毕
    public static final int EVENT_SHOPMESSAGE_EMPTY = 0x03EB;//请求数据为空
    public static final int EVENT_SHOPMESSAGE_FAUILD = 0x03EC;//请求数据为错误
    /**
     * 招商银行充值
     **/
    public static final int EVENT_DIALOG = 0x0078;


}
