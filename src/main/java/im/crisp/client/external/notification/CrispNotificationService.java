/*
 * Receives Firebase messaging callbacks and passes them to CrispNotificationClient, which shows
 * notifications for messages whose data has sender "crisp" and registers refreshed tokens.
 */
package im.crisp.client.external.notification;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;

public class CrispNotificationService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        // Messages from any other sender are dropped without handling.
        if (CrispNotificationClient.isCrispNotification(message)) {
            Crisp.log(Logger.Level.INFO, "Crisp", "Notification received from Crisp");

            CrispNotificationClient.handleNotification(this, message);
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        // The token is sent on only when SessionStore.updateToken returns true.
        CrispNotificationClient.sendTokenToCrisp(
                this,
                token
        );
    }
}
