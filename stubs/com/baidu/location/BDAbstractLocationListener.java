/*
 * Stand-in for the Baidu location SDK's BDAbstractLocationListener (not served; it needs a
 * device's location hardware and Baidu's servers): the listener base class subclasses extend
 * instead of implementing BDLocationListener; LocationClient takes either.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener implements BDLocationListener {

    @Override
    public abstract void onReceiveLocation(BDLocation location);
}
