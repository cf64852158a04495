/*
 * Game scope for filters and trade lists: all games, or one game.
 */
package com.evvadex.skinswipe.filters2;

public enum GameType {
    ALL("all"),
    CSGO("csgo"),
    DOTA2("dota2");

    GameType(String urlName) {
    }
}
