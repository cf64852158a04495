/*
 * Declares a member-less Throwable subtype, built only through its default constructor.
 */
package com.evvadex.skinswipe.ui.auction;

public final class AuctionException extends Throwable { }
