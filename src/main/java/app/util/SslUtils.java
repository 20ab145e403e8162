/*
 * Builds JSSE key and trust managers from caller-supplied streams. It also offers a hostname
 * verifier that defers to the HttpsURLConnection default, and an X509TrustManager that defers to
 * TrustAllManager. createKeyManagers reads a BKS keystore for client authentication, and
 * createTrustManagers turns certificate streams into an in-memory trust store. Both return null
 * when given nothing usable and wrap any exception in an IllegalStateException.
 */
package app.util;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.util.security.TrustAllManager;

public class SslUtils {
    /**
     * 返回表示客户端身份验证的密钥管理器的数组，如果不需要身份验证，则为null。
     *
     * @param bksFile 客户端的证书的BKS文件
     * @param password 客户端证书的密码
     * @returns 返回ClientKeyManagers数组
     */
    public static
    KeyManager[] createKeyManagers( InputStream bksFile,String password){
        // The method needs both the stream and the password; if either is null, no key managers
        // are built and the caller gets null.
        if(bksFile!=null && password!=null){
            try {
                KeyStore keyStore=KeyStore.getInstance("BKS");
                keyStore.load(bksFile,password.toCharArray());

                KeyManagerFactory keyManagerFactory=KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                // The same password unlocks the keystore and recovers its private keys, so a key
                // protected by a different password fails here.
                keyManagerFactory.init(keyStore,password.toCharArray());
                return  keyManagerFactory.getKeyManagers();
            }catch (Exception e){
                throw new IllegalStateException(e);
            }
        }
        return null;
    }

    /**
     * 获取受信任管理器列表，并接受X.509证书输入流
     *
     * @param certificates 证书的输入流数组
     * @return 返回TrustManager[]
     */
    public static
    TrustManager[] createTrustManagers(InputStream... certificates){
        // A null or empty varargs array yields null rather than an empty trust store.
        if(certificates!=null && certificates.length>0){
            try {
                CertificateFactory certificateFactory=CertificateFactory.getInstance("X.509");
                KeyStore keyStore=KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading with null creates an empty keystore that will hold only the given
                // certificates.
                keyStore.load(null);

                //加载证书链
                int index=0;
                for(InputStream certificate:certificates){
                    // Aliases are the stream positions as strings, so three streams are stored as
                    // "0", "1" and "2".
                    String certificateAlias=Integer.toString(index++);

                    keyStore.setCertificateEntry(certificateAlias,certificateFactory.generateCertificate(certificate));
                    try{
                        if(certificate!=null){
                            certificate.close();
                        }
                    }catch (IOException e){
                        e.getMessage();
                    }
                }

                //initialize trust manager factory with the read truset store
                TrustManagerFactory trustManagerFactory=TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init(keyStore);
                return trustManagerFactory.getTrustManagers();
            }catch (Exception e){
                throw new IllegalStateException(e);
            }finally {
                for(InputStream certificate:certificates){
                    try{
                        if(certificate!=null){
                            certificate.close();
                        }
                    }catch (IOException e){
                        e.getMessage();
                    }
                }
            }
        }
        return null;
    }

    /**
     * 使用平台默认的主机名验证器验证主机名
     */
    public static
    class TrustAllHostnameVerifier implements HostnameVerifier{
        @Override
        public
        boolean verify(String hostname,SSLSession sslSession){
            // The default verifier is fetched on each call, so a later setDefaultHostnameVerifier
            // change also applies to existing instances.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname,sslSession);
        }
    }

    /**
     * Client checks accept anything. Server checks go through a new TrustAllManager each time and
     * fail with whatever CertificateException it raises. The field is public and not final, so
     * callers read whatever was last assigned.
     */
    public static X509TrustManager TRUST_ALL_MANAGER=new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) {

        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
            new TrustAllManager().checkServerTrusted(x509Certificates, s);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    };


}
