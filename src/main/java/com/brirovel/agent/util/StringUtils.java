/*
 * Extracts the src address of every img tag from HTML, in document order, as an array.
 */
package com.brirovel.agent.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * Case-insensitive; group 1 captures the src value, quoted or not, up to a quote, whitespace
     * or '>', so <IMG SRC='a.png'> yields a.png.
     */
    private static final Pattern IMG_PATTERN = Pattern.compile("<img\\b[^>]*?\\bsrc\\s*=\\s*['\"]?([^'\"\\s>]+)", Pattern.CASE_INSENSITIVE);

    /**
     * 取出html中所有img标签的src地址
     */
    public static String[] returnImageUrlsFromHtml(String html) {
        List<String> urls = new ArrayList<>();
        if (!TextUtils.isEmpty(html)) {
            Matcher matcher = IMG_PATTERN.matcher(html);
            while (matcher.find()) {
                urls.add(matcher.group(1));
            }
        }
        // Null or empty html gives an empty array, never null.
        return urls.toArray(new String[0]);
    }
}
