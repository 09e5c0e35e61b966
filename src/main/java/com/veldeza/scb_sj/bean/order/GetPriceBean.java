/*
 * Holds a price result for two points, with the distance, the price and both coordinates all kept
 * as strings.
 */
package com.veldeza.scb_sj.bean.order;

public class GetPriceBean {

    /**
     * distance : 0.1095
     * endCoordinate : 113.71313262039979,34.756365519625485
     * price : 300
     * startCoordinate : 113.71313262039979,34.756365519625485
     */

    public String distance;
    /**
     * One string carrying two comma-separated numbers, as in the sample. Split it on the comma
     * before use.
     */
    public String endCoordinate;
    /**
     * Stored as a string, so the sample value 300 must be parsed before any arithmetic.
     */
    public String price;
    public String startCoordinate;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getEndCoordinate() {
        return endCoordinate;
    }

    public void setEndCoordinate(String endCoordinate) {
        this.endCoordinate = endCoordinate;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStartCoordinate() {
        return startCoordinate;
    }

    public void setStartCoordinate(String startCoordinate) {
        this.startCoordinate = startCoordinate;
    }
}
