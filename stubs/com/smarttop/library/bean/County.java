/*
 * Stand-in for the smarttop Android-AddressSelector library (com.smarttop.library), which no
 * registry serves: County is a county or district (third level, under a city) of the region dictionary, with its numeric id
 * (the administrative division code) and its name.
 */
package com.smarttop.library.bean;

public class County {

    public int id;
    public String name;

    public County() {
    }

    public County(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
