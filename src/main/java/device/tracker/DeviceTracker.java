/*
 * Keeps a device identifier with an expiry time and hands codes to waiting listeners, doing the
 * file and network work on one background HandlerThread. init stores the settings and posts
 * INIT_CONFIG, and the handler thread then loads a saved deviceId/expiredTime JSON. If the stored
 * id is unexpired the thread notifies queued listeners with it, otherwise it requests a code
 * through CodeClient, and then it fetches device info. The pendingListeners queue and the
 * fetchingCode and fetchingDevice flags are shared across threads and guarded by this instance's
 * monitor. Fetches are posted only after init has set initialized, so init must run first.
 */
package device.tracker;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import app.sdk.client.bootstrap.core.log.ErrorLogger;
import app.sdk.identity.DidRecord;
import app.sdk.identity.SdkCredentials;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceTracker implements Handler.Callback {
    /**
     * Message codes that handleMessage switches on; any other value is reported as unhandled.
     */
    private static final int INIT_CONFIG = 0x4000;
    private static final int FETCH_DEVICE_ID = 0x4001;
    private static final int FETCH_DEVICE_INFO = 0x4002;

    public interface Listener {
        void onCode(String code);
    }

    public static DeviceTracker instance = new DeviceTracker();
    public CodeClient client = new CodeClient();
    public TrackerSettings settings;
    public Context context;

    public Handler handler;
    public HandlerThread thread;

    /**
     * Listeners waiting for a code; notifyListeners drains the whole queue.
     */
    public List<Listener> pendingListeners = new ArrayList<>();
    public boolean initialized;
    /**
     * Set while a request is in flight, so a second call on the same path returns at once instead
     * of sending another request.
     */
    public boolean fetchingCode;
    public boolean fetchingDevice;

    public final void notifyListeners(String returnCode) {
        ArrayList<Listener> listeners;
        synchronized (this) {
            if (pendingListeners == null || pendingListeners.size() == 0) {
                return;
            }
            // The queue is copied and cleared under the lock, and the callbacks then run outside
            // it, so a callback may call addListener without blocking on this monitor.
            listeners = new ArrayList<>(pendingListeners);
            pendingListeners.clear();
        }

        for (Listener l : listeners) {
            l.onCode(returnCode);
        }
    }

    /**
     * Answers at once when a stored id exists, even an expired one, and then posts a refresh if
     * that id is not valid; otherwise the listener is queued for the next notifyListeners.
     */
    public void addListener(Listener l) {
        boolean assigned;
        if (initialized && settings != null && settings.didRecord.did != null
                && !settings.didRecord.did.equals("")) {
            assigned = true;
        } else {
            assigned = false;
        }

        if (assigned) {
            l.onCode(settings.didRecord.did);
            if (!this.hasValidDeviceId()) {
                this.postMessage(FETCH_DEVICE_ID);
            }
        } else {
            synchronized (this) {
                pendingListeners.add(l);
            }
            // Before init nothing is posted, and the INIT_CONFIG handling later drains the queue.
            if (initialized) {
                this.postMessage(FETCH_DEVICE_ID);
            }
        }
    }

    /**
     * Only the first call has any effect. The external-storage check only records in
     * client.fileExists whether the file already existed, creating it if it did not, and any
     * failure there leaves that value false.
     */
    public synchronized void init(Context context, TrackerSettings setting,
                                  String appId) {
        if (!initialized) {
            this.settings = setting;
            this.context = context;
            client.appId = appId;
            boolean checkFile = false;
            try {
                if (setting.canUseExternalStorage()) {
                    File f = setting.getFile(setting.context.getPackageName(),
                            false);
                    if (f.exists()) {
                        checkFile = true;
                    } else {
                        f.createNewFile();
                    }
                }
            } catch (Exception ignored) {
            }
            client.fileExists = checkFile;
            initialized = true;

            this.postMessage(INIT_CONFIG);
        }

    }

    public final void fetchCode() {
        synchronized (this) {
            // Skips the request when a valid id is already stored.
            if (fetchingCode || hasValidDeviceId()) {
                return;
            }

            fetchingCode = true;
        }

        client.code = settings.preferences
                .getString("PREFERECE_ZALO_SDK_OAUTH_CODE", "");
        client.sdkId = settings.credentials.sdkId;
        try {
            CodeClient.CodeResult codeResult = client.requestCode(context, settings.didRecord.did);
            settings.saveCode(codeResult.code, codeResult.expireTime);
            // On an exception this line is not reached, so queued listeners stay queued until a
            // later success.
            notifyListeners(codeResult.code);
        } catch (Exception e) {
            ErrorLogger.error("ZDK", e);
        }

        synchronized (this) {
            fetchingCode = false;
        }

    }

    /**
     * Runs the request only when sdkId or privateKey is empty; when both are set it returns before
     * touching fetchingDevice.
     */
    public final void fetchDeviceInfo() {
        SdkCredentials sdkCredentials = settings.credentials;
        String sdkId = sdkCredentials.sdkId;
        String privateKey = sdkCredentials.privateKey;

        if (!TextUtils.isEmpty(sdkId) && !TextUtils.isEmpty(privateKey)) {
            return;
        }

        synchronized (this) {
            if (fetchingDevice) {
                return;
            }

            fetchingDevice = true;
        }

        try {
            client.code = settings.preferences
                    .getString("PREFERECE_ZALO_SDK_OAUTH_CODE", "");
            CodeClient.InfoResult deviceInfo = client.requestDeviceInfo(context);
            settings.saveDeviceInfo(deviceInfo.deviceId, deviceInfo.expiredTime);
        } catch (Exception e) {
            ErrorLogger.error("ZDK", e);
        }

        synchronized (this) {
            fetchingDevice = false;
        }
    }

    /**
     * An id counts as valid only after init, when it is non-empty and its expireTime is later than
     * now. For example, a file without expiredTime gives expireTime 0, which is never valid.
     */
    public final boolean hasValidDeviceId() {
        boolean validDid = false;
        if (initialized && settings != null) {
            DidRecord didRecord = settings.didRecord;
            String did = didRecord.did;

            if (didRecord.expireTime > System.currentTimeMillis() && (did != null && !did.equals(""))) {
                validDid = true;
            }
        }
        return validDid;
    }

    /**
     * Creates the handler thread on the first post. Because the method is synchronized, at most
     * one thread is ever started, and every message runs in order on that thread.
     */
    public final synchronized void postMessage(int what) {
        if (handler == null) {
            thread = new HandlerThread("zdt-device-tracker", 5);
            thread.start();
            handler = new Handler(thread.getLooper(), this);
        }

        Message msg = handler.obtainMessage(what);
        if (msg != null) {
            handler.sendMessage(msg);
        }

    }

    @Override
    public boolean handleMessage(Message message) {
        boolean handled = true;

        switch (message.what) {
            case INIT_CONFIG:
                // read saved deviceId state
                TrackerSettings settings = this.settings;
                Context context = settings.context;
                String tmp = null;

                // The saved state is tried first in external storage, when it is usable, and then
                // in the no-backup files directory. The second location is read only if the first
                // gave nothing.
                try {
                    if (settings.canUseExternalStorage()) {
                        File f = settings.getFile("ddinfo2", false);

                        if (f.exists()) {
                            tmp = settings.readFile(f).toString();
                        }
                    }
                } catch (Exception e) {
                    ErrorLogger.error("ZDK", e);
                }

                if (tmp == null) {
                    try {
                        File f = new File(context.getNoBackupFilesDir(), "ddinfo2");
                        tmp = settings.readFile(f).toString();
                    } catch (FileNotFoundException e) {
                        String notFound = String.format(Locale.getDefault(),
                                "file %s not found in internal storage", "ddinfo2");
                        ErrorLogger.log(2, "ZDK", notFound);
                        ErrorLogger.record(2, "ZDK", notFound);
                    } catch (Exception e) {
                        ErrorLogger.error("ZDK", e);
                    }
                }

                if (tmp == null) {
                    ErrorLogger.debug("can't read file ddinfo2");
                }

                // A JSON parse error is ignored, which leaves didRecord as it was. Missing keys
                // give "" and 0, so hasValidDeviceId then returns false.
                if (!TextUtils.isEmpty(tmp)) {
                    try {
                        JSONObject object = new JSONObject(tmp);
                        settings.didRecord.did = object.optString("deviceId");
                        settings.didRecord.expireTime = object.optLong("expiredTime");
                    } catch (JSONException ignored) {
                    }
                }
                ErrorLogger.debug("Loaded device info: " + settings.didRecord.toString());

                // A stored valid id satisfies the queued listeners directly. Otherwise fetchCode
                // runs synchronously here on the handler thread.
                if (hasValidDeviceId()) {
                    notifyListeners(settings.didRecord.did);
                } else {
                    fetchCode();
                }

                // Device info is fetched after the id or code step, still within this one message.
                settings.fetchDeviceInfo();
                this.fetchDeviceInfo();
                break;

            case FETCH_DEVICE_ID:
                fetchCode();
                break;

            case FETCH_DEVICE_INFO:
                fetchDeviceInfo();
                break;

            // Returning false lets the Handler fall back to its own handleMessage for unknown
            // codes.
            default:
                handled = false;
        }
        return handled;
    }

}
