package com.example.chybox.social;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * 标记必需的参数，请使用者避免空参数传入。
 */
@Target(ElementType.PARAMETER)
public @interface ParamsRequired {}
