// Stand-in for the ad SDK.
package com.qq.e.comm.util;

public class AdError {
}
