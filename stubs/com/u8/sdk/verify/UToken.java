// Stand-in for the channel SDK's auth result.
package com.u8.sdk.verify;

public class UToken {
    private final boolean suc;
    private final String token;

    public UToken(boolean suc, String token) {
        this.suc = suc;
        this.token = token;
    }

    public boolean isSuc() { return suc; }
    public String getToken() { return token; }
}
