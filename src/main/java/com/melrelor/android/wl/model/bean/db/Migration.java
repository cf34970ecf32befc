/*
 * Upgrades the Realm schema step by step by adding fields to DBServiceSearchHistory and DBUser and
 * by creating the DBAddress class. Each if block checks one version, applies its change and
 * increments oldVersion, so the blocks run in sequence. For example, a file at version 3 runs the
 * steps for 3 through 8 and ends with oldVersion at 9.
 */
package com.melrelor.android.wl.model.bean.db;

import io.realm.RealmSchema;
import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class Migration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

        // The blocks must stay in ascending order, since each one tests the value the previous one
        // left. A new step goes at the end as oldVersion == 9.
        if (oldVersion == 0) {
            schema.get("DBServiceSearchHistory")
                    .addField("phone", String.class)
                    .addField("timeStamp", long.class);
            oldVersion++;
        }

        if (oldVersion == 1) {
            schema.get("DBUser").addField("expiresIn", int.class);
            oldVersion++;
        }

        if (oldVersion == 2) {
            // The name here is the Java field name, not the Gson key isPayPw.
            schema.get("DBUser").addField("isAleardySetPayPassword", boolean.class);
            oldVersion++;
        }

        if (oldVersion == 3) {
            // Unlike the other steps, this one calls create on the schema, then lists DBAddress's three
            // String fields.
            schema.create("DBAddress").addField("name", String.class).addField("phone", String.class).addField("address", String.class);
            oldVersion++;
        }

        if (oldVersion == 4) {
            schema.get("DBUser").addField("easemobUserName", String.class).addField("easemobPassword", String.class);
            oldVersion++;
        }

        if (oldVersion == 5) {
            schema.get("DBUser").addField("nickName", String.class);
            oldVersion++;
        }

        if (oldVersion == 6) {
            schema.get("DBUser").addField("isSub", int.class);
            oldVersion++;
        }

        if (oldVersion == 7) {
            schema.get("DBUser").addField("subCount", int.class);
            oldVersion++;
        }

        if(oldVersion == 8) {
            schema.get("DBUser").addField("pwdIsEmpty", boolean.class)
                    .addField("hasShopStallInfo", boolean.class)
                    .addField("hasRole", boolean.class)
                    .addField("roleType", int.class)
                    .addField("hasRealShop", boolean.class)
                    .addField("stallShopName", String.class);
            oldVersion++;
        }


    }
}
