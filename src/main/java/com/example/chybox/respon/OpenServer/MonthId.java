/*
 * Value pair built on the device to put openings in month order; both fields are fixed in the
 * constructor and have no setters.
 */
package com.example.chybox.respon.OpenServer;

/**
 * Pairs an opening's month with its id so the openings can be sorted by month. Built on the
 * device, not read from JSON.
 */
public class MonthId implements Comparable<MonthId> {
    private Integer month;
    private Integer id;

    public MonthId(Integer month, Integer id) {
        this.month = month;
        this.id = id;
    }

    public Integer getMonth() {
        return month;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Orders by month only, so openings of one month keep their order in a stable sort.
     */
    @Override
    public int compareTo(MonthId o) {
        // Unboxes both months, so a null month on either side throws NullPointerException; ids
        // never break ties, e.g. (3, 7) and (3, 2) compare as 0.
        return month.compareTo(o.month);
    }
}
