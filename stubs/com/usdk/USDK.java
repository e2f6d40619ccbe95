// Stand-in for the channel SDK's entry point: it keeps the listener so that the SDK's side can
// deliver callbacks, and makes no sign-in of its own.
package com.usdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.u8.sdk.IU8SDKListener;

public class USDK {
    private static final USDK instance = new USDK();
    private IU8SDKListener listener;

    public static USDK getInstance() { return instance; }

    public void setSDKListener(IU8SDKListener listener) { this.listener = listener; }
    public IU8SDKListener getSDKListener() { return listener; }

    public void init(Activity activity) {
    }

    public void onCreate() {
    }

    public void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
