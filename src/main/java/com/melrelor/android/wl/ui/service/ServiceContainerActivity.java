/*
 * Hosts ServiceFragment as a standalone screen. The fragment is added only on first creation,
 * because after recreation the fragment manager restores the existing one under the
 * "serviceContainer" tag and adding again would stack a second copy. ServiceFragment shows its
 * back button only inside this activity.
 */
package com.melrelor.android.wl.ui.service;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.melrelor.android.wl.R;

public class ServiceContainerActivity extends AppCompatActivity{


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_service_container);

        FragmentManager fm = getSupportFragmentManager();

        if (savedInstanceState == null) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.fl_service_container, new ServiceFragment(),"serviceContainer");
            transaction.commit();
        }
    }
}
