/*
 * Runs a photo-frame editor: a frame bitmap chosen by the COLLAGE extra is shown in a
 * PhotoCanvasView, and each slot of the frame is filled with a photo clipped to a polygon outline
 * built from FrameOutlineApplication shapes. Stickers, text items and freehand drawing go on top,
 * and a random tiled texture, masked to the frame and given a black halo, sits behind. The canvas
 * and the grids call back into this activity (onSizeChanged, onPicked, onStickerSelected,
 * onCollageChanged and the font and colour callbacks), and those callbacks add, replace or
 * re-place layers. frameIndex, scaleX/scaleY and layerCounter carry shared state between these
 * calls: mapRectToCanvas must run before an outline path is built, because it sets the scale the
 * path uses. Saving captures the whole canvas view and hands it to a background task.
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
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Random;

import neon.text.frame.photoframes.glittertext.photomixer.casscading.BlurHelper;
import neon.text.frame.photoframes.glittertext.photomixer.bluereffect.TouchImageView;
import neon.text.frame.photoframes.glittertext.photomixer.config.DisplayConfig;
import neon.text.frame.photoframes.glittertext.photomixer.util.BitmapDecoder;
import neon.text.frame.photoframes.glittertext.photomixer.util.SaveProgressDialog;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The activity is the listener for the canvas, the sticker grid, the thumbnail strip and the text
 * editor dialog, so user choices arrive through the overridden callbacks below and not through
 * return values.
 */
public class PhotoTextEditorActivity extends Activity implements View.OnClickListener,
        OnSizeChangedListener, OnItemPickedListener, FrameChooser {
    PanelAdapter panelAdapter;
    GridView panelList;
    LinearLayout panelListBar;
    LinearLayout swatchListBar;
    private SeekBar alphaSeek;
    private SeekBar shadowSeek;
    private GridView stickerGrid;
    StickerAdapter stickerAdapter;
    private Dialog stickerDialog;
    private ImageView stickerImg1;
    private ImageView stickerImg8;
    private ImageView stickerImg2;
    private ImageView stickerImg5;
    private ImageView stickerImg7;
    Bitmap tempBitmap;
    boolean saveSuccess;
    String tempPath;
    private Bitmap collageBitmap;
    InterstitialAd interstitialAd;
    PhotoCanvasView collageView;
    private AdView topAdView;
    private AdView bottomAdView;
    /**
     * One-based slot number set by onSizeChanged. Every lookup reads coordinates[frameIndex - 1],
     * so slot 1 reads row 0, and a value of 0 would index -1 and throw
     * ArrayIndexOutOfBoundsException.
     */
    private int frameIndex;
    private FrameApplication frameApp;
    private LinearLayout thumbLayout;
    private EditText textInput;
    private String textFont;
    private TextItem textItem;
    boolean useSecondColor;
    private View borderPanel;
    private View drawPanel;
    int brushSize;
    private View layoutPanel;
    ImageLayer layer;
    private LinearLayout fontPanel;
    private LinearLayout effectPanel;
    private View stickerView;
    /**
     * Written only by mapRectToCanvas and read by the outline loops in addPathLayer and
     * relayoutImages. Both fields start at 0f, so a path built before any mapping would collapse
     * every point onto the bounds' top-left corner.
     */
    private float scaleX;
    private float scaleY;
    private Point screenSize;
    /**
     * Zero means no frame bitmap is loaded. Any other value is passed to loadBitmapResource as a
     * drawable id, and it is also the key for getCoordinates and getShapes.
     */
    private int collageType;
    /**
     * Drawable id of the default texture picked in onCreate. onCollageChanged decodes it again
     * when AppState.currentTexture is null.
     */
    int textureRes;
    private float density;
    private SeekBar sizeSeek;
    private PhotoItemInfo pickedItem;
    private int photoType;
    Dialog cropDialog;
    SaveProgressDialog flipDialog;
    Context context;
    SharedPreferences.Editor prefsEditor;
    SaveProgressDialog progressDialog;
    private SharedPreferences prefs;
    private int screenHeight;
    private ImageView layoutButton;
    private ImageView borderButton;
    SeekBar blurSeek;
    private LinearLayout textureLayout;
    ImageView btnTool1;
    ImageView btnTool2;
    ImageView btnTool3;
    ImageView btnTool4;
    ImageView btnTool5;
    ImageView btnTool6;
    ImageView btnTool7;
    Xpqetrasajo1 textOverlay;
    Dialog textDialog;
    GridView fontList;
    ColorAdapter colorAdapter;
    GridView colorList;
    SwatchAdapter swatchAdapter;
    GridView swatchList;

    FontAdapter fontAdapter;

    // state fields
    int bgColor;
    int shadowColor;
    /**
     * Reset to 0 in onCreate and whenever onCollageChanged falls back to the default texture.
     */
    int blurRadius = 0;
    static private File photoDir;
    int alignment = 1;
    boolean enabled = true;

    /**
     * Chooses what onStickerSelected does with a picked drawable: true sets it as the frame
     * texture, false adds it as a sticker layer.
     */
    boolean useTexture = false;

    /**
     * A raw list that onCreate empties before the frame is initialised.
     */
    private ArrayList pendingLayers = new ArrayList();
    private String[] colorNames = {"God", "God", "God",
            "God", "God", "God", "God", "God", "God", "God", "God", "God",
            "God", "God", "God", "God", "God", "God", "God", "God",
            "God", "God", "God", "God", "God", "God", "God", "God",
            "God", "God", "God", "God", "God", "God", "God", "God",
            "God", "God", "God"};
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
     * Starts at 1 and goes up once per photo placed by addPathLayer. The save button compares
     * it against the frame's slot count.
     */
    private int layerCounter = 1;

    /**
     * Swaps the photo in oldLayer for a newly decoded one, but only when the touch stored in
     * pickedItem falls inside shapePath. The new layer takes the old layer's link, so any pairing
     * survives the swap.
     */
    void replaceImageInRegion(String photoPath, Path shapePath, Object oldLayer) {
        // The slot comes from frameIndex, which holds the slot most recently reported through
        // onSizeChanged.
        float[][] coordinates = frameApp.getCoordinates(collageType);
        float x = coordinates[frameIndex - 1][0];
        float y = coordinates[frameIndex - 1][1];
        // With width and height both 0, frameRect is a point-sized rect. For example, x = 120 and
        // y = 80 give RectF(120, 80, 120, 80).
        float width = 0;
        float height = 0;

        RectF frameRect = new RectF(x - width, y - height, x + width, y + height);
        // The photo is decoded against the screen size, so its pixel size is tied to the device
        // and not to the slot.
        Bitmap bitmap = BitmapDecoder.decode(this, screenSize.x, screenSize.y, true, null, photoPath);

        // The mapping also overwrites scaleX and scaleY as a side effect.
        RectF screenRect = mapRectToCanvas(screenSize, frameRect);

        // The region is the path filled and then clipped to the path's bounds. The bounds are
        // truncated to ints, so a left edge at 10.7 becomes 10.
        Region clipRegion = new Region();
        RectF pathBounds = new RectF();
        shapePath.computeBounds(pathBounds, true);
        clipRegion.setPath(shapePath, new Region((int) pathBounds.left, (int) pathBounds.top, (int) pathBounds.right, (int) pathBounds.bottom));

        for (int i = 0; i < coordinates.length; i++) {
            // The hit test uses the touch point that onPicked stored in pickedItem. That is the
            // only place pickedItem is assigned in this class, so onPicked has to run before this
            // method.
            boolean hit = clipRegion.contains((int) pickedItem.getX(), (int) pickedItem.getY());
            if (hit) {
                ImageLayer stickerLayer = new ImageLayer(bitmap, getResources());
                stickerLayer.setFrameRect(frameRect);

                // The link is read, or looked up in the view, before oldLayer is removed from the
                // image list.
                LayerLink linkRef = ((ImageLayer) oldLayer).getLink();
                if (linkRef == null) {
                    linkRef = collageView.findLink(oldLayer);
                }

                // The old layer is removed and the new one appended, so the replacement moves to
                // the end of the image list. relayoutImages later follows that list order when it
                // assigns slots.
                collageView.getImages().remove(oldLayer);
                stickerLayer.setImagePath(photoPath);
                stickerLayer.setSticker(false);
                stickerLayer.setMovable(false);
                collageView.addLayer(stickerLayer);
                // The tapped outline itself is passed to placeLayer, so the new photo is clipped
                // to the same shape as the photo it replaces.
                collageView.placeLayer(getBaseContext(), screenRect, shapePath);

                // The link is applied only after placeLayer, and is skipped when neither source had
                // one.
                if (linkRef != null) {
                    stickerLayer.setLink(linkRef);
                }
                break;
            }
        }
    }

    /**
     * Fills slot frameIndex with the photo at imagePath. It maps the slot's anchor to the screen,
     * builds the slot's outline from getShapes, adds a fixed (not movable) photo layer clipped to
     * that outline, and then records the slot and the layer number on the canvas.
     */
    void addPathLayer(String imagePath) {
        float[][] coordinates = frameApp.getCoordinates(collageType);
        // Gives one array of [x, y] points per slot, in the frame bitmap's pixel space. Slot
        // frameIndex uses row frameIndex - 1.
        float[][][] shapeCoordinates = FrameOutlineApplication.getShapes(collageType);
        Path path = new Path();
        float[] point = new float[]{0f, 0f};
        float x = coordinates[frameIndex - 1][0];
        float y = coordinates[frameIndex - 1][1];
        float width = point[0];
        float height = point[1];

        RectF frameRect = new RectF(x - width, y - height, x + width, y + height);
        Bitmap bitmap = BitmapDecoder.decode(this, screenSize.x, screenSize.y, true, null, imagePath);

        // This call must come before the outline loop, because it sets the scaleX and scaleY that
        // the loop multiplies by. Moved after the loop, the points would use the previous
        // mapping's scale.
        RectF screenRect = mapRectToCanvas(screenSize, frameRect);

        boolean isFirstPoint = true;
        float[][] pathPoints = shapeCoordinates[frameIndex - 1];

        // The first point starts the outline with moveTo. Every later point adds a lineTo. Points
        // are scaled from frame space to screen space and offset by bounds.
        for (int i = 0; i < pathPoints.length; i++) {
            if (isFirstPoint) {
                if (isFirstPoint) {
                    isFirstPoint = false;
                } else {
                    isFirstPoint = true;
                }
                path.moveTo(pathPoints[i][0] * scaleX + collageView.bounds.left, pathPoints[i][1] * scaleY + collageView.bounds.top);
            } else {
                path.lineTo(pathPoints[i][0] * scaleX + collageView.bounds.left, pathPoints[i][1] * scaleY + collageView.bounds.top);
            }
        }

        // The path is never closed explicitly. Fills and Region.setPath treat the last point as
        // joined back to the first.
        ImageLayer stickerLayer = new ImageLayer(bitmap, getResources());
        stickerLayer.setFrameRect(frameRect);
        stickerLayer.setSticker(false);
        stickerLayer.setImagePath(imagePath);
        stickerLayer.setMovable(false);
        collageView.addLayer(stickerLayer);

        collageView.placeLayer(getBaseContext(), screenRect, path);
        // The section is zero-based, so slot 1 is recorded as section 0.
        collageView.setFrameSection(frameIndex - 1);
        // The layer gets the counter value from before the increment: the first photo is number 1
        // and the counter moves to 2. The counter goes up by exactly one per call, and that total
        // is what the save button checks.
        collageView.setLayerNumber(layerCounter++);
        layerCounter = layerCounter++;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below, because every view field
        // comes from it.
        setContentView(R.layout.loaedxasdd1);
        bgColor = 0;
        shadowColor = 0;
        // The "myshare" file is separate from the default preferences that hold the colour keys
        // "color_1" and "color_2".
        prefs = getSharedPreferences("myshare", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        AppState.editorStarted = true;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        // The interstitial is created and a load is requested at once, so it may already be loaded
        // by the time showInterstitialAd checks isLoaded.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        this.interstitialAd.setAdListener(new AdCloseListener(this));
        loadInterstitialAd();
        // When online, the top banner loads a request tagged for child-directed treatment. When
        // offline, the banner's height is set to 0 so it takes no space.
        if (AppState.isOnline(getApplicationContext())) {
            topAdView = findViewById(R.id.mainLayout1);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
            topAdView.loadAd(adRequest);

        } else {
            topAdView = findViewById(R.id.mainLayout1);
            topAdView.getLayoutParams().height = 0;
        }
        context = this;
        this.frameApp = new FrameApplication();

        // Both folders are created if they are missing; the result of mkdirs is not checked.
        photoDir = new File(AppState.savePath);

        if (!photoDir.exists()) {
            photoDir.mkdirs();
        }
        File tempDir = new File(AppState.tempPath);
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        this.layoutPanel = findViewById(R.id.chngerlayoute);
        // The default of 0 survives unless the extras contain "COLLAGE". PHOTO_TYPE is read only
        // in that same branch, so without the key photoType stays 0.
        this.collageType = 0;
        Bundle extras = getIntent().getExtras();

        if (extras != null && extras.containsKey("COLLAGE")) {
            this.photoType = extras.getInt("PHOTO_TYPE");
            this.collageType = extras.getInt("COLLAGE");
        }
        textureLayout = findViewById(R.id.fotexture);
        textureLayout.setVisibility(View.GONE);
        collageView = findViewById(R.id.imscrtos);
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);
        SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The same fallback colour value is used in openColorPicker and addTextSticker, so all
        // three agree when no colour has been saved yet.
        int defaultColor = -845543;
        int selectedColor = defaultPreferences.getInt("color_1", defaultColor);
        collageView.setDrawColor(selectedColor);

        sizeSeek = findViewById(R.id.skbartxts);
        // The brush size slider runs from 0 to 50 and starts at 10.
        sizeSeek.setMax(50);
        sizeSeek.setProgress(10);
        sizeSeek.setOnSeekBarChangeListener(new BrushSizeSeekBarListener(this));

        layoutButton = findViewById(R.id.layoutchnge);
        borderButton = findViewById(R.id.imgnbareks);
        borderPanel = findViewById(R.id.chngerlayoutc);
        stickerView = findViewById(R.id.chngerlayoutd);
        effectPanel = findViewById(R.id.edfiotssd);
        thumbLayout = findViewById(R.id.liidsrey);
        // populateThumbnails adds views into thumbLayout, so thumbLayout has to be looked up
        // first.
        populateThumbnails();
        borderPanel.setVisibility(View.GONE);
        drawPanel = findViewById(R.id.chngerlayouta);
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // screenSize is set here, and BitmapDecoder.decode, mapRectToCanvas and addTextSticker all
        // read it later.
        this.screenSize = getScreenSize(display);
        // Decoded without density scaling and handed to initFrame below.
        Bitmap emptySticker = loadBitmapResource(R.drawable.pads, false);
        // A frame bitmap is loaded only when a COLLAGE id was passed; with 0 the canvas gets no
        // frame here.
        if (collageType != 0) {
            this.collageBitmap = loadBitmapResource(this.collageType, true);
            this.collageView.setFrameBitmap(this.collageBitmap);
            this.collageView.invalidate();
        }
        this.textInput = findViewById(R.id.edioborxs);

        setupTextInput();

        pendingLayers.clear();
        fontPanel = findViewById(R.id.chngerlayoutb);
        fontPanel.setVisibility(View.INVISIBLE);
        // initFrame receives the collage type, the placeholder bitmap and the screen size, after
        // any frame bitmap has been set.
        this.collageView.initFrame(this.collageType, emptySticker, screenSize);
        density = getResources().getDisplayMetrics().density;
        blurSeek = findViewById(R.id.blursekbars);
        blurSeek.setProgress(0);

        blurSeek.setOnSeekBarChangeListener(new TextureSeekBarListener(this));
        // A texture is picked at random from toolIds, and the two ids compared below are replaced
        // by transperntpng.
        textureRes = pickRandom(FrameApplication.toolIds);
        if (textureRes == R.drawable.txtpltfont) {
            textureRes = R.drawable.transperntpng;
        } else if (textureRes == R.drawable.gallerys) {
            textureRes = R.drawable.transperntpng;
        }
        // Both AppState fields point to the same bitmap here, so onCollageChanged takes its
        // currentTexture branch unless this decode returned null.
        AppState.sourceTexture = BitmapFactory.decodeResource(getResources(), textureRes);
        AppState.currentTexture = AppState.sourceTexture;
        blurRadius = 0;
        blurSeek.setProgress(0);
        // The texture is tiled to the size of collageView.getBitmap() and masked to its
        // non-transparent pixels, then given a black halo. This happens after initFrame and after
        // the frame bitmap is set.
        collageView.setTexture(blurShadowBitmap(createTextureBitmap(textureRes)));
        collageView.invalidate();

        LinearLayout containerLayout = findViewById(R.id.liouterlinsd);
        // Fills the outer strip for this photoType, with this activity as the listener for choices
        // made there.
        ThumbnailHelper.populate(this, containerLayout, this, photoType);
    }

    private void setupTextInput() {
        // A text watcher and a focus-loss listener are attached to the one text field that
        // addTextSticker later reads.
        this.textInput.addTextChangedListener(new TextChangeListener(this));

        this.textInput.setOnFocusChangeListener(new FocusLossListener(this));
    }

    /**
     * Uses the text field's window token, so it only closes a keyboard opened for this activity's
     * window.
     */
    final void hideKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.textInput.getWindowToken(), 0);
    }

    @SuppressLint({"InflateParams"})
    private void populateThumbnails() {
        if (thumbLayout != null) {
            // Old thumbnails are removed first, so calling this again does not add a second set.
            this.thumbLayout.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < FrameApplication.toolIds.length; i++) {
            RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.loadasdo1, null);
            layout.setId(i);
            layout.setOnClickListener(new TextureClickListener2(this));
            ((ImageView) layout.findViewById(R.id.photorimgbtns)).setImageResource(FrameApplication.toolIds[i]);

            this.thumbLayout.addView(layout);
        }
    }

    /**
     * Tiles the texture over a bitmap the same size as the canvas bitmap. It then clears every
     * pixel where the canvas bitmap is fully transparent. For a 1000×1000 canvas, two int arrays
     * of 1,000,000 entries each (about 8 MB) are used next to the 4 MB result bitmap.
     */
    protected Bitmap createTextureBitmap(int textureResId) {
        Bitmap currentBitmap = this.collageView.getBitmap();
        int width = currentBitmap.getWidth();
        Rect bounds = new Rect(0, 0, width, currentBitmap.getHeight());
        BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(textureResId);
        // REPEAT tiles the texture across the bounds. maskWithBitmap sets no tile mode, so there
        // the drawable is stretched over the whole bounds.
        drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        Bitmap textureBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas textureCanvas = new Canvas(textureBitmap);
        drawable.setBounds(bounds);
        drawable.draw(textureCanvas);
        int totalPixels = bounds.width() * bounds.height();
        int[] maskPixels = new int[totalPixels];
        int[] texturePixels = new int[totalPixels];
        currentBitmap.getPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        textureBitmap.getPixels(texturePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        // keep the texture only where the frame bitmap is not transparent
        for (int i = 0; i < totalPixels; i++) {
            // Only an exact 0x00000000 pixel counts as transparent; pixels that are only partly
            // transparent keep their texture colour.
            if (maskPixels[i] == Color.TRANSPARENT) {
                texturePixels[i] = Color.TRANSPARENT;
            }
        }
        textureBitmap.setPixels(texturePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return textureBitmap;
    }

    /*BLUR AND SHADOW EFFECT ON BITMAP*/
    public Bitmap blurShadowBitmap(Bitmap bitmap) {
        // SOLID keeps the inside of the shape fully opaque and blurs only outward, over a 15-pixel
        // radius.
        BlurMaskFilter blurMask = new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID);
        Bitmap shadowedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shadowedBitmap);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint alphaPaint = new Paint();
        alphaPaint.setMaskFilter(blurMask);
        int[] offsets = new int[2];
        // extractAlpha writes into offsets the position of the blurred mask relative to the
        // source. The mask grows past the source edges, so drawing at those offsets keeps it
        // centred; whatever falls outside shadowedBitmap is cut off.
        Bitmap alphaBitmap = bitmap.extractAlpha(alphaPaint, offsets);
        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        canvas.drawBitmap(alphaBitmap, offsets[0], offsets[1], shadowPaint);
        // The temporary mask is recycled as soon as it has been drawn, because nothing else holds
        // it.
        alphaBitmap.recycle();
        canvas.drawBitmap(bitmap, 0, 0, null);
        return shadowedBitmap;
    }

    public Bitmap blurBitmap(Bitmap bitmap, float radius) {
        return BlurHelper.blurBitmap(this, bitmap, radius);
    }

    /**
     * Works like createTextureBitmap, except the drawable is stretched over the canvas bitmap's
     * bounds instead of tiled. Pixels that are fully transparent in the canvas bitmap are cleared
     * in the result.
     */
    protected Bitmap maskWithBitmap(BitmapDrawable maskDrawable) {
        Bitmap currentBitmap = this.collageView.getBitmap();
        Rect bounds = new Rect(0, 0, currentBitmap.getWidth(), currentBitmap.getHeight());
        Bitmap maskedBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(maskedBitmap);
        maskDrawable.setBounds(bounds);
        maskDrawable.draw(maskCanvas);
        int totalPixels = bounds.width() * bounds.height();
        int[] maskPixels = new int[totalPixels];
        int[] textPixels = new int[totalPixels];
        currentBitmap.getPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        maskedBitmap.getPixels(textPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        for (int i = 0; i < totalPixels; i++) {
            if (maskPixels[i] == Color.TRANSPARENT) {
                textPixels[i] = Color.TRANSPARENT;
            }
        }
        maskedBitmap.setPixels(textPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return maskedBitmap;
    }

    @Deprecated
    @SuppressLint({"NewApi"})
    private static Point getScreenSize(Display display) {
        Point point = new Point();
        try {
            display.getSize(point);
        } catch (NoSuchMethodError e) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    /**
     * RGB_565 stores 2 bytes per pixel and has no alpha channel. inScaled true lets BitmapFactory
     * scale the image by the resource density; false keeps its stored pixel size.
     */
    private Bitmap loadBitmapResource(int drawableResId, boolean useLargeImage) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (useLargeImage) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), drawableResId, options);
    }

    /**
     * useSecondColor picks which key seeds the dialog: "color_2" for text, "color_1" for the
     * brush. ColorSaveListener receives the preferences the choice is written back to.
     */
    public void openColorPicker() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int defaultColor = -845543;
        int initialColor;
        if (useSecondColor) {
            initialColor = prefs.getInt("color_2", defaultColor);
        } else {
            initialColor = prefs.getInt("color_1", defaultColor);
        }
        new AmbilWarnaDialog(this, initialColor, true, new ColorSaveListener(this, prefs)).show();
    }

    @Override
    public void onPicked(Object item, PhotoItemInfo photoItemInfo, int keyCode) {
        if (item != null) {
            Dialog menuDialog;
            if (item instanceof ImageLayer) {
                ImageLayer layer = (ImageLayer) item;
                if (!layer.isSticker()) {

                    this.layer = layer;
                    this.pickedItem = photoItemInfo;

                    menuDialog = new Dialog(this);
                    menuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    menuDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    menuDialog.setContentView(R.layout.autorelsloadasds1);
                    // The options dialog cannot be cancelled, so it closes only through its own
                    // buttons.
                    menuDialog.setCancelable(false);
                    menuDialog.show();
                    LinearLayout filterOption = menuDialog.findViewById(R.id.dotabdilogs);
                    LinearLayout replaceOption = menuDialog.findViewById(R.id.phtooreplces);
                    menuDialog.findViewById(R.id.canslfotos).setOnClickListener(new DismissClickListener(this, menuDialog));
                    menuDialog.findViewById(R.id.fliperliouter).setOnClickListener(new EffectApplyListener(this, menuDialog, item));
                    filterOption.setOnClickListener(new OpenFilterListener(this, menuDialog, item));
                    replaceOption.setOnClickListener(new GalleryDialogClickListener(this, menuDialog));
                    return;
                }
            }
            menuDialog = new Dialog(this);
            menuDialog.setContentView(R.layout.loadxasdo1);
            menuDialog.setTitle(R.string.removesticker_Application);
            Button cancelButton = menuDialog.findViewById(R.id.canslealert);
            Button okButton = menuDialog.findViewById(R.id.okayalert);
            TextView messageView = menuDialog.findViewById(R.id.detailinfoalert);

            messageView.setText(R.string.Descriptionremovesticker);
            cancelButton.setOnClickListener(new DialogCancelClickListener(this, menuDialog));
            okButton.setOnClickListener(new DeleteItemClickListener(this, item, menuDialog));
            menuDialog.show();
        }
    }

    /**
     * Ubhais scales y by −1 and turns the image upside down; Aaadis scales x by −1 and mirrors it
     * left to right. Any other mode returns the same bitmap instance instead of a new one.
     */
    public static Bitmap flipBitmap(Bitmap bitmap, FlipMode flipMode) {
        Matrix matrix = new Matrix();
        if (flipMode == FlipMode.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (flipMode == FlipMode.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Reads the current resource display metrics, which can differ from the Display size that
     * getScreenSize reports.
     */
    final Point getDisplayPixels() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    /**
     * Scales a rect from frame-bitmap space to screen space, fitting the bitmap into the screen
     * minus the bounds margins on both sides. Left and top are offset by bounds.left and
     * bounds.top; right and bottom by bounds.right and bounds.bottom. The scale factors it
     * computes are stored in scaleX and scaleY for the outline loops.
     */
    public RectF mapRectToCanvas(Point screenSize, RectF sourceRect) {
        RectF targetRect = new RectF();
        Bitmap canvasBitmap = this.collageView.getBitmap();
        float canvasWidth = screenSize.x;
        float canvasHeight = screenSize.y;
        int bitmapHeight = canvasBitmap.getHeight() / 1;
        int bitmapWidth = canvasBitmap.getWidth() / 1;
        int availableHeight = (int) (canvasHeight - this.collageView.bounds.top * 2.0f);
        int availableWidth = (int) (canvasWidth - this.collageView.bounds.left * 2.0f);
        float effectiveHeight = availableHeight;
        // Example: screen 1080×1920, bounds left 40 and top 100, bitmap 1000×1000. Then
        // xScale = (1080−80)/1000 = 1.0 and yScale = (1920−200)/1000 = 1.72.
        float yScale = (effectiveHeight * 1.0f / bitmapHeight) * 1.0f;
        float effectiveWidth = availableWidth;
        float xScale = (effectiveWidth * 1.0f / bitmapWidth) * 1.0f;
        this.scaleX = xScale;
        this.scaleY = yScale;
        targetRect.set(sourceRect.left * this.scaleX + this.collageView.bounds.left,
                sourceRect.top * this.scaleY + this.collageView.bounds.top,
                sourceRect.right * this.scaleX + this.collageView.bounds.right,
                sourceRect.bottom * this.scaleY + this.collageView.bounds.bottom);
        return targetRect;
    }

    @Override
    public void onSizeChanged(int index, int frameIndex) {
        this.frameIndex = frameIndex;
        fontPanel.setVisibility(View.GONE);
        drawPanel.setVisibility(View.GONE);
        collageView.setFreHandDrawMode(false);
        openGalleryPicker();
    }

    private void openGalleryPicker() {
        Intent photoIntent = new Intent(this, Xpqetrasajd1.class);

        // Request code 100 is handled in onActivityResult, which passes the returned "path" to
        // LoadGalleryTask.
        startActivityForResult(photoIntent, 100);
    }

    @Override
    public void onStickerSelected(int outResId) {

        // In texture mode only the texture changes, and stickerDialog is not touched.
        if (useTexture) {
            this.collageView.setTextureResource(outResId);
        } else {
            Bitmap stickerBitmap = BitmapFactory.decodeResource(getResources(), outResId);
            ImageLayer stickerLayer = new ImageLayer(stickerBitmap, getResources());
            collageView.addLayer(stickerLayer);
            stickerLayer.setScalable(false);
            stickerLayer.setSticker(true);
            // The sticker is placed against the frame bitmap's pixel size, not against the size of
            // the view.
            int[] collageDimensions = new int[]{collageView.getBitmap().getWidth(), collageView.getBitmap().getHeight()};
            this.collageView.placeSticker(this, true, collageDimensions);
            // The grid dialog closes after one sticker, so each sticker needs a new pick.
            if (stickerDialog.isShowing()) {
                stickerDialog.dismiss();
            }
        }
        this.collageView.invalidate();
    }

    @Override
    public void onBackPressed() {
        hidePanels();
    }

    public void onClickBack(View view) {
        hidePanels();
    }

    /**
     * Adds the typed text as a movable, scalable TextItem near the screen centre, in the "color_2"
     * colour. Empty or whitespace-free-empty input only shows a toast.
     */
    public void addTextSticker() {
        this.collageView.setFreHandDrawMode(false);
        String inputText = this.textInput.getText().toString();
        if (TextUtils.isEmpty(inputText)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        int centerX = this.screenSize.x / 2;
        int centerY = this.screenSize.y / 2;
        Resources resources = getResources();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        int defaultColor = -845543;
        int textColor = preferences.getInt("color_2", defaultColor);
        // Text size is 35 dp in pixels: density 2.0 gives 70.
        int textSize = (int) (35 * density);
        this.textItem = new TextItem(inputText, textFont, textSize, textColor, formatColorHex(textColor), resources, getBaseContext());
        this.textItem.setMovable(true);
        this.textItem.setScalable(true);
        this.collageView.addLayer(this.textItem);
        // On a 1080×1920 screen with density 2.0, the centre is (540, 960) and the rect is (400,
        // 910, 640, 960).
        collageView.placeLayer(this, new RectF(centerX - (textSize * 2), centerY - 50, centerX + 100, centerY), null);
        this.collageView.invalidate();
    }

    @Override
    protected void onDestroy() {
        // The temp folder under external storage is deleted; any exception is swallowed so the
        // banners are still destroyed and super.onDestroy still runs.
        try {
            String path = Environment.getExternalStorageDirectory()
                    + "/dcim/" + AppState.folderName
                    + "/temp";
            FileUtils.deleteRecursive(path);
        } catch (Exception e) {
        }

        if (topAdView != null) {
            topAdView.destroy();
        }
        if (bottomAdView != null) {
            bottomAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Re-places the existing photo layers into the slots of the new frame, in list order. After
     * clearLayers, only non-sticker ImageLayers are added back, and only up to the new frame's
     * slot count.
     */
    private void relayoutImages(int newFrameType) {
        float[][] frameCoordinates = frameApp.getCoordinates(newFrameType);
        float[][][] polygonPoints = FrameOutlineApplication.getShapes(newFrameType);
        // A copy is taken before clearLayers, so the loop walks the old contents.
        ArrayList layerList = new ArrayList(collageView.getImages());
        collageView.clearLayers();
        // Counts only the layers actually placed, so the first kept photo goes to slot 0, the next
        // to slot 1, and so on.
        int pointIndex = 0;

        for (Object layer : layerList) {
            if (layer instanceof ImageLayer) {
                ImageLayer imageLayer = (ImageLayer) layer;
                // Photos beyond the new frame's shape count are dropped. For example, four photos
                // moved into a three-slot frame leave the fourth off the canvas.
                if (!imageLayer.isSticker() && pointIndex < polygonPoints.length) {
                    float x = frameCoordinates[pointIndex][0];
                    float y = frameCoordinates[pointIndex][1];
                    float width = 0;
                    float height = 0;
                    RectF frameRect = new RectF(x - width, y - height, x + width, y + height);
                    // Each slot is mapped again here, which refreshes scaleX and scaleY before the
                    // outline loop below uses them.
                    RectF screenRect = mapRectToCanvas(screenSize, frameRect);
                    Path shapePath = new Path();
                    boolean isFirstPoint = true;
                    float[][] pathPoints = polygonPoints[pointIndex];
                    for (int j = 0; j < pathPoints.length; j++) {
                        if (isFirstPoint) {
                            if (isFirstPoint) {
                                isFirstPoint = false;
                            } else {
                                isFirstPoint = true;
                            }
                            shapePath.moveTo(pathPoints[j][0] * scaleX + collageView.bounds.left, pathPoints[j][1] * scaleY + collageView.bounds.top);
                        } else {
                            shapePath.lineTo(pathPoints[j][0] * scaleX + collageView.bounds.left, pathPoints[j][1] * scaleY + collageView.bounds.top);
                        }
                    }

                    // Here the layer's frame rect is the mapped screen rect, whereas addPathLayer
                    // stores the unmapped frame rect.
                    imageLayer.setFrameRect(screenRect);
                    imageLayer.setMovable(false);
                    collageView.addLayer(imageLayer);
                    collageView.placeLayer(getBaseContext(), screenRect, shapePath);
                    collageView.setFrameSection(pointIndex);
                    collageView.invalidate();
                    pointIndex++;
                }
            }
        }
    }

    private void hidePanels() {
        // Freehand mode is switched off whatever happens next, so a closed draw panel does not
        // leave drawing active.
        collageView.setFreHandDrawMode(false);
        collageView.setFreHandDrawMode(false);
        // Only the first visible panel in this fixed order is hidden. If none is visible, the
        // default back action finishes the activity.
        if (fontPanel.isShown()) {
            fontPanel.setVisibility(View.GONE);
        } else if (drawPanel.isShown()) {
            drawPanel.setVisibility(View.GONE);
        } else if (borderPanel.isShown()) {
            borderPanel.setVisibility(View.GONE);
        } else if (stickerView.isShown()) {
            stickerView.setVisibility(View.GONE);
        } else if (effectPanel.isShown()) {
            effectPanel.setVisibility(View.GONE);
        } else if (layoutPanel.isShown()) {
            layoutPanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * "%X" prints a negative int as its unsigned 32-bit value, so the alpha byte is kept: opaque
     * red 0xFFFF0000 becomes "#FFFF0000", eight digits, and fully transparent black becomes
     * "#000000".
     */
    private String formatColorHex(int colorValue) {
        return String.format("#%06X", colorValue & 0xffffffff);
    }

    private Bitmap captureFrame() {
        // Uses the view's current size, so it only works after layout. A width or height of 0
        // makes createBitmap throw IllegalArgumentException.
        Bitmap frameBitmap = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(), Bitmap.Config.ARGB_8888);

        collageView.draw(new Canvas(frameBitmap));
        return frameBitmap;
    }

    @Override
    public void onCollageChanged(int newCollageResId) {
        if (this.collageType != newCollageResId) {
            this.collageType = newCollageResId;
            // changeFrame runs before maskWithBitmap, which reads collageView.getBitmap(), so the
            // texture is masked against whatever changeFrame leaves there.
            this.collageView.changeFrame(loadBitmapResource(this.collageType, true), this.collageType);
            // A texture the user picked wins. Without one, the default texture comes back and
            // blurRadius resets.
            if (AppState.currentTexture != null) {
                collageView.setTexture(blurShadowBitmap(maskWithBitmap(new BitmapDrawable(getResources(), AppState.currentTexture))));
            } else {
                AppState.sourceTexture = BitmapFactory.decodeResource(getResources(), textureRes);
                blurRadius = 0;
                collageView.setTexture(blurShadowBitmap(maskWithBitmap(new BitmapDrawable(getResources(), AppState.sourceTexture))));
            }
            blurSeek.setProgress(0);
            relayoutImages(this.collageType);
            collageView.invalidate();
        }
    }

    /*CAPTURE VIEW*/
    public static Bitmap captureView(View view) {
        if (view.getMeasuredHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
            return bitmap;
        }
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(c);
        return b;
    }

    @SuppressLint({"NewApi"})
    public void showCropDialog() {
        this.cropDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.cropDialog.setContentView(R.layout.loadxasdn1);
        RelativeLayout layout = this.cropDialog.findViewById(R.id.crorelatives);
        TouchImageView cropView = this.cropDialog.findViewById(R.id.croplibnames);
        layout.getLayoutParams().width = DisplayConfig.displayWidth;
        layout.getLayoutParams().height = DisplayConfig.displayWidth;
        cropView.setImageBitmap(AppState.cropBitmap);
        cropView.setOnTouchImageViewListener(new EffectDoneListener(this));
        this.cropDialog.findViewById(R.id.savbttons).setOnClickListener(new TextureClickListener(this, layout));
        this.cropDialog.findViewById(R.id.chngerotatecrops).setOnClickListener(new RotateClickListener(this, cropView));
        this.cropDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean hasChanges = true;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
                        new LoadGalleryTask(this).execute(new String[]{data.getStringExtra("path")});
                    }
                    return;
                case 101:
                    try {
                        // A null intent or null extras throws inside the try; the exception is
                        // printed and the method returns.
                        String path = data.getExtras().getString("savepath");
                        if (path != null) {
                            new LoadPathTask2(this, path).execute(new String[]{path});
                        }
                        return;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        return;
                    }
                case 105:
                    if (resultCode == RESULT_OK && data != null) {
                        String imagePath = data.getStringExtra("path");
                        if (imagePath != null) {
                            new LoadPhotoTask(this, imagePath).execute(new String[]{imagePath});
                        }
                        return;
                    }
                    return;
                case 200:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            hasChanges = extras.getBoolean("bitmapchanged");
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                case 300:
                    if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
                        // The chosen photo is decoded to screen size and stored in AppState before
                        // showCropDialog reads it.
                        AppState.cropBitmap = BitmapDecoder.decode(this, this.screenSize.x, this.screenSize.y, true, null, data.getStringExtra("path"));
                        showCropDialog();
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
        setResult(RESULT_CANCELED);
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(View paramView) {
        if (paramView.getId() == R.id.photofilter) {
            if (this.drawPanel.isShown()) {
                this.collageView.setFreHandDrawMode(false);
                this.drawPanel.setVisibility(View.GONE);
            } else {
                this.collageView.setFreHandDrawMode(true);
                this.fontPanel.setVisibility(View.GONE);
                this.borderPanel.setVisibility(View.GONE);
                this.stickerView.setVisibility(View.GONE);
                this.effectPanel.setVisibility(View.GONE);
                this.layoutPanel.setVisibility(View.GONE);
                this.drawPanel.setVisibility(View.VISIBLE);
                // Only the draw panel is animated as it opens; the panels it hides disappear at
                // once.
                this.drawPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf));
            }
            this.borderButton.setImageResource(R.drawable.selctorefadwi);
            this.layoutButton.setImageResource(R.drawable.selctorefada);
        } else if (paramView.getId() == R.id.imstickerts) {
            collageView.setFreHandDrawMode(false);
            if (stickerView.getVisibility() == View.VISIBLE) {
                stickerView.setVisibility(View.GONE);
            } else {
                fontPanel.setVisibility(View.GONE);
                effectPanel.setVisibility(View.GONE);
                borderPanel.setVisibility(View.GONE);
                this.drawPanel.setVisibility(View.GONE);
                layoutPanel.setVisibility(View.GONE);
                // The sticker grid opens as a full-screen dialog instead of the in-layout sticker
                // panel.
                showStickerDialog();
                borderButton.setImageResource(R.drawable.selctorefadwi);
                layoutButton.setImageResource(R.drawable.selctorefada);
            }
        } else if (paramView.getId() == R.id.sviroasd) {
            this.collageView.setFreHandDrawMode(false);
            if (this.stickerView.getVisibility() == View.VISIBLE) {
                this.stickerView.setVisibility(View.GONE);
            } else {
                this.fontPanel.setVisibility(View.GONE);
                this.effectPanel.setVisibility(View.GONE);
                this.borderPanel.setVisibility(View.GONE);
                this.drawPanel.setVisibility(View.GONE);
                this.layoutPanel.setVisibility(View.GONE);
                this.borderButton.setImageResource(R.drawable.selctorefadwi);
                this.layoutButton.setImageResource(R.drawable.selctorefada);
            }
        } else if (paramView.getId() == R.id.imgstickergirs) {
            this.stickerView.setVisibility(View.GONE);
            this.borderButton.setImageResource(R.drawable.selctorefadwi);
            this.layoutButton.setImageResource(R.drawable.selctorefada);
        } else if (paramView.getId() == R.id.layoutchnge) {
            this.collageView.setFreHandDrawMode(false);
            if (this.layoutPanel.getVisibility() == View.VISIBLE) {
                this.layoutPanel.setVisibility(View.GONE);
                this.layoutButton.setImageResource(R.drawable.selctorefada);
            } else {
                this.fontPanel.setVisibility(View.GONE);
                this.effectPanel.setVisibility(View.GONE);
                this.borderPanel.setVisibility(View.GONE);
                this.drawPanel.setVisibility(View.GONE);
                this.stickerView.setVisibility(View.GONE);
                this.layoutPanel.setVisibility(View.VISIBLE);
                this.layoutPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf));
                this.layoutButton.setImageResource(R.drawable.selctorefadb);
                this.borderButton.setImageResource(R.drawable.selctorefadwi);
            }
        } else if (paramView.getId() == R.id.imgnbareks) {
            this.collageView.setFreHandDrawMode(false);
            if (this.borderPanel.getVisibility() == View.VISIBLE) {
                this.borderPanel.setVisibility(View.GONE);
                this.borderButton.setImageResource(R.drawable.selctorefadwi);
            } else {
                this.borderPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf));
                this.fontPanel.setVisibility(View.GONE);
                this.stickerView.setVisibility(View.GONE);
                this.effectPanel.setVisibility(View.GONE);
                this.layoutPanel.setVisibility(View.GONE);
                this.borderPanel.setVisibility(View.VISIBLE);
                this.drawPanel.setVisibility(View.GONE);
                this.borderButton.setImageResource(R.drawable.selctorefadwh);
                this.layoutButton.setImageResource(R.drawable.selctorefada);
            }
        } else if (paramView.getId() == R.id.imcolimgers) {
            this.borderPanel.setVisibility(View.GONE);
            this.borderButton.setImageResource(R.drawable.selctorefadwi);
            this.layoutButton.setImageResource(R.drawable.selctorefada);
        } else if (paramView.getId() == R.id.txtfonttsd) {
            this.collageView.setFreHandDrawMode(false);
            if (this.fontPanel.getVisibility() == View.VISIBLE) {
                this.fontPanel.setVisibility(View.GONE);
            } else {
                this.effectPanel.setVisibility(View.GONE);
                this.borderPanel.setVisibility(View.GONE);
                this.stickerView.setVisibility(View.GONE);
                this.layoutPanel.setVisibility(View.GONE);
                this.drawPanel.setVisibility(View.GONE);
                showTextEditorDialog();
                this.borderButton.setImageResource(R.drawable.selctorefadwi);
                this.layoutButton.setImageResource(R.drawable.selctorefada);
            }
        } else if (paramView.getId() == R.id.colotsts) {
            this.collageView.setFreHandDrawMode(true);
            // Undo and clear both turn freehand mode on first, so the draw panel stays in drawing
            // mode after them.
            this.collageView.undoDrawing();
            this.borderButton.setImageResource(R.drawable.selctorefadwi);
            this.layoutButton.setImageResource(R.drawable.selctorefada);
        } else if (paramView.getId() == R.id.cliktxtsdf) {
            this.collageView.setFreHandDrawMode(true);
            this.collageView.clearDrawing();
            this.borderButton.setImageResource(R.drawable.selctorefadwi);
            this.layoutButton.setImageResource(R.drawable.selctorefada);
        } else if (paramView.getId() == R.id.oaytxs) {
            this.collageView.setFreHandDrawMode(false);
            if (this.drawPanel.isShown()) {
                this.drawPanel.setVisibility(View.GONE);
            }
            this.borderButton.setImageResource(R.drawable.selctorefadwi);
            this.layoutButton.setImageResource(R.drawable.selctorefada);
        } else if (paramView.getId() == R.id.sshoeimgers) {
            this.collageView.setFreHandDrawMode(true);
            if (this.sizeSeek.isShown()) {
                this.sizeSeek.setVisibility(View.INVISIBLE);
            } else {
                this.sizeSeek.setVisibility(View.VISIBLE);
            }
            this.borderButton.setImageResource(R.drawable.selctorefadwi);
            this.layoutButton.setImageResource(R.drawable.selctorefada);
        } else if (paramView.getId() == R.id.sectats) {
            this.collageView.setFreHandDrawMode(true);
            this.useSecondColor = false;
            openColorPicker();
            this.borderButton.setImageResource(R.drawable.selctorefadwi);
            this.layoutButton.setImageResource(R.drawable.selctorefada);
        } else if (paramView.getId() == R.id.btnimgesd) {
            // The text is added before the font panel hides, so an empty-text toast still leaves
            // the panel closing and the effect panel opening.
            addTextSticker();
            this.fontPanel.setVisibility(View.INVISIBLE);
            this.fontPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimi));
            this.effectPanel.setVisibility(View.VISIBLE);
            this.borderButton.setImageResource(R.drawable.selctorefadwi);
            this.layoutButton.setImageResource(R.drawable.selctorefada);
        } else if (paramView.getId() == R.id.imcolorviers) {
            this.collageView.setFreHandDrawMode(false);
            this.useSecondColor = true;
            openColorPicker();
            this.borderButton.setImageResource(R.drawable.selctorefadwi);
            this.layoutButton.setImageResource(R.drawable.selctorefada);
        } else if (paramView.getId() == R.id.efctslfs) {
            this.effectPanel.setVisibility(View.GONE);
            this.borderButton.setImageResource(R.drawable.selctorefadwi);
            this.layoutButton.setImageResource(R.drawable.selctorefada);
        } else if (paramView.getId() == R.id.helpphotos) {
            Intent gotohelp = new Intent(this, Helpactivity.class);
            // The second setFlags call replaces the first, so only FLAG_ACTIVITY_CLEAR_TOP is set.
            gotohelp.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            gotohelp.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(gotohelp);
        } else if (paramView.getId() == R.id.svacratoins) {

            try {
                // Saving requires the counter to be above the slot count. With 3 slots, three
                // photos must have been placed through addPathLayer (counter 1 → 4).
                if (this.layerCounter > this.collageView.getNumberOfRectInFrame()) {
                    // The frame is captured into AppState first, because saveFrame hands
                    // AppState.savedFrame to the save task.
                    AppState.savedFrame = captureFrame();
                    saveFrame();
                } else {
                    Toast.makeText(this, "Please Add photo and create Photo Frame !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception ex) {

            }
        }
    }

    @SuppressLint({"NewApi"})
    private void showTextEditorDialog() {
        this.textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.textDialog.setContentView(R.layout.editorloadxasdh1);
        this.textDialog.setCancelable(true);
        this.textDialog.setCanceledOnTouchOutside(true);
        this.textDialog.show();
        LinearLayout panelLayout = this.textDialog.findViewById(R.id.numberlinyers);
        LinearLayout colorLayout = this.textDialog.findViewById(R.id.colfnots);
        ViewGroup.LayoutParams params = colorLayout.getLayoutParams();
        // The colour area takes a third of the screen height: a 1920-pixel screen gives 640.
        params.height = this.screenHeight / 3;
        colorLayout.getLayoutParams().height = params.height;
        this.btnTool1 = this.textDialog.findViewById(R.id.imcviersd);
        this.btnTool2 = this.textDialog.findViewById(R.id.stylersds);
        this.btnTool3 = this.textDialog.findViewById(R.id.colotxts);
        this.btnTool4 = this.textDialog.findViewById(R.id.backcoltxts);
        this.btnTool5 = this.textDialog.findViewById(R.id.shodicolors);
        this.btnTool6 = this.textDialog.findViewById(R.id.txtliersd);
        this.btnTool7 = this.textDialog.findViewById(R.id.colookays);
        this.textOverlay = this.textDialog.findViewById(R.id.shoeditr);
        this.fontList = this.textDialog.findViewById(R.id.gritxtsd);
        this.colorList = this.textDialog.findViewById(R.id.colotgrids);
        this.swatchList = this.textDialog.findViewById(R.id.gricolors);
        this.panelList = this.textDialog.findViewById(R.id.gridoldf);
        this.panelListBar = this.textDialog.findViewById(R.id.linkabkers);
        this.swatchListBar = this.textDialog.findViewById(R.id.bolerods);
        this.alphaSeek = this.textDialog.findViewById(R.id.sekbropcitys);
        this.shadowSeek = this.textDialog.findViewById(R.id.shreolsdf);
        this.textOverlay.setGravity(Gravity.CENTER);
        this.alphaSeek.setOnSeekBarChangeListener(new BackgroundAlphaListener(this));
        this.shadowSeek.setOnSeekBarChangeListener(new ShadowSeekListener(this));
        this.btnTool7.setOnClickListener(new ApplyTextClickListener(this));
        this.btnTool4.setOnClickListener(new ShowFirstPanelClickListener(this, panelLayout));
        this.btnTool5.setOnClickListener(new ShowSecondPanelClickListener(this, panelLayout));
        this.btnTool6.setOnClickListener(new AlignmentToggleClickListener(this, panelLayout));
        this.btnTool3.setOnClickListener(new ShowThirdPanelClickListener(this, panelLayout));
        this.btnTool2.setOnClickListener(new ShowFourthPanelClickListener(this, panelLayout));
        this.btnTool1.setOnClickListener(new KeyboardToggleClickListener(this, panelLayout));
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void hideKeyboardFor(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * A new dialog is built on every call; the last dialog's banner is destroyed first. topAdView
     * is pointed at the dialog's banner, so later pause/resume/destroy calls act on that banner.
     */
    private void showStickerDialog() {
        if (this.stickerDialog != null) {
            // The previous dialog's banner is destroyed before topAdView is pointed at the new
            // one, so only one banner is alive at a time.
            topAdView.destroy();
        }
        this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.stickerDialog.setContentView(R.layout.loadasdv1);
        this.stickerDialog.setCancelable(true);
        this.stickerDialog.setCanceledOnTouchOutside(true);

        if (AppState.isOnline(getApplicationContext())) {
            topAdView = this.stickerDialog.findViewById(R.id.mainLayout1);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
            topAdView.loadAd(adRequest);
        } else {
            topAdView = this.stickerDialog.findViewById(R.id.mainLayout1);
            topAdView.getLayoutParams().height = 0;
        }
        this.stickerGrid = this.stickerDialog.findViewById(R.id.gristickers);
        // The adapter gets DrawableIds.stickers and this activity as its listener, so a tap on a
        // cell reaches onStickerSelected.
        this.stickerAdapter = new StickerAdapter(this, R.layout.loadxasdc1, DrawableIds.stickers, this);
        this.stickerGrid.setAdapter(this.stickerAdapter);
        this.stickerImg1 = this.stickerDialog.findViewById(R.id.imgstcka1);
        this.stickerImg8 = this.stickerDialog.findViewById(R.id.imgstcka8);
        this.stickerImg2 = this.stickerDialog.findViewById(R.id.imgstcka2);
        this.stickerImg5 = this.stickerDialog.findViewById(R.id.imgstcka5);
        this.stickerImg7 = this.stickerDialog.findViewById(R.id.imgstcka7);
        this.stickerImg1.setOnClickListener(new ToolbarActionAClickListener(this));

        this.stickerImg8.setOnClickListener(new ToolbarActionFClickListener(this));

        this.stickerImg2.setOnClickListener(new ToolbarActionBClickListener(this));
        this.stickerImg5.setOnClickListener(new ToolbarActionDClickListener(this));
        this.stickerImg7.setOnClickListener(new ToolbarActionEClickListener(this));
        this.stickerDialog.show();
    }

    private void saveBitmapAsync(Bitmap bitmap) {
        // The activity is passed twice, as context and as owner, so the task can report back to
        // this screen.
        SaveCollageTask saveCollageTask = new SaveCollageTask(this, this, bitmap);
        saveCollageTask.execute(new Void[0]);
    }

    @Override
    protected void onPause() {
        // Only the banner topAdView currently points at is paused; after showStickerDialog that is
        // the dialog's banner.
        if (this.topAdView != null) {
            this.topAdView.pause();
        }
        if (this.bottomAdView != null) {
            this.bottomAdView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.topAdView != null) {
            this.topAdView.resume();
        }
        if (this.bottomAdView != null) {
            this.bottomAdView.resume();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    final void showInterstitialAd() {
        // When the ad is not loaded yet, nothing is shown this time and a load is started instead.
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    final void loadInterstitialAd() {
        // Skips the request when an ad is already loaded, so repeated calls do not replace a ready
        // ad.
        if (!this.interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            this.interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public void onFontSelected(Object fontFileName) {
        // The value is used as an asset path, such as "fonts/fnttxts01.ttf", and is loaded anew on
        // every pick.
        Typeface typeface = Typeface.createFromAsset(getAssets(), fontFileName.toString());
        this.textOverlay.setTypeface(typeface);
    }

    @Override
    public void onTextColorChanged(int newColor) {
        // One reserved colour value opens a full picker starting at red instead of being applied;
        // any other value is set on the preview text at once.
        if (Color.parseColor("#123123") == newColor) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener(this)).show();
        } else {
            this.textOverlay.setTextColor(newColor);
        }
    }

    @Override
    public void onBackgroundColorChanged(int newColor) {
        // The opacity slider resets to 255, fully opaque, first: its listener repaints from bgColor,
        // so resetting after a clear would paint the background black.
        this.alphaSeek.setProgress(255);
        // One reserved value opens a custom picker and leaves bgColor unchanged here; a second
        // reserved value clears the background to transparent; any other colour is applied
        // directly.
        if (Color.parseColor("#f2f1f0") == newColor) {
            new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickerListener(this)).show();
        } else if (Color.parseColor("#123123") == newColor) {
            this.bgColor = Color.TRANSPARENT;
            this.textOverlay.setBackgroundColor(Color.TRANSPARENT);
        } else {
            this.bgColor = newColor;
            this.textOverlay.setBackgroundColor(newColor);
        }
    }

    /*CAPTURE VIEW*/
    public static Bitmap captureViewBitmap(View view) {
        // Same steps as captureView: an unmeasured view is measured with UNSPECIFIED specs and
        // drawn at its wanted size.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
            return bitmap;
        }
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(c);
        return b;
    }

    @Override
    public void onShadowColorChanged(int i) {
        // The shadow opacity resets to 255 on every shadow color change, before the colour.
        this.shadowSeek.setProgress(255);
        if (Color.parseColor("#f2f1f0") == i) {
            new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickerListener(this)).show();
        } else if (Color.parseColor("#123123") == i) {
            this.shadowColor = Color.TRANSPARENT;

            // A transparent colour leaves the shadow invisible. The radius and offset (−3, 3) match the
            // colored case.
            this.textOverlay.setShadowLayer(.01f, -3, 3, Color.TRANSPARENT);
        } else {
            // Only the colour changes; the shadow always uses radius .01 and offset (−3, 3).
            this.shadowColor = i;
            this.textOverlay.setShadowLayer(.01f, -3, 3, i);
        }
    }

    /*Pick a random entry*/
    public static int pickRandom(int[] ids) {
        return ids[new Random().nextInt(ids.length)];
    }

    /*SAVE FRAME*/
    public void saveFrame() {
        try {
            // keeps the FileNotFoundException handler reachable
            if (false) {
                throw (FileNotFoundException) null;
            }
            // The progress dialog is shown before the async save starts, so it is visible while
            // SaveCollageTask runs.
            progressDialog = new SaveProgressDialog(this);
            progressDialog.setMessage("Save Photo...");
            progressDialog.show();
            saveBitmapAsync(AppState.savedFrame);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
}
