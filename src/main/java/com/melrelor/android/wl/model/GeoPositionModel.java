package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

// notifyPropertyChanged arguments are generated data-binding field ids.
public class GeoPositionModel extends BaseObservable {
    /**
     * Coordinates start at 0.0 and zoom at 0 until set; nothing here checks their range.
     */
    private double latitude;
    private double longitude;
    private double altitude;
    private int zoomLevel;
    private boolean visible;

    public double getLatitude() {
        return latitude;
    }

    /**
     * Assign before notifying so listeners reading the getter see the new coordinate.
     */
    public void setLatitude(final double latitude) {
        this.latitude = latitude;
        notifyPropertyChanged(135);
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(final double longitude) {
        this.longitude = longitude;
        notifyPropertyChanged(107);
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(final double altitude) {
        this.altitude = altitude;
        notifyPropertyChanged(133);
    }

    public int getZoomLevel() {
        return zoomLevel;
    }

    /**
     * No clamping: any int is stored and notified as the zoom level.
     */
    public void setZoomLevel(final int zoomLevel) {
        this.zoomLevel = zoomLevel;
        notifyPropertyChanged(106);
    }

    /**
     * The is-prefixed getter is the boolean form data binding reads for a property named visible.
     */
    public boolean isVisible() {
        return visible;
    }

    public void setVisible(final boolean visible) {
        this.visible = visible;
        notifyPropertyChanged(147);
    }
}
