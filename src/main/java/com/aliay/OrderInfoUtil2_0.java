/*
 * Builds the parameters of an app payment order and signs them. buildOrderParamMap fills a fixed
 * parameter set. That same map then goes both to buildOrderParam, which gives the URL-encoded
 * query string, and to getSign, which gives the signature part. Both go through join, which sorts
 * the keys. So the signed content and the sent string list the parameters in the same order, but
 * only the sent one has encoded values.
 */
package com.aliay;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 在客户端拼接并签名支付宝 app 支付的订单参数
 */
public class OrderInfoUtil2_0 {

    /**
     * 订单参数：app_id、biz_content、charset、method、sign_type、timestamp、version
     */
    public static Map<String, String> buildOrderParamMap(String appId, boolean rsa2) {
        Date now = new Date();
        // out_trade_no is the current time as 17 digits down to milliseconds, so two orders built
        // in the same millisecond share a number. timestamp formats the same Date, so the two
        // always agree.
        String outTradeNo = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(now);
        Map<String, String> params = new HashMap<>();
        params.put("app_id", appId);
        params.put("biz_content", "{\"timeout_express\":\"30m\",\"product_code\":\"QUICK_MSECURITY_PAY\","
                + "\"total_amount\":\"0.01\",\"subject\":\"订单支付\",\"out_trade_no\":\"" + outTradeNo + "\"}");
        params.put("charset", "utf-8");
        params.put("method", "alipay.trade.app.pay");
        params.put("sign_type", rsa2 ? "RSA2" : "RSA");
        params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(now));
        params.put("version", "1.0");
        return params;
    }

    /**
     * 按键排序，拼成 key=value&key=value，value 经 URL 编码
     */
    public static String buildOrderParam(Map<String, String> map) {
        return join(map, true);
    }

    /**
     * 对按键排序、未编码的参数串签名（rsa2 为 SHA256withRSA，否则 SHA1withRSA），返回 sign=编码后的签名
     */
    public static String getSign(Map<String, String> map, String rsaKey, boolean rsa2) {
        // The signature covers the raw, unencoded values; signing the encoded string instead would
        // produce a different signature.
        String content = join(map, false);
        try {
            // rsaKey must be Base64 of a PKCS#8 private key. Any failure in decoding, key parsing
            // or signing is caught, and the method returns "sign=" with an empty value instead of
            // throwing.
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(rsaKey, Base64.DEFAULT));
            PrivateKey privateKey = KeyFactory.getInstance("RSA").generatePrivate(keySpec);
            Signature signature = Signature.getInstance(rsa2 ? "SHA256WithRSA" : "SHA1WithRSA");
            signature.initSign(privateKey);
            signature.update(content.getBytes("UTF-8"));
            // NO_WRAP keeps the Base64 on one line, so no newline enters the parameter. URLEncoder
            // then escapes '+', '/' and '=' as %2B, %2F and %3D.
            String sign = Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
            return "sign=" + URLEncoder.encode(sign, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "sign=";
        }
    }

    private static String join(Map<String, String> map, boolean encode) {
        List<String> keys = new ArrayList<>(map.keySet());
        // Sorting by natural String order makes the output independent of HashMap iteration order.
        // For example, app_id comes before biz_content, which comes before charset.
        Collections.sort(keys);
        StringBuilder builder = new StringBuilder();
        for (String key : keys) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            // A null value becomes an empty string, giving "key=".
            String value = map.get(key) == null ? "" : map.get(key);
            if (encode) {
                try {
                    // If encoding failed, the raw value would be appended unencoded.
                    value = URLEncoder.encode(value, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            builder.append(key).append('=').append(value);
        }
        return builder.toString();
    }
}
