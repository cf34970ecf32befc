/*
 * Stand-in for the smarttop Android-AddressSelector library (com.smarttop.library), which no
 * registry serves: Street is a street or town (fourth level, under a county) of the region dictionary, with its numeric id
 * (the administrative division code) and its name.
 */
package com.smarttop.library.bean;

public class Street {

    public int id;
    public String name;

    public Street() {
    }

    public Street(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
