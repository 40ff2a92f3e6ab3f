/*
 * Runs the scrapbook editor. On create it starts the photo picker with request 300.
 * onActivityResult decodes the returned path to the display size into
 * MixerApplication.sourceBitmap and shows it, while cancelling the first pick closes the screen.
 * Stickers come from a full-screen grid dialog and are added to the StickerView. Text is styled in
 * a second full-screen dialog whose tabs, seek bars and colour pickers call back into the
 * ToolSelectionListener methods here. Both dialogs are rebuilt on each open and their views
 * re-bound to these fields, so the callbacks act on the dialog opened last.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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

import neon.text.frame.photoframes.glittertext.photomixer.AppState;
import neon.text.frame.photoframes.glittertext.photomixer.DrawableIds;
import neon.text.frame.photoframes.glittertext.photomixer.MixerApplication;
import neon.text.frame.photoframes.glittertext.photomixer.R;
import neon.text.frame.photoframes.glittertext.photomixer.ScreenMetrics;
import neon.text.frame.photoframes.glittertext.photomixer.Xpqetrasajd1;
import neon.text.frame.photoframes.glittertext.photomixer.Xpqetrasajo1;
import neon.text.frame.photoframes.glittertext.photomixer.util.BitmapDecoder;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The scrapbook: the picked photo with a white border of the bar's width, and stickers and text
 * over it.
 */
public class Pcescrapbokcollagenams extends Activity implements View.OnClickListener,ToolSelectionListener
{
	static final String TAG = Pcescrapbokcollagenams.class.getSimpleName();
	private InterstitialAd interstitialAd; //ADMOB
	/**
	 * Filled from the default display in onCreate and used as the decode bounds for the picked
	 * photo.
	 */
	private Point displaySize = new Point();

	//IMAGE LAYER RELATED
	ImageView previewImage;
	Bitmap previewBitmap;
	int progress;

	//STICKER RELATED
	StickerView stickerView;
	private Dialog stickerDialog;
	/**
	 * Replaced each time showStickerDialog runs; null until the sticker dialog first opens.
	 */
	ImageGridAdapter stickerAdapter;

	//TEXT RELATED
	Xpqetrasajo1 textView;
	Dialog editDialog;
	/**
	 * These views, the adapters and the bars below are bound by showEditDialog and stay null until
	 * it first runs, so the colour callbacks need the edit dialog opened first.
	 */
	GridView fontGrid, colorGridSecond, colorGrid, shadowGrid;
	LinearLayout colorLayout, shadowLayout;
	FontListAdapter fontAdapter;
	ColorGridAdapter colorGridAdapter;
	ColorAdapter colorAdapter;
	ImageView btnTextInput, btnTabFour, btnTabThree, btnTabFive, btnToolSix, btnToolSeven, btnConfirm;
	private SeekBar opacitySeekBar, shadowSeekBar;
	/** The text's background colour, which BackgroundAlphaSeekListener fades. */
	int backgroundColor;
	/**
	 * The shadow's colour: 0 after the clear tile, otherwise the tile's colour as chosen.
	 */
	int shadowColor;
	/**
	 * Asset paths whose mixed-case extensions must match the packaged files exactly, since asset
	 * lookup is case-sensitive.
	 */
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
	protected void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		setContentView(R.layout.scrapbokcollage);

		// As on the sibling screens, the photo pick opens with the screen and cancelling it
		// closes the screen.
		AppState.finishOnCancel = true;
		// Request code 300 is the value onActivityResult checks before decoding the result.
		startActivityForResult(new Intent(this, Xpqetrasajd1.class), 300);
		// displaySize is ready before the picker can return, because the result arrives after
		// onCreate.
		getWindowManager().getDefaultDisplay().getSize(displaySize);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdCloseListener2(this));
		loadInterstitial();

		stickerView = findViewById(R.id.imgestickerview);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);
		stickerView.setOnStickerOperationListener(new StickerEventListener(this));

		previewImage = findViewById(R.id.cassimgviewinsqre);
		((SeekBar) findViewById(R.id.secondskbarcadcading)).setOnSeekBarChangeListener(new ImageFilterSeekListener(this));
	}

	@Override
	public void onClick(View view)
	{
		// Only the sticker and text touch areas are handled; clicks from other views do nothing.
		if (view.getId() == R.id.stickertouch)
			showStickerDialog();
		else if (view.getId() == R.id.textimgviewtouch)
			showEditDialog();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent)
	{
		// Any cancelled result ends the screen while the flag is set, whatever the request code.
		// Clearing the flag first means this happens at most once each time the flag is set.
		if (resultCode == RESULT_CANCELED && AppState.finishOnCancel) {
			AppState.finishOnCancel = false;
			finish();
		}
		// ImageFilterSeekListener borders sourceBitmap, so the picked photo is kept there.
		if (resultCode == RESULT_OK && requestCode == 300 && intent != null && intent.getStringExtra("path") != null)
		{
			// Runs only for request 300 with a non-null path extra. The photo is decoded with
			// displaySize as its bounds and replaces sourceBitmap.
			MixerApplication.sourceBitmap = BitmapDecoder.decode(this, displaySize.x, displaySize.y, true, null, intent.getStringExtra("path"));
			previewImage.setImageBitmap(MixerApplication.sourceBitmap);
		}
	}

	/**
	 * A copy grown by borderSize on every side: white, with the source drawn at (borderSize, borderSize).
	 */
	Bitmap addBorder(Bitmap bmp, int borderSize)
	{
		// Example: a 400×300 source with borderSize 20 gives a 440×340 bitmap in the source's
		// config.
		Bitmap bmpWithBorder = Bitmap.createBitmap(bmp.getWidth() + borderSize * 2, bmp.getHeight() + borderSize * 2, bmp.getConfig());
		Canvas canvas = new Canvas(bmpWithBorder);
		// White is painted before the photo, so only the border frame stays white. With borderSize
		// 0 the result is a same-size copy whose transparent pixels turn white.
		canvas.drawColor(Color.WHITE);
		canvas.drawBitmap(bmp, borderSize, borderSize, null);
		return bmpWithBorder;
	}

	//TEXT RELATED
	@SuppressLint("NewApi") private void showEditDialog()
	{
		// A new dialog is built on every open, and the fields below are re-bound to its views.
		editDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		editDialog.setContentView(R.layout.loadxasdh1);
		editDialog.setCancelable(true);
		editDialog.setCanceledOnTouchOutside(true);
		editDialog.show();

		RelativeLayout mainLayout = editDialog.findViewById(R.id.colfnots);
		// Example: a screenHeight of 1920 gives 1920 / 2.2 = 872.7, truncated to 872.
		mainLayout.getLayoutParams().height = (int) (ScreenMetrics.screenHeight / 2.2);
		btnTextInput = editDialog.findViewById(R.id.imcviersd);
		btnTabFour = editDialog.findViewById(R.id.stylersds);
		btnTabThree = editDialog.findViewById(R.id.colotxts);
		btnTabFive = editDialog.findViewById(R.id.backcoltxts);
		btnToolSix = editDialog.findViewById(R.id.shodicolors);
		btnToolSeven = editDialog.findViewById(R.id.txtliersd);
		btnConfirm = editDialog.findViewById(R.id.colookays);

		textView = editDialog.findViewById(R.id.shoeditr);
		fontGrid = editDialog.findViewById(R.id.gritxtsd);
		colorGridSecond = editDialog.findViewById(R.id.colotgrids);
		colorGrid = editDialog.findViewById(R.id.gricolors);
		shadowGrid = editDialog.findViewById(R.id.gridoldf);

		colorLayout = editDialog.findViewById(R.id.linkabkers);
		shadowLayout= editDialog.findViewById(R.id.bolerods);
		opacitySeekBar = editDialog.findViewById(R.id.sekbropcitys);
		shadowSeekBar = editDialog.findViewById(R.id.shreolsdf);
		// Each new dialog starts centred, regardless of earlier choices.
		textView.setGravity(Gravity.CENTER);
		opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener(this));
		shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaSeekListener(this));
		// Every listener is given this activity, so the tabs and bars act on the fields bound just
		// above.
		btnConfirm.setOnClickListener(new TextConfirmClickListener(this));
		btnTabFive.setOnClickListener(new TabFiveClickListener(this));
		btnToolSix.setOnClickListener(new TabSixClickListener(this));
		btnTabThree.setOnClickListener(new TabThreeClickListener(this));
		btnTabFour.setOnClickListener(new TabFourClickListener(this));
		btnTextInput.setOnClickListener(new TextInputClickListener(this));
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	/** Hides the keyboard, as the square collage does. */
	public static void hideKeyboard(Context context, View view)
	{
		Pceinstacolgnames.hideKeyboard(context, view);
	}

	/** The view drawn into a new bitmap, as the square collage does. */
	public static Bitmap viewToBitmap(View view)
	{
		return Pceinstacolgnames.captureView(view);
	}

	@Override
	public void onStickerSelected(int id)
	{
		// id is a drawable resource id. The application context resolves it, and a new
		// DrawableSticker wraps the result.
		Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), id);
		stickerView.addSticker(new DrawableSticker(drawable));
		// stickerDialog is the dialog opened last; it closes after one pick.
		if (stickerDialog.isShowing())
			stickerDialog.dismiss();
	}

	@Override
	public void onTextColorChanged(int color)
	{
		// The #123123 tile opens the colour picker.
		if (Color.parseColor("#123123") == color)
		{
			// The picker opens seeded with red, and its OK result goes through TextColorListener2.
			// Every other colour, including 0xFFF2F1F0, is applied straight to the text.
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(Pcescrapbokcollagenams.this, Color.RED, true, new TextColorListener2(Pcescrapbokcollagenams.this));
			dialog.show();
		}
		else
		{
			textView.setTextColor(color);
		}
	}

	@Override
	public void onBackgroundColorChanged(int color)
	{
		// Any choice resets the opacity slider to fully opaque. This comes first because the
		// slider's listener repaints the background from backgroundColor, which would undo a clear.
		opacitySeekBar.setProgress(255);
		// Here #f2f1f0 opens the picker and #123123 clears the background to 0.
		int custom_color_bg = Color.parseColor("#f2f1f0");
		int transparent =  Color.parseColor("#123123");
		// Example: a tile of 0xFF00AA00 is neither special value, so it is stored and shown
		// unchanged. The text tab, by contrast, treats #123123 as its picker tile.
		if (custom_color_bg == color)
		{
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(Pcescrapbokcollagenams.this, Color.RED, true, new BackgroundColorListener2(Pcescrapbokcollagenams.this));
			dialog.show();
		}
		else
		{
			backgroundColor = transparent == color ? 0 : color;
			textView.setBackgroundColor(backgroundColor);
		}
	}

	@Override
	public void onShadowColorChanged(int color)
	{
		// Same rule and order as the background tiles, for the shadow.
		shadowSeekBar.setProgress(255);
		int custom_color_sc = Color.parseColor("#f2f1f0");
		int transparent =  Color.parseColor("#123123");
		if (custom_color_sc == color)
		{
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(Pcescrapbokcollagenams.this, Color.RED, true, new ShadowColorListener2(Pcescrapbokcollagenams.this));
			dialog.show();
		}
		else
		{
			// Colour 0 makes the shadow fully transparent, which hides it while keeping the
			// layer's radius and offset.
			shadowColor = transparent == color ? 0 : color;
			// Radius 0.01 with an offset of 3 left and 3 down gives a near-sharp shadow.
			textView.setShadowLayer(0.01f, -3.0f, 3.0f, shadowColor);
		}
	}

	@Override
	public void onFontSelected(Object object)
	{
		// The selected item's string is an asset path from fontFiles.
		Typeface typeface = Typeface.createFromAsset(getAssets(), object.toString());
		textView.setTypeface(typeface);
	}

	/**
	 * Required by ToolSelectionListener; texture picks are ignored on this screen.
	 */
	@Override
	public void onTextureSelected(int textureRes)
	{
	}

	/**
	 * Likewise required, and ignored here.
	 */
	@Override
	public void onSwatchColorSelected(int color)
	{
	}

	private void showStickerDialog()
	{
		// Built anew on each open, like the edit dialog, so stickerAdapter is replaced too.
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.loadasdv1);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		GridView stickerGrid = stickerDialog.findViewById(R.id.gristickers);
		// Opens on DrawableIds.stickerIds, with this activity as the listener its taps report to.
		stickerAdapter = new ImageGridAdapter(this, R.layout.loadxasdc1, DrawableIds.stickerIds, this);
		stickerGrid.setAdapter(stickerAdapter);
		// Tab ids and listener names follow different numbering, so keep each pair together when
		// editing.
		stickerDialog.findViewById(R.id.imgstcka1).setOnClickListener(new StyleOneClickListener(this));
		stickerDialog.findViewById(R.id.imgstcka8).setOnClickListener(new StyleTwoClickListener(this));
		stickerDialog.findViewById(R.id.imgstcka2).setOnClickListener(new StyleThreeClickListener(this));
		stickerDialog.findViewById(R.id.imgstcka5).setOnClickListener(new StyleFourClickListener(this));
		stickerDialog.findViewById(R.id.imgstcka7).setOnClickListener(new StyleFiveClickListener(this));
		stickerDialog.show();
	}

	final void loadInterstitial()
	{
		// Skips a new request while a loaded ad is waiting to be shown.
		if (!interstitialAd.isLoaded())
		{
			// The request is marked for child-directed treatment.
			AdRequest request = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(request);
		}
	}
}
