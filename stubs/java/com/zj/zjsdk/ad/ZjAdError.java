// A plain stand-in for the ZJ ad SDK's com.zj.zjsdk.ad.ZjAdError, not rebuilt:
// an error code and message.
package com.zj.zjsdk.ad;

public class ZjAdError {

    private int errorCode;
    private String errorMsg;

    public ZjAdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
