/* Stand-in for the SDK's panel view: tracks expanded state and tells its listener. */
package com.dorlebex.sdk.api.ui_views.dorlebex_panel;

import android.content.Context;
import android.widget.FrameLayout;

import com.dorlebex.sdk.api.interfaces.IOnPanelViewEventListener;

public class DorlebexPanelView extends FrameLayout {
    private final IOnPanelViewEventListener listener;
    private boolean expanded;

    public DorlebexPanelView(Context context, IOnPanelViewEventListener listener) {
        super(context);
        this.listener = listener;
    }

    public void expandPanelView() {
        expanded = true;
        if (listener != null)
            listener.onPanelViewExpanded();
    }

    public void collapsePanelView() {
        expanded = false;
        if (listener != null)
            listener.onPanelViewCollapsed();
    }

    public boolean isExpanded() {
        return expanded;
    }
}
