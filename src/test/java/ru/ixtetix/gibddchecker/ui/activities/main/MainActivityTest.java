package ru.ixtetix.gibddchecker.ui.activities.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.ixtetix.gibddchecker.R;
import ru.ixtetix.gibddchecker.ui.fragments.services.ServicesFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensOnServices() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ServicesFragment);
        assertNotNull(activity.findViewById(R.id.cascoCardView));
    }
}
