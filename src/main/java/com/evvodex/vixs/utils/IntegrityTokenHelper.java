/*
 * Runs a Play Integrity token check when the stored record does not yet hold the current app
 * version and language, and passes the outcome along with the path user/decodeIntegrityToken.
 * verifyIntegrityToken decides whether a check is due from the saved version code and the
 * pipe-joined list in integrity_key. requestIntegrityToken first prepares a token provider, then
 * asks it for a token bound to a fresh random hash. The token and every failure at either stage
 * end in sendIntegrityVerdict, whose callback method b appends the current pair to integrity_key
 * whatever error code was sent.
 */
package com.evvodex.vixs.utils;

import com.evvodex.common.base.BaseApplication;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.system.AppUtil;
import com.evvodex.vixs.entity.BaseTr;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.StandardIntegrityException;
import com.google.android.play.core.integrity.StandardIntegrityManager;

import java.math.BigInteger;
import java.security.SecureRandom;

public class IntegrityTokenHelper {

    /**
     * 向服务器发送验证结果
     *
     * @param errorCode   错误码
     * @param token       验证token
     * @param requestHash 随机值
     */
    public static void sendIntegrityVerdict(
            int errorCode,
            String token,
            String requestHash
    ) {

        // 发送到服务器
        BaseHttpRequest request = ViseHttp.a("user/decodeIntegrityToken");
        // The error code, the token (empty on failure) and the random hash go to c under the keys
        // code, integrity_token and request_hash.
        request.c("code", String.valueOf(errorCode));
        request.c("integrity_token", token);
        request.c("request_hash", requestHash);
        request.f(new ACallback<BaseTr>() {
            @Override
            public void b(BaseTr data) {
                String languageType = SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
                // Version code and language are joined with no separator, the same format
                // verifyIntegrityToken searches for; for example version 57 with language "en"
                // gives "57en".
                String appVersionCode = AppUtil.getVersionCode(BaseApplication.instance) + languageType;

                String integrityKey = SPUtils.getString2("integrity_key", "");
                // Entries are joined by "|": an empty key becomes "57en", and a later "57fr" makes
                // it "57en|57fr".
                if (!integrityKey.isEmpty()) {
                    integrityKey += "|" + appVersionCode;
                } else {
                    integrityKey = appVersionCode;
                }

                SPUtils.putString("integrity_key", integrityKey);
            }

            @Override
            public void a(int code, String msg) {

            }
        });

    }

    /**
     * 报告完整性报错
     *
     * @param requestHash 随机值
     * @param e           获取异常
     */
    public static void reportIntegrityError(String requestHash, Exception e) {
        // Play's own exception carries its error code to the server; any other exception is
        // reported with the fixed code -200 and its message is only logged locally.
        if (e instanceof StandardIntegrityException) {
            StandardIntegrityException sie = (StandardIntegrityException) e;
            sendIntegrityVerdict(sie.getErrorCode(), "", requestHash);
        } else {
            sendIntegrityVerdict(-200, "", requestHash);
            Logger.d("IntegrityTokenHelper", "发生非标准完整性错误: " + e.getMessage());
        }
    }

    /**
     * 请求完整性token
     */
    public static void requestIntegrityToken() {
        // 生成完整性验证随机值
        SecureRandom secureRandom = new SecureRandom();
        // A uniformly random non-negative number below 2^130, written in base 32, so at most 26
        // characters; the same value is used for the token request and the report.
        String requestHash = new BigInteger(130, secureRandom).toString(32);

        StandardIntegrityManager standardIntegrityManager = IntegrityManagerFactory.createStandard(BaseApplication.instance);

        StandardIntegrityManager.PrepareIntegrityTokenRequest prepareIntegrityTokenRequest =
                StandardIntegrityManager.PrepareIntegrityTokenRequest.builder()
                        // 云项目编号
                        .setCloudProjectNumber(0L)
                        .build();

        // Token retrieval has two asynchronous stages, preparing a provider and then requesting
        // from it; a failure in either stage goes to reportIntegrityError with the same hash.
        Task<StandardIntegrityManager.StandardIntegrityTokenProvider> providerTask =
                standardIntegrityManager.prepareIntegrityToken(prepareIntegrityTokenRequest);
        providerTask.addOnSuccessListener(new OnSuccessListener<StandardIntegrityManager.StandardIntegrityTokenProvider
                >() {
            @Override
            public void onSuccess(
                    StandardIntegrityManager.StandardIntegrityTokenProvider tokenProvider
            ) {

                // Binding the request hash lets the token be checked against the value sent next
                // to it in sendIntegrityVerdict.
                StandardIntegrityManager.StandardIntegrityTokenRequest standardIntegrityTokenRequest =
                        StandardIntegrityManager.StandardIntegrityTokenRequest.builder()
                .setRequestHash(requestHash).build();

                Task<StandardIntegrityManager.StandardIntegrityToken> tokenTask =
                        tokenProvider.request(standardIntegrityTokenRequest);

                tokenTask.addOnSuccessListener(standardIntegrityToken -> {
                            // 发送证书
                            String token = standardIntegrityToken.token();

                            // Code 0 marks the success path, the only call that passes a non-empty
                            // token.
                            sendIntegrityVerdict(0, token, requestHash);
                        })
                        .addOnFailureListener(e -> {
                            // 错误处理
                            reportIntegrityError(requestHash, e);
                        });
            }
        }).addOnFailureListener(e -> {
            reportIntegrityError(requestHash, e);
        });
    }


    /**
     * 验证完整性Token
     */
    public static void verifyIntegrityToken() {
        String languageType = SPUtils.getString2("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
        int versionCode = AppUtil.getVersionCode(BaseApplication.instance);
        // A missing saved value reads as 0, so the first run, or any version change, resets the
        // record and requests a new token right away.
        if (versionCode != SPUtils.getInt2(0, "integrity_version_code")) {
            SPUtils.putInt(versionCode, "integrity_version_code");
            // Clearing the list drops entries recorded under the previous version before the new
            // request starts.
            SPUtils.putString("integrity_key", "");

            requestIntegrityToken();
            return;
        }

        String appVersionCode = AppUtil.getVersionCode(BaseApplication.instance) + languageType;

        String integrityKey = SPUtils.getString2("integrity_key", "");
        // This is a substring test on the joined list, so a new language under the same version
        // also triggers a request.
        if (!integrityKey.contains(appVersionCode)) {
            requestIntegrityToken();
        }

    }

}
