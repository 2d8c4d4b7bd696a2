/*
 * Exact decimal arithmetic on numeric text: each public method turns both operands into BigDecimal
 * through toDecimal, computes, and returns plain text without exponent notation, so a result of
 * 1E+3 comes back as "1000".
 */
package com.brirovel.agent.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额等精确计算，参数与结果均为数字文本；空文本按0计算
 */
public class DecimalUtil {

    public static String add(String v1, String v2) {
        return toDecimal(v1).add(toDecimal(v2)).toPlainString();
    }

    public static String subtract(String v1, String v2) {
        return toDecimal(v1).subtract(toDecimal(v2)).toPlainString();
    }

    /**
     * 相乘并保留scale位小数（四舍五入）
     */
    public static String multiplyWithScale(String v1, String v2, int scale) {
        return toDecimal(v1).multiply(toDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal toDecimal(String value) {
        // Null, empty text and the literal "null" count as 0, so add("", "5") gives "5"; other
        // non-numeric text makes the BigDecimal constructor throw NumberFormatException.
        if (TextUtils.isEmpty(value) || "null".equals(value)) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(value.trim());
    }
}
