package com.melrelor.android.wl.model.bean.db;

import io.realm.RealmSchema;
import io.realm.l;
import io.realm.x;

/**
 * Upgrades the schema one version at a time. The check for each block comes after the previous
 * block's increment, so a store at version 5 runs the steps for 5, 6, 7 and 8 in order and ends at
 * 9.
 */
public class Migration implements x {
    @Override
    public void migrate(l realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.k();

        // Each block is guarded by the current oldVersion, so a step runs only for stores at or
        // below that version, and never twice.
        if (oldVersion == 0) {
            schema.a("DBServiceSearchHistory")
                    .a("phone", String.class)
                    .a("timeStamp", long.class);
            // This increment lets the next block run in the same call. Without it, the chain would
            // stop after one step.
            oldVersion++;
        }

        if (oldVersion == 1) {
            schema.a("DBUser").a("expiresIn", int.class);
            oldVersion++;
        }

        if (oldVersion == 2) {
            schema.a("DBUser").a("isAleardySetPayPassword", boolean.class);
            oldVersion++;
        }

        if (oldVersion == 3) {
            // Unlike the other steps, this one calls b on the schema, then lists DBAddress's three
            // String fields.
            schema.b("DBAddress").a("name", String.class).a("phone", String.class).a("address", String.class);
            oldVersion++;
        }

        if (oldVersion == 4) {
            schema.a("DBUser").a("easemobUserName", String.class).a("easemobPassword", String.class);
            oldVersion++;
        }

        if (oldVersion == 5) {
            schema.a("DBUser").a("nickName", String.class);
            oldVersion++;
        }

        if (oldVersion == 6) {
            schema.a("DBUser").a("isSub", int.class);
            oldVersion++;
        }

        if (oldVersion == 7) {
            schema.a("DBUser").a("subCount", int.class);
            oldVersion++;
        }

        // This is the last step in the chain; it leaves oldVersion at 9.
        if(oldVersion == 8) {
            schema.a("DBUser").a("pwdIsEmpty", boolean.class)
                    .a("hasShopStallInfo", boolean.class)
                    .a("hasRole", boolean.class)
                    .a("roleType", int.class)
                    .a("hasRealShop", boolean.class)
                    .a("stallShopName", String.class);
            oldVersion++;
        }


    }
}
