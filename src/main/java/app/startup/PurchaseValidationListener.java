/*
 * Receives in-app purchase validation results from the AppsFlyer SDK and ignores both success and
 * failure.
 */
package app.startup;

import com.appsflyer.AppsFlyerInAppPurchaseValidatorListener;
import com.evvodex.vixs.MyApp;

public class PurchaseValidationListener implements AppsFlyerInAppPurchaseValidatorListener {
    public PurchaseValidationListener(MyApp app) {
    }

    @Override
    public void onValidateInApp() {
    }

    @Override
    public void onValidateInAppFailure(String s) {
    }
}
