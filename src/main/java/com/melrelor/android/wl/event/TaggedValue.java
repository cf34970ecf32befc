/*
 * Pairs an int id with an optional value of any type, both fixed after construction; the
 * one-argument constructor leaves the value null.
 */
package com.melrelor.android.wl.event;

public class TaggedValue<T> {
    private T value;
    private int id = -1;
    
    public TaggedValue(int id, T value) {
        this.id = id;
        this.value = value;
    }
    
    public TaggedValue(int id) {
        this(id, null);
    }
    public int getId() {
        return id;
    }

    public T getValue() {
        return value;
    }
}
