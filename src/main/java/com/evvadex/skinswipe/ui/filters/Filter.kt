/*
 * Marker interface letting the filter classes share list types and Java serialization.
 */
package com.evvadex.skinswipe.ui.filters

import java.io.Serializable

interface Filter : Serializable
