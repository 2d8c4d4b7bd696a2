/*
 * Copies the resultStatus and result entries of the map a payment call returns, unchanged; both
 * stay null when the map is null or lacks the key.
 */
package com.aliay;

import java.util.Map;

/**
 * 支付结果：payV2 返回的 resultStatus（9000 为成功）和同步返回的 result
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
