package com.example.chybox.respon.NewHome;

/**
 * A newly released game of the home tab; the same entry as the old home list_latest. icon needs
 * four characters and shoufa must be non-null.
 */
public class ListLatestDTO extends com.example.chybox.respon.home.ListLatestDTO {
}
