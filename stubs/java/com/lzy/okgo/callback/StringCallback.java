// A small replacement for OkGo's com.lzy.okgo.callback.StringCallback, not the real thing:
// the reply body as a String, delivered on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class StringCallback {

    /**
     * 请求发出前（主线程）
     */
    public void onStart() {
    }

    /**
     * 2xx回复
     */
    public abstract void onSuccess(Response<String> response);

    /**
     * 非2xx回复或网络错误
     */
    public void onError(Response<String> response) {
    }

    /**
     * 成功或失败之后
     */
    public void onFinish() {
    }
}
