/*
 * Runs a photo editing screen. On creation it starts a photo picker (request 300), decodes the
 * chosen image into the shared background bitmap, and shows it sharp over a blurred copy of
 * itself. Toolbar taps arrive in onClick, which toggles three tool panels so that at most one is
 * visible, opens the sticker and text dialogs, or sends the current path to a filter screen
 * (request 101). Results from both screens come back through onActivityResult, and
 * ToolSelectionListener callbacks restyle the masked preview, add stickers or change the edit
 * dialog's text. Saving draws the sticker view into a bitmap held in AppState and passes it to a
 * background task while a progress dialog shows.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.FileNotFoundException;

import neon.text.frame.photoframes.glittertext.photomixer.AppState;
import neon.text.frame.photoframes.glittertext.photomixer.DrawableIds;
import neon.text.frame.photoframes.glittertext.photomixer.MixerApplication;
import neon.text.frame.photoframes.glittertext.photomixer.R;
import neon.text.frame.photoframes.glittertext.photomixer.fitersXpoetrasajp1;
import neon.text.frame.photoframes.glittertext.photomixer.ScreenMetrics;
import neon.text.frame.photoframes.glittertext.photomixer.Xpqetrasajd1;
import neon.text.frame.photoframes.glittertext.photomixer.Xpqetrasajo1;
import neon.text.frame.photoframes.glittertext.photomixer.util.BitmapDecoder;
import neon.text.frame.photoframes.glittertext.photomixer.util.SaveProgressDialog;
import yuku.ambilwarna.AmbilWarnaDialog;

public class Pceinstacolgnames extends Activity implements View.OnClickListener,ToolSelectionListener
{
	/**
	 * Path of the last picked or filtered image. It is static, so it outlives this instance, and
	 * it is passed to the filter screen as its "inputpath" extra.
	 */
	public static String imagePath;
	/**
	 * Copy of the background blurred with radius 25, shown in collageImage underneath the sharp
	 * collageView.
	 */
	Bitmap previewBitmap;
	private GridView stickerGrid;
	private ImageView stickerThumbA;
	private ImageView stickerThumbD;
	private ImageView stickerThumbB;
	private ImageView stickerThumbC;
	private ImageView stickerThumbE;
	private Dialog stickerDialog;
	ImageGridAdapter stickerAdapter;
	private SharedPreferences preferences;
	private InterstitialAd interstitialAd; //ADMOB
	private AdView adViewMain, adViewDialog; //ADMOB
    SharedPreferences.Editor prefsEditor;
    SaveProgressDialog progressHelper;
	//IMAGE LAYER RELATED

	ImageView collageImage;
	private Pcecollageinstasqure collageView;

	ImageView previewImage;

	//STICKER RELATED
	StickerView stickerView;
	private View textureLayout;
	private View stickerLayout;
	private View styleLayout;
	private SeekBar blurSeekBar;

	//TEXT RELATED
	Xpqetrasajo1 styledText;
	Dialog editDialog;
	GridView fontGrid;
	FontListAdapter fontAdapter;
	GridView colorGrid, shadowGrid;
	ColorGridAdapter colorGridAdapter;
	LinearLayout colorLayout, shadowLayout;
	ColorAdapter colorAdapter;
	ImageView editTabImage, styleTabImage, colorTabImage, backColorTabImage, shadowColorTabImage, textTabImage, okTabImage;
	ThumbGridAdapter thumbAdapter;
	GridView secondColorGrid;
	private SeekBar opacitySeekBar, shadowSeekBar;

	private Point displaySize;
	static final String TAG = Pceinstacolgnames.class.getSimpleName();
	/**
	 * Asset-relative paths of 39 typefaces, in the form Typeface.createFromAsset accepts.
	 */
	String[] fontPaths = {"fonts/fnttxts01.ttf", "fonts/fnttxts02.otf", "fonts/fnttxts03.TTF", "fonts/fnttxts04.otf",
			"fonts/fnttxts05.ttf", "fonts/fnttxts06.otf", "fonts/fnttxts07.TTF", "fonts/fnttxts08.ttf",
			"fonts/fnttxts09.ttf", "fonts/fnttxts10.ttf", "fonts/fnttxts11.otf", "fonts/fnttxts12.ttf",
			"fonts/fnttxts13.ttf", "fonts/fnttxts14.otf", "fonts/fnttxts15.ttf", "fonts/fnttxts16.ttf",
			"fonts/fnttxts17.ttf", "fonts/fnttxts18.otf", "fonts/fnttxts19.ttf", "fonts/fnttxts20.ttf",
			"fonts/fnttxts21.ttf", "fonts/fnttxts22.ttf", "fonts/fnttxts23.ttf", "fonts/fnttxts24.ttf",
			"fonts/fnttxts25.otf", "fonts/fnttxts26.ttf", "fonts/fnttxts27.ttf", "fonts/fnttxts28.ttf",
			"fonts/fnttxts29.otf", "fonts/fnttxts30.otf", "fonts/fnttxts31.ttf", "fonts/fnttxts32.ttf",
			"fonts/fnttxts33.otf", "fonts/fnttxts34.otf", "fonts/fnttxts35.ttf", "fonts/fnttxts36.ttf",
			"fonts/fnttxts37.ttf", "fonts/fnttxts38.ttf", "fonts/fnttxts39.ttf"};
	/**
	 * Outline colour that applyStroke passes to outlineBitmap. onSwatchColorSelected replaces it.
	 */
	private int strokeColor = Color.WHITE;
	/**
	 * Placeholder until onCreate replaces it with the real display width.
	 */
	private int screenWidth = 400;
	/**
	 * Drawable whose alpha shape cuts the blurred background in applyStroke. onTextureSelected
	 * replaces it.
	 */
	int strokeDrawableId = R.drawable.whitenone;
	int alignMode = 1;
	/**
	 * Blur radius for the texture-masked preview. It starts at 25, the same value onCreate gives
	 * the blur seek bar.
	 */
	int blurRadius = 25;

	@Override
	@SuppressLint({"NewApi", "ClickableViewAccessibility"})
	protected void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		setContentView(R.layout.extracollaegmm);
		// Both text colours start at 0, which is Color.TRANSPARENT, the value the background and
		// shadow handlers use for a cleared colour.
		textBackgroundColor = 0 ;
		textShadowColor = 0 ;
		preferences = getSharedPreferences("myshare", MODE_PRIVATE);
		prefsEditor = preferences.edit();
		//LOAD FIRST PHOTO

		AppState.finishOnCancel = true;
		// finishOnCancel is set before the picker starts, so cancelling this first pick finishes
		// the activity in onActivityResult. Later picker and filter launches clear it, so
		// cancelling those keeps the screen open.
		startActivityForResult(new Intent(this, Xpqetrasajd1.class), 300);

		// Picked and filtered images are decoded bounded by this size.
		displaySize = getDisplaySize(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());

		//ADMOB_INSERT

		interstitialAd = new InterstitialAd(this);
		// AdCloseListener receives the interstitial's events. loadInterstitial requests an ad
		// right away so one can be ready before it is needed.
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdCloseListener(this));
		loadInterstitial();

		//ADMOB_INSERT

		try
		{
			// When offline, the banner is collapsed to zero height and no request is sent. Any
			// exception from the banner setup is ignored and creation continues.
			if (AppState.isOnline(getApplicationContext()))
			{
				adViewMain = findViewById(R.id.mainLayout1);
				AdRequest request = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
				adViewMain.loadAd(request);
			}
			else
			{
				adViewMain = findViewById(R.id.mainLayout1);
				adViewMain.getLayoutParams().height = 0;
			}
		}
		catch (Exception e)
		{
		}

		//STICKER VIEW

		stickerView = findViewById(R.id.imgestickerview);
		stickerView.setBackgroundColor(Color.WHITE);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);

		//TOOLS LAYOUT

		textureLayout = findViewById(R.id.textureinclude);
		stickerLayout = findViewById(R.id.stickerincluder);
		styleLayout = findViewById(R.id.styleincluder);
		// All three tool panels start hidden. onClick and handleBack then keep at most one of them
		// visible.
		textureLayout.setVisibility(View.GONE);
		stickerLayout.setVisibility(View.GONE);
		styleLayout.setVisibility(View.GONE);

		//IMAGE LAYERS

		collageImage = findViewById(R.id.Cascadingimgnumber1);
		collageView = findViewById(R.id.Cascadingimgnumber7);
		previewImage = findViewById(R.id.cassimgviewinsqre);
		// This uses whatever background bitmap the application already holds. The picker result
		// replaces both layers in onActivityResult.
		previewBitmap = blurBitmap(MixerApplication.backgroundBitmap, 25);
		collageView.setOnTouchListener(new ConsumeTouchListener(this));
		collageView.setOnTouchListener(new ZoomTouchListener());
		collageImage.setImageBitmap(previewBitmap);
		collageView.setImageBitmap(MixerApplication.backgroundBitmap);


		Display display = getWindowManager().getDefaultDisplay();
		Point temp = new Point();
		display.getSize(temp);
		// The blurred layer and the sticker view are sized as a square the width of the screen.
		// For example, a 1080-pixel-wide display gives 1080 by 1080.
		screenWidth = temp.x ;


		collageImage.getLayoutParams().width = screenWidth;
		collageImage.getLayoutParams().height = screenWidth;

		stickerView.getLayoutParams().width = screenWidth;
		stickerView.getLayoutParams().height = screenWidth;
		blurSeekBar = findViewById(R.id.secondskbarcadcading);

		// The seek bar starts at 25, matching blurRadius and the radius used for previewBitmap.
		blurSeekBar.setProgress(25);
		blurSeekBar.setOnSeekBarChangeListener(new BlurSeekBarListener(this));

		stickerView.setOnStickerOperationListener(new InstaCollageStickerListener(this));

		// ThumbnailBuilder fills the two strips, receiving this activity both as the context and
		// as the listener.
		ThumbnailBuilder.buildImageThumbnails(this, findViewById(R.id.secondlinoouterfrmas), this, 20);
		ThumbnailBuilder.buildColorThumbnails(this, findViewById(R.id.liouterfrmas), this, 20);
	}

	@SuppressLint("NewApi")
	private static Point getDisplaySize(Display display)
	{
		// Display.getSize throws NoSuchMethodError on platforms that lack it, and the deprecated
		// width and height getters fill the point instead.
		Point size = new Point();
		try
		{
			display.getSize(size);
		}
		catch (java.lang.NoSuchMethodError e)
		{ // Older device
			size.x = display.getWidth();
			size.y = display.getHeight();
		}
		return size;
	}

	public Bitmap blurBitmap(Bitmap source, float blurRadius)
	{
		// Delegates to BlurHelper with this activity as the context. The source bitmap is passed
		// as given.
		return BlurHelper.blurBitmap(this, source, blurRadius);
	}
	@Override
	@SuppressLint("InlinedApi")
	public void onClick(View view)
	{
		// Each branch that opens something first hides the other panels. The texture, sticker and
		// shape buttons close their own panel if it is already visible.
		if (view.getId() == R.id.teturetouch)
		{
			if (textureLayout.getVisibility() == View.VISIBLE)
				textureLayout.setVisibility(View.GONE);

			else
			{
				textureLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf));
				stickerLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.VISIBLE);
			}
		}
		else if (view.getId() == R.id.stickertouch)
		{
			if (stickerLayout.getVisibility() == View.VISIBLE)
				stickerLayout.setVisibility(View.GONE);

			else
			{
				textureLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.GONE);
				// The sticker button never makes stickerLayout visible. It opens the sticker
				// dialog instead, so that panel only ever gets hidden here.
				showStickerDialog();
			}
		}
		else if (view.getId() == R.id.textimgviewtouch)
		{
			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);
			showEditDialog();
		}
		else if (view.getId() == R.id.savephototouch)
		{
			try
			{
				// The sticker view is locked before capture, and onRestart unlocks it. An
				// exception from capture or save is ignored.
				stickerView.setLocked(true);
				AppState.savedBitmap = captureStickerView();
				saveImage();

			}
			catch (Exception e)
			{
			}
		}
		else if (view.getId() == R.id.effecttouch)
		{
			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);
			Intent intent = new Intent(this, fitersXpoetrasajp1.class);
			intent.putExtra("inputpath", imagePath);
			// Cancelling the filter screen must not close this activity, so the flag is cleared
			// before launch.
			AppState.finishOnCancel = false;
			startActivityForResult(intent, 101);
		}
		else if (view.getId() == R.id.imgclickshape)
		{
			if (styleLayout.getVisibility() == View.VISIBLE)
				styleLayout.setVisibility(View.GONE);

			else
			{
				textureLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.VISIBLE);
				styleLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf));
			}
		}
		else if (view.getId() == R.id.cloclickimgvw) {
			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);
			AppState.finishOnCancel = false;
			// The picker is relaunched with the same request code as the first pick, but with
			// finishOnCancel cleared, so cancelling keeps the current photo.
			startActivityForResult(new Intent(this, Xpqetrasajd1.class), 300);
		}
	}

	private Bitmap captureStickerView()
	{
		// Renders the sticker view at its current laid-out size. A zero width or height makes
		// createBitmap throw IllegalArgumentException, which onClick catches.
		Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		stickerView.draw(canvas);
		return bitmap;
	}


	@Override
	public void onBackPressed() {
		handleBack();
	}

	public void onClickBack(View v) {
		handleBack();
	}

	private void handleBack() {
		// Back closes the first visible panel, in the order texture, sticker, style. Only when
		// none is shown does it leave the activity.
		if (textureLayout.isShown()) {
			textureLayout.setVisibility(View.GONE);
		} else if (stickerLayout.isShown()) {
			stickerLayout.setVisibility(View.GONE);
		} else if (styleLayout.isShown()) {
			styleLayout.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onSwatchColorSelected(int color)
	{
		strokeColor = color;
		// Relies on editedBitmap already holding the unoutlined masked shape stored by
		// applyStroke, so only the outline pass is redone.
		previewImage.setImageBitmap(outlineBitmap(MixerApplication.editedBitmap,color));
	}

	@Override
	public void onTextureSelected(int id)
	{
		strokeDrawableId = id;
		// Rebuilds the masked preview from a fresh blur of the background at the current
		// blurRadius.
		applyStroke(previewImage, strokeDrawableId, blurBitmap(MixerApplication.backgroundBitmap,blurRadius));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent)
	{
		// cancelling the first photo pick closes the screen
		if (resultCode == RESULT_CANCELED && AppState.finishOnCancel) {
			// The flag is cleared before finishing, so the static value does not carry over to a
			// later instance.
			AppState.finishOnCancel = false;
			finish();
		}
		if (resultCode == RESULT_OK)
		{
			switch (requestCode)
			{
				// Filter result: the new image replaces sourceBitmap and collageView. The blurred
				// layer and the masked preview are not rebuilt here.
				case 101:
					try {
					String str = intent.getExtras().getString("savepath");
					if (str != null) {
						imagePath = str;
						// The decode is bounded by the display size measured in onCreate, so
						// displaySize must be set before any result arrives.
						MixerApplication.sourceBitmap = BitmapDecoder.decode(this, displaySize.x, displaySize.y, true, null, imagePath);
						collageView.setImageBitmap(MixerApplication.sourceBitmap);
					}} catch (Exception exception) {exception.printStackTrace();}
					break ;

				// Picker result: the "path" extra replaces the background, then both blurred
				// layers are rebuilt. previewBitmap always uses radius 25, while the stroke
				// preview uses blurRadius.
				case 300:
					if (resultCode == RESULT_OK && intent != null && intent.getStringExtra("path") != null)
					{
						imagePath = intent.getStringExtra("path");

						MixerApplication.backgroundBitmap = BitmapDecoder.decode(this, displaySize.x, displaySize.y, true, null, intent.getStringExtra("path"));
						collageView.setImageBitmap(MixerApplication.backgroundBitmap);

						previewBitmap = blurBitmap(MixerApplication.backgroundBitmap, 25);
						collageImage.setImageBitmap(previewBitmap);
						applyStroke(previewImage, strokeDrawableId, blurBitmap(MixerApplication.backgroundBitmap,blurRadius));
					}
			}
		}
		else
			setResult(Activity.RESULT_CANCELED);
	}

	@SuppressLint("NewApi")
	public void applyStroke(ImageView imageview, int id, Bitmap bitmap)
	{
		Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(),id); Bitmap bitmap2 = Bitmap.createBitmap(bitmap1.getWidth(), bitmap1.getHeight(), Bitmap.Config.ARGB_8888); Bitmap bitmap3 = Bitmap.createScaledBitmap(bitmap, bitmap1.getWidth(), bitmap1.getHeight(), true); bitmap2.setHasAlpha(true);
		Canvas canvas = new Canvas(bitmap2); Paint paint = new Paint(); paint.setStrokeWidth(10);
		// With DST_ATOP, drawing the texture (source) over the scaled photo (destination) keeps
		// the photo's colours only where the texture has alpha. An opaque photo therefore takes
		// the texture's shape, and fully transparent texture pixels come out transparent.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)); canvas.drawBitmap(bitmap3, 0, 0, null); canvas.drawBitmap(bitmap1, 0, 0, paint); paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		Paint paint_new = new Paint();
		paint_new.setColor(Color.WHITE);
		int stWidth = 10 ;
		paint_new.setStrokeWidth(stWidth);
		paint_new.setDither(true);
		paint_new.setStyle(Paint.Style.STROKE);
		paint_new.setStrokeJoin(Paint.Join.ROUND);
		paint_new.setStrokeCap(Paint.Cap.ROUND);
		paint_new.setPathEffect(new PathEffect());
		paint_new.setAntiAlias(true);

		Canvas canvas1 = new Canvas(bitmap2);
		canvas1.drawBitmap(bitmap2, 0, 0, paint_new);

		// Keeps the unoutlined shape so onSwatchColorSelected can recolour the outline without rebuilding
		// the mask.
		imageview.setImageBitmap(outlineBitmap(bitmap2,strokeColor)); MixerApplication.editedBitmap = bitmap2;}
	/**
	 * Draws a blurred glow of the original's alpha in outlineColor and places the original on top
	 * of it. The result has the original's size, so any glow beyond the edges is clipped.
	 */
	public Bitmap outlineBitmap(Bitmap original,int outlineColor)
	{
		int outlineSize = 8 ;
		Bitmap imageMask = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas mm = new Canvas(imageMask);
		mm.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		Paint ptBlur = new Paint();
		ptBlur.setStyle(Paint.Style.STROKE);
		ptBlur.setStrokeWidth(outlineSize);
		ptBlur.setColor(outlineColor);
		// The blur radius equals the stroke width, 8 pixels, so the glow fades over about that
		// distance outside the shape.
		BlurMaskFilter filter = new BlurMaskFilter(outlineSize, BlurMaskFilter.Blur.NORMAL);
		ptBlur.setMaskFilter(filter);
		int[] offsetXY = new int[2];
		Bitmap bmAlpha;
		// extractAlpha returns a mask that can be larger than the original. offsetXY receives
		// where that mask must be drawn so the glow stays centred on the shape.
		bmAlpha = original.extractAlpha(ptBlur, offsetXY);
		Paint ptAlphaColor = new Paint();
		ptAlphaColor.setStyle(Paint.Style.STROKE);
		ptAlphaColor.setStrokeWidth(outlineSize);
		ptAlphaColor.setColor(outlineColor);
		mm.drawBitmap(bmAlpha, offsetXY[0], offsetXY[1], ptAlphaColor);
		// The intermediate mask is freed as soon as it has been drawn, since only imageMask is
		// returned.
		bmAlpha.recycle();
		mm.drawBitmap(original, 0.0f, 0.0f, null);
		return  imageMask ;
	}

	//TEXT RELATED
	@SuppressLint("NewApi") private void showEditDialog()
	{
		// A new full-screen dialog is built on each call, and every text field is rebound to its
		// views, so the listeners and colour callbacks act on the newest dialog.
		editDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		editDialog.setContentView(R.layout.loadxasdh1);
		editDialog.setCancelable(true);
		editDialog.setCanceledOnTouchOutside(true);
		editDialog.show();

		RelativeLayout mainLayout = editDialog.findViewById(R.id.colfnots);
		// The tool area takes the screen height divided by 2.2, truncated. For example, 1920 gives
		// 872.
		mainLayout.getLayoutParams().height = (int) (ScreenMetrics.screenHeight / 2.2);
		editTabImage = editDialog.findViewById(R.id.imcviersd);
		styleTabImage = editDialog.findViewById(R.id.stylersds);
		colorTabImage = editDialog.findViewById(R.id.colotxts);
		backColorTabImage = editDialog.findViewById(R.id.backcoltxts);
		shadowColorTabImage = editDialog.findViewById(R.id.shodicolors);
		textTabImage = editDialog.findViewById(R.id.txtliersd);
		okTabImage = editDialog.findViewById(R.id.colookays);

		styledText = editDialog.findViewById(R.id.shoeditr);
		fontGrid = editDialog.findViewById(R.id.gritxtsd);
		secondColorGrid = editDialog.findViewById(R.id.colotgrids);
		colorGrid = editDialog.findViewById(R.id.gricolors);
		shadowGrid = editDialog.findViewById(R.id.gridoldf);

		colorLayout = editDialog.findViewById(R.id.linkabkers);
		shadowLayout= editDialog.findViewById(R.id.bolerods);
		opacitySeekBar = editDialog.findViewById(R.id.sekbropcitys);
		shadowSeekBar = editDialog.findViewById(R.id.shreolsdf);
		styledText.setGravity(Gravity.CENTER);
		// Both seek bars are reset to 255 by the colour handlers whenever a new background or
		// shadow colour is chosen.
		opacitySeekBar.setOnSeekBarChangeListener(new InstaCollageBackgroundAlphaListener(this));
		shadowSeekBar.setOnSeekBarChangeListener(new InstaCollageShadowAlphaListener(this));
		okTabImage.setOnClickListener(new InstaCollageDoneClickListener(this));
		backColorTabImage.setOnClickListener(new InstaCollageTabOneClickListener(this));
		shadowColorTabImage.setOnClickListener(new InstaCollageTabTwoClickListener(this));
		textTabImage.setOnClickListener(new AlignToggleListener(this));
		colorTabImage.setOnClickListener(new ShowAdapterListListener(this));
		styleTabImage.setOnClickListener(new ShowAlternateListListener(this));
		editTabImage.setOnClickListener(new KeyboardToggleListener(this));
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}


	public static void hideKeyboard(Context context, View view)
	{
		// Static, so the listener classes can hide the keyboard with any view attached to the
		// window.
		InputMethodManager inputManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
	}
	public static Bitmap captureView(View view)
	{
		// A view that has not been measured is measured unconstrained and laid out at the origin,
		// so it can be rendered without being on screen. Otherwise its current size and position
		// are used.
		if(view.getMeasuredHeight() <= 0) {
			view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			Bitmap b = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);
			return b;
		}
		else
		{
			Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
			view.draw(c);
			return b;
		}
	}
	@Override
	public void onStickerSelected(int id)
	{
		// A new sticker is added on each selection. stickerDialog must already exist, which
		// showStickerDialog ensures.
		Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), id);
		stickerView.addSticker(new DrawableSticker(drawable));
		if (stickerDialog.isShowing())
			stickerDialog.dismiss();
	}

	@Override
	public void onTextColorChanged(int color)
	{
		// A swatch equal to this colour opens the AmbilWarna picker, starting at red, instead of
		// being applied. TextColorListener receives the picked colour.
		int custom_color = Color.parseColor("#123123");
		if (custom_color == color)
		{
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(Pceinstacolgnames.this, Color.RED, true, new TextColorListener(Pceinstacolgnames.this));
			dialog.show();
		}
		else
		{
			styledText.setTextColor(color);
		}

	}

	/**
	 * Current text background colour, with 0 marking a cleared background.
	 */
	int textBackgroundColor;
	@Override
	public void onBackgroundColorChanged(int color)
	{
		// Any choice resets the opacity slider to fully opaque, first: its listener repaints the
		// background from textBackgroundColor, which would turn a clear into opaque black.
		opacitySeekBar.setProgress(255);
		// In this handler "#f2f1f0" opens the picker and "#123123" clears the background, whereas
		// in onTextColorChanged "#123123" opens the picker.
		int custom_color_bg = Color.parseColor("#f2f1f0");
		int transparent =  Color.parseColor("#123123");
		if (custom_color_bg == color)
		{
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(Pceinstacolgnames.this, Color.RED, true, new BackgroundColorListener(Pceinstacolgnames.this));
			dialog.show();
		}
		else
		{
			if (transparent == color)
			{
				textBackgroundColor = 0 ;
				styledText.setBackgroundColor(Color.TRANSPARENT);
			}
			else
			{
				textBackgroundColor = color;
				styledText.setBackgroundColor(color);
			}

		}
	}

	/**
	 * Current shadow colour, with 0 marking a cleared shadow. It is handled the same way as
	 * textBackgroundColor.
	 */
	int textShadowColor;
	@Override
	public void onShadowColorChanged(int color)
	{
		// Resetting the shadow slider to fully opaque first mirrors the background handler, so the
		// slider's listener cannot repaint from a stale colour.
		shadowSeekBar.setProgress(255);

		int custom_color_sc = Color.parseColor("#f2f1f0");
		int transparent =  Color.parseColor("#123123");
		if (custom_color_sc == color)
		{
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(Pceinstacolgnames.this, Color.RED, true, new ShadowColorListener(Pceinstacolgnames.this));
			dialog.show();
		}
		else
		{
			if (transparent == color)
			{
				textShadowColor = 0 ;
				// A 0.01 radius with an offset of -3 and 3 gives a nearly sharp shadow 3 pixels
				// left of and below the text. A transparent colour makes it invisible.
				styledText.setShadowLayer(0.01f, -3.0f, 3.0f, Color.TRANSPARENT);
			}
			else
			{
				textShadowColor = color;
				styledText.setShadowLayer(0.01f, -3.0f, 3.0f, color);
			}
		}
	}

	@Override
	public void onFontSelected(Object object)
	{
		// The selected item's string is used as the asset path, and a new Typeface is loaded on
		// each selection.
		Typeface typeface = Typeface.createFromAsset(getAssets(), object.toString());
		styledText.setTypeface(typeface);
	}

	private void showStickerDialog()
	{
		// Builds a new dialog and adapter on every open; the last dialog's banner is destroyed first.
		if (adViewDialog != null)
			adViewDialog.destroy();
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.loadasdv1);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		// The dialog's banner follows the same online and offline rule as the main banner in
		// onCreate.
		if (AppState.isOnline(getApplicationContext()))
		{
			adViewDialog = stickerDialog.findViewById(R.id.mainLayout1);
			AdRequest request = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
			adViewDialog.loadAd(request);
		}
		else
		{
			adViewDialog = stickerDialog.findViewById(R.id.mainLayout1);
			adViewDialog.getLayoutParams().height = 0;
		}


		stickerGrid = stickerDialog.findViewById(R.id.gristickers);
		// A new adapter is built over DrawableIds.stickerIds, with this activity as the listener,
		// so a tap reaches onStickerSelected.
		stickerAdapter = new ImageGridAdapter(this, R.layout.loadxasdc1, DrawableIds.stickerIds, this);
		stickerGrid.setAdapter(stickerAdapter);
		stickerThumbA = stickerDialog.findViewById(R.id.imgstcka1);
		stickerThumbD = stickerDialog.findViewById(R.id.imgstcka8);
		stickerThumbB = stickerDialog.findViewById(R.id.imgstcka2);
		stickerThumbC = stickerDialog.findViewById(R.id.imgstcka5);
		stickerThumbE = stickerDialog.findViewById(R.id.imgstcka7);
		stickerThumbA.setOnClickListener(new SelectFirstOptionListener(this));
		stickerThumbD.setOnClickListener(new SelectSecondOptionListener(this));
		stickerThumbB.setOnClickListener(new SelectThirdOptionListener(this));
		stickerThumbC.setOnClickListener(new SelectFourthOptionListener(this));
		stickerThumbE.setOnClickListener(new SelectFifthOptionListener(this));
		stickerDialog.show();
	}

	private void saveInBackground(Bitmap bitmap) throws FileNotFoundException
	{
		// Runs the save on a background task, passing this activity both as the context and as the
		// listener, together with the captured bitmap.
		new InstaCollageSaveTask(this,this, bitmap).execute(new Void[0]);
	}

	final void showInterstitial()
	{
		// If no ad is ready yet, another load is requested instead of showing, so a later call can
		// show it.
		if (interstitialAd != null && interstitialAd.isLoaded())
			interstitialAd.show();
		else
			loadInterstitial();

	}

	final void loadInterstitial()
	{
		// A new request is only made while no ad is loaded, so a ready ad is not replaced.
		if (!interstitialAd.isLoaded())
		{
			AdRequest request = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(request);
		}
	}

	@Override
	public void onPause()
	{
		// Both banners pause before the superclass call. onResume resumes them after it, and
		// onDestroy destroys them before it.
		if (adViewMain != null)
			adViewMain.pause();
		if (adViewDialog != null)
			adViewDialog.pause();
		super.onPause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		if (adViewMain != null)
			adViewMain.resume();
		if (adViewDialog != null)
			adViewDialog.resume();
	}

	@Override
	public void onDestroy()
	{
		if (adViewMain != null)
			adViewMain.destroy();
		if (adViewDialog != null)
			adViewDialog.destroy();
		super.onDestroy();
	}


	@Override
	protected void onRestart()
	{
		super.onRestart();
		// Unlocks the stickers that onClick locked before saving, so editing can continue after
		// coming back.
		if (stickerView != null)
			stickerView.setLocked(false);
	}

    public void saveImage() {
        try {
            // The progress dialog is shown before the task starts. AppState.savedBitmap must
            // already hold the capture, as onClick ensures.
            progressHelper = new SaveProgressDialog(this);
            progressHelper.setMessage("Save Photo...");
            progressHelper.show();
            saveInBackground(AppState.savedBitmap);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

}
