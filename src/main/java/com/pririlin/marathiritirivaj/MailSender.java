/*
 * Opens an email compose screen through a chooser, prefilled with a recipient, a subject and an
 * optional body.
 */
package com.pririlin.marathiritirivaj;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class MailSender {
    private Context context;
    private String mailTo;
    private String body;
    private String subject;

    public MailSender(Context context, String mailTo, String subject) {
        this.context = context;
        this.mailTo = mailTo;
        this.subject = subject;
    }

    public MailSender(Context context, String mailTo, String subject, String body) {
        this.context = context;
        this.mailTo = mailTo;
        this.subject = subject;
        this.body = body;
    }

    public void sendMail() {
        // ACTION_SENDTO with a mailto: URI limits the choice to apps that handle email. With the
        // three-argument constructor, body stays null and is passed as the text extra as is.
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", mailTo, null));
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sendIntent.putExtra(Intent.EXTRA_TEXT, body);
        // No new-task flag is set, so context must be able to start activities directly, such as
        // an Activity.
        context.startActivity(Intent.createChooser(sendIntent, "Send email..."));
    }
}
