/*
 * Handles a tap on an image cell by appending a view for that image's path to the screen's
 * selected strip while it holds fewer than the maximum, or showing a short toast once the strip is
 * full.
 */
package com.prironex.gallery;

import android.view.View;
import android.widget.Toast;

class ImageClickListener implements View.OnClickListener {
    final StickerScreen.ImageAdapter adapter;
    final int position;

    ImageClickListener(StickerScreen.ImageAdapter imageAdapter, int position) {
        this.adapter = imageAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The limit counts the layout's current children, so a view removed from it frees a slot;
        // with a maximum of 5 and 5 children the tap is refused.
        if (adapter.screen.selectedImagesLayout.getChildCount() < adapter.screen.maxSelectedCount) {
            adapter.screen.selectedImagesLayout.addView(adapter.screen.createSelectedView(adapter.screen.imagePaths[position]));
            // Scrolling to the far right keeps the newly added item in view.
            adapter.screen.scrollView.fullScroll(View.FOCUS_RIGHT);
        } else {
            Toast.makeText(adapter.screen, "Already Selected maximus number of image", Toast.LENGTH_SHORT).show();
        }
    }
}
