/*
 * Subclass of Glide's request manager that narrows every builder's return type to this app's
 * GlideRequest and GlideRequests types, so that chained calls keep the app-specific API. The as
 * method is the only place a request object is actually constructed. Every other builder calls the
 * inherited version and casts the result, and those casts hold because the inherited builders
 * produce their request through as. Default options set through the manager pass through
 * setRequestOptions, which keeps the stored defaults typed as GlideOptions.
 */
package com.daldalio.cloudschool.face.support.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {

	public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
			@NonNull RequestManagerTreeNode treeNode,
			@NonNull Context context) {
		super(glide, lifecycle, treeNode, context);
	}

	@NonNull
	@Override
	public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceType) {
		// Builds the request with the manager's shared Glide instance and context. Because the
		// inherited asBitmap, asDrawable, load and download paths reach this method, the downcasts
		// below succeed.
		return new GlideRequest<>(glide, this, resourceType, context);
	}

	@NonNull
	@Override
	public synchronized GlideRequests applyDefaultRequestOptions(
			@NonNull RequestOptions requestOptions) {
		// The inherited method returns the same manager instance, so casting back to GlideRequests
		// is valid and lets callers keep chaining.
		return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
	}

	@NonNull
	@Override
	public synchronized GlideRequests setDefaultRequestOptions(
			@NonNull RequestOptions requestOptions) {
		return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
	}

	@NonNull
	@Override
	public GlideRequests addDefaultRequestListener(RequestListener<Object> listener) {
		return (GlideRequests) super.addDefaultRequestListener(listener);
	}

	@NonNull
	@Override
	public GlideRequest<Bitmap> asBitmap() {
		// The inherited version applies bitmap decoding to a request made by as(Bitmap.class),
		// which is a GlideRequest here.
		return (GlideRequest<Bitmap>) super.asBitmap();
	}

	@NonNull
	@Override
	public GlideRequest<GifDrawable> asGif() {
		return (GlideRequest<GifDrawable>) super.asGif();
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> asDrawable() {
		return (GlideRequest<Drawable>) super.asDrawable();
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
		// Each load overload starts a Drawable request and sets the model, so the result is cast
		// to GlideRequest<Drawable> regardless of the model's type.
		return (GlideRequest<Drawable>) super.load(bitmap);
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
		return (GlideRequest<Drawable>) super.load(drawable);
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable String string) {
		return (GlideRequest<Drawable>) super.load(string);
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable Uri uri) {
		return (GlideRequest<Drawable>) super.load(uri);
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable File file) {
		return (GlideRequest<Drawable>) super.load(file);
	}

	@SuppressWarnings("deprecation")
	@CheckResult
	@Override
	public GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
		return (GlideRequest<Drawable>) super.load(resourceId);
	}

	@CheckResult
	@Override
	@Deprecated
	public GlideRequest<Drawable> load(@Nullable URL url) {
		return (GlideRequest<Drawable>) super.load(url);
	}

	@CheckResult
	@Override
	public GlideRequest<Drawable> load(@Nullable byte[] model) {
		return (GlideRequest<Drawable>) super.load(model);
	}

	@CheckResult
	@Override
	public GlideRequest<Drawable> load(@Nullable Object model) {
		return (GlideRequest<Drawable>) super.load(model);
	}

	@NonNull
	@Override
	public GlideRequest<File> downloadOnly() {
		// Requests of this kind produce a File on disk rather than a decoded image, which is why
		// the type parameter is File.
		return (GlideRequest<File>) super.downloadOnly();
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequest<File> download(@Nullable Object model) {
		return (GlideRequest<File>) super.download(model);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequest<File> asFile() {
		return (GlideRequest<File>) super.asFile();
	}

	@Override
	protected void setRequestOptions(@NonNull RequestOptions toSet) {
		// Both branches hand the superclass a GlideOptions. An instance that already is one is
		// stored unchanged, while a plain RequestOptions is copied into a fresh GlideOptions
		// through apply.
		if (toSet instanceof GlideOptions) {
			super.setRequestOptions(toSet);
		} else {
			super.setRequestOptions(new GlideOptions().apply(toSet));
		}
	}
}
