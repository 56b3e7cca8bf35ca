/*
 * Dismiss listener that ties searchTreeSelectCityCopy's event registration to the layer's
 * lifetime. Its events are unregistered as the layer begins to close, and the listener holds no
 * other state.
 */
package com.selvano.android.common;

import com.selvano.android.citylist.citypicker.SearchTreeSelectCityCopy;

import per.goweii.anylayer.Layer;

class AnyLayerDia$49 implements Layer.OnDismissListener {
    AnyLayerDia$49(AnyLayerDia This, SearchTreeSelectCityCopy searchTreeSelectCityCopy) {
        outer = This;
        this.searchTreeSelectCityCopy = searchTreeSelectCityCopy;
    }

    final AnyLayerDia outer;
    final SearchTreeSelectCityCopy searchTreeSelectCityCopy;

    /**
     * searchTreeSelectCityCopy.unregisterEvents() runs from onDismissing; onDismissed does nothing.
     */
    @Override
    public void onDismissing(Layer layer) {
        searchTreeSelectCityCopy.unregisterEvents();
    }

    @Override
    public void onDismissed(Layer layer) {

    }
}
