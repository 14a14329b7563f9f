/*
 * Base type whose subclasses each return their texts as a String array.
 */
package com.example.chybox.respon;

public abstract class ColumBaseData {
    abstract public String[] getTexts();

}
