// Stand-in for androidx.core's NotificationCompat.Builder API 26 helpers (name used by the app's code:
// app.notify.NotificationChannelHelper): a builder on the app's channel and the builder defaults NotificationCompat sets.
package app.notify;

import android.app.Notification;
import android.content.Context;

public final class NotificationChannelHelper {
    /** The channel every notification of the app is posted on. */
    public static final String CHANNEL_ID = "rendarix.turns";

    private NotificationChannelHelper() {
    }

    public static Notification.Builder newBuilder(Context context) {
        return new Notification.Builder(context, CHANNEL_ID);
    }

    public static Notification.Builder setBadgeIconType(Notification.Builder builder) {
        return builder.setBadgeIconType(Notification.BADGE_ICON_NONE);
    }

    public static Notification.Builder setSettingsText(Notification.Builder builder) {
        return builder.setSettingsText(null);
    }

    public static Notification.Builder setShortcutId(Notification.Builder builder) {
        return builder.setShortcutId(null);
    }

    public static Notification.Builder setTimeoutAfter(Notification.Builder builder) {
        return builder.setTimeoutAfter(0);
    }

    public static Notification.Builder setGroupAlertBehavior(Notification.Builder builder) {
        return builder.setGroupAlertBehavior(Notification.GROUP_ALERT_ALL);
    }
}
