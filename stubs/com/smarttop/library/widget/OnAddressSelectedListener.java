/*
 * Stand-in for the smarttop Android-AddressSelector library (com.smarttop.library), which no
 * registry serves: the callback BottomDialog calls once a region is picked. Levels below the last
 * one picked (a region that has no cities, counties or streets) are passed as null.
 */
package com.smarttop.library.widget;

import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;

public interface OnAddressSelectedListener {

    void onAddressSelected(Province province, City city, County county, Street street);
}
