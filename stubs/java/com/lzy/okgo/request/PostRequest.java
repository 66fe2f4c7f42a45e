// A small replacement for OkGo's com.lzy.okgo.request.PostRequest, not the real thing:
// collects the params and enqueues one POST on OkGo's shared OkHttp client.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest<T> {

    private final String url;
    // 按添加顺序保存，键可重复
    private final List<String[]> textParams = new ArrayList<>();
    private final List<Object[]> fileParams = new ArrayList<>();

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> params(String key, String value) {
        textParams.add(new String[]{key, value == null ? "" : value});
        return this;
    }

    public PostRequest<T> params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    /**
     * 有文件参数时以multipart提交
     */
    public PostRequest<T> params(String key, File file) {
        fileParams.add(new Object[]{key, file});
        return this;
    }

    private RequestBody buildBody() {
        if (fileParams.isEmpty()) {
            FormBody.Builder builder = new FormBody.Builder();
            for (String[] p : textParams) {
                builder.add(p[0], p[1]);
            }
            return builder.build();
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String[] p : textParams) {
            builder.addFormDataPart(p[0], p[1]);
        }
        for (Object[] p : fileParams) {
            File file = (File) p[1];
            builder.addFormDataPart((String) p[0], file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        return builder.build();
    }

    /**
     * 异步提交，结果在主线程回调
     */
    public void execute(final StringCallback callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        callback.onStart();
        Request request;
        try {
            request = new Request.Builder().url(url).post(buildBody()).build();
        } catch (final Exception e) {
            // 地址无效等，直接回调失败
            handler.post(() -> {
                callback.onError(Response.<String>error(-1, null, e));
                callback.onFinish();
            });
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(() -> {
                    callback.onError(Response.<String>error(-1, null, e));
                    callback.onFinish();
                });
            }

            @Override
            public void onResponse(Call call, okhttp3.Response reply) {
                // 在回调线程读完body，再交给主线程
                final int code = reply.code();
                String body = null;
                IOException readError = null;
                try {
                    body = reply.body() == null ? "" : reply.body().string();
                } catch (IOException e) {
                    readError = e;
                } finally {
                    reply.close();
                }
                final String text = body;
                final IOException error = readError;
                handler.post(() -> {
                    if (error != null) {
                        callback.onError(Response.<String>error(code, null, error));
                    } else if (code >= 200 && code < 300) {
                        callback.onSuccess(Response.success(code, text));
                    } else {
                        callback.onError(Response.<String>error(code, text, new IOException("HTTP " + code)));
                    }
                    callback.onFinish();
                });
            }
        });
    }
}
