/*
 * Robolectric tests that check each int constant in the two generated R classes resolves to the
 * resource of the same name, and that the package's launch intent opens an activity whose title is
 * the app name and whose theme is the theme selector style.
 */
package com.dranelix.circleswitch;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void everyIdResolvesToItsResource() throws Exception {
        for (Class<?> r : new Class<?>[] {R.class, com.dranelix.circleswitch.resources.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field f : type.getFields()) {
                    // Non-int fields, such as the styleable int arrays, are skipped.
                    if (f.getType() != int.class) continue;
                    String name = type.getSimpleName() + "/" + f.getName();
                    int id = f.getInt(null);
                    // Style field names carry underscores where the resource names have dots, so
                    // they are turned back before comparing.
                    if (name.startsWith("style/")) name = name.replace('_', '.');
                    if (name.startsWith("styleable/")) {
                        // Styleable ints are indices into the AdsAttrs array, not ids; the entry
                        // at that index is the attr id.
                        name = name.replace("styleable/AdsAttrs_", "attr/");
                        id = ((int[]) type.getField("AdsAttrs").get(null))[id];
                    }
                    assertEquals("com.dranelix.circleswitch:" + name, RuntimeEnvironment.getApplication().getResources().getResourceName(id));
                }
            }
        }
    }

    @Test
    public void launcherStartsUnityPlayer() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.dranelix.circleswitch");
        // asSubclass throws ClassCastException if the launch target is not an Activity.
        Class<? extends Activity> named = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(named, launch).create().start().resume().get();
        assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
        assertEquals(R.style.UnityThemeSelector, activity.getThemeResId());
    }
}
