/*
 * Reads and writes user data in preferences through SpUtil. The login data is stored as a JSON
 * string under "user" and parsed back with Gson into LogonBean.DataanBean. The other getters read
 * "mobile", "pageTitle" and "ressNumber", none of which are written here.
 */
package com.quanonix.www.utils;

import android.content.Context;

import com.quanonix.www.bean.LogonBean;
import com.google.gson.Gson;
import com.ls.mylibrary.utils.SpUtil;

public class UserUtils {

    /**
     * 保存用户登录数据
     */
    public static void saveUser(Context context, String user){
        SpUtil.putString(context,"user", user);//以键user保存
    }

    /**
     * 获取用户登录数据
     */
    public static LogonBean.DataanBean getUser(Context context){
        String s = SpUtil.getString(context, "user", "");//若获取不到赋值为""
        // When nothing is stored, Gson parses the empty default to null, so callers must handle
        // having no saved login.
        return new Gson().fromJson(s,LogonBean.DataanBean.class);//转换json格式为实体类
    }

    /**
     * 获取用户电话号码
     */
    public static String getUserPhone(Context context){
        return SpUtil.getString(context, "mobile", "");
    }

    public static String getPageNumber(Context context){
        return SpUtil.getString(context, "pageTitle", "");
    }

    public static int getRessNumber(Context context ){
        // Defaults to 0 when the key is absent.
        return SpUtil.getInt(context, "ressNumber", 0);
    }
}
