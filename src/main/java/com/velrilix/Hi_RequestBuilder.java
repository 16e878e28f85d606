/*
 * Wraps a Glide `RequestBuilder<Drawable>` so B4A code can describe an image load through chained
 * calls and then start it. Most option methods change one `RequestOptions` object kept beside the
 * builder. Those options reach the builder only when `Into` or `Into2` calls `apply`. Thumbnail,
 * listener and transition calls go straight to the builder instead. Two `JavaObject` wrappers let
 * callers invoke any method of the options or the builder by name. `Into` loads into an
 * `ImageView`, while `Into2` loads into a custom target that reports each stage as a B4A event.
 */
package com.velrilix;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4j.object.JavaObject;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@TargetApi(Build.VERSION_CODES.FROYO)
@BA.ActivityObject
public class Hi_RequestBuilder {
    /**
     * Options collected by the chain methods. The builder sees them only at `Into` or `Into2`, so
     * every option must be set before one of those is called.
     */
    private RequestOptions requestOptions;
    private RequestBuilder<Drawable> requestBuilder;
    /**
     * Bound in the constructor to the same options and builder instances, so by-name calls change
     * the objects that the load will use.
     */
    private JavaObject RequestOptionsJO = new JavaObject();
    private JavaObject RequestBuilderJO = new JavaObject();

    /**
     * Package-private, so instances come from `VelriLix.Load` or `Load2`. Each wrapper starts with
     * its own empty options.
     */
    Hi_RequestBuilder(RequestBuilder<Drawable> requestBuilder) {
        this.requestBuilder = requestBuilder;
        requestOptions = new RequestOptions();
        RequestOptionsJO.setObject(requestOptions);
        RequestBuilderJO.setObject(requestBuilder);
    }

    public Hi_RequestBuilder DontAnimate() {
        requestOptions.dontAnimate();
        return this;
    }

    public Hi_RequestBuilder CenterCrop() {
        requestOptions.centerCrop();
        return this;
    }

    public Hi_RequestBuilder OptionalCenterCrop() {
        requestOptions.optionalCenterCrop();
        return this;
    }

    /**
     * Only the other wrapper's builder is used. Its `requestOptions` are never applied here,
     * because they are merged only by that wrapper's own `Into` calls.
     */
    public Hi_RequestBuilder Thumbnail(Hi_RequestBuilder builder) {
        requestBuilder.thumbnail(builder.requestBuilder);
        return this;
    }

    /**
     * The thumbnail is the same request loaded at this fraction of the target size, for example
     * 0.25 for a quarter.
     */
    public Hi_RequestBuilder ThumbnailSize(float sizeMultiplier) {
        requestBuilder.thumbnail(sizeMultiplier);
        return this;
    }

    /**
     * The value returned by the invoked method is discarded, so only calls that change the wrapped
     * options themselves have any effect. Reflection errors propagate to the caller.
     */
    public Hi_RequestBuilder RequestOptions_RunMethod(String methodName, Object[] args) throws Exception {
        RequestOptionsJO.RunMethod(methodName, args);
        return this;
    }

    /**
     * Works like `RequestOptions_RunMethod`, but on the builder. The returned value is discarded
     * here as well.
     */
    public Hi_RequestBuilder RequestBuilderJO_RunMethod(String methodName, Object[] args) throws Exception {
        RequestBuilderJO.RunMethod(methodName, args);
        return this;
    }

    /**
     * The name is upper-cased with `BA.cul`, so "at_most" matches `AT_MOST`. An unknown name
     * matches no case and leaves the downsample strategy unchanged.
     */
    public Hi_RequestBuilder DownSample(String strategy) {
        switch (strategy.toUpperCase(BA.cul)) {
            case "AT_MOST":
                requestOptions.downsample(DownsampleStrategy.AT_MOST);
                break;

            case "AT_LEAST":
                requestOptions.downsample(DownsampleStrategy.AT_LEAST);
                break;

            case "DEFAULT":
                requestOptions.downsample(DownsampleStrategy.DEFAULT);
                break;

            case "FIT_CENTER":
                requestOptions.downsample(DownsampleStrategy.FIT_CENTER);
                break;

            case "CENTER_OUTSIDE":
                requestOptions.downsample(DownsampleStrategy.CENTER_OUTSIDE);
                break;

            case "CENTER_INSIDE":
                requestOptions.downsample(DownsampleStrategy.CENTER_INSIDE);
                break;

            case "NONE":
                requestOptions.downsample(DownsampleStrategy.NONE);
                break;
        }
        return this;
    }

    /**
     * Events are named from the lower-cased `EventName` plus a suffix. For example, "Img" raises
     * "img_onlistenerloadfailed" with `Tag` and the error message. Both callbacks return false, so
     * Glide still updates the target as usual.
     */
    public Hi_RequestBuilder Listener(final BA ba, final String EventName, final Object Tag) {
        requestBuilder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                assert e != null;
                ba.raiseEvent2(this, true, EventName.toLowerCase(BA.cul) + "_onlistenerloadfailed", false, Tag, e.getMessage());
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource source, boolean isFirstResource) {
                ba.raiseEvent2(this, true, EventName.toLowerCase(BA.cul) + "_onlistenerresourceready", false, Tag, drawable);
                return false;
            }
        });
        return this;
    }

    /**
     * The cross-fade is set on the builder, not on `requestOptions`, so it takes effect even
     * though `Into` has not run yet.
     */
    public Hi_RequestBuilder TransitionCrossFade(int duration) {
        requestBuilder.transition(new DrawableTransitionOptions().crossFade(duration));
        return this;
    }

    /**
     * Merges a transform-only options object into the accumulated options.
     */
    public Hi_RequestBuilder bitmapTransform(Transformation<Bitmap> transformation) {
        requestOptions.apply(RequestOptions.bitmapTransform(transformation));
        return this;
    }

    /**
     * Applies the collected options and starts the load into the wrapped `ImageView`.
     */
    public void Into(final ImageViewWrapper wrapper) {
        requestBuilder.apply(requestOptions);
        requestBuilder.into(wrapper.getObject());
    }

    /**
     * The target below never answers `getSize`, so Glide would wait for a size forever. When
     * neither override dimension has been set (both still -1), the load asks for the original size
     * instead. A prior `Override` call skips this.
     */
    public void Into2(final BA ba, final String EventName, final Object Tag) {
        if (requestOptions.getOverrideWidth() == -1 && requestOptions.getOverrideHeight() == -1)
            requestOptions.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

        requestBuilder.apply(requestOptions);
        requestBuilder
                .into(new FutureTarget<Drawable>() {
                    @Override
                    public void onLoadStarted(@Nullable Drawable drawable) {
                        ba.raiseEventFromDifferentThread(this, null, 0, EventName.toLowerCase(BA.cul) + "_onloadstarted",
                                false, new Object[]{Tag, drawable});
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable drawable) {
                        ba.raiseEventFromDifferentThread(this, null, 0, EventName.toLowerCase(BA.cul) + "_onloadfailed",
                                false, new Object[]{Tag, drawable});
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        ba.raiseEventFromDifferentThread(this, null, 0, EventName.toLowerCase(BA.cul) + "_onresourceready",
                                true, new Object[]{Tag, resource});
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable drawable) {
                        ba.raiseEventFromDifferentThread(this, null, 0, EventName.toLowerCase(BA.cul) + "_onloadcleared",
                                false, new Object[]{Tag, drawable});
                    }

                    // The callback is never invoked. `Into2` relies on the override size set
                    // above.
                    @Override
                    public void getSize(SizeReadyCallback cb) {
                    }

                    @Override
                    public void removeCallback(SizeReadyCallback cb) {
                    }

                    @Override
                    public void setRequest(@Nullable Request request) {
                    }

                    // No request is stored or returned, so this target does not hold its request.
                    @Nullable
                    @Override
                    public Request getRequest() {
                        return null;
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onStop() {
                    }

                    @Override
                    public void onDestroy() {
                    }

                    // The `Future` side reports nothing: it cannot be cancelled, is never done,
                    // and both `get` calls return null. The loaded drawable arrives only through
                    // the `_onresourceready` event.
                    @Override
                    public boolean cancel(boolean b) {
                        return false;
                    }

                    @Override
                    public boolean isCancelled() {
                        return false;
                    }

                    @Override
                    public boolean isDone() {
                        return false;
                    }

                    @Override
                    public Drawable get() throws InterruptedException, ExecutionException {
                        return null;
                    }

                    @Override
                    public Drawable get(long l, @NonNull TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
                        return null;
                    }
                });
    }

    /**
     * The bitmap is wrapped with the application's resources, so it is shown at the device density
     * when the load fails.
     */
    public Hi_RequestBuilder Error(CanvasWrapper.BitmapWrapper wrapper) {
        BitmapDrawable drawable =
                new BitmapDrawable(BA.applicationContext.getResources(), wrapper.getObject());
        requestOptions.error(drawable);
        return this;
    }

    /**
     * Shown while the load is in progress.
     */
    public Hi_RequestBuilder Placeholder(CanvasWrapper.BitmapWrapper wrapper) {
        BitmapDrawable drawable =
                new BitmapDrawable(BA.applicationContext.getResources(), wrapper.getObject());
        requestOptions.placeholder(drawable);
        return this;
    }

    /**
     * The path goes through `VelriLix.getRealPath`, so an assets-folder path becomes an assets
     * location. The thumbnail request gets none of this wrapper's options.
     */
    public Hi_RequestBuilder PlaceholderGif(BA ba, String path) throws IOException {
        requestBuilder.thumbnail(Glide.with(ba.context).load(VelriLix.getRealPath(path)));
        return this;
    }

    /**
     * Glide shows the fallback when the load model is null, rather than the error drawable.
     */
    public Hi_RequestBuilder FallBack(CanvasWrapper.BitmapWrapper wrapper) {
        BitmapDrawable drawable =
                new BitmapDrawable(BA.applicationContext.getResources(), wrapper.getObject());
        requestOptions.fallback(drawable);
        return this;
    }

    public Hi_RequestBuilder FitCenter() {
        requestOptions.fitCenter();
        return this;
    }

    /**
     * Sets the pixel size to load. Setting either dimension also stops `Into2` from forcing the
     * original size.
     */
    public Hi_RequestBuilder Override(int width, int height) {
        requestOptions.override(width, height);
        return this;
    }

    /**
     * Uses the same value for both width and height.
     */
    public Hi_RequestBuilder Override2(int size) {
        requestOptions.override(size);
        return this;
    }

    public Hi_RequestBuilder SizeMultiplier(float sizeMultiplier) {
        requestOptions.sizeMultiplier(sizeMultiplier);
        return this;
    }

    public Hi_RequestBuilder CircleCrop() {
        requestOptions.circleCrop();
        return this;
    }

    public Hi_RequestBuilder OptionalCircleCrop() {
        requestOptions.optionalCircleCrop();
        return this;
    }

    /**
     * Sets the compression quality used when Glide encodes bitmaps.
     */
    public Hi_RequestBuilder EncodeQuality(int encodeQuality) {
        requestOptions.encodeQuality(encodeQuality);
        return this;
    }

    /**
     * Picks which video frame to decode, as a time in microseconds.
     */
    public Hi_RequestBuilder Frame(long frameTimeMicros) {
        requestOptions.frame(frameTimeMicros);
        return this;
    }

    public Hi_RequestBuilder DiskCacheStrategy(String strategy) {
        // Like DownSample, this matches with BA.cul; an unknown name leaves the strategy
        // unchanged.
        switch (strategy.toUpperCase(BA.cul)) {
            case "NONE":
                requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
                break;

            case "ALL":
                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;

            case "DATA":
                requestOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
                break;

            case "RESOURCE":
                requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                break;

            case "AUTOMATIC":
                requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                break;
        }
        return this;
    }

    public Hi_RequestBuilder SkipMemoryCache(boolean skipMemoryCache) {
        requestOptions.skipMemoryCache(skipMemoryCache);
        return this;
    }
}
