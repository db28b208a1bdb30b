package com.daldalio.cloudschool.face.support.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options type GlideRequests stores as its defaults; the counterpart of the generated
 * GlideRequests, adding nothing to RequestOptions.
 */
public final class GlideOptions extends RequestOptions {
}
