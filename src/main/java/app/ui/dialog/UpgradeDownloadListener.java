/*
 * Progress listener that UpgradeDialog installs on its ApkDownloader; it holds only that dialog.
 */
package app.ui.dialog;

import app.user.session.ApkDownloader;

public class UpgradeDownloadListener implements ApkDownloader.ProgressListener {
    public final UpgradeDialog dialog;

    public UpgradeDownloadListener(UpgradeDialog upgradeDialog) {
        this.dialog = upgradeDialog;
    }
}
