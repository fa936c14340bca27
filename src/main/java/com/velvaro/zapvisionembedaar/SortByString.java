/*
 * Orders strings in the natural lexicographic order of String.compareTo.
 */
package com.velvaro.zapvisionembedaar;

import java.util.Comparator;

class SortByString implements Comparator<String> {


    @Override
    public int compare(String f1, String f2) {
        return (int)(f1.compareTo(f2));
    }
}
