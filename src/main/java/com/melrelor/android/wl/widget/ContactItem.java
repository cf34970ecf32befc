/*
 * Mutable holder of a name and the grouping letter used for sorting and section titles; both stay
 * null until set.
 */
package com.melrelor.android.wl.widget;

public class ContactItem {

    private String name;
    private String letter;

    public ContactItem(){

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
