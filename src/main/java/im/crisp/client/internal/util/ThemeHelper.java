package im.crisp.client.internal.util;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import im.crisp.client.R;

/**
 * The chat themes. A website's own theme arrives with the chat, so every website here gets the
 * default one.
 */
public final class ThemeHelper {

    public enum Theme {
        DEFAULT(R.color.crisp_sdk_theme_default_regular);

        @ColorRes
        private final int regular;

        Theme(@ColorRes int regular) {
            this.regular = regular;
        }

        @NonNull
        public static Theme getThemeColor(@NonNull Context context, String websiteId) {
            return DEFAULT;
        }

        @ColorInt
        public int getRegular(@NonNull Context context, String websiteId) {
            return context.getColor(regular);
        }
    }
}
