/*
 * Robolectric test of the privacy consent flow: the first launch loads the statement in a web
 * view, agreeing starts MainActivity as a fresh task, and a later launch skips straight to
 * MainActivity.
 */
package com.ixnonia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    @Test
    public void agreeOpensMainThenLaunchSkipsStatement() {
        PrivacyActivity first = Robolectric.setupActivity(PrivacyActivity.class);
        assertEquals("http://privacy.example-app.example/privacy_statement.html",
                shadowOf((WebView) first.findViewById(R.id.webView)).getLastLoadedUrl());
        first.findViewById(R.id.agree).performClick();
        Intent main = shadowOf(first).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The flags must match exactly, so any extra flag added when PrivacyActivity starts
        // MainActivity fails this check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        assertEquals("IxnoNia", Robolectric.buildActivity(MainActivity.class, main).setup().get().getTitle());
        // A second instance checks that the agreement outlives the first activity; filterEquals
        // ignores flags and extras and compares only the target and filter fields.
        PrivacyActivity next = Robolectric.setupActivity(PrivacyActivity.class);
        assertNull(next.findViewById(R.id.webView));
        assertTrue(main.filterEquals(shadowOf(next).getNextStartedActivity()));
    }
}
