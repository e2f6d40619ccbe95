/*
 * Shows the game page in a WebView and bridges it both ways: page script calls in through the
 * object named "android", and Java code pushes JSON to the page by calling its javaInvokeJs, which
 * SdkManager uses for sign-in and account events.
 */
package com.obvonia.wzt;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obvonia.wzt.utils.SdkManager;
import com.obvonia.wzt.utils.WebViewJavaScriptFunction;

public class GameWebActivity extends Activity implements WebViewJavaScriptFunction {

    // The game's page and its server are outside the project; they are served on this machine.
    static final String GAME_URL = "http://localhost:8080/";
    private final String TAG = "GAMEWEB";
    WebView webView;
    SdkManager sdkManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // Registered before loadUrl so the first page already sees "android"; script can call only
        // the annotated method.
        webView.addJavascriptInterface(this, "android");
        setContentView(webView);
        sdkManager = new SdkManager(this);
        webView.loadUrl(GAME_URL);
    }

    public void javaInvokeJs(String jsonStr) {
        // jsonStr is pasted in verbatim as the call's argument, so it must be a valid script
        // expression such as a JSON object; any return value is dropped.
        webView.evaluateJavascript("javaInvokeJs(" + jsonStr + ")", null);
    }

    public void onRefresh() {
        webView.reload();
    }

    @Override
    @JavascriptInterface
    public void onJsFunctionCalled(String jsonParams) {
        Log.d(TAG, "onJsFunctionCalled:" + jsonParams);
    }
}
