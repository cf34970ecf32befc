/*
 * Stand-in for the Baidu location SDK's BDLocation (not served; it needs a device's location
 * hardware and Baidu's servers): one location fix as LocationClient hands it to its listeners:
 * result type, coordinates and accuracy, coordinate type and the administrative address.
 */
package com.baidu.location;

public class BDLocation {

    /** A fix from GPS. */
    public static final int TypeGpsLocation = 61;
    /** A fix from the network location service. */
    public static final int TypeNetWorkLocation = 161;

    int locType;
    double latitude;
    double longitude;
    float radius;
    String coorType;
    String province;
    String city;
    String district;

    BDLocation() {
    }

    /** The result type, e.g. TypeGpsLocation or TypeNetWorkLocation for a usable fix. */
    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy radius in metres. */
    public float getRadius() {
        return radius;
    }

    public String getCoorType() {
        return coorType;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
