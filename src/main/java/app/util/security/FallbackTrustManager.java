/*
 * Chained X509TrustManager that checks a server chain first against the platform's default trust
 * store. Only if that check throws a CertificateException does it try a caller-supplied fallback.
 * Client chains are accepted without checks, and no accepted issuers are reported.
 */
package app.util.security;

import d.a0.AppHelper;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 基于默认系统担保人的定制认证管理器
 */
public
class FallbackTrustManager implements X509TrustManager{
    public X509TrustManager systemTrustManager;
    public X509TrustManager fallbackTrustManager;

    /**
     * 从指定的后备证书信任管理器构造一个“链式”信任管理器
     * @param fallbackTrustManager
     * @throws KeyStoreException
     * @throws NoSuchAlgorithmException
     */
    public 
    FallbackTrustManager( X509TrustManager  fallbackTrustManager) throws  KeyStoreException  , NoSuchAlgorithmException {

        TrustManagerFactory trustManagerFactory=TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Initialising with a null KeyStore makes the factory use the platform's default trusted
        // certificates.
        trustManagerFactory.init((KeyStore) null);

        // The system manager is whatever AppHelper.findX509TrustManager picks from the factory's
        // managers.
        systemTrustManager=AppHelper.findX509TrustManager(trustManagerFactory.getTrustManagers());
        this.fallbackTrustManager=fallbackTrustManager;
    }

    /**
     * 根据证书信任管理器验证证书
     * 如果链式就用这种方法来验证 X509证书来自给定的证书链
     * @param x509Certificates
     * @param s
     * @throws CertificateException
     */
    @Override
    public
    void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
      try {
          systemTrustManager.checkServerTrusted(x509Certificates, s);
      }catch (CertificateException e){
          // Any exception from the fallback propagates, so a chain fails only when both managers
          // reject it. Exceptions other than CertificateException from the system check skip the
          // fallback entirely.
          fallbackTrustManager.checkServerTrusted( x509Certificates, s);
      }
    }

    @Override
    public
    void checkClientTrusted(X509Certificate[] x509Certificates, String s) {

    }

    @Override
    public
    X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }



}
