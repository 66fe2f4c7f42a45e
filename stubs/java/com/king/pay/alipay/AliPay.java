// A plain stand-in for com.king.pay.alipay.AliPay, not rebuilt: only the result listener type.
package com.king.pay.alipay;

public class AliPay {

    public interface OnPayListener {
        void onPayResult(boolean isSuccess, String message);
    }
}
