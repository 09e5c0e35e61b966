/*
 * Produces signed tokens for the charge page. signUp turns a parameter map into a JSON claims
 * string with the platform tag as iss. sign takes that string as its data and wraps it as the
 * payload of an HS256 token keyed by SECRET.
 */
package com.kd.charge.utils;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 充电页面参数签名：HS256 JWT
 */
public final class JwtUtils {

    /**
     * 签名密钥
     */
    public static final String SECRET = "YOUR_KD_CHARGE_SECRET";

    /**
     * Builds the claims: every entry of the map, plus the platform tag as "iss", as a JSON string.
     */
    public static String signUp(String platformType, HashMap<Object, Object> map) {
        JSONObject claims = new JSONObject();
        try {
            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                // Keys become strings through String.valueOf, so a null key is stored as "null". A
                // later entry with the same string key replaces the earlier one.
                claims.put(String.valueOf(entry.getKey()), entry.getValue());
            }
            // Written after the map entries, so an iss entry in the map is overwritten by
            // platformType.
            claims.put("iss", platformType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return claims.toString();
    }

    /**
     * Returns header.payload.signature, each part base64url without padding; the payload is the
     * claims from signUp and the signature is HMAC-SHA256 over the first two parts. An empty string
     * when signing fails.
     */
    public static String sign(String platformType, String data) {
        try {
            JSONObject header = new JSONObject();
            header.put("alg", "HS256");
            header.put("typ", "JWT");
            String content = encode(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                    + encode(data.getBytes(StandardCharsets.UTF_8));
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return content + "." + encode(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a null data argument, returns the empty string instead of
            // throwing.
            return "";
        }
    }

    public static String encode(byte[] bytes) {
        // URL_SAFE swaps + and / for - and _, NO_PADDING drops trailing =, and NO_WRAP keeps the
        // output on one line, as token parts require.
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
