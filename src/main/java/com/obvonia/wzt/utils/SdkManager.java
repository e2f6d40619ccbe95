/*
 * Connects the game activity to the USDK platform SDK: the constructor registers a listener with
 * the SDK singleton, then initializes the SDK against the activity. Most listener callbacks post
 * their work to the main or UI thread before touching the activity. A successful auth token is
 * Base64-encoded, wrapped in JSON and handed to the web page through javaInvokeJs. Account
 * switches and logout reload the page via onRefresh. A login result sets the flag that isSdkLogin
 * reports.
 */
package com.obvonia.wzt.utils;

import android.util.Log;

import com.u8.sdk.IU8SDKListener;
import com.u8.sdk.InitResult;
import com.u8.sdk.PayResult;
import com.u8.sdk.plugin.U8Analytics;
import com.u8.sdk.utils.Base64;
import com.u8.sdk.verify.UToken;
import com.usdk.USDK;
import com.obvonia.wzt.GameWebActivity;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class SdkManager {

    /**
     * Set to true only by onLoginResult, and not cleared anywhere in this class, so it reflects
     * whether a login result has ever arrived.
     */
    private boolean sdkLogin = false;
    public boolean isSdkLogin() { return sdkLogin; }
    private final String TAG = "SDKMANAGER";
    private GameWebActivity gameWebActivity;
    /**
     * All SDK setup happens inside the constructor, so the activity is stored first; the listener
     * and init both depend on it.
     */
    public SdkManager(GameWebActivity gameWebActivity) {
        this.gameWebActivity = gameWebActivity;
        this.initSdk();
    }
    private void initSdk(){


        try {
            //设置回调函数，在init之前
            USDK.getInstance().setSDKListener(new IU8SDKListener() {

                @Override
                public void onResult(int code, final String msg) {

                    // Every code is first logged by the Log.d below. Codes 1, 2 and 5 do nothing
                    // more. Code 8 also tells analytics the user logged out. Any other code is
                    // logged a second time under a different tag.
                    USDK.getInstance().runOnMainThread(new Runnable() {

                        @Override
                        public void run() {
                            Log.d("USDK", "onResult:" + msg);
                            switch (code) {
                                case 1:
                                case 2:
                                case 5:
                                    break;
                                case 8:
                                    // 注销账号回调
                                    U8Analytics.getInstance().logout();
                                    return;
                                default:
                                    Log.d("usdk", "message:" + msg);

                                    return;

                            }

                        }

                    });

                }

                @Override
                public void onAuthResult(final UToken authResult) {
                    gameWebActivity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            // A failed auth result is dropped without notifying the page.
                            if (authResult.isSuc()) {
                                String _token = "";
                                // UTF-8 is a charset every Java platform must support, so the
                                // catch is not expected to run; if it did, an empty userToken
                                // would still be sent.
                                try {
                                    byte[] textByte = authResult.getToken().getBytes("UTF-8");
                                    _token = Base64.encode(textByte);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                // The page receives a one-field JSON object of the form
                                // {"userToken":"<encoded token>"}, built by plain string
                                // concatenation.
                                String jsonStr = "{\"userToken\":\"" + _token + "\"}";

                                Log.d("SDK登陆", "token received");
                                gameWebActivity.javaInvokeJs(jsonStr);
                            }
                        }

                    });

                }


                @Override
                public void onInitResult(InitResult result) {
                }


                @Override
                public void onPayResult(PayResult result) {
                }


                @Override
                public void onLoginResult(Map arg0) {
                    // Unlike the other callbacks, this sets the flag directly on the thread the
                    // SDK calls from, without posting to the UI thread.
                    sdkLogin = true;
                }


                @Override
                public void onSwitchAccount() {
                    // Both onSwitchAccount overloads and onLogout react the same way, reloading
                    // the game page on the UI thread and ignoring any account data passed in.
                    gameWebActivity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            gameWebActivity.onRefresh();

                        }

                    });

                }


                @Override
                public void onSwitchAccount(Map arg0) {
                    gameWebActivity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            gameWebActivity.onRefresh();

                        }

                    });

                }


                @Override
                public void onLogout() {
                    gameWebActivity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            gameWebActivity.onRefresh();

                        }

                    });

                }


                @Override
                public void onCustomData(String arg0) {

                }

            });
            // If init or onCreate throws, the catch below only logs it. The constructor still
            // returns normally, and sdkLogin stays false.
            USDK.getInstance().init(gameWebActivity);
            USDK.getInstance().onCreate();

        }catch (Exception e){
            e.printStackTrace();
            Log.d( "leiqtech", "出了个问题---" + e);
        }
    }

}
