// Stand-in for androidx.core's NotificationManagerCompat (name used by the app's code: app.notify.NotificationSender).
package app.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class NotificationSender {
    private final NotificationManager manager;

    public NotificationSender(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void post(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
