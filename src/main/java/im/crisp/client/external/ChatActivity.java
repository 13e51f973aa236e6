package im.crisp.client.external;

import android.app.Activity;
import android.os.Bundle;

import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.store.SessionStore;
import relay.ChatRelay;

/**
 * The chat screen, opened on the current website: it joins that website's session.
 */
public class ChatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SessionStore sessionStore = SessionStore.getInstance(this);
        String websiteId = sessionStore.getWebsiteId();

        if (websiteId == null) {
            Crisp.log(Logger.Level.WARN, "Crisp", "No website configured, closing chat");
            finish();
            return;
        }

        // The stored session is joined again; the first time the relay starts a new one.
        SessionJoinedEvent stored = sessionStore.getSessionForWebsite(websiteId);
        String sessionId = ChatRelay.joinSession(websiteId, stored != null ? stored.getSessionId() : null);

        sessionStore.setSessionForWebsite(websiteId, new SessionJoinedEvent(sessionId));
    }
}
