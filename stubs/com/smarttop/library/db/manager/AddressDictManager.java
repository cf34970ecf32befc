/*
 * Stand-in for the smarttop Android-AddressSelector library (com.smarttop.library), which no
 * registry serves: AddressDictManager reads the region dictionary (here the small built-in
 * RegionTable). Lists give the regions under a parent id; getProvince/getCity/getCounty translate
 * between a region's id and its name in both directions (an id gives the name, a name gives the
 * id); getProvinceId/getCityId/getCountyId give the id for a name. Unknown input gives "".
 */
package com.smarttop.library.db.manager;

import android.content.Context;

import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;

import java.util.ArrayList;
import java.util.List;

public class AddressDictManager {

    public AddressDictManager(Context context) {
    }

    public List<Province> getProvinceList() {
        List<Province> list = new ArrayList<>();
        for (RegionTable.Row row : RegionTable.children(RegionTable.PROVINCE, 0)) {
            list.add(new Province(row.id, row.name));
        }
        return list;
    }

    public List<City> getCityList(int provinceId) {
        List<City> list = new ArrayList<>();
        for (RegionTable.Row row : RegionTable.children(RegionTable.CITY, provinceId)) {
            list.add(new City(row.id, row.name));
        }
        return list;
    }

    public List<County> getCountyList(int cityId) {
        List<County> list = new ArrayList<>();
        for (RegionTable.Row row : RegionTable.children(RegionTable.COUNTY, cityId)) {
            list.add(new County(row.id, row.name));
        }
        return list;
    }

    public List<Street> getStreetList(int countyId) {
        List<Street> list = new ArrayList<>();
        for (RegionTable.Row row : RegionTable.children(RegionTable.STREET, countyId)) {
            list.add(new Street(row.id, row.name));
        }
        return list;
    }

    /** A province id gives its name; a province name gives its id. */
    public String getProvince(String idOrName) {
        return translate(RegionTable.PROVINCE, idOrName);
    }

    /** A city id gives its name; a city name gives its id. */
    public String getCity(String idOrName) {
        return translate(RegionTable.CITY, idOrName);
    }

    /** A county id gives its name; a county name gives its id. */
    public String getCounty(String idOrName) {
        return translate(RegionTable.COUNTY, idOrName);
    }

    public String getProvinceId(String name) {
        return idOf(RegionTable.PROVINCE, name);
    }

    public String getCityId(String name) {
        return idOf(RegionTable.CITY, name);
    }

    public String getCountyId(String name) {
        return idOf(RegionTable.COUNTY, name);
    }

    private static String translate(int level, String idOrName) {
        if (idOrName == null) {
            return "";
        }
        String key = idOrName.trim();
        if (key.matches("\\d+")) {
            RegionTable.Row row = key.length() <= 9 ? RegionTable.byId(level, Integer.parseInt(key)) : null;
            return row == null ? "" : row.name;
        }
        return idOf(level, key);
    }

    private static String idOf(int level, String name) {
        RegionTable.Row row = RegionTable.byName(level, name);
        return row == null ? "" : String.valueOf(row.id);
    }
}
