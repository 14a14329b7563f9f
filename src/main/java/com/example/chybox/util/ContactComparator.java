/*
 * Plain String order matches number order only for equal-length, zero-padded strings; "9" would
 * sort after "10".
 */
package com.example.chybox.util;

import java.util.Comparator;

/** Orders the two-digit month strings of the opening list, "01" before "12". */
public class ContactComparator implements Comparator<String> {

    @Override
    public int compare(String o1, String o2) {
        return o1.compareTo(o2);
    }
}
