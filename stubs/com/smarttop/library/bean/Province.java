/*
 * Stand-in for the smarttop Android-AddressSelector library (com.smarttop.library), which no
 * registry serves: Province is a province (top level) of the region dictionary, with its numeric id
 * (the administrative division code) and its name.
 */
package com.smarttop.library.bean;

public class Province {

    public int id;
    public String name;

    public Province() {
    }

    public Province(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
