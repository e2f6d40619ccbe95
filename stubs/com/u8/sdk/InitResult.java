// Stand-in for the channel SDK's init result.
package com.u8.sdk;

public class InitResult {
}
