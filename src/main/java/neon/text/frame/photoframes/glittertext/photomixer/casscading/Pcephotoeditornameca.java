/*
 * A photo editor screen: it launches a picker on creation, and the chosen picture becomes the
 * background kept in the static MixerApplication.backgroundBitmap and shown in a scalable image
 * view, later replaced by swatches, textures, filter output or new picks. Stickers and bordered
 * photos are layered onto a sticker view through onActivityResult and the ToolSelectionListener
 * callbacks. A full-screen dialog edits styled text, wiring listener classes that each receive
 * this activity. Saving locks the sticker view, renders it into AppState.savedBitmap and passes
 * that to a background task; AppState.finishOnCancel decides whether a cancelled child activity
 * also closes this one.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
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
import neon.text.frame.photoframes.glittertext.photomixer.FontAdapter;
import neon.text.frame.photoframes.glittertext.photomixer.LayoutHelper;
import neon.text.frame.photoframes.glittertext.photomixer.MixerApplication;
import neon.text.frame.photoframes.glittertext.photomixer.R;
import neon.text.frame.photoframes.glittertext.photomixer.Xpoetrasajm1;
import neon.text.frame.photoframes.glittertext.photomixer.fitersXpoetrasajp1;
import neon.text.frame.photoframes.glittertext.photomixer.ScreenMetrics;
import neon.text.frame.photoframes.glittertext.photomixer.Xpqetrasajd1;
import neon.text.frame.photoframes.glittertext.photomixer.Xpqetrasajo1;
import neon.text.frame.photoframes.glittertext.photomixer.Xpqetrasajp1;
import neon.text.frame.photoframes.glittertext.photomixer.util.BitmapDecoder;
import neon.text.frame.photoframes.glittertext.photomixer.util.SaveProgressDialog;

public class Pcephotoeditornameca extends Activity implements View.OnClickListener, ToolSelectionListener {
    static final String TAG = Pcephotoeditornameca.class.getSimpleName();
    /**
     * The texture and style branches of onClick hide the other two before showing their own, so at
     * most one of these panels is visible after them; back presses close them one at a time
     * through closeTopPanel.
     */
    private View textureLayout, stickerLayout, styleLayout;

    public static String configKey = Xpoetrasajm1.appKey + FontAdapter.TAG + DrawableIds.key + LayoutHelper.layoutKey
            + Xpqetrasajp1.fontKey + MixerApplication.mode;

    /**
     * Display size in pixels from getScreenSize; it is the target size for every decoded photo and
     * for solid-colour backgrounds.
     */
    private Point screenSize;
    private ImageView stickerImage1;
    private ImageView stickerImage2;
    private ImageView stickerImage8;
    private ImageView stickerImage7;
    private ImageView stickerImage5;
    private ScalableImageView scalableImageView;
    private InterstitialAd interstitialAd;
    private AdView adView;
    private SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * Static, so it outlives this activity: holds the path of the last picked or filtered image
     * and is passed to the filter activity as its input.
     */
    public static String imagePath;
    StickerView stickerView;

    SaveProgressDialog progressDialog;
    int alignMode = 1;
    /**
     * Thirty-nine asset-relative font paths, the form Typeface.createFromAsset expects when called
     * in onFontSelected.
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

    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.extracollaegaapp);
        // Both text colours start cleared, 0 being fully transparent, matching what the clear
        // sentinel in the colour callbacks stores.
        backgroundColor = 0;
        shadowColor = 0;
        prefs = getSharedPreferences("myshare", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // Set before the first picker launch so that cancelling it closes this editor too, as
        // handled in onActivityResult; the later launches clear the flag first so a cancel only
        // returns here.
        AppState.finishOnCancel = true;
        Intent intent = new Intent(this, Xpqetrasajd1.class);
        // The result arrives only after onCreate finishes, so the image view below first shows
        // whatever MixerApplication.backgroundBitmap already holds.
        startActivityForResult(intent, 300);
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        screenSize = getScreenSize(display);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new PhotoEditorAdListener(this));
        // Starts fetching the interstitial early; showAd later shows it only if it has loaded by
        // then.
        loadAd();
        stickerView = findViewById(R.id.imgestickerview);
        stickerView.setBackgroundColor(Color.WHITE);
        // Unlocked for editing; the save branch of onClick locks it and onRestart unlocks it
        // again.
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        textureLayout = findViewById(R.id.textureinclude);
        stickerLayout = findViewById(R.id.stickerincluder);
        styleLayout = findViewById(R.id.styleincluder);
        textureLayout.setVisibility(View.GONE);
        stickerLayout.setVisibility(View.GONE);
        styleLayout.setVisibility(View.GONE);
        PatternThumbnailBuilder.buildImageThumbnails(this, findViewById(R.id.secondlinoouterfrmas), this, 20);
        PatternThumbnailBuilder.buildColorThumbnails(this, findViewById(R.id.liouterfrmas), this, 20);
        scalableImageView = findViewById(R.id.Cascadingimgnumber1);
        // The background lives in the static MixerApplication.backgroundBitmap, so every
        // replacement below assigns that field and then pushes it to this view.
        scalableImageView.setImageBitmap(MixerApplication.backgroundBitmap);
        scalableImageView.setVisibility(View.VISIBLE);
        stickerView.setOnStickerOperationListener(new PhotoEditorStickerListener(this));
    }

    @SuppressLint("NewApi")
    private static Point getScreenSize(Display display) {
        // Display.getSize exists from API 13; on older runtimes the call throws NoSuchMethodError
        // and the deprecated getWidth and getHeight give the same pixel size.
        Point size = new Point();
        try {
            display.getSize(size);
        } catch (NoSuchMethodError err) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View view) {

        // Texture toggle: a second tap hides the panel; opening it plays the fotoanimf animation
        // and hides the other two panels.
        if (view.getId() == R.id.teturetouch) {
            if (textureLayout.getVisibility() == View.VISIBLE) {
                textureLayout.setVisibility(View.GONE);
            } else {

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf);
                textureLayout.startAnimation(animation);
                stickerLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.stickertouch) {
            // If the sticker panel is showing it is hidden; otherwise the other two panels close
            // and the sticker dialog opens rather than the panel.
            if (stickerLayout.getVisibility() == View.VISIBLE) {
                stickerLayout.setVisibility(View.GONE);
            } else {
                textureLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                showStickerDialog();
            }
        } else if (view.getId() == R.id.textimgviewtouch) {
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            showTextEditDialog();
        } else if (view.getId() == R.id.savephototouch) {
            try {
                // Locks the sticker view before rendering it; onRestart unlocks it when this
                // activity is restarted.
                stickerView.setLocked(true);
                // The capture goes to AppState.savedBitmap because saveImage reads it from there;
                // a capture failure, such as a zero-sized view, ends in the catch below and
                // nothing is saved.
                AppState.savedBitmap = captureEditor();
                saveImage();
            } catch (Exception e) {
            }
        } else if (view.getId() == R.id.effecttouch) {
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            // Filter results return as request 101 with a "savepath" extra; the flag is cleared so
            // cancelling the filter leaves the editor open.
            Intent intent = new Intent(this,
                    fitersXpoetrasajp1.class);
            intent.putExtra("inputpath", imagePath);
            AppState.finishOnCancel = false;
            startActivityForResult(intent, 101);
        } else if (view.getId() == R.id.imgclickshape) {
            if (styleLayout.getVisibility() == View.VISIBLE) {
                styleLayout.setVisibility(View.GONE);
            } else {
                textureLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf);
                styleLayout.startAnimation(animation);
            }
        } else if (view.getId() == R.id.cloclickimgvw) {
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            // Repeat background pick with the same request code as the first one, but with the
            // flag cleared so a cancel does not close the editor.
            AppState.finishOnCancel = false;
            Intent intent = new Intent(this, Xpqetrasajd1.class);
            startActivityForResult(intent, 300);
        }
    }

    /**
     * Renders the sticker view at its current laid-out size into an ARGB_8888 bitmap; e.g. a
     * 1080x1080 view yields 1080x1080 pixels at 4 bytes each, about 4.7 MB. A width or height of 0
     * makes createBitmap throw.
     */
    private Bitmap  captureEditor(){
        Bitmap bitmap= Bitmap.createBitmap
                (stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas= new Canvas (bitmap);
        stickerView.draw(canvas);
        return bitmap;
    }

    @Override
    public void onBackPressed() {
        // Back leaves the screen only once no panel is open; see closeTopPanel.
        closeTopPanel();
    }

    public void onClickBack(View view) {
        closeTopPanel();
    }

    /**
     * Closes one panel per call, checking texture, sticker and style in that order; only when none
     * is shown does the default back handling run. isShown also needs every ancestor visible, so a
     * panel inside a hidden parent counts as closed.
     */
    private void closeTopPanel() {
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

    private int lastColor = -1;

    @Override
    public void onSwatchColorSelected(int color) {
        lastColor = color;
        // Replaces the background with a screen-sized bitmap filled with the chosen colour; e.g.
        // 1080x1920 pixels take about 8.3 MB at ARGB_8888, whatever the colour.
        MixerApplication.backgroundBitmap = Bitmap.createBitmap(screenSize.x, screenSize.y,
                Bitmap.Config.ARGB_8888);
        MixerApplication.backgroundBitmap.eraseColor(color);
        scalableImageView.setImageBitmap(MixerApplication.backgroundBitmap);
    }

    @Override
    public void onTextureSelected(int textureRes) {
        // Unlike the swatch path, the texture is decoded at the resource's own density-scaled
        // size, not at screen size, so its pixel size depends on the image resource and the screen
        // density.
        MixerApplication.backgroundBitmap = BitmapFactory.decodeResource(getResources(), textureRes);
        scalableImageView.setImageBitmap(MixerApplication.backgroundBitmap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancel closes the editor only while finishOnCancel is set, and the flag is cleared so
        // this happens once; any result other than RESULT_OK also falls to the else branch below.
        if (resultCode == Activity.RESULT_CANCELED && AppState.finishOnCancel) {
            AppState.finishOnCancel = false;
            finish();
        }
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    try {
                        // With no result intent or no extras, this line throws and the catch below
                        // takes it, leaving the background unchanged.
                        String path = data.getExtras().getString("savepath");
                        if (path != null) {
                            imagePath = path;
                            // Decoded with the screen size as target, as in requests 300 and 600.
                            MixerApplication.backgroundBitmap = BitmapDecoder.decode(this, screenSize.x,
                                    screenSize.y, true, null, imagePath);
                            scalableImageView.setImageBitmap(MixerApplication.backgroundBitmap);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;

                case 500:
                    try {
                        Drawable drawable;

                        // Request 500 passes its bitmap through the static BitmapHolder.bitmapB
                        // rather than the result intent, and data is not read here.
                        drawable = new BitmapDrawable(getResources(), BitmapHolder.bitmapB);
                        stickerView.addSticker(new DrawableSticker(drawable));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 600:
                    if (data != null && data.getStringExtra("path") != null) {
                        imagePath = data.getStringExtra("path");
                        // Request 600 adds the picked photo as a new sticker rather than as
                        // background: decoded to screen size, framed with a 10-pixel white border
                        // and kept in MixerApplication.resultBitmap.
                        MixerApplication.resultBitmap = BitmapDecoder.decode(this, screenSize.x, screenSize.y, true,
                                null, data.getStringExtra("path"));
                        MixerApplication.resultBitmap = addWhiteBorder(MixerApplication.resultBitmap, 10);
                        Drawable drawable = new BitmapDrawable(getResources(), MixerApplication.resultBitmap);
                        stickerView.addSticker(new DrawableSticker(drawable));
                    }
                    break;
                case 300:
                    // Request 300, from the first or a repeated pick, replaces the background
                    // bitmap and keeps the path for the filter activity.
                    if (data != null && data.getStringExtra("path") != null) {
                        imagePath = data.getStringExtra("path");
                        MixerApplication.backgroundBitmap = BitmapDecoder.decode(this, screenSize.x, screenSize.y,
                                true, null, data.getStringExtra("path"));
                        scalableImageView.setImageBitmap(MixerApplication.backgroundBitmap);
                    }
                    break;

            }
        } else {
            // Any result other than RESULT_OK, from any request, sets this activity's own result
            // to RESULT_CANCELED.
            setResult(Activity.RESULT_CANCELED);
        }

    }

    /**
     * Returns a new bitmap with the same config, borderSize pixels larger on every side, filled
     * white with the original drawn at (borderSize, borderSize); e.g. 400x300 with 10 gives
     * 420x320. The input bitmap is left as it was.
     */
    private Bitmap addWhiteBorder(Bitmap bmp, int borderSize) {
        Bitmap bmpWithBorder = Bitmap.createBitmap(bmp.getWidth() + borderSize * 2, bmp.getHeight() + borderSize * 2,
                bmp.getConfig());
        Canvas canvas = new Canvas(bmpWithBorder);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bmp, borderSize, borderSize, null);
        return bmpWithBorder;
    }

    /**
     * Views of the text dialog; all are reassigned each time showTextEditDialog runs, so the
     * colour and font callbacks act on the most recently opened dialog and need one to have been
     * opened.
     */
    ImageView editTabImage, styleTabImage, colorTabImage, backColorTabImage, shadowColorTabImage, okTabImage, textTabImage;
    Xpqetrasajo1 styledText;
    private SeekBar backgroundAlphaSeekBar;
    private SeekBar shadowAlphaSeekBar;
    Dialog editDialog;
    GridView fontGrid, colorGrid, thumbGrid, effectGrid;
    FontListAdapter fontAdapter;
    ColorGridAdapter colorGridAdapter;
    BaseAdapter colorAdapter;
    ThumbGridAdapter thumbAdapter;
    LinearLayout colorLayout, shadowLayout;

    @SuppressLint("NewApi")
    private void showTextEditDialog() {
        // Each call builds a fresh full-screen dialog and rebinds every field below to its views.
        editDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        editDialog.setContentView(R.layout.loadxasdh1);
        editDialog.setCancelable(true);
        editDialog.setCanceledOnTouchOutside(true);
        editDialog.show();
        RelativeLayout relativeLayout = editDialog.findViewById(R.id.colfnots);
        // The tool area is screen height divided by 2.2, truncated; e.g. 1920 pixels gives 872.
        relativeLayout.getLayoutParams().height = (int) (ScreenMetrics.screenHeight / 2.2);
        editTabImage = editDialog.findViewById(R.id.imcviersd);
        styleTabImage = editDialog.findViewById(R.id.stylersds);
        colorTabImage = editDialog.findViewById(R.id.colotxts);
        backColorTabImage = editDialog.findViewById(R.id.backcoltxts);
        shadowColorTabImage = editDialog.findViewById(R.id.shodicolors);
        textTabImage = editDialog.findViewById(R.id.txtliersd);
        okTabImage = editDialog.findViewById(R.id.colookays);
        styledText = editDialog.findViewById(R.id.shoeditr);
        fontGrid = editDialog.findViewById(R.id.gritxtsd);
        thumbGrid = editDialog.findViewById(R.id.colotgrids);
        colorGrid = editDialog.findViewById(R.id.gricolors);
        effectGrid = editDialog.findViewById(R.id.gridoldf);
        colorLayout = editDialog.findViewById(R.id.linkabkers);
        shadowLayout = editDialog.findViewById(R.id.bolerods);
        backgroundAlphaSeekBar = editDialog.findViewById(R.id.sekbropcitys);
        shadowAlphaSeekBar = editDialog.findViewById(R.id.shreolsdf);
        styledText.setGravity(Gravity.CENTER);
        // Each listener object receives this activity, so the fields assigned above must be set
        // before any of them fires.
        backgroundAlphaSeekBar.setOnSeekBarChangeListener(new PhotoEditorBackgroundAlphaListener(this));
        shadowAlphaSeekBar.setOnSeekBarChangeListener(new PhotoEditorShadowAlphaListener(this));
        okTabImage.setOnClickListener(new PhotoEditorDoneClickListener(this));
        backColorTabImage.setOnClickListener(new PhotoEditorTabTwoClickListener(this));
        shadowColorTabImage.setOnClickListener(new TabOneClickListener(this));
        textTabImage.setOnClickListener(new AlignmentToggleListener(this));
        colorTabImage.setOnClickListener(new TabTwoClickListener(this));
        styleTabImage.setOnClickListener(new PhotoEditorTabOneClickListener(this));
        editTabImage.setOnClickListener(new PhotoEditorKeyboardClickListener(this));
        InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the soft keyboard at once; it stays up until hidden explicitly, and
        // hideKeyboard, with flags 0, can close it.
        inputMgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

    }

    /**
     * Hides the keyboard for the window that holds the given view; flags 0 closes it even when it
     * was shown with SHOW_FORCED.
     */
    public static void hideKeyboard(Context ctx, View editText) {
        InputMethodManager imm = (InputMethodManager) ctx
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * A view never measured, with height 0 or less, is measured with UNSPECIFIED specs to get its
     * natural content size and laid out at the origin before drawing; a measured view is drawn at
     * its current size after a layout pass at its existing bounds. A size of 0 in either dimension
     * makes createBitmap throw.
     */
    public static Bitmap captureView(View v) {
        Bitmap returnedBitmap = null;
        if (v.getMeasuredHeight() <= 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            returnedBitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Config.ARGB_8888);
            Canvas c = new Canvas(returnedBitmap);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
        } else {
            returnedBitmap = Bitmap
                    .createBitmap(v.getWidth(), v.getHeight(), Config.ARGB_8888);
            Canvas c = new Canvas(returnedBitmap);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
        }
        return returnedBitmap;
    }

    @Override
    public void onStickerSelected(int stickerResId) {
        // Adds the chosen drawable as a new sticker and then closes the sticker dialog, so
        // stickerDialog must already have been built by showStickerDialog.
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), stickerResId);
        stickerView.addSticker(new DrawableSticker(drawable));
        if (stickerDialog.isShowing())
            stickerDialog.dismiss();

    }

    @Override
    public void onTextColorChanged(final int color) {
        PhotoEditorTextColorListener photoEditorTextColorListener;
        // "#123123" opens the colour picker instead of being applied
        if (Color.parseColor("#123123") == color) {
            photoEditorTextColorListener = new PhotoEditorTextColorListener(this);
            // The picker starts at red, and the chosen colour reaches the text through
            // PhotoEditorTextColorListener.
            new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, photoEditorTextColorListener).show();
        } else {
            styledText.setTextColor(color);
        }

    }

    /**
     * Last chosen background and shadow colours as ARGB ints; 0 means none chosen or cleared.
     */
    int backgroundColor, shadowColor;

    @Override
    public void onBackgroundColorChanged(final int color) {
        // Every choice, including opening the picker, resets background opacity to fully opaque
        // (255), first: the bar's listener repaints from backgroundColor, so a clear would turn black.
        backgroundAlphaSeekBar.setProgress(255);
        PhotoEditorBackgroundColorListener photoEditorBackgroundColorListener;
        // "#f2f1f0" opens the colour picker, "#123123" clears the colour
        if (Color.parseColor("#f2f1f0") == color) {
            photoEditorBackgroundColorListener = new PhotoEditorBackgroundColorListener(this);
            new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, photoEditorBackgroundColorListener).show();

        } else if (Color.parseColor("#123123") == color) {
            backgroundColor = 0;
            styledText.setBackgroundColor(Color.TRANSPARENT);
        } else {
            backgroundColor = color;
            styledText.setBackgroundColor(color);
        }

    }

    @Override
    public void onShadowColorChanged(final int color) {
        // Every choice resets shadow opacity to fully opaque (255), first, as above.
        shadowAlphaSeekBar.setProgress(255);
        // Same sentinels as onBackgroundColorChanged: "#f2f1f0" opens the colour picker and "#123123"
        // clears the shadow.
        PhotoEditorShadowColorListener photoEditorShadowColorListener;
        if (Color.parseColor("#f2f1f0") == color) {
            photoEditorShadowColorListener = new PhotoEditorShadowColorListener(this);
            new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, photoEditorShadowColorListener).show();
        } else if (Color.parseColor("#123123") == color) {
            shadowColor = 0;
            // Radius 0.01 rather than 0, because Paint.setShadowLayer removes the shadow layer at
            // radius 0; the tiny radius keeps a sharp shadow offset 3 pixels left and 3 pixels
            // down.
            styledText.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
        } else {
            shadowColor = color;
            styledText.setShadowLayer(0.01f, -3, 3, color);
        }

    }

    @Override
    public void onFontSelected(Object object) {
        // The object's toString() is taken as an asset path such as "fonts/fnttxts01.ttf";
        // createFromAsset throws if no such font asset exists.
        Typeface typeface = Typeface.createFromAsset(getAssets(), object.toString());
        styledText.setTypeface(typeface);
    }

    private Dialog stickerDialog;
    private GridView stickerGrid;
    ImageGridAdapter itemAdapter;

    private void showStickerDialog() {
        // A new dialog is built on each call; the last one's banner is destroyed first.
        if (adView != null) {
            adView.destroy();
        }
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.loadasdv1);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        // Online, the banner in the dialog loads a child-directed request; offline, its height is
        // set to 0 so it takes no space.
        if (AppState.isOnline(getApplicationContext())) {
            adView = stickerDialog.findViewById(R.id.mainLayout1);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .tagForChildDirectedTreatment(true)
                    .build();
            adView.loadAd(adRequest);
        } else {
            adView = stickerDialog.findViewById(R.id.mainLayout1);
            adView.getLayoutParams().height = 0;
        }
        stickerGrid = stickerDialog.findViewById(R.id.gristickers);
        // The grid lists DrawableIds.stickerIds and gets this activity as its listener.
        itemAdapter = new ImageGridAdapter(this, R.layout.loadxasdc1, DrawableIds.stickerIds, this);
        stickerGrid.setAdapter(itemAdapter);
        stickerImage1 = stickerDialog.findViewById(R.id.imgstcka1);
        stickerImage8 = stickerDialog.findViewById(R.id.imgstcka8);
        stickerImage2 = stickerDialog.findViewById(R.id.imgstcka2);
        stickerImage5 = stickerDialog.findViewById(R.id.imgstcka5);
        stickerImage7 = stickerDialog.findViewById(R.id.imgstcka7);
        stickerImage1.setOnClickListener(new PhotoEditorOptionOneClickListener(this));
        stickerImage8.setOnClickListener(new PhotoEditorOptionTwoClickListener(this));
        stickerImage2.setOnClickListener(new PhotoEditorOptionThreeClickListener(this));
        stickerImage5.setOnClickListener(new PhotoEditorOptionFourClickListener(this));
        stickerImage7.setOnClickListener(new PhotoEditorOptionFiveClickListener(this));
        stickerDialog.show();

    }

    /**
     * Shows the progress dialog, then starts the save with AppState.savedBitmap, which must be set
     * first, as the save branch of onClick does.
     */
    public void saveImage() {
        try {
            progressDialog = new SaveProgressDialog(this);
            progressDialog.setMessage("Save Photo...");
            progressDialog.show();
            startSave(AppState.savedBitmap);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void startSave(Bitmap bitmap) throws FileNotFoundException {
        new SaveCollageTask(this, Pcephotoeditornameca.this, bitmap).execute();
    }

    /**
     * Shows the interstitial if one has loaded; otherwise it only starts a new load and nothing is
     * shown on this call.
     */
    final void showAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadAd();
        }
    }

    /**
     * Needs interstitialAd to exist, as onCreate ensures before its first call; a load is
     * requested only while no ad is ready.
     */
    final void loadAd() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public void onPause() {
        // The banner is the one from the latest sticker dialog; it is paused before and resumed
        // after the superclass lifecycle calls, and destroyed when the activity ends.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Undoes the lock set by the save branch of onClick, so stickers can be edited again once
        // this activity is back in front.
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
    }

}
