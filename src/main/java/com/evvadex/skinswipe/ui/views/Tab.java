/*
 * Lists five tabs, from TRADES to CHATS, with no data attached.
 */
package com.evvadex.skinswipe.ui.views;

public enum Tab {
	TRADES,
	AUCTIONS,
	CREATE,
	PEOPLE,
	CHATS
}
