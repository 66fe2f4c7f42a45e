/*
 * Turns an OkGo string reply into the subclass's type T and routes it: mySuccess for a parsed
 * body, myError for a transport failure or a body that fails to parse. T is found by reflection on
 * the subclass's generic superclass, and onStart and onFinish pair the loading dialog around the
 * request.
 */
package com.quanonix.www.http;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.quanonix.www.BaseActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 请求回调：把回复的JSON按子类的泛型T解析后交给mySuccess，失败交给myError。
 * showLoading为true且context是BaseActivity时，请求期间显示加载框。
 */
public abstract class OkGoCallBack<T> extends StringCallback {

    private Context mContext;
    private boolean mShowLoading;

    public OkGoCallBack(Context context, boolean showLoading) {
        mContext = context;
        mShowLoading = showLoading;
    }

    protected abstract void mySuccess(T t);

    protected abstract void myError(Response<String> response);

    @Override
    public void onStart() {
        if (mShowLoading && mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showLoading(true);
        }
    }

    @Override
    public void onFinish() {
        if (mShowLoading && mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showLoading(false);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Response<String> response) {
        T result;
        try {
            Type type = getType();
            if (type == String.class) {
                result = (T) response.body();
            } else {
                // Gson returns null for an empty body, so mySuccess can receive null.
                result = new Gson().fromJson(response.body(), type);
            }
        } catch (Exception e) {
            // 解析失败按失败处理，带上原始回复
            myError(Response.error(response.code(), response.body(), e));
            return;
        }
        // Called outside the try, so an exception thrown in mySuccess is not turned into myError.
        mySuccess(result);
    }

    @Override
    public void onError(Response<String> response) {
        myError(response);
    }

    // 取匿名子类上写的T
    private Type getType() {
        Class<?> c = getClass();
        // Walks up to the class that directly extends OkGoCallBack. Example: for new
        // OkGoCallBack<ShopTypeBean>(ctx, false) {...} the anonymous class already qualifies, the
        // loop does not run, and ShopTypeBean is returned.
        while (c.getSuperclass() != OkGoCallBack.class) {
            c = c.getSuperclass();
        }
        Type superType = c.getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            return ((ParameterizedType) superType).getActualTypeArguments()[0];
        }
        // A raw subclass has no type argument, so the body is passed through as a String.
        return String.class;
    }
}
