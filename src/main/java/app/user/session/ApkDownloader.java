/*
 * Downloads an APK through the system DownloadManager, shows its progress in an upgrade dialog,
 * and starts the package installer when the finished-download broadcast arrives. The constructor
 * gets the DownloadManager and builds a ProgressObserver and a DownloadReceiver, which share this
 * object's downloadId, downloadManager and progressListener. ProgressObserver.onChange reads bytes
 * and total size through queryDownloadStatus and writes a percentage into the dialog.
 * DownloadReceiver.onReceive passes the broadcast to installDownloadedApk, which acts only when
 * the broadcast's id equals downloadId and picks the APK URI form by Android version.
 */
package app.user.session;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.evvodex.vixs.R;

import com.evvodex.common.utils.view.ToastUtils;

import app.ui.dialog.UpgradeDownloadListener;

import java.io.File;
import java.lang.ref.WeakReference;

/***
 * Apk下载：监听下载进度，下载完成后按Android版本兼容地安装。
 */
public class ApkDownloader {

    //下载管理器
    public DownloadManager downloadManager;
    /**
     * Id of the download being tracked. The observer queries by this id, and installDownloadedApk
     * ignores completion broadcasts carrying any other id. It is 0 until assigned.
     */
    public long downloadId;
    //下载完成的广播接收器
    public DownloadReceiver downloadReceiver;
    //下载进度回调监听器
    public ProgressListener progressListener;
    public ProgressObserver progressObserver;
    //宿主Activity的弱引用
    public WeakReference<Activity> activityRef;
    /**
     * On Android 7.0 and above the installer looks for a file with this name in the app's external
     * Downloads directory, so it must match the name the download was saved under.
     */
    public String apkFileName;

    public ApkDownloader(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        // get() cannot return null here, because the activity argument is still strongly held for
        // the length of this call.
        downloadManager = (DownloadManager) activityRef.get().getSystemService(Context.DOWNLOAD_SERVICE);
        // new Handler() binds to the looper of the thread running this constructor, and onChange
        // runs there. Its dialog updates therefore need that thread to be the main thread.
        progressObserver = new ProgressObserver(activity, new Handler());
        downloadReceiver = new DownloadReceiver();
        this.apkFileName = "bookhub_test.apk";
    }

    //执行安装逻辑
    public static void installDownloadedApk(ApkDownloader downloader, Context context, Intent intent) {
        // The value is -1 when the extra is missing, which only matches if downloadId is also -1.
        long receiverDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

        Intent install = new Intent();
        // NEW_TASK is needed because context may not be an Activity, for example the context
        // handed to a broadcast receiver.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        install.setAction(Intent.ACTION_VIEW);

        if (receiverDownloadId == downloader.downloadId) {
            Uri apkUri = null;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                //适配6.0以前
                apkUri = downloader.downloadManager.getUriForDownloadedFile(receiverDownloadId);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                //适配6.0
                File apkFile = getDownloadedFile(context, receiverDownloadId);
                if (apkFile == null) {
                    // With no successful record or no usable path, the installer is not started
                    // and nothing is reported.
                    return;
                }
                apkUri = Uri.fromFile(apkFile);
            } else {
                //适配7.0及以上
                File apkFiles = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), downloader.apkFileName);
                // The authority must match a FileProvider declared for this app, or getUriForFile
                // throws IllegalArgumentException.
                apkUri = FileProvider.getUriForFile(context, "com.evvodex.vixs.service.UploadProvider", apkFiles);
                // Lets the installer activity open the content URI for the duration of the started
                // activity.
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                install.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }

            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
            context.startActivity(install);
        }
    }

    //返回下载的文件
    private static File getDownloadedFile(Context context, long downloadId) {
        // Only a row with this id and STATUS_SUCCESSFUL counts, so pending, running or failed
        // downloads return null. So do an id of -1 and a missing DownloadManager service.
        DownloadManager downloadManager = (DownloadManager) context
                .getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadId != -1 && downloadManager != null) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
            Cursor cursor = downloadManager.query(query);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // COLUMN_LOCAL_URI holds a URI string, and its path part becomes the File.
                        // An empty URI or an empty path falls through to the null return.
                        @SuppressLint("Range") String downloadLocalUri = cursor
                                .getString(cursor
                                        .getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                        if (!TextUtils.isEmpty(downloadLocalUri)) {
                            String path = Uri.parse(downloadLocalUri).getPath();
                            if (!TextUtils.isEmpty(path)) {
                                return new File(path);
                            }
                        }
                    }
                } finally {
                    // Closing in finally releases the cursor on both the early return and the
                    // fall-through path.
                    cursor.close();
                }
            }
        }
        return null;
    }

    //下载进度监听
    public class ProgressObserver extends ContentObserver {
        public Activity activity;

        public ProgressObserver(Activity activity, Handler handler) {
            super(handler);
            this.activity = activity;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            /**
             * 使用数组的形式，返回下载进度：类型为float数组
             */
            float[] bytesAndStatus = queryDownloadStatus(activity);
            if (progressListener != null) {
                float downloadedSize = bytesAndStatus[0];
                float totalSize = bytesAndStatus[1];
                // progressListener must be an UpgradeDownloadListener, or this cast throws
                // ClassCastException.
                UpgradeDownloadListener listener = (UpgradeDownloadListener) progressListener;
                // This is float division: 512000 of 2048000 bytes gives 25. When the query found
                // nothing both values are 0, so 0/0 is NaN and the int cast yields 0.
                int percent = (int) (downloadedSize / totalSize * 100.0F);
                listener.dialog.binding.progressText.setText(percent + "%");
                listener.dialog.binding.progressBar.setProgress(percent);
            }
        }
    }

    //下载广播接收器
    public class DownloadReceiver extends BroadcastReceiver {
        //执行版本兼容：安装
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every branch ends in installDownloadedApk. ApkDownloader.this ties the receiver to
            // the downloadId and downloadManager of its outer instance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boolean installAllowed = context.getPackageManager().canRequestPackageInstalls();
                if (installAllowed) {
                    installDownloadedApk(ApkDownloader.this, context, intent);
                } else {
                    installDownloadedApk(ApkDownloader.this, context, intent);
                }
            } else {
                installDownloadedApk(ApkDownloader.this, context, intent);
            }
        }
    }

    //查询APK的下载情况：数组的大小为3：
    // 0：已下载的字节数
    // 1：APK包的全部大小
    // 2：下载状态（DownloadManager.COLUMN_STATUS），STATUS_SUCCESSFUL表明下载完成
    private float[] queryDownloadStatus(Activity activity) {
        // This is the fallback result: all zeros when no row matches or the query fails, which
        // onChange shows as 0%.
        float[] bytesAndStatus = new float[]{0, 0, 0};
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        try {
            Cursor cursor = downloadManager.query(query);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // Values are read with getInt and widened to float. Index 2 holds the raw
                        // status code, not a byte count.
                        bytesAndStatus[0] = cursor.getInt(cursor.getColumnIndexOrThrow(
                                DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        bytesAndStatus[1] = cursor.getInt(cursor.getColumnIndexOrThrow(
                                DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                        bytesAndStatus[2] = cursor.getInt(cursor.getColumnIndex(
                                DownloadManager.COLUMN_STATUS));
                    }
                } finally {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            // Any exception from the query or a column lookup becomes a short network-failure
            // toast, and the zero array is still returned.
            ToastUtils.show(activity.getResources().getString(R.string.error_network_failure), Toast.LENGTH_SHORT);
        }
        return bytesAndStatus;
    }

    //apk文件下载进度监听接口
    public interface ProgressListener {
    }
}
