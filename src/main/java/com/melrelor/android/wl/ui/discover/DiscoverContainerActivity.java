/*
 * Hosts DiscoverFragment as a standalone screen. It adds the fragment only on a fresh start, so
 * after recreation the restored fragment is reused.
 */
package com.melrelor.android.wl.ui.discover;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.melrelor.android.wl.R;

public class DiscoverContainerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover_container);
        // With saved state, the fragment manager has already restored the fragment, so adding it
        // again would create a duplicate.
        if (savedInstanceState != null) {
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fl_discover_activity_container, new DiscoverFragment(), "discoverContainer");
        fragmentTransaction.commit();

    }
}
