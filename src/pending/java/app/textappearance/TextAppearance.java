/*
 * Reads a text appearance style into fields and applies it to a TextPaint: size, a typeface with
 * emulated bold and italic, text color and shadow. ensureTypeface computes a fallback typeface
 * synchronously. If the style names a font resource, fetchFont loads it through
 * FontResourcesLoader and reports the result through a FontCallback. updateDrawState paints with
 * the fallback at once and lets TextPaintFontCallback reapply the loaded font to the same paint.
 */
package app.textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import callbacks.FontCallback;

import common.ModuleFactories;

import fontloading.FontResourcesLoader;

public final class TextAppearance {
    public final ColorStateList textColor;
    public final float textSize;
    public final String fontFamily;
    public final int typefaceIndex;
    public final int textStyle;
    public final int fontId;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public boolean fontLoaded = false;
    public Typeface typeface;

    public TextAppearance(Context context, int id) {
        // Attributes are read by position in ModuleFactories.TEXT_APPEARANCE_ATTRS, so these
        // indices must match that array's order. The TypedArray is recycled only after every value
        // is read, since it must not be used after recycle.
        TypedArray attributes = context.obtainStyledAttributes(id, ModuleFactories.TEXT_APPEARANCE_ATTRS);
        textSize = attributes.getDimension(0, 0.0f);
        textColor = AttributeResolver.resolveColorStateList(context, attributes, 3);
        AttributeResolver.resolveColorStateList(context, attributes, 4);
        AttributeResolver.resolveColorStateList(context, attributes, 5);
        textStyle = attributes.getInt(2, 0);
        typefaceIndex = attributes.getInt(1, 1);
        // Font attribute at index 12 wins; index 10 is the fallback
        int fontFamilyIndex = attributes.hasValue(12) ? 12 : 10;
        // fontId is 0 when the chosen attribute is not a resource reference, such as a family name
        // string, and fetchFont then skips loading.
        fontId = attributes.getResourceId(fontFamilyIndex, 0);
        fontFamily = attributes.getString(fontFamilyIndex);
        attributes.getBoolean(14, false);
        shadowColor = AttributeResolver.resolveColorStateList(context, attributes, 6);
        shadowDx = attributes.getFloat(7, 0.0f);
        shadowDy = attributes.getFloat(8, 0.0f);
        shadowRadius = attributes.getFloat(9, 0.0f);
        attributes.recycle();
    }

    public final void fetchFont(final Context context, final FontCallback callback) {
        ensureTypeface();
        int fontId = this.fontId;
        if (fontId == 0) {
            fontLoaded = true;
        }
        // fontLoaded is also set after failures, so a failed font is not retried. Later calls
        // receive the fallback typeface through onFontRetrieved.
        if (fontLoaded) {
            callback.onFontRetrieved(typeface, true);
            return;
        }
        try {
            FontResourcesLoader.ResultCallback resultCallback = new FontResourcesLoader.ResultCallback() {
                @Override
                public final void onFailed(int reason) {
                    TextAppearance.this.fontLoaded = true;
                    callback.onFontRetrievalFailed(reason);
                }

                @Override
                public final void onLoaded(Typeface loadedTypeface) {
                    TextAppearance appearance = TextAppearance.this;
                    // The loaded font gets textStyle applied and replaces the fallback, so later
                    // fetches return it at once.
                    appearance.typeface = Typeface.create(loadedTypeface, appearance.textStyle);
                    appearance.fontLoaded = true;
                    Typeface typeface = appearance.typeface;
                    callback.onFontRetrieved(typeface, false);
                }
            };
            ThreadLocal<TypedValue> typedValues = FontResourcesLoader.threadTypedValues;
            // Restricted contexts cannot load font resources
            if (context.isRestricted()) {
                resultCallback.fail(-4);
            } else {
                // Any exception thrown during this request becomes a failure report below, and
                // each such report also marks the font as loaded.
                FontResourcesLoader.loadResource(context, fontId, new TypedValue(), 0, resultCallback, false);
            }
        } catch (Resources.NotFoundException e) {
            fontLoaded = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + fontFamily, e);
            fontLoaded = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    public final void updateDrawState(Context context, TextPaint textPaint, FontCallback callback) {
        ensureTypeface();
        applyTypefaceToPaint(textPaint, typeface);
        // The paint gets the fallback typeface first; when the font loads, the wrapping callback
        // applies it to this same paint.
        fetchFont(context, new TextPaintFontCallback(this, textPaint, callback));
        ColorStateList color = textColor;
        // Colors resolve against the paint's drawableState and fall back to each list's default
        // color. Without a shadow color, the shadow layer gets color 0.
        textPaint.setColor(color != null ? color.getColorForState(textPaint.drawableState, color.getDefaultColor()) : -16777216);
        ColorStateList shadow = shadowColor;
        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, (shadow != null ? shadow.getColorForState(textPaint.drawableState, shadow.getDefaultColor()) : 0));
    }

    public final void ensureTypeface() {
        Typeface typeface = this.typeface;
        int style = textStyle;
        if (typeface == null) {
            String family = fontFamily;
            if (family != null) {
                this.typeface = Typeface.create(family, style);
            }
        }
        // Reached when no typeface came from a family name. For example, typefaceIndex 3 with
        // textStyle 1 gives Typeface.create(MONOSPACE, 1), and an unset typefaceIndex reads as 1,
        // which gives sans serif.
        if (this.typeface == null) {
            int index = typefaceIndex;
            if (index == 1) {
                this.typeface = Typeface.SANS_SERIF;
            } else if (index == 2) {
                this.typeface = Typeface.SERIF;
            } else if (index == 3) {
                this.typeface = Typeface.MONOSPACE;
            } else {
                this.typeface = Typeface.DEFAULT;
            }
            this.typeface = Typeface.create(this.typeface, style);
        }
    }

    public final void applyTypefaceToPaint(TextPaint textPaint, Typeface typeface) {
        textPaint.setTypeface(typeface);
        // Emulate the requested styles the typeface itself does not provide
        int fake = textStyle & (~typeface.getStyle());
        boolean italic = false;
        textPaint.setFakeBoldText((fake & 1) != 0);
        if ((fake & 2) != 0) {
            italic = true;
        }
        textPaint.setTextSkewX(italic ? -0.25f : 0.0f);
        textPaint.setTextSize(textSize);
    }
}
