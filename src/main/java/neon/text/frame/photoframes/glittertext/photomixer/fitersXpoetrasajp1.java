/*
 * Shows a photo above a strip of effect thumbnails and saves the chosen result. onCreate decodes
 * the image named by the "inputpath" extra, using the screen size, then sets up two ThumbnailCache
 * instances: one at screen size and one at 100×100 for the strip. onItemLocked runs LoadEffectTask
 * with the matching FilterType. onClick then either saves preview's result bitmap through
 * SaveBitmapTask or finishes. onSaved clears AppState and returns the saved path as "savepath"
 * with RESULT_OK.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.ArrayList;

import neon.text.frame.photoframes.glittertext.photomixer.callback.OnSaveListener;
import neon.text.frame.photoframes.glittertext.photomixer.effects.EffectCatalog;
import neon.text.frame.photoframes.glittertext.photomixer.model.FilterType;
import neon.text.frame.photoframes.glittertext.photomixer.filter.Axtoralud1;
import neon.text.frame.photoframes.glittertext.photomixer.filter.Axtoralui1;
import neon.text.frame.photoframes.glittertext.photomixer.filter.OnItemLockedListener;
import neon.text.frame.photoframes.glittertext.photomixer.filter.ThumbnailCache;
import neon.text.frame.photoframes.glittertext.photomixer.util.BitmapDecoder;
import neon.text.frame.photoframes.glittertext.photomixer.util.SaveBitmapTask;

public class fitersXpoetrasajp1 extends Activity implements
		OnSaveListener, OnItemLockedListener {
	private Bitmap bitmap;
	Axtoralud1 preview;
	/**
	 * Set by the first onItemLocked and never reset here; onClick reads it to choose between
	 * saving and finishing.
	 */
	private boolean hasSelection;
	ThumbnailCache filter;
	private String inputPath;
	private Axtoralui1 scrollList;
	private Point screenSize;

	private Point getScreenSize() {
		DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
		return new Point(displaymetrics.widthPixels, displaymetrics.heightPixels);
	}

	private void setupFilters() {
		filter = new ThumbnailCache(getApplicationContext(), 0,
				screenSize.x, screenSize.y, bitmap);
		// The strip uses a thumbnail of the decoded bitmap that extractThumbnail scales and
		// center-crops to exactly 100×100.
		Bitmap thumb = ThumbnailUtils.extractThumbnail(bitmap, 100, 100);
		ArrayList list = new ArrayList();
		for (String name : EffectCatalog.filterNames) {
		}

		// onItemLocked indexes EffectCatalog.filterTypes with the position it receives, so the
		// strip's order must match the array passed here.
		scrollList
				.loadFilters(getApplicationContext(), new ThumbnailCache(getApplicationContext(),
						0, 100, 100,
						thumb), thumb, null, list, screenSize,
						EffectCatalog.filterTypes);
	}

	@Override
	public void onItemLocked(int i) {
		hasSelection = true;
		FilterType filtertype = EffectCatalog.filterTypes[i];
		(new LoadEffectTask(this)).execute(new FilterType[] { filtertype });
	}

	@Override
	public void onSaved(String s) {
		// Shared AppState is cleared before the saved path goes back to the caller.
		AppState.reset();
		Intent intent = new Intent();
		intent.putExtra("savepath", s);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	public void onClick(View view) {
		// SaveBitmapTask gets this activity, which implements OnSaveListener. With no selection
		// the activity closes without setting a result here.
		if (hasSelection) {
			(new SaveBitmapTask(this, preview
					.getResultBitmap())).execute(new Void[0]);
			return;
		} else {
			finish();
			return;
		}
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.filtersloadasda1);
		// screenSize must be set before decoding and setupFilters, because both read it.
		screenSize = getScreenSize();
		scrollList = findViewById(R.id.scrolefcts);
		scrollList.setOnItemLockedListener(this);
		preview = findViewById(R.id.efflctlist);
		// The path comes from the "inputpath" extra; BitmapDecoder gets it along with the screen
		// width and height.
		inputPath = getIntent().getStringExtra("inputpath");
		bitmap = BitmapDecoder.decode(this, screenSize.x,
				screenSize.y, true, null, inputPath);
		setupFilters();
	}
}
