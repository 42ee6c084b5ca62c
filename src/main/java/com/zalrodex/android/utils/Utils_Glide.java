/*
 * Loads remote images with Glide through the application context, always with the same base
 * options: an error icon, fitCenter scaling and disk caching of both source and transformed data.
 * The overloads differ only in where the result goes: straight into an ImageView, into an
 * ImageView with a grayscale filter or a result callback, into a bitmap callback, or posted to a
 * view after a tint. Each RequestListener returns false, so Glide still runs its normal target
 * handling after the listener's side effect. The two private helpers build a tinted copy of a
 * bitmap and a zero-saturation color filter.
 */
package com.zalrodex.android.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.interfaces.Interface_Bitmap;
import com.zalrodex.android.interfaces.Interface_Result;

public class Utils_Glide {

    /**
     * Plain load into the view, fading the new image in over the transparent placeholder.
     */
    public static void loadImage(String url, final ImageView imageView) {
        // A transparent placeholder keeps the view empty while loading, so a recycled view does
        // not briefly show its previous image.
        ColorDrawable background = new ColorDrawable(
                ContextCompat.getColor(AppController.getAppContext(), R.color.transparent));
        RequestOptions options = new RequestOptions()
                .placeholder(background)
                .error(R.drawable.ic_error)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // Using the application context ties the request to the application's lifecycle rather
        // than to any one screen's.
        Glide.with(AppController.getAppContext())
                .load(url)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * Loads as a bitmap into the view; when the flag is true the image is shown desaturated, and
     * when false any earlier filter is removed.
     */
    public static void loadImage(String url, final ImageView imageView, boolean color_or_grayscale) {
        ColorDrawable background = new ColorDrawable(
                ContextCompat.getColor(AppController.getAppContext(), R.color.transparent));
        RequestOptions options = new RequestOptions()
                .placeholder(background)
                .error(R.drawable.ic_error)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(AppController.getAppContext())
                .asBitmap()
                .load(url)
                .apply(options)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
                                                boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Passing null clears a filter left from an earlier grayscale load on a
                        // reused view; the filter is set here, before Glide hands the bitmap to
                        // the view target.
                        imageView.setColorFilter(color_or_grayscale ? get_grayscale_filter() : null);
                        imageView.invalidate();
                        // Returning false lets Glide go on and set the bitmap on the view as
                        // usual.
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Same load into the view, but reports through the callback whether a bitmap arrived (true) or
     * the load failed (false).
     */
    public static void loadImage(String url, final ImageView imageView, final Interface_Result interface_result) {
        // With no view there is nothing to load into, so the caller gets false at once and no
        // request is made.
        if (imageView == null) {
            interface_result.onResult(false);
            return;
        }

        // No placeholder here, so the view keeps whatever it showed until the result or the error
        // icon arrives.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.ic_error)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL);


        Glide.with(AppController.getAppContext())
                .asBitmap()
                .load(url)
                .apply(options)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
                                                boolean isFirstResource) {
                        interface_result.onResult(false);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        interface_result.onResult(true);
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Delivers the decoded bitmap to the callback with no view involved; CustomTarget's
     * no-argument constructor asks for the image at its original size.
     */
    public static void loadImage(String url, final Interface_Bitmap interface_bitmap) {
        RequestOptions options = new RequestOptions()
                .error(R.drawable.ic_error)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL);


        Glide.with(AppController.getAppContext())
                .asBitmap()
                .load(url)
                .apply(options)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed load reaches the callback as a null bitmap, so the receiver
                        // must check for null.
                        interface_bitmap.onBitmap(null);
                    }

                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        interface_bitmap.onBitmap(bitmap);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Uses submit() rather than into(), so the listener, on a loader thread, posts the bitmap to the
     * view, and the request is not tied to the view or cancelled when the view is reused.
     */
    public static void loadShopImage(String url, final ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .error(R.drawable.ic_error)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(AppController.getAppContext())
                .asBitmap()
                .load(url)
                .apply(options)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
                                                boolean isFirstResource) {
                        // With submit() there is no view target, so on failure the error icon is
                        // never shown and the view keeps its current content.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // The bitmap goes to the view through post() so the view is changed on its
                        // own thread.
                        imageView.post(() -> imageView.setImageBitmap(resource));
                        // The same image is also scaled to a square of the drawer icon size and
                        // handed to the app; filter=false gives a nearest-neighbour scale.
                        int drawer_icon = Utils.get_dimen(R.dimen.material_drawer_item_primary_icon);
                        AppController.app_set_shop_icon(Bitmap.createScaledBitmap(resource, drawer_icon, drawer_icon, false));
                        return false;
                    }
                })
                .submit();
    }

    /**
     * Loads the image and shows a copy recoloured with the given color, keeping the original's
     * transparency.
     */
    public static void loadTintImage(String url, final ImageView imageView, final int color) {
        RequestOptions options = new RequestOptions()
                .error(R.drawable.ic_error)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(AppController.getAppContext())
                .asBitmap()
                .load(url)
                .apply(options)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
                                                boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // The tinted copy is made on the listener's thread and only the
                        // setImageBitmap call is posted to the view.
                        imageView.post(() -> imageView.setImageBitmap(tint_bitmap(resource, color)));
                        return false;
                    }
                })
                .submit();
    }

    /**
     * Resumes the activity's postponed enter transition when the image is ready or its load
     * fails.
     */
    public static void loadTransImage(String url, final ImageView imageView, final AppCompatActivity act) {
        RequestOptions options = new RequestOptions()
                .error(R.drawable.ic_error)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(AppController.getAppContext())
                .asBitmap()
                .load(url)
                .apply(options)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
                                                boolean isFirstResource) {
                        // Failure resumes the postponed transition too, so the screen is not left
                        // waiting for an image that will never come.
                        act.supportStartPostponedEnterTransition();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        act.supportStartPostponedEnterTransition();
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Draws the bitmap onto a new ARGB_8888 bitmap of the same size through a color filter; the
     * input bitmap is left unchanged.
     */
    private static Bitmap tint_bitmap(Bitmap bitmap, int color) {
        Paint paint = new Paint();
        // SRC_IN keeps each source pixel's alpha and replaces its color, e.g. a half-transparent
        // pixel becomes the given color at half transparency.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        Bitmap bitmapResult = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvasResult = new Canvas(bitmapResult);
        canvasResult.drawBitmap(bitmap, 0, 0, paint);
        return bitmapResult;
    }

    /**
     * Saturation 0 maps every color to its gray level while alpha is kept.
     */
    private static ColorMatrixColorFilter get_grayscale_filter() {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);

        return new ColorMatrixColorFilter(matrix);
    }
}
