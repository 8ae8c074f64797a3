package com.cytario.emt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.ProgressBar;

import com.cytario.emt.communicationmodule.ApiController;
import com.cytario.emt.communicationmodule.ErrorReport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** MainActivity → ApiController.getSecrets → AppSecret → shouldDisplayPopUp → the dialog shown. */
@RunWith(RobolectricTestRunner.class)
public class RemoteMessageTest {

    private static final long DAY = 24L * 3600 * 1000;

    @Before
    public void startStandIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void storedSettingsWithoutAMessageShowNoDialog() throws Exception {
        assertEquals("none", outcome(null));
    }

    @Test
    public void anUnknownKeyShowsNoDialogAndClosesTheProgress() throws Exception {
        Files.delete(StandIns.DATA.resolve("keys/AlcoEMSStore.json"));
        assertEquals("none", outcome(null));
        // A reply that is no JSON at all goes the same way.
        assertEquals("none", outcome("<html>Service unavailable</html>"));
    }

    /** The login post that fails (the stand-in knows no such service) still reports, and hides the progress. */
    @Test
    public void aFailedLoginReportsNoLoginAndHidesTheProgress() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProgressBar progress = new ProgressBar(activity);
        ErrorReport[] report = new ErrorReport[1];
        new ApiController().loadGenericLogin(activity, (id, errorReport) -> report[0] = errorReport, 1, progress, "Pat", "pat@county.example", "EMS");
        Launch.waitFor(() -> report[0] != null);
        assertFalse(report[0].login);
        assertEquals(android.view.View.GONE, progress.getVisibility());
    }

    /** The installed versionName is 1.0; dates are "yyyy/MM/dd" and both bounds count as inside. */
    @Test
    public void popUpRules() throws Exception {
        String today = day(0), yesterday = day(-1), tomorrow = day(1);
        assertEquals("ok", outcome(android("Notice", "Read me", "", "", false, false, 0)));
        assertEquals("none", outcome(android("", "Read me", "", "", false, false, 0)));
        assertEquals("none", outcome(android("Notice", "", "", "", false, false, 0)));
        // Start date only, end date only, and both.
        assertEquals("ok", outcome(android("Notice", "Read me", today, "", false, false, 0)));
        // A start date that isn't "yyyy/MM/dd" counts as not given.
        assertEquals("ok", outcome(android("Notice", "Read me", "2025-01-01", "", false, false, 0)));
        assertEquals("none", outcome(android("Notice", "Read me", tomorrow, "", false, false, 0)));
        assertEquals("ok", outcome(android("Notice", "Read me", "", today, false, false, 0)));
        assertEquals("none", outcome(android("Notice", "Read me", "", yesterday, false, false, 0)));
        assertEquals("ok", outcome(android("Notice", "Read me", today, today, false, false, 0)));
        assertEquals("ok", outcome(android("Notice", "Read me", yesterday, tomorrow, false, false, 0)));
        assertEquals("none", outcome(android("Notice", "Read me", tomorrow, day(2), false, false, 0)));
        // A blocking call has no button and skips the version rule.
        assertEquals("blocking", outcome(android("Notice", "Read me", "", "", true, false, 0.5)));
        // Version check: at or below the installed version hides it; above it asks for the update
        // when that is blocking, and shows the message otherwise.
        assertEquals("none", outcome(android("Notice", "Read me", "", "", false, true, 1.0)));
        assertEquals("update", outcome(android("Notice", "Read me", "", "", false, true, 2.0)));
        assertEquals("ok", outcome(android("Notice", "Read me", "", "", false, false, 2.0)));
    }

    private static String android(String title, String message, String start, String end, boolean blocking,
                                  boolean blockingVersionCheck, double versionCheck) {
        return String.format(Locale.US, "{\"android\":{\"title\":\"%s\",\"message\":\"%s\",\"startDate\":\"%s\",\"endDate\":\"%s\","
                        + "\"blockingCall\":%b,\"blockingCallVersionCheck\":%b,\"versionCheck\":%s}}",
                title, message, start, end, blocking, blockingVersionCheck, versionCheck);
    }

    private static String day(int offset) {
        return new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(new Date(System.currentTimeMillis() + offset * DAY));
    }

    /** Stores the settings (null keeps what is stored), starts the main screen, names the dialog. */
    private static String outcome(String settings) throws Exception {
        if (settings != null) {
            Files.writeString(StandIns.DATA.resolve("keys/AlcoEMSStore.json"), settings);
        }
        ShadowDialog.reset();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Launch.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && !d.isShowing()));
        String outcome = "none";
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog || !dialog.isShowing()) {
                continue;
            }
            AlertDialog alert = (AlertDialog) dialog;
            Button ok = alert.getButton(DialogInterface.BUTTON_POSITIVE);
            if (ok.getText().toString().equals("Update")) {
                outcome = "update";
            } else if (ok.getVisibility() == android.view.View.VISIBLE) {
                outcome = ok.getText().toString().toLowerCase(Locale.US);
            } else {
                assertFalse(shadowOf(dialog).isCancelable());
                outcome = "blocking";
            }
        }
        controller.pause().stop().destroy();
        return outcome;
    }
}
