/*
 * Derives a device identifier string from the secure ANDROID_ID. When that ID is null or empty, it
 * uses a random UUID kept in the "SPHelper" preferences under "UUID", so later calls reuse the
 * same value. The preferences object is cached in the shared static AppHelper.spHelperPrefs and
 * created the first time it is needed.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import d.a0.AppHelper;

import java.util.UUID;

public class DeviceIdUtils {

    public static
    String getDeviceUuid(Application mApplication){
        //AND_ID
        String m_szAndId=Settings.Secure.getString(
                mApplication.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if(m_szAndId==null){
            m_szAndId="";
        }

        UUID uuid;
        //Compute a unique code
        uuid=new UUID(m_szAndId.hashCode(),
                ((long)m_szAndId.hashCode() <<32));

        String m_szDevIdShort=uuid.toString();
        if(TextUtils.isEmpty(m_szAndId)){
            if(AppHelper.spHelperPrefs==null){
                AppHelper.spHelperPrefs=mApplication.getSharedPreferences("SPHelper",Context.MODE_PRIVATE);
            }
            m_szDevIdShort=AppHelper.spHelperPrefs.getString("UUID","");
            if(TextUtils.isEmpty(m_szDevIdShort)){
                m_szDevIdShort=UUID.randomUUID().toString();
                if(AppHelper.spHelperPrefs==null){
                    AppHelper.spHelperPrefs=mApplication.getSharedPreferences("SPHelper",Context.MODE_PRIVATE);
                }
                AppHelper.spHelperPrefs.edit().putString("UUID",m_szDevIdShort).apply();
            }
        }

        return m_szDevIdShort;
    }

}
