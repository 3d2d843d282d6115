/*
 * Handles a tap on a folder cell by storing its position as the screen's selected folder, asking
 * the screen to show that folder, and finally telling the adapter its data changed so its cells
 * rebind.
 */
package com.prironex.gallery;

import android.view.View;

class FolderClickListener implements View.OnClickListener {
    final StickerScreen.FolderAdapter adapter;
    final int position;

    FolderClickListener(StickerScreen.FolderAdapter folderAdapter, int position) {
        this.adapter = folderAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.screen.selectedFolderPosition = position;
        adapter.screen.showFolder(position);
        adapter.notifyDataSetChanged();
    }
}
