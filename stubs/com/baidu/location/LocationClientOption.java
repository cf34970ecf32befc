/*
 * Stand-in for the Baidu location SDK's LocationClientOption (not served; it needs a device's
 * location hardware and Baidu's servers): the request settings the app passes to
 * LocationClient. Two settings show in the fix produced: the coordinate type and whether the
 * address (province, city, district) is wanted. The others are accepted and have no effect,
 * since the stand-in gives one fixed fix per start.
 */
package com.baidu.location;

public class LocationClientOption {

    /** How the location is found. */
    public enum LocationMode {
        /** GPS and network together. */
        Hight_Accuracy
    }

    String coorType = "gcj02";
    boolean isNeedAddress;

    /** "gcj02" (the default), "bd09" or "bd09ll"; the fix reports it. */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /** Whether the fix carries province, city and district (off by default). */
    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void setScanSpan(int scanSpan) {
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
    }

    public void setNeedDeviceDirect(boolean needDeviceDirect) {
    }

    public void setLocationNotify(boolean locationNotify) {
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
    }

    public void SetIgnoreCacheException(boolean ignoreCacheException) {
    }

    public void setIsNeedLocationPoiList(boolean isNeedLocationPoiList) {
    }

    public void setIsNeedAltitude(boolean isNeedAltitude) {
    }
}
