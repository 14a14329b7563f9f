package com.example.chybox.respon.NewGameContent;

/**
 * The category of a game in the game tab list; it may be null, and callers check name before use.
 */
public class ShouyouCategoryDTO extends com.example.chybox.respon.gameDetails.ShouyouCategoryDTO {
}
