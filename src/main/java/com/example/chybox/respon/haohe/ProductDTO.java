package com.example.chybox.respon.haohe;

/**
 * A points-mall product shown on the home page; the same product entry as a points-mall list item.
 */
public class ProductDTO extends com.example.chybox.respon.shopList.DataDTO {
}
