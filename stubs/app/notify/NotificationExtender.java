// Stand-in for androidx.core's NotificationCompat.Builder API 29 helpers (name used by the app's code:
// app.notify.NotificationExtender): system-generated contextual actions allowed, no bubble.
package app.notify;

import android.app.Notification;

public final class NotificationExtender {
    private NotificationExtender() {
    }

    public static Notification.Builder setAllowSystemGeneratedContextualActions(Notification.Builder builder) {
        return builder.setAllowSystemGeneratedContextualActions(true);
    }

    public static Notification.Builder setBubbleMetadata(Notification.Builder builder) {
        return builder.setBubbleMetadata(null);
    }
}
