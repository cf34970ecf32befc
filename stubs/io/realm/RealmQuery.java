/*
 * Stand-in for Realm's io.realm.RealmQuery (the Realm AAR needs Android-only native libraries a
 * JVM can't load): conditions on a model class's fields, looked up by field name through
 * reflection, evaluated against the in-memory store. findAll returns live RealmResults.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {

    /** One condition: the named field's value must pass the test. */
    static final class Condition {
        final String field;
        final Predicate<Object> test;

        Condition(String field, Predicate<Object> test) {
            this.field = field;
            this.test = test;
        }
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Condition> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        realm.checkOpen();
        RealmStore.field(clazz, fieldName); // throws IllegalArgumentException for an unknown field
        conditions.add(new Condition(fieldName, test));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, RealmStore.equalTo(value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, RealmStore.equalTo(value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, RealmStore.equalTo(value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, RealmStore.equalTo(value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add(fieldName, RealmStore.equalTo(value).negate());
    }

    /** Case-sensitive substring match; a null field never matches. */
    public RealmQuery<E> contains(String fieldName, final String value) {
        return add(fieldName, new Predicate<Object>() {
            @Override
            public boolean test(Object fieldValue) {
                return fieldValue instanceof String && value != null && ((String) fieldValue).contains(value);
            }
        });
    }

    public RealmQuery<E> beginsWith(String fieldName, final String value) {
        return add(fieldName, new Predicate<Object>() {
            @Override
            public boolean test(Object fieldValue) {
                return fieldValue instanceof String && value != null && ((String) fieldValue).startsWith(value);
            }
        });
    }

    public RealmQuery<E> endsWith(String fieldName, final String value) {
        return add(fieldName, new Predicate<Object>() {
            @Override
            public boolean test(Object fieldValue) {
                return fieldValue instanceof String && value != null && ((String) fieldValue).endsWith(value);
            }
        });
    }

    /** Live results in stored (insertion) order. */
    public RealmResults<E> findAll() {
        realm.checkOpen();
        return new RealmResults<>(realm, clazz, conditions, new String[0], new Sort[0]);
    }

    /** Same as findAll: the in-memory store answers at once, so the results are already loaded. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return findAllSorted(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return findAll().sort(fieldName, sortOrder);
    }

    /** The first match in stored order, or null. */
    public E findFirst() {
        realm.checkOpen();
        List<E> rows = realm.store.query(clazz, conditions, null, null);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        realm.checkOpen();
        return realm.store.query(clazz, conditions, null, null).size();
    }
}
