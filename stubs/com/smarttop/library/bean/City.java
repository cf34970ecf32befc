/*
 * Stand-in for the smarttop Android-AddressSelector library (com.smarttop.library), which no
 * registry serves: City is a city (second level, under a province) of the region dictionary, with its numeric id
 * (the administrative division code) and its name.
 */
package com.smarttop.library.bean;

public class City {

    public int id;
    public String name;

    public City() {
    }

    public City(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
