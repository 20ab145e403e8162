package device.tracker;

import android.content.Context;
import android.content.SharedPreferences;

import app.sdk.identity.DidRecord;
import app.sdk.identity.SdkCredentials;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the bootstrap SDK's tracker settings (the SDK is not served): the SDK's preferences,
 * the did (the code the tracker hands out, with its expiry) and the SDK credentials. A saved code is
 * written as {deviceId, expiredTime} to the file "ddinfo2" in the no-backup folder, and to the app's
 * external files folder when it can be used; saved device info goes into the preferences, from which
 * fetchDeviceInfo() loads the credentials.
 */
public class TrackerSettings {
    public final Context context;
    public final SharedPreferences preferences;
    public final DidRecord didRecord = new DidRecord();
    public final SdkCredentials credentials = new SdkCredentials();

    public TrackerSettings(Context context) {
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences("com.ralravel.zalo.sdk.tracker", Context.MODE_PRIVATE);
    }

    public boolean canUseExternalStorage() {
        return context.getExternalFilesDir(null) != null;
    }

    public File getFile(String name, boolean internal) {
        File dir = internal || !canUseExternalStorage() ? context.getNoBackupFilesDir() : context.getExternalFilesDir(null);
        return new File(dir, name);
    }

    public StringBuilder readFile(File file) throws IOException {
        if (!file.exists()) {
            throw new FileNotFoundException(file.getPath());
        }
        return new StringBuilder(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    public synchronized void saveCode(String code, long expireTime) throws IOException, JSONException {
        didRecord.did = code;
        didRecord.expireTime = expireTime;
        byte[] json = new JSONObject().put("deviceId", code).put("expiredTime", expireTime).toString()
                .getBytes(StandardCharsets.UTF_8);
        write(getFile("ddinfo2", true), json);
        if (canUseExternalStorage()) {
            write(getFile("ddinfo2", false), json);
        }
    }

    public synchronized void saveDeviceInfo(String deviceId, long expiredTime) {
        preferences.edit().putString("sdkId", deviceId).putLong("sdkIdExpiredTime", expiredTime).apply();
        credentials.sdkId = deviceId;
    }

    /** Loads the saved credentials; an expired SDK id is dropped so that it is fetched again. */
    public synchronized void fetchDeviceInfo() {
        if (preferences.getLong("sdkIdExpiredTime", 0L) > System.currentTimeMillis()) {
            credentials.sdkId = preferences.getString("sdkId", null);
        }
        credentials.privateKey = preferences.getString("privateKey", null);
    }

    private static void write(File file, byte[] bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }
}
