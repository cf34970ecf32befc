/*
 * Stand-in for the Baidu location SDK's LocationClient (not served; it needs a device's location
 * hardware and Baidu's servers): start() gives the registered listeners one fix, posted to the
 * main thread, if the client is still started when it runs. The fix comes from system
 * properties, defaulting to the centre of Beijing (Tiananmen):
 *   wl.location.lat, wl.location.lng   latitude and longitude (default 39.908692, 116.397477)
 *   wl.location.address                "province,city,district" (default 北京市,北京市,东城区);
 *                                      sent only when the option asks for the address
 *   wl.location.type                   the result type (default 161, a network fix)
 *   wl.location.radius                 accuracy in metres (default 30)
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {

    private static final double DEFAULT_LAT = 39.908692;
    private static final double DEFAULT_LNG = 116.397477;
    private static final String DEFAULT_ADDRESS = "北京市,北京市,东城区";

    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private volatile boolean started;

    private final Runnable deliverTask = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = makeLocation();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
    }

    /** Takes the settings for the next fixes; null is ignored. */
    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    /** Takes a BDLocationListener or a BDAbstractLocationListener; null is ignored. */
    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    /** Starts the client and posts one fix to the listeners; does nothing if already started. */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        mainHandler.post(deliverTask);
    }

    /** Stops the client; a fix not yet delivered is dropped. */
    public void stop() {
        started = false;
        mainHandler.removeCallbacks(deliverTask);
    }

    private BDLocation makeLocation() {
        BDLocation location = new BDLocation();
        location.locType = intProperty("wl.location.type", BDLocation.TypeNetWorkLocation);
        location.latitude = doubleProperty("wl.location.lat", DEFAULT_LAT);
        location.longitude = doubleProperty("wl.location.lng", DEFAULT_LNG);
        location.radius = (float) doubleProperty("wl.location.radius", 30);
        location.coorType = option.coorType;
        if (option.isNeedAddress) {
            String[] parts = System.getProperty("wl.location.address", DEFAULT_ADDRESS).split(",", -1);
            location.province = parts.length > 0 ? parts[0].trim() : "";
            location.city = parts.length > 1 ? parts[1].trim() : "";
            location.district = parts.length > 2 ? parts[2].trim() : "";
        }
        return location;
    }

    private static double doubleProperty(String key, double defaultValue) {
        String value = System.getProperty(key);
        if (value != null) {
            try {
                return Double.parseDouble(value.trim());
            } catch (NumberFormatException e) {
                // Falls back to the default below.
            }
        }
        return defaultValue;
    }

    private static int intProperty(String key, int defaultValue) {
        String value = System.getProperty(key);
        if (value != null) {
            try {
                return Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                // Falls back to the default below.
            }
        }
        return defaultValue;
    }
}
