/*
 * Builds and caches the single OkHttpClient that the network layer shares. getOkHttpClient creates
 * it on first call through initOkHttpClient. initOkHttpClient sets 6-second timeouts, connection
 * retry and the platform-default TLS trust manager. It also adds three application interceptors,
 * which run in the order added: the offline cache switch, an HttpLoggingInterceptor, then the
 * header interceptor. The header interceptor reads the current user from the MainViewModel held in
 * mSharedViewModel. initOkHttpClient assigns that field before returning the built client, so it
 * is set before any request can run.
 */
package com.sw.ugames.net;

import android.annotation.SuppressLint;

import com.sw.ugames.app.ShoukaApplication;
import com.sw.ugames.bean.UserBean;

import app.main.core.viewmodel.global.MainViewModel;
import app.util.AppNavigator;
import app.util.LogUtil2;
import app.util.NetworkUtils;

import java.io.IOException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.CacheControl;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpClientManager extends OkHttpClient {

    public static boolean isLogin = false;

    /**
     * Each of the three timeouts is a count of seconds, applied by initOkHttpClient with
     * TimeUnit.SECONDS.
     */
    public static final int TIMEOUT_CONNECTION_SECOND = 6;
    public static final int TIMEOUT_READ_SECOND = 6;
    public static final int TIMEOUT_WRITE_SECOND = 6;

    private static boolean isCache = false;
    /**
     * Null until the first getOkHttpClient call builds the client; later calls return the same
     * instance.
     */
    public static OkHttpClient okHttpClient;

    /**
     * Assigned at the end of initOkHttpClient; userInfoInterceptor reads it on every request.
     */
    private static MainViewModel mSharedViewModel;

    private static Interceptor userInfoInterceptor
            = new Interceptor() {
        public String token;

        @Override
        public Response intercept(Chain chain)
                throws IOException {
            // Reads the user at request time, not at build time, so a login or logout takes effect
            // on the next request without rebuilding the client.
            UserBean new_user = mSharedViewModel.userInfo.getValue();
            if (new_user!=null) {
                token = new_user.getJwt();
            }else {
                // With no UserBean in userInfo the token is set to an empty string, so the
                // APP-X-AuthJwt header is still added.
                token = "";
            }
            Request orignal = chain.request();
            // Requests are immutable, so the headers go onto a copy from newBuilder; addHeader
            // appends, so a header of the same name already on the request is kept alongside the
            // new one.
            Request.Builder requestBuilder = orignal.newBuilder().addHeader("Accept", "application/json")
                    .addHeader("APP-X-AuthJwt", token+"")
                    .addHeader("version", AppNavigator.getAppVersion(ShoukaApplication.getInstance()));
            Request request = requestBuilder.build();

            return chain.proceed(request);
        }
    };



    // 包含网络状态｜日志等拦截器
    private static Interceptor networkInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain)
                throws IOException {
            Request request = chain.request();
            String url = request.url().toString();
            Request.Builder requestBuilder = request.newBuilder();
            LogUtil2.d("network request url："+url);
            // When NetworkUtils reports no connection, FORCE_CACHE makes OkHttp answer only from
            // its cache; if nothing cached can serve the request, OkHttp returns a 504 response
            // instead of going to the network.
            if (!NetworkUtils.isNetworkAvailable(ShoukaApplication.getInstance())) {
                requestBuilder.cacheControl(CacheControl.FORCE_CACHE);
                LogUtil2.e("network isn't connected，please check it!");
            }
            Response response = chain.proceed(requestBuilder.build());
            return response;
        }
    };

    public static OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = initOkHttpClient();
        }
        return okHttpClient;
    }


    private static OkHttpClient initOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.connectTimeout(TIMEOUT_CONNECTION_SECOND, TimeUnit.SECONDS);
        builder.readTimeout(TIMEOUT_READ_SECOND, TimeUnit.SECONDS);
        builder.writeTimeout(TIMEOUT_WRITE_SECOND, TimeUnit.SECONDS);
        // Lets OkHttp retry by itself after connection-level failures; this is separate from the
        // Rx retryWhen that RetrofitServiceManager adds.
        builder.retryOnConnectionFailure(true);
        // Application interceptors run in the order added, so this offline check and the logger
        // see the request before userInfoInterceptor adds its headers.
        builder.addInterceptor(networkInterceptor);

        builder.addInterceptor(new HttpLoggingInterceptor());
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory fall back to the platform's default set of trusted
            // certificate authorities.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // The socket factory needs exactly one X509TrustManager; any other result throws, the
            // catch below prints it, and the builder keeps OkHttp's default TLS setup.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            // Passing the trust manager together with the factory lets OkHttp build its
            // certificate chain cleaning from the same trust source.
            builder.sslSocketFactory(sslSocketFactory, trustManager);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkHttpClient.Builder clientBuilder = builder.addInterceptor(userInfoInterceptor);

        ShoukaApplication application = ShoukaApplication.getInstance();
        // Needs the application's ViewModel provider, so it is set here; requests through this
        // client can only start after build returns.
        mSharedViewModel = application.getAppViewModelProvider(application).get(MainViewModel.class);
        return clientBuilder.build();
    }


    /**
     * 支持全部https站点访问
     */
    public static class TrustAllManager implements X509TrustManager {

        private TrustAllManager() {
        }

        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    /**
     * 创建SSLSocketFactory
     *
     * @return SSLSocketFactory
     */
    @SuppressLint("TrulyRandom")
    private static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory sSLSocketFactory = null;

        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{new TrustAllManager()}, new SecureRandom());
            sSLSocketFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }

        return sSLSocketFactory;
    }
}
