package com.melrelor.android.wl;

/** Binding variable ids, as the data binding compiler generates them; _all is always 0. */
public class BR {
    public static final int _all = 0;
}
