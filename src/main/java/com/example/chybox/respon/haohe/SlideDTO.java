package com.example.chybox.respon.haohe;

/**
 * A banner slide of the home index; the same slide as home.SlideDTO.
 */
public class SlideDTO extends com.example.chybox.respon.home.SlideDTO {
}
