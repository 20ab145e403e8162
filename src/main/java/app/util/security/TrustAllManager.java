package app.util.security;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public
class TrustAllManager implements X509TrustManager{
    @Override
    public
    void checkClientTrusted(X509Certificate[] x509Certificates, String s) {

    }

    @Override
    public
    void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    ((X509TrustManager) tm).checkServerTrusted(x509Certificates, s);
                    return;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager");
    }

    @Override
    public
    X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
