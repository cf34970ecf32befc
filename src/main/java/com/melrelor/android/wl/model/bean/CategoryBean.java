/*
 * Holds a category's integer id and its display name. The constructor sets both, and the setters
 * can replace either one without any checks.
 */
package com.melrelor.android.wl.model.bean;

/**
 * A selectable goods category.
 */
public class CategoryBean {

    private int id;
    private String name;

    public CategoryBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
