package com.zenlenix.tksh_app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.RemoteMessage;

import im.crisp.client.external.ChatActivity;
import im.crisp.client.external.Crisp;
import im.crisp.client.external.notification.CrispNotificationClient;
import im.crisp.client.external.notification.CrispNotificationService;
import im.crisp.client.internal.store.SessionStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import relay.ChatRelay;

/**
 * Starts the app under Robolectric, its Android host, and prints what it shows. Kept out of the
 * default test run: mvn -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    private static final String WEBSITE = "website-1";

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        // Android starts the app from its package's launch intent.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Started " + main.getClass().getName());
        System.out.printf("Navigation bar colour: #%08X%n", main.getWindow().getNavigationBarColor());

        // The host's start-up part, then the app's set-up of the chat and its notifications.
        FirebaseApp.initializeApp(app);
        System.out.println("Firebase configured: " + CrispNotificationClient.isFirebaseConfigured());
        Crisp.configure(app, WEBSITE);
        CrispNotificationClient.init(app, WEBSITE, "Example shop");
        NotificationManager notificationManager = app.getSystemService(NotificationManager.class);
        System.out.println("Notification channels: " + notificationManager.getNotificationChannels().size());

        Robolectric.buildActivity(ChatActivity.class).setup();
        String session = SessionStore.getInstance(app).getSessionJoinedEvent().getSessionId();
        System.out.println("Chat opened on " + WEBSITE + ", joined session " + session);

        // The push service creates the messaging service and hands it a new token.
        CrispNotificationService service = Robolectric.setupService(CrispNotificationService.class);
        CrispNotificationClient.fetchFcmToken(service::onNewToken);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Relay push tokens for " + WEBSITE + ": " + ChatRelay.pushTokens(WEBSITE));

        // The user allows notifications, then a push arrives.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Bundle data = new Bundle();
        data.putString("sender", "crisp");
        data.putString("website_id", WEBSITE);
        data.putString("session_id", session);
        data.putString("title", "Ann");
        data.putString("body", "Hello! How can we help?");
        service.onMessageReceived(new RemoteMessage(data));
        Notification notification = shadowOf(notificationManager).getNotification(WEBSITE, 0);
        System.out.println("Notification posted: tag " + WEBSITE
                + ", title \"" + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                + "\", text \"" + notification.extras.getCharSequence(Notification.EXTRA_TEXT) + "\"");

        // Tapping it hands the chat intent back to the app, which opens the chatbox.
        Intent[] tapped = shadowOf(notification.contentIntent).getSavedIntents();
        boolean opened = CrispNotificationClient.openChatbox(main, tapped[tapped.length - 1]);
        Intent started = shadowOf(main).getNextStartedActivity();
        System.out.println("openChatbox: " + opened + ", started " + started.getComponent().getClassName());
    }
}
