/*
 * Runs the editing screen where photos are placed into the sections of a frame, and text, stickers
 * and freehand strokes are drawn over them on a PhotoCanvasView. onCreate loads the frame named by
 * the COLLAGE extra and a texture masked to the canvas bitmap, then wires the toolbar, so each
 * editing path starts in onClick. Picking a frame section records selectedRect and opens a picker,
 * and the result returns through onActivityResult. mapRectToScreen writes scaleX and scaleY as a
 * side effect, which addPathLayer and relayoutLayers read right afterwards to map outline points
 * onto the screen. Saving captures the whole view once enough photos have been added.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Random;

import neon.text.frame.photoframes.glittertext.photomixer.util.BitmapDecoder;
import neon.text.frame.photoframes.glittertext.photomixer.util.SaveProgressDialog;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * GlitterTextActivity.java
 * <p/>
 * This class represents the main screen where user can edit photo
 */
public class GlitterTextActivity extends Activity implements View.OnClickListener, OnItemPickedListener, OnSizeChangedListener,
        FrameChooser {

    /**
     * Request codes passed to startActivityForResult. onActivityResult matches them on
     * requestCode, and only when the result is RESULT_OK.
     */
    private static final int PICK_IMAGE = 100;
    private static final int EDIT_IMAGE = 200;
    static final int FILTER_IMAGE = 101;
    static final int PICK_PATH_IMAGE = 105;
    /**
     * Display density read in onCreate; addTextLayer multiplies a base size of 35 by it, so a
     * density of 3.0 gives text 105 px high.
     */
    private float density;

    /**
     * Background color of the text preview, set by onBackgroundColorChanged and reset to 0 in
     * onCreate.
     */
    int backgroundColor;
    /**
     * Shadow color of the text preview, set by onShadowColorChanged; that method declares a local
     * of the same name, so it writes this field through this.shadowColor.
     */
    int shadowColor;
    /**
     * When true, onStickerSelected applies the chosen id as the canvas texture instead of adding a
     * sticker layer.
     */
    boolean useDirectTexture = false;
    boolean enabled = true;
    int alignment = 1;

    private ArrayList pendingLayers = new ArrayList();
    /**
     * Written only by mapRectToScreen, as a side effect of mapping a rectangle; callers that scale
     * outline points must call mapRectToScreen first or they read stale values.
     */
    private float scaleX;
    private float scaleY;


    private SeekBar seekBar;
    /**
     * Display size in pixels from getDisplaySize; used to bound image decoding and as the center
     * point for new text layers.
     */
    private Point screenSize;
    /**
     * 0 means no frame was requested. Any other value serves both as a drawable id and as the key
     * for frameApp.getCoordinates and FrameOutlineApplication.getShapes.
     */
    private int frameResId;
    boolean bitmapChanged;
    PhotoCanvasView photoCanvasView;
    /**
     * 1-based index of the frame section being filled, stored by onSizeChanged; addPathLayer and
     * addCutoutLayer subtract 1 before indexing the coordinate arrays.
     */
    private int selectedRect;

    String savedPath;
    Bitmap layerBitmap;
    private LinearLayout thumbnailContainer;
    /**
     * Drawable id of the texture tile, chosen at random in onCreate and reused by onCollageChanged
     * to rebuild the texture for a new frame.
     */
    private int textureRes;
    private FrameApplication frameApp;
    /**
     * Read from PHOTO_TYPE only when a COLLAGE extra is present, otherwise it stays 0; passed to
     * LayoutHelper.populateFrames to fill the frame list.
     */
    private int photoType;
    private String textFontName;
    private View drawPanel;
    private View stickerPanel;

    private View frameChangePanel;
    private LinearLayout textInputPanel;
    private View textTemplatesPanel;
    /**
     * Tap position recorded by onPicked for a photo layer; addCutoutLayer checks it against the
     * section outline before replacing that layer.
     */
    private PhotoItemInfo touchPoint;
    ImageLayer selectedLayer;
    SaveProgressDialog saveDialog;
    SaveProgressDialog flipDialog;
    private String[] placeholderNames = new String[]{"God", "God", "God", "God", "God", "God", "God",
            "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God",
            "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God",
            "God", "God"};
    /**
     * Paths relative to the assets folder, the form Typeface.createFromAsset expects.
     */
    String[] fontPaths = new String[]{"fonts/fnttxts01.ttf", "fonts/fnttxts02.otf", "fonts/fnttxts03.TTF",
            "fonts/fnttxts04.otf", "fonts/fnttxts05.ttf", "fonts/fnttxts06.otf", "fonts/fnttxts07.TTF",
            "fonts/fnttxts08.ttf", "fonts/fnttxts09.ttf", "fonts/fnttxts10.ttf", "fonts/fnttxts11.otf",
            "fonts/fnttxts12.ttf", "fonts/fnttxts13.ttf", "fonts/fnttxts14.otf", "fonts/fnttxts15.ttf",
            "fonts/fnttxts16.ttf", "fonts/fnttxts17.ttf", "fonts/fnttxts18.otf", "fonts/fnttxts19.ttf",
            "fonts/fnttxts20.ttf", "fonts/fnttxts21.ttf", "fonts/fnttxts22.ttf", "fonts/fnttxts23.ttf",
            "fonts/fnttxts24.ttf", "fonts/fnttxts25.otf", "fonts/fnttxts26.ttf", "fonts/fnttxts27.ttf",
            "fonts/fnttxts28.ttf", "fonts/fnttxts29.otf", "fonts/fnttxts30.otf", "fonts/fnttxts31.ttf",
            "fonts/fnttxts32.ttf", "fonts/fnttxts33.otf", "fonts/fnttxts34.otf", "fonts/fnttxts35.ttf",
            "fonts/fnttxts36.ttf", "fonts/fnttxts37.ttf", "fonts/fnttxts38.ttf", "fonts/fnttxts39.ttf"};
    private SharedPreferences prefs;
    GridView shadowColorGrid;
    SwatchAdapter swatchAdapter;
    ImageView stickerImageView;
    private Dialog stickerDialog;
    private GridView gridView;
    StickerAdapter stickerAdapter;
    private LinearLayout effectBar;
    /**
     * Starts at 1 and advances by one per addPathLayer call. The save button requires layerCounter
     * > getNumberOfRectInFrame(), so a frame with 3 sections needs 3 photos added (counter 4)
     * before saving proceeds.
     */
    private int layerCounter = 1;
    private LinearLayout toolbar;
    private EditText textInput;

    ImageView keyboardIcon;
    ImageView styleIcon;
    ImageView textColorIcon;
    ImageView backColorIcon;
    ImageView shadowIcon;
    ImageView alignIcon;
    ImageView okIcon;

    // Font
    Xpqetrasajo1 textView;
    Dialog textDialog;
    GridView fontGrid;
    FontAdapter fontListAdapter;
    ColorAdapter colorListAdapter;
    int textColorCode;
    GridView textColorGrid;
    PanelAdapter backColorAdapter;
    GridView backColorGrid;
    LinearLayout backOpacityBar;
    LinearLayout shadowOpacityBar;
    FontAdapter styleAdapter;

    /**
     * Order matters here: the canvas view must have its frame set up by initFrame before
     * makeTiledTexture reads getBitmap(), and screenSize must exist before initFrame receives it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loadasdf1);
        backgroundColor = 0;
        shadowColor = 0;
        // Two preference stores are in use: "myshare" through prefs and prefsEditor, and the
        // default preferences that hold the color keys read below and in openColorPicker.
        prefs = getSharedPreferences("myshare", 0);
        prefsEditor = prefs.edit();
        AppState.editorStarted = true;
        // The ad is built and starts loading at once, so by the time showAd runs a loaded ad may
        // be ready; if not, showAd requests it again.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new InterstitialListener(this));
        loadAd();

        context = this;
        // Temp and save folders are created when missing; the result of mkdirs is not checked, so
        // a failure surfaces later when files are written.
        cacheDir = new File(AppState.tempPath);
        if (!cacheDir.exists()) {

            cacheDir.mkdirs();
        }
        File saveDirectory = new File(AppState.savePath);
        if (!saveDirectory.exists()) {
            saveDirectory.mkdirs();
        }


        frameApp = new FrameApplication();
        frameChangePanel = findViewById(R.id.chngerlayoute);
        frameResId = 0;

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Both extras are read only when COLLAGE is present; without it frameResId and photoType
        // keep 0 and no frame bitmap is loaded.
        if (extras != null && extras.containsKey("COLLAGE")) {
            photoType = extras.getInt("PHOTO_TYPE");
            frameResId = extras.getInt("COLLAGE");
        }

        toolbar = findViewById(R.id.fotexture);
        toolbar.setVisibility(View.VISIBLE);
        photoCanvasView = findViewById(R.id.imscrtos);
        photoCanvasView.setOnTapListener(this);
        photoCanvasView.setOnButtonClickListener(this);
        // The drawing color is restored from default preferences key color_1, with a fixed ARGB
        // fallback when nothing has been saved yet.
        int savedColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", 0xFFF31919);
        photoCanvasView.setDrawColor(savedColor);
        seekBar = findViewById(R.id.skbartxts);
        // The size bar runs from 0 to 50 and starts at 10; TextSizeListener reacts to its changes.
        seekBar.setMax(50);
        seekBar.setProgress(10);
        seekBar.setOnSeekBarChangeListener(new TextSizeListener(this));
        layoutToggle = findViewById(R.id.layoutchnge);
        toolbarToggle = findViewById(R.id.imgnbareks);

        textTemplatesPanel = findViewById(R.id.chngerlayoutc);
        stickerPanel = findViewById(R.id.chngerlayoutd);
        effectBar = findViewById(R.id.edfiotssd);

        thumbnailContainer = findViewById(R.id.liidsrey);
        populateThumbnails();
        textTemplatesPanel.setVisibility(View.GONE);
        drawPanel = findViewById(R.id.chngerlayouta);
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        // Computed before any bitmap is loaded, since initFrame and later decodes take screenSize.
        screenSize = getDisplaySize(display);

        // The pads image is decoded with inScaled false, so its pixel size matches the resource
        // file rather than the screen density.
        Bitmap padsBitmap = loadScaledBitmap(R.drawable.pads, false);
        // A frameResId of 0 means no COLLAGE extra was given, so no frame bitmap is loaded here.
        // Any other value is used directly as a drawable resource id.
        if (frameResId != 0) {
            frameBitmap = loadScaledBitmap(frameResId, true);

            photoCanvasView.setFrameBitmap(frameBitmap);
            photoCanvasView.invalidate();
        }

        textInput = findViewById(R.id.edioborxs);
        setupTextListeners();
        pendingLayers.clear();
        textInputPanel = findViewById(R.id.chngerlayoutb);
        textInputPanel.setVisibility(View.INVISIBLE);
        // initFrame gets the frame id, the pads bitmap and the screen size; after this the canvas
        // bitmap exists and can be used as a mask.
        photoCanvasView.initFrame(frameResId, padsBitmap, screenSize);

        density = getResources().getDisplayMetrics().density;

        // Two separate random draws happen: the first only decides whether the fixed
        // texturebackgrounds02 is used, otherwise textureRes comes from a second, independent
        // draw.
        if (pickRandom(ThumbnailIds.ids) == R.drawable.txtpltfont) {
            textureRes = R.drawable.texturebackgrounds02;
        } else {
            textureRes = pickRandom(ThumbnailIds.ids);
        }
        // The texture is tiled over the canvas bitmap's area, emptied wherever that bitmap's pixel
        // is 0, and then given a dark blurred halo before being set.
        photoCanvasView.setTexture(makeBlurShadow(makeTiledTexture(textureRes)));
        photoCanvasView.invalidate();
        LinearLayout frameListLayout = findViewById(R.id.liouterlinsd);

        // Passing this as the chooser routes frame picks from the list back to onCollageChanged.
        LayoutHelper.populateFrames(this, frameListLayout, this, photoType);
    }

    private void setupTextListeners() {
        textInput.addTextChangedListener(new TextChangeListener(this));

        textInput.setOnFocusChangeListener(new FocusListener(this));
    }

    /**
     * Uses the text field's window token, so it works only while textInput is attached to a
     * window.
     */
    final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
    }

    @SuppressLint("InflateParams")
    private void populateThumbnails() {
        if (thumbnailContainer != null) {
            thumbnailContainer.removeAllViews();
        }

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < ThumbnailIds.ids.length; ++i) {
            RelativeLayout layout1 = (RelativeLayout) layoutInflater.inflate(R.layout.loadasdo1, null);
            layout1.setId(i);
            layout1.setOnClickListener(new TextureClickListener3(this));
            ImageView image = layout1.findViewById(R.id.photorimgbtns);
            image.setImageResource(ThumbnailIds.ids[i]);
            thumbnailContainer.addView(layout1);
        }
    }

    /**
     * Returns a bitmap the size of the canvas bitmap, filled with the tile repeated in both
     * directions, then cleared wherever the canvas bitmap is fully zero. The drawable must be a
     * BitmapDrawable or the cast throws. A 400x600 canvas means two int arrays of 240000 entries
     * each held at once.
     */
    protected Bitmap makeTiledTexture(int id) {
        Bitmap canvasBitmap = photoCanvasView.getBitmap();
        int canvasWidth = canvasBitmap.getWidth();
        Rect dstRect = new Rect(0, 0, canvasWidth, canvasBitmap.getHeight());
        BitmapDrawable tileDrawable = (BitmapDrawable) this.getResources().getDrawable(id);
        tileDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        Bitmap tiledBitmap = Bitmap.createBitmap(dstRect.width(), dstRect.height(), Bitmap.Config.ARGB_8888);
        Canvas tiledCanvas = new Canvas(tiledBitmap);
        tileDrawable.setBounds(dstRect);
        tileDrawable.draw(tiledCanvas);
        int pixelCount = dstRect.width() * dstRect.height();
        int[] tiledPixels = new int[pixelCount];
        int[] canvasPixels = new int[pixelCount];
        canvasBitmap.getPixels(canvasPixels, 0, dstRect.width(), 0, 0, dstRect.width(), dstRect.height());
        tiledBitmap.getPixels(tiledPixels, 0, dstRect.width(), 0, 0, dstRect.width(), dstRect.height());
        for (int pixelIndex = 0; pixelIndex < canvasPixels.length; pixelIndex++) {
            // Only a pixel exactly equal to 0 counts as empty; a transparent pixel with nonzero
            // color bits, such as 0x00FFFFFF, still keeps the texture.
            if (canvasPixels[pixelIndex] == 0) tiledPixels[pixelIndex] = 0;
        }
        tiledBitmap.setPixels(tiledPixels, 0, dstRect.width(), 0, 0, dstRect.width(), dstRect.height());
        return tiledBitmap;
    }

    /**
     * extractAlpha with a SOLID blur of radius 15 returns a mask grown beyond the source's opaque
     * area, and offset receives where its top-left sits relative to the source. The mask is
     * painted black, then the source is drawn on top. The result keeps the source's size, so halo
     * pixels past the edges are cut off.
     */
    public Bitmap makeBlurShadow(Bitmap source) {
        int shadowWidth = source.getWidth();
        int shadowHeight = source.getHeight();
        Bitmap shadowBitmap = Bitmap.createBitmap(shadowWidth, shadowHeight, Bitmap.Config.ARGB_8888);
        Canvas shadowCanvas = new Canvas(shadowBitmap);
        shadowCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        paint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        Bitmap alphaBitmap = source.extractAlpha(paint, offset);
        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        shadowCanvas.drawBitmap(alphaBitmap, offset[0], offset[1], shadowPaint);
        // The mask is needed only for the single draw above, so it is recycled before returning.
        alphaBitmap.recycle();
        shadowCanvas.drawBitmap(source, 0, 0, null);
        return shadowBitmap;
    }

    /**
     * Same masking as makeTiledTexture, but the fill is one solid color instead of a repeated
     * tile.
     */
    protected Bitmap makeColorTexture(int color) {
        Bitmap referenceBitmap = photoCanvasView.getBitmap();
        Rect textureRect = new Rect(0, 0, referenceBitmap.getWidth(), referenceBitmap.getHeight());
        Bitmap colorTextureBitmap = Bitmap.createBitmap(textureRect.width(), textureRect.height(), Bitmap.Config.ARGB_8888);
        Canvas colorTextureCanvas = new Canvas(colorTextureBitmap);
        colorTextureCanvas.drawColor(color);
        int pixelCount = textureRect.width() * textureRect.height();
        int[] colorPixels = new int[pixelCount];
        int[] referencePixels = new int[pixelCount];
        referenceBitmap.getPixels(referencePixels, 0, textureRect.width(), 0, 0, textureRect.width(), textureRect.height());
        colorTextureBitmap.getPixels(colorPixels, 0, textureRect.width(), 0, 0, textureRect.width(), textureRect.height());
        for (int i = 0; i < referencePixels.length; i++) {
            if (referencePixels[i] == 0) {
                colorPixels[i] = 0;
            }
        }
        colorTextureBitmap.setPixels(colorPixels, 0, textureRect.width(), 0, 0, textureRect.width(), textureRect.height());
        return colorTextureBitmap;
    }

    @Deprecated
    @SuppressLint("NewApi")
    private static Point getDisplaySize(Display display) {
        Point point = new Point();
        try {
            display.getSize(point);
        } catch (java.lang.NoSuchMethodError ignore) { // should use deprecated methods
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }


    /**
     * RGB_565 is requested as the preferred config, at 2 bytes per pixel; scaled true lets the
     * decoder apply density scaling, so the same resource can come out larger on denser screens.
     */
    private Bitmap loadScaledBitmap(int id, boolean scaled) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (scaled) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(this.getResources(), id, options);
    }


    /**
     * Chooses which key openColorPicker reads: onClick sets it false for the drawing color button
     * and true for the text color button.
     */
    boolean useSecondColor;

    /**
     * Opens the color picker starting at the saved color, with alpha enabled, and passes the choice
     * to ColorPickListener along with the default preferences. Elsewhere in this class, "color_1" is
     * read as the drawing color and "color_2" as the text color.
     */
    public void openColorPicker() {

        // This local shadows the prefs field, which points at "myshare"; the color keys live in
        // the default preferences.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int color;
        if (useSecondColor) {
            color = prefs.getInt("color_2", 0xFFF31919);
        } else {
            color = prefs.getInt("color_1", 0xFFF31919);
        }

        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, color, true, new ColorPickListener(this, prefs));
        dialog.show();
    }

    @Override
    public void onPicked(Object photoInfo, PhotoItemInfo photoItemInfo, int metaInfo) {

        if (photoInfo == null) {

        } else if (photoInfo instanceof ImageLayer && !((ImageLayer) photoInfo).isSticker()) {

            // Stored before the dialog opens so that the replace path, which ends in
            // addCutoutLayer, can read both the layer and the tap point.
            selectedLayer = (ImageLayer) photoInfo;
            touchPoint = photoItemInfo;
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    android.graphics.Color.TRANSPARENT));
            dialog.setContentView(R.layout.loadasds1);
            // Back key presses do not close this dialog; each of its four click listeners receives
            // the dialog to close it.
            dialog.setCancelable(false);
            dialog.show();
            LinearLayout tabdialog = dialog.findViewById(R.id.dotabdilogs);
            LinearLayout replaceView = dialog.findViewById(R.id.phtooreplces);

            LinearLayout cancelView = dialog.findViewById(R.id.canslfotos);
            cancelView.setOnClickListener(new DismissClickListener6(this, dialog));
            LinearLayout flipView = dialog.findViewById(R.id.fliperliouter);
            flipView.setOnClickListener(new ExportClickListener(this, dialog, photoInfo));
            tabdialog.setOnClickListener(new OpenEditorClickListener(this, dialog, photoInfo));
            replaceView.setOnClickListener(new StartPickerClickListener(this, dialog));

        } else {
            // Reached for stickers and for any item that is not an ImageLayer, such as text
            // layers.
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.loadasdj1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    android.graphics.Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
            ImageView yesButton = dialog.findViewById(R.id.okayimgs);
            ImageView noButton = dialog.findViewById(R.id.noimaglinyers);
            yesButton.setOnClickListener(new RemoveItemClickListener(this, photoInfo, dialog));
            noButton.setOnClickListener(new DismissDialogListener(this, dialog));
            dialog.show();

        }
    }


    /**
     * Ubhais scales y by -1, turning the image upside down; Aaadis scales x by -1, mirroring it
     * left to right. Any other value, null included, returns src itself rather than a copy. A
     * flipped result keeps the same width and height and is filtered.
     */
    public static Bitmap flipBitmap(Bitmap src, FlipDirection type) {
        Matrix matrix = new Matrix();
        if (type == FlipDirection.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (type == FlipDirection.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return src;
        }
        Bitmap flippedBitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);

        return flippedBitmap;
    }


    final Point screenPixelSize() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }


    /**
     * Maps a rectangle from canvas bitmap coordinates to screen coordinates, taking the drawing
     * area as the screen minus twice the view's left and top margins. With screen 1080x1920,
     * bounds.left 40, bounds.top 200 and a 500x760 bitmap, the area is 1000x1520 and both scales
     * are 2.0, so a left/top of (100, 50) maps to (240, 300).
     */
    public RectF mapRectToScreen(Point size, RectF srcRect) {
        RectF destRect = new RectF();
        Bitmap bitmap = photoCanvasView.getBitmap();
        float screenWidth = size.x;
        float screenHeight = size.y;
        int bitmapHeight = bitmap.getHeight() / (3 - 2);
        int bitmapWidth = bitmap.getWidth() / (3 - 2);
        int canvasHeight = (int) (screenHeight - ((3 - 1) * photoCanvasView.bounds.top));
        int canvasWidth = (int) (screenWidth - ((3 - 1) * photoCanvasView.bounds.left));
        float yScale = (float) canvasHeight * 1f / (float) bitmapHeight * 1f;
        float xScale = (float) canvasWidth * 1f / (float) bitmapWidth * 1f;
        // These fields are the real output for outline mapping; addPathLayer and relayoutLayers
        // reuse them for every point of a section path.
        scaleX = xScale;
        scaleY = yScale;
        float left = srcRect.left * xScale + photoCanvasView.bounds.left;
        float top = srcRect.top * yScale + photoCanvasView.bounds.top;
        float right = srcRect.right * xScale + photoCanvasView.bounds.right;
        float bottom = srcRect.bottom * yScale + photoCanvasView.bounds.bottom;
        destRect.set(left, top, right, bottom);
        return destRect;

    }

    @Override
    public void onSizeChanged(int frameId, int sectionNumber) {

        selectedRect = sectionNumber;
        textInputPanel.setVisibility(View.GONE);
        drawPanel.setVisibility(View.GONE);
        photoCanvasView.setFreHandDrawMode(false);

        openGalleryPicker();

    }

    private void openGalleryPicker() {
        // Starts Xpqetrasajd1 for a result; the chosen image comes back in onActivityResult under
        // PICK_IMAGE as a "path" extra.
        Intent intent = new Intent(this, Xpqetrasajd1.class);
        startActivityForResult(intent, PICK_IMAGE);
    }

    /**
     * stickerResId is used directly as a drawable resource id. In the layer branch, stickerDialog
     * must already exist, as openStickerDialog creates it.
     */
    @Override
    public void onStickerSelected(int stickerResId) {
        // With direct texture on, no layer is created and stickerDialog is not touched, so that
        // branch works without the sticker dialog.
        if (useDirectTexture) {
            photoCanvasView.setTextureResource(stickerResId);
        } else {
            int stickerId = stickerResId;
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                    stickerId);
            // Decoded through the resources, so the sticker bitmap is density scaled like any
            // drawable.
            ImageLayer drawable = new ImageLayer(bitmap, getResources());
            photoCanvasView.addLayer(drawable);
            // Stickers are flagged so that onPicked and relayoutLayers treat them apart from photo
            // layers.
            drawable.setScalable(false);
            drawable.setSticker(true);
            // The canvas bitmap's width and height are handed to placeSticker as a two-element
            // array.
            int[] size = new int[]{photoCanvasView.getBitmap().getWidth(),
                    photoCanvasView.getBitmap().getHeight()};
            photoCanvasView.placeSticker(this, true, size);
            if (stickerDialog.isShowing()) {
                stickerDialog.dismiss();
            }
        }
        photoCanvasView.invalidate();
    }

    @Override
    public void onBackPressed() {
        handleBackNav();
    }

    public void onClickBack(View view) {
        handleBackNav();
    }

    public void addTextLayer() {
        // An empty or whitespace-free check is done through TextUtils.isEmpty; empty text only
        // shows a toast and adds no layer.
        photoCanvasView.setFreHandDrawMode(false);
        String userText = textInput.getText().toString();
        if (TextUtils.isEmpty(userText)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT)
                    .show();

        } else {
            int centerX = screenSize.x / 2;
            int centerY = screenSize.y / 2;

            Resources res = this.getResources();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            // The text color comes from default preferences key color_2, the key openColorPicker
            // reads when useSecondColor is true.
            int textColor = prefs.getInt("color_2", 0xFFF31919);

            String colorHex = colorToHex(textColor);
            int fontSize = (int) (35 * density);

            textLayer = new TextItem(userText, textFontName,
                    fontSize,
                    textColor, colorHex, res, getBaseContext());

            textLayer.setMovable(true);
            textLayer.setScalable(true);
            photoCanvasView.addLayer(textLayer);
            // The initial box is anchored on the screen center: with a 1080x1920 screen and
            // density 3.0, fontSize is 105 and the rect is left 330, top 910, right 640, bottom
            // 960.
            RectF rect = new RectF(
                    centerX - fontSize * 2, centerY - 50,
                    centerX + 100, centerY);
            photoCanvasView
                    .placeLayer(this, rect, null);

            photoCanvasView.invalidate();
        }

    }

    @Override
    protected void onDestroy() {
        // Removes the temp folder under external storage before destruction; any exception is
        // swallowed so super.onDestroy always runs.
        try {
            FileUtils.deleteRecursive(Environment
                    .getExternalStorageDirectory()
                    + "/dcim/" + AppState.folderName + "/temp");
        } catch (Exception i) {
        }
        super.onDestroy();
    }

    /**
     * The most recent text layer added by addTextLayer.
     */
    private TextItem textLayer;


    /**
     * Replaces the layer object with a new image from path, but only if touchPoint (the last tap
     * recorded by onPicked) lies inside outline p. The replacement is fixed in place and keeps the
     * old layer's link.
     */
    void addCutoutLayer(String path, Path p,
                                Object object) {

        float[][] framePoints = frameApp.getCoordinates(frameResId);

        // Section anchor for the 1-based selectedRect; the RectF built from it has zero width and
        // height, marking a single point.
        float canvasX = framePoints[selectedRect - 1][0];
        float canvasY = framePoints[selectedRect - 1][1];
        RectF canvasRectF = new RectF(canvasX - 0, canvasY - 0, canvasX + 0, canvasY + 0);

        // The new image is decoded with the screen size as its bound.
        Bitmap bitmap = BitmapDecoder.decode(this, screenSize.x, screenSize.y, true, null, path);

        // Besides the rectangle, this call refreshes scaleX and scaleY.
        RectF screenRect = mapRectToScreen(screenSize, canvasRectF);

        Region clipRegion = new Region();
        RectF rectF = new RectF();
        p.computeBounds(rectF, true);
        // The region is the path clipped to its own bounding box, so contains tests whether the
        // tap falls inside the outline itself, not just its box.
        clipRegion.setPath(p, new Region((int) (rectF.left), (int) (rectF.top), (int) (rectF.right), (int) (rectF.bottom)));
        for (int i = 0; i < framePoints.length; i++) {

            // The tap is read from touchPoint, so onPicked must have run for a photo layer before
            // this method.
            int x = (int) touchPoint.getX();
            int y = (int) touchPoint.getY();
            if (clipRegion.contains(x, y)) {

                ImageLayer drawable = new ImageLayer(bitmap, this.getResources());
                drawable.setFrameRect(canvasRectF);

                // The old layer's link is read before it is removed from getImages(), falling back
                // to a canvas lookup; it is reattached to the new layer after the add.
                LayerLink link = ((ImageLayer) object).getLink();
                if (link == null) {
                    link = photoCanvasView.findLink(object);
                }
                photoCanvasView.getImages().remove(object);
                drawable.setImagePath(path);
                drawable.setSticker(false);
                // The replacement is fixed to its section, like layers added by addPathLayer.
                drawable.setMovable(false);
                photoCanvasView.addLayer(drawable);
                photoCanvasView.placeLayer(this.getBaseContext(), screenRect, p);
                if (link != null) {
                    drawable.setLink(link);
                }

                break;
            }
        }

    }

    /**
     * Adds the picked image as a fixed (not movable) layer, clipped to frame section selectedRect.
     * selectedRect is 1-based, as set by onSizeChanged.
     */
    void addPathLayer(String path) {
        // Coordinates and outline shapes are looked up by the same frameResId, and both are
        // indexed with selectedRect - 1.
        float[][] framePoints = frameApp.getCoordinates(frameResId);
        float[][][] framePaths = FrameOutlineApplication.getShapes(frameResId);
        Path p2 = new Path();

        float canvasX = framePoints[selectedRect - 1][0];
        float canvasY = framePoints[selectedRect - 1][1];
        RectF canvasRectF = new RectF(canvasX - 0, canvasY - 0, canvasX + 0, canvasY + 0);

        Bitmap bitmap = BitmapDecoder.decode(this, screenSize.x, screenSize.y, true, null, path);

        // Must run before the path loop below, because it sets the scaleX and scaleY the loop
        // multiplies by.
        RectF screenRect = mapRectToScreen(screenSize, canvasRectF);
        // m marks the first point: it starts the path with moveTo and every later point adds a
        // line. With scale 2.0 and bounds (40, 200), point (10, 20) lands at (60, 240). The path
        // is not explicitly closed.
        boolean m = true;
        float[][] points = framePaths[selectedRect - 1];
        for (int i = 0; i < points.length; i++) {
            if (m) {
                m = !m;
                p2.moveTo(points[i][0] * scaleX + photoCanvasView.bounds.left, points[i][1] * scaleY + photoCanvasView.bounds.top);

            } else {
                p2.lineTo(points[i][0] * scaleX + photoCanvasView.bounds.left, points[i][1] * scaleY + photoCanvasView.bounds.top);
            }

        }

        ImageLayer pendingLayer = new ImageLayer(bitmap, this.getResources());

        pendingLayer.setFrameRect(canvasRectF);
        pendingLayer.setSticker(false);
        pendingLayer.setImagePath(path);
        pendingLayer.setMovable(false);
        photoCanvasView.addLayer(pendingLayer);
        photoCanvasView.placeLayer(this.getBaseContext(), screenRect, p2);
        // Sections are 0-based on the canvas view, hence the - 1 here as well.
        photoCanvasView.setFrameSection(selectedRect - 1);
        photoCanvasView.setLayerNumber(layerCounter++);
        layerCounter = layerCounter++;
    }

    /**
     * Reassigns existing photo layers to the sections of a new frame in list order. Layers beyond
     * the new frame's shape count are skipped, so moving 4 photos into a 3-section frame keeps the
     * first 3. Only non-sticker ImageLayers from the copy are added back after clearLayers.
     */
    private void relayoutLayers(int frameResId) {

        float[][] framePoints = frameApp.getCoordinates(frameResId);
        float[][][] framePaths = FrameOutlineApplication.getShapes(frameResId);

        // The copy is taken before clearLayers so the loop still has the layers once the canvas
        // list is emptied.
        ArrayList images = new ArrayList(photoCanvasView.getImages());
        photoCanvasView.clearLayers();
        int framepointIndex = 0;
        for (Object item : images) {
            if (item instanceof ImageLayer) {
                if (!((ImageLayer) item).isSticker()) {
                    ImageLayer layer = (ImageLayer) item;
                    // The bound is checked against framePaths, yet framePoints is indexed with the
                    // same counter, so both arrays need matching lengths.
                    if (!(framepointIndex < framePaths.length)) {
                        continue;
                    }

                    float canvasX = framePoints[framepointIndex][0];
                    float canvasY = framePoints[framepointIndex][1];
                    RectF canvasRectF = new RectF(canvasX - 0, canvasY - 0, canvasX + 0, canvasY + 0);


                    RectF screenRect = mapRectToScreen(screenSize, canvasRectF);
                    boolean m = true;
                    Path p2 = new Path();
                    float[][] points = framePaths[framepointIndex];
                    for (int i = 0; i < points.length; i++) {
                        if (m) {
                            m = !m;
                            p2.moveTo(points[i][0] * scaleX + photoCanvasView.bounds.left, points[i][1] * scaleY + photoCanvasView.bounds.top);

                        } else {
                            p2.lineTo(points[i][0] * scaleX + photoCanvasView.bounds.left, points[i][1] * scaleY + photoCanvasView.bounds.top);
                        }

                    }


                    // Here the frame rect is the mapped screen rect, while addPathLayer stores the
                    // unmapped canvas rect.
                    layer.setFrameRect(screenRect);
                    layer.setMovable(false);

                    photoCanvasView.addLayer(layer);
                    photoCanvasView.placeLayer(this.getBaseContext(), screenRect, p2);
                    photoCanvasView.setFrameSection(framepointIndex);
                    photoCanvasView.invalidate();
                    framepointIndex++;
                }
            }
        }


    }

    /**
     * Each back press closes only the first visible panel in this fixed order; the activity
     * finishes only when none are showing.
     */
    private void handleBackNav() {
        photoCanvasView.setFreHandDrawMode(false);
        photoCanvasView.setFreHandDrawMode(false);
        if (textInputPanel.isShown()) {
            textInputPanel.setVisibility(View.GONE);
        } else if (drawPanel.isShown()) {
            drawPanel.setVisibility(View.GONE);
        } else if (textTemplatesPanel.isShown()) {
            textTemplatesPanel.setVisibility(View.GONE);
        } else if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
        } else if (effectBar.isShown()) {
            effectBar.setVisibility(View.GONE);
        } else if (frameChangePanel.isShown()) {
            frameChangePanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }

    }

    /**
     * %06X only sets a minimum width, so a color with alpha keeps it: 0xFFF31919 formats as
     * "#FFF31919", eight digits.
     */
    private String colorToHex(int color) {
        return String.format("#%06X", Integer.valueOf(color & 0xFFFFFFFF));
    }

    /**
     * Draws the canvas view at its current size; the view must already be laid out, since a zero
     * width or height makes createBitmap throw.
     */
    private Bitmap captureCanvas() {
        Bitmap bitmap = Bitmap.createBitmap(photoCanvasView.getWidth(),
                photoCanvasView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c2 = new Canvas(bitmap);
        photoCanvasView.draw(c2);
        return bitmap;
    }

    private Bitmap frameBitmap;


    @Override
    public void onCollageChanged(int index) {
        if (frameResId != index) {
            frameResId = index;
            Bitmap frameBitmap1 = loadScaledBitmap(frameResId, true);
            // The frame is swapped before the texture is rebuilt, so masking reads the canvas
            // bitmap as it stands after the change; relayoutLayers then moves photos into the new
            // sections.
            photoCanvasView.changeFrame(frameBitmap1, frameResId);
            photoCanvasView.setTexture(makeBlurShadow(makeTiledTexture(textureRes)));
            relayoutLayers(frameResId);
            photoCanvasView.invalidate();
        }
        frameChangePanel.setVisibility(View.GONE);
        layoutToggle.setImageResource(R.drawable.selctorefada);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The outer switch is on resultCode; any result other than RESULT_OK marks this activity's
        // own result as RESULT_CANCELED.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case FILTER_IMAGE:
                        try {
                            // A null data or missing extras throws here and lands in the catch
                            // below, which only prints the stack trace.
                            String pic = data.getExtras().getString("savepath");
                            if (pic != null) {
                                new LoadSaveTask(this, pic)
                                        .execute(new String[]{pic});

                            }
                        } catch (Exception f) {
                            f.printStackTrace();
                        }
                        break;
                    case PICK_PATH_IMAGE:
                        if (resultCode == RESULT_OK) {
                            if (data == null)
                                return;
                            // The picker returns the chosen image's location in the "path" extra;
                            // nothing starts when it is missing.
                            String imagePath = data.getStringExtra("path");
                            if (imagePath != null) {
                                new LoadPathTask(this, imagePath)
                                        .execute(new String[]{imagePath});
                            }
                        }
                        break;
                    case PICK_IMAGE:
                        if (resultCode == RESULT_OK) {
                            if (data == null)
                                return;
                            String imagePath = data.getStringExtra("path");
                            if (imagePath != null) {
                                new LoadImageTask(this)
                                        .execute(new String[]{imagePath});
                            }
                        }
                        break;
                    case EDIT_IMAGE:
                        // Defaults to true when no extras are returned.
                        boolean changed = true;
                        Intent intent = data;
                        if (intent != null) {
                            Bundle extras = intent.getExtras();
                            if (extras != null) {
                                changed = extras.getBoolean("bitmapchanged");
                            }
                        }
                        break;

                }
                break;
            default:
                setResult(RESULT_CANCELED);
        }
    }

    private ImageView toolbarToggle;
    private ImageView layoutToggle;

    @Override
    public void onClick(View v) {
        // Each opening branch below hides the other panels first and resets the toolbar icons, so
        // the newly opened panel is the one shown.
        if (v.getId() == R.id.photofilter) {

            if (drawPanel.isShown()) {
                photoCanvasView.setFreHandDrawMode(false);
                drawPanel.setVisibility(View.GONE);
            } else {
                photoCanvasView.setFreHandDrawMode(true);
                textInputPanel.setVisibility(View.GONE);
                textTemplatesPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                effectBar.setVisibility(View.GONE);
                frameChangePanel.setVisibility(View.GONE);

                drawPanel.setVisibility(View.VISIBLE);
                // The slide animation is started after the panel is made visible.
                Animation at = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf);
                drawPanel.startAnimation(at);

            }
            toolbarToggle.setImageResource(R.drawable.selctorefadwi);
            layoutToggle.setImageResource(R.drawable.selctorefada);

        } else if (v.getId() == R.id.imstickerts) {
            photoCanvasView.setFreHandDrawMode(false);
            if (stickerPanel.getVisibility() == View.VISIBLE) {

                stickerPanel.setVisibility(View.GONE);
            } else {
                textInputPanel.setVisibility(View.GONE);
                effectBar.setVisibility(View.GONE);
                textTemplatesPanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                frameChangePanel.setVisibility(View.GONE);
                // The sticker panel stays hidden here; stickers are chosen in the full-screen
                // dialog that openStickerDialog builds.
                openStickerDialog();
                toolbarToggle.setImageResource(R.drawable.selctorefadwi);
                layoutToggle.setImageResource(R.drawable.selctorefada);
            }
        } else if (v.getId() == R.id.sviroasd) {
            photoCanvasView.setFreHandDrawMode(false);
            if (stickerPanel.getVisibility() == View.VISIBLE) {

                stickerPanel.setVisibility(View.GONE);
            } else {
                textInputPanel.setVisibility(View.GONE);
                effectBar.setVisibility(View.GONE);
                textTemplatesPanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                frameChangePanel.setVisibility(View.GONE);
                toolbarToggle.setImageResource(R.drawable.selctorefadwi);
                layoutToggle.setImageResource(R.drawable.selctorefada);
            }
        } else if (v.getId() == R.id.imgstickergirs) {

            stickerPanel.setVisibility(View.GONE);
            toolbarToggle.setImageResource(R.drawable.selctorefadwi);
            layoutToggle.setImageResource(R.drawable.selctorefada);
        } else if (v.getId() == R.id.layoutchnge) {
            photoCanvasView.setFreHandDrawMode(false);
            if (frameChangePanel.getVisibility() == View.VISIBLE) {
                frameChangePanel.setVisibility(View.GONE);
                layoutToggle.setImageResource(R.drawable.selctorefada);

            } else {
                textInputPanel.setVisibility(View.GONE);
                effectBar.setVisibility(View.GONE);
                textTemplatesPanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                frameChangePanel.setVisibility(View.VISIBLE);

                Animation at = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf);
                frameChangePanel.startAnimation(at);

                layoutToggle.setImageResource(R.drawable.selctorefadb);
                toolbarToggle.setImageResource(R.drawable.selctorefadwi);
            }
        } else if (v.getId() == R.id.imgnbareks) {
            photoCanvasView.setFreHandDrawMode(false);
            if (textTemplatesPanel.getVisibility() == View.VISIBLE) {
                textTemplatesPanel.setVisibility(View.GONE);
                toolbarToggle.setImageResource(R.drawable.selctorefadwi);

            } else {
                Animation at = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf);
                textTemplatesPanel.startAnimation(at);
                textInputPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                effectBar.setVisibility(View.GONE);
                frameChangePanel.setVisibility(View.GONE);
                textTemplatesPanel.setVisibility(View.VISIBLE);
                drawPanel.setVisibility(View.GONE);
                toolbarToggle.setImageResource(R.drawable.selctorefadwh);
                layoutToggle.setImageResource(R.drawable.selctorefada);
            }

        } else if (v.getId() == R.id.imcolimgers) {
            textTemplatesPanel.setVisibility(View.GONE);
            toolbarToggle.setImageResource(R.drawable.selctorefadwi);
            layoutToggle.setImageResource(R.drawable.selctorefada);
        } else if (v.getId() == R.id.txtfonttsd) {
            photoCanvasView.setFreHandDrawMode(false);
            if (textInputPanel.getVisibility() == View.VISIBLE) {
                textInputPanel.setVisibility(View.GONE);
            } else {

                effectBar.setVisibility(View.GONE);
                textTemplatesPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                frameChangePanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                openFontDialog();
                toolbarToggle.setImageResource(R.drawable.selctorefadwi);
                layoutToggle.setImageResource(R.drawable.selctorefada);
            }
        } else if (v.getId() == R.id.colotsts) {
            photoCanvasView.setFreHandDrawMode(true);
            // Freehand mode is switched on before undo, so the drawing state stays active after
            // removing the last stroke.
            photoCanvasView.undoDrawing();
            toolbarToggle.setImageResource(R.drawable.selctorefadwi);
            layoutToggle.setImageResource(R.drawable.selctorefada);
        } else if (v.getId() == R.id.cliktxtsdf) {
            photoCanvasView.setFreHandDrawMode(true);
            photoCanvasView.clearDrawing();
            toolbarToggle.setImageResource(R.drawable.selctorefadwi);
            layoutToggle.setImageResource(R.drawable.selctorefada);
        } else if (v.getId() == R.id.oaytxs) {
            photoCanvasView.setFreHandDrawMode(false);
            if (drawPanel.isShown()) {
                drawPanel.setVisibility(View.GONE);
            }
            toolbarToggle.setImageResource(R.drawable.selctorefadwi);
            layoutToggle.setImageResource(R.drawable.selctorefada);
        } else if (v.getId() == R.id.sshoeimgers) {
            photoCanvasView.setFreHandDrawMode(true);

            if (seekBar.isShown()) {
                seekBar.setVisibility(android.view.View.INVISIBLE);
            } else {
                seekBar.setVisibility(android.view.View.VISIBLE);
            }
            toolbarToggle.setImageResource(R.drawable.selctorefadwi);
            layoutToggle.setImageResource(R.drawable.selctorefada);
        } else if (v.getId() == R.id.sectats) {
            photoCanvasView.setFreHandDrawMode(true);
            useSecondColor = false;
            openColorPicker();
            toolbarToggle.setImageResource(R.drawable.selctorefadwi);
            layoutToggle.setImageResource(R.drawable.selctorefada);
        } else if (v.getId() == R.id.btnimgesd) {
            // The input panel closes and the effect bar appears even when addTextLayer refused
            // empty text.
            addTextLayer();
            textInputPanel.setVisibility(View.INVISIBLE);
            Animation ab = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimi);
            textInputPanel.startAnimation(ab);
            effectBar.setVisibility(View.VISIBLE);
            toolbarToggle.setImageResource(R.drawable.selctorefadwi);
            layoutToggle.setImageResource(R.drawable.selctorefada);
        } else if (v.getId() == R.id.imcolorviers) {
            photoCanvasView.setFreHandDrawMode(false);
            useSecondColor = true;
            openColorPicker();
            toolbarToggle.setImageResource(R.drawable.selctorefadwi);
            layoutToggle.setImageResource(R.drawable.selctorefada);
        } else if (v.getId() == R.id.efctslfs) {
            effectBar.setVisibility(View.GONE);
            toolbarToggle.setImageResource(R.drawable.selctorefadwi);
            layoutToggle.setImageResource(R.drawable.selctorefada);

        } else if (v.getId() == R.id.svacratoins) {
            try {
                // Saving needs more added photos than the frame has sections; see layerCounter.
                // Any exception from capture or save is swallowed and the click simply ends.
                if (layerCounter > photoCanvasView.getNumberOfRectInFrame()) {
                    AppState.resultBitmap = captureCanvas();
                    saveCollage();
                } else {
                    Toast.makeText(this, "Please Add photo and create Photo Frame !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception ex) {
                return;
            }
        }
    }

    private SeekBar opacitySeekBar;

    private SeekBar shadowSeekBar;


    @SuppressLint("NewApi")
    private void openFontDialog() {

        // A new full-screen dialog is built on every call, and the preview, grids and seek bars
        // are re-bound to its views, so these fields always refer to the latest dialog.
        textDialog = new Dialog(this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.loadxasdh1);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
        RelativeLayout linear = textDialog.findViewById(R.id.colfnots);
        ViewGroup.LayoutParams layoutParams = linear.getLayoutParams();
        // The panel takes a fixed share of the screen height: 1920 / 2.2 gives 872 after
        // truncation.
        layoutParams.height = (int) (ScreenMetrics.screenHeight / 2.2);
        keyboardIcon = textDialog.findViewById(R.id.imcviersd);
        styleIcon = textDialog.findViewById(R.id.stylersds);
        textColorIcon = textDialog.findViewById(R.id.colotxts);
        backColorIcon = textDialog.findViewById(R.id.backcoltxts);
        shadowIcon = textDialog.findViewById(R.id.shodicolors);
        alignIcon = textDialog.findViewById(R.id.txtliersd);
        okIcon = textDialog.findViewById(R.id.colookays);
        textView = textDialog.findViewById(R.id.shoeditr);
        fontGrid = textDialog.findViewById(R.id.gritxtsd);
        textColorGrid = textDialog.findViewById(R.id.colotgrids);
        shadowColorGrid = textDialog.findViewById(R.id.gricolors);

        backColorGrid = textDialog.findViewById(R.id.gridoldf);
        backOpacityBar = textDialog.findViewById(R.id.linkabkers);
        shadowOpacityBar = textDialog.findViewById(R.id.bolerods);

        // The color handlers below call setProgress on these bars, so this dialog must have been
        // opened before any of them runs.
        opacitySeekBar = textDialog.findViewById(R.id.sekbropcitys);
        shadowSeekBar = textDialog.findViewById(R.id.shreolsdf);
        textView.setGravity(Gravity.CENTER);
        opacitySeekBar.setOnSeekBarChangeListener(new BackgroundOpacityListener(this));
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowOpacityListener(this));

        backColorIcon.setOnClickListener(new BackColorListener(this));
        shadowIcon.setOnClickListener(new ShadowColorListener(this));
        alignIcon.setOnClickListener(new TextLayerListener(this));
        textColorIcon.setOnClickListener(new TextColorListener(this));
        styleIcon.setOnClickListener(new StyleListener(this));
        keyboardIcon.setOnClickListener(new ColorIconListener(this));
        okIcon.setOnClickListener(new ColorOkListener(this));
        ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE)).
                toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Static so code outside this activity can close the keyboard for any attached view.
     */
    public static void hideKeyboardFor(Context context, View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Each call replaces stickerDialog with a new dialog, so onStickerSelected dismisses the most
     * recent one.
     */
    private void openStickerDialog() {
        stickerDialog = new Dialog(this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.loadasdv1);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        gridView = stickerDialog.findViewById(R.id.gristickers);
        stickerAdapter = new StickerAdapter(this, R.layout.loadxasdc1,
                DrawableIds.stickers, this);
        gridView.setAdapter(stickerAdapter);

        stickerImageView = (ImageView) stickerDialog
                .findViewById(R.id.imgstcka1);
        sticker8View = (ImageView) stickerDialog
                .findViewById(R.id.imgstcka8);
        sticker2View = (ImageView) stickerDialog
                .findViewById(R.id.imgstcka2);
        sticker5View = (ImageView) stickerDialog
                .findViewById(R.id.imgstcka5);
        sticker7View = (ImageView) stickerDialog
                .findViewById(R.id.imgstcka7);


        stickerImageView.setOnClickListener(new Sticker1Listener(this));
        sticker8View.setOnClickListener(new Sticker8Listener(this));
        sticker2View.setOnClickListener(new Sticker2Listener(this));
        sticker5View.setOnClickListener(new Sticker5Listener(this));
        sticker7View.setOnClickListener(new Sticker7Listener(this));
        stickerDialog.show();
    }

    ImageView sticker8View;
    ImageView sticker2View;
    ImageView sticker5View;
    ImageView sticker7View;


    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private static File cacheDir;
    InterstitialAd interstitialAd;

    /**
     * Shows the ad only once it has loaded; otherwise it asks for another load and shows nothing
     * this time.
     */
    final void showAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadAd();
        }
    }

    /**
     * Depends on interstitialAd having been created in onCreate; a request is sent only when no ad
     * is loaded yet.
     */
    final void loadAd() {
        if (!interstitialAd.isLoaded()) {
            // Every request is tagged for child-directed treatment.
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(
                    true).build();
            interstitialAd.loadAd(adRequest);
        }
    }


    Context context;
    SharedPreferences.Editor prefsEditor;

    @Override
    public void onFontSelected(Object typeface) {
        Typeface temp = Typeface.createFromAsset(getAssets(), typeface.toString());
        textView.setTypeface(temp);
    }

    @Override
    public void onTextColorChanged(int color) {
        int textColor = Color.parseColor("#123123");
        if (textColor == color) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickListener(this));
            dialog.show();
        } else {
            textView.setTextColor(color);

        }
    }


    @Override
    public void onBackgroundColorChanged(int color) {
        // Opacity goes back to fully opaque whenever a background color is chosen, first: the
        // bar's listener repaints from backgroundColor, so a later reset would turn a clear black.
        opacitySeekBar.setProgress(255);
        // Two sentinel values are checked in turn: the one parsed from "#f2f1f0" opens a picker,
        // and the one parsed from "#123123" clears the background to transparent.
        int backColor = Color.parseColor("#f2f1f0");
        if (backColor == color) {

            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this,
                    Color.RED, true, new BackColorPickListener(this));

            dialog.show();
        } else {
            int transColor = Color.parseColor("#123123");
            if (transColor == color) {
                backgroundColor = Color.TRANSPARENT;
                textView.setBackgroundColor(Color.TRANSPARENT);
            } else {
                backgroundColor = color;
                textView.setBackgroundColor(color);
            }

        }
    }

    /**
     * A view that has never been measured is measured without limits and laid out at the origin,
     * so it renders at its natural size; a view with zero natural size makes createBitmap throw.
     */
    public static Bitmap captureView(View v) {
        Bitmap b = null;
        if (v.getMeasuredHeight() <= 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            b = Bitmap.createBitmap(v.getMeasuredWidth(),
                    v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
        } else {
            b = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
        }
        return b;

    }

    @Override
    public void onShadowColorChanged(int color) {
        shadowSeekBar.setProgress(255);
        int shadowColor = Color.parseColor("#f2f1f0");
        if (shadowColor == color) {

            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this,
                    Color.RED, true, new ShadowColorPickListener(this));
            dialog.show();
        } else {
            int transColor = Color.parseColor("#123123");
            if (transColor == color) {
                this.shadowColor = Color.TRANSPARENT;

                textView.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
            } else {
                this.shadowColor = color;
                textView.setShadowLayer(0.01f, -3, 3, color);
            }

        }
    }


    /**
     * Returns a uniformly chosen element using a fresh Random on each call; an empty array makes
     * nextInt(0) throw IllegalArgumentException.
     */
    public static int pickRandom(int[] array) {
        int rnd = new Random().nextInt(array.length);
        return array[rnd];
    }


    /**
     * Saves AppState.resultBitmap, which the save button sets from captureCanvas just before
     * calling this; the progress dialog is shown before the background task starts.
     */
    public void saveCollage() {
        try {
            if (false) {
                throw new FileNotFoundException();
            }
            saveDialog = new SaveProgressDialog(this);
            saveDialog.setMessage("Save Photo...");
            saveDialog.show();
            saveBitmapAsync(AppState.resultBitmap);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs SaveImageTask with the activity passed both as context and as its second argument, and
     * with no task parameters.
     */
    private void saveBitmapAsync(Bitmap bitmap) {
        new SaveImageTask(this, this, bitmap).execute(new Void[0]);
    }

}
