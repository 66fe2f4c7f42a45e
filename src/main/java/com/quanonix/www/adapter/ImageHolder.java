/*
 * Holds a banner page view and exposes it as an ImageView.
 */
package com.quanonix.www.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
 
    public ImageHolder(@NonNull View view) {
        super(view);
        // The root view must be an ImageView, or this cast throws ClassCastException.
        this.imageView = (ImageView) view;
    }
}
