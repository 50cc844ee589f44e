/*
 * Google's AdRequest.Builder also takes keywords and test devices; this one only builds.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's request (the served ads SDKs need another play-services-basement or
 * androidx, and an ad server): it carries nothing.
 */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
