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
     * This field is shared by every instance. Each constructor call replaces it, so all instances
     * always use the service built most recently.
     */
    private static MelreLorWuLiuApis melreLorWuLiuApiService = null;

    private  static OkHttpClient okHttpClient = null;
    /**
     * Every construction rebuilds the OkHttp client and the API service. The static fields then
     * point at the new pair for all existing instances too.
     */
    public RetrofitHelper() {
        init();
    }

    /**
     * Application interceptors run in the order they are added, once per call, before OkHttp's own
     * retry, follow-up and cache handling.
     */
    private static void initOkHttp() {

        File httpCacheDirectory = new File(Constants.PATH_CACHE);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor logInterce = new HttpLoggingInterceptor();
        logInterce.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // The logging interceptor is added first, so it sees each request before the token
        // interceptor adds the Authorization header. BASIC level logs only the request and
        // response lines, never headers or bodies.
        builder.addInterceptor(logInterce);
        Cache cache = new Cache(httpCacheDirectory, 50 * 1024 * 1024);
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
                Request.Builder builder = chain.request().newBuilder();
                // The token is read from User on every request. A token stored after login or a
                // refresh therefore applies to the next call without rebuilding the client. When
                // no token is held, the request goes out without an Authorization header.
                if (User.getInstance().getToken() != null) {
                    // The scheme word is sent in lowercase, followed by a single space and the raw
                    // token.
                    builder.addHeader("Authorization", "bearer " + User.getInstance().getToken());
                }
                return chain.proceed(builder.build());
            }

        };

        builder.addInterceptor(interceptor);

        Interceptor mRetrywork = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Response response = chain.proceed(request);

                return response;
            }
        };
        builder.addInterceptor(mRetrywork);
        // OkHttp calls the authenticator when a response comes back 401. The request it returns is
        // sent from OkHttp's own follow-up handling, which runs after the application interceptors
        // added above. That means the token interceptor does not run again for it, so the returned
        // request has to carry its own Authorization header. Returning null stops the retry and
        // hands the 401 to the caller. OkHttp gives up after 20 follow-ups.
        builder.authenticator(new TokenAuthenticator());
        // The connect timeout covers only connection and TLS setup. The read and write timeouts
        // apply to each socket operation, not to the whole call, so a slow but steady response can
        // take well over 20 seconds overall.
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        // True is also OkHttp's default. It lets OkHttp try another route or a fresh connection
        // after certain connection failures without reporting them.
        builder.retryOnConnectionFailure(true);

        okHttpClient = builder.build();
    }
    
    private void init() {
        // The client must be built first, because getApiService hands the static okHttpClient to
        // Retrofit. On the very first construction it would otherwise still be null, which
        // Retrofit.Builder rejects.
        initOkHttp();
        // A base URL with path segments must end in "/" or Retrofit throws. A host-only URL like
        // this one is accepted, and the relative paths on the interface resolve against it.
        melreLorWuLiuApiService = getApiService(System.getProperty(MelreLorWuLiuApis.HOST_PROPERTY, "https://api.example"), MelreLorWuLiuApis.class);
    }
    
    /**
     * RxJavaCallAdapterFactory.create() makes each returned Observable cold and synchronous.
     * Nothing is sent until subscription, and every new subscription sends the request again. The
     * call runs on the subscribing thread, so callers need subscribeOn with a background scheduler
     * to keep it off the main thread.
     */
    private <T> T getApiService(String base_url, Class<T> clazz) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(base_url)
                .client(okHttpClient)
                .addConverterFactory(com.melrelor.android.wl.gson.GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // Retrofit checks the annotations of an interface method when that method is first
        // invoked, not here. An error in the interface therefore surfaces on first use.
        return retrofit.create(clazz);
    }

    /**
     * This builds a socket factory that trusts only the given certificates, not the system CAs.
     * Each stream must hold one X.509 certificate and is closed once it has been read, so the
     * caller must not reuse it. Entries get the aliases "0", "1", and so on, in argument order.
     * Any failure is printed and null is returned, so callers must check for null.
     */
    public static SSLSocketFactory getCertificates(InputStream... certificates) {
        SSLSocketFactory sf = null;
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) creates an empty in-memory store. Without it, setCertificateEntry throws
            // because the store is not initialized.
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                String certificateAlias = Integer.toString(index++);
                keyStore.setCertificateEntry(certificateAlias, cf.generateCertificate(certificate));
                if (certificate != null) {
                    try {certificate.close();} catch (IOException e) {}
                }
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            // Null key managers mean no client certificate is offered during the handshake.
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            sf = sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sf;
    }


    public Observable<LoginResponse> login(String username, String password,String clientId) {
        return melreLorWuLiuApiService.logon(username, password,clientId);
    }

    /**
     * The token is passed explicitly as well. The interceptor still adds its Authorization header
     * whenever User holds a token.
     */
    public Observable<StringResponse> upPassword(String oldPassword,String newPassword1,String newPassword2,String token) {
        return melreLorWuLiuApiService.upPassword(oldPassword,newPassword1,newPassword2,token);
    }



    public Observable<StringResponse> changePhone(String smsCode,String phone) {
        return melreLorWuLiuApiService.changePhone(smsCode,phone);
    }

    public Observable<RegisterResponse> register(String phone, String password,String smsCode,String clientId) {
        return melreLorWuLiuApiService.register(phone, password,smsCode,clientId);
    }


    public Observable<StringResponse> sendSMS(String phone, int type) {
        return melreLorWuLiuApiService.sendSMS(phone, type);
    }

    public Observable<StringResponse> findPhone(String phone) {
        return melreLorWuLiuApiService.findPhone(phone);
    }

    public Observable<StringResponse> checkSmsVerCode(String phone,String smsCode) {
        return melreLorWuLiuApiService.checkSmsVerCode(phone,smsCode);
    }

    public Observable<StringResponse> forgotPassword(String phone, String password,String smsCode,String clientId) {
        return melreLorWuLiuApiService.forgotPassword(phone, password,smsCode,clientId);
    }

    public Observable<MineMessageResponse> getMessageList(int page, int size, int status) {
        return melreLorWuLiuApiService.getMessageList(page, size, status);
    }

    public Observable<StringResponse> readAll(int type) {
        return melreLorWuLiuApiService.readAll(type);
    }

    public Observable<StringResponse> upView(int id) {
        return melreLorWuLiuApiService.upView(id);
    }

    public Observable<StringResponse> deleteMessage(int id) {
        return melreLorWuLiuApiService.deleteMessage(id);
    }

    public Observable<StringResponse> deleteAllMessage() {
        return melreLorWuLiuApiService.deleteAllMessage();
    }

    public Observable<GetSiteResponse> getBusDepartment(int siteType) {
        // The second argument is always 1000; callers choose only siteType.
        return melreLorWuLiuApiService.getBusDepartment(siteType,1000);
    }

    public Observable<StationInfoResponse> getStationInfo(String departicode) {
        return melreLorWuLiuApiService.getStationInfo(departicode);
    }

    public Observable<StringResponse> upUserInfo(String key, String value) {
        return melreLorWuLiuApiService.upUserInfo(key,value);
    }

    public Observable<StringResponse> feedBack(String info, String phone,String img) {
        return melreLorWuLiuApiService.feedBack(info,phone,img);
    }

    public Observable<SignResponse> getWaybillList(int type,int status,int paymentStatus,int agingType,int viewType,int isPack,String startTime) {
        return melreLorWuLiuApiService.getWaybillList(type,status,paymentStatus,agingType,viewType,isPack,startTime);
    }
    public Observable<WayBillDetailResponse> getLogDetail(String waybillNo) {
        return melreLorWuLiuApiService.getLogDetail(waybillNo);
    }

    public Observable<UploadImageResponse> postImgNormals(Map<String,RequestBody> maps, MultipartBody.Part... parts) {
        return melreLorWuLiuApiService.postImgNormals(maps,parts);
    }

    public Observable<UploadImageResponse> postVideo(Map<String,RequestBody> maps, MultipartBody.Part... parts) {
        return melreLorWuLiuApiService.postVideo(maps,parts);
    }
    public Observable<WaybillResponse> getHomeOrderList(int type, int status, int num, int isPack, int viewType, int startTime) {
        return melreLorWuLiuApiService.getHomeOrderList(type,status,num,isPack,viewType,startTime);
    }

    /**
     * This returns a Call rather than an Observable. execute() on it blocks the calling thread, so
     * it suits code that already runs off the main thread and needs the token synchronously. Each
     * Call can be executed only once; clone() gives a fresh one.
     */
    public Call<TokenResponse> getToken(String username, String password){
        return melreLorWuLiuApiService.getToken(username,password);
    }

    /**
     * This is the Observable form of getToken, subject to the same cold, subscribe-to-send rules
     * as the other methods.
     */
    public Observable<TokenResponse> getTokenAsync(String username, String password){
        return melreLorWuLiuApiService.getTokenAsync(username,password);
    }
    /**
     * The token argument is sent in addition to the interceptor's header.
     */
    public Observable<TransactionRecordResponse> fundNotes(int page, int size,String token){
        return melreLorWuLiuApiService.fundNotes(page,size,token);
    }
    public Observable<AliPayResponse> setAliPayParameter(String partner, String seller_id,String key,String public_key,String notifyUrl,String returnUrl){
        return melreLorWuLiuApiService.setAliPayParameter(partner,seller_id,key,public_key,notifyUrl,returnUrl);
    }
    public Observable<WeChatResponse> getUnifiedOrder(String out_trade_no,String openId,String body,String  is_subscribe,String notifyUrl){
        return melreLorWuLiuApiService.getUnifiedOrder(out_trade_no,openId,body,is_subscribe,notifyUrl);
    }


    public Observable<BankCardResponse> getBankcard(){
        return melreLorWuLiuApiService.getBankcard();
    }

    public Observable<StringResponse> addBankcard(String cardNo,String userName,String mobile,String passwordl){
        return melreLorWuLiuApiService.addBankcard(cardNo,userName,mobile,passwordl);
    }

    public Observable<StringResponse> changeBankcard(String id,String cardNo,String userName,String mobile,String password){
        return melreLorWuLiuApiService.changeBankcard(id,cardNo,userName,mobile,password);
    }

    public Observable<TotransferResponse> transfer(int id, String pwd){
        // The second argument is always 10; callers supply only the id and the password.
        return melreLorWuLiuApiService.transfer(id,10,pwd);
    }
    public Observable<AddressListResponse> addressList(int type, int isDefault, boolean num, String address){
        return melreLorWuLiuApiService.addressList(type,isDefault,num,address);
    }
    public Observable<StringResponse> setAddressDefault(int id){
        return melreLorWuLiuApiService.setAddressDefault(id);
    }
    public Observable<StringResponse> delAddress(int id){
        return melreLorWuLiuApiService.delAddress(id);
    }
    public Observable<StringResponse> addAddress(int id, String name, String tel, String provinceId,
                                          String cityId,String countyId,String street,String address,
                                          String allAddress, String longitude,
                                          String latitude, boolean isDefault, boolean isReceiveStation,
                                          String marketName,String marketAddress,String marketPhone,String contacts){
        return melreLorWuLiuApiService.addAddress(id,name,tel,provinceId,cityId,countyId,street,address,allAddress,longitude,
                latitude,isDefault,isReceiveStation,marketName,marketAddress,marketPhone,contacts);
    }
    public Observable<MarketResponse> getMarket(String addream){
        return melreLorWuLiuApiService.getMarket(addream);
    }

    /**
     * A type of 0 selects getWithdrawals and 1 selects getWithdrawalsed. Any other value returns
     * null, and subscribing to null throws a NullPointerException, so callers must pass 0 or 1.
     */
    public Observable<WithdrawalsResponse> getWithdrawals(int type,int page, int size, String phone){
        Observable<WithdrawalsResponse> res=null;
        if (type==0){
            res= melreLorWuLiuApiService.getWithdrawals(page,size,phone);
        }else if (type==1){
            res=  melreLorWuLiuApiService.getWithdrawalsed(page,size,phone);
        }
        return res;
    }
    public Observable<PaidResponse> getPayOrder(int type, int page, int size, int status){
        return melreLorWuLiuApiService.getPayOrder(type,page,size,status);
    }
    public Observable<WaitPayResponse> getWaitPayOrder(int type, int page, int size, int status){
        return melreLorWuLiuApiService.getWaitPayOrder(type,page,size,status);
    }
    /**
     * A type of 0, 1 or 2 selects one of three detail endpoints. id is sent only for type 2. Any
     * other type returns null.
     */
    public Observable<PaidDetailResopnse> getAllDetail(int type, int id, String billNo){
        Observable<PaidDetailResopnse> res =null;
        if (type==0){
            res= melreLorWuLiuApiService.getHasDrawDetail(billNo);
        }
        if (type==1){
            res= melreLorWuLiuApiService.getDrawingDetail(billNo);
        }
        if (type==2){
            res= melreLorWuLiuApiService.getDrawDetail(id,billNo);
        }
        return res;
    }
    public Observable<SurePickUpResponse> surePickUp(List<String> list, String waybillNo){
        return melreLorWuLiuApiService.surePickUp(list,waybillNo);
    }
    public Observable<StringResponse> pickUp(List<String> list, String waybillNo){
        return melreLorWuLiuApiService.pickUp(list,waybillNo);
    }

    /**
     * The token argument is sent in addition to the interceptor's header.
     */
    public Observable<StringResponse> onlineOrder(int isPickup, int state, String marketName,
                                           int allWight, String  goodsAddress,int goodsAddressId,
                                           String remark,String token){
        return melreLorWuLiuApiService.onlineOrder(isPickup,state,marketName,allWight,goodsAddress,goodsAddressId,remark,token);
    }

    public Observable<QuerryBankcardResponse> querryBank(String cardNo){
        return melreLorWuLiuApiService.querryBank(cardNo);
    }

    public Observable<StringResponse> checkAddBankcardSmsCode(String smsCode){
        return melreLorWuLiuApiService.checkAddBankcardSmsCode(smsCode);
    }

    public Observable<VersionResponse> getVersion(int type, String version,String clientId){
        return melreLorWuLiuApiService.getVersion(type,version,clientId);
    }

    public Observable<DiscoverResponse> getShop(int page,int pageSize){
        return melreLorWuLiuApiService.getShop(page,pageSize);
    }
    public Observable<ShopResponse> getShopDetail(String sellerId,int page,int pageSize){
        return melreLorWuLiuApiService.getShopDetail(sellerId,pageSize,page);
    }

    public Observable<ShopDetailResponse> getProductDetail(String sellerId,int page,int pageSize){
        return melreLorWuLiuApiService.getProductDetail(sellerId,pageSize,page);
    }

    public Observable<LoginResponse> smsLogin(@Field("phone") String username,
                                       @Field("clientId") String password, @Field("code") String code){
        return melreLorWuLiuApiService.smsLogin(username,password,code);
    }
    public Observable<RecipientsInfoResponse> getRecipientsInfo(String orderNum){
     return melreLorWuLiuApiService.getRecipientsInfo(orderNum);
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

    public Observable<ParticularsResponse> getParticulars(int page, int size){
        return melreLorWuLiuApiService.getParticulars(page,size);
    }
    public Observable<ParticularsDetailsResponse> getParticularsDetails(int type){
        return melreLorWuLiuApiService.getParticularsDetails(type);
    }
    public Observable<MyBillResponse> getMybill(int page, int size){
        return melreLorWuLiuApiService.getMybill(page,size);
    }
    public Observable<MyBillDetailResponse> getMyBillDetails(int type){
        return melreLorWuLiuApiService.getMyBillDetails(type);
    }
    public Observable<MyAccountResponse> getMyAccount(){
        return melreLorWuLiuApiService.getMyAccount();
    }
    public Observable<FreightResponse> toTransfer(int id,int isPack,String waybillNo){
        return melreLorWuLiuApiService.toTransfer(id,isPack,waybillNo);
    }
    public Observable<GoodPayResponse> getHaveTransfer(int page, int size, String phone){
        return melreLorWuLiuApiService.getHaveTransfer(page,size,phone);
    }

    public Observable<GoodPayDetailResponse> getGoodPayDetail(String orderId){
        return melreLorWuLiuApiService.getGoodPayDetail(orderId);
    }

    public Observable<StringResponse> logging( @Body LoggingRequest loggingRequest){
        return melreLorWuLiuApiService.logging(loggingRequest);
    }

    public Observable<StringResponse> getRecommendCode(){
        return melreLorWuLiuApiService.getRecommendCode();
    }

    public Observable<StringResponse> takeOverGoods(String waybillNo, String imagId, String imagIndex){
        return melreLorWuLiuApiService.takeOverGoods(waybillNo,imagId,imagIndex);
    }


    public Observable<StringResponse> cancelWaybill(String waybillNos, String reasonId){
        return melreLorWuLiuApiService.cancelWaybill(waybillNos,reasonId);
    }

    public Observable<StringResponse> cancelPayment(String orderId, String mobilePhone){
        return melreLorWuLiuApiService.cancelPayment(orderId,mobilePhone);
    }
    public Observable<StringResponse> changePayPassword(String oldPayPwd, String payPwd, String confirmPayPwd, String smsCode){
        return melreLorWuLiuApiService.changePayPassword(oldPayPwd,payPwd,confirmPayPwd,smsCode);
    }
    public Observable<StringResponse> setPayPwd(String payPwd,String confirmPayPwd,String smsCode){
        return melreLorWuLiuApiService.setPayPwd(payPwd,confirmPayPwd,smsCode);
    }
    public Observable<StringResponse> uploadClientVersion(String deviceId, int clientVersion){
        return melreLorWuLiuApiService.uploadClientVersion(deviceId,clientVersion);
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

    public Observable<ShowAllsResponse> getShowAllsList(int page,int pageSize,int type){
        return melreLorWuLiuApiService.getShowAllsList(page,pageSize,type);
    }

    public Observable<ShowAllsResponse> getForAllsList(int page,int pageSize,int type){
        return melreLorWuLiuApiService.getForAllsList(page,pageSize,type);
    }
    /**
     * A type of 1 uses the show endpoint and 2 uses the for endpoint. Any other value returns the
     * local variable, which is always null.
     */
    public Observable<ShopMessageResponse> getShopMessage(int type,int page,int pageSize,int supplyId){
        Observable<ShopMessageResponse> shopMessageResponseObservable=null;
        if (type==1){
            return melreLorWuLiuApiService.getShopShowMessage(page,pageSize,supplyId);
        }

        if (type==2){
            return  melreLorWuLiuApiService.getShopForMessage(page,pageSize,supplyId);
        }

        return shopMessageResponseObservable;
    }

    public Observable<ShopMessageResponse> getShopShowMessage(int page,int pageSize,int supplyId){
        return melreLorWuLiuApiService.getShopShowMessage(page,pageSize,supplyId);
    }

    public Observable<ShopMessageResponse> getShopForMessage(int page,int pageSize,int supplyId){
        return melreLorWuLiuApiService.getShopForMessage(page,pageSize,supplyId);
    }

    public Observable<MyShowAllsResponse> getMyShowAllsList(int page,int pageSize,int type){
        return melreLorWuLiuApiService.getMyShowAllsList(page,pageSize,type);
    }

    public Observable<StringResponse> deleteShop(int id, int type){
        return melreLorWuLiuApiService.deleteShop(id,type);
    }

    public Observable<StringResponse> uploadTopic(int id, String  content, String  title, int categoryId){
        return melreLorWuLiuApiService.uploadTopic(id,content,title,categoryId);
    }

    public Observable<ChatTopicUserResponse> getAppChatTopicUser(int id, String sellerId, int type){
        return melreLorWuLiuApiService.getAppChatTopicUser(id,sellerId,type);
    }

    public Observable<SelGoodsTypeResponse> getSelGoodsType(){
        return melreLorWuLiuApiService.getSelGoodsType();
    }

    /**
     * typeId only chooses the endpoint and is not sent itself: 1 goes to publishShow and 2 to
     * publishSeeking. Any other value returns null.
     */
    public Observable<StringResponse> publish(String type, int id, List<String> ids, String description, int typeId, boolean isIsAddAllState,List<String> productParamsList  ){
        Observable<StringResponse> stringResponseObservable=null;
        switch (typeId){
            case 1:
                stringResponseObservable=melreLorWuLiuApiService.publishShow(type,id,ids,description,isIsAddAllState,productParamsList);
                break;
            case 2:
                stringResponseObservable=melreLorWuLiuApiService.publishSeeking(type,id,ids,description,isIsAddAllState,productParamsList);
                break;
            default:
                break;
        }
        return stringResponseObservable;
    }

    /**
     * This overload picks the show list for 1 and the seeking list for 2. Any other value returns
     * null; the no-argument getSelGoodsType is a separate endpoint.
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

    public Observable<ScrollInfoResponse> getHomeScroll(int type){
        return melreLorWuLiuApiService.getHomeScroll(type);
    }

    public Observable<BannerResponse> getHomeBanner(int type){
        return melreLorWuLiuApiService.getHomeBanner(type);
    }

    public Observable<BusinessContactsResponse> getBusinessContacts(int page,String content,int pageSize,int type,int sort){
        return melreLorWuLiuApiService.getBusinessContacts(page,content,pageSize,type,sort);
    }

    public Observable<SystemMessageResponse> getSystemMessage(){
        return melreLorWuLiuApiService.getSystemMessage();
    }

    public Observable<UserInfoResponse> getChatAccountInfo(String bunessId){
        return melreLorWuLiuApiService.getChatAccountInfo(bunessId);
    }

    public Observable<SonAccountResponse> getSonAccountList(){
        return melreLorWuLiuApiService.getSonAccountList();
    }

    public Observable<StringResponse> addAccount(String phone,String name,String password){
        return melreLorWuLiuApiService.addAccount(phone,name,password);
     }

    public Observable<StringResponse> remove(int type){
        return melreLorWuLiuApiService.remove(type);
    }

    public Observable<CityListResponse> getCityList(){
        return melreLorWuLiuApiService.getCityList();
    }



    public Observable<StringResponse> setPassword(String password,String password2){
        return melreLorWuLiuApiService.setPassword(password,password2);
    }

    public Observable<ChooseIdentityResponse> getRoles(){
        return melreLorWuLiuApiService.getRoles();
    }

    public Observable<RoleResponse> bindRole(String role){
        return melreLorWuLiuApiService.bindRole(role);
    }


    public Observable<ShopMarketResponse> getShopMarket(String text){
        return melreLorWuLiuApiService.getShopMarket(text);
    }


    public Observable<StringResponse> updateInformation(String provinceCode, String cityCode, String zoneCode){
        return melreLorWuLiuApiService.updateInformation(provinceCode,cityCode,zoneCode);
    }

    public Observable<ContactInformationResponse> getInformation(){
        return melreLorWuLiuApiService.getInformation();
    }

    public Observable<StringResponse> completeSupplierInfo(String businessName, String categoryId, String principal, String mobile, String wechatNo, String sex, String marketCode,String streetId,boolean isFlag,boolean isNoEmail,String icon,String pic1,String pic2,String img1,String img2,String img3){
        return melreLorWuLiuApiService.completeSupplierInfo(businessName,categoryId,principal,mobile,wechatNo,sex,marketCode,streetId,isFlag,isNoEmail,icon,pic1,pic2,img1,img2,img3);
    }

    public Observable<StringResponse> completeWholesalerInfo(String businessName, String categoryId, String principal, String mobile, String  wechatNo, String sex, String marketCode, String streetId, boolean isFlag, boolean isNoEmail, String icon, String pic1, String pic2, String img1, String img2, String img3, boolean isSupply){
        return melreLorWuLiuApiService.completeWholesalerInfo(businessName,categoryId,principal,mobile,wechatNo,sex,marketCode,streetId,isFlag,isNoEmail,icon,pic1,pic2,img1,img2,img3,isSupply);
    }
    public Observable<DiscoverDetailResponse> getShowDetail(int typeId){
        return melreLorWuLiuApiService.getShowDetail(typeId);
    }

    public Observable<DiscoverDetailResponse> getForDetail(int typeId){
        return melreLorWuLiuApiService.getForDetail(typeId);
    }

    public Observable<MyCardResponse> getMyCard(){
        return melreLorWuLiuApiService.getMyCard();
    }

    public Observable<StringResponse> upShopName(String name,int id){
        return melreLorWuLiuApiService.upShopName(name,id);
    }


    public Observable<StringResponse> updateStallAddress(String stallAddress){
        return melreLorWuLiuApiService.updateStallAddress(stallAddress);
    }

    public Observable<StringResponse> updateShopAddress(String address){
        return melreLorWuLiuApiService.updateShopAddress(address);
    }


    public Observable<StringResponse> updataCategory(int id,int categoryId){
        return melreLorWuLiuApiService.updataCategory(id,categoryId);
    }

    public Observable<StringResponse> updateStallDes(String stallDes){
        return melreLorWuLiuApiService.updateStallDes(stallDes);
    }

    public Observable<StringResponse> uploadStallImg(String stallImg){
        return melreLorWuLiuApiService.uploadStallImg(stallImg);
    }

    public Observable<StringResponse> deleteImage(String  picturePath){
        return melreLorWuLiuApiService.deleteImage(picturePath);
    }

    public Observable<MyBusinessResponse> getMyBusinessData(){
        return melreLorWuLiuApiService.getMyBusinessData();
    }

    public Observable<VisibilityCityResponse> getShowgoodsAuth( int caterotyId){
        return melreLorWuLiuApiService.getShowgoodsAuth(caterotyId);
    }

    public Observable<VisibilityCityResponse> getSeekinggoodsAuth( int caterotyId){
        return melreLorWuLiuApiService.getSeekinggoodsAuth(caterotyId);
    }

    public Observable<AdvancePoundageResponse> getAdvancePoundage( String  orderNum){
        return melreLorWuLiuApiService.getAdvancePoundage(orderNum);
    }

    public Observable<GoodsTypeCountSelectResponse> getCoodType( ){
        return melreLorWuLiuApiService.getCoodType();
    }

    public Observable<StringResponse> upShowPageView( int viewid ){
        return melreLorWuLiuApiService.upShowPageView(viewid);
    }

    public Observable<StringResponse> upForPageView( int viewId ){
        return melreLorWuLiuApiService.upForPageView(viewId);
    }


    public Observable<CompanyResponse> getCompany( String phone,String name ){
        return melreLorWuLiuApiService.getCompany(phone,name);
    }
}
