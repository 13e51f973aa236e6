package relay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the chat server that the client talks to, which can't be had here. It keeps, in
 * memory, the push tokens registered for each website.
 */
public final class ChatRelay {

    private static final Map<String, List<String>> PUSH_TOKENS = new HashMap<>();

    private ChatRelay() {
    }

    /**
     * Joins a website's session: the given one, or a new one when it is null.
     *
     * @return the joined session id
     */
    public static synchronized String joinSession(String websiteId, String sessionId) {
        return sessionId != null ? sessionId : UUID.randomUUID().toString();
    }

    public static synchronized void registerPushToken(String websiteId, String sessionId, String token) {
        PUSH_TOKENS.computeIfAbsent(websiteId, key -> new ArrayList<>()).add(token);
    }

    /**
     * The tokens registered for a website, in the order they were given.
     */
    public static synchronized List<String> pushTokens(String websiteId) {
        return new ArrayList<>(PUSH_TOKENS.getOrDefault(websiteId, Collections.emptyList()));
    }
}
