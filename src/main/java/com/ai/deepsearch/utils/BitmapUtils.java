/*
 * Static helpers for images. One tints an ImageView with a colour resource. Two decode a bitmap,
 * from a resource or from bytes with a fallback. One draws a bitmap into a new one with rounded
 * corners. Each method stands alone and keeps no state.
 */
package com.ai.deepsearch.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.ai.deepsearch.R;

/**
 * Bitmap decoding, rounding and icon tinting.
 */
public class BitmapUtils {

    /**
     * Tints the icon with the default icon colour (black).
     */
    public static void tintIconColor(ImageView view) {
        setTint(view, R.color.black);
    }

    /**
     * Tints the image with a colour resource; the tint stays for later drawables too.
     */
    public static void setTint(ImageView view, int colorRes) {
        // Resolves the resource to an ARGB int through the view's own context; an unknown id
        // throws Resources.NotFoundException.
        int color = ContextCompat.getColor(view.getContext(), colorRes);
        // valueOf gives one colour for every state, so pressed, disabled and normal states all get
        // the same tint.
        view.setImageTintList(ColorStateList.valueOf(color));
    }

    /**
     * Decodes a drawable resource; null if it is not a bitmap resource.
     */
    public static Bitmap readBitmap(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /**
     * Decodes image bytes, or returns defaultValue if they cannot be decoded.
     */
    public static Bitmap decodeBitmap(byte[] data, Bitmap defaultValue) {
        // data.length is read before decoding, so a null array throws instead of falling back to
        // defaultValue.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        return bitmap != null ? bitmap : defaultValue;
    }

    /**
     * Returns a copy of the bitmap with corners rounded by radius pixels.
     */
    public static Bitmap toRoundedCorners(Bitmap bitmap, int radius) {
        // ARGB_8888 keeps an alpha channel, so the cut-off corners stay transparent; the output
        // has the source's width and height.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A shader paint fills whatever shape is drawn with the source's own pixels; the rect
        // below covers exactly the bitmap, so CLAMP never has to stretch its edges.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Both radii are equal, giving circular corners; for example a 100x100 bitmap with radius
        // 50 comes out as a full circle, while the source bitmap stays unchanged.
        canvas.drawRoundRect(rect, radius, radius, paint);
        return output;
    }
}
