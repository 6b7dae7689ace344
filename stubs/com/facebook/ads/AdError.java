// Stand-in for the second ad service's error type; the stand-in ads never fail, so nothing makes one.
package com.facebook.ads;

/**
 * Has no error code or message here, unlike the real AdError.
 */
public class AdError {
}
