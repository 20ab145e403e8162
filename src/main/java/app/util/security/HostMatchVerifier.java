/*
 * Accepts a hostname only when it equals the configured host, ignoring case. A null or empty host
 * rejects every name, and the SSL session is never examined.
 */
package app.util.security;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public
class HostMatchVerifier implements HostnameVerifier{
    public String host;
    public HostMatchVerifier(String host){
        this.host=host;
    }

    // 主机名与配置的host一致即通过
    @Override
    public
    boolean verify(String hostname, SSLSession sslSession){
        return host!=null && !"".equals(host)&&this.host.equalsIgnoreCase(hostname);
    }
}
