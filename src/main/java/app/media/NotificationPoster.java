/*
 * With a non-zero kind, call first checks the notification permission on API 33 and later. It then
 * makes sure a notification channel exists and builds a notification from a scratch Notification's
 * fields plus the title and body. Finally it posts the notification with an id taken from the
 * clock, and any posting error is absorbed. With kind 0 it reads the view model's current AppState
 * once and applies the image and mention updates to that local copy. It then publishes the result.
 * Both branches return Unit.
 */
package app.media;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.rendarix.MainActivity;

import app.func.Func2;
import app.internal.NullChecks;
import app.chat2.AppState;
import app.chat2.ChatViewModel;
import app.chat2.LabelFormatter;
import app.channel.ChannelManager;
import app.notify.NotificationChannelHelper;
import app.notify.NotificationExtender;
import app.notify.NotificationSender;
import app.log.Logger;
import locale.CompatUtils;
import app.collect.CollectionUtils;
import app.util.ArraySet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * With a non-zero kind, call posts a notification from a title and body. With kind 0, it merges
 * picked images and mentions into the chat UI state.
 */
public final class NotificationPoster implements Func2 {
    public final int kind;
    public final MainActivity activity;

    /**
     * The activity serves as the Context for the permission check, the system service lookup, the
     * builder and the sender.
     */
    public NotificationPoster(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        if (this.kind != 0) {
            String title = (String) obj;
            String body = (String) obj2;
            NullChecks.requireParameter(title, "title");
            NullChecks.requireParameter(body, "body");
            NullChecks.requireParameter(this.activity, "context");
            // Before API 33 no runtime permission is needed. On 33 and later, a denied permission
            // skips posting silently, and Unit is still returned.
            if (Build.VERSION.SDK_INT < 33 || CompatUtils.checkPermission(this.activity, "android.permission.POST_NOTIFICATIONS") == 0) {
                if (Build.VERSION.SDK_INT >= 26) {
                    // getSystemService can return null. In that case channel setup is skipped and
                    // building goes ahead.
                    NotificationManager notificationManager = this.activity.getSystemService(NotificationManager.class);
                    // A channel is created only when findChannel finds none, so later posts reuse
                    // the existing one.
                    if (!(notificationManager == null || ChannelManager.findChannel(notificationManager) != null)) {
                        ChannelManager.prepareChannel();
                        NotificationChannel channel = ChannelManager.createChannel();
                        ChannelManager.configureChannel(channel);
                        notificationManager.createNotificationChannel(channel);
                    }
                }
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = new ArrayList();
                // The scratch Notification holds the defaults that the builder chain copies field
                // by field. An audioStreamType of -1 is Notification.STREAM_DEFAULT.
                Notification notification = new Notification();
                notification.when = System.currentTimeMillis();
                notification.audioStreamType = -1;
                ArrayList arrayList4 = new ArrayList();
                notification.icon = android.R.drawable.stat_notify_chat;
                // Title and body are each cut to their first 5120 chars. A 6000-char body keeps
                // 5120, and shorter text is unchanged.
                String shortTitle = title.length() > 5120 ? title.substring(0, 5120) : title;
                String shortBody = body.length() > 5120 ? body.substring(0, 5120) : body;
                // The builder reads FLAG_AUTO_CANCEL back through setAutoCancel. Tapping the notification dismisses it.
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                new ArrayList();
                Bundle bundle = new Bundle();
                // From API 26 the builder comes from NotificationChannelHelper, and below that
                // from the plain constructor.
                Notification.Builder builder = Build.VERSION.SDK_INT >= 26 ? NotificationChannelHelper.newBuilder(this.activity) : new Notification.Builder(this.activity);
                // The flag tests turn the scratch flags into booleans. Only FLAG_AUTO_CANCEL is
                // set, so setOngoing and setOnlyAlertOnce get false and setAutoCancel gets true.
                // No content intent is attached.
                builder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel).setContent(notification.contentView).setTicker(notification.tickerText, null).setVibrate(notification.vibrate).setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS).setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0).setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0).setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0).setDefaults(notification.defaults).setContentTitle(shortTitle).setContentText(shortBody).setContentInfo(null).setContentIntent(null).setDeleteIntent(notification.deleteIntent).setFullScreenIntent(null, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0).setNumber(0).setProgress(0, 0, false);
                builder.setLargeIcon((Icon) null);
                // Priority 0 is PRIORITY_DEFAULT, used on platforms before channels.
                builder.setSubText(null).setUsesChronometer(false).setPriority(0);
                Iterator it = arrayList.iterator();
                if (it.hasNext()) {
                    it.next().getClass();
                    throw new ClassCastException();
                }
                builder.setShowWhen(true);
                builder.setLocalOnly(false);
                builder.setGroup(null);
                builder.setSortKey(null);
                builder.setGroupSummary(false);
                builder.setCategory(null);
                builder.setColor(0);
                // Visibility 0 is VISIBILITY_PRIVATE, so a secure lock screen shows only a
                // redacted form.
                builder.setVisibility(0);
                builder.setPublicVersion(null);
                builder.setSound(notification.sound, notification.audioAttributes);
                if (Build.VERSION.SDK_INT < 28) {
                    ArrayList arrayList6 = new ArrayList(arrayList2.size());
                    Iterator it2 = arrayList2.iterator();
                    if (it2.hasNext()) {
                        it2.next().getClass();
                        throw new ClassCastException();
                    }
                    ArraySet dedupList = new ArraySet(arrayList4.size() + arrayList6.size());
                    dedupList.addAll(arrayList6);
                    dedupList.addAll(arrayList4);
                    arrayList4 = new ArrayList(dedupList);
                }
                if (!arrayList4.isEmpty()) {
                    Iterator it3 = arrayList4.iterator();
                    while (it3.hasNext()) {
                        builder.addPerson((String) it3.next());
                    }
                }
                Bundle bundle3;
                if (arrayList3.size() > 0) {
                    bundle3 = new Bundle();
                    Bundle bundle4 = bundle3.getBundle("android.car.EXTENSIONS");
                    if (bundle4 == null) {
                        bundle4 = new Bundle();
                    }
                    Bundle bundle5 = new Bundle(bundle4);
                    Bundle bundle6 = new Bundle();
                    if (arrayList3.size() > 0) {
                        Integer.toString(0);
                        if (arrayList3.get(0) == null) {
                            new Bundle();
                            throw new NullPointerException();
                        }
                        throw new ClassCastException();
                    }
                    bundle4.putBundle("invisible_actions", bundle6);
                    bundle5.putBundle("invisible_actions", bundle6);
                    bundle3.putBundle("android.car.EXTENSIONS", bundle4);
                    bundle.putBundle("android.car.EXTENSIONS", bundle5);
                } else {
                    bundle3 = null;
                }
                // setExtras receives null whenever arrayList3 is empty.
                builder.setExtras(bundle3);
                builder.setRemoteInputHistory((CharSequence[]) null);
                if (Build.VERSION.SDK_INT >= 26) {
                    NotificationChannelHelper.setBadgeIconType(builder);
                    NotificationChannelHelper.setSettingsText(builder);
                    NotificationChannelHelper.setShortcutId(builder);
                    NotificationChannelHelper.setTimeoutAfter(builder);
                    NotificationChannelHelper.setGroupAlertBehavior(builder);
                    // With a non-empty channel id, the per-notification sound, defaults, lights
                    // and vibration are cleared, so the channel's own settings control alerting on
                    // API 26 and later.
                    if (!TextUtils.isEmpty(ChannelManager.CHANNEL_ID)) {
                        builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
                    }
                }
                if (Build.VERSION.SDK_INT >= 28) {
                    Iterator it4 = arrayList2.iterator();
                    if (it4.hasNext()) {
                        it4.next().getClass();
                        throw new ClassCastException();
                    }
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    NotificationExtender.setAllowSystemGeneratedContextualActions(builder);
                    NotificationExtender.setBubbleMetadata(builder);
                }
                Notification build = Build.VERSION.SDK_INT >= 26 ? builder.build() : builder.build();
                // Asserts that build returned a non-null Notification before it is posted.
                NullChecks.requireValue(build, "build(...)");
                try {
                    // The id is the current millisecond time modulo Integer.MAX_VALUE, so it fits
                    // in a non-negative int. For example, 1700000000123 gives 1340435346. Posts in
                    // different milliseconds get separate ids, while two posts in the same
                    // millisecond share one.
                    new NotificationSender(this.activity).post((int) (System.currentTimeMillis() % ((long) Integer.MAX_VALUE)), build);
                } catch (Throwable th) {
                    // A posting failure becomes a failure value and is otherwise dropped, and the
                    // method still returns Unit.
                    Logger.wrapFailure(th);
                }
            }
            return Unit.INSTANCE;
        }
        List<String> images = (List) obj;
        List<String> mentions = (List) obj2;
        NullChecks.requireParameter(images, "images");
        NullChecks.requireParameter(mentions, "mentions");
        ChatViewModel viewModel = this.activity.getViewModel();
        // The state is read once and both updates are applied to this local value, so a single
        // publish carries both changes.
        AppState uiState = viewModel.getUiState();
        if (!images.isEmpty()) {
            // The mask -1048577 clears only bit 20, so only argument 20 (pickedImages) replaces
            // the current value. It becomes the existing images followed by the new ones, capped
            // at 8: for example, 6 existing plus 4 new leaves 8.
            uiState = AppState.copy$default(uiState, false, null, null, null, null, null, false, null, null, null, null, null, null, false, null, 0, null, null, null, false, CollectionUtils.limit(8, CollectionUtils.concat(uiState.pickedImages, images)), null, false, null, null, null, false, false, null, null, null, null, -1048577);
        }
        if (!mentions.isEmpty()) {
            // The mentions are joined with single spaces, each formatted by LabelFormatter(1).
            String joined = CollectionUtils.join(mentions, " ", null, null, new LabelFormatter(1), 30);
            // The mask -2097153 clears only bit 21, so only pendingMentions changes. The joined
            // text is appended directly, with no separator added after the existing pending text.
            uiState = AppState.copy$default(uiState, false, null, null, null, null, null, false, null, null, null, null, null, null, false, null, 0, null, null, null, false, null, uiState.pendingMentions + joined, false, null, null, null, false, false, null, null, null, null, -2097153);
        }
        // Publishes even when both lists are empty, which re-sends the unchanged state.
        viewModel.publish(uiState);
        return Unit.INSTANCE;
    }
}
