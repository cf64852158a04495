/*
 * Two layout modes, SINGLE and ROW, with no fields or behaviour.
 */
package com.evvadex.skinswipe.skinselect;

public enum LayoutMode {

    SINGLE,

    ROW
}
