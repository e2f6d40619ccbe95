// Stand-in for the channel SDK's pay result.
package com.u8.sdk;

public class PayResult {
}
