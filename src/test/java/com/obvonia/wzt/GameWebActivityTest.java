/*
 * Builds a fresh activity under Robolectric for each test, then drives the SDK listener that
 * SdkManager registered with USDK as the activity was created. Effects are checked through
 * ShadowWebView (loads, reloads, evaluated script) and ShadowLog.
 */
package com.obvonia.wzt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obvonia.wzt.utils.WebViewJavaScriptFunction;
import com.u8.sdk.IU8SDKListener;
import com.u8.sdk.verify.UToken;
import com.usdk.USDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class GameWebActivityTest {

    private GameWebActivity activity;
    private ShadowWebView web;
    private IU8SDKListener sdk;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(GameWebActivity.class).setup().get();
        web = shadowOf(activity.webView);
        // Read after setup, because the listener is only set once the activity has built its
        // SdkManager.
        sdk = USDK.getInstance().getSDKListener();
    }

    /**
     * Needs an exact message match, so expected strings must include any prefix the code adds,
     * such as "onJsFunctionCalled:".
     */
    private static boolean logged(String tag, String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(msg)) return true;
        }
        return false;
    }

    @Test
    public void startLoadsGamePageAndRegistersBridge() {
        assertEquals("http://localhost:8080/", web.getLastLoadedUrl());
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        ((WebViewJavaScriptFunction) web.getJavascriptInterface("android")).onJsFunctionCalled("{\"a\":1}");
        assertTrue(logged("GAMEWEB", "onJsFunctionCalled:{\"a\":1}"));
    }

    @Test
    public void successfulAuthSendsBase64TokenAndFailedAuthNothing() {
        sdk.onAuthResult(new UToken(false, "ab"));
        // A failed UToken must not touch the page, so no script has been evaluated yet.
        assertNull(web.getLastEvaluatedJavascript());
        sdk.onAuthResult(new UToken(true, "ab"));
        // The token is Base64-encoded before it is sent: "ab" becomes "YWI=", wrapped as
        // {"userToken":...} in a javaInvokeJs call.
        assertEquals("javaInvokeJs({\"userToken\":\"YWI=\"})", web.getLastEvaluatedJavascript());
    }

    @Test
    public void loginResultSetsSdkLogin() {
        assertFalse(activity.sdkManager.isSdkLogin());
        sdk.onLoginResult(new HashMap());
        assertTrue(activity.sdkManager.isSdkLogin());
    }

    @Test
    public void accountSwitchAndLogoutEachReloadThePage() {
        sdk.onSwitchAccount();
        sdk.onSwitchAccount(new HashMap());
        sdk.onLogout();
        // Both onSwitchAccount overloads and onLogout reload once each, three in all.
        assertEquals(3, web.getReloadInvocations());
    }

    @Test
    public void onlyResultCode8ReportsLogoutToAnalytics() {
        sdk.onResult(1, "ignored");
        sdk.onResult(42, "other");
        // Idling runs anything posted to the main looper, such as work given to
        // USDK.runOnMainThread, before the logs are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("U8Analytics").isEmpty());
        // Code 42's text is logged under "usdk"; code 1 is checked only for not reporting a
        // logout.
        assertTrue(logged("usdk", "message:other"));
        sdk.onResult(8, "logout");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("U8Analytics", "logout reported"));
    }
}
