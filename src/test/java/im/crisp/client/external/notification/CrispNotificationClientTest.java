/*
 * Exercises the notification client and the messaging service end to end under Robolectric:
 * channel creation, posting for a push, ignoring other pushes, sending a new token to the relay
 * once, and opening the chat from a notification intent. Tests build their state the way the app
 * does: they configure a website and open ChatActivity so that it joins and stores a session, then
 * deliver pushes through a real service instance. Firebase apps are cleared after each test
 * because initializeApp registers a default app in static state.
 */
package im.crisp.client.external.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.RemoteMessage;
import com.zenlenix.tksh_app.MainActivity;

import im.crisp.client.R;
import im.crisp.client.external.ChatActivity;
import im.crisp.client.external.Crisp;
import im.crisp.client.internal.store.SessionStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import relay.ChatRelay;

@RunWith(RobolectricTestRunner.class)
public class CrispNotificationClientTest {

    /**
     * Each test instance gets its own references; the shadow lets the tests read posted
     * notifications back by tag and id.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notificationManager = app.getSystemService(NotificationManager.class);
    private final ShadowNotificationManager notifications = shadowOf(notificationManager);

    @After
    public void processEnds() {
        // Clearing the default app lets firebaseAndPermissionChecks start with no Firebase app,
        // which its first assertion expects.
        FirebaseApp.clearInstancesForTest();
    }

    /** Configures the website and opens the chat on it, as the app does; returns the joined session. */
    private String openChat(String websiteId) {
        // The session id is read from the store only after ChatActivity.onCreate has run, because
        // that step asks the relay for a session and saves it under the configured website.
        Crisp.configure(app, websiteId);
        Robolectric.buildActivity(ChatActivity.class).setup();
        return SessionStore.getInstance(app).getSessionJoinedEvent().getSessionId();
    }

    /**
     * Push data carries the same three routing keys that chatIntent uses, plus a title and a body.
     */
    private static Map<String, String> push(String sender, String websiteId, String sessionId, String body) {
        Map<String, String> data = new HashMap<>();
        data.put("sender", sender);
        data.put("website_id", websiteId);
        data.put("session_id", sessionId);
        data.put("title", "Ann");
        data.put("body", body);
        return data;
    }

    /** The push service's part: it creates the service and hands it the message. */
    private static void deliver(Map<String, String> data) {
        // RemoteMessage is built from a Bundle, so the map is copied into one; each delivery sets
        // up a fresh service instance.
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) bundle.putString(entry.getKey(), entry.getValue());
        Robolectric.setupService(CrispNotificationService.class).onMessageReceived(new RemoteMessage(bundle));
    }

    private static Intent chatIntent(String websiteId, String sessionId) {
        return new Intent().putExtra("sender", "crisp").putExtra("website_id", websiteId).putExtra("session_id", sessionId);
    }

    /**
     * getSavedIntents returns the whole intent stack behind the PendingIntent; the tests treat its
     * last element as the intent that ends up on top when tapped.
     */
    private static List<Intent> contentIntents(Notification notification) {
        return Arrays.asList(shadowOf(notification.contentIntent).getSavedIntents());
    }

    @Test
    public void initCreatesTheWebsiteChannelOnce() {
        FirebaseApp.initializeApp(app);
        // The channel id is a format string resource filled in with the website id, so each
        // website gets its own channel.
        String channelId = app.getString(R.string.crisp_sdk_notification_channel_id, "w1");

        CrispNotificationClient.init(app, "w1", "Shop");
        NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertEquals("Messages from Shop", channel.getName().toString());

        // After the channel is deleted, a second init for the same website is expected not to
        // recreate it, so a channel the user removed stays removed.
        notificationManager.deleteNotificationChannel(channelId);
        CrispNotificationClient.init(app, "w1", "Shop");
        assertNull(notificationManager.getNotificationChannel(channelId));
    }

    @Test
    public void pushPostsANotificationThatOpensTheChat() {
        String session = openChat("w1");
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

        deliver(push("crisp", "w1", session, "Hello"));
        // Notifications are read back with the website id as tag and 0 as id, which gives one
        // notification slot per website.
        Notification notification = notifications.getNotification("w1", 0);
        assertEquals("Ann", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Hello", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        List<Intent> stack = contentIntents(notification);
        // The last intent in the stack should start ChatActivity and carry the push's website and
        // session.
        Intent chat = stack.get(stack.size() - 1);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertTrue(CrispNotificationClient.isCrispIntent(chat));
        assertEquals("w1", chat.getStringExtra("website_id"));
        assertEquals(session, chat.getStringExtra("session_id"));

        deliver(push("crisp", "w1", session, "Again"));
        // The second push for the same website replaces the first in that slot: the expected text
        // is an ellipsis line followed by the new body, not both bodies.
        assertEquals("[…]\nAgain", notifications.getNotification("w1", 0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // cancelAll empties the shade, so the next lookup can only find the notification posted by
        // this call.
        notificationManager.cancelAll();
        // With the last argument false, the tap is expected to start only MainActivity, a
        // one-intent stack that still carries the session id, instead of the ChatActivity stack.
        CrispNotificationClient.handleNotification(app, push("crisp", "w1", session, "Hi"), false);
        List<Intent> parent = contentIntents(notifications.getNotification("w1", 0));
        assertEquals(1, parent.size());
        assertEquals(MainActivity.class.getName(), parent.get(0).getComponent().getClassName());
        assertEquals(session, parent.get(0).getStringExtra("session_id"));
    }

    @Test
    public void leavesOtherPushesAlone() {
        String session = openChat("w1");
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

        // Each of the four deliveries is refused for a different reason: the wrong sender, a
        // session id that is not stored for w1, a missing website id, and finally a denied
        // permission.
        deliver(push("someone", "w1", session, "Hello"));
        deliver(push("crisp", "w1", "unknown", "Hello"));
        deliver(push("crisp", null, session, "Hello"));
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        deliver(push("crisp", "w1", session, "Hello"));

        assertEquals(0, notifications.size());
    }

    @Test
    public void newTokenReachesTheRelayOnce() {
        openChat("w-token");
        CrispNotificationService service = Robolectric.setupService(CrispNotificationService.class);

        // The identical second token is expected to be dropped, which leaves a single t1 in the
        // relay's list for w-token.
        service.onNewToken("t1");
        service.onNewToken("t1");

        assertEquals(Collections.singletonList("t1"), ChatRelay.pushTokens("w-token"));
    }

    @Test
    public void openChatboxSwitchesToTheNotificationWebsite() {
        String first = openChat("w1");
        // Opening w2 last makes it the current website, so the first openChatbox call has to
        // switch back to w1.
        openChat("w2");
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(CrispNotificationClient.openChatbox(activity, chatIntent("w1", first)));
        assertEquals("w1", SessionStore.getInstance(app).getWebsiteId());
        assertEquals(ChatActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Opening the same website a second time still starts the chat.
        assertTrue(CrispNotificationClient.openChatbox(activity, chatIntent("w1", first)));
        assertNotNull(shadowOf(activity).getNextStartedActivity());

        // A session id that is not stored for w1, or an intent without the sender extra, is
        // rejected, and the assertNull below shows that neither call started an activity.
        assertFalse(CrispNotificationClient.openChatbox(activity, chatIntent("w1", "unknown")));
        assertFalse(CrispNotificationClient.openChatbox(activity, new Intent().putExtra("website_id", "w1").putExtra("session_id", first)));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void firebaseAndPermissionChecks() {
        // This relies on the cleanup after each test: no Firebase app exists yet, so the client
        // reports Firebase as unconfigured.
        assertFalse(CrispNotificationClient.isFirebaseConfigured());
        FirebaseApp.initializeApp(app);
        assertTrue(CrispNotificationClient.isFirebaseConfigured());

        String[] token = new String[1];
        // The main looper is idled before the check, so the token callback may be posted there
        // rather than run inline.
        CrispNotificationClient.fetchFcmToken(fetched -> token[0] = fetched);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(token[0]);

        // canPostNotifications follows the POST_NOTIFICATIONS grant in both directions.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertFalse(CrispNotificationClient.canPostNotifications(app));
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertTrue(CrispNotificationClient.canPostNotifications(app));
    }
}
