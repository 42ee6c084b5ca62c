package com.zalrodex.android.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same round image as de.hdodenhof's CircleImageView, which the other layouts use directly;
 * this name is kept for the layout that refers to it.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor; the XML attributes go straight to the library view.
     */
    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
