// A plain stand-in for com.king.pay.app.AppPay, not rebuilt: it keeps the Alipay listener and
// never pays, so the listener is never told of a payment.
package com.king.pay.app;

import android.content.Context;

import com.king.pay.alipay.AliPay;

public class AppPay {

    private AliPay.OnPayListener aliPayListener;

    public AppPay(Context context) {
    }

    public void setOnAliPayListener(AliPay.OnPayListener listener) {
        aliPayListener = listener;
    }
}
