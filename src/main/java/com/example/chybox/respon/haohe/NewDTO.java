package com.example.chybox.respon.haohe;

/**
 * One news headline of new_list; the same article entry as a news list item, of which id and title
 * are read.
 */
public class NewDTO extends com.example.chybox.respon.News.DataDTO {
}
