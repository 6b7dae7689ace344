// Stand-in for the second ad service's ad type (an ad service, not rebuilt): the type that its
// callbacks report.
package com.facebook.ads;

/**
 * Declares nothing here, whereas the real Ad declares methods such as destroy.
 */
public interface Ad {
}
