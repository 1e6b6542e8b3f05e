package app.channel;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The "rendarix.turns" notification channel that finished turns and waiting approvals are posted on. Callers look it
 * up first and create it only when it is missing, so a channel the user has changed is left as it is.
 */
public final class ChannelManager {
    public static final String CHANNEL_ID = "rendarix.turns";
    public static final String CHANNEL_NAME = "Chat turns";
    public static final String CHANNEL_DESCRIPTION = "A reply finished or a tool call waits for approval while the app is in the background";

    private ChannelManager() {
    }

    // Null when the channel does not exist yet.
    public static NotificationChannel findChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel(CHANNEL_ID);
    }

    // Nothing has to be set up before the channel object is made; kept as the first of the three steps callers run.
    public static void prepareChannel() {
    }

    // Default importance: the notification shows in the shade and status bar.
    public static NotificationChannel createChannel() {
        return new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void configureChannel(NotificationChannel channel) {
        channel.setDescription(CHANNEL_DESCRIPTION);
    }
}
