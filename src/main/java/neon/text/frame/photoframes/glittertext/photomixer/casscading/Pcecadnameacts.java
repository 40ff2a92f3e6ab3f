/*
 * Builds a layered photo screen: a picked photo sits in the centre over five blurred copies of
 * itself, each smaller than the one behind, with a sticker layer, a text-editing dialog and a
 * texture mask drawn with a coloured glow. onCreate starts the photo picker for REQUEST_LOAD_PHOTO
 * and onActivityResult decodes the returned path, then refreshes every layer and the texture mask.
 * The bitmaps pass between steps through static fields of MixerApplication (backgroundBitmap,
 * editedBitmap, sourceBitmap) and AppState (savedBitmap), and AppState.finishOnCancel decides
 * whether a cancelled picker closes this screen. Panel toggles, sticker and colour choices arrive
 * through onClick and the ToolSelectionListener callbacks, and saving goes through captureSticker,
 * saveImage and a background task.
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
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
import neon.text.frame.photoframes.glittertext.photomixer.MixerApplication;
import neon.text.frame.photoframes.glittertext.photomixer.R;
import neon.text.frame.photoframes.glittertext.photomixer.StickerResources;
import neon.text.frame.photoframes.glittertext.photomixer.fitersXpoetrasajp1;
import neon.text.frame.photoframes.glittertext.photomixer.ScreenMetrics;
import neon.text.frame.photoframes.glittertext.photomixer.Xpqetrasajd1;
import neon.text.frame.photoframes.glittertext.photomixer.Xpqetrasajo1;
import neon.text.frame.photoframes.glittertext.photomixer.util.BitmapDecoder;
import neon.text.frame.photoframes.glittertext.photomixer.util.SaveProgressDialog;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Passes itself as the listener to the thumbnail strips and adapters, so texture, swatch, sticker,
 * colour and font choices come back through the overridden ToolSelectionListener methods below.
 */
public class Pcecadnameacts extends Activity implements View.OnClickListener, ToolSelectionListener {
	static final String TAG = Pcecadnameacts.class.getSimpleName();
	/**
	 * Request codes for startActivityForResult; onActivityResult switches on them to tell a newly
	 * picked photo from an edited one.
	 */
	private static final int REQUEST_LOAD_PHOTO = 300;
    private static final int EDIT_PHOTO = 101;

    private Point screenSize;
    private Dialog stickerDialog;

    private GridView stickerGrid;
    ImageGridAdapter stickerAdapter;

    private ImageView stickerImage1;
    private ImageView stickerImage2;
    private ImageView stickerImage5;
    private ImageView stickerImage7;
    private ImageView stickerImage8;

    ImageView cascadeImage1;
    ImageView cascadeImage2;
    ImageView cascadeImage3;
    ImageView cascadeImage4;
    ImageView cascadeImage5;
    RelativeLayout cascadeImage6;
    Pcecollageinstasqure cascadeImage7;
    ImageView cascadeResult;


    private SeekBar spacingSeekBar;
    private SeekBar blurSeekBar;

    private RelativeLayout cascadeContainer;
    ViewGroup.LayoutParams cascade2Params;
    ViewGroup.LayoutParams cascade3Params;
    ViewGroup.LayoutParams cascade4Params;
    ViewGroup.LayoutParams cascade5Params;
    ViewGroup.LayoutParams cascade6Params;
    ViewGroup.LayoutParams cascade7Params;
    private ViewGroup.LayoutParams containerParams;

    private View textureInclude;
    private View stickerInclude;
    private View styleInclude;
    Xpqetrasajo1 editorView;
    Dialog editDialog;
    GridView fontGrid;
    GridView colorGrid;
    GridView colorGrid2;
    GridView shadowGrid;
    LinearLayout colorLayout;
    LinearLayout shadowLayout;
    private SeekBar alphaSeekBar;
    private SeekBar shadowSeekBar;

    private InterstitialAd interstitialAd;
    private AdView topAdView;
    private AdView dialogAdView;

    StickerView stickerView;
    ColorGridAdapter colorGridAdapter;
    ColorAdapter colorAdapter;
    ThumbGridAdapter thumbAdapter;
    private SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    SaveProgressDialog saveDialog;

    ImageView keyboardIcon;
    ImageView styleIcon;
    ImageView colorIcon;
    ImageView backColorIcon;
    ImageView shadowIcon;
    ImageView textIcon;
    ImageView okIcon;

    int alignMode = 1;
    int fillColor;
    int shadowColor;

    FontListAdapter fontAdapter;

    /**
     * Asset-relative font paths; onFontSelected hands item.toString() to Typeface.createFromAsset,
     * so any font item must resolve to a path of this form.
     */
    String[] fontFiles = {
            "fonts/fnttxts01.ttf",
            "fonts/fnttxts02.otf",
            "fonts/fnttxts03.TTF",
            "fonts/fnttxts04.otf",
            "fonts/fnttxts05.ttf",
            "fonts/fnttxts06.otf",
            "fonts/fnttxts07.TTF",
            "fonts/fnttxts08.ttf",
            "fonts/fnttxts09.ttf",
            "fonts/fnttxts10.ttf",
            "fonts/fnttxts11.otf",
            "fonts/fnttxts12.ttf",
            "fonts/fnttxts13.ttf",
            "fonts/fnttxts14.otf",
            "fonts/fnttxts15.ttf",
            "fonts/fnttxts16.ttf",
            "fonts/fnttxts17.ttf",
            "fonts/fnttxts18.otf",
            "fonts/fnttxts19.ttf",
            "fonts/fnttxts20.ttf",
            "fonts/fnttxts21.ttf",
            "fonts/fnttxts22.ttf",
            "fonts/fnttxts23.ttf",
            "fonts/fnttxts24.ttf",
            "fonts/fnttxts25.otf",
            "fonts/fnttxts26.ttf",
            "fonts/fnttxts27.ttf",
            "fonts/fnttxts28.ttf",
            "fonts/fnttxts29.otf",
            "fonts/fnttxts30.otf",
            "fonts/fnttxts31.ttf",
            "fonts/fnttxts32.ttf",
            "fonts/fnttxts33.otf",
            "fonts/fnttxts34.otf",
            "fonts/fnttxts35.ttf",
            "fonts/fnttxts36.ttf",
            "fonts/fnttxts37.ttf",
            "fonts/fnttxts38.ttf",
            "fonts/fnttxts39.ttf",
    };
    /**
     * Static, so it outlives this instance; it holds the last picked or edited file and is sent as
     * the "inputpath" extra to the filter activity.
     */
    public static String imagePath;

    /**
     * Blurred copy of the background photo, shared by the five back layers; it is rebuilt whenever
     * a new photo is picked.
     */
    Bitmap previewBitmap;
    /**
     * Glow colour that drawTextureOutline applies through addOutline; onSwatchColorSelected
     * replaces it.
     */
    private int glowColor = Color.WHITE;
    /**
     * Placeholder width; onCreate overwrites it with the display width before any layer is sized
     * from it.
     */
    int screenWidth = 400;
    int defaultStroke = 5;
    /**
     * Current texture and blur radius, reused when a new photo arrives so the mask is redrawn with
     * the same choices.
     */
    int textureRes = R.drawable.whitenone;
    int blurRadius = 25;

    @SuppressLint({ "NewApi", "ClickableViewAccessibility" })
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.textmanactvity);
        fillColor = Color.TRANSPARENT;
        shadowColor = Color.TRANSPARENT;
        prefs = getSharedPreferences("myshare", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // Set so that if the first picker is cancelled, onActivityResult finishes this activity
        // instead of leaving it with no chosen photo.
        AppState.finishOnCancel = true;
        Intent i = new Intent (this, Xpqetrasajd1.class);
        // The picker result arrives later in onActivityResult; until then the views below are
        // filled from whatever MixerApplication.backgroundBitmap already holds.
        startActivityForResult ( i, REQUEST_LOAD_PHOTO );

        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Kept as the maximum size passed to BitmapDecoder.decode when a picked or edited photo is
        // loaded.
        screenSize = getScreenSize(display);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        // The listener is told when the interstitial closes; loading starts at once so an ad may
        // be ready by the time showInterstitial runs.
        interstitialAd.setAdListener(new AdClosedListener(this));
        loadInterstitial();

		try {
			// Online: request a banner. Offline: collapse the banner view to zero height so it
			// takes no space.
			if (AppState.isOnline(getApplicationContext())) {
				topAdView = findViewById(R.id.mainLayout1);
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
						.tagForChildDirectedTreatment(true).build();
				topAdView.loadAd(adRequest);
			} else {
				topAdView = findViewById(R.id.mainLayout1);
				topAdView.getLayoutParams().height = 0;
			}
		} catch (Exception e) {
		}

        stickerView = this.findViewById(R.id.imgestickerview);
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        // Panels for sticker, style and texture
        textureInclude = findViewById(R.id.textureinclude);
        stickerInclude = findViewById(R.id.stickerincluder);
        styleInclude = findViewById(R.id.styleincluder);
        textureInclude.setVisibility(View.GONE);
        stickerInclude.setVisibility(View.GONE);
        styleInclude.setVisibility(View.GONE);

        cascadeImage1 = findViewById(R.id.Cascadingimgnumber1);
        cascadeImage2 = findViewById(R.id.Cascadingimgnumber2);
        cascadeImage3 = findViewById(R.id.Cascadingimgnumber3);
        cascadeImage4 = findViewById(R.id.Cascadingimgnumber4);
        cascadeImage5 = findViewById(R.id.Cascadingimgnumber5);
        cascadeImage6 = findViewById(R.id.Cascadingimgnumber6);
        cascadeContainer = findViewById(R.id.relativeviewcascading);
        cascadeImage7 = findViewById(R.id.Cascadingimgnumber7);
        cascadeResult = findViewById(R.id.cassimgviewinsqre);

        // Radius 25 matches the initial blurSeekBar progress set below, so the slider starts in
        // step with the preview.
        previewBitmap = blurBitmap(MixerApplication.backgroundBitmap, 25F);
        cascadeImage7.setOnTouchListener(new TouchBlockListener(this));
        cascadeImage7.setOnTouchListener(new ZoomTouchListener());
        cascadeImage1.setImageBitmap(previewBitmap);
        cascadeImage2.setImageBitmap(previewBitmap);
        cascadeImage3.setImageBitmap(previewBitmap);
        cascadeImage4.setImageBitmap(previewBitmap);
        cascadeImage5.setImageBitmap(previewBitmap);
        cascadeImage7.setImageBitmap(MixerApplication.backgroundBitmap);
        Display display1 = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display1.getSize(size);
        screenWidth = size.x;

        // Each layer is a square cut from the screen width: 100%, 90%, 80%, 70%, 60%, then 50% for
        // the centre photo and its container. With a width of 1080 that gives 1080, 972, 864, 756,
        // 648 and 540; multiplying before dividing keeps integer maths from turning 90/100 into 0.
        cascadeImage1.getLayoutParams().width = screenWidth;
        cascadeImage1.getLayoutParams().height = screenWidth;
        stickerView.getLayoutParams().width = screenWidth;
        stickerView.getLayoutParams().height = screenWidth;
        cascade2Params = cascadeImage2.getLayoutParams();
        cascade2Params.height = screenWidth * 90 / 100;
        cascade2Params.width = screenWidth * 90 / 100;
        cascade3Params = cascadeImage3.getLayoutParams();
        cascade3Params.height = screenWidth * 80 / 100;
        cascade3Params.width = screenWidth * 80 / 100;
        cascade4Params = cascadeImage4.getLayoutParams();
        cascade4Params.height = screenWidth * 70 / 100;
        cascade4Params.width = screenWidth * 70 / 100;
        cascade5Params = cascadeImage5.getLayoutParams();
        cascade5Params.height = screenWidth * 60 / 100;
        cascade5Params.width = screenWidth * 60 / 100;
        cascade7Params = cascadeImage7.getLayoutParams();
        cascade7Params.height = screenWidth * 50 / 100;
        cascade7Params.width = screenWidth * 50 / 100;
        cascade6Params = cascadeImage6.getLayoutParams();
        cascade6Params.height = screenWidth * 50 / 100;
        cascade6Params.width = screenWidth * 50 / 100;
        containerParams = cascadeContainer.getLayoutParams();
        containerParams.height = screenWidth * 50 / 100;
        containerParams.width = screenWidth * 50 / 100;

        spacingSeekBar = findViewById(R.id.firstcascadingskbar);
        blurSeekBar = findViewById(R.id.secondskbarcadcading);
        // Starting progress for both sliders is set before their listeners are attached, so these
        // setProgress calls reach no listener.
        blurSeekBar.setProgress(25);
        blurSeekBar.setOnSeekBarChangeListener(new SizeSeekBarListener(this));
        spacingSeekBar.setProgress(4);
        spacingSeekBar.setOnSeekBarChangeListener(new SpacingSeekListener(this));
        stickerView.setOnStickerOperationListener(new StickerOperationListener(this));

        // Fills the texture and colour strips, with this activity as the listener for their taps.
        ThumbnailBuilder.buildImageThumbnails(this, findViewById(R.id.secondlinoouterfrmas), this, 20);
        ThumbnailBuilder.buildColorThumbnails(this, findViewById(R.id.liouterfrmas), this, 20);

    }
    @SuppressLint("NewApi")
	private static Point getScreenSize(Display display) {
        Point size = new Point();

        try {
            display.getSize(size);
        } catch (NoSuchMethodError e) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }

        return size;
    }
    public Bitmap blurBitmap(Bitmap bitmap, float radius) {

        return BlurHelper.blurBitmap(this, bitmap, radius);
    }

	@SuppressLint("InlinedApi")
	@Override
    public void onClick(View view) {
		if (view.getId() == R.id.teturetouch) {
			if (textureInclude.getVisibility() == View.VISIBLE) {

				textureInclude.setVisibility(View.GONE);
			} else {

				Animation slideDown = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.fotoanimf);
				textureInclude.startAnimation(slideDown);
				stickerInclude.setVisibility(View.GONE);
				styleInclude.setVisibility(View.GONE);
				textureInclude.setVisibility(View.VISIBLE);
			}

		} else if (view.getId() == R.id.stickertouch) {
			if (stickerInclude.getVisibility() == View.VISIBLE) {
				stickerInclude.setVisibility(View.GONE);
			} else {
				textureInclude.setVisibility(View.GONE);
				styleInclude.setVisibility(View.GONE);
				showStickerPanel();

			}

		} else if (view.getId() == R.id.textimgviewtouch) {
			textureInclude.setVisibility(View.GONE);
			stickerInclude.setVisibility(View.GONE);
			showEditDialog();
		} else if (view.getId() == R.id.savephototouch) {

			try {
				// Locks the sticker view so stickers cannot be moved while the image is captured
				// and saved; onRestart unlocks it again.
				stickerView.setLocked(true);

				// The capture is parked in AppState.savedBitmap because saveImage reads it from
				// there rather than taking an argument.
				AppState.savedBitmap = captureSticker();

				saveImage();

			} catch (Exception e) {
			}
		} else if (view.getId() == R.id.effecttouch) {
			textureInclude.setVisibility(View.GONE);
			stickerInclude.setVisibility(View.GONE);
			styleInclude.setVisibility(View.GONE);

			// finishOnCancel is cleared first so that backing out of the filter screen returns
			// here instead of closing this activity.
			Intent intent = new Intent(this, fitersXpoetrasajp1.class);
			intent.putExtra("inputpath", imagePath);
			AppState.finishOnCancel = false;
			startActivityForResult(intent, EDIT_PHOTO);

		} else if (view.getId() == R.id.imgclickshape) {
			if (styleInclude.getVisibility() == View.VISIBLE) {
				styleInclude.setVisibility(View.GONE);
			} else {
				textureInclude.setVisibility(View.GONE);
				stickerInclude.setVisibility(View.GONE);
				styleInclude.setVisibility(View.VISIBLE);
				Animation slideDown = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.fotoanimf);
				styleInclude.startAnimation(slideDown);
			}
		} else if (view.getId() == R.id.cloclickimgvw) {
			textureInclude.setVisibility(View.GONE);
			stickerInclude.setVisibility(View.GONE);
			styleInclude.setVisibility(View.GONE);
			AppState.finishOnCancel = false;
			// Reopens the picker; as with the filter screen, clearing finishOnCancel keeps a
			// cancel from finishing this activity.
			Intent i = new Intent(this, Xpqetrasajd1.class);
			startActivityForResult(i, REQUEST_LOAD_PHOTO);
		}
	}

    /**
     * Shows the progress dialog before starting the task, so the dialog is visible while the save
     * runs; it is held in saveDialog.
     */
    public void saveImage() {
        try {
            saveDialog = new SaveProgressDialog(this);
            saveDialog.setMessage("Save Photo...");
            saveDialog.show();
            saveInBackground(AppState.savedBitmap);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
    private void saveInBackground(Bitmap bmap) throws FileNotFoundException {
        // execute() runs the save off the calling thread, so this method returns before the file
        // is written.
        SaveImageTask task = new SaveImageTask(this, Pcecadnameacts.this, bmap);
        task.execute();
    }

    /**
     * Captures the sticker view at its current laid-out size, drawing its background, photo and
     * stickers into an ARGB_8888 bitmap. If the view has no size yet, Bitmap.createBitmap throws,
     * and the catch in onClick absorbs it.
     */
    private Bitmap captureSticker() {
        Bitmap result = Bitmap.createBitmap(stickerView.getWidth(),
                stickerView.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(result);

        stickerView.draw(canvas);

        return result;
    }
    @Override
    public void onBackPressed() {
        // Back closes the first visible panel, checked in the order texture, sticker, style; only
        // when none is showing does it fall through to the normal back handling.
        hideOverlays();
    }

    public void onClickBack(View view) {
        hideOverlays();
    }
    private void hideOverlays() {
        if(textureInclude.isShown()){
            textureInclude.setVisibility( View.GONE);
        }else if(stickerInclude.isShown()){
            stickerInclude.setVisibility(View.GONE);
        }else if(styleInclude.isShown()){
            styleInclude.setVisibility( View.GONE );
        }else {
            super.onBackPressed();
        }
    }
    @Override
    public void onSwatchColorSelected(int color) {
        this.glowColor = color;
        cascadeResult.setImageBitmap(addOutline(MixerApplication.editedBitmap, color));
    }

    @Override
    public void onTextureSelected(int textureRes) {
        this.textureRes = textureRes;
        drawTextureOutline(cascadeResult, textureRes, blurBitmap(MixerApplication.backgroundBitmap,  blurRadius));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancel only closes this screen while finishOnCancel is still set, as it is for the
        // picker started in onCreate. The flag is cleared here so it acts once, and the else
        // branch below still sets RESULT_CANCELED.
        if(resultCode==RESULT_CANCELED&&AppState.finishOnCancel==true){
            AppState.finishOnCancel =false;
            finish();
        }
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case EDIT_PHOTO:
                    try {
                        // The edited file's path comes back in the "savepath" extra; it replaces
                        // only the centre image and sourceBitmap, leaving the blurred back layers
                        // unchanged.
                        String resultpath = data.getExtras().getString("savepath");

                        if (resultpath != null) {
                            imagePath = resultpath;
                            // Decoded within the screen's width and height, so large photos are
                            // not loaded at full size.
                            MixerApplication.sourceBitmap = BitmapDecoder.decode(this, screenSize.x, screenSize.y, true, null, imagePath);
                            cascadeImage7.setImageBitmap(MixerApplication.sourceBitmap);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case REQUEST_LOAD_PHOTO:
                    if (resultCode == Activity.RESULT_OK) {

                        // The picker returns the file in the "path" extra; without it nothing is
                        // reloaded.
                        if (data != null && data.getStringExtra("path") != null) {

                            imagePath = data.getStringExtra("path");
                            MixerApplication.backgroundBitmap = BitmapDecoder.decode(this, screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));
                            cascadeImage7.setImageBitmap(MixerApplication.backgroundBitmap);
                            // The back layers always use radius 25, while the texture mask below
                            // uses the current blurRadius.
                            previewBitmap = blurBitmap(MixerApplication.backgroundBitmap,  25F);
                            cascadeImage1.setImageBitmap(previewBitmap);
                            cascadeImage2.setImageBitmap(previewBitmap);
                            cascadeImage3.setImageBitmap(previewBitmap);
                            cascadeImage4.setImageBitmap(previewBitmap);
                            cascadeImage5.setImageBitmap(previewBitmap);

                            drawTextureOutline(cascadeResult, textureRes, blurBitmap(MixerApplication.backgroundBitmap,  blurRadius));
                        }

                    }
                    break;
            }
        } else {
            setResult(RESULT_CANCELED);
        }
    }
    @SuppressLint("NewApi")
    public void drawTextureOutline(ImageView textureImage, int resId, Bitmap glowImage) {
        Bitmap textureBmap = BitmapFactory.decodeResource(getResources(), resId);
        Bitmap bitmapResult = Bitmap.createBitmap(textureBmap.getWidth(), textureBmap.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap glowBitmap = Bitmap.createScaledBitmap(glowImage, textureBmap.getWidth(), textureBmap.getHeight(), true);

        bitmapResult.setHasAlpha(true);
        Canvas canvasResult = new Canvas(bitmapResult);
        Paint paint = new Paint();
        paint.setStrokeWidth(10);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        canvasResult.drawBitmap(glowBitmap, 0, 0, null);
        canvasResult.drawBitmap(textureBmap, 0f, 0f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        Paint strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(10);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setPathEffect(new PathEffect());
        strokePaint.setAntiAlias(true);
        Canvas strokeCanvas = new Canvas(bitmapResult);
        strokeCanvas.drawBitmap(bitmapResult, 0, 0, strokePaint);
        // The glow is added to a copy; the unglowed bitmapResult is what gets cached below, so a
        // later recolour never stacks one glow on another.
        textureImage.setImageBitmap(addOutline(bitmapResult, glowColor));
        // Kept so onSwatchColorSelected can redraw the outline in a new colour without rebuilding the
        // texture.
        MixerApplication.editedBitmap = bitmapResult;
    }

    /**
     * Builds a glow: extractAlpha with a blurred paint returns a larger, soft alpha copy of the
     * source's shape, and offsetXY receives where that copy sits relative to the source. Drawing
     * it at those offsets in glowColor centres the halo, and the source drawn on top leaves the
     * glow showing only around its edges. The output is the same size as the input, so glow past
     * the edges is cut off.
     */
    public  Bitmap addOutline(Bitmap textureBitmap, int glowColor) {
        Bitmap outlineBitmap = Bitmap.createBitmap(textureBitmap.getWidth(), textureBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outlineBitmap);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint glow = new Paint();
        glow.setStyle(Paint.Style.STROKE);
        glow.setStrokeWidth(8);
        glow.setColor(glowColor);
        glow.setMaskFilter(new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL));
        int[] offsetXY = new int[2];
        Bitmap bitmapAlpha = textureBitmap.extractAlpha(glow, offsetXY);
        Paint alphaPaint = new Paint();
        alphaPaint.setStyle(Paint.Style.STROKE);
        alphaPaint.setStrokeWidth(8);
        alphaPaint.setColor(glowColor);
	        	
	        canvas.drawBitmap(bitmapAlpha, offsetXY[0], offsetXY[1], alphaPaint);
	        // The alpha copy is no longer needed once drawn, so its pixels are released right
	        // away.
	        bitmapAlpha.recycle();
	        canvas.drawBitmap(textureBitmap, 0, 0, null);
        return outlineBitmap;
    }
	@SuppressLint("NewApi")
	private void showEditDialog() {
        editDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        editDialog.setContentView(R.layout.loadxasdh1);
        editDialog.setCancelable(true);
        editDialog.setCanceledOnTouchOutside(true);
        editDialog.show();

        RelativeLayout colourRelative = editDialog.findViewById(R.id.colfnots);
        colourRelative.getLayoutParams().height = (int) (ScreenMetrics.screenHeight / 2.2);
        keyboardIcon = editDialog.findViewById(R.id.imcviersd);
        styleIcon = editDialog.findViewById(R.id.stylersds);
        colorIcon = editDialog.findViewById(R.id.colotxts);
        backColorIcon = editDialog.findViewById(R.id.backcoltxts);
        shadowIcon = editDialog.findViewById(R.id.shodicolors);
        textIcon = editDialog.findViewById(R.id.txtliersd);
        okIcon = editDialog.findViewById(R.id.colookays);
        editorView = editDialog.findViewById(R.id.shoeditr);
        fontGrid = editDialog.findViewById(R.id.gritxtsd);
        colorGrid2 = editDialog.findViewById(R.id.colotgrids);
        colorGrid = editDialog.findViewById(R.id.gricolors);
        shadowGrid = editDialog.findViewById(R.id.gridoldf);
        colorLayout = editDialog.findViewById(R.id.linkabkers);
        shadowLayout = editDialog.findViewById(R.id.bolerods);
        alphaSeekBar = editDialog.findViewById(R.id.sekbropcitys);
        shadowSeekBar = editDialog.findViewById(R.id.shreolsdf);
        editorView.setGravity(Gravity.CENTER);

        alphaSeekBar.setOnSeekBarChangeListener(new TextSizeSeekListener(this));
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener(this));
        okIcon.setOnClickListener(new TextureClickListener(this));
        backColorIcon.setOnClickListener(new BackColorClickListener(this));
        shadowIcon.setOnClickListener(new ThumbTabClickListener(this));
        textIcon.setOnClickListener(new AlignClickListener(this));
        colorIcon.setOnClickListener(new ColorTabClickListener(this));
        styleIcon.setOnClickListener(new FontTabClickListener(this));
        keyboardIcon.setOnClickListener(new KeyboardTabClickListener(this));

        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, for example through
        // hideKeyboard.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

    }
    /**
     * Hides the keyboard using the window token of the given view, so the view must be attached to
     * a window.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager inputManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    /**
     * A view not yet measured is measured with no size limits and laid out at the origin before
     * drawing, so it can be captured before it is shown. A measured view is drawn at its current
     * size after being laid out again at its existing bounds.
     */
    public static Bitmap captureView(View v) {

        Bitmap bmp;
        if (v.getMeasuredHeight() <= 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            bmp = Bitmap.createBitmap(v.getMeasuredWidth(),
                    v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bmp);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
            return bmp;
        } else {
            bmp = Bitmap.createBitmap(v.getWidth(), // Width
                    v.getHeight(), // Height
                    Bitmap.Config.ARGB_8888 // Config
            );
            Canvas c = new Canvas(bmp);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
            return bmp;
        }

    }

    @Override
    public void onStickerSelected(int stickerResId) {

        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), stickerResId);

        stickerView.addSticker(new DrawableSticker(drawable));
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    @Override
    public void onTextColorChanged(int color) {

        if (Color.parseColor("#123123") == color) {

            final AmbilWarnaDialog dialog = new AmbilWarnaDialog(this,
                    Color.RED, true, new TextColorListener3(this));
            dialog.show();

        } else {
            editorView.setTextColor(color);

        }
    }

    @Override
    public void onBackgroundColorChanged(int color) {
        // Reset before every choice, including when only the picker is opened: the bar's listener
        // repaints from fillColor, so resetting after a clear would paint it black.
        alphaSeekBar.setProgress(255);

        // In the colour grid one value opens the picker and another clears the fill to
        // transparent; every other value becomes the fill and is kept in fillColor.
        if (Color.parseColor("#f2f1f0") == color) {

            final AmbilWarnaDialog dialog = new AmbilWarnaDialog(this,
                    Color.RED, true, new BackgroundColorListener3(this));
            dialog.show();
        } else {
            if (Color.parseColor("#123123") == color) {

                fillColor = Color.TRANSPARENT;
                editorView.setBackgroundColor(Color.TRANSPARENT);
            } else {
                fillColor = color;
                editorView.setBackgroundColor(color);
            }

        }
    }


    @Override
    public void onShadowColorChanged(int color) {
        shadowSeekBar.setProgress(255);

        // Same scheme as onBackgroundColorChanged, but for the shadow colour kept in shadowColor.
        if (Color.parseColor("#f2f1f0") == color) {

            final AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorListener3(this));
            dialog.show();

        } else {
            if (Color.parseColor("#123123") == color) {

                shadowColor = Color.TRANSPARENT;
                // Small radius with an offset of 3 left and 3 down gives a hard drop shadow; a
                // transparent colour hides it while keeping the same layer settings.
                editorView.setShadowLayer(.01f, -3, 3,
                        Color.TRANSPARENT);
            } else {
                shadowColor = color;
                editorView.setShadowLayer(.01f, -3, 3, color);
            }


        }
    }


    @Override
    public void onFontSelected(Object item) {

        Typeface typeface = Typeface.createFromAsset(getAssets(), item.toString());
        editorView.setTypeface(typeface);
    }

	/**
	 * Builds a fresh sticker dialog on each call. The banner is loaded when online and collapsed
	 * otherwise, the grid lists StickerResources.ids with this activity as the listener, and five
	 * preset images get their own click listeners.
	 */
	private void showStickerPanel() {

        // The last panel's banner is destroyed before a new one is built.
        if (dialogAdView != null)
            dialogAdView.destroy();
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);


        stickerDialog.setContentView(R.layout.loadasdv1);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        if(AppState.isOnline(getApplicationContext()))
        {
            dialogAdView = stickerDialog.findViewById(R.id.mainLayout1);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
            dialogAdView.loadAd(adRequest);
        }
        else
        {
            dialogAdView = stickerDialog.findViewById(R.id.mainLayout1);
            dialogAdView.getLayoutParams().height = 0;
        }


        stickerGrid = (GridView) stickerDialog
                .findViewById(R.id.gristickers);

        stickerAdapter = new ImageGridAdapter(this, R.layout.loadxasdc1, StickerResources.ids, this);


        stickerGrid.setAdapter(stickerAdapter);

        stickerImage1 = stickerDialog.findViewById(R.id.imgstcka1);
        stickerImage8 = stickerDialog.findViewById(R.id.imgstcka8);
        stickerImage2 = stickerDialog.findViewById(R.id.imgstcka2);
        stickerImage5 = stickerDialog.findViewById(R.id.imgstcka5);
        stickerImage7 = stickerDialog.findViewById(R.id.imgstcka7);
        stickerImage1.setOnClickListener(new PresetAClickListener(this));
        stickerImage8.setOnClickListener(new PresetFClickListener(this));
        stickerImage2.setOnClickListener(new PresetBClickListener(this));
        stickerImage5.setOnClickListener(new PresetDClickListener(this));
        stickerImage7.setOnClickListener(new PresetEClickListener(this));

        stickerDialog.show();

    }
    /**
     * Shows the interstitial only if it has loaded; otherwise it asks for one, so a later call may
     * succeed.
     */
    final void showInterstitial() {
    if (interstitialAd != null && interstitialAd.isLoaded()) {

        interstitialAd.show();
    } else {

        loadInterstitial();
    }

}
    /**
     * Skips the request when an ad is already loaded, so a ready ad is not replaced.
     */
    final void loadInterstitial() {

    if (!interstitialAd.isLoaded()) {
        AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
        interstitialAd.loadAd(adRequest);
    }
}

    @Override
	public void onPause() {
		if (topAdView != null)
			topAdView.pause();
		if (dialogAdView != null)
			dialogAdView.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (dialogAdView != null)
			dialogAdView.resume();
		if (topAdView != null)
			topAdView.resume();
	}
    @Override
    public void onDestroy() {
        if (dialogAdView != null)
            dialogAdView.destroy();
        if (topAdView != null)
            topAdView.destroy();
        super.onDestroy();

    }
    @Override
    protected void onRestart() {
        super.onRestart();
        if(stickerView != null)
            stickerView.setLocked(false);

    }
}
