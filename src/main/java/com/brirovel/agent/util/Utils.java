/*
 * Converts between JSON text, beans, maps and lists with fastjson, and formats numbers and dates.
 * Every conversion passes through toJson. It returns strings as they stand; other objects are
 * normalized first, so maps whose whole numbers arrive as doubles serialize as integers. The
 * number helpers share toDecimal, which yields null for null, NaN, infinity, blank or non-numeric
 * input, and each caller then picks its own default: 0, "0.00", the input's own text or empty
 * text. JSON parse failures are caught and returned as null.
 */
package com.brirovel.agent.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * JSON conversions and number/text helpers. Everything goes through JSON text, so the input may be
 * a fastjson JSONObject/JSONArray, a Gson-parsed map or list, a bean or a JSON string.
 */
public class Utils {

    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * JSON 转实体，解析失败返回null
     */
    @SuppressWarnings("unchecked")
    public static <T> T parseObjectToEntry(Object object, Class<T> clazz) {
        if (object == null) {
            return null;
        }
        // String targets skip JSON parsing: a Double 12.0 becomes "12" and a map becomes its JSON
        // text.
        if (clazz == String.class) {
            return (T) toString(object);
        }
        try {
            String json = toJson(object);
            // A blank string argument stops here as null instead of reaching the parser.
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * JSON 转实体列表，解析失败返回null
     */
    public static <T> List<T> parseObjectToListEntry(Object object, Class<T> clazz) {
        if (object == null) {
            return null;
        }
        try {
            String json = toJson(object);
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            return JSON.parseArray(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 实体转Map：键为JSON字段名，按字段顺序，数字一律为Double
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> parseObjectToMapString(Object object) {
        if (object == null) {
            return null;
        }
        try {
            String json = toJson(object);
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            // OrderedField makes fastjson keep keys in their JSON order, which gives the resulting
            // map its field order.
            JSONObject jsonObject = JSON.parseObject(json, Feature.OrderedField);
            // The copy into LinkedHashMaps turns every number into a Double at any depth, so a
            // field 5 comes back as 5.0; the cast holds because a parsed JSONObject is a Map.
            return (Map<String, Object>) numbersToDouble(jsonObject);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean checkMatchs(String regex, String str) {
        if (str == null) {
            return false;
        }
        // The regex is compiled on every call and has to match the whole string, not just part of
        // it; null text is a non-match rather than an error.
        return Pattern.compile(regex).matcher(str).matches();
    }

    /**
     * 数字转文本，去掉末尾的0，如 65.0 为 "65"，null 为 ""
     */
    public static String double2string(Object num) {
        BigDecimal decimal = toDecimal(num);
        if (decimal == null) {
            // Non-numeric input comes back as its own text, e.g. "abc" stays "abc"; only null
            // becomes empty text.
            return num == null ? "" : num.toString();
        }
        // Zero at any scale, e.g. 0.00, returns "0" directly.
        if (decimal.signum() == 0) {
            return "0";
        }
        // stripTrailingZeros can leave a negative scale, e.g. 100 becomes 1E+2; toPlainString
        // writes it back as "100".
        return decimal.stripTrailingZeros().toPlainString();
    }

    /**
     * 分转元，保留两位小数，如 1500 为 "15.00"
     */
    public static String cent2Yuan(Object cent) {
        BigDecimal decimal = toDecimal(cent);
        if (decimal == null) {
            // Missing or non-numeric amounts show as "0.00" instead of failing.
            decimal = BigDecimal.ZERO;
        }
        // Keeps two decimals with half-up rounding, so 1 gives "0.01" and 0.5 gives 0.005, which
        // rounds to "0.01".
        return decimal.divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).toPlainString();
    }

    public static float toFloat(Object object) {
        BigDecimal decimal = toDecimal(object);
        return decimal == null ? 0f : decimal.floatValue();
    }

    /**
     * 转float并保留scale位小数
     */
    public static float toFloat(Object object, int scale) {
        BigDecimal decimal = toDecimal(object);
        // Rounds in decimal before converting, e.g. 2.345 with scale 2 becomes 2.35. The float
        // then holds the nearest binary value to that.
        return decimal == null ? 0f : decimal.setScale(scale, RoundingMode.HALF_UP).floatValue();
    }

    public static double toDouble(String str) {
        BigDecimal decimal = toDecimal(str);
        return decimal == null ? 0d : decimal.doubleValue();
    }

    public static int toInteger(String str) {
        BigDecimal decimal = toDecimal(str);
        // intValue drops the fraction, so "3.9" gives 3 and "-3.9" gives -3. Values outside the
        // int range keep only their low 32 bits.
        return decimal == null ? 0 : decimal.intValue();
    }

    /**
     * 按DecimalFormat格式化数字，如 pattern "0" 取整，".0" 保留一位小数
     */
    public static String formatFloat(Object num, String pattern) {
        BigDecimal decimal = toDecimal(num);
        if (decimal == null) {
            return "";
        }
        // A pattern starting with '.' gets a leading 0, so ".0" formats 0.25 as "0.3" rather than
        // ".3"; the decimal separator follows the default locale.
        DecimalFormat format = new DecimalFormat(pattern.startsWith(".") ? "0" + pattern : pattern);
        // DecimalFormat rounds half-even by default; half-up makes 2.5 with pattern "0" give "3",
        // not "2".
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(decimal);
    }

    /**
     * 任意对象转文本：null 为 ""，整数值的浮点数不带小数，其他对象为JSON
     */
    public static String toString(Object object) {
        if (object == null) {
            return "";
        }
        if (object instanceof String) {
            return (String) object;
        }
        if (object instanceof Number || object instanceof Boolean || object instanceof Character) {
            // normalize turns whole Double and Float values into long, so 65.0 prints as "65"
            // while 65.5 stays "65.5".
            return String.valueOf(normalize(object));
        }
        // Anything else, such as a bean, map or list, is written as JSON text.
        return toJson(object);
    }

    /**
     * 列表转以逗号分隔的文本
     */
    public static String list2string(List<?> list) {
        if (list == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Object item : list) {
            // Null items are skipped without leaving an empty slot, so [a, null, b] gives "a,b".
            if (item == null) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(toString(item));
        }
        return builder.toString();
    }

    /**
     * 日期文本转星期，如 "周一"；解析失败为 ""
     */
    public static String getWeek(String date, String pattern) {
        try {
            // A new formatter is made on every call. Leniency is left at its default, so an
            // out-of-range day such as the 30th of February rolls forward into the next month. A
            // bad pattern or an unparsable or null date ends in the catch as empty text.
            Date d = new SimpleDateFormat(pattern).parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes WEEKS
            // directly.
            return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 转JSON文本；Gson解析出的整数（如 12.0）按整数写出
     */
    private static String toJson(Object object) {
        // Strings are taken as JSON text already and are not checked.
        if (object instanceof String) {
            return (String) object;
        }
        return JSON.toJSONString(normalize(object));
    }

    /**
     * Rebuilds maps as LinkedHashMaps with text keys and collections as lists, recursively,
     * turning whole Double and Float values into long. Other values are returned untouched; beans
     * go to fastjson as they are, and their fields are not visited.
     */
    private static Object normalize(Object object) {
        if (object instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) object).entrySet()) {
                // Keys become text, so a numeric key 1 turns into "1", and the source map's
                // iteration order is kept.
                map.put(String.valueOf(entry.getKey()), normalize(entry.getValue()));
            }
            return map;
        }
        if (object instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) object) {
                list.add(normalize(item));
            }
            return list;
        }
        if (object instanceof Double || object instanceof Float) {
            double d = ((Number) object).doubleValue();
            // The bound is 2^53, above which a double cannot hold every integer exactly. 12.0
            // becomes 12L, but 12.5 and 1e20 stay doubles; NaN fails the equality check, and
            // infinity fails the bound, so both stay doubles too.
            if (d == Math.rint(d) && Math.abs(d) < 9.007199254740992E15) {
                return (long) d;
            }
        }
        return object;
    }

    /**
     * Walks the same structure as normalize, but turns every Number into a Double, integer or not,
     * so 7 becomes 7.0; longs beyond 2^53 round to the nearest double.
     */
    private static Object numbersToDouble(Object object) {
        if (object instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) object).entrySet()) {
                map.put(String.valueOf(entry.getKey()), numbersToDouble(entry.getValue()));
            }
            return map;
        }
        if (object instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) object) {
                list.add(numbersToDouble(item));
            }
            return list;
        }
        if (object instanceof Number) {
            return ((Number) object).doubleValue();
        }
        return object;
    }

    /**
     * Shared numeric reader: it returns null for anything it cannot read as a finite number and
     * leaves the default to each caller.
     */
    private static BigDecimal toDecimal(Object object) {
        if (object == null) {
            return null;
        }
        try {
            if (object instanceof BigDecimal) {
                return (BigDecimal) object;
            }
            if (object instanceof Double || object instanceof Float) {
                double d = ((Number) object).doubleValue();
                if (Double.isNaN(d) || Double.isInfinite(d)) {
                    return null;
                }
                // String.valueOf gives the shortest decimal text, so 0.1 stays exactly 0.1 instead
                // of the long binary expansion that new BigDecimal(double) would produce.
                return new BigDecimal(String.valueOf(object));
            }
            if (object instanceof Number) {
                return new BigDecimal(object.toString());
            }
            // Other objects are parsed from their trimmed text, so " 12 " gives 12, while "12abc"
            // or "1,000" gives null.
            String str = object.toString().trim();
            if (str.isEmpty()) {
                return null;
            }
            return new BigDecimal(str);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
