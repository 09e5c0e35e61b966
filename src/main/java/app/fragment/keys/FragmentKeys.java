/*
 * Holds a shared string key for the coupon fragment.
 */
package app.fragment.keys;

public class FragmentKeys {
    /**
     * Static but not final, so any code can reassign it.
     */
    public static String couponFragmentKey = "key_coupon_fragment";

}
