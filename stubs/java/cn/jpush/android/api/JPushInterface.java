// Stand-in for JPush (cn.jpush.android.api), not the SDK itself.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

/**
 * There is no push service:
 * init registers this install once by giving it a registration ID (stored in the app's
 * preferences, like the SDK keeps its own), and getRegistrationID returns it, or "" before
 * registration, as the SDK does. No message is ever pushed.
 */
public class JPushInterface {
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_ID = "registration_id";

    public static void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getString(KEY_ID, null) == null) {
            SecureRandom random = new SecureRandom();
            // The ID is made on the device, from a fixed prefix and nine random hex digits, and is
            // ready at once, where the SDK gets it from JPush's servers.
            StringBuilder id = new StringBuilder("1a0018970a");
            for (int i = 0; i < 9; i++) {
                id.append(Integer.toHexString(random.nextInt(16)));
            }
            prefs.edit().putString(KEY_ID, id.toString()).apply();
        }
    }

    public static String getRegistrationID(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_ID, "");
    }
}
