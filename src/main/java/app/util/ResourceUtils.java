/*
 * Static resource lookups against a context stored by setContext. Every method except getColor2
 * and the two-argument getDimension reads that static field, so setContext must run first, or a
 * NullPointerException follows. The name-based getters resolve names in the app's own package with
 * getIdentifier and return 0 when no match exists, e.g. an unknown drawable name gives 0 instead
 * of throwing.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class ResourceUtils {
    /**
     * Held in a static field for the life of the process, so whatever context is passed here stays
     * reachable.
     */
    private static Context appContext;

    public static Animation loadAnimation(@AnimRes int id) {
        return AnimationUtils.loadAnimation(appContext, id);
    }
    
    public static int getArrayResId(String name) {
        return appContext.getResources().getIdentifier(name, "array", appContext.getPackageName());
    }

    /**
     * With resolveRefs true, references are followed to the final resource; an attribute missing
     * from the theme leaves resourceId at its default of 0.
     */
    public static int getThemeResId(@AttrRes int resId) {
        TypedValue outValue = new TypedValue();
        appContext.getTheme().resolveAttribute(resId, outValue, true);
        return outValue.resourceId;
    }

    public static int getColor3(@ColorRes int id) {
        return getColor2(id, appContext);
    }

    /**
     * From API 23 the theme-aware Context.getColor is used; older releases fall back to
     * Resources.getColor.
     */
    public static int getColor2(@ColorRes int id, Context context) {
        int color;
        if (Build.VERSION.SDK_INT >= 23) {
            color = context.getColor(id);
        } else {
            color = context.getResources().getColor(id);
        }
        return color;
    }
    
    public static int getColorResId(String name) {
        return appContext.getResources().getIdentifier(name, "color", appContext.getPackageName());
    }

    public static float getDimension(@DimenRes int dimensionRes) {
        return getDimension(dimensionRes, appContext);
    }

    /**
     * getDimensionPixelSize rounds to whole pixels before widening to float, so fractions are
     * lost, e.g. a 2.4 px dimension comes back as 2.0.
     */
    public static float getDimension(@DimenRes int dimensionRes, Context context) {
        return context.getResources().getDimensionPixelSize(dimensionRes);
    }

    /**
     * Uses the theme-aware overload from API 21. Bounds are set to the drawable's minimum size so
     * it can be drawn without the caller setting them first.
     */
    public static Drawable getDrawable2(@DrawableRes int id) {
        Drawable ret;
        if (Build.VERSION.SDK_INT >= 21) {
            ret = appContext.getResources().getDrawable(id, appContext.getTheme());
        } else {
            ret = appContext.getResources().getDrawable(id);
        }
        if (ret != null) ret.setBounds(0, 0, ret.getMinimumWidth(), ret.getMinimumHeight());
        return ret;
    }
    
    public static int getDrawableResId(String name) {
        return appContext.getResources().getIdentifier(name, "drawable", appContext.getPackageName());
    }
    
    public static int getIdResId(String name) {
        return appContext.getResources().getIdentifier(name, "id", appContext.getPackageName());
    }
    
    public static int getLayoutResId(String name) {
        return appContext.getResources().getIdentifier(name, "layout", appContext.getPackageName());
    }
    
    public static int getMipmapResId(String name) {
        return appContext.getResources().getIdentifier(name, "mipmap", appContext.getPackageName());
    }

    public static Resources getResources() {
        return appContext.getResources();
    }

    public static String getString(@StringRes int resId) {
        return appContext.getString(resId);
    }

    public static String[] getStringArray2(@ArrayRes int id) {
        return appContext.getResources().getStringArray(id);
    }

    public static int getStringResId(String name) {
        return appContext.getResources().getIdentifier(name, "string", appContext.getPackageName());
    }

    public static int getStyleResId(String name) {
        return appContext.getResources().getIdentifier(name, "style", appContext.getPackageName());
    }

    /**
     * Must be called before any method that relies on the stored context; a later call replaces
     * the stored context.
     */
    public static void setContext(Context context) {
        appContext = context;
    }
}
