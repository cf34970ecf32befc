/*
 * Inflates one real layout through the data binding library under Robolectric and checks how the
 * generated binding behaves. The first test checks that the binding's fields point at the layout's
 * views and at the included top bar's own binding. The second inflates the layout with a plain
 * inflater and then recovers its binding from the root view's tag. The third checks that binding
 * refuses a view tagged for another layout, and a view tagged for a layout the app does not have.
 */
package com.melrelor.android.wl.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.melrelor.android.wl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The data binding layer: real layouts inflated through DataBindingUtil and the app's mapper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingLayerTest {

    /**
     * Uses the Robolectric application as the context, so each test inflates real app resources
     * without starting an activity.
     */
    private LayoutInflater inflater() {
        return LayoutInflater.from(RuntimeEnvironment.getApplication());
    }

    @Test
    public void inflatesLayoutWithIncludedTopBar() {
        // Passing a null parent with attach set to false makes the layout's own outer view the
        // binding root, which the assertion on getRoot relies on.
        ActivityAddBankcardBinding binding =
                DataBindingUtil.inflate(inflater(), R.layout.activity_add_bankcard, null, false);
        assertEquals(R.id.et_phone, binding.phoneEditText.getId());
        assertEquals(R.id.btn_next, binding.nextButton.getId());
        assertSame(binding.rootLayout, binding.getRoot());
        // The include slot holds the top bar's own binding, bound to the included views.
        assertTrue(binding.includedLayout instanceof CommonPrimaryTopBinding);
        assertEquals(R.id.tv_title, binding.includedLayout.tvTitle.getId());
        // Flushing the bindings first is what lets the next line expect that none are pending.
        binding.executePendingBindings();
        assertTrue(!binding.hasPendingBindings());
    }

    @Test
    public void bindFindsTheBindingByTheRootTag() {
        // A plain inflate creates no binding, so the view carries only the layout tag that bind
        // reads next.
        View root = inflater().inflate(R.layout.activity_add_bankcard, null, false);
        ActivityAddBankcardBinding binding = DataBindingUtil.bind(root);
        assertNotNull(binding);
        // Getting the same instance back shows that bind stored the new binding on the root view.
        assertSame(binding, DataBindingUtil.getBinding(root));
    }

    @Test
    public void bindRefusesAViewOfAnotherLayout() {
        // A bare LinearLayout tagged with another layout's name makes the generated bind reject it
        // and name the tag in the message.
        View other = new LinearLayout(RuntimeEnvironment.getApplication());
        other.setTag("layout/activity_bankcard_0");
        try {
            ActivityAddBankcardBinding.bind(other, null);
            fail("a view tagged for another layout was bound");
        } catch (RuntimeException expected) {
            assertTrue(expected.getMessage().contains("activity_bankcard_0"));
        }
        // A tag that names no layout of the app is not a binding layout.
        other.setTag("layout/no_such_layout_0");
        try {
            DataBindingUtil.bind(other);
            fail("a view of an unknown layout was bound");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("not a binding layout"));
        }
    }
}
