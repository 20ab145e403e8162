package app.deeplink;

import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinksImpl;

import java.util.HashMap;
import java.util.Map;

public class DynamicLinkFactory {
    public static DynamicLinkFactory instance;

    public static DynamicLinkFactory getInstance() {
        if (instance == null) {
            synchronized (DynamicLinkFactory.class) {
                if (instance == null) {
                    instance = new DynamicLinkFactory();
                }
            }
        }
        return instance;
    }

    /**
     * 构建分享链接
     *
     * @param linkType 链接类型
     * @param param    参数
     * @return 构建完成的url链接
     */
    public String buildShareLink(String linkType, HashMap<String, String> param) {
        // dynamic link配置
        FirebaseDynamicLinks mFirebaseDynamicLinks = FirebaseDynamicLinks.getInstance();
        DynamicLink.Builder mDynamicLinkBuilder = mFirebaseDynamicLinks.createDynamicLink();

        //1.2.设置link DeepLink
        String params = "";
        // An empty map gives no query string. For {id=7, lang=en} the result is "?id=7&lang=en"
        // once the trailing "&" is cut, in HashMap iteration order, and keys and values are not
        // URL-encoded.
        if (param.size() == 0) {
            params = "";
        } else {
            StringBuilder paramsBuilder = new StringBuilder();
            paramsBuilder.append("?");
            for (Map.Entry<String, String> entry : param.entrySet()) {
                paramsBuilder.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
            }
            params = paramsBuilder.toString();

            if (params.endsWith("&")) {
                params = paramsBuilder.substring(0, paramsBuilder.lastIndexOf("&"));
            }
        }
        String shareUrl = "https://share-host.example/" + linkType + params;
        mDynamicLinkBuilder.b.putParcelable("link", Uri.parse(shareUrl));

        // The fixed prefix is matched against the app.goo.gl and page.link host patterns, and the
        // scheme-less "domain" key is set only on a match.
        if ("https://links.example/".matches("(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl$") ||
                "https://links.example/".matches("(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link$")
        ) {
            mDynamicLinkBuilder.a.putString("domain", "https://links.example/".replace("https://", ""));
        }
        //1.3.设置域名DomainUriPrefix
        mDynamicLinkBuilder.a.putString("domainUriPrefix", "https://links.example/");

        //2.设置Android
        FirebaseApp.getInstance();
        Bundle androidParameters = new Bundle();
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.a();
        // The package name goes under "apn" in the same bundle that holds the "link" value.
        androidParameters.putString("apn", firebaseApp.a.getPackageName());
        mDynamicLinkBuilder.b.putAll(androidParameters);

        //3.设置iOS
        Bundle iosParameters = new Bundle();
        // The iOS bundle id and App Store id go under "ibi" and "isi" beside the Android
        // parameters.
        iosParameters.putString("ibi", "YOUR_IOS_BUNDLE_ID");
        iosParameters.putString("isi", "YOUR_APP_STORE_ID");
        mDynamicLinkBuilder.b.putAll(iosParameters);

        // 4.生成长链接：优先使用已设置的dynamicLink，否则由域名前缀和参数拼接
        FirebaseDynamicLinksImpl.verifyDomainUriPrefix(mDynamicLinkBuilder.a);
        Bundle builderParameters = mDynamicLinkBuilder.a;
        FirebaseDynamicLinksImpl.verifyDomainUriPrefix(builderParameters);
        // If no dynamicLink is present, the URL takes the prefix's scheme, authority and path and
        // adds one query parameter per non-null entry of the "parameters" bundle.
        Uri dynamicLink = (Uri) builderParameters.getParcelable("dynamicLink");
        if (dynamicLink == null) {
            Uri.Builder uriBuilder = new Uri.Builder();
            Uri prefix = Uri.parse(builderParameters.getString("domainUriPrefix"));
            uriBuilder.scheme(prefix.getScheme());
            uriBuilder.authority(prefix.getAuthority());
            uriBuilder.path(prefix.getPath());
            Bundle parameters = builderParameters.getBundle("parameters");
            for (String key : parameters.keySet()) {
                Object value = parameters.get(key);
                if (value != null) {
                    uriBuilder.appendQueryParameter(key, value.toString());
                }
            }
            dynamicLink = uriBuilder.build();
        }
        return dynamicLink.toString();
    }
}
