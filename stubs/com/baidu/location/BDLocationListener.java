/*
 * Stand-in for the Baidu location SDK's BDLocationListener (not served; it needs a device's
 * location hardware and Baidu's servers): told each location LocationClient produces.
 */
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
