package im.crisp.client.external.notification;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import im.crisp.client.R;
import im.crisp.client.external.ChatActivity;
import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;
import im.crisp.client.internal.store.ChannelStore;
import im.crisp.client.internal.store.SessionStore;
import im.crisp.client.internal.helper.PermissionChecker;
import im.crisp.client.internal.helper.ResourceUtils;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.util.ThemeHelper;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Crisp helper class to handle FCM notifications.
 */
public final class CrispNotificationClient {

    public interface TokenCallback {
        /**
         * The token is null when the fetch failed or returned no token.
         */
        void onToken(@Nullable String token);
    }

    public enum PermissionStatus {
        @SuppressWarnings("unused")
        NONE,
        @SuppressWarnings("unused")
        ASKED,
        @SuppressWarnings("unused")
        REPLIED
    }

    /**
     * Initializes the Crisp client to handle FCM notifications.
     */
    public static void init(
            @NonNull final Context context,
            @NonNull final String webSiteId,
            @NonNull final String webSiteName
    ) {
        Crisp.log(Logger.Level.INFO, "Crisp", "FCM init");
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        // Creates a notification channel
        createNotificationChannel(context, webSiteId, webSiteName);
    }

    /**
     * Determines whether a notification intent is a Crisp one.
     */
    public static boolean isCrispIntent(@NonNull final Intent intent) {
        // A Crisp intent is one whose sender extra equals "crisp"; other extras are not checked
        // here.
        return SENDER_CRISP.equals(intent.getStringExtra(KEY_SENDER));
    }

    /**
     * Determines whether a Firebase remote message is a Crisp one.
     */
    @SuppressWarnings("unused")
    public static boolean isCrispNotification(@NonNull final RemoteMessage remoteMessage) {
        return isCrispNotification(remoteMessage.getData());
    }

    /**
     * Determines whether a data message is a Crisp remote notification.
     */
    public static boolean isCrispNotification(@NonNull final Map<String, String> dataMap) {
        // A message counts as Crisp's only by its sender field. Title and body may still be
        // absent.
        return SENDER_CRISP.equals(dataMap.get(KEY_SENDER));
    }

    /**
     * Extracts the Crisp website ID from a notification intent.
     */
    @SuppressWarnings("unused")
    public static @Nullable String getWebsite(@NonNull final Intent intent) {
        return intent.getStringExtra(KEY_WEBSITE_ID);
    }

    /**
     * Extracts the Crisp session ID from a notification intent.
     */
    @SuppressWarnings("unused")
    public static @Nullable String getSessionId(@NonNull final Intent intent) {
        return intent.getStringExtra(KEY_SESSION_ID);
    }

    /**
     * Checks whether the notification session is currently the active one.
     */
    public static boolean isCurrentSession(@NonNull final Context context, @NonNull final Intent intent) {
        return isCurrentSessionMatch(
                context,
                intent.getStringExtra(KEY_WEBSITE_ID),
                intent.getStringExtra(KEY_SESSION_ID)
        );
    }

    /**
     * Checks whether the notification session still exists.
     */
    public static boolean isSessionExist(@NonNull final Context context, @NonNull final Intent intent) {
        return sessionExists(
                context,
                intent.getStringExtra(KEY_WEBSITE_ID),
                intent.getStringExtra(KEY_SESSION_ID)
        );
    }

    /**
     * Opens Chatbox if notification intent refers to an existing session.
     * <p>
     * Switches to the notification website if the session is not the current one.
     *
     * @param context Android {@link android.content.Context}
     * @param intent  Notification intent
     * @return Whether Chatbox has been opened
     */
    @SuppressWarnings("UnusedReturnValue")
    public static boolean openChatbox(@NonNull final Context context, @NonNull final Intent intent) {
        // Check that intent is a Crisp one
        if (!isCrispIntent(intent)) {
            Crisp.log(Logger.Level.WARN, "Crisp", "Intent is not a Crisp one, abort chatbox opening...");
            return false;
        }

        final String webSiteId = getWebsite(intent);
        final String sessionId = getSessionId(intent);
        final boolean isDebug = Crisp.getLogLevel().isAtLeast(Logger.Level.DEBUG);
        // The suffix is built only when both IDs are present, and it is logged only at DEBUG level
        // or above so that the IDs stay out of lower-level logs.
        final String suffixDebugInfo = (webSiteId != null && sessionId != null) ?
                sessionId + " (website: " + webSiteId + ") " :
                null;

        // 1) Check whether session exists

        // 1.1) Session is current one, open chatbox
        if (isCurrentSessionMatch(context, webSiteId, sessionId)) {
            // When suffixDebugInfo is null and debug logging is on, string concatenation prints
            // "null".
            Crisp.log(Logger.Level.INFO, "Crisp", "Session " + (isDebug ? suffixDebugInfo : "") + "is current, opening chatbox...");

            context.startActivity(new Intent(context, ChatActivity.class));

            return true;
        }

        // 1.2) Session exists but different from current, open chatbox for that website instead
        if (sessionExists(context, webSiteId, sessionId)) {
            Crisp.log(Logger.Level.INFO, "Crisp", "Session " + (isDebug ? suffixDebugInfo : "") + "exists, switching website and opening chatbox...");

            // The website is switched before the activity starts, so ChatActivity opens on the
            // notification's website rather than the previous one.
            Crisp.configure(context, webSiteId);

            context.startActivity(new Intent(context, ChatActivity.class));

            return true;
        }

        // 1.3) Session does not exist, abort opening chatbox immediately
        Crisp.log(Logger.Level.WARN, "Crisp", "Session " + (isDebug ? suffixDebugInfo : "") + "not found, abort chatbox opening...");

        return false;
    }

    /**
     * Handles a FCM Crisp remote notification.
     * <p>
     * Make sure the remote message is a Crisp one by using
     * {@link #isCrispNotification(RemoteMessage)}.
     * <p>
     * Automatically checks whether session still exists.
     *
     * @param context Android {@link android.content.Context}
     * @param message Incoming Firebase remote message
     */
    @SuppressWarnings("unused")
    public static void handleNotification(
            @NonNull final Context context,
            @NonNull final RemoteMessage message
    ) {
        // The defaults are no fallback stack and ChatActivity placed on top of the parent stack.
        handleNotification(context, message, null, true);
    }

    /**
     * Handles a FCM Crisp remote notification.
     * <p>
     * Convenience method using pre-defined parent navigation stack, see
     * {@link #handleNotification(Context, Map, TaskStackBuilder)}.
     * <p>
     * Make sure the remote message is a Crisp one by using
     * {@link #isCrispNotification(RemoteMessage)}.
     * <p>
     * Automatically checks whether session still exists.
     *
     * @param context Android {@link android.content.Context}
     * @param message Incoming Firebase remote message
     */
    public static void handleNotification(
            @NonNull final Context context,
            @NonNull final RemoteMessage message,
            @SuppressWarnings("SameParameterValue") final boolean alwayReopenParent
    ) {
        handleNotification(context, message, null, alwayReopenParent);
    }

    /**
     * Handles a FCM Crisp remote notification.
     * <p>
     * Make sure the remote message is a Crisp one by using
     * {@link #isCrispNotification(RemoteMessage)}.
     * <p>
     * Automatically checks whether session still exists.
     *
     * @param context                Android {@link android.content.Context}
     * @param message                Incoming Firebase remote message
     * @param fallbackParentIntent   Parent stack to restore once the destination {@code Activity} is terminated instead
     *                               of the app launch one
     * @see TaskStackBuilder
     */
    @SuppressWarnings("unused")
    public static void handleNotification(
            @NonNull final Context context,
            @NonNull final RemoteMessage message,
            @Nullable final TaskStackBuilder fallbackParentIntent
    ) {
        handleNotification(context, message, fallbackParentIntent, true);
    }

    /**
     * Handles a FCM Crisp remote notification.
     * <p>
     * Make sure the remote message is a Crisp one by using
     * {@link #isCrispNotification(RemoteMessage)}.
     * <p>
     * Automatically checks whether session still exists.
     *
     * @param context                Android {@link android.content.Context}
     * @param message                Incoming Firebase remote message
     * @param fallbackParentIntent   Parent stack to restore once the destination {@code Activity} is terminated instead
     *                               of the app launch one
     * @param alwayReopenParent      Whether to add the chat activity on top of the parent stack; otherwise the session
     *                               extras are added to the latest parent intent
     * @see TaskStackBuilder
     */
    public static void handleNotification(
            @NonNull final Context context,
            @NonNull final RemoteMessage message,
            @Nullable final TaskStackBuilder fallbackParentIntent,
            @SuppressWarnings("SameParameterValue") final boolean alwayReopenParent
    ) {
        // Every RemoteMessage overload ends up in the data-map form below.
        handleNotification(context, message.getData(), fallbackParentIntent, alwayReopenParent);
    }

    /**
     * Handles a FCM Crisp remote notification.
     * <p>
     * Convenience method using pre-defined parent navigation stack, see
     * {@link #handleNotification(Context, Map, TaskStackBuilder)}.
     * <p>
     * Make sure the remote message is a Crisp one by using
     * {@link #isCrispNotification(RemoteMessage)}.
     * <p>
     * Automatically checks whether session still exists.
     *
     * @param context     Android {@link android.content.Context}
     * @param notifi_data Incoming Firebase remote message data
     */
    @SuppressWarnings("unused")
    public static void handleNotification(
            @NonNull final Context context,
            @NonNull final Map<String, String> notifi_data
    ) {
        // Same defaults as the RemoteMessage form: no fallback stack, and the parent stack is
        // always reopened.
        handleNotification(context, notifi_data, null, true);
    }

    /**
     * Handles a FCM Crisp remote notification.
     * <p>
     * Convenience method using pre-defined parent navigation stack, see
     * {@link #handleNotification(Context, Map, TaskStackBuilder)}.
     * <p>
     * Make sure the remote message is a Crisp one by using
     * {@link #isCrispNotification(RemoteMessage)}.
     * <p>
     * Automatically checks whether session still exists.
     *
     * @param context           Android {@link android.content.Context}
     * @param notifi_data       Incoming Firebase remote message data
     * @param alwayReopenParent Whether to add the chat activity on top of the parent stack; otherwise the session
     *                          extras are added to the latest parent intent
     * @see TaskStackBuilder
     */
    public static void handleNotification(
            @NonNull final Context context,
            @NonNull final Map<String, String> notifi_data,
            final boolean alwayReopenParent
    ) {
        handleNotification(context, notifi_data, null, alwayReopenParent);
    }

    /**
     * Handles a FCM Crisp remote notification.
     * <p>
     * Make sure the remote message is a Crisp one by using
     * {@link #isCrispNotification(RemoteMessage)}.
     * <p>
     * Automatically checks whether session still exists.
     *
     * @param context              Android {@link android.content.Context}
     * @param notifi_data          Incoming Firebase remote message data
     * @param fallbackParentIntent Parent stack to restore once the destination {@code Activity} is terminated instead
     *                             of the app launch one
     * @see TaskStackBuilder
     */
    @SuppressWarnings("unused")
    public static void handleNotification(
            @NonNull final Context context,
            @NonNull final Map<String, String> notifi_data,
            @Nullable final TaskStackBuilder fallbackParentIntent
    ) {
        handleNotification(context, notifi_data, fallbackParentIntent, true);
    }

    /**
     * Handles a FCM Crisp remote notification.
     * <p>
     * Make sure the remote message is a Crisp one by using
     * {@link #isCrispNotification(RemoteMessage)}.
     * <p>
     * Automatically checks whether session still exists.
     *
     * @param context              Android {@link android.content.Context}
     * @param data                 Incoming Firebase remote message data
     * @param fallbackParentIntent Parent stack to restore once the destination {@code Activity} is terminated instead
     *                             of the app launch one
     * @param alwayReopenParent    Whether to add the chat activity on top of the parent stack; otherwise the session
     *                             extras are added to the latest parent intent
     * @see TaskStackBuilder
     */
    @SuppressLint("MissingPermission")
    public static void handleNotification(
            @NonNull final Context context,
            @NonNull final Map<String, String> data,
            @Nullable final TaskStackBuilder fallbackParentIntent,
            final boolean alwayReopenParent
    ) {
        final NotificationManagerCompat manager = NotificationManagerCompat.from(context);

        // The system notification switch and, on API 33 and later, the runtime permission are both
        // checked before the payload is read.
        if (!manager.areNotificationsEnabled() || !canPostNotifications(context)) {
            Crisp.log(Logger.Level.WARN, "Crisp", "Notifications are disabled or permission is denied");

            return;
        }

        final String title = data.get(KEY_TITLE);
        final String body = data.get(KEY_BODY);

        // Either ID may be missing from the data map. sessionExists returns false for a null
        // website, so the code after that check only runs with a non-null webSiteId, as
        // getAccentColor and hasActiveNotification require.
        final String webSiteId = data.get(KEY_WEBSITE_ID);
        final String sessionId = data.get(KEY_SESSION_ID);

        // Check whether session exists
        if (!sessionExists(context, webSiteId, sessionId)) {
            // IDs are added to the warning only at DEBUG level or above.
            final boolean isDebug = Crisp.getLogLevel().isAtLeast(Logger.Level.DEBUG);
            final String suffixDebugInfo = sessionId + " (website: " + webSiteId + ") ";

            Crisp.log(Logger.Level.WARN, "Crisp", "Notification session " + (isDebug ? suffixDebugInfo : "") + "not found, ignoring...");

            return;
        }

        // This must match the channel ID built in createNotificationChannel for the same website.
        // On Android 8.0 and later, a notification posted to a channel that was never created is
        // not shown.
        final String channelId = context.getString(R.string.crisp_sdk_notification_channel_id, webSiteId);
        final int icon = getNotificationIcon(context);
        // This one colour is used both for the accent and for the LED.
        @ColorInt final int color = getAccentColor(context, webSiteId);
        // This must be checked before notify below; afterwards the new notification itself would
        // be found. It looks for active notifications whose tag equals the website ID, which is
        // the tag notify uses.
        final boolean foundExistingNotification = hasActiveNotification(context, webSiteId);
        // A notification already showing for this website is about to be replaced, because it
        // shares the same tag and id 0. The prefix marks that earlier text was dropped. For
        // example, body "Hi" becomes "[…]\nHi". A missing body adds no text.
        final String fullBody = (foundExistingNotification ? "[…]\n" : "") + Objects.toString(body, "");

        // Display notification
        manager.notify(
                webSiteId, 0, new NotificationCompat.Builder(context, channelId)
                        .setSmallIcon(icon)
                        .setContentTitle(title)
                        .setContentText(fullBody)
                        .setWhen(new Date().getTime())
                        .setShowWhen(true)
                        .setAutoCancel(true)
                        .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                        .setContentIntent(createContentIntent(
                                context,
                                fallbackParentIntent,
                                alwayReopenParent,
                                webSiteId,
                                sessionId
                        ))
                        .setColor(color)
                        .setLights(color, 500, 2000)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                        .setSound(getNotificationSound(context))
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                        .build()
        );
    }

    /**
     * Register the given FCM token.
     * <p>
     * You can use it from within a {@link com.google.firebase.messaging.FirebaseMessagingService} implementation.
     *
     * @param token FCM token
     */
    public static void sendTokenToCrisp(
            @NonNull final Context context,
            @NonNull final String token
    ) {
        final SessionStore sessionStore = SessionStore.getInstance(context);

        // The token is sent only when updateToken returns true, so repeated calls with the same
        // outcome do not send it again.
        if (sessionStore.updateToken(token)) {
            Crisp.sendToken(context, token);
        }
    }

    /**
     * Fetch the FCM token.
     * <p>
     * Asynchronously retrieves current token via {@link TokenCallback}.
     */
    public static void fetchFcmToken(@NonNull final TokenCallback callback) {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> onTokenFetched(callback, task));
    }

    /**
     * The callback is invoked exactly once. It receives the token on success, and null when the
     * task failed or returned no token.
     */
    private static void onTokenFetched(final TokenCallback callback, Task<String> task) {
        String token = null;

        if (task.isSuccessful()) {
            token = task.getResult();

            if (token != null) {
                final boolean isDebug = Crisp.getLogLevel().isAtLeast(Logger.Level.DEBUG);

                // The token itself is written to the log only at DEBUG level or above.
                Crisp.log(Logger.Level.INFO, "Crisp", "FCM registration token fetched" + (isDebug ? " " + token : ""));

                callback.onToken(token);

                return;
            }
        }

        final String msg;
        final Exception exception = task.getException();

        if (exception != null) {
            final String exceptionMessage = exception.getLocalizedMessage();
            // The cause is appended only when the exception carries a message.
            msg = "FCM registration token fetch failed" + (exceptionMessage != null ? " (cause: " + exceptionMessage + ")" : "");
        } else {
            msg = "FCM registration token fetch failed";
        }

        Crisp.log(Logger.Level.WARN, "Crisp", msg);

        callback.onToken(token);
    }

    /**
     * Determines whether Firebase is configured or not for this app.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public static boolean isFirebaseConfigured() {
        boolean status;

        // Only an IllegalStateException from getInstance is read as "not configured"; any other
        // exception propagates to the caller.
        try {
            FirebaseApp.getInstance();

            status = true;
        } catch (IllegalStateException e) {
            Crisp.log(Logger.Level.WARN, "Crisp", "Firebase is not configured, notifications are disabled.");

            status = false;
        }

        return status;
    }

    /**
     * Determines whether notifications can be posted or not.
     */
    public static boolean canPostNotifications(@NonNull final Context context) {
        // Below API 33, POST_NOTIFICATIONS is not a runtime permission, so posting is always
        // allowed there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                PermissionChecker.getInstance().hasPermission(context, Manifest.permission.POST_NOTIFICATIONS);
    }

    private static void createNotificationChannel(
            @NonNull final Context context,
            @NonNull final String webSiteId,
            @NonNull final String webSiteName
    ) {
        // Channel creation supported from Android 8.0 (API level 26)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        final ChannelStore channelStore = ChannelStore.getInstance(context);

        // The channel is created once per website per VERSION_CODE. Raising VERSION_CODE makes the
        // next init run the creation again for every website.
        if (channelStore.getChannelVersion(webSiteId) >= VERSION_CODE) {
            return;
        }

        final NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        final NotificationChannel channel = new NotificationChannel(
                context.getString(R.string.crisp_sdk_notification_channel_id, webSiteId),
                context.getString(R.string.crisp_sdk_notification_channel_name, webSiteName),
                NotificationManager.IMPORTANCE_HIGH
        );

        // On Android 8.0 and later, these channel settings govern sound, lights and importance.
        // The per-notification setters in handleNotification only take effect on older versions.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        channel.setShowBadge(false);
        channel.setSound(getNotificationSound(context), new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build());
        channel.enableVibration(true);
        channel.enableLights(true);
        channel.setLightColor(getAccentColor(context, webSiteId));

        manager.createNotificationChannel(channel);

        final boolean isDebug = Crisp.getLogLevel().isAtLeast(Logger.Level.DEBUG);

        Crisp.log(Logger.Level.INFO, "Crisp", "Notification channel created for website" + (isDebug ? " " + webSiteId : ""));

        // The version is stored only after createNotificationChannel returns, so a failure before
        // this point leaves creation to be retried on the next init.
        channelStore.setChannelVersion(webSiteId, VERSION_CODE);
    }

    private static boolean isCurrentSessionMatch(
            @NonNull final Context context,
            final String webSiteId,
            final String sessionId
    ) {
        final SessionStore sessionStore = SessionStore.getInstance(context);
        final String currentWebSiteId = sessionStore.getWebsiteId();
        final SessionJoinedEvent currentSessionJoinedEvent = sessionStore.getSessionJoinedEvent();
        final String currentSessionId = currentSessionJoinedEvent != null ? currentSessionJoinedEvent.getSessionId() : null;

        // Objects.equals treats two nulls as equal. Missing website and session IDs therefore
        // match a store that holds no website and no joined session.
        return Objects.equals(webSiteId, currentWebSiteId) && Objects.equals(sessionId, currentSessionId);
    }

    private static boolean sessionExists(
            @NonNull final Context context,
            final String webSiteId,
            final String sessionId
    ) {
        // Without a website there is nothing to look up. A null sessionId still matches a stored
        // website that has no joined session.
        if (webSiteId == null) {
            return false;
        }

        final SessionJoinedEvent session = SessionStore.getInstance(context).getSessionForWebsite(webSiteId);
        final String potentialSessionId = session != null ? session.getSessionId() : null;

        return Objects.equals(sessionId, potentialSessionId);
    }

    @DrawableRes
    private static int getNotificationIcon(@NonNull final Context context) {
        int resId = R.drawable.crisp_sdk_notification_icon;

        final Bundle metaData = getAppMetaData(context);

        if (metaData != null) {
            // This is Firebase's standard metadata key, so an app that already sets a default FCM
            // icon reuses it here. It falls back to the SDK icon when the key is absent.
            resId = metaData.getInt(META_DEFAULT_ICON, resId);
        }

        return resId;
    }

    /**
     * Get custom or default notification accent color.
     */
    @ColorInt
    private static int getAccentColor(@NonNull final Context context, @NonNull final String webSiteId) {
        // Zero means no colour resource is set in the metadata. In that case the website's theme
        // colour is used.
        int resId = 0;

        final Bundle metaData = getAppMetaData(context);

        if (metaData != null) {
            resId = metaData.getInt(META_DEFAULT_COLOR, resId);
        }

        if (resId != 0) {
            // The metadata value is treated as a colour resource ID, not as a raw colour.
            return context.getResources().getColor(resId);
        } else {
            return ThemeHelper.Theme.getThemeColor(context, webSiteId).getRegular(context, webSiteId);
        }
    }

    private static Uri getNotificationSound(@NonNull final Context context) {
        return Uri.parse(
                "android.resource://" + context.getApplicationContext().getPackageName() + "/" +
                        ResourceUtils.getRawResourceId(context, "crisp_chat_message_receive")
        );
    }

    private static boolean hasActiveNotification(
            @NonNull final Context context,
            @NonNull final String webSiteId
    ) {
        final NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        final List<StatusBarNotification> activeNotifications = manager.getActiveNotifications();

        for (final StatusBarNotification activeNotification : activeNotifications) {
            final String tag = activeNotification.getTag();

            if (webSiteId.equals(tag)) {
                return true;
            }
        }

        return false;
    }

    private static @Nullable Bundle getAppMetaData(@NonNull final Context context) {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = null;

        try {
            applicationInfo = packageManager.getApplicationInfo(
                    context.getPackageName(),
                    PackageManager.GET_META_DATA
            );
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        // A lookup failure is swallowed. A null result makes the callers use their default icon
        // and colour.
        return applicationInfo != null ? applicationInfo.metaData : null;
    }

    private static TaskStackBuilder buildLaunchStack(@NonNull final Context context) {
        final TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        final Intent launchIntent = context
                .getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());

        // Without a launch intent, the stack that was built is discarded and null is returned.
        if (launchIntent == null) {
            return null;
        }

        stackBuilder.addNextIntent(launchIntent);

        return stackBuilder;
    }

    private static Intent createChatIntent(@NonNull final Context context, final String webSiteId, final String sessionId) {
        final Intent chatIntent = new Intent(context, ChatActivity.class);

        // If a ChatActivity is already in the task, it is brought to the top and receives this
        // intent rather than being stacked a second time.
        chatIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        putSessionExtras(chatIntent, webSiteId, sessionId);

        return chatIntent;
    }

    private static PendingIntent createContentIntent(
            @NonNull final Context context,
            @Nullable final TaskStackBuilder fallbackParentIntent,
            final boolean alwayReopenParent,
            final String webSiteId,
            final String sessionId
    ) {
        TaskStackBuilder parentStack = fallbackParentIntent;

        // If no fallback stack is given, the app's launcher intent is used. An app without a
        // launch intent ends up with no stack at all.
        if (parentStack == null) {
            parentStack = buildLaunchStack(context);
        }

        if (parentStack != null) {
            if (alwayReopenParent) {
                // Add the chat activity on top of the parent stack
                parentStack.addNextIntent(createChatIntent(context, webSiteId, sessionId));
            } else {
                // Add session extras to the latest parent intent (if any)
                final int stackLength = parentStack.getIntentCount();

                // An empty stack has no latest intent, and index stackLength - 1 would be -1.
                if (stackLength > 0) {
                    final Intent latestParentIntent = parentStack.editIntentAt(stackLength - 1);

                    if (latestParentIntent != null) {
                        putSessionExtras(latestParentIntent, webSiteId, sessionId);
                    }
                }
            }
        }

        // The request code is taken from the website and session, so each one keeps its own pending
        // intent; FLAG_UPDATE_CURRENT replaces the extras of that one alone. FLAG_IMMUTABLE is
        // required when targeting Android 12 or later. When there is no parent stack, the result
        // is null and the notification gets no content intent.
        return parentStack != null ?
                parentStack.getPendingIntent(
                        Objects.hash(webSiteId, sessionId),
                        PendingIntent.FLAG_UPDATE_CURRENT |
                                PendingIntent.FLAG_IMMUTABLE
                ) : null;
    }

    private static void putSessionExtras(@NonNull final Intent intent, final String webSiteId, final String sessionId) {
        // The sender extra is what isCrispIntent checks, so intents built here are recognised when
        // they come back to openChatbox.
        intent.putExtra(KEY_SENDER, SENDER_CRISP);
        intent.putExtra(KEY_WEBSITE_ID, webSiteId);
        intent.putExtra(KEY_SESSION_ID, sessionId);
    }

    private static final String KEY_TITLE = "title";
    private static final String KEY_BODY = "body";

    private static final String KEY_WEBSITE_ID = "website_id";
    private static final String KEY_SESSION_ID = "session_id";
    private static final String KEY_SENDER = "sender";
    private static final String SENDER_CRISP = "crisp";

    private static final String META_DEFAULT_ICON = "com.google.firebase.messaging.default_notification_icon";
    private static final String META_DEFAULT_COLOR = "com.google.firebase.messaging.default_notification_color";

    private static final int VERSION_CODE = 1;
}
