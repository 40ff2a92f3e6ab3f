/*
 * Stores a picked color in the given preferences, under a key chosen by host.useSecondColor;
 * cancelling stores nothing.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorSaveListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoTextEditorActivity host;
    private final SharedPreferences preferences;

    ColorSaveListener(PhotoTextEditorActivity host, SharedPreferences preferences) {
        this.host = host;
        this.preferences = preferences;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // When useSecondColor is true, the color is only saved as "color_2". Otherwise it is saved
        // as "color_1" and also becomes collageView's draw color. commit writes synchronously
        // before returning.
        if (host.useSecondColor) {
            SharedPreferences.Editor edit = preferences.edit();
            edit.putInt("color_2", color);
            edit.commit();
        } else {
            SharedPreferences.Editor edit2 = preferences.edit();
            edit2.putInt("color_1", color);
            edit2.commit();
            host.collageView.setDrawColor(color);
        }
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
