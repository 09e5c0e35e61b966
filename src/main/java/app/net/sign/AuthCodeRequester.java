/*
 * Requests a secret code for a phone number from a remote form endpoint and signs the request.
 * requestSecretCode puts the four request fields into a map, and createSign turns that map into an
 * MD5 signature. The Retrofit SecretCodeService call then sends all five fields. The call runs on
 * an io thread and delivers its single result to the given subscriber on the Android main thread.
 */
package app.net.sign;

import com.veldeza.scb_sj.bean.czb.AuthCodeBean;

import app.network.ApiClient;
import app.network.ResultSubscriber;
import app.util.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;

public class AuthCodeRequester {

    public static void requestSecretCode(ResultSubscriber<AuthCodeBean> observer,
                                         int platformId, String phone, String appKey, String timestamp) {
        HashMap<String, String> param = new HashMap<>();
        param.put("platformId", platformId + "");
        param.put("phone", phone);
        param.put("app_key", appKey);
        param.put("timestamp", timestamp);

        // Only the four map entries are covered by the sign. A field added to the request must
        // also be put into the map to be included.
        String sign = createSign(param);

        ApiClient.getInstance().createRetrofit("https://mcs.czb365.com/")
                .create(SecretCodeService.class)
                .getSecretCode(
                        platformId, phone, appKey, timestamp, sign
                )
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static String createSign(HashMap<String, String> param) {
        String md5Sign = "";
        StringBuffer sb = new StringBuffer();
        Object[] key_arr = param.keySet().toArray();
        // Keys sort as strings in ascending order: app_key, phone, platformId, timestamp. Each key
        // is appended directly followed by its value, with no separator; for example, phone 123
        // contributes phone123.
        Arrays.sort(key_arr);
        for (Object key : key_arr) { // 升序遍历参数
            LogUtils.debug("createSign... param key ===> " + key);
            String valueString = param.get(key.toString());
            sb.append(key).append(valueString);
        }
        // 首尾拼接密钥后取 MD5
        String defaultKey = "YOUR_SIGN_SECRET";
        // The secret goes both before and after the concatenated pairs, so the digest input is
        // secret + pairs + secret.
        sb.insert(0, defaultKey);
        sb = sb.append(defaultKey);
        try {
            // If hashing throws, the stack trace is printed and the initial md5Sign value is
            // returned.
            md5Sign = md5(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.debug("createSign... md5Sign ===> " + md5Sign);
        return md5Sign;
    }

    /**
     * Hashes the UTF-8 bytes of s with MD5 and returns lowercase hex, two characters per digest
     * byte, for 32 characters in all.
     */
    public static String md5(String s) throws Exception {
        // Create MD5 Hash
        MessageDigest digest = null;
        try {
            digest = java.security.MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            System.out.println(e.toString());
            e.printStackTrace();
            return "";
        }
        byte[] messageDigest = digest.digest(s.getBytes("UTF-8"));
        // Create Hex String
        StringBuffer hexString = new StringBuffer();
        for (int i = 0; i < messageDigest.length; i++) {
            // Masking with 0xFF maps the signed byte to 0 to 255. Values below 16 get a leading
            // zero, so byte 0x0A becomes 0a and every byte gives exactly two characters.
            int number = messageDigest[i] & 0xFF;
            if (number < 16) {
                hexString.append("0");
            }
            hexString.append(Integer.toHexString(number));
        }
        return hexString.toString().toLowerCase();
    }
}
