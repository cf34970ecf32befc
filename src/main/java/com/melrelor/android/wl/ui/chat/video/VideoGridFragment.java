/*
 * Shows the device's videos in a grid so the user can pick one for a chat, with a first tile that
 * opens a recorder instead. onCreate fills videoList from the media store before building the
 * adapter, and the adapter offsets every grid position by one because of that leading tile.
 * Thumbnails come from a shared VideoThumbnailLoader that the scroll listener, the layout
 * listener, the adapter and the lifecycle methods all pause, resize or reset. Whether a video is
 * picked or recorded, the choice ends the host activity with a RESULT_OK intent carrying "path"
 * and "dur" extras.
 */
package com.melrelor.android.wl.ui.chat.video;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.util.DateUtils;
import com.hyphenate.util.EMLog;
import com.hyphenate.util.TextFormater;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.im.VideoEntity;
import com.melrelor.android.wl.util.CameraCompat;
import com.melrelor.android.wl.util.ImageCache;
import com.melrelor.android.wl.util.VideoThumbnailLoader;
import com.melrelor.android.wl.widget.RecyclingImageView;

import java.util.ArrayList;
import java.util.List;

public class VideoGridFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * Created in onCreate and measured later by the global layout listener, which pushes the real
     * column width into it.
     */
    private VideoGridAdapter adapter;
    /**
     * Shared by every grid cell; its loading image, cache and target size are set here and updated
     * as the layout and lifecycle change.
     */
    private VideoThumbnailLoader imageFetcher;

    /**
     * Pixel sizes read from dimension resources, used only to work out how many columns fit the
     * grid's width.
     */
    private int thumbnailSize, thumbnailSpacing;
    /**
     * Holds one entry per video row from the media store, in query order; grid position p shows
     * entry p - 1.
     */
    List<VideoEntity> videoList;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thumbnailSize = getResources().getDimensionPixelSize(R.dimen.image_thumbnail_size);
        thumbnailSpacing = getResources().getDimensionPixelSize(R.dimen.image_thumbnail_spacing);
        videoList = new ArrayList<VideoEntity>();
        // Must run before the adapter is used, since getCount reads this list's size.
        loadVideos();
        adapter = new VideoGridAdapter(getActivity());
        ImageCache.ImageCacheParams cacheParams = new ImageCache.ImageCacheParams();
        cacheParams.setMemCacheSizePercent(0.25f); // Set memory cache to 25% of app memory

        // The thumbnail loader takes care of loading images into our ImageView children asynchronously
        imageFetcher = new VideoThumbnailLoader(getActivity(), thumbnailSize);
        imageFetcher.setLoadingImage(R.drawable.em_empty_photo);
        imageFetcher.setImageCache(getActivity().getSupportFragmentManager(), cacheParams);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.em_image_grid_fragment, container, false);
        final GridView mGridView = v.findViewById(R.id.gridView);
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(this);
        // Work is paused only for a fling on pre-Honeycomb devices; every other scroll state turns
        // loading back on.
        mGridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Pause fetcher to ensure smoother scrolling when flinging
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                    // Before Honeycomb pause image loading on scroll to help with performance
                    if (!CameraCompat.isHoneycombOrLater()) {
                        imageFetcher.setPauseWork(true);
                    }
                } else {
                    imageFetcher.setPauseWork(false);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount,
                    int totalItemCount) {
            }
        });

        // This listener is used to get the final width of the GridView and then calculate the
        // number of columns and the width of each column. The column width is used to set the height
        // of each view so we get nice square thumbnails.
        mGridView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                    @Override
                    public void onGlobalLayout() {
                    	// For example a 1080 px wide grid with 100 px thumbnails and 8 px spacing
                    	// gives 1080 / 108 = 10 columns.
                    	final int numColumns = (int) Math.floor(mGridView.getWidth() / (thumbnailSize + thumbnailSpacing));
                        // Before the grid has been measured its width can be too small for one
                        // column, so the listener stays registered and tries again on the next
                        // layout pass.
                        if (numColumns > 0) {
                            // Continuing the example, each column gets 1080 / 10 - 8 = 100 px,
                            // which also becomes the cell height so thumbnails are square.
                            final int columnWidth = (mGridView.getWidth() / numColumns) - thumbnailSpacing;
                            adapter.setColumnWidth(columnWidth);
                            // The listener is removed once a width has been applied, using the
                            // removal method available on the running platform level.
                            if (CameraCompat.isJellyBeanOrLater()) {
                                mGridView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            } else {
                                mGridView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            }
                        }
                    }
                });
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets the loader carry on with its tasks again, and the refresh makes visible cells
        // request their thumbnails again.
        imageFetcher.setExitTasksEarly(false);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the loader's cache when the fragment goes away so it isn't held past this
        // screen.
        imageFetcher.closeCache();
        imageFetcher.clearCache();
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View v, int position, long id) {
        // Thumbnail work is paused while this screen either launches the recorder or finishes the
        // activity.
        imageFetcher.setPauseWork(true);
        if (position == 0) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), RecorderVideoActivity.class);
            // Request code 100 is the one onActivityResult handles; the recorder's result comes
            // back there.
            startActivityForResult(intent, 100);
        
        } else {
            // The index is shifted by one because position 0 is the record tile, not a video.
            final VideoEntity imagePath = videoList.get(position - 1);
            // Videos larger than 10 MB are rejected
            if(imagePath.size > 10485760){
	            String st11 = getResources().getString(R.string.temporary_does_not);
            	Toast.makeText(getActivity(), st11,
						Toast.LENGTH_SHORT).show();
            }else{
            // The picked video's path and duration are set as extras on the intent that started
            // the host activity, which is then sent back as its result.
            Intent intent = getActivity().getIntent().putExtra("path", imagePath.filePath).putExtra("dur", imagePath.duration);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
        }
    }

    /**
     * The main adapter that backs the GridView.
     */
    private class VideoGridAdapter extends BaseAdapter {

        private final Context context;
        private int columnWidth = 0;
        private RelativeLayout.LayoutParams itemLayoutParams;

        public VideoGridAdapter(Context context) {
            super();
            this.context = context;
            itemLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                        
        }

        @Override
        public int getCount() {
        	// The extra item is the record tile at position 0, so an empty list still shows one
        	// cell.
        	return videoList.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            // The record tile has no backing entity, so it maps to null.
            return position == 0 ? null : videoList.get(position - 1);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup container) {
            View itemView = convertView;
            ViewHolder holder;
            // A new cell is inflated and its child views cached in a ViewHolder; a recycled cell
            // reuses the holder stored in its tag.
            if (itemView == null) {
            	holder = new ViewHolder();
            	itemView = LayoutInflater.from(context).inflate(R.layout.em_choose_griditem, container, false);
            	holder.thumbnail = itemView.findViewById(R.id.imageView);
            	holder.videoIcon = itemView.findViewById(R.id.video_icon);
            	holder.durationText = itemView.findViewById(R.id.chatting_length_iv);
            	holder.sizeText = itemView.findViewById(R.id.chatting_size_iv);
            	holder.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            	holder.thumbnail.setLayoutParams(itemLayoutParams);
            	itemView.setTag(holder);
            }else{
            	holder = (ViewHolder) itemView.getTag();
            }
            final ViewGroup.LayoutParams lp = holder.thumbnail.getLayoutParams();
            // Recycled cells can carry layout params from an older column width, so the current
            // square params are re-applied when their height no longer matches.
            if (lp.height != columnWidth) {
            	holder.thumbnail.setLayoutParams(itemLayoutParams);
            }
            String footage = getResources().getString(R.string.Video_footage);
            // The record tile hides the play icon and duration and shows a camera icon with a
            // label in the size text.
            if (position == 0) {
            	holder.videoIcon.setVisibility(View.GONE);
            	holder.durationText.setVisibility(View.GONE);
            	holder.sizeText.setText(footage);
            	holder.thumbnail.setImageResource(R.drawable.em_actionbar_camera_icon);
            } else {
            	holder.videoIcon.setVisibility(View.VISIBLE);
            	final VideoEntity video = videoList.get(position - 1);
            	holder.durationText.setVisibility(View.VISIBLE);
            	holder.durationText.setText(DateUtils.toTime(video.duration));
            	holder.sizeText.setText(TextFormater.getDataSize(video.size));
            	// The placeholder is set first so a recycled cell doesn't briefly show another
            	// video's thumbnail before the loader fills it.
            	holder.thumbnail.setImageResource(R.drawable.em_empty_photo);
            	imageFetcher.loadImage(video.filePath, holder.thumbnail);
            }
            return itemView;
        }

        /**
         * Sets the item height. Useful for when we know the column width so the height can be set
         * to match.
         */
        public void setColumnWidth(int width) {
            // Does nothing when the width is unchanged; otherwise cells get params whose height
            // equals the width, the loader is told the new size, and the grid redraws.
            if (width != columnWidth) {
                columnWidth = width;
                itemLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, columnWidth);
                imageFetcher.setSize(width);
                notifyDataSetChanged();
            }
        }
        
        /**
         * Caches a cell's child views so getView avoids repeated findViewById calls on recycled
         * cells.
         */
        class ViewHolder {
        	RecyclingImageView thumbnail;
        	ImageView videoIcon;
        	TextView durationText;
        	TextView sizeText;
        }
    }
    
    private void loadVideos(){
		ContentResolver resolver = getActivity().getContentResolver();
		// A null projection returns every column; rows are sorted by display name, so the grid
		// lists videos alphabetically.
		final Cursor cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null,
				null, null, MediaStore.Video.VideoColumns.DISPLAY_NAME);
		// With no cursor or no rows nothing is added, leaving only the record tile.
		if (cursor != null && cursor.moveToFirst()) {
			do {
				int videoId = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
				String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
				String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
				int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
				long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
				VideoEntity vi = new VideoEntity();
				vi.ID = videoId;
				vi.title = title;
				vi.filePath = filePath;
				vi.duration = duration;
				vi.size = size;
				videoList.add(vi);
			} while (cursor.moveToNext());
		}
		
        // The cursor is closed after reading, whether or not it had rows.
        if (cursor != null) {
            cursor.close();
        }
	}
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
    	super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
    	// Only request code 100, used when launching the recorder, is handled; other codes are
    	// ignored.
    	switch (requestCode) { 
        case 100:
            if (resultCode == Activity.RESULT_OK) {
            	String filePath = null;
            	int duration=0;
            	// The recorder returns the new video's content URI in the "uri" extra, which is
            	// queried for its file path and duration.
            	Uri uri = imageReturnedIntent.getParcelableExtra("uri");
    			String[] filePathColumns={MediaStore.Video.Media.DATA,MediaStore.Video.Media.DURATION};
    			Cursor c = getActivity().getContentResolver().query(uri, filePathColumns, null,null, null);
    			// If the query yields no row, filePath stays null and duration stays 0, and those
    			// values are still returned.
    			if (c.moveToFirst()) {
    				int columnIndex = c.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
    				filePath = c.getString(columnIndex);
    				columnIndex = c.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
    				duration = c.getInt(columnIndex);
    				EMLog.d("ImageGridFragment", "duration:" + duration);
    			}
    			if (c != null) {
    				c.close();
    				c = null;
    			}
    			
    			// Uses the same "path" and "dur" extras as a pick from the grid, so callers treat
    			// a recorded video like a chosen one.
    			getActivity().setResult(Activity.RESULT_OK, getActivity().getIntent().putExtra("path", filePath).putExtra("dur", duration));
                getActivity().finish();
            }
        }
    }
}
