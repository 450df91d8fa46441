/*
 * Holds the particle types that the explosion animates. Each frame the caller passes the
 * animation's fraction, from 0 to 1, to advance(), which sets x, y, radius and alpha from values
 * fixed beforehand; draw() then paints a circle in the element's colour, scaled by that alpha. A
 * PixelElement takes its path from its start point and the centre of the exploded bounds, while a
 * RandomElement is shaped through its setters before the animation starts.
 */
package com.ai.deepsearch.componentlib.particle;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * The particles an exploding view breaks into (app.particle's factories make them).
 */
public final class Particle {

    private Particle() {
    }

    /**
     * One particle: where it is, how big and how opaque, moved by advance() as the explosion
     * runs from 0 to 1.
     */
    public abstract static class Element {
        protected int color;
        protected float alpha = 1f;
        protected float x;
        protected float y;
        protected float radius;

        Element(int color, float x, float y) {
            this.color = color;
            this.x = x;
            this.y = y;
        }

        public abstract void advance(float fraction);

        public void draw(Canvas canvas, Paint paint) {
            if (alpha <= 0f) {
                return;
            }
            // setColor also sets the paint's alpha from the colour, so setAlpha must come after it
            // to take effect.
            paint.setColor(color);
            // The colour's own alpha is scaled by the element's, for example 255 × 0.5 gives 127
            // after the int cast.
            paint.setAlpha((int) (alpha * Color.alphaOf(color)));
            canvas.drawCircle(x, y, radius, paint);
        }
    }

    /**
     * A pixel of the view that flies away from the centre of its bounds and fades.
     */
    public static class PixelElement extends Element {
        private final float startX;
        private final float startY;
        private final float centerX;
        private final float centerY;

        public PixelElement(int color, int x, int y, Rect bounds) {
            super(color, x, y);
            startX = x;
            startY = y;
            centerX = bounds.exactCenterX();
            centerY = bounds.exactCenterY();
            radius = 4f;
        }

        @Override
        public void advance(float fraction) {
            // The pixel moves away from the centre by its own distance: with startX 150 and centre
            // 100, x reaches 200 at fraction 1.
            x = startX + (startX - centerX) * fraction;
            // At fraction 1 the terms cancel to startY + radius × 20, so with radius 4 every pixel
            // ends 80 px below where it started, whatever its distance from the centre.
            y = startY + (startY - centerY) * fraction + fraction * fraction * (centerY - startY + radius * 20);
            alpha = 1f - fraction;
        }
    }

    /**
     * A particle thrown up on a parabola: from (baseX, baseY) it rises by rise while it travels
     * offset sideways (y = baseY - coefficient * dx - curvature * dx²), shrinking from radius to
     * baseRadius. It waits for its life to start and is gone overflow before the end.
     */
    public static class RandomElement extends Element {
        private float baseX;
        private float baseY;
        private float baseRadius;
        private float startRadius;
        private float rise;
        private float offset;
        private float coefficient;
        private float curvature;
        private float life;
        private float overflow;

        public RandomElement(int color, float x, float y) {
            super(color, x, y);
        }

        @Override
        public void advance(float fraction) {
            // The share of the 0–1 run taken by the flight; with life 0.2 and overflow 0.1, span
            // is 0.7, and fraction 0.55 gives t = 0.5.
            float span = 1f - life - overflow;
            // Before life is reached, the element stays fully visible wherever setX/setY put it;
            // with no span left it is hidden.
            if (fraction < life || span <= 0f) {
                alpha = fraction < life ? 1f : 0f;
                return;
            }
            // Clamped, so from fraction 1 − overflow onwards t stays 1 and alpha stays 0.
            float t = Math.min(1f, (fraction - life) / span);
            float dx = offset * t;
            x = baseX + dx;
            y = baseY - coefficient * dx - curvature * dx * dx;
            radius = startRadius + (baseRadius - startRadius) * t;
            alpha = 1f - t;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setBaseRadius(float baseRadius) {
            this.baseRadius = baseRadius;
        }

        /**
         * Also records the starting radius, which advance() shrinks from, so it is set before the
         * animation runs.
         */
        public void setRadius(float radius) {
            this.radius = radius;
            startRadius = radius;
        }

        public float getRise() {
            return rise;
        }

        public void setRise(float rise) {
            this.rise = rise;
        }

        public float getOffset() {
            return offset;
        }

        public void setOffset(float offset) {
            this.offset = offset;
        }

        public float getCoefficient() {
            return coefficient;
        }

        public void setCoefficient(float coefficient) {
            this.coefficient = coefficient;
        }

        public void setCurvature(float curvature) {
            this.curvature = curvature;
        }

        public float getBaseX() {
            return baseX;
        }

        public void setBaseX(float baseX) {
            this.baseX = baseX;
        }

        public void setX(float x) {
            this.x = x;
        }

        public float getBaseY() {
            return baseY;
        }

        public void setBaseY(float baseY) {
            this.baseY = baseY;
        }

        public void setY(float y) {
            this.y = y;
        }

        public void setLife(float life) {
            this.life = life;
        }

        public void setOverflow(float overflow) {
            this.overflow = overflow;
        }

        public void setAlpha(float alpha) {
            this.alpha = alpha;
        }
    }

    private static final class Color {
        static int alphaOf(int color) {
            // The unsigned shift yields 0–255; a signed shift would give a negative alpha for
            // colours with alpha 128 or above.
            return color >>> 24;
        }
    }
}
