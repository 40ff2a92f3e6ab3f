/*
 * Drives the app the way a user does: from the main menu into the frames list, then on to
 * PhotoTextEditorActivity. The editor is then worked through clicks, taps, answered activity
 * results and dialog buttons. Results are checked through screen pixels, the canvas's layer list,
 * toasts, started intents and the static fields of AppState. openEditor must come first in each
 * editor test, because it sets the inherited host and view fields that the tap, click and pixel
 * helpers act on.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import neon.text.frame.photoframes.glittertext.photomixer.config.DisplayConfig;

/**
 * The frames list and the photo text editor, started from the menu and driven through their
 * views. The screen is 320x470: an 800x480 frame is drawn at 0.4 from y 139, so a frame pixel
 * (x, y) is at (0.4x, 0.4y + 139), and the pad of its one slot lies around (222, 216).
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoTextEditorTest extends EditorTestSupport {
    private PhotoTextEditorActivity editor;

    @Before
    public void setUp() {
        // Paused AsyncTasks run inline on the calling thread, so their loading and saving work is
        // done before the next assertion reads the result.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static PhotoCollageActivity framesList() {
        // The menu's frames button starts the list, and building the list from that started intent
        // gives it the same extras the app would.
        MainMenuActivity menu = Robolectric.setupActivity(MainMenuActivity.class);
        menu.findViewById(R.id.btnframes).performClick();
        return Robolectric.buildActivity(PhotoCollageActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    private static Intent tapFrame(int position) {
        PhotoCollageActivity list = framesList();
        ((GridView) list.findViewById(R.id.framegrid)).performItemClick(null, position, 0);
        return shadowOf(list).getNextStartedActivity();
    }

    private void openEditor(Intent intent) {
        // host and view are the fields the inherited helpers act on, so all later taps and pixel
        // reads go to this editor's canvas.
        host = editor = Robolectric.buildActivity(PhotoTextEditorActivity.class, intent).setup().get();
        view = editor.collageView;
    }

    private void fillSlot(String path) {
        // A tap on the empty slot's pad starts the picker. answer replies to request code 100 with
        // the picture's path and returns the intent that the tap started.
        tap(222, 216);
        assertEquals(Xpqetrasajd1.class.getName(), answer(100, "path", path).getComponent().getClassName());
    }

    private ImageLayer layer(int index) {
        return view.getImages().get(index);
    }

    @Test
    public void framesListOpensTheEditorOnTheTappedFrameWithItsTexture() {
        Intent intent = tapFrame(2);
        assertEquals(PhotoTextEditorActivity.class.getName(), intent.getComponent().getClassName());
        // Grid position 2 maps to the third frame drawable, which is passed under the extra
        // COLLAGE.
        assertEquals(R.drawable.photoframenu3, intent.getIntExtra("COLLAGE", 0));
        openEditor(intent);
        Bitmap frame = BitmapFactory.decodeResource(editor.getResources(), R.drawable.photoframenu3);
        // The canvas keeps the frame decoded at its own size, not scaled to the screen.
        assertTrue(view.getBitmap().sameAs(frame));
        // the default texture lies over the frame's border and not over its open middle
        assertNotEquals(frame.getPixel(10, 10), pixel(4, 143));
        // (4, 143) is frame pixel (10, 10), at 0.4 * 10 and 0.4 * 10 + 139. (160, 235) is frame
        // pixel (400, 240).
        assertEquals(0, pixel(160, 235));
    }

    @Test
    public void framesListSharesAndRatesThroughTheStoreOnlyWhenOnline() {
        PhotoCollageActivity list = framesList();
        // The device counts as online by default, so the retry button starts hidden.
        assertEquals(View.GONE, list.findViewById(R.id.btnretry).getVisibility());
        click(list.findViewById(R.id.btnshareapp));
        Dialog share = ShadowDialog.getLatestDialog();
        click(share, R.id.dialogok);
        assertFalse(share.isShowing());
        // OK dismisses the share dialog and opens the store listing for the app's own package.
        assertEquals("market://details?id=" + DisplayConfig.APP_PACKAGE, shadowOf(list).getNextStartedActivity().getDataString());

        // With a null active network the list treats the device as offline: rating then shows a
        // toast and starts nothing.
        shadowOf((ConnectivityManager) list.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(list.findViewById(R.id.btnrateapp));
        click(ShadowDialog.getLatestDialog(), R.id.dialogok);
        assertEquals("Please Connect Internet....", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());
        click(list.findViewById(R.id.btnretry));
        // The device is still offline, so the retry button is still shown after it is clicked.
        assertEquals(View.VISIBLE, list.findViewById(R.id.btnretry).getVisibility());
    }

    @Test
    public void aPictureFromThePadFillsTheSlotAndItsMenuFlipsFiltersReplacesOrCancels() throws Exception {
        openEditor(tapFrame(0));
        // A two-colour picture: (40, 200) shows red before the flip and blue after it.
        String redBlue = picture("redblue", Color.RED, Color.BLUE);
        fillSlot(redBlue);
        assertEquals(redBlue, layer(0).getPath());
        assertEquals(Color.RED, pixel(40, 200));

        // Tapping a filled photo opens its menu, and cancelling that menu leaves the photo's path
        // unchanged.
        tap(40, 200);
        click(ShadowDialog.getLatestDialog(), R.id.canslfotos);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(redBlue, layer(0).getPath());

        tap(40, 200);
        click(ShadowDialog.getLatestDialog(), R.id.fliperliouter);
        assertEquals("Flip Photo Successfully !!", ShadowToast.getTextOfLatestToast());
        assertEquals(Color.BLUE, pixel(40, 200));

        tap(40, 200);
        // The path is read before the filter is chosen, because this is the path that must be
        // handed to the filters screen under inputpath.
        String flipped = layer(0).getPath();
        click(ShadowDialog.getLatestDialog(), R.id.dotabdilogs);
        // The filters screen answers request 101 with a saved green picture, which then replaces
        // what the photo shows.
        Intent filters = answer(101, "savepath", picture("green", Color.GREEN, Color.GREEN));
        assertEquals(fitersXpoetrasajp1.class.getName(), filters.getComponent().getClassName());
        assertEquals(flipped, filters.getStringExtra("inputpath"));
        assertEquals(Color.GREEN, pixel(40, 200));

        tap(40, 200);
        click(ShadowDialog.getLatestDialog(), R.id.phtooreplces);
        // Replace goes through the picker under request 105 and swaps the picture inside the same
        // layer, so there is still only one layer.
        assertEquals(Xpqetrasajd1.class.getName(), answer(105, "path", picture("yellow", Color.YELLOW, Color.YELLOW)).getComponent().getClassName());
        assertEquals(Color.YELLOW, pixel(40, 200));
        assertEquals(1, view.getImages().size());
    }

    @Test
    public void texturePanelMakesASolidTextureFromTheColourPickerAndOneFromACroppedPicture() throws Exception {
        openEditor(tapFrame(0));
        click(R.id.imgnbareks);
        // In the texture strip, the first entry opens a colour picker, the second asks for a
        // picture, and the third changes the texture away from the picture.
        assertTrue(editor.findViewById(R.id.chngerlayoutc).isShown());
        ViewGroup strip = editor.findViewById(R.id.liidsrey);
        click(strip.getChildAt(0));
        // Accepting the colour picker unchanged gives a solid red texture, read here at frame
        // pixel (10, 10).
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(Color.RED, pixel(4, 143));

        click(strip.getChildAt(1));
        // Request 300 brings back a picture for the crop dialog, and rotating it leaves a crop
        // bitmap 100 px wide.
        answer(300, "path", picture("greenblue", Color.GREEN, Color.BLUE));
        click(editor.cropDialog, R.id.chngerotatecrops);
        assertEquals(100, AppState.cropBitmap.getWidth());
        // turned upright the picture stands green above blue in the middle of the crop square;
        // dragged 80 px left it reaches the spot that becomes the frame's border at (40, 147)
        View crop = editor.cropDialog.findViewById(R.id.croplibnames);
        // Only a down and a move are sent; the drag takes effect without an up event.
        for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE }) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? 200 : 120, 100, 0);
            crop.dispatchTouchEvent(event);
        }
        click(editor.cropDialog, R.id.savbttons);
        assertFalse(editor.cropDialog.isShowing());
        // After the crop is saved, the current texture is the very same object as the source
        // texture.
        assertSame(AppState.sourceTexture, AppState.currentTexture);
        // (40, 147) is frame pixel (100, 20), at 0.4 * 100 and 0.4 * 20 + 139.
        assertEquals(Color.GREEN, pixel(40, 147));
        // after a frame change the blur bar still works on the picture picked last
        click(R.id.layoutchnge);
        click(((ViewGroup) editor.findViewById(R.id.liouterlinsd)).getChildAt(5));
        SeekBar blur = editor.findViewById(R.id.blursekbars);
        // Ending a drag on the blur bar after the frame has changed must still leave green at that
        // spot.
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        assertEquals(Color.GREEN, pixel(40, 147));

        click(strip.getChildAt(2));
        // The third strip entry gives a texture that is no longer green at that spot.
        assertNotEquals(Color.GREEN, pixel(40, 147));
    }

    @Test
    public void framesPanelChangesTheFrameAndKeepsThePhoto() throws Exception {
        openEditor(tapFrame(0));
        String red = picture("red", Color.RED, Color.RED);
        fillSlot(red);
        click(R.id.layoutchnge);
        assertTrue(editor.findViewById(R.id.chngerlayoute).isShown());
        // Child 5 of the frame strip is the sixth frame drawable, and the photo's layer and path
        // survive the change.
        click(((ViewGroup) editor.findViewById(R.id.liouterlinsd)).getChildAt(5));
        assertTrue(view.getBitmap().sameAs(BitmapFactory.decodeResource(editor.getResources(), R.drawable.photoframenu6)));
        assertEquals(red, layer(0).getPath());
        assertEquals(Color.RED, pixel(40, 200));
    }

    @Test
    public void freehandDrawsAndUndoAndClearTakeItAway() {
        openEditor(tapFrame(0));
        // This opens the freehand panel. Each pass of the loop below draws one stroke from x 100
        // to 200 at its own y.
        click(R.id.photofilter);
        assertTrue(editor.findViewById(R.id.chngerlayouta).isShown());
        for (int y : new int[] { 200, 250, 300 }) {
            touch(MotionEvent.ACTION_DOWN, 100, y);
            touch(MotionEvent.ACTION_MOVE, 200, y);
            touch(MotionEvent.ACTION_UP, 200, y);
        }
        assertEquals(-845543, pixel(150, 300));
        // This button undoes only the last stroke, the one at y 300; cliktxtsdf below clears the
        // rest.
        click(R.id.colotsts);
        assertEquals(0, pixel(150, 300));
        assertEquals(-845543, pixel(150, 250));
        click(R.id.cliktxtsdf);
        assertEquals(0, pixel(150, 200));
    }

    @Test
    public void stickerTabsChangeTheSetAndATapAddsASticker() {
        openEditor(tapFrame(0));
        click(R.id.imstickerts);
        Dialog stickers = ShadowDialog.getLatestDialog();
        // The second tab switches the grid to the second sticker set, and the first id of that set
        // is then clicked. Picking a sticker closes the dialog and adds a sticker layer.
        click(stickers, R.id.imgstcka2);
        click(stickers.findViewById(R.id.gristickers).findViewById(DrawableIds.secondGroup[0]));
        assertFalse(stickers.isShowing());
        assertTrue(layer(0).isSticker());
    }

    @Test
    public void textDialogStylesTheTextAndOkPutsItOnThePicture() {
        openEditor(tapFrame(0));
        click(R.id.txtfonttsd);
        Dialog dialog = editor.textDialog;
        // OK with no text shows a toast and keeps the dialog open.
        click(dialog, R.id.colookays);
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        Xpqetrasajo1 text = editor.textOverlay;
        text.setText("Hello");
        // the clear swatches, as the first choice, leave background and shadow transparent
        click(dialog, R.id.backcoltxts);
        // Swatches are found by view ids equal to their colour values.
        click(dialog.findViewById(R.id.gridoldf).findViewById(0xFF123123));
        assertEquals(0, ((ColorDrawable) text.getBackground()).getColor());
        click(dialog, R.id.shodicolors);
        click(dialog.findViewById(R.id.gricolors).findViewById(0xFF123123));
        assertEquals(0, text.getShadowColor());
        Typeface typeface = text.getTypeface();
        click(dialog, R.id.stylersds);
        click(((ViewGroup) dialog.findViewById(R.id.gritxtsd)).getChildAt(1).findViewById(R.id.prottxtsd));
        assertNotSame(typeface, text.getTypeface());
        click(dialog, R.id.colotxts);
        click(dialog.findViewById(R.id.colotgrids).findViewById(0xFFE53935));
        assertEquals(0xFFE53935, text.getCurrentTextColor());
        click(dialog, R.id.backcoltxts);
        click(dialog.findViewById(R.id.gridoldf).findViewById(0xFF1E88E5));
        ((SeekBar) dialog.findViewById(R.id.sekbropcitys)).setProgress(128);
        // Opacity 128 becomes alpha 0x80 over the chosen 0x1E88E5, giving 0x801E88E5.
        assertEquals(0x801E88E5, ((ColorDrawable) text.getBackground()).getColor());
        click(dialog, R.id.shodicolors);
        click(dialog.findViewById(R.id.gricolors).findViewById(0xFF43A047));
        ((SeekBar) dialog.findViewById(R.id.shreolsdf)).setProgress(100);
        // Shadow progress 100 becomes alpha 100 = 0x64 over the chosen 0x43A047.
        assertEquals(0x6443A047, text.getShadowColor());
        click(dialog, R.id.txtliersd);
        // Only the horizontal gravity bits are compared, which must show left alignment.
        assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        click(dialog, R.id.colookays);
        assertFalse(dialog.isShowing());
        assertEquals(1, view.getImages().size());
        // The text layer sits over the centre (160, 235), and tapping it opens its remove dialog.
        tap(160, 235);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.okayalert).isShown());
    }

    @Test
    public void plainTextLeavesThePhotoVisibleAroundItsLettersAndATapBesideItReachesThePhoto() throws Exception {
        openEditor(tapFrame(0));
        fillSlot(picture("red", Color.RED, Color.RED));
        click(R.id.txtfonttsd);
        editor.textOverlay.setText("Plain");
        click(editor.textDialog, R.id.colotxts);
        click(editor.textDialog.findViewById(R.id.colotgrids).findViewById(Color.BLACK));
        click(editor.textDialog, R.id.colookays);
        assertEquals(2, view.getImages().size());
        // the letters lie about (140..190, 235..250): around them only the red photo and black
        Bitmap screen = shown();
        for (int x = 100; x < 230; x++) {
            for (int y = 200; y < 270; y++) {
                // The mask keeps only the green and blue channels, and both are zero everywhere in
                // the box. So only red, black or transparent pixels appear, and the text adds no
                // background colour around its letters.
                assertEquals(0, screen.getPixel(x, y) & 0xFFFF);
            }
        }
        // (120, 240) is beside the letters, so the tap reaches the photo and opens the photo's
        // menu rather than the text's remove dialog.
        tap(120, 240);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.canslfotos).isShown());
    }

    @Test
    public void removeDialogRemovesOnlyTheTappedLayer() throws Exception {
        openEditor(tapFrame(0));
        fillSlot(picture("red", Color.RED, Color.RED));
        ImageLayer photo = layer(0);
        click(R.id.imstickerts);
        // The first sticker lands over (120, 235), so the taps below hit the sticker rather than
        // the photo.
        click(ShadowDialog.getLatestDialog().findViewById(DrawableIds.stickers[0]));
        tap(120, 235);
        click(ShadowDialog.getLatestDialog(), R.id.canslealert);
        assertEquals(2, view.getImages().size());
        tap(120, 235);
        click(ShadowDialog.getLatestDialog(), R.id.okayalert);
        assertEquals(1, view.getImages().size());
        // Removing the sticker leaves the original photo object at index 0.
        assertSame(photo, layer(0));
    }

    @Test
    public void helpOpensAndBackClosesTheOpenPanelBeforeTheEditor() {
        openEditor(tapFrame(0));
        click(R.id.helpphotos);
        assertEquals(Helpactivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        click(R.id.layoutchnge);
        // While the frames panel is open, back only closes the panel; a second back finishes the
        // editor.
        editor.onBackPressed();
        assertFalse(editor.findViewById(R.id.chngerlayoute).isShown());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void saveIsRefusedWhileTheSlotIsEmptyAndThenWritesAWatermarkedPng() throws Exception {
        openEditor(tapFrame(0));
        click(R.id.svacratoins);
        // Saving with the slot still empty only shows a toast and starts nothing.
        assertEquals("Please Add photo and create Photo Frame !!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());

        fillSlot(picture("red", Color.RED, Color.RED));
        click(R.id.svacratoins);
        // The saved file's path is kept in the myshare preferences and lies under the dcim folder
        // of external storage.
        String path = editor.getSharedPreferences("myshare", Context.MODE_PRIVATE).getString("path", null);
        assertTrue(path.startsWith(Environment.getExternalStorageDirectory() + "/dcim/"));
        assertEquals(Xpqetrasajv1.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(path);
        Bitmap picture = AppState.editedBitmap;
        // the picture spans the capture's width: trimming keeps all of it
        assertEquals(AppState.savedFrame.getWidth(), saved.getWidth());
        // The top-left pixel matches the edited picture. At 100 px in from the right and 24 px up
        // from the bottom the saved file differs, where the watermark goes.
        assertEquals(picture.getPixel(5, 5), saved.getPixel(5, 5));
        assertNotEquals(picture.getPixel(picture.getWidth() - 100, picture.getHeight() - 24), saved.getPixel(saved.getWidth() - 100, saved.getHeight() - 24));
    }

    @Test
    public void textureIsMaskedToTheFrame() {
        openEditor(tapFrame(0));
        // The texture's own top-left pixel shows at (10, 10) on the frame's border, while the
        // frame's open middle at (400, 240) is transparent.
        Bitmap texture = editor.createTextureBitmap(R.drawable.texturebackgrounds01);
        assertEquals(BitmapFactory.decodeResource(editor.getResources(), R.drawable.texturebackgrounds01).getPixel(0, 0), texture.getPixel(10, 10));
        assertEquals(0, texture.getPixel(400, 240));
    }
}
