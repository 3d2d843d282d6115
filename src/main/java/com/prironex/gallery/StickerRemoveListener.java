/*
 * Removes the tapped view itself from the screen's selected-images layout, freeing a slot under
 * the image-tap limit.
 */
package com.prironex.gallery;

import android.view.View;

class StickerRemoveListener implements View.OnClickListener {
    final StickerScreen screen;

    StickerRemoveListener(StickerScreen stickerScreen) {
        this.screen = stickerScreen;
    }

    @Override
    public void onClick(View v) {
        screen.selectedImagesLayout.removeView(v);
    }
}
