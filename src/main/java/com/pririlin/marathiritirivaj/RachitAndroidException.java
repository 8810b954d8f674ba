/*
 * After a caught exception, lets the user either close the activity or mail a report with device
 * details and the stack trace before closing. The constructor gathers the phone model, Android
 * release, app name and app version up front. sendReport then shows a dialog whose two buttons
 * both end by finishing the activity. The class wraps an Exception rather than extending one.
 */
package com.pririlin.marathiritirivaj;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

import java.io.PrintWriter;
import java.io.StringWriter;

public class RachitAndroidException  {

    private Context context;
    private String mailTo, subject, body;
    private String appName, appVer;
    private String phoneModel, androidVersion;
    private Exception exception;

    public RachitAndroidException(Context context, Exception e){
        this.phoneModel = Build.MODEL;
        this.androidVersion = Build.VERSION.RELEASE;
        this.context = context;
        this.exception = e;
        this.appName = context.getResources().getString(R.string.app_name);

        // If the package lookup throws, appVer stays null, and the mail subject later carries
        // "null" where the version would be.
        try {
            this.appVer = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        }catch (Exception nameNotFoundException){
            nameNotFoundException.getStackTrace().toString();
        }
    }

    /**
     * The dialog is not cancelable, so one of its two buttons must be chosen to dismiss it. The
     * context must be an Activity, since both buttons cast it in order to finish it.
     */
    public void sendReport(){
        (new AlertDialog.Builder(context))
                .setTitle("Sorry!")
                .setMessage("The application " + appName + " has stopped unexpectedly.")
                .setPositiveButton("Force Close", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ((Activity) context).finish();
                    }
                })
                .setCancelable(false)
                .setNegativeButton("Report", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The stack trace is printed into an in-memory writer so it can be placed
                        // into the mail body as plain text.
                        final StringWriter result = new StringWriter();
                        final PrintWriter printWriter = new PrintWriter(result);
                        exception.printStackTrace(printWriter);

                        mailTo = context.getResources().getString(R.string.contactus_mail);
                        subject = appName +" "+ appVer +" Bug";
                        // The body starts with two blank lines, followed by the phone model,
                        // Android release and the full trace.
                        body = "\n\n Phone Model: " + phoneModel +
                                "\n Android Version: " + androidVersion +
                                "\nException StackTrace: " + result.toString();

                        MailSender mailSender = new MailSender(context,mailTo,subject,body);
                        // The activity is finished only after sendMail returns.
                        mailSender.sendMail();

                        ((Activity) context).finish();
                    }
                })
                .create()
                .show();
    }
}
