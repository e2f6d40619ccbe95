/*
 * Runs the sign-in without asserting anything and prints what happened: the loaded URL, then the
 * script the page receives after a successful auth. The token comes from the "token" system
 * property.
 */
package com.obvonia.wzt;

import static org.robolectric.Shadows.shadowOf;

import com.u8.sdk.verify.UToken;
import com.usdk.USDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The start: launches GameWebActivity as Android does, then plays the SDK's side of a sign-in. */
@RunWith(RobolectricTestRunner.class)
public class PlayGame {

    @Test
    public void play() {
        GameWebActivity activity = Robolectric.buildActivity(GameWebActivity.class).setup().get();
        ShadowWebView web = shadowOf(activity.webView);
        System.out.println("loaded: " + web.getLastLoadedUrl());
        USDK.getInstance().getSDKListener().onAuthResult(new UToken(true, System.getProperty("token", "")));
        // Prints null if the auth result never reached the page.
        System.out.println("page got: " + web.getLastEvaluatedJavascript());
    }
}
