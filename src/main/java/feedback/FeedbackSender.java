/*
 * Builds an e-mail intent carrying a subject and a body and starts it from the given activity.
 */
package feedback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the user's e-mail app with a feedback message ready to send.
 */
public final class FeedbackSender {
    private FeedbackSender() {
    }

    public static void send(Activity activity, String subject, String body) {
        // A bare mailto: URI limits the handlers to e-mail apps and leaves the recipient empty.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        // Throws ActivityNotFoundException when no app can handle the intent.
        activity.startActivity(intent);
    }
}
