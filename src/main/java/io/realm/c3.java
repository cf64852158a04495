/*
 * Accessor pair for a steam field holding a Price value.
 */
package io.realm;

import com.evvadex.skinswipe.model.intersection.Price;

public interface c3 {
    public Price realmGet$steam();
    public void realmSet$steam(Price value);
}
