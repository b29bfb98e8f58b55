// Stand-in for the Facebook Audience Network SDK, which no registry here serves: not the real ad service.
package com.facebook.ads;

/** What an ad callback names. */
public interface Ad {
}
