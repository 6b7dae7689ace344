// Stand-in for the ad service's error type; the stand-in ad never fails, so nothing makes one.
package com.facebook.ads;

public class i {
}
