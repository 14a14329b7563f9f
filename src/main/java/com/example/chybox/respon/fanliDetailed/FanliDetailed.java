package com.example.chybox.respon.fanliDetailed;

import com.example.chybox.respon.BaseObjectRespon;

/**
 * My roles that may apply for one rebate activity.
 */
public class FanliDetailed extends BaseObjectRespon<DataDTO> {
}
