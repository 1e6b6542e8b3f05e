package notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The activity's names for the steps of app.channel.ChannelManager, which owns the "rendarix.turns" channel.
 */
public final class ChannelManager {
    private ChannelManager() {
    }

    public static NotificationChannel findChannel(NotificationManager notificationManager) {
        return app.channel.ChannelManager.findChannel(notificationManager);
    }

    public static void prepare() {
        app.channel.ChannelManager.prepareChannel();
    }

    public static NotificationChannel create() {
        return app.channel.ChannelManager.createChannel();
    }

    public static void configure(NotificationChannel channel) {
        app.channel.ChannelManager.configureChannel(channel);
    }
}
