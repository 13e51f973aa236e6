/*
 * Immutable holder of one session id, the value SessionStore saves per website and rebuilds on
 * each read.
 */
package im.crisp.client.internal.network.events.inbound;

/**
 * A session joined on a website.
 */
public final class SessionJoinedEvent {

    private final String sessionId;

    public SessionJoinedEvent(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
