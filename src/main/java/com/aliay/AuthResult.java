/*
 * Turns the map returned by an authorization call into three strings. resultStatus is copied
 * straight from the map. result_code and auth_code are picked out of the "result" string by
 * splitting it into key=value pairs. Any field stays null when the map is null, when result is
 * empty, or when its key is absent.
 */
package com.aliay;

import android.text.TextUtils;

import java.util.Map;

/**
 * 授权结果：resultStatus 为 9000 且 result_code 为 200 表示授权成功，auth_code 取自 result
 */
public class AuthResult {

    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // result 形如 success="true"&result_code="200"&auth_code="xxx"
        for (String pair : result.split("&")) {
            // Only the first '=' splits, so a value may itself contain '='. A pair with no '=', or
            // with an empty key, is skipped. If a key repeats, the later pair overwrites the
            // earlier one.
            int index = pair.indexOf('=');
            if (index <= 0) {
                continue;
            }
            String key = pair.substring(0, index);
            String value = pair.substring(index + 1);
            if (removeBrackets) {
                value = removeBrackets(value);
            }
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            }
        }
    }

    /**
     * Strips at most one quote from each end, so "\"200\"" becomes "200" and a lone "\"" becomes
     * an empty string.
     */
    private String removeBrackets(String value) {
        if (value.startsWith("\"")) {
            value = value.substring(1);
        }
        if (value.endsWith("\"")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
