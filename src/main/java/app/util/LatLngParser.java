/*
 * Parses a string of longitude then latitude, separated by a comma, into a NaviLatLng, which takes
 * latitude first; "116.4,39.9" gives latitude 39.9 and longitude 116.4.
 */
package app.util;

import com.amap.api.navi.model.NaviLatLng;

public class LatLngParser {
    public static NaviLatLng parseLatLng(String latLngStr) {
        String[] parts = latLngStr.split(",");
        Double lat = Double.parseDouble(parts[1]);
        Double lng = Double.parseDouble(parts[0]);
        return new NaviLatLng(lat, lng);
    }
}
