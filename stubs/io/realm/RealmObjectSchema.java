/*
 * Stand-in for Realm's io.realm.RealmObjectSchema (the Realm AAR needs Android-only native
 * libraries a JVM can't load): one class of the in-memory store's schema record, field name ->
 * field type, as migrations edit it. Adding a field that is already recorded replaces its type,
 * since the record of a store may already hold a class's current fields (see RealmSchema).
 */
package io.realm;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {
    private final String className;
    private final Map<String, Class<?>> fields = new LinkedHashMap<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public synchronized RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        if (fieldType == null) {
            throw new IllegalArgumentException("Non-null 'fieldType' required.");
        }
        fields.put(fieldName, fieldType);
        return this;
    }

    public synchronized RealmObjectSchema removeField(String fieldName) {
        if (fields.remove(fieldName) == null) {
            throw new IllegalStateException(fieldName + " does not exist.");
        }
        return this;
    }

    public synchronized RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        if (!fields.containsKey(currentFieldName)) {
            throw new IllegalStateException(currentFieldName + " does not exist.");
        }
        if (fields.containsKey(newFieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + newFieldName);
        }
        Map<String, Class<?>> renamed = new LinkedHashMap<>();
        for (Map.Entry<String, Class<?>> entry : fields.entrySet()) {
            renamed.put(entry.getKey().equals(currentFieldName) ? newFieldName : entry.getKey(), entry.getValue());
        }
        fields.clear();
        fields.putAll(renamed);
        return this;
    }

    public synchronized boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public synchronized Set<String> getFieldNames() {
        return new LinkedHashSet<>(fields.keySet());
    }

    /** The recorded type of the field, or null when it is not recorded. */
    public synchronized Class<?> getFieldType(String fieldName) {
        return fields.get(fieldName);
    }
}
