/*
 * Shows the passed-in panel with swatchList and its bar inside it, and hides fontList, colorList,
 * panelList and the panel bar. btnTool5 is highlighted, the other six reset, and the keyboard for
 * textOverlay is hidden.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;
import android.widget.LinearLayout;

/** Shows swatchList. */
class ShowSecondPanelClickListener implements View.OnClickListener {
    final PhotoTextEditorActivity host;
    private final LinearLayout panel;

    ShowSecondPanelClickListener(PhotoTextEditorActivity host, LinearLayout panel) {
        this.host = host;
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        this.panel.setVisibility(View.VISIBLE);
        host.btnTool1.setBackgroundResource(R.drawable.nobtnselctors);
        host.btnTool2.setBackgroundResource(R.drawable.nobtnselctors);
        host.btnTool3.setBackgroundResource(R.drawable.nobtnselctors);
        host.btnTool5.setBackgroundResource(R.color.backpintpaint);
        host.btnTool4.setBackgroundResource(R.drawable.nobtnselctors);
        host.btnTool6.setBackgroundResource(R.drawable.nobtnselctors);
        host.btnTool7.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoTextEditorActivity.hideKeyboardFor(host, host.textOverlay);
        host.fontList.setVisibility(View.GONE);
        host.colorList.setVisibility(View.GONE);
        host.panelList.setVisibility(View.GONE);
        host.swatchList.setVisibility(View.VISIBLE);
        host.panelListBar.setVisibility(View.GONE);
        host.swatchListBar.setVisibility(View.VISIBLE);
        // Each click replaces host.swatchAdapter with a new SwatchAdapter. It uses
        // DrawableIds.seventhGroup and loadxasdc1, the same group and layout that the panelList
        // and colorList tools pass.
        host.swatchAdapter = new SwatchAdapter(host, R.layout.loadxasdc1, DrawableIds.seventhGroup,
                host);
        host.swatchList.setAdapter(host.swatchAdapter);
    }
}
