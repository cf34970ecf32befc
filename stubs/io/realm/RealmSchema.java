/*
 * Stand-in for Realm's io.realm.RealmSchema (the Realm AAR needs Android-only native libraries a
 * JVM can't load): the schema record of an in-memory store, class name -> RealmObjectSchema. A
 * model class is recorded with its fields when the store first meets it, and migrations change
 * the record. An in-memory store cannot know which classes an older file held, so get() records
 * a class it has not met yet instead of returning null, and create() of a recorded class returns
 * the recorded one.
 */
package io.realm;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    public synchronized RealmObjectSchema get(String className) {
        checkName(className);
        RealmObjectSchema schema = classes.get(className);
        if (schema == null) {
            schema = new RealmObjectSchema(className);
            classes.put(className, schema);
        }
        return schema;
    }

    public synchronized RealmObjectSchema create(String className) {
        return get(className);
    }

    public synchronized void remove(String className) {
        checkName(className);
        if (classes.remove(className) == null) {
            throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        }
    }

    public synchronized boolean contains(String className) {
        return classes.containsKey(className);
    }

    public synchronized Set<RealmObjectSchema> getAll() {
        return new LinkedHashSet<>(classes.values());
    }

    synchronized void clear() {
        classes.clear();
    }

    private static void checkName(String className) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
    }
}
