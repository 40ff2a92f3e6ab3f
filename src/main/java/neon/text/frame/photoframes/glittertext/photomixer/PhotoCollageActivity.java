/*
 * Builds the frame picker screen: each frame id becomes one grid cell, and the banner ad loads
 * only when AppState.isOnline reports a connected network. The share and rate buttons each build a
 * fresh Dialog from the same collagedialog layout; the two dialogs differ only in their message
 * and in the listeners wired to its three buttons.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * The frames list: a grid of FrameApplication.frameIds; a tap opens the photo text editor on that
 * frame (ItemClickListener). Share and rate ask in a small dialog first.
 */
public class PhotoCollageActivity extends Activity {
	int[] collageIds;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photocollage);
		// Each cell is a one-entry map from "frame" to a drawable id; SimpleAdapter binds that
		// Integer to the image view photorimgbtns in every loadasdo1 row.
		ArrayList<Map<String, Integer>> cells = new ArrayList<Map<String, Integer>>();
		for (int frameId : FrameApplication.frameIds) {
			cells.add(Collections.singletonMap("frame", frameId));
		}
		GridView grid = findViewById(R.id.framegrid);
		grid.setAdapter(new SimpleAdapter(this, cells, R.layout.loadasdo1, new String[] { "frame" },
				new int[] { R.id.photorimgbtns }));
		grid.setOnItemClickListener(new ItemClickListener(this));
		findViewById(R.id.btnretry).setOnClickListener(new RetryClickListener(this));
		retry();
	}

	/** Loads the banner when a connection is up; otherwise shows the retry button instead. */
	void retry() {
		boolean online = AppState.isOnline(getApplicationContext());
		// Visibility follows the check on every call, so a later call hides the button once a
		// connection is up.
		findViewById(R.id.btnretry).setVisibility(online ? View.GONE : View.VISIBLE);
		if (online) {
			((AdView) findViewById(R.id.mainLayout1)).loadAd(new AdRequest.Builder().build());
		}
	}

	/** The share and rate buttons: each opens its dialog (go on, later, or close). */
	public void onClick(View view) {
		// A new dialog is built on every tap, and each of its listeners is given this dialog.
		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.collagedialog);
		TextView message = dialog.findViewById(R.id.dialogmsg);
		View ok = dialog.findViewById(R.id.dialogok);
		View later = dialog.findViewById(R.id.dialoglater);
		View close = dialog.findViewById(R.id.dialogclose);
		if (view.getId() == R.id.btnshareapp) {
			message.setText("Share this app with your friends?");
			ok.setOnClickListener(new ShareAppClickListener(this, dialog));
			later.setOnClickListener(new DismissClickListener2(this, dialog));
			close.setOnClickListener(new DismissClickListener3(this, dialog));
		} else {
			message.setText("Do you like this app? Rate it!");
			ok.setOnClickListener(new RateAppClickListener(this, dialog, getPackageName()));
			later.setOnClickListener(new DismissClickListener4(this, dialog));
			close.setOnClickListener(new DismissClickListener5(this, dialog));
		}
		dialog.show();
	}
}
