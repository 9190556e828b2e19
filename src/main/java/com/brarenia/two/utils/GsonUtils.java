/*
 * Parses JSON into a given class with one shared Gson instance.
 */
package com.brarenia.two.utils;

import com.google.gson.Gson;

/**
 * json 解析工具
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T json2Obj(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
