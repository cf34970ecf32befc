/*
 * Wraps one LocationClient from the location SDK. The constructor creates the client and gives it
 * a lazily built default option set. Listeners are attached or detached through null-checked
 * calls, and start and stop act only when the client's started state differs. Replacing options
 * stops a running client without restarting it, so callers must call start again afterwards. The
 * lock guards client creation, start and stop; listener and option changes run without it.
 */
package com.melrelor.android.wl.service;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationHelper {

    private LocationClient client = null;
    /**
     * Holds only options passed to setOption, so it stays null while the client runs with the
     * default set and getOption returns null until then.
     */
    private LocationClientOption option;

    private LocationClientOption defaultOption;
    private Object lock = new Object();

    public LocationHelper(Context context) {
        synchronized (lock) {
            if (client == null) {
                client = new LocationClient(context);
                client.setLocOption(getDefaultOption());
            }
        }
    }

    /**
     * Returns false and registers nothing for a null listener; otherwise the client gets the
     * listener and true is returned.
     */
    public boolean registerListener(BDLocationListener listener) {

        boolean isSuccess = false;
        if (listener != null) {
            client.registerLocationListener(listener);
            isSuccess = true;
        }
        return isSuccess;
    }

    public void unregisterListener(BDLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    public boolean setOption(LocationClientOption option) {
        boolean isSuccess = false;
        if (option != null) {
            if (client.isStarted()) {
                client.stop();
            }
            this.option = option;
            client.setLocOption(option);
            isSuccess = true;
        }
        return isSuccess;
    }

    public LocationClientOption getOption() {
        return option;
    }

    public LocationClientOption getDefaultOption() {
        // Built on first call and cached, so the constructor and every later caller share one
        // instance, and changing the returned object alters that shared set.
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            defaultOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 可选，设置定位模式
            defaultOption.setCoorType("bd09ll");//可选，设置返回经纬度坐标类型
            defaultOption.setScanSpan(2000);//可选，设置发起定位请求的间隔，int类型，单位ms
            defaultOption.setIsNeedAddress(true);//可选，设置是否需要地址信息
            defaultOption.setIsNeedLocationDescribe(true);//可选，设置是否需要地址描述
            defaultOption.setNeedDeviceDirect(false);//可选，设置是否需要设备方向结果
            defaultOption.setLocationNotify(false);//可选，设置是否当gps有效时定时输出GPS结果
            defaultOption.setIgnoreKillProcess(true);//可选，设置是否在stop的时候杀死定位服务进程
            defaultOption.setIsNeedLocationDescribe(true);//可选，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到
            defaultOption.setIsNeedLocationPoiList(true);//可选，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
            defaultOption.SetIgnoreCacheException(false);
            defaultOption.setIsNeedAltitude(false);//可选，设置定位时是否需要海拔信息
        }
        return defaultOption;
    }

    public void start() {
        synchronized (lock) {
            if (client != null && !client.isStarted()) {
                client.start();
            }
        }
    }

    public void stop() {
        synchronized (lock) {
            if (client != null && client.isStarted()) {
                client.stop();
            }
        }
    }


}
