/*
 * Tints RecyclerView overscroll edge effects with the theme's regular color.
 */
package im.crisp.client.internal.util;

import android.content.Context;
import android.widget.EdgeEffect;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link androidx.recyclerview.widget.RecyclerView.EdgeEffectFactory} implementation
 * to recolor views when the user stretches the view edges.
 */
public final class ThemedEdgeEffectFactory extends RecyclerView.EdgeEffectFactory {

    private final int color;

    public ThemedEdgeEffectFactory(@NonNull Context context) {
        super();

        // The color is resolved once here, so this factory keeps it even if the theme changes
        // later.
        this.color = ThemeHelper.instance.getThemeColor().getRegular(context);
    }

    @NonNull
    @Override
    public EdgeEffect createEdgeEffect(@NonNull RecyclerView view, int direction) {
        // The base class builds the effect, which is then recolored; every direction gets the same
        // color.
        EdgeEffect edgeEffect = super.createEdgeEffect(view, direction);

        edgeEffect.setColor(this.color);

        return edgeEffect;
    }
}
