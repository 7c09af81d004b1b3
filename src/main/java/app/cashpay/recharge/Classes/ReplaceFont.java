/*
 * Swaps a static Typeface field at run time through reflection, so views that later ask for that
 * default font get the asset font instead.
 */
package app.cashpay.recharge.Classes;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * Replaces one of Typeface's default fonts, such as SERIF, with a font from the assets.
 */
public class ReplaceFont {

    public static void ReplaceDefaultFont(Context context, String nameOfFontBeingReplaced, String nameOfFontInAsset) {
        Typeface customFontTypeface = Typeface.createFromAsset(context.getAssets(), nameOfFontInAsset);
        try {
            Field field = Typeface.class.getDeclaredField(nameOfFontBeingReplaced);
            field.setAccessible(true);
            // The field is static, so the target object is null, and the swap holds for the rest
            // of the process.
            field.set(null, customFontTypeface);
        } catch (ReflectiveOperationException e) {
            Log.e("ReplaceFont", "Typeface has no font named " + nameOfFontBeingReplaced, e);
        }
    }
}
