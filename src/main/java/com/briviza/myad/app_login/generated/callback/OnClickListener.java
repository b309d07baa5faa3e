/*
 * Relays a view click to a Listener, adding the source id given at construction, so one Listener
 * can serve many views and branch on that id.
 */
package com.briviza.myad.app_login.generated.callback;

import androidx.annotation.NonNull;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    /**
     * Fixed for the life of this object, so it names the registration and not the click.
     */
    final int mSourceId;

    public OnClickListener(@NonNull Listener listener , int sourceId) {
            mListener = listener;
            mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
