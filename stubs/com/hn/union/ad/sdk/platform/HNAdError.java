package com.hn.union.ad.sdk.platform;

/**
 * Part of the stand-in for the HN union ad SDK (the ad service cannot be had here): why a show of
 * an ad slot failed.
 */
public class HNAdError {
    private final String slot;
    private final String reason;

    public HNAdError(String slot, String reason) {
        this.slot = slot;
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "HNAdError{slot=" + slot + ", reason=" + reason + "}";
    }
}
