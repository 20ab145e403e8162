package app.util.security;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public
class HostMatchVerifier implements HostnameVerifier{
    public String host;
    public HostMatchVerifier(String host){
        this.host=host;
    }

    // 主机名包含在配置的host字符串中即通过
    @Override
    public
    boolean verify(String hostname, SSLSession sslSession){
        return host!=null && !"".equals(host)&&this.host.contains(hostname);
    }
}
