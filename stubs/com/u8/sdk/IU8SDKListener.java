// Stand-in for the channel SDK's listener (the real SDK is served by no registry).
package com.u8.sdk;

import com.u8.sdk.verify.UToken;

import java.util.Map;

public interface IU8SDKListener {
    void onResult(int code, String msg);
    void onAuthResult(UToken authResult);
    void onInitResult(InitResult result);
    void onPayResult(PayResult result);
    void onLoginResult(Map arg0);
    void onSwitchAccount();
    void onSwitchAccount(Map arg0);
    void onLogout();
    void onCustomData(String arg0);
}
