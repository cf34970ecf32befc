/*
 * Hosts a WaybillTabFragment inside the fl_waybill_activity_container frame, adding it under the
 * tag "waybillContainer" only on first creation.
 */
package com.melrelor.android.wl.ui.waybill;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.melrelor.android.wl.R;

public class WaybillContainerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waybill_container);
        // On recreation the FragmentManager restores the fragment it already holds, so adding a
        // new one here would stack a duplicate.
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        WaybillTabFragment fragment = new WaybillTabFragment();
        // The tag lets other code find this instance with findFragmentByTag.
        transaction.add(R.id.fl_waybill_activity_container, fragment, "waybillContainer");
        transaction.commit();
    }
}
