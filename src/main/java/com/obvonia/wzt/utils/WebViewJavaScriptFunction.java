/*
 * Callback contract that receives one JSON-formatted parameter string from JavaScript.
 */
package com.obvonia.wzt.utils;

public interface WebViewJavaScriptFunction {

    void onJsFunctionCalled(String jsonParams);

}
