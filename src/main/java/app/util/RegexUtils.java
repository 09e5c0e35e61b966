/*
 * Validates mobile numbers and 15- or 18-digit ID card numbers with anchored regular expressions;
 * every check goes through isMatch.
 */
package app.util;

import java.util.regex.Pattern;

/**
 * <pre>
 *     desc  : 正则校验工具类
 * </pre>
 */
public final class RegexUtils {

    /**
     * 手机号：1开头的11位数字，第二位为3-9
     */
    public static final String REGEX_MOBILE = "^1[3-9]\\d{9}$";
    /**
     * 15位身份证号
     */
    public static final String REGEX_ID_CARD15 = "^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$";
    /**
     * 18位身份证号（末位可为X）
     */
    public static final String REGEX_ID_CARD18 = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$";

    public static boolean isMobile(CharSequence input) {
        // Example: an 11-digit string of 1, then 5, then nine digits passes; one starting with 12
        // fails at the second digit.
        return isMatch(REGEX_MOBILE, input);
    }

    /**
     * Same check as isMobile.
     */
    public static boolean isPhoneNumber(CharSequence input) {
        return isMobile(input);
    }

    public static boolean isIdCard15(CharSequence input) {
        return isMatch(REGEX_ID_CARD15, input);
    }

    public static boolean isIdCard18(CharSequence input) {
        return isMatch(REGEX_ID_CARD18, input);
    }

    /**
     * Null or empty input never matches.
     */
    public static boolean isMatch(String regex, CharSequence input) {
        // The null and length checks run first, so Pattern.matches never sees null. It compiles
        // the regex on every call and needs the whole input to match, so a trailing space makes a
        // valid number fail.
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
