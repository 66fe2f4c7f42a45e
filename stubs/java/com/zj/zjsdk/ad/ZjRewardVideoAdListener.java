// A plain stand-in for the ZJ ad SDK's reward video listener, not rebuilt:
// exactly the callbacks the app overrides.
package com.zj.zjsdk.ad;

public interface ZjRewardVideoAdListener {

    void onZjAdTradeId(String tradeId, String info, boolean overSequence);

    void onZjAdLoaded(String adId);

    void onZjAdVideoCached();

    void onZjAdShow();

    void onZjAdShowError(ZjAdError error);

    void onZjAdClick();

    void onZjAdVideoComplete();

    void onZjAdExpose();

    void onZjAdReward(String rewardInfo);

    void onZjAdClose();

    void onZjAdError(ZjAdError error);
}
