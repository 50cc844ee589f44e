package com.infideap.drawerbehavior;

import android.content.Context;
import android.graphics.Outline;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Stand-in for the drawer-behavior library's Advance3DDrawerLayout, which no registry serves: while a
 * drawer slides open, the content view (the first child) scales, turns, rises and rounds its corners
 * toward the values set for that drawer's gravity, and returns as it closes.
 */
public class Advance3DDrawerLayout extends DrawerLayout {
    // per absolute gravity: scale, corner radius, elevation, rotation
    private final SparseArray<float[]> settings = new SparseArray<>();
    // the content view's corner radius at the drawer's current offset
    private float cornerRadius;
    private final ViewOutlineProvider roundedCorners = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
        }
    };

    public Advance3DDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addDrawerListener(new SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                float[] values = settings(((LayoutParams) drawerView.getLayoutParams()).gravity);
                cornerRadius = values[1] * slideOffset;
                View content = getChildAt(0);
                content.setScaleX(1 - (1 - values[0]) * slideOffset);
                content.setScaleY(content.getScaleX());
                content.setElevation(values[2] * slideOffset);
                content.setRotationY(values[3] * slideOffset);
                content.setOutlineProvider(roundedCorners);
                content.invalidateOutline();
                content.setClipToOutline(cornerRadius > 0);
            }
        });
    }

    private float[] settings(int gravity) {
        int side = GravityCompat.getAbsoluteGravity(gravity, getLayoutDirection());
        float[] values = settings.get(side);
        if (values == null) {
            values = new float[]{1, 0, 0, 0};
            settings.put(side, values);
        }
        return values;
    }

    public void setViewScale(int gravity, float scale) {
        settings(gravity)[0] = scale;
    }

    public void setRadius(int gravity, float radius) {
        settings(gravity)[1] = radius;
    }

    public void setViewElevation(int gravity, float elevation) {
        settings(gravity)[2] = elevation;
    }

    public void setViewRotation(int gravity, float rotation) {
        settings(gravity)[3] = rotation;
    }
}
