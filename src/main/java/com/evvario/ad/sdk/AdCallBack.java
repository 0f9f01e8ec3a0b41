package com.evvario.ad.sdk;

/**
 * Result of an ad request: shown, or failed.
 */
public interface AdCallBack {
    void onSuccess();

    void showAdFail();
}
