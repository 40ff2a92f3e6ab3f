/*
 * Shows the passed-in panel with panelList and its bar inside it, and hides fontList, colorList,
 * swatchList and the swatch bar. btnTool4 gets the highlight background, the other six the plain
 * selector, and the keyboard for textOverlay is hidden.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;
import android.widget.LinearLayout;

/** Shows panelList. */
class ShowFirstPanelClickListener implements View.OnClickListener {
    final PhotoTextEditorActivity host;
    private final LinearLayout panel;

    ShowFirstPanelClickListener(PhotoTextEditorActivity host, LinearLayout panel) {
        this.host = host;
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        // Of the tool listeners here, only this one and the swatchList tool leave the shared panel
        // visible.
        panel.setVisibility(View.VISIBLE);
        host.btnTool1.setBackgroundResource(R.drawable.nobtnselctors);
        host.btnTool2.setBackgroundResource(R.drawable.nobtnselctors);
        host.btnTool3.setBackgroundResource(R.drawable.nobtnselctors);
        host.btnTool5.setBackgroundResource(R.drawable.nobtnselctors);
        host.btnTool4.setBackgroundResource(R.color.backpintpaint);
        host.btnTool6.setBackgroundResource(R.drawable.nobtnselctors);
        host.btnTool7.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoTextEditorActivity.hideKeyboardFor(host, host.textOverlay);
        host.fontList.setVisibility(View.GONE);
        host.colorList.setVisibility(View.GONE);
        host.panelList.setVisibility(View.VISIBLE);
        host.swatchList.setVisibility(View.GONE);
        host.panelListBar.setVisibility(View.VISIBLE);
        host.swatchListBar.setVisibility(View.GONE);
        // Each click builds a new PanelAdapter over DrawableIds.seventhGroup with the loadxasdc1
        // layout and replaces host.panelAdapter with it. host is passed both as the context and as
        // the last argument.
        host.panelAdapter = new PanelAdapter(host, R.layout.loadxasdc1, DrawableIds.seventhGroup,
                host);
        host.panelList.setAdapter(host.panelAdapter);
    }
}
