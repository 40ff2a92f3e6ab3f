/*
 * Hides the passed-in panel and shows colorList alone, hiding fontList, panelList, swatchList and
 * both bars. btnTool3 is highlighted, the other six reset, and the keyboard for textOverlay is
 * hidden.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;
import android.widget.LinearLayout;

/** Shows colorList. */
class ShowThirdPanelClickListener implements View.OnClickListener {
    final PhotoTextEditorActivity host;
    private final LinearLayout panel;

    ShowThirdPanelClickListener(PhotoTextEditorActivity host, LinearLayout panel) {
        this.host = host;
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.setVisibility(View.GONE);
        host.btnTool1.setBackgroundResource(R.drawable.nobtnselctors);
        host.btnTool2.setBackgroundResource(R.drawable.nobtnselctors);
        host.btnTool3.setBackgroundResource(R.color.backpintpaint);
        host.btnTool4.setBackgroundResource(R.drawable.nobtnselctors);
        host.btnTool5.setBackgroundResource(R.drawable.nobtnselctors);
        host.btnTool6.setBackgroundResource(R.drawable.nobtnselctors);
        host.btnTool7.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoTextEditorActivity.hideKeyboardFor(host, host.textOverlay);
        host.fontList.setVisibility(View.GONE);
        host.colorList.setVisibility(View.VISIBLE);
        host.panelList.setVisibility(View.GONE);
        host.swatchList.setVisibility(View.GONE);
        host.panelListBar.setVisibility(View.GONE);
        host.swatchListBar.setVisibility(View.GONE);
        // Each click replaces host.colorAdapter with a new ColorAdapter over
        // DrawableIds.seventhGroup and loadxasdc1, and rebinds colorList to it. host is passed as
        // both context and last argument.
        host.colorAdapter = new ColorAdapter(host, R.layout.loadxasdc1, DrawableIds.seventhGroup,
                host);
        host.colorList.setAdapter(host.colorAdapter);
    }
}
