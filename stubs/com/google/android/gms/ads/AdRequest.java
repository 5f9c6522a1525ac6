// Stand-in for the ad SDK's AdRequest: a request that asks for nothing in particular.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
