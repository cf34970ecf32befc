/*
 * Wraps a Retrofit service interface in one class so the rest of the app can make HTTP calls as
 * RxJava Observables. Constructing a RetrofitHelper runs init. init first builds one OkHttpClient
 * with a logger, a bearer-token interceptor, a token authenticator and timeouts, then builds a
 * Retrofit proxy on that client. Both are held in static fields, so every instance shares
 * whichever client and service the latest constructor built. Most public methods pass their
 * arguments to the matching service method and return its result unchanged; a few pick an endpoint
 * by an integer type or fill in a fixed page size. A separate static helper turns X.509
 * certificate streams into an SSLSocketFactory.
 */
package com.melrelor.android.wl.model.http;

import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.User;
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
import com.melrelor.android.wl.util.AppInfoUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;

import rx.Observable;

/**
 * Retrofit帮助类
 */
public class RetrofitHelper {
    /**
     * Shared by all instances: the Retrofit proxy that every request method calls. It stays null
     * until the first RetrofitHelper is built, and init replaces it on each construction.
     */
    private static MelreLorWuLiuApis melreLorWuLiuApiService = null;

    /**
     * The OkHttpClient behind the service. getApiService reads it, so initOkHttp must run first,
     * which init arranges.
     */
    private  static OkHttpClient okHttpClient = null;
    /**
     * Each construction rebuilds both the client and the service, so creating a second helper also
     * replaces the objects that existing instances use.
     */
    public RetrofitHelper() {
        init();
    }

    /**
     * Assembles the client configuration. It is static because it only writes the static client
     * field.
     */
    private static void initOkHttp() {

        File httpCacheDirectory = new File(Constants.PATH_CACHE);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor logInterce = new HttpLoggingInterceptor();
        logInterce.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // The logger is added before the token interceptor. OkHttp runs application interceptors
        // in the order they are added, so this logger sees each request before the Authorization
        // header is attached. At BASIC level it logs only the request and response lines, not
        // headers or bodies.
        builder.addInterceptor(logInterce);
        // The cache size works out to 50 × 1024 × 1024 = 52,428,800 bytes, in the directory named
        // by Constants.PATH_CACHE.
        Cache cache = new Cache(httpCacheDirectory, 50 * 1024 * 1024);
       // When AppInfoUtil reports no network, the request is rewritten with FORCE_CACHE. OkHttp
       // then answers only from its cache and returns a 504 response if nothing cached matches.
       Interceptor offlineJavaInterceptor = new Interceptor(){
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();

                if (!AppInfoUtil.isNetworkAvailable()) {
                    request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
                }

                Response response = chain.proceed(request);

                response.newBuilder().header("Cache-Control", "no-cache").removeHeader("Pragma").build();
                return response;
            }
        };

        /**添加token*/
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Builds a copy of the outgoing request so a header can be added; the request from
                // the chain is not modified.
                Request.Builder builder = chain.request().newBuilder();
                // The token is read from the User singleton on every request, so a token stored
                // after login or a refresh is used by the next call without rebuilding the client.
                // With no token the request goes out without an Authorization header. With token
                // abc, the header value is bearer abc.
                if (User.getInstance().getToken() != null) {
                    builder.addHeader("Authorization", "bearer " + User.getInstance().getToken());
                }
                return chain.proceed(builder.build());
            }

        };

        builder.addInterceptor(interceptor);

        // Passes each request through unchanged and returns the response as received.
        Interceptor mRetrywork = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Response response = chain.proceed(request);

                return response;
            }
        };
        builder.addInterceptor(mRetrywork);
        // OkHttp consults the authenticator when a response demands authentication (HTTP 401),
        // which lets it supply a retried request. What it does is defined in TokenAuthenticator.
        builder.authenticator(new TokenAuthenticator());
        // Connecting may take up to 10 seconds, and a single read or write may stall up to 20
        // seconds, before the call fails with a timeout.
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        // Lets OkHttp retry certain connection failures, such as a stale pooled connection, before
        // reporting an error.
        builder.retryOnConnectionFailure(true);

        // Replaces the shared client. A Retrofit instance keeps the client it was built with, so
        // only services created after this line use the new one.
        okHttpClient = builder.build();
    }
    
    /**
     * Order matters: the client must exist before the Retrofit proxy is built on it.
     */
    private void init() {
        initOkHttp();
        // The base URL comes from the system property named by MelreLorWuLiuApis.HOST_PROPERTY and
        // falls back to a built-in default when that property is unset. A value with a path must
        // end in a slash, or Retrofit.Builder rejects it.
        melreLorWuLiuApiService = getApiService(System.getProperty(MelreLorWuLiuApis.HOST_PROPERTY, "https://api.example"), MelreLorWuLiuApis.class);
    }
    
    /**
     * Builds a new Retrofit instance on the shared client for each call and returns a proxy that
     * implements clazz. Bodies are decoded by the app's own GsonConverterFactory, and service
     * methods returning Observable are adapted by the RxJava call adapter.
     */
    private <T> T getApiService(String base_url, Class<T> clazz) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(base_url)
                .client(okHttpClient)
                .addConverterFactory(com.melrelor.android.wl.gson.GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(clazz);
    }

    /**
     * Creates an SSL socket factory whose trust manager is built only from the certificates passed
     * in, loaded into a new empty key store. Each stream is closed after its certificate is read.
     * Any exception, such as an unparsable certificate, is printed and null is returned, so
     * callers must handle a null factory.
     */
    public static SSLSocketFactory getCertificates(InputStream... certificates) {
        SSLSocketFactory sf = null;
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) initializes an empty in-memory key store; setCertificateEntry throws on a
            // key store that was never loaded.
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                // Aliases are the running index, so three certificates are stored under 0, 1 and
                // 2.
                String certificateAlias = Integer.toString(index++);
                keyStore.setCertificateEntry(certificateAlias, cf.generateCertificate(certificate));
                if (certificate != null) {
                    try {certificate.close();} catch (IOException e) {}
                }
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            // No key managers are given, so this context presents no client certificate; only the
            // trust side is configured.
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            sf = sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sf;
    }


    /**
     * Like the other forwarding methods, this returns the service's Observable as is. The Rx
     * adapter sends nothing until the Observable is subscribed, and each new subscription sends
     * the request again.
     */
    public Observable<LoginResponse> login(String phone, String password,String clientId) {
        return melreLorWuLiuApiService.logon(phone, password,clientId);
    }

    /**
     * The ticket key is sent as the TicketKey field. The interceptor still adds its Authorization
     * header whenever User holds a token.
     */
    public Observable<StringResponse> upPassword(String phone,String password,String clientId,String ticketKey) {
        return melreLorWuLiuApiService.upPassword(phone,password,clientId,ticketKey);
    }



    /**
     * Forwards the new phone number and the ticketKey exactly as given; no validation happens in
     * this class.
     */
    public Observable<StringResponse> changePhone(String phone,String ticketKey) {
        return melreLorWuLiuApiService.changePhone(phone,ticketKey);
    }

    /**
     * The SMS code is passed as the fourth argument, after the same phone, password and clientId
     * that login takes.
     */
    public Observable<RegisterResponse> register(String phone, String password,String clientId,String code) {
        return melreLorWuLiuApiService.register(phone, password,clientId,code);
    }


    /**
     * The int type is passed straight through; this class places no limit on its range.
     */
    public Observable<StringResponse> sendSMS(String phone, int type) {
        return melreLorWuLiuApiService.sendSMS(phone, type);
    }

    public Observable<StringResponse> findPhone(String phone) {
        return melreLorWuLiuApiService.findPhone(phone);
    }

    public Observable<StringResponse> checkSmsVerCode(String phone,String smsCode) {
        return melreLorWuLiuApiService.checkSmsVerCode(phone,smsCode);
    }

    /**
     * Takes the same four arguments in the same order as upPassword but calls the forgot-password
     * endpoint.
     */
    public Observable<StringResponse> forgotPassword(String phone, String password,String clientId,String ticketKey) {
        return melreLorWuLiuApiService.forgotPassword(phone, password,clientId,ticketKey);
    }

    /**
     * type and the paging values go to the server unchanged; this class does not decide whether
     * pages start at 0 or 1.
     */
    public Observable<MineMessageResponse> getMessageList(int type, int pageIndex, int pageSize) {
        return melreLorWuLiuApiService.getMessageList(type, pageIndex, pageSize);
    }

    public Observable<StringResponse> readAll(int type) {
        return melreLorWuLiuApiService.readAll(type);
    }

    /**
     * Takes a single message id; deleteAllMessage takes none and affects the whole list.
     */
    public Observable<StringResponse> upView(int id) {
        return melreLorWuLiuApiService.upView(id);
    }

    public Observable<StringResponse> deleteMessage(int id) {
        return melreLorWuLiuApiService.deleteMessage(id);
    }

    public Observable<StringResponse> deleteAllMessage() {
        return melreLorWuLiuApiService.deleteAllMessage();
    }

    public Observable<GetSiteResponse> getBusDepartment(int pageIndex) {
        // The second argument is always 1000; callers choose only pageIndex.
        return melreLorWuLiuApiService.getBusDepartment(pageIndex,1000);
    }

    public Observable<StationInfoResponse> getStationInfo(String stationName) {
        return melreLorWuLiuApiService.getStationInfo(stationName);
    }

    public Observable<StringResponse> upUserInfo(String userName, String avatar) {
        return melreLorWuLiuApiService.upUserInfo(userName,avatar);
    }

    public Observable<StringResponse> feedBack(String images, String content,String phone) {
        return melreLorWuLiuApiService.feedBack(images,content,phone);
    }

    /**
     * The seven filters are forwarded in the same order. Most of them are ints, so swapping two of
     * them still compiles and must be checked by the caller.
     */
    public Observable<SignResponse> getWaybillList(int type,int status,int payType,int payState,int pageIndex,int pageSize,String year) {
        return melreLorWuLiuApiService.getWaybillList(type,status,payType,payState,pageIndex,pageSize,year);
    }
    public Observable<WayBillDetailResponse> getLogDetail(String waybillNo) {
        return melreLorWuLiuApiService.getLogDetail(waybillNo);
    }

    /**
     * maps supplies the text parts of a multipart request and parts supplies the file parts; the
     * varargs array is handed to the service unchanged.
     */
    public Observable<UploadImageResponse> postImgNormals(Map<String,RequestBody> maps, MultipartBody.Part... parts) {
        return melreLorWuLiuApiService.postImgNormals(maps,parts);
    }

    /**
     * Same multipart shape as postImgNormals, but calls the video upload endpoint.
     */
    public Observable<UploadImageResponse> postVideo(Map<String,RequestBody> maps, MultipartBody.Part... parts) {
        return melreLorWuLiuApiService.postVideo(maps,parts);
    }
    /**
     * Uses the same filters and paging values as getWaybillList, without the year, and decodes a
     * WaybillResponse.
     */
    public Observable<WaybillResponse> getHomeOrderList(int type, int status, int payType, int payState, int pageIndex, int pageSize) {
        return melreLorWuLiuApiService.getHomeOrderList(type,status,payType,payState,pageIndex,pageSize);
    }

    /**
     * Unlike the other methods, this returns a Retrofit Call. The caller can execute it
     * synchronously on the current thread or enqueue it. A Call runs only once, so a retry needs
     * clone().
     */
    public Call<TokenResponse> getToken(String refreshToken, String grantType){
        return melreLorWuLiuApiService.getToken(refreshToken,grantType);
    }

    /**
     * Same refresh arguments as getToken, but returned as an Observable for callers on the Rx
     * path.
     */
    public Observable<TokenResponse> getTokenAsync(String refreshToken, String grantType){
        return melreLorWuLiuApiService.getTokenAsync(refreshToken,grantType);
    }
    /**
     * The year argument is sent as the form field "year".
     */
    public Observable<TransactionRecordResponse> fundNotes(int page, int size,String year){
        return melreLorWuLiuApiService.fundNotes(page,size,year);
    }
    /**
     * All six payment fields, including the amount, are Strings and are forwarded without
     * formatting or checks.
     */
    public Observable<AliPayResponse> setAliPayParameter(String productCode, String totalAmount,String subject,String body,String outTradeNo,String passbackParams){
        return melreLorWuLiuApiService.setAliPayParameter(productCode,totalAmount,subject,body,outTradeNo,passbackParams);
    }
    /**
     * totalFee is a String passed on unchanged; no conversion or range check happens here.
     */
    public Observable<WeChatResponse> getUnifiedOrder(String outTradeNo,String body,String totalFee,String  spbillCreateIp,String attach){
        return melreLorWuLiuApiService.getUnifiedOrder(outTradeNo,body,totalFee,spbillCreateIp,attach);
    }


    public Observable<BankCardResponse> getBankcard(){
        return melreLorWuLiuApiService.getBankcard();
    }

    /**
     * The four identity and card fields are forwarded in the order realName, bankCard, phone,
     * idCard.
     */
    public Observable<StringResponse> addBankcard(String realName,String bankCard,String phone,String idCard){
        return melreLorWuLiuApiService.addBankcard(realName,bankCard,phone,idCard);
    }

    /**
     * Adds a code argument after the same four fields that addBankcard takes, in the same order.
     */
    public Observable<StringResponse> changeBankcard(String realName,String bankCard,String phone,String idCard,String code){
        return melreLorWuLiuApiService.changeBankcard(realName,bankCard,phone,idCard,code);
    }

    public Observable<TotransferResponse> transfer(int pageIndex, String year){
        // The second argument is always 10; callers supply only the page index and the year.
        return melreLorWuLiuApiService.transfer(pageIndex,10,year);
    }
    /**
     * isSend and condition are forwarded together with the paging values, unchanged.
     */
    public Observable<AddressListResponse> addressList(int pageIndex, int pageSize, boolean isSend, String condition){
        return melreLorWuLiuApiService.addressList(pageIndex,pageSize,isSend,condition);
    }
    public Observable<StringResponse> setAddressDefault(int id){
        return melreLorWuLiuApiService.setAddressDefault(id);
    }
    public Observable<StringResponse> delAddress(int id){
        return melreLorWuLiuApiService.delAddress(id);
    }
    /**
     * Seventeen arguments are passed by position. Most are Strings, so swapping two of them
     * compiles silently; keep the order aligned with the service method.
     */
    public Observable<StringResponse> addAddress(int id, String name, String phone, String addressDetail,
                                          String address,String provinceId,String provinceName,String cityId,
                                          String cityName, String areaId,
                                          String areaName, boolean isDefault, boolean isSend,
                                          String marketId,String marketName,String floor,String stallNo){
        return melreLorWuLiuApiService.addAddress(id,name,phone,addressDetail,address,provinceId,provinceName,cityId,cityName,areaId,
                areaName,isDefault,isSend,marketId,marketName,floor,stallNo);
    }
    public Observable<MarketResponse> getMarket(String areaId){
        return melreLorWuLiuApiService.getMarket(areaId);
    }

    /**
     * type picks the endpoint: 0 calls getWithdrawals and 1 calls getWithdrawalsed, both with
     * page, size and year. Any other type returns null, so a caller that subscribes to the result
     * must pass 0 or 1.
     */
    public Observable<WithdrawalsResponse> getWithdrawals(int type,int page, int size, String year){
        Observable<WithdrawalsResponse> res=null;
        if (type==0){
            res= melreLorWuLiuApiService.getWithdrawals(page,size,year);
        }else if (type==1){
            res=  melreLorWuLiuApiService.getWithdrawalsed(page,size,year);
        }
        return res;
    }
    /**
     * timeOut and state are forwarded with the paging values. getWaitPayOrder below takes the same
     * four arguments but decodes a WaitPayResponse.
     */
    public Observable<PaidResponse> getPayOrder(int timeOut, int state, int pageIndex, int pageSize){
        return melreLorWuLiuApiService.getPayOrder(timeOut,state,pageIndex,pageSize);
    }
    public Observable<WaitPayResponse> getWaitPayOrder(int timeOut, int state, int pageIndex, int pageSize){
        return melreLorWuLiuApiService.getWaitPayOrder(timeOut,state,pageIndex,pageSize);
    }
    /**
     * A type of 0, 1 or 2 selects one of three detail endpoints. capitalType is sent only for
     * type 2. Any other type returns null.
     */
    public Observable<PaidDetailResopnse> getAllDetail(int type, int capitalType, String billNo){
        Observable<PaidDetailResopnse> res =null;
        if (type==0){
            res= melreLorWuLiuApiService.getHasDrawDetail(billNo);
        }
        if (type==1){
            res= melreLorWuLiuApiService.getDrawingDetail(billNo);
        }
        if (type==2){
            res= melreLorWuLiuApiService.getDrawDetail(capitalType,billNo);
        }
        return res;
    }
    /**
     * The waybill codes go to the service as one list, together with the year string; an empty
     * list is forwarded as is.
     */
    public Observable<SurePickUpResponse> surePickUp(List<String> wayBillCodes, String year){
        return melreLorWuLiuApiService.surePickUp(wayBillCodes,year);
    }
    /**
     * Same arguments as surePickUp, but returns only a StringResponse.
     */
    public Observable<StringResponse> pickUp(List<String> wayBillCodes, String year){
        return melreLorWuLiuApiService.pickUp(wayBillCodes,year);
    }

    /**
     * comId, the chosen logistics company, is sent as the ComId field.
     */
    public Observable<StringResponse> onlineOrder(int fromId, int toId, String goodsName,
                                           int goodsCount, String  advanceGoods,int goodsPayType,
                                           String remark,String comId){
        return melreLorWuLiuApiService.onlineOrder(fromId,toId,goodsName,goodsCount,advanceGoods,goodsPayType,remark,comId);
    }

    public Observable<QuerryBankcardResponse> querryBank(String cardNo){
        return melreLorWuLiuApiService.querryBank(cardNo);
    }

    public Observable<StringResponse> checkAddBankcardSmsCode(String smsCode){
        return melreLorWuLiuApiService.checkAddBankcardSmsCode(smsCode);
    }

    /**
     * appId, appName and appVersion are forwarded unchanged for the version check.
     */
    public Observable<VersionResponse> getVersion(int appId, String appName,String appVersion){
        return melreLorWuLiuApiService.getVersion(appId,appName,appVersion);
    }

    public Observable<DiscoverResponse> getShop(int page,int pageSize){
        return melreLorWuLiuApiService.getShop(page,pageSize);
    }
    /**
     * Takes the shop id together with paging values for that shop's listing.
     */
    public Observable<ShopResponse> getShopDetail(String shopId,int page,int pageSize){
        return melreLorWuLiuApiService.getShopDetail(shopId,pageSize,page);
    }

    public Observable<ShopDetailResponse> getProductDetail(String productId,int page,int pageSize){
        return melreLorWuLiuApiService.getProductDetail(productId,pageSize,page);
    }

    /**
     * Returns the same LoginResponse type as login, but authenticates with an SMS code instead of
     * a password.
     */
    public Observable<LoginResponse> smsLogin(@Field("phone") String phone,
                                       @Field("clientId") String clientId, @Field("code") String code){
        return melreLorWuLiuApiService.smsLogin(phone,clientId,code);
    }
    /**
     * Looks up a recipient by phone number; the number is forwarded as is.
     */
    public Observable<RecipientsInfoResponse> getRecipientsInfo(String recipientPhone){
     return melreLorWuLiuApiService.getRecipientsInfo(recipientPhone);
    }

    public Observable<DefaultAddressResponse> getDefaultAddress(){
        return melreLorWuLiuApiService.getDefaultAddress();
    }


    public Observable<StringResponse> getBankCards(){
        return melreLorWuLiuApiService.getBankCards();
    }


    public Observable<MineLimitResponse> getMineLimit(){
        return melreLorWuLiuApiService.getMineLimit();
    }

    /**
     * Paging arguments are forwarded in the order page, size; getMybill below uses the same order.
     */
    public Observable<ParticularsResponse> getParticulars(int page, int size){
        return melreLorWuLiuApiService.getParticulars(page,size);
    }
    public Observable<ParticularsDetailsResponse> getParticularsDetails(int id){
        return melreLorWuLiuApiService.getParticularsDetails(id);
    }
    public Observable<MyBillResponse> getMybill(int page, int size){
        return melreLorWuLiuApiService.getMybill(page,size);
    }
    public Observable<MyBillDetailResponse> getMyBillDetails(int id){
        return melreLorWuLiuApiService.getMyBillDetails(id);
    }
    public Observable<MyAccountResponse> getMyAccount(){
        return melreLorWuLiuApiService.getMyAccount();
    }
    /**
     * Paging values and the year string are forwarded in that order; getHaveTransfer takes the
     * same three arguments.
     */
    public Observable<FreightResponse> toTransfer(int pageIndex,int pageSize,String year){
        return melreLorWuLiuApiService.toTransfer(pageIndex,pageSize,year);
    }
    public Observable<GoodPayResponse> getHaveTransfer(int page, int size, String year){
        return melreLorWuLiuApiService.getHaveTransfer(page,size,year);
    }

    public Observable<GoodPayDetailResponse> getGoodPayDetail(String voucherNo){
        return melreLorWuLiuApiService.getGoodPayDetail(voucherNo);
    }

    /**
     * The LoggingRequest is handed to the service as one object.
     */
    public Observable<StringResponse> logging( @Body LoggingRequest loggingRequest){
        return melreLorWuLiuApiService.logging(loggingRequest);
    }

    public Observable<StringResponse> getRecommendCode(){
        return melreLorWuLiuApiService.getRecommendCode();
    }

    /**
     * payPassword and clientId go with the waybill code and are passed exactly as received.
     */
    public Observable<StringResponse> takeOverGoods(String payPassword, String clientId, String wayBillCode){
        return melreLorWuLiuApiService.takeOverGoods(payPassword,clientId,wayBillCode);
    }


    public Observable<StringResponse> cancelWaybill(String wayBillCode, String reason){
        return melreLorWuLiuApiService.cancelWaybill(wayBillCode,reason);
    }

    public Observable<StringResponse> cancelPayment(String wayBillCode, String remark){
        return melreLorWuLiuApiService.cancelPayment(wayBillCode,remark);
    }
    /**
     * Both password and confirmPassword are sent; this class does not compare them.
     */
    public Observable<StringResponse> changePayPassword(String password, String clientId, String confirmPassword, String ticketKey){
        return melreLorWuLiuApiService.changePayPassword(password,clientId,confirmPassword,ticketKey);
    }
    /**
     * Same password pair as changePayPassword but without a ticketKey, for setting the pay
     * password in the first place.
     */
    public Observable<StringResponse> setPayPwd(String password,String clientId,String confirmPassword){
        return melreLorWuLiuApiService.setPayPwd(password,clientId,confirmPassword);
    }
    /**
     * The version string and the int app type are forwarded unchanged.
     */
    public Observable<StringResponse> uploadClientVersion(String version, int appType){
        return melreLorWuLiuApiService.uploadClientVersion(version,appType);
    }

    public Observable<HomePictureResponse> getPicture(int type){
        return melreLorWuLiuApiService.getPicture(type);
    }

    public Observable<ForGoodsResponse> getShowGoods(){
        return melreLorWuLiuApiService.getShowGoods();
    }

    public Observable<ForGoodsResponse> getForGoods(){
        return melreLorWuLiuApiService.getForGoods();
    }

    /**
     * page, pageSize and cateId are forwarded in that order; getForAllsList takes the same three
     * arguments.
     */
    public Observable<ShowAllsResponse> getShowAllsList(int page,int pageSize,int cateId){
        return melreLorWuLiuApiService.getShowAllsList(page,pageSize,cateId);
    }

    public Observable<ShowAllsResponse> getForAllsList(int page,int pageSize,int cateId){
        return melreLorWuLiuApiService.getForAllsList(page,pageSize,cateId);
    }
    /**
     * type 1 returns the show-message call and type 2 the for-message call, the same two calls
     * that getShopShowMessage and getShopForMessage make. Any other value returns null.
     */
    public Observable<ShopMessageResponse> getShopMessage(int type,int userId,int pageIndex,int pageSize){
        Observable<ShopMessageResponse> shopMessageResponseObservable=null;
        if (type==1){
            return melreLorWuLiuApiService.getShopShowMessage(userId,pageIndex,pageSize);
        }

        if (type==2){
            return  melreLorWuLiuApiService.getShopForMessage(userId,pageIndex,pageSize);
        }

        return shopMessageResponseObservable;
    }

    public Observable<ShopMessageResponse> getShopShowMessage(int userId,int pageIndex,int pageSize){
        return melreLorWuLiuApiService.getShopShowMessage(userId,pageIndex,pageSize);
    }

    public Observable<ShopMessageResponse> getShopForMessage(int userId,int pageIndex,int pageSize){
        return melreLorWuLiuApiService.getShopForMessage(userId,pageIndex,pageSize);
    }

    /**
     * type is forwarded together with the paging values to the caller's own listings endpoint.
     */
    public Observable<MyShowAllsResponse> getMyShowAllsList(int type,int pageIndex,int pageSize){
        return melreLorWuLiuApiService.getMyShowAllsList(type,pageIndex,pageSize);
    }

    /**
     * Sends both the item id and its type; the type is not checked here.
     */
    public Observable<StringResponse> deleteShop(int id, int type){
        return melreLorWuLiuApiService.deleteShop(id,type);
    }

    /**
     * topicId and topicType are ints, while fromUser and toUser are Strings forwarded as given.
     */
    public Observable<StringResponse> uploadTopic(int topicId, String  fromUser, String  toUser, int topicType){
        return melreLorWuLiuApiService.uploadTopic(topicId,fromUser,toUser,topicType);
    }

    public Observable<ChatTopicUserResponse> getAppChatTopicUser(int topicId, String toUser, int topicType){
        return melreLorWuLiuApiService.getAppChatTopicUser(topicId,toUser,topicType);
    }

    public Observable<SelGoodsTypeResponse> getSelGoodsType(){
        return melreLorWuLiuApiService.getSelGoodsType();
    }

    /**
     * typeId only selects the endpoint and is not itself sent. 1 calls publishShow and 2 calls
     * publishSeeking, both with the same six arguments; any other typeId returns null.
     */
    public Observable<StringResponse> publish(String topic, int goodsCategoryId, List<String> images, String videoUrl, int typeId, boolean isPublic,List<String> blackCitys  ){
        Observable<StringResponse> stringResponseObservable=null;
        switch (typeId){
            case 1:
                stringResponseObservable=melreLorWuLiuApiService.publishShow(topic,goodsCategoryId,images,videoUrl,isPublic,blackCitys);
                break;
            case 2:
                stringResponseObservable=melreLorWuLiuApiService.publishSeeking(topic,goodsCategoryId,images,videoUrl,isPublic,blackCitys);
                break;
            default:
                break;
        }
        return stringResponseObservable;
    }

    /**
     * Overloads the no-argument getSelGoodsType. 1 selects the show goods types and 2 the seeking
     * goods types; any other value returns null.
     */
    public Observable<SelGoodsTypeResponse> getSelGoodsType(int type){
        Observable<SelGoodsTypeResponse> stringResponseObservable=null;
        switch (type){
            case 1:
                stringResponseObservable=melreLorWuLiuApiService.getSelShowGoodsType();
                break;
            case 2:
                stringResponseObservable=melreLorWuLiuApiService.getSelSeekingGoodsType();
                break;
            default:
                break;
        }
        return stringResponseObservable;
    }

    /**
     * top is forwarded as the only argument of the home scroll request.
     */
    public Observable<ScrollInfoResponse> getHomeScroll(int top){
        return melreLorWuLiuApiService.getHomeScroll(top);
    }

    public Observable<BannerResponse> getHomeBanner(int type){
        return melreLorWuLiuApiService.getHomeBanner(type);
    }

    /**
     * Combines the topic fields used by getAppChatTopicUser with paging values.
     */
    public Observable<BusinessContactsResponse> getBusinessContacts(int topicId,String toUser,int topicType,int pageIndex,int pageSize){
        return melreLorWuLiuApiService.getBusinessContacts(topicId,toUser,topicType,pageIndex,pageSize);
    }

    public Observable<SystemMessageResponse> getSystemMessage(){
        return melreLorWuLiuApiService.getSystemMessage();
    }

    public Observable<UserInfoResponse> getChatAccountInfo(String easeUserName){
        return melreLorWuLiuApiService.getChatAccountInfo(easeUserName);
    }

    public Observable<SonAccountResponse> getSonAccountList(){
        return melreLorWuLiuApiService.getSonAccountList();
    }

    /**
     * Adds a sub-account by phone, SMS code and a display name; remove below deletes one by its
     * int id.
     */
    public Observable<StringResponse> addAccount(String phone,String code,String subName){
        return melreLorWuLiuApiService.addAccount(phone,code,subName);
     }

    public Observable<StringResponse> remove(int subId){
        return melreLorWuLiuApiService.remove(subId);
    }

    public Observable<CityListResponse> getCityList(){
        return melreLorWuLiuApiService.getCityList();
    }



    /**
     * Sends only the password and clientId, with no confirmation field or ticket key.
     */
    public Observable<StringResponse> setPassword(String password,String clientId){
        return melreLorWuLiuApiService.setPassword(password,clientId);
    }

    public Observable<ChooseIdentityResponse> getRoles(){
        return melreLorWuLiuApiService.getRoles();
    }

    /**
     * roleId is a String forwarded as is.
     */
    public Observable<RoleResponse> bindRole(String roleId){
        return melreLorWuLiuApiService.bindRole(roleId);
    }


    public Observable<ShopMarketResponse> getShopMarket(String cityId){
        return melreLorWuLiuApiService.getShopMarket(cityId);
    }


    public Observable<StringResponse> updateInformation(String phone, String weChat, String qq){
        return melreLorWuLiuApiService.updateInformation(phone,weChat,qq);
    }

    public Observable<ContactInformationResponse> getInformation(){
        return melreLorWuLiuApiService.getInformation();
    }

    /**
     * Sixteen positional arguments. Here marketName comes before marketId, while
     * completeWholesalerInfo takes marketId before marketName, so check the order when calling
     * either one.
     */
    public Observable<StringResponse> completeSupplierInfo(String stallName, String cityName, String cityId, String areaId, String areaName, String provinceId, String provinceName,String goodsCategoryId,boolean isInMarket,boolean isOther,String longitude,String latitude,String marketAddress,String address,String marketName,String marketId){
        return melreLorWuLiuApiService.completeSupplierInfo(stallName,cityName,cityId,areaId,areaName,provinceId,provinceName,goodsCategoryId,isInMarket,isOther,longitude,latitude,marketAddress,address,marketName,marketId);
    }

    /**
     * Takes the same location and category fields as completeSupplierInfo, with shopName first and
     * an extra isRealShop flag at the end.
     */
    public Observable<StringResponse> completeWholesalerInfo(String shopName, String cityName, String cityId, String areaId, String  areaName, String provinceId, String provinceName, String goodsCategoryId, boolean isInMarket, boolean isOther, String longitude, String latitude, String marketAddress, String address, String marketId, String marketName, boolean isRealShop){
        return melreLorWuLiuApiService.completeWholesalerInfo(shopName,cityName,cityId,areaId,areaName,provinceId,provinceName,goodsCategoryId,isInMarket,isOther,longitude,latitude,marketAddress,address,marketId,marketName,isRealShop);
    }
    /**
     * getShowDetail and getForDetail take the same int id but call different endpoints; both
     * decode a DiscoverDetailResponse.
     */
    public Observable<DiscoverDetailResponse> getShowDetail(int id){
        return melreLorWuLiuApiService.getShowDetail(id);
    }

    public Observable<DiscoverDetailResponse> getForDetail(int id){
        return melreLorWuLiuApiService.getForDetail(id);
    }

    public Observable<MyCardResponse> getMyCard(){
        return melreLorWuLiuApiService.getMyCard();
    }

    /**
     * The new name and an int type are forwarded; updataCategory below follows the same
     * value-then-type order.
     */
    public Observable<StringResponse> upShopName(String name,int type){
        return melreLorWuLiuApiService.upShopName(name,type);
    }


    public Observable<StringResponse> updateStallAddress(String stallAddress){
        return melreLorWuLiuApiService.updateStallAddress(stallAddress);
    }

    public Observable<StringResponse> updateShopAddress(String address){
        return melreLorWuLiuApiService.updateShopAddress(address);
    }


    public Observable<StringResponse> updataCategory(int goodsCatId,int type){
        return melreLorWuLiuApiService.updataCategory(goodsCatId,type);
    }

    public Observable<StringResponse> updateStallDes(String stallDes){
        return melreLorWuLiuApiService.updateStallDes(stallDes);
    }

    public Observable<StringResponse> uploadStallImg(String stallImg){
        return melreLorWuLiuApiService.uploadStallImg(stallImg);
    }

    /**
     * The key is forwarded as given to delete the stored image.
     */
    public Observable<StringResponse> deleteImage(String  key){
        return melreLorWuLiuApiService.deleteImage(key);
    }

    public Observable<MyBusinessResponse> getMyBusinessData(){
        return melreLorWuLiuApiService.getMyBusinessData();
    }

    /**
     * getShowgoodsAuth and getSeekinggoodsAuth take the same id and both decode a
     * VisibilityCityResponse.
     */
    public Observable<VisibilityCityResponse> getShowgoodsAuth( int id){
        return melreLorWuLiuApiService.getShowgoodsAuth(id);
    }

    public Observable<VisibilityCityResponse> getSeekinggoodsAuth( int id){
        return melreLorWuLiuApiService.getSeekinggoodsAuth(id);
    }

    /**
     * amount is passed as a String, so no parsing or rounding happens in this class.
     */
    public Observable<AdvancePoundageResponse> getAdvancePoundage( String  amount){
        return melreLorWuLiuApiService.getAdvancePoundage(amount);
    }

    public Observable<GoodsTypeCountSelectResponse> getCoodType( ){
        return melreLorWuLiuApiService.getCoodType();
    }

    /**
     * upShowPageView and upForPageView take an item id and call separate endpoints.
     */
    public Observable<StringResponse> upShowPageView( int id ){
        return melreLorWuLiuApiService.upShowPageView(id);
    }

    public Observable<StringResponse> upForPageView( int id ){
        return melreLorWuLiuApiService.upForPageView(id);
    }


    /**
     * The start and end city ids are forwarded in that order.
     */
    public Observable<CompanyResponse> getCompany( String startCityId,String endCityId ){
        return melreLorWuLiuApiService.getCompany(startCityId,endCityId);
    }
}
