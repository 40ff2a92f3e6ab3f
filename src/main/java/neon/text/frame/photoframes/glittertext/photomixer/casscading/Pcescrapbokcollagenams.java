package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import neon.text.frame.photoframes.glittertext.photomixer.DrawableIds;
import neon.text.frame.photoframes.glittertext.photomixer.MixerApplication;
import neon.text.frame.photoframes.glittertext.photomixer.R;
import neon.text.frame.photoframes.glittertext.photomixer.Xpoetrasajx1;
import neon.text.frame.photoframes.glittertext.photomixer.Xpqetrasajd1;
import neon.text.frame.photoframes.glittertext.photomixer.Xpqetrasajo1;
import neon.text.frame.photoframes.glittertext.photomixer.util.BitmapDecoder;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The scrapbook: a picked photo with a white border of the bar's width, stickers and text
 * stickers over it.
 */
public class Pcescrapbokcollagenams extends Activity implements View.OnClickListener, ToolSelectionListener {
	static final String TAG = Pcescrapbokcollagenams.class.getSimpleName();
	private Point displaySize = new Point();
	private InterstitialAd interstitialAd;

	StickerView stickerView;
	ImageView previewImage;
	Bitmap previewBitmap;
	int progress;

	private Dialog stickerDialog;
	ImageGridAdapter stickerAdapter;

	Dialog editDialog;
	Xpqetrasajo1 textView;
	ImageView btnTextInput, btnTabFour, btnTabThree, btnTabFive, btnToolSix, btnToolSeven, btnConfirm;
	GridView fontGrid, colorGridSecond, colorGrid;
	View fontLayout;
	LinearLayout colorLayout, shadowLayout;
	private SeekBar opacitySeekBar, shadowSeekBar;
	FontListAdapter fontAdapter;
	ColorGridAdapter textureAdapter;
	ColorAdapter colorAdapter;
	/** The text background's colour (BackgroundAlphaSeekListener fades it); 0 means none. */
	int textColor;
	int shadowColor;
	String[] fontFiles = {"fonts/fnttxts01.ttf", "fonts/fnttxts02.otf", "fonts/fnttxts03.TTF", "fonts/fnttxts04.otf",
			"fonts/fnttxts05.ttf", "fonts/fnttxts06.otf", "fonts/fnttxts07.TTF", "fonts/fnttxts08.ttf",
			"fonts/fnttxts09.ttf", "fonts/fnttxts10.ttf", "fonts/fnttxts11.otf", "fonts/fnttxts12.ttf",
			"fonts/fnttxts13.ttf", "fonts/fnttxts14.otf", "fonts/fnttxts15.ttf", "fonts/fnttxts16.ttf",
			"fonts/fnttxts17.ttf", "fonts/fnttxts18.otf", "fonts/fnttxts19.ttf", "fonts/fnttxts20.ttf",
			"fonts/fnttxts21.ttf", "fonts/fnttxts22.ttf", "fonts/fnttxts23.ttf", "fonts/fnttxts24.ttf",
			"fonts/fnttxts25.otf", "fonts/fnttxts26.ttf", "fonts/fnttxts27.ttf", "fonts/fnttxts28.ttf",
			"fonts/fnttxts29.otf", "fonts/fnttxts30.otf", "fonts/fnttxts31.ttf", "fonts/fnttxts32.ttf",
			"fonts/fnttxts33.otf", "fonts/fnttxts34.otf", "fonts/fnttxts35.ttf", "fonts/fnttxts36.ttf",
			"fonts/fnttxts37.ttf", "fonts/fnttxts38.ttf", "fonts/fnttxts39.ttf"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scrapbokcollage);
		// The photo comes from the picker; cancelling it leaves the screen.
		startActivityForResult(new Intent(this, Xpqetrasajd1.class), 300);
		getWindowManager().getDefaultDisplay().getSize(displaySize);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdCloseListener2(this));
		loadInterstitial();

		stickerView = (StickerView) findViewById(R.id.imgestickerview);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);
		stickerView.setOnStickerOperationListener(new StickerEventListener(this));
		previewImage = (ImageView) findViewById(R.id.scrapbookpicture);
		((SeekBar) findViewById(R.id.scrapbookborder)).setOnSeekBarChangeListener(new ImageFilterSeekListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode != RESULT_OK) {
			finish();
		} else if (data != null && data.getStringExtra("path") != null) {
			MixerApplication.sourceBitmap = BitmapDecoder.decode(this, displaySize.x, displaySize.y, true, null, data.getStringExtra("path"));
			previewImage.setImageBitmap(MixerApplication.sourceBitmap);
		}
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.stickertouch) {
			showStickerDialog();
		} else if (view.getId() == R.id.textimgviewtouch) {
			showEditDialog();
		}
	}

	/** A copy larger by the border on each side, white around the picture. */
	Bitmap addBorder(Bitmap bmp, int borderSize) {
		Bitmap bordered = Bitmap.createBitmap(bmp.getWidth() + borderSize * 2, bmp.getHeight() + borderSize * 2, bmp.getConfig());
		Canvas canvas = new Canvas(bordered);
		canvas.drawColor(Color.WHITE);
		canvas.drawBitmap(bmp, borderSize, borderSize, null);
		return bordered;
	}

	private void showStickerDialog() {
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.loadasdv1);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		stickerAdapter = new ImageGridAdapter(this, R.layout.loadxasdc1, DrawableIds.stickerIds, this);
		((GridView) stickerDialog.findViewById(R.id.gristickers)).setAdapter(stickerAdapter);
		stickerDialog.findViewById(R.id.imgstcka1).setOnClickListener(new StyleOneClickListener(this));
		stickerDialog.findViewById(R.id.imgstcka8).setOnClickListener(new StyleTwoClickListener(this));
		stickerDialog.findViewById(R.id.imgstcka2).setOnClickListener(new StyleThreeClickListener(this));
		stickerDialog.findViewById(R.id.imgstcka5).setOnClickListener(new StyleFourClickListener(this));
		stickerDialog.findViewById(R.id.imgstcka7).setOnClickListener(new StyleFiveClickListener(this));
		stickerDialog.show();
	}

	private void showEditDialog() {
		editDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		editDialog.setContentView(R.layout.loadxasdh1);
		editDialog.setCancelable(true);
		editDialog.setCanceledOnTouchOutside(true);
		editDialog.show();

		((RelativeLayout) editDialog.findViewById(R.id.colfnots)).getLayoutParams().height = (int) (Xpoetrasajx1.screenHeight / 2.2);
		btnTextInput = (ImageView) editDialog.findViewById(R.id.imcviersd);
		btnTabFour = (ImageView) editDialog.findViewById(R.id.stylersds);
		btnTabThree = (ImageView) editDialog.findViewById(R.id.colotxts);
		btnTabFive = (ImageView) editDialog.findViewById(R.id.backcoltxts);
		btnToolSix = (ImageView) editDialog.findViewById(R.id.shodicolors);
		btnToolSeven = (ImageView) editDialog.findViewById(R.id.txtliersd);
		btnConfirm = (ImageView) editDialog.findViewById(R.id.colookays);
		textView = (Xpqetrasajo1) editDialog.findViewById(R.id.shoeditr);
		fontGrid = (GridView) editDialog.findViewById(R.id.gritxtsd);
		colorGridSecond = (GridView) editDialog.findViewById(R.id.colotgrids);
		colorGrid = (GridView) editDialog.findViewById(R.id.gricolors);
		fontLayout = editDialog.findViewById(R.id.gridoldf);
		colorLayout = (LinearLayout) editDialog.findViewById(R.id.linkabkers);
		shadowLayout = (LinearLayout) editDialog.findViewById(R.id.bolerods);
		opacitySeekBar = (SeekBar) editDialog.findViewById(R.id.sekbropcitys);
		shadowSeekBar = (SeekBar) editDialog.findViewById(R.id.shreolsdf);
		textView.setGravity(Gravity.CENTER);
		opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener(this));
		shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaSeekListener(this));
		btnConfirm.setOnClickListener(new TextConfirmClickListener(this));
		btnTabFive.setOnClickListener(new TabFiveClickListener(this));
		btnTabThree.setOnClickListener(new TabThreeClickListener(this));
		btnTabFour.setOnClickListener(new TabFourClickListener(this));
		btnTextInput.setOnClickListener(new TextInputClickListener(this));
		((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	public static void hideKeyboard(Context context, View view) {
		((InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/** The view drawn at its laid-out size. */
	public static Bitmap viewToBitmap(View view) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		}
	}

	@Override
	public void onColorChanged(int id) {
		stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(getApplicationContext(), id)));
		stickerDialog.dismiss();
	}

	@Override
	public void onAlphaChanged(int color) {
		// #123123 is the palette cell: it opens the colour picker.
		if (Color.parseColor("#123123") == color) {
			new AmbilWarnaDialog(this, Color.RED, true, new TextColorListener2(this)).show();
		} else {
			textView.setTextColor(color);
		}
	}

	@Override
	public void onRotationChanged(int color) {
		// #f2f1f0 opens the picker and #123123 clears the background.
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorListener2(this)).show();
		} else {
			textColor = Color.parseColor("#123123") == color ? 0 : color;
			textView.setBackgroundColor(textColor);
		}
		opacitySeekBar.setProgress(255);
	}

	@Override
	public void onFlipChanged(int color) {
		// Same cells as onRotationChanged, for the shadow.
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorListener2(this)).show();
		} else {
			shadowColor = Color.parseColor("#123123") == color ? 0 : color;
			textView.setShadowLayer(0.01f, -3, 3, shadowColor);
		}
		shadowSeekBar.setProgress(255);
	}

	@Override
	public void onItemSelected(Object item) {
		textView.setTypeface(Typeface.createFromAsset(getAssets(), item.toString()));
	}

	@Override
	public void onSizeChanged(int size) {
	}

	@Override
	public void onTabSelected(int tabId) {
	}
}
