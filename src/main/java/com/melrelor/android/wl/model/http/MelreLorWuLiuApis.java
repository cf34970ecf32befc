/*
 * Declares the Retrofit client contract that the app's model layer uses to reach its logistics
 * backend, alongside the string constants for the web pages the app opens. Retrofit builds an
 * implementation from the annotations, and each method becomes one HTTP request whose form fields,
 * query parameters or path segments come straight from its arguments. Every method except getToken
 * returns an RxJava Observable, so its request runs when something subscribes. getToken returns a
 * Call, which must be executed or enqueued. The page constants join HOST with fixed paths once,
 * when the interface is initialized, and the methods share no state with one another.
 */
package com.melrelor.android.wl.model.http;

import com.melrelor.android.wl.model.bean.request.LoggingRequest;
import com.melrelor.android.wl.model.bean.response.AddressListResponse;
import com.melrelor.android.wl.model.bean.response.AdvancePoundageResponse;
import com.melrelor.android.wl.model.bean.response.AliPayResponse;
import com.melrelor.android.wl.model.bean.response.BankCardResponse;
import com.melrelor.android.wl.model.bean.response.BannerResponse;
import com.melrelor.android.wl.model.bean.response.BusinessContactsResponse;
import com.melrelor.android.wl.model.bean.response.ChatTopicUserResponse;
import com.melrelor.android.wl.model.bean.response.ChooseIdentityResponse;
import com.melrelor.android.wl.model.bean.response.CityListResponse;
import com.melrelor.android.wl.model.bean.response.CompanyResponse;
import com.melrelor.android.wl.model.bean.response.ContactInformationResponse;
import com.melrelor.android.wl.model.bean.response.DefaultAddressResponse;
import com.melrelor.android.wl.model.bean.response.DiscoverDetailResponse;
import com.melrelor.android.wl.model.bean.response.DiscoverResponse;
import com.melrelor.android.wl.model.bean.response.ForGoodsResponse;
import com.melrelor.android.wl.model.bean.response.FreightResponse;
import com.melrelor.android.wl.model.bean.response.GetSiteResponse;
import com.melrelor.android.wl.model.bean.response.GoodPayDetailResponse;
import com.melrelor.android.wl.model.bean.response.GoodPayResponse;
import com.melrelor.android.wl.model.bean.response.GoodsTypeCountSelectResponse;
import com.melrelor.android.wl.model.bean.response.HomePictureResponse;
import com.melrelor.android.wl.model.bean.response.LoginResponse;
import com.melrelor.android.wl.model.bean.response.MarketResponse;
import com.melrelor.android.wl.model.bean.response.MineLimitResponse;
import com.melrelor.android.wl.model.bean.response.MineMessageResponse;
import com.melrelor.android.wl.model.bean.response.MyAccountResponse;
import com.melrelor.android.wl.model.bean.response.MyBillDetailResponse;
import com.melrelor.android.wl.model.bean.response.MyBillResponse;
import com.melrelor.android.wl.model.bean.response.MyBusinessResponse;
import com.melrelor.android.wl.model.bean.response.MyCardResponse;
import com.melrelor.android.wl.model.bean.response.MyShowAllsResponse;
import com.melrelor.android.wl.model.bean.response.PaidDetailResopnse;
import com.melrelor.android.wl.model.bean.response.PaidResponse;
import com.melrelor.android.wl.model.bean.response.ParticularsDetailsResponse;
import com.melrelor.android.wl.model.bean.response.ParticularsResponse;
import com.melrelor.android.wl.model.bean.response.QuerryBankcardResponse;
import com.melrelor.android.wl.model.bean.response.RecipientsInfoResponse;
import com.melrelor.android.wl.model.bean.response.RegisterResponse;
import com.melrelor.android.wl.model.bean.response.RoleResponse;
import com.melrelor.android.wl.model.bean.response.ScrollInfoResponse;
import com.melrelor.android.wl.model.bean.response.SelGoodsTypeResponse;
import com.melrelor.android.wl.model.bean.response.ShopDetailResponse;
import com.melrelor.android.wl.model.bean.response.ShopMarketResponse;
import com.melrelor.android.wl.model.bean.response.ShopMessageResponse;
import com.melrelor.android.wl.model.bean.response.ShopResponse;
import com.melrelor.android.wl.model.bean.response.ShowAllsResponse;
import com.melrelor.android.wl.model.bean.response.SignResponse;
import com.melrelor.android.wl.model.bean.response.SonAccountResponse;
import com.melrelor.android.wl.model.bean.response.StationInfoResponse;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.bean.response.SurePickUpResponse;
import com.melrelor.android.wl.model.bean.response.SystemMessageResponse;
import com.melrelor.android.wl.model.bean.response.TokenResponse;
import com.melrelor.android.wl.model.bean.response.TotransferResponse;
import com.melrelor.android.wl.model.bean.response.TransactionRecordResponse;
import com.melrelor.android.wl.model.bean.response.UploadImageResponse;
import com.melrelor.android.wl.model.bean.response.UserInfoResponse;
import com.melrelor.android.wl.model.bean.response.VersionResponse;
import com.melrelor.android.wl.model.bean.response.VisibilityCityResponse;
import com.melrelor.android.wl.model.bean.response.WaitPayResponse;
import com.melrelor.android.wl.model.bean.response.WayBillDetailResponse;
import com.melrelor.android.wl.model.bean.response.WaybillResponse;
import com.melrelor.android.wl.model.bean.response.WeChatResponse;
import com.melrelor.android.wl.model.bean.response.WithdrawalsResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit.create turns this interface into a working client, and every method here is abstract.
 * Paths that begin with "/" replace any path on the base URL. The few written without it, such as
 * "api/order/del/..." and "api/Capital/detail/...", are resolved against the base URL's own path.
 * The two forms therefore lead to the same place only while the base URL has no path of its own.
 */
public interface MelreLorWuLiuApis {

    /**
     * Fields in an interface are implicitly public static final, so any class can read these roots
     * directly. This one has no trailing slash, so joining it with the "/UserGuide/..." paths
     * below would put exactly one slash between host and path.
     */
    String BETA_HOST              = "http://beta-api.example";
    /**
     * Unlike the other two roots, this value ends in "/". If HOST_PROPERTY is set to it, the page
     * constants below come out with "//" before UserGuide, because they append paths that start
     * with another slash.
     */
    String ALPHA_HOST             = "http://alpha-api.example/";
    /**
     * This is the only HTTPS root, and HOST falls back to it whenever the wl.api.host system
     * property is absent. A run that never sets that property therefore builds every page URL
     * below on this value.
     */
    String RELEASE_HOST           = "https://api.example";
    /** The system property that points the app at another server, such as a stand-in on this machine. */
    String HOST_PROPERTY          = "wl.api.host";
    /**
     * HOST picks the environment for every URL in this file: the HOST_PROPERTY setting when it is
     * set, else RELEASE_HOST. It is read once, when this interface is first used. The page URLs
     * below append paths that already begin with "/".
     */
    String HOST                   = System.getProperty(HOST_PROPERTY, RELEASE_HOST);



    /**
     * HOST comes from System.getProperty, so it is not a compile-time constant. This concatenation
     * therefore runs at class initialization rather than being inlined into callers. Interface
     * fields initialize in the order they are written, and HOST sits above this line, so it is
     * already set here. Changing the property after this interface is first used has no effect on
     * the value.
     */
    String ServiceAgreement  =HOST+"/UserGuide/ServiceAgreement";//用户服务协议
    /**
     * This shares the /UserGuide prefix with ServiceAgreement but ends in ServiceIndex. With the
     * default root the value is RELEASE_HOST followed by "/UserGuide/ServiceIndex", and it carries
     * no query string.
     */
    String ServiceProtocal  =HOST+"/UserGuide/ServiceIndex";//服务协议


    /**
     * The four agreement constants request the same ServiceAgreement path and differ only in their
     * serviceName query value. That value is joined in without URL encoding, so its non-ASCII text
     * stays raw in the string. Encoding it, if needed, is left to whatever loads the URL.
     */
    String AdvanceProtocol = HOST + "/UserGuide/ServiceAgreement?serviceName=衣天下代垫货款协议";
    /**
     * This uses the same path and parameter as AdvanceProtocol, and only the name after
     * serviceName= changes. Another agreement page needs just one more constant built the same
     * way.
     */
    String SendProtocol = HOST + "/UserGuide/ServiceAgreement?serviceName=衣天下寄件协议";
    /**
     * ServiceAgreement requests this same path with no query at all. This constant instead picks
     * one named agreement through serviceName.
     */
    String UserProtocol = HOST + "/UserGuide/ServiceAgreement?serviceName=衣天下用户协议";
    /**
     * This is the last of the four serviceName variants. Like the others it is computed once, so
     * it keeps the host chosen at startup even if the property is later changed.
     */
    String WithdrawalsProtocol = HOST + "/UserGuide/ServiceAgreement?serviceName=衣天下提款协议";
    /**
     * This is joined to HOST in the same way as the agreement pages, but it targets the Index path
     * under /UserGuide with no query parameters.
     */
    String UserGuide = HOST + "/UserGuide/Index";//引导页
    //自动登陆
    @FormUrlEncoded
    @POST("/api/token")
    Call<TokenResponse> getToken(@Field("refresh_token") String token,
                                 @Field("Grant_type") String grant_type);

    /**
     * This posts the same form to /api/token as getToken but returns an Observable instead of a
     * Call. The request therefore starts on subscription and can be chained with other Rx calls,
     * while getToken needs execute or enqueue. The field names are case-sensitive as written:
     * refresh_token is all lower case and Grant_type starts with a capital G.
     */
    @FormUrlEncoded
    @POST("/api/token")
    Observable<TokenResponse> getTokenAsync(@Field("refresh_token") String token,
                                 @Field("Grant_type") String grant_type);


    //登陆
    @FormUrlEncoded
    @POST("/api/Account/login")
    Observable<LoginResponse> logon(@Field("Phone")String phone,@Field("Password")String pwd,@Field("ClientId") String clientId);

    //验证码登陆
    @FormUrlEncoded
    @POST("/api/Account/codeLogin")
    Observable<LoginResponse> smsLogin(@Field("phone")String phone,@Field("clientId")String clientId,@Field("code")String code);


    //注册
    @FormUrlEncoded
    @POST("/api/Account/Register")
    Observable<RegisterResponse> register(@Field("Phone")String phone,@Field("Password")String pwd,@Field("ClientId")String clientId,@Field("Code")String code);

    //设置密码
    @FormUrlEncoded
    @POST("/api/account/SetPwd")
    Observable<StringResponse> setPassword(@Field("Password")String pwd,@Field("ClientId")String clientId);


    //找回密码
    @FormUrlEncoded
    @POST("/api/Account/fpw")
    Observable<StringResponse> forgotPassword(@Field("phone")String phone, @Field("Password")String pwd,@Field("ClientId")String clientId,@Field("TicketKey")String ticketKey);

    //修改密码
    @FormUrlEncoded
    @POST("/api/Account/fpw")
    Observable<StringResponse> upPassword(@Field("Phone")String phone, @Field("Password")String pwd,@Field("ClientId")String clientId,@Field("TicketKey")String ticketKey);


    //查询账户
    @GET("/api/Account/fp/{phone}")
    Observable<StringResponse> findPhone(@Path("phone")String phone);




    //发送短信
    @GET("/api/Account/tos")
    Observable<StringResponse> sendSMS(@Query("to")String to,@Query("t") int type);

    @GET("/api/Version/Users")
    Observable<StringResponse> uploadClientVersion(@Query("v")String version,@Query("t")int appType);


    //校验验证码
    @GET("/api/Account/CheckCode")
    Observable<StringResponse> checkSmsVerCode(@Query("phone") String phone,@Query("code") String smsCode);


    //提交反馈
    @FormUrlEncoded
    @POST("/api/FeedBack/FeedBack")
    Observable<StringResponse> feedBack(@Field("images")String imgs,@Field("Content")String content,@Field("phone")String phone);


    //修改手机号
    @GET("/api/Account/changephone/")
    Observable<StringResponse> changePhone(@Query("p") String phoneNum, @Query("key") String smsKey);

    /**
     * Password and ConfirmPassword are sent as two separate fields, and nothing in this
     * declaration compares them. Any match check belongs to the caller or the server. As a
     * form-encoded POST, the values travel in the request body rather than the URL, unlike
     * changePhone, which puts its key in the query.
     */
    @FormUrlEncoded
    @POST("/api/account/PayPw")
    Observable<StringResponse> setPayPwd(@Field("Password") String password,@Field("ClientId") String clientId,@Field("ConfirmPassword")String confirmPwd);

    /**
     * Same form as setPayPwd, plus TicketKey, which carries the ticket that checkSmsVerCode
     * answered.
     */
    @FormUrlEncoded
    @POST("/api/account/upPayPw")
    Observable<StringResponse> changePayPassword(@Field("Password") String password,@Field("ClientId") String clientId,@Field("ConfirmPassword")String confirmPwd,@Field("TicketKey")String ticketKey);


    //获取微信支付参数
    @FormUrlEncoded
    @POST("/api/WeiXinPay/UnifiedOrder")
    Observable<WeChatResponse> getUnifiedOrder(@Field("out_trade_no") String outNo, @Field("body") String body,
                                               @Field("total_fee") String total_fee,
                                               @Field("spbill_create_ip") String spbillCreateIp,
                                               @Field("attach") String attach);

    //获取支付宝支付参数
    @FormUrlEncoded
    @POST("/api/AliPay/SetAliPayParameter")
    Observable<AliPayResponse> setAliPayParameter(@Field("Product_code") String product_code, @Field("Total_amount") String Total_amount,@Field("Subject") String subject,@Field("Body") String Body,@Field("Out_trade_no") String Out_trade_no,@Field("passback_params") String passback_params);


    //首页公告
    @GET("/api/homePage/news/{top}")
    Observable<ScrollInfoResponse> getHomeScroll(@Path("top") int top);

    //首页轮播图
    @GET("/api/Index/banner/{type}")
    Observable<BannerResponse> getHomeBanner(@Path("type") int type);

    //首页运单状态获取
    @GET("/api/order/list/v3")
    Observable<WaybillResponse> getHomeOrderList(@Query("t") int t, @Query("s") int s, @Query("at") int at, @Query("ast") int ast, @Query("p") int pageIndex, @Query("c") int pageSize);

    //运单状态
    @GET("/api/order/list/v3")
    Observable<SignResponse> getWaybillList(@Query("t") int t, @Query("s") int s, @Query("at") int at, @Query("ast") int ast, @Query("p") int pageIndex, @Query("c") int pageSize, @Query("year") String year);

    //运单详情
    @GET("/api/order/detail/v3/{WayBillCode}")
    Observable<WayBillDetailResponse> getLogDetail(@Path("WayBillCode")String wayBillCode);

    //切换角色
    @GET("/api/memberInfo/BindRole/{RoleId}")
    Observable<RoleResponse> bindRole(@Path("RoleId") String roleId);

    //撤销运单
    @GET("api/order/del/{id}/des/{des}")
    Observable<StringResponse> cancelWaybill(@Path("id")String wayBillId, @Path("des") String des);

    //绑定档口
    @FormUrlEncoded
    @POST("/api/memberInfo/BindStall")
    Observable<StringResponse> completeSupplierInfo(@Field("stallName") String stallName, @Field("cityName") String cityName,
                                                    @Field("cityId") String cityId,
                                                    @Field("areaId") String areaId,
                                                    @Field("areaName") String areaName,
                                                    @Field("provinceId") String provinceId,
                                                    @Field("provinceName") String provinceName,
                                                    @Field("goodsCategoryId") String goodsCategoryId,
                                                    @Field("isInMarket") boolean isInMarket,
                                                    @Field("isOther") boolean isOther,
                                                    @Field("longitude") String longitude,
                                                    @Field("latitude") String latitude,
                                                    @Field("marketAddress") String marketAddress,
                                                    @Field("address") String address,
                                                    @Field("marketName") String marketName,
                                                    @Field("marketId") String marketId);

    //绑定商铺
    @FormUrlEncoded
    @POST("/api/memberInfo/BindShop")
    Observable<StringResponse> completeWholesalerInfo(@Field("ShopName") String shopName,
                                                      @Field("cityName") String cityName,
                                                      @Field("cityId") String cityId,
                                                      @Field("areaId") String areaId,
                                                      @Field("areaName") String areaName,
                                                      @Field("provinceId") String provinceId,
                                                      @Field("provinceName") String provinceName,
                                                      @Field("goodsCategoryId") String goodsCategoryId,
                                                      @Field("isInMarket") boolean isInMarket,
                                                      @Field("isOther") boolean isOther,
                                                      @Field("longitude") String longitude,
                                                      @Field("latitude") String latitude,
                                                      @Field("marketAddress") String marketAddress,
                                                      @Field("address") String address,
                                                      @Field("marketId") String marketId,
                                                      @Field("marketName") String marketName,
                                                      @Field("IsRealShop") boolean IsRealShop);

    //地址簿列表
    @FormUrlEncoded
    @POST("/api/addressManage/addressList/v3")
    Observable<AddressListResponse> addressList(@Field("PageIndex") int PageIndex, @Field("PageSize") int PageSize,
                                                @Field("IsSend") boolean IsSend,@Field("Condition") String Condition);//IsSend true寄件 false收件

    //添加地址
    @FormUrlEncoded
    @POST("/api/addressManage/address")
    Observable<StringResponse> addAddress(@Field("Id") int Id, @Field("name") String name,
                                          @Field("phone") String phone,
                                          @Field("AddressDetail") String AddressDetail,
                                          @Field("Address") String Address,
                                          @Field("ProvinceId") String ProvinceId,
                                          @Field("ProvinceName") String ProvinceName,
                                          @Field("CityId") String CityId,
                                          @Field("CityName") String CityName,
                                          @Field("areaId") String areaId,
                                          @Field("areaName") String areaName,
                                          @Field("IsDefault") boolean IsDefault,
                                          @Field("IsSend") boolean IsSend,
                                          @Field("MarketId") String MarketId,
                                          @Field("MarketName") String MarketName,
                                          @Field("Floor") String Floor,
                                          @Field("StallNo") String StallNo);

    //市场列表
    @GET("api/addressManage/market/{areaid}")
    Observable<MarketResponse> getMarket(@Path("areaid") String districtId);

    //设置默认地址
    @FormUrlEncoded
    @POST("/api/AddressManager/default")
    Observable<StringResponse> setAddressDefault(@Field("id") int id);

    //默认地址
    @GET("/api/addressManage/default")
    Observable<DefaultAddressResponse> getDefaultAddress();

    //删除地址簿
    @GET("api/addressManage/RemoveAddress/{id}")
    Observable<StringResponse> delAddress(@Path("id") int id);

    //在线下单
    @FormUrlEncoded
    @POST("/api/ticket/new")
    Observable<StringResponse> onlineOrder(@Field("FromId") int FromId, @Field("ToId") int ToId,
                                           @Field("GoodsName") String GoodsName,
                                           @Field("GoodsCount") int GoodsCount,
                                           @Field("AdvanceGoods") String AdvanceGoods,
                                           @Field("GoodsPayType") int GoodsPayType,
                                           @Field("Remark") String Remark,
                                           @Field("ComId") String ComId);

    //物流公司
    @GET("/api/ticket/getcom/{startCityId}/{endCityId}")
    Observable<CompanyResponse> getCompany(@Path("startCityId") String startCityId, @Path("endCityId") String endCityId);

    //货类
    @GET("/api/ticket/goodsName")
    Observable<GoodsTypeCountSelectResponse> getCoodType();

    //获取信息
    @GET("/api/memberInfo/ContactInfo")
    Observable<ContactInformationResponse> getInformation();

    //手动修改联系人信息
    @FormUrlEncoded
    @POST("/api/memberInfo/UpdateMemberInfo")
    Observable<StringResponse> updateInformation(@Field("Phone") String Phone,
                                                 @Field("WeChat") String WeChat,
                                                 @Field("QQ") String QQ);

    //修改档口名称
    @POST("/api/memberInfo/UpdateShopOrStallName/{name}/{type}")
    Observable<StringResponse> upShopName(@Path("name") String name, @Path("type") int type);

    //修改档口地址
    @POST("/api/memberInfo/UpdateStallAddress/{address}")
    Observable<StringResponse> updateStallAddress(@Path("address") String address);

    //修改档口简介
    @POST("/api/memberInfo/UpdateStallDes/{des}")
    Observable<StringResponse> updateStallDes(@Path("des") String des);


    //修改店铺地址
    @POST("/api/memberInfo/UpdateShopAddress/{address}")
    Observable<StringResponse> updateShopAddress(@Path("address") String address);

    //档口市场
    @GET("/api/memberInfo/Markets/{cityId}")
    Observable<ShopMarketResponse> getShopMarket(@Path("cityId") String cityId);

    //修改品类
    @POST("/api/memberInfo/UpdateGoodsCat/{goodsCatId}/{type}")
    Observable<StringResponse> updataCategory(@Path("goodsCatId") int goodsCatId, @Path("type") int type);

    //档口添加图片
    @FormUrlEncoded
    @POST("/api/memberInfo/AddStallImg")
    Observable<StringResponse> uploadStallImg(@Field("Images") String images);

    //删除档口图片
    @POST("/api/memberInfo/DeleteStallImg/{key}")
    Observable<StringResponse> deleteImage(@Path("key") String key);

    //店铺列表
    @FormUrlEncoded
    @POST("/api/Shop")
    Observable<DiscoverResponse> getShop(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

    //详情
    @FormUrlEncoded
    @POST("/api/Shop/ShopDetail")
    Observable<ShopResponse> getShopDetail(@Field("ShopId") String id, @Field("pageSize") int pageSize, @Field("pageIndex") int pageIndex);

    //柜台详情
    @FormUrlEncoded
    @POST("/api/Shop/ProductDetail")
    Observable<ShopDetailResponse> getProductDetail(@Field("productId") String id, @Field("pageSize") int pageSize, @Field("pageIndex") int pageIndex);

    //用户主页-找货列表
    @GET("/api/seekingGoods/homePage/uid/{userId}/{PageIndex}/{PageSize}")
    Observable<ShopMessageResponse> getShopForMessage(@Path("userId") int userId, @Path("PageIndex") int PageIndex, @Path("PageSize") int PageSize);

    //用户主页-说说列表
    @GET("/api/showgoods/homePage/uid/{userId}/{PageIndex}/{PageSize}")
    Observable<ShopMessageResponse> getShopShowMessage(@Path("userId") int userId, @Path("PageIndex") int PageIndex, @Path("PageSize") int PageSize);

    //找货
    @GET("api/seekinggoods/getseekinggoodscates")
    Observable<ForGoodsResponse> getForGoods();

    //找货列表
    @GET("api/seekinggoods/getseekinggoodscates5/{PageIndex}/{PageSize}/{CateId}")
    Observable<ShowAllsResponse> getForAllsList(@Path("PageIndex") int PageIndex, @Path("PageSize") int PageSize, @Path("CateId") int CateId);

    //我的发现-我的找货
    @GET("/api/homePage/show_seekGoods/{type}/{pageIndex}/{pageSize}")
    Observable<MyShowAllsResponse> getMyShowAllsList(@Path("type") int type, @Path("pageIndex") int pageIndex, @Path("pageSize") int pageSize);

    //实名校验
    @GET("api/bankCard/IsAuth")
    Observable<StringResponse> getBankCards();
    //银行所在省
    @GET("/api/bankCard/bankCard")
    Observable<BankCardResponse> getBankcard();
    //查询所属银行
    @GET("/api/bankCard/queryBank/{BankCard}")
    Observable<QuerryBankcardResponse> querryBank(@Path("BankCard") String BankCard);
    //添加银行卡
    @FormUrlEncoded
    @POST("/api/bankCard/auth")
    Observable<StringResponse> addBankcard(@Field("RealName") String RealName,
                                           @Field("BankCard") String BankCard,
                                           @Field("Phone") String Phone,
                                           @Field("IDCard") String IDCard);
    //校验添加银行卡的验证码是否正确
    @GET("/api/bankCard/checkSmsCode/{code}")
    Observable<StringResponse> checkAddBankcardSmsCode(@Path("code") String code);

    //修改银行卡
    @FormUrlEncoded
    @POST("api/bankCard/AuthModify")
    Observable<StringResponse> changeBankcard(@Field("RealName") String RealName,
                                              @Field("BankCard") String BankCard,
                                              @Field("Phone") String Phone,
                                              @Field("IDCard") String IDCard,
                                              @Field("Code") String Code);




    //详情
    @GET("/api/showgoods/showGoodsForCateDetail/{Id}")
    Observable<DiscoverDetailResponse> getShowDetail(@Path("Id") int Id);

    //说说
    @GET("/api/showgoods/getshowgoodscate")
    Observable<ForGoodsResponse> getShowGoods();

    //我的发现-我的秀
    @GET("/api/homePage/myTrade")
    Observable<MyBusinessResponse> getMyBusinessData();

    //获取身份列表
    @GET("/api/memberInfo/Roles")
    Observable<ChooseIdentityResponse> getRoles();

    //是否可见批发商-我的秀
    @GET("/api/showgoods/auth/{id}")
    Observable<VisibilityCityResponse> getShowgoodsAuth(@Path("id") int id);

    //是否可见档口-找货
    @GET("/api/seekinggoods/auth/{id}")
    Observable<VisibilityCityResponse> getSeekinggoodsAuth(@Path("id") int id);

    //我的名片
    @GET("/api/homePage/MyCard")
    Observable<MyCardResponse> getMyCard();

    //说说列表
    @GET("/api/showgoods/getshowgoodscate5/{PageIndex}/{PageSize}/{CateId}")
    Observable<ShowAllsResponse> getShowAllsList(@Path("PageIndex") int PageIndex, @Path("PageSize") int PageSize, @Path("CateId") int CateId);

    //详情
    @GET("/api/seekinggoods/getSeekingGoodsDetail_5/{Id}")
    Observable<DiscoverDetailResponse> getForDetail(@Path("Id") int Id);

    //获取首页图片
    @GET("/api/Popup/info/{type}")
    Observable<HomePictureResponse> getPicture(@Path("type") int type);

    //推荐码
    @GET("/api/recommend/code")
    Observable<StringResponse> getRecommendCode();

    //我的发现-我的找货
    @GET("/api/seekinggoods/getgoodscate")
    Observable<SelGoodsTypeResponse> getSelSeekingGoodsType();

    //我的发现-我的说说
    @GET("/api/showgoods/getgoodscate")
    Observable<SelGoodsTypeResponse> getSelShowGoodsType();


    //品类
    @GET("/api/seekinggoods/getseekinggoodscates")
    Observable<SelGoodsTypeResponse> getSelGoodsType();

    //服务站
    @GET("/api/serviceStation/all/v3")
    Observable<GetSiteResponse> getBusDepartment(@Query("p") int pageIndex,@Query("c") int pageSize);

    //城市列表
    @GET("/api/city/list")
    Observable<CityListResponse> getCityList();


    //搜索站点
    @GET("/api/serviceStation/search/{stationName}")
    Observable<StationInfoResponse> getStationInfo(@Path("stationName") String stationName);


    //找货-说说上传视频接口
    @Multipart
    @POST("/api/showgoods/fileupload")
    Observable<UploadImageResponse> postVideo(@PartMap Map<String, RequestBody> fileParams, @Part MultipartBody.Part... file);


    //上传图片接口
    @Multipart
    @POST("/api/Account/imgEncipher")
    Observable<UploadImageResponse> postImgNormals(@PartMap Map<String, RequestBody> fileParams,@Part MultipartBody.Part... file);


    //发布找货
    @FormUrlEncoded
    @POST("/api/seekinggoods/submit")
    Observable<StringResponse> publishSeeking(@Field("Topic") String Topic, @Field("GoodsCateGoryId") int GoodsCateGoryId, @Field("Images") List<String> Images, @Field("VideoUrl") String VideoUrl, @Field("isPublic") boolean isPublic, @Field("blackCitys") List<String> blackCitys);

    //发布说说
    @FormUrlEncoded
    @POST("/api/showgoods/submit")
    Observable<StringResponse> publishShow(@Field("Topic") String Topic, @Field("GoodsCateGoryId") int GoodsCateGoryId, @Field("Images") List<String> Images, @Field("VideoUrl") String VideoUrl, @Field("isPublic") boolean isPublic, @Field("blackCitys") List<String> blackCitys);


    //获取会话列表
    @FormUrlEncoded
    @POST("/api/getAppChatTopicUser")
    Observable<ChatTopicUserResponse> getAppChatTopicUser(@Field("TopicId") int TopicId, @Field("ToUser") String ToUser, @Field("TopicType") int TopicType);


    //软件更新
    @GET("/api/Version/check")
    Observable<VersionResponse> getVersion(@Query("Appid") int appid,@Query("appName") String appName,@Query("appVersion") String appVersion);

    //上报日志
    @POST("/api/Logging")
    Observable<StringResponse> logging(@Body LoggingRequest request);


    //添加子账号
    @FormUrlEncoded
    @POST("/api/subAccount/add")
    Observable<StringResponse> addAccount(@Field("Phone")String phone,@Field("Code")String code,@Field("SubName")String subName );


    //子账号列表
    @GET("/api/SubAccount/view")
    Observable<SonAccountResponse> getSonAccountList();


    /**删除子账号**/
    @GET("/api/SubAccount/remove/{subId}")
    Observable<StringResponse> remove(@Path("subId") int subId);




    @FormUrlEncoded
    @POST("/api/advancePad/pend")
    Observable<FreightResponse> toTransfer(@Field("PageIndex") int pageIndex, @Field("PageSize") int pageSize, @Field("Year")String year);

    //历史代垫货款
    @FormUrlEncoded
    @POST("/api/AdvanceGoods/List")
    Observable<TotransferResponse> transfer(@Field("PageIndex") int pageIndex,@Field("PageSize") int pageSize, @Field("Year")String year);

    /**
     * The pay password is posted under the same Password field name that setPayPwd uses, together
     * with ClientId and a single WayBillCode. All three travel form-encoded in the body of a POST
     * to goodsReceived.
     */
    @FormUrlEncoded
    @POST("/api/ticket/goodsReceived")
    Observable<StringResponse> takeOverGoods(@Field("Password")String payPassword, @Field("ClientId")String clientId, @Field("WayBillCode") String wayBillCode);

    /**
     * The amount is a String placed in the URL path, so the caller decides its format. For
     * example, "150.00" gives /api/advancePad/rateAmount/150.00. Retrofit percent-encodes path
     * values by default, so a "/" or a space inside the amount is encoded and does not split the
     * path.
     */
    @GET("/api/advancePad/rateAmount/{amount}")
    Observable<AdvancePoundageResponse> getAdvancePoundage(@Path("amount") String amount);//获取转账手续费


    /**保存头像**/
    @FormUrlEncoded
    @POST("/api/Account/user")
    Observable<StringResponse> upUserInfo(@Field("userName") String userName, @Field("avatar")String avatar);

    /**
     * The int id is written in decimal as the last path segment, so 42 gives
     * /api/message/upView/42. The request is a GET with no body, and calling it twice sends the
     * identical request twice.
     */
    @GET("/api/message/upView/{id}")
    Observable<StringResponse> upView(@Path("id") int id);


    //查询所有订单
    @GET("/api/OrderPay/payorder")
    Observable<WaitPayResponse> getWaitPayOrder(@Query("t") int timeOut, @Query("s") int state,@Query("p") int pageIndex,@Query("c") int pageSize);

    /**
     * This uses the same query names in the same order as getWaitPayOrder (t, s, p, c), but a
     * different path and a PaidResponse result. The arguments named timeOut and state fill t and
     * s. For example, (0, 1, 1, 10) gives /api/OrderPay/paid?t=0&s=1&p=1&c=10.
     */
    @GET("/api/OrderPay/paid")
    Observable<PaidResponse> getPayOrder(@Query("t") int timeOut, @Query("s") int state,@Query("p") int pageIndex,@Query("c") int pageSize);

    //待支付运费列表
    @GET("/api/freight/waitpayList")
    Observable<WaitPayResponse> getWaitPayList(@Query("loginname")String loginName, @Query("waybillcode")int wayBillCode,
                                       @Query("status")int payState);



    //取消待支付
    @FormUrlEncoded
    @POST("/api/order/cancelAdvanceGoods")
    Observable<StringResponse> cancelPayment(@Field("wayBillCode") String wayBillCode, @Field("remark") String remark);




    @FormUrlEncoded
    @POST("/api/AdvanceGoods/PickUp")
    Observable<StringResponse> pickUp(@Field("WayBillCodes") List<String> WayBillCodes, @Field("Year") String year);
    /**
     * This posts exactly the same form as pickUp, with the same repeated WayBillCodes and the same
     * Year, but to the SurePickUp path, and it parses a SurePickUpResponse. One list and year can
     * be passed to both calls unchanged.
     */
    @FormUrlEncoded
    @POST("/api/AdvanceGoods/SurePickUp")
    Observable<SurePickUpResponse> surePickUp(@Field("WayBillCodes") List<String> WayBillCodes, @Field("Year") String year);

    /**
     * This pages the PikingList path with a capitalised PageIndex, PageSize and Year form. Its
     * twin, getWithdrawalsed, differs only in using the PikedList path. Both parse into
     * WithdrawalsResponse, so one result type covers either list.
     */
    @FormUrlEncoded
    @POST("/api/AdvanceGoods/PikingList")
    Observable<WithdrawalsResponse> getWithdrawals(@Field("PageIndex") int PageIndex, @Field("PageSize") int PageSize, @Field("Year") String Year);

    /**
     * The field names here are capitalised, while fundNotes sends a lower-case year. Field lists
     * copied between these POST calls must keep each name exactly as written, or the server
     * receives a differently named field.
     */
    @FormUrlEncoded
    @POST("/api/AdvanceGoods/PikedList")
    Observable<WithdrawalsResponse> getWithdrawalsed(@Field("PageIndex") int PageIndex,@Field("PageSize") int PageSize, @Field("Year") String Year);

    /**
     * This reads one PikedDetail record, with the voucher number as the final path segment.
     * getDrawingDetail takes the same argument on the PikingDetail path. Both of them, and
     * getDrawDetail too, parse into PaidDetailResopnse.
     */
    @GET("/api/AdvanceGoods/PikedDetail/{VoucherNo}")
    Observable<PaidDetailResopnse> getHasDrawDetail(@Path("VoucherNo") String VoucherNo);

    /**
     * VoucherNo is percent-encoded into the last segment. A voucher containing spaces or "/" is
     * therefore still sent as a single segment under /api/AdvanceGoods/PikingDetail/.
     */
    @GET("/api/AdvanceGoods/PikingDetail/{VoucherNo}")
    Observable<PaidDetailResopnse> getDrawingDetail(@Path("VoucherNo") String VoucherNo);

    /**
     * This posts the same PageIndex, PageSize and Year form as toTransfer, but to the transfer
     * path under advancePad rather than pend. toTransfer parses a FreightResponse, while this call
     * returns GoodPayResponse.
     */
    @FormUrlEncoded
    @POST("/api/advancePad/transfer")
    Observable<GoodPayResponse> getHaveTransfer(@Field("PageIndex") int PageIndex,@Field("PageSize") int PageSize, @Field("Year") String Year);

    /**
     * This is a GET with the voucher number as the last segment under /api/advancePad/detail. It
     * returns GoodPayDetailResponse rather than the PaidDetailResopnse used by the AdvanceGoods
     * detail calls, so each result is read through its own bean.
     */
    @GET("/api/advancePad/detail/{VoucherNo}")
    Observable<GoodPayDetailResponse> getGoodPayDetail(@Path("VoucherNo") String VoucherNo);


    //获取基金流水
    @FormUrlEncoded
    @POST("/api/Capital/List")
    Observable<TransactionRecordResponse> fundNotes(@Field("PageIndex") int pageIndex, @Field("PageSize")  int pageSize,@Field("year") String year);

    //流水详情
    @GET("api/Capital/detail/{type}/{No}")
    Observable<PaidDetailResopnse> getDrawDetail(@Path("type") int type, @Path("No") String No);

    //系统信息
    @GET("/api/message/summary/v3")
    Observable<SystemMessageResponse> getSystemMessage();

    //获取消息列表
    @GET("/api/message/list/v3/t/{type}/index/{PageIndex}/Size/{PageSize}")
    Observable<MineMessageResponse> getMessageList(@Path("type") int type, @Path("PageIndex") int pageIndex, @Path("PageSize") int size);

    //一键标记已读
    @GET("api/message/readAll/{type}")
    Observable<StringResponse> readAll(@Path("type") int messageType);


    //删除单条消息
    @DELETE("/api/message/message")
    Observable<StringResponse> deleteMessage(@Query("MessageId") int MessageId);

    //删除所有信息
    @DELETE("/api/message/message/all")
    Observable<StringResponse> deleteAllMessage();



    //获取我的基金账户
    @GET("/api/financial/info")
    Observable<MyAccountResponse> getMyAccount();

    //获取基金额度
    @GET("/api/financial/credit")
    Observable<MineLimitResponse> getMineLimit();


    //基金流水列表
    @GET("/api/financial/account/index/{PageIndex}/size/{PageSize}")
    Observable<MyBillResponse> getMybill(@Path("PageIndex") int PageIndex, @Path("PageSize") int PageSize);

    //基金流水详情
    @GET("/api/financial/accountDetail/{Id}")
    Observable<MyBillDetailResponse> getMyBillDetails(@Path("Id") int Id);


    //获取余额
    @GET("/api/financial/detailList/index/{PageIndex}/size/{PageSize}")
    Observable<ParticularsResponse> getParticulars(@Path("PageIndex") int PageIndex, @Path("PageSize") int PageSize);

    //账单详情
    @GET("/api/financial/detail/{Id}")
    Observable<ParticularsDetailsResponse> getParticularsDetails(@Path("Id") int Id);

    //收货人信息
    @GET("/api/ticket/UserCredit/{RecipientPhone}")
    Observable<RecipientsInfoResponse> getRecipientsInfo(@Path("RecipientPhone") String RecipientPhone);


    //删除找货
    @GET("/api/homePage/remove/{id}/t/{type}")
    Observable<StringResponse> deleteShop(@Path("id") int id, @Path("type") int type);

    //上报会话
    @FormUrlEncoded
    @POST("/api/easemob/appchattopic")
    Observable<StringResponse> uploadTopic(@Field("TopicId") int TopicId, @Field("FromUser") String FromUser, @Field("ToUser") String ToUser, @Field("TopicType") int TopicType);


    //业务联系人列表
    @GET("/api/easemob/GetAppChatTopicUserList")
    Observable<BusinessContactsResponse> getBusinessContacts(@Query("topicId") int topicId, @Query("toUser") String toUser, @Query("topicType") int topicType, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);


    //更新说说浏览量至服务器
    @POST("/api/showgoods/View/{id}")
    Observable<StringResponse> upShowPageView(@Path("id") int id);


    //更新找货浏览量至服务器
    @POST("/api/seekinggoods/View/{id}")
    Observable<StringResponse> upForPageView(@Path("id") int id);


    //获取环信聊天用户信息详情
    @GET("/api/Account/chatAccountInfo/{easeUserName}")
    Observable<UserInfoResponse> getChatAccountInfo(@Path("easeUserName") String easeUserName);
}
