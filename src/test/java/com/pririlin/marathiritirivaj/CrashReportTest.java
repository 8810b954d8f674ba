/*
 * Drives the crash report dialog and MailSender under Robolectric and inspects the intents they
 * start. The report dialog, titled "Sorry!", either mails the stack trace through a chooser and
 * then finishes the activity, or just finishes. Each click is followed by idling the main looper
 * so posted work runs before the asserts.
 */
package com.pririlin.marathiritirivaj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private AlertDialog report() {
        new RachitAndroidException(activity, new IllegalStateException("db gone")).sendReport();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sorry!", shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    @Test
    public void reportMailsTheStackTraceAndFinishes() {
        report().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs work the click posted to the main looper; without it the intent and finish checks
        // could see nothing yet.
        shadowOf(Looper.getMainLooper()).idle();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The mail itself travels inside the chooser as its EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(activity.getString(R.string.contactus_mail), mail.getData().getSchemeSpecificPart());
        assertEquals(activity.getString(R.string.app_name) + " 1.0 Bug", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body holds the exception's printed stack trace, whose first line names the class and
        // message.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("java.lang.IllegalStateException: db gone"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void forceCloseFinishesWithoutMail() {
        report().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        // The positive button starts no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void mailWithoutBodyLeavesTextNull() {
        new MailSender(activity, "a@example.com", "s").sendMail();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("s", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // Without a body the extra is still present, only with a null value.
        assertTrue(mail.hasExtra(Intent.EXTRA_TEXT));
        assertNull(mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
