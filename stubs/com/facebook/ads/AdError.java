// Stand-in for the Facebook Audience Network SDK, which no registry here serves: not the real ad service.
package com.facebook.ads;

/** Why a load ended without an ad. */
public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return errorMessage;
    }
}
