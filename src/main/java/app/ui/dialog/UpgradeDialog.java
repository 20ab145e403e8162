/*
 * Centered dialog that shows upgrade text and downloads a new APK through the system
 * DownloadManager; the user cannot cancel it. newInstance packs type, content and apkUrl into the
 * arguments. onCreateView creates the ApkDownloader with its progress listener and binds the
 * progress_panel views, and onViewCreated shows the content and, for type 2, starts the download
 * at once. onResume and onPause register and unregister the downloader's content observer and
 * completion receiver. onDestroy removes the download by its id.
 */
package app.ui.dialog;

import android.app.DownloadManager;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvodex.vixs.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.ui.binding.ProgressPanelBinding;
import app.user.session.ApkDownloader;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.File;
import java.util.Objects;

public class UpgradeDialog extends DialogFragment {
    public ApkDownloader downloader;
    public ProgressPanelBinding binding;
    public String apkUrl;
    public UpgradeCallback callback;

    /**
     * Type 2 makes onViewCreated start the download as soon as the view exists; with other types
     * the dialog only shows the content and wires the buttons.
     */
    public static UpgradeDialog newInstance(int type, String content, String apkUrl) {
        UpgradeDialog dialog = new UpgradeDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("content", content);
        bundle.putString("apkUrl", apkUrl);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentActivity appCompatActivity = getActivity();
        // Each view creation builds a new downloader, so the download id later removed in
        // onDestroy belongs to the latest one.
        downloader = new ApkDownloader(appCompatActivity);
        downloader.progressListener = new UpgradeDownloadListener(this);
        View inflate = getLayoutInflater().inflate(R.layout.progress_panel, null, false);
        // i holds the id under lookup, so the exception below names the first view that is
        // missing.
        int i = R.id.view_06c5;
        ProgressBar progressBar = inflate.findViewById(i);
        if (progressBar != null) {
            i = R.id.view_06c6;
            TextView titleText = inflate.findViewById(i);
            if (titleText != null) {
                i = R.id.view_06ca;
                LinearLayout row1 = inflate.findViewById(i);
                if (row1 != null) {
                    i = R.id.view_06cb;
                    LinearLayout row2 = inflate.findViewById(i);
                    if (row2 != null) {
                        i = R.id.view_06cc;
                        TextView text1 = inflate.findViewById(i);
                        if (text1 != null) {
                            i = R.id.view_06cd;
                            TextView text2 = inflate.findViewById(i);
                            if (text2 != null) {
                                i = R.id.view_06ce;
                                TextView text3 = inflate.findViewById(i);
                                if (text3 != null) {
                                    i = R.id.view_06cf;
                                    TextView text4 = inflate.findViewById(i);
                                    if (null != text4) {
                                        ConstraintLayout root = (ConstraintLayout) inflate;
                                        binding = new ProgressPanelBinding(root, progressBar, titleText, row1, row2, text1, text2, text3, text4);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (downloader != null) {
            // DownloadManager.remove stops the download if it is still running and deletes its
            // file, partial or complete; the id is the one startDownload stored.
            downloader.downloadManager.remove(downloader.downloadId);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (downloader != null) {
            // Unregistering here pairs with registering in onResume, so the observer and receiver
            // are active only while the dialog is resumed.
            downloader.activityRef.get().getContentResolver().unregisterContentObserver(downloader.progressObserver);
            downloader.activityRef.get().unregisterReceiver(downloader.downloadReceiver);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        if (downloader != null) {
            downloader.activityRef.get().getContentResolver()
                    .registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, downloader.progressObserver);
            downloader.activityRef.get().registerReceiver(downloader.downloadReceiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.CENTER;
            wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wlp);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Back presses and outside touches do not close the dialog, so it stays up while a
            // download runs.
            getDialog().setCancelable(false);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String content = bundle.getString("content");
            int type = bundle.getInt("type");
            binding.text1.setText(content);
            apkUrl = bundle.getString("apkUrl");
            // Only type 2 downloads immediately; for any other type nothing is enqueued here.
            if (type == 2) {
                startDownload();
            }
        }
        // Both buttons are wired even when there are no arguments, in which case apkUrl stays
        // null.
        binding.text3.setOnClickListener(new UpdateWindowClickListener(this));
        binding.text2.setOnClickListener(new UpdateConfirmClickListener(this));
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Switches the panel from the first row to the second and shows 0%. It enqueues a download
     * only when apkUrl contains "http"; any other url changes the panel without downloading. A
     * null apkUrl throws at the contains check.
     */
    public void startDownload() {
        binding.row1.setVisibility(View.GONE);
        binding.row2.setVisibility(View.VISIBLE);
        binding.titleText.setText("0%");
        if (apkUrl.contains("http") || apkUrl.contains("https")) {
            ApkDownloader loader = downloader;
            String url = apkUrl;
            Objects.requireNonNull(loader);
            // Remove a previously downloaded package before enqueueing a new download
            File file = new File(loader.activityRef.get().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), loader.apkFileName);
            if (file.exists()) {
                file.delete();
            }
            // The request saves to the app's external Downloads folder under apkFileName, the same
            // path checked above, and marks the file as an APK package archive.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle("Hinovel");
            request.setDescription("");
            // The notification shows while the download runs and stays after it completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalFilesDir(loader.activityRef.get(), Environment.DIRECTORY_DOWNLOADS, loader.apkFileName);
            request.setMimeType("application/vnd.android.package-archive");
            // The returned id is kept on the downloader so onDestroy can remove this download.
            loader.downloadId = loader.downloadManager.enqueue(request);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public interface UpgradeCallback {
    }
}
