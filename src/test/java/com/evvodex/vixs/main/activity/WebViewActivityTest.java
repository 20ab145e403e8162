/*
 * Opens the app as a returning user and uses WebViewActivity.intoWeb to start the web screen on an
 * event page served by the backend. It opens the started intent and calls the page's "jsi" bridge
 * directly with an add-to-shelf request for book 1002. It then checks the signed-in user's backend
 * shelf and checks that the last URL loaded is a javascript: call to the named callback reporting
 * status 1.
 */
package com.evvodex.vixs.main.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.guide.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

/** A web page asks the native side, through the bridge, to put a book on the shelf. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void thePagesAddBookCallPutsTheBookOnTheShelfAndAnswersThePage() throws Exception {
        // The returned value is the backend's base URL, so the page path is appended to it.
        String url = AppRun.returningUser();
        SplashActivity splash = (SplashActivity) AppRun.open(AppRun.launcher());
        WebViewActivity.intoWeb(splash, "Event", url + "files/event.html");
        // The splash screen can start other activities before the web screen, so started intents
        // are skipped until one targets WebViewActivity.
        Intent toWeb = shadowOf(splash).getNextStartedActivity();
        while (!WebViewActivity.class.getName().equals(toWeb.getComponent().getClassName())) {
            toWeb = shadowOf(splash).getNextStartedActivity();
        }
        WebViewActivity web = (WebViewActivity) AppRun.open(toWeb);
        WebView view = web.viewBinding.webView;

        // Gets the object registered under the name "jsi", the name the page uses to reach native
        // code.
        WebViewActivity.JSInterface bridge = (WebViewActivity.JSInterface) shadowOf(view).getJavascriptInterface("jsi");
        // call_back names the JavaScript function the native side calls back with the result.
        bridge.handleWeb("{\"type\":\"23\",\"bid\":\"1002\",\"call_back\":\"onShelf\"}");
        // The shelf request goes to the backend asynchronously, so pending work is run before the
        // store is checked.
        AppRun.settle();

        Store store = BackendServer.store();
        // The token saved under USER_TOKEN finds the signed-in user in the backend store.
        Store.User user = store.users.get(store.tokens.get(SPUtils.getString2("USER_TOKEN", "")));
        assertTrue(user.shelf.containsKey(1002L));
        // The answer goes back to the page as a loaded javascript: URL, so the last loaded URL is
        // the reply.
        String answer = shadowOf(view).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:onShelf(") && answer.contains("\"status\":\"1\""));
    }
}
