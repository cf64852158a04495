/*
 * Lists six sections, from PEOPLE through REMOVE, with no data attached.
 */
package com.evvadex.skinswipe.ui.views;

public enum Section {
	PEOPLE,
	NEWS,
	AUCTIONS,
	TRADES,
	CHATS,
	REMOVE;
}
