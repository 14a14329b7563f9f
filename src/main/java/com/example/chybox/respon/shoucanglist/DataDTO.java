package com.example.chybox.respon.shoucanglist;

/**
 * A favourite listing; the same listing entry as in the trade list.
 */
public class DataDTO extends com.example.chybox.respon.accountList.DataDTO {
}
