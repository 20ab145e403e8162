/*
 * TLS helpers built on the platform's default certificate checks. The private trust manager
 * forwards every check to platformTrustManager, which builds a new default TrustManagerFactory on
 * each call. One hostname verifier rejects every host, and the other defers to
 * HttpsURLConnection's default verifier. SSLParams has no members.
 */
package com.evvodex.common.utils;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SSLUtil {
    /**
     * Every check is delegated, so a chain passes only when the default system validation passes
     * it. The issuer list falls back to an empty array if no platform manager can be built.
     */
    private static final TrustManager disabledTrustManager = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            try {
                return platformTrustManager().getAcceptedIssuers();
            } catch (CertificateException e) {
                return new X509Certificate[0];
            }
        }
    };

    public static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default CA store.
            factory.init((KeyStore) null);
            // Returns the first X509 manager found. Setup failures are rethrown as
            // CertificateException, so callers handle a single exception type.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager available");
    }

    public static class SafeHostnameVerifier implements HostnameVerifier {
        public SafeHostnameVerifier() {
        }

        @Override
        public final boolean verify(String hostname, SSLSession session) {
            // Returns false for every hostname, so any connection using this verifier fails
            // hostname verification.
            return false;
        }
    }

    public static class UnSafeHostnameVerifier implements HostnameVerifier {
        public UnSafeHostnameVerifier() {
        }

        @Override
        public final boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }

    public static class SSLParams {
        public SSLParams() {
        }
    }
}
