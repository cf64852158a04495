/*
 * Marker type for filters; extending Serializable lets filters be serialized.
 */
package com.evvadex.skinswipe.filters2;

import java.io.Serializable;

public interface Filter extends Serializable {
}
