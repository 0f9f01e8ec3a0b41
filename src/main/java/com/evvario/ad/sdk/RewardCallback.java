package com.evvario.ad.sdk;

/**
 * Result of a rewarded video: closed, with isComplete true when the reward was earned, or failed.
 */
public interface RewardCallback {
    void onClose(boolean isComplete);

    void onFail();
}
