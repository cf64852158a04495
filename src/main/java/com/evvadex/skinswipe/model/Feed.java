/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.evvadex.skinswipe.model;

public class Feed {
}
