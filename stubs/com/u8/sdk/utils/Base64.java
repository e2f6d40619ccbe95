// Stand-in for the channel SDK's Base64 helper: standard Base64, handed on to java.util.Base64.
package com.u8.sdk.utils;

public class Base64 {
    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }
}
