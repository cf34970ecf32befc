package com.melrelor.android.wl.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.melrelor.android.wl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The data binding layer: real layouts bound by the binding classes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingLayerTest {

    private LayoutInflater inflater() {
        return LayoutInflater.from(RuntimeEnvironment.getApplication());
    }

    @Test
    public void bindsTheViewsOfItsLayout() {
        View root = inflater().inflate(R.layout.common_primary_top, null, false);
        PrimaryTopBarBinding binding = PrimaryTopBarBinding.bind(root, null);
        assertSame(root, binding.getRoot());
        assertEquals(R.id.tv_title, binding.tvTitle.getId());
        assertEquals(R.id.iv_back, binding.rlBack.getId());
        binding.executePendingBindings();
        assertTrue(!binding.hasPendingBindings());
    }

    @Test
    public void bindRefusesAViewOfAnotherLayout() {
        View other = new LinearLayout(RuntimeEnvironment.getApplication());
        other.setTag("layout/activity_bankcard_0");
        try {
            PrimaryTopBarBinding.bind(other, null);
            fail("a view tagged for another layout was bound");
        } catch (RuntimeException expected) {
            assertTrue(expected.getMessage().contains("activity_bankcard_0"));
        }
    }
}
