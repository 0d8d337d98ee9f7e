/*
 * Stand-in for the Google Mobile Ads request and its builder. It carries nothing, since no ad
 * network is reachable here.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
