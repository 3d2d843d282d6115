/*
 * Drives a two-grid picker. FolderAdapter borders the category at selectedFolderPosition, and
 * showFolder swaps imagePaths to that category's drawable ids, which ImageAdapter shows in the
 * lower grid. Clicks go to listener objects built with the adapter and position.
 * createSelectedView builds a strip entry tagged with its drawable id and given a removing
 * listener, and onDone collects those tags in strip order.
 */
package com.prironex.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Sticker picker: categories above, the chosen category's stickers below, and a strip of the
 * chosen stickers whose drawable ids Done returns as "stickerpathlist".
 */
public class StickerScreen extends Activity {

    /** In the order of StickerCatalog.categoryNames. */
    static final int[][] folders = { StickerCatalog.giftStickers, StickerCatalog.makeupStickers, StickerCatalog.candyStickers,
            StickerCatalog.waterStickers, StickerCatalog.lipsStickers, StickerCatalog.animalStickers, StickerCatalog.textStickers };

    int selectedFolderPosition;
    LinearLayout selectedImagesLayout;
    int maxSelectedCount = 10;
    /**
     * Holds the drawable resource ids of the shown category; showFolder sets it and ImageAdapter
     * reads it.
     */
    int[] imagePaths;
    HorizontalScrollView scrollView;
    private ImageAdapter imageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(ResourceIds.LayoutIds.sticker_gallery_folder_screen);
        selectedImagesLayout = (LinearLayout) findViewById(ResourceIds.ViewIds.gallery_layout_selected_images);
        scrollView = (HorizontalScrollView) findViewById(ResourceIds.ViewIds.horizontal_view);
        ((GridView) findViewById(ResourceIds.ViewIds.gridview_folders)).setAdapter(new FolderAdapter(this));
        // The adapter must exist before showFolder notifies it, and showFolder fills imagePaths
        // before the grid gets the adapter, so getCount never reads a null array.
        imageAdapter = new ImageAdapter(this);
        showFolder(selectedFolderPosition);
        ((GridView) findViewById(ResourceIds.ViewIds.gridview_images)).setAdapter(imageAdapter);
    }

    void showFolder(int position) {
        // position indexes folders and must be 0 to 6.
        imagePaths = folders[position];
        imageAdapter.notifyDataSetChanged();
    }

    View createSelectedView(int id) {
        // Inflated with the strip's layout params but not attached, so the returned view still has
        // to be added to the strip.
        ImageView view = (ImageView) getLayoutInflater().inflate(ResourceIds.LayoutIds.sticker_view_selected_images, selectedImagesLayout, false);
        int padding = (int) getResources().getDimension(ResourceIds.DimenIds.selected_image_item_padding);
        view.setPadding(padding, padding, padding, padding);
        view.setImageResource(id);
        // The id is boxed to an Integer tag, which onDone casts back.
        view.setTag(id);
        view.setOnClickListener(new StickerRemoveListener(this));
        return view;
    }

    public void onDone(View v) {
        int[] ids = new int[selectedImagesLayout.getChildCount()];
        for (int i = 0; i < ids.length; i++) {
            // Every strip child must carry an Integer tag, or the cast or the unboxing throws; an
            // empty strip returns an empty array.
            ids[i] = (Integer) selectedImagesLayout.getChildAt(i).getTag();
        }
        setResult(RESULT_OK, new Intent().putExtra("stickerpathlist", ids));
        finish();
    }

    abstract static class StickerAdapter extends BaseAdapter {
        final StickerScreen screen;

        StickerAdapter(StickerScreen screen) {
            this.screen = screen;
        }

        @Override
        public Object getItem(int position) {
            // Both grids use the position itself as the item and the id.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    static class FolderAdapter extends StickerAdapter {
        FolderAdapter(StickerScreen screen) {
            super(screen);
        }

        @Override
        public int getCount() {
            return StickerCatalog.categoryNames.length;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Views are recycled, so the image, name, border and listener below are set on every
            // call to replace a previous position's values.
            if (view == null) {
                view = screen.getLayoutInflater().inflate(ResourceIds.LayoutIds.sticker_grid_item_folder, parent, false);
            }
            ((ImageView) view.findViewById(ResourceIds.ViewIds.imageview_folder_item)).setImageResource(StickerCatalog.categoryThumbnails[position]);
            ((TextView) view.findViewById(ResourceIds.ViewIds.textview_folder_name)).setText(StickerCatalog.categoryNames[position]);
            view.findViewById(ResourceIds.ViewIds.imageview_border)
                    .setVisibility(position == screen.selectedFolderPosition ? View.VISIBLE : View.INVISIBLE);
            view.setOnClickListener(new FolderClickListener(this, position));
            return view;
        }
    }

    static class ImageAdapter extends StickerAdapter {
        ImageAdapter(StickerScreen screen) {
            super(screen);
        }

        @Override
        public int getCount() {
            // The count follows the current category array, so after showFolder the grid takes the
            // new size.
            return screen.imagePaths.length;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = screen.getLayoutInflater().inflate(ResourceIds.LayoutIds.sticker_grid_item_folder_images, parent, false);
            }
            ((ImageView) view).setImageResource(screen.imagePaths[position]);
            view.setOnClickListener(new ImageClickListener(this, position));
            return view;
        }
    }
}
