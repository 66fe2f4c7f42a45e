// A plain stand-in for the ZJ ad SDK's com.zj.zjsdk.ad.ZjRewardVideoAd, not rebuilt: no ad is
// fetched and no video plays. loadAd() reports loaded then cached; showAD() reports show,
// expose, video complete, reward and close, in that order. Callbacks are posted to the main thread.
package com.zj.zjsdk.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ZjRewardVideoAd {

    private final String posId;
    private final ZjRewardVideoAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String userId;
    private String rewardName;
    private int rewardAmount;
    private String extra;

    public ZjRewardVideoAd(Context context, String posId, ZjRewardVideoAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void loadAd() {
        handler.post(() -> {
            listener.onZjAdLoaded(posId);
            listener.onZjAdVideoCached();
        });
    }

    public void showAD() {
        handler.post(() -> {
            listener.onZjAdShow();
            listener.onZjAdExpose();
            listener.onZjAdVideoComplete();
            listener.onZjAdReward(rewardAmount + rewardName);
            listener.onZjAdClose();
        });
    }
}
