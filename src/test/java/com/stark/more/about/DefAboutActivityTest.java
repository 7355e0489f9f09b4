/*
 * Robolectric test of the about screen. It builds the activity, checks how many rows the about
 * list shows and the divider visibility of each, then clicks a row and inspects the intent the
 * activity recorded.
 */
package com.stark.more.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import flc.ast.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class DefAboutActivityTest {

    /** The rows are listed, the last without divider, and a tap opens that row's page. */
    @Test
    public void listsItemsAndOpensTappedPage() {
        DefAboutActivity activity = Robolectric.setupActivity(DefAboutActivity.class);
        ViewGroup list = activity.findViewById(R.id.rv_about);
        // The list is expected to hold exactly two rows, so child 1 is the last row and the only
        // one whose divider is hidden.
        assertEquals(2, list.getChildCount());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.v_about_divider).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.v_about_divider).getVisibility());

        list.getChildAt(1).performClick();
        // getNextStartedActivity returns and consumes the intent Robolectric recorded for the
        // click. The page address and heading travel in the url and title extras.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("url").endsWith("about_privacy_policy.html"));
        assertEquals(activity.getString(R.string.about_privacy_policy), started.getStringExtra("title"));
    }
}
