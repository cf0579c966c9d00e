/*
 * Each public method starts from one shared request (URL, placeholder, error image) and adds its
 * own crop or corner transform before loading into the view. Radii are in pixels, as Glide's
 * corner transforms take them.
 */
package com.mitania.bases.services

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Loads images from URLs into ImageViews (Glide). The placeholder shows while loading and stays
 * when the URL can't be loaded.
 */
class ImageLoadingService {

    private fun load(context: Context, url: String, placeholder: Drawable): RequestBuilder<Drawable> =
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)

    fun loadCircleImageWithPlaceholder(context: Context, url: String, placeholder: Drawable, imageView: ImageView) {
        // circleCrop crops to the largest centered circle, so images that are not square lose
        // their sides or their ends.
        load(context, url, placeholder).circleCrop().into(imageView)
    }

    fun loadCenterCropImageWithPlaceholder(context: Context, url: String, placeholder: Drawable, imageView: ImageView) {
        load(context, url, placeholder).centerCrop().into(imageView)
    }

    fun loadFitCenterImageWithPlaceholder(context: Context, url: String, placeholder: Drawable, imageView: ImageView) {
        load(context, url, placeholder).fitCenter().into(imageView)
    }

    fun loadImageWithPlaceholderCenterCropRoundedCorner(
        context: Context, url: String, placeholder: Drawable, radius: Int, imageView: ImageView
    ) {
        // CenterCrop runs first so the corners are cut on the image's final edges; rounding before
        // cropping would let the crop trim the rounded corners away.
        load(context, url, placeholder).transform(CenterCrop(), RoundedCorners(radius)).into(imageView)
    }

    fun loadImageWithPlaceholderAndTopCorners(
        context: Context, url: String, placeholder: Drawable, radius: Float, imageView: ImageView
    ) {
        // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left in that
        // order, so only the two top corners are rounded.
        load(context, url, placeholder)
            .transform(CenterCrop(), GranularRoundedCorners(radius, radius, 0f, 0f))
            .into(imageView)
    }

    /** Rounds the two corners on the start side: left, or right in a right-to-left layout. */
    fun loadImageWithPlaceHolderStartTopBottomRadius(
        context: Context, url: String, placeholder: Drawable, topRadius: Int, bottomRadius: Int, imageView: ImageView
    ) {
        val top = topRadius.toFloat()
        val bottom = bottomRadius.toFloat()
        // Example: top 8 and bottom 4 in a left-to-right layout give (8, 0, 0, 4), rounding
        // top-left and bottom-left. In a right-to-left layout they give (0, 8, 4, 0), rounding the
        // right side.
        val corners = if (imageView.layoutDirection == View.LAYOUT_DIRECTION_RTL)
            GranularRoundedCorners(0f, top, bottom, 0f)
        else
            GranularRoundedCorners(top, 0f, 0f, bottom)
        load(context, url, placeholder).transform(CenterCrop(), corners).into(imageView)
    }
}
