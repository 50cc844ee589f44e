package com.southernbox.parallaxrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Stand-in for the ParallaxRecyclerView library, which no registry serves: a plain RecyclerView that
 * the layout can inflate, as nothing else of it is called.
 */
public class ParallaxRecyclerView extends RecyclerView {
    public ParallaxRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
