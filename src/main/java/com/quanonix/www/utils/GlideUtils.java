/*
 * Static wrappers that start a Glide load into an ImageView: a plain load, a load with one
 * drawable shown both while loading and on failure, or a load cropped to a circle.
 */
package com.quanonix.www.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {
    /**
     * 加载图片封装
     */
    public static void loadImg(Context context, Object object, ImageView imageView) {
        Glide.with(context).load(object).into(imageView);//自动判断是加载网络图片还是资源文件
    }
    /**
     * place is a drawable resource id, used for both the placeholder and the error image.
     */
    public static void loadImg(Context context, Object object, int place, ImageView imageView) {
        Glide.with(context).load(object).apply(new RequestOptions().placeholder(place).error(place)).into(imageView);
    }

    /**
     * Takes only a String source, unlike loadImg, which accepts any object Glide can load.
     */
    public static void loadCrileImg(Context context, String object, ImageView imageView) {
        Glide.with(context).load(object).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
    }
}
