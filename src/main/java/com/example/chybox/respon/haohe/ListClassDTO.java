package com.example.chybox.respon.haohe;

/**
 * An entry of the list_class section. Nothing reads it, so no key is mapped.
 */
public class ListClassDTO {
}
