/*
 * Persists login data in a private preferences file. The sign is stored as plain text, and LogInfo
 * and TokenInfo are stored as fastjson strings under their own keys. The private read and write
 * helpers carry the shared rules: a missing or unparsable entry reads as null, and writing null
 * removes the key. Every write uses commit, so it finishes synchronously before returning.
 */
package com.brirovel.agent.sharepref;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.AgentApplication;
import com.brirovel.agent.entity.LogInfo;
import com.brirovel.agent.entity.TokenInfo;

/**
 * 登录信息、token与IM签名的本地存储，实体以JSON文本保存
 */
public class LogInfoPreferUtils {

    private static final String FILE_NAME = "loginfo";
    private static final String KEY_SIGN = "sign";
    private static final String KEY_LOGINFO = "loginfo";
    private static final String KEY_TOKEN = "token";

    public static String getSign() {
        return getSp().getString(KEY_SIGN, "");
    }

    public static void saveSign(String sign) {
        getSp().edit().putString(KEY_SIGN, sign).commit();
    }

    /**
     * 没有保存过时返回null
     */
    public static LogInfo getLoginfo() {
        return read(KEY_LOGINFO, LogInfo.class);
    }

    public static void saveLoginfo(LogInfo logInfo) {
        write(KEY_LOGINFO, logInfo);
    }

    /**
     * 不返回null：没有保存过时返回空的TokenInfo
     */
    public static TokenInfo getToken() {
        TokenInfo tokenInfo = read(KEY_TOKEN, TokenInfo.class);
        return tokenInfo == null ? new TokenInfo() : tokenInfo;
    }

    /**
     * 传入null时清除
     */
    public static void saveToken(TokenInfo tokenInfo) {
        write(KEY_TOKEN, tokenInfo);
    }

    private static <T> T read(String key, Class<T> clazz) {
        String json = getSp().getString(key, "");
        // Empty text means the value was never saved, so this returns null without calling the
        // parser.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void write(String key, Object value) {
        SharedPreferences.Editor editor = getSp().edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, JSON.toJSONString(value));
        }
        editor.commit();
    }

    /**
     * Fetched from the application instance on each call, so no Context argument is needed.
     */
    private static SharedPreferences getSp() {
        return AgentApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
