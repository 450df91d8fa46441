/*
 * Clips an image view to a rounded rectangle that onDraw builds from cornerRadius and the cached
 * view size. onSizeChanged caches width and height and refreshes the border and clip rectangles.
 * setCornerRadius converts dp to pixels, rebuilds the per-corner radius arrays and invalidates, so
 * the next draw uses the new radius. The circle flag switches the clip to a centred square.
 */
package com.ai.deepsearch.commonlib.baseUi;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.ai.deepsearch.R;
import com.ai.deepsearch.commonlib.tools.DisplayUtils;

public class CircleImageView extends AppCompatImageView {

    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    private int cornerRadius;

    private boolean rectClip;
    private boolean circle;

    //图片外围的圆边
    private RectF borderRect;
    private RectF clipRect;

    private int extraSize;
    private float circleRadius;
    private int borderWidth;
    private int imageOffset;
    private float[] cornerRadii;
    private float[] borderRadii;

    private int viewWidth;
    private int viewHeight;
    private int maxSize = -1;
    private int minSize = -1;
    private Context context;

    public CircleImageView(Context context){
        this(context, null);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, 0, 0);

        for(int i = 0; i < ta.getIndexCount(); i++){
            ta.getIndex(i);
        }
        ta.recycle();

        // Eight slots because each corner has an x and a y radius, in top-left, top-right,
        // bottom-right, bottom-left order.
        cornerRadii = new float[8];
        borderRadii = new float[8];
        borderRect = new RectF();
        clipRect = new RectF();
        computeRadii();
        resetOffset();
    }

    private void computeRadii(){
        if (circle){
            return;
        }
        //两种选择，要么设置所有的corner radius值，要么设置每个角的的不同值
        if (cornerRadius > 0){
            for (int i = 0; i < cornerRadii.length; i++) {
                cornerRadii[i] = cornerRadius;
                // Border radii are reduced by half the border width to match borderRect, which is
                // inset by the same amount; radius 20 with border 6 gives 17.
                borderRadii[i] = cornerRadius - borderWidth / 2.0f;
            }
            return;
        }

        cornerRadii[0] = cornerRadii[1] = topLeftRadius;
        cornerRadii[2] = cornerRadii[3] = topRightRadius;
        cornerRadii[4] = cornerRadii[5] = bottomRightRadius;
        cornerRadii[6] = cornerRadii[7] = bottomLeftRadius;

        borderRadii[0] = borderRadii[1] = topLeftRadius - borderWidth / 2.0f;
        borderRadii[2] = borderRadii[3] = topRightRadius - borderWidth / 2.0f;
        borderRadii[4] = borderRadii[5] = bottomRightRadius - borderWidth / 2.0f;
        borderRadii[6] = borderRadii[7] = bottomLeftRadius - borderWidth / 2.0f;
    }

    private void updateShape(boolean refreshLayout) {
        if (refreshLayout) {
            // Passing true drops the uniform radius, so computeRadii falls through to the
            // per-corner values.
            cornerRadius = 0;
        }
        computeRadii();
        updateBorderRect();
        invalidate();
    }

    private void resetOffset() {
        if (!circle) {
            imageOffset = 0;
        }
    }

    private void updateBorderRect() {
        if (!circle) {
            borderRect.set(borderWidth / 2.0f, borderWidth / 2.0f, viewWidth - borderWidth / 2.0f, viewHeight - borderWidth / 2.0f);
        }
    }

    private void updateClipRect() {
        if (circle) {
            // For a 200 by 120 view the radius is 60, giving a 120-pixel square centred at (100,
            // 60) that spans x 40 to 160.
            circleRadius = Math.min(viewWidth, viewHeight) / 2.0f;
            clipRect.set(viewWidth / 2.0f - circleRadius, viewHeight / 2.0f - circleRadius, viewWidth / 2.0f + circleRadius,
                    viewHeight / 2.0f + circleRadius);
        } else {
            clipRect.set(0, 0, viewWidth, viewHeight);
            if (rectClip) {
                // From here clipRect and borderRect are one object, so setting either one changes
                // both.
                clipRect = borderRect;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        // With radius r, each corner is a quadratic curve from r along one edge to r along the
        // other, with the view corner as control point; a radius of zero gives a plain rectangle.
        float radius = cornerRadius;
        path.moveTo(radius, 0);//左上角
        path.lineTo(viewWidth - radius, 0);//向右画直线
        path.quadTo(viewWidth, 0, viewWidth, radius);//右上角
        path.lineTo(viewWidth, viewHeight-radius);//向下画直线
        path.quadTo(viewWidth, viewHeight, viewWidth-radius, viewHeight);//右下角
        path.lineTo(radius, viewHeight);//向左画直线
        path.quadTo(0, viewHeight, 0, viewHeight-radius);//左下角
        path.lineTo(0, radius);//向上画直线
        path.quadTo(0, 0, radius, 0);//左上角
        //裁剪样式为圆角
        canvas.clipPath(path);
        // The image is drawn after clipping, so anything outside the path is cut away.
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // onDraw and the rectangle updates read these cached values instead of getWidth and
        // getHeight.
        viewWidth = w;
        viewHeight = h;
        updateBorderRect();
        updateClipRect();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
    }

    public void setCornerRadius(int dpValue){
        // Takes dp but stores pixels, so the same argument gives a different cornerRadius on
        // different screen densities.
        cornerRadius = DisplayUtils.dpToPx(context, dpValue);
        updateShape(false);
    }
 }
