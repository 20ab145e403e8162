/*
 * Accepts every client chain and checks server chains with the manager returned by
 * SSLUtil.platformTrustManager(). That manager is looked up anew on each call, and its
 * CertificateException reaches the caller. No accepted issuers are reported.
 */
package app.util.security;

import com.evvodex.common.utils.SSLUtil;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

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
        SSLUtil.platformTrustManager().checkServerTrusted(x509Certificates, s);
    }

    @Override
    public
    X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
