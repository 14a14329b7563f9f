package com.example.chybox.respon.zhongJiang;

import com.example.chybox.respon.BaseObjectRespon;

/**
 * Lottery board: my points, the cost of a draw, recent winners and the prizes.
 */
public class ZhongJiang extends BaseObjectRespon<DataDTO> {
}
