package com.evvario.ad.sdk;

import com.hn.union.ad.sdk.api.HNAdMgr;

/**
 * Switch values that the ad backend configures (AD_0 to AD_6).
 */
public class CustomEvents {

    /**
     * The whole number configured under name, or 0 when there is none or it is not a number.
     */
    public static int getEventSwitch(String name) {
        try {
            return Integer.parseInt(HNAdMgr.getConfig(name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
